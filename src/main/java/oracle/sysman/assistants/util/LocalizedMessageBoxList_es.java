/*
 * Supplies Spanish texts for the message box button and error keys. ResourceBundle chooses it for
 * Spanish locales through the _es suffix and looks up keys missing here in the base bundle.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

/** This is a resource bundle with the message box labels of the assistants. */

public class LocalizedMessageBoxList_es extends ListResourceBundle
{
  public LocalizedMessageBoxList_es()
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

  static final Object[][] contents ={
    // LOCALIZE THIS


  /*####################################################################
       GENERAL BUTTONS
    ####################################################################*/
   	{"okLabel" , "Aceptar"},
	  {"cancelLabel", "Cancelar"},
    {"ignoreLabel", "Ignorar"},
    {"abortLabel", "Abortar"},
    {"yesLabel", "S\u00ed"},
    {"noLabel", "No"},
    {"retryLabel", "Reintentar"},
    {"skipLabel", "Omitir el Paso"},
    {"continueLabel", "Continuar"},
    {"rawDFLabel", "Usar dispositivos raw"},
    {"fsDFLabel", "Usar sistema de archivos"},
    {"cfsDFLabel", "Usar sistema de archivos de cluster"},
    {"UNEXPECTED_ERROR","Se ha producido un error inesperado. Consulte el archivo log para obtener m\u00e1s informaci\u00f3n"},
  };
}
