/*
 * Supplies the Simplified Chinese text for the storage panel messages as a ListResourceBundle,
 * where each key is a message id and each value is the text shown for it. ResourceBundle.getBundle
 * picks this class when the requested locale is zh_CN, by adding the _zh_CN suffix to the base
 * bundle name. On the first key lookup, ListResourceBundle calls getContents and keeps the rows in
 * its own map.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

import java.util.ListResourceBundle;

public class StorageMsg_zh_CN extends ListResourceBundle 
{
  /**
   * Returns the field itself. ListResourceBundle reads it lazily on the first lookup, after the
   * field initializer has already run, so the table is never null here.
   */
  public Object[][] getContents()
  { 
    return contents; 
  }

  /**
   * Each inner array is one {id, text} row, and a null id or text makes ListResourceBundle throw
   * NullPointerException when it loads the table. Ids not listed here resolve through the parent
   * bundle chain, ending at the base StorageMsg bundle. Tokens such as {0} and {1} stay literal
   * for the caller to format; for example, LAST_DATAFILE_DELETION_ERROR expects a data file name
   * in {0} and a tablespace name in {1}.
   */
  public final Object[][] contents =
  {
   {  
    "TABLESPACE_NAME_ERROR", "请为表空间输入有效的唯一名称。"
  },
    {
    "TABLESPACE_DUPLICATE_ERROR", "指定的表空间已存在。请指定另一个表空间名称。"
  },
    {
    "TABLESPACE_SYS_TBS_ERROR", "只能创建用户特定的表空间。"
  },
    {
    "TABLESPACE_LENGTH_ERROR", "表空间名称的长度应小于 30 个字符。"
  },
    {
    "NO_DATAFILE_ERROR", "创建表空间需要您添加至少一个数据文件。"
  },
    {
    "INVALID_FILENAME_ERROR", "数据文件名无效。请提供带绝对路径的文件名。"
  },
    {
    "LAST_DATAFILE_DELETION_ERROR", "{0}是表空间{1}中的唯一数据文件。不能删除此文件。"
  },
    {
    "DIRECTORY_ERROR", "输入有效的目录。"
  },
    {
    "FILE_NAME_ERROR", "输入有效的文件名。"
  },
    {
    "RAW_DEVICE_ERROR", "输入有效的裸设备路径。"
  },
    {
    "NO_DISKGROUP_ERROR", "要使用自动存储管理 (ASM) 创建数据文件, 需要选择一个磁盘组。请检查所需的磁盘组是否存在并且是否已加载。"
  },
    {
    "SIZE_ERROR", "输入数据文件大小。"
  },
    {
    "MAX_SIZE_ERROR", "输入数据文件最大大小。"
  },
    {
    "INCREMENT_ERROR", "输入数据文件的自动增量值。"
  },
    {
    "INVALID_INC_ERROR", "增量大小必须小于数据文件最大大小。"
  },
    {
    "INVALID_MAX_ERROR", "数据文件大小必须小于数据文件最大大小。"
  },
    {
    "ATTRIBUTE_REMOVAL_WARNING", "是否确实要删除{0}{1}?"
  },
    {
    "ATTRIBUTE_REJECTION_WARNING", "在此页上进行的所有更改均将丢失。是否继续?"
  },
    {
    "TABLESPACE_DELETION_MESSAGE", "无法删除表空间{0}。这是创建数据库所必需的表空间。"
  },
    {
    "INVALID_TABLESPACE_ALLOCATION_SIZE", "表空间分配大小无效"
  },
    {
    "INVALID_TABLESPACE_EXTENT_MANAGEMENT", "SYSAUX 表空间应为本地管理的表空间"
  },
    {
    "INVALID_TEMP_TABLESPACE_ALLOCATION", "无法自动分配临时表空间。"
  },
    {
    "INVALID_SYSAUX_TABLESPACE_ALLOCATION", "SYSAUX 表空间应为自动分配的表空间。"
  },
    {
    "INVALID_ASSM_SELECTION_FOR_SYSTEM", "SYSTEM 表空间不能使用自动段空间管理。"
  },
    {
    "INVALID_ASSM_SELECTION_FOR_SYSAUX", "SYSAUX 表空间需要使用自动段空间管理。"
  },
    {
    "TABLE_SELECTION_ERROR", "选择有效的{0}。"
  },
    {
    "ROW_DELETION_WARNING", "是否确实要删除此{0}?"
  },
    {
    "CNTRL_NAME_ERROR", "提供的控制文件名无效"
  },
    {
    "CNTRL_PATH_ERROR", "提供的控制文件路径无效"
  },
    {
    "INVALID_REDO_GRP_NAME", "重做日志组名无效"
  },
    {
    "INVALID_DATAFILE_INCREMENT_SIZE", "为数据文件提供的增量大小无效"
  },
    {
    "INVALID_DATAFILE_MAX_SIZE", "为数据文件提供的最大大小无效"
  },
    {
    "INVALID_DATAFILE_SIZE", "为数据文件提供的文件大小无效"
  },
    {
    "INVALID_DATAFILE_NAME", "数据文件名无效"
  },
    {
    "GROUPID_REQUIRED_IN_OMF", "提供组名以便在 OMF 上创建重做日志成员"
  },
    {
    "TABLE_ROW_REMOVAL_ERROR", "不允许删除{0}"
  },
    {
    "INVALID_REDOLOG_SIZE", "无效的重做日志组文件大小"
  },
  };
}
