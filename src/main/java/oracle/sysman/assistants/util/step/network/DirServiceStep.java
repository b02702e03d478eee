/*
 * Registers a database or pluggable database with a directory service, or stores directory-service
 * credentials in a wallet, depending on the directory type set on the step context. executeImpl
 * sends an "OID" type to registerWithOID and any other non-empty type to
 * configureDirServiceIntegration. Both paths use the context's NetworkUtils to write wallet
 * entries and, on Windows, set ACLs on the wallet files. In cluster (OPS) mode they then call
 * copyWalletToRemoteNodes with nodes from getNodeList. registerWithOID may also change the
 * ldap_directory_access init parameter, and it writes that change to the init parameter file only
 * for an ADD operation.
 */
package oracle.sysman.assistants.util.step.network;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.OsUtilsWindowsOPS;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

public final class DirServiceStep extends BasicStep
{
  protected static final int PROGRESS_UNIT = 10;
  /**
   * Name returned by getStepLogFileName.
   */
  private static final String LOG_FILE_NAME = "dirServiceUpdate.log";
  /**
   * Matched case-insensitively against the context's directory type to select the OID registration
   * path.
   */
  private static final String OID = "OID";
  private boolean m_bDone = false;

  public DirServiceStep()
  {
    // Registers this step with BasicStep under the DIR_SERVICE id.
    super(StepID.DIR_SERVICE);
  }

  public boolean done()
  {
    return m_bDone;
  }

  /**
   * A null or empty directory type means no directory service is configured, so the step returns
   * without doing anything. "OID" in any letter case goes to registerWithOID; every other
   * non-empty value goes to configureDirServiceIntegration.
   */
  protected void executeImpl(StepContext context)
    throws StepExecutionException, InterruptedException
  {
    // register db with directory service
    if(context.getDSType() == null || context.getDSType().isEmpty())
    {
      return;
    }

    if(context.getDSType().equalsIgnoreCase(OID))
    {
      registerWithOID(context);
    }
    else
    {
      configureDirServiceIntegration(context);
    }
  }

  /**
   * Picks one of three modes from the context operation and the registration flags: register,
   * regenerate the secret password, or delete the entry. It then runs the network calls in a
   * single try block. A NetAPIException is shown through the message handler, except under MODIFY,
   * where it is rethrown as a StepExecutionException.
   */
  private void registerWithOID(final StepContext context)
    throws StepExecutionException
  {
    String dirUserName     = context.getDirServiceUserName();
    String dirUserPassword = context.getDirServicePassword();

    // Leaves early in two cases: neither registration nor secret regeneration was selected, or the
    // database is not yet registered while the operation is an instance add or delete, a PDB
    // delete or an unplug. Once this block is entered, the inner test only decides which trace
    // message is written before returning.
    if((!context.isDSRegistrationSelected() &&
        !context.isRegenerateSecretPassword()) ||
       (!context.isDSRegistered() &&
        (context.getContextOperation() == StepContext.ADD_INSTANCE ||
         context.getContextOperation() == StepContext.DELETE_PLUGGABLE_DATABASE ||
         context.getContextOperation() == StepContext.UNPLUG_DATABASE ||
         context.getContextOperation() == StepContext.DELETE_INSTANCE))
       )
    {
      if (context.getContextOperation() != StepContext.DELETE ||
          !context.isDSRegistrationSelected() || !context.isDBOrPDBRegisteredWithDS())
      {
        if (context.getContextOperation() == StepContext.DELETE) {
          Trace.out("Delete DB mode .. ds registration not selected or user trying to modify entry that does not exist.");
        }
      else {
          Trace.out("ds registration not selected or user trying to modify entry that does not exist.");
      }
      return;
    }
    }

    // Mode table: ADD, ADD_INSTANCE, DELETE_INSTANCE and PLUG_DATABASE register; DELETE
    // deregisters; otherwise a registered database with regeneration requested only updates the
    // password. Example: a MODIFY on a registered database with regeneration requested sets
    // bUpdatePassword, so neither the registration branch nor the deletion branch runs. In that
    // case bToRegister stays false, so a failure reports DS_DELETE_ERROR.
    boolean bToRegister    = false;
    boolean bUpdatePassword = false;
    if((context.getContextOperation() == StepContext.ADD) ||
       (context.getContextOperation() == StepContext.ADD_INSTANCE) ||
       (context.getContextOperation() == StepContext.DELETE_INSTANCE) ||
       (context.getContextOperation() == StepContext.PLUG_DATABASE)
      )
    {
      bToRegister = true;
    }
    else if (context.getContextOperation() == StepContext.DELETE)
    {
      bToRegister = false;
    }
    else if (context.isDSRegistered() && context.isRegenerateSecretPassword()) {
      bUpdatePassword = true;
    }
    else if (context.isDSRegistered())
    {
      bToRegister = false;
    }
    else
    {
      bToRegister = true;
    }

    ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
    InitParamAttributes initParams = context.getInitParamAttributes();
    // Registration sets this parameter to the default directory authentication. Deletion sets it
    // to NONE for a non-CDB, and a failed registration excludes it.
    DBParameter param = initParams.getDBParameter("ldap_directory_access");
    CommonAttributes comnAtr = context.getCommonAttributes();

    PluggableDatabaseUtils pdbUtil = new PluggableDatabaseUtils(context);

    // Records whether the init parameter file must be rewritten; it is acted on only for ADD,
    // after the try block.
    boolean bInitModified = false;

    // Stays an empty array outside cluster mode. getNodeList also returns an empty array when a
    // cluster lookup fails.
    String nodeList[] = new String[0];
    if(comnAtr.isOPS())
    {
      nodeList = getNodeList(comnAtr);
    }

    try
    {
      NetworkUtils netConfig     = context.getNetworkUtil();
      String databaseCN      = context.getDatabaseCN();
      // The distinguished name is resolved before any branch because the registration path writes
      // it into the wallet entry.
      String server_dn_entry = netConfig.getDBDistinguishedName( databaseCN, dirUserName, dirUserPassword );
      if (bUpdatePassword) {
        // Retrieve the wallet path and regenerate the password
        String walletFolder = null;
         // CONFIGURE_PDB regenerates the password in the PDB's own wallet; every other operation
         // uses the database wallet.
         if (context.getContextOperation() == StepContext.CONFIGURE_PDB)
           walletFolder = pdbUtil.getPDBWalletFolder(context.getDBStorageAtributes().getPluggableDatabaseBean().getName());
         else
           walletFolder = comnAtr.getWalletFolder();
        netConfig.regeneratePassword(databaseCN, walletFolder, context.getWalletPassword(), dirUserName, dirUserPassword);
      }
      if (bToRegister && !bUpdatePassword)
      {
        // set ldap_directory_access to the default directory authentication
        if (netConfig.getDefaultDirectoryAuthentication().equalsIgnoreCase(param.getStringValue()) == false)
        {
          param.setValue(netConfig.getDefaultDirectoryAuthentication());
          bInitModified = true;
        }
      }

      // Extract all the listeners
      String oralisteners[] = context.getListenersToUpdate();

      // Only the non-cluster, non-HA registration path uses the listeners; it takes the first one
      // and requires at least one.
      Trace.out("bRegister: "+bToRegister);

      // registration
      if (bToRegister && !bUpdatePassword)
      {

        // Register mode does create an entry only for these operations. Other operations that
        // reach register mode skip entry creation but still reach the cluster wallet copy.
        if(context.getContextOperation() == StepContext.ADD ||
           context.getContextOperation() == StepContext.PLUG_DATABASE ||
           context.getContextOperation() == StepContext.CONFIGURE_PDB ||
           context.getContextOperation() == StepContext.MODIFY ||
           context.getContextOperation() == StepContext.ADD_INSTANCE ||
           context.getContextOperation() == StepContext.DELETE_INSTANCE
           )
        {
          // Create the entry first
          String randomPassword = netConfig.getRandomPassword();
          // The same random password is stored in the directory entry and later in the wallet
          // entry, so both calls must use this one value.
          String pdbSrvNameToReg = null;
          PluggableDatabaseBean pdbAttr = null;
          // A PDB service name is the PDB database name plus "." and the domain when a domain is
          // set. For example, "sales" with domain "corp" gives "sales.corp"; with no domain it
          // stays "sales".
          if (context.getContextOperation() == StepContext.PLUG_DATABASE ||
              context.getContextOperation() == StepContext.CONFIGURE_PDB ||
              context.getEmbeddedOperation() == StepContext.PLUG_DATABASE)
          {
            pdbAttr = context.getDBStorageAtributes().getPluggableDatabaseBean();
            pdbSrvNameToReg = pdbAttr.m_pdbDBName;
            if (comnAtr.getDBDomain() != null && comnAtr.getDBDomain().length() > 0)
            {
              pdbSrvNameToReg += "." + comnAtr.getDBDomain();
            }
            Trace.out("PDB Service Name "+ pdbSrvNameToReg);
          }
          // For a single instance the directory bind is done first. An HA listener, or a MODIFY on
          // a SIHA database, uses the overload without a listener; otherwise the first listener
          // and the SID are passed.
          if( !comnAtr.isOPS() )
          {
            context.doDirServiceBind();
            if (context.registerWithHAListener() ||
                (context.getContextOperation() == StepContext.MODIFY && isSIHADB(comnAtr.getDBUniqueName())))
            {

              Trace.out("Register dir service for SIHA");
              if (context.getContextOperation() == StepContext.PLUG_DATABASE ||
                  context.getContextOperation() == StepContext.CONFIGURE_PDB ||
                  context.getEmbeddedOperation() == StepContext.PLUG_DATABASE)
              {

                netConfig.registerDBWithDirSrvc(pdbSrvNameToReg, databaseCN, randomPassword, dirUserName, dirUserPassword);
              }
              else
              {

                netConfig.registerDBWithDirSrvc( comnAtr.getDBServiceName(), databaseCN, randomPassword, dirUserName, dirUserPassword );
              }

            }
            else
            {
              if(oralisteners == null || oralisteners.length == 0)
              {
                // Caught below and reported as a creation error, so no wallet entry is written.
                throw new NetAPIException ( "No Listeners configured." );
              }

              if (context.getContextOperation() == StepContext.PLUG_DATABASE ||
                  context.getContextOperation() == StepContext.CONFIGURE_PDB ||
                  context.getEmbeddedOperation() == StepContext.PLUG_DATABASE)
              {

                netConfig.registerDBWithDirSrvc( oralisteners[0], pdbSrvNameToReg, databaseCN, comnAtr.getSID(), randomPassword, false, bToRegister, dirUserName, dirUserPassword);
              }
              else
              {

                netConfig.registerDBWithDirSrvc( oralisteners[0], comnAtr.getDBServiceName(), databaseCN, comnAtr.getSID(), randomPassword, false, bToRegister, dirUserName, dirUserPassword);
              }
            }
          }
          else
          {
            String[] updateNodeList = null;
            Trace.out( "create new entry..." );
             // Copies the node list so the shared-home check and the cluster network utilities see
             // the same set of nodes.
             updateNodeList = new String[nodeList.length];

            for(int i=0; i<nodeList.length; i++)
            {
              updateNodeList[i] = nodeList[i];
              Trace.out("updateNodeList["+i+"] = "+updateNodeList[i]);
            }

            boolean isShared =
                ClusterUtils.isShared(comnAtr.getOracleHome(), updateNodeList);
            NetworkUtilsOPS netConfigOPS =
                new NetworkUtilsOPS(updateNodeList, comnAtr.getOracleHome(),
                                    isShared);
            netConfigOPS.setClustDbUtils(comnAtr.getOPSAttributes().
                                         getClustdbUtils());
            // When the bind fails the entry is not created, so the failure is raised and no
            // wallet entry is written.
            if(context.doDirServiceBind(netConfigOPS))
            {
              if (context.getContextOperation() == StepContext.PLUG_DATABASE ||
                  context.getContextOperation() == StepContext.CONFIGURE_PDB ||
                  context.getEmbeddedOperation() == StepContext.PLUG_DATABASE)
              {

                netConfigOPS.registerDBWithDirSrvc( pdbSrvNameToReg, databaseCN, randomPassword, dirUserName, dirUserPassword );
              }
              else
              {

                netConfigOPS.registerDBWithDirSrvc( comnAtr.getDBServiceName(), databaseCN, randomPassword, dirUserName, dirUserPassword );
              }
            }
            else
            {
              Trace.out( "Dir service bind failed." );
              throw new NetAPIException( "Dir service bind failed." );
            }
          }
          Trace.out( "db is registered with dir service" );

          // Instance add and delete register only the directory entry and do not write a wallet
          // entry here. For ADD_INSTANCE the wallet reaches the new node through
          // copyWalletToRemoteNodes.
          if (context.getContextOperation() != StepContext.ADD_INSTANCE && context.getContextOperation() != StepContext.DELETE_INSTANCE) {
            String walletFolder = comnAtr.getWalletFolder();
            if (context.getContextOperation() == StepContext.PLUG_DATABASE ||
                context.getContextOperation() == StepContext.CONFIGURE_PDB ||
                context.getEmbeddedOperation() == StepContext.PLUG_DATABASE)
            {
              walletFolder = pdbUtil.getPDBWalletFolder(pdbAttr.getName());
              // Stored on the PDB bean so that copyWalletToRemoteNodes and a later deletion read
              // the same folder.
              pdbAttr.setWalletFolder(walletFolder);
            }
            Trace.out("wallet folder "+walletFolder);
            netConfig.createWalletEntry(walletFolder, context.getWalletPassword(), randomPassword, server_dn_entry);

            // Setting (granting) permissions for files under wallet (on windows). This should
            // be done after creating wallet entry.
            if (OsUtilsBase.isWindows())
            {
              Trace.out("Setting permissions for wallet "+walletFolder);
              OsUtilsWindows osUtils = (OsUtilsWindows)OsUtilsBase.getOsUtils();
              // ACLs are applied to the full paths of every file in the wallet, which is why this
              // must follow createWalletEntry.
              osUtils.setACLs(comnAtr.getOracleHome(), listFilesinWallet(new File(walletFolder)), true, comnAtr.getSID(), true);
            }
          }
          Trace.out( "wallet entry created with dir service" );
        }
      }
      else if(!bToRegister && !bUpdatePassword)
      {

        // Binds before deleting so the deletion runs against an open directory session.
        context.doDirServiceBind();

        // delete entry
        if (context.getContextOperation() == StepContext.DELETE)
        {
          // Delete the PDB entries
          this.deletePDBsEntry(context);
          if (!context.isDSRegistered()) {
            Trace.out("DB is not registered with OID, return");
            return;
          }
        }
        Trace.out("Database CN : "+databaseCN);
        netConfig.deleteDBFromDirSrvc( databaseCN, dirUserName, dirUserPassword );
        // A CDB keeps its current ldap_directory_access value; only a non-CDB is switched to NONE.
        if(!context.getCommonAttributes().isEnableDBConsolidation())
        {
          param.setValue("NONE");
        }

        String walletFolder = null;
        // PDB operations read the folder recorded on the PDB bean. A null or missing folder skips
        // wallet removal without error.
        if (context.getContextOperation() == StepContext.DELETE_PLUGGABLE_DATABASE ||
            context.getContextOperation() == StepContext.UNPLUG_DATABASE ||
            context.getContextOperation() == StepContext.CONFIGURE_PDB)
        {
          PluggableDatabaseBean pdbAttr = context.getDBStorageAtributes().getPluggableDatabaseBean();
          walletFolder = pdbAttr.getWalletFolder();
        }
        else
        {
          walletFolder = comnAtr.getWalletFolder();
        }
        Trace.out("Wallet to delete "+walletFolder);
        if (walletFolder != null && new File(walletFolder).exists())
        {
          netConfig.removeWalletEntry(walletFolder, context.getWalletPassword());
        }
      }

      // Runs after every mode, including a password update; copyWalletToRemoteNodes filters by
      // operation and by whether the wallet is shared.
      if(comnAtr.isOPS() )
      {
        // copy wallet to the remote nodes
        copyWalletToRemoteNodes(context, comnAtr, nodeList);
      }
    }
    catch (NetAPIException e)
    {
      Trace.out(e);

      // Switch off the flag on registration failure.
      String errMsg = null;
      if (bToRegister)
      {
        // Excluding the parameter makes the ADD save below delete it from the init file instead of
        // adding it.
        param.setInclude(false);

        // Flips the flag. If registration had not changed the parameter, the flag becomes true and
        // the ADD save deletes the parameter. If this call had set it, the flag becomes false and
        // the file is left unchanged.
        if (!bInitModified) {
          bInitModified = true;
        }
        else {
          bInitModified = false;
        }

        errMsg = rbundle.getString("DS_CREATE_ERROR");
      }
      else
      {
        errMsg = rbundle.getString("DS_DELETE_ERROR");
      }
      if(e.getMessage() != null)
      {
        errMsg = errMsg + " - " + e.getMessage();
      }
      // Only MODIFY aborts the step on a directory failure; other operations show the message and
      // continue to the init file save.
      if(context.getContextOperation() == StepContext.MODIFY)
      {
        throw new StepExecutionException(errMsg);
      }
      context.getMessageHandler().showMessage(errMsg);
    }

    // Save the changes in init param file
    if (bInitModified && (context.getContextOperation() == StepContext.ADD))
    {
      try
      {
          InitParameterFile initFile = initParams.getInitParameterFile();
          if (param.isInclude())
          {
            initFile.addParameter( param.getName(), param.getStringValue() );
          }
          else
          {
            initFile.deleteParameter( param.getName() );
          }
          initFile.save();
      }
      catch (IOException ioe)
      {
        Trace.out(ioe);
      }
    }
  }

  /**
   * Runs only when registration is selected. It stores the directory user's credentials and
   * service user in a wallet, optionally imports a certificate, and in cluster mode copies the
   * wallet to the nodes.
   */
  private void configureDirServiceIntegration(final StepContext context)
    throws StepExecutionException
  {
    if(!context.isDSRegistrationSelected())
    {
      return;
    }
    String dirUserName      = context.getDirServiceUserName();
    String dirUserPassword  = context.getDirServicePassword();
    String walletPassword   = context.getWalletPassword();
    String dirServiceUser   = context.getDSServiceUser();
    String certificatePath  = context.getDSCertificatePath();

    CommonAttributes comnAtr = context.getCommonAttributes();
    NetworkUtils netConfig   = context.getNetworkUtil();
    ResourceBundle rbundle   = UtilResource.getUtilResource().getMessageResource();

    String walletFolder = comnAtr.getWalletFolder();
    String sqlnetWalletLocation = netConfig.getSqlnetWalletLocation();

    // PDB operations place the wallet in a GUID-named folder under the sqlnet.ora wallet location,
    // or in the PDB default when that location is unset. Non-PDB operations use the sqlnet.ora
    // location when set, and otherwise the common wallet folder.
    if (context.getContextOperation() == StepContext.PLUG_DATABASE ||
        context.getContextOperation() == StepContext.CONFIGURE_PDB ||
        context.getEmbeddedOperation() == StepContext.PLUG_DATABASE) {

      PluggableDatabaseBean pdbAttr = null;
      pdbAttr = context.getDBStorageAtributes().getPluggableDatabaseBean();
      PluggableDatabaseUtils pdbUtil = new PluggableDatabaseUtils(context);
      // If wallet location is in sqlnet.ora set that as default location and create PDB specific location
      // under it.
      if (sqlnetWalletLocation != null && !sqlnetWalletLocation.isEmpty()) {
      Trace.out("Wallet location retrieved from sqlnet.ora: " + sqlnetWalletLocation);
      String PDBGUID;
      try {
        PDBGUID = pdbUtil.getPDBGUID(pdbAttr.getName());
        // A separator is added only when the location does not already end with one, so the path
        // never contains a doubled separator.
        if (sqlnetWalletLocation.endsWith(CommonAttributes.FILE_SEPARATOR)) {
          walletFolder = sqlnetWalletLocation + PDBGUID;
        }
        else {
          walletFolder = sqlnetWalletLocation + CommonAttributes.FILE_SEPARATOR + PDBGUID;
        }
      } catch (Exception e) {
          // If the GUID lookup fails, walletFolder keeps the common wallet folder, and that folder
          // is then recorded on the PDB bean.
          Trace.out(e.getMessage());
        }
      }
      // Just get PDB specific default wallet location
      else {
          walletFolder = pdbUtil.getPDBWalletFolder(pdbAttr.getName());
      }
      pdbAttr.setWalletFolder(walletFolder);
    }
    // If sqlnet.ora contains wallet location set it as wallet location for the context
    else if (sqlnetWalletLocation != null && !sqlnetWalletLocation.isEmpty()) {
      walletFolder = sqlnetWalletLocation;
    }

    try
    {
      Trace.out("Creating wallet entry...");
      // Failure here is fatal for this path and becomes a StepExecutionException, unlike the OID
      // path, which reports most errors and continues.
      netConfig.createWalletEntry(walletFolder, walletPassword, dirUserPassword, dirUserName, dirServiceUser);
      // Setting (granting) permissions for files under wallet (on windows). This should
      // be done after creating walle entry.
      if (OsUtilsBase.isWindows())
      {
        Trace.out("Setting permissions for wallet "+walletFolder);
        OsUtilsWindows osUtils = (OsUtilsWindows)OsUtilsBase.getOsUtils();
        osUtils.setACLs(comnAtr.getOracleHome(), listFilesinWallet(new File(walletFolder)), true, comnAtr.getSID(), true);
      }
    }
    catch (NetAPIException e)
    {
      Trace.out(e);
      String errMsg = rbundle.getString("DSI_CREATE_ERROR");
      throw new StepExecutionException(errMsg);
    }

    // Certificate import is optional; a failure is only traced and the step continues with the
    // wallet already created.
    if(context.getDSCertificatePath() != null && !context.getDSCertificatePath().isEmpty())
    {
      try
      {
        netConfig.importCertificateIntoWallet(certificatePath, walletFolder, walletPassword, true);
      }
      catch (NetAPIException e)
      {
        String errMsg = rbundle.getString("DSI_IMPORT_CERTIFICATE_ERROR");
        Trace.out(errMsg);
        Trace.out(e.getMessage());
      }
    }

    // Copies only when the node lookup produced at least one node.
    if(comnAtr.isOPS())
    {
      String nodeList[] = getNodeList(comnAtr);
      if(nodeList != null && nodeList.length > 0)
      {
        copyWalletToRemoteNodes(context, comnAtr, nodeList);
      }
    }
  }

  /**
   * A DB-centric database uses the node names held in the OPS attributes; otherwise every node
   * known to HAUtils is used. Each of the four cluster exceptions is traced and leaves the empty
   * array, so callers loop zero times.
   */
  private String[] getNodeList(CommonAttributes comnAtr)
  {
    String nodeList[] = new String[0];
    try
    {
      HAUtils haUtils = HAUtils.getInstance(comnAtr.getOracleHome());
      HADatabaseUtils haDBUtils = new HADatabaseUtils(comnAtr.getDBUniqueName());
      if(haDBUtils.isDBCentricDatabase())
      {
        nodeList = comnAtr.getOPSAttributes().getNodeNames();
      }
      else
      {
        nodeList = haUtils.getAllNodes();
      }
    }
    catch (ClusterUtilException e) {
      Trace.out(e.getMessage());
    }
    catch (SoftwareModuleException e) {
      Trace.out(e.getMessage());
    }
    catch (ServerGroupException e) {
      Trace.out(e.getMessage());
    }
    catch (NotExistsException e) {
      Trace.out(e.getMessage());
    }
    return nodeList;
  }

  private void copyWalletToRemoteNodes(StepContext context, CommonAttributes comnAtr, String nodeList[])
  {
    boolean bShared = false;
    // For ADD_INSTANCE the sharing check covers the existing nodes plus the new node, and the copy
    // target is then narrowed to the new node. Example: nodes {n1, n2} with new node n3 checks
    // {n1, n2, n3} and copies only to {n3}.
    if (context.getContextOperation() == StepContext.ADD_INSTANCE) {
      String[] updateNodeList = new String[nodeList.length+1];
      for(int i=0; i<nodeList.length; i++)
      {
        updateNodeList[i] = nodeList[i];
      }
      updateNodeList[nodeList.length] = comnAtr.getOPSAttributes().getModifiedNodeName();
      bShared = ClusterUtils.isShared(comnAtr.getWalletFolder(), updateNodeList);
      nodeList = new String[1];
      nodeList[0] = comnAtr.getOPSAttributes().getModifiedNodeName();
    } else {
       bShared = ClusterUtils.isShared(comnAtr.getWalletFolder(), nodeList);
      }

    Trace.out("DirServiceStep:bShared="+bShared);

    // Copying is skipped whenever the wallet is on shared storage, and for any operation outside
    // this list, such as DELETE or DELETE_INSTANCE.
    if((!bShared) &&
       (context.getContextOperation() == StepContext.ADD ||
        context.getContextOperation() == StepContext.UNPLUG_DATABASE ||
        context.getContextOperation() == StepContext.PLUG_DATABASE ||
        context.getContextOperation() == StepContext.ADD_INSTANCE ||
        context.getContextOperation() == StepContext.MODIFY ||
        context.getContextOperation() == StepContext.CONFIGURE_PDB
       ))
    {
      try
      {
        String walletFolder = null;
        // PDB operations copy the folder recorded on the PDB bean; others copy the common wallet
        // folder.
        if (context.getContextOperation() == StepContext.UNPLUG_DATABASE ||
            context.getContextOperation() == StepContext.PLUG_DATABASE ||
            context.getContextOperation() == StepContext.CONFIGURE_PDB ||
            context.getEmbeddedOperation() == StepContext.PLUG_DATABASE)
        {
          PluggableDatabaseBean pdbAttr = context.getDBStorageAtributes().getPluggableDatabaseBean();
          walletFolder = pdbAttr.getWalletFolder();
        }
        else
        {
          walletFolder = comnAtr.getWalletFolder();
        }
        Trace.out("copy "+walletFolder +" to nodes");
        OsUtilsBaseOPS.getOsUtilsOPS().copyDirectory(nodeList, walletFolder);
        // Setting/granting permissions for wallet and files under wallet for all nodes
        // (on windows). This should be done after copying wallet to all nodes.
        if (OsUtilsBase.isWindows())
        {
          Trace.out("Setting permissions for wallet "+walletFolder);
          OsUtilsWindowsOPS osUtils = (OsUtilsWindowsOPS)OsUtilsBaseOPS.getOsUtilsOPS();
          // Windows ACLs are set on every target node, using the wallet file list from the local
          // copy.
          osUtils.setACLs(comnAtr.getOracleHome(), listFilesinWallet(new File(walletFolder)), nodeList);
        }
      }
      catch (ClusterException e)
      {
        // A copy failure is shown to the user, not thrown, so the step still completes.
        context.getMessageHandler().showMessage(e.getMessage());
      }
    }
  }

  /**
   * Returns true only when the database exists in the HA configuration and is not a cluster
   * database. Any exception is traced and yields false.
   */
  private boolean isSIHADB(String dbName)
  {
    boolean retVal = false;

    try{
    //check if siha
    HADatabaseUtils hadbUtils = new HADatabaseUtils(dbName);
    if ( hadbUtils.isDataBaseExist() && !hadbUtils.isClusteDB()) retVal= true;}
    catch(Exception e){
      Trace.out(e.getMessage());
    }
    Trace.out("isSIHAdb : t"+retVal);
    return retVal;
  }

  // Remove the PDBs' entries from OID
  private void deletePDBsEntry(final StepContext context)
  {
    String dirUserName = context.getDirServiceUserName();
    String dirUserPassword = context.getDirServicePassword();
    // Only a CDB has PDB entries, so a non-CDB returns at once.
    if(!context.getCommonAttributes().isEnableDBConsolidation())
    {
      // not a CDB
      Trace.out("Not a CDB");
      return;
    }

    for(PluggableDatabaseBean pdbAttr : context.getDBStorageAtributes().m_pdbBeanList)
    {
      // A PDB is skipped unless it is marked as registered and has a CN. Each deletion failure is
      // only traced, so the remaining PDBs are still processed.
      if (pdbAttr.isPDBRegisteredWithOID() && pdbAttr.getPdbCNForOID() != null)
      {
        // delete the PDB entry from OID
        Trace.out("Removeing entry "+ pdbAttr.getPdbCNForOID());
        try
        {
          context.getNetworkUtil().deleteDBFromDirSrvc(pdbAttr.getPdbCNForOID(), dirUserName, dirUserPassword);
        }
        catch (NetAPIException e)
        {
          // Ignore this exception, only log it.
          Trace.out("NetAPIException while removing DN "+e.getMessage());
        }
      }
    }
  }

  /**
   * Only prints a message; no directory or wallet change is reversed.
   */
  public void undo() throws StepExecutionException
  {
    System.out.println("DirServiceStep.undo()...");
    return;
  }

  /**
   * Removes the directory entry keyed by the global database name. A NetAPIException is swallowed,
   * so cancel never fails because of a directory error.
   */
  public void cancel(final StepContext context) throws StepExecutionException
  {
    try
    {
      String dirUserName = context.getDirServiceUserName();
      String dirUserPassword = context.getDirServicePassword();

      NetworkUtils netConfig = context.getNetworkUtil();
      String gDBName = context.getCommonAttributes().getGDBName();
      context.getListenersToUpdate();
      netConfig.deleteDBFromDirSrvc(gDBName, dirUserName, dirUserPassword);
    }
    catch (NetAPIException e) {}
  }

  public String getStepLogFileName()
  {
    return LOG_FILE_NAME;
  }

   /**
    * Builds full paths from the folder's absolute path, the separator and each entry name, in the
    * order listFiles returns them.
    */
   private String[] listFilesinWallet(File walletFolder)
  {
    Trace.out("Listing files in wallet");
    ArrayList<String> walletFiles = new ArrayList<String>();
    for (File file:walletFolder.listFiles())
    {
      walletFiles.add(walletFolder.getAbsolutePath()+CommonAttributes.FILE_SEPARATOR+file.getName());
    }
    return walletFiles.toArray(new String[walletFiles.size()]);
  }

}
