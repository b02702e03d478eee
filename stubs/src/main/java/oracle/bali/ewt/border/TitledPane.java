// Stand-in for the UI toolkit: a titled-border panel, a JPanel with a title component over its content.
package oracle.bali.ewt.border;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class TitledPane extends JPanel
{
  private JComponent m_title;
  private Component m_content;

  public TitledPane()
  {
    super(new BorderLayout());
    setBorder(BorderFactory.createEtchedBorder());
  }

  public TitledPane(JComponent title, Component content)
  {
    this();
    setTitle(title);
    setContent(content);
  }

  public JComponent getTitle()
  {
    return m_title;
  }

  public void setTitle(JComponent title)
  {
    if (m_title != null)
      remove(m_title);
    m_title = title;
    if (title != null)
      add(title, BorderLayout.NORTH);
    revalidate();
  }

  public Component getContent()
  {
    return m_content;
  }

  public void setContent(Component content)
  {
    if (m_content != null)
      remove(m_content);
    m_content = content;
    if (content != null)
      add(content, BorderLayout.CENTER);
    revalidate();
  }
}
