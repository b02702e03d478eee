// Stand-in for the installer's Linux package fact: name and version.
package oracle.sysman.oip.oipc.oipch;

public class OipchLinuxPackage extends OipchPackage
{
  private final OipchLinuxVersion m_version;

  OipchLinuxPackage(String name, String version)
  {
    super(name);
    m_version = new OipchLinuxVersion(version);
  }

  public OipchLinuxVersion getVersionObj()
  {
    return m_version;
  }
}
