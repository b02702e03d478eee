// Stand-in for the clusterware API: the outcome of a verification check on a node.
package oracle.cluster.verification;

public enum NodeResultStatus
{
  SUCCESSFUL, FAILED
}
