/*
 * Base for steps run by a step framework: execute wraps a subclass's executeImpl, registering the
 * step's fatal and ignorable error lists with the context's StepErrorHandler for the duration of
 * the run, counting tries and setting the done flag. Progress is kept in units assigned per run
 * and reported either as percentage events to this step's listeners or, when the static
 * handleJobProgress flag is false, as unit deltas to a StepProgressor shared by all steps. As an
 * ErrorListener the step turns engine errors into MessageHandler dialogs and nudges progress
 * forward. Helpers run scripts and SQL commands through CommonUtils with the stored script
 * credentials, and run external programs with their output appended to the step log file.
 */
package oracle.sysman.assistants.util.step;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.install.commons.util.EventSupport;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.ProgressUpdateEvent;
import oracle.sysman.assistants.util.ProgressUpdateEventListener;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.wizard.ProgressPane;

public abstract class BasicStep implements ErrorListener
{
  private StepID m_id;
  /**
   * Set by execute on each run; it stays 0 before the first run, which makes progress and gotError
   * return without doing anything.
   */
  private int m_totalProgressUnits=0;
  private boolean m_bDone=false;
  private Vector m_fatalErrors=new Vector();
  private Vector m_ignorableErrors=new Vector();
  /**
   * Static and shared by all steps; it must be set through setProgressor before a step runs with
   * handleJobProgress false, as execute, setAlertLogFile and showProgressSubStep call it directly.
   */
  private static StepProgressor m_progressor;
  /**
   * progress keeps this at or below m_totalProgressUnits, while callStep adds to it without that
   * cap.
   */
  private int m_nCurrentProgress=0;
  private String m_loggingFolder;
  private boolean m_bSkipStep=false;
  private boolean m_bRequiredStep=true;
  private boolean m_bRetriableStep=true;
  /**
   * Advanced only inside the trace call at the start of execute; it decides whether remaining
   * progress is reported and which log file name getStepLogFile builds.
   */
  private int m_nTryCount=0;
  private boolean m_bNeedProgress=true;
  private MessageHandler m_messageHandler;
  /**
   * Static, so one setting applies to every step: true sends progress as events, false sends it to
   * m_progressor.
   */
  protected static boolean handleJobProgress = true;

  /**
   * Listeners added here get PROGRESS_UPDATED events carrying the percentage of this step's units
   * reported so far.
   */
  private EventSupport<ProgressUpdateEvent>    eventSupport = new EventSupport<ProgressUpdateEvent>();
  
  /**
   * Passed to CommonUtils with every script or SQL command run; both stay null until
   * setScriptCreds is called.
   */
  private String m_scriptUser;
  private String m_scriptPassword;

  protected BasicStep(StepID id)
  {
    m_id=id;
  }

  public StepID getID()
  {
    return m_id;
  }

  public void setID(StepID id)
  {
    m_id=id;
  }

  public static void setProgressor(StepProgressor progressor)
  {
    m_progressor=progressor;  
  }

  public static void setAlertLogFile(String logFile)
  {
      // Does nothing in event mode.
      if(!handleJobProgress)
	  m_progressor.setAlertLogFile(logFile);  
  }

  public void progress(int progUnit)
  {
    // Clamps the addition so the total never passes m_totalProgressUnits. Example: total 100,
    // current 95, progUnit 10 gives a delta of 5 and current 100, and a later call returns at
    // once. In event mode the event carries the running percentage (here 100.0); in progressor
    // mode the progressor gets only the delta (here 5).
    int currProgress = 0;
    if(m_nCurrentProgress>=m_totalProgressUnits)
      return;
    
    if(m_nCurrentProgress+progUnit > m_totalProgressUnits)
    {
      currProgress = m_totalProgressUnits-m_nCurrentProgress;
      m_nCurrentProgress = m_totalProgressUnits;
    }
    else
    {
      currProgress = progUnit;
      m_nCurrentProgress+=progUnit;  
    }

    if(handleJobProgress)
    {
	fireProgressUpdateEvent(new ProgressUpdateEvent(this, ProgressUpdateEvent.Type.PROGRESS_UPDATED, ((float)m_nCurrentProgress/(float)m_totalProgressUnits)*100));
    }
    else
    {
	if(m_progressor!=null)
	    m_progressor.progress(currProgress);
    }
  }

  public void progressByPercentage(int percent)
  {
    // Integer arithmetic truncates: with 150 units, 1 percent is 1 unit, and with fewer than 100
    // units it is 0.
    progress(m_totalProgressUnits*percent/100);
  }

  public void setHandleJobProgress(boolean handleJobProgress)
  {
      // Though an instance method, it changes the static flag for every step.
      BasicStep.handleJobProgress = handleJobProgress;
  }

  public void addProgressUpdateEventListener(ProgressUpdateEventListener listener)
  {
    eventSupport.addEventListener(listener);
  }

  public void removeProgressUpdateEventListener(ProgressUpdateEventListener listener)
  {
    eventSupport.removeEventListener(listener);
  }

  public void fireProgressUpdateEvent(ProgressUpdateEvent e)
  {
    eventSupport.fireEvent(e);
  }

  protected void setFatalErrors(Vector errors)
  {
    m_fatalErrors=errors;
  }

  protected void setIgnorableErrors(Vector errors)
  {
    m_ignorableErrors=errors;
  }

  protected final void execute(StepContext context,int progressUnits)
      throws StepExecutionException,InterruptedException
  {
    // The ++ inside this trace message is what advances the try count; getStepLogFile and the
    // first-try check below read it.
    Trace.out("Executing Step : " + m_id+", Try count: " + (++m_nTryCount));
    // Registers this step's error lists and takes the logging folder and message handler from the
    // context; getStepLogFile on the next lines needs that folder.
    configureSettings(context, true);
    
    if (!handleJobProgress)
        m_progressor.setActivityLogFile(getStepLogFile());

    try
    {
      /* First save the progress units required for
       * this step, as it will be used later on
       */
      m_totalProgressUnits=progressUnits;
      // m_nCurrentProgress is not reset between tries, so a retry reports only what executeImpl
      // itself adds.
      executeImpl(context);
      /* On the first try, report whatever progress of this step
       * has not been reported yet.
       */
       if(m_nTryCount == 1)
           progress(m_totalProgressUnits-m_nCurrentProgress);
       // Reached only when executeImpl returns normally; a caught failure leaves isDone false.
       m_bDone=true;
    }
    catch(StepExecutionException se)
    {
      // With error collection enabled the exception is handed to the handler and execute returns
      // normally; otherwise a required step rethrows it and an optional one only shows its
      // message. Other exceptions pass through unchanged.
      if (context.getStepErrorHandler().isErrorCollectionEnabled()) {
	context.getStepErrorHandler().collectException(se);
      } else {
	if (isRequiredStep())
	    throw(se);
	else
	    getMessageHandler().showMessage(se.getMessage(), 1, 1, 1);
      }
    } 
    finally
    {
      // Runs on every exit path, including rethrows and InterruptedException, so this step's error
      // lists are removed from the context's handler after each run whatever the outcome.
      configureSettings(context, false);
    }
  }

  protected abstract void executeImpl(StepContext context)
    throws StepExecutionException,InterruptedException;
 
  public final void callStep(BasicStep step,StepContext context,int percentageProgUnits)
    throws StepExecutionException,InterruptedException
  {
    // The child runs with a share of this step's units, and that share is then counted as done
    // here without another report, since the child reported its own progress. Example: with 200
    // units and 25 percent, the child gets 50 and m_nCurrentProgress rises by 50.
    step.execute(context,(m_totalProgressUnits*percentageProgUnits/100));
    m_nCurrentProgress+=(m_totalProgressUnits*percentageProgUnits/100);
  }

  public void undo()
      throws StepExecutionException
  {
  }

  public void cancel(StepContext context)
      throws StepExecutionException
  {
    // Registers the error lists and refreshes the logging folder and message handler from the
    // context, as the start of execute does.
    configureSettings(context, true);
  }

  private void configureSettings(StepContext context, boolean bSet)
  {
    // Both modes refresh the logging folder and message handler; bSet true adds this step's error
    // lists to the context's handler, false removes them.
    m_loggingFolder=context.getLoggingFolder();

    StepErrorHandler errHandler=context.getStepErrorHandler();
    if(bSet)
    {
      errHandler.setFatalErrors(m_fatalErrors);
      errHandler.setIgnorableErrors(m_ignorableErrors);
    }
    else
    {
      errHandler.removeFatalErrors(m_fatalErrors);
      errHandler.removeIgnorableErrors(m_ignorableErrors);
    }
    // The trace runs before the assignment, so it logs the previous handler.
    Trace.out("messageHandler being set="+ m_messageHandler);
    m_messageHandler=context.getMessageHandler();
  }

  /**
   * Check if the step is already done
   */
  public boolean isDone()
  {
    return m_bDone;
  }

  /**
   * Enable the step to run again
   */
  public void reInit()
  {
    m_bDone=false;
  }

  /**
   * Enable the step to be marked as done
   * Can be used when we have to skip a step
   */
  public void setDone()
  {
    m_bDone=true;
  }

  /**
   * Get the ignorable errors for this step
   */
  public Vector getIgnorableErrors()
  {
    return m_ignorableErrors;
  }

  public Vector getFatalErrors()
  {
    return m_fatalErrors;
  }

 /* =============== Implementation of ErrorListener ================ */

 /** gotError
  * Called when non-ignorable or fatal errors occur
  */
  public void gotError()
  {
    // Guards the division below; with no units assigned, errors move no progress.
    if(m_totalProgressUnits<=0)
      return;
    
    // While current progress is below 70%,
    // advance progress by 1%
    if((m_nCurrentProgress*100/m_totalProgressUnits)<70)
    {
      // With 100 units at 69, one call moves to 70 and later calls do nothing.
      progressByPercentage(1);
    }
  }


 /** Handle a fatal error
  * @param error Fatal error message from execution engine
  */
  public void handleFatalError(String [] error)
  {
    // Each message line is followed by a newline, including the last.
    StringBuffer msg=new StringBuffer();
    for(int i=0;i<error.length;i++)
    {
      msg.append(error[i] + "\n");
    }
    
    getMessageHandler().showMessage(msg.toString(), MessageHandler.FATAL, MessageHandler.OK, MessageHandler.OK_PRESSED);
  }

 /** Handle a nonignorable error
  * @param error Error message from execution engine
  * @return boolean returns true to continue running, false
  *                 if execution needs to be aborted
  */
   public boolean handleNonIgnorableError(String [] error)
  {

    StringBuffer msg=new StringBuffer();
    for(int i=0;i<error.length;i++)
    {
      msg.append(error[i] + "\n");
    }

    // Sql engine should not get null message handler
    Trace.out(getMessageHandler()+":messageHandler");
    Trace.out(msg+":msg");
    // True is returned only when a handler exists and the user picks Ignore; a missing handler or
    // any other choice falls through to abort.
    if(getMessageHandler()!=null)
    {
      if(getMessageHandler().showMessage(msg.toString(), MessageHandler.WARNING, MessageHandler.IGNORE_ABORT, MessageHandler.IGNORE_PRESSED) == MessageHandler.IGNORE_PRESSED)
      {
        // User wants to continue
        return true;
      }
    }
    // If you reach here it means, user wants to exit
    // We know there has been a fatal error.
    // One possibility is that user wants to keep 'Cancel' button disabled
    if(m_progressor instanceof ProgressPane)
    {
      ((ProgressPane)m_progressor).disableStop();
    }
    else if(m_progressor instanceof ProgressDialog)
    {
      ((ProgressDialog)m_progressor).disableStop();
    }    
    // Progressors of any other type, or none, are left untouched before returning false.
    return false;
  }


 /** Shows a step is going on, Just a simple callback
  * @param boolean skippedStatus
  */
  public void showProgressSubStep(boolean skippedStatus)
  {
    Trace.out("*** BasicStep::showProgressSubStep()");
    // Moves the shared progressor to its next sub-step and adds 2 percent of this step's units,
    // subject to the cap in progress.
    m_progressor.progressToNextStep(skippedStatus);
    progressByPercentage(2);
  }


 /** Shows a step is going on,
  *  Allow user to show the subsubstep status in progress dialog
  */
  public void showProgressSubStep(String progressItem, String Status)
  {
    Trace.out("*** BasicStep::showProgressSubStep()");
    // Like the overload above, but passes the item text and status to the progressor.
    m_progressor.progressToNextStep(progressItem, Status);
	progressByPercentage(2);
  }

  public abstract String getStepLogFileName();

  public String getStepLogFile()
  {
    if(m_loggingFolder==null)
    {
      return null;
    }
    String logFileName=getStepLogFileName();
    if(logFileName==null)
    {
      return null;
    }
    // Retries get a suffixed name: 'step.log' on try 3 gives suffix 2 and 'step2R.log'. The first
    // try, or a call before any try (suffix -1), keeps the plain name, as does a name with no
    // '.log' after its first character.
    int trySuffix=getTryCount()-1;
    int dotIndex=logFileName.lastIndexOf(".log");

    if(trySuffix>0 && dotIndex>0)
    {
      // Modify name
      logFileName=logFileName.substring(0,dotIndex) + trySuffix + "R.log";
    }

    return m_loggingFolder + CommonAttributes.FILE_SEPARATOR + logFileName;
  }

  public void setStepSkipped()
  {
    m_bSkipStep=true;
  }

  public boolean isStepSkipped()
  {
    return m_bSkipStep;
  }

  public boolean isRequiredStep()
  {
    return m_bRequiredStep;
  }

  public void setRequiredStep(boolean required)
  {
    m_bRequiredStep=required;
  }

  public boolean isRetriableStep()
  {
    return m_bRetriableStep;
  }

  public void setRetriableStep(boolean retriable)
  {
    m_bRetriableStep=retriable;
  }

  public int getTryCount()
  {
    return m_nTryCount;
  }

  protected MessageHandler getMessageHandler()
  {
    return m_messageHandler;
  }

  public void turnOffStepProgress()
  {
    m_bNeedProgress=false;
  }

  public boolean doesStepNeedProgress()
  {
    return m_bNeedProgress;
  }

  // Common utility functions for all child steps to use
  public void executeScriptUsingPerlEngine(StepContext context, String loggingFolder, 
	  	    String logPrefix, int logCrdinality, 
		  String script, String ... scriptArgs) throws IOException, SQLFatalErrorException, InterruptedException
  {
    // Secret index and count default to 0.
    executeScriptUsingPerlEngine (context, loggingFolder, 
                                  logPrefix, logCrdinality, 
                                  script, 0, 0, scriptArgs);
  }

  public void executeScriptUsingPerlEngine(StepContext context, String loggingFolder, 
	  	    String logPrefix, int logCrdinality, 
		  String script, int secretIndex, int numSecretArgs, String ... scriptArgs) throws IOException, SQLFatalErrorException, InterruptedException
  {
    // Treated as a script rather than a SQL command, with no container lists.
    executeScriptOrCommandUsingPerlEngine(context, null, null, false, loggingFolder, logPrefix, logCrdinality, 
	 			   			 script, secretIndex, numSecretArgs, scriptArgs);
  }

  public void executeSQLCommandUsingPerlEngine(StepContext context, List<String> runOnContainers, 
                                               List<String> skipOnContainers, String loggingFolder, 
	  	                                       String logPrefix, int logCrdinality, 
		                                       String sqlCommand, String ... sqlArgs) throws IOException, SQLFatalErrorException, InterruptedException
  {
    executeSQLCommandUsingPerlEngine(context, runOnContainers, skipOnContainers, loggingFolder, logPrefix, logCrdinality,
                                     sqlCommand, 0, 0, sqlArgs);
  }

  public void executeScriptOrCommandUsingPerlEngine(StepContext context, List<String> runOnContainers, List<String> skipOnContainers,
                                          boolean isSQLCommand, String loggingFolder, String logPrefix, int logCrdinality, 
                                          String script, int secretIndex, int numSecretArgs, String ... scriptArgs) throws IOException, SQLFatalErrorException, InterruptedException
  {
    // Every script and SQL variant ends here, and the credentials from setScriptCreds are added to
    // the call.
    CommonUtils.executeScriptOrCommandUsingPerlEngine(context, runOnContainers, skipOnContainers, isSQLCommand, loggingFolder, 
                                                      logPrefix, logCrdinality,
                                                      script, secretIndex, numSecretArgs, m_scriptUser, m_scriptPassword,
                                                      scriptArgs);
  }

  public void executeSQLCommandUsingPerlEngine(StepContext context, List<String> runOnContainers, List<String> skipOnContainers, 
                                               String loggingFolder, 
	  	                                       String logPrefix, int logCrdinality, 
		                                       String sqlCommand, int secretIndex, int numSecretArgs, String ... sqlArgs) throws IOException, SQLFatalErrorException, InterruptedException
  {
    executeScriptOrCommandUsingPerlEngine(context, runOnContainers, skipOnContainers, true, 
      loggingFolder, logPrefix, logCrdinality, sqlCommand, secretIndex, numSecretArgs,
      sqlArgs);
  }
  
  public void executeScriptOrCommandUsingPerlEngineOnContainers(StepContext context, List<String> runOnContainers, 
                                                              boolean isSQLCommand, String loggingFolder, String logPrefix, int logCrdinality, 
                                                              String script, int secretIndex, int numSecretArgs, String ... scriptArgs) throws IOException, SQLFatalErrorException, InterruptedException
  {
    executeScriptOrCommandUsingPerlEngine(context, runOnContainers, null, isSQLCommand, loggingFolder, logPrefix, logCrdinality, script, secretIndex, numSecretArgs, scriptArgs);
  }
  
  public void executeScriptOrCommandUsingPerlEngineExceptContainers(StepContext context, List<String> skipOnContainers, 
                                                              boolean isSQLCommand, String loggingFolder, String logPrefix, int logCrdinality, 
                                                              String script, int secretIndex, int numSecretArgs, String ... scriptArgs) throws IOException, SQLFatalErrorException, InterruptedException
  {
    executeScriptOrCommandUsingPerlEngine(context, null, skipOnContainers, isSQLCommand, loggingFolder, logPrefix, logCrdinality, script, secretIndex, numSecretArgs, scriptArgs);
  }

  public int executeProgram(StepContext context, String [] commandArr)
    throws IOException, SQLFatalErrorException,InterruptedException
  {
    // An empty stdin array means nothing is written to the program's input.
    return executeProgram(context, commandArr, new String[]{});
  }

  public int executeProgram(StepContext context, String [] commandArr, String [] stdins)
    throws IOException, SQLFatalErrorException,InterruptedException
  {
    String oh= context.getCommonAttributes().getOracleHome();
    // The environment gets only ORACLE_HOME, taken from the context's common attributes, on top of
    // this process's own.
    return executeProgram(context, commandArr, Collections.singletonMap("ORACLE_HOME", oh), stdins);
  }

  public int executeProgram(StepContext context, String [] commandArr, Map<String, String> env )
    throws IOException, SQLFatalErrorException,InterruptedException
  {
    // With null stdins the program's input stream is left unwritten.
    return executeProgram(context, commandArr, env, null);
  }
  
  public int executeProgram(StepContext context, String [] commandArr, Map<String, String> env, String [] stdins )
    throws IOException, SQLFatalErrorException,InterruptedException
  {
    // A null or empty command runs nothing and reports exit code 0.
    if(commandArr==null || commandArr.length<1)
      return 0;

    // The joined command, with its trailing space, is used only for the script-mode host command
    // and the log lines.
    StringBuilder command=new StringBuilder();
    for(int i =0;i < commandArr.length;i++)
    {
      command.append(commandArr[i]).append(" ");
    }
    
    // Operation 3 runs the program through the SQL interface's host command
    if(context.getContextOperation() == StepContext.SCRIPT)
    {
      // In this mode no process is started here, so 0 is returned rather than an exit code.
      context.getStepSQLInterface().executeSql("host " + command);
      return 0;
    }
    String logFile=getStepLogFile();
    ProcessBuilder procBuilder = new ProcessBuilder (commandArr);
    // Entries go into the copy of the current environment that ProcessBuilder starts from,
    // overriding variables of the same name.
    procBuilder.environment().putAll(env);
    Process proc = procBuilder.redirectErrorStream(true).start();
    if (stdins!=null && stdins.length>0)
    {
      PrintWriter pWriter=new PrintWriter(proc.getOutputStream());
      for(int i=0;i<stdins.length;i++)
        pWriter.println(stdins[i]);

      // Closing the writer closes the program's standard input, so a program reading until end of
      // input can go on.
      pWriter.close();
    }
    BufferedReader bReader=new BufferedReader(new InputStreamReader(proc.getInputStream()));

    // Output, with stderr merged in, is appended to the step log; when no logging folder has been
    // set, logFile is null and the output is read and dropped.
    PrintWriter pWriter=(logFile==null) ? new PrintWriter(new StringWriter())
                                        : new PrintWriter(new FileWriter(logFile,true));
    pWriter.println("executing program: " + command);
    String oline;
    // Output is read to the end before waitFor; with stderr merged into the same pipe, this keeps
    // the program from stalling on a full buffer.
    while ((oline=bReader.readLine()) != null){
        pWriter.println(oline);
    }
    int retVal = proc.waitFor();
    pWriter.println("Finished program: " + retVal);
    bReader.close();
    pWriter.close();
    // The exit code is also written as the last log line.
    return retVal;
  }

  public void setScriptCreds(String user, String password)
  {
    m_scriptUser=user;
    m_scriptPassword=password;
  }
  
  private String makeArgumentForRun(ArrayList<String> runOnContainers)
  {
      // Joins the names with single spaces and wraps them in single quotes: ['A','B'] gives 'A B'
      // in quotes. The list must be non-empty, since substring(0, -1) throws otherwise.
      String runOnStr = "";
      
      for(String container : runOnContainers)
          runOnStr += container + " ";
     
      runOnStr = runOnStr.substring(0, runOnStr.length()-1);
      
      return "\'"+runOnStr+"\'";
  }

}
