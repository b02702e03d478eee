/*
 * Supplies German texts for the message box button and error keys. ResourceBundle picks this class
 * for German locales by its _de suffix and falls back to the base bundle for any key missing here.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

/** This is a resource bundle with the message box labels of the assistants. */

public class LocalizedMessageBoxList_de extends ListResourceBundle
{
  public LocalizedMessageBoxList_de()
  {
  }
  /**
   * getContents
   *
   * @return Object[][]
   */
  public Object[][] getContents(){
    // Returns the static table itself on every call.
    return contents;
  }

  /**
   * cancelLabel and abortLabel carry the same text here.
   */
  static final Object[][] contents ={
    // LOCALIZE THIS


  /*####################################################################
       GENERAL BUTTONS
    ####################################################################*/
   	{"okLabel" , "OK"},
	  {"cancelLabel", "Abbrechen"},
    {"ignoreLabel", "Ignorieren"},
    {"abortLabel", "Abbrechen"},
    {"yesLabel", "Ja"},
    {"noLabel", "Nein"},
    {"retryLabel", "Wiederholen"},
    {"skipLabel", "Den Schritt \u00fcberspringen"},
    {"continueLabel", "Weiter"},
    {"rawDFLabel", "Raw Devices verwenden"},
    {"fsDFLabel", "Dateisystem verwenden"},
    {"cfsDFLabel", "Cluster-Dateisystem verwenden"},
    {"UNEXPECTED_ERROR","Ein unerwarteter Fehler ist aufgetreten. Weitere Informationen finden Sie in der Logdatei."},
  };
}
