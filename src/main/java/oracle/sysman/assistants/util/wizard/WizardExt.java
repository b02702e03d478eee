package oracle.sysman.assistants.util.wizard;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import oracle.ewt.help.HelpProvider;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardPage;

/**
 * The toolkit's wizard with the application's WizardObject, which its pages pick up. F1 shows the
 * help topic of the page shown through the wizard object's help provider.
 */
public class WizardExt extends Wizard
{
  private final WizardObject m_wizardObject;

  public WizardExt(WizardObject wizardObject)
  {
    m_wizardObject = wizardObject;
    // Bound for the whole window, so F1 works whichever control has focus.
    getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), "help");
    getActionMap().put("help", new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        WizardPage page = getSelectedPage();
        // Read on each press, so a provider a page has swapped in is the one used.
        HelpProvider provider = m_wizardObject == null ? null : m_wizardObject.getHelpProvider();
        // Without a selected page, a help topic or a provider, F1 does nothing.
        if (page != null && page.getHelpTopic() != null && provider != null)
        {
          provider.showHelp(page.getHelpTopic());
        }
      }
    });
  }

  public WizardObject getWizardObject()
  {
    return m_wizardObject;
  }

  /** The frame the wizard is shown in, the owner for the pages' dialogs; null before it is shown. */
  public Frame getFrame()
  {
    // Searches up the component tree for an enclosing Frame.
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }
}
