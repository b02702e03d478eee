// Stand-in for the installer's operating-system facts (the base kind, with nothing more known).
package oracle.sysman.oip.oipc.oipch;

public class OipchOS
{
  OipchOS()
  {
  }
}
