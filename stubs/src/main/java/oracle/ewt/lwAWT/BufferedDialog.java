// Stand-in for the UI toolkit: a dialog window, a JDialog (a modal one blocks in show/setVisible until hidden).
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;

import javax.swing.JPanel;

import oracle.ewt.help.HelpProvider;
import oracle.ewt.util.LookAndFeelUtils;
import oracle.ops.mgmt.trace.Trace;

public class BufferedDialog extends javax.swing.JDialog
{
  private HelpProvider m_helpProvider;
  private String m_helpTopic;

  public BufferedDialog(Frame owner, boolean modal)
  {
    super(owner, modal);
    setContentPane(new Content());
  }

  public BufferedDialog(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
    setContentPane(new Content());
  }

  /** Empties the dialog's contents (its content pane), as the toolkit's dialog does. */
  public void removeAll()
  {
    getContentPane().removeAll();
  }

  /** Gives the dialog's contents the scheme's colour. */
  public void setColorScheme(Color scheme)
  {
    LookAndFeelUtils.setComponentTreeColorScheme(getContentPane(), scheme);
  }

  public void setHelpProvider(HelpProvider provider)
  {
    m_helpProvider = provider;
  }

  public void setHelpTopic(String topic)
  {
    m_helpTopic = topic;
  }

  /** Hands the dialog's help topic to its help provider. */
  public void showHelp()
  {
    if (m_helpProvider == null || m_helpTopic == null)
    {
      Trace.out("No help for dialog " + getTitle() + ", topic " + m_helpTopic);
      return;
    }
    m_helpProvider.showHelp(m_helpTopic);
  }

  /** What is added to the dialog has the dialog for its parent, as in AWT: hiding the parent hides the dialog. */
  private class Content extends JPanel
  {
    Content()
    {
      super(new BorderLayout());
    }

    public void setVisible(boolean visible)
    {
      if (visible)
      {
        super.setVisible(true);
      }
      else
      {
        BufferedDialog.this.setVisible(false);
      }
    }
  }
}
