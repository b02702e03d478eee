// Stand-in for the UI toolkit's NLS string helpers: mnemonics marked with '&' in a label ("&Next").
package oracle.bali.share.nls;

public class StringUtils
{
  /** The key code of the character after the first single '&' (upper case), or 0 if none. */
  public static int getMnemonicKeyCode(String text)
  {
    if (text != null)
    {
      for (int i = 0; i < text.length() - 1; i++)
      {
        if (text.charAt(i) == '&')
        {
          if (text.charAt(i + 1) != '&')
          {
            return Character.toUpperCase(text.charAt(i + 1));
          }
          i++; // "&&" is a literal '&'
        }
      }
    }
    return 0;
  }
}
