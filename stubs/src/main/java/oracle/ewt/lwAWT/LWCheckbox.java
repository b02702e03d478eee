// Stand-in for the UI toolkit: a check box, a wrapper over a JCheckBox, or a JRadioButton when it belongs to a group.
package oracle.ewt.lwAWT;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class LWCheckbox extends AbstractButton implements ItemSelectable
{
  /** Bound property fired on every change of the state, also when a group turns this box off. */
  public static final String STATE_PROPERTY = "state";

  private LWCheckboxGroup m_group;

  public LWCheckbox(String label)
  {
    this(label, null, false);
  }

  public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
  {
    super(group == null ? new JCheckBox(label) : new JRadioButton(label));
    m_group = group;
    if (group != null)
    {
      group.add(this);
    }
    getButton().setSelected(state);
    // Item events come from this check box; in a group only the newly selected one reports.
    getButton().addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        boolean on = e.getStateChange() == ItemEvent.SELECTED;
        firePropertyChange(STATE_PROPERTY, !on, on);
        if (m_group != null && e.getStateChange() != ItemEvent.SELECTED)
        {
          return;
        }
        ItemEvent ev = new ItemEvent(LWCheckbox.this, e.getID(), getLabel(), e.getStateChange());
        for (ItemListener l : listenerList.getListeners(ItemListener.class))
        {
          l.itemStateChanged(ev);
        }
      }
    });
  }

  javax.swing.AbstractButton getSwingButton()
  {
    return getButton();
  }

  public boolean getState()
  {
    return getButton().isSelected();
  }

  public void setState(boolean state)
  {
    getButton().setSelected(state);
  }

  public void addItemListener(ItemListener l)
  {
    listenerList.add(ItemListener.class, l);
  }

  public void removeItemListener(ItemListener l)
  {
    listenerList.remove(ItemListener.class, l);
  }

  public Object[] getSelectedObjects()
  {
    return getState() ? new Object[] { getLabel() } : null;
  }
}
