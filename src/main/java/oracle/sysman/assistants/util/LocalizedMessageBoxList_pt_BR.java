/*
 * Supplies Brazilian Portuguese texts for the message box button and error keys. ResourceBundle
 * uses it for the pt_BR locale and looks up any missing key first in a pt bundle, if one exists,
 * then in the base bundle.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

/** This is a resource bundle with the message box labels of the assistants. */

public class LocalizedMessageBoxList_pt_BR extends ListResourceBundle
{
  public LocalizedMessageBoxList_pt_BR()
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
   * The okLabel value ends in a space, so it is three characters long rather than two as in the
   * other bundles.
   */
  static final Object[][] contents ={
    // LOCALIZE THIS


  /*####################################################################
       GENERAL BUTTONS
    ####################################################################*/
   	{"okLabel" , "OK "},
	  {"cancelLabel", "Cancelar"},
    {"ignoreLabel", "Ignorar"},
    {"abortLabel", "Abortar"},
    {"yesLabel", "Sim"},
    {"noLabel", "N\u00e3o"},
    {"retryLabel", "Repetir"},
    {"skipLabel", "Ignorar a Etapa"},
    {"continueLabel", "Continuar"},
    {"rawDFLabel", "Usar dispositivos brutos"},
    {"fsDFLabel", "Usar sistema de arquivos"},
    {"cfsDFLabel", "Usar sistema de arquivos de cluster"},
    {"UNEXPECTED_ERROR","Ocorreu um erro inesperado. Verifique o arquivo de log para obter mais detalhes"},
  };
}
