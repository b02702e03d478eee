// Stand-in for the UI toolkit: a group box headed by a check box whose state enables the box's content, Swing panels and a border.
package oracle.ewt.layout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;

public class GroupBoxContainer extends LWComponent
{
  private final Component m_content;

  public GroupBoxContainer(final LWCheckbox title, Component content)
  {
    m_content = content;
    setLayout(new BorderLayout(0, 2));
    add(title, BorderLayout.NORTH);
    if (content instanceof JComponent)
    {
      ((JComponent)content).setBorder(BorderFactory.createCompoundBorder(
        BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(4, 8, 4, 8)));
    }
    add(content, BorderLayout.CENTER);
    // The content is usable only while the title box is on (also when a group turns it off).
    title.addPropertyChangeListener(LWCheckbox.STATE_PROPERTY, new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        setTreeEnabled(m_content, title.getState());
      }
    });
    setTreeEnabled(content, title.getState());
  }

  private static void setTreeEnabled(Component c, boolean enabled)
  {
    c.setEnabled(enabled);
    if (c instanceof Container)
    {
      for (Component child : ((Container)c).getComponents())
      {
        setTreeEnabled(child, enabled);
      }
    }
  }
}
