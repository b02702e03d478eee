// Stand-in for the clusterware API: a subnet given as "address/mask" (mask dotted or a prefix length).
package oracle.cluster.network;

public class Subnet
{
  private final String m_address;
  private final String m_mask;

  public Subnet(String text)
  {
    int slash = text.indexOf('/');
    m_address = slash < 0 ? text : text.substring(0, slash);
    m_mask = slash < 0 ? "" : text.substring(slash + 1);
  }

  public String getName()
  {
    return m_address;
  }

  public String subnetMaskAsStr()
  {
    return m_mask;
  }
}
