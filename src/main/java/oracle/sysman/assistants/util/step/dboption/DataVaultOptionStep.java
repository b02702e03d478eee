/*
 * Installs and configures the Data Vault option as one database option step. executeImpl connects
 * the shared SQL engine as SYSDBA, spools to datavault.log and runs catmac.sql. Without
 * consolidation the script runs once through the engine; with consolidation it runs per container
 * through the Perl-engine helper of DBOptionStep. The static configureDV and enforceDV work on an
 * engine the caller supplies: configureDV creates the owner and account manager users and calls
 * dvsys.configure_dv, and enforceDV calls dvsys.dbms_macadm.enable_dv.
 */
package oracle.sysman.assistants.util.step.dboption;

import java.io.File;
import java.io.IOException;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * The constructor hands the superclass the ID, display names, progress weight and the two
 * error-code lists; undo does nothing.
 */
public final class DataVaultOptionStep extends DBOptionStep
{
  static final private int PROGRESS_UNIT = 200;
  /**
   * Error codes handed to the superclass as fatal for this step; how a match is acted on is
   * decided by DBOptionStep and the error handler.
   */
  static final private String[] FATAL_ERRORS =
  {
    "ORA-20000"
  };
  
  static final private String[] IGNORABLE_ERRORS =
  {
    "ORA-65040"  
  };

  static final private String LOG_FILE_NAME = "datavault.log";
  
  static final private String DVSYS_USER = "DVSYS";
  
  /**
   * SQL Query used to detect whether Data Vault is configured
   */
  public static final String DV_CONFIGURED_QUERY = 
                        "select count(*) from SYS.DBA_DV_STATUS where name = 'DV_CONFIGURE_STATUS' and  upper(status)='TRUE'";

  /**
   * Counts DBA_DV_STATUS rows whose DV_ENABLE_STATUS is TRUE in any letter case;
   * getOptionEnforcedQuery returns it.
   */
  public static final String DV_ENFORCED_QUERY = 
                        "select count(*) from SYS.DBA_DV_STATUS where name = 'DV_ENABLE_STATUS' and  upper(status)='TRUE'";

  public DataVaultOptionStep()
  {
    super(StepID.DV, StepID.getString("DV_NAME"), 
          StepID.getString("DV_OPR_NAME"),
          PROGRESS_UNIT, FATAL_ERRORS, IGNORABLE_ERRORS);
  }

  /**
   * @see oracle.sysman.assistants.util.step.dboption.DBOptionStep#executeImpl(oracle.sysman.assistants.util.step.StepContext)
   */
  protected void executeImpl(StepContext context)
    throws StepExecutionException, InterruptedException
  {
    try
    {
      String tablespaceName = null;
      // The per-option tablespace chosen in the storage attributes wins; with none chosen,
      // catmac.sql is given SYSAUX.
      tablespaceName = context.getDBStorageAtributes().
                            getOptionTablespaceName(this.getID());
      if ( tablespaceName == null ) 
        tablespaceName = "SYSAUX";

      // A temporary tablespace from the context is used if present, else SYSTEM; both names become
      // catmac.sql arguments.
      String tempTablespaceName = context.getATempTablespace();
      if ( tempTablespaceName == null)
        tempTablespaceName = "SYSTEM";

      CommonAttributes comnAtr = context.getCommonAttributes();
      String home = comnAtr.getOracleHome();
     
      StepSQLInterface engine = context.getStepSQLInterface();
      // Engine setup runs in this order: step log name, error handler with this step as its
      // listener, SYSDBA connection, then echo and spool to the step log file.
      engine.setSqlStepLogging(getStepLogFileName());
      
      StepErrorHandler errHandler = context.getStepErrorHandler();
      errHandler.setErrorListener(this);
      engine.setSQLErrorHandler(errHandler);

      engine.connect(CommonAttributes.SYSDBA_USER_NAME, 
        comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

      engine.setEchoOn();
      engine.setSpool(this.getStepLogFile());

      List<String> runOnContainersList = null;
      // With consolidation enabled, the containers come from getRunOnContainersList for StepID.DV
      // and the current context operation, and catmac runs through the superclass helper instead
      // of the SQL engine.
      if (context.getCommonAttributes().isEnableDBConsolidation())
      {
        runOnContainersList = 
 getRunOnContainersList(comnAtr, context.getDBStorageAtributes(),
                      StepID.DV, context.getContextOperation());
        // A Perl engine with the same error handler and the step log as spool is created only when
        // the operation is not SCRIPT.
        if (context.getContextOperation() != StepContext.SCRIPT)
        {
          PerlEngine perlEngine = context.createPerlEngine();
          perlEngine.setSQLErrorHandler( errHandler );
          perlEngine.setSpool( getStepLogFile(), false);
        }
        int noOflogsToCheck = 1;
        
        // The script path is home/rdbms/admin/catmac.sql, and the tablespace and temporary
        // tablespace names follow as its trailing arguments.
        executeScriptOrCommandUsingPerlEngineOnContainers(context, 
                  runOnContainersList, 
                  false,
                  context.getLoggingFolder(),
                  "catmac", 
                  noOflogsToCheck,
                  home+CommonAttributes.FILE_SEPARATOR+"rdbms"+CommonAttributes.FILE_SEPARATOR+"admin"+CommonAttributes.FILE_SEPARATOR+"catmac.sql",
                  2, 
                  1, 
                  tablespaceName, 
                  tempTablespaceName );
      }
      else 
      {
        // Arguments are appended to the path with spaces; with home /oh, a slash separator and no
        // tablespaces set, this yields /oh/rdbms/admin/catmac.sql SYSAUX SYSTEM.
        String catmacScript = home + CommonAttributes.FILE_SEPARATOR +
                            "rdbms" + CommonAttributes.FILE_SEPARATOR +
                            "admin" + CommonAttributes.FILE_SEPARATOR +
                            "catmac.sql " +
                            tablespaceName + " " + tempTablespaceName;
        engine.executeScript(catmacScript);  
      }
    }
    catch(SQLFatalErrorException e)
    {
      // Both SQL and I/O failures become a StepExecutionException that carries only the original
      // message, not the cause.
      throw new StepExecutionException(e.getMessage());
    }
    catch(IOException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
  }

  /**
   * @see oracle.sysman.assistants.util.step.dboption.DBOptionStep#undo()
   */
  public void undo() throws StepExecutionException
  {
    // No undo as of now
  }

  /**
   * @see oracle.sysman.assistants.util.step.dboption.DBOptionStep#feasible(oracle.sysman.assistants.util.OracleHome)
   * Returns true if catmac.sql is present and the home has an EE license
   */
  public boolean feasible(OracleHome oracleHome)
  {
    // Both must hold: catmac.sql exists under home/rdbms/admin and the home reports an EE license;
    // a missing file returns false without checking the license.
    boolean result = false;
    String sqlScript = oracleHome.getHome() + CommonAttributes.FILE_SEPARATOR + 
                         "rdbms" +  CommonAttributes.FILE_SEPARATOR +
                         "admin" +   CommonAttributes.FILE_SEPARATOR +
                         "catmac.sql";
    File INSTALL_FILE = new File(sqlScript);
    
    if (INSTALL_FILE.exists())
    {
      result = oracleHome.hasEELicense();
    }
    
    return (result);
  }

  public String getStepLogFileName()
  {
    return (LOG_FILE_NAME);
  }

  /**
   * @see oracle.sysman.assistants.util.step.dboption.DatabaseOption#generateDetectOption()
   */

  public String generateDetectOption()
  {
    String sqlQueryToCheck = "Select count(*) from dba_registry where comp_id = 'DV' and status='VALID'";
    return sqlQueryToCheck;
  }

  public boolean needsTablespace()
  {
    return true;
  }

  /**
   * @see oracle.sysman.assistants.util.step.dboption.DatabaseOption#getTablespaceNameSQLQuery()
   */
  public String getTablespaceNameSQLQuery()
  {
    return constructTablespaceNameSQLQuery(DVSYS_USER);
  }

  /**
   * @see oracle.sysman.assistants.util.step.dboption.DatabaseOption#getDependents()
   */
  public StepID[] getDependents()
  {
   StepID[] ids = new StepID[1];
   ids[0] = StepID.OMS;
   return ids;
  }
  
  /**
   * Configures Data Vault in the database, creating both the owner
   * and the account manager.
   */
  public static void configureDV(CommonAttributes comnAttr,
                                 StepSQLInterface engine)
    throws SQLFatalErrorException, InterruptedException
  {
    // Delegates with both creation flags set to true.
    configureDV(comnAttr, engine, true, true);
  } // public static void configureDV(CommonAttributes comnAttr...

  
  /**
   * Second version of the configureDV that takes in additional booleans to determine
   * whether dvowner and dvacctmgr should be created.
   * Must not call the two-argument configureDV, which delegates here.
   */
  public static void configureDV(CommonAttributes comnAttr,
                                 StepSQLInterface engine, 
                                 boolean createDVOnwer,
                                 boolean createDVAcctMgr)
    throws SQLFatalErrorException, InterruptedException
  {
    // Each user is created with its name upper-cased and both name and password double-quoted;
    // quoted identifiers are case-sensitive in Oracle, so upper-casing keeps the name matching its
    // unquoted form. The password comes from the per-user entry first, then from the dedicated DV
    // password.
    Trace.out("createDVOnwer "+createDVOnwer);
    if(createDVOnwer){
      String dvOwnerPwd = comnAttr.getPassword(comnAttr.getDVOwnerName());
      if (dvOwnerPwd == null)
       dvOwnerPwd = comnAttr.getDVOwnerPassword();
      String createDVUser = "CREATE USER "+quoteIdentifier(comnAttr.getDVOwnerName().toUpperCase())+
                            " IDENTIFIED BY "+quoteIdentifier(dvOwnerPwd);

      Trace.out("CREATE USER "+comnAttr.getDVOwnerName()+" IDENTIFIED BY "+"****");
      engine.executeSql(createDVUser);
    }


    String dvAcctManager = comnAttr.getDVAcctMgrName();
    // A second user is created only when a manager name is set and differs from the owner name
    // ignoring case; owner dvo and manager DVO yields false.
    boolean isSeparateUser = (dvAcctManager != null) && 
                    (! dvAcctManager.equalsIgnoreCase(comnAttr.getDVOwnerName()));
     
    if (isSeparateUser)
    {
      Trace.out("createDVAcctMgr "+createDVAcctMgr);
      if(createDVAcctMgr){
        String dvaccOwnPwd = comnAttr.getPassword(dvAcctManager);
        if (dvaccOwnPwd == null)
          dvaccOwnPwd = comnAttr.getDVAcctMgrPassword();
        Trace.out("Separate Account Manager specified");
        String createDVAcctUser = "CREATE USER "+quoteIdentifier(dvAcctManager.toUpperCase())+
                                  " IDENTIFIED BY "+quoteIdentifier(dvaccOwnPwd);
        
        Trace.out("CREATE USER "+dvAcctManager+" IDENTIFIED BY "+"****");
        engine.executeSql(createDVAcctUser);
      }
    }
    
    Trace.out("begin dvsys.configure_dv");
    // configure_dv runs whatever the two flags say; both names go in as single-quoted literals
    // escaped by quoteLiteral.
    engine.executeSql("execute dvsys.configure_dv('"+quoteLiteral(comnAttr.getDVOwnerName()) + 
                           "', '"+quoteLiteral(comnAttr.getDVAcctMgrName())+"')");
    Trace.out("end dvsys.configure_dv");
  } // public static void configureDV(CommonAttributes comnAttr,

  /**
   * Encloses a user name or password in double quotes for use in DDL.
   */
  private static String quoteIdentifier(String value)
  {
    // Rejects a double quote, carriage return or line feed, any of which would end the identifier
    // or statement early; a null value is not rejected and concatenates as the text null inside
    // the quotes.
    if (value != null && (value.indexOf('"') >= 0 ||
        value.indexOf('\n') >= 0 || value.indexOf('\r') >= 0))
      throw new IllegalArgumentException("Invalid character in user name or password");
    return "\"" + value + "\"";
  }

  /**
   * Escapes a value for use inside a single-quoted SQL literal.
   */
  private static String quoteLiteral(String value)
  {
    // String.valueOf turns null into the text null; line breaks are rejected and each single quote
    // is doubled, so a'b becomes a''b.
    String text = String.valueOf(value);
    if (text.indexOf('\n') >= 0 || text.indexOf('\r') >= 0)
      throw new IllegalArgumentException("Invalid character in user name");
    return text.replace("'", "''");
  }

  public static void enforceDV(CommonAttributes comnAttr,
                               StepSQLInterface engine, 
                               boolean newConnection)
    throws SQLFatalErrorException, InterruptedException
  {
    // With newConnection set, the engine reconnects as the upper-cased DV owner using the same
    // password lookup as configureDV; otherwise enable_dv runs on the session the engine already
    // holds.
    if (newConnection)
    {
      String dvOwnerPwd = comnAttr.getPassword(comnAttr.getDVOwnerName());
      if (dvOwnerPwd == null)
       dvOwnerPwd = comnAttr.getDVOwnerPassword();
      engine.connect(comnAttr.getDVOwnerName().toUpperCase(), dvOwnerPwd);
    }

    Trace.out("begin dvsys.dbms_macadm.enable_dv");
    engine.executeSql("execute dvsys.dbms_macadm.enable_dv();");
    Trace.out("end dvsys.dbms_macadm.enable_dv");
  } // public static void enforceDV(CommonAttributes comnAttr,

  public String getOptionConfiguredQuery()
  {
    return DV_CONFIGURED_QUERY;
  }

  public String getOptionEnforcedQuery()
  {
    return DV_ENFORCED_QUERY;
  }

}// End of class DataVaultOptionStep
