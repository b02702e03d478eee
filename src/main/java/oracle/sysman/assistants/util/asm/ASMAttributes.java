package oracle.sysman.assistants.util.asm;

import java.io.IOException;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.asm.ASM;
import oracle.ops.mgmt.asm.ASMConfigurationException;
import oracle.ops.mgmt.asm.ASMInstanceException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.hasi.HAASMUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Talks to ASM instances through a SQL*Plus engine, e.g. to alter
 * ASM parameters on a set of nodes.
 */
public class ASMAttributes
{
  String           m_url = null;
  StepContext               m_host = null;
  SQLPlusEngine             m_sqlEngine;
  String                    m_engineError = null;


  /**
   * A failed lookup of the default connect string leaves it null and is only traced; if engine
   * creation fails, m_sqlEngine stays null and getConnection throws SQLFatalErrorException with the
   * error.
   */
  public ASMAttributes(StepContext context)
  {
    m_host = context;

    OracleHome oHome = new OracleHome(m_host.getOracleHome());
    String connectStr = null;
    HAASMUtils asmUtils = null;

    try
    { 
       asmUtils = new HAASMUtils(m_host.getOracleHome());
       connectStr = asmUtils.getDefaultConnectString();
    }
    catch (NotExistsException e)
    {
      Trace.out(e.getMessage());
    }
    catch (ClusterUtilException e)
    {
      Trace.out(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      Trace.out(e.getMessage());
    }
    

    // create an instance of SQLPlus engine
    try
    {
      m_sqlEngine = new SQLPlusEngine(oHome, connectStr);
    }
    catch (IOException e)
    {
      Trace.out(e.getMessage());
      m_engineError = e.getMessage();
    }
  }


  public void getConnection(String instance, String node) throws SQLFatalErrorException, InterruptedException
  {
    getConnection(instance, node, m_host.getCommonAttributes().getOPSAttributes().getClustdbUtils());
  }

  /**
   * The port comes from the listener properties of the ASM home, then from the listeners to
   * update, and finally falls back to 1521.
   */
  public void getConnection(String instance, String node,
                            ClusterDatabaseUtils cdbUtils) throws SQLFatalErrorException, InterruptedException
  {
    String port = null;
    String oracleHome = null;

    try
    {
      oracleHome = ASM.getOracleHome(instance, node, new Version());
      String[] nodeList = { node };      
      String[] listenerProps = CommonUtils.getListenerProperties(oracleHome, nodeList, cdbUtils);
      // The listener properties are read by position: index 2 replaces the home and index 0 is the
      // port.
      oracleHome = listenerProps[2];
      port = listenerProps[0];
    }
    catch (ASMConfigurationException e)
    {
      Trace.out(e);
    }
    catch (ASMInstanceException e)
    {
      Trace.out(e);
    }
    finally
    {
      // Fall back to the port of the listeners to update
      if (port == null)
      {
        Trace.out("getting port using fallback...");
        try
        {
          port = m_host.getNetworkUtil().getPortNum(m_host.getListenersToUpdate());
        }
        catch (NetAPIException e)
        {
          Trace.out(e);
        }
      }
      // Last resort: the default listener port
      if (port == null)
        port = String.valueOf(1521);
    }

    Trace.out("oracleHome=" + oracleHome);
    Trace.out("port=" + port);
    // The node is passed as the host and the instance as the sid, which is the reverse order of
    // the overload's (instance, node) parameters.
    getConnection(node, port, instance);
  }


  public void getConnection(String host, String port,
                            String sid) throws SQLFatalErrorException, InterruptedException
  {
    // For node1, port 1521 and +ASM1 the URL is "node1:1521/+ASM/+ASM1": the +ASM service on that
    // node's listener, at that instance.
    m_url = host + ":" + port + "/+ASM/" + sid;
    Trace.out("Connect url = " + m_url);
    if (m_sqlEngine == null)
      throw new SQLFatalErrorException(m_engineError);
    m_sqlEngine.setRemoteConnectString(m_url);
    m_sqlEngine.connect("SYS", ASMInstance.getInstance(m_host).getPassword(), "SYSDBA");
    Trace.out("Connected to instance = " + sid);
  }

  /**
   * Update ASM related configuration parameters list
   *
   * @param nodes nodes on which ASM parameters gets altered
   * @param paramList ASM related configuration parameters list
   * @return boolean if updation of ASM parameters is successful
   */
  public boolean updateASMParameter(String nodes[], DBParameter[] paramList)
  {
    // Returns true if at least one parameter was executed and no connect or parameter failed on any
    // node.
    boolean status = false;
    boolean failed = false;
    // Return if no nodename
    if (nodes == null || nodes.length == 0)
      return status;

    String sqlStmt1 = null;
    String sqlStmt2 = null;
    String[][] result = null;
    String[] instances = null;

    Version version = new Version();

    for (int i = 0; i < nodes.length; i++)
    {
      try
      {
        instances = ASM.getInstances(nodes[i], version);
      }
      catch (ASMConfigurationException e)
      {
        Trace.out(e);
        m_host.getMessageHandler().showMessage(e.getMessage());
        // ASM Instance not running on the node
        instances = new String[0];
      }

      // We only connect and update parameters using one ASM instance per node.

      try
      {
        // Connect to ASM and alter parameters
        if (instances.length > 0)
        {
          // Only the first instance on each node is used. A node whose instances cannot be listed
          // gets an empty list and is skipped after the message is shown.
          getConnection(instances[0], nodes[i]);
          Trace.out("Connected to instance = " + instances[0]);

          for (int j = 0; j < paramList.length; j++)
          {
            sqlStmt2 = "ALTER SYSTEM SET " + paramList[j].getName() +
                       " = " + ASMParameters.parseParameter(paramList[j].getStringValue());
            Trace.out("Trying to execute sqlStmt2 = " + sqlStmt2);
            executeDDL(sqlStmt2);

            // Reaching here means executeDDL did not throw for this parameter.
            status = true;
          }
        }
      }
      catch (Exception e)
      {
        Trace.out(e);
        // Failed to update ASM parameters
        failed = true;
      }
      finally
      {
        // The session is released after every node, even one that was skipped or failed, so each
        // node starts with a new connection.
        releaseSession();
      }
    }
    return status && !failed;
  }

  /**
   * Execute  the sqlStmt
   * @param stmt - sql statement to be executed
   **/
  public void executeDDL(String stmt) throws SQLFatalErrorException, InterruptedException
  {
    m_sqlEngine.executeSql(stmt);
  }

  /**
   * Runs a query on the connected instance.
   *
   * @param stmt statement to be processed by SQL
   * @return result the rows split into columns, null when there are none
   *
   */
  public String[][] executeQuery(String stmt) throws SQLFatalErrorException, InterruptedException
  {
    return m_sqlEngine.getResultFromQuery(stmt);
  }

  public String getConnectURL()
  {
    return m_url;
  }


  public void releaseSession()
  {
    // release the session
    try
    {
      if (m_sqlEngine != null)
        m_sqlEngine.done();
    }
    catch (IOException e)
    {
      m_host.getMessageHandler().showMessage(e.getMessage());
    }
  }  
}
