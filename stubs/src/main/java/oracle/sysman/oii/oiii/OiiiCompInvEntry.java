// Stand-in for the installer's component entry: one <COMP NAME= VER=> of a home's comps.xml.
package oracle.sysman.oii.oiii;

public class OiiiCompInvEntry
{
  private final String m_version;

  OiiiCompInvEntry(String version)
  {
    m_version = version;
  }

  public String getVersion()
  {
    return m_version;
  }
}
