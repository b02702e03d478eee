/*
 * Gives the German texts for the same message keys as StorageMsg. ResourceBundle.getBundle picks
 * this class when the requested locale's language is German and sets StorageMsg as its parent, so
 * a key missing here is answered from the English table instead of failing. Because Resource loads
 * its default bundle once, this table is used there only if the JVM default locale is German when
 * Resource is initialized. Non-ASCII letters are written as Unicode escape sequences, which the
 * compiler resolves before parsing, so the texts do not depend on the source file's encoding.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

import java.util.ListResourceBundle;

/**
 * Holds the list of storage specific messages and their IDs.
 */

public class StorageMsg_de extends ListResourceBundle
{
  /**
   * @return the array of string contents for the resource bundle.
   * @see java.util.ListResourceBundle#getContents
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same array on every call. ListResourceBundle reads it once, at the first lookup,
    // into its own key map, where a later duplicate key replaces an earlier one and a null key or
    // text throws NullPointerException.
    return contents;
  }

  /**
   * Each row's key must match StorageMsg and StorageMsgID exactly. The placeholders keep the same
   * numbers as the English texts, so the same argument arrays work in both languages even where
   * the word order differs. For example, LAST_DATAFILE_DELETION_ERROR with {"users01.dbf",
   * "USERS"} gives "users01.dbf ist die einzige Datendatei im Tablespace USERS. Sie kann nicht
   * gelöscht werden." Any single quote added to a text that goes through MessageFormat must be
   * doubled.
   */
  public final Object[][] contents =
    {
        {"TABLESPACE_NAME_ERROR",
            "Geben Sie einen g\u00fcltigen und eindeutigen Namen f\u00fcr den Tablespace ein."},
        {"TABLESPACE_DUPLICATE_ERROR",
            "Der angegebene Tablespace ist bereits vorhanden. Geben Sie einen anderen Tablespace-Namen an."},
        {"TABLESPACE_SYS_TBS_ERROR",
            "Nur benutzerspezifische Tablespaces k\u00f6nnen erstellt werden."},
        {"TABLESPACE_LENGTH_ERROR",
            "Der Name des Tablespace muss weniger als 30 Zeichen umfassen."},
        {"NO_DATAFILE_ERROR",
            "Beim Erstellen eines Tablespace m\u00fcssen Sie mindestens eine Datendatei hinzuf\u00fcgen."},
        {"INVALID_FILENAME_ERROR",
            "Ung\u00fcltiger Datendateiname. Geben Sie einen Dateinamen mit dem absoluten Pfad an."},
        {"LAST_DATAFILE_DELETION_ERROR",
            "{0} ist die einzige Datendatei im Tablespace {1}. Sie kann nicht gel\u00f6scht werden."},
        {"DIRECTORY_ERROR",
            "Geben Sie ein g\u00fcltiges Verzeichnis ein."},
        {"FILE_NAME_ERROR",
            "Geben Sie einen g\u00fcltigen Dateinamen ein."},
        {"RAW_DEVICE_ERROR",
            "Geben Sie einen g\u00fcltigen Raw Device-Pfad ein."},
        {"NO_DISKGROUP_ERROR",
            "Um eine Datendatei mit Automatic Storage Management (ASM) zu erstellen, m\u00fcssen Sie eine Datentr\u00e4gergruppe w\u00e4hlen. Pr\u00fcfen Sie, ob die erforderlichen Datentr\u00e4gergruppen vorhanden und gemountet sind."},
        {"SIZE_ERROR",
            "Geben Sie die Gr\u00f6\u00dfe der Datendatei ein."},
        {"MAX_SIZE_ERROR",
            "Geben Sie die maximale Gr\u00f6\u00dfe der Datendatei ein."},
        {"INCREMENT_ERROR",
            "Geben Sie den Auto-Inkrement-Wert f\u00fcr die Datendatei ein."},
        {"INVALID_INC_ERROR",
            "Die Inkrementgr\u00f6\u00dfe muss kleiner sein als die maximale Gr\u00f6\u00dfe der Datendatei."},
        {"INVALID_MAX_ERROR",
            "Die Gr\u00f6\u00dfe der Datendatei muss kleiner sein als die maximale Gr\u00f6\u00dfe der Datendatei."},
        {"ATTRIBUTE_REMOVAL_WARNING",
            "M\u00f6chten Sie {0} {1} wirklich entfernen?"},
        {"ATTRIBUTE_REJECTION_WARNING",
            "Alle auf dieser Seite vorgenommenen \u00c4nderungen gehen verloren. M\u00f6chten Sie fortfahren?"},
        {"TABLESPACE_DELETION_MESSAGE",
            "Der Tablespace {0} kann nicht entfernt werden. Dies ist ein obligatorischer Tablespace f\u00fcr das Erstellen der Datenbank."},
        {"INVALID_TABLESPACE_ALLOCATION_SIZE",
            "Tablespace-Zuweisungsgr\u00f6\u00dfe ung\u00fcltig"},
        {"INVALID_TABLESPACE_EXTENT_MANAGEMENT",
            "SYSAUX-Tablespace muss lokal verwaltet werden"},
        {"INVALID_TEMP_TABLESPACE_ALLOCATION",
            "Tempor\u00e4rer Tablespace kann nicht automatisch zugewiesen werden."},
        {"INVALID_SYSAUX_TABLESPACE_ALLOCATION",
            "SYSAUX-Tablespace muss automatisch zugewiesen werden."},
        {"INVALID_ASSM_SELECTION_FOR_SYSTEM",
            "SYSTEM-Tablespace kann die automatische Segmentspeicherverwaltung nicht verwenden."},
        {"INVALID_ASSM_SELECTION_FOR_SYSAUX",
            "Die Verwendung der automatischen Segmentspeicherverwaltung ist f\u00fcr SYSAUX-Tablespace obligatorisch."},
        {"TABLE_SELECTION_ERROR",
            "W\u00e4hlen Sie einen g\u00fcltigen Wert f\u00fcr {0}."},
        {"ROW_DELETION_WARNING",
            "M\u00f6chten Sie {0} wirklich l\u00f6schen?"},
        {"CNTRL_NAME_ERROR",
            "Angegebener Kontrolldateiname ist ung\u00fcltig"},
        {"CNTRL_PATH_ERROR",
            "Angegebener Kontrolldateipfad ist ung\u00fcltig"},
        {"INVALID_REDO_GRP_NAME",
            "Name der Redo-Loggruppe ist ung\u00fcltig"},
        {"INVALID_DATAFILE_INCREMENT_SIZE",
            "F\u00fcr Datendatei angegebene Inkrementgr\u00f6\u00dfe ist ung\u00fcltig"},
        {"INVALID_DATAFILE_MAX_SIZE",
            "F\u00fcr Datendatei angegebene maximale Gr\u00f6\u00dfe ist ung\u00fcltig"},
        {"INVALID_DATAFILE_SIZE",
            "Ung\u00fcltige Dateigr\u00f6\u00dfe f\u00fcr Datendatei angegeben"},
        {"INVALID_DATAFILE_NAME",
            "Ung\u00fcltiger Datendateiname"},
        {"GROUPID_REQUIRED_IN_OMF",
            "Geben Sie einen Gruppennamen an, um ein Redo-Log-Member in OMF zu erstellen"},
        {"TABLE_ROW_REMOVAL_ERROR",
            "{0} darf nicht gel\u00f6scht werden"},
        {"INVALID_REDOLOG_SIZE",
            "Ung\u00fcltige Gr\u00f6\u00dfe von Redo-Loggruppendatei"}
  };
}
