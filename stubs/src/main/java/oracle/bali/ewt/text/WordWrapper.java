// Stand-in for the UI toolkit: the rule that breaks label text between words.
package oracle.bali.ewt.text;

public class WordWrapper
{
  private static final WordWrapper s_wrapper = new WordWrapper();

  public static WordWrapper getTextWrapper()
  {
    return s_wrapper;
  }
}
