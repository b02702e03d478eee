/*
 * On Windows, moves the oradim entries of a database's or ASM's instances from an old Oracle home
 * to a new one. It first stops each instance service under the new home, then renames each entry
 * through a manipulator for the old home that is pointed at the new home. Node and SID lists are
 * paired by position.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.OradimOPS;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.deconfig.CleanConfig;

/**
 * This class stops the Windows services of the instances and renames their
 * oradim entries so that they use the new Oracle home.
 */

public class EditWinOraService implements CleanAction
{
  /** Constructor for the class. */
  public EditWinOraService()
  {
  }

  /**
   * Returns true in every case. Off Windows, or when the new home, old home, node list or SID list
   * property is missing, it does nothing. A dbName starting with + selects the ASM keys; otherwise
   * keys carry the name, so orcl reads DBUA.OLD_OH.orcl, NODE_LIST.orcl and SID_LIST.orcl.
   */
  public boolean clean(Properties p, String dbName)
  {
    if (!OsUtilsBase.isWindows()){
      return true;
    }

    String newOH = p.getProperty("ORACLE_HOME");
    boolean isASM = (dbName.startsWith("+"));
    String oldOH = isASM ? p.getProperty("DBUA.ASM_OLD_OH") :
                           p.getProperty("DBUA.OLD_OH." + dbName);

    String hsts = isASM ? p.getProperty("ASM_NODE_LIST") :
                  p.getProperty("NODE_LIST." + dbName);
    String insts = isASM ? p.getProperty("ASM_SID_LIST") :
                            p.getProperty("SID_LIST."+ dbName);
    if(newOH == null || hsts == null || insts == null || oldOH == null)
       return true;

    // sidList needs an entry for every index of nodeList and the reverse, since the first loop
    // runs over nodes and the second over SIDs, each indexing the other.
    String[] nodeList = CleanConfig.toStringArray(hsts);
    String[] sidList = CleanConfig.toStringArray(insts);

    OradimOPS oradimOps =(OradimOPS)InstanceEntryManagerOPS.
                   getInstanceEntryManipulator(newOH,
                          ClusterUtils.isShared(newOH, nodeList));

    // stop the instance services on each node
    for(int node=0; node<nodeList.length; node++)
      if(!oradimOps.stopSidService(sidList[node], nodeList[node], newOH))
            continue;
    oradimOps =(OradimOPS)InstanceEntryManagerOPS.
                   getInstanceEntryManipulator(oldOH,
                          ClusterUtils.isShared(oldOH, nodeList));
    // The same SID is passed as both old and new name; an InstanceAccessException on a node is
    // swallowed and the next node is processed.
    oradimOps.setOradimHome(newOH);
    for(int node=0; node<sidList.length; node++)
    {
      try
      {
        if (isASM)
          oradimOps.renameASMEntry(dbName, sidList[node], sidList[node],
                             nodeList[node]);
        else
          oradimOps.renameEntry(dbName, sidList[node], sidList[node],
                             nodeList[node]);
      } catch(InstanceAccessException iae) {}

    }
    return true;
  }
}
