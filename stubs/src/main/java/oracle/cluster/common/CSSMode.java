// Stand-in for the clusterware API: the mode the cluster synchronization service runs in.
package oracle.cluster.common;

public enum CSSMode
{
  cssBCCLUSTERED
}
