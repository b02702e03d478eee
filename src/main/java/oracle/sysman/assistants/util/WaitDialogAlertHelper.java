package oracle.sysman.assistants.util;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * <p>
 * Title: WaitDialogAlertHelper
 * </p>
 * <p>
 * Description: Helper Class to show MessageBoxes when waiting for processing. This class implements the Runnable interface, so
 * that it can be used with invoke later/invoke wait methods
 * </p>
 */

public class WaitDialogAlertHelper implements Runnable
{
  MessageHandler m_messageHandler = null;
  String m_mesg = null;
  String m_subTitle = null;
  int m_messageType = 0;
  /**
   * Without an explicit choice the default is 1, an OK-only dialog.
   */
  int m_msgChoice = 1;
  int m_defChoice = 0;
  /**
   * The value stays -1 until run completes. With INVOKE_LATER it may still be -1 when read
   * straight after displayMessage.
   */
  int m_resultValue = -1;

  public static final int INVOKE_LATER = 0;
  public static final int INVOKE_WAIT = 1;

  /*
   * CONSTRUCTORS
   */
  /**
   * Creates an object of <code>WaitDialogAlertHelper</code> class
   */
  public WaitDialogAlertHelper(MessageHandler messageHandler, String mesg)
  {
    m_messageHandler = messageHandler;
    m_mesg = mesg;
  }

  /**
   * Creates an object of <code>WaitDialogAlertHelper</code> class
   * 
   * @param <p> <code>messageHandler</code> - <i>MessageHandler</i>, can be a UIMessageHandler or a SilentMessageHandler. </p> @param <p> <code>
   *        mesg</code> - <i>String</i>, main message. </p> @param <p> <code>messageType</code> - <i> int</i>, kind of message. </p>
   */
  public WaitDialogAlertHelper(MessageHandler messageHandler, String mesg, int messageType)
  {
    m_messageHandler = messageHandler;
    m_mesg = mesg;
    m_messageType = messageType;
  }

  /**
   * Creates an object of <code>WaitDialogAlertHelper</code> class
   * 
   * @param <p> <code>messageHandler</code> - <i>MessageHandler</i>, can be a UIMessageHandler or a SilentMessageHandler. </p> @param <p> <code>
   *        mesg</code> - <i>String</i>, main message. </p> @param <p> <code>subTitle</code> -<i>
   * String</i>, Window title . </p> @param <p> <code>messageType</code> - <i> int</i>, kind of message. </p>
   */
  public WaitDialogAlertHelper(MessageHandler messageHandler, String mesg, String subTitle,
      int messageType)
  {
    m_messageHandler = messageHandler;
    m_mesg = mesg;
    m_subTitle = subTitle;
    m_messageType = messageType;
  }

  /**
   * Creates an object of <code>WaitDialogAlertHelper</code> class
   * 
   * @param <p> <code>messageHandler</code> - <i>MessageHandler</i>, can be a UIMessageHandler or a SilentMessageHandler. </p> @param <p> <code>
   *        mesg</code> - <i>String</i>, main message. </p> @param <p> <code>messageType</code> - <i> int</i>, kind of message. </p>
   * @param <p> <code>msgChoice</code>- <i> int</i>, choice of message dialog, which selects the buttons shown. </p>
   * @param <p> <code>defChoice</code>- <i> int</i>,
   * This is the default button to be shown enabled when the alert is brought up based on the message
   * dialog box type.</p>
   */
  public WaitDialogAlertHelper(MessageHandler messageHandler, String mesg, int messageType,
      int msgChoice, int defChoice)
  {
    m_messageHandler = messageHandler;
    m_mesg = mesg;
    m_messageType = messageType;
    m_msgChoice = msgChoice;
    m_defChoice = defChoice;
  }

  @Override
  public void run()
  {
    m_resultValue =
      m_messageHandler.showMessage(m_mesg, m_subTitle, m_messageType, m_msgChoice, m_defChoice);
  }

  /** Returns the result value of the Alert * */
  public int getResultValue()
  {
    return m_resultValue;
  }

  /** Irrespective of the type of messageHandler executes the alert. * */
  public static void displayMessage(WaitDialogAlertHelper waitDlg)
  {
    // This uses INVOKE_LATER, so it returns without waiting for the user's answer.
    displayMessage(waitDlg, INVOKE_LATER);
  }

  /**
   * Irrespective of the type of messageHandler executes the alert. A silent message handler runs
   * the alert directly. Otherwise, if wait is INVOKE_WAIT, it executes the alert on the event
   * dispatch thread using SwingUtilities.invokeAndWait(); else it uses
   * SwingUtilities.invokeLater().
   **/
  public static void displayMessage(WaitDialogAlertHelper waitDlg, int wait)
  {
    try
    {
      if (waitDlg.m_messageHandler instanceof SilentMessageHandler)
      {
        // A silent handler shows no window, so it runs on the calling thread and the result is
        // available at once.
        waitDlg.run();
      }
      else
      {
        if (wait == INVOKE_WAIT)
          SwingUtilities.invokeAndWait(waitDlg);
        else
          SwingUtilities.invokeLater(waitDlg);
      }
    }
    catch (InterruptedException ie)
    {
      // Interruption and exceptions from the handler are only printed, and the result value then
      // stays at its previous value.
      ie.printStackTrace();
    }
    catch (InvocationTargetException ite)
    {
      ite.printStackTrace();
    }

  }

}
