// Stand-in for the UI toolkit: a label, a wrapper over a JLabel.
package oracle.ewt.lwAWT;

import java.awt.Component;

import javax.swing.JLabel;

import oracle.ewt.graphics.Appearance;

public class LWLabel extends LWComponent
{
  public LWLabel(String text)
  {
    this(text, 0);
  }

  /** alignment: a justification code of Appearance (3 is leading). */
  public LWLabel(String text, int alignment)
  {
    setPeer(new JLabel(text, Appearance.toSwingAlignment(alignment)));
  }

  public String getText()
  {
    return ((JLabel)m_peer).getText();
  }

  public void setText(String text)
  {
    ((JLabel)m_peer).setText(text);
    updateMnemonic();
  }

  /** The mnemonic of this label moves the focus to the component. */
  public void setLabelFor(Component c)
  {
    ((JLabel)m_peer).setLabelFor(c);
  }
}
