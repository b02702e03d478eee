/*
 * Supplies French text for a storage wizard panel's validation errors, warnings and confirmations,
 * keyed by constant names such as TABLESPACE_NAME_ERROR. ResourceBundle.getBundle creates the
 * class for a French locale. On the first key lookup, ListResourceBundle calls getContents once
 * and builds its key map from the pairs in contents. Patterns holding {0} or {1} are in
 * MessageFormat syntax, so formatting fills in tablespace, data file or item names.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

import java.util.ListResourceBundle;

/**
 * Each row of contents pairs a String key with its French String value. The keys and their
 * placeholders match those of the Italian bundle, so code that formats a key passes the same
 * arguments in either language.
 */
public class StorageMsg_fr extends ListResourceBundle
{
  /**
   * Public no-argument constructor, which ResourceBundle.getBundle needs to create the bundle by
   * reflection. It does nothing, because contents is set by its field initializer before any
   * lookup can happen.
   */
  public StorageMsg_fr()
  {
  }


  /**
   * Returns the contents field itself, not a copy. ListResourceBundle calls this lazily on the
   * first key lookup rather than in its own constructor, so the instance field is already
   * initialized when it is read. A null key or value in a row would make that load throw
   * NullPointerException.
   */
  public Object [][] getContents()
  {
    return contents;
  }


  public final Object[][] contents = {
    {"TABLESPACE_NAME_ERROR", "Attribuez un nom unique et valide au tablespace."},
    {"TABLESPACE_DUPLICATE_ERROR", "Le tablespace indiqu\u00e9 existe d\u00e9j\u00e0. Indiquez un autre nom de tablespace."},
    {"TABLESPACE_SYS_TBS_ERROR", "Seuls des tablespaces propres \u00e0 l'utilisateur peuvent \u00eatre cr\u00e9\u00e9s."},
    {"TABLESPACE_LENGTH_ERROR", "La longueur du nom du tablespace doit \u00eatre inf\u00e9rieure \u00e0 30 caract\u00e8res."},
    {"NO_DATAFILE_ERROR", "Pour la cr\u00e9ation d'un tablespace, vous devez ajouter au moins un fichier de donn\u00e9es."},
    {"INVALID_FILENAME_ERROR", "Nom de fichier de donn\u00e9es non valide. Indiquez un nom de fichier avec un chemin absolu."},
    {"LAST_DATAFILE_DELETION_ERROR", "{0} est le seul fichier de donn\u00e9es dans le tablespace {1}. Il ne peut pas \u00eatre supprim\u00e9."},
    {"DIRECTORY_ERROR", "Entrez un r\u00e9pertoire valide."},
    {"FILE_NAME_ERROR", "Entrez un nom de fichier valide."},
    {"RAW_DEVICE_ERROR", "Entrez un chemin de raw device valide."},
    {"NO_DISKGROUP_ERROR", "Pour cr\u00e9er un fichier de donn\u00e9es \u00e0 l'aide d'ASM (Automatic Storage Management), vous devez s\u00e9lectionner un groupe de disques. Assurez-vous que les groupes de disques requis existent et sont mont\u00e9s."},
    {"SIZE_ERROR", "Entrez la taille du fichier de donn\u00e9es."},
    {"MAX_SIZE_ERROR", "Entrez la taille maximale du fichier de donn\u00e9es."},
    {"INCREMENT_ERROR", "Entrez la valeur d'incr\u00e9ment automatique du fichier de donn\u00e9es."},
    {"INVALID_INC_ERROR", "La taille d'incr\u00e9ment doit \u00eatre inf\u00e9rieure \u00e0 la taille maximale du fichier de donn\u00e9es."},
    {"INVALID_MAX_ERROR", "La taille du fichier de donn\u00e9es doit \u00eatre inf\u00e9rieure \u00e0 la taille maximale du fichier de donn\u00e9es."},
    {"ATTRIBUTE_REMOVAL_WARNING", "Voulez-vous enlever {0} {1} ?"},
    {"ATTRIBUTE_REJECTION_WARNING", "Toutes les modifications apport\u00e9es \u00e0 cette page seront perdues. Voulez-vous continuer ?"},
    {"TABLESPACE_DELETION_MESSAGE", "Impossible d''enlever le tablespace {0}. Ce tablespace est obligatoire pour cr\u00e9er la base de donn\u00e9es."},
    {"INVALID_TABLESPACE_ALLOCATION_SIZE", "Taille d'allocation de tablespace non valide"},
    {"INVALID_TABLESPACE_EXTENT_MANAGEMENT", "Le tablespace SYSAUX doit \u00eatre g\u00e9r\u00e9 localement"},
    {"INVALID_TEMP_TABLESPACE_ALLOCATION", "Impossible d'allouer automatiquement un tablespace temporaire."},
    {"INVALID_SYSAUX_TABLESPACE_ALLOCATION", "Le tablespace SYSAUX doit \u00eatre allou\u00e9 automatiquement."},
    {"INVALID_ASSM_SELECTION_FOR_SYSTEM", "Le tablespace SYSTEM ne peut pas utiliser la gestion automatique des espaces de segment."},
    {"INVALID_ASSM_SELECTION_FOR_SYSAUX", "L'utilisation de la gestion automatique des espaces de segment est obligatoire pour le tablespace SYSAUX."},
    {"TABLE_SELECTION_ERROR", "S\u00e9lectionnez un \u00e9l\u00e9ment {0} valide."},
    {"ROW_DELETION_WARNING", "Voulez-vous supprimer cet \u00e9l\u00e9ment {0} ?"},
    {"CNTRL_NAME_ERROR", "Nom de fichier de contr\u00f4le non valide indiqu\u00e9"},
    {"CNTRL_PATH_ERROR", "Chemin de fichier de contr\u00f4le non valide indiqu\u00e9"},
    {"INVALID_REDO_GRP_NAME", "Nom de groupe de fichiers de journalisation non valide"},
    {"INVALID_DATAFILE_INCREMENT_SIZE", "Taille d'incr\u00e9ment non valide indiqu\u00e9e pour le fichier de donn\u00e9es"},
    {"INVALID_DATAFILE_MAX_SIZE", "Taille maximale non valide indiqu\u00e9e pour le fichier de donn\u00e9es"},
    {"INVALID_DATAFILE_SIZE", "Taille de fichier non valide indiqu\u00e9e pour le fichier de donn\u00e9es"},
    {"INVALID_DATAFILE_NAME", "Nom de fichier de donn\u00e9es non valide"},    
    {"GROUPID_REQUIRED_IN_OMF", "Fournissez un nom de groupe afin de cr\u00e9er un fichier de journalisation membre sur OMF"},
    {"TABLE_ROW_REMOVAL_ERROR", "La suppression de l''\u00e9l\u00e9ment {0} n''est pas autoris\u00e9e"},
    {"INVALID_REDOLOG_SIZE", "Taille de fichier de groupe de fichiers de journalisation non valide"}
  };
}
