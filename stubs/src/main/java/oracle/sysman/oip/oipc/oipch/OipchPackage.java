// Stand-in for the installer's installed-package fact: its name.
package oracle.sysman.oip.oipc.oipch;

public class OipchPackage
{
  private final String m_name;

  OipchPackage(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
