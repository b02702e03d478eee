/*
 * Supplies German text for the wizard's buttons, progress table, log windows, listener selection
 * and directory-service registration screens as key/value pairs for java.util.ListResourceBundle.
 * ResourceBundle.getBundle chooses this class for a German locale when the requested base name is
 * this class name without the _de suffix. On the first lookup, ListResourceBundle calls
 * getContents once and copies the pairs into its own map. It answers every later getString or
 * getObject from that map. A key not listed here is resolved through whatever parent bundle chain
 * getBundle sets up.
 */
package oracle.sysman.assistants.util.wizard;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection through its implicit public no-argument constructor.
 * The class must therefore stay public, and its name must stay the base name plus _de, or German
 * lookups will skip it.
 */
public class WizardResourceBundle_de extends ListResourceBundle
{
	/**
	 * Each inner array is one {key, value} pair. While loading, ListResourceBundle throws
	 * NullPointerException for a null key or value, and a repeated key keeps the later value. Keys
	 * are matched exactly, including spellings such as STATUS_INGROGRESS, and the Spanish and
	 * French bundles use the same keys. Values come back verbatim, so trailing spaces and colons
	 * belong to the labels. Umlauts and ß are written directly, so the source must be compiled in
	 * the encoding it was saved in.
	 */
	static Object[][] contents =
	{   
			{"PROGRESS_SUFFIX", " in Arbeit..."},{"PROGRESS", "Fortschritt"},			
			{"OK_BUTTON", "OK"},			{"CANCEL_BUTTON", "Abbrechen"},			{"STOP_BUTTON", "Stoppen"},			{"DONE_BUTTON", "Fertig"},
			{"ALERT_LOG_LOCATION", "Alert-Logverzeichnis:"},			{"DBCA_LOG_LOCATION", "DBCA-Logverzeichnis:"},			{"ALERT_LOG_BUTTON", "Alert-Log"},			{"ACTIVITY_LOG_BUTTON", "Aktivitätslog"},
			{"LOGS_LOCATION", "Logdateien für den aktuellen Vorgang sind gespeichert in:"},			{"CANCEL_OPERATION_PROGRESS", "Möchten Sie den Fortschritt des Vorgangs \"{0}\" wirklich stoppen?"},
			{"HEADER_IMAGE", ""},			{"HEADER_STEPS", "Schritte"},			{"HEADER_TIME", "Zeit"},			{"HEADER_STATUS", "Status"},
            {"STATUS_INGROGRESS", "In Bearbeitung"},			{"STATUS_SUCCEEDED", "Beendet"},			{"STATUS_SKIPPED", "Übersprungen"},			{"ALERT_WINDOW_TITLE", "Alert-Log"},
			{"ACTIVITY_WINDOW_TITLE", "Aktivitätslog"},			{"LOG_WINDOW_CLOSE", "Schließen"} ,
			{"SID_NOT_VALID" , "SID ist nicht gültig"},{"SELECT" , "Wählen"},{"NAME" , "Name"},{"PORT" , "Port"},
			{"ORACLE_HOME" , "Oracle-Standardverzeichnis"},{"NEED_MIGRATION" , "Migrieren"},{"STATUS" , "Status"},
			{"IS_EXISTING" , "Vorhanden"},{"IS_REGISTERED" , "Registriert"},{"PROTOCOL" , "Protokoll"}, 			
            {"DBUA_LSNR_DESC" , "Wählen Sie die Listener, bei denen diese Datenbank registriert werden muss. Wenn einer der gewählten Listener aus dem Quell-Oracle Home stammt, wird er migriert und im Ziel-Oracle Home neu gestartet."},
            {"DBUA_LSNR_NO_GRID_DESC", "Listener in Ziel-Oracle Home gefunden. Listener, die im Quell-Oracle Home gefunden werden, werden von der Quelldatenbank registriert. DBUA migriert die gewählten Listener in das Ziel-Oracle Home. Während des Upgrades werden gewählte Listener gestoppt und neu gestartet. Um einen neuen Listener im Ziel-Oracle Home zu erstellen, geben Sie den Listener-Namen und -Port an."}, 
			{"DBUA_LSNR_NEW_LSNR_OPTION", "Neuen Listener erstellen"},
            {"DBUA_LSNR_NEW_LSNR_NAME", "Listener-Name:"},
            {"DBUA_LSNR_NEW_LSNR_PORT", "Listener-Port:"},
            {"DBUA_LSNR_NEW_LSNR_HOME", "Ziel-Oracle Home:"},
            {"DBCA_LSNR_DESC" , "Listener aus Grid Infrastructure Home und Datenbank-Oracle Home werden unten aufgeführt. Um einen neuen Listener in Datenbank-Oracle Home zu erstellen, geben Sie den Listener-Namen und -Port an."},
			{"DBCA_LSNR_NO_GRID_DESC", "Listener aus aktuellem Oracle Home werden unten aufgeführt. Um einen neuen Listener im aktuellen Oracle Home zu erstellen, geben Sie den Listener-Namen und -Port an."},			
			{"LISTENER_SELECTION", "Listener-Auswahl"},
			{"SELECT_FROM_LISTENER_TABLE", "Listener auswählen."},
			{"DIRECTORY_SERVICE", "Directory Service"},
			{"YES", "ja"}, {"NO", "nein"}, {"DOWN", "Heruntergefahren"}, {"UP", "Hochgefahren"},
			{"PORT_NOT_VALID", "Port ist nicht gültig"},
			{"LISTENER_NAME_EXISTS" , "Listener-Name ist bereits vorhanden"},
			{"PORT_EMPTY" , "Port leer"}, {"LSNRNAME_EMPTY" , "Listener-Name leer" }, {"DUPLICATE_LISTENER" , "Listener doppelt vorhanden"} ,
			{"LISTENER_MIGRATION_VALDN" , "Listener kann nicht migriert werden."},
			{"DS_TAB_TITLE", "Directory Service"},
			{"DS_REG_QUESTION", "Möchten Sie diese Datenbank mit dem Directory Service registrieren?"},
			{"DS_UN_REG_QUESTION", "Die Datenbank ist mit Directory Service registriert. Möchten Sie die Registrierung der Datenbank aufheben?"},
			{"DS_REG_CREDENTIALS_QUESTION", "Geben Sie einen Benutzer-DN (Distinguished Name) und ein Kennwort an, um die Datenbank mit dem Directory Service zu registrieren."},
			{"DS_UN_REG_CREDENTIALS_QUESTION", "Geben Sie einen Benutzer-DN  (Distinguished Name) und ein Kennwort an, um die Registrierung der Datenbank mit dem Directory Service aufzuheben."},
			{"DS_NO_REG_RADIO", "Nein, Datenbank nicht registrieren"},
			{"DS_YES_REG_RADIO", "Ja, Datenbank registrieren"},
			{"DS_KEEP_REG_RADIO", "Nein, Datenbank registriert belassen"},
			{"DS_UN_REG_RADIO", "Ja, Registrierung der Datenbank aufheben"},
			{"DS_USER_NAME", "Benutzer-DN "},{"DS_PASSWORD_NAME", "Kennwort:"},
			{"DS_REG_DB_DESC", "Dadurch können sich Clientrechner bei dieser Datenbank ohne eine lokale Benennungsdatei (tnsnames.ora) anmelden. Außerdem können sie das Feature "
					+ "\"Oracle Enterprise User Security\" verwenden."},
			{"DS_UN_REG_DB_DESC", "Clients benötigen dann eine lokale Benennungsdatei (tnsnames.ora), "
					+ "um sich bei dieser Datenbank anzumelden."},
		{"CONFIRM_PASSWORD", "Kennwort bestätigen:"},
		{"WALLET_PASSWORD", "Wallet-Kennwort:"},
		{"WALLET_DESC", "Im Rahmen der Datenbankregistrierung wird ein Oracle-Wallet mit Zugangsdaten erstellt, die für die Kennwortauthentifizierung zwischen dieser Datenbank und dem "
		+ "Directory-Service geeignet sind. Geben Sie ein Kennwort für das neue Datenbank-Wallet an. "},	
		{"CUSTOM_DB_NAME", "Benutzerdefinierter Datenbankname"},		
		{"UN_REG_WALLET_DESC", "Geben Sie das Kennwort für das Datenbank-Wallet ein, um die Registrierung der Datenbank aufzuheben."}
			};
	/**
	 * Returns the shared static array itself rather than a copy. ListResourceBundle keeps the map
	 * it built on the first call, so later run-time changes to contents do not reach a bundle that
	 * is already loaded.
	 */
	public Object[][] getContents()
	{
		// For CANCEL_OPERATION_PROGRESS, the {0} slot is filled if the caller passes the value
		// through MessageFormat. With the argument Klonen, it reads: Möchten Sie den Fortschritt
		// des Vorgangs "Klonen" wirklich stoppen? The \" escapes only add plain quote marks.
		return contents;
	}
}
