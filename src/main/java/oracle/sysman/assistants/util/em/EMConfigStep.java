package oracle.sysman.assistants.util.em;

import java.io.IOException;
import java.util.Arrays;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * This class is responsible for registering the database with Enterprise Manager, and configuring
 * EM Agent.
 */
public class EMConfigStep extends BasicStep
{
  protected static final int PROGRESS_UNIT = 50;

  private static final String   LOG_FILE_NAME           = "emConfig.log";
  // EMCA executable
  private static final String   EMCA_SCRIPT             = "emca";
  public static final String EM_HTTPS_PORT ="DBEXPRESS_HTTPS_PORT";

  public EMConfigStep()
  {
    super(StepID.EM_CONFIG);
  }

  /**
   * Connects as SYSDBA before anything else. The DB Express branch runs its SQL on this session
   * and calls engine.done() when it finishes, but central-mode EM configuration does not use this
   * engine.
   */
  protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
  {

    try
    {
      // If EM central mode , then run SDK code after that or do all other stuff.
      CommonAttributes comnAttr = context.getCommonAttributes();
      StepSQLInterface engine = context.getStepSQLInterface();

      // Register the database with Enterprise Manager
      StepErrorHandler errHandler = context.getStepErrorHandler();
      errHandler.setErrorListener(this);
      engine.setSQLErrorHandler(errHandler);
      engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAttr.getPassword(
          CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

      // DB Express and central mode are independent checks, so both can run in one execution. DB
      // Express always runs first.
      if (comnAttr.isDBExpressConfigSelected())
      {
        // For context operation 8, the session reconnects as SYSDBA and switches into the
        // pluggable database's container. The HTTPS port is then set for that PDB, not the root,
        // and the SQL is echoed and spooled to the step log.
        if(context.getContextOperation() == 8){
    		engine.connect(CommonAttributes.SYSDBA_USER_NAME, 
    	    		context.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
    		PluggableDatabaseBean pdbAttr = context.getDBStorageAtributes().getPluggableDatabaseBean();
    		engine.executeSql("alter session set container=\"" + pdbAttr.m_pdbDBName + "\"");
    	        engine.setEchoOn();
    	        engine.setSpool(getStepLogFile());
        }
           
      /*get the node list*/
          String[] nodeList = null;
          // The node list is only filled for OPS. A null list is passed to getFreePortInRange in
          // the single-instance case.
          if (context.isOPS())
          {
            nodeList = context.getCommonAttributes().getOPSAttributes().getNodeNames();
            Trace.out("Finding free port for " + ((nodeList != null) ? nodeList.length : 0) + " nodes).");
          }
          //get the em port
          String portNumber = context.getCommonAttributes().getEmExpressPort();
          // get whether to configure this port as a global port
          boolean bEMExpressPortAsGlobalPort = context.getCommonAttributes().isEMExpressPortAsGlobalPort();
          
          // An explicitly configured port wins. The DBEXPRESS_HTTPS_PORT environment variable is
          // only a fallback.
          if (portNumber == null)
          {
            portNumber = System.getenv(EM_HTTPS_PORT);
            Trace.out("Using " +EM_HTTPS_PORT + " environment variable");
          }
          //Add some sanity to the value received
          try
          {
            // This checks the value only; the parsed number is discarded. Any non-numeric value,
            // including null or empty, ends up as null so a free port gets picked instead. For
            // example, "55a0" becomes null and then a port in 5500..5599 is chosen.
            Integer.parseInt(portNumber);
          }
          catch (NumberFormatException ne)
          {
            Trace.out("Port received is not valid integer : " + portNumber);
            portNumber = null;
          }

          //If we dont have the port , pick one unused one.
          if ((portNumber == null) || "".equals(portNumber))
          {
            Trace.out("Getting Unique port from standard port range");
            portNumber = context.getNetworkUtil()
                                .getFreePortInRange(5500, 5599, nodeList);
          }
          // getFreePortInRange may return an empty string when no port is free. In that case no
          // port is configured and no URL is set.
          if (!"".equals(portNumber))
          {
            Trace.out("Configuring DB Express port=" + portNumber);
            // The port is concatenated straight into the statement, so it must already be a plain
            // integer string, which the parse above ensures. A successful call returns an empty
            // result array; any rows returned are error text.
            String[] queryResult = engine.executeQuery("exec dbms_xdb_config.setHTTPsPort(" + portNumber + ")");

            //This is a hack to get the error message(if any) from call to dbms_xdb_config
            //The valid response to dbms_xdb_config is empty.
            //This will fail in case of error , as some extra data(error ORA message) is returned
            if (queryResult != null && queryResult.length == 0)
            {
              Trace.out("DB Express port configuration succeeded. Port configured=" + portNumber);
            }
            else
            {
              if (queryResult != null)
                Trace.out("WARNING: dbms_xdb_config.setHTTPsPort returned: " + Arrays.toString(queryResult));
              else
                Trace.out("WARNING: null value returned from dbms_xdb_config.setHTTPsPort");
            }
            //configure em express port as a global port if needed
            Trace.out("Flag passed = "+ bEMExpressPortAsGlobalPort + ". To configure em express port as a global port.");

            // Global-port enablement is requested only for context operations 0 and 2, and only
            // when the flag is set. Failures are logged as warnings and do not stop the step.
            if (bEMExpressPortAsGlobalPort &&
                ((context.getContextOperation() == 0)||
                 (context.getContextOperation() == 2))
            )
            {
              Trace.out("Configuring em express port as a global port.");
              queryResult = engine.executeQuery("exec dbms_xdb_config.SetGlobalPortEnabled(TRUE)");
              if (queryResult != null && queryResult.length == 0)
                Trace.out("Success configuring em express port as a global port");
              else
              {
                if (queryResult != null)
                  Trace.out("WARNING: dbms_xdb_config.SetGlobalPortEnabled returned: " + Arrays.toString(queryResult));
                else
                  Trace.out("WARNING: null value returned from dbms_xdb_config.SetGlobalPortEnabled");
              }

            }
            //setup the em db express URL
            //To get the scan address
            String hostName = context.getNetworkUtil().getHostName();
            Trace.out("Host Name =" + hostName);

            // On OPS the URL host becomes the SCAN name. If that name has no dot, it borrows the
            // domain from the local host name. For example, scan "myscan" with host
            // "node1.example.com" gives "myscan.example.com".
            if (context.isOPS())
            {
              try
              {
                // If the SCAN lookup throws or returns null, the local host name is kept for the
                // URL.
                String scanName = HAUtils.getInstance()
                                         .getScanNameOnConfiguredNetwork();
                Trace.out("Scan Name from srvm=" + scanName);
                if (scanName != null)
                {
                  if (scanName.indexOf(".") == -1) //if not qualified with domain , qualify it
                  {

                    //get the Domain name from host name
                    String domain =  "";
                    if (hostName != null)
                    {
                      int dotIndex = hostName.indexOf(".");
                      if (dotIndex != -1)
                        domain = hostName.substring(dotIndex);
                    }
                    Trace.out("Domain for host name = " + domain);

                    hostName = scanName + domain;
                  }
                  else
                    hostName = scanName;
                }
              }
              catch (SoftwareModuleException e)
              {
                //Defensive code, this should not occur
                Trace.out(e.getMessage());
              }
              catch (NotExistsException e)
              {
                //Defensive code, this should not occur
                Trace.out(e.getMessage());
              }
            }
            String dbExpressMsg = "https://" + hostName + ":" + portNumber + "/em";
            Trace.out("URL=" + dbExpressMsg);
            context.getCommonAttributes().setDBExpressUrl(dbExpressMsg);
       }
          // engine.done() is called whenever DB Express is selected, even when no port was
          // configured.
          engine.done();
      }

      // Central-mode failures do not throw. configureEM records the error text, and it is shown to
      // the user as a message while the step continues.
      if (comnAttr.isEMCentralMode())
      {
        EMConfiguration emConfig = new EMConfiguration(context);
        emConfig.configureEM();
        if (emConfig.getEMConfigError() != null)
        {
          context.getMessageHandler().showMessage(emConfig.getEMConfigError(), MessageHandler.WARNING);
        }
      }
    }

    catch (SQLFatalErrorException e)
    {
      Trace.out(e);
      throw new StepExecutionException(e.getMessage());
    }
    catch (IOException e)
    {
      Trace.out(e);
      throw new StepExecutionException(e.getMessage());
    }
    return;
  }

  public String getStepLogFileName()
  {
    return LOG_FILE_NAME;
  }
}
