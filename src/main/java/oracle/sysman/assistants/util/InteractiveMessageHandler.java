/*
 * Shows a message to the user and returns a numeric code for the button chosen. When the inherited
 * message-advisor flag is on, showMessage hands the text to the ErrMsgHandler from
 * ExceptionManager and maps the returned Option back to an int. Otherwise it builds a modal
 * JOptionPane dialog whose buttons and return codes come from msgChoice, preselects the button
 * matching defChoice, and adds keyboard mnemonics by walking the dialog's component tree. It then
 * translates the clicked label back into a code. The frame in m_topFrame, replaceable through
 * setTopLevelFrame, parents each such dialog.
 */
package oracle.sysman.assistants.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.Option;
import oracle.install.commons.util.exception.ErrMsgHandler;
import oracle.install.commons.util.exception.ExceptionManager;

public class InteractiveMessageHandler extends MessageHandler
{
  /**
   * Only the JOptionPane path reads this frame, as the dialog's parent.
   */
  private java.awt.Frame m_topFrame;

  public InteractiveMessageHandler(java.awt.Frame frame, String title)
  {
    super(title); //Invoking the Super class constructor

    m_topFrame = frame; // assigning the topframe
  }

  /**
   * Return codes are shared across button sets: 0 OK, 1 Cancel, 2 Ignore, 3 Abort, 4 Yes, 5 No, 6
   * Retry, 7 Skip, 8 Continue, 9 raw device, 10 CFS, 11 file system. defChoice is given as one of
   * these codes, not as a button position.
   */
  public int showMessage(String error, String subtitle,
                            int messageType, int msgChoice, int defChoice)
  {
    int chosenOption = 0;

    if (this.isUseMessageAdvisor())
    {
      ErrMsgHandler errMsgHandler =
        ExceptionManager.getInstance().getErrMsgHandler();
      Option chosenOpt = errMsgHandler.adviceMessage(
        null, subtitle,
        new DefaultStatusMessage(this.getMessageLevel(
            messageType), error),
        getChoiceOption(defChoice, msgChoice),
          this.getMessageChoice(msgChoice));

      // getChoiceOption turns the advisor's Option into the same integer codes the dialog path
      // returns, and is also passed msgChoice.
      chosenOption = this.getChoiceOption(chosenOpt, msgChoice);
      return chosenOption;
    }
    else // A traditional message box will be the message display outcome.
    {
      ResourceBundle rbundle =
       UtilResource.getUtilResource().getLocalizedMessageBoxResource();

      // A null or blank message is replaced by the localized UNEXPECTED_ERROR text, so the dialog
      // never shows an empty body.
      if ((error == null) || (error.trim().length() == 0))
      {
        error = rbundle.getString("UNEXPECTED_ERROR");
      }
      int alertType;
      // Types 0, 1 and 2 give information, warning and error icons; any other value also falls
      // back to the error icon.
      switch (messageType)
      {
      case 0:
        alertType = JOptionPane.INFORMATION_MESSAGE;
        break;
      case 1:
        alertType = JOptionPane.WARNING_MESSAGE;
        break;
      case 2:
        alertType = JOptionPane.ERROR_MESSAGE;
        break;
      default:
        alertType = JOptionPane.ERROR_MESSAGE;
        break;
      }

      // options holds the localized labels and retVals the code for the label at the same index.
      // selectionIndex is the preselected position and stays 0 (the first button) unless defChoice
      // names another button of the set.
      String options[] = null;
      int retVals[] = null;
      int selectionIndex = 0;

      // Only values 0 to 13 fill options. For example, msgChoice 12 with defChoice 2 gives Abort,
      // Retry, Ignore with codes 3, 6, 2, and since code 2 sits at index 2 the Ignore button is
      // preselected.
      switch (msgChoice)
      {
      case 0: // OKCancel options
        options = new String []{rbundle.getString("okLabel"),
                                rbundle.getString("cancelLabel")};
        retVals = new int[]{0,
                            1};
        if(defChoice == 1)
        {
          selectionIndex = 1;
        }
        break;
      case 1: // OK option
        options = new String []{rbundle.getString("okLabel")};
        retVals = new int[]{0};
        break;
      case 2: //Ignore, Abort options
        options = new String []{rbundle.getString("ignoreLabel"),
                                rbundle.getString("abortLabel")};
        retVals = new int[]{2,
                            3};
        if(defChoice == 3)
        {
          selectionIndex = 1;
        }
        break;
      case 3: // YesNo Options
        options = new String []{rbundle.getString("yesLabel"),
                                rbundle.getString("noLabel")};
        retVals = new int[]{4,
                            5};
        if(defChoice == 5)
        {
          selectionIndex = 1;
        }
        break;
      case 4: // RetryAbort
        options = new String []{rbundle.getString("retryLabel"),
                                rbundle.getString("abortLabel")};
        retVals = new int[]{6,
                            3};
        if(defChoice == 3)
        {
          selectionIndex = 1;
        }
        break;
      case 5: // RetryIgnore
        options = new String []{rbundle.getString("retryLabel"),
                                rbundle.getString("ignoreLabel")};
        retVals = new int[]{6,
                            2};
        if(defChoice == 2)
        {
          selectionIndex = 1;
        }
        break;
      case 6: // Ignore, Abort, Skip
        options = new String []{rbundle.getString("ignoreLabel"),
                                rbundle.getString("abortLabel"),
                                rbundle.getString("skipLabel")};
        retVals = new int[]{2,
                            3,
                            7};
        if(defChoice == 3)
        {
          selectionIndex = 1;
        }
        if(defChoice == 7)
        {
          selectionIndex = 2;
        }
        break;
      case 7: // Retry, Continue
        options = new String []{rbundle.getString("retryLabel"),
                                rbundle.getString("continueLabel")};
        retVals = new int[]{6,
                            8};
        if(defChoice == 8)
        {
          selectionIndex = 1;
        }
        break;
      case 8: // Continue, Abort
        options = new String []{rbundle.getString("continueLabel"),
                                rbundle.getString("abortLabel")};
        retVals = new int[]{8,
                            3};
        if(defChoice == 3)
        {
          selectionIndex = 1;
        }
        break;
      case 9: // Raw device, FileSystem
        options = new String []{rbundle.getString("rawDFLabel"),
                                rbundle.getString("fsDFLabel")};
        retVals = new int[]{9,
                            11};
        if(defChoice == 11)
        {
          selectionIndex = 1;
        }
        break;
      case 10: // Raw device, CFS
        options = new String []{rbundle.getString("rawDFLabel"),
                                rbundle.getString("cfsDFLabel")};
        retVals = new int[]{9,
                            10};
        if(defChoice == 10)
        {
          selectionIndex = 1;
        }
        break;
      case 11: // Skip/ Abort
        options = new String []{rbundle.getString("skipLabel"),
                                rbundle.getString("abortLabel")};
        retVals = new int[]{7,
                            3};
        if(defChoice == 3)
        {
          selectionIndex = 1;
        }
        break;
      case 12: // Abort, Retry, Ignore
        options = new String []{rbundle.getString("abortLabel"),
                                rbundle.getString("retryLabel"),
                                rbundle.getString("ignoreLabel")};
        retVals = new int[]{3,
                            6,
                            2};
        if(defChoice == 6)
        {
          selectionIndex = 1;
        }
        if (defChoice == 2)
        {
          selectionIndex = 2;
        }
        break;
      case 13: // Yes, Abort, No
        options = new String []{rbundle.getString("yesLabel"),
                                rbundle.getString("abortLabel"),
                                rbundle.getString("noLabel")};
        retVals = new int[]{4,
                            3,
                            5};
        if(defChoice == 3)
        {
          selectionIndex = 1;
        }
        if(defChoice == 5)
        {
          selectionIndex = 2;
         }
        break;
      }


      JOptionPane alert = new  JOptionPane(error, alertType);
      alert.setOptions(options);
      // setInitialValue expects one of the option objects, which is why the default is picked by
      // index into the same array.
      alert.setInitialValue(options[selectionIndex]);

       // The subtitle is appended only when it is non-blank and differs from the title, e.g.
       // "Testing" plus "Step 2" becomes "Testing : Step 2".
       String title = this.m_title;
       if(subtitle != null && subtitle.trim().length() != 0 &&
             !subtitle.trim().equals(this.m_title))
       {
          title += " : " + subtitle;
       }
      JDialog dialog = alert.createDialog(this.m_topFrame, title);
      // The mnemonics are paired by index with these fixed English strings. addMnemonicsToButtons
      // compares them by exact equality, so a button whose localized label differs gets no
      // mnemonic.
      String strs[] = {"Yes", "No", "OK", "Cancel", "Ignore", "Abort",
                             "Continue", "Stop"};
      int mns[] = {89, 78, 79, 67, 73, 65, 117, 83} ;
      this.addMnemonicsToButtons(dialog,strs,mns);
      // Reset to 0 so that if the dialog is closed without pressing a button, getValue matches no
      // label and the first button's code is returned.
      selectionIndex = 0;
      // createDialog returns a modal dialog, so this call blocks until the user responds and
      // getValue below then holds the choice.
      dialog.setVisible(true);
      for (int counter = 0; counter < options.length; counter++)
      {
        if (options[counter].equals(alert.getValue()))
        {
          selectionIndex = counter;
          break;
        }
      }
      // Maps the clicked label's position back to its code; for example, clicking Retry in set 12
      // (index 1) returns 6.
      chosenOption = retVals[selectionIndex];
    }
    return chosenOption;
  }


  /**
   * Gives each AbstractButton under parentComponent the mnemonic at the index where its text
   * exactly equals an entry of text, so mnemonic must be at least as long as text. Null button
   * text is treated as empty and matches only an empty entry.
   */
  public static void addMnemonicsToButtons(Component parentComponent,
                                           String[] text ,int[] mnemonic)
  {
      Component[] component = getAllSubComponents(parentComponent);
      String s;
      int count = component.length;
      for(int i = 0; i < count; i++)
      {
          if(component[i] instanceof AbstractButton)
          {
              AbstractButton b =(AbstractButton)component[i];
              s = b.getText();
              if (s == null)
              {
                 s = "";
               }
              int textCount = text.length;
              for (int j = 0; j < textCount; j++)
              {
                 if (s.equals(text[j]))
                 {
                    b.setMnemonic(mnemonic[j]);
                }
              }
          }
      }
  }

  /**
   * Returns every descendant of c, but not c itself, in depth-first order with each child listed
   * before its own children. A null or non-Container c yields an empty array.
   */
  public static Component[] getAllSubComponents(Component c)
  {
      Vector v;
      Component[] children ;
      int count;
      v = new Vector();
      addSubComponentsToVector(c, v);
      count = v.size();
      children = new Component[count];
      for(int i = 0; i< count; i++)
      {
          children[i] = (Component)v.elementAt(i);
      }
      v.removeAllElements();
      return children;
  }

  /**
   * Appends each child of a Container, then descends into that child if it is itself a Container,
   * so the whole tree is flattened into v in pre-order.
   */
  private static void addSubComponentsToVector(Component c, Vector v)
  {
      if (c == null)
      {
         return;
       }
      if (c instanceof Container)
      {
          Component[] children = ((Container) c).getComponents();

          for(int i = 0; i < children.length; i++)
          {
              v.addElement(children[i]);
              if(children[i] instanceof Container)
              {
                  addSubComponentsToVector(children[i], v);
              }
          }
      }
  }

  /**
   * Manual check: prints one localized label, then shows a sample message through a four-argument
   * showMessage overload this class inherits, and reports whether Abort (3) or Continue (8) came
   * back.
   */
  public static void main (String[] args)
  {
    ResourceBundle rbundle =
      UtilResource.getUtilResource().getLocalizedMessageBoxResource();

    System.out.println("Message string = " + rbundle.getString("skipLabel"));
    InteractiveMessageHandler msgHdlr =
     new InteractiveMessageHandler(new Frame(), "Testing");
    int userChoice = msgHdlr.showMessage("Error message",
                                2,
                                 8,8);
    switch (userChoice)
    {
      case 3:
        System.out.println("Abort PRESSED");
      break;

      case 8:
        System.out.println("CONTINUE_PRESSED");
      break;

      default:
      break;
    }
  }
  
  /**
   * Replaces the parent frame used for dialogs created by later showMessage calls.
   */
  public void setTopLevelFrame(java.awt.Frame frame)
  {
    m_topFrame = frame; 
  }
  
  public java.awt.Frame getTopLevelFrame()
  {
    return m_topFrame;
  }  

}
