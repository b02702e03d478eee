// Stand-in for the installer's detached inventory session: an inventory filled from a stream the caller opens.
package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiii.OiiiInstallInventory;

public class OiicDetachedInventorySession
{
  public OiicDetachedInventorySession(String application, String version)
  {
  }

  public void initSession()
  {
  }

  public OiiiInstallInventory createInstallInventory()
  {
    return new OiiiInstallInventory();
  }

  public void endSession()
  {
  }
}
