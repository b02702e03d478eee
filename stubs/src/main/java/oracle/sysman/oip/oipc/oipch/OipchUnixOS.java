// Stand-in for the installer's Unix facts: the kernel parameters under /proc/sys.
package oracle.sysman.oip.oipc.oipch;

public class OipchUnixOS extends OipchOS
{
  OipchUnixOS()
  {
  }

  public OipchKernelInfo getKernel()
  {
    return new OipchKernelInfo();
  }
}
