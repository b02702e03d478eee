package oracle.sysman.assistants.util;

import java.awt.Frame;
import java.util.ResourceBundle;

import oracle.ewt.alert.Alert;

/**
 * <p>
 * Title: UIMessageHandler
 * </p>
 * <p>
 * Description: This class displays the messages in a MessageBox and waits for the user's choice.
 * </p>
 */

public class UIMessageHandler extends MessageHandler
{
  // TopLevel frame passed from UI
  private Frame m_topFrame;

  /**
   * Sole constructor of the class.
   * 
   * @param <p> <code>topFrame</code> - <i>Frame</i>. Top level Frame. </p> @param <p> <code>title</code> -
   * <i>String</i>. specifies the title. </p>
   */
  public UIMessageHandler(Frame topFrame, String title)
  {
    super(title);
    m_topFrame = topFrame;
  }

  /**
   * Shows the Message(with the necessary message boxes and action buttons).
   * 
   * @param <p> <code>msg</code> - <i>String</i>, main message. </p> @param <p> <code>subtitle</code> - <i> String</i>. Appended to the
   * title of the message box. </p> @param <p> <code>messageType</code> - <i>int</i>, kind of message, mapped to the alert type. </p>
   * @param <p> <code>msgChoice</code> - <i> int</i>, choice of message dialog, which selects the buttons shown. </p>
   * @param <p> <code>defaultChoice</code> - <i> int</i>, This is the default button to
   * be shown enabled when the alert is brought up based on the message dialog box type. </p>
   * 
   * @return <p> <i> int</i> as the value of the action button pressed by the user for the particular
   * message dialog box type. </p>
   */
  @Override
  public int showMessage(String msg, String subtitle, int messageType, int msgChoice, int defaultChoice)
  {
    ResourceBundle rbundle = UtilResource.getUtilResource().getLocalizedMessageBoxResource();

    // Fall back to a generic message when none is given
    if (msg == null || msg.trim().length() == 0)
    {
      msg = rbundle.getString("UNEXPECTED_ERROR");
    }

    // Determining the alert type from the message type
    int dialogType;
    // Message types 0, 1 and 2 map to alert types 2, 1 and 0; any other value falls back to alert
    // type 0, the same as message type 2.
    switch (messageType)
    {
    case 0:
      dialogType = 2;
      break;
    case 1:
      dialogType = 1;
      break;
    case 2:
      dialogType = 0;
      break;
    default:
      dialogType = 0;
    }
    // Creating the Alert object with the buttons 1 and 4
    Alert alert = new Alert(m_topFrame, msg, dialogType, 5);

    // Setting the button labels according to the type of buttons passed
    // and their default pressed/selected state

    switch (msgChoice)
    {
    case 0:
      alert.setButtonLabel(1, rbundle.getString("okLabel"));
      alert.setButtonLabel(4, rbundle.getString("cancelLabel"));
      // Button 1 stays the default unless defaultChoice equals the value returned for button 4.
      // For choice 0 that is 1, which is what a press of button 4 maps to.
      if (defaultChoice == 1)
      {
        alert.setDefaultButton(4);
      }
      break;
    case 1:
      alert.setButtonLabel(1, rbundle.getString("okLabel"));
      // An OK-only dialog drops the cancel button, so getButtonPressed returns 0 for choice 1
      // whatever the alert reports.
      alert.removeComponent(alert.getCancelComponent());
      break;
    case 2:
      alert.setButtonLabel(1, rbundle.getString("ignoreLabel"));
      alert.setButtonLabel(4, rbundle.getString("abortLabel"));
      if (defaultChoice == 3)
      {
        alert.setDefaultButton(4);
      }
      break;
    case 3:
      alert.setButtonLabel(1, rbundle.getString("yesLabel"));
      alert.setButtonLabel(4, rbundle.getString("noLabel"));
      if (defaultChoice == 5)
      {
        alert.setDefaultButton(4);
      }
      break;
    case 4:
      alert.setButtonLabel(1, rbundle.getString("retryLabel"));
      alert.setButtonLabel(4, rbundle.getString("abortLabel"));
      if (defaultChoice == 3)
      {
        alert.setDefaultButton(4);
      }
      break;
    case 5:
      alert.setButtonLabel(1, rbundle.getString("retryLabel"));
      alert.setButtonLabel(4, rbundle.getString("ignoreLabel"));
      if (defaultChoice == 2)
      {
        alert.setDefaultButton(4);
      }
      break;
    case 6:
      // three buttons: 1, 2 and 4
      alert = new Alert(m_topFrame, msg, dialogType, 7);
      alert.setButtonLabel(1, rbundle.getString("ignoreLabel"));
      alert.setButtonLabel(4, rbundle.getString("abortLabel"));
      alert.setButtonLabel(2, rbundle.getString("skipLabel"));
      // defaultChoice is matched against the result codes that getButtonPressed returns for this
      // choice (2, 3 and 7), not against button numbers.
      if (defaultChoice == 2)
        alert.setDefaultButton(1);
      else if (defaultChoice == 3)
        alert.setDefaultButton(4);
      else if (defaultChoice == 7)
        alert.setDefaultButton(2);
      break;
    case 7:
      alert.setButtonLabel(1, rbundle.getString("retryLabel"));
      alert.setButtonLabel(4, rbundle.getString("continueLabel"));
      if (defaultChoice == 8)
      {
        alert.setDefaultButton(4);
      }
      break;
    case 8:
      alert.setButtonLabel(1, rbundle.getString("continueLabel"));
      alert.setButtonLabel(4, rbundle.getString("abortLabel"));
      if (defaultChoice == 3)
      {
        alert.setDefaultButton(4);
      }
      break;
    case 9:
      alert.setButtonLabel(1, rbundle.getString("rawDFLabel"));
      alert.setButtonLabel(4, rbundle.getString("fsDFLabel"));
      if (defaultChoice == 11)
      {
        alert.setDefaultButton(4);
      }
      break;
    case 10:
      alert.setButtonLabel(1, rbundle.getString("rawDFLabel"));
      alert.setButtonLabel(4, rbundle.getString("cfsDFLabel"));
      if (defaultChoice == 10)
      {
        alert.setDefaultButton(4);
      }
      break;
    case 11:
      alert.setButtonLabel(1, rbundle.getString("skipLabel"));
      alert.setButtonLabel(4, rbundle.getString("abortLabel"));
      if (defaultChoice == 3)
      {
        alert.setDefaultButton(4);
      }
      break;
    case 12:
      // three buttons: 1, 2 and 4
      alert = new Alert(m_topFrame, msg, dialogType, 7);
      alert.setButtonLabel(1, rbundle.getString("abortLabel"));
      alert.setButtonLabel(2, rbundle.getString("retryLabel"));
      alert.setButtonLabel(4, rbundle.getString("ignoreLabel"));
      // Here button 1 is abort (3), button 4 is ignore (2) and button 2 is retry (6), so the
      // defaults pair up the same way as the returns in getButtonPressed.
      if (defaultChoice == 3)
        alert.setDefaultButton(1);
      else if (defaultChoice == 2)
        alert.setDefaultButton(4);
      else if (defaultChoice == 6)
        alert.setDefaultButton(2);
      break;
    case 13:
      // three buttons: 1, 2 and 4
      alert = new Alert(m_topFrame, msg, dialogType, 7);
      alert.setButtonLabel(1, rbundle.getString("yesLabel"));
      alert.setButtonLabel(4, rbundle.getString("abortLabel"));
      alert.setButtonLabel(2, rbundle.getString("noLabel"));
      if (defaultChoice == 4)
        alert.setDefaultButton(1);
      else if (defaultChoice == 3)
        alert.setDefaultButton(4);
      else if (defaultChoice == 5)
        alert.setDefaultButton(2);
      break;
    default:
      break;
    }

    // A subtitle that is blank or equal to the base title adds nothing, so only m_title is used.
    // Otherwise the title becomes "m_title : subtitle".
    if ((subtitle == null) || (subtitle.trim().length() == 0) || (subtitle.trim().equals(m_title)))
    {
      alert.setTitle(m_title);
    }
    else
    {
      String title = m_title + " : " + subtitle;
      alert.setTitle(title);
    }

    // The colours are applied after all buttons are labelled and removed, so they reach the final
    // set of components.
    LAFUtils.setColorScheme(alert);
    LAFUtils.setAlertButtonsColor(alert);

    // Now bringing up the alert and waiting for the value in a synchronized
    // way
    int dlgVal = alert.runAlert();
    // The raw button number from runAlert is translated into the result code for msgChoice, so
    // callers compare against those codes rather than button numbers.
    int m_buttonPressed = getButtonPressed(dlgVal, msgChoice);

    return m_buttonPressed;
  }

  /**
   * This method is used to determine the return value of the button pressed according to the Message
   * Dialog Box Type.
   */
  private int getButtonPressed(int retValue, int dlgType)
  {
    // An unknown dlgType, or a three-button reply other than 1, 2 or 4, yields 0.
    int m_buttonPressed = 0;

    // Each case must mirror the labels set in showMessage for the same msgChoice. For example,
    // with choice 8, button 1 is continue (8) and any other reply is abort (3).
    switch (dlgType)
    {
    case 0:
      m_buttonPressed = (retValue == 1 ? 0 : 1);
      break;
    case 1:
      m_buttonPressed = 0;
      break;
    case 2:
      m_buttonPressed = (retValue == 1 ? 2 : 3);
      break;
    case 3:
      m_buttonPressed = (retValue == 1 ? 4 : 5);
      break;
    case 4:
      m_buttonPressed = (retValue == 1 ? 6 : 3);
      break;
    case 5:
      m_buttonPressed = (retValue == 1 ? 6 : 2);
      break;
    case 6:
      if (retValue == 1)
        m_buttonPressed = 2;
      else if (retValue == 4)
        m_buttonPressed = 3;
      else if (retValue == 2)
        m_buttonPressed = 7;
      break;
    case 7:
      m_buttonPressed = (retValue == 1 ? 6 : 8);
      break;
    case 8:
      m_buttonPressed = (retValue == 1 ? 8 : 3);
      break;
    case 9:
      m_buttonPressed = (retValue == 1 ? 9 : 11);
      break;
    case 10:
      m_buttonPressed = (retValue == 1 ? 9 : 10);
      break;
    case 11:
      m_buttonPressed = (retValue == 1 ? 7 : 3);
      break;
    case 12:
      if (retValue == 1)
        m_buttonPressed = 3;
      else if (retValue == 4)
        m_buttonPressed = 2;
      else if (retValue == 2)
        m_buttonPressed = 6;
      break;
    case 13:
      if (retValue == 1)
        m_buttonPressed = 4;
      else if (retValue == 4)
        m_buttonPressed = 3;
      else if (retValue == 2)
        m_buttonPressed = 5;
      break;
    default:
      break;
    }

    return m_buttonPressed;
  }

  /**
   * This manual check uses the four-argument showMessage, which is not shown here. With message
   * choice 8 it prints according to continue (8) or abort (3).
   */
  public static void main(String[] args)
  {
    ResourceBundle rbundle = UtilResource.getUtilResource().getLocalizedMessageBoxResource();
    System.out.println("Message string = " + rbundle.getString("skipLabel"));
    UIMessageHandler msgHdlr = new UIMessageHandler(new Frame(), "Testing");
    int userChoice = msgHdlr.showMessage("Error message", 2, 8, 8);
    switch (userChoice)
    {
    case 8:
      System.out.println("CONTINUE_PRESSED");
      break;
    case 3:
      System.out.println("Abort PRESSED");
      break;
    default:
      break;
    }
  }

  /*
   * Setters and Getters
   */
  public void setTopLevelFrame(Frame topFrame)
  {
    m_topFrame = topFrame;

  }

  public Frame getTopLevelFrame()
  {
    return m_topFrame;
  }
}
