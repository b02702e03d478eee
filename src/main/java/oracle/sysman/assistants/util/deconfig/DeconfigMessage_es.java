/*
 * Supplies Spanish text for the prompts, progress banners, summaries and error messages of a
 * deconfiguration tool that handles databases, ASM instances and grid management databases. Each
 * message is looked up by a string key. The class keeps one static table of key/value pairs, and
 * the ListResourceBundle machinery reaches that table only through getContents. Many values hold
 * numbered slots such as {0}, {1} and {2}. Callers fill these slots in with arguments, so the slot
 * numbers and the key names must stay in step with the code that formats each key.
 */
package oracle.sysman.assistants.util.deconfig;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the "_es" suffix when a Spanish locale is asked
 * for. A key that is absent here is looked up in the parent bundle, if the loader has linked one.
 * ListResourceBundle supplies handleGetObject and getKeys. It builds them from the array that
 * getContents returns the first time any key is needed, so the table's contents matter, not the
 * order of the rows.
 */
public class DeconfigMessage_es extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method once and loads every row into a map, with column 0 as the
   * key and column 1 as the value. A null key or value in any row makes that load throw
   * NullPointerException. If a key appears twice, the later row overwrites the earlier one in the
   * map, so the first text is silently lost.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. Anything that writes into the
    // rows changes the table for every later reader that has not loaded it yet.
    return contents;
  }

  /**
   * Each row is a two-element pair: the message key the program asks for, then the Spanish
   * pattern. Under java.text.MessageFormat rules, a doubled apostrophe such as ''{0}'' prints one
   * apostrophe around the argument, and a slot may be reused, as {0} is twice in MSG_DB_CONFIRM.
   * Rows that hold "\n" put a real line break before the appended detail text. Rows that hold \"
   * place literal double quotes around the value. The "Do not translate" notes mark slots that
   * must keep their exact braces and number.
   */
  static final Object[][] contents =
  {
      { "MSG_PARAM_FILE_DATABASE_NAMES", "Se han especificado nombres de base de datos adicionales en el " +
                                                         "archivo de parámetros" },
      { "MSG_DISCOVERED_DATABASE_NAMES", "Se han detectado las siguientes bases de datos en el " +
                                                         "directorio raíz de Oracle especificado: {0}" },
      { "MSG_DB_NAMES",
        "Especifique la lista de nombres de base de datos que se han configurado en este directorio raíz de Oracle" },
      { "MSG_NO_DB_NAMES_DISCOVERED", "Advertencia: No se ha detectado ninguna base de datos en el " +
                                                      "directorio raíz de Oracle ni tampoco se ha especificado " 
                                                      + "ninguna" },
      { "MSG_NO_DB_NAMES",
        "Advertencia: No se ha detectado ninguna base de datos en el directorio raíz de Oracle especificado por " +
        "el usuario" },
      { "MSG_DB_PROMPT", "###### Para Base de Datos ''{0}'' ######" },
      { "MSG_ASM_PROMPT", "###### Para Instancia de ASM ######" },
      { "MSG_COMMA_USAGE",
        "Utilice la coma como separador al especificar la lista de valores como entrada" },
      // Do not translate {0}
      { "MSG_DB_MODE", "Especifique si se ha producido una " 
                                       + "actualización de la base de datos. " +
                                       "La herramienta de anulación de configuración intentará volver a una versión anterior de " +
                                       "la base de datos si es una base de datos actualizada {0}" },
      { "MSG_DB_ADR", "Especifique la ubicación de destino de diagnóstico de la base de datos" },
      { "MSG_DB_ADR_DISPLAY", "Ubicación de destino de diagnóstico de la base de datos: {0}" },
      { "MSG_DB_MODE_DISPLAY",
       "Si se ha actualizado la base de datos (La herramienta de anulación de configuración intentará volver a una versión anterior de " +
       "la base de datos si es una base de datos actualizada): {0}" },
       // Do not translate {0} {1}
      { "MSG_DB_CONFIRM",
        "Se han detectado automáticamente los detalles de las bases de datos {0}. Para las bases de datos {1} se " +
        "solicitará la confirmación de los detalles. ¿Aún desea modificar los detalles de las bases de datos {0}?" },
      { "MSG_DB_CONFIRM2",
        "Se han detectado automáticamente los detalles de las bases de datos {0}. ¿Aún desea modificar los detalles " +
        "de las bases de datos {0}?" },
      { "MSG_DBS_CONFIRM", "Falta al menos una de las bases de datos de la lista de bases de datos " +
                                           "detectadas ''{1}'' en la lista de bases de datos ''{0}'' especificada. El " +
                                           "directorio raíz de Oracle se limpiará para que no haya ninguna base de " +
                                           "datos disponible después de la desinstalación. Si desea eliminar una base " +
                                           "de datos específica, utilice dbca en su lugar. ¿Desea continuar?" },
      { "MSG_DB_HOSTS",
        "Especifique la lista de nodos en los que la base de datos tiene instancias" },
      { "MSG_DB_HOSTS_DISPLAY",
        "Nodos en los que esta base de datos tiene instancias: {0}" },
      // Do not translate {0}
      { "MSG_DB_TYPE", "Especifique el tipo de esta base de datos ({0})" },
      { "MSG_DB_TYPE_OPT1", "1.Base de Datos de Instancia Única" },
      { "MSG_DB_TYPE_OPT2", "2.Base de Datos con Oracle Restart Activado" },
      { "MSG_DB_TYPE_OPT3", "3.Base de Datos RAC" },
      { "MSG_DB_TYPE_OPT4", "4.Base de Datos de RAC One Node" },
      { "MSG_DB_TYPE_SI", "Base de Datos de Instancia Única" },
      { "MSG_DB_TYPE_SIHA", "Base de Datos con Oracle Restart Activado" },
      { "MSG_DB_TYPE_RAC", "Base de Datos RAC" },
      { "MSG_DB_TYPE_RACONE", "Base de Datos RAC One Node" },
      { "MSG_DB_INSTS", "Especifique la lista de nombres de instancias" },
      { "MSG_DB_INSTS_DISPLAY", "Nombres de instancias: {0}" },
      { "MSG_DB_REMOTE_HOST", "Especifique el nombre del host en el que se está ejecutando " + "una instancia " },
      { "MSG_DB_REMOTE_INST", "Especifique el nombre de la instancia que se ejecuta en el nodo {0} " },
      { "MSG_DB_LOCALINST", "Especifique el nombre de instancia local en el nodo {0} " },
      { "MSG_DB_LOCALINST_DISPLAY", "Nombre de instancia local en el nodo: {0} " },
      { "MSG_DB_OLDOH", "Especifique la ruta de acceso del directorio raíz de Oracle anterior " +
                                        "a la actualización" },
      { "MSG_DB_OLDVER", "Especifique la versión de la base de datos anterior a la actualización ({0})" },
      { "MSG_DB_BACKUPLOC", "Especifique la ubicación del script de restauración del Asistente de " +
                                            "Actualización de Bases de Datos. Si no ha seleccionado la opción de " +
                                            "copia de seguridad con DBUA en el momento de la actualización, la " +
                                            "herramienta de anulación de configuración intentará restaurar las " +
                                            "configuraciones y puede que tenga que restaurar la base de datos a partir " +
                                            "de las copias de seguridad" },
      { "MSG_DB_SYSAUXLOC", "Especifique la ubicación del archivo de datos SYSAUX" },
      { "MSG_DB_OLDOH_DISPLAY", "Ruta de acceso del directorio raíz de Oracle anterior a la " +
                                                "actualización: {0}" },
      { "MSG_DB_OLDVER_DISPLAY", "Versión de la base de datos anterior a la actualización: {0}" },
      { "MSG_DB_BACKUPLOC_DISPLAY", "Ubicación del script de restauración del Asistente de " +
                                                    "Actualización de Bases de datos (si no se ha seleccionado la " +
                                                    "opción de copia de seguridad con DBUA en el momento de la " +
                                                    "actualización, la herramienta de anulación de configuración " +
                                                    "intentará restaurar las configuraciones y puede que tenga que " +
                                                    "restaurar la base de datos a partir de las copias de seguridad): {0}" },
      { "MSG_DB_SYSAUXLOC_DISPLAY", "Ubicación del archivo de datos SYSAUX: {0}" },
      // Do not translate {0}
      { "MSG_ASM_MODE", "Especifique si ASM se ha actualizado a partir de una versión anterior {0}" },
      { "MSG_ASM_HOSTS", "Especifique la lista de nodos en los que ASM está configurado" },
      { "MSG_ASM_INSTS", "Especifique los nombres de instancia de ASM" },
      { "MSG_ASM_HOSTS_NO_ASM", "No se ha detectado ningún ASM en este directorio raíz de Oracle. " +
                                                "Especifique la lista de nodos en los que ASM está configurado. Si ASM " +
                                                "no está configurado en el directorio raíz de Oracle, pulse Intro" },
      { "MSG_ASM_SPFILE", "Si ASM está configurado con un spfile, especifique la ubicación de " +
                                          "spfile" },
      { "MSG_ASM_LOCALINST", "Especifique la instancia de ASM local en el nodo" },
      { "MSG_ASM_DISKSTRING", "Especifique la cadena de discos" },
      { "MSG_ASM_DISKGROUPS", "Especifique los grupos de discos gestionados por esta instancia de ASM" },
      // Do not translate {0}
      { "MSG_ASM_DISKGROUPS_WARN", "Si anula la configuración de ASM, se borrarán los grupos de discos en el " +
                                                   "momento de la limpieza. ¿Desea que la herramienta de anulación de " +
                                                   "configuración borre los grupos de discos {0}?" },
      { "MSG_ASM_DISKGROUPS_AFD_WARN", "Si anula la configuración de ASM, se borrarán los grupos de discos y las " +
                                                   "etiquetas de AFD en el momento de la limpieza. ¿Desea que la herramienta de anulación de " +
                                                   "configuración borre los grupos de discos y todas las etiquetas de AFD {0}?" },
      { "MSG_ASM_OLDOH", "Especifique el antiguo directorio raíz de Oracle a partir del cual " +
                                         "se ha actualizado la instancia de ASM" },
      { "MSG_ASM_LOCALLSNR", "Especifique los valores de tns_alias para el parámetro local_listener de " +
                                             "las instancias de ASM anteriores a la actualización" },
      { "MSG_ASM_REMOTELSNR", "Especifique los valores de tns_alias para el parámetro " +
                                              "remote_listener de las instancias de ASM anteriores a la " +
                                              "actualización" },
      // Do not translate {0}
      { "MSG_FILE_NOTEXIST", "El archivo {0} no existe." },
      { "MSG_DIR_NOTEXIST", "El directorio {0} no existe" },
      { "MSG_CLEAN_DB", "Limpiar Base de Datos ''{0}''" },
      { "MSG_CLEAN_ASM", "Limpiar ASM" },
      { "MSG_DONE", "listo." },
      { "MSG_STORAGE_TYPE", "Especifique el tipo de almacenamiento que utiliza la base de " +
                                             "datos {0}" },
      // Do not translate {0}
      { "MSG_DBF_FILE_LOCATION", "Especifique la lista de directorios si alguno de los archivos de " +
                                                 "base de datos está en un sistema de archivos compartidos. Si está " +
                                                 "el subdirectorio ''{0}'', se suprimirá. Si no está, se suprimirá el " +
                                                 "directorio especificado. También puede especificar una lista de " +
                                                 "archivos de base de datos con la ruta de acceso completa" },
      { "MSG_DBF_FILE_LOCATION_DISPLAY", "Ubicación de archivos de base de datos: {0}" },
      { "MSG_STORAGE_TYPE_DISPLAY", "Tipo de almacenamiento que utiliza la base de datos: {0}" },
      { "MSG_FLASH_RECOVERY_LOCATION", "Especifique la ubicación del área de recuperación rápida si " +
                                                       "se ha configurado en el sistema de archivos. Si está el " +
                                                       "subdirectorio ''{0}'', se suprimirá." },
      { "MSG_FLASH_RECOVERY_DISPLAY", "Ubicación del área de recuperación rápida: {0}" },
      { "MSG_DB_DISK_GROUPS", "Especifique la lista de grupos de discos que se utilizan para los " +
                                              "archivos de base de datos, incluida el área de recuperación rápida si " +
                                              "se ha configurado" },
      { "MSG_ASM_HOME", "Especifique el directorio raíz de Oracle en el que se ha configurado " +
                                        "la instancia de ASM" },
      { "MSG_DBF_LOCATION_HELP", "Si la base de datos utiliza varias ubicaciones, sepárelas con " +
                                                 "comas." },
      { "MSG_RAW_DEVICE_MAP_FILE", "Especifique el archivo de asignación de dispositivos raw" },
      { "MSG_DUMP_LOCATION", "Especifique los directorios de destino de volcado de la base de " +
                                             "datos. Si se han configurado varios directorios, especifique una lista " +
                                             "separada por comas" },
      // Do not translate {0}
      { "MSG_DUMP_LOCATION_SAME", "¿Es el directorio de destino de volcado el mismo en todos los nodos {0}?" },
      { "MSG_DUMP_LOCATION_NODE", "Especifique el directorio de destino de volcado de la base " +
                                                  "de datos para este nodo" },
      { "MSG_ARCHIVE_LOG_LOCATION", "Especifique los directorios de destino de archive log" },
      { "MSG_ARCHIVE_LOG_MODE_ENABLED", "Especifique si el modo de archivo de base de datos " +
                                                        "está activado. s/n" },
      { "MSG_ARCHIVE_LOG_MODE_ENABLED_FOUND", "El modo de archive log está activado; se eliminarán " +
                                                              "los archive logs." },
      { "MSG_ARCHIVE_LOG_DISPLAY", "Directorios de destino de archive log de base de datos: {0}" },
      { "MSG_DB_SPFILE", "Especifique la ubicación de spfile de la base de datos" },
      { "MSG_DB_SPFILE_DISPLAY", "ubicación de spfile de base de datos: {0}" },
      { "MSG_BINARY_NOT_OK_SILENT", "El directorio raíz de Oracle que ha introducido no tiene " +
                                                    "los binarios necesarios. La herramienta de anulación de " +
                                                    "configuración no puede determinar el estado de la base de datos " +
                                                    "y, por lo tanto, el usuario debe proporcionar la información de configuración." },
      { "MSG_NO_DATABASE_NAMES_SILENT", "El directorio raíz de Oracle que ha introducido no tiene " +
                                                        "ninguna base de datos configurada. El usuario no ha " +
                                                        "especificado los nombres de base de datos que se van a " +
                                                        "eliminar. Vuelva a ejecutar la herramienta de anulación de " +
                                                        "configuración sin utilizar la opción -silent." },
      // Do not translate {0}
      { "MSG_BINARY_NOT_OK", "El directorio raíz de Oracle que ha introducido no tiene los binarios " +
                                             "necesarios. La herramienta de anulación de configuración no puede " +
                                             "determinar el estado de la base de datos. Por lo tanto, el usuario " +
                                             "debe introducir la información. ¿Continuar? ({0})" },
      { "MSG_CLEAN_BINARY_NOT_OK", "El directorio raíz de Oracle introducido no tiene los binarios " +
                                                   "adecuados para la limpieza correcta. La herramienta de anulación " +
                                                   "de configuración no puede continuar. Descargue la versión " +
                                                   "completa de la herramienta de anulación de configuración y vuelva " +
                                                   "a intentarlo." },
      { "MSG_CHECK_SILENT_OPTION", "Se ha especificado la opción Silent" },
      { "MSG_CLEAN_SILENT_OPTION", "Se ha especificado la opción Silent para la operación " +
                                                   "de supresión" },
      { "MSG_CHECK_LOCAL_OPTION", "Se ha especificado la opción -local. La operación de " +
                                                  "comprobación continuará para todos los nodos" },
      { "MSG_CLEAN_LOCAL_OPTION", "Se ha especificado la opción -local. La operación de " +
                                                  "supresión continuará para todos los nodos" },
      { "MSG_PARAM_DISCREPANCY", "La información proporcionada es distinta a la que ha detectado " +
                                                 "la herramienta de anulación de configuración. Se ha proporcionado " +
                                                 "el parámetro ''{0}'' con el valor ''{1}''. El valor real detectado " +
                                                 "para el parámetro era ''{2}''." },
      { "MSG_DBS_USING_ASM", "La herramienta de anulación de configuración ha detectado que los " +
                                             "clientes de ASM (bases de datos y/o sistema de archivos de cluster de " +
                                             "ASM) ''{0}'' están utilizando la instancia de ASM. Suprima la base de " +
                                             "datos con el Asistente de Configuración de Bases de Datos o use la " +
                                             "herramienta de anulación de configuración para eliminar los " +
                                             "directorios raíz de Oracle. Para el sistema de archivos de " +
                                             "cluster de ASM, desmonte el sistema de archivos de cluster de ASM." },
      { "MSG_QUIT", "El usuario ha cancelado la operación. Saliendo" },
      { "MSG_DB_CHECK_START", "INICIO de Configuración de Comprobación de Base de Datos" },
      { "MSG_DB_CHECK_END", "FINALIZACIÓN  de Configuración de Comprobación de Base de Datos" },
      { "MSG_ASM_CHECK_START", "INICIO de Configuración de Comprobación de ASM" },
      { "MSG_ASM_CHECK_END", "FINALIZACIÓN de Configuración de Comprobación de ASM" },
      { "MSG_DBUA_CLEANUP_START", "INICIO de Configuración de Limpieza de Base de Datos de Actualización" },
      { "MSG_DBUA_CLEANUP_END", "FINALIZACIÓN de Configuración de Limpieza de Base de Datos de Actualización" },
      { "MSG_DBCA_CLEANUP_START", "INICIO de Configuración de Limpieza de Base de Datos" },
      { "MSG_DBCA_CLEANUP_END", "FINALIZACIÓN de Configuración de Limpieza de Base de Datos" },
      { "MSG_ASM_CLEANUP_START", "INICIO de Configuración de Limpieza de ASM" },
      { "MSG_ASM_CLEANUP_END", "FINALIZACIÓN de Configuración de Limpieza de ASM" },
      // Do not translate {0}
      { "MSG_LOG_LOCATION", "Ubicación del archivo de rastreo de anulación de configuración de base de datos: {0}" },
      { "MSG_ASM_LOG_LOCATION", "Ubicación del archivo de rastreo de anulación de configuración de ASM: {0}" },
      { "MSG_ASM_UPGRADE_CLEAN_SUCCESS", "La vuelta a la versión anterior de ASM en el " +
                                                         "directorio raíz de Oracle {0} se ha realizado " +
                                                         "correctamente"},
      { "MSG_ASM_UPGRADE_CLEAN_FAILED", "Fallo al volver ASM a la versión anterior en el directorio raíz " +
                                                        "de Oracle {0}" },
      { "MSG_ASM_CREATE_CLEAN_SUCCESS", "Se ha anulado correctamente la configuración de la " +
                                                        "instancia de ASM desde el directorio raíz de Oracle" },
      { "MSG_ASM_CREATE_CLEAN_FAILED", "Fallo al anular la configuración de la instancia de ASM " +
                                                       "en el directorio raíz de Oracle" },
      // Do not translate {0}
      { "MSG_DB_UPGRADE_CLEAN_SUCCESS", "Las siguientes instancias de base de datos se han vuelto a" +
                                                        " la versión anterior correctamente: {0}" },
      { "MSG_DB_UPGRADE_CLEAN_FAILED", "Fallo al volver a la versión anterior las siguientes " +
                                                       "instancias de base de datos: {0}" },
      { "MSG_DB_CREATE_CLEAN_SUCCESS", "La anulación de la configuración de las siguientes " +
                                                       "instancias de base de datos se ha realizado correctamente: {0}" },
      { "MSG_DB_CREATE_CLEAN_FAILED", "Fallo al anular la configuración de las siguientes instancias " +
                                                      "de base de datos: {0}" },
      // Do not translate {0}
      { "MSG_ASM_UPGRADE", "La instancia de ASM de este directorio raíz de Oracle se volverá a la versión anterior " +
                                           "en el directorio raíz de Oracle {0}" },
      { "MSG_ASM_CREATE", "Se anulará la configuración de la instancia de ASM desde este " +
                                          "directorio raíz de Oracle" },
      // Do not translate {0}
      { "MSG_DB_CHOSEN", "Se han seleccionado las siguientes bases de datos para anular su " +
                                         "configuración: {0}" },
      // Do not translate {0}
      { "MSG_DB_UPGRADE", "Se han seleccionado las siguientes bases de datos para volver a la versión " +
                                          "anterior: {0}" },
      { "MSG_DB_UPGRADE_DETAILS1", "Nombre único de la base de datos: {0}" },
      { "MSG_DB_UPGRADE_DETAILS2", "Directorio raíz de Oracle de destino: {0}" },
      { "MSG_DB_UPGRADE_DETAILS3", "Versión de destino: {0}" },
      { "MSG_DB_CREATE", "Se han seleccionado las siguientes bases de datos para anular su " +
                                         "configuración. Las bases de datos se suprimirán y no se podrán utilizar " +
                                         "tras la anulación de la configuración: {0}" },
      { "MSG_DB_CREATE_DETAILS1", "Nombre único de la base de datos: {0}" },
      { "MSG_DB_CREATE_DETAILS2", "Almacenamiento utilizado: {0}" },
      { "MSG_PROGRESS", "Esta operación podría tardar unos minutos." },
      { "MSG_UNABLE_TO_STOP_DB", "No se ha podido parar la instancia de base de datos" },
      { "MSG_SILENT_ASM_MODE_NOT_SPECIFIED", "La herramienta de anulación de configuración no puede " +
                                                             "continuar en modo SILENT porque no ha encontrado las " +
                                                             "propiedades necesarias especificadas en el archivo de " +
                                                             "propiedades {0} para distinguir la instancia de ASM " +
                                                             "de la actualizada con anterioridad o recién creada. " +
                                                             "Vuelva a ejecutar la herramienta con la opción " +
                                                             "''-checkonly'' para generar de forma interactiva las " +
                                                             "propiedades de configuración de ASM antes de ejecutarla " +
                                                             "con la opción ''-silent'' o vuelva a ejecutar la " +
                                                             "herramienta con la opción ''-paramfile'' especificando " +
                                                             "que el juego de propiedades de configuración de ASM se " +
                                                             "ejecute en modo SILENT" },
      // Do not translate {0}
      { "MSG_SILENT_DB_MODE_NOT_SPECIFIED", "La herramienta de anulación de configuración no puede " +
                                                            "continuar en modo SILENT porque no ha encontrado las " +
                                                            "propiedades necesarias especificadas en el archivo de " +
                                                            "propiedades {0} para distinguir la base de datos de " +
                                                            "la actualizada con anterioridad o de la recién creada. " +
                                                            "Vuelva a ejecutar la herramienta con la opción " +
                                                            "''-checkonly'' para generar de forma interactiva las " +
                                                            "propiedades de configuración de la base de datos " +
                                                            "antes de ejecutarla con la opción ''-silent'' o " +
                                                            "vuelva a ejecutar la herramienta con la opción " +
                                                            "''-paramfile'' indicando que el juego de propiedades " +
                                                            "de configuración de base de datos se ejecute en modo SILENT" },
       { "MSG_SILENT_NO_PROPERTIES", "La herramienta de anulación de configuración no puede " +
                                                            "continuar en modo SILENT porque no ha encontrado el " +
                                                            "archivo de propiedades. " +
                                                            "Vuelva a ejecutar la herramienta con la opción " +
                                                            "'-checkonly' para generar de forma interactiva las " +
                                                            "propiedades de configuración de la base de datos " +
                                                            "antes de ejecutarla con la opción '-silent' o " +
                                                            "vuelva a ejecutar la herramienta con la opción " +
                                                            "'-paramfile' especificando que el juego de propiedades " +
                                                            "de configuración de la base de datos se ejecute en modo SILENT" },
      // Do not translate {0}
      { "MSG_SILENT_DBNAME_DELTA", "La herramienta de anulación de configuración no puede " +
                                                            "continuar en modo SILENT porque no ha encontrado las " +
                                                            "propiedades necesarias especificadas en el archivo de " +
                                                            "propiedades {0} para distinguir la base de datos de " +
                                                            "la actualizada con anterioridad o de la recién creada. " +
                                                            "Vuelva a ejecutar la herramienta con la opción " +
                                                            "''-checkonly'' para generar de forma interactiva las " +
                                                            "propiedades de configuración de la base de datos " +
                                                            "antes de ejecutarla con la opción ''-silent'' o " +
                                                            "vuelva a ejecutar la herramienta con la opción " +
                                                            "''-paramfile'' indicando que el juego de propiedades " +
                                                            "de configuración de base de datos se ejecute en modo SILENT" },
      // Do not translate {0}
      { "MSG_ASM_YES_NO", "Especifique si la instancia de Gestión Automática de Almacenamiento (ASM) " +
                                          "se está ejecutando desde este directorio raíz de Oracle {0}" },
      { "MSG_UNABLE_TO_STOP_ASM", "No se han podido parar las instancias remotas" },
      { "MSG_UNABLE_TO_REMOVE_ASM", "No se han podido eliminar las instancias de ASM" },
      { "MSG_UNABLE_TO_CREATE_CRS_RESOURCE", "No se ha podido volver a crear el recurso de CRS " +
                                                             "para la base de datos" },
      { "MSG_UNABLE_TO_REMOVE_CRS_RESOURCE", "No se ha podido eliminar el recurso de CRS para " +
                                                             "la base de datos" },
      { "MSG_UNABLE_TO_REMOVE_HA_RESOURCE", "No se ha podido eliminar el recurso de HA para " +
                                                             "la base de datos" },

      { "MSG_UNABLE_TO_REMOVE_DB", "No se han podido eliminar las instancias de CRS DB" },
      { "MSG_UNABLE_TO_CHANGE_OH_ASM", "No se ha podido cambiar el directorio raíz de Oracle del " +
                                                       "recurso de instancia de ASM CRS" },
      { "MSG_WRONG_HOME_TYPE", "tipo de directorio raíz incorrecto" },
      { "NOT_FOUND", "No existe" },
      // Do not translate {0}
      { "MSG_ASM_DETAILS_1", "Se ha detectado la instancia de Gestión Automática de Almacenamiento (ASM) " +
                                             "en este directorio raíz de Oracle {0}." },
      { "MSG_ASM_DETAILS_2", "Destino de Diagnóstico de ASM: {0}" },
      { "MSG_ASM_DETAILS_3", "Grupos de Discos de ASM: {0}" },
      { "MSG_ASM_DETAILS_AFD_LABELS_3", "Etiquetas de AFD sin utilizar: {0}" },
      { "MSG_ASM_DETAILS_4", "Volúmenes de ASM: {0}" },
      { "MSG_ASM_DETAILS_5", "Sistemas de Archivos de Cluster de ASM: {0}" },
      { "MSG_ASM_DETAILS_6", "Si anula la configuración de ASM se borrarán todos los grupos " +
                                             "de discos y su contenido en el momento de la limpieza. Esto afectará " +
                                             "a todas las bases de datos y ACFS que utilicen estas instancias de " +
                                             "ASM." },
      { "MSG_ASM_DETAILS_AFD_6", "Si anula la configuración de ASM se borrarán todos los grupos " +
                                             "de discos y su contenido en el momento de la limpieza. También se " +
                                             "borrarán las etiquetas del controlador de filtro de ASM. Esto afectará " +
                                             "a todas las bases de datos y ACFS que utilicen estas instancias de " +
                                             "ASM." },
      { "MSG_ASM_DETAILS_7", "Cadena de disco de ASM: {0}" },
      { "MSG_ASM_DISKSTRING_DEFAULT", "Valor por Defecto" },
      // Do not translate {0}
      { "MSG_ASM_DETAILS_YES_NO", " Si desea retener los grupos de discos existentes o si alguna de " +
                                                  "la información detectada no es correcta, puede modificarla " +
                                                  "introduciendo ''y''. ¿Desea modificar la información anterior {0}?" },
      // Do not translate {0}
      { "MSG_ASM_DETAILS_AFD_YES_NO", " Si desea retener los grupos de discos existentes y las " +
                                                  "etiquetas del controlador de filtro de ASM asociadas o si alguna de " +
                                                  "la información detectada no es correcta, puede modificarla " +
                                                  "introduciendo ''y''. ¿Desea modificar la información anterior {0}?" },
      // Do not translate {0}
      { "MSG_ASM_DETAILS_DG_NOT_DROPPED_YES_NO", "Si desea borrar los grupos de discos o si " +
                                                                 "alguna de la información detectada no es correcta, " +
                                                                 "puede modificarla introduciendo ''y''. ¿Desea " +
                                                                 "modificar la información anterior {0}?" },
      { "MSG_ASM_NOT_DETECTED", "No se ha detectado ningún ASM en el directorio raíz de Oracle" },
      { "MSG_ASM_DIAGNOSTIC_DEST", "Especifique el destino de diagnóstico de ASM" },
      { "MSG_ASM_DISKGROUP_DROPPED", "Se borrarán los grupos de discos" },
      { "MSG_ASM_DISKGROUP_AFD_DROPPED", "Se borrarán los grupos de discos y todas las etiquetas del controlador de filtro de ASM" },
      { "MSG_ASM_DISKGROUP_NOT_DROPPED", "No se borrarán los grupos de discos" },
      { "ASM_DELETE_MSG_PROGRESS", "Supresión de ASM en curso. Esta operación puede tardar varios minutos." },
      // Do not translate {0}
      { "MSG_ASM_CONFIGURED_YES_NO", "No se ha detectado ninguna configuración de ASM en este directorio raíz de Oracle. ¿Se había configurado " +
                                                     "ASM en este directorio raíz de Oracle {0}?" },
      { "MSG_OCR_VD_IN_ASM", "Almacenamiento de Infraestructura de Grid (OCR) en Grupo de Discos " +
                                             "{0}" },
      { "MSG_OCR_DISKGROUPS", "Introduzca el nombre del grupo de discos de quorum/OCR" },
      { "MSG_LOCAL_OPTION_MESG", "La opción -local no modificará la configuración de la base de " +
                                                 "datos para este directorio raíz de Oracle." },
      // Do not translate {0}
      { "MSG_LOCAL_OPTION_LOCAL_INSTANCE", "Las siguientes bases de datos tienen instancias " +
                                                           "configuradas en el nodo local: ''{0}''. Elimine estas " +
                                                           "instancias de la base de datos utilizando dbca antes " +
                                                           "de desinstalar el directorio raíz de Oracle local." },
      { "MSG_MGMT_DB_YES", "Se ha encontrado una base de datos de gestión de grid de Oracle en este " +
                                               "directorio raíz de infraestructura de grid" },
      { "MSG_MGMT_DB_NO", "No se ha encontrado una base de datos de gestión de grid de Oracle en este " +
                                              "directorio raíz de infraestructura de grid" },
      { "MSG_MGMT_DB_CHECK_SUMMARY", "Se ha anulado la configuración de la base de datos de gestión de " +
                                                     "grid de Oracle desde este directorio raíz de infraestructura de " +
                                                     "grid" },
      { "MSG_MGMT_DB_LOCAL_CHECK_SUMMARY", "La base de datos de gestión de cuadrícula de Oracle se " +
                                                           "reubicará en otro nodo durante la anulación de la " +
                                                           "configuración del nodo local" },
      { "MSG_MGMT_DB_NO_CLEAN_SUMMARY", "No hay ninguna base de datos de gestión de grid de Oracle " +
                                                        "en este directorio raíz de infraestructura de grid para " +
                                                        "anular su configuración" },
      { "MSG_MGMT_DB_CLEAN_SUCCESS", "Se ha anulado correctamente la configuración de la base de " +
                                                     "datos de gestión de grid de Oracle" },
      { "MSG_MGMT_DB_LOCAL_CLEAN_SUCCESS", "La configuración del nodo local de la base de datos de " +
                                                           "gestión de cuadrícula de Oracle se ha eliminado " +
                                                           "correctamente" },
      { "MSG_MGMT_DB_CLEAN_FAILED", "Fallo al anular la configuración de la base de datos de gestión " +
                                                    "de grid de Oracle." },
      { "MSG_DB_NAMES_LOCAL", "Especifique la lista de nombres de base de datos que se han " +
                                              "configurado localmente en este nodo para este directorio raíz de " +
                                              "Oracle. Se eliminarán las configuraciones locales de las bases de " +
                                              "datos detectadas" },
      { "MSG_DB_CREATE_DETAILS3", "Tipo de operación de anulación de configuración: {0}" },
      { "MSG_DBDECONFIG_DELETEDB", "Supresión de Base de Datos" },
      { "MSG_DBDECONFIG_DELETEINSTANCE", "Supresión de Instancia de Base de Datos" },
      { "MSG_ADMIN_DB_INSTANCE_MISMATCH", "Especifique el número correcto de instancias para la base " +
                                                          "de datos gestionada por administrador. El número de nodos " +
                                                          "no coincide con el número de instancias." },
      // Do not translate {0} {1}
      { "MSG_MGMT_DB_DROP_YES_NO", "Ha elegido mantener los datos en el grupo de discos \"{0}\". Este " +
                                                   "grupo de discos también almacena los datos para la base de datos " +
                                                   "de gestión de grid. ¿Desea desinstalar la herramienta para " +
                                                   "borrar la base de datos de gestión de grid de este grupo de " +
                                                   "discos {1}?" },
      { "MSG_MGMT_DB_DROP_NO", "La base de datos de gestión de grid no se borrará durante la " +
                                               "desinstalación." },
      // Do not translate {0} {1}
      { "MSG_MGMT_DB_SPFILE", "Tenga en cuenta la ubicación del archivo spfile de la base de datos de " +
                                              "gestión de grid \"{0}\". Puede especificar esta ubicación al volver " +
                                              "a instalar la infraestructura de grid si vuelve a utilizar el grupo " +
                                              "de discos \"{1}\" y la base de datos de gestión de grid. Consulte la " +
                                              "documentación para obtener más información." },
      { "MSG_MGMT_DB_RESOURCE_CLEAN_SUCCESS", "La base de datos de gestión de grid no se ha borrado como " +
                                                              "parte de esta desinstalación." },
      { "MSG_MGMT_DB_RESOURCE_CLEAN_SUCCESS_SPFILE", "Ubicación del archivo spfile de la base de datos " +
                                                                     "de gestión de grid: {0}" },
      { "MSG_ASM_NO_LOCAL_INSTANCE", "Se ha detectado que ASM está configurado en este cluster, pero " +
                                                     "la instancia de ASM no se está ejecutando en este nodo. Realice " +
                                                     "la operación de desinstalación desde uno de los siguientes " +
                                                     "nodos, donde se ha detectado que la instancia de ASM se está " +
                                                     "ejecutando." },
      // Do not translate \n and {0}
      { "MSG_ASM_FAILED_TO_CLEAN_LABEL", "Fallo al borrar etiqueta AFD. \n{0}" },
      // Do not translate \n and {0}
      { "MSG_ASM_FAILED_TO_DROP_DISK", "Fallo al borrar grupo de discos. \n{0}" },
      // Do not translate \n and {0}
      { "MSG_ASM_FAILED_TO_OBTAIN_LABELS", "Fallo al obtener etiquetas AFD definidas para los discos del grupo de discos. \n{0}" },
      // Do not translate \n and {0}
      { "MSG_ASM_FAILED_TO_SET_DISK_STRING", "Fallo al definir la cadena de discos de ASM. \n{0}" },
      { "MSG_ASM_UNABLE_TO_START_ASM", "No se ha podido eliminar la instancia de ASM" },
      { "MSG_ASM_UNABLE_TO_OBTAIN_SQL_ENGINE", "No se ha podido obtener una referencia de motor de SQL válida" },
      { "MSG_MULTIPLE_ENTRIES_ORATAB_SI", "Invalid entries for the database \"{0}\" were detected in oratab. " +
                                                          "Fix the oratab file for the correctness and retry deinstall." },
      { "MSG_MULTIPLE_ENTRIES_ORATAB_RAC", "Invalid entries for the database \"{0}\" were detected in oratab. " +
                                                           "These entries should be removed manually." }

  };

}
