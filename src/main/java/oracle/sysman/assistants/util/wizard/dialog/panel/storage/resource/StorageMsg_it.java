/*
 * Supplies Italian text for the same storage-panel validation errors, warnings and confirmations,
 * under the same keys as the French bundle. ResourceBundle.getBundle creates the class for an
 * Italian locale. ListResourceBundle then reads getContents on the first lookup and maps each key
 * to its text, and a key not listed here is resolved through whatever parent bundle getBundle
 * links in.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

import java.util.ListResourceBundle;

/**
 * Holds one Italian String per key. Text containing {0} or {1} is a MessageFormat pattern, filled
 * with names such as a tablespace, a data file or a table item.
 */
public class StorageMsg_it extends ListResourceBundle
{
  /**
   * Empty public constructor, needed so ResourceBundle.getBundle can create the bundle by
   * reflection. The messages come entirely from the contents initializer.
   */
  public StorageMsg_it()
  {
  }


  /**
   * Hands back the contents array itself. It is read on the first lookup, after construction has
   * finished, so the field is already set when it is read.
   */
  public Object [][] getContents()
  {
    return contents;
  }


  /**
   * Each row is {key, text}. In LAST_DATAFILE_DELETION_ERROR, the doubled apostrophe in l''unico
   * becomes a single apostrophe under MessageFormat, so formatting it with a file name and USERS
   * reads "... è l'unico file di dati nella tablespace USERS ...". Rows with no placeholder, such
   * as TABLESPACE_SYS_TBS_ERROR, keep single apostrophes as written. Each key appears only once,
   * because the lookup maps a key to a single text.
   */
  public final Object[][] contents = {
    {"TABLESPACE_NAME_ERROR", "Immettere un nome di tablespace valido e univoco."},
    {"TABLESPACE_DUPLICATE_ERROR", "La tablespace specificata esiste gi\u00e0. Specificare un altro nome di tablespace."},
    {"TABLESPACE_SYS_TBS_ERROR", "\u00c8 possibile creare solo tablespace specifiche dell'utente."},
    {"TABLESPACE_LENGTH_ERROR", "La lunghezza del nome della tablespace deve essere minore di 30 caratteri."},
    {"NO_DATAFILE_ERROR", "La creazione di una tablespace richiede l'aggiunta di almeno un file di dati."},
    {"INVALID_FILENAME_ERROR", "Nome del file di dati non valido. Fornire un nome file con percorso assoluto."},
    {"LAST_DATAFILE_DELETION_ERROR", "{0} \u00e8 l''unico file di dati nella tablespace {1}. Non pu\u00f2 essere eliminato."},
    {"DIRECTORY_ERROR", "Immettere una directory valida."},
    {"FILE_NAME_ERROR", "Immettere un nome file valido."},
    {"RAW_DEVICE_ERROR", "Immettere un percorso di unit\u00e0 raw valido."},
    {"NO_DISKGROUP_ERROR", "Per creare un file di dati con Automatic Storage Management (ASM) \u00e8 necessario selezionare un gruppo di dischi. Verificare che i gruppi di dischi richiesti esistano e siano installati."},
    {"SIZE_ERROR", "Immettere la dimensione del file di dati."},
    {"MAX_SIZE_ERROR", "Immettere la dimensione massima del file di dati."},
    {"INCREMENT_ERROR", "Immettere il valore di incremento automatico per il file di dati."},
    {"INVALID_INC_ERROR", "La dimensione di incremento deve essere inferiore alla dimensione massima del file di dati."},
    {"INVALID_MAX_ERROR", "La dimensione del file di dati deve essere inferiore alla dimensione massima del file di dati."},
    {"ATTRIBUTE_REMOVAL_WARNING", "Rimuovere {0} {1}?"},
    {"ATTRIBUTE_REJECTION_WARNING", "Tutte le modifiche apportate a questa pagina andranno perse. Continuare?"},
    {"TABLESPACE_DELETION_MESSAGE", "Impossibile rimuovere la tablespace {0}. Questa \u00e8 una tablespace obbligatoria per creare il database."},
    {"INVALID_TABLESPACE_ALLOCATION_SIZE", "Dimensione allocazione tablespace non valida"},
    {"INVALID_TABLESPACE_EXTENT_MANAGEMENT", "La tablespace SYSAUX deve essere gestita localmente"},
    {"INVALID_TEMP_TABLESPACE_ALLOCATION", "Impossibile allocare in modo automatico la tablespace temporanea."},    
    {"INVALID_SYSAUX_TABLESPACE_ALLOCATION", "La tablespace SYSAUX deve essere allocata in modo automatico."},
    {"INVALID_ASSM_SELECTION_FOR_SYSTEM", "La tablespace SYSTEM non pu\u00f2 usare la gestione automatica dello spazio dei segmenti."},
    {"INVALID_ASSM_SELECTION_FOR_SYSAUX", "L'uso della gestione automatica dello spazio dei segmenti \u00e8 obbligatorio per la tablespace SYSAUX."},    
    {"TABLE_SELECTION_ERROR", "Selezionare una {0} valida."},
    {"ROW_DELETION_WARNING", "Si \u00e8 certi di voler eliminare questo {0}?"},
    {"CNTRL_NAME_ERROR", "Fornito nome control file non valido"},
    {"CNTRL_PATH_ERROR", "Fornito percorso control file non valido"},
    {"INVALID_REDO_GRP_NAME", "Nome di gruppo di redo log non valido"},
    {"INVALID_DATAFILE_INCREMENT_SIZE", "Fornita dimensione di incremento per il file di dati non valida"},
    {"INVALID_DATAFILE_MAX_SIZE", "Fornita dimensione massima per il file di dati non valida"},
    {"INVALID_DATAFILE_SIZE", "Fornita dimensione file non valida per il file di dati"},
    {"INVALID_DATAFILE_NAME", "Nome file di dati non valido"},
    {"GROUPID_REQUIRED_IN_OMF", "Fornire un nome gruppo per creare un membro di redo log su OMF"},
    {"TABLE_ROW_REMOVAL_ERROR", "Eliminazione di {0} non consentita"},
    {"INVALID_REDOLOG_SIZE", "Dimensione file del gruppo di redo log non valida"}
    
  };
}
