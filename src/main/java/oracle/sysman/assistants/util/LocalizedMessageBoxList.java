package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

/** This is a resource bundle with the message box labels of the assistants. */

public class LocalizedMessageBoxList extends ListResourceBundle
{
  /**
   * Base bundle for the default locale; the _de, _es, _ko and _pt_BR bundles use the same keys.
   */
  public LocalizedMessageBoxList()
  {
  }
  /**
   * getContents
   *
   * @return Object[][]
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * Keys must match those of the locale bundles; a key missing from a locale bundle is found in
   * this base bundle.
   */
  static final Object[][] contents ={
    // LOCALIZE THIS


  /*####################################################################
       GENERAL BUTTONS
    ####################################################################*/
   	{"okLabel" , "OK"},
	  {"cancelLabel", "Cancel"},
    {"ignoreLabel", "Ignore"},
    {"abortLabel", "Abort"},
    {"yesLabel", "Yes"},
    {"noLabel", "No"},
    {"retryLabel", "Retry"},
    {"skipLabel", "Skip the Step"},
    {"continueLabel", "Continue"},
    {"rawDFLabel", "Use raw devices"},
    {"fsDFLabel", "Use filesystem"},
    {"cfsDFLabel", "Use cluster filesystem"},
    {"UNEXPECTED_ERROR","Unexpected error occurred. Look at the log file for more details"},
  };
}
