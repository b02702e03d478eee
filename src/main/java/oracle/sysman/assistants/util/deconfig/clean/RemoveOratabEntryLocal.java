/*
 * Removes a database's local instance entry, but only when CLUSTER_NODES is set; otherwise clean
 * does nothing. On Windows it deletes one service per cluster node, named from up to the first
 * eight characters of dbName, an underscore, and the instance number HAUtils gives for that node.
 * Elsewhere it removes the dbName entry under ORACLE_HOME and traces any InstanceAccessException.
 * It always returns true.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.assistants.util.hasi.HAUtils;

public class RemoveOratabEntryLocal implements CleanAction 
{
    @Override
    public boolean clean (Properties properties, String dbName)
    {
        Trace.out("Removing oratab/windows service entry.... " + dbName);
        
        String newOH =  properties.getProperty("ORACLE_HOME");
        String hsts =  null;
    
        hsts =  properties.getProperty("CLUSTER_NODES");
        String[] nodes = null;
        if(hsts != null)
        {
             nodes = CleanConfig.toStringArray(hsts);
         }
    
        if(hsts != null ) // RAC DB  , SI running on cluster
        {
            if(OsUtilsBase.isWindows()) {
                    //remove the windows service for cluster database
            		String sidPrefix = dbName;
            		if(dbName.length() > 8)
        				sidPrefix = dbName.substring(0,8);

            		// instanceNumbers is indexed alongside nodes, so it needs one number per node
            		// in the same order. For example, dbName "orcl" with instance number 2 gives
            		// the service name orcl_2.
            		String[] instanceNumbers = HAUtils.getInstanceNumbers(nodes);
            		String[] instanceNames = new String[nodes.length];

            		String UNDERSCORE = "_";
            		for (int i = 0; i < nodes.length; i++)
            		{
        				instanceNames[i] = sidPrefix + UNDERSCORE + instanceNumbers[i];
        				Trace.out("node:" + nodes[i] + " instance:" + instanceNames[i]);
        				OsUtilsBase.deleteWindowsServices(instanceNames[i]);
        			}
            }
            else {
    		
            	InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(newOH);
        
            	try
            	{
            		instanceEntryObj.removeEntry(dbName);
            	}
            	catch(InstanceAccessException ie)
            	{
            		Trace.out(ie.getMessage());                 
            	}
             }
         }
    	
        return true;
    }
}
