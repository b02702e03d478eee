/*
 * Holds the Traditional Chinese (Taiwan) wording of the storage panel messages, mapping each
 * message id to its display text through ListResourceBundle. When the requested locale is zh_TW,
 * ResourceBundle.getBundle selects this class by the _zh_TW suffix on the base name. Any id not
 * listed falls back through the parent chain to the base StorageMsg bundle.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

import java.util.ListResourceBundle;

public class StorageMsg_zh_TW extends ListResourceBundle 
{
  /**
   * Hands back the shared contents array as it is. ListResourceBundle calls this only once, at the
   * first getObject or getString, and answers later lookups from the map it builds.
   */
  public Object[][] getContents()
  { 
    return contents; 
  }

  /**
   * Each inner array is one {id, text} row, and these are the same ids used in the zh_CN bundle,
   * so both locales answer the same lookups. Placeholders are not formatted here:
   * ATTRIBUTE_REMOVAL_WARNING keeps {0} and {1} for the caller to fill, and ROW_DELETION_WARNING
   * keeps {0}. The 「」 quotes around product terms are part of the displayed text.
   */
  public final Object[][] contents =
  {
   {  
    "TABLESPACE_NAME_ERROR", "輸入有效且唯一的表格空間名稱."
  },
    {
    "TABLESPACE_DUPLICATE_ERROR", "指定的表格空間已經存在. 請指定其他表格空間名稱."
  },
    {
    "TABLESPACE_SYS_TBS_ERROR", "只能建立使用者特定表格空間."
  },
    {
    "TABLESPACE_LENGTH_ERROR", "表格空間名稱的長度應少於 30 個字元."
  },
    {
    "NO_DATAFILE_ERROR", "您至少必須新增一個資料檔, 才能建立表格空間."
  },
    {
    "INVALID_FILENAME_ERROR", "無效的資料檔名稱. 請提供帶有絕對路徑的檔案名稱."
  },
    {
    "LAST_DATAFILE_DELETION_ERROR", "{0} 是表格空間 {1} 中唯一的資料檔. 不可刪除."
  },
    {
    "DIRECTORY_ERROR", "輸入有效的目錄."
  },
    {
    "FILE_NAME_ERROR", "輸入有效的檔案名稱."
  },
    {
    "RAW_DEVICE_ERROR", "輸入有效的原始裝置路徑."
  },
    {
    "NO_DISKGROUP_ERROR", "若要使用「自動儲存體管理 (ASM)」來建立資料檔, 您必須選取一個磁碟群組. 請檢查所需的磁碟群組是否存在並且已掛載."
  },
    {
    "SIZE_ERROR", "輸入資料檔大小."
  },
    {
    "MAX_SIZE_ERROR", "輸入資料檔大小上限."
  },
    {
    "INCREMENT_ERROR", "輸入資料檔的自動增量值."
  },
    {
    "INVALID_INC_ERROR", "增量大小必須小於資料檔大小上限."
  },
    {
    "INVALID_MAX_ERROR", "資料檔大小必須小於資料檔大小上限."
  },
    {
    "ATTRIBUTE_REMOVAL_WARNING", "確定要移除 {0} {1}?"
  },
    {
    "ATTRIBUTE_REJECTION_WARNING", "此頁面進行的所有變更將會遺失. 要繼續?"
  },
    {
    "TABLESPACE_DELETION_MESSAGE", "無法移除表格空間 {0}. 這是建立資料庫所需的必要表格空間."
  },
    {
    "INVALID_TABLESPACE_ALLOCATION_SIZE", "無效的表格空間配置大小"
  },
    {
    "INVALID_TABLESPACE_EXTENT_MANAGEMENT", "SYSAUX 表格空間必須由本機管理"
  },
    {
    "INVALID_TEMP_TABLESPACE_ALLOCATION", "暫時表格空間不能以自動方式配置."
  },
    {
    "INVALID_SYSAUX_TABLESPACE_ALLOCATION", "SYSAUX 表格空間必須以自動方式配置."
  },
    {
    "INVALID_ASSM_SELECTION_FOR_SYSTEM", "SYSTEM 表格空間不能使用「自動區段空間管理」."
  },
    {
    "INVALID_ASSM_SELECTION_FOR_SYSAUX", "SYSAUX 表格空間必須使用「自動區段空間管理」."
  },
    {
    "TABLE_SELECTION_ERROR", "請選取一個有效的 {0}."
  },
    {
    "ROW_DELETION_WARNING", "確定要刪除此 {0}?"
  },
    {
    "CNTRL_NAME_ERROR", "提供的「控制檔名稱」無效"
  },
    {
    "CNTRL_PATH_ERROR", "提供的「控制檔路徑」無效"
  },
    {
    "INVALID_REDO_GRP_NAME", "無效的「重做日誌群組」名稱"
  },
    {
    "INVALID_DATAFILE_INCREMENT_SIZE", "為資料檔提供的增量大小無效"
  },
    {
    "INVALID_DATAFILE_MAX_SIZE", "為資料檔提供的大小上限無效"
  },
    {
    "INVALID_DATAFILE_SIZE", "提供的「資料檔」檔案大小無效"
  },
    {
    "INVALID_DATAFILE_NAME", "無效的資料檔名稱"
  },
    {
    "GROUPID_REQUIRED_IN_OMF", "請提供群組名稱, 才能建立 OMF 的重做日誌成員"
  },
    {
    "TABLE_ROW_REMOVAL_ERROR", "不允許刪除 {0}"
  },
    {
    "INVALID_REDOLOG_SIZE", "無效的重做日誌群組檔案大小"
  },
  };
}
