// Stand-in for the UI toolkit: a modal JDialog with a content and a row of OK/Cancel/Help/Close buttons.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;

import oracle.bali.ewt.button.DialogButtonBar;

public class JEWTDialog extends JDialog
{
  // Button mask bits
  private static final int[] BUTTONS = { 1, 2, 4, 16 };
  private static final String[] COMMANDS = { "OK", "Cancel", "Help", "Close" };
  private static final String[] TEXT_KEYS = { "OptionPane.okButtonText", "OptionPane.cancelButtonText",
                                              "FileChooser.helpButtonText", "InternalFrameTitlePane.closeButtonText" };

  private final DialogButtonBar m_buttonBar = new DialogButtonBar();
  private final JButton[] m_buttons = new JButton[BUTTONS.length];
  private final EventListenerList m_listeners = new EventListenerList();
  private int m_customCount;
  private Component m_content;
  private boolean m_ok;

  public JEWTDialog()
  {
    this((Frame)null);
  }

  public JEWTDialog(Frame parent)
  {
    super(parent, true);
    init();
  }

  public JEWTDialog(Dialog parent)
  {
    super(parent, true);
    init();
  }

  private void init()
  {
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    for (int i = 0; i < BUTTONS.length; i++)
    {
      final String command = COMMANDS[i];
      String text = UIManager.getString(TEXT_KEYS[i]);
      m_buttons[i] = new JButton(text != null ? text : command);
      m_buttons[i].setMnemonic(m_buttons[i].getText().charAt(0));
      m_buttons[i].setActionCommand(command);
      m_buttons[i].addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          fireAction(command);
          if (!"Help".equals(command))
            closeDialog(!"OK".equals(command));
        }
      });
      m_buttonBar.add(m_buttons[i]);
    }
    setButtonMask(1 | 2);
    getContentPane().add(m_buttonBar, BorderLayout.SOUTH);
  }

  /** Shows the dialog modally; true when it was closed by OK (closeDialog(false)). */
  public boolean runDialog()
  {
    m_ok = false;
    if (!isVisible())
    {
      if (getWidth() == 0)
        pack();
      setVisible(true);
    }
    return m_ok;
  }

  /** Closes the dialog; cancelled false makes runDialog return true. */
  public void closeDialog(boolean cancelled)
  {
    m_ok = !cancelled;
    setVisible(false);
    dispose();
  }

  public void setContent(Component content)
  {
    Container pane = getContentPane();
    if (m_content != null)
      pane.remove(m_content);
    m_content = content;
    pane.setLayout(new BorderLayout());
    pane.add(m_buttonBar, BorderLayout.SOUTH);
    if (content != null)
      pane.add(content, BorderLayout.CENTER);
    pane.validate();
  }

  /** Shows the standard buttons whose bits are set: 1 OK, 2 Cancel, 4 Help, 16 Close. */
  public void setButtonMask(int mask)
  {
    for (int i = 0; i < BUTTONS.length; i++)
      m_buttons[i].setVisible((mask & BUTTONS[i]) != 0);
  }

  /** The mnemonic key code of a standard button (see setButtonMask), or 0. */
  public int getButtonMnemonic(int button)
  {
    for (int i = 0; i < BUTTONS.length; i++)
    {
      if (BUTTONS[i] == button)
        return m_buttons[i].getMnemonic();
    }
    return 0;
  }

  public void setCancelButtonText(String text)
  {
    m_buttons[1].setText(text);
    if (text != null && text.length() > 0)
      m_buttons[1].setMnemonic(text.charAt(0));
  }

  /** Adds a button of the caller's before the standard buttons. */
  public void addCustomButton(AbstractButton button)
  {
    m_buttonBar.add(button, m_customCount++);
    m_buttonBar.revalidate();
  }

  /** Listeners hear the standard buttons, with the dialog as the source and the button's command. */
  public void addActionListener(ActionListener listener)
  {
    m_listeners.add(ActionListener.class, listener);
  }

  private void fireAction(String command)
  {
    ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command);
    for (ActionListener l : m_listeners.getListeners(ActionListener.class))
      l.actionPerformed(e);
  }

  public void setPreferredSize(int width, int height)
  {
    setPreferredSize(new Dimension(width, height));
  }

  public void setMinimumSize(int width, int height)
  {
    setMinimumSize(new Dimension(width, height));
  }
}
