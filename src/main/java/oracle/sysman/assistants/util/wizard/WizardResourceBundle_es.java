/*
 * Supplies Spanish text for the same wizard screens: progress and log windows, the listener table
 * and new-listener fields, and the directory-service registration and wallet prompts.
 * ResourceBundle.getBundle loads this class for a Spanish locale by appending _es to the base
 * name. Nothing here runs until ListResourceBundle first needs a value. At that point it calls
 * getContents, indexes every pair by key, and serves all later lookups from that index. Keys
 * missing here fall through to the parent bundle chain, if one exists.
 */
package oracle.sysman.assistants.util.wizard;

import java.util.ListResourceBundle;

/**
 * Must remain a public class with a usable no-argument constructor and this exact name. getBundle
 * finds it by name and instantiates it reflectively, so renaming it or adding only constructors
 * that take arguments makes Spanish lookups fall back to other bundles.
 */
public class WizardResourceBundle_es extends ListResourceBundle
{
	/**
	 * Rows are {key, value} pairs. A null key or value makes loading fail with
	 * NullPointerException, and if a key appeared twice the later row would win. Values contain
	 * raw characters such as ó, ñ and ¿, so the file must be compiled in its saved encoding.
	 * Adjacent literals joined with + in WALLET_DESC are folded into one constant at compile time.
	 * Keys must match the German and French ones exactly, because callers look them up by name.
	 */
	static Object[][] contents =
	{
			{"PROGRESS_SUFFIX", " en curso..."},{"PROGRESS", "Progreso"},
			{"OK_BUTTON", "Aceptar"}, {"CANCEL_BUTTON", "Cancelar"}, {"STOP_BUTTON", "Parar"},{"DONE_BUTTON", "Listo"},
			{"ALERT_LOG_LOCATION", "Ubicación del log de alertas:"},			{"DBCA_LOG_LOCATION", "Ubicación del log de DBCA:"},
			{"ALERT_LOG_BUTTON", "Log de Alertas"},			{"ACTIVITY_LOG_BUTTON", "Log de Actividades"},
			{"LOGS_LOCATION", "Los archivos log para la operación actual están situados en:"},
			{"CANCEL_OPERATION_PROGRESS", "¿Seguro que desea parar el progreso de la operación \"{0}\"?"},
			{"HEADER_IMAGE", ""},			{"HEADER_STEPS", "Pasos"},			{"HEADER_TIME", "Tiempo"},
			{"HEADER_STATUS", "Estado"},			{"STATUS_INGROGRESS", "En Curso"},			{"STATUS_SUCCEEDED", "Terminado"},
			{"STATUS_SKIPPED", "Saltado"},			{"ALERT_WINDOW_TITLE", "Log de Alertas"},			{"ACTIVITY_WINDOW_TITLE",
			"Log de Actividades"},
     		{"LOG_WINDOW_CLOSE", "Cerrar"},
   			{"SID_NOT_VALID" , "El SID no es válido"},
			{"SELECT" , "Seleccionar"},{"NAME" , "Nombre"},{"PORT" , "Puerto"},{"ORACLE_HOME" , "Directorio Raíz de Oracle"},
			{"NEED_MIGRATION" , "Migrar"},{"STATUS" , "Estado"},{"IS_EXISTING" , "Existente"},{"IS_REGISTERED" , "Registrado"},
			{"PROTOCOL" , "Protocolo"},
			{"DBUA_LSNR_DESC" , "Seleccione los listeners en los que debe estar registrada esta base de datos. Si alguno de los listeners seleccionados es del directorio raíz de Oracle de origen, se migrarán y se reiniciarán en el directorio raíz de Oracle objetivo."},
			{"DBUA_LSNR_NO_GRID_DESC", "Se han encontrado listeners en el directorio raíz de Oracle objetivo. Los listeners que se han encontrado en el directorio raíz de Oracle de origen los ha registrado la base de datos de origen. DBUA migrará los listener seleccionados al directorio raíz de Oracle objetivo. Durante el proceso de actualización, el listener seleccionado se parará y se reiniciará. Para crear un nuevo listener en el directorio raíz de Oracle objetivo, especifique el nombre y el puerto del listener."}, 
			{"DBUA_LSNR_NEW_LSNR_OPTION", "Crear Nuevo Listener"},
			{"DBUA_LSNR_NEW_LSNR_NAME", "Nombre de Listener:"},{"DBUA_LSNR_NEW_LSNR_PORT", "Puerto de Listener:"},
			{"DBUA_LSNR_NEW_LSNR_HOME", "Directorio Raíz de Oracle de Destino:"},
			{"DBCA_LSNR_DESC" , "A continuación, se indican los listener del directorio raíz de la infraestructura de grid y el directorio raíz de la base de datos Oracle. Para crear un nuevo listener en el directorio raíz de Oracle de la base de datos, especifique el nombre y el puerto del listener."},	
			{"DBCA_LSNR_NO_GRID_DESC", "A continuación se indican los listeners del directorio raíz de Oracle actual. Para crear un nuevo listener en el directorio raíz de Oracle actual, especifique el nombre y el puerto del listener."},			
			{"LISTENER_SELECTION", "Selección de Listener"},
			{"SELECT_FROM_LISTENER_TABLE", "Seleccionar Listeners."},
			{"DIRECTORY_SERVICE", "Servicio de Directorios"},
			{"YES", "sí"},{"NO", "no" },{"DOWN", "Inactivo" },
			{"UP", "Activo"}, 	{"PORT_NOT_VALID", "El puerto no es válido."},{"LISTENER_NAME_EXISTS", "El nombre del listener ya existe."},
			{"PORT_EMPTY" , "Puerto vacío"},
			{"LSNRNAME_EMPTY" , "El nombre del listener está vacío" }, {"DUPLICATE_LISTENER" , "Listener Duplicado"},
			{"LISTENER_MIGRATION_VALDN" , "El listener no se puede migrar."},
			{"DS_TAB_TITLE", "Servicio de Directorios"},
			{"DS_REG_QUESTION", "¿Desea registrar esta base de datos con el servicio de directorios?"},
			{"DS_UN_REG_QUESTION", "La base de datos está registrada con el servicio de directorios. ¿Desea anular el registro de la base de datos?"},
			{"DS_REG_CREDENTIALS_QUESTION", "Proporcione un DN (nombre distintivo) de usuario y una contraseña para registrar la base de datos con el servicio de directorios."},
			{"DS_UN_REG_CREDENTIALS_QUESTION", "Proporcione un DN (nombre distintivo) de usuario y una contraseña para anular el registro de la base de datos con el servicio de directorios."},
			{"DS_NO_REG_RADIO", "No, no registrar la base de datos"},
			{"DS_YES_REG_RADIO", "Sí, registrar la base de datos"},
			{"DS_KEEP_REG_RADIO", "No, mantener la base de datos registrada"},
			{"DS_UN_REG_RADIO", "Sí, anular el registro de la base de datos"},
			{"DS_USER_NAME", "DN de Usuario "},{"DS_PASSWORD_NAME", "Contraseña:"},
			{"DS_REG_DB_DESC", "Esto permitirá a las máquinas cliente conectarse a esta base de datos sin necesidad de ningún archivo de nomenclatura local (tnsnames.ora) y también podrán utilizar la función Seguridad de Usuario de Oracle Enterprise."},
			{"DS_UN_REG_DB_DESC", "En este caso, los clientes deberán disponer de un archivo de nomenclatura local (tnsnames.ora) para conectarse a esta base de datos."},
			{"CONFIRM_PASSWORD", "Confirmar Contraseña:"}, 
			{"WALLET_PASSWORD", "Contraseña de Cartera:"},
			{"WALLET_DESC", "Como parte del registro de la base de datos, se creará una cartera de Oracle con credenciales adecuadas para la autenticación de contraseña entre esta base de datos y el servicio de directorios. "
					+ "Proporcione una contraseña para la nueva cartera de base de datos."},
			{"CUSTOM_DB_NAME", "CN de Base de Datos"},
			{"UN_REG_WALLET_DESC", "Proporcione la contraseña de cartera de base de datos para anular el registro de la base de datos."}
	};
	/**
	 * ListResourceBundle calls this method when it builds its lookup map. The static array is
	 * handed over directly, so every instance of this class shares it. Once the map is built,
	 * changing the array has no effect on that bundle.
	 */
	public Object[][] getContents()
	{
		// If CANCEL_OPERATION_PROGRESS is formatted with MessageFormat and the argument Crear, it
		// yields: ¿Seguro que desea parar el progreso de la operación "Crear"? No apostrophes
		// appear in that pattern, so it needs no MessageFormat quoting.
		return contents;
	}
}
