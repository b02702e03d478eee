/*
 * Provides Italian display text for the same storage editing screens, as a ListResourceBundle
 * whose whole content is one table of key/value rows. ResourceBundle.getBundle returns this class
 * when asked for an Italian locale. Lookups by key go through ListResourceBundle, which reads the
 * rows from getContents and answers from its own table. Keys not listed here resolve through the
 * parent bundle, if any. Values such as "Modifica {0}" carry placeholders for a caller to fill,
 * and values ending in " - " end with that separator, so any text joined to them follows the dash.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

import java.util.ListResourceBundle;

/**
 * The class name must remain the base name followed by "_it". The ResourceBundle lookup for an
 * Italian locale builds that name and loads the class reflectively. For a locale such as it_CH, it
 * also falls back to this class when no more specific one exists. Keys are case-sensitive and must
 * match exactly what callers pass to getString. A misspelled key here surfaces as
 * MissingResourceException at lookup time when no parent bundle supplies it.
 */
public class StorageString_it
     extends ListResourceBundle
{

  /**
   * This constructor must stay public and take no arguments, since the bundle loader creates the
   * instance through reflection. Adding parameters or narrowing access leaves the loader unable to
   * construct the bundle.
   */
  public StorageString_it()
  {
    // After super() returns, Java runs the contents initializer, so the array exists before any
    // caller can reach getContents. Nothing in the ListResourceBundle constructor depends on it.
    super();
  }

  /**
   * Returns the same array on every call, not a copy. ListResourceBundle requires each row to have
   * exactly two elements: a String key, then a non-null value. A null key or value makes the
   * lookup table build throw NullPointerException. If a key appeared twice, the table would keep
   * only one of its values, so keys must stay unique. For example, "CANCEL_BUTTON", "UNDO" and
   * "TABLESPACE_TYPE_UNDO" all yield "Annulla": distinct keys may share a value, but one key
   * cannot carry two.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  //
  //  Translateable strings.
  //    Wizard contents.
  //    Buttons
  //
  public final Object contents[][] = 
  {                                      {"MAX_DATAFILES", "Numero massimo di file di dati:"}, 
                                         {"MAX_INSTANCES", "Numero massimo di istanze:"}, 
                                         {"MAX_LOG_HISTORY", "Numero massimo di cronologie di log:"}, 
                                         {"MAX_REDO_FILES", "Numero massimo di redo log file:"}, 
                                         {"MAX_LOG_MEMBERS", "Numero massimo di membri di log:"}, 
                                         {"EDIT_CONTROL_FILE_HEADER_MSG", "Modifica control file"}, 
                                         {"OPTIONS_TAB_HEADER", "Opzioni"}, 
                                         {"MANAGE_TABLESPACE", " Gestisci tablespace"}, 
                                         {"STORAGE_TITLE", "Personalizza memorizzazione"}, 
                                         {"ADD_BUTTON", "Aggiungi"}, 
                                         {"REMOVE_BUTTON", "Rimuovi"}, 
                                         {"TABLESPACES", "Tablespace"}, 
                                         {"ACCEPT_BUTTON_TEXT", "Applica"}, 
                                         {"REJECT_BUTTON_TEXT", "Ripristina"}, 
                                         {"NAME_HEADER", "Nome"}, 
                                         {"TYPE_HEADER", "Tipo"}, 
                                         {"SIZEMB_HEADER", "Dimensione (MB)"}, 
                                         {"FREEMB_HEADER", "Libero (MB)"}, 
                                         {"EXTENT_MANAGEMENT_HEADER", "Gestione degli extent"}, 
                                         {"TEMPORARY", "Temporaneo"}, 
                                         {"PERMANENT", "Permanente"}, 
                                         {"UNDO", "Annulla"}, 
                                         {"LOCALLY_MANAGED", "LOCAL"}, 
                                         {"DICTIONARY_MANAGED", "DICTIONARY"}, 
                                         {"NUM_OF_TABLESPACES", "Numero di tablespace"}, 
                                         {"NUM_OF_DATAFILES", "Numero di file di dati"}, 
                                         {"CONTROL_FILE_BROWSER_TITLE", "Seleziona posizione control file"}, 
                                         {"NAME_LABEL", "Nome:"}, 
                                         {"TYPE_LABEL", "Tipo:"}, 
                                         {"TABLESPACE_NAME_LABEL", "Tablespace:"}, 
                                         {"TABLESPACE_NAME_HELP", "La lunghezza del nome della tablespace deve essere minore di 30 caratteri.  " +
                                          "                                        "}, 
                                         {"TABLESPACE_TYPE_TEMP", "Temporaneo"}, 
                                         {"TABLESPACE_TYPE_PERM", "Permanente"}, 
                                         {"TABLESPACE_TYPE_UNDO", "Annulla"}, 
                                         {"TABLESPACE_BIGFILE_LABEL", "Usa tablespace a file unico"}, 
                                         {"TABLESPACE_DEFAULT_USER_TBS_LABEL", "Usa come tablespace predefinita"}, 
                                         {"TABLESPACE_SEGMENTSPACE_LABEL", "Usa gestione automatica spazio segmenti"}, 
                                         {"TABLESPACE_MANAGEMENT_LABEL", "Usa tablespace gestita localmente"}, 
                                         {"TABLESPACE_ALLOCATION_LABEL", "Allocazione:"}, 
                                         {"TABLESPACE_AUTOMATIC_LABEL", "Automatico"}, 
                                         {"TABLESPACE_UNIFORM_LABEL", "Uniforme"}, 
                                         {"TABLESPACE_BLOCK_SIZE", "Dimensione blocco (KB)"}, 
                                         {"DB2_TABLESPACE_PAGE_SIZE", "Dimensioni pagina (KB): "}, 
                                         {"DB2_TABLESPACE_CONTAINERS", "Contenitori"}, 
                                         {"DEFAULT_VALUE", "<Predefinito>"}, 
                                         {"TABLESPACE_DATAFILES", "File di dati"}, 
                                         {"TABLESPACE_DATAFILES_SIZE", "Dimensione"}, 
                                         {"TABLESPACE_DATAFILES_NAME", "Nome file"}, 
                                         {"TABLESPACE_DATAFILES_LOCATION", "Posizione file"}, 
                                         {"TABLESPACE_DATAFILES_UNIT", "Unit\u00e0"}, 
                                         {"TABLESPACE_BLOCK_SIZE_UNIT", "KB"}, 
                                         {"KB_SIZE_UNIT", "KB"}, 
                                         {"MB_SIZE_UNIT", "MB"}, 
                                         {"REMOVE_DATAFILE", "Rimuovi file di dati"}, 
                                         {"ADD_MENUITEM", "Aggiungi {0}"}, 
                                         {"BROWSE_MENUITEM", "Sfoglia"}, 
                                         {"GROUP_UPDATE_MENUITEM", "Aggiorna tutto"}, 
                                         {"GROUP_UPDATE_LABEL", "Modifica tutto {0}:"}, 
                                         {"REMOVE_MENUITEM", "Rimuovi {0}"}, 
                                         {"EDIT_MENUITEM", "Modifica {0}"}, 
                                         {"STORAGE_TYPE", "Tipo di memorizzazione:"}, 
                                         {"MESSAGE_LABEL", "Messaggi"}, 
                                         {"TABLESPACE", "Tablespace"}, 
                                         {"ADD_TABLESPACE_HEADER_MSG", "Aggiungi tablespace"}, 
                                         {"EDIT_TABLESPACE_HEADER_MSG", "Modifica tablespace - "}, 
                                         {"TABLESPACE_SUMMARY_HEADER", "Riepilogo tablespace"}, 
                                         {"CONTAINER_SUMMARY_HEADER", "Riepilogo contenitori"}, 
                                         {"DATAFILE_SUMMARY_HEADER", "Riepilogo file di dati"}, 
                                         {"PLUG_DATAFILE_SUMMARY_HEADER", "Riepilogo file di dati collegabili"}, 
                                         {"GENERAL_TAB_HEADER", "Generale"}, 
                                         {"ADD_DATAFILE_HEADER_MSG", "Aggiungi file di dati"}, 
                                         {"EDIT_DATAFILE_HEADER_MSG", "Modifica file di dati - "}, 
                                         {"STORAGE_TYPE_LABEL", "Tipo di memorizzazione:"}, 
                                         {"DISKGROUP_LABEL", "Gruppo di dischi:"}, 
                                         {"FILE_NAME_LABEL", "Nome file:"}, 
                                         {"ALIAS_LABEL", "Alias:"}, 
                                         {"RAW_DEVICE_LABEL", "Unit\u00e0 raw:"}, 
                                         {"FILE_DIRECTORY_LABEL", "Directory file:"}, 
                                         {"SIZE_LABEL", "Dimensione:"}, 
                                         {"AUTOEXTEND_ON", "Estensione automatica del file di dati se pieno (AUTOEXTEND)"}, 
                                         {"INCREMENT", "Incremento:"}, 
                                         {"MAXIMUM_SIZE", "Dimensione massima"}, 
                                         {"FILE_SIZE", "Dimensioni file:"}, 
                                         {"KBYTES", "KB"}, 
                                         {"MBYTES", "MB"}, 
                                         {"GBYTES", "GB"}, 
                                         {"TBYTES", "TB"}, 
                                         {"UNLIMITED", "Senza limiti"}, 
                                         {"VALUE", "Valore"}, 
                                         {"OK_BUTTON", "OK"}, 
                                         {"CANCEL_BUTTON", "Annulla"}, 
                                         {"EDIT_DATAFILE_DIALOG_TITLE", "Modifica file di dati"}, 
                                         {"ADD_DATAFILE_DIALOG_TITLE", "Aggiungi file di dati"}, 
                                         {"VIEW_DATAFILE_DIALOG_TITLE", "Visualizza file di dati"}, 
                                         {"EDIT_CONTAINER_DIALOG_TITLE", "Modifica contenitore"}, 
                                         {"ADD_CONTAINER_DIALOG_TITLE", "Aggiungi contenitore"}, 
                                         {"VIEW_CONTAINER_DIALOG_TITLE", "Visualizza contenitore"}, 
                                         {"FILE_SYSTEM", "File system"}, 
                                         {"ASM", "Automatic Storage Management"}, 
                                         {"RAW", "Unit\u00e0 raw"}, 
                                         {"FILE_NAME_HEADER", "Nome file"}, 
                                         {"PATH_HEADER", "Percorso"}, 
                                         {"FILE_DIRECTORY_HEADER", "Directory file"}, 
                                         {"CUSTOMIZE_LOCATION_HEADER", "Personalizza posizione"}, 
                                         {"DATAFILE_FILE_BROWSER_TITLE", "Seleziona posizione file di dati"}, 
                                         {"ADD_REDO_LOG_HEADER_MSG", "Aggiungi gruppo di redo log"}, 
                                         {"EDIT_REDO_LOG_HEADER_MSG", "Modifica gruppo di redo log - "}, 
                                         {"GROUP_LABEL", "Gruppo n.:"}, 
                                         {"THREAD_LABEL", "Thread:"}, 
                                         {"REDO_LOG_TABLE_HEADER", "Membri di redo log"}, 
                                         {"REDO_LOG_SUMMARY_HEADER", "Riepilogo gruppi di redo log Oracle"}, 
                                         {"REDO_LOG_BROWSER_TITLE", "Seleziona posizione membri di redo log"}

  };

}
