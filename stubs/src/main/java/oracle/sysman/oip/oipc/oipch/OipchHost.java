// Stand-in for the installer's host facts: the machine and its operating system.
package oracle.sysman.oip.oipc.oipch;

public class OipchHost
{
  private final OipchOS m_os;

  OipchHost(OipchOS os)
  {
    m_os = os;
  }

  public OipchOS getOS()
  {
    return m_os;
  }
}
