package oracle.sysman.assistants.util;

import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ApplicationWarning;
import oracle.install.commons.util.MessageOption;
import oracle.install.commons.util.Option;

/**
 * Description: MessageHandler is responsible for showing error messages to user.
 * the showMessage method is implemented in derived classes.
 */
public abstract class MessageHandler 
{
  /**
   * Message types; any value other than these is treated as ERROR by showMessage(String, int).
   */
  public static final int INFO     = 0;
  public static final int WARNING  = 1;
  public static final int FATAL    = 2;
  public static final int ERROR    = 3;

  // exit statuses
  public static final int SUCCEEDED    = 0;
  public static final int FAILED = 1;
  public static final int SUCCEEDED_WITH_WARNING = 2;
  public int exitStatus = 0;


  protected String m_title = "";
  protected String m_subTitle = "";

  /**
   * Button sets passed as messageChoice; getMessageChoice maps them to dialog options.
   */
  public static final int OK_CANCEL = 0;
  public static final int OK = 1;
  public static final int IGNORE_ABORT = 2;
  public static final int YES_NO = 3;
  public static final int RETRY_ABORT = 4;
  public static final int RETRY_IGNORE = 5;
  public static final int IGNORE_ABORT_SKIP = 6;
  public static final int RETRY_CONTINUE = 7;
  public static final int CONTINUE_ABORT = 8;
  public static final int RAW_FS = 9;
  public static final int RAW_CFS = 10;
  public static final int SKIP_ABORT = 11;
  public static final int ABORT_RETRY_IGNORE = 12;
  public static final int ABORT_NO_YES = 13;

  /**
   * Button results returned by showMessage; the two getChoiceOption methods convert between these
   * and dialog options.
   */
  public static final int OK_PRESSED = 0;
  public static final int CANCEL_PRESSED = 1;
  public static final int IGNORE_PRESSED = 2;
  public static final int ABORT_PRESSED = 3;
  public static final int YES_PRESSED = 4;
  public static final int NO_PRESSED = 5;
  public static final int RETRY_PRESSED = 6;
  public static final int SKIP_PRESSED = 7;
  public static final int CONTINUE_PRESSED = 8;
  public static final int RAW_PRESSED = 9;
  public static final int CFS_PRESSED = 10;
  public static final int FS_PRESSED = 11;
  // Flag saying whether to use the message advisor for handling errors.
  private boolean useMessageAdvisor;


  protected MessageHandler(String title)
  {
    m_title = title;
    // The ERROR_SUBTITLE text is fetched at construction, so that key must be in the util bundle.
    m_subTitle = UtilResource.getUtilResource().getStringResource().getString("ERROR_SUBTITLE");
  }

  public int showMessage(String error)
  {
    return showMessage(error, MessageHandler.INFO);
  }

  /**
   * Get the value of useMessageAdvisor
   * @return value of useMessageAdvisor
   */
  public boolean isUseMessageAdvisor() {
    return useMessageAdvisor;
  }

  /**
   * Set the value of useMessageAdvisor
   * @param newuseMessageAdvisor new value of useMessageAdvisor
   */
  public void setUseMessageAdvisor(boolean newuseMessageAdvisor) {
    useMessageAdvisor = newuseMessageAdvisor;
  }

  /**
   * Show a message with subtitle set to the default value for that type.
   * @param error
   * @param messageType
   * @return
   */
  public int showMessage(String error, int messageType)
  {
    ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();
    // For each message type get the sub title.
    switch (messageType)
    {
    // Overwrites m_subTitle, so it keeps the subtitle of the most recent call.
    case INFO:
      m_subTitle = rbundle.getString("INFO_SUBTITLE");
      break;
    case WARNING:
      m_subTitle = rbundle.getString("WARNING_SUBTITLE");
      break;
    case FATAL:
      m_subTitle = rbundle.getString("FATAL_SUBTITLE");
      break;
    case ERROR:
    default:
      m_subTitle = rbundle.getString("ERROR_SUBTITLE");
      break;
    }
    return showMessage(error, m_subTitle, messageType, MessageHandler.OK, MessageHandler.OK_PRESSED);  
  }
  public int showMessage(String error, String subTitle, int messageType)
  {
    return showMessage(error, subTitle, messageType, MessageHandler.OK, MessageHandler.OK_PRESSED);  
  }
  
  public int showMessage(String error, int messageType, int msgChoice, int defChoice)
  {
	// A null subtitle is passed on; what it means is up to the subclass.
	return showMessage(error, null, messageType, msgChoice, defChoice);  
  }
  
  public int showMessages(String[] errors, int messageType, int msgChoice, int defChoice)
  {
	StringBuffer errMsg = new StringBuffer();
	// Every entry is followed by a newline, so the text always ends in one; an empty array gives
	// "".
	for (int i = 0; i < errors.length; ++i) {
		errMsg.append(errors[i]).append("\n");
	}
	return showMessage(errMsg.toString(), null, messageType, msgChoice, defChoice);  
  }
  
  public int showMessages(List<String[]> errorList, int messageType, int msgChoice, int defChoice)
  {
	StringBuffer errMsg = new StringBuffer();
	for(String [] errors : errorList) {
		for (int i = 0; i < errors.length; ++i) {
			errMsg.append(errors[i]).append("\n");
		}
		// A blank line separates each group, e.g. [["a","b"],["c"]] gives "a\nb\n\nc\n\n".
		errMsg.append("\n");
	}
	return showMessage(errMsg.toString(), null, messageType, msgChoice, defChoice);  
  }

  /**
   * Shows a message with the given subtitle, type and choices.
   * @param error
   * @param subTitle
   * @param messageType
   * @param messageChoice
   * @param defaultChoice
   */
  public abstract int showMessage(String error, String subTitle, int messageType, int messageChoice, int defaultChoice);

  public int getExitStatus() { return exitStatus; }

  /**
   * get the choices for the bottom of the Message dialog
   * @param messageChoices
   * @return
   */
  public static Option[] getMessageChoice(int messageChoices)
  {
     // Several button sets share one dialog layout; getChoiceOption(Option, int) uses msgChoices
     // to tell which button was meant.
     if( messageChoices == CONTINUE_ABORT )
     {
       return MessageOption.OPTIONS_CONTINUE_ABORT;
     }
     else if( messageChoices == IGNORE_ABORT )
     {
       return MessageOption.OPTIONS_CONTINUE_ABORT;
     }
     else if( messageChoices == SKIP_ABORT )
     {
       return MessageOption.OPTIONS_CONTINUE_ABORT;
     }
     else if( messageChoices == IGNORE_ABORT_SKIP )
     {
       return MessageOption.OPTIONS_CONTINUE_ABORT;
     }
     else if( messageChoices == ABORT_RETRY_IGNORE )
     {
       return MessageOption.OPTIONS_CONTINUE_RETRY_ABORT;
     }
     else if( messageChoices == OK )
     {
       return MessageOption.OPTIONS_OK;
     }
     else if( messageChoices == OK_CANCEL )
     {
       return MessageOption.OPTIONS_OK_CANCEL;
     }
     else if( messageChoices == YES_NO )
     {
       return MessageOption.OPTIONS_YES_NO;
     }
     else if (messageChoices == ABORT_NO_YES)
     {
       // ABORT_NO_YES is shown as yes, no and cancel; cancel stands for abort.
       return MessageOption.OPTIONS_YES_NO_CANCEL;
     }

    // Button sets with no dialog layout here (RETRY_ABORT, RETRY_IGNORE, RETRY_CONTINUE, RAW_FS,
    // RAW_CFS) fall back to a single OK.
    return MessageOption.OPTIONS_OK;
  }

  /**
   * Map the choices for the msgChoices in the message dialogs.
   * @param option
   * @param msgChoices
   * @return
   */
  public static int getChoiceOption(Option option, int msgChoices)
  {
    // A null option or an unmapped option both give OK_PRESSED.
    if( option != null )
    {
      if( option == MessageOption.ABORT )
      {
        return MessageHandler.ABORT_PRESSED;
      }
      else if( option == MessageOption.CANCEL )
      {
        // Map CANCEL in message dialog as ABORT for ABORT_NO_YES only.
        // In all other cases cancel will be returned as CANCEL_PRESSED.
        if (msgChoices == ABORT_NO_YES)
          return MessageHandler.ABORT_PRESSED;
        else
          return MessageHandler.CANCEL_PRESSED;
      }
      else if( option == MessageOption.CONTINUE )
      {
        // CONTINUE becomes IGNORE or SKIP depending on the button set; this mirrors
        // getMessageChoice, so change the two together.
        if( msgChoices == MessageHandler.IGNORE_ABORT ||
            msgChoices == MessageHandler.ABORT_RETRY_IGNORE ||
            msgChoices == MessageHandler.IGNORE_ABORT_SKIP)
        {
          return MessageHandler.IGNORE_PRESSED;
        }
        else if( msgChoices == MessageHandler.SKIP_ABORT )
        {
          return MessageHandler.SKIP_PRESSED;
        }
        else
        {
          return MessageHandler.CONTINUE_PRESSED;
        }
      }
      else if( option == MessageOption.NO )
      {
        return MessageHandler.NO_PRESSED;
      }
      else if( option == MessageOption.OK )
      {
        return MessageHandler.OK_PRESSED;
      }
      else if( option == MessageOption.RETRY )
      {
        return MessageHandler.RETRY_PRESSED;
      }
      else if( option == MessageOption.YES )
      {
        return MessageHandler.YES_PRESSED;
      }
    }
    return MessageHandler.OK_PRESSED;
  }

  /**
   * Return the dialog option for a pressed choice.
   * @param pressedBtn int value of the pressed button
   * @param msgChoices
   * @return the corresponding MessageOption.
   */
  public static Option getChoiceOption(int pressedBtn, int msgChoices )
  {
    // Reverses getChoiceOption(Option, int): ABORT_PRESSED becomes CANCEL for ABORT_NO_YES.
    if( pressedBtn == MessageHandler.ABORT_PRESSED )
    {
      // Map ABORT button in message dialog as CANCEL for ABORT_NO_YES only.
      // In all other cases ABORT will be returned as ABORT button.
      if (msgChoices == ABORT_NO_YES)
        return MessageOption.CANCEL;
      else
        return MessageOption.ABORT;
    }
    else if( pressedBtn == MessageHandler.CANCEL_PRESSED )
    {
      return MessageOption.CANCEL;
    }
    else if( pressedBtn == MessageHandler.CONTINUE_PRESSED )
    {
      return MessageOption.CONTINUE;
    }
    else if( pressedBtn == MessageHandler.NO_PRESSED )
    {
      return MessageOption.NO;
    }
    else if( pressedBtn == MessageHandler.OK_PRESSED )
    {
      return MessageOption.OK;
    }
    else if( pressedBtn == MessageHandler.RETRY_PRESSED )
    {
      return MessageOption.RETRY;
    }
    else if( pressedBtn == MessageHandler.YES_PRESSED )
    {
      return MessageOption.YES;
    }
    else if( pressedBtn == MessageHandler.SKIP_PRESSED ||
             pressedBtn == MessageHandler.IGNORE_PRESSED )
    {
      return MessageOption.CONTINUE;
    }

    // Unknown codes, including RAW_PRESSED, CFS_PRESSED and FS_PRESSED, give OK.
    return MessageOption.OK;
  }
  
  /**
   * Get the type of Message for an Error (INFO, WARNING, SEVERE).
   * @param level as Level Mapping level.
   * @return int return type for message.
   */
  public static int getMessageType(Level level )
  {
    // -1 marks an unmatched level; null and any level other than INFO, WARNING or SEVERE end up as
    // INFO.
    int msgType = -1;
    if (level != null) 
    {
      if (level == Level.INFO) { msgType = INFO; }
      else if (level == Level.WARNING) { msgType = WARNING; }
      else if (level == Level.SEVERE) { msgType = FATAL; }
    }
    if (msgType == -1) msgType = INFO;
    return msgType;
  }
  
  /**
   * Get the level for message type.
   * @param msgType
   * @return 
   */
  public static Level getMessageLevel(int msgType)
  {
    // ERROR and unknown types give INFO, so getMessageType(getMessageLevel(ERROR)) is INFO, not
    // ERROR.
    if (msgType == INFO) { return Level.INFO; }
    else if (msgType == WARNING) { return Level.WARNING; }
    else if (msgType == FATAL) { return Level.SEVERE; }
    else return Level.INFO;
  }
  
  public enum AssistantWarning implements ApplicationWarning {
        STEP_FAILED_WITH_WARNING;

        public String getMessage() {
            // The text is looked up from the application's resources for this constant, with no
            // arguments.
            Application application = Application.getInstance();
            return application.getString(this, new Object[0]);
        }
    };
}
