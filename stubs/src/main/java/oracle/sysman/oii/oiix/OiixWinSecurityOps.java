// Stand-in for the installer's Windows security calls: Windows ACLs do not exist on this machine.
package oracle.sysman.oii.oiix;

import oracle.sysman.oii.oiil.OiilNativeException;

public class OiixWinSecurityOps
{
  public static void setPermissions(String fileName, boolean admin) throws OiilNativeException
  {
    throw new OiilNativeException("Windows permissions cannot be set on this machine: " + fileName);
  }
}
