/*
 * Supplies Japanese display text for the storage customization screens of a wizard: labels, table
 * headers, dialog titles, menu items and size units for tablespaces, datafiles, containers, redo
 * log groups and control file limits. ResourceBundle.getBundle picks this class for a Japanese
 * locale by its _ja suffix. ListResourceBundle then turns the key/value pairs returned by
 * getContents into its lookup table, so callers reach the strings through getString or getObject
 * with one of the keys below.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

import java.util.ListResourceBundle;

/**
 * Keys missing here fall through to the parent bundle that getBundle attaches for the same family;
 * a key absent from every bundle in the chain makes getString throw MissingResourceException.
 */
public class StorageString_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it builds its lookup table, not on each lookup, and this
   * method hands back the shared array itself.
   */
  public Object[][] getContents()
  {
    return contents;
  }


  /**
   * Each row pairs a String key, matched case-sensitively, with its String value, and the keys
   * must match those used by the other language variants of this bundle. Several values, such as
   * ADD_MENUITEM and GROUP_UPDATE_LABEL, hold a {0} slot, so the caller has to format them, for
   * example with java.text.MessageFormat, to insert a name. Values ending in " - " are left open
   * so a name can follow them. Some keys share one value, for instance UNDO and
   * TABLESPACE_TYPE_UNDO, yet stay separate so each can change on its own.
   */
  public final Object contents[][] = {
    {"MAX_DATAFILES", "最大データファイル数:"},
    {"MAX_INSTANCES", "最大インスタンス数:"},
    {"MAX_LOG_HISTORY", "最大ログ履歴数:"},
    {"MAX_REDO_FILES", "最大REDOログ・ファイル数:"},
    {"MAX_LOG_MEMBERS", "最大ログ・メンバー数:"},
    {"EDIT_CONTROL_FILE_HEADER_MSG", "制御ファイルの編集"},
    {"OPTIONS_TAB_HEADER", "オプション"},
    {"MANAGE_TABLESPACE", " 表領域の管理"},
    {"STORAGE_TITLE", "記憶域のカスタマイズ"},
    {"ADD_BUTTON", "追加"},
    {"REMOVE_BUTTON", "削除"},
    {"TABLESPACES", "表領域"},
    {"ACCEPT_BUTTON_TEXT", "適用"},
    {"REJECT_BUTTON_TEXT", "元に戻す"},
    {"NAME_HEADER", "名前"},
    {"TYPE_HEADER", "タイプ"},
    {"SIZEMB_HEADER", "サイズ(MB)"},
    {"FREEMB_HEADER", "空き領域(MB)"},
    {"EXTENT_MANAGEMENT_HEADER", "エクステント管理"},
    {"TEMPORARY", "一時"},
    {"PERMANENT", "永続"},
    {"UNDO", "元に戻す"},
    {"LOCALLY_MANAGED", "LOCAL"},
    {"DICTIONARY_MANAGED", "DICTIONARY"},
    {"NUM_OF_TABLESPACES", "表領域数"},
    {"NUM_OF_DATAFILES", "データファイル数"},
    {"CONTROL_FILE_BROWSER_TITLE", "制御ファイルの場所の選択"},
    {"NAME_LABEL", "名前:"},
    {"TYPE_LABEL", "タイプ:"},
    {"TABLESPACE_NAME_LABEL", "表領域:"},
    {"TABLESPACE_NAME_HELP", "表領域名は30文字未満にする必要があります。                                          "},
    {"TABLESPACE_TYPE_TEMP", "一時"},
    {"TABLESPACE_TYPE_PERM", "永続"},
    {"TABLESPACE_TYPE_UNDO", "元に戻す"},
    {"TABLESPACE_BIGFILE_LABEL", "ビッグファイル表領域の使用"},
    {"TABLESPACE_DEFAULT_USER_TBS_LABEL", "デフォルト表領域の使用"},
    {"TABLESPACE_SEGMENTSPACE_LABEL", "自動セグメント領域管理の使用"},
    {"TABLESPACE_MANAGEMENT_LABEL", "ローカル管理表領域の使用"},
    {"TABLESPACE_ALLOCATION_LABEL", "割当て:"},
    {"TABLESPACE_AUTOMATIC_LABEL", "自動"},
    {"TABLESPACE_UNIFORM_LABEL", "均一"},
    {"TABLESPACE_BLOCK_SIZE", "ブロック・サイズ(KB):"},
    {"DB2_TABLESPACE_PAGE_SIZE", "ページ・サイズ(KB): "},
    {"DB2_TABLESPACE_CONTAINERS", "コンテナ"},
    {"DEFAULT_VALUE", "<Default>"},
    {"TABLESPACE_DATAFILES", "データファイル"},
    {"TABLESPACE_DATAFILES_SIZE", "サイズ"},
    {"TABLESPACE_DATAFILES_NAME", "ファイル名"},
    {"TABLESPACE_DATAFILES_LOCATION", "ファイルの場所"},
    {"TABLESPACE_DATAFILES_UNIT", "単位"},
    {"TABLESPACE_BLOCK_SIZE_UNIT", "KB"},
    {"KB_SIZE_UNIT", "KB"},
    {"MB_SIZE_UNIT", "MB"},
    {"REMOVE_DATAFILE", "データファイルの削除"},
    {"ADD_MENUITEM", "{0}の追加"},
    {"BROWSE_MENUITEM", "参照"},
    {"GROUP_UPDATE_MENUITEM", "すべて更新"},
    {"GROUP_UPDATE_LABEL", "すべての{0}を変更:"},
    {"REMOVE_MENUITEM", "{0}の削除"},
    {"EDIT_MENUITEM", "{0}の編集"},
    {"STORAGE_TYPE", "記憶域のタイプ:"},
    {"MESSAGE_LABEL", "メッセージ"},
    {"TABLESPACE", "表領域"},
    {"ADD_TABLESPACE_HEADER_MSG", "表領域の追加"},
    {"EDIT_TABLESPACE_HEADER_MSG", "表領域の編集 - "},
    {"TABLESPACE_SUMMARY_HEADER", "表領域のサマリー"},
    {"CONTAINER_SUMMARY_HEADER", "コンテナのサマリー"},
    {"DATAFILE_SUMMARY_HEADER", "データファイルのサマリー"},
    {"PLUG_DATAFILE_SUMMARY_HEADER", "プラガブル・データファイルのサマリー"},
    {"GENERAL_TAB_HEADER", "一般"},
    {"ADD_DATAFILE_HEADER_MSG", "データファイルの追加"},
    {"EDIT_DATAFILE_HEADER_MSG", "データファイルの編集 - "},
    {"STORAGE_TYPE_LABEL", "記憶域のタイプ:"},
    {"DISKGROUP_LABEL", "ディスクグループ:"},
    {"FILE_NAME_LABEL", "ファイル名:"},
    {"ALIAS_LABEL", "エイリアス:"},
    {"RAW_DEVICE_LABEL", "RAWデバイス:"},
    {"FILE_DIRECTORY_LABEL", "ファイル・ディレクトリ:"},
    {"SIZE_LABEL", "サイズ:"},
    {"AUTOEXTEND_ON", "フルになった場合に自動的にデータファイルを拡張(AUTOEXTEND)"},
    {"INCREMENT", "増分:"},
    {"MAXIMUM_SIZE", "最大サイズ"},
    {"FILE_SIZE", "ファイル・サイズ:"},
    {"KBYTES", "KB"},
    {"MBYTES", "MB"},
    {"GBYTES", "GB"},
    {"TBYTES", "TB"},
    {"UNLIMITED", "無制限"},
    {"VALUE", "値"},
    {"OK_BUTTON", "OK"},
    {"CANCEL_BUTTON", "取消"},
    {"EDIT_DATAFILE_DIALOG_TITLE", "データファイルの編集"},
    {"ADD_DATAFILE_DIALOG_TITLE", "データファイルの追加"},
    {"VIEW_DATAFILE_DIALOG_TITLE", "データファイルの表示"},
    {"EDIT_CONTAINER_DIALOG_TITLE", "コンテナの編集"},
    {"ADD_CONTAINER_DIALOG_TITLE", "コンテナの追加"},
    {"VIEW_CONTAINER_DIALOG_TITLE", "コンテナの表示"},
    {"FILE_SYSTEM", "ファイルシステム"},
    {"ASM", "自動ストレージ管理"},
    {"RAW", "RAWデバイス"},
    {"FILE_NAME_HEADER", "ファイル名"},
    {"PATH_HEADER", "パス"},
    {"FILE_DIRECTORY_HEADER", "ファイル・ディレクトリ"},
    {"CUSTOMIZE_LOCATION_HEADER", "場所のカスタマイズ"},
    {"DATAFILE_FILE_BROWSER_TITLE", "データファイルの場所の選択"},
    {"ADD_REDO_LOG_HEADER_MSG", "REDOログ・グループの追加"},
    {"EDIT_REDO_LOG_HEADER_MSG", "REDOログ・グループの編集 - "},
    {"GROUP_LABEL", "グループ番号:"},
    {"THREAD_LABEL", "スレッド:"},
    {"REDO_LOG_TABLE_HEADER", "REDOログ・メンバー"},
    {"REDO_LOG_SUMMARY_HEADER", "REDOログ・グループのサマリー"},
    {"REDO_LOG_BROWSER_TITLE", "REDOログ・メンバーの場所の選択"}
  };
}
