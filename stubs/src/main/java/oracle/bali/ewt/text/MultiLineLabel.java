// Stand-in for the UI toolkit: a label whose text wraps over several lines, a read-only JTextArea.
package oracle.bali.ewt.text;

import javax.swing.JLabel;
import javax.swing.JTextArea;

public class MultiLineLabel extends JTextArea
{
  public MultiLineLabel(WordWrapper wrapper, String text)
  {
    super(text);
    setLineWrap(true);
    setWrapStyleWord(wrapper != null);
    setEditable(false);
    setFocusable(false);
    setOpaque(false);
    setBorder(null);
    JLabel look = new JLabel();
    setFont(look.getFont());
    setForeground(look.getForeground());
  }
}
