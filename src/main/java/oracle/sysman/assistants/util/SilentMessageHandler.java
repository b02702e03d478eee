package oracle.sysman.assistants.util;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.Option;
import oracle.install.commons.util.exception.ErrMsgHandler;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.ops.mgmt.trace.Trace;

/**
 *	This class handles displaying , logging of messages when oracle.sysman.assistants.util is being run in the silent mode. Depending on the message type = error/notice/warning and
 * the buttons available, suitable defaults are selected automatically and translated to the return value of the buttons displayed by the
 * MessageHandler class.
 * @see oracle.sysman.assistants.util.MessageHandler 
 */
public class SilentMessageHandler extends MessageHandler
{

	private String       m_tempLogFile = "silent.log";
	private boolean      m_continueOnNonFatalErrors;
    private DateFormat   dateFormat = new SimpleDateFormat( " yyyy-MM-dd HH:mm:ss.SSS z ");

	/**
	 *  Creates a handler that logs to a unique file derived from the given name,
	 *  or to standard output when no log file is given.
	 * @param logfile
	 */
	public SilentMessageHandler(String logfile)
	{
		super("");
		m_continueOnNonFatalErrors= true;
		OsUtils utils = OsUtilsBase.getOsUtils();
		
		// A non-null name becomes a unique file name. A null name sends output to standard output
		// through Trace.
		if (logfile != null) m_tempLogFile = utils.getUniqueFileName(logfile);
		else m_tempLogFile = null;//log to std out
	}

      public void setTempLogFile(String silentLogFile) {
          // A null or empty name is ignored, so the current log target is kept.
          if (silentLogFile != null && !silentLogFile.isEmpty()) {
              this.m_tempLogFile = silentLogFile;
          }
      }

	public  void setContinueOnNonFatalErrors(boolean flag)
	{
		m_continueOnNonFatalErrors = flag;
	}
    
    @Override
	public int showMessage(String message, String messageTitle, int messageType, int messageChoice, int defaultChoice)
	{
		return this.showMessage(message, messageTitle, messageType, messageChoice, defaultChoice, true);
	}

    /*
     * Prefix a message with timestamp or not. Sometimes we print errors with java stack trace. Don't prefix those messages with timestamp.
     */
    public int showMessage(String message, String messageTitle, int messageType, int messageChoice, int defaultChoice,
            boolean prefixTimeStamp)
    {
        // Make sure that user can view this logging message.
        if (isUseMessageAdvisor())
        {
            // log the message and notify to messageAdvisor and quietly exit.
            // MessageAdvisor will display once the appication exits. Before exiting set appropriate
            // exit status , and this has to be the one of the following:
            // 0 = success, 1= fatal, 2 =warning
            if (messageType == 1)
            {
                // Type 1 sets exit status 2 (warning). Types 2 and 3 set exit status 1 (fatal).
                exitStatus = 2;
                Application.getInstance().addApplicationWarning(AssistantWarning.STEP_FAILED_WITH_WARNING);
            }
            else if (messageType == 3 || messageType == 2)
                exitStatus = 1;

            ErrMsgHandler errMsgHandler = ExceptionManager.getInstance().getErrMsgHandler();

            // In advisor mode, the choice comes from the ErrMsgHandler, not from the defaults
            // below.
            Option defaultOpt = this.getChoiceOption(defaultChoice, messageChoice);
            Option[] opts = this.getMessageChoice(messageChoice);
            Option retval = errMsgHandler.adviceMessage(null, messageTitle, new DefaultStatusMessage(getMessageLevel(messageType), message),
                    defaultOpt, opts);
            // The Option returned by the advisor is mapped back to an int choice for
            // messageChoice.
            return this.getChoiceOption(retval, messageChoice);
        }
        else
        {
            // The message is always logged before a choice is made. Type 0 returns the caller's
            // defaultChoice unchanged.
            writeToLog(message, prefixTimeStamp);
            // Notices (type 0) keep the suggested default.
            if (messageType != 0)
            {
                if (messageType == 1)
                {
                    exitStatus = 2;
                }
                else if (messageType == 3 || messageType == 2)
                {
                    exitStatus = 1;
                }
                // ignore the suggested defaults.
                // WARNING MESSAGES should be continued and ERROR/FATAL should be cancelled by default.
                // UNLESS m_continueOnNonFatalErrors is FALSE;
                switch (messageChoice)
                {
                    // In each case, type 1 picks the continuing answer when
                    // m_continueOnNonFatalErrors is true. Every other type, or a false flag, picks
                    // the stopping answer.
                    case 0:
                        if (m_continueOnNonFatalErrors)
                        {
                            if (messageType == 1)
                                defaultChoice = 0;
                            else
                                defaultChoice = 1;
                        }
                        else
                            defaultChoice = 1;
                        break;
                    case 2:
                        if (m_continueOnNonFatalErrors)
                        {
                            if (messageType == 1)
                                defaultChoice = 2;
                            else
                                defaultChoice = 3;
                        }
                        else
                            defaultChoice = 3;
                        break;
                    case 3:
                        if (m_continueOnNonFatalErrors)
                        {
                            if (messageType == 1)
                                defaultChoice = 4;
                            else
                                defaultChoice = 5;
                        }
                        else
                            defaultChoice = 5;
                        break;
                    // For choices 4, 5 and 7, the result is fixed and does not depend on the flag
                    // or the type.
                    case 4:
                        defaultChoice = 3;
                        break;
                    case 5:
                        defaultChoice = 2;
                        break;
                    case 6:
                        if (m_continueOnNonFatalErrors)
                        {
                            if (messageType == 1)
                                defaultChoice = 2;
                            else
                                defaultChoice = 3;
                        }
                        else
                            defaultChoice = 3;
                        break;
                    case 7:
                        defaultChoice = 8;
                        break;
                    case 8:
                        if (m_continueOnNonFatalErrors)
                        {
                            if (messageType == 1)
                                defaultChoice = 8;
                            else
                                defaultChoice = 3;
                        }
                        else
                            defaultChoice = 3;
                        break;
                    case 11:
                        if (m_continueOnNonFatalErrors)
                        {
                            if (messageType == 1)
                                defaultChoice = 7;
                            else
                                defaultChoice = 3;
                        }
                        else
                            defaultChoice = 3;
                        break;
                    case 12:
                        if (m_continueOnNonFatalErrors)
                        {
                            if (messageType == 1)
                                defaultChoice = 2;
                            else
                                defaultChoice = 3;
                        }
                        else
                            defaultChoice = 3;
                        break;
                    // An unlisted messageChoice returns the caller's defaultChoice.
                    default:
                        break;
                }
            }
        }
        return defaultChoice;
    }


	private void writeToLog(String message, boolean prefixTimeStamp )
	{
		try
		{
            if ( prefixTimeStamp )
            {
                StringBuffer aBuf = new StringBuffer(message);
                StringBuffer timeStampStrBuf = new StringBuffer();
                // The result looks like "[ 2024-01-01 ... ] message". The format pattern itself
                // carries the inner spaces.
                aBuf.insert(0, "[" + dateFormat.format(new Date()) + "] ");
                message = aBuf.toString();
            }
			if (m_tempLogFile != null)
			{
				// The file is opened in append mode and closed on every call, so each message is
				// on disk once this returns.
				PrintWriter logWriter = new PrintWriter(new FileOutputStream(this.m_tempLogFile, true));
				logWriter.println(message);
				logWriter.flush();
				logWriter.close();
			}
			else
			{				
				Trace.traceToStdOut(message + "\n");
			}
		}
		catch (Exception e)
		{
			// If the write fails, the message still goes to standard output, followed by the
			// error.
			Trace.traceToStdOut(message + "\n");
			Trace.traceToStdOut("Error writing into silent log -- " + e.getMessage() + "\n");
		}
	}
	
	public String getLogfileName()
	{
		return(m_tempLogFile );
	}	

}
