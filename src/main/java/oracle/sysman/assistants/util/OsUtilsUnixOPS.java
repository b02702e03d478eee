package oracle.sysman.assistants.util;

import java.io.IOException;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.database.ParallelServer;
import oracle.ops.mgmt.database.ParallelServerConfig;

/**
* Utility class to get information about the operating system
*/
public class OsUtilsUnixOPS extends OsUtilsBaseOPS
{
    public synchronized void writeCommandIntoFile(String node, String filename, String script) throws java.io.IOException
    {
    	String cmdToWrite = script;
    	     	   
    	// The cast assumes the platform instance is the Unix one.
    	OsUtilsUnix osUtilsUnix = (OsUtilsUnix)OsUtilsBase.getOsUtils();
    	 
    	//get a local tmp file name
    	String tmpFile = osUtilsUnix.getTempFileName();

        //first, copy the file on the node to a local directory
        if (!super.copyFileFromNode(node, filename, tmpFile))
        	return;       
    	
    	//write the command to the file
    	osUtilsUnix.writeCommandIntoFile(tmpFile, cmdToWrite);
    	
        // if the file is a shell or sql script then make it executable
        if (filename.endsWith(".sh") || filename.endsWith(".sql"))
        {
        	// The names are tested on the remote filename but chmod acts on the local temp copy;
        	// tmpFile from getTempFileName ends in ".sh", so the local write has usually made it
        	// executable already.
        	String[] cmd = new String[3];
            cmd[0] = "chmod";
            cmd[1] = "755";
            cmd[2] = tmpFile;

            osUtilsUnix.execProg(cmd);
        }
        
    	//copy the tmp file to the node
        super.copyFileToNode(node, tmpFile, filename);

    	//delete the file
    	osUtilsUnix.deleteFile(tmpFile);
    }

    /**
     * Get the oracle base for the Oracle Home
     * of a particular node
     *
     * @param        node     Node name for which the ORACLE_BASE is retrieved.
     * @param        oracleHome
     * @return the oracle home
     */
    public String getOracleBase(String node, String oracleHome)
    {
    	// Always returns the home itself, without asking the node.
    	return oracleHome ;
    }

    /**
     * <p>Create a symbolic link from the source file to
     * the destination file.</p>
     *
     * @param source
     * @param dest
     */
    public void createSymLink(String node, String source, String dest)
    {
    	ClusterCmd clusterCmd = new ClusterCmd();
        try{
	    	clusterCmd.createSymLinkOnNode(node, source, dest);
		   
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        } 
    }
    
    /**
     * Gets the value of all ORACLE_SIDs which are associated with a particular node
     * or Oracle Home
     * @param   name node name or Oracle Home whose sids are to be returned
     * @return  the ORACLE_SIDs
     */
    public String[] enumerateSIDs(String name)
    {    	
    	//check if nodeName is a node name or ORACLE_HOME name	
    	if (name.indexOf(System.getProperty("file.separator")) != -1)
    	{
    		//this is OracleHome and not nodeName    		
    	    OsUtilsUnix osUtilsUnix = (OsUtilsUnix)OsUtilsBase.getOsUtils();    	
    	    return osUtilsUnix.enumerateSIDs(name);    		
    	}
    	else
    	{
    		//this is nodeName
    		try 
    		{
    			ParallelServer parallelServer = Cluster.getParallelServer(name);
    			ParallelServerConfig psConfig = parallelServer.getConfiguration();
    			return psConfig.enumerateInstances();
    		}
    		catch (Exception e)
    		{
    			e.printStackTrace();
    		}
    	}
    	// Returns null, not an empty array, when the cluster lookup fails.
    	return null;
    }    
        
  public String getEnvironmentValue(String var)
  {
    try
    {
      ClusterCmd clusterCmd = new ClusterCmd();
      // The variable is read through the cluster command layer, so ORACLE_BASE lookups inherited
      // from the Unix class go through here.
      return clusterCmd.getEnvironment(var);
    }
    catch(ClusterException ex)
    {
      ex.printStackTrace();
    }
    return null;
  }
   
    public static void main(String[] args)
    {
    	OsUtilsUnix utils = (OsUtilsUnix)OsUtilsBase.getOsUtils();
		System.out.println("getTempFileName =" + utils.getTempFileName());

        String[] sids = utils.enumerateSIDs(args[0]);
        for (int i = 0; i < sids.length; i++)
        {
            System.out.println("SID[" + i + "] is :" + sids[i]);
        }

        String[] vols = utils.getVolumeList();
        for (int i = 0; i < vols.length; i++)
        {
            System.out.println("Volumes [" + i + "] is :" + vols[i]);
        }

        System.out.println("Total phy mem is :" +
                           utils.getTotalPhysicalMemory());
        System.out.println("Avail phy mem is :" +
                           utils.getAvailablePhysicalMemory());
        System.out.println("Free disk space on [" + args[1] + "] :" +
                           utils.getFreeDiskSpace(args[1]));
    }

    OsUtilsUnixOPS()
    {
        super();
    }   

  /**
   * start the SID NT service in a remote node
   *
   * @param sid
   * @param node name
   * @return true if successful
   */
  public boolean startSidService(String sid, String node)
  {
    return true;
  }

  /**
   * stop the SID NT service in a remote node
   *
   * @param sid
   * @param node name
   * @return true if successful
   */
  public boolean stopSidService(String sid, String node)
  {
    return true;
  }
  
}
