// Stand-in for the clusterware API: the failover method of a service.
package oracle.cluster.database;

public enum FailoverMethod
{
  BASIC, NONE
}
