/*
 * Supplies the Italian text for a set of user-interface labels, questions, notes and progress
 * messages, keyed by fixed string identifiers. The class is a ListResourceBundle, so
 * ResourceBundle lookup picks it by the "_it" suffix of its name when the requested locale is
 * Italian. On the first key lookup, ListResourceBundle builds its own table from the pairs that
 * getContents returns. Keys that are not found here are looked up in a parent bundle, when one is
 * set. Values that hold {0} are patterns for MessageFormat, which puts the argument in place of
 * {0} when the message is formatted.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

/**
 * Every value is a String, so callers can read entries with getString as well as getObject. Adding
 * a key needs only a new pair in contents. No method here has to change, because the inherited
 * lookup code reads the whole array.
 */
public class StringList_it extends ListResourceBundle
{
  /**
   * Each inner array is a pair: the key first, then the Italian value. ListResourceBundle throws
   * NullPointerException when it builds its table if any key or value is null, so neither may be
   * null. Literals joined with + are compile-time constants, so the splits only wrap long lines in
   * the source. Unicode escapes are resolved by the compiler, which keeps the source ASCII while
   * the runtime strings hold the accented letters. Values that are passed through MessageFormat
   * write each apostrophe as two, as in "l''operazione". A single quote there would start a quoted
   * section and leave {0} unreplaced. Leading and trailing spaces, as in PROGRESS_SUFFIX and
   * NO_AGENTS_FOUND, are part of the value, and the \n in SERVICE_CONFIGURATION_INFO produces a
   * line break.
   */
  static final Object[][] contents = { { "OK_BUTTON", "OK" }, { "CANCEL_BUTTON", "Annulla" }, { "STOP_BUTTON", "Arresta" }, { "DONE_BUTTON", "Fine" },

  { "DISMISS_BUTTON", "Chiudi" }, { "HELP_BUTTON", "?" }, { "BROWSE_BTN", "Sfoglia..." }, { "ADD_LABEL", "Aggiungi" }, { "REMOVE_LABEL", "Rimuovi" }, { "YES_LABEL",
      "S\u00ec" }, { "NO_LABEL", "No" },

  { "ERROR_SUBTITLE", "Errore" }, { "INFO_SUBTITLE", "Informazioni" }, { "WARNING_SUBTITLE", "Avvertenza" }, { "FATAL_SUBTITLE", "Irreversibile" },

  { "PROGRESS_SUFFIX", " in corso" }, { "CANCEL_OPERATION_PROGRESS",
      "Si desidera interrompere l''avanzamento dell''operazione \"{0}\"?" }, { "LOGS_LOCATION",
          "I file di log per l''operazione corrente sono posizionati in:" }, { "CURRENT_SQL_SCRIPT", "Esecuzione dello script SQL: {0}" },

  /* Component names */
  { "JSERVER_NAME", "Oracle JVM" }, { "JSERVER_OPR_NAME", "Aggiunta di Oracle JVM" }, { "ORACLE_TEXT_NAME", "Oracle Text" }, { "ORACLE_TEXT_OPR_NAME",
      "Aggiunta di Oracle Text" }, { "IMEDIA_NAME", "Oracle Multimedia" }, { "IMEDIA_OPR_NAME", "Aggiunta di Oracle Multimedia" }, { "SPATIAL_NAME",
          "Oracle Spatial" }, { "SPATIAL_OPR_NAME", "Aggiunta di Oracle Spatial" }, { "CWMLITE_NAME", "Oracle OLAP" }, { "CWMLITE_OPR_NAME",
              "Aggiunta di Oracle OLAP" }, { "ISEARCH_NAME", "Oracle Ultra Search" }, { "ISEARCH_OPR_NAME",
                  "Aggiunta di Oracle Ultra Search" }, { "OMS_NAME", "Oracle Label Security" }, { "OMS_OPR_NAME",
                      "Aggiunta di Oracle Label Security" }, { "OPS_NAME", "Viste di database cluster" }, { "XDB_NAME", "Oracle XML DB" }, { "XDB_OPR_NAME",
                          "Aggiunta di Oracle XML DB" }, { "APEX_NAME", "Oracle Application Express" }, { "CLEANUP_NAME",
                              "Cleanup dei passi non riusciti" }, { "APEX_OPR_NAME", "Aggiunta di Oracle Application Express" }, { "OWB_NAME",
                                  "Oracle Warehouse Builder" }, { "OWB_OPR_NAME", "Aggiunta di Oracle Warehouse Builder" }, { "DV_NAME",
                                      "Oracle Database Vault" }, { "DV_OPR_NAME", "Aggiunta di Oracle Database Vault" },

  /******************************************************************************
   * Automated Maintenance
   *****************************************************************************/
  { "AUTOMATED_PAGE_TITLE", "Task di gestione automatici" }, { "AUTOMATED_TASK_LABEL", "Abilita task di gestione automatici" },

  { "AUTOMATED_PAGE_DESC",
      "Oracle Database 11g permette di gestire automaticamente i task di gestione come la raccolta delle statistiche dell'optimizer e i report "
          + "proattivi sugli advisor. Questi task vengono eseguiti in una finestra di gestione predefinita e il loro consumo di CPU viene rallentato "
          + "per evitare che interferiscano con le normali attivit\u00E0 dell'utente. Le finestre di gestione predefinite vanno dalle 10.00 alle 14.00 "
          + "nei giorni feriali e durante tutta la giornata nei fine settimana. \u00C8 possibile modificare questi valori predefiniti utilizzando in "
          + "qualsiasi momento Enterprise Manager. " },

  { "AUTOMATED_PAGE_DESCRIPTION", "Oracle Database 11g consente di gestire automaticamente i task di gestione, ad esempio la raccolta delle "
      + "statistiche dell'optimizer e i report proattivi sugli advisor." },

  { "AUTOMATED_DBUA_PAGE_NOTE",
      "Nota: le modifiche alla configurazione apportate ai task di gestione automatici di Oracle Database 10g "
          + "verranno conservate durante l'aggiornamento " },

  /******************************************************************************
   * Database Components
   *****************************************************************************/
  { "ODM_NAME", "Oracle Data Mining" }, { "ODM_OPR_NAME", "Aggiunta di Oracle Data Mining" }, { "SAMPLE_SCHEMA_NAME", "Schemi di esempio" },

  { "SAMPLE_SCHEMA_OPR_NAME", "Aggiunta degli schemi di esempio" }, { "EM_REPOSITORY_NAME", "Repository di Enterprise Manager" }, { "EM_REPOSITORY_OPR_NAME",
      "Aggiunta del repository di Enterprise Manager" }, { "NET_EXTENSIONS_NAME", "Oracle Database Extensions for .NET" }, { "NET_EXTENSIONS_OPR_NAME",
          "Aggiunta di Oracle Database Extensions for .NET" },

  /******************************************************************************
   * Specify Database Passwords
   *****************************************************************************/
  { "PSWD_CHANGE_DLG_TITLE", "Gestione password" },

  { "PSWD_CHANGE_DLG_DESC", "Blocca/sblocca gli account utente del database e/o modifica le password predefinite:" },

  { "DB_USER", "Nome utente" }, { "ACT_LOCKED", "Bloccare l'account?" }, { "USER_PSWD", "Nuova password" }, { "PASSWORD_HEADER", "Password" }, { "USER_PSWD_CONF",
      "Conferma password" },

  /******************************************************************************
   * Directory Service Tab Page
   *****************************************************************************/
  { "DS_TAB_TITLE", "Servizio di directory" }, { "DS_REG_QUESTION", "Si desidera registrare questo database con il servizio di directory?" },

  { "DS_REREG_ADDINST_QUESTION",
      "Il database \u00E8 registrato con il servizio di directory. Si desidera aggiornare la stringa "
          + "del descrittore Net nel servizio di directory con le informazioni di connessione per la "
          + "nuova istanza sul nodo {0}?" },

  { "DS_REREG_DELETEINST_QUESTION",
      "Il database \u00E8 registrato con il servizio di directory. Si desidera aggiornare la stringa "
          + "del descrittore Net nel servizio di directory per rimuovere le informazioni di connessione "
          + "per l''istanza da eliminare sul nodo {0}?" },

  { "DS_UN_REG_QUESTION", "Il database \u00E8 stato registrato con il servizio di directory. Annullare la registrazione del database?" },

  { "DS_REG_CREDENTIALS_QUESTION",
      "Immettere un DN (distinguished name, nome distinto) utente e una password per registrare "
          + "il database con il servizio di directory." },

  { "DS_UN_REG_CREDENTIALS_QUESTION",
      "Immettere un DN utente e una password per annullare la registrazione del database "
          + "con il servizio di directory." },

  { "DS_NO_REG_RADIO", "No, non registrare il database" }, { "DS_NO_REREG_RADIO", "No, non registrare la voce di database" }, { "DS_YES_REG_RADIO",
      "S\u00ec, registra il database" }, { "DS_YES_REREG_RADIO", "S\u00ec, aggiorna la voce di database" }, { "DS_KEEP_REG_RADIO",
          "No, mantieni il database registrato" }, { "DS_UN_REG_RADIO", "S\u00ec, annulla la registrazione del database" },

  { "DS_USER_NAME", "DN utente:" }, { "DS_PASSWORD_NAME", "Password:" },

  { "DS_REG_DB_DESC",
      "In questo modo i computer client potranno connettersi a questo database senza utilizzare "
          + "alcun file di denominazione locale (tnsnames.ora) e potranno inoltre utilizzare la "
          + "funzione Oracle Enterprise User Security." },

  { "DS_UN_REG_DB_DESC",
      "Per connettersi a questo database i client dovranno disporre di un file di denominazione " + "locale (tnsnames.ora)." },

  { "WALLET_NOTE",
      "Come parte della procedura di registrazione del database, verr\u00E0 creato un wallet Oracle "
          + "per il database con le credenziali adatte per l'autenticazione della password tra "
          + "questo database e il servizio di directory. Fornire una password per il nuovo wallet "
          + "del database." },

  { "WALLET_PASSWORD", "Password Wallet:" }, { "CONFIRM_PASSWORD", "Confermare la password:" },

  { "WALLET_UN_REG_NOTE", "Fornire la password del wallet del database per annullare la registrazione del database." },

  { "REGENERATE_DB_PASSWORD", "Rigenera password del database..." }, { "REGENERATE_DB_PASSWORD_TITLE", "Rigenera password del database" },

  { "REGENERATE_DB_PASSWORD_NOTE",
      "Nota: la password del database verr\u00E0 aggiornata nel wallet solo dopo aver fatto clic su Fine." },

  { "WALLET_RE_GEN_NOTE", "Fornire la password del wallet del database per aggiornare la password del database nel wallet." },

  { "DS_RE_GEN_CREDENTIALS_QUESTION",
      "Immettere un DN (distinguished name, nome distinto) utente e una password per aggiornare "
          + "la password del database nel servizio di directory." },

  { "DS_UPDATE_CREDENTIALS_QUESTION",
      "Immettere un DN (distinguished name, nome distinto) utente e una password per aggiornare "
          + "la voce di database nel servizio di directory." },

  /* Listener Configuration Dialog */
  { "LISTENER_TAB_TITLE", "Listener" },

  { "LISTENER_CONF_DESC",
      "Esistono pi\u00f9 listener in questa Oracle home. Selezionare il listener per il quale si desidera " + "registrare questo database:" },

  { "REG_ALL_LISTENERS", "Registra il database con tutti i listener" },

  { "CONF_SELECTED_LISTENERS", "Registra il database solo con i listener selezionati" },

  { "AVAIL_LISTENERS", "Listener disponibili" }, { "SELECTED_LISTENERS", "Listener selezionati" },

  { "UPDATE_NET_FILES", "Aggiornamento dei file di configurazione di rete" },

  /******************************************************************************
   * Oracle XDB Configuration Page
   *****************************************************************************/
  { "XDB_TAB_TITLE", "Configurazione di Oracle XML DB" }, { "XDB_CONFIG_PORT", "Configura numeri porte" }, { "XDB_FTP_PORT", "Porta FTP:" }, { "XDB_HTTP_PORT",
      "Porta HTTP e WebDAV:" }, { "XDB_DEFAULT", "Utilizza valori predefiniti" },

  { "XDB_CUSTOM", "Specifica valori personalizzati" }, { "XDB_ENABLE", "Abilita protocolli XML DB" }, { "XDB_DISABLE", "Disabilita protocolli XML DB" },

  { "XDB_DESCRIPTION",
      "XML DB fornisce server di protocollo per i protocolli HTTP, FTP e WebDAV insieme al " + "database. Questi server "
          + "sono disponibili per l'accesso client all'avvio del database. I server di protocollo di XML DB sono implementati "
          + "mediante l'infrastruttura del server Oracle condiviso." },

  { "XDB_ENABLE_NOTE",
      "Questa operazione configurer\u00E0 XML DB nel database e "
          + "abiliter\u00E0 le connessioni client ai protocolli XML DB." },

  { "XDB_DISABLE_NOTE",
      "Questa operazione configurer\u00E0 XML DB nel database ma disabiliter\u00E0 " + "tutte le connessioni client ai protocolli XML DB." },

  { "XDB_DEFAULT_NOTE",
      "La porta predefinita per il protocollo FTP \u00E8 la 2100 e quella predefinita per i " + "protocolli HTTP e WebDAV \u00E8 la 8080." },

  { "XDB_PORT_NOTE",
      "Per motivi di sicurezza, le porte predefinite per HTTP, FTP e WebDAV sono impostate "
          + "su \"0\". \u00C8 possibile configurarle secondo le necessit\u00E0 del caso." },

  { "XDB_SECURE_FILES_NOTE",
      "Si pu\u00F2 scegliere di installare XML DB con la memorizzazione di file protetti, invece che con la "
          + "memorizzazione LOB. Se si sceglie questa opzione, la memorizzazione non pu\u00F2 essere cambiata in LOB." },

  { "XDB_SECURE_FILES_OPTION", "Utilizza file protetti per il repository di XML DB" },

  /******************************************************************************
   * Service Configuration Page
   *****************************************************************************/
  { "CONFIGURE_SERVICES", "Configurazione dei servizi" }, { "NONE", "Nessuno" }, { "BASIC", "Di base" }, { "PRECONNECT", "Pre-connect" },

  /******************************************************************************
   * Oracle Label Security Configuration Tab Page
   *****************************************************************************/
  { "OLS_REG_QUESTION", "Si desidera configurare Oracle Label Security con il servizio di directory?" },

  { "OLS_YES_REG_RADIO", "S\u00ec, configura con OID" }, { "OLS_NO_REG_RADIO", "No, non configurare con OID" }, { "OLS_REG_DESC",
      "Ci\u00f2 consentir\u00e0 la configurazione di OLS con OID." },

  { "OLS_DIP_CREDENTIALS_QUESTION",
      "Fornire un nome utente e una password DIP. Questo account utente " + "del database verr\u00E0 utilizzato da DIP." },

  { "OLS_DIP_USER_NAME", "Nome utente DIP" }, { "OLS_DIP_PASSWORD_NAME", "Password utente DIP" },

  /******************************************************************************
   * Virtual IP Page
   *****************************************************************************/
  { "VIRTUAL_IP_INFO",
      "Gli indirizzi IP virtuali sono necessari per configurare i nodi del database e i " + "nodi cluster per Real Application Clusters High Availability." },

  { "VIP_TAB_TITLE", "Indirizzi IP virtuali" }, { "DB_VIP_SELECT_DESC",
      "Selezionare l'indirizzo IP virtuale che si desidera configurare per l'alias del cluster di database:" },

  { "DB_CLUA_MSG", "Immettere l'indirizzo IP virtuale per l'alias del cluster di database" },

  { "NODE_NAME", "Nome nodo" }, { "IP_ADDRESS", "Indirizzo IP" }, { "IP_ALIAS", "Alias IP" }, { "IP_NETMASK", "Maschera di rete IP" },

  { "NODE_VIP_MSG", "Immettere l'indirizzo IP virtuale per i nodi" },

  /******************************************************************************
   * Database Services Page
   *****************************************************************************/
  { "DATABASE_SERVICES", "Servizi di database" }, { "SERVICE_DETAILS", "Dettagli servizi" }, { "DATABASE_SERVICE_DETAILS", "Dettagli per {0}" },

  { "SERVICE_CONFIGURATION_INFO",
      "Espandere la struttura e fare clic sui servizi del database Oracle "
          + "dal pannello sulla sinistra per visualizzare i dettagli dei " + "servizi nel pannello sulla destra.\n"
          + "Riesaminare i dettagli di configurazione per ogni servizio." },

  { "EDIT_LABEL", "Modifica" }, { "TAF_LABEL", "Criteri TAF" }, { "INSTANCE", "Istanza" }, { "NOT_USED", "Non utilizzato" }, { "PREFERRED", "Preferenziale" }, { "AVAILABLE",
      "Disponibile" },

  { "DB_SERVICES_PAGE_TITLE", "Servizi di database" }, { "ADD_SERVICE", "Aggiungere un servizio" }, { "ENTER_SERVICE", "Immettere il nome del servizio" }, { "SERVICE_NAME",
      "Nome di servizio" },

  { "PREFERRED_INSTANCE", "Istanze preferite" }, { "AVAILABLE_INSTANCE", "Istanze disponibili" }, { "INSTANCE_NOT_USED", "Istanze non utilizzate" },

  /******************************************************************************
   * Raw Device Configuration and Credential Options
   *****************************************************************************/
  { "CLUSTER_FILE_SYSTEM", "File system cluster" }, { "CLUSTER_FILE_SYSTEM_DESC", "Utilizzare il file system cluster per la memoria database." },

  { "DATAFILE_DESTINATION", "Specificare la destinazione dei file di dati" }, { "RAW_CONFIG_FILE", "Specificare il file di mapping delle unit\u00E0 raw" }, { "RAW_CONFIG_FILE_TITLE",
      "File di mapping delle unit\u00E0 raw" },

  { "SERVICE_CREDENTIALS_DESC",
      "Specificare il nome utente e la password che il servizio di database "
          + "utilizzer\u00E0 per accedere al sistema. L'account utente specificato deve avere il privilegio 'Log on as a service'." },

  { "OS_USER_NAME", "Nome utente sistema operativo:" }, { "OS_PASSWORD_LABEL", "Password:" }, { "SERVICE_CREDENTIALS_PAGE", "Credenziali del servizio" },

  /******************************************************************************
   * Specify Management Options Page
   *****************************************************************************/
  { "MANAGEMENT_OPTIONS_TITLE", "Opzioni di gestione" }, { "MANAGEMENT_AGENT_HOME", "Home dell'agente di gestione" }, { "EM_INFORMATION",
      "Configura Enterprise Manager" }, { "EM_OS_PASSWORD", "Password OS:" },

  { "EM_INFO",
      "Ogni database Oracle pu\u00F2 essere gestito centralmente tramite Oracle Enterprise "
          + "Manager Grid Control oppure localmente tramite Oracle Enterprise Manager Database Control. Scegliere "
          + "l'opzione di gestione che si desidera utilizzare per gestire questo database." },

  { "EM_CONFIGURE_OPTION", "Configurare il database con Enterprise Manager" }, { "CENTRAL_MODE", "Registra su Grid Control per gestione centralizzata" }, { "SELECT_OMS",
      "Servizio di gestione" }, { "NO_AGENTS_FOUND", "Nessun agente trovato          " },

  { "LOCAL_MODE", "Configura Database Control per gestione locale" }, { "ENABLE_EMAIL", "Abilita notifiche degli avvisi" },

  { "SMTP_SERVER", "Mail server in uscita (SMTP):" }, { "EMAIL_ADDRESS", "Indirizzo di posta elettronica destinatario:" },

  { "EM_WARNING",
      "La gestione tramite Enterprise Manager non \u00E8 disponibile perch\u00E9 su questo computer "
          + "non sono presenti agenti centrali e l'installazione selezionata non include script "
          + "per la creazione del repository di Enterprise Manager." },

  { "SAME_PASSWORDS", "Utilizzare la stessa password per tutti gli account" },

  { "DIFFERENT_PASSWORDS", "Utilizzare password diverse" }, { "ENABLE_BACKUP", "Abilita backup su disco giornaliero nell'area di recupero" },

  { "START_TIME", "Ora di inizio backup:" }, { "AM_LABEL", "AM" }, { "PM_LABEL", "PM" }, { "DATABASE_CREDENTIAL_GROUP", "Credenziali database" },

  /******************************************************************************
   * Specify Recovery Options Page
   *****************************************************************************/
  { "DATABASE_RECOVERY_AREA_TITLE", "Configurazione recupero" }, { "RECOVERY_PAGE_DESC", "Scegliere le opzioni di recupero per il database:" },

  { "RECOVERY_AREA_OPTION", "Specificare l'area di recupero rapido" }, { "RECOVERY_AREA_DESC",
      "Oracle raccomanda di posizionare i file di database e i file di recupero su " + "dischi fisici diversi per garantire la protezione dei dati e le prestazioni." },

  { "RECOVERY_AREA", "Area di recupero rapido:" }, { "RECOVERY_AREA_SIZE", "Dimensione dell'area di recupero rapido:" },

  { "DB_RECOVERY_FILE_DEST_LABEL",
      "L'area di recupero rapido \u00E8 una posizione su disco gestita da "
          + "Oracle e usata per memorizzare e recuperare i file correlati. Oracle raccomanda "
          + "di configurare un'area di recupero rapido poich\u00E9 migliora nettamente velocit\u00E0, "
          + "affidabilit\u00E0 e gestibilit\u00E0 del processo di recupero del database." },

  { "ARCHIVE_LOG_DESC",
      "Se \u00E8 stata specificata l'area di recupero rapido, i log di "
          + "archivio verranno posizionati in tale area. Se si specificano "
          + "altre destinazioni dei log di archivio, verranno utilizzate al "
          + "posto dell'area di recupero rapido. Si consiglia di scrivere i "
          + "file di log di archivio in pi\u00f9 posizioni su dischi diversi." },

  /******************************************************************************
   * DatabaseCredentialsPage
   *****************************************************************************/
  { "SECURITY_INFO", "Per motivi di sicurezza, \u00E8 necessario specificare le password per i seguenti account utente." },

  { "DBSNMP_NOTE", "Nota: la password dell'utente DBSNMP verr\u00E0 modificata se l'account esiste gi\u00E0 nel database." },

  /******************************************************************************
   * Beacon
   *****************************************************************************/
  { "BROWSER_LOCATION", "Scegliere il browser da utilizzare:" }, { "FILE_NOT_EXIST_ERROR", "Il file specificato non esiste. Individuare un file valido." },

  /******************************************************************************
   * Oracle HTML DB tab page
   *****************************************************************************/
  { "HTMLDB_CUSTOMIZE_DESCRIPTION", "Si desidera configurare il gateway PL/SQL incorporato?" },

  { "EMBEDDED_GATEWAY_ENABLE", "S\u00ec, configura il gateway PL/SQL incorporato" },

  { "EMBEDDED_GATEWAY_DISABLE", "No, non configurare il gateway PL/SQL incorporato" },

  { "EMBEDDED_GATEWAY_ENABLE_NOTE",
      "Scegliere questa opzione per configurare automaticamente Oracle HTML " + "DB in modo che venga eseguito sul gateway PL/SQL incorporato. "
          + "L'uso del gateway incorporato semplifica la distribuzione utilizzando il " + "listener HTTP di " + "XML DB esistente nel database." },

  { "EMBEDDED_GATEWAY_DISABLE_NOTE",
      "Scegliere questa opzione se si desidera configurare manualmente Oracle " + "HTML DB per l'esecuzione su Oracle HTTP Server e mod_plsql "
          + "oppure se si desidera configurare manualmente il gateway incorporato, " + "in un secondo momento." },

  { "HTMLDB_LANGUAGES_DESC",
      "Se si desidera eseguire HTML DB in una lingua diversa dall'inglese, " + "selezionare la lingua desiderata dalla lista. "
          + "Nota: la lingua inglese viene installata anche se si " + "seleziona un'altra lingua." },

  { "LANGUAGE_LABEL", "Lingua:" }, { "NO_ADDITIONAL_LANGUAGE", "<Nessuna lingua aggiuntiva>" },

  /******************************************************************************
   * ASM Storage and Password
   *****************************************************************************/
  { "ASM_PASSWORD_USAGE",
      "Specificare la password per connettersi all'istanza ASM. Tale password sar\u00E0 necessaria " + "all'agente EM per comunicare con ASM." },

  { "ASM_PASSWORD_LABEL", "Specificare la password ASMSNMP:" }, { "ASM_CONFIRM_PASSWORD_LABEL", "Confermare la password ASMSNMP:" }, { "ASM_PORT",
      "Porta listener ASM:" },

  /******************************************************************************
   * Database Storage Page
   *****************************************************************************/
  { "MULTIPLEX_REDO", "Multiplex di redo log e control file..." }, { "MULTIPLEX_REDO_TITLE", "Multiplex di redo log e control file" }, { "AUTOMATIC_ARCHIVAL",
      "Archiviazione automatica" }, { "ARCHIVE_LOG_FORMAT", "Formato file di log di archivio" }, { "ARCHIVE_LOG_DEST_LABEL", "Destinazioni log di archivio" },

  { "DB_CREATE_ONLINE_LOG_DEST_NOTE",
      "Si consiglia di scrivere i redo log e i control file in linea in pi\u00f9 posizioni su dischi "
          + "diversi per garantire una maggiore tolleranza degli errori." },

  { "DB_CREATE_ONLINE_LOG_DEST_LABEL", "Destinazioni dei redo log e dei control file" },

  /******************************************************************************
   * Storage Options
   *****************************************************************************/
  { "DATABASE_SELECTION", "Seleziona" },

  { "DG_NAME", "Nome gruppo di dischi" }, { "DG_SIZE", "Dimensione (MB)" }, { "DG_FREE", "Libero (MB)" }, { "DG_SIZE_UNIT", "Unit\u00E0" }, { "DG_REDUNDANCY",
      "Ridondanza" }, { "DG_STATE", "Stato" }, { "SIZE_GB", "Dimensione (GB)" },

  { "FREEMB_NOTE", "Nota: l'opzione Libero (MB) indica lo spazio libero disponibile considerando l'uso di copie sincronizzate." },

  { "SELECT_FROM_DISKGROUPS", "Seleziona gruppo di dischi" }, { "AVAILABLE_DG", "Gruppi di dischi disponibili" },

  /* ASM Disk Management Page */
  { "DG_ADD_DISK", "Aggiungi dischi" }, { "DG_NEW", "Crea nuovo" },

  /* ASM Mount/Dismount Dialog */
  { "MOUNT", "Esegui MOUNT" }, { "MOUNTALL", "Esegui MOUNT di tutti" },

  /* Manage Template Dialog */
  { "MANAGE_TEMPLATES", "Gestisci modelli" },

  { "OSM_MOUNTED_ON", "Installato su: {0}" },

  { "OSM_CREDENTIALS", "Credenziali ASM" },

  { "OSM_SPECIFIC_CREDENTIALS", "Password SYS specifica per ASM" },

  /* ASM ASMSNMP password Format Pattern */
  { "ASMSNMP_SPECIFIC_CREDENTIALS", "Immettere la password ASMSNMP specifica per ASM" },

  /* Progress Labels */
  { "HASI_DB_REGISTRATION", "Registrazione del database con Oracle Restart" },

  { "MGMT_DB_REGISTRATION", "Registrazione del database con Oracle Grid Infrastructure" },

  /* Parameters dialog */
  { "EDIT_ARCHIVE_PARAMS_TITLE", "Parametri log di archivio" },

  /* TaskType Listener Reconfiguration */
  { "LISTENER_CONFIGURATION", "Configurazione listener" },

  /* Management Options */
  { "LOCATION", "Posizione" }, { "MANAGEMENT_OPTIONS_DESC", "Specificare le opzioni di gestione per il database." },

  /* Manage Options */
  { "CONFIGURE_EM_EXPRESS", "Configura Enterprise Manager (EM) Database Express" },

  { "EM_EXPRESS_PORT", "Porta EM Database Express:" },

  { "REGISTER_GRID_CONTROL", "Registra con Enterprise Manager (EM) Cloud Control" },

  { "DEREGISTER_GRID_CONTROL", "Annulla la registrazione di Enterprise Manager (EM) Cloud Control" },

  { "OMS_HOST", "Host OMS:" }, { "OMS_PORT", "Porta OMS:" }, { "EM_ADMIN_PASSWORD", "Password amministratore EM:" }, { "EM_ADMIN_USERNAME",
      "Nome utente amministratore EM:" },

  /* CVU configuration Option. */
  { "REGISTER_CVU", "Configura database per i controlli CVU (Cluster Verification Utility)" },

  { "RUN_CVU_CHECKS", "Eseguire i controlli CVU (Cluster Verification Utility) periodicamente" },

  /* dbsnmp password invalid*/
  { "INVALID_DBSNMP_PASSWORD", "Password utente DBSNMP non valida " } };

  /**
   * Called by the inherited ListResourceBundle code when it first needs its lookup table, not once
   * for every key.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy. Every instance of this bundle therefore
    // shares the same pairs, and the lookup table is built from whatever the array holds at that
    // moment.
    return contents;
  }
}
