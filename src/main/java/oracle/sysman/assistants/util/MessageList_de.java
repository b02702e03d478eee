/*
 * Supplies the German texts for a keyed message bundle used by the assistant tools: prompts, usage
 * labels, warnings and error messages for database setup, storage, network, cluster, password and
 * backup steps. The class gives its static table of key/text pairs to the ListResourceBundle
 * machinery, which answers getString and getObject by exact, case-sensitive key. Because the class
 * name ends in the _de suffix, ResourceBundle.getBundle picks it for German locales. A key missing
 * here is looked up in the parent bundles of that candidate chain, and a MissingResourceException
 * is thrown only if none of them has it.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means the class only has to supply getContents. The inherited
 * code turns the returned pairs into its own lookup map and handles getString, getObject and
 * getKeys from that map. ResourceBundle.getBundle creates the bundle reflectively through a public
 * no-argument constructor. The implicit default constructor meets that need here because the class
 * is public and declares no constructor of its own. Adding a constructor with parameters and no
 * public no-argument one would stop getBundle from loading this locale.
 */
public class MessageList_de extends ListResourceBundle
{
 /**
  * Returns the same static array on every call, with no copy made. Each element must be a
  * two-element array whose first item is the String key and whose second is the value, which is
  * the shape ListResourceBundle expects when it builds its lookup map. Nothing here filters or
  * checks the rows, so every row in the table below becomes a lookup entry exactly as written.
  */
 public Object[][] getContents() { return contents; }

 /**
  * Each row maps a constant key that callers pass to getString onto German text, and the keys are
  * the same across locale variants of the bundle. Placeholders such as {0} follow
  * java.text.MessageFormat syntax, where the number picks the argument by index, not by position
  * in the text. For example, formatting INSUFFICIENT_SPACE_BY_VOLUME with the arguments "C:", 500,
  * 200 gives a sentence saying at least 500 KB are needed on C: but only 200 KB are free, even
  * though {1} appears before {0}. Under MessageFormat a doubled apostrophe such as
  * Administrator''s prints as a single apostrophe. Embedded \n sequences and leading "\n\n" are
  * part of the values, so line breaks appear without the caller adding them.
  */
 static final Object[][] contents =
 {
  { "ADD_ENTRY_ORATAB_SCRIPT", 
    "Sie sollten diesen Eintrag in {0} hinzufügen: {1}:{2}:{3}"},

  { "DELETE_ENTRY_ORATAB_SCRIPT", 
    "Sie sollten diesen Eintrag aus {0} entfernen: {1}:{2}:{3}"},

  { "STEP_N_OF_M",
    "Schritt {0} von {1}"},

  { "CONTENT_LOAD_MSG",
    "Inhalt wird geladen. Bitte warten."},

  { "DS_CREATE_ERROR", 
    "Datenbankeintrag kann in Directory Service nicht erstellt werden."},

  { "DS_DELETE_ERROR", 
    "Datenbankeintrag kann aus Directory Service nicht gelöscht werden."},

  { "DS_AUTHENTICATION_ERROR", 
    "Ungültige Zugangsdaten für Directory Service."},

  { "DS_ACCESS_CTL_ERROR", 
    "Zugriffsverletzung bei Directory Service."},

  { "DS_UNKNOWN_ERROR", 
    "Unbekannter Fehler bei dem Versuch, auf Directory Service zuzugreifen."},

  { "DSI_CREATE_ERROR", 
    "Directory Service-Integration kann nicht konfiguriert werden."},

  { "DSI_IMPORT_CERTIFICATE_ERROR", 
    "Zertifikat kann nicht in Oracle-Wallet importiert werden."},

  { "NO_SCHEMA_ERROR", 
    "Oracle Schema ist in dem Directory Service nicht vorhanden."},

  { "INCOMPATIBLE_SCHEMA_ERROR", 
    "Inkompatible Version von Oracle Schema"},
  
  { "REQUIRED_SCHEMA_NOTE", 
    "Die Registrierung einer Oracle Database 10g erfordert Oracle Schema Version {0} oder höher. Die aktuelle Version des Oracle-Schemas in Ihrem Directory Service ist {1}."},

  { "ASM_INSTANCE_NOT_VALIDATED", 
    "ASM konnte nicht validiert werden. Es ist keine einzelne Datenträgergruppe von ASM gemountet."},

  { "ASM_HOME_NOT_FOUND", 
    "Grid-Infrastruktur- oder Clusterware-Standardverzeichnis nicht gefunden. ASM muss unter diesem Standardverzeichnis ausgeführt werden. "},
    
  { "NOT_CONNECT_AS_SYSDBA",
     "Sie haben keine BS-Authentifizierung für die Anmeldung bei ASM mit der SYSDBA-Rolle. Die Datenbank erfordert diese Berechtigung, um ASM zur Speicherung zu verwenden."},
     
  { "LOCAL_ASM_NOT_FOUND",
     "Das unter {0} konfigurierte ASM konnte nicht gefunden werden. Verwenden Sie ASMCA zur Konfiguration von ASM."},
     
  { "ASM_CONNECTION_PROBLEM",
     "Anmeldung bei ASM wegen folgendem Fehler nicht möglich:\n "},

  { "NO_CONTEXT_ERROR", 
    "Oracle Schema ist in dem Directory Service nicht vorhanden."},

  { "INCOMPATIBLE_CONTEXT_ERROR", 
    "Inkompatible Oracle Context-Version."},
    
  { "REQUIRED_CONTEXT_NOTE", 
    "Die Registrierung einer Oracle Database 10g erfordert Oracle Context Version {0} oder höher. Die aktuelle Version von Oracle Context in Ihrem Directory Service ist {1}."},

  { "INCOMPATIBLE_RDBMS_SCHEMA_ERROR", 
    "Inkompatible Version des RDBMS-Schemas."},
  
  { "REQUIRED_RDBMS_SCHEMA_NOTE", 
    "Die Registrierung einer Oracle 10g Database erfordert Version {0} oder höher für das RDBMS-Schema. Die aktuelle Version des RDBMS-Schemas in Ihrem Directory Service ist {1}."},

  { "INCOMPATIBLE_RDBMS_CONTEXT_ERROR", 
    "Inkompatible Version von RDBMS Context."},
    
  { "REQUIRED_RDBMS_CONTEXT_NOTE", 
    "Die Registrierung einer Oracle 10g Database erfordert Version {0} oder höher für RDBMS Context. Die aktuelle Version von RDBMS Context in Ihrem Directory Service ist {1}."},

  { "DS_UPGRADE_NODE", 
    "Upgraden Sie den Directory Service, und wiederholen Sie die Registrierung der Datenbank."},

  { "WALLET_CREATE_ERROR", 
    "Datenbankeintrag kann im Datenbank-Wallet nicht erstellt werden."},

  { "WALLET_DELETE_ERROR", 
    "Datenbankeintrag kann nicht aus dem Datenbank-Wallet gelöscht werden."},

  { "WALLET_MODIFY_ERROR", 
    "Das bestehende Datenbank-Wallet kann nicht geöffnet werden. Möchten Sie ein neues Datenbank-Wallet erstellen?"},

  { "WALLET_PASSWORD_ERROR", 
    "Ungültiges Wallet-Kennwort."},

  { "WALLET_PASSWORDS_DO_NOT_MATCH", 
    "Wallet-Kennwörter stimmen nicht überein."},

  { "WALLET_PASSWORD_POLICY_ERROR", 
    "Wallet-Kennwort muss mindestens acht Zeichen umfassen und eine Kombination von Buchstaben und Zahlen oder Sonderzeichen enthalten."},
    
  { "INVALID_CREDENTIALS",
    "Benutzername oder Kennwort ungültig"},
    
  {"OPTION_TABLESPACE_NOT_FOUND", 
    "Für die Datenbankoption {0} wurde kein Tablespace gefunden. Diese Option kann nicht in der Datenbank installiert werden. "},
    
  { "CONF_PSWD_NOT_SAME_TO_PSEW", 
    "Die beiden Kennwörter für die folgenden Benutzer stimmen nicht überein. Geben Sie zwei identische Kennwörter für jeden Benutzer ein:"},
    
  { "OUT_OF_RANGE", 
    "Das Feld \"{0}\" ist außerhalb des gültigen Bereichs. Geben Sie einen Wert zwischen {1} und {2} ein."},
    
  { "INVALID_PATH", 
    "Der Dateipfad {0} ist ungültig. Überprüfen Sie die Berechtigungen."},
    
  { "INVALID_DISKGROUP", 
    "Die Datenträgergruppe {0} ist ungültig."},
    
  { "SID_NULL", 
    "Keine SID gefunden."},
    
  { "PROCESS_ERROR", 
    "Fehler in Prozess: {0}"},
    
  
  { "MANUAL_NETWORK_UPDATE",
        "Netzwerkdateien \"{0}\" und \"{1}\" konnten für die Datenbank \"{2}\" nicht aktualisiert werden. Die folgenden Listener müssen aktualisiert werden:\n{3}.\nDies muss manuell geschehen.\nWeitere Einzelheiten finden Sie im \"Oracle Net Services Administrator''s Guide\"."},
   
  { "MANUAL_LISTENER_RELOAD",
        "Folgende Listener konnten nach Änderung der Netzwerkdatei \"{0}\" für die Datenbank \"{1}\" nicht neu geladen werden:\n{2}\nDies muss manuell geschehen.\nWeitere Einzelheiten finden Sie in \"Oracle Net Services Administrator''s Guide\"."},

  { "EXEC_ERROR", 
    "Beim Erstellen des folgenden Prozesses ist ein Fehler aufgetreten:\n{0}\nDer Fehler ist:\n{1}"},

  { "COMP_UPGRADE_ERROR", 
    " Fehler beim Komponentenupgrade:"},

  { "FILE_COPY_ERR", 
    "Datei \"{0}\" kann nicht in \"{1}\" kopiert werden."},

  { "FILE_ACCESS_ERR", 
    "Auf Datei \"{0}\" kann nicht zugegriffen werden. "},

  { "NOT_CLUSTER",
    "Wird nicht auf einem Cluster ausgeführt"},

  { "INVALID_CLUSTDB_HANDLE",
    "Handle zu der Cluster-Datenbank ist ungültig, \"{0}\"."},

  { "INVALID_ROLE",
    "Ungültige Rolle \"{0}\" für Benutzer \"{1}\" angegeben."},

  { "INSTANCE_NOT_EXISTS",
    "Instanz \"{0}\" gehört nicht zu der Cluster-Datenbank \"{1}\"."},

  { "INSTANCE_EXISTS",
    "Instanz \"{0}\" gehört schon zu der Cluster-Datenbank \"{1}\"."},

  { "ISEARCH_URL",
    "Der Wert von Net Service-Alias \"{0}\" konnte nicht abgerufen werden. Konfigurieren Sie die Net Service-Einträge, und führen Sie das Skript \"{1}\" manuell aus, um Oracle Ultra Search manuell zu konfigurieren."},

  { "INCORRECT_VARIABLE_FORMAT",
    "Falsches Variablenformat. Definieren Sie Variablen im Format <variable_name>."},

  { "VARIABLE_NOT_DEFINED", 
    "Variable \"{0}\" nicht definiert."},

  { "CREATE_LISTENER_PROFILE_FAILED", 
    "Profil für Listener \"{0}\" auf Knoten \"{1}\", \"{2}\" konnte nicht erstellt werden."},

  { "CREATE_GSD_PROFILE_FAILED", 
    "Profil für GSD auf Knoten \"{0}\", \"{1}\" konnte nicht erstellt werden."},

  { "CREATE_GSDS_PROFILE_FAILED", 
    "Profil für GSDs auf Knoten \"{0}\", \"{1}\" konnte nicht erstellt werden."},

  { "LISTENER_CONFIG_ERROR", 
    "Adressliste des Listeners \"{0}\" mit virtuellen IP-Adressen \"{1}\", {2} konnte nicht aktualisiert werden."},

  { "LISTENER_START_FAIL", 
    "Listener auf Knoten \"{0}\" von Cluster-Datenbank \"{1}\", \"{2}\" konnten nicht gestartet werden."},

  { "CLU_ALIAS_NOT_SUPPORTED", 
    "Alias von Cluster-Datenbank wird nicht unterstützt."},

  { "CLUSTDB_VIP", 
    "Cluster-Aliasadresse für die Cluster-Datenbank \"{0}\" konnte nicht abgerufen werden."},

  { "NODE_VIP", 
    "Virtuelle IP-Adresse für den Clusterknoten \"{0}\" konnte nicht abgerufen werden."},

  { "CREATE_SERVICE_FAILED", 
    "Konfiguration für Services \"{0}\" von Cluster-Datenbank \"{1}\", \"{2}\" konnte nicht erstellt werden."},

  { "MODIFY_SERVICE_FAILED", 
    "Konfiguration für Services \"{0}\" von Cluster-Datenbank \"{1}\", \"{2}\" konnte nicht geändert werden."},

  { "SERVICE_ALREADY_EXISTS", 
    "Service \"{0}\" für Cluster-Datenbank \"{1}\" ist schon vorhanden. Geben Sie einen anderen Service-Namen ein."},

  { "ENTER_DBCLUA_IPADDR", 
    "Geben Sie eine virtuelle IP-Adresse zur Definition des Datenbank-Cluster-Alias ein."},

  { "ENTER_IP_FOR_NODE", 
    "Geben Sie eine virtuelle IP-Adresse für den Knoten \"{0}\" ein."},

  { "ENTER_NETMASK_FOR_IP", 
    "Geben Sie eine Netzwerkmaske für IP-Adresse \"{0}\" ein."},

  { "INVALID_IP_ADDRESS", 
    "IP-Adresse \"{0}\" ist ungültig. Geben Sie eine gültige, nicht benutzte IP-Adresse ein."},

  { "UNKNOWN_IP_ADDRESS", 
    "IP-Adresse \"{0}\" nicht gefunden. Geben Sie eine gültige IP-Adresse ein."},

  { "IPADDRS_ALREADY_EXISTS", 
    "IP-Adresse \"{0}\" wird schon benutzt. Geben Sie eine nicht benutzte IP-Adresse ein."},

  { "INVALID_NETMASK_FORMAT", 
    "Ungültige Netzwerkmaske für \"{0}\"."},

  { "HAS_UTIL_NULL", 
    "Handle zu Util Class ist null."},

  { "NOT_PRIV_USER", 
    "Aktueller Benutzer \"{0}\" ist kein berechtigter Benutzer \"{1}\". Deshalb wird der Vorgang beendet."},

  { "SWITCH_USER_FAILED", 
    "Aktueller Benutzer \"{0}\" konnte nicht zu Oracle-Benutzer \"{1}\" gemacht werden."},

  { "FILE_NOT_RAW", 
    "Datei \"{0}\" ist kein Raw Device, \"{1}\"."},

  { "DIR_CREATE_ERROR", 
    "Verzeichnis \"{0}\" auf \"{1}\", \"{2}\" konnte nicht erstellt werden."},

  { "SVC_MGMT_SUMMARY",
    "Konfigurieren Sie Services für die Cluster-Datenbank \"{0}\"."},

  { "RETRIEVE_USER_FAILED",
    "Der aktuelle Benutzername konnte nicht abgerufen werden. Prüfen Sie, ob Oracle Cluster Ready Services (CRS) Stack ausgeführt wird, bevor Sie das Tool aufrufen."},

  { "ADD_INSTANCE_FAIL",
    "Instanzen {0} auf Knoten {1} von Cluster-Datenbank \"{2}\", {3} konnten nicht hinzugefügt werden."},

  { "INVALID_SERVICE_NAME",
    "Der Service-Name darf nur alphanumerische Zeichen und Unterstreichungszeichen enthalten. Er muss mit einem Buchstaben beginnen."},

  { "NO_PREF_INSTANCE",
    "Die folgenden Services haben keine bevorzugten Instanzen: \"{0}\". Wählen Sie mindestens eine Instanz als bevorzugte Instanz für jeden dieser Services, bevor Sie fortfahren."},

  { "NO_AVAIL_INSTANCE",
    "Die folgenden Services haben keine verfügbaren Instanzen: \"{0}\". Wählen Sie mindestens eine Instanz als verfügbare Instanz für jeden dieser Services, bevor Sie fortfahren."},

  { "NO_PREF_INSTANCE_AFTER_DELINST",
    "Wenn Sie Instanz \"{0}\" löschen, verbleiben Services \"{1}\" ohne weitere bevorzugte Instanzen. Wählen Sie eine Instanz als bevorzugte Instanz für jeden dieser Services, bevor Sie fortfahren."},

  { "NO_AVAIL_INSTANCE_AFTER_DELINST",
    "Wenn Sie Instanz \"{0}\" löschen, verbleiben Services \"{1}\" ohne weitere verfügbare Instanzen. Sie können jetzt eine Instanz als verfügbare Instanz für jeden dieser Services wählen oder diese Services weiter ohne verfügbare Instanzen für einen Failover ausführen. In beiden Fällen werden diese Services geändert, wenn Sie mit dem Löschen der Instanz fortfahren. "},

  { "START_SERVICE_FAILED",
    "Services \"{0}\" von Cluster-Datenbank \"{1}\", \"{2}\" konnten nicht gestartet werden."},

  { "STOP_SERVICE_FAILED",
    "Services \"{0}\" von Cluster-Datenbank \"{1}\", \"{2}\" konnten nicht gestoppt werden."},

  { "STOP_SERVICE_MEMBER_FAILED",
    "Member-Services \"{0}\" in Instanz \"{1}\", \"{2}\" konnten nicht gestoppt werden."},

  { "REMOVE_SERVICE_MEMBER_FAILED",
    "Member-Services \"{0}\" konnten nicht aus Datenbank \"{1}\", \"{2}\" entfernt werden."},

  { "NO_WRITE_PERMISSIONS",
    "Der Benutzer \"{0}\" hat keine Schreibberechtigungen für die Datei \"{1}\"."},

  { "NO_USER_EQUIV",
    "Für den Benutzer \"{0}\" ist keine Benutzer-Äquivalenz auf den Knoten \"{1}\" eingerichtet. Richten Sie die Benutzer-Äquivalenz ein, bevor Sie fortfahren."},

  { "RAW_FILE_NOT_EXIST_ON_NODE",
    "Das Raw Device \"{0}\" ist auf den Knoten \"{1}\" nicht vorhanden. Stellen Sie sicher, dass das Raw Device vorhanden und auf diesen Knoten sichtbar ist, bevor Sie fortfahren."},

  { "FILE_NOT_EXIST_ON_NODE",
    "Die Datei \"{0}\" ist auf Knoten \"{1}\" nicht vorhanden. Stellen Sie sicher, dass die Datei auf diesen Knoten vorhanden ist, bevor Sie fortfahren."},

  { "NON_MEMBER_NODES",
    "Die Knoten \"{0}\" sind nicht Bestandteil des Clusters. Stellen Sie sicher, dass die Clusterware auf diesen Knoten aktiv ist, bevor Sie fortfahren."},

  { "NON_CFS_FOLDER",
    "Das Verzeichnis \"{0}\" befindet sich nicht in der Cluster-Dateisystem-Partition, die von den Knoten \"{1}\" gemeinsam benutzt wird."},

  { "NON_CFS_FOLDERS",
    "Die Verzeichnisse \"{0}\" befinden sich nicht in den Cluster-Dateisystem-Partitionen, die von den Knoten \"{1}\" gemeinsam benutzt werden."},

  { "INVALID_DATAFILE_DESTINATION",
    "Ziel von Datendateien fehlt oder ist ungültig."},

  { "INVALID_RAW_MAPFILE",
    "Mappingdatei für Raw Devices fehlt oder ist ungültig."},

  { "RETRIEVE_RAWSIZE_FAILED", 
    "Größe von Raw Device \"{0}\", \"{1}\" konnte nicht abgerufen werden."},

  { "INVALID_RAWSIZE", 
    "Raw Device \"{0}\" mit physikalischer Größe \"{1}\", die von Oracle genutzt werden kann, ist kleiner als die angeforderte Größe \"{2}\". Geben Sie entweder ein größeres Raw Device an, oder vergrößern Sie das Raw Device."},

  { "VIPS_NOT_CONFIGURED", 
    "Virtuelle IP-Adressen sind nicht für Clusterknoten \"{0}\" konfiguriert. Führen Sie \"{1}\" als Benutzer \"{2}\" aus, um diese zu konfigurieren, bevor Sie den Vorgang \"{3}\" ausführen."},

  { "VIP_NOT_CONFIGURED", 
    "Virtuelle IP-Adresse ist nicht für Clusterknoten \"{0}\" konfiguriert. Führen Sie \"{1}\" als Benutzer \"{2}\" aus, um diese zu konfigurieren, bevor Sie den Vorgang \"{3}\" ausführen."},

  { "VIP_NOT_CONFIGURED_FOR_DB", 
    "Virtuelle IP-Adresse ist nicht für Clusterdatenbank \"{0}\" konfiguriert. Führen Sie \"{1}\" als \"{2}\" Benutzer aus, um sie zu konfigurieren, bevor Sie den Vorgang \"{3}\" ausführen."},

  { "INVALID_OS_CREDENTIALS", 
    "Ungültige Benutzerzugangsdaten.\n BS-Fehler: {0}"},

  { "INVALID_USER", 
    "Benutzername ungültig oder fehlt. Geben Sie einen ungültigen Benutzernamen ein."},
    
  { "INVALID_PASSWORD", 
    "Kennwort ungültig oder fehlt. Geben Sie ein gültiges Kennwort ein."},

  { "SERVICE_USERPASSWORD_USAGE",
    "BS-Benutzerkennwort für Anmeldung bei dem Datenbank-Service"},
    
  { "SERVICE_USERNAME_USAGE",
    "BS-Benutzeraccount für die Anmeldung bei dem Datenbank-Service"},
  
  { "EM_CONFIG_FAILURE",
       "Enterprise Manager-Konfiguration aufgrund von folgendem Fehler nicht erfolgreich -"},    
    
  { "EM_CONFIG_WARNING",
       "Enterprise Manager-Konfiguration erfolgreich. Folgende Warnmeldung wurde ausgegeben -"},   
       
  { "EMCA_SCRIPT_SUGGESTION",
       "Sie können die Konfiguration dieser Datenbank mit Enterprise Manager später wiederholen, indem Sie das Skript {0} manuell ausführen."},
        
  { "INVALID_SMTP",
       "Ungültiger oder fehlender SMTP-Server. Geben Sie einen gültigen SMTP-Server ein."},
    
  { "INVALID_EMAIL",
       "Ungültige oder fehlende E-Mail-Adresse. Geben Sie eine gültige E-Mail-Adresse ein."},
    
  { "DISABLE_BACKUP_QUESTION",
       "Sie haben automatische tägliche Backups Ihrer Datenbank aktiviert, haben jedoch keinen Fast Recovery-Bereich angegeben."},
       
  { "DISABLE_BACKUP_QUESTION2",
       "Möchten Sie fortfahren und das automatische tägliche Backup deaktivieren?"},
    
  { "DISABLE_EM_QUESTION",
       "Sie möchten die Datenbank lokal mit Enterprise Manager  verwalten, haben jedoch das Enterprise Manager Repository-Schema nicht hinzugefügt."},
       
  { "DISABLE_EM_QUESTION2",
       "Möchten Sie fortfahren und die lokale Verwaltung deaktivieren?"},
       
  { "INVALID_VALUE",
       "Geben Sie einen gültigen Wert für {0} ein."},
    
  { "PWD_INVALID_ERROR",
       "Fehlende oder ungültige Kennwörter."},
       
  { "SAME_PWD_MATCH_ERROR",
       "Die eingegebenen Kennwörter stimmen nicht überein."},
    
  { "PWD_MATCH_ERROR" ,
       "Die Kennwörter, die Sie für {0} eingegeben haben, stimmen nicht überein."},  
    
  { "SYSMAN_ALREADY_EXIST", 
       "Die Datenbank, für die ein Upgrade erforderlich ist, verfügt schon über ein SYSMAN-Schema. Löschen Sie dieses Schema, oder benennen Sie es um, um mit der EM-Konfiguration fortzufahren."},
    
  { "EM_REPOSITORY_FAILURE", 
       "Enterprise Manager Repository konnte nicht erstellt werden."},
  
  { "EMCA_REPOSITORY_SUGGESTION",
       "Sie können versuchen, das Enterprise Manager Repository später in dieser Datenbank zu erstellen, indem Sie das Skript {0} manuell ausführen."},
    
  { "EM_CONFIG_INCOMPLETE",
       "Enterprise Manager-Konfiguration konnte nicht abgeschlossen werden."},
       
  { "SYS_PASSWORD_USAGE",
       "SYS-Benutzerkennwort"},
       
  { "SYSMAN_PASSWORD_USAGE",
       "SYSMAN-Benutzerkennwort"},
    
  { "DBSNMP_PASSWORD_USAGE",
       "Kennwort von DBSNMP-Benutzer:"},
    
  { "HOST_USERNAME_USAGE",
       "Host-Benutzername für EM-Backup-Job"},
       
  { "HOST_PASSWORD_USAGE",
       "Host-Benutzerkennwort für EM-Backup-Job"},
   
  { "BACKUP_SCHEDULE_USAGE",
       "Täglicher Backup-Ausführungsplan in Form von hh:mm"},
   
  { "AGENT_HOME_USAGE",
       "Speicherort von zentralem Enterprise Manager Agent"},
    
  { "ASM_PASSWORD_USAGE",
       "SYS-Kennwort für ASM-Instanz"},
       
  { "SMTP_SERVER_USAGE",
       "Server für ausgehende Mails (SMTP-Server) für E-Mail-Benachrichtigungen"},
    
  { "EMAIL_ADDRESS_USAGE",
       "E-Mail-Adresse für E-Mail-Benachrichtigungen"},
    
  { "NOT_A_VALID_BROWSER",
       "{0} ist keine gültige ausführbare Browser-Datei. Verwenden Sie Ihren Standard-Browser zur Anzeige der Datei {1}"},
       
  { "OVERWRITE_DB_REG",
       "Eine Datenbank mit dem Namen \"{0}\" ist bereits mit dem Directory-Service registriert. Möchten Sie die bestehende Konfiguration überschreiben?"},
       
  { "FILE_DOES_NOT_EXIST",
       "Die angegebene Datei \"{0}\" ist nicht vorhanden. Geben Sie eine bestehende Datei an."},
    
  { "LISTENER_VALIDATE_ERROR",
       "Netzwerk-Listener-Ressourcen, die für die Real Application Clusters High Availability-Konfigurationen erforderlich sind, konnten nicht abgerufen werden. Führen Sie zunächst NetCA aus dem Grid Infrastructure-Standardverzeichnis aus, um den Standard-Listener \"LISTENER\" zu erstellen."},
    
  { "LISTENER_START_ERROR",
       "Netzwerk-Listener-Ressourcen, die für die Real Application Clusters High Availability-Konfigurationen erforderlich sind, konnten nicht gestartet werden."},
    
  { "DEFAULT_LSNR_NOT_COFG",
       "Standard-Listener \"LISTENER\" ist im Grid Infrastructure-Standardverzeichnis nicht konfiguriert. Führen Sie NetCA aus dem Grid Infrastructure-Standardverzeichnis aus, um den Standard-Listener zu konfigurieren."},
    
  { "LISTENER_MIGRATION_PROMPT",
       "Ältere Listener vor 12c wurden auf dem Cluster im Home {0} ermittelt. 12c-Datenbanken können nur mit 12c-Listenern registriert werden. Möchten Sie die bestehenden Listener zum aktuellen Oracle Home migrieren?"},

  { "DEFAULT_LISTENER_MIGRATION_PROMPT",
       "Ältere Standard-Listener vor 12c wurden auf dem Cluster im folgenden Home ermittelt: {0}. 12c-Datenbanken können nur mit 12c-Listenern registriert werden. Führen Sie \"netca /crsupgrade\" aus dem Grid Infrastructure-Standardverzeichnis aus, um den Standard-Listener in das Grid Infrastructure Home zu migrieren."},

  { "LISTENER_MIGRATION_FAILED",
       "Die Listener-Migration war nicht erfolgreich. Folgender Fehler wurde ausgegeben: {0}."},
    
  { "LISTENER_MIGRATION_START_FAILED",
       "Die Listener-Migration ist abgeschlossen, ein oder mehrere Listener konnten jedoch nicht gestartet werden."}, 
       
  { "LISTENER_EXTENSION_PROMPT",
       "\n\nEin lokaler Listener wurde erkannt und ist mit Port: {0} und Listener-Name: {1} konfiguriert. Sollen Listener automatisch auf Knoten {2} erstellt werden?  Wenn Sie den Listener mit anderen Eigenschaften konfigurieren möchten, führen Sie NetCA aus, bevor Sie fortfahren."},    
    
  { "LISTENER_DEFAULT_CREATE_PROMPT",
       "\n\nSollen Listener auf Port 1521 mit Präfix LISTENER automatisch auf Knoten {0} erstellt werden? Wenn Sie den Listener mit anderen Eigenschaften konfigurieren möchten, führen Sie NetCA aus, bevor Sie fortfahren."},

   
  { "LISTENER_CREATE_FAILED",
       "Listener konnte nicht erstellt werden. Folgender Fehler wurde ausgegeben: {0}. \n\nEs wird unbedingt empfohlen, NetCA zur Konfiguration von Listenern auszuführen, bevor Sie fortfahren. Möchten Sie mit dem Vorgang fortfahren?"},
       
  { "LISTENER_EXTENSION_FAILED",
       "Listener konnte nicht erweitert werden. Folgender Fehler wurde ausgegeben: {0}. \n\nEs wird unbedingt empfohlen, NetCA zur Konfiguration von Listenern auszuführen, bevor Sie fortfahren. Möchten Sie mit dem Vorgang fortfahren?"},

  { "RESTORE_FAILED",
       "Recovery Manager konnte die Datendateien nicht wiederherstellen. Einzelheiten finden Sie in den Logs."},

  { "OSM_NOT_RUNNING",
       "ASM-Ressource wird auf folgenden Knoten nicht ausgeführt: {0}. Stellen Sie sicher, dass die ASM-Ressource auf allen Knoten ausgeführt wird, bevor Sie fortfahren."},

  { "OSM_DG_NOT_MOUNTED",
       "Ressourcen der Datenträgergruppe \"{0}\" werden auf den Knoten \"{1}\" nicht ausgeführt. Datenbankinstanzen werden möglicherweise auf diesen Knoten nicht hochgefahren."},

  { "OSM_DG_NOT_MOUNTED_SI",
       "Datenträgergruppe \"{0}\" ist nicht vorhanden oder nicht gemountet."},
    
  { "OSM_DG_COMPATIBILTY_ERROR",
       "Datenträgergruppe \"{0}\" ist nicht für Datenbankverwendung kompatibel. Datenbankkompatible Attribute der Datenträgergruppe müssen gleich oder niedriger als der Wert des datenbankkompatiblen Initialisierungsparameters sein. \nDatenbankkompatibler Parameter ist auf \"{1}\" gesetzt, und das Datenbankkompatibilitätsattribut der Datenträgergruppe ist auf \"{2}\" gesetzt."},
  
  { "OSM_REMOTE_START_ERROR",
       "Fehler beim Starten der ASM-Instanz auf Knoten {0}:  {1}"},

  { "NO_ASM_INSTANCE_FOR_NODE",
       "Keine ASM-Instanz auf dem Knoten konfiguriert: {0}."},
    
  { "OSM_BASE_MISMATCH",
       "Legen Sie die Umgebungsvariable ORACLE_BASE auf denselben Wert für die ASM- und Datenbank-Standardverzeichnisse fest, und starten Sie den Assistenten neu."},

  { "OSM_REMOTE_NO_MOUNT",
       "Die Datenträgergruppe konnte auf Remote-Knoten {0} mit Verbindungs-Service {1} nicht gemountet werden. Stellen Sie sicher, dass der Listener auf diesem Knoten gestartet ist und die ASM-Instanz bei dem Listener registriert ist. Folgender Fehler wurde empfangen:\n\n {2}"},

  { "OSM_LOCAL_CONNECT_ERROR",
       "Fehler bei der Anmeldung bei der ASM-Instanz auf dem lokalen Knoten: {0}"},
 
  { "ASM_EXTEND_PROMPT",
       "ASM ist auf dem Cluster vorhanden, muss jedoch auf die folgenden Knoten erweitert werden: {0}. Soll ASM erweitert werden?"},

  { "ASM_EXTENSION_NOT_ALLOWED",
       "ASM ist auf dem Cluster vorhanden, muss jedoch auf die folgenden Knoten erweitert werden: {0}. ASM kann nicht automatisch erweitert werden, weil es aus einem {1} Standardverzeichnis konfiguriert wurde. Oracle empfiehlt, dass ein Upgrade von ASM auf Version {2} vorgenommen wird, bevor fortgefahren wird. Möchten Sie fortfahren, ohne ASM zu erweitern?"},
      
  { "ASM_NOT_STARTED_NO_MOUNT",
       "Datenträgergruppe konnte auf Knoten {0} nicht gemountet werden. Die ASM-Instanz auf Knoten {0} ist nicht hochgefahren."},
       
  { "CSS_UPGRADE_ERROR",
       "Für die ASM-Instanz in dem System wurde kein Upgrade auf 11g ausgeführt. Damit die 11g-Datenbank die 10g ASM-Instanz benutzt, muss ein Upgrade des Oracle Cluster Synchronization Service (CSS) auf 11g ausgeführt werden. \n\nFühren Sie das Skript \"{0}\" aus der Eingabeaufforderung für das Upgrade von CSS aus."},
       
  { "CSS_DOWN_ERROR",
       "Um Automatic Storage Management (ASM) zu benutzen, muss der Oracle Cluster Synchronization Service (CSS) hochgefahren und gestartet sein. \n\nFühren Sie das Skript \"{0}\" aus der Eingabeaufforderung aus, um CSS zu starten."},

  { "CSS_NOT_PRESENT_ERROR",
       "Um Automatic Storage Management (ASM) zu benutzen, muss der Oracle Cluster Synchronization Service (CSS) konfiguriert und gestartet sein. \n\nFühren Sie das Skript \"{0}\" aus der Eingabeaufforderung aus, um CSS zu konfigurieren und zu starten."},

  { "CSS_COMPATIBLE_ERROR",
       "Oracle Cluster Synchronization Service (CSS) wird aus einem 10g Oracle-Standardverzeichnis ausgeführt. 11g Automatic Storage Management (ASM) oder 11g-Datenbank erfordern ein Upgrade von CSS auf 11g. \n\nFühren Sie das Skript \"{0}\" aus der Eingabeaufforderung für das Upgrade von CSS aus."},

  { "ASM_HOME_NOTE1",
       "Oracle empfiehlt, dass die ASM-Instanz und Datenbanken, die diese ASM-Instanz zur Speicherung benutzen, aus separaten Oracle-Standardverzeichnissen ausgeführt werden. Ihre Auswahl führt dazu, dass die ASM-Instanz und die Datenbankinstanz aus demselben Oracle-Standardverzeichnis ausgeführt werden."},
       
  { "ASM_HOME_NOTE2",
       "Um mit der empfohlenen Konfiguration konform zu sein, können Sie ASM zuerst alleine konfigurieren und dann ein separates Oracle-Standardverzeichnis installieren, um die Datenbank zu erstellen."},

  { "CONTINUE_WITH_SELECTION",
       "Möchten Sie mit Ihrer Auswahl fortfahren?"},

  { "INVALID_CRS_ACTIVE_VERSION",
       "Die aktuelle Version von CRS ist: {0}. Nehmen Sie ein Upgrade von CRS auf Version 11.2 vor, bevor Sie fortfahren. Wenn gerade ein Rolling-Upgrade von CRS vorgenommen wird, muss dieses zuerst abgeschlossen werden."},

  { "ROOT_NOTE",
       "Sie müssen sich als Root anmelden, um dieses Skript auszuführen."},

  { "LOCALCONIFG_NOTE_1",
       "\n\nHINWEIS: Sie müssen\n  - die Datenbanken, die ASM und die ASM-Instanz verwenden, vor dem CSS-Upgrade herunterfahren."},

  { "LOCALCONIFG_NOTE_2",
       "\n  - abhängige OracleASMService+ASM stoppen."},

  { "LOCALCONIFG_NOTE_3",
       "\n  - die ASM-Instanz und diese Datenbank nach dem CSS Upgrade hochfahren."},

  { "LOCALCONIFG_NOTE_4",
       "\n  - sich als Root anmelden und dann das \"{0}\"-Skript aus der Eingabeaufforderung ausführen, um das Upgrade von CSS durchzuführen."},

  { "LOCALCONIFG_NOTE_5",
       "\n  - das \"{0}\"-Skript aus der Eingabeaufforderung ausführen, um das Upgrade von CSS durchzuführen."},
       
  { "INVALID_PORT",
       "Ungültige Portnummer. Geben Sie eine gültige Portnummer ein."},

  { "DATABASES_USING_ASM",
       "Datenbanken {0} benutzen die ASM-Instanzen. Löschen Sie diese Datenbanken, bevor Sie ASM-Instanzen löschen."},

  { "DATABASES_USING_ASM_LIKELY",
       "ASM-Instanzen können nicht aus Clusterware entfernt werden. Prüfen Sie, ob Datenbanken die ASM-Instanzen verwenden. Löschen Sie die Datenbanken, bevor Sie ASM-Instanzen löschen."},

  { "UNABLE_TO_STOP_ASM",
       "ASM-Instanzen können nicht gestoppt werden. Prüfen Sie, ob Datenbanken die ASM-Instanzen verwenden. Löschen Sie diese Datenbanken, bevor Sie ASM-Instanzen löschen. Wenn keine Datenbanken die ASM-Instanz verwenden, stoppen Sie die ASM-Instanzen mit srvctl und wiederholen den Vorgang."},

  { "ORA_ADR_PATH_NOT_SHARED",
       "Das Diagnostic-Zielverzeichnis \"{0}\" ist nicht in einer Cluster-Dateisystem-Partition enthalten, die von allen Knoten gemeinsam benutzt wird. Es wird empfohlen, dass das Diagnostic-Zielverzeichnis bei einer Real Application Cluster-Datenbank in einem Shared Dateisystem enthalten ist. Dadurch wird sichergestellt, dass die Diagnosedaten für alle Instanzen auf demselben Datenträger gespeichert sind. Um den Wert zu ändern, der für den Init-Parameter diagnostic_dest angegeben ist, können Sie auf die Schaltfläche ''Alle Initialisierungsparameter'' klicken. Möchten Sie fortfahren?"},

  { "ORA_ADR_PATH_IS_NOT_WRITABLE",
       "Diagnostic-Zielverzeichnis \"{0}\" ist nicht vorhanden oder ist auf allen Knoten schreibgeschützt. Erstellen Sie das Verzeichnis, und versehen Sie es auf allen Knoten mit Schreibzugriff, um fortzufahren."},
  
  { "DIR_CREATE_ERROR_OPS",
       "Directory \"{0}\" konnte nicht auf allen Knoten erstellt werden."},
    
  { "DIR_NOT_WRITABLE_OPS", 
       "Der Verzeichnispfad \"{0}\" in dem gemeinsamen Speicherort ist schreibgeschützt."},
    
  { "ERROR_CREATING_DIR_ON_SHARED_LOC",
       "Verzeichnis \"{0}\" konnte auf Shared Device nicht erstellt werden."},             
  
  { "DB_NAME_LENGTH",
       "Der Datenbankname muss 1 bis 8 Zeichen umfassen."},
    
  { "DB_NAME_VALID_CHARS",
       "Ungültiger Datenbankname. Der Datenbankname darf nur Buchstaben, Zahlen oder die Zeichen \"_\", \"#\" oder \"$\" enthalten."},
    
  { "DB_DOMAIN_LENGTH",
       "Der Datenbank-Domainname muss 0 bis 128 Zeichen umfassen."},
    
  { "DB_DOMAIN_VALID_CHARS",
       "Ungültiger Datenbank-Domainname. Der Datenbank-Domainname darf nur alphanumerische Zeichen, Zahlen oder die Zeichen \".\", \"-\", \"_\", \"#\" oder \"$\" enthalten."},
    
  { "SID_LENGTH_NT",
       "Der SID-Name muss 1 bis 64 alphanumerische Zeichen umfassen."},
    
  { "SID_LENGTH_UNIX",
       "Der SID-Name muss 1 bis 12 alphanumerische Zeichen umfassen."},
    
  { "SID_LENGTH_VALID_CHARS",
       "Der SID-Name darf nur alphanumerische Zeichen enthalten."},
    
  { "SID_EXISTS",
       "Die SID (Oracle System Identifier) \"{0}\" ist schon vorhanden. Geben Sie eine andere SID an."},
    
  { "SID_EMPTY",
       "Die SID (Oracle System Identifier) wurde nicht eingegeben. Geben Sie eine gültige SID an."},
  { "SID_DOES_NOT_EXIST",
       "Der Oracle System Identifier (SID) ist nicht vorhanden."},
       
  { "USER_NAME_EMPTY",
       "Benutzername wurde nicht eingegeben. Geben Sie einen gültigen Benutzernamen ein."},    
  { "PASSWORD_EMPTY",
       "Kennwort wurde nicht eingegeben. Geben Sie ein gültiges Kennwort ein."},
  { "OVERWRITE_WARNING",
	     "Die folgenden Dateien werden beim Erstellen der Datenbank überschrieben. \n"+
	     "Wenn diese Dateien nicht überschrieben werden sollen, klicken Sie auf \"Nein\" und ändern die Dateinamen/Speicherorte.\n"},
   { "INSUFFICIENT_DISK_SPACE",
	     "Sie haben nicht genügend Datenträgerspeicher, um die Datenbank zu erstellen."}, 
   { "INSUFFICIENT_SPACE_BY_VOLUME",
	     "Sie benötigen mindestens {1} KB auf {0}, es sind jedoch nur {2} KB verfügbar."},
   { "INSUFFICIENT_SPACE_BY_DISKGROUP",
	     "Sie benötigen mindestens {1} MB auf Datenträgergruppe {0}, es sind jedoch nur {2} MB verfügbar."},
   { "CONTINUE_CONFIRM",
	     "Möchten Sie fortfahren?"},	  
   { "ASK_MORE_SPACE",
	     "Weisen Sie mehr freie Datenträgerkapazität zu."},	 
   { "ASK_MORE_DISKGROUP_SPACE",
	     "Fügen Sie weiteren Speicherplatz zu den ausgewählten Datenträgergruppen hinzu, oder wählen Sie Datenträgergruppen mit genügend freiem Speicherplatz für das Erstellen der Datenbank."},	
   { "INSUFFICIENT_SPACE_TO_COPY_ONE_FILE",
	     "Sie benötigen mindestens {0} KB auf {1}, um die Datei in {2} zu kopieren, es sind jedoch nur {3} KB verfügbar."},
	 
	{ "CANNOT_VERIFY",
	  "Kennwörter können nicht geprüft werden, weil:\n {0}."},
	{ "INVALID_PATH_NAME",
	  "Der angegebene Wert {0} ist ungültig."},
	{ "NO_WRITE_PERMISSION_IN_DIR",
	  "Der Benutzer hat keine Schreibberechtigung für das angegebene Verzeichnis oder die Datei {0}."},
	  { "DISKGROUP_NOT_EXIST",
      "Die angegebene Datenträgergruppe {0} ist nicht vorhanden."},
    { "NO_ASM_PRESENT",
	  "Keine ASM-Instanz auf dem Host verfügbar."},
    { "NEED_ASM_CREDENTIALS",
	  "Sie benötigen ASM-Zugangsdaten, um sich bei der ASM-Instanz anzumelden."},
    { "ASM_NOT_RUNNING",
	  "Die auf diesem Knoten konfigurierte ASM-Instanz kann nicht hochgefahren werden. Um fortzufahren, muss die ASM-Instanz hochgefahren und gestartet sein."},    
	{ "DATABASE_OPTION_NOT_CHECKED", 
	  "Schwerwiegender Fehler beim Ermitteln, ob Datenbankoption \"{0}\" vorhanden ist."},
	{ "MOVE_DATAFILE_RESON",
	  "Speicherort für das Verschieben von Datendateien"},
	{ "PASSWORD_NOT_COMPLEX",
	  " Das eingegebene Kennwort entspricht nicht den von Oracle empfohlenen Richtlinien. Ein Kennwort muss mindestens 8 Zeichen umfassen. Darüber hinaus muss das Kennwort mindestens ein Zeichen in Großbuchstaben, ein Zeichen in Kleinbuchstaben und eine Ziffer enthalten."},
	{ "PASSWORD_NOT_COMPLEX_FOR_USERS",
	  "Das eingegebene Kennwort der folgenden Benutzer entspricht nicht den von Oracle empfohlenen Richtlinien für die Kennwortkomplexität. Ein Kennwort muss mindestens 8 Zeichen umfassen. Darüber hinaus muss das Kennwort mindestens ein Zeichen in Großschreibung, ein Zeichen in Kleinschreibung und eine Ziffer enthalten."},
	{ "PASSWORD_CONTAIN_QUOTE",
	  "Ein Kennwort darf keine einfachen oder doppelten Anführungszeichen enthalten."},
	{ "PASSWORD_CONTAIN_QUOTE_FOR_USERS",
	  "Das Kennwort für die folgenden Benutzer ist ungültig. Ein Kennwort darf keine einfachen oder doppelten Anführungszeichen enthalten:"},
	{ "PASSWORD_NOT_VALID_FOR_USER",
	  "Das Kennwort für den Benutzer \"{0}\" ist nicht gültig. Geben Sie ein gültiges Kennwort an."},
	{ "SERV_NAME_NOT_VALID",
	  "Der angegebene Servicename ist nicht gültig."},
	{ "SERV_NAME_SAME_AS_DB_SERV_NAME",
	  "Der Servicename \"{0}\" darf nicht identisch mit dem Standard-Datenbankservicenamen \"{1}\" sein."},	  
	{ "SERV_NAME_VALID_CHARS",
	  "Ungültiger Servicename. Der Servicename darf nur Buchstaben, Zahlen oder das Zeichen \"_\" enthalten."},
	{ "SERV_NAME_START_ALPHA",
	 "Ungültiger Servicename. Der Servicename muss mit einem Buchstaben beginnen."},
	 { "SERV_DOMAIN_NAME_VALID_CHARS",
	  "Ungültiger Servicedomainname. Der Servicedomainname darf nur Buchstaben, Zahlen oder die Zeichen \".\"', \"_\", \"#\" bzw. \"$\" umfassen."},
    { "SRV_DOMAIN_LENGTH",
      "Der Servicedomainname muss 0 bis 128 Zeichen umfassen."},
   
    { "INVALID_GI_ACTIVE_VERSION",
      "Die aktuelle Version von Oracle Grid Infrastructure lautet: {0}. Führen Sie ein Upgrade auf Version {1} oder höher von Oracle Grid Infrastructure durch, bevor Sie fortfahren."},

	{ "GI_ACTIVE_VERSION_MISMATCH",
      "Die aktive Version \"{0}\" von Oracle Grid Infrastructure stimmt nicht mit der Softwareversion \"{1}\" von Oracle Grid Infrastructure überein. Wird derzeit gerade ein Rolling-Upgrade von Oracle Grid Infrastructure vorgenommen, beenden Sie dieses erst."},	 
	
    { "CHECK_ORACLE_USER_FAILED",
      "Eigentümer des Oracle Home-Verzeichnisses konnte nicht geprüft werden: {0}"},
  
    { "RAC_ADMIN_GUIDE_REFERENCE",
      "Weitere Informationen erhalten Sie im Oracle Real Application Clusters Administration and Deployment Guide."},
    
    { "NOT_ENOUGH_SPACE_ON_DG",
      "Die Speicherkapazität des angegebenen Speicherorts für die Datenträgergruppe reicht nicht aus. Auf \"{1}\" sind nur {0} MB verfügbar"},
      
    { "XML_XSD_VALIDATION_ERROR",
      "{0}-Validierungsfehler in Zeile {1} Spalte {2}: {3}"},
      
    { "XML_XSD_PARSER_ERROR",
      "{0} Validierungsfehler: {1}"},
      
    // error messages for windows services upgrade
    { "WINDOWS_SERVICE_OH_USER_MISMATCH", 
       "Nur Oracle Home-Benutzer {0} kann Upgradevorgänge für die gewählte Datenbank ausführen."},  
       
    { "WINDOWS_SERVICE_LOCAL_SYSTEM_BLOCKED",
       "Ein lokaler Systembenutzer kann keinen Upgradevorgang an der Datenbank durchführen, die dem Oracle Home-Benutzer {0} entspricht"},
 
    { "WINDOWS_SERVICE_OH_USER_MISMATCH_MIGRATE", 
       "Nur Oracle Home-Benutzer {0} kann Migrationsvorgänge für die gewählte Datenbank ausführen."},  
       
    { "WINDOWS_SERVICE_LOCAL_SYSTEM_BLOCKED_MIGRATE",
       "Ein lokaler Systembenutzer kann keinen Migrationsvorgang an der Datenbank durchführen, die dem Oracle Home-Benutzer {0} entspricht"},
       
    { "WINDOWS_SERVICE_PASSWORD_EMPTY",
       "Benutzerkennwort für Oracle Home ist leer"},	  

    { "WINDOWS_SERVICE_PASSWORD_INCORRECT", 
       "Falsches Benutzerkennwort für Oracle Home."},  

    { "WINDOWS_SERVICE_PASSWORD_CHECK_FAILED",
       "Prüfung des Benutzerkennworts für das Oracle Home nicht erfolgreich."},

    { "WINDOWS_SERVICE_PASSWORD_CHECK_FAILED_DETAILS", 
       "Prüfung des Benutzerkennworts für das Oracle Home nicht erfolgreich. Zugrunde liegender Fehler: {0}"},
       
    { "SYSDBA_EMPTY_LOGIN_DATA",
       "In den Anmeldeinformationen von SYS-DBA sind leere Felder vorhanden"},      
     
    { "ERROR_RUNNING_KFOD", 
       "Fehler beim Abrufen der Datenträgergruppe mithilfe von kfod-Utility, {0}"}, 
       
    { "PORT_NOT_VALID", 
       "Der EM Express-Port \"{0}\" ist nicht gültig. Geben Sie einen gültigen, nicht verwendeten Port an"},
    
    { "SQL_SCRIPT_EXECUTION_FAILED", 
       "Fehler beim Ausführen von \"{0}\". Weitere Einzelheiten finden Sie in \"{1}\"."},
    
    { "RMAN_RECOVER_DATABASE_ERROR",
       "Fehler beim Wiederherstellen der Datenbank mit RMAN"},
       
    { "RMAN_START_DATABASE_ERROR", 
       "Fehler beim Starten der Datenbank mit RMAN"},
       
    { "RMAN_RESTORE_CONTROL_FILE_ERROR", 
       "Fehler beim Wiederherstellen der Kontrolldatei"},
       
    { "RMAN_UNABLE_TO_GET_UTIL_ERROR", 
       "RMANUtil kann nicht abgerufen werden"},
       
    { "RMAN_CONFIG_CLEAR_ERROR", 
       "Fehler beim Löschen der RMAN-Konfiguration"},
       
    { "RMAN_CONFIG_PARALLELISM_ERROR", 
       "Fehler beim Konfigurieren der RMAN-Parallelität"},
       
    { "RMAN_CATALOG_BACKUPS_ERROR", 
       "Fehler beim Katalogisieren der RMAN-Backups"},
       
    { "RMAN_UNCATALOG_BACKUPS_ERROR", 
       "Fehler beim Aufheben der Katalogisierung der RMAN-Backups"},
        
    { "RMAN_CREATE_BACKUP_PIECE_ERROR", 
       "Fehler beim Erstellen von Backup-Piece"},
       
    { "RMAN_BACKUP_CONTROL_FILE_ERROR", 
       "Fehler beim Backup der Kontrolldatei"},
       
    { "RMAN_MOUNT_DATABASE_ERROR", 
       "Fehler beim Mounten der Datenbank"},
       
    { "RMAN_SHUTDOWN_DATABASE_ERROR", 
       "Fehler beim Herunterfahren der Datenbank"},
    
    { "RMAN_SWITCH_DATABASE_ERROR", 
       "Fehler beim Wechsel zu Datenbankkopie"},
    
    { "RMAN_RECOVER_HOT_BACKUP_ERROR", 
       "Fehler beim Wiederherstellen aus Onlinebackup"},
    
    { "RMAN_CREATE_HOT_BACKUP_ERROR", 
       "Fehler beim Erstellen von Onlinebackup"},
    
    { "RMAN_CREATE_OFFLINE_BACKUP_ERROR", 
       "Fehler beim Erstellen von Offlinebackup"},
    
    { "RMAN_RESTORE_PDB_BACKUP_PIECE_ERROR", 
       "Fehler beim Wiederherstellen von PDB-Backup-Piece"},
    
    { "RMAN_CLEAN_DATAFILE_ERROR", 
       "Fehler beim Bereinigen der Datendateikopie"},
       
    { "INVALID_ARGUMENT_FOR_ORADIM_COMMAND", 
       "Ungültiges Argument \"{0}\" für den Befehl \"oradim\" übergeben."}

 };
}
