// Stand-in for the clusterware API: a node of the cluster, known by its name.
package oracle.cluster.server;

import oracle.ops.mgmt.nodeapps.NodeException;

public class Node
{
  final String m_name;

  public Node(String name)
  {
    m_name = name;
  }

  public String getName() throws NodeException
  {
    return m_name;
  }

  /** Nodes are named after their hosts. */
  public String getHostName() throws NodeException
  {
    return m_name;
  }

  /** Same node: same name, ignoring case. */
  public boolean equals(Object o)
  {
    return o instanceof Node && ((Node) o).m_name.equalsIgnoreCase(m_name);
  }

  public int hashCode()
  {
    return m_name.toLowerCase().hashCode();
  }

  public String toString()
  {
    return m_name;
  }
}
