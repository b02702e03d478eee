// Stand-in for the UI toolkit: a multi-line text area, a JTextArea.
package oracle.ewt.lwAWT.lwText;

import javax.swing.JTextArea;

import oracle.ewt.textWrapper.WordWrapper;

public class LWTextArea extends JTextArea
{
  public LWTextArea(String text, int rows, int columns)
  {
    super(text, rows, columns);
  }

  /** Lines wrap at word boundaries. */
  public void setTextWrapper(WordWrapper wrapper)
  {
    setLineWrap(wrapper != null);
    setWrapStyleWord(wrapper != null);
  }
}
