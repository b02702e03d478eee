// Stand-in for the installer's inventory session: opens the central inventory its oraInst.loc names.
package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallXMLStreamReader;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

public class OiicStandardInventorySession
{
  private OiicInstallAreaControl m_control;

  public OiicStandardInventorySession(String application, String version)
  {
  }

  /**
   * Reads the inventory: the pointer file is the oracle.installer.invPtrLoc property, else
   * /etc/oraInst.loc or /var/opt/oracle/oraInst.loc; its inventory_loc names the inventory
   * directory, whose ContentsXML/inventory.xml lists the homes. Reading takes no lock.
   */
  public void initSession(int accessLevel)
    throws OiitTargetLockNotAvailableException, IOException, OiiiInventoryDoesNotExistException
  {
    File ptr = pointerFile();
    if (ptr == null)
    {
      throw new OiiiInventoryDoesNotExistException("No inventory pointer file (oraInst.loc) found");
    }
    Properties props = new Properties();
    InputStream in = new FileInputStream(ptr);
    try
    {
      props.load(in);
    }
    finally
    {
      in.close();
    }
    String invLoc = props.getProperty("inventory_loc");
    if (invLoc == null || invLoc.trim().length() == 0)
    {
      throw new OiiiInventoryDoesNotExistException("No inventory_loc in " + ptr);
    }
    File contents = new File(invLoc.trim(), "ContentsXML");
    File invFile = new File(contents, "inventory.xml");
    if (!invFile.isFile())
    {
      throw new OiiiInventoryDoesNotExistException("Inventory file does not exist: " + invFile);
    }
    Trace.out("Reading inventory " + invFile);
    OiiiInstallInventory inventory = new OiiiInstallInventory();
    InputStream invIn = new FileInputStream(invFile);
    try
    {
      inventory.loadHomesFromStream(invIn, OiiiInstallXMLStreamReader.getReader());
    }
    finally
    {
      invIn.close();
    }
    m_control = new OiicInstallAreaControl(contents.getPath(), inventory);
  }

  /** The inventory read by initSession; throws IllegalStateException if it was not read. */
  public OiicInstallAreaControl getInstallAreaControl()
  {
    if (m_control == null)
    {
      throw new IllegalStateException("The inventory session is not initialized");
    }
    return m_control;
  }

  public void endSession()
  {
    m_control = null;
  }

  private static File pointerFile()
  {
    String[] candidates = {System.getProperty("oracle.installer.invPtrLoc"), "/etc/oraInst.loc",
                           "/var/opt/oracle/oraInst.loc"};
    for (String candidate : candidates)
    {
      if (candidate != null && new File(candidate).isFile())
      {
        return new File(candidate);
      }
    }
    return null;
  }
}
