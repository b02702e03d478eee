package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.wallet.CLSWAccessDeniedException;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.CLSWNotExistException;
import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nodeapps.Listener;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.ha.HAMigrateListener;
import oracle.sysman.assistants.util.hasi.HAListenerUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;

import java.util.Base64;

public class CommonUtils
{

  /**
   * Listener handling:
   * if Listener migration needed: migrate it with user input
   * if no Listener on cluster: report an error
   * otherwise make sure the listener is running
   *
   * @param cdbUtils cluster db utils
   * @param currOraHome home of the database to be installed
   * @param nodeNames nodes to be configured
   * @param bCurrOraHomeShared - true if the Oracle Home has been installed in shared programs device
   *
   * @return true if we succeed in list validation
   */
  public static boolean handleListeners(final StepContext context,
                                         final ClusterDatabaseUtils cdbUtils,
                                         final String currOraHome,
                                         final String[] nodeNames,
                                         final boolean bCurrOraHomeShared)
  throws NetAPIException
  {
    // A null context skips the registered-listener filter in getRacListener, so the first lookup
    // can use the step's registration data.
    RACListener currListener = getRacListener(nodeNames, context);
    String listenerHome = currOraHome;
    boolean bSharedOraHome = bCurrOraHomeShared;
    String lsnrPrefix = null;
    boolean bStatus = true;
    ClusterUtils cUtils = context.getClusterUtils();
    if(currListener != null)
    {
      Trace.out("Listener exists on cluster");
      if(currListener.getNeedMigration())
      {
        // Migration can prompt the user. A false result means the user declined, the default
        // listener was found, or the migration tool failed.
        bStatus = doListenerMigration(context, nodeNames, currOraHome, currListener, cUtils);
        if(bStatus)
        {
          // After a successful migration the listener now lives in the current home, so it is
          // rebuilt with that home and with the migration flag cleared. The configured-node list
          // is not carried over and is null.
          currListener = new RACListener(currListener.getLsnrPrefix(), currOraHome, bCurrOraHomeShared, false, null);
        }
        else
        {
          // The migration reported failure, but the listener may have been migrated some other way
          // meanwhile. Looking it up again decides whether the failure still matters.
          currListener = getRacListener(nodeNames, null);
          if(currListener == null || currListener.getNeedMigration())
          {
            return bStatus;
          }
          else
          {
            // The fresh lookup found a listener that needs no migration, so the earlier failure is
            // dropped.
            bStatus = true; //the listener has been migrated out of band, ignore any errors above.
          }
        }
      }
      lsnrPrefix = currListener.getLsnrPrefix();
      Trace.out("listenerPrefix = " + lsnrPrefix);
    }
    // This is reached when no candidate listener exists at all. A listener that still needs
    // migration has already returned above.
    if(currListener == null)
    {
      Trace.out("no lsnr found, prompt user to create default lsnr in crs home or non default lsnr in current db home.");
      Object[] args = {""};
      // The message argument is an empty string because no node list is known here. Severity 3 is
      // passed to the message handler.
      context.getMessageHandler().showMessage(MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("LISTENER_VALIDATE_ERROR"), args), 3);
      return false;
    }
    // Ensure the listener is actually running
    try
    {
      // Start failures are only traced. The listener is still recorded for update and the method
      // returns bStatus, so a stopped listener does not fail this step.
      HAListenerUtils haLsnr = new HAListenerUtils(lsnrPrefix);
      if(!haLsnr.isRunning())
      {
        haLsnr.startListener();
      }
    }
    catch(NotExistsException e)
    {
      Trace.out("handleListener NotExistsException: " + e.getMessage());
    }
    catch(ListenerException e)
    {
      Trace.out("handleListener ListenerException: " + e.getMessage());
    }
    catch(SoftwareModuleException e)
    {
      Trace.out("convertToRacListener SoftwareException: " + e.getMessage());
    }
    catch(AlreadyRunningException e)
    {
      Trace.out("convertToRacListener AlreadyRunningException: " + e.getMessage());
    }
    // The prefix recorded here is the bare prefix with no node suffix. In doListenerExtension the
    // recorded name carries "_" plus the local node.
    context.addListenerToUpdate(currListener.getLsnrPrefix());
    Trace.out("Listener is validated/created on all nodes = " + bStatus);
    return bStatus;
  }

  /**
   * Do the listener migration if required. Invoked from handleListerners().
   * @param context step context
   * @param nodeNames nodes to be configured
   * @param currOraHome home of the database to be installed
   * @param currListener the RAC listener
   */
  public static boolean doListenerMigration(StepContext context,
                                             String[] nodeNames,
                                             String currOraHome,
                                             RACListener currListener,
                                             ClusterUtils cUtils)
  {
    // The prompt shows the listener's current home, not the target home.
    String[] args = {currListener.getOracleHome()};
    Trace.out("migrate listener from home=" + currListener.getOracleHome() + " to home=" + currOraHome);
    String lsnrPrefix = currListener.getLsnrPrefix();
    Trace.out("lsnrPrefix " + lsnrPrefix);
    String defLsnName = "LISTENER";
    Trace.out("default listener name "+defLsnName);
    // The listener named exactly "LISTENER" is never migrated here. The user is only told, and the
    // method returns false so the caller looks the listener up again.
    if (lsnrPrefix.equals(defLsnName)) {
      context.getMessageHandler().showMessage(MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("DEFAULT_LISTENER_MIGRATION_PROMPT"), (Object[]) args), 1);
      return false;
    }

    // WARNING, YES_NO and YES_PRESSED are passed to the message handler. NO_PRESSED is treated as
    // the user declining.
    int uiResult = context.getMessageHandler().showMessage(MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("LISTENER_MIGRATION_PROMPT"), (Object[]) args),
                                               MessageHandler.WARNING,
                                               MessageHandler.YES_NO,
                                               MessageHandler.YES_PRESSED);
    if(uiResult == MessageHandler.NO_PRESSED)
    {
      Trace.out("User chose not to migrate listeners.");
      return false;
    }

    Trace.out("migrating ilstener with prefix: " + lsnrPrefix);
    HAMigrateListener migLsnr = new HAMigrateListener(currOraHome, nodeNames, lsnrPrefix, cUtils);
    migLsnr.doProcessing();
    Trace.out("Exit code from NetCA migration: " + migLsnr.getExitCode());
    Trace.out("Output from NetCA migration = " + migLsnr.getOutput());
    // A non-zero exit from the migration tool fails the step. Exit code 1 has its own message
    // without the tool output; any other code shows that output.
    if(migLsnr.getExitCode() != 0)
    {
      if(migLsnr.getExitCode() == 1)
      {
        context.getMessageHandler().showMessage(UtilResource.getUtilResource().getMessageResource().getString("LISTENER_MIGRATION_START_FAILED"));
        return false;
      }
      String[] args2 = {migLsnr.getOutput()};
      context.getMessageHandler().showMessage(MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("LISTENER_MIGRATION_FAILED"), (Object[]) args2));
      return false;
    }

    // Only exit code 0 is success.
    return true;
  }


  /**
   * Generate a random password.
   *
   * @return the random password String.
   */
  public static String getRandomPassword() throws NoSuchAlgorithmException
  {
    String password;
    SecureRandom random;
    Trace.out("entering getRandomPassword()");
    String m_strSmalllalphabets = "abcdefghijklmnopqrstuvwxyz";
    String m_strCapsAlphabets = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    String m_strSpecialCharacters = "#%-_+~.,[]";
    String m_osName = System.getProperty("os.name");
    // The RNG provider depends on the JVM platform. Both getInstance calls throw
    // NoSuchAlgorithmException when the named provider is absent, and that propagates to the
    // caller.
    if ( m_osName.startsWith( "AIX" ) )
    {
     random = SecureRandom.getInstance("IBMSecureRandom");
    }
    else
      {
        random = SecureRandom.getInstance("SHA1PRNG");
      }
    // Six random bytes Base64-encode to exactly 8 characters with no '=' padding, because 6 is a
    // multiple of 3.
    byte bytes[] = new byte[6];
    random.nextBytes(bytes);
    password = Base64.getEncoder().encodeToString(bytes);
    int rndIndex = 0;
    rndIndex = random.nextInt(m_strSmalllalphabets.length() - 1);
    char alphaSmallChar = m_strSmalllalphabets.charAt(rndIndex);
    rndIndex = 0;
    rndIndex = random.nextInt(m_strCapsAlphabets.length() - 1);
    char alphaUpperChar = m_strCapsAlphabets.charAt(rndIndex);
    rndIndex = 0;
    rndIndex = random.nextInt(m_strSpecialCharacters.length() - 1);
    char specialChar = m_strSpecialCharacters.charAt(rndIndex);
    // The result is the 8 Base64 characters plus one digit 0-9, one lowercase letter, one special
    // character and one uppercase letter, 12 characters in all. The fixed tail makes sure each
    // character class appears at least once.
    password = password + random.nextInt(10) + alphaSmallChar + specialChar + alphaUpperChar;

    return password;
  }

  public static void executeScriptUsingPerlEngine(ConfigContext context,
                                                  String loggingFolder,
                                                  String logPrefix,
                                                  int logCrdinality,
                                                  String script,
                                                  int secretIndex,
                                                  int numSecretArgs,
                                                  String user,
                                                  String password,
                                                  String ... scriptArgs) throws IOException,
                                                   oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException,
                                                    InterruptedException,
                                                    oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException {
     // This overload takes the container list from the context parameters and never passes a skip
     // list.
     boolean overrideOH = false;
     executeScriptUsingPerlEngine( context, overrideOH, loggingFolder, logPrefix, logCrdinality, script, secretIndex, numSecretArgs,
                                    user, password, scriptArgs);
  }

  public static void executeScriptUsingPerlEngine(String skipContainers,
                                                  String runOnCotainers,
                                                  String oracleSid,
                                                  String targetOH,
                                                  String sourceOH, 
                                                  boolean overrideOH,
                                                  String loggingFolder,
                                                  String logPrefix,
                                                  int logCrdinality,
                                                  String script,
                                                  int secretIndex,
                                                  int numSecretArgs,
                                                  String user,
                                                  String password,
                                                  String ... scriptArgs) throws IOException,
                                                   oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException,
                                                    InterruptedException,
                                                    oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException {
    
    // The include path is built but not passed to the engine. Only perlFile and the flags below
    // reach catcon.pl.
    String perlIncludePath = " -I " + targetOH + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin";
    String perlFile        = targetOH + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin" +
                               CommonAttributes.FILE_SEPARATOR + "catcon.pl";
    String sid   = oracleSid;
    String sourceOracleHome = null;
    // The source home is passed only when overrideOH is set. Otherwise the engine gets an
    // OracleHome built from null.
    if (overrideOH) {
      sourceOracleHome = sourceOH;
    }
    Trace.out("sid " + sid + " " + oracleSid);
    PerlEngine perlEngine = new PerlEngine(sid, new OracleHome(targetOH), overrideOH, new OracleHome (sourceOracleHome));

    // The Perl error stream is spooled to <loggingFolder>/<logPrefix>PerlErrorStream, and the true
    // flag is passed with it.
    perlEngine.setSpool(loggingFolder + File.separator + logPrefix + "PerlErrorStream",true);
    
    // logCrdinality decides both the -n value and how many log files are pre-created. For example,
    // prefix "x" and cardinality 2 give x0.log and x1.log. A cardinality of zero gives an empty
    // array and "-n 0".
    String [] logFiles = new String[logCrdinality];
    for(int iLogCount=0; iLogCount < logCrdinality; iLogCount++) {
      String logfile = loggingFolder + CommonAttributes.FILE_SEPARATOR + logPrefix + iLogCount + ".log";
      File file = new File(logfile);
      // Existing log files are kept as they are. Only missing ones are created, and a failure to
      // create one throws IOException to the caller.
      if(!file.exists()) {
        file.createNewFile();
      }
      logFiles[iLogCount] = loggingFolder + CommonAttributes.FILE_SEPARATOR + logPrefix + iLogCount + ".log";
    }

    ArrayList<String> args = new ArrayList<String>();
    ArrayList<String> secretArgs = new ArrayList<String>();

    args.add(perlFile);
    args.add("-n");args.add("" + logCrdinality);args.add("-l");args.add(loggingFolder);args.add("-v");
    args.add("-G"); args.add("-e"); args.add("-b"); args.add(logPrefix);
    // -C (skip) and -c (run on) may both be added here. The catcon-based overload further down
    // sends only one of them.
    if (skipContainers != null ) {
      args.add ("-C");
      args.add(skipContainers);
    }
    if (runOnCotainers != null) {
      args.add ("-c");
      args.add(runOnCotainers);
    }
    // The user is added only when user and password are both non-null and the user is not empty.
    // The password never enters args; it goes first into secretArgs, ahead of any secret script
    // argument.
    if (user != null && password != null && !user.equalsIgnoreCase ("")) {
      args.add ("-u");   
      args.add (user);
      secretArgs.add (password);
    }
    // Each script argument is sent with a one-character position tag. By default plain arguments
    // are tagged "1" and secret ones "2".
    String argsPosition = "1";
    String secretArgsPosition = "2";
    if (scriptArgs != null && scriptArgs.length > 0) {
      // Case where we have secret arguments and others
      if (numSecretArgs > 0) {
        // When the secret argument is the first one, the tags swap so the secret gets position 1.
        // For example, secretIndex 0, numSecretArgs 1 and scriptArgs {pw, x} give "-A 1 -a 2",
        // then "1secretArg0" and "2x", and pw goes to secretArgs.
        if (secretIndex == 0) {
          // Secret arguments first
          secretArgsPosition = "1";
          argsPosition = "2";
        }
        args.add ("-A"); args.add (secretArgsPosition);
      }
      // Add the other arguments upon necessity
      if (scriptArgs.length > numSecretArgs) {
        args.add ("-a"); args.add (argsPosition);
      }
    }
    // The script name must come after every option and before the tagged arguments.
    args.add(script);          

    // Preparation is done, assume the following pattern "xaabbcdddaad..."
    // x: position of argument
    // a: index of argument
    // This pattern is rendered as follows: <argPos><argValue>
    
    int argIndex = 0;
    // Only the argument at secretIndex is treated as secret, even when numSecretArgs is greater
    // than 1. Its value is replaced in args by a placeholder such as "2secretArg3", and the real
    // value goes into secretArgs in the same order. A null scriptArgs passes the check above but
    // fails here with a NullPointerException.
    for (String arg : scriptArgs) {
      if (numSecretArgs > 0 && argIndex == secretIndex) {
        args.add(secretArgsPosition + "secretArg" + argIndex);
        secretArgs.add (arg);
      } else {
        args.add(argsPosition + arg);
      }
      ++argIndex;
    }
    String allArgs[] = new String[args.size()];
    args.toArray(allArgs);
    String allSecretArgs[] = new String[secretArgs.size()];
    secretArgs.toArray (allSecretArgs);
    // The trace logs args, which hold only placeholders, and a count of secret values, never the
    // secrets themselves.
    Trace.out ("executing : " + args + "; secretArgs: " + secretArgs.size());      
    perlEngine.execute(allArgs, logFiles, allSecretArgs);
    Trace.out ("executing2 : " + args + "; secretArgs: " + secretArgs.size());      
      }
  
  
  public static void executeScriptUsingPerlEngine(String oracleSid,
                                                  String targetOH,
                                                  String loggingFolder,
                                                  String logPrefix,
                                                  int logCrdinality,
                                                  String script,
                                                  int secretIndex,
                                                  int numSecretArgs,
                                                  String user,
                                                  String password,
                                                  String ... scriptArgs) throws IOException,
                                                   oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException,
                                                    InterruptedException,
                                                    oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException {
      String sourceOH = null;
      boolean overrideOH = false;
      // This delegates with no source home and overrideOH false.
      executeScriptUsingPerlEngine( oracleSid, targetOH, sourceOH, overrideOH, loggingFolder, logPrefix, logCrdinality, script, secretIndex, numSecretArgs,
                                     user, password, scriptArgs);
  }
  
  public static void executeScriptUsingPerlEngine(String oracleSid,
                                                  String targetOH,
                                                  String sourceOH, 
                                                  boolean overrideOH,
                                                  String loggingFolder,
                                                  String logPrefix,
                                                  int logCrdinality,
                                                  String script,
                                                  int secretIndex,
                                                  int numSecretArgs,
                                                  String user,
                                                  String password,
                                                  String ... scriptArgs) throws IOException,
                                                   oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException,
                                                    InterruptedException,
                                                    oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException {
    String skipContainers = null;
    String runOnCotainers = null;
    // This delegates with no container run list or skip list.
    executeScriptUsingPerlEngine( skipContainers, runOnCotainers, oracleSid, targetOH, sourceOH, overrideOH, loggingFolder, logPrefix,
        logCrdinality, script, secretIndex, numSecretArgs,
        user, password, scriptArgs);
  }

  public static void executeScriptUsingPerlEngine(ConfigContext context,
                                            boolean overrideOH, 
                                             String loggingFolder,
                                             String logPrefix,
                                             int logCrdinality,
                                             String script,
                                             int secretIndex,
                                             int numSecretArgs,
                                             String user,
                                             String password, 
                                             String ... scriptArgs) throws IOException,
             oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException, InterruptedException,
             oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException {
    String runOnContainers = null;
// runOnContainers is read only when context and its parameters are non-null. The lines below still
// call context.getOracleHome(), so a null context fails there.
if( context != null && context.getParameters() != null ) {
    runOnContainers = (String) context.getParameters().get("runOnContainers");
}    
    String perlIncludePath = " -I " + context.getOracleHome() + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin";
    String perlFile        = context.getOracleHome() + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin" +
                               CommonAttributes.FILE_SEPARATOR + "catcon.pl";
    // The SID comes from the source database info, not from the target home.
    String sid             = context.getSourceDbInfo().getDbSid();
    String sourceOracleHome = null;
    if (overrideOH) {
      sourceOracleHome = context.getSourceDbInfo().getHome();
    }
    Trace.out("sid " + sid + " " + context.getOracleHome());
    PerlEngine perlEngine = new PerlEngine(sid, new OracleHome(context.getOracleHome()), overrideOH, new OracleHome (sourceOracleHome));

    perlEngine.setSpool(loggingFolder + File.separator + logPrefix + "PerlErrorStream",true);
    
    String [] logFiles = new String[logCrdinality];
    // Failures while creating log files are traced and swallowed here, unlike the other overloads,
    // which throw IOException.
    try
    {   
    for(int iLogCount=0; iLogCount < logCrdinality; iLogCount++)
    {
      String logfile = loggingFolder + CommonAttributes.FILE_SEPARATOR + logPrefix + iLogCount + ".log";
      File file = new File(logfile);
      Trace.out("file name is " + logfile);
      if(!file.exists())
      {
        file.createNewFile();
      }
      logFiles[iLogCount] = loggingFolder + CommonAttributes.FILE_SEPARATOR + logPrefix + iLogCount + ".log";
    }
    }
    catch(Exception e)
    {
      Trace.out(e);
    }
    Trace.out("went securety expcetion");
    
    ArrayList<String> args = new ArrayList<String>();
    ArrayList<String> secretArgs = new ArrayList<String>();

    args.add(perlFile);
    args.add("-n");args.add("" + logCrdinality);args.add("-l");args.add(loggingFolder);args.add("-v");
    args.add("-G"); args.add("-e"); args.add("-b"); args.add(logPrefix);
    if (runOnContainers != null) {
      args.add ("-c");
      args.add(runOnContainers);
    }
    if (user != null && password != null && !user.equalsIgnoreCase ("")) {
      args.add ("-u");   
      args.add (user);
      secretArgs.add (password);
    }
    String argsPosition = "1";
    String secretArgsPosition = "2";
    if (scriptArgs != null && scriptArgs.length > 0) {
      // Case where we have secret arguments and others
      if (numSecretArgs > 0) {
        if (secretIndex == 0) {
          // Secret arguments first
          secretArgsPosition = "1";
          argsPosition = "2";
        }
        args.add ("-A"); args.add (secretArgsPosition);
      }
      // Add the other arguments upon necessity
      if (scriptArgs.length > numSecretArgs) {
        args.add ("-a"); args.add (argsPosition);
      }
    }
    args.add(script);          

    // Preparation is done, assume the following pattern "xaabbcdddaad..."
    // x: position of argument
    // a: index of argument
    // This pattern is rendered as follows: <argPos><argValue>
    
    int argIndex = 0;
    for (String arg : scriptArgs) {
      if (numSecretArgs > 0 && argIndex == secretIndex) {
        args.add(secretArgsPosition + "secretArg" + argIndex);
        secretArgs.add (arg);
      } else {
        args.add(argsPosition + arg);
      }
      ++argIndex;
    }
    String allArgs[] = new String[args.size()];
    args.toArray(allArgs);
    String allSecretArgs[] = new String[secretArgs.size()];
    secretArgs.toArray (allSecretArgs);
    Trace.out ("executing : " + args + "; secretArgs: " + secretArgs.size());      
    perlEngine.execute(allArgs, logFiles, allSecretArgs);
    Trace.out ("executing2 : " + args + "; secretArgs: " + secretArgs.size());      
  }
  
  /**
   * Prepare Sql files based on scriptName passed,
   * Locate necessary perl script and run the sql
   * files, collect the logs.
   *
   * @param context the StepContext to use in the execution
   * @param loggingFolder folder name where to create the sql
   * @param logPrefix- prefix of the sql files
   * @param logCrdinality - no of sql files to be create
   * @param script - script name
   * @param scriptArgs - arguments of the script name
   */
  public static void executeScriptOrCommandUsingPerlEngine(StepContext context,
                                            List<String> runOnContainers,
                                            List<String> skipOnContainers,
                                            boolean isSQLCommand,
                                            String loggingFolder,
                                            String logPrefix,
                                            int logCrdinality,
                                            String script,
                                            int secretIndex,
                                            int numSecretArgs,
                                            String scriptUser,
                                            String scriptPassword,
                                            String ... scriptArgs) throws IOException,
            SQLFatalErrorException, InterruptedException {
    
    CommonAttributes comnAtr = context.getCommonAttributes();
    String home = comnAtr.getOracleHome();
    String perlFile = comnAtr.getCatconfile();
    try {
      // SCRIPT does not run the engine in-process. It builds one "host perl catcon.pl ..."
      // string and hands it to the step's SQL interface, then returns.
      if(context.getContextOperation() == StepContext.SCRIPT) {
          StringBuilder argBuffer = new StringBuilder();
          int argCount = 0;
          // Script arguments are tagged "1", but the secret one goes as "2secretArg<index>": like the
          // passwords below, catcon reads its value from its input, not from the command string.
          for (String args : scriptArgs) {
            argBuffer.append(numSecretArgs > 0 && argCount == secretIndex ? " 2secretArg" + argCount : " 1" + args);
            ++argCount;
          }
          StepSQLInterface engine = context.getStepSQLInterface();
          StringBuilder scriptCmd = new StringBuilder();
          String perlCmd = getPerlCommand(home);
          // When no path can be built, the bare "perl" command is used and resolved through the
          // PATH.
          if (perlCmd == null || perlCmd.isEmpty()) {
            perlCmd = "perl";
          }
          scriptCmd.append("host "+perlCmd+" ");
          scriptCmd.append(perlFile);
          scriptCmd.append(" -n ");
          scriptCmd.append(logCrdinality);
          scriptCmd.append(" -l ");
          scriptCmd.append(loggingFolder);
          scriptCmd.append(" -v ");
          // The -G and -e flags used by the in-process path are not sent here.
          scriptCmd.append(" -b ");
          scriptCmd.append(logPrefix);

          // A run-on list takes precedence and a skip list is used only when there is no run-on
          // list. makeArgumentForRun wraps the names in single quotes so they travel as one shell
          // word.
          if (runOnContainers != null && runOnContainers.size () > 0) {
            scriptCmd.append(" -c ");
            scriptCmd.append(" " + makeArgumentForRun (runOnContainers)+ " ");
          }
          else if (skipOnContainers != null && skipOnContainers.size () > 0) {
            scriptCmd.append(" -C ");
            scriptCmd.append(" " + makeArgumentForRun (skipOnContainers)+ " ");
          }
          // The script user is given inline as user/password: its password is a temporary one that
          // the generated script sets and expires itself, so nobody could type it. The SYSDBA user
          // is named alone, in double quotes, and catcon reads its password from its input.
          if (scriptUser != null && scriptPassword != null) {
            scriptCmd.append(" -u ");
            scriptCmd.append(scriptUser + "/" + scriptPassword);
          }

          // sys user
          if (CommonAttributes.SYSDBA_USER_NAME != null && CommonAttributes.SYSDBA_USER_NAME.length () > 0) {

            scriptCmd.append ("  -U "); 
            scriptCmd.append ("\"" + CommonAttributes.SYSDBA_USER_NAME + "\"");
          }
          // With any arguments present "-a 1" names the plain ones and "-A 2" the secret one.
          if (argCount > 0) {
            scriptCmd.append (numSecretArgs > 0 ? " -A 2 -a 1 " : " -a 1 ");
          }
          // For a SQL command, "--" ends option parsing and "--x" sends the statement text in
          // place of a script file name.
          if (isSQLCommand) {
            scriptCmd.append(" --");
            scriptCmd.append (" --x\"" + script + "\"");
          }
          else {
            scriptCmd.append(" " + script);
          }
          scriptCmd.append(argBuffer.toString());
          engine.executeSql(scriptCmd.toString());
          return;
      }

      /*
       * Internal call from silent mode will fall under the else block
       */
      PerlEngine perlEngine = context.createPerlEngine ();
      // Log files are created under context.getLoggingFolder(), but -l passes the loggingFolder
      // argument. The two are expected to name the same directory.
      String[] logFiles = new String[logCrdinality];
      for (int iLogCount = 0; iLogCount < logCrdinality; iLogCount++) {
        String logfile =
            context.getLoggingFolder () + CommonAttributes.FILE_SEPARATOR + logPrefix + iLogCount + ".log";
        File file = new File (logfile);
        if (!file.exists ()) {
          file.createNewFile ();
        }
        logFiles[iLogCount] =
            context.getLoggingFolder () + CommonAttributes.FILE_SEPARATOR + logPrefix + iLogCount + ".log";
      }

      ArrayList<String> args = new ArrayList<String> ();
      ArrayList<String> secretArgs = new ArrayList<String> ();

      args.add (perlFile);
      args.add ("-n");
      args.add ("" + logCrdinality);
      args.add ("-l");
      args.add (loggingFolder);
      args.add ("-v");
      args.add ("-G");
      args.add ("-b");
      args.add (logPrefix);

      if (runOnContainers != null && runOnContainers.size () > 0) {
        args.add ("-c");
        args.add(makeArgumentForRun (runOnContainers));
      }
      else if (skipOnContainers != null && skipOnContainers.size () > 0) {
        args.add ("-C");
        args.add(makeArgumentForRun (skipOnContainers));
      }

      // The script user wins; the SYSDBA user serves as -u only when no script user and password
      // are given. Each password is appended to secretArgs in the same order as its -u or -U flag.
      if (scriptUser != null && scriptPassword != null) {
        args.add ("-u");
        args.add (scriptUser);
        secretArgs.add (scriptPassword);
      }
      // sys user
      else if (CommonAttributes.SYSDBA_USER_NAME != null && CommonAttributes.SYSDBA_USER_NAME.trim().length() > 0) {
        args.add ("-u");
        args.add (CommonAttributes.SYSDBA_USER_NAME);
        secretArgs.add (context.getCommonAttributes ().getPassword (CommonAttributes.SYSDBA_USER_NAME));
      }


      // we always want to pass in sys user.
      if (CommonAttributes.SYSDBA_USER_NAME != null && CommonAttributes.SYSDBA_USER_NAME.trim().length() > 0) {
        args.add ("-U");
        args.add (CommonAttributes.SYSDBA_USER_NAME);
        secretArgs.add (context.getCommonAttributes ().getPassword (CommonAttributes.SYSDBA_USER_NAME));
      }
      
      String argsPosition = "1";
      String secretArgsPosition = "2";
      if (scriptArgs != null && scriptArgs.length > 0) {
        // Case where we have secret arguments and others
        if (numSecretArgs > 0) {
          if (secretIndex == 0) {
            // Secret arguments first
            secretArgsPosition = "1";
            argsPosition = "2";
          }
          args.add ("-A");
          args.add (secretArgsPosition);
        }
        // Add the other arguments upon necessity
        if (scriptArgs.length > numSecretArgs) {
          args.add ("-a");
          args.add (argsPosition);
        }
      }

      // Preparation is done, assume the following pattern "xaabbcdddaad..."
      // x: position of argument
      // a: index of argument
      // This pattern is rendered as follows: <argPos><argValue>
      if (isSQLCommand) {
        args.add ("--");
        args.add ("--x" + script);
      }
      else {
        args.add (script);
      }
   
      int argIndex = 0;
      for (String arg : scriptArgs) {
        if (numSecretArgs > 0 && argIndex == secretIndex) {
          args.add (secretArgsPosition + "secretArg" + argIndex);
          secretArgs.add (arg);
        } else {
          args.add (argsPosition + arg);
        }
        ++argIndex;
      }
      String allArgs[] = new String[args.size ()];
      args.toArray (allArgs);
      String allSecretArgs[] = new String[secretArgs.size ()];
      secretArgs.toArray (allSecretArgs);
      Trace.out ("executing : " + args + "; secretArgs: " + secretArgs.size ());
      perlEngine.execute (allArgs, logFiles, allSecretArgs);
    }
    catch (oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException e) {
      // Every failure is re-thrown as the same exception type with a message naming the script and
      // the first log file, <loggingFolder>/<logPrefix>0.log, followed by the original message.
      // The original stack trace is not attached.
      ResourceBundle m_msgBundle = UtilResource.getUtilResource ().getMessageResource ();
      String msg =
          MessageFormat.format (m_msgBundle.getString ("SQL_SCRIPT_EXECUTION_FAILED"),
                                script,
                                loggingFolder + File.separatorChar + logPrefix + "0" +".log");

      throw new oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException (msg + " " +
                                                                      e.getMessage ());
    }
    catch (InterruptedException e) {
      ResourceBundle m_msgBundle = UtilResource.getUtilResource ().getMessageResource ();
      String msg =
          MessageFormat.format (m_msgBundle.getString ("SQL_SCRIPT_EXECUTION_FAILED"),
                                script,
                                loggingFolder + File.separatorChar + logPrefix + "0" + ".log");

      throw new InterruptedException (msg + " " + e.getMessage ());
    }
    catch (IOException e) {
      ResourceBundle m_msgBundle = UtilResource.getUtilResource ().getMessageResource ();
      String msg =
          MessageFormat.format (m_msgBundle.getString ("SQL_SCRIPT_EXECUTION_FAILED"),
                                script,
                                loggingFolder + File.separatorChar + logPrefix + "0" + ".log");

      throw new IOException (msg + " " + e.getMessage ());
    }
  }

  /**
   * Get the complete path of perl command by appending the path to perl directory.
   * 
   * @param oracleHome - (String) oracle home path
   * @return complete path of perl command
   */
  public static String getPerlCommand(String oracleHome)
  {
    Trace.out("getPerlCommand():: Begin ..");
    String perlCmd = oracleHome + File.separator + "perl" + File.separator + "bin";
    // The path is normalised before the executable name is added.
    perlCmd = updatePathWithOSSeparator(perlCmd);
    if (OsUtilsBase.isWindows())
    {
      perlCmd = perlCmd + File.separator + "perl.exe";
      // On Windows the full path is quoted so a home containing spaces stays one token in the
      // "host" command string.
      perlCmd = "\"" + perlCmd + "\"";
    }
    else
    {
      perlCmd = perlCmd + File.separator + "perl";
    }
    Trace.out("getPerlCommand():: returing perlCommand: " + perlCmd);
    return perlCmd;
  }

  /**
   * Check if file separator and the one derived from
   * the param path is the same, if not form the path 
   * with right file separators
   * 
   * @param path
   * @return String
   */
  public static String updatePathWithOSSeparator(String path)
  {
    // A null path is returned unchanged. Otherwise java.io.File rebuilds the path with the
    // platform separator and drops duplicate and trailing separators.
    if (path != null)
    {
      File pathObj = new File(path);
      path = pathObj.getPath();
    }
    return path;
  }

  /**
   * Extend listeners
   * if no Listener on cluster: create new listener with user input
   * else if some configured some not: extend with user input
   *
   * @param context StepContext
   * @param nodeNames nodes to be configured
   * @param netUtilOPS network utilities
   * @param currListener the RAC listener
   */
  public static boolean doListenerExtension(StepContext context,
                                             String[] nodeNames,
                                             NetworkUtilsOPS netUtilOPS,
                                             RACListener currListener,
                                             ClusterDatabaseUtils cdbUtils)
  {
    boolean bStatus = true;
    boolean[] bConfigured = null;
    String errMsg = null;
    boolean showPrompt = true;
    // getListenerProperties returns {port, name prefix, home}. A null port or prefix skips
    // creation but still reaches the failure check with bStatus true, so the method then returns
    // true.
    String[] listenerProps = getListenerProperties(currListener, netUtilOPS, cdbUtils);
    // With an existing RAC listener the configured-node mask comes from it, and the prompt is
    // always shown.
    if(currListener != null)
    {
      bConfigured = currListener.getConfiguredNodesMask(nodeNames);
    }
    else
    {
      try
      {
        // Without a RAC listener the nodes are checked for a listener on port 1521. The prompt is
        // shown only if some node lacks one.
        bConfigured = netUtilOPS.validateListeners(null, nodeNames, "1521", false);
      }
      catch(NetAPIException e)
      {
        Trace.out(e);
        errMsg = e.getMessage();
        bStatus = false;
      }
      boolean allConfigured = true;
      // A null mask, after a validation failure, leaves allConfigured true and so suppresses the
      // prompt. bStatus is already false at that point.
      if(bConfigured != null)
      {
        for(int i = 0; i < bConfigured.length; i++)
        {
          allConfigured &= bConfigured[i];
        }
      }
      showPrompt = !allConfigured;
    }
    // A null or length-mismatched mask gives an empty list, so the prompt then names no nodes.
    ArrayList nodesNeedListener = filterList(nodeNames, bConfigured, true);
    String port = listenerProps[0];
    String localListenerPrefix = listenerProps[1];
    Trace.out("local listener: port=" + port + ", name prefix=" + localListenerPrefix);

    Trace.out("nodes needing listener = " + nodesNeedListener.toString());
    if(port != null && localListenerPrefix != null && bStatus)
    {
      // Ask user if they want us to continue
      if(showPrompt)
      {
        String args[] = {port, localListenerPrefix, nodesNeedListener.toString()};
        String[] nodeArgs = {nodesNeedListener.toString()};
        String validErr = MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("LISTENER_VALIDATE_ERROR"), (Object[]) nodeArgs);
        int uiResult = context.getMessageHandler().showMessage(validErr + MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("LISTENER_EXTENSION_PROMPT"), (Object[]) args),
                                                   MessageHandler.WARNING,
                                                   MessageHandler.YES_NO,
                                                   MessageHandler.YES_PRESSED);
        // Declining returns false without showing the failure message.
        if(uiResult == MessageHandler.NO_PRESSED) //user chose not to continue, don't add listener
        {
          Trace.out("User chose not to extend listener.");
          return false;
        }
      }
      try
      {
        Trace.out("Extending local listener.");
        bStatus = netUtilOPS.createListeners(nodeNames, bConfigured, port, localListenerPrefix);
      }
      catch(NetAPIException e)
      {
        Trace.out(e);
        bStatus = false;
        errMsg = e.getMessage();
      }
    }
    if(!bStatus)
    {
      String[] args = {errMsg};
      context.getMessageHandler().showMessage(MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("LISTENER_EXTENSION_FAILED"), (Object[]) args));
      Trace.out("Listener extension failed with error = " + errMsg);
      return false;
    }

    // The recorded listener name is the prefix plus "_" plus the local node name.
    context.addListenerToUpdate(localListenerPrefix + "_" + cdbUtils.getLocalNodeName());
    return true;
  }

  /**
   * Create listener if needed and informm user.
   *
   * @param context stepcontext
   * @param nodeNames nodes to be configured
   * @param netUtilOPS NetworkUtils
   */
  public static boolean doDefaultListenerCreation(StepContext context,
                                                  String[] nodeNames,
                                                  NetworkUtilsOPS netUtilOPS)
  {
    boolean bStatus = true;
    String errMsg = null;
    boolean[] bConfigured = null;
    try
    {
      // The mask marks nodes that already have a listener on port 1521. createDefaultListeners
      // receives the mask so it can skip those nodes.
      bConfigured = netUtilOPS.validateListeners(null, nodeNames, "1521", false);
    }
    catch(NetAPIException e)
    {
      Trace.out(e);
      errMsg = e.getMessage();
      bStatus = false;
    }
    // Only nodes whose mask entry is false are listed. A failed validation leaves the mask null
    // and the list empty.
    ArrayList nodesNeedListener = filterList(nodeNames, bConfigured, true);

    Trace.out("nodes needing listener = " + nodesNeedListener.toString());
    // The prompt is shown even when every node already has a listener, because no all-configured
    // check is made here.
    if(bStatus)
    {
      String[] nodeArgs = {nodesNeedListener.toString()};
      String validErr = MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("LISTENER_VALIDATE_ERROR"), (Object[]) nodeArgs);
      int uiResult = context.getMessageHandler().showMessage(validErr + MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("LISTENER_DEFAULT_CREATE_PROMPT"), (Object[]) nodeArgs),
                                                 MessageHandler.WARNING,
                                                 MessageHandler.YES_NO,
                                                 MessageHandler.YES_PRESSED);
      if(uiResult == MessageHandler.NO_PRESSED)
      {
        Trace.out("User chose not to create default listener.");
        return false;
      }
      try
      {
        Trace.out("Creating default listener with prefix LISTENER and port 1521.");
        bStatus = netUtilOPS.createDefaultListeners(nodeNames, bConfigured);
      }
      catch(NetAPIException e)
      {
        Trace.out(e);
        bStatus = false;
        errMsg = e.getMessage();
      }
    }
    if(!bStatus)
    {
      String[] args = {errMsg};
      context.getMessageHandler().showMessage(MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("LISTENER_CREATE_FAILED"), (Object[]) args));
      Trace.out("Listener creation failed with error = " + errMsg);
      return false;
    }
    return true;
  }
  
  /**
   * Figure out listener port and prefix, using the
   * running tool belt listener if there is one.
   *
   * @param currOraHome home of the database to be installed
   * @param nodeList list of nodes on which the install is running
   * @param cdbUtils cluster database utils
   */
  public static String[] getListenerProperties(String currOraHome,
                                               String[] nodeList,
                                               ClusterDatabaseUtils cdbUtils)
  {
    String listenerHome = currOraHome;
    String currRacListener = getTBRACListenerName();
    try
    {
      NetworkUtilsOPS netUtilOPS = new NetworkUtilsOPS(nodeList, listenerHome, true);
      netUtilOPS.setClustDbUtils(cdbUtils);
      return getListenerProperties(currRacListener, netUtilOPS, cdbUtils);
    }
    catch(NetAPIException e)
    {
      Trace.out(e);
      // On failure an array of three nulls is returned, so callers must null-check the port and
      // prefix.
      return new String[3];
    }
  }
  
  /**
   * get the tool belt related listener name
   * 
   * @return the name of a running listener, or null if none is running
   */
  public static String getTBRACListenerName()
  {
    String lsnrName = null;
    try
    {
      // The listener named "LISTENER" is preferred when it exists and is running. An error probing
      // it is traced and the scan goes on to the other listeners.
      HAListenerUtils halsnr = new HAListenerUtils("LISTENER");
      try
      {
        if(halsnr.exists() && halsnr.isRunning())
        {
          return "LISTENER";
        }
      }
      catch(Exception e)
      {
        Trace.out(e.getMessage());
      }
      HAUtils haUtils = HAUtils.getInstance();
      String[] lsnrs = haUtils.getALLListenerName();
      // The first running listener in the order returned wins. Any exception ends the scan and
      // returns whatever was found so far, possibly null.
      for(String lsnr : lsnrs)
      {
        halsnr = new HAListenerUtils(lsnr);
        if(halsnr.isRunning())
        {
          lsnrName = lsnr;
          break;
        }
      }
    }
    catch(Exception e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
    }
    return lsnrName;
  }
  
  /**
   * Figure out listener port and prefix. First look
   * at the per node listener of the current RAC listener,
   * and if there is none, use the local listener properties.
   *
   * @param currListener the current RAC listener, if one exists
   * @param netUtilOPS NetworkUtils
   */
  public static
  String[] getListenerProperties(RACListener currListener,
                                 NetworkUtilsOPS netUtilOPS,
                                 ClusterDatabaseUtils cdbUtils)
  {
    String[] props = new String[3];
    if(currListener != null)
    {
      String localNode = cdbUtils.getLocalNodeName();
      // The per-node listener name is the prefix plus "_" plus the local node name, for example
      // "LISTENER_node1".
      props = netUtilOPS.getLocalListenerProperties(currListener.getLsnrPrefix() + "_" + localNode);
    }
    else
    {
      props = netUtilOPS.getLocalListenerProperties();
    }
    // Slot 2 is always overwritten with the home of netUtilOPS, whatever the lookup put there. The
    // lookup must therefore return an array of at least 3 elements.
    props[2] = netUtilOPS.getOracleHome();
    return props;
  }
  
  /**
   * Figure out listener port and prefix. First look
   * at the given listener, and if there is none,
   * use the local listener properties.
   *
   * @param listenerName the listener name, if one exists
   * @param netUtilOPS NetworkUtils
   */
  public static String[] getListenerProperties(String listenerName,
                                 NetworkUtilsOPS netUtilOPS,
                                 ClusterDatabaseUtils cdbUtils)
  {
    String[] props = new String[3];
    if(listenerName != null)
    {
      props = netUtilOPS.getLocalListenerProperties(listenerName);
    }
    else
    {
      props = netUtilOPS.getLocalListenerProperties();
    }
    props[2] = netUtilOPS.getOracleHome();
    return props;
  }


  /**
   * Return an ArrayList of all items i in nodeList where
   * listMask[i] is true/false.
   *
   * @param nodeList the list of nodes names to mask
   * @param listMask the mask to apply to the node names
   * @param negateMask if true, pick out names corresponding to falses of listMask
   *                   if false, pick out names corresponding to trues of listMask
   */
  public static ArrayList filterList(String[] nodeList, boolean[] listMask, boolean negateMask)
  {
    // A null mask or a length mismatch gives an empty list rather than an error, but a null
    // nodeList throws a NullPointerException.
    if(listMask == null || nodeList.length != listMask.length)
    {
      return new ArrayList();
    }
    ArrayList nodes = new ArrayList();
    for(int i = 0; i < nodeList.length; i++)
    {
      // Duplicate names are removed only when picking false entries. When picking true entries
      // every match is added, including repeats.
      if((listMask[i] && !negateMask) || (!listMask[i] && negateMask && !nodes.contains(nodeList[i])))
      {
        nodes.add(nodeList[i]);
      }
    }
    return nodes;
  }
  
  /**
   * Execute password file upgrade command.
   * Use this method only when the source and target file format (e.g ACFS)
   * for the password file are same.
   *
   * @param oraHome the Oracle Home associated with the password file
   * @param oldFile The source password file
   * @param newFile the target password file
   */
  public static void upgradePasswordFile(final OracleHome oraHome, final String oldFile,
                                         final String newFile) throws IOException
  {
    upgradePasswordFile(oraHome, oldFile, newFile, null);

  }
  /**
   * Execute password file upgrade command.
   *
   * @param oraHome the Oracle Home associated with the password file
   * @param oldFile The source password file
   * @param newFile the target password file
   * @param format
   */

  public static void upgradePasswordFile(final OracleHome oraHome, final String oldFile,
                                         final String newFile,final String format) throws IOException
  {
    Trace.out("Entering CommonUtils.upgradePasswordFile");
    String[] progarray = getPasswordFileUpgradeCommand(oraHome, oldFile, newFile, format);
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    osUtls.execProg(progarray, null);
    Trace.out("Exiting CommonUtils.upgradePasswordFile");
  }

  /**
   * Execute ASM password file upgrade command.
   *
   * @param oraHome the Oracle Home associated with the password file
   * @param oldFile The source password file
   * @param newFile the target password file
   * @param format
   */
  public static void upgradeASMPasswordFile(final OracleHome oraHome, final String oldFile,
                                            final String newFile, final String format) throws IOException
  {
    Trace.out("Entering CommonUtils.upgradeASMPasswordFile");
    String[] progarray = getASMPasswordFileUpgradeCommand(oraHome, oldFile, newFile, format);
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    osUtls.execProg(progarray, null);
    Trace.out("Exiting CommonUtils.upgradeASMPasswordFile");
  }

  /**
   * Run orapwd command to upgrade DB pwd file to ASM. 
   *
   * @param oraHome the Oracle Home associated with the password file
   * @param oldFile The source password file
   * @param newFile the target password file
   * @param format
   * @param unqName db unique name
   */
  public static void upgradeDBPasswordFileToASM(final OracleHome oraHome, final String oldFile,
                                                final String newFile, final String format, 
                                                final String unqName) throws IOException
  {
    Trace.out("Entering CommonUtils.upgradeDBPasswordFileToASM");
    String[] progarray = getDBPasswordFileUpgradeToASMCmd(oraHome, oldFile, newFile, format,
                                                          unqName);
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    osUtls.execProg(progarray, null);
    Trace.out("Exiting CommonUtils.upgradeDBPasswordFileToASM");
  }

  private static String[] getDBPasswordFileUpgradeToASMCmd(final OracleHome oraHome, final String oldFile,
                                                      final String newFile, final String format, 
                                                      final String unqName)
  {
    String[] progarray = null;
    // A null or empty format leaves the format= argument out, so the array size shrinks to match
    // and there is no null slot.
    boolean formatSpecified = ((format != null) && !(format.equals("")));
    if (formatSpecified)
      progarray = new String[6];
    else
      progarray = new String[5];
    // The orapwd arguments are name=value tokens, passed as separate argv entries.
    progarray[0] = oraHome.getOrapwd();
    progarray[1] = "input_file=" + oldFile;
    progarray[2] = "file=" + newFile;
    progarray[3] = "dbuniquename=" + unqName;
    progarray[4] = "force=y";
    if (formatSpecified)
      progarray[5] = "format=" + format;

    return progarray;

  }

  /**
   * get ASM password file upgrade command.
   *
   * @param oraHome the ORacle home associated with the password file
   * @param oldFile The source password file
   * @param newFile the target password file
   * @param format
   */
  private static String[] getASMPasswordFileUpgradeCommand(final OracleHome oraHome, final String oldFile,
                                                           final String newFile,final String format)
  {
    String[] progarray = null;
    
    boolean formatSpecified = ((format != null) && !(format.equals("")));
    if (formatSpecified)
      progarray = new String[6];
    else
      progarray = new String[5];
    progarray[0] = oraHome.getOrapwd();
    progarray[1] = "input_file=" + oldFile;
    progarray[2] = "file=" + newFile;
    progarray[3] = "force=y";
    progarray[4] = "asm=y";
    if (formatSpecified)
      progarray[5] = "format=" + format;
    Trace.out("ASM pwdfile upgrade command: "+ Arrays.asList(progarray).toString());
    return progarray;
  }

  /**
   * get the password file upgrade command.
   *
   * @param oraHome the ORacle home associated with the password file
   * @param oldFile The source password file
   * @param newFile the target password file
   * @param format
   */
  private static String[] getPasswordFileUpgradeCommand(final OracleHome oraHome, final String oldFile,
                                                        final String newFile, final String format)
  {
    String[] progarray = null;
    
    boolean formatSpecified = ((format != null) && !(format.equals("")));
    if (formatSpecified)
      progarray = new String[5];
    else
      progarray = new String[4];
    progarray[0] = oraHome.getOrapwd();
    progarray[1] = "input_file=" + oldFile;
    progarray[2] = "file=" + newFile;
    progarray[3] = "force=y";
    if (formatSpecified)
      progarray[4] = "format=" + format;
    Trace.out("pwdfile upgrade command: "+ Arrays.asList(progarray).toString());
    return progarray;
  }

  /**
   * Execute orapwd command to create password file at the specified location
   *
   * @param oraHome the ORacle home associated with the password file
   * @param location password file, like $ORACLE_HOME/dbs/orapw<>
   * @param asm create ASM password file?
   * @param sysPassword
   */
  public static void createPasswordFileAtLocation(final OracleHome oraHome, final String location,
                                                  boolean asm,final String sysPassword) throws IOException
  {
    Trace.out("calling orapwd for 11.1 or higher");
    // The password goes to orapwd on standard input, never on the command line. The format is
    // fixed to 12 here, unlike getPasswordFileCreateCmd.
    String[] input =  new String[1];
    input[0] = sysPassword;
    String[] progarray = null;
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    if (asm) 
      progarray = new String[4];
    else
    progarray = new String[3];
    progarray[0] = oraHome.getOrapwd();
    progarray[1] = "file=" + location;
    progarray[2] = "format=12";
    if (asm)
      progarray[3] = "asm=y";
    osUtls.execProg(progarray, null,input);
  }

  /**
   * Execute orapwd command to delete password file at the specified location
   *
   * @param oraHome the ORacle home associated with the password file
   * @param location password file, like $ORACLE_HOME/dbs/orapw<>
   */
  public static void deletePasswordFileAtLocation(final OracleHome oraHome, final String location)
                                   throws IOException
  {
    Trace.out("Calling orapwd to delete password file with dbuniquename, if any.");
    // Deletion is by file location. The next method deletes by database unique name instead.
    String[] progarray = new String[3];
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    progarray[0] = oraHome.getOrapwd();
    progarray[1] = "file=" + location;
    progarray[2] = "delete=yes";
    osUtls.execProg(progarray, null);
  }

  /**
   * Execute orapwd command to delete password file with DB unique name mentioned
   *
   * @param oraHome the Oracle Home associated with the password file
   * @param dbUnqName - database unique name
   */
  public static void deletePasswordFileForDBUniqueName(final OracleHome oraHome, 
                                                       final String dbUnqName)
                                   throws IOException
  {
    Trace.out("Calling orapwd to delete password file, if any.");
    String[] progarray = new String[3];
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    progarray[0] = oraHome.getOrapwd();
    progarray[1] = "dbuniquename=" + dbUnqName;
    progarray[2] = "delete=yes";
    osUtls.execProg(progarray, null);
  }

  /**
   * Execute orapwd command to create password file
   *
   * @param oraHome the Oracle Home associated with the pfile
   * @param pwdFile the file name of the new pwdFile
   * @param password the sys password
   */
  public static void createPasswordFile(final OracleHome oraHome, final String pwdFile,
                                         final String password) throws IOException
  {
    // The default call has no unique name and skips the complexity check, which means format=12 on
    // 12.1 and later homes.
    createPasswordFile(oraHome, pwdFile, password, null, true);
  }
  
  public static String[] getPasswordFileCreateCmd(final OracleHome oraHome, final String pwdFile,
      final String password, final String dbUniqueName, 
      final boolean skipPasswordComplexityCheck)
  {
    String[] progarray = null;

     // From 11.1 on, orapwd gets no password= argument; createPasswordFile sends the password on
     // standard input. Before 11.1 the password is a command-line argument.
     if(oraHome.isVersion111OrHigher())
     {
        boolean supplyDBUniqeName = false;
        Trace.out("for new orapwd for 11.1 or higher");
        // pwdFile is trimmed before use, so a null pwdFile throws a NullPointerException here
        // before the null check that follows.
        String pfile = pwdFile.trim();
        // A leading "+" marks an ASM location. Only then is dbuniquename= added, and only when a
        // non-blank unique name is given.
        if((pfile != null) && pfile.startsWith("+"))
        {
            if((dbUniqueName != null) && !dbUniqueName.trim().equals(""))
            {
                supplyDBUniqeName = true;
            }
        }
        if(supplyDBUniqeName)
        {
            progarray = new String[5];
        }
        else
        {
            progarray = new String[4];
        }
        progarray[0] = oraHome.getOrapwd();
        progarray[1] = "file=" + pfile;
        progarray[2] = "force=y";
        // 121 Orapwd has different specification for handling "extended" sys password
        if (oraHome.isVersion121OrHigher()) {
            if (skipPasswordComplexityCheck)
              progarray[3] = "format=12";
            else 
              progarray[3] = "format=12.2";
        }
        else
          progarray[3] = "extended=y";

        if(supplyDBUniqeName)
        {
            progarray[4] = "dbuniquename=" + dbUniqueName;
        }
         // Each argument is traced, but these arguments never include the password.
         for (int i = 0; i < progarray.length; i++) {
            Trace.out(progarray[i]);
         }
    }
     else
     {
        Trace.out("for orapwd for lower version ");
        progarray = new String[4];
        progarray[0] = oraHome.getOrapwd();
        progarray[1] = "file=" + pwdFile;
        progarray[2] = "password=" + password;
        progarray[3] = "force=y";
    }

    return progarray;
  }
  /**
   * Execute orapwd command to create password file with DB unique name mentioned
   *
   * @param oraHome the Oracle Home associated with the pfile
   * @param pwdFile the file name of the new pwdFile
   * @param password the sys password
   * @param dbUniqueName - database unique name
   * @param skipPasswordComplexityCheck - specify if password complexity check needs to be skipped
   */
  public static void createPasswordFile(final OracleHome oraHome, final String pwdFile,
                                         final String password, 
                                         final String dbUniqueName, 
                                         final boolean skipPasswordComplexityCheck) throws IOException
  {
    String[] progarray = null;
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    if(oraHome.isVersion111OrHigher())
    {
        Trace.out("calling new orapwd for 11.1 or higher");
        String[] input = new String[1];
        input[0] = password;
        progarray = getPasswordFileCreateCmd(oraHome, pwdFile,  password,
                dbUniqueName, skipPasswordComplexityCheck);
        osUtls.execProg(progarray, null, input);
    }
    else
    {
        Trace.out("calling orapwd for lower version ");
        // Before 11.1 the password is always embedded in the command, so the complexity flag
        // passed here is ignored.
        progarray = getPasswordFileCreateCmd(oraHome, pwdFile,  password,
                dbUniqueName, true);
        osUtls.execProg(progarray, null);
    }   
  }
  
  /**
   * creating password file for Oracle Real Application Cluster
   *
   * @param oracleHome the Oracle Home associated with the pfile
   * @param nodeNames list of nodes in the cluster
   * @param instNames instance names in turn for nodes in nodelist
   * @param comnAtr CommonAttributes
   * @param clusterUtil ClusterUtils 
   * @param isRawPwdFile passwdfile on raw device
   */
  public static void createOPSPasswordFiles(String oracleHome,
                                            boolean bShared,
                                            String[] nodeNames,
                                            String[] instNames,
                                            CommonAttributes comnAtr,
                                            ClusterUtils clusterUtil,
                                            boolean isRawPwdFile)
  {
     createOPSPasswordFiles(oracleHome, bShared, nodeNames, 
                            instNames, comnAtr, clusterUtil, 
                            isRawPwdFile, true);
  }

  /*This method will created password file for SingleClient Configuration on different nodes in the cluster 
   * It will either create symbolic links or copy the file to different nodes based on the situation
   * */
  private static void createOPSPasswordfileforSC(String oracleHome,boolean bSharedOH,
          String[] nodeNames,CommonAttributes comnAtr,boolean sharedPwdFile) {
  InstanceEntryManipulator instanceEntryObj =
  InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
  OsUtils osUtils = OsUtilsBase.getOsUtils();
  OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
  // The password file counts as in the default location when it equals the instance entry's path
  // for the SID. In that case a shared home needs no link or copy.
  boolean defPwdFileLoc = (comnAtr.getPasswordFile().equals(instanceEntryObj.getPasswordFile(comnAtr.getSID())));
  if (bSharedOH  )
  {
      //If san path is different than osdba path, then file needs to be copied to defpath also
      if(!defPwdFileLoc)
      {
          // On Unix a symlink is made at the default location pointing to the real file. Elsewhere
          // the file is copied there.
          if(OsUtilsBase.isUnix())
          {
              osUtils.createSymLink(instanceEntryObj.getPasswordFile(comnAtr.getSID()),
                      comnAtr.getPasswordFile());
          }
          else
          {
              osUtils.copyFile(comnAtr.getPasswordFile(),
                      instanceEntryObj.getPasswordFile(comnAtr.getSID()));
          }
      }
    }
  else
  {
      for (int node = 0; node < nodeNames.length; node++)
      {
          // On Unix with a shared file directory, every node gets a symlink. Otherwise the file is
          // copied to each node.
          if(OsUtilsBase.isUnix() && sharedPwdFile)
              { 
             try {
                 OsUtilsBaseOPS osUtilsbaseOPS = (OsUtilsBaseOPS) osUtilsOPS;
                 ClusterUtils cUtils = new ClusterUtils();
                                       
                 /* Creates the symbolic link of the password file */
                 String pwdFile = comnAtr.getPasswordFile();
                 String lnPwdFile = instanceEntryObj.getPasswordFile(comnAtr.getSID());
                                       
                 // For other nodes both paths are escaped before being passed on, while the local
                 // node gets them as they are. Node names are compared case-insensitively.
                 if(!(nodeNames[node].equalsIgnoreCase(cUtils.getLocalNode())))
                 {
                     pwdFile = osUtilsbaseOPS.addEscapeChar(comnAtr.getPasswordFile());
                     lnPwdFile = osUtilsbaseOPS.
                     addEscapeChar(instanceEntryObj.getPasswordFile(comnAtr.getSID()));
                 }
                  osUtilsOPS.createSymLink(nodeNames[node],
                             pwdFile,
                             lnPwdFile);                                         
              }
              catch(ClusterException e)
              {
                  Trace.out(e.getMessage());
                  Trace.out(e);
              }
          }
          else
          {
              osUtilsOPS.copyFileToNode(nodeNames[node], comnAtr.getPasswordFile(),
                      instanceEntryObj.getPasswordFile(comnAtr.getSID()));
          }
      }

  }
  }


  /**
   * creating password file for Oracle Real Application Cluster
   *
   * @param oracleHome the Oracle Home associated with the pfile
   * @param nodeNames list of nodes in the cluster
   * @param instNames instance names in turn for nodes in nodelist
   * @param comnAtr CommonAttributes
   * @param clusterUtil ClusterUtils 
   * @param isRawPwdFile passwdfile on raw device
   * @param deleteFile delete pwdfile on localhost
   */
  public static void createOPSPasswordFiles(String oracleHome,
                                            boolean bSharedOH,
                                            String[] nodeNames,
                                            String[] instNames,
                                            CommonAttributes comnAtr,
                                            ClusterUtils clusterUtil,
                                            boolean isRawPwdFile,
                                            boolean deleteFile)
  {
    boolean sharedPwdFile = false;
    // A raw-device file is never checked for sharing. Non-Unix platforms always treat the file as
    // not shared and copy it.
    if (OsUtilsBase.isUnix() && !isRawPwdFile)
    {
        String dir = new File(comnAtr.getPasswordFile()).getParent();
        sharedPwdFile = ClusterUtils.isShared(dir, nodeNames);
    }
    Trace.out("sharedPwdFile=" + sharedPwdFile);

    // Instance names are not given: handle the single client configuration
    if (instNames == null)
    {
        createOPSPasswordfileforSC(oracleHome,bSharedOH,nodeNames,comnAtr,sharedPwdFile);
        return ;
    }

     InstanceEntryManipulator instanceEntryObj =
        InstanceEntryManager.getInstanceEntryManipulator(oracleHome);

    OsUtils osUtils = OsUtilsBase.getOsUtils();
    OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();

    // instNames[node] must line up with nodeNames[node], so instNames must be at least as long as
    // nodeNames.
    for (int node = 0; node < nodeNames.length; node++)
    {
      if (bSharedOH)
      {
        if(OsUtilsBase.isUnix())
        {
          osUtils.createSymLink(instanceEntryObj.getPasswordFile(instNames[node]), comnAtr.getPasswordFile());
        }
        else
        {
          osUtils.copyFile(comnAtr.getPasswordFile(), instanceEntryObj.getPasswordFile(instNames[node]));
        }
      }
      else
      {
        if(OsUtilsBase.isUnix() && (isRawPwdFile || sharedPwdFile))
        {
          try
          {
            OsUtilsBaseOPS osUtilsbaseOPS = (OsUtilsBaseOPS) osUtilsOPS;
            ClusterUtils cUtils = new ClusterUtils();
            /* Symbolic link of password file */
            String pwdFile = comnAtr.getPasswordFile();
            String lnPwdFile = instanceEntryObj.getPasswordFile(instNames[node]);
            if(!(nodeNames[node].equalsIgnoreCase(cUtils.getLocalNode())))
            {
              pwdFile = osUtilsbaseOPS.addEscapeChar(comnAtr.getPasswordFile());
              lnPwdFile = osUtilsbaseOPS.addEscapeChar(instanceEntryObj.getPasswordFile(instNames[node]));
            }
            osUtilsOPS.createSymLink(nodeNames[node], pwdFile, lnPwdFile);
          }
          catch(ClusterException e)
          {
            Trace.out(e.getMessage());
            Trace.out(e);
          }
        }
        else
        {
          osUtilsOPS.copyFileToNode(nodeNames[node], comnAtr.getPasswordFile(), instanceEntryObj.getPasswordFile(instNames[node]));
        }
      }
    }
    // The local file is deleted only after it has been copied out. Raw or shared files are what
    // the symlinks point to, so they are kept.
    if(deleteFile && !isRawPwdFile && !sharedPwdFile)
    {
      osUtils.deleteFile(comnAtr.getPasswordFile());
    }
  }
  /**
   * creating password file for Oracle Real Application Cluster
   *
   * @param oracleHome the Oracle Home associated with the pfile
   * @param nodeNames list of nodes in the cluster
   * @param instNames instance names in turn for nodes in nodelist
   * @param passwordFile name of passwordFile on localhost
   * @param isRawPwdFile passwdfile on raw device
   * @param deleteFile delete pwdfile on localhost
   */
  public static void createOPSPasswordFiles(String oracleHome,
                                            boolean bShared,
                                            String[] nodeNames,
                                            String[] instNames,
                                            String passwordFile,
                                            ClusterUtils clusterUtil,
                                            boolean isRawPwdFile,
                                            boolean deleteFile)
  {
    boolean sharedPwdFile = false;
    if (OsUtilsBase.isUnix() && !isRawPwdFile)
    {
        String dir = new File(passwordFile).getParent();
        sharedPwdFile = ClusterUtils.isShared(dir, nodeNames);
    }
    Trace.out("sharedPwdFile=" + sharedPwdFile);

    InstanceEntryManipulator instanceEntryObj =
        InstanceEntryManager.getInstanceEntryManipulator(oracleHome);

    OsUtils osUtils = OsUtilsBase.getOsUtils();
    OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();

    for (int node = 0; node < nodeNames.length; node++)
    {
      if (bShared)
      {
        if(OsUtilsBase.isUnix())
        {
          osUtils.createSymLink(instanceEntryObj.getPasswordFile(instNames[node]), passwordFile);
        }
        else
        {
          osUtils.copyFile(passwordFile, instanceEntryObj.getPasswordFile(instNames[node]));
        }
      }
      else
      {
        if(OsUtilsBase.isUnix() && (isRawPwdFile || sharedPwdFile))
        {
          try
          {
            OsUtilsBaseOPS osUtilsbaseOPS = (OsUtilsBaseOPS) osUtilsOPS;
            ClusterUtils cUtils = new ClusterUtils();
            /* Symbolic link of password file */
            String pwdFile = passwordFile;
            String lnPwdFile = instanceEntryObj.getPasswordFile(instNames[node]);
            if(!(nodeNames[node].equalsIgnoreCase(cUtils.getLocalNode())))
            {
              pwdFile = osUtilsbaseOPS.addEscapeChar(passwordFile);
              lnPwdFile = osUtilsbaseOPS.addEscapeChar(instanceEntryObj.getPasswordFile(instNames[node]));
            }
            osUtilsOPS.createSymLink(nodeNames[node], pwdFile, lnPwdFile);
          }
          catch(ClusterException e)
          {
            Trace.out(e.getMessage());
            Trace.out(e);
          }
        }
        else
        {
          osUtilsOPS.copyFileToNode(nodeNames[node], passwordFile, instanceEntryObj.getPasswordFile(instNames[node]));
        }
      }
    }
    if(deleteFile && !isRawPwdFile && !sharedPwdFile)
    {
      osUtils.deleteFile(passwordFile);
    }
  }

  public static RACListener getRacListener(String[] nodeList)
  {
    return getRacListener(nodeList, null);
  }

  public static RACListener getRacListener(String[] nodeList, StepContext context)
  {
    // Candidates come from two sources: listeners known to the older API on the local node, then
    // listeners known to HAUtils. A failure in either source only drops that source's candidates.
    String localHome = "";
    String[] lsnrNames = null;
    Listener lsnr = null;
    String localNode = "";
    ArrayList allLsnrs = new ArrayList();
    try
    {
      localNode = Cluster.getLocalNode();
      lsnrNames = Listener.getListenerNames(localNode);
      for(int i = 0; i < lsnrNames.length; i++)
      {
        Trace.out("found listener: " + lsnrNames[i]);
        lsnr = new Listener(lsnrNames[i], localNode, null);
        try
        {
          localHome = lsnr.getOracleHome();
        }
        catch(Exception e)
        {
          Trace.out("cannot get lsnr home of " + lsnrNames[i] + " using pre 11.2 srvm api");
          continue;
        }
        Trace.out("local home for listener: " + localHome);
        if(localHome != null)
        {
          String version = InventoryUtil.getHomeVersion(localHome);
          Trace.out("local home version for listener " + lsnrNames[i] + ": " + version);
          // From the older API, only pre-11.2 listeners whose names end in "_" plus the
          // upper-cased local node, such as "LISTENER_NODE1", are kept. 11.2 and later listeners
          // come from the second source instead.
          if(version != null && version.length() > 0 && !isVersion112orHigher(version) &&
             lsnrNames[i].endsWith("_"+localNode.toUpperCase()))
          {
            Trace.out("listener " + lsnrNames[i] + " selected as a candidate.");
            ListenerInfo lsnrInfo = new ListenerInfo(lsnrNames[i], lsnr.isRunning(), localHome, version);
            allLsnrs.add(lsnrInfo);
          }
        }
      }
    }
    catch(oracle.ops.mgmt.database.ListenerException e)
    {
      Trace.out("getRacListener ListenerException: " + e.getErrorMessage());
    }
    catch(ClusterException e)
    {
      Trace.out("getRacListener ClusterException: " + e.getErrorMessage());
    }

    // Get 11.2 or higher listener
    try
    {
      lsnrNames = HAUtils.getInstance().getALLListenerName();
      for(int i = 0; i < lsnrNames.length; i++)
      {
        Trace.out("found listener: " + lsnrNames[i]);
        HAListenerUtils haLsnr = new HAListenerUtils(lsnrNames[i]);
        localHome = haLsnr.getListenerHome(localNode);
        Trace.out("local home for listener: " + localHome);
        if(localHome != null)
        {
          String version = InventoryUtil.getHomeVersion(localHome);
          Trace.out("local home version for listener " + lsnrNames[i] + ": " + version);
          // Any listener with a known home version is kept here, whatever the version.
          if(version != null && version.length() > 0)
          {
            Trace.out("listener " + lsnrNames[i] + " selected as a candidate.");
            ListenerInfo lsnrInfo = new ListenerInfo(lsnrNames[i], haLsnr.isRunning(), localHome, version);
            allLsnrs.add(lsnrInfo);
          }
        }
      }
    }
    catch(SoftwareModuleException e)
    {
      Trace.out("getRacListener SoftwareModuleException: " + e.getMessage());
    }
    catch(NotExistsException e)
    {
      Trace.out("getRacListener NotExistsException: " + e.getMessage());
    }
    catch(ServerException e)
    {
      Trace.out("getRacListener ServerException: " + e.getMessage());
    }
    catch(NodeException e)
    {
      Trace.out("getRacListener NodeException: " + e.getMessage());
    }
    //If no candidate or only one, we're done.
    if(allLsnrs.size() == 0)
    {
      return null;
    }
    if(allLsnrs.size() == 1)
    {
      return convertToRACListener((ListenerInfo)allLsnrs.get(0), localNode, nodeList);
    }

    //There are several candidates, apply selection filters

    //First, filter out listeners that aren't registered.
    //If no selections are left, undo this filter.
    ArrayList selectedLsnrs = allLsnrs;
    if(context != null)
    {
      selectedLsnrs = getRegisteredListeners(allLsnrs, context);
      if(selectedLsnrs.size() == 0)
      {
        selectedLsnrs = allLsnrs;
      }
      if(selectedLsnrs.size() == 1)
      {
        return convertToRACListener((ListenerInfo)selectedLsnrs.get(0), localNode, nodeList);
      }
      allLsnrs = selectedLsnrs;
    }

    //Next, filter out anything older than 11.2
    //If the result is empty, undo this filter
    selectedLsnrs = getLatestListeners(allLsnrs);
    if(selectedLsnrs.size() == 0)
    {
      selectedLsnrs = allLsnrs;
    }
    if(selectedLsnrs.size() == 1)
    {
      return convertToRACListener((ListenerInfo)selectedLsnrs.get(0), localNode, nodeList);
    }
    allLsnrs = selectedLsnrs;

    //Next, filter out non-running listeners
    //If the result is empty, undo this filter
    selectedLsnrs = getRunningListeners(allLsnrs);
    if(selectedLsnrs.size() == 0)
    {
      selectedLsnrs = allLsnrs;
    }
    if(selectedLsnrs.size() == 1)
    {
      return convertToRACListener((ListenerInfo)selectedLsnrs.get(0), localNode, nodeList);
    }
    allLsnrs = selectedLsnrs;

    // Among several survivors the one named "LISTENER_" plus the local node name is chosen,
    // compared case-insensitively. Otherwise the first survivor in list order is
    // taken.
    ListenerInfo def = getDefaultListener(allLsnrs, localNode);
    if(def != null)
    {
      return convertToRACListener(def, localNode, nodeList);
    }

    // Can't find default; just take first listener
    return convertToRACListener((ListenerInfo)allLsnrs.get(0), localNode, nodeList);
  }

  private static ArrayList getLatestListeners(ArrayList all)
  {
    ArrayList selected = new ArrayList();
    for(int i = 0; i < all.size(); i++)
    {
      if(isVersion112orHigher(((ListenerInfo)all.get(i)).getVersion()))
      {
          selected.add(all.get(i));
      }
    }
    return selected;
  }

  private static ArrayList getRunningListeners(ArrayList all)
  {
    ArrayList selected = new ArrayList();
    for(int i = 0; i < all.size(); i++)
    {
      if(((ListenerInfo)all.get(i)).isRunning())
      {
          selected.add(all.get(i));
      }
    }
    return selected;
  }

  private static ListenerInfo getDefaultListener(ArrayList all, String localNode)
  {
    for(int i = 0; i < all.size(); i++)
    {
      if(((ListenerInfo)all.get(i)).getName().equalsIgnoreCase("LISTENER_" + localNode))
      {
        return (ListenerInfo)all.get(i);
      }
    }
    return null;
  }

  private static RACListener convertToRACListener(ListenerInfo lsnrInfo, String localNode, String[] nodeList)
  {

    ArrayList configuredNodes = new ArrayList();
    boolean needMigration = false;
    // Every pre-11.2 listener is marked for migration at once. For later versions migration is
    // needed only if some node's home differs from the local home.
    if(!isVersion112orHigher(lsnrInfo.getVersion()))
    {
      Trace.out("set needMigration to true");
      needMigration = true;
    }
    Trace.out("after set needMigration " + needMigration );
    String home = "";
    String lsnrName = lsnrInfo.getName();
    String lsnrPrefix = "";

    if(!isVersion112orHigher(lsnrInfo.getVersion()))
    {
      // Only Tools Belt Listeners have to extract the prefix
      lsnrPrefix = lsnrName.substring(0, lsnrName.lastIndexOf(localNode.toUpperCase()));
    }
    else
    {
      // An underscore is appended so both branches yield a prefix ending in one separator
      // character, which line 1960 strips again.
      lsnrPrefix = lsnrName + "_";
    }
    Listener lsnr = null;
    String localHome = lsnrInfo.getLocalHome();
    for(int i = 0; i < nodeList.length; i++)
    {
      // Once a listener home is not equal to localHome the listener is marked for migration.
      if(!isVersion112orHigher(lsnrInfo.getVersion()))
      {
        // The per-node pre-11.2 name is the prefix plus the upper-cased node name, for example
        // "LISTENER_" + "NODE2".
        lsnrName = lsnrPrefix + nodeList[i].toUpperCase();
        try
        {
          lsnr = new Listener(lsnrName, nodeList[i], null);
          if(lsnr.exists())
          {
            configuredNodes.add(nodeList[i]);
            // Once migration is flagged, home is no longer refreshed, so later nodes are compared
            // against the last home read.
            if(!needMigration)
            {
              home = lsnr.getOracleHome();
            }
            if(home != null && home.length() > 0 && !home.equals(localHome))
            {
              needMigration = true;
            }
          }
        }
        catch(oracle.ops.mgmt.database.ListenerException e)
        {
          Trace.out("getRacListener ListenerException: " + e.getErrorMessage());
        }
      }
      else
      {
         // For 11.2
         try
         {
           // From 11.2 on one cluster resource name covers all nodes. It is the same name for
           // every node, and only the home is looked up per node.
           HAListenerUtils haLsnr = new HAListenerUtils(lsnrName);
           if(haLsnr.exists())
           {
             configuredNodes.add(nodeList[i]);
             if(!needMigration)
             {
               home = haLsnr.getListenerHome(nodeList[i]);
             }
             if(home != null && home.length() > 0 && !home.equals(localHome))
             {
               needMigration = true;
             }
           }
         }
         catch(ListenerException e)
         {
           Trace.out("convertToRacListener ListenerException: " + e.getMessage());
           Trace.out(e);
         }
         catch(SoftwareModuleException e)
         {
           Trace.out("convertToRacListener SoftwareException: " + e.getMessage());
           Trace.out(e);
         }
         catch(NotExistsException e)
         {
           Trace.out("convertToRacListener NotExistsException: " + e.getMessage());
           Trace.out(e);
         }
         catch(ServerException e)
         {
           Trace.out("convertToRacListener ServerException: " + e.getMessage());
           Trace.out(e);
         }
         catch(NodeException e)
         {
           Trace.out("convertToRacListener NodeException: " + e.getMessage());
           Trace.out(e);
         }
      }
    }

    ClusterUtils.getInstance();
    boolean isShared = ClusterUtils.isShared(lsnrInfo.getLocalHome(), nodeList);
    // The last character, the separator, is removed. For example, "LISTENER_" becomes "LISTENER".
    return new RACListener(lsnrPrefix.substring(0, lsnrPrefix.length() - 1), localHome, isShared, needMigration, configuredNodes);
  }

  /**
   * This method compares two version strings, and returns 1 if
   * v1 is greater than v2, -1 if it is lower and 0 otherwise.
   * @param v1 regular release version, i.e. 11.2.0.1.0
   * @param v2 regular release version, i.e. 10.2.0.1.0
   * @return comparison result
   */
  protected static int compareVersion(String v1, String v2)
  {
    int compareValue = 0;
    String separator = new String(".");
    // Only the components both versions share are compared. "11.2.0.1.0" against "11.2" compares
    // 11 and 2, finds them equal and returns 0. A non-numeric component throws
    // NumberFormatException.
    StringTokenizer version1 = new StringTokenizer(v1.trim(), separator);
    StringTokenizer version2 = new StringTokenizer(v2.trim(), separator);
    while(version1.hasMoreTokens() && version2.hasMoreTokens())
    {
      int value1 = Integer.parseInt(version1.nextToken());
      int value2 = Integer.parseInt(version2.nextToken());
      if(value1 < value2)
      {
        compareValue = -1;
        break;
      }
      if(value1 > value2)
      {
        compareValue = 1;
        break;
      }
    }
    return compareValue;
  }

  /**
   * @param v1 regular release version, i.e. 11.2.0.1.0
   * @param v2 regular release version, i.e. 10.2.0.1.0
   * @return v1 is higher than or equal to v2
   */
  public static boolean isV1HigherThanV2(String v1, String v2)
  {
    return compareVersion(v1, v2) >= 0;
  }

  /**
   * This method takes the regular release version, i.e. 10.2.0.1.0
   * and returns true if it is equal to or higher than "10.2"
   * @param version regular release version, i.e. 10.2.0.1.0
   * @return version is higher than 10.2
   */
  protected static boolean isVersion102orHigher(String version)
  {
    Trace.out("isVersion102orHigher " + version);
    return isV1HigherThanV2(version, "10.2");
  }

  /**
   * This method takes the regular release version, i.e. 10.2.0.1.0
   * and returns true if it is equal to or higher than "11.1"
   * @param version regular release version, i.e. 10.2.0.1.0
   * @return version is higher than 11.1
   */
  protected static boolean isVersion111orHigher(String version)
  {
    Trace.out("isVersion111orHigher " + version);
    return isV1HigherThanV2(version, "11.1");
  }

  /**
   * This method takes the regular release version, i.e. 11.2.0.1.0
   * and returns true if it is equal to or higher than "11.2"
   * @param version regular release version, i.e. 11.2.0.1.0
   * @return version is higher than 11.2
   */
  protected static boolean isVersion112orHigher(String version)
  {
    Trace.out("isVersion112orHigher " + version);
    return isV1HigherThanV2(version, "11.2");
  }
  
  /**
   * Checks if the password meets the complexity requirements
   * @param pwd - password supplied by user
   * @return true if the password is complex enough
   */
  public static boolean checkPasswordComplexity(String pwd)
  {

    int MIN_LENGTH = 8;
    boolean hasLower = false;
    boolean hasUpper = false;
    boolean hasDigit = false;

    // A null password throws a NullPointerException. At least 8 characters are required.
    if(pwd.length() < MIN_LENGTH)
    {
      return false;
    }
    for(int i = 0; i < pwd.length(); i++)
    {

      char c = pwd.charAt(i);
      // Characters other than letters and digits are allowed but never count toward any of the
      // three required classes.
      if(Character.isLowerCase(c))
      {
        hasLower = true;
      }
      else if(Character.isUpperCase(c))
      {
        hasUpper = true;
      }
      else if(Character.isDigit(c))
      {
        hasDigit = true;
      }
    }

    if(!hasLower)
    {
      return false;
    }
    if(!hasUpper)
    {
      return false;
    }
    if(!hasDigit)
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  /**
   * Inner class for storing info about the RAC listener
   */
  public static class RACListener
  {
    private String m_lsnrPrefix;
    private String m_oracleHome;
    private boolean m_isShared;
    private boolean m_needMigration;
    private ArrayList m_configuredNodes;

    /**
     * nodeList may be null, as after a migration in handleListeners. getNodesNeedingListener and
     * getConfiguredNodesMask then throw a NullPointerException.
     */
    public RACListener(String prefix, String oh, boolean isShared, boolean needed, ArrayList nodeList)
    {
      m_lsnrPrefix = prefix;
      m_oracleHome = oh;
      m_needMigration = needed;
      m_isShared = isShared;
      m_configuredNodes = nodeList;

      Trace.out("lsnrPrefix = "+m_lsnrPrefix);
      Trace.out("oracleHome = "+m_oracleHome);
      Trace.out("needMigration = "+m_needMigration);
      Trace.out("isShared = "+ m_isShared);
      Trace.out("configuredNodes = "+ m_configuredNodes);
    }

    public String getLsnrPrefix()
    {
      return m_lsnrPrefix;
    }
    public String getOracleHome()
    {
      return m_oracleHome;
    }
    public boolean isShared()
    {
      return m_isShared;
    }
    public boolean getNeedMigration()
    {
      return m_needMigration;
    }
    public ArrayList getConfiguredNodes()
    {
      return m_configuredNodes;
    }
    public ArrayList getNodesNeedingListener(String[] nodeList)
    {
      ArrayList nodes = new ArrayList();
      for(int i = 0; i < nodeList.length; i++)
      {
        // Matching here is case-sensitive ArrayList.contains.
        if(!m_configuredNodes.contains(nodeList[i]))
        {
          nodes.add(nodeList[i]);
        }
      }
      return nodes;
    }
    public boolean[] getConfiguredNodesMask(String[] nodeList)
    {
      boolean[] bConfigured = new boolean[nodeList.length];
      for(int i = 0; i < nodeList.length; i++)
      {
        if(m_configuredNodes.contains(nodeList[i]))
        {
          bConfigured[i] = true;
        }
        else
        {
          bConfigured[i] = false;
        }
      }
      return bConfigured;
    }
  }

  /**
   * Inner class for listener info, needed for filtering
   */
  protected static class ListenerInfo
  {
    String name = null;
    boolean bRunning;
    String localHome = null;
    String version = null;

    public ListenerInfo(String n, boolean isRunning, String home, String ver)
    {
      name = n;
      bRunning = isRunning;
      localHome = home;
      version = ver;
    }

    public String getName()
    {
      return name;
    }

    public boolean isRunning()
    {
      return bRunning;
    }

    public String getLocalHome()
    {
      return localHome;
    }

    public String getVersion()
    {
      return version;
    }
  }

  public static ArrayList getRegisteredListeners(ArrayList listeners, StepContext context)
  {
    ArrayList selectedLsnrsVec = new ArrayList();
    for(int i = 0; i < listeners.size(); i++)
    {
      ListenerInfo lsnrInfo = (ListenerInfo)listeners.get(i);
      String lsnr = lsnrInfo.getName();
      // A listener counts as registered when the status check returns a non-null name for the
      // database's global unique name in that listener's home.
      String lsnrName = context.getNetworkUtil().checkListenerStatus(lsnr,
                                                            context.getCommonAttributes().getGlobalDBUniqueName(),
                                                            lsnrInfo.getLocalHome());
      if(lsnrName != null)
      {
        selectedLsnrsVec.add(lsnrInfo);
        Trace.out("Selecting listener: "+lsnrName+" as registered listener");
      }
    }
    Trace.out("Total registered listeners: "+selectedLsnrsVec.size());
    return selectedLsnrsVec;
  }

  public static boolean isListContainsNode(final List nodeList,
                                           final String node)
  {
    if(nodeList == null || node == null)
    {
      return false;
    }
    else
    {
      // Node names are compared case-insensitively only on Windows and exactly elsewhere.
      if(!OsUtilsBase.isWindows())
      {
        return nodeList.contains(node);
      }
      else
      {
        // if platform is windows...
        for(int i = 0; i < nodeList.size(); i++)
        {
          if(node.equalsIgnoreCase(nodeList.get(i).toString()))
          {
            return true;
          }
        }
        return false;
      }
    }

  }

  public static boolean isListContainsNodeIgnoreCase(final List nodeList,
                                                     final String node)
  {
    if(nodeList == null || node == null)
    {
      return false;
    }
    else
    {
      for(int i = 0; i < nodeList.size(); i++)
      {
        if(node.equalsIgnoreCase(nodeList.get(i).toString()))
        {
          return true;
        }
      }
      return false;
    }

  }

  public static void createWalletAndSaveWindowsServicePassword(String oracleHome,
                                                               String password) throws WindowsSecurityException,
                                                                                       CLSWNotExistException,
                                                                                       CLSWAccessDeniedException,
                                                                                       CLSWException
  {
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    // Nothing is stored unless this is Windows and the home needs a service user password.
    if(OsUtilsBase.isWindows() && osUtils.isServiceUserPasswordRequired(oracleHome))
    {
      HAUtils haUtils = HAUtils.getInstance(oracleHome);
      Credentials credentials = ((OsUtilsWindows)osUtils).getCredentials(oracleHome);
      credentials.setPassword(password);
      haUtils.createWallet(credentials);
      Trace.out("Saved in secure wallet");
    }
  }

  /**
   * Returns stored password for Windows Services. If not applicable returns null
   * @param oracleHome oracle_home
   * @return stored password or null
   */
  public static String getStoredWindowsSerivcePassword(String oracleHome)
  {
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    String pass = null;
    HAUtils haUtils = HAUtils.getInstance(oracleHome);
    // The cast requires Windows OS utilities; on any other platform it throws ClassCastException.
    // The result is null when there are no credentials or no wallet exists.
    Credentials credentials = ((OsUtilsWindows)osUtils).getCredentials(oracleHome);
    if(credentials != null)
    {
      if(haUtils.isWalletExists(credentials))
      {
        Trace.out("Oracle Home user wallet exists");
        haUtils.loadWalletContents(credentials);
        Trace.out("Oracle Home user wallet loaded");
        pass = credentials.getPassword();
      }
    }
    return pass;
  }

  /**
   * To see if stored serivce credentials is valid
   * @param oracleHome oracle_home
   * @return stored password is valid or not
   */
  public static boolean checkStoredWindowsSerivcePassword(String oracleHome)
  {
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    boolean ret = false;
    HAUtils haUtils = HAUtils.getInstance(oracleHome);
    Credentials credentials = ((OsUtilsWindows)osUtils).getCredentials(oracleHome);
    if(credentials != null)
    {
      if(haUtils.isWalletExists(credentials))
      {
        Trace.out("Oracle Home user wallet exists");
        haUtils.loadWalletContents(credentials);
        Trace.out("Oracle Home user wallet loaded");
        try
        {
          // A credential-check failure is traced and counted as invalid.
          ret = ((OsUtilsWindows)osUtils).checkServiceUserCredentials(oracleHome, credentials.getPassword());
        }
        catch (WindowsSecurityException e)
        {
          Trace.out(e.getMessage());
        }
      }
    }
    return ret;
  }
  
  /**
   * Callers pass only non-empty lists, so the trailing space is always there to trim. For example,
   * {CDB$ROOT, PDB1} gives "'CDB$ROOT PDB1'".
   */
  private static String makeArgumentForRun(List<String> runOnContainers) {
    String runOnStr = "";
    for (String container : runOnContainers) {
      runOnStr += container + " ";
    }
    runOnStr = runOnStr.substring(0, runOnStr.length()-1);
    return "'" + runOnStr + "'";
  }
  
  /**
   * get the full path of the file
   * @param path file path
   * @param mustCanonize if true get canonical path otherwise return given path
   * @return full path of the file
   */
  public static String getCanonicalPath( String path, boolean mustCanonize) {
     String result = null;
     // A null or blank path is returned as given, and so is any path when canonizing is off. A
     // canonicalization failure falls back to the input.
     if( mustCanonize && path != null && !path.trim().isEmpty() ) {
       try {
         File fileObj = new File(path);
         result = fileObj.getCanonicalPath();
       }
       catch (IOException e) {
         result = path;
       }
     }
     else {
       result = path;   
     }
    return result;   
  }
  
  /**
   * Obtain the format of a password file. This routine will use the orapwd utility to 
   * determine which format our file is (if any).
   * @param oraHome - The OracleHome object from which to launch the orapwd utility.
   * @param targetPwdFile - The path to the target password file.
   * @return String containing the format of the given file.
   * If no format could be detected (possibly because the file is not a password file), the method returns
   * an empty string;
   */
  public static String getPasswordFileFormat(OracleHome oraHome, String targetPwdFile)
  {
     NativeResult commandResult = new NativeResult();
     String formatResult = "";
     String[] environmentVariables = null;
     int numberOfRequiedArguments = 3;
     String[] executionArguments = new String[numberOfRequiedArguments];
     executionArguments[0] = oraHome.getOrapwd();
     executionArguments[1] = "describe";
     executionArguments[2] = "file=" + targetPwdFile;
     OsUtilsBase osUtils = (OsUtilsBase)OsUtilsBase.getOsUtils();
     try
     {
          Trace.out("Command to be executed: " + Arrays.deepToString(executionArguments));
          // An execution failure returns "", the same as when no format is found.
          osUtils.execProgInheritAddEnv( executionArguments, environmentVariables, commandResult );
     }
     catch(IOException e)
     {
         Trace.out("There was an error while attempting to execute a command: " + e.getMessage());
         return formatResult;
     }
     String rawOutput = commandResult.getOutput();
     if ( rawOutput != null && !rawOutput.isEmpty() )
     {
         BufferedReader buffer = new BufferedReader(new StringReader(rawOutput));
         try
         {
             String currentLine = buffer.readLine();
             String formatToken = "format=";
             while (currentLine != null) 
             {
                 if ( currentLine.contains( formatToken ) )
                 {
                     // The text after the last '=' is taken, for example "format=12.2" gives
                     // "12.2".
                     String[] targetTokens = currentLine.split("=");
                     if ( targetTokens != null && targetTokens.length > 0 )
                     {
                         formatResult = targetTokens[targetTokens.length - 1].trim();
                         Trace.out("Format detected for pwd file: " + formatResult);
                         break;
                     }                     
                 }
                 else
                 {
                     currentLine = buffer.readLine();
                 }
             }
         }
         catch(IOException e)
         {
             Trace.out("There was an error while parsing the password file format: " + e.getMessage());
             return formatResult;
         }
     }
     return formatResult;
  }
  
}
