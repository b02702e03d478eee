package oracle.sysman.assistants.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ewt.help.HelpProvider;
import oracle.help.Help;
import oracle.help.library.helpset.HelpSet;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.wizard.WizardObject;

/**
 * Shows the help topics of the util pages and dialogs from the util help book of an Oracle home
 * (help/HelpID.getHelpBookName()). A page swaps it in as its wizard's help provider while it is
 * shown, and puts the wizard's own provider back when it is left.
 */
public class HelpUtil implements HelpProvider
{
  private static final String HELP_DIR = "help";

  private String m_oracleHome;
  private HelpProvider m_uiHelpProvider;

  public HelpUtil(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  /** Shows the topic, an anchor of the help book; without the book only a trace line is written. */
  public void showHelp(String topic)
  {
    // When the home is null, this path only goes into the trace line. The null test comes first.
    File book = new File(m_oracleHome + File.separator + HELP_DIR, HelpID.getHelpBookName());
    if (m_oracleHome == null || !book.isFile())
    {
      Trace.out("HelpUtil: no help set " + book + ", topic " + topic + " not shown");
      return;
    }
    try
    {
      URL url = book.toURI().toURL();
      if (topic != null)
      {
        // The topic is added as a fragment of the book's file URL.
        url = new URL(url, "#" + topic);
      }
      // A new Help window is made for each call.
      Help help = new Help(null);
      help.addBook(new HelpSet(url));
      help.showNavigatorWindow();
    }
    catch (MalformedURLException e)
    {
      Trace.out("HelpUtil: " + e);
    }
  }

  /** Makes this the wizard's help provider, keeping the one it had. */
  public void setUtilHelpProvider(WizardObject wizard)
  {
    if (wizard == null)
    {
      Trace.out("HelpUtil: no wizard object, util help not set");
      return;
    }
    // When this is already the provider, the saved one is kept. Overwriting it would make reset
    // put this provider back.
    if (wizard.getHelpProvider() != this)
    {
      m_uiHelpProvider = wizard.getHelpProvider();
    }
    wizard.setHelpProvider(this);
  }

  /** Gives the wizard back the help provider it had before setUtilHelpProvider. */
  public void resetToUIHelpProvider(WizardObject wizard)
  {
    // Only when this is still the wizard's provider, so a provider someone else set in between is
    // kept.
    if (wizard != null && wizard.getHelpProvider() == this)
    {
      wizard.setHelpProvider(m_uiHelpProvider);
    }
  }
}
