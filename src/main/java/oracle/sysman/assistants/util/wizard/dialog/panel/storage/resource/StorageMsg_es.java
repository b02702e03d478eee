/*
 * Gives the Spanish texts for the message keys of StorageMsg. ResourceBundle.getBundle chooses
 * this class for a locale whose language is Spanish and links StorageMsg as its parent, so any key
 * absent here still resolves to the English text. Resource's default bundle uses this table only
 * when the JVM default locale is Spanish at the moment Resource is initialized. Accented letters
 * and the inverted question mark are written as Unicode escape sequences, which the compiler
 * resolves before parsing, so the source encoding has no effect on them.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

import java.util.ListResourceBundle;

/**
 * Holds the list of storage specific messages and their IDs.
 */

public class StorageMsg_es extends ListResourceBundle
{
  /**
   * @return the array of string contents for the resource bundle.
   * @see java.util.ListResourceBundle#getContents
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the one shared array. ListResourceBundle copies its rows into a lookup map on
    // first use, so each key should appear once, and no key or text may be null, or that first
    // lookup throws NullPointerException.
    return contents;
  }

  /**
   * The keys must stay identical to those in StorageMsg and StorageMsgID. Placeholder numbers must
   * also match, because callers build one argument array for every language. For example,
   * ATTRIBUTE_REMOVAL_WARNING with {"datafile", "users01.dbf"} becomes "¿Seguro que desea eliminar
   * datafile users01.dbf?" Texts formatted by MessageFormat must double any single quote added to
   * them.
   */
  public final Object[][] contents =
    {
        {"TABLESPACE_NAME_ERROR",
          "Introduzca un nombre \u00fanico para tablespace."},
       {"TABLESPACE_DUPLICATE_ERROR",
         "Ya existe el tablespace especificado. Especifique otro nombre de tablespace."},
       {"TABLESPACE_SYS_TBS_ERROR",
         "Solo se pueden crear tablespaces espec\u00edficos del usuario."},
       {"TABLESPACE_LENGTH_ERROR",
         "El nombre del tablespace debe tener menos de 30 caracteres."},
       {"NO_DATAFILE_ERROR",
         "Para crear un tablespace, es necesario agregar al menos un archivo de datos."},
       {"INVALID_FILENAME_ERROR",
         "Nombre de archivo de datos no v\u00e1lido. Proporcione el nombre de archivo con ruta absoluta."},
       {"LAST_DATAFILE_DELETION_ERROR",
         "{0} es el \u00fanico archivo de datos en el tablespace {1}. No se puede suprimir."},
       {"DIRECTORY_ERROR",
         "Introduzca un directorio v\u00e1lido."},
       {"FILE_NAME_ERROR",
         "Introduzca un nombre de archivo v\u00e1lido."},
       {"RAW_DEVICE_ERROR",
         "Introduzca una ruta de acceso de dispositivo raw v\u00e1lida."},
       {"NO_DISKGROUP_ERROR",
         "Para crear un archivo de datos mediante Gesti\u00f3n Autom\u00e1tica de Almacenamiento (ASM) debe seleccionar un grupo de discos. Compruebe si los grupos de discos necesarios existen y est\u00e1n montados."},
       {"SIZE_ERROR",
         "Introduzca el tama\u00f1o del archivo de datos."},
       {"MAX_SIZE_ERROR",
         "Introduzca el tama\u00f1o m\u00e1ximo del archivo de datos."},
       {"INCREMENT_ERROR",
         "Introduzca un valor de incremento autom\u00e1tico para el archivo de datos."},
       {"INVALID_INC_ERROR",
         "El tama\u00f1o de incremento debe ser inferior al tama\u00f1o m\u00e1ximo del archivo de datos."},
       {"INVALID_MAX_ERROR",
         "El tama\u00f1o del archivo de datos debe ser inferior al tama\u00f1o m\u00e1ximo del archivo de datos."},
       {"ATTRIBUTE_REMOVAL_WARNING",
         "\u00bfSeguro que desea eliminar {0} {1}?"},
       {"ATTRIBUTE_REJECTION_WARNING",
         "Se perder\u00e1n todos los cambios realizados en esta p\u00e1gina. \u00bfDesea continuar?"},
       {"TABLESPACE_DELETION_MESSAGE",
         "No se puede eliminar el tablespace {0}. Es un tablespace obligatorio para crear una base de datos."},
       {"INVALID_TABLESPACE_ALLOCATION_SIZE",
         "Tama\u00f1o de asignaci\u00f3n de tablespace no v\u00e1lido"},
       {"INVALID_TABLESPACE_EXTENT_MANAGEMENT",
         "El tablespace SYSAUX se debe gestionar localmente"},
       {"INVALID_TEMP_TABLESPACE_ALLOCATION",
         "El tablespace temporal no se puede asignar autom\u00e1ticamente."},
       {"INVALID_SYSAUX_TABLESPACE_ALLOCATION",
         "El tablespace SYSAUX se debe asignar autom\u00e1ticamente."},
       {"INVALID_ASSM_SELECTION_FOR_SYSTEM",
         "El tablespace SYSTEM no puede utilizar la gesti\u00f3n autom\u00e1tica de espacio de segmento."},
       {"INVALID_ASSM_SELECTION_FOR_SYSAUX",
         "El uso de la gesti\u00f3n autom\u00e1tica de espacio de segmento es obligatorio para el tablespace SYSAUX."},
       {"TABLE_SELECTION_ERROR",
         "Seleccione una {0} v\u00e1lida."},
       {"ROW_DELETION_WARNING",
         "\u00bfSeguro que desea suprimir esta {0}?"},
       {"CNTRL_NAME_ERROR",
         "Se ha proporcionado un nombre de archivo de control no v\u00e1lido"},
       {"CNTRL_PATH_ERROR",
         "Se ha proporcionada una ruta de acceso de archivo de control no v\u00e1lida"},
       {"INVALID_REDO_GRP_NAME",
        "Nombre de grupo de redo log no v\u00e1lido"},
       {"INVALID_DATAFILE_INCREMENT_SIZE",
        "Se ha proporcionado un tama\u00f1o de incremento no v\u00e1lido para el archivo de datos"},
       {"INVALID_DATAFILE_MAX_SIZE",
        "Se ha proporcionado un tama\u00f1o m\u00e1ximo no v\u00e1lido para el archivo de datos"},
       {"INVALID_DATAFILE_SIZE",
        "Se ha proporcionado un tama\u00f1o de archivo no v\u00e1lido para el archivo de datos"},
       {"INVALID_DATAFILE_NAME",
        "Nombre de archivo de datos no v\u00e1lido"},
       {"GROUPID_REQUIRED_IN_OMF",
        "Proporcione un nombre de grupo para crear un miembro de redo log en OMF"},
       {"TABLE_ROW_REMOVAL_ERROR",
        "No se permite la supresi\u00f3n de {0}"},
       {"INVALID_REDOLOG_SIZE",
        "Tama\u00f1o de archivo de grupo de redo log no v\u00e1lido"}
    };
}
