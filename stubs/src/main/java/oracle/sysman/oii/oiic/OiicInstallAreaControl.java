// Stand-in for the installer's install-area control: the inventory a session read and where it lies.
package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiii.OiiiInstallInventory;

public class OiicInstallAreaControl
{
  private final String m_inventoryFileLoc;
  private final OiiiInstallInventory m_inventory;

  OiicInstallAreaControl(String inventoryFileLoc, OiiiInstallInventory inventory)
  {
    m_inventoryFileLoc = inventoryFileLoc;
    m_inventory = inventory;
  }

  /** The folder that holds the inventory file (<inventory>/ContentsXML). */
  public String getInventoryFileLoc()
  {
    return m_inventoryFileLoc;
  }

  public OiiiInstallInventory getInstallInventory()
  {
    return m_inventory;
  }
}
