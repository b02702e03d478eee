// Stand-in for the UI toolkit: a pair of up and down arrow buttons, Swing arrow buttons that repeat while held.
package oracle.ewt.button;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicArrowButton;

import oracle.ewt.lwAWT.LWComponent;

public class SpinButton extends LWComponent
{
  private final BasicArrowButton m_up = new BasicArrowButton(SwingConstants.NORTH);
  private final BasicArrowButton m_down = new BasicArrowButton(SwingConstants.SOUTH);

  public SpinButton()
  {
    setLayout(new GridLayout(2, 1));
    add(m_up);
    add(m_down);
    listen(m_up, SpinButtonEvent.UP);
    listen(m_down, SpinButtonEvent.DOWN);
  }

  // A press spins once, then again every 100 ms while the button is held.
  private void listen(final BasicArrowButton button, final int type)
  {
    final javax.swing.Timer timer = new javax.swing.Timer(100, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        fire(type);
      }
    });
    timer.setInitialDelay(400);
    button.getModel().addChangeListener(new ChangeListener()
    {
      private boolean m_pressed = false;

      public void stateChanged(ChangeEvent e)
      {
        boolean pressed = button.getModel().isPressed() && button.getModel().isArmed();
        if (pressed && !m_pressed)
        {
          fire(type);
          timer.start();
        }
        else if (!pressed && m_pressed)
        {
          timer.stop();
        }
        m_pressed = pressed;
      }
    });
  }

  private void fire(int type)
  {
    SpinButtonEvent ev = new SpinButtonEvent(this, SpinButtonEvent.SPIN_BUTTON_SPINNING, type);
    for (SpinButtonListener l : listenerList.getListeners(SpinButtonListener.class))
    {
      l.spinButtonSpinning(ev);
    }
  }

  public void addSpinButtonListener(SpinButtonListener l)
  {
    listenerList.add(SpinButtonListener.class, l);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    m_up.setEnabled(enabled);
    m_down.setEnabled(enabled);
  }
}
