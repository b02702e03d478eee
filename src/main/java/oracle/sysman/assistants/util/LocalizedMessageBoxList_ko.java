/*
 * Supplies Korean texts for the message box button and error keys. ResourceBundle selects it for
 * Korean locales through the _ko suffix, and any key absent here is taken from the base bundle.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

/** This is a resource bundle with the message box labels of the assistants. */

public class LocalizedMessageBoxList_ko extends ListResourceBundle
{
  public LocalizedMessageBoxList_ko()
  {
  }
  /**
   * getContents
   *
   * @return Object[][]
   */
  public Object[][] getContents(){
    // Returns the shared static table, not a copy.
    return contents;
  }

  static final Object[][] contents ={
    // LOCALIZE THIS


  /*####################################################################
      GENERAL BUTTONS
    ####################################################################*/
   	{"okLabel" , "\ud655\uc778"},
	  {"cancelLabel", "\ucde8\uc18c"},
    {"ignoreLabel", "\ubb34\uc2dc"},
    {"abortLabel", "\uc911\ub2e8"},
    {"yesLabel", "\uc608"},
    {"noLabel", "\uc544\ub2c8\uc624"},
    {"retryLabel", "\uc7ac\uc2dc\ub3c4"},
    {"skipLabel", "\ub2e8\uacc4 \uac74\ub108\ub6f0\uae30"},
    {"continueLabel", "\uacc4\uc18d"},
    {"rawDFLabel", "\uc6d0\uc2dc \uc7a5\uce58 \uc0ac\uc6a9"},
    {"fsDFLabel", "\ud30c\uc77c \uc2dc\uc2a4\ud15c \uc0ac\uc6a9"},
    {"cfsDFLabel", "\ud074\ub7ec\uc2a4\ud130 \ud30c\uc77c \uc2dc\uc2a4\ud15c \uc0ac\uc6a9"},
    {"UNEXPECTED_ERROR","\uc608\uc0c1\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc790\uc138\ud55c \ub0b4\uc6a9\uc740 \ub85c\uadf8 \ud30c\uc77c\uc744 \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},
  };
}
