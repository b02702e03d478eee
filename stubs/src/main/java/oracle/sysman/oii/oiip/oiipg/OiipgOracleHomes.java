// Stand-in for the installer's Oracle home registry keys: Windows-only, absent on this machine.
package oracle.sysman.oii.oiip.oiipg;

import oracle.sysman.oii.oiil.OiilNativeException;

public class OiipgOracleHomes
{
  public static String getHomeKey(String homeName) throws OiilNativeException
  {
    throw new OiilNativeException("No registry key for home " + homeName + ": the Windows registry is not available on this machine");
  }
}
