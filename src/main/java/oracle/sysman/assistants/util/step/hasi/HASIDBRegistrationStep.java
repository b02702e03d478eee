/*
 * Registers a database as a resource with the HA service, using settings read from the
 * StepContext's common, init-parameter and storage attributes, which are collected into a
 * DatabaseOptionalArgs. In script mode executeImpl only appends the create and disable commands to
 * the master SQL script. Otherwise it creates the resource, as a management DB or in a server
 * pool, and then disables it at once. cancel reverses this by force-deleting the resource and the
 * server pool named after the unique name. It depends on the m_resourceExists flag that
 * executeImpl sets on the same instance, so it must run after executeImpl.
 */
package oracle.sysman.assistants.util.step.hasi;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.SQLScript;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

public final class HASIDBRegistrationStep extends Step
{
  /**
   * Passed to the Step constructor as this step's progress unit.
   */
  protected static final int PROGRESS_UNIT = 50;
  private static final String LOG_FILE_NAME      = "haSIDBRegistration.log";

  /**
   * This boolean flag indicates if the db is the grid management database
   */
  private boolean             m_isMgmtDB         = false;

  /**
   * This boolean flag indicates if the resource already exists
   */
  private boolean             m_resourceExists   = false;

  // Constructor
  public HASIDBRegistrationStep()
  {
    super(StepID.HA_REGISTRATION_SIDB, StepID.getString("HASI_DB_REGISTRATION"),
          PROGRESS_UNIT);
  }

  /**
   * Always returns false, whether or not executeImpl has run or succeeded.
   */
  public boolean done()
  {
    return false;
  }

  /**
   * Works in two phases. In the first, failures abort the step only when the HADatabaseUtils
   * object could not be built; any other failure is shown to the user and the step carries on with
   * whatever optional arguments were already set. In the second, any registration failure is
   * traced with its stack and rethrown as a StepExecutionException.
   */
  @Override
  protected void executeImpl(StepContext context)
      throws StepExecutionException, InterruptedException
  {
    StepContext host = context;

    CommonAttributes comnAttr = host.getCommonAttributes();
    String dbName = comnAttr.getDBUniqueName();
    InitParamAttributes initAtributes = host.getInitParamAttributes();
    String spfile = null;
    HAUtils haUtils = HAUtils.getInstance();
    HADatabaseUtils haDBUtils = null;
    // Decided from the unique name before anything else; it selects which optional arguments are
    // filled in and whether createMgmtDB or create is called.
    m_isMgmtDB = HADatabaseUtils.isGridMgmtDB(dbName);
    DatabaseOptionalArgs dbOptionalArgs = new DatabaseOptionalArgs();
    try
    {
      // A VariableNotFoundException or VariableFormatException thrown here comes before haDBUtils
      // is assigned, so the catch blocks below turn it into a StepExecutionException rather than a
      // shown message.
      spfile = comnAttr.replaceVariables(initAtributes.getSPFile());
      haDBUtils = new HADatabaseUtils(dbName);
      // Both branches only trace; in neither case is the spfile put on dbOptionalArgs.
      if (oracle.sysman.assistants.util.step.StepContext.isDefaultSpfile(spfile, comnAttr.getSID(), comnAttr.getOracleHome()))
      {
        Trace.out(spfile + " is in default location. No need to add to resource");
      }
      else
      {
        Trace.out(spfile + "Not Setting spfile to resource");
      }

      // A regular database gets its name, its SID as instance name and its domain when one is set;
      // a management DB gets only the password file below.
      if (!m_isMgmtDB)
      {
        dbOptionalArgs.setDBName(comnAttr.getDBName());
        dbOptionalArgs.setInstanceName(comnAttr.getSID());
        if (comnAttr.getDBDomain() != null)
        {
          dbOptionalArgs.setDBDomain(comnAttr.getDBDomain());
        }
      }

      if (m_isMgmtDB)
      {
        dbOptionalArgs.setPWFile(comnAttr.getPasswordFile());
      }

      // Disk groups are attached only for OSM storage with a non-empty selection, so a null or
      // empty list leaves the argument unset.
      if (host.getStorageType() == StepContext.OSM)
      {
        List list = host.getSelectedDiskGroups();
        if (list != null && list.size() > 0)
          dbOptionalArgs.setDiskGroupList(list);
      }
      // This nested try keeps a failed CRS status check from failing the step: it only means no
      // ACFS paths are set.
      try
      {
        if (haUtils.isCRSRunning())
        {
          List<String> acfsPaths = host.getSpecifiedACFSLocations();
          if (acfsPaths != null && acfsPaths.size() > 0)
            dbOptionalArgs.setACFSPaths(acfsPaths);
        }
      }
      catch (InstallException e)
      {
        Trace.out("Exception occurred while checking for CRS running status. So skipping checking for acfs paths to set to resource.");
        Trace.out(e.getLocalizedMessage());
      }
    }
    catch (DatabaseException e)
    {
      Trace.out(e);
      // A null haDBUtils means the constructor never returned, so nothing can be registered and
      // the step must stop. Past that point the error is shown and execution continues. The same
      // rule applies in each catch below.
      if (haDBUtils == null)
      {
        throw new StepExecutionException(e.getMessage());
      }
      host.getMessageHandler().showMessage(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      Trace.out(e);
      if (haDBUtils == null)
      {
        throw new StepExecutionException(e.getMessage());
      }
      host.getMessageHandler().showMessage(e.getMessage());
    }
    catch (VariableNotFoundException e)
    {
      Trace.out(e);
      if (haDBUtils == null)
      {
        throw new StepExecutionException(e.getMessage());
      }
      host.getMessageHandler().showMessage(e.getMessage());
    }
    catch (VariableFormatException e)
    {
      Trace.out(e);
      if (haDBUtils == null)
      {
        throw new StepExecutionException(e.getMessage());
      }
      host.getMessageHandler().showMessage(e.getMessage());
    }
    catch (NotExistsException e)
    {
      Trace.out(e);
      if (haDBUtils == null)
      {
        throw new StepExecutionException(e.getMessage());
      }
      host.getMessageHandler().showMessage(e.getMessage());
    }
    // Operation 3 is the script-mode path: the commands go into the master SQL script instead of
    // being run, and nothing further is done here.
    if (context.getContextOperation() == StepContext.SCRIPT)
    {
      Trace.out("HA Services registration in SCRIPT mode is not supported");
      // haDBUtils is non-null here, because every path that leaves it null has already thrown.
      createResourceScript(context, dbOptionalArgs, haDBUtils);
      return;
    }

    boolean databaseCreated = false;
    try
    {
      if (!m_isMgmtDB)
      {
        // Pass TNS_ADMIN on to the resource environment when it is set
        HashMap<String, String> envMap = new HashMap<String, String>();
        // An unset or empty TNS_ADMIN leaves envMap empty, and create still receives the empty
        // map.
        String tnsadmin = System.getenv("TNS_ADMIN");
        if (tnsadmin != null && !tnsadmin.isEmpty())
        {
          envMap.put("TNS_ADMIN", tnsadmin);
        }
        //db centric
        if (context.getIsDBCentric())
        {
          String serverPoolName = dbName;
          if (!haUtils.isLocalOnly() && !haUtils.isServerGroupExist(serverPoolName))
          {
            Trace.out("Create a server pool : " + dbName);
            String[] nodeNames = new String[]
            { haUtils.getLocalNode() };
            Server[] servers = haUtils.getServerArray(nodeNames);

            // Whether creation is forced comes from the common attributes, not from this step.
            haUtils.createLegacyTypeServerGroup(serverPoolName, 1, 1, 1, null, servers, comnAttr.isServerPoolCreationForced());

            Trace.out("server pool created ");
          }

          Trace.out("Creating database registry with HA Service, oracle home:="
              + host.getCommonAttributes().getOracleHome() + " spfile :="
              + spfile);
          String[] servGroupNames = new String[]
          { serverPoolName };
          haDBUtils.create(host.getCommonAttributes().getOracleHome(),
              dbOptionalArgs, servGroupNames, false, envMap);
        }
        else
        // server pool centric
        {
          // Requires at least one configured server pool name; only the first is handed to create.
          String[] serverGroupNames = host.getCommonAttributes().getOPSAttributes().getServerGroupNames();
          String[] serverpoolToPass = new String[1];
          // For SIDB only the first server pool is passed
          serverpoolToPass[0] = serverGroupNames[0];
          haDBUtils.create(host.getCommonAttributes().getOracleHome(),
              dbOptionalArgs, serverpoolToPass, false, envMap);
        }
      }
      else
      {
        Trace.out("Creating database registry with HA Service, oracle home:="
            + host.getCommonAttributes().getOracleHome() + " spfile :="
            + spfile);
        // The management DB path passes neither the Oracle home, server pools nor environment map.
        haDBUtils.createMgmtDB(dbOptionalArgs);
      }
      Trace.out("Database successfully registered with HA service");
      try
      {
        Trace.out("Disabling database resource to avoid agent interference");
        // The resource is disabled straight after registration. An already-disabled resource is
        // tolerated, while a missing one aborts the step.
        haDBUtils.disable();
        Trace.out("Disabled database resource to avoid agent interference");
      }
      catch (AlreadyDisabledException e)
      {
        Trace.out("Resource already disabled ");
        Trace.out(e.getMessage());
      }
      catch (NotExistsException e)
      {
        Trace.stackTrace(e);
        Trace.out("Exception while disabling resource " + e.getMessage());
        throw (new StepExecutionException(e.getMessage()));
      }
    }
    catch (NodeException e)
    {
      Trace.stackTrace(e);
      Trace.out("Exception while registering with HAS " + e.getMessage());
      throw (new StepExecutionException(e.getMessage()));
    }
    catch (ClusterUtilException e)
    {
      Trace.stackTrace(e);
      Trace.out("Exception while registering with HAS " + e.getMessage());
      throw (new StepExecutionException(e.getMessage()));
    }
    catch (AlreadyExistsException e)
    {
      // Set before rethrowing so that cancel will not delete a resource this step did not create.
      m_resourceExists = true;
      Trace.stackTrace(e);
      Trace.out("Exception while registering with HAS " + e.getMessage());
      throw (new StepExecutionException(e.getMessage()));
    }
    catch (SoftwareModuleException e)
    {
      Trace.stackTrace(e);
      Trace.out("Exception while registering with HAS " + e.getMessage());
      throw (new StepExecutionException(e.getMessage()));
    }
    catch (ServerException e)
    {
      Trace.stackTrace(e);
      Trace.out("Exception while registering with HAS " + e.getMessage());
      throw (new StepExecutionException(e.getMessage()));
    }

    databaseCreated = true;

  }

  /**
   * This method appends the commands that register and disable the database
   * resource to the master SQL script.
   * 
   * @param context
   *          step context
   * @throws StepExecutionException
   */
  private void createResourceScript(StepContext context,
      DatabaseOptionalArgs dbOptionalArgs, HADatabaseUtils haDBUtils)
      throws StepExecutionException
  {
    // Needs the context's step SQL interface to be a SQLScript, since it is cast without a check.
    StepContext host = context;
    CommonAttributes comnAtr = host.getCommonAttributes();
    String oracleHome = comnAtr.getOracleHome();
    // write to master sql script
    try
    {
      SQLScript sqlScript = (SQLScript) context.getStepSQLInterface();

      // Opened in append mode, so earlier contents of the master script are kept and these lines
      // are added after them.
      PrintWriter masterSQLScriptWriter = new PrintWriter(new FileOutputStream(
          sqlScript.getMasterSQLScript(), true));

      HAUtils.getInstance().isCluster();

      // The create command gets null for the two middle arguments and the SIDB type. The create
      // line is written before the disable line so that the script registers the resource before
      // disabling it.
      String createDB = haDBUtils.createCmd(oracleHome, dbOptionalArgs, null,
          null, DatabaseType.SIDB);
      // Master SQL script
      masterSQLScriptWriter.println("host " + createDB);
      // Disable the database for HAS to avoid agent interference.
      String disableDB = haDBUtils.disbaleDatabaseCmd(oracleHome);
      masterSQLScriptWriter.println("host " + disableDB);

      masterSQLScriptWriter.flush();
      masterSQLScriptWriter.close();
    }
    catch (FileNotFoundException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
    catch (IOException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
  }

  @Override
  public void undo() throws StepExecutionException
  {
    System.out.println("DBEntryStrp.undo()...");
  }

  @Override
  public void cancel(StepContext context) throws StepExecutionException
  {
    // Returns without removing anything in script mode or when registration hit an existing
    // resource. Otherwise it removes the database resource and then the server pool. Each failure
    // is only traced, so pool removal is still tried when resource removal fails.
    Trace.out("Cancel action, Removing resources");
    if (context.getContextOperation() == StepContext.SCRIPT)
    {
      Trace.out("Nothing to remove");
      return;
    }
    if (m_resourceExists)
    {
      Trace.out("Database resource exists already. Canceling cancel operation.");
      return;
    }

    StepContext host = context;
    String dbName = host.getCommonAttributes().getDBUniqueName();
    HAUtils haUtils = HAUtils.getInstance();
    HADatabaseUtils haDBUtils = null;
    // Remove DB resource
    try
    {
      haDBUtils = new HADatabaseUtils(dbName);
      Trace.out("Remove db resource : " + dbName);
      // Forced deletion is used so the resource is removed even though executeImpl left it
      // disabled.
      haDBUtils.deleteForce();
      Trace.out("Removed db resource : " + dbName);
    }
    catch (DatabaseException e)
    {
      Trace.out(e.getMessage());
      Trace.stackTrace(e);
    }
    catch (SoftwareModuleException e)
    {
      Trace.out(e.getMessage());
      Trace.stackTrace(e);
    }
    catch (NotExistsException e)
    {
      Trace.out(e.getMessage());
      Trace.stackTrace(e);
    }
    catch (AlreadyRunningException e)
    {
      Trace.out(e.getMessage());
      Trace.stackTrace(e);
    }

    try
    {
      // The pool is looked up by the database unique name, the same name executeImpl gives the
      // pool it creates in the DB-centric path.
      String serverPoolName = dbName;
      if (haUtils.isServerGroupExist(serverPoolName))
      {
        Trace.out("Remove server pool : " + serverPoolName);
        haUtils.deleteServerGroup(serverPoolName);
        Trace.out("Removed server pool : " + serverPoolName);
      }
      else
      {
        Trace.out("Server pool : " + serverPoolName + " not present.");
      }
    }
    catch (CompositeOperationException e)
    {
      Trace.out(e.getMessage());
      Trace.stackTrace(e);
    }
    catch (NotExistsException e)
    {
      Trace.out(e.getMessage());
      Trace.stackTrace(e);
    }
    catch (ServerException e)
    {
      Trace.out(e.getMessage());
      Trace.stackTrace(e);
    }
  }

  /*
   * @see Step#getStepLogFileName()
   */
  @Override
  public String getStepLogFileName()
  {
    // Names the log file this step reports to the Step framework.
    return LOG_FILE_NAME;
  }

  public static void main(String[] args)
  {
  }

  @Override
  public boolean handleNonIgnorableError(String[] error)
  {
    // Each error line is followed by a newline, so {"a", "b"} becomes "a\nb\n" with a trailing
    // newline.
    StringBuffer msg = new StringBuffer();
    for (int i = 0; i < error.length; i++)
    {
      msg.append(error[i] + "\n");
    }
    getMessageHandler().showMessage(msg.toString(), 1, 1, 1);
    // Always returns true after showing the message, for any number of error lines including none.
    return true;
  }

}
