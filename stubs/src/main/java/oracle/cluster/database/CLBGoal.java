// Stand-in for the clusterware API: the connection load balancing goal of a service.
package oracle.cluster.database;

public enum CLBGoal
{
  SHORT, LONG
}
