// Stand-in for the UI toolkit: a display filter that shows each character as one echo character.
package oracle.ewt.lwAWT.lwText.displayFilter;

public class CharEchoFilter
{
  private final char m_echoChar;

  public CharEchoFilter(char echoChar)
  {
    m_echoChar = echoChar;
  }

  public char getEchoChar()
  {
    return m_echoChar;
  }
}
