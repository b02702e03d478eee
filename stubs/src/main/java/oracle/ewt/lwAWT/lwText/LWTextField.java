// Stand-in for the UI toolkit: a one-line text field, a JTextField (a JPasswordField that echoes plainly until a display filter masks it).
package oracle.ewt.lwAWT.lwText;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;

public class LWTextField extends JPasswordField
{
  private int m_maxChars = -1;
  private boolean m_textEventPending = false;

  public LWTextField()
  {
    this(0);
  }

  public LWTextField(int columns)
  {
    super(null, null, columns);
    setEchoChar((char)0);
    putClientProperty("JPasswordField.cutCopyAllowed", Boolean.TRUE);
    ((AbstractDocument)getDocument()).setDocumentFilter(new DocumentFilter()
    {
      public void insertString(FilterBypass fb, int offs, String s, AttributeSet a) throws BadLocationException
      {
        replace(fb, offs, 0, s, a);
      }

      public void replace(FilterBypass fb, int offs, int len, String s, AttributeSet a) throws BadLocationException
      {
        String old = fb.getDocument().getText(0, fb.getDocument().getLength());
        String text = old.substring(0, offs) + (s == null ? "" : s) + old.substring(offs + len);
        if ((m_maxChars < 0 || text.length() <= m_maxChars) && isAcceptable(text))
        {
          fb.replace(offs, len, s, a);
        }
        else
        {
          getToolkit().beep();
        }
      }
    });
    // Text events come from this field, one per change, after the edit is done.
    getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        textChanged();
      }

      public void removeUpdate(DocumentEvent e)
      {
        textChanged();
      }

      public void changedUpdate(DocumentEvent e)
      {
      }
    });
  }

  /** Whether the field may hold this text; subclasses restrict it. */
  protected boolean isAcceptable(String text)
  {
    return true;
  }

  private synchronized void textChanged()
  {
    if (m_textEventPending || listenerList.getListenerCount(TextListener.class) == 0)
    {
      return;
    }
    m_textEventPending = true;
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        synchronized (LWTextField.this)
        {
          m_textEventPending = false;
        }
        TextEvent ev = new TextEvent(LWTextField.this, TextEvent.TEXT_VALUE_CHANGED);
        for (TextListener l : listenerList.getListeners(TextListener.class))
        {
          l.textValueChanged(ev);
        }
      }
    });
  }

  public String getText()
  {
    return new String(getPassword());
  }

  public void addTextListener(TextListener l)
  {
    listenerList.add(TextListener.class, l);
  }

  /** Longer input is refused; a negative count allows any length. */
  public void setMaximumChars(int maxChars)
  {
    m_maxChars = maxChars;
  }

  /** Shows every character as the filter's echo character. */
  public void setDisplayStringFilter(CharEchoFilter filter)
  {
    setEchoChar(filter == null ? (char)0 : filter.getEchoChar());
  }
}
