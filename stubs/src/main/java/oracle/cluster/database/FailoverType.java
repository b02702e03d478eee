// Stand-in for the clusterware API: the failover type of a service.
package oracle.cluster.database;

public enum FailoverType
{
  NONE, SELECT, SESSION
}
