// Stand-in for the UI toolkit: a text field that takes a whole number, a JTextField with a digit filter.
package oracle.ewt.lwAWT.lwText;

public class NumberTextField extends LWTextField
{
  private boolean m_signed = true;

  public NumberTextField()
  {
    this(0);
  }

  public NumberTextField(int columns)
  {
    super(columns);
  }

  /** Unsigned fields refuse a leading minus sign. */
  public void setSigned(boolean signed)
  {
    m_signed = signed;
  }

  protected boolean isAcceptable(String text)
  {
    String digits = (m_signed && text.startsWith("-")) ? text.substring(1) : text;
    for (int i = 0; i < digits.length(); i++)
    {
      if (!Character.isDigit(digits.charAt(i)))
      {
        return false;
      }
    }
    return true;
  }
}
