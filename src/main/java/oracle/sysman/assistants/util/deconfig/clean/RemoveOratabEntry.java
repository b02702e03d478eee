/*
 * Removes the instance entries of one database, choosing the path from DB_TYPE and the node list.
 * Cluster databases, and SIHA databases whose first listed node is not LOCAL_NODE, are handled per
 * node through InstanceEntryManipulatorOPS, with Windows services also deleted on Windows. Names
 * starting with '+' use the ASM node and SID lists. Other databases remove only the LOCAL_SID
 * entry on the local host. Errors are traced, and clean always returns true.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.deconfig.CleanConfig;

public class RemoveOratabEntry implements CleanAction 
{
    @Override
    public boolean clean (Properties properties, String dbName)
    {
        Trace.out("Removing oratab entry....");
        
        String newOH =  properties.getProperty("ORACLE_HOME");
        String dbType = properties.getProperty("DB_TYPE." + dbName);
        
        String UNDERSCORE = "_";
        String hsts =  null;
    
        hsts =  properties.getProperty("NODE_LIST." + dbName);
        String[] hosts = null;
        
        if(hsts != null)
        {
            hosts = CleanConfig.toStringArray(hsts);
        }
    
        boolean remoteSI = false;       
        String localHost = properties.getProperty("LOCAL_NODE");
        // A SIHA database counts as remote when LOCAL_NODE differs, ignoring case, from the first
        // NODE_LIST entry. For example, NODE_LIST "n2,n1" seen from n1 is remote and is then
        // handled like a cluster database.
        if (dbType.equals("SIHA_DB") && hosts != null && hosts.length > 0 && localHost != null && !localHost.equalsIgnoreCase(hosts[0]))
    		remoteSI = true;

    	if(remoteSI || "RAC_DB".equalsIgnoreCase(dbType) || "RACONE_DB".equalsIgnoreCase(dbType))
    	{
    		Trace.out("RAC: Removing oratab entry("+dbName+") ....");
    		boolean isASM = dbName.startsWith("+");

            // For names starting with '+', the ASM node and SID lists replace the per-database
            // ones.
            hsts = isASM ? properties.getProperty("ASM_NODE_LIST") : 
        	  		   properties.getProperty("NODE_LIST." + dbName);
    
            String insts =  isASM ? properties.getProperty("ASM_SID_LIST") :
        	  	 		   properties.getProperty("SID_LIST." + dbName);
  
            // Without ORACLE_HOME or a node list, the cluster path removes nothing.
            if(newOH != null && hsts != null)
            {
                String[] nodeList = CleanConfig.toStringArray(hsts);
            
                String[] sidList = null;

                if(insts != null && insts.length() > 0)
                {
                    sidList = CleanConfig.toStringArray(insts);
                }
                // The manipulator is created with a flag for whether the home is shared across
                // nodeList.
                InstanceEntryManipulatorOPS instanceEntryObjOPS = InstanceEntryManagerOPS.getInstanceEntryManipulator(newOH, ClusterUtils.isShared(newOH, nodeList));
                Trace.out("New Oh "+newOH);
                
                if(OsUtilsBase.isWindows()) {
                    //remove the windows service for cluster database
                    Trace.out("Remove windows services ");
             	   
						boolean policyManaged = false;
						// The database is treated as policy-managed when the SID list is absent,
						// empty, or its first SID contains an underscore.
						if( (sidList != null && sidList.length > 0 && sidList[0] != null && sidList[0].contains(UNDERSCORE) )  
                                || sidList == null || (sidList != null && sidList.length == 0) )  //policy-managed db
							policyManaged = true;

						Trace.out("policyManaged " + policyManaged);
						if(policyManaged) {
							String sidPrefix = dbName;
							// SIDs are rebuilt as prefix_1 through prefix_N for N nodes, where the
							// prefix is at most the first eight characters of dbName. For example,
							// "salesdb01" on two nodes gives salesdb0_1 and salesdb0_2.
							String[] sidArray = new String[nodeList.length];
							if(dbName.length() > 8)
								sidPrefix = dbName.substring(0,8);

						for (int i = 0; i < nodeList.length; i++)
						 	sidArray[i] = sidPrefix + UNDERSCORE + (i+1); 

						// Every generated SID is removed on every node, not only its own node, and
						// a missing entry is traced as ignorable.
						for(int node = 0 ; node < nodeList.length ;node++) {							
							for(int sid = 0 ; sid < sidArray.length; sid++) {
								try
								{
									instanceEntryObjOPS.removeEntry(dbName, sidArray[sid], nodeList[node]);
                                                                }
								catch(InstanceAccessException ie)
								{
									// Ignore if the entry is not present
									Trace.out("Ignorable error removing Windows Service - Node: " + nodeList[node] + " SID: " + sidArray[sid]); 
									Trace.out(ie.getMessage());
								}

							}
						}
						
						OsUtilsBaseOPS.deleteWindowsServices(sidPrefix, nodeList);
             	   
             	   }
             	   else {

             		   //admin-managed DB
						for(int i=0;i<nodeList.length;i++) {
							try
							{               
								// In the admin-managed case, the i-th SID is paired with the i-th
								// node, so both lists are read in the same order.
								instanceEntryObjOPS.removeEntry(dbName , sidList[i], nodeList[i]);
							}
							catch(InstanceAccessException ie)
							{
								// Ignore if the entry is not present
								Trace.out("Ignorable error removing Windows service - Node: " + nodeList[i] + " SID: " + sidList[i]); 
								Trace.out(ie.getMessage());
							}
						}

						OsUtilsBaseOPS.deleteWindowsServices(sidList, nodeList);
             	   }
                }
                else {

				// On other systems each node's entry is removed. Databases are keyed by dbName,
				// and names starting with '+' use the fixed +ASM entry.
				for(int node = 0; node < nodeList.length ; node++)
				{
					try {	
						if(!isASM) 										
							instanceEntryObjOPS.removeEntry(dbName, dbName, nodeList[node]);
						else
							instanceEntryObjOPS.removeOSMEntry(nodeList[node], "+ASM");
					}
					catch(InstanceAccessException ee)
					{
						Trace.out("Error removing oratab entry Node " + nodeList[node]);
						Trace.out(ee);
					}
				}				
                }    

            }
    	}
    	else
    	{
    		// We are in STANDALONE mode.
    		Trace.out("SI/SIHA: Removing oratab entry("+dbName+") ....");

    		// In standalone mode only the local SID is used. On Windows its service is deleted;
    		// elsewhere the entry is removed and then the SID is deleted from the registry, and
    		// the registry step is skipped if removeEntry throws.
    		String localSid =   properties.getProperty("LOCAL_SID." + dbName);

           	if(OsUtilsBase.isWindows())
           	{
        	    Trace.out("calling oui remove service");
                    OsUtilsBase.deleteWindowsServices(localSid);
           	}
           	else
           	{
        	    InstanceEntryManipulator insanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(newOH);
        	    try
        	    {  
        		    insanceEntryObj.removeEntry(localSid);
        		    insanceEntryObj.deleteSidFromRegistry(localSid);
        	    }
        	    catch(InstanceAccessException ie)
        	    {
        		    Trace.out(ie.getMessage());
        		    Trace.out(ie);
        	    }
           	}
    	}
    	
        return true;
    }
}
