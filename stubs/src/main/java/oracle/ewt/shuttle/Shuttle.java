// Stand-in for the UI toolkit: two lists with buttons that move items between them, Swing buttons between two list pickers.
package oracle.ewt.shuttle;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.ewt.lwAWT.LWComponent;

public class Shuttle extends LWComponent
{
  private ListPicker m_from;
  private ListPicker m_to;
  private Component m_fromHeader;
  private Component m_toHeader;
  private final JPanel m_buttons = new JPanel(new GridLayout(0, 1, 0, 4));

  public Shuttle()
  {
    setLayout(new GridBagLayout());
    m_buttons.setOpaque(false);
    addMove(">", false, false);
    addMove(">>", false, true);
    addMove("<", true, false);
    addMove("<<", true, true);
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 1;
    c.gridy = 1;
    c.insets = new Insets(0, 8, 0, 8);
    add(m_buttons, c);
  }

  private void addMove(String label, final boolean back, final boolean all)
  {
    JButton button = new JButton(label);
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        ListPicker from = back ? m_to : m_from;
        ListPicker to = back ? m_from : m_to;
        if (from != null && to != null)
        {
          to.putItems(from.takeItems(all));
        }
      }
    });
    m_buttons.add(button);
  }

  private Component place(Component old, Component c, int x, int y, double weighty)
  {
    if (old != null)
    {
      remove(old);
    }
    GridBagConstraints gc = new GridBagConstraints();
    gc.gridx = x;
    gc.gridy = y;
    gc.weightx = 1.0;
    gc.weighty = weighty;
    gc.fill = GridBagConstraints.BOTH;
    gc.anchor = GridBagConstraints.NORTHWEST;
    add(c, gc);
    revalidate();
    return c;
  }

  public void setFromPicker(ListPicker picker)
  {
    m_from = (ListPicker)place(m_from, picker, 0, 1, 1.0);
  }

  public void setToPicker(ListPicker picker)
  {
    m_to = (ListPicker)place(m_to, picker, 2, 1, 1.0);
  }

  public void setFromHeader(Component header)
  {
    m_fromHeader = place(m_fromHeader, header, 0, 0, 0.0);
  }

  public void setToHeader(Component header)
  {
    m_toHeader = place(m_toHeader, header, 2, 0, 0.0);
  }

  /** Enables or disables the lists and the move buttons together. */
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    for (Component c : m_buttons.getComponents())
    {
      c.setEnabled(enabled);
    }
    if (m_from != null)
    {
      m_from.setEnabled(enabled);
    }
    if (m_to != null)
    {
      m_to.setEnabled(enabled);
    }
  }
}
