// Stand-in for the installer framework's application: resources, warnings, help topics and the wait status.
package oracle.install.commons.util;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.WeakHashMap;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.ops.mgmt.trace.Trace;

public class Application
{
  private static final Application s_instance = new Application();
  private static JDialog s_statusDialog;

  private final List<ApplicationWarning> m_warnings = new ArrayList<ApplicationWarning>();
  private final HelpManager m_helpManager = new HelpManager();

  public static Application getInstance()
  {
    return s_instance;
  }

  /**
   * The text of a key: from the resource bundle named like the key's enum class, else the key's
   * name; formatted with args.
   */
  public String getString(Enum<?> key, Object... args)
  {
    String text = key.name();
    try
    {
      text = ResourceBundle.getBundle(key.getDeclaringClass().getName()).getString(key.name());
    }
    catch (MissingResourceException e)
    {
      Trace.out("No resource for " + key.getDeclaringClass().getName() + "." + key.name());
    }
    return (args == null || args.length == 0) ? text : MessageFormat.format(text, args);
  }

  public synchronized void addApplicationWarning(ApplicationWarning warning)
  {
    m_warnings.add(warning);
    Trace.out("Application warning: " + warning);
  }

  public HelpManager getHelpManager()
  {
    return m_helpManager;
  }

  public void registerComponentForHelp(Component component, String helpId)
  {
    m_helpManager.registerComponentForHelp(component, helpId);
  }

  /** Shows the help topic registered for the component. */
  public void showHelpForComponent(Component component)
  {
    String topic = m_helpManager.getTopicFor(component);
    Trace.out("Help topic: " + topic);
    if (topic != null && !GraphicsEnvironment.isHeadless())
    {
      JOptionPane.showMessageDialog(component, topic, "Help", JOptionPane.INFORMATION_MESSAGE);
    }
  }

  /** Shows a small wait window with the message (traced only when there is no display). */
  public static void showStatus(final String message)
  {
    Trace.out("Status: " + message);
    if (GraphicsEnvironment.isHeadless())
    {
      return;
    }
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        if (s_statusDialog == null)
        {
          s_statusDialog = new JDialog();
          s_statusDialog.setUndecorated(true);
          s_statusDialog.add(new JLabel());
        }
        JLabel label = (JLabel) s_statusDialog.getContentPane().getComponent(0);
        label.setText("  " + message + "  ");
        s_statusDialog.pack();
        s_statusDialog.setLocationRelativeTo(null);
        s_statusDialog.setVisible(true);
      }
    });
  }

  public static void hideStatus()
  {
    if (GraphicsEnvironment.isHeadless())
    {
      return;
    }
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        if (s_statusDialog != null)
        {
          s_statusDialog.setVisible(false);
        }
      }
    });
  }

  /** Help topics by help id, and the help id of each registered component. */
  public static class HelpManager
  {
    private final Map<String, String> m_topics = new HashMap<String, String>();
    private final Map<Component, String> m_ids = new WeakHashMap<Component, String>();

    /** The topic set for the id; the id itself when none was set. */
    public synchronized String getHelpTopic(String helpId)
    {
      String topic = m_topics.get(helpId);
      return topic != null ? topic : helpId;
    }

    public synchronized void setHelpTopic(String helpId, String topic)
    {
      m_topics.put(helpId, topic);
    }

    public synchronized void registerComponentForHelp(Component component, String helpId)
    {
      m_ids.put(component, helpId);
    }

    synchronized String getTopicFor(Component component)
    {
      String helpId = m_ids.get(component);
      return helpId == null ? null : getHelpTopic(helpId);
    }
  }
}
