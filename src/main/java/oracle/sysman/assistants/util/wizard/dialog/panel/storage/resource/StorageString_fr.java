/*
 * Supplies French display text for a storage editing interface (tablespaces, data files,
 * containers, control files and redo log groups) as a ListResourceBundle. The only data is the
 * contents table of key/value rows. getContents hands that table to the ListResourceBundle
 * machinery, which builds its own key lookup from it when a string is first requested. Callers
 * reach it through ResourceBundle.getBundle with a French locale and fetch values by key. Any key
 * missing here is resolved through the bundle's parent, if one is set.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep this name, the base name plus the "_fr" suffix, because
 * ResourceBundle.getBundle locates locale variants by building that class name and instantiating
 * it reflectively.
 */
public class StorageString_fr
     extends ListResourceBundle
{

  /**
   * Java runs the field initializer for contents right after super() returns, so the table exists
   * before any lookup can call getContents. The ListResourceBundle constructor itself does not
   * call getContents.
   */
  public StorageString_fr()
  {
    super();
  }

  /**
   * Returns the live array rather than a copy, so writing into it changes the rows the bundle
   * reads. Each row must hold exactly two elements: a String key first and a non-null value
   * second. Values containing "{0}", such as ADD_MENUITEM, show the placeholder literally unless a
   * caller formats them. If one of them were passed to java.text.MessageFormat, a single quote
   * would start quoted text, so an apostrophe like the one in "l'emplacement" would need doubling
   * there.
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
  public final Object contents[][] = {
     {"MAX_DATAFILES", "Nombre maximal de fichiers de donn\u00e9es :"},
     {"MAX_INSTANCES", "Nombre maximal d'instances :"},
     {"MAX_LOG_HISTORY", "Nombre maximal de fichiers journaux historiques :"},
     {"MAX_REDO_FILES", "Nombre maximal de fichiers de journalisation :"},
     {"MAX_LOG_MEMBERS", "Nombre maximal de membres de fichier journal :"},
     {"EDIT_CONTROL_FILE_HEADER_MSG",
      "Modifier les fichiers de contr\u00f4le"},
     {"OPTIONS_TAB_HEADER", "Options"},
     {"MANAGE_TABLESPACE", " G\u00e9rer les tablespaces"},
     {"STORAGE_TITLE", "Personnaliser le stockage"},
     {"ADD_BUTTON", "Ajouter"},
     {"REMOVE_BUTTON", "Enlever"},
     {"TABLESPACES", "Tablespaces"},
     {"ACCEPT_BUTTON_TEXT", "Appliquer"},
     {"REJECT_BUTTON_TEXT", "R\u00e9tablir"},
     {"NAME_HEADER", "Nom"},
     {"TYPE_HEADER", "Type"},
     {"SIZEMB_HEADER", "Taille (Mo)"},
     {"FREEMB_HEADER", "Libre (Mo)"},
     {"EXTENT_MANAGEMENT_HEADER", "Gestion des extents"},
     {"TEMPORARY", "Temporaire"},
     {"PERMANENT", "Permanent"},
     {"UNDO", "Annuler"},
     {"LOCALLY_MANAGED", "LOCAL"},
     {"DICTIONARY_MANAGED", "DICTIONARY"},
     {"NUM_OF_TABLESPACES", "Nombre de tablespaces"},
     {"NUM_OF_DATAFILES", "Nombre de fichiers de donn\u00e9es"},
     {"CONTROL_FILE_BROWSER_TITLE",
      "S\u00e9lectionner l'emplacement de fichier de contr\u00f4le"},
     {"NAME_LABEL", "Nom :"},
     {"TYPE_LABEL", "Type\u00a0:"},
     {"TABLESPACE_NAME_LABEL", "Tablespace :"},
     {"TABLESPACE_NAME_HELP", "Le nom du tablespace doit compter moins de 30 caract\u00e8res.  " +
      "                                        "},
     {"TABLESPACE_TYPE_TEMP", "Temporaire"},
     {"TABLESPACE_TYPE_PERM", "Permanent"},
     {"TABLESPACE_TYPE_UNDO", "Annuler"},
     {"TABLESPACE_BIGFILE_LABEL", "Utiliser un tablespace bigfile"},
     {"TABLESPACE_DEFAULT_USER_TBS_LABEL", "Utiliser en tant que tablespace par d\u00e9faut"},
     {"TABLESPACE_SEGMENTSPACE_LABEL", "Utiliser la gestion automatique des espaces de segment"},
     {"TABLESPACE_MANAGEMENT_LABEL", "Utiliser le tablespace g\u00e9r\u00e9 localement"},
     {"TABLESPACE_ALLOCATION_LABEL", "Allocation :"},
     {"TABLESPACE_AUTOMATIC_LABEL", "Automatique"},
     {"TABLESPACE_UNIFORM_LABEL", "Uniforme"},
     {"TABLESPACE_BLOCK_SIZE", "Taille de bloc (ko) : "},
     {"DB2_TABLESPACE_PAGE_SIZE", "Taille de page (ko) : "},
     {"DB2_TABLESPACE_CONTAINERS", "Conteneurs"},
     {"DEFAULT_VALUE", "<Valeur par d\u00e9faut>"},
     {"TABLESPACE_DATAFILES", "Fichiers de donn\u00e9es"},
     {"TABLESPACE_DATAFILES_SIZE", "Taille"},
     {"TABLESPACE_DATAFILES_NAME", "Nom du fichier"},
     {"TABLESPACE_DATAFILES_LOCATION", "Emplacement de fichier"},
     {"TABLESPACE_DATAFILES_UNIT", "Unit\u00e9"},
     {"TABLESPACE_BLOCK_SIZE_UNIT", "ko"},
     {"KB_SIZE_UNIT", "ko"},
     {"MB_SIZE_UNIT", "Mo"},
     {"REMOVE_DATAFILE", "Enlever le fichier de donn\u00e9es"},
     {"ADD_MENUITEM", "Ajouter {0}"},
     {"BROWSE_MENUITEM", "Parcourir"},
     {"GROUP_UPDATE_MENUITEM", "Tout mettre \u00e0 jour"},
     {"GROUP_UPDATE_LABEL", "Modifier tous les \u00e9l\u00e9ments {0} :"},
     {"REMOVE_MENUITEM", "Enlever {0}"},
     {"EDIT_MENUITEM", "Modifier {0}"},
     {"STORAGE_TYPE", "Type de stockage :"},
     {"MESSAGE_LABEL", "Messages"},
     {"TABLESPACE", "Tablespace"},
     {"ADD_TABLESPACE_HEADER_MSG", "Ajouter un tablespace"},
     {"EDIT_TABLESPACE_HEADER_MSG", "Modifier le tablespace - "},
     {"TABLESPACE_SUMMARY_HEADER", "R\u00e9capitulatif des tablespaces"},
     {"CONTAINER_SUMMARY_HEADER", "R\u00e9capitulatif des conteneurs"},
     {"DATAFILE_SUMMARY_HEADER", "R\u00e9capitulatif des fichiers de donn\u00e9es"},
     {"PLUG_DATAFILE_SUMMARY_HEADER", "R\u00e9capitulatif des fichiers de donn\u00e9es pluggables"},
     {"GENERAL_TAB_HEADER", "G\u00e9n\u00e9ral"},
     {"ADD_DATAFILE_HEADER_MSG", "Ajouter un fichier de donn\u00e9es"},
     {"EDIT_DATAFILE_HEADER_MSG", "Modifier le fichier de donn\u00e9es - "},
     {"STORAGE_TYPE_LABEL", "Type de stockage :"},
     {"DISKGROUP_LABEL", "Groupe de disques :"},
     {"FILE_NAME_LABEL", "Nom de fichier :"},
     {"ALIAS_LABEL", "Alias :"},
     {"RAW_DEVICE_LABEL", "Raw device :"},
     {"FILE_DIRECTORY_LABEL", "R\u00e9pertoire de fichiers :"},
     {"SIZE_LABEL", "Taille :"},
     {"AUTOEXTEND_ON", "Extension automatique du fichier de donn\u00e9es lorsqu'il est plein (AUTOEXTEND)"},
     {"INCREMENT", "Incr\u00e9menter :"},
     {"MAXIMUM_SIZE", "Taille maximale"},
     {"FILE_SIZE", "Taille de fichier :"},
     {"KBYTES", "ko"},
     {"MBYTES", "M\u00e9ga-octets"},
     {"GBYTES", "Go"},
     {"TBYTES", "T\u00e9ra-octets"},
     {"UNLIMITED", "Sans limite"},
     {"VALUE", "Valeur"},
     {"OK_BUTTON", "OK"},
     {"CANCEL_BUTTON", "Annuler"},
     {"EDIT_DATAFILE_DIALOG_TITLE", "Modifier le fichier de donn\u00e9es"},
     {"ADD_DATAFILE_DIALOG_TITLE", "Ajouter un fichier de donn\u00e9es"},
     {"VIEW_DATAFILE_DIALOG_TITLE", "Visualiser le fichier de donn\u00e9es"},
     {"EDIT_CONTAINER_DIALOG_TITLE", "Modifier un conteneur"},
     {"ADD_CONTAINER_DIALOG_TITLE", "Ajouter un conteneur"},
     {"VIEW_CONTAINER_DIALOG_TITLE", "Visualiser le conteneur"},
     {"FILE_SYSTEM", "Syst\u00e8me de fichiers"},
     {"ASM", "Automatic Storage Management (ASM)"},
     {"RAW", "Raw devices"},
     {"FILE_NAME_HEADER", "Nom du fichier"},
     {"PATH_HEADER", "Chemin"},
     {"FILE_DIRECTORY_HEADER", "R\u00e9pertoire de fichiers"},
     {"CUSTOMIZE_LOCATION_HEADER", "Personnaliser l'emplacement"},
     {"DATAFILE_FILE_BROWSER_TITLE",
      "S\u00e9lectionner l'emplacement de fichier de donn\u00e9es"},
     {"ADD_REDO_LOG_HEADER_MSG",
      "Ajouter un groupe de fichiers de journalisation"},
     {"EDIT_REDO_LOG_HEADER_MSG",
      "Modifier le groupe de fichiers de journalisation - "},
     {"GROUP_LABEL", "N\u00b0 de groupe :"},
     {"THREAD_LABEL", "Thread :"},
     {"REDO_LOG_TABLE_HEADER", "Membres du fichier de journalisation"},
     {"REDO_LOG_SUMMARY_HEADER", "R\u00e9capitulatif des groupes de fichiers de journalisation"},
     {"REDO_LOG_BROWSER_TITLE",
      "S\u00e9lectionner l'emplacement de fichier de journalisation membre"}

  };

}
