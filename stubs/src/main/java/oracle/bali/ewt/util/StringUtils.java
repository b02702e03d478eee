// Stand-in for the UI toolkit: mnemonic helpers for labels marked with '&' ("&Next"; "&&" is a literal '&').
package oracle.bali.ewt.util;

public class StringUtils
{
  /** The index of the '&' that marks the mnemonic, or -1 if none. */
  public static int getMnemonicIndex(String text)
  {
    if (text != null)
    {
      for (int i = 0; i < text.length() - 1; i++)
      {
        if (text.charAt(i) == '&')
        {
          if (text.charAt(i + 1) != '&')
            return i;
          i++;
        }
      }
    }
    return -1;
  }

  /** The text without the mnemonic marker, "&&" turned into '&'; null stays null. */
  public static String stripMnemonic(String text)
  {
    if (text == null || text.indexOf('&') < 0)
      return text;
    StringBuilder sb = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '&' && i + 1 < text.length())
        c = text.charAt(++i);
      else if (c == '&')
        continue;
      sb.append(c);
    }
    return sb.toString();
  }

  /** The key code of the mnemonic character (upper case), or 0 if none. */
  public static int getMnemonicKeyCode(String text)
  {
    int index = getMnemonicIndex(text);
    return index < 0 ? 0 : Character.toUpperCase(text.charAt(index + 1));
  }
}
