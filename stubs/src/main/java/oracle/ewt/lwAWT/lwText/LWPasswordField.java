// Stand-in for the UI toolkit: a password field, a JPasswordField that echoes '*'.
package oracle.ewt.lwAWT.lwText;

public class LWPasswordField extends LWTextField
{
  public LWPasswordField()
  {
    setEchoChar('*');
  }
}
