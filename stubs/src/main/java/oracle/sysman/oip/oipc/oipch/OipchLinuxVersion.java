// Stand-in for the installer's Linux package version: the upstream version (no epoch, no release).
package oracle.sysman.oip.oipc.oipch;

public class OipchLinuxVersion
{
  private final String m_version;

  OipchLinuxVersion(String version)
  {
    m_version = version;
  }

  public String getVersion()
  {
    return m_version;
  }
}
