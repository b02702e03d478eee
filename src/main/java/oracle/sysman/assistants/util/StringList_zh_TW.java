/*
 * Supplies user-interface text for the zh_TW locale as a fixed table of key/value string pairs,
 * grouped by the dialog, tab or page each entry labels. ResourceBundle.getBundle picks this class
 * by its _zh_TW name suffix. Callers then ask the bundle for text by key, for example
 * getString("OK_BUTTON"), and the inherited lookup code reaches the table only through
 * getContents. Some values carry a {0} placeholder that the caller fills in, and the only state is
 * the static contents array.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

/**
 * Each row of contents is a two-element array: a String key, then its String value.
 * ListResourceBundle turns the rows into its own lookup table the first time a key is requested,
 * and it rejects a null key or value with a NullPointerException. Keys match exactly and
 * case-sensitively, so "OK_BUTTON" finds its row but "ok_button" does not. A key absent here is
 * looked up in any parent bundle that getBundle chained in, and getObject throws
 * MissingResourceException if no bundle has it. If a key repeats, the later row replaces the
 * earlier one in that table.
 */
public class StringList_zh_TW extends ListResourceBundle
{

  /**
   * Overrides the one abstract method of ListResourceBundle, so this is the only route by which
   * the inherited getObject, getString and getKeys see the pairs. Values are used verbatim,
   * including leading and trailing spaces. PROGRESS_SUFFIX starts with a space so it stays apart
   * from the text it is appended to, and NO_AGENTS_FOUND and INVALID_DBSNMP_PASSWORD end in
   * spaces. A value such as CURRENT_SQL_SCRIPT keeps its literal {0} until the caller formats it,
   * e.g. with java.text.MessageFormat.format(pattern, scriptPath).
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call rather than building a new one.
    // ListResourceBundle reads it once, on the first key lookup, and copies the pairs into its own
    // lookup table. Any change to the array's rows after that first lookup is therefore not seen
    // by this bundle instance, while rows changed before it are. Because every value is a String,
    // getString can cast the result of any key found here without a ClassCastException.
    return contents;
  }

  //--------------------------------------------------------------------------------
  // MEMBER VARIABLES
  //--------------------------------------------------------------------------------

  static final Object[][] contents =
  {

    // Generic names
    { "OK_BUTTON",              "\u78ba\u5b9a" }
    ,{ "CANCEL_BUTTON",           "\u53d6\u6d88" }
    ,{ "STOP_BUTTON",             "\u505c\u6b62" }
    ,{ "DONE_BUTTON",             "\u5b8c\u6210" }
    ,{ "DISMISS_BUTTON",          "\u95dc\u9589" }
    ,{ "HELP_BUTTON",             "\u8aaa\u660e" }
    ,{ "BROWSE_BTN",              "\u700f\u89bd..." }
    ,{ "ADD_LABEL",               "\u65b0\u589e" }
    ,{ "REMOVE_LABEL",            "\u79fb\u9664" }
    ,{ "YES_LABEL",               "\u662f" }
    ,{ "NO_LABEL",                "\u5426" }
    ,{ "ERROR_SUBTITLE",          "\u932f\u8aa4" }
    ,{ "INFO_SUBTITLE",           "\u8cc7\u8a0a" }
    ,{ "WARNING_SUBTITLE",        "\u8b66\u544a" }
    ,{ "FATAL_SUBTITLE",          "\u56b4\u91cd" }
    ,{ "PROGRESS_SUFFIX",         " \u9032\u884c\u4e2d" }
    // Generic errors/warnings
    ,{ "CANCEL_OPERATION_PROGRESS", "\u78ba\u5b9a\u8981\u505c\u6b62\u4f5c\u696d \"{0}\" \u7684\u9032\u884c?" }
    ,{ "LOGS_LOCATION",             "\u76ee\u524d\u4f5c\u696d\u7684\u65e5\u8a8c\u6a94\u4f4d\u5728:" }
    ,{ "CURRENT_SQL_SCRIPT",        "\u6b63\u5728\u57f7\u884c sql \u547d\u4ee4\u6a94: {0}" }
	,{ "JSERVER_NAME",	        "Oracle JVM" }
    ,{ "JSERVER_OPR_NAME",      "\u65b0\u589e Oracle JVM" }
    ,{ "ORACLE_TEXT_NAME",      "Oracle Text" }
    ,{ "ORACLE_TEXT_OPR_NAME",  "\u65b0\u589e Oracle Text" }
    ,{ "IMEDIA_NAME",           "Oracle Multimedia" }
    ,{ "IMEDIA_OPR_NAME",       "\u65b0\u589e Oracle Multimedia" }
    ,{ "SPATIAL_NAME",          "Oracle Spatial" }
    ,{ "SPATIAL_OPR_NAME",      "\u65b0\u589e Oracle Spatial" }
    ,{ "CWMLITE_NAME",          "Oracle OLAP" }
    ,{ "CWMLITE_OPR_NAME",      "\u65b0\u589e Oracle OLAP" }
    ,{ "ISEARCH_NAME",          "Oracle Ultra Search" }
    ,{ "ISEARCH_OPR_NAME",      "\u65b0\u589e Oracle Ultra Search" }
    ,{ "OMS_NAME",	            "Oracle Label Security" }
    ,{ "OMS_OPR_NAME",          "\u65b0\u589e Oracle Label Security" }
    ,{ "OPS_NAME",              "\u53e2\u96c6\u8cc7\u6599\u5eab\u8996\u89c0\u8868" }
    ,{ "XDB_NAME",		            "Oracle XML DB" }
    ,{ "XDB_OPR_NAME",          "\u65b0\u589e Oracle XML DB" }
    ,{ "APEX_NAME",             "Oracle Application Express" }
    ,{ "CLEANUP_NAME",                         "\u6b63\u5728\u6e05\u9664\u5931\u6557\u7684\u6b65\u9a5f" }
    ,{ "APEX_OPR_NAME",         "\u65b0\u589e Oracle Application Express" }
    ,{ "OWB_NAME",              "Oracle Warehouse Builder" }
    ,{ "OWB_OPR_NAME",          "\u65b0\u589e Oracle Warehouse Builder" }
    ,{ "DV_NAME",               "Oracle Database Vault" }
    ,{ "DV_OPR_NAME",           "\u65b0\u589e Oracle Database Vault" }
    ,{ "AUTOMATED_PAGE_TITLE",  "\u81ea\u52d5\u7dad\u8b77\u4f5c\u696d" }
    ,{ "AUTOMATED_TASK_LABEL",  "\u555f\u7528\u81ea\u52d5\u7dad\u8b77\u4f5c\u696d" }
    ,{ "AUTOMATED_PAGE_DESC",   "Oracle Database 11g \u63d0\u4f9b\u81ea\u52d5\u7ba1\u7406\u7dad\u8b77\u4f5c\u696d\u7684\u529f\u80fd, \u4f8b\u5982\u6536\u96c6\u6700\u4f73\u5316\u8655\u7406\u7a0b\u5f0f\u7d71\u8a08\u8cc7\u6599\u548c\u4e3b\u52d5\u5f0f\u5efa\u8b70\u7a0b\u5f0f\u5831\u8868. \u9019\u4e9b\u4f5c\u696d\u6703\u5728\u9810\u5148\u5b9a\u7fa9\u7684\u7dad\u8b77\u6642\u9593\u57f7\u884c, \u4e26\u4e14\u6703\u8abf\u6574\u5b83\u5011\u7684 CPU \u7528\u91cf, \u4ee5\u907f\u514d\u59a8\u7919\u4e00\u822c\u7684\u4f7f\u7528\u8005\u5de5\u4f5c. \u9810\u8a2d\u7684\u7dad\u8b77\u6642\u9593\u70ba\u5de5\u4f5c\u65e5\u7684 10:00 PM \u5230 2:00 AM \u4ee5\u53ca\u6574\u500b\u9031\u672b. \u60a8\u53ef\u4ee5\u96a8\u6642\u4f7f\u7528 Enterprise Manager \u4f86\u8b8a\u66f4\u9019\u4e9b\u9810\u8a2d\u503c. " }
    ,{ "AUTOMATED_PAGE_DESCRIPTION", "Oracle Database 11g \u63d0\u4f9b\u81ea\u52d5\u7ba1\u7406\u7dad\u8b77\u4f5c\u696d\u7684\u529f\u80fd, \u4f8b\u5982\u6536\u96c6\u6700\u4f73\u5316\u8655\u7406\u7a0b\u5f0f\u7d71\u8a08\u8cc7\u6599\u548c\u4e3b\u52d5\u5f0f\u5efa\u8b70\u7a0b\u5f0f\u5831\u8868." }
    ,{ "AUTOMATED_DBUA_PAGE_NOTE",   "\u6ce8\u610f: \u5728\u9032\u884c\u5347\u7d1a\u6642, \u6703\u4fdd\u7559\u5c0d Oracle Database 10g \u81ea\u52d5\u7dad\u8b77\u4f5c\u696d\u6240\u505a\u7684\u7d44\u614b\u8b8a\u66f4. " }
    ,{ "ODM_NAME",              "Oracle Data Mining" }
    ,{ "ODM_OPR_NAME",          "\u65b0\u589e Oracle Data Mining" }
    ,{ "SAMPLE_SCHEMA_NAME",           "\u7bc4\u4f8b\u7db1\u8981" }
    ,{ "SAMPLE_SCHEMA_OPR_NAME",       "\u65b0\u589e\u7bc4\u4f8b\u7db1\u8981" }
    ,{ "EM_REPOSITORY_NAME",        "Enterprise Manager \u5132\u5b58\u5340\u57df" }
    ,{ "EM_REPOSITORY_OPR_NAME",    "\u65b0\u589e Enterprise Manager \u5132\u5b58\u5340\u57df" }
    ,{ "NET_EXTENSIONS_NAME",        "Oracle Database Extensions for .NET" }
    ,{ "NET_EXTENSIONS_OPR_NAME",    "\u65b0\u589e Oracle Database Extensions for .NET" }

    // password change dialog
    ,{ "PSWD_CHANGE_DLG_TITLE"  ,       "\u5bc6\u78bc\u7ba1\u7406" }
    ,{ "PSWD_CHANGE_DLG_DESC"   ,       "\u9396\u5b9a/\u89e3\u9664\u9396\u5b9a\u8cc7\u6599\u5eab\u4f7f\u7528\u8005\u5e33\u6236\u548c (\u6216) \u8b8a\u66f4\u9810\u8a2d\u5bc6\u78bc:" }
    ,{ "DB_USER"                ,       "\u4f7f\u7528\u8005\u540d\u7a31" }
    ,{ "ACT_LOCKED"             ,       "\u9396\u5b9a\u5e33\u6236?" }
    ,{ "USER_PSWD"              ,       "\u65b0\u5bc6\u78bc" }
    ,{ "PASSWORD_HEADER"        ,       "\u5bc6\u78bc" }
    ,{ "USER_PSWD_CONF"         ,       "\u78ba\u8a8d\u5bc6\u78bc" }

    // ds tab
    ,{ "DS_TAB_TITLE"                            , "\u76ee\u9304\u670d\u52d9" }
    ,{ "DS_REG_QUESTION"                         , "\u8981\u5728\u76ee\u9304\u670d\u52d9\u8a3b\u518a\u6b64\u8cc7\u6599\u5eab\u55ce?" }
    ,{ "DS_REREG_ADDINST_QUESTION"               , "\u8cc7\u6599\u5eab\u5df2\u5728\u76ee\u9304\u670d\u52d9\u8a3b\u518a.  \u662f\u5426\u8981\u4ee5\u7bc0\u9ede\u4e0a\u65b0\u57f7\u884c\u8655\u7406\u7684\u9023\u7dda\u8cc7\u8a0a\u66f4\u65b0\u76ee\u9304\u670d\u52d9\u4e2d\u7684\u300c\u7db2\u8def\u300d\u63cf\u8ff0\u5340\u5b57\u4e32: {0}?" }
    ,{ "DS_REREG_DELETEINST_QUESTION"            , "\u8cc7\u6599\u5eab\u5df2\u5728\u76ee\u9304\u670d\u52d9\u8a3b\u518a.  \u662f\u5426\u8981\u66f4\u65b0\u76ee\u9304\u670d\u52d9\u4e2d\u7684\u300c\u7db2\u8def\u300d\u63cf\u8ff0\u5340\u5b57\u4e32, \u4ee5\u79fb\u9664\u8981\u81ea\u7bc0\u9ede\u522a\u9664\u4e4b\u57f7\u884c\u8655\u7406\u7684\u9023\u7dda\u8cc7\u8a0a: {0}?" }
    ,{ "DS_UN_REG_QUESTION"                      , "\u8cc7\u6599\u5eab\u5df2\u5728\u76ee\u9304\u670d\u52d9\u8a3b\u518a. \u8981\u53d6\u6d88\u8a3b\u518a\u8cc7\u6599\u5eab\u55ce?" }
    ,{ "DS_REG_CREDENTIALS_QUESTION"             , "\u63d0\u4f9b\u5728\u76ee\u9304\u670d\u52d9\u8a3b\u518a\u8cc7\u6599\u5eab\u6642\u6240\u8981\u4f7f\u7528\u7684\u4f7f\u7528\u8005 DN (\u8fa8\u5225\u540d\u7a31) \u548c\u5bc6\u78bc." }
    ,{ "DS_UN_REG_CREDENTIALS_QUESTION"          , "\u63d0\u4f9b\u8981\u53d6\u6d88\u8a3b\u518a\u5728\u76ee\u9304\u670d\u52d9\u4e4b\u8cc7\u6599\u5eab\u7684\u4f7f\u7528\u8005 DN (\u8fa8\u5225\u540d\u7a31) \u548c\u5bc6\u78bc." }
    ,{ "DS_NO_REG_RADIO"                         , "\u5426, \u4e0d\u8981\u8a3b\u518a\u8cc7\u6599\u5eab" }
    ,{ "DS_NO_REREG_RADIO"                       , "\u5426, \u4e0d\u8981\u66f4\u65b0\u8cc7\u6599\u5eab\u9805\u76ee" }
    ,{ "DS_YES_REG_RADIO"                        , "\u662f, \u8a3b\u518a\u8cc7\u6599\u5eab" }
    ,{ "DS_YES_REREG_RADIO"                      , "\u662f, \u66f4\u65b0\u8cc7\u6599\u5eab\u9805\u76ee" }
    ,{ "DS_KEEP_REG_RADIO"                       , "\u5426, \u4fdd\u6301\u8cc7\u6599\u5eab\u8a3b\u518a" }
    ,{ "DS_UN_REG_RADIO"                         , "\u662f, \u53d6\u6d88\u8a3b\u518a\u8cc7\u6599\u5eab" }
    ,{ "DS_USER_NAME"                            , "\u4f7f\u7528\u8005 DN :" }
    ,{ "DS_PASSWORD_NAME"                        , "\u5bc6\u78bc :" }
    ,{ "DS_REG_DB_DESC"                          , "\u9019\u5c07\u8b93\u5f9e\u5c6c\u7aef\u6a5f\u5668\u4e0d\u9700\u8981\u5340\u57df\u547d\u540d\u6a94\u6848 (tnsnames.ora) \u5373\u53ef\u9023\u7dda\u6b64\u8cc7\u6599\u5eab, \u540c\u6642\u8b93\u5b83\u5011\u53ef\u4ee5\u4f7f\u7528 Oracle Enterprise User Security \u529f\u80fd." }
    ,{ "DS_UN_REG_DB_DESC"                       , "\u5f9e\u5c6c\u7aef\u5fc5\u9808\u8981\u6709\u5340\u57df\u547d\u540d\u6a94\u6848 (tnsnames.ora) \u624d\u80fd\u9023\u7dda\u6b64\u8cc7\u6599\u5eab." }
    ,{ "WALLET_NOTE"                             , "\u8a3b\u518a\u8cc7\u6599\u5eab\u6642, \u5c07\u6703\u4f7f\u7528\u9069\u5408\u6b64\u8cc7\u6599\u5eab\u548c\u76ee\u9304\u670d\u52d9\u4e4b\u5bc6\u78bc\u8a8d\u8b49\u7684\u8b49\u660e\u8cc7\u6599\u4f86\u5efa\u7acb\u8cc7\u6599\u5eab\u7684 Oracle Wallet. \u8acb\u8f38\u5165\u65b0\u8cc7\u6599\u5eab\u516c\u4e8b\u5305\u7684\u5bc6\u78bc." }
    ,{ "WALLET_PASSWORD"                         , "\u516c\u4e8b\u5305\u5bc6\u78bc:" }
    ,{ "CONFIRM_PASSWORD"                        , "\u78ba\u8a8d\u5bc6\u78bc:" }
    ,{ "WALLET_UN_REG_NOTE"                      , "\u8acb\u8f38\u5165\u8cc7\u6599\u5eab\u516c\u4e8b\u5305\u5bc6\u78bc, \u4ee5\u53d6\u6d88\u8a3b\u518a\u8cc7\u6599\u5eab." }
    ,{ "REGENERATE_DB_PASSWORD"                  , "\u91cd\u65b0\u7522\u751f\u8cc7\u6599\u5eab\u5bc6\u78bc..." }
    ,{ "REGENERATE_DB_PASSWORD_TITLE"            , "\u91cd\u65b0\u7522\u751f\u8cc7\u6599\u5eab\u5bc6\u78bc" }
    ,{ "REGENERATE_DB_PASSWORD_NOTE"             , "\u6ce8\u610f: \u60a8\u5fc5\u9808\u6309\u300c\u5b8c\u6210\u300d\u4e4b\u5f8c, \u624d\u6703\u66f4\u65b0\u516c\u4e8b\u5305\u4e2d\u7684\u8cc7\u6599\u5eab\u5bc6\u78bc." }
    ,{ "WALLET_RE_GEN_NOTE"                      , "\u8acb\u8f38\u5165\u8cc7\u6599\u5eab\u516c\u4e8b\u5305\u5bc6\u78bc, \u4ee5\u66f4\u65b0\u516c\u4e8b\u5305\u4e2d\u7684\u8cc7\u6599\u5eab\u5bc6\u78bc." }
    ,{ "DS_RE_GEN_CREDENTIALS_QUESTION"          , "\u8acb\u8f38\u5165\u4f7f\u7528\u8005 DN (\u8fa8\u5225\u540d\u7a31) \u548c\u5bc6\u78bc, \u4ee5\u66f4\u65b0\u76ee\u9304\u670d\u52d9\u4e2d\u7684\u8cc7\u6599\u5eab\u5bc6\u78bc." }
    ,{ "DS_UPDATE_CREDENTIALS_QUESTION"          , "\u8acb\u8f38\u5165\u4f7f\u7528\u8005 DN (\u8fa8\u5225\u540d\u7a31) \u548c\u5bc6\u78bc, \u4ee5\u66f4\u65b0\u76ee\u9304\u670d\u52d9\u4e2d\u7684\u8cc7\u6599\u5eab\u9805\u76ee." }

    // listener tab
    ,{ "LISTENER_TAB_TITLE"                      , "\u76e3\u807d\u5668" }
    ,{ "LISTENER_CONF_DESC"                      , "\u6b64\u300cOracle \u672c\u4f4d\u76ee\u9304\u300d\u4e2d\u6709\u591a\u500b\u76e3\u807d\u5668. \u9078\u53d6\u8981\u8a3b\u518a\u6b64\u8cc7\u6599\u5eab\u7684\u76e3\u807d\u5668:" }
    ,{ "REG_ALL_LISTENERS"                       , "\u5728\u6240\u6709\u76e3\u807d\u5668\u8a3b\u518a\u6b64\u8cc7\u6599\u5eab" }
    ,{ "CONF_SELECTED_LISTENERS"                 , "\u50c5\u5728\u9078\u53d6\u7684\u76e3\u807d\u5668\u8a3b\u518a\u6b64\u8cc7\u6599\u5eab" }
    ,{ "AVAIL_LISTENERS"                         , "\u53ef\u7528\u7684\u76e3\u807d\u5668" }
    ,{ "SELECTED_LISTENERS"                      , "\u9078\u53d6\u7684\u76e3\u807d\u5668" }
    ,{ "UPDATE_NET_FILES"                        , "\u66f4\u65b0\u7db2\u8def\u7d44\u614b\u6a94" }
 
    // xdb tab
    ,{ "XDB_TAB_TITLE"		                     , "XML DB \u7d44\u614b" }
    ,{ "XDB_CONFIG_PORT"                         , "\u8a2d\u5b9a\u9023\u63a5\u57e0\u865f\u78bc" }
    ,{ "XDB_FTP_PORT"                            , "FTP \u9023\u63a5\u57e0:" }
    ,{ "XDB_HTTP_PORT"                           , "HTTP \u548c WebDAV \u9023\u63a5\u57e0:" }
    ,{ "XDB_DEFAULT"                             , "\u4f7f\u7528\u9810\u8a2d\u503c" }
    ,{ "XDB_CUSTOM"                              , "\u6307\u5b9a\u81ea\u8a02\u503c" }
    ,{ "XDB_ENABLE"                              , "\u555f\u7528 XML DB \u5354\u5b9a" }
    ,{ "XDB_DISABLE"                             , "\u505c\u7528 XML DB \u5354\u5b9a" }
    ,{ "XDB_DESCRIPTION"                         , "XML DB \u63d0\u4f9b\u4e86 HTTP, FTP \u548c WebDAV \u7b49\u5354\u5b9a\u4f3a\u670d\u5668\u4f5c\u70ba\u8cc7\u6599\u5eab\u7684\u4e00\u90e8\u5206. \u9019\u4e9b\u4f3a\u670d\u5668\u5728\u8cc7\u6599\u5eab\u555f\u52d5\u5f8c\u5c31\u80fd\u4f9b\u5f9e\u5c6c\u7aef\u5b58\u53d6. XML DB \u5354\u5b9a\u4f3a\u670d\u5668\u662f\u4f7f\u7528 Oracle \u5171\u7528\u4f3a\u670d\u5668\u67b6\u69cb\u5be6\u884c." }
    ,{ "XDB_ENABLE_NOTE"                         , "\u5c07\u5728\u8cc7\u6599\u5eab\u4e2d\u8a2d\u5b9a XML DB, \u4e26\u8b93\u5f9e\u5c6c\u7aef\u9023\u7dda\u5230 XML DB \u5354\u5b9a." }
    ,{ "XDB_DISABLE_NOTE"                        , "\u9019\u5c07\u6703\u5728\u8cc7\u6599\u5eab\u4e2d\u8a2d\u5b9a XML DB, \u4f46\u5f9e\u5c6c\u7aef\u5c07\u7121\u6cd5\u9023\u7dda\u5230 XML DB \u5354\u5b9a." }
    ,{ "XDB_DEFAULT_NOTE"                        , "(FTP \u7684\u9810\u8a2d\u9023\u63a5\u57e0\u70ba 2100, \u800c HTTP \u548c WebDAV \u7684\u9810\u8a2d\u9023\u63a5\u57e0\u70ba 8080.)" }
    ,{ "XDB_PORT_NOTE"                           , "\u7531\u65bc\u5b89\u5168\u4e0a\u56e0\u7d20, \u6703\u5c07\u9810\u8a2d\u7684 HTTP, FTP \u548c WebDAV \u9023\u63a5\u57e0\u8a2d\u6210 \"0\". \u60a8\u53ef\u4ee5\u8996\u9700\u8981\u8a2d\u5b9a\u5b83\u5011." }
    ,{ "XDB_SECURE_FILES_NOTE"                   , "\u60a8\u53ef\u4ee5\u9078\u64c7\u4f7f\u7528\u5b89\u5168\u6a94\u6848\u5132\u5b58\u9ad4 (\u4ee3\u66ff LOB \u5132\u5b58\u9ad4) \u5b89\u88dd XML DB. \u9078\u64c7\u6b64\u9078\u9805\u4e4b\u5f8c, \u5c31\u7121\u6cd5\u5c07\u5132\u5b58\u9ad4\u8b8a\u66f4\u70ba LOB." }
    ,{ "XDB_SECURE_FILES_OPTION"                 , "\u5728 XML DB \u5132\u5b58\u5340\u57df\u4f7f\u7528\u5b89\u5168\u6a94\u6848" }

    // configure services dialog
    ,{ "CONFIGURE_SERVICES"                      , "\u8a2d\u5b9a\u670d\u52d9" }
    ,{ "NONE"                                    , "\u7121" }
    ,{ "BASIC"                                   , "\u57fa\u672c\u5b89\u88dd" }
    ,{ "PRECONNECT"                              , "\u9023\u7dda\u4e4b\u524d" }

    // Oracle Label Security tab
    ,{ "OLS_REG_QUESTION"                                   , "\u60a8\u662f\u5426\u8981\u5728\u76ee\u9304\u670d\u52d9\u8a2d\u5b9a Oracle Label Security?" }
    ,{ "OLS_YES_REG_RADIO"                                  , "\u662f, \u5728 OID \u8a2d\u5b9a" }
    ,{ "OLS_NO_REG_RADIO"                                   , "\u5426, \u4e0d\u8981\u5728 OID \u8a2d\u5b9a" }
    ,{ "OLS_REG_DESC"                                       , "\u9019\u5c07\u6703\u5728 OID \u555f\u7528 OLS \u7d44\u614b." }
    ,{ "OLS_DIP_CREDENTIALS_QUESTION"                       , "\u8f38\u5165 DIP \u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc. DIP \u5c07\u6703\u4f7f\u7528\u6b64\u8cc7\u6599\u5eab\u4f7f\u7528\u8005\u5e33\u6236." }
    ,{ "OLS_DIP_USER_NAME"                                  , "DIP \u4f7f\u7528\u8005\u540d\u7a31" }
    ,{ "OLS_DIP_PASSWORD_NAME"                              , "DIP \u4f7f\u7528\u8005\u5bc6\u78bc" }

    // cluster vip tab
    ,{ "VIRTUAL_IP_INFO"                                    , "\u8a2d\u5b9a Real Application Clusters \u9ad8\u53ef\u7528\u6027\u7684\u8cc7\u6599\u5eab\u548c\u53e2\u96c6\u7bc0\u9ede\u9700\u8981\u865b\u64ec IP \u4f4d\u5740." }
    ,{ "VIP_TAB_TITLE"                                      , "\u865b\u64ec IP \u4f4d\u5740" }
    ,{ "DB_VIP_SELECT_DESC"                                 , "\u9078\u53d6\u8981\u70ba\u8cc7\u6599\u5eab\u53e2\u96c6\u5225\u540d\u8a2d\u5b9a\u7684\u865b\u64ec IP \u4f4d\u5740:" }
    ,{ "DB_CLUA_MSG"                                        , "\u8f38\u5165\u8cc7\u6599\u5eab\u53e2\u96c6\u5225\u540d\u7684\u865b\u64ec IP \u4f4d\u5740" }
    ,{ "NODE_NAME"                                          , "\u7bc0\u9ede\u540d\u7a31" }
    ,{ "IP_ADDRESS"                                         , "IP \u4f4d\u5740" }
    ,{ "IP_ALIAS"                                           , "IP \u5225\u540d" }
    ,{ "IP_NETMASK"                                         , "IP \u7db2\u8def\u906e\u7f69" }
    ,{ "NODE_VIP_MSG"                                       , "\u8f38\u5165\u7bc0\u9ede\u7684\u865b\u64ec IP \u4f4d\u5740" }
    
    // Service Management dialog
    
    ,{ "DATABASE_SERVICES"                                  , "\u8cc7\u6599\u5eab\u670d\u52d9" }
    ,{ "SERVICE_DETAILS"                                    , "\u670d\u52d9\u8a73\u7d30\u8cc7\u8a0a" }
    ,{ "DATABASE_SERVICE_DETAILS"                           , "{0} \u7684\u8a73\u7d30\u8cc7\u8a0a" }
    ,{ "SERVICE_CONFIGURATION_INFO"                         , "\u5728\u5de6\u65b9\u7a97\u683c\u4e2d\u5c55\u958b\u6a39\u72c0\u7d50\u69cb\u4e26\u6309\u4e00\u4e0b Oracle \u8cc7\u6599\u5eab\u670d\u52d9, \u4ee5\u5728\u53f3\u65b9\u7a97\u683c\u4e2d\u6aa2\u8996\u670d\u52d9\u8a73\u7d30\u8cc7\u8a0a.\n\u8907\u67e5\u6bcf\u500b\u670d\u52d9\u7684\u7d44\u614b\u8a73\u7d30\u8cc7\u8a0a." }
    ,{ "EDIT_LABEL"                                         , "\u7de8\u8f2f" }
    ,{ "TAF_LABEL"                                          , "TAF \u539f\u5247" }
    ,{ "INSTANCE"                                           , "\u57f7\u884c\u8655\u7406" }
    ,{ "NOT_USED"                                           , "\u672a\u4f7f\u7528" }
    ,{ "PREFERRED"                                          , "\u504f\u597d\u7684" }
    ,{ "AVAILABLE"                                          , "\u53ef\u7528" }

     //Manage Database Services dialog           

    ,{ "DB_SERVICES_PAGE_TITLE"                             , "\u8cc7\u6599\u5eab\u670d\u52d9" }
    ,{ "ADD_SERVICE"                                        , "\u65b0\u589e\u670d\u52d9" }
    ,{ "ENTER_SERVICE"                                      , "\u8f38\u5165\u670d\u52d9\u540d\u7a31" }
    ,{ "SERVICE_NAME"                                       , "\u670d\u52d9\u540d\u7a31" }
    ,{ "PREFERRED_INSTANCE"                                 , "\u504f\u597d\u7684\u57f7\u884c\u8655\u7406" }
    ,{ "AVAILABLE_INSTANCE"                                 , "\u53ef\u7528\u7684\u57f7\u884c\u8655\u7406" }
    ,{ "INSTANCE_NOT_USED"                                  , "\u672a\u4f7f\u7528\u7684\u57f7\u884c\u8655\u7406" }

    // storage tab
    ,{ "CLUSTER_FILE_SYSTEM"                                , "\u53e2\u96c6\u6a94\u6848\u7cfb\u7d71" }
    ,{ "CLUSTER_FILE_SYSTEM_DESC"                           , "\u4f7f\u7528\u8cc7\u6599\u5eab\u5132\u5b58\u9ad4\u7684\u53e2\u96c6\u6a94\u6848\u7cfb\u7d71." }
    ,{ "DATAFILE_DESTINATION"                               , "\u6307\u5b9a\u8cc7\u6599\u6a94\u76ee\u7684\u5730" }
    ,{ "RAW_CONFIG_FILE"                                    , "\u6307\u5b9a\u539f\u59cb\u88dd\u7f6e\u5c0d\u61c9\u6a94" }
    ,{ "RAW_CONFIG_FILE_TITLE"                              , "\u539f\u59cb\u88dd\u7f6e\u5c0d\u61c9\u6a94" }

    // Service Credentials
    ,{ "SERVICE_CREDENTIALS_DESC"                               , "\u8acb\u6307\u5b9a\u4f9b\u8cc7\u6599\u5eab\u670d\u52d9\u7528\u4f86\u767b\u5165\u60a8\u7cfb\u7d71\u7684\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc. \u60a8\u6240\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u5e33\u6236\u61c9\u8a72\u8981\u6709\u300c\u4ee5\u670d\u52d9\u767b\u5165\u300d\u6b0a\u9650." }
    ,{ "OS_USER_NAME"                                           , "\u4f5c\u696d\u7cfb\u7d71\u4f7f\u7528\u8005\u540d\u7a31:" }
    ,{ "OS_PASSWORD_LABEL"                                      , "\u5bc6\u78bc:" }
    ,{ "SERVICE_CREDENTIALS_PAGE"                               , "\u670d\u52d9\u8b49\u660e\u8cc7\u6599" }

    // Management Options Page
    ,{ "MANAGEMENT_OPTIONS_TITLE"                               , "\u7ba1\u7406\u9078\u9805" }
    ,{ "MANAGEMENT_AGENT_HOME"                                  , "\u7ba1\u7406\u4ee3\u7406\u7a0b\u5f0f\u672c\u4f4d\u76ee\u9304" }
    ,{ "EM_INFORMATION"                                         , "\u8a2d\u5b9a Enterprise Manager" }
    ,{ "EM_OS_PASSWORD"                                         , "OS \u5bc6\u78bc\uff1a" }
    ,{ "EM_INFO"                                                , "\u60a8\u53ef\u4ee5\u4f7f\u7528 Oracle Enterprise Manager Grid Control \u4f86\u96c6\u4e2d\u7ba1\u7406\u6bcf\u500b Oracle \u8cc7\u6599\u5eab, \u6216\u8005\u4f7f\u7528 Oracle Enterprise Manager Grid Control \u5f9e\u672c\u6a5f\u7ba1\u7406\u6bcf\u500b Oracle \u8cc7\u6599\u5eab. \u8acb\u9078\u64c7\u60a8\u8981\u7528\u65bc\u7ba1\u7406\u6b64\u8cc7\u6599\u5eab\u7684\u7ba1\u7406\u9078\u9805." }
    ,{ "EM_CONFIGURE_OPTION"                                    , "\u4f7f\u7528 Enterprise Manager \u8a2d\u5b9a\u8cc7\u6599\u5eab" }
    ,{ "CENTRAL_MODE"                                           , "\u5728 Grid Control \u8a3b\u518a\u4ee5\u9032\u884c\u96c6\u4e2d\u7ba1\u7406" }
    ,{ "SELECT_OMS"                                             , "\u7ba1\u7406\u670d\u52d9" }
    ,{ "NO_AGENTS_FOUND"                                        , "\u627e\u4e0d\u5230\u4ee3\u7406\u7a0b\u5f0f          " }
    ,{ "LOCAL_MODE"                                             , "\u8a2d\u5b9a Database Control \u9032\u884c\u672c\u6a5f\u7ba1\u7406" }
    ,{ "ENABLE_EMAIL"                                           , "\u555f\u7528\u8b66\u793a\u901a\u77e5" }
    ,{ "SMTP_SERVER"                                            , "\u5916\u9001\u90f5\u4ef6 (SMTP) \u4f3a\u670d\u5668:" }
    ,{ "EMAIL_ADDRESS"                                          , "\u6536\u4ef6\u8005\u96fb\u5b50\u90f5\u4ef6\u5730\u5740:" }
    ,{ "EM_WARNING"                                             , "\u6b64\u6a5f\u5668\u4e0a\u6c92\u6709\u4e2d\u592e\u4ee3\u7406\u7a0b\u5f0f, \u800c\u4e14\u9078\u53d6\u7684\u5b89\u88dd\u4e5f\u672a\u5305\u62ec\u300cEnterprise Manager \u5132\u5b58\u5340\u57df\u5efa\u7acb\u547d\u4ee4\u6a94\u300d, \u56e0\u6b64\u7121\u6cd5\u900f\u904e Enterprise Manager \u7ba1\u7406." }

    // Password Page
    ,{ "SAME_PASSWORDS"                                         , "\u6240\u6709\u5e33\u6236\u7686\u4f7f\u7528\u76f8\u540c\u5bc6\u78bc" }
    ,{ "DIFFERENT_PASSWORDS"                                    , "\u4f7f\u7528\u4e0d\u540c\u5bc6\u78bc" }

    // User Options Page
    ,{ "ENABLE_BACKUP"                                          , "\u555f\u7528\u6bcf\u65e5\u5c07\u78c1\u789f\u5099\u4efd\u5230\u5fa9\u539f\u5340\u57df" }
    ,{ "START_TIME"                                             , "\u5099\u4efd\u958b\u59cb\u6642\u9593:" }
    ,{ "AM_LABEL"                                               , "AM" }
    ,{ "PM_LABEL"                                               , "PM" }

	// Database Credentials Page
    ,{ "DATABASE_CREDENTIAL_GROUP"                              , "\u8cc7\u6599\u5eab\u8b49\u660e\u8cc7\u6599" }
    
    // Database Recovery Page 
    ,{ "DATABASE_RECOVERY_AREA_TITLE"   , "\u5fa9\u539f\u7d44\u614b" }
    ,{ "RECOVERY_PAGE_DESC"               , "\u9078\u64c7\u8cc7\u6599\u5eab\u7684\u5fa9\u539f\u9078\u9805\uff1a" }
    ,{ "RECOVERY_AREA_OPTION"             , "\u6307\u5b9a\u5feb\u901f\u5fa9\u539f\u5340\u57df" }
    ,{ "RECOVERY_AREA_DESC"               , "Oracle \u5efa\u8b70\u60a8\u5c07\u8cc7\u6599\u5eab\u6a94\u6848\u548c\u5fa9\u539f\u6a94\u6848\u653e\u5728\u4e0d\u540c\u7684\u78c1\u789f\u4e0a, \u4ee5\u4fbf\u4fdd\u8b77\u8cc7\u6599\u4e26\u63d0\u9ad8\u6548\u80fd." }
    ,{ "RECOVERY_AREA"                    , "\u5feb\u901f\u5fa9\u539f\u5340\u57df\uff1a" }
    ,{ "RECOVERY_AREA_SIZE"               , "\u5feb\u901f\u5fa9\u539f\u5340\u57df\u5927\u5c0f:" }
    ,{ "DB_RECOVERY_FILE_DEST_LABEL"      , "\u300c\u5feb\u901f\u5fa9\u539f\u5340\u57df\u300d\u662f\u4e00\u500b Oracle \u7ba1\u7406\u7684\u78c1\u789f\u4f4d\u7f6e, \u7528\u65bc\u5132\u5b58\u5099\u4efd\u548c\u5fa9\u539f\u76f8\u95dc\u6a94\u6848. Oracle \u5f37\u70c8\u5efa\u8b70\u60a8\u8a2d\u5b9a\u5feb\u901f\u5fa9\u539f\u5340\u57df, \u4ee5\u5927\u5e45\u63d0\u6607\u8cc7\u6599\u5eab\u5fa9\u539f\u8655\u7406\u4f5c\u696d\u7684\u901f\u5ea6\u3001\u53ef\u9760\u6027\u548c\u7ba1\u7406\u529f\u80fd." }
    ,{ "ARCHIVE_LOG_DESC"                 , "\u5982\u679c\u60a8\u5df2\u7d93\u6307\u5b9a\u300c\u5feb\u901f\u5fa9\u539f\u5340\u57df\u300d, \u5b58\u6a94\u65e5\u8a8c\u5c07\u6703\u5132\u5b58\u81f3\u8a72\u8655. \u5982\u679c\u60a8\u6307\u5b9a\u5176\u4ed6\u5b58\u6a94\u65e5\u8a8c\u76ee\u7684\u5730, \u5247\u6703\u4f7f\u7528\u9019\u4e9b\u5b58\u6a94\u65e5\u8a8c\u76ee\u7684\u5730, \u800c\u4e0d\u6703\u4f7f\u7528\u300c\u5feb\u901f\u5fa9\u539f\u5340\u57df\u300d. \u5efa\u8b70\u60a8\u5c07\u5b58\u6a94\u65e5\u8a8c\u6a94\u5beb\u5165\u4e0d\u540c\u78c1\u789f\u7684\u591a\u500b\u4f4d\u7f6e." }
    
    //run database config assistant dialog
   
   ,{ "SECURITY_INFO"                                       , "\u70ba\u4e86\u5b89\u5168\u4e0a\u7684\u7406\u7531, \u60a8\u5fc5\u9808\u70ba\u4e0b\u5217\u4f7f\u7528\u8005\u5e33\u6236\u6307\u5b9a\u5bc6\u78bc." }
   ,{ "DBSNMP_NOTE"                                         , "\u6ce8\u610f: \u5982\u679c\u8cc7\u6599\u5eab\u4e2d\u5df2\u7d93\u6709\u6b64\u5e33\u6236, \u5c07\u6703\u4fee\u6539 DBSNMP \u4f7f\u7528\u8005\u5bc6\u78bc." }
   ,{ "BROWSER_LOCATION"                                    , "\u9078\u64c7\u8981\u4f7f\u7528\u7684\u700f\u89bd\u5668:" }
   ,{ "FILE_NOT_EXIST_ERROR"                                , "\u6307\u5b9a\u7684\u6a94\u6848\u4e0d\u5b58\u5728, \u8acb\u5c0b\u627e\u6709\u6548\u7684\u6a94\u6848." }

   //HTML DB embedded gateway dialog   
   ,{ "HTMLDB_CUSTOMIZE_DESCRIPTION"                    , "\u8981\u8a2d\u5b9a\u300c\u5167\u5d4c\u7684 PL/SQL \u9598\u9053\u300d?" }
   ,{ "EMBEDDED_GATEWAY_ENABLE"                         , "\u662f, \u8a2d\u5b9a\u300c\u5167\u5d4c\u7684 PL/SQL \u9598\u9053\u300d" }
   ,{ "EMBEDDED_GATEWAY_DISABLE"                        , "\u5426, \u4e0d\u8981\u8a2d\u5b9a\u300c\u5167\u5d4c\u7684 PL/SQL \u9598\u9053\u300d" }
   ,{ "EMBEDDED_GATEWAY_ENABLE_NOTE"                    , "\u5982\u679c\u8981\u81ea\u52d5\u5c07 Oracle HTML DB \u8a2d\u5b9a\u5728\u5167\u5d4c\u7684 PL/SQL \u9598\u9053\u57f7\u884c, \u8acb\u9078\u64c7\u6b64\u9078\u9805. \u4f7f\u7528\u5167\u5d4c\u7684\u9598\u9053\u53ef\u900f\u904e\u5229\u7528\u8cc7\u6599\u5eab\u4e2d\u73fe\u6709\u7684\u300cXML DB HTTP \u76e3\u807d\u5668\u300d\u4f86\u7c21\u5316\u5efa\u7f6e." }
   ,{ "EMBEDDED_GATEWAY_DISABLE_NOTE"                   , "\u82e5\u8981\u624b\u52d5\u5c07 Oracle HTML DB \u8a2d\u5b9a\u5728 Oracle HTTP Server \u548c mod_plsql \u57f7\u884c, \u6216\u60f3\u5728\u7a0d\u5f8c\u624b\u52d5\u8a2d\u5b9a\u5167\u5d4c\u7684\u9598\u9053, \u8acb\u9078\u64c7\u6b64\u9078\u9805." }
   ,{ "HTMLDB_LANGUAGES_DESC"                           , "\u5982\u679c\u60a8\u8981\u4f7f\u7528\u82f1\u6587\u4ee5\u5916\u7684\u8a9e\u8a00\u4f86\u57f7\u884c HTML DB, \u8acb\u5f9e\u6e05\u55ae\u4e2d\u9078\u53d6\u8a9e\u8a00. \u6ce8\u610f: \u5982\u679c\u60a8\u9078\u53d6\u5176\u4ed6\u8a9e\u8a00, \u9084\u662f\u6703\u5b89\u88dd\u82f1\u6587." }
   ,{ "LANGUAGE_LABEL"                                  , "\u8a9e\u8a00:" }
   ,{ "NO_ADDITIONAL_LANGUAGE"                          , "<\u6c92\u6709\u5176\u4ed6\u8a9e\u8a00>" }
   
   //ASM Password Page
   ,{ "ASM_PASSWORD_USAGE"                  , "\u8acb\u6307\u5b9a\u9023\u7dda ASM \u57f7\u884c\u8655\u7406\u7684\u5bc6\u78bc. \u300cEM \u4ee3\u7406\u7a0b\u5f0f\u300d\u9700\u8981\u6b64\u5bc6\u78bc\u624d\u80fd\u8207 ASM \u901a\u8a0a." }
   ,{ "ASM_PASSWORD_LABEL"                  , "\u6307\u5b9a ASMSNMP \u5bc6\u78bc:" }
   ,{ "ASM_CONFIRM_PASSWORD_LABEL"          , "\u78ba\u8a8d ASMSNMP \u5bc6\u78bc:" }
   ,{ "ASM_PORT"                            , "ASM \u76e3\u807d\u5668\u9023\u63a5\u57e0:" }

   //Redo Page
   ,{ "MULTIPLEX_REDO"                              ,"\u591a\u5de5\u91cd\u505a\u65e5\u8a8c\u548c\u63a7\u5236\u6a94..." }
   ,{ "MULTIPLEX_REDO_TITLE"                        ,"\u591a\u5de5\u91cd\u505a\u65e5\u8a8c\u548c\u63a7\u5236\u6a94" }
   ,{ "AUTOMATIC_ARCHIVAL"                          ,"\u81ea\u52d5\u5b58\u6a94" }
   ,{ "ARCHIVE_LOG_FORMAT"                          ,"\u5b58\u6a94\u65e5\u8a8c\u6a94\u683c\u5f0f" }
   ,{ "ARCHIVE_LOG_DEST_LABEL"                      ,"\u5b58\u6a94\u65e5\u8a8c\u76ee\u7684\u5730" }
   ,{ "DB_CREATE_ONLINE_LOG_DEST_NOTE"              ,"\u5efa\u8b70\u60a8\u5c07\u7dda\u4e0a\u91cd\u505a\u65e5\u8a8c\u548c\u63a7\u5236\u6a94\u5beb\u5165\u4e0d\u540c\u78c1\u789f\u7684\u591a\u500b\u4f4d\u7f6e, \u4ee5\u63d0\u4f9b\u66f4\u4f73\u7684\u5bb9\u932f\u80fd\u529b." }
   ,{ "DB_CREATE_ONLINE_LOG_DEST_LABEL"             ,"\u91cd\u505a\u65e5\u8a8c\u548c\u63a7\u5236\u6a94\u76ee\u7684\u5730" }

   //DiskGroup Selection Page
   ,{ "DATABASE_SELECTION"                            ,"\u9078\u53d6" }
   ,{ "DG_NAME"                                       ,"\u78c1\u789f\u7fa4\u7d44\u540d\u7a31" }
   ,{ "DG_SIZE"                                       ,"\u5927\u5c0f (MB)" }
   ,{ "DG_FREE"                                       ,"\u53ef\u7528 (MB)" }
   ,{ "DG_SIZE_UNIT"                                  ,"\u55ae\u4f4d" }
   ,{ "DG_REDUNDANCY"                                 ,"\u5197\u9918" }
   ,{ "DG_STATE"                                      ,"\u7701/\u5e02" }
   ,{ "SIZE_GB"                                       ,"\u5927\u5c0f (GB)" }
   ,{ "FREEMB_NOTE"                                   ,"\u6ce8\u610f: \u300c\u53ef\u7528 (MB)\u300d\u4ee3\u8868\u7684\u53ef\u7528\u7a7a\u9593\u5df2\u5c07\u93e1\u5c04\u8a08\u5165\u5176\u4e2d." }

   //DiskGroup Selection Page
   ,{ "SELECT_FROM_DISKGROUPS"                        ,"\u9078\u53d6\u78c1\u789f\u7fa4\u7d44" }
   ,{ "AVAILABLE_DG"                                  ,"\u53ef\u7528\u7684\u78c1\u789f\u7fa4\u7d44" }
   ,{ "DG_ADD_DISK"                                   ,"\u65b0\u589e\u78c1\u789f" }
   ,{ "DG_NEW"                                        ,"\u65b0\u5efa" }
   ,{ "MOUNT"                                         ,"\u639b\u8f09" }
   ,{ "MOUNTALL"                                      ,"\u5168\u90e8\u639b\u8f09" }
   ,{ "MANAGE_TEMPLATES"                              ,"\u7ba1\u7406\u6a23\u677f" }
   ,{ "OSM_MOUNTED_ON"                                ,"\u639b\u8f09\u65bc: {0}" }
   //Database Credentials Page
   ,{ "OSM_CREDENTIALS"                               ,"ASM \u8b49\u660e\u8cc7\u6599" }
   ,{ "OSM_SPECIFIC_CREDENTIALS"                      ,"ASM \u7684 SYS \u5bc6\u78bc" }
   ,{ "ASMSNMP_SPECIFIC_CREDENTIALS"                  ,"\u6307\u5b9a ASM \u7279\u5b9a\u7684 ASMSNMP \u5bc6\u78bc" }
   //Restart Option
   ,{ "HASI_DB_REGISTRATION"                          ,"\u5411 Oracle Restart \u8a3b\u518a\u8cc7\u6599\u5eab" }
   ,{ "MGMT_DB_REGISTRATION"                          ,"\u5411 Oracle Grid Infrastructure \u8a3b\u518a\u8cc7\u6599\u5eab" }

   //Edit archive parameters dialog
   ,{ "EDIT_ARCHIVE_PARAMS_TITLE"                     ,"\u5b58\u6a94\u65e5\u8a8c\u53c3\u6578" }
   ,{ "LISTENER_CONFIGURATION"                        ,"\u76e3\u807d\u5668\u7d44\u614b" }
   ,{ "LOCATION"                                      ,"\u4f4d\u7f6e" }
   //EM Configuration Page
   ,{ "MANAGEMENT_OPTIONS_DESC"         ,"\u6307\u5b9a\u8cc7\u6599\u5eab\u7684\u7ba1\u7406\u9078\u9805." }
   ,{ "CONFIGURE_EM_EXPRESS"            ,"\u8a2d\u5b9a Enterprise Manager (EM) Database Express" }
   ,{ "EM_EXPRESS_PORT"                 ,"EM Database Express \u9023\u63a5\u57e0:" }
   ,{ "REGISTER_GRID_CONTROL"           ,"\u5728 Enterprise Manager (EM) Cloud Control \u8a3b\u518a" }
   ,{ "DEREGISTER_GRID_CONTROL"         ,"\u5f9e Enterprise Manager (EM) Cloud Control \u53d6\u6d88\u8a3b\u518a" }
   ,{ "OMS_HOST"                        ,"OMS \u4e3b\u6a5f:" }
   ,{ "OMS_PORT"                        ,"OMS \u9023\u63a5\u57e0:" }
   ,{ "EM_ADMIN_PASSWORD"               ,"EM \u7ba1\u7406\u54e1\u5bc6\u78bc\uff1a" }
   ,{ "EM_ADMIN_USERNAME"               ,"EM \u7ba1\u7406\u54e1\u4f7f\u7528\u8005\u540d\u7a31\uff1a" }
   ,{ "REGISTER_CVU"                    ,"\u91dd\u5c0d\u53e2\u96c6\u9a57\u8b49\u516c\u7528\u7a0b\u5f0f (CVU) \u6aa2\u67e5\u8a2d\u5b9a\u8cc7\u6599\u5eab" }
   ,{ "RUN_CVU_CHECKS"                  ,"\u5b9a\u671f\u57f7\u884c\u53e2\u96c6\u9a57\u8b49\u516c\u7528\u7a0b\u5f0f (CVU) \u6aa2\u67e5" }
   ,{ "INVALID_DBSNMP_PASSWORD"         ,"DBSNMP \u4f7f\u7528\u8005\u5bc6\u78bc\u7121\u6548 " }

  };
}
