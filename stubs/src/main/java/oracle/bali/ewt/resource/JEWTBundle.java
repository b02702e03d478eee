// Stand-in for the UI toolkit's resource bundle: the wizard's button labels, '&' marking each mnemonic.
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

public class JEWTBundle extends ListResourceBundle
{
  protected Object[][] getContents()
  {
    return new Object[][] {
      { "WIZARD.HELP", "&Help" },
      { "WIZARD.PREV", "< &Back" },
      { "WIZARD.NEXT", "&Next >" },
      { "VALIDATION.MESSAGES", "&Messages" },
      { "WIZARD.FINISH", "&Finish" },
    };
  }
}
