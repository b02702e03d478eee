/*
 * Removes the ASM instance registrations left on a home, choosing the work by HOME_TYPE and by
 * platform. For a SIHA home it deletes the Windows services named by dbName, or on Unix drops
 * dbName's oratab entry and registry SID through a manipulator bound to ASM_HOME. For a cluster it
 * walks each node in CLUSTER_NODES. On Windows it removes every ASM SID and ASM proxy SID entry
 * per node, then their services. On Unix it removes entries matching dbName per node, then each
 * proxy SID entry. Single-entry failures are logged and skipped, so false comes back only when a
 * Windows cluster clean has no ASM_SID_LIST.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.io.IOException;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.deconfig.CleanConfig;

public class RemoveASMOratabEntry implements CleanAction
{
  @Override
  public boolean clean(final Properties p, final String dbName)
  {
    // ASM_HOME is not checked on the SIHA and Windows cluster paths; only the Unix cluster path
    // skips its oratab work when it is null.
    final String oracleHome = p.getProperty("ASM_HOME");

    String hsts, insts;
    final String[] nodeList, asmSidList;
    InstanceEntryManipulatorOPS instanceEntryObjOPS = null;
    final String homeType = p.getProperty("HOME_TYPE");
    // Any HOME_TYPE other than SIHA, including a missing one, is handled as a cluster home.
    if ("SIHA".equalsIgnoreCase(homeType))
    {
      if (!OsUtilsBase.isUnix())
      {
        Trace.out("Remove Windows services " + dbName);
        OsUtilsBase.deleteWindowsServices(dbName);
      }
      else
      {
        Trace.out("SIHA: Removing oratab entry(" + dbName + ") ....");
        final InstanceEntryManipulator insanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
        try
        {
          insanceEntryObj.removeEntry(dbName);
          insanceEntryObj.deleteSidFromRegistry(dbName);

        }
        catch (final InstanceAccessException e)
        {
          Trace.out(e.getMessage());
          Trace.out(e);
        }
      }
    }
    else
    {
      hsts = p.getProperty("CLUSTER_NODES");
      Trace.out("Nodes " + hsts);
      // A missing or blank node list skips all cluster cleanup but the method still returns true.
      if (hsts != null && hsts.trim().length() > 0)
      {
        Trace.out("Oracle home " + oracleHome);
        nodeList = CleanConfig.toStringArray(hsts); // unpack the nodes list

        if (!OsUtilsBase.isUnix())
        {
          insts = p.getProperty("ASM_SID_LIST");

          // The only failure exit: without the ASM SID list there are no Windows entries to
          // remove.
          if (insts == null) return false;

          asmSidList = CleanConfig.toStringArray(insts); // unpack the instances list for asm
          Trace.out("Instances " + insts);

          Trace.out("Remove Windows services for RAC");
          instanceEntryObjOPS = InstanceEntryManagerOPS.getInstanceEntryManipulator(oracleHome, false);

          // Every SID is tried on every node, so 2 nodes with 2 SIDs make 4 removal calls; a
          // failed pair is logged and the loop moves on to the next pair.
          for (int node = 0; node < nodeList.length; node++)
          {
            for (int sid = 0; sid < asmSidList.length; sid++)
            {
              try
              {
                instanceEntryObjOPS.removeOSMEntry(nodeList[node], asmSidList[sid]);
              }
              catch (final InstanceAccessException e)
              {
                Trace.out("Error removing ASM SID in Node " + nodeList[node] + " sid " + asmSidList[sid]);
                Trace.out(e.getMessage());
              }
            }
          }

          // Runs once for the whole SID and node lists, after all per-node entry removals have
          // been attempted.
          OsUtilsBaseOPS.deleteWindowsServices(asmSidList, nodeList, true);

          // Flex ASM Support: Remove ASM Proxy service from registry if it exists.
          Trace.out("Flex ASM, ASM Proxy service cleanup, if found.");
          insts = p.getProperty("ASMPROXY_SID_LIST");
          // Proxy SIDs are optional; when the property is absent only the ASM SIDs are cleaned.
          if (insts != null)
          {
            final String[] asmProxySidList = CleanConfig.toStringArray(insts);
            Trace.out("ASMProxy Instances " + insts);

            Trace.out("Remove ASM Proxy Windows services for RAC");
            for (int node = 0; node < nodeList.length; node++)
            {
              for (int sid = 0; sid < asmProxySidList.length; sid++)
              {
                try
                {
                  instanceEntryObjOPS.removeOSMEntry(nodeList[node], asmProxySidList[sid]);
                }
                catch (final InstanceAccessException e)
                {
                  Trace.out("Error removing Proxy SID in Node " + nodeList[node] + " sid " + asmProxySidList[sid]);
                  Trace.out(e.getMessage());
                }
              }
            }

            OsUtilsBaseOPS.deleteWindowsServices(asmProxySidList, nodeList, true);
          }
          // Flex ASM Support end
        }
        else
        {
          Trace.out("RAC: Removing oratab entry(" + dbName + ") ....");

          if (oracleHome != null && hsts != null)
          {
            instanceEntryObjOPS = InstanceEntryManagerOPS.getInstanceEntryManipulator(oracleHome, false);
            for (int node = 0; node < nodeList.length; node++)
            {
              try
              {
                // Removes entries matching dbName instead of a listed SID, so the Unix path needs
                // no ASM_SID_LIST; access and I/O failures are both logged per node and the next
                // node is still tried.
                instanceEntryObjOPS.removeOPSEntryLike(dbName, nodeList[node]);
              }
              catch (final InstanceAccessException e)
              {
                Trace.out("Error removing oratab entry Node " + nodeList[node] + " sid " + dbName);
                Trace.out(e.getMessage());
              }
              catch (final IOException ie)
              {
                Trace.out("Error removing oratab entry Node " + nodeList[node] + " sid " + dbName);
                Trace.out(ie.getMessage());
              }
            }

            // Flex ASM Support: Remove ASM Proxy entry from oratab file if it exists.
            Trace.out("Flex ASM, ASM Proxy service cleanup, if found.");
            insts = p.getProperty("ASMPROXY_SID_LIST");
            if (insts != null)
            {
              final String[] asmProxySidList = CleanConfig.toStringArray(insts);
              Trace.out("ASMProxy Instances " + insts);

              Trace.out("Remove ASM Proxy oratab entries for RAC");
              for (int node = 0; node < nodeList.length; node++)
              {
                for (int sid = 0; sid < asmProxySidList.length; sid++)
                {
                  try
                  {
                    // Proxy SIDs use the same per-SID removal as the Windows path, each node and
                    // SID pair being attempted independently.
                    instanceEntryObjOPS.removeOSMEntry(nodeList[node], asmProxySidList[sid]);
                  }
                  catch (final InstanceAccessException e)
                  {
                    Trace.out("Error removing oratab entry in Node " + nodeList[node] + " sid " + asmProxySidList[sid]);
                    Trace.out(e.getMessage());
                  }
                }
              }
            }
            // Flex ASM Support end
          }
        }
      }
    }
    // Reached on every path except the missing Windows ASM SID list, even when individual removals
    // failed.
    return true;
  }
}
