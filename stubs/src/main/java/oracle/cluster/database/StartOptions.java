// Stand-in for the clusterware API: the start option of a database or service.
package oracle.cluster.database;

public enum StartOptions
{
  OPEN
}
