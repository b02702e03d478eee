/*
 * Supplies the Spanish text for user interface labels, buttons, dialog messages and progress
 * messages as key/value pairs that the standard Java resource bundle lookup reads. Callers never
 * use the array directly: they ask a ResourceBundle for a key, and ListResourceBundle calls
 * getContents once to build its lookup table, then answers each getString or getObject from that
 * table. Values containing {0} are patterns whose placeholder is filled in by whoever formats the
 * returned text; nothing here performs substitution. Entries are grouped by the dialog or feature
 * they serve, and only the string values differ between language variants.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its name: the "_es" suffix matches a Spanish
 * locale, so a request for base name oracle.sysman.assistants.util.StringList with such a locale
 * loads it. Keys not defined here are looked up in the parent bundle in the chain, if one exists,
 * and a key found nowhere makes getString throw MissingResourceException. Key matching is exact
 * and case-sensitive, so a key spelled differently here than in calling code is silently treated
 * as absent from this bundle. The class holds no other state, and its lookup table is built on
 * demand by ListResourceBundle.
 */
public class StringList_es extends ListResourceBundle {
  /**
   * Returns the shared static contents array itself rather than a fresh copy, so every call hands
   * back the same object. ListResourceBundle reads it on the first key lookup, loads each pair
   * into its own map and serves later lookups from that map. Editing the array after that first
   * lookup therefore does not change what the bundle returns. Each inner pair must have a String
   * key at index 0 and a non-null value at index 1, otherwise the first lookup fails with an
   * exception instead of returning text.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is one {key, value} pair; the key must stay identical to the one used by calling code
   * and by the other language variants of StringList. If the same key appeared twice, the later
   * row would replace the earlier one when ListResourceBundle builds its map. Long values are
   * split with + across lines, and the pieces are joined verbatim, so each split must keep its
   * word-separating space on one side. For example "optimizador e" + " informes" yields
   * "optimizador e informes", while dropping that leading space would run the words together.
   * Trailing spaces, such as those at the end of the agent-not-found text, are returned exactly as
   * written. A \" inside a value produces a literal double quote, and \n produces a line break in
   * the displayed text. If a value is passed through java.text.MessageFormat, single quotes act as
   * quoting characters and braces must enclose valid argument indexes. Order does not affect
   * lookup, so new entries can go in any group.
   */
  static final Object[][] contents = {
      {"OK_BUTTON", "Aceptar"},
      {"CANCEL_BUTTON", "Cancelar"},
      {"STOP_BUTTON", "Parar"},
      {"DONE_BUTTON", "Listo"},
      {"DISMISS_BUTTON", "Cerrar"},
      {"HELP_BUTTON", "Ayuda"},

      {"BROWSE_BTN", "Examinar..."},
      {"ADD_LABEL", "Agregar"},
      {"REMOVE_LABEL", "Eliminar"},

      {"YES_LABEL", "Sí"},
      {"NO_LABEL", "No"},
      {"ERROR_SUBTITLE", "Error"},
      {"INFO_SUBTITLE", "Información"},
      {"WARNING_SUBTITLE", "Advertencia"},
      {"FATAL_SUBTITLE", "Grave"},

      // Resources for vld summary dialog
      {"PROGRESS_SUFFIX", " en curso"},
      {"CANCEL_OPERATION_PROGRESS", "¿Seguro que desea parar el progreso de la operación \"{0}\"?"},
      {"LOGS_LOCATION", "Los archivos log para la operación actual están situados en:"},

      {"CURRENT_SQL_SCRIPT", "Ejecutando script sql: {0}"},

      {"JSERVER_NAME", "Oracle JVM"},
      {"JSERVER_OPR_NAME", "Agregando Oracle JVM"},

      {"ORACLE_TEXT_NAME", "Oracle Text"},
      {"ORACLE_TEXT_OPR_NAME", "Agregando Oracle Text"},

      {"IMEDIA_NAME", "Oracle Multimedia"},
      {"IMEDIA_OPR_NAME", "Agregando Oracle Multimedia"},

      {"SPATIAL_NAME", "Oracle Spatial"},
      {"SPATIAL_OPR_NAME", "Agregando Oracle Spatial"},

      {"CWMLITE_NAME", "Oracle OLAP"},
      {"CWMLITE_OPR_NAME", "Agregando Oracle OLAP"},

      {"ISEARCH_NAME", "Oracle Ultra Search"},
      {"ISEARCH_OPR_NAME", "Agregando Oracle Ultra Search"},

      {"OMS_NAME", "Oracle Label Security"},
      {"OMS_OPR_NAME", "Agregando Oracle Label Security"},

      {"OPS_NAME", "Vistas de Base de Datos de Cluster"},

      {"XDB_NAME", "Oracle XML DB"},
      {"XDB_OPR_NAME", "Agregando Oracle XML DB"},

      {"APEX_NAME", "Oracle Application Express"},
      {"CLEANUP_NAME", "Pasos fallidos al limpiar"},
      {"APEX_OPR_NAME", "Agregando Oracle Application Express"},

      {"OWB_NAME", "Oracle Warehouse Builder"},
      {"OWB_OPR_NAME", "Agregando Oracle Warehouse Builder"},

      {"DV_NAME", "Oracle Database Vault"},
      {"DV_OPR_NAME", "Agregando Oracle Database Vault"},

      {"AUTOMATED_PAGE_TITLE", "Tareas de Mantenimiento Automáticas"},
      {"AUTOMATED_TASK_LABEL", "Activar Tareas de Mantenimiento Automáticas"},

      {"AUTOMATED_PAGE_DESC", "La base de datos Oracle 11g permite gestionar automáticamente tareas como la recopilación de estadísticas del optimizador e" +
       " informes proactivos de asesores. Estas tareas se ejecutan en una ventana de mantenimiento predefinida y su consumo de CPU se regula para impedir que" +
       " interfieran con el trabajo normal del usuario. Las ventanas de mantenimiento por defecto son de 10:00 p.m. a 2:00 a.m. los días de la semana y durante" +
       " todo el fin de semana. Estos valores por defecto se pueden cambiar con Enterprise Manager en cualquier momento. "},
      {"AUTOMATED_PAGE_DESCRIPTION", "Oracle Database 11g permite gestionar automáticamente tareas como la recopilación de estadísticas del optimizador e" +
       " informes proactivos de asesores."},
      {"AUTOMATED_DBUA_PAGE_NOTE", "Nota: Los cambios de configuración realizados en las tareas de mantenimiento automático de la base de datos Oracle 10g se " +
       "mantendrán durante la actualización "},

      {"ODM_NAME", "Oracle Data Mining"},
      {"ODM_OPR_NAME", "Agregando Oracle Data Mining"},

      {"SAMPLE_SCHEMA_NAME", "Esquemas de Ejemplo"},
      {"SAMPLE_SCHEMA_OPR_NAME", "Agregando Esquemas de Ejemplo"},

      {"EM_REPOSITORY_NAME", "Repositorio de Enterprise Manager"},
      {"EM_REPOSITORY_OPR_NAME", "Agregando Repositorio de Enterprise Manager"},

      {"NET_EXTENSIONS_NAME", "Oracle Database Extensions for .NET"},
      {"NET_EXTENSIONS_OPR_NAME", "Agregando Oracle Database Extensions for .NET"},

      //Resources for the password management dialog
      {"PSWD_CHANGE_DLG_TITLE", "Gestión de Contraseñas"},
      {"PSWD_CHANGE_DLG_DESC", "Bloquee/desbloquee las cuentas de usuario y/o cambie las contraseñas por defecto:"},
      {"DB_USER", "Usuario"},
      {"ACT_LOCKED", "¿Bloquear Cuenta?"},
      {"USER_PSWD", "Nueva Contraseña"},
      {"PASSWORD_HEADER", "Contraseña"},
      {"USER_PSWD_CONF", "Confirmar Contraseña"},
      {"DS_TAB_TITLE", "Servicio de Directorios"},
      {"DS_REG_QUESTION", "¿Desea registrar esta base de datos con el servicio de directorios?"},
      {"DS_REREG_ADDINST_QUESTION", "La base de datos está registrada con el servicio de directorios. ¿Desea actualizar la cadena del descriptor de red en el servicio de directorios con información de conexión para la nueva instancia en el nodo: {0}?"},
      {"DS_REREG_DELETEINST_QUESTION", "La base de datos está registrada con el servicio de directorios. ¿Desea actualizar la cadena del descriptor de red en el servicio de directorios para eliminar información de conexión de la instancia que desea suprimir en el nodo: {0}?"},
      {"DS_UN_REG_QUESTION", "La base de datos está registrada con el servicio de directorios. ¿Desea anular el registro de la base de datos?"},
      {"DS_REG_CREDENTIALS_QUESTION", "Proporcione un DN (nombre distintivo) de usuario y una contraseña para registrar la base de datos con el " +
       "servicio de directorios."},
      {"DS_UN_REG_CREDENTIALS_QUESTION", "Proporcione un DN (nombre distintivo) de usuario y una contraseña para anular el registro de la base de datos con el" +
       " servicio de directorios."},
      {"DS_NO_REG_RADIO", "No, no registrar la base de datos"},
      {"DS_NO_REREG_RADIO", "No, no actualizar la entrada de base de datos"},
      {"DS_YES_REG_RADIO", "Sí, registrar la base de datos"},
      {"DS_YES_REREG_RADIO", "Sí, actualizar la entrada de base de datos"},
      {"DS_KEEP_REG_RADIO", "No, mantener la base de datos registrada"},
      {"DS_UN_REG_RADIO", "Sí, anular el registro de la base de datos"},
      {"DS_USER_NAME", "DN de Usuario:"},
      {"DS_PASSWORD_NAME", "Contraseña:"},
      {"DS_REG_DB_DESC", "Esto permitirá a las máquinas cliente conectarse a esta base de datos sin necesidad de ningún archivo de nomenclatura local " +
       "(tnsnames.ora) y también podrán utilizar la función Seguridad de Usuario de Oracle Enterprise."},
      {"DS_UN_REG_DB_DESC", "En este caso, los clientes deberán disponer de un archivo de nomenclatura local (tnsnames.ora) para conectarse a esta base de datos."},
      {"WALLET_NOTE", "Como parte del registro de la base de datos, se creará una cartera de Oracle para la base de datos con credenciales adecuadas " +
       "para la autenticación de contraseña entre esta base de datos y el servicio de directorios. Proporcione una contraseña para la nueva cartera de base de datos."},
      {"WALLET_PASSWORD", "Contraseña de Cartera:"},
      {"CONFIRM_PASSWORD", "Confirmar Contraseña:"},
      {"WALLET_UN_REG_NOTE", "Proporcione la contraseña de cartera de base de datos para anular el registro de la base de datos."},
      {"REGENERATE_DB_PASSWORD", "Volver a Generar Contraseña de Base de Datos..."},
      {"REGENERATE_DB_PASSWORD_TITLE", "Volver a Generar Contraseña de Base de Datos"},
      {"REGENERATE_DB_PASSWORD_NOTE", "Nota: La contraseña de base de datos no se actualizará en la cartera hasta que haga clic en Terminar."},
      {"WALLET_RE_GEN_NOTE", "Proporcione la contraseña de cartera de base de datos para actualizar la contraseña de base de datos en la cartera."},
      {"DS_RE_GEN_CREDENTIALS_QUESTION", "Proporcione un DN (nombre distintivo) de usuario y contraseña para actualizar la contraseña de base de datos en el servicio de directorios."},
      {"DS_UPDATE_CREDENTIALS_QUESTION", "Proporcione un DN (nombre distintivo) de usuario y contraseña para actualizar la entrada de la base de datos en el servicio de directorios."},
      {"LISTENER_TAB_TITLE", "Listeners"},
      {"LISTENER_CONF_DESC", "Existen varios listeners en este directorio raíz de Oracle. Seleccione los listeners para los que desea registrar esta base de datos:"},
      {"REG_ALL_LISTENERS", "Registrar esta base de datos con todos los listeners"},
      {"CONF_SELECTED_LISTENERS", "Registrar esta base de datos sólo con los listeners seleccionados"},
      {"AVAIL_LISTENERS", "Listeners Disponibles"},
      {"SELECTED_LISTENERS", "Listeners Seleccionados"},
      {"UPDATE_NET_FILES", "Actualizando archivos de configuración de red"},
      // Resources used for the configuring XML DB dialog.
      {"XDB_TAB_TITLE", "Configuración de Base de Datos XML"},
      {"XDB_CONFIG_PORT", "Configurar Números de Puerto"},
      {"XDB_FTP_PORT", "Puerto FTP:"},
      {"XDB_HTTP_PORT", "Puerto HTTP y WebDAV:"},
      {"XDB_DEFAULT", "Usar Valores por Defecto"},
      {"XDB_CUSTOM", "Especificar valores personalizados"},
      {"XDB_ENABLE", "Activar Protocolos de Base de Datos XML"},
      {"XDB_DISABLE", "Desactivar Protocolos de Base de Datos XML"},
      {"XDB_DESCRIPTION", "Base de Datos XML proporciona servidores de los protocolos HTTP, FTP y WebDAV como parte de la base de datos. Estos servidores estarán disponibles para el acceso del cliente al iniciar la base de datos. Los servidores del protocolo Base de Datos XML se implementan mediante la infraestructura de servidor compartido Oracle."},
      {"XDB_ENABLE_NOTE", "Esta opción configura Base de Datos XML en la base de datos y activa las conexiones del cliente a los protocolos de Base de Datos XML."},
      {"XDB_DISABLE_NOTE", "Esta opción configura Base de Datos XML en la base de datos, pero desactiva las conexiones del cliente a los protocolos de Base de Datos XML."},
      {"XDB_DEFAULT_NOTE", "(El puerto por defecto para FTP es 2100 y el valor por defecto para HTTP y WebDAV es 8080.)"},
      {"XDB_PORT_NOTE", "Por motivos de seguridad, los puertos HTTP, FTP y WebDAV por defecto se definen en \"0\". Puede configurarlos según sea necesario."},
      {"XDB_SECURE_FILES_NOTE", "Puede decidir instalar la base de datos XML con almacenamiento de archivos seguros (en lugar de almacenamiento de LOB). Una vez seleccionada esta opción, el almacenamiento no se puede cambiar a LOB."},
      {"XDB_SECURE_FILES_OPTION", "Usar Archivos Seguros para Repositorio de la Base de Datos XML"},

      // Progress messages for the configure services operation
      {"CONFIGURE_SERVICES", "Configurando Servicios"},
      {"NONE", "Ninguno"},
      {"BASIC", "Básica"},
      {"PRECONNECT", "Preconectar"},

      // Resources used for the configuring LabelSecurity with Directory Service dialog.
      {"OLS_REG_QUESTION", "¿Desea configurar Oracle Label Security con el servicio de directorios?"},
      {"OLS_YES_REG_RADIO", "Sí, configurar con OID"},
      {"OLS_NO_REG_RADIO", "No, no configurar con OID"},
      {"OLS_REG_DESC", "Esto permitirá la configuración de OLS con OID."},
      {"OLS_DIP_CREDENTIALS_QUESTION", "Proporcione un nombre de usuario y una contraseña DIP. DIP utilizará esta cuenta de usuario de la base de datos."},
      {"OLS_DIP_USER_NAME", "Nombre de Usuario de DIP"},
      {"OLS_DIP_PASSWORD_NAME", "Contraseña de Usuario de DIP"},
      //resources for VIP dialog.
      {"VIRTUAL_IP_INFO", "Las direcciones IP virtuales son necesarias para configurar nodos de base de datos y de cluster para la alta disponibilidad de Real Application Clusters."},
      {"VIP_TAB_TITLE", "Direcciones IP Virtuales"},
      {"DB_VIP_SELECT_DESC", "Seleccione la dirección IP virtual que desea configurar para el alias de cluster de la base de datos:"},
      {"DB_CLUA_MSG", "Introduzca la dirección IP virtual para el alias de cluster de la base de datos"},
      {"NODE_NAME", "Nombre de Nodo"},
      {"IP_ADDRESS", "Dirección IP"},
      {"IP_ALIAS", "Alias IP"},
      {"IP_NETMASK", "Máscara de Red IP"},
      {"NODE_VIP_MSG", "Introduzca la dirección IP virtual para los nodos"},
      //resources for Database service dialog.
      {"DATABASE_SERVICES", "Servicios de Base de Datos"},
      {"SERVICE_DETAILS", "Detalles del Servicio"},
      {"DATABASE_SERVICE_DETAILS", "Detalles para {0}"},
      {"SERVICE_CONFIGURATION_INFO", "Amplíe el árbol y haga clic en los servicios de base de datos Oracle desde el panel izquierdo para ver los detalles del servicio en el panel derecho.\n" +
       "Revise los detalles de la configuración de cada servicio."},
      {"EDIT_LABEL", "Editar"},
      {"TAF_LABEL", "Política TAF"},
      {"INSTANCE", "Instancia"},
      {"NOT_USED", "No Utilizado"},
      {"PREFERRED", "Preferido"},
      {"AVAILABLE", "Disponible"},
      {"DB_SERVICES_PAGE_TITLE", "Servicios de Base de Datos"},
      {"ADD_SERVICE", "Agregar Servicio"},
      {"ENTER_SERVICE", "Introducir Nombre del Servicio"},
      {"SERVICE_NAME", "Nombre del Servicio"},
      {"PREFERRED_INSTANCE", "Instancias Preferidas"},
      {"AVAILABLE_INSTANCE", "Instancias Disponibles"},
      {"INSTANCE_NOT_USED", "Instancias No Usadas"},
      {"CLUSTER_FILE_SYSTEM", "Sistema de Archivos de Cluster"},
      {"CLUSTER_FILE_SYSTEM_DESC", "Utilice el sistema de archivos de cluster para el almacenamiento en la base de datos."},
      {"DATAFILE_DESTINATION", "Especificar Destino de Archivos de Datos"},
      {"RAW_CONFIG_FILE", "Especificar Archivo de Asignación de Dispositivos Raw"},
      {"RAW_CONFIG_FILE_TITLE", "Archivo de Asignación de Dispositivos Raw"},
      {"SERVICE_CREDENTIALS_DESC", "Especifique el nombre de usuario y la contraseña que los servicios de base de datos utilizarán para conectarse al sistema. La cuenta de usuario que especifique debe tener el privilegio 'Conectar como servicio'."},
      {"OS_USER_NAME", "Nombre de Usuario de OS:"},
      {"OS_PASSWORD_LABEL", "Contraseña:"},
      {"SERVICE_CREDENTIALS_PAGE", "Credenciales de Servicio"},

      {"MANAGEMENT_OPTIONS_TITLE", "Opciones de Gestión"},

      {"MANAGEMENT_AGENT_HOME", "Directorio Raíz del Agente de Gestión"},

      {"EM_INFORMATION", "Configurar Enterprise Manager"},
      {"EM_OS_PASSWORD", "Contraseña OS:"},
      {"EM_INFO", "Cada base de datos Oracle se puede gestionar de forma central con Oracle Enterprise Manager Grid Control o localmente con Oracle Enterprise Manager Database Control. Seleccione la opción de gestión que desea utilizar para esta base de datos."},
      {"EM_CONFIGURE_OPTION", "Configurar Base de Datos con Enterprise Manager"},
      {"CENTRAL_MODE", "Registrar con Grid Control para Gestión Centralizada"},
      {"SELECT_OMS", "Servicio de Gestión"},
      {"NO_AGENTS_FOUND", "No se han encontrado agentes          "},
      {"LOCAL_MODE", "Configurar Database Control para Gestión Local"},
      {"ENABLE_EMAIL", "Activar Notificaciones de Alertas"},
      {"SMTP_SERVER", "Servidor de Correo Saliente (SMTP):"},
      {"EMAIL_ADDRESS", "Dirección de Correo Electrónico de Destinatario:"},
      {"EM_WARNING", "No está disponible la gestión a través de Enterprise Manager porque no hay ningún agente central en esta máquina y la " +
       "instalación seleccionada no incluye archivos de comandos de creación de repositorio de Enterprise Manager."},

      {"SAME_PASSWORDS", "Usar la Misma Contraseña para Todas las Cuentas"},
      {"DIFFERENT_PASSWORDS", "Usar Contraseñas Diferentes"},

      {"ENABLE_BACKUP", "Activar Copia de Seguridad en Disco Diaria en Área de Recuperación"},
      {"START_TIME", "Hora de Inicio de Copia de Seguridad:"},
      {"AM_LABEL", "a.m."},
      {"PM_LABEL", "p.m."},

      {"DATABASE_CREDENTIAL_GROUP", "Credenciales de Base de Datos"},

      {"DATABASE_RECOVERY_AREA_TITLE", "Configuración de Recuperación"},
      {"RECOVERY_PAGE_DESC", "Seleccione las opciones de recuperación para la base de datos:"},

      {"RECOVERY_AREA_OPTION", "Especificar Área de Recuperación Rápida"},
      {"RECOVERY_AREA_DESC", "Oracle recomienda que los archivos de base de datos y de recuperación se ubiquen en discos físicamente diferentes para obtener mayor protección y rendimiento."},
      {"RECOVERY_AREA", "Área de Recuperación Rápida:"},
      {"RECOVERY_AREA_SIZE", "Tamaño del Área de Recuperación Rápida:"},
      {"DB_RECOVERY_FILE_DEST_LABEL", "El área de recuperación rápida es una ubicación de disco gestionada por Oracle que se utiliza para almacenar archivos relacionados con la copia de seguridad y la recuperación. Oracle recomienda configurar un área de recuperación rápida ya que mejora considerablemente la velocidad, la fiabilidad y la gestión del proceso de recuperación de base de datos."},
      {"ARCHIVE_LOG_DESC", "Si ha especificado un área de recuperación rápida, los archive log se colocarán en dicha área. Si " +
       "especifica otros destinos de archive log, se utilizarán en lugar del área de recuperación rápida. Se recomienda escribir los archivos archive log en varias ubicaciones de los distintos discos."},
      {"SECURITY_INFO", "Por motivos de seguridad, debe especificar contraseñas para las siguientes cuentas de usuario."},
      {"DBSNMP_NOTE", "Nota: La contraseña de usuario DBSNMP se modificará si la cuenta ya existe en la base de datos."},

      {"BROWSER_LOCATION", "Seleccione el explorador a utilizar:"},

      {"FILE_NOT_EXIST_ERROR", "El archivo especificado no existe. Busque un archivo válido."},

      // HTML DB
      {"HTMLDB_CUSTOMIZE_DESCRIPTION", "¿Desea configurar el gateway PL/SQL embebido?"},
      {"EMBEDDED_GATEWAY_ENABLE", "Sí, configurar el gateway PL/SQL embebido"},
      {"EMBEDDED_GATEWAY_DISABLE", "No, no configurar el gateway PL/SQL embebido"},
      {"EMBEDDED_GATEWAY_ENABLE_NOTE", "Seleccione esta opción si desea configurar automáticamente Oracle HTML DB para que se ejecute en el gateway PL/SQL embebido. Con el gateway embebido se simplifica el despliegue al utilizar el listener HTTP de XML DB existente en la base de datos."},
      {"EMBEDDED_GATEWAY_DISABLE_NOTE", "Seleccione esta opción si desea configurar de forma manual Oracle HTML DB para que se ejecute en Oracle HTTP Server y mod_plsql o si desea configurar de forma manual el gateway embebido posteriormente."},

      {"HTMLDB_LANGUAGES_DESC", "Si desea ejecutar HTML DB en un idioma distinto al inglés, selecciónelo en la lista. Nota: Si selecciona otro idioma, también se instalará el inglés."},
      {"LANGUAGE_LABEL", "Idioma:"},
      {"NO_ADDITIONAL_LANGUAGE", "<Ningún Idioma Adicional>"},

      /* ASM password dialog */
      {"ASM_PASSWORD_USAGE", "Especifique la contraseña para conectarse a la instancia de ASM. El agente de EM la necesitará para comunicarse con ASM."},
      {"ASM_PASSWORD_LABEL", "Especificar Contraseña ASMSNMP:"},
      {"ASM_CONFIRM_PASSWORD_LABEL", "Confirmar Contraseña  ASMSNMP:"},
      {"ASM_PORT", "Puerto de Listener de ASM:"},

      /* multiplex redo log */
      {"MULTIPLEX_REDO", "Multiplexar Archivos Redo Log y Archivos de Control..."},
      {"MULTIPLEX_REDO_TITLE", "Multiplexar Archivos Redo Log y Archivos de Control"},

      {"AUTOMATIC_ARCHIVAL", "Archivado Automático"},
      {"ARCHIVE_LOG_FORMAT", "Formato de Archivo Archive Log"},
      {"ARCHIVE_LOG_DEST_LABEL", "Destinos de Archive Log"},
      {"DB_CREATE_ONLINE_LOG_DEST_NOTE", "Se recomienda que los archivos redo log en línea y los archivos de control se escriban en varias ubicaciones situadas en diferentes discos para proporcionar una mayor tolerancia ante fallos."},
      {"DB_CREATE_ONLINE_LOG_DEST_LABEL", "Destinos de Archivos Redo Log y Archivos de Control"},

      /* Diskgroup table headers */
      {"DATABASE_SELECTION", "Seleccionar"},
      {"DG_NAME", "Nombre del Grupo de Discos"},
      {"DG_SIZE", "Tamaño (MB)"},
      {"DG_FREE", "Libre (MB)"},
      {"DG_SIZE_UNIT", "Unidad"},
      {"DG_REDUNDANCY", "Redundancia"},
      {"DG_STATE", "Estado"},
      {"SIZE_GB", "Tamaño (GB)"},
      {"FREEMB_NOTE", "Nota: La opción Libre (MB) refleja el espacio libre disponible teniendo en cuenta el duplicado."},

      /* Diskgroup dialog */
      {"SELECT_FROM_DISKGROUPS", "Seleccionar Grupo de Discos"},
      {"AVAILABLE_DG", "Grupos de Discos Disponibles"},
      {"DG_ADD_DISK", "Agregar Discos"},
      {"DG_NEW", "Crear Nuevo"},
      {"MOUNT", "Montar"},
      {"MOUNTALL", "Montar Todo"},
      {"MANAGE_TEMPLATES", "Gestionar Plantillas"},
      {"OSM_MOUNTED_ON", "Montado en: {0}"},
      {"OSM_CREDENTIALS", "Credenciales de ASM"},
      {"OSM_SPECIFIC_CREDENTIALS", "Contraseña SYS específica de ASM"},
      {"ASMSNMP_SPECIFIC_CREDENTIALS", "Especificar Contraseña ASMSNMP Específica de ASM"},

      {"HASI_DB_REGISTRATION", "Registrando Base de Datos con Oracle Restart"},
      {"MGMT_DB_REGISTRATION", "Registrando base de datos con Oracle Grid Infrastructure"},

      {"EDIT_ARCHIVE_PARAMS_TITLE", "Parámetros de Archive Log"},
      {"LISTENER_CONFIGURATION", "Configuración del Listener"},
      {"LOCATION", "Ubicación"},

      {"MANAGEMENT_OPTIONS_DESC", "Especifique las opciones de gestión para la base de datos."},
      {"CONFIGURE_EM_EXPRESS", "Configurar Enterprise Manager (EM) Database Express"},
      {"EM_EXPRESS_PORT", "Puerto de EM Database Express"},
      {"REGISTER_GRID_CONTROL", "Registrar en Enterprise Manager (EM) Cloud Control"},
      {"DEREGISTER_GRID_CONTROL", "Anular Registro en Enterprise Manager (EM) Cloud Control"},
      {"OMS_HOST", "Host de OMS:"},
      {"OMS_PORT", "Puerto de OMS:"},
      {"EM_ADMIN_PASSWORD", "Contraseña de Administrador de EM:"},
      {"EM_ADMIN_USERNAME", "Usuario Administrador de EM:"},
      {"REGISTER_CVU", "Configurar Base de Datos para Comprobaciones de Utilidad de Verificación de Clusters (CVU)"},
      {"RUN_CVU_CHECKS", "Ejecutar Comprobaciones de la Utilidad de Verificación de Clusters (CVU) Periódicamente"},
      {"INVALID_DBSNMP_PASSWORD", "Contraseña de usuario DBSNMP no válida "}
   };

}
