package oracle.sysman.assistants.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.oii.oiic.OiicDetachedInventorySession;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallXMLStreamReader;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

public class InventoryUtil 
{
  /**
   * Returns the version of the first oracle.rdbms component in this home. Returns an empty string
   * if the home is not registered or on any error, including a home with no such component.
   */
  public static String getHomeVersion(String oraclehome) 
  {
    String version = "";
      
    OiicStandardInventorySession session = null;
    try 
    {
      // Every lookup below opens its own session and ends it in finally, so inventory access is
      // never kept open between calls.
      session = getOUIInvSession(oraclehome);

      OiiiInstallInventory inv =
        session.getInstallAreaControl().getInstallInventory();

      OiiiOracleHomeInfo homeInfo = inv.getHomeWithLocation(oraclehome);
      if (homeInfo != null)
      {
        Vector servers = inv.getCompInvEntries("oracle.rdbms",
            homeInfo.getIndex());
        OiiiCompInvEntry server = (OiiiCompInvEntry)servers.elementAt(0);
        version = server.getVersion().toString();
      }
    }
    catch (Exception e) 
    {
       Trace.out("getVersion() Exception: " + e.getMessage());
    }
    finally {
       if (session != null) {
          session.endSession();
          session = null;
       }
    } 
    return version;
  }
  
  
  /**
   * Returns null if the home is not in the inventory or the lookup fails.
   */
  public static String getHomeName(String oracleHome)
  {
    String homeName = null;
    OiicStandardInventorySession session         =  null;

    try
    {
      session = getOUIInvSession(oracleHome);
      OiiiInstallInventory inv              =  session.getInstallAreaControl()
                                                .getInstallInventory();
      OiiiOracleHomeInfo   homeInfo         =  inv.getHomeWithLocation(oracleHome);
      if (homeInfo != null)
      {
        homeName = homeInfo.getName();

      }
    } catch (Exception e)
    {
      Trace.out(e);
    }
    finally {
       if (session != null) {
          session.endSession();
       }
    }
    Trace.out("homeName = " + homeName);
    return homeName;
  }

  /**
   * Returns null on any failure, because Throwable is caught.
   */
  public static String getOUILoc(String oracleHome)
  {
    String inventoryfileLoc = null;
    OiicStandardInventorySession session = null; 
    try 
    {
      session = getOUIInvSession(oracleHome);
      inventoryfileLoc = session.getInstallAreaControl().getInventoryFileLoc();
      // By default this String has the location of the inventory file
      // but we actually want the oraInventory Directory, which contains 
      // the inventory file, so we use the File object to get the
      // parent directory.
      File file = new File(inventoryfileLoc);
      inventoryfileLoc = file.getParent(); 
    } 
    catch (Throwable e)
    {
      Trace.out("Error: Could not get Inventory Location");
    }
    finally {
      if (session != null) 
      {
         session.endSession();
         session = null;
      }
    }
    return inventoryfileLoc;
  }

  /**
   * Reads ORACLE_BASE from the home's extra inventory properties. Returns null if it is not set or
   * on any failure.
   */
  public static String getOracleBase(String oracleHome)
  {
    Trace.out("Getting ORACLE_BASE from inventory.");
    String oracleBase = null;
    OiicStandardInventorySession session = null; 
    try 
    {
      session = getOUIInvSession(oracleHome);
 
      OiiiInstallInventory inv =   session.getInstallAreaControl()
                                           .getInstallInventory();
      Vector homes = inv.getHomes();
      Trace.out("Inventory Home Size = " + homes.size());
 
      OiiiOracleHomeInfo homeInfo = inv.getHomeWithLocation(oracleHome);
      if(homeInfo != null)
      {
        oracleBase = homeInfo.getAdditionalOracleHomeProperty("ORACLE_BASE");
      }
    }
    catch (Throwable e)
    {
      Trace.out("Error: Could not get ORACLE_BASE from inventory.");
    }
    finally { 
      if (session != null) {
        session.endSession();
        session=null;
      }
    }
    Trace.out("ORACLE_BASE returned from inventory:= " + oracleBase);
    return oracleBase; 
  }

  /** Get and return host names (short names) from the standard inventory
   *  file.
   *
   * @return - The array of host names (short names) with which oracleHome
   *           is registered. Empty if could not find any nodes.
   */
 public static String[] getNodeNamesFromStandardInventory(String oracleHome)
 throws Exception
  {
    OiicStandardInventorySession  session  =  null;
    String [] nodes;
    try
    {
      session = getOUIInvSession(oracleHome);
      OiiiInstallInventory inv  =  session.getInstallAreaControl().getInstallInventory();
      OiiiOracleHomeInfo   homeInfo     = inv.getHomeWithLocation(oracleHome);

      if (homeInfo != null)
      {
        nodes = new String[homeInfo.getNodeList().size() ];
        for(int i = 0; i <  homeInfo.getNodeList().size(); i++)
        {
          nodes[i] =(String) homeInfo.getNodeList().elementAt(i);
        }
      }
      else
      {
          nodes = new String[0];
      }
      // The session is ended here and again in finally, so endSession runs twice on success.
      session.endSession();
     }
    catch (Exception e)
    {
      Trace.out(e);
      throw e;
    }
    finally
    {
      if (session != null)
      {
        session.endSession();
      }
    }
    return nodes;
  }

  /** Get and return host names (short names) from a custom inventory, as
   *  passed in.
   *
   * @param invLoc - The path to the inventory file to be read.
   * @param oracleHome - The location in which oui is installed, to obtain
   *                     its jar files.
   * @return - The array of host names (short names) for which oracleHome is
   *           registered. 0 length array if could not find any nodes.
   * @throws FileNotFoundException - If the file at invLoc was unable to be
   *                                 opened.
   * @throws IOException - If an IO problem occurs
   */
  public static String [] getNodesNamesFromCustomInventory(String invLoc,
      String oracleHome)
          throws FileNotFoundException, IOException
  {

    // first initialize inventory session
    System.setProperty("oracle.installer.oui_loc",oracleHome +
        File.separator + "oui");

    OiicDetachedInventorySession detSession = new OiicDetachedInventorySession ("dbca_dbua",
        "11.0");
    detSession.initSession();
    OiiiInstallInventory inv = detSession.createInstallInventory();

    // open and load the inventory file into the inventory session,
    // throws IOException if can't be opened
    Trace.out("Custom inventory loc = " + invLoc);
    FileInputStream invStream;
    // Stays empty if no home location exactly matches oracleHome. The match is case sensitive and
    // has no path normalization. If several homes match, the last one wins.
    String [] nodes = new String[0];
    try
    {
      invStream = new FileInputStream(invLoc);

      Vector homes = inv.loadHomesFromStream(invStream,
          OiiiInstallXMLStreamReader.getReader());

      // can make out each product home independently
      for(int i = 0; i < homes.size(); i++)
      {
        OiiiOracleHomeInfo currentHome = (OiiiOracleHomeInfo) homes.elementAt(i);
        // make sure our home is found
        if(currentHome != null)
        {
          Trace.out("home location = " + currentHome.getLocation());
          // A home with a null location would throw a NullPointerException here, and it is not
          // caught.
          if(currentHome.getLocation().equals(oracleHome))
          {
            nodes = new String[currentHome.getNodeList().size()];
            for (int nodeNum = 0; nodeNum < currentHome.getNodeList().size(); nodeNum++)
            {
              nodes[nodeNum] = (String) currentHome.getNodeList().elementAt(nodeNum);
              Trace.out("nodes[" + nodeNum + "] = " + nodes[nodeNum]);
            }
          }
        }
        else
        {
          Trace.out("Got null inventory home info.");
        }
      }
    }
    catch (FileNotFoundException e)
    {
      Trace.out("Inventory file not found at: " + invLoc);
      Trace.out(e);
      throw e;
    }
    catch (IOException e)
    {
      Trace.out("IO Exception when reading from custom inventory loc:");
      Trace.out(e);
      throw e;
    }
    finally
    {
      if (detSession != null)
      {
        detSession.endSession();
      }
    }
    return nodes;
  }

  /**
   * Creates a new inventory session.
   * @param oracleHome if null or empty, the OUI properties already set
   *        are used
   * @return the inventory session
   */
  public static OiicStandardInventorySession getOUIInvSession(String oracleHome)
  {
    if(oracleHome != null && oracleHome.trim().length() > 0)
    {
      // only set the property when it has not already been set
      if ((System.getProperty("oracle.installer.oui_loc") == null)) 
      {
        Trace.out("setting oracle.installer.oui_loc to : "+ oracleHome +
                              File.separator+ "oui");
        System.setProperty("oracle.installer.oui_loc",oracleHome +
                              File.separator+ "oui");
      }
      String invPtrLoc =   oracleHome + File.separator + "oraInst.loc";
      File file = new File(invPtrLoc);
      // The home's oraInst.loc is used only if it exists. Otherwise OUI's default inventory
      // pointer applies.
      if(file.exists())
      {
          if (System.getProperty("oracle.installer.invPtrLoc") == null)
          {
              System.setProperty("oracle.installer.invPtrLoc",
                  invPtrLoc);
          }
      }
    }
    else
    {
      Trace.out("oracleHome is null. Leaving OUI properties to defaults");
    }
    OiicStandardInventorySession session = null;
    session = new OiicStandardInventorySession("dbca_dbua","11.0");
    // A failed init is only logged. The session is still returned, so later calls on it may throw,
    // which callers catch.
    try
    {
      // read lockless access level
      session.initSession(2);
      Trace.out("setting OUI READ level to ACCESSLEVEL_READ_LOCKLESS");

    }
    catch (OiitTargetLockNotAvailableException ex)
    {
      Trace.out("exception while initializing inventory session " +
          ex.getMessage());
    }
    catch (IOException io)
    {
      Trace.out("exception while initializing inventory session " +
          io.getMessage());
    }
    catch (OiiiInventoryDoesNotExistException no)
    {
      Trace.out("exception while initializing inventory session " +
          no.getMessage());
    }
    return(session);
  }


  /**
   * Checks whether an oracleHome is a CRS home or not
   * @param oracleHome
   * @return true if the home is a CRS HOME else false
   */
	public static boolean isCRSHome(String oracleHome)
	{
	
        OiicStandardInventorySession  session  =  null;
	
		try
		{
      session = getOUIInvSession(oracleHome);
      OiiiInstallInventory inv =
		        session.getInstallAreaControl().getInstallInventory();
		
      OiiiOracleHomeInfo homeInfo = inv.getHomeWithLocation(oracleHome);
      if(homeInfo == null)
      {
          return false;
      }
      Vector  servers =  null;
            Trace.out("Homeinfo " + homeInfo.getLocation() 
                      + "," + homeInfo.getIndex());
            servers = inv.getCompInvEntries("oracle.crs",
                                             homeInfo.getIndex());
          if(servers == null || servers.size() <= 0 ||
              servers.elementAt(0) == null)
          {
            return false;
          }
          else
          {
              return true;
          }
    }catch(Exception e)
    {
        Trace.out(e.getMessage());
        return false;
    }
    finally
    {
      if(session != null)
      {
        session.endSession();
      }
    }
    }

  /**
   * Returns the locations of all homes in the inventory. Returns null, not an empty array, when
   * there are no homes or on error.
   */
  public static String[] getAllOracleHomes(String oracleHome)
  {
    String[] allHomes  = null;
    OiicStandardInventorySession session = null;
    try
    {
      session = getOUIInvSession(oracleHome);

      if(session != null)
      {
        OiiiInstallInventory inv =  session.getInstallAreaControl().getInstallInventory();
        if(inv != null)
        {
           Vector  homeLocs = new Vector();
           Vector homes = inv.getHomes();
           
           if(homes != null && homes.size() > 0)
           {
            OiiiOracleHomeInfo homeInfo = null;
            for(int i = 0; i < homes.size(); i++)
            {
              homeInfo = (OiiiOracleHomeInfo)homes.elementAt(i);
              homeLocs.add(homeInfo.getLocation());
            }
            allHomes = (String[])homeLocs.toArray(new String[0]);
           }
        }
      }
    }
    catch(Exception e)
    {
      Trace.out("Unable to get Oracle Homes from inventory " + e.getMessage());
    }
    finally
    {
      if(session != null)
      {
        session.endSession();
        session = null;
      }
    }
    return allHomes;
  }
}
