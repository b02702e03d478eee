// Stand-in for the UI toolkit: the button base, a wrapper over a Swing button that fires its action events from itself.
package oracle.ewt.lwAWT;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AbstractButton extends LWComponent
{
  protected AbstractButton(javax.swing.AbstractButton peer)
  {
    setPeer(peer);
    peer.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        ActionEvent ev = new ActionEvent(AbstractButton.this, e.getID(), e.getActionCommand(),
                                         e.getWhen(), e.getModifiers());
        for (ActionListener l : listenerList.getListeners(ActionListener.class))
        {
          l.actionPerformed(ev);
        }
      }
    });
  }

  protected javax.swing.AbstractButton getButton()
  {
    return (javax.swing.AbstractButton)m_peer;
  }

  public String getLabel()
  {
    return getButton().getText();
  }

  public void setLabel(String label)
  {
    getButton().setText(label);
    updateMnemonic();
  }

  public void addActionListener(ActionListener l)
  {
    listenerList.add(ActionListener.class, l);
  }

  /** Presses the button as a click would. */
  public void simulatePush()
  {
    getButton().doClick();
  }
}
