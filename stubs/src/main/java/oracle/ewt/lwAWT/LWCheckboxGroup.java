// Stand-in for the UI toolkit: a group of check boxes of which one is on, over a Swing ButtonGroup.
package oracle.ewt.lwAWT;

import java.util.Vector;

import javax.swing.ButtonGroup;

public class LWCheckboxGroup
{
  private final ButtonGroup m_buttons = new ButtonGroup();
  private final Vector<LWCheckbox> m_members = new Vector<LWCheckbox>();

  public LWCheckboxGroup()
  {
  }

  void add(LWCheckbox box)
  {
    m_members.add(box);
    m_buttons.add(box.getSwingButton());
  }

  public LWCheckbox getSelectedCheckbox()
  {
    for (LWCheckbox box : m_members)
    {
      if (box.getState())
      {
        return box;
      }
    }
    return null;
  }

  public void setSelectedCheckbox(LWCheckbox box)
  {
    if (box != null && m_members.contains(box))
    {
      box.setState(true);
    }
  }
}
