/*
 * Supplies Italian text for wizard screens under string keys: buttons, progress and status words,
 * log viewers, listener selection and directory-service registration prompts. For an Italian
 * locale, ResourceBundle.getBundle picks this class by its _it suffix and creates it through the
 * public no-argument constructor. On the first key lookup, getContents is called once and its
 * pairs are loaded into a map that serves every later lookup. A key absent here is looked up in
 * the parent bundle, if getBundle linked one.
 */
package oracle.sysman.assistants.util.wizard;

/**
 * Extending ListResourceBundle means handleGetObject and getKeys are already implemented over the
 * pairs from getContents, so this class only has to supply the table.
 */
public class WizardResourceBundle_it extends java.util.ListResourceBundle
{

    /**
     * Hands back the shared static array itself rather than a copy. ListResourceBundle reads it
     * once, on the first lookup, and caches the pairs in its own map. After that, any change to
     * the array is not seen by that bundle instance, although every instance shares the same
     * array.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each inner array is one {key, value} pair: the key must be a String and the value non-null,
     * or loading the bundle throws. Because the pairs go into a map, their order does not affect
     * lookup, and a key repeated further down would replace the earlier value. The {0} in
     * CANCEL_OPERATION_PROGRESS is a MessageFormat argument slot, and MessageFormat turns each
     * doubled apostrophe into one. Formatting that entry with "Installazione" yields: Si desidera
     * interrompere l'avanzamento dell'operazione "Installazione"? Plain getString returns the
     * stored text unchanged, doubled apostrophes included.
     */
    static Object contents[][] = {
        {
            "PROGRESS_SUFFIX", " in corso..."
        }, {
            "PROGRESS", "Stato di avanzamento"
        }, {
            "OK_BUTTON", "OK"
        }, {
            "CANCEL_BUTTON", "Annulla"
        }, {
            "STOP_BUTTON", "Arresta"
        }, {
            "DONE_BUTTON", "Fine"
        }, {
            "ALERT_LOG_LOCATION", "Posizione alert log:"
        }, {
            "DBCA_LOG_LOCATION", "Posizione log DBCA:"
        }, {
            "ALERT_LOG_BUTTON", "Alert log"
        }, {
            "ACTIVITY_LOG_BUTTON", "Log attività"
        }, {
            "LOGS_LOCATION", "I file di log per l''operazione corrente sono posizionati in:"
        }, {
            "CANCEL_OPERATION_PROGRESS", "Si desidera interrompere l''avanzamento dell''operazione \"{0}\"?"
        }, {
            "HEADER_IMAGE", ""
        }, {
            "HEADER_STEPS", "Passi"
        }, {
            "HEADER_TIME", "Ora"
        }, {
            "HEADER_STATUS", "Stato"
        }, {
            "STATUS_INGROGRESS", "In corso"
        }, {
            "STATUS_SUCCEEDED", "Terminato"
        }, {
            "STATUS_SKIPPED", "Saltato"
        }, {
            "ALERT_WINDOW_TITLE", "Alert log"
        }, {
            "ACTIVITY_WINDOW_TITLE", "Log attività"
        }, {
            "LOG_WINDOW_CLOSE", "Chiudi"
        }, {
            "SID_NOT_VALID", "SID non valido"
        }, {
            "SELECT", "Seleziona"
        }, {
            "NAME", "Nome"
        }, {
            "PORT", "Porta"
        }, {
            "ORACLE_HOME", "Oracle Home"
        }, {
            "NEED_MIGRATION", "Esegui migrazione"
        }, {
            "STATUS", "Stato"
        }, {
            "IS_EXISTING", "Esistenti"
        }, {
            "IS_REGISTERED", "Registrati"
        }, {
            "PROTOCOL", "Protocollo"
        }, {
            "DBUA_LSNR_DESC", "Selezionare i listener presso i quali è necessario registrare questo database. Per eventuali listener selezionati dalla Oracle home di origine verranno eseguite operazioni di migrazione e riavvio nella Oracle home di destinazione."
        }, {
            "DBUA_LSNR_NO_GRID_DESC", "Sono stati trovati alcuni listener nella Oracle home di destinazione. I listener trovati nella Oracle home di origine sono stati registrati dal database di origine. DBUA eseguirà la migrazione dei listener selezionati verso la Oracle home di destinazione. Durante il processo di aggiornamento, i listener selezionati verranno arrestati e riavviati. Per creare un nuovo listener nella Oracle home di destinazione, specificarne il nome e la porta."
        }, {
            "DBUA_LSNR_NEW_LSNR_OPTION", "Crea un nuovo listener"
        }, {
            "DBUA_LSNR_NEW_LSNR_NAME", "Nome listener:"
        }, {
            "DBUA_LSNR_NEW_LSNR_PORT", "Porta listener:"
        }, {
            "DBUA_LSNR_NEW_LSNR_HOME", "Oracle home di destinazione:"
        }, {
            "DBCA_LSNR_DESC", "Di seguito sono elencati i listener della home di Grid Infrastructure e della Oracle home del database. Per creare un nuovo listener nella Oracle home del database, specificarne il nome e la porta."
        }, {
            "DBCA_LSNR_NO_GRID_DESC", "Di seguito sono elencati i listener della Oracle home corrente. Per creare un nuovo listener nella Oracle home corrente, specificarne il nome e la porta."
        }, {
            "LISTENER_SELECTION", "Selezione listener"
        }, {
            "SELECT_FROM_LISTENER_TABLE", "Seleziona listener."
        }, {
            "DIRECTORY_SERVICE", "Servizio di directory"
        }, {
            "YES", "sì"
        }, {
            "NO", "no"
        }, {
            "DOWN", "Giù"
        }, {
            "UP", "Su"
        }, {
            "PORT_NOT_VALID", "La porta non è valida"
        }, {
            "LISTENER_NAME_EXISTS", "Il nome listener esiste già"
        }, {
            "PORT_EMPTY", "Campo Porta vuoto"
        }, {
            "LSNRNAME_EMPTY", "Campo Nome listener vuoto"
        }, {
            "DUPLICATE_LISTENER", "Listener duplicato"
        }, {
            "LISTENER_MIGRATION_VALDN", "Impossibile eseguire la migrazione del listener."
        }, {
            "DS_TAB_TITLE", "Servizio di directory"
        }, {
            "DS_REG_QUESTION", "Si desidera registrare questo database con il servizio di directory?"
        }, {
            "DS_UN_REG_QUESTION", "Il database è stato registrato con il servizio di directory. Annullare la registrazione del database?"
        }, {
            "DS_REG_CREDENTIALS_QUESTION", "Immettere un DN (distinguished name, nome distinto) utente e una password per registrare il database con il servizio di directory."
        }, {
            "DS_UN_REG_CREDENTIALS_QUESTION", "Immettere un DN utente e una password per annullare la registrazione del database con il servizio di directory."
        }, {
            "DS_NO_REG_RADIO", "No, non registrare il database"
        }, {
            "DS_YES_REG_RADIO", "Sì, registra il database"
        }, {
            "DS_KEEP_REG_RADIO", "No, mantieni il database registrato"
        }, {
            "DS_UN_REG_RADIO", "Sì, annulla la registrazione del database"
        }, {
            "DS_USER_NAME", "DN utente "
        }, {
            "DS_PASSWORD_NAME", "Password:"
        }, {
            "DS_REG_DB_DESC", "Ciò consente ai computer client di connettersi a questo database senza utilizzare alcun file di denominazione locale (tnsnames.ora) e inoltre di utilizzare la funzione Enterprise User Security."
        }, {
            "DS_UN_REG_DB_DESC", "Per connettersi a questo database i client dovranno disporre di un file di denominazione locale (tnsnames.ora)."
        }, {
            "CONFIRM_PASSWORD", "Confermare la password:"
        }, {
            "WALLET_PASSWORD", "Password wallet:"
        }, {
            "WALLET_DESC", "Nell'ambito della registrazione del database, verrà creato un wallet Oracle con credenziali adeguate per l'autenticazione della password tra questo database e il servizio di directory. Fornire la password per il nuovo wallet di database."
        }, {
            "CUSTOM_DB_NAME", "CN database"
        }, {
            "UN_REG_WALLET_DESC", "Fornire la password del wallet del database per annullare la registrazione del database."
        }
    };

    /**
     * getBundle creates the bundle reflectively, so this public constructor with no arguments must
     * remain. It has nothing to set up, since all of the text is in the static table.
     */
    public WizardResourceBundle_it()
    {
    }
}
