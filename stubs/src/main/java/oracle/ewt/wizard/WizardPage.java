// Stand-in for the UI toolkit: one page of a wizard: its content panel and the hooks the wizard calls (not itself a component).
package oracle.ewt.wizard;

import java.awt.Component;
import java.awt.Image;

import oracle.ewt.EwtComponent;

public class WizardPage
{
  private final EwtComponent m_content = new EwtComponent();
  private String m_label;
  private Image m_image;
  private String m_helpTopic;
  private Component m_initialFocus;
  Wizard m_wizard;

  public WizardPage()
  {
  }

  /** The title the wizard shows above the page. */
  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  /** The image the wizard shows beside the page, or null. */
  public Image getImage()
  {
    return m_image;
  }

  public void setImage(Image image)
  {
    m_image = image;
  }

  public String getHelpTopic()
  {
    return m_helpTopic;
  }

  public void setHelpTopic(String topic)
  {
    m_helpTopic = topic;
  }

  /** The component that gets the focus when the page is shown. */
  public Component getInitialFocus()
  {
    return m_initialFocus;
  }

  public void setInitialFocus(Component c)
  {
    m_initialFocus = c;
  }

  /** The panel the page's controls go in. */
  public Component getContent()
  {
    return m_content;
  }

  /** The area below the page title where the controls go: the content panel. */
  public Component getInteractiveArea()
  {
    return m_content;
  }

  /** The wizard showing this page, or null before it is added to one. */
  public Wizard getParent()
  {
    return m_wizard;
  }

  /** Whether the page may be left by Next or Finish. */
  public boolean validate()
  {
    return true;
  }

  /** Called when the page becomes the shown one. */
  public void onSetActive()
  {
  }

  /** Called before the wizard leaves the page; a page that does not validate refuses. */
  public void wizardValidatePage(WizardEvent event)
  {
    if (!validate())
    {
      event.setValid(false);
    }
  }
}
