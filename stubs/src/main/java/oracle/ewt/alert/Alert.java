// Stand-in for the UI toolkit: an alert box, a modal JDialog that shows a message with buttons 1, 2 and 4 and returns the one pressed.
package oracle.ewt.alert;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.UIManager;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.util.WindowUtils;

public class Alert extends BufferedDialog
{
  /** Button ids; they combine into the mask the constructor takes. */
  private static final int[] IDS = { 1, 2, 4 };
  private static final String[] LABEL_KEYS = { "OptionPane.okButtonText", "OptionPane.noButtonText",
                                               "OptionPane.cancelButtonText" };
  private static final int CANCEL = 4;

  private final AlertPane m_pane;
  private final Map<Integer, PushButton> m_buttons = new LinkedHashMap<Integer, PushButton>();
  private int m_pressed;

  /** type: 0 error, 1 warning, 2 information; buttons: a mask of the ids 1, 2 and 4 to show. */
  public Alert(Frame owner, String message, int type, int buttons)
  {
    super(owner, true);
    m_pane = new AlertPane(message, type);
    setContentPane(m_pane);
    for (int i = 0; i < IDS.length; i++)
    {
      if ((buttons & IDS[i]) != 0)
      {
        final int id = IDS[i];
        PushButton button = new PushButton(UIManager.getString(LABEL_KEYS[i]));
        button.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            m_pressed = id;
            setVisible(false);
          }
        });
        m_buttons.put(id, button);
        m_pane.getButtonBar().add(button);
      }
    }
    if (!m_buttons.isEmpty())
    {
      m_buttons.values().iterator().next().setDefault(true);
    }
  }

  public AlertPane getAlertPane()
  {
    return m_pane;
  }

  public void setButtonLabel(int id, String label)
  {
    PushButton button = m_buttons.get(id);
    if (button != null)
    {
      button.setLabel(label);
    }
  }

  public void setDefaultButton(int id)
  {
    PushButton button = m_buttons.get(id);
    if (button != null)
    {
      for (PushButton b : m_buttons.values())
      {
        b.setDefault(false);
      }
      button.setDefault(true);
    }
  }

  /** The cancel button (id 4), or null when the alert has none. */
  public Component getCancelComponent()
  {
    return m_buttons.get(CANCEL);
  }

  /** Takes a button off the alert. */
  public void removeComponent(Component c)
  {
    if (c != null && m_buttons.values().remove(c))
    {
      m_pane.getButtonBar().remove(c);
    }
  }

  /** Shows the alert and waits; gives the id of the button pressed, or the cancel id (0 without one) when closed. */
  public int runAlert()
  {
    m_pressed = m_buttons.containsKey(CANCEL) ? CANCEL : 0;
    pack();
    WindowUtils.centerWindow(this, getOwner());
    setVisible(true);
    dispose();
    return m_pressed;
  }
}
