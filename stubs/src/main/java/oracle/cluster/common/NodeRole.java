// Stand-in for the clusterware API: the role of a node in a flex cluster.
package oracle.cluster.common;

public enum NodeRole
{
  HUB, RIM, AUTO, NONE
}
