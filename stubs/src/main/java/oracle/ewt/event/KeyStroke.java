// Stand-in for the UI toolkit: a key with modifiers, convertible to a Swing KeyStroke.
package oracle.ewt.event;

public class KeyStroke
{
  private final int m_keyCode;
  private final char m_keyChar;
  private final int m_modifiers;

  /** A typed character with modifier mask. */
  public KeyStroke(char keyChar, int modifiers)
  {
    m_keyCode = 0;
    m_keyChar = keyChar;
    m_modifiers = modifiers;
  }

  /** A key code (KeyEvent.VK_*) with modifier mask. */
  public KeyStroke(int keyCode, int modifiers)
  {
    m_keyCode = keyCode;
    m_keyChar = 0;
    m_modifiers = modifiers;
  }

  public javax.swing.KeyStroke getSwingKeyStroke()
  {
    if (m_keyCode != 0)
    {
      return javax.swing.KeyStroke.getKeyStroke(m_keyCode, m_modifiers);
    }
    return javax.swing.KeyStroke.getKeyStroke(Character.valueOf(m_keyChar), m_modifiers);
  }
}
