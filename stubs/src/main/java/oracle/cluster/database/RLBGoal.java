// Stand-in for the clusterware API: the runtime load balancing goal of a service.
package oracle.cluster.database;

public enum RLBGoal
{
  SERVICE_TIME, THROUGHPUT, NONE
}
