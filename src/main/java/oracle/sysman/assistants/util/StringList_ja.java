package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

/**
 * Japanese entries of the StringList bundle, picked by ResourceBundle.getBundle when the requested
 * locale is Japanese. A key not listed here is looked up further along the parent bundle chain, so
 * a key missing from this file does not fail while a more general bundle still has it. Keys must
 * match the ones the callers and the other locale files use, letter for letter, because lookup is
 * by exact string.
 */
public class StringList_ja extends ListResourceBundle {

  /**
   * ListResourceBundle calls this once, the first time a key is looked up, and copies the pairs
   * into its own map. Later changes to the array are therefore not seen by a bundle that has
   * already loaded.
   */
  @Override
  public Object[][] getContents() {
    // This hands out the shared static array itself, not a copy, so every bundle instance of this
    // class reads the same rows.
    return contents;
  }

  /**
   * Each row is a {key, value} pair: the key is a String and the value a String written as Unicode
   * escapes, so the file stays ASCII whatever encoding the compiler assumes. A null key or value
   * makes the bundle throw NullPointerException when it loads. If a key appears twice, the later
   * row overwrites the earlier one, and row order has no other effect on lookup. Values holding
   * {0} are patterns for MessageFormat, and the caller fills in the argument. If such a value is
   * ever given an apostrophe, it must be doubled, or MessageFormat will treat the text after it as
   * quoted. Leading or trailing spaces inside a value are part of the text and are kept, since
   * some values are joined directly to other text. Embedded \" and \n in a value show up as a
   * literal quote and a line break.
   */
  static final Object[][] contents = {
                                      {"OK_BUTTON", "OK"}
                                      //Button title for Cancel button
                                     , {"CANCEL_BUTTON", "\u53D6\u6D88"}
                                     //Button title for Stop button
                                     , {"STOP_BUTTON", "\u505C\u6B62"}
                                     //Button title for Done button
                                     , {"DONE_BUTTON", "\u5B8C\u4E86"}
                                     //Button title for Dismiss button
                                     , {"DISMISS_BUTTON", "\u9589\u3058\u308B"}
                                     //Button title for Help button
                                     , {"HELP_BUTTON", "\u30D8\u30EB\u30D7"}
                                     //Button title for Browse button
                                     , {"BROWSE_BTN", "\u53C2\u7167..."}
                                     //Button title for Add button
                                     , {"ADD_LABEL", "\u8FFD\u52A0"}
                                     //Button title for Remove button
                                     , {"REMOVE_LABEL", "\u524A\u9664"}
                                     //Label for Yes button
                                     , {"YES_LABEL", "\u306F\u3044"}
                                     //Label for No button
                                     , {"NO_LABEL", "\u3044\u3044\u3048"}
                                     //Error message dialog title
                                     , {"ERROR_SUBTITLE", "\u30A8\u30E9\u30FC"}
                                     //Information message dialog title
                                     , {"INFO_SUBTITLE", "\u60C5\u5831"}
                                     //Warning message dialog title
                                     , {"WARNING_SUBTITLE", "\u8B66\u544A"}
                                     //Severe error message dialog title
                                     , {"FATAL_SUBTITLE", "\u81F4\u547D\u7684"}
                                     //Progress dialog for lengthy operation at the end
                                     //of a page
                                     , {"PROGRESS_SUFFIX", " \u9032\u884C\u4E2D"}
                                     //Prompt user to confirm canceling lengthy operation
                                     //running
                                     , {"CANCEL_OPERATION_PROGRESS", "\u64CD\u4F5C\"{0}\"\u3092\u505C\u6B62\u3057\u307E\u3059\u304B\u3002"}
                                     //Location of logs string on running page
                                     , {"LOGS_LOCATION", "\u73FE\u5728\u904B\u7528\u3055\u308C\u3066\u3044\u308B\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u306F\u6B21\u306E\u5834\u6240\u306B\u3042\u308A\u307E\u3059: "}
                                     //SQL script which is running currently
                                     , {"CURRENT_SQL_SCRIPT", "SQL\u30B9\u30AF\u30EA\u30D7\u30C8\u306E\u5B9F\u884C\u4E2D: {0}"}
                                     //Name of Jserver
                                     , {"JSERVER_NAME", "Oracle JVM"}
                                     //Name of Jserver operation
                                     , {"JSERVER_OPR_NAME", "Oracle JVM\u3092\u8FFD\u52A0\u4E2D"}
                                     //Name of Oracle Text
                                     , {"ORACLE_TEXT_NAME", "Oracle Text"}
                                     //Name of Oracle Text operation
                                     , {"ORACLE_TEXT_OPR_NAME", "Oracle Text\u3092\u8FFD\u52A0\u4E2D"}
                                     //Name of Oracle Imedia
                                     , {"IMEDIA_NAME", "Oracle Multimedia"}
                                     //Name of Oracle Imedia operation
                                     , {"IMEDIA_OPR_NAME", "Oracle Multimedia\u3092\u8FFD\u52A0\u4E2D"}
                                     //Name of Oracle Spatial
                                     , {"SPATIAL_NAME", "Oracle Spatial"}
                                     //Name of Oracle Spatial operation
                                     , {"SPATIAL_OPR_NAME", "Oracle Spatial\u3092\u8FFD\u52A0\u4E2D"}
                                     //Name of Oracle OLAP
                                     , {"CWMLITE_NAME", "Oracle OLAP"}
                                     //Name of Oracle OLAP operation
                                     , {"CWMLITE_OPR_NAME", "Oracle OLAP\u3092\u8FFD\u52A0\u4E2D"}
                                     //Name of Oracle Ultra Search
                                     , {"ISEARCH_NAME", "Oracle Ultra Search"}
                                     //Name of Oracle Ultra Search operation
                                     , {"ISEARCH_OPR_NAME", "Oracle Ultra Search\u3092\u8FFD\u52A0\u4E2D"}
                                     //Name of Oracle Label Security
                                     , {"OMS_NAME", "Oracle Label Security"}
                                     //Name of Oracle Label Security operation
                                     , {"OMS_OPR_NAME", "Oracle Label Security\u3092\u8FFD\u52A0\u4E2D"}
                                     //Name of cluster database view
                                     , {"OPS_NAME", "\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D3\u30E5\u30FC"}
                                     //Name of Oracle XDB
                                     , {"XDB_NAME", "Oracle XML DB"}
                                     //Operation to add XDB
                                     , {"XDB_OPR_NAME", "Oracle XML DB\u3092\u8FFD\u52A0\u4E2D"}
                                     //Name of APEX
                                     , {"APEX_NAME", "Oracle Application Express"}
                                     //Cleanup operation name
				     , {"CLEANUP_NAME", "\u5931\u6557\u3057\u305F\u30B9\u30C6\u30C3\u30D7\u3092\u30AF\u30EA\u30FC\u30F3\u30A2\u30C3\u30D7\u4E2D"}
                                     //Name of Apex operation
                                     , {"APEX_OPR_NAME", "Oracle Application Express\u3092\u8FFD\u52A0\u4E2D"}
                                     //Name of OWB
                                     , {"OWB_NAME", "Oracle Warehouse Builder"}
                                     //Name of OWB operation
                                     , {"OWB_OPR_NAME", "Oracle Warehouse Builder\u3092\u8FFD\u52A0\u4E2D"}
                                     //Name of Database Vault
                                     , {"DV_NAME", "Oracle Database Vault"}
                                     //Name of DV operation
                                     , {"DV_OPR_NAME", "Oracle Database Vault\u3092\u8FFD\u52A0\u4E2D"}
                                     //Title for the automated maintanence task page
                                     , {"AUTOMATED_PAGE_TITLE", "\u81EA\u52D5\u30E1\u30F3\u30C6\u30CA\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF"}
                                     //Label for enabling automated maintanence tasks
                                     , {"AUTOMATED_TASK_LABEL", "\u81EA\u52D5\u30E1\u30F3\u30C6\u30CA\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF\u306E\u6709\u52B9\u5316"}
                                     //Description for the automated maintanence task page
                                     , {"AUTOMATED_PAGE_DESC", "Oracle Database 11g\u306B\u306F\u3001\u30AA\u30D7\u30C6\u30A3\u30DE\u30A4\u30B6\u7D71\u8A08\u53CE\u96C6\u3084\u30D7\u30ED\u30A2\u30AF\u30C6\u30A3\u30D6\u30FB\u30A2\u30C9\u30D0\u30A4\u30B6\u30FB\u30EC\u30DD\u30FC\u30C8\u306A\u3069\u306E\u30E1\u30F3\u30C6\u30CA\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF\u3092\u81EA\u52D5\u7BA1\u7406\u3059\u308B\u6A5F\u80FD\u304C\u5099\u308F\u3063\u3066\u3044\u307E\u3059\u3002\u3053\u308C\u3089\u306E\u30BF\u30B9\u30AF\u306F\u3001\u4E8B\u524D\u5B9A\u7FA9\u3055\u308C\u305F\u30E1\u30F3\u30C6\u30CA\u30F3\u30B9\u30FB\u30A6\u30A3\u30F3\u30C9\u30A6\u3067\u5B9F\u884C\u3055\u308C\u3001\u305D\u306ECPU\u4F7F\u7528\u7387\u306F\u4E00\u822C\u30E6\u30FC\u30B6\u30FC\u306E\u4F5C\u696D\u306E\u59A8\u3052\u306B\u306A\u3089\u306A\u3044\u3088\u3046\u5236\u9650\u3055\u308C\u307E\u3059\u3002\u30E1\u30F3\u30C6\u30CA\u30F3\u30B9\u30FB\u30A6\u30A3\u30F3\u30C9\u30A6\u306F\u30C7\u30D5\u30A9\u30EB\u30C8\u3067\u3001\u5E73\u65E5\u306F10:00 PM\u304B\u30892:00 AM\u307E\u3067\u3001\u9031\u672B\u306F\u7D42\u65E5\u304C\u5BFE\u8C61\u3068\u306A\u308A\u307E\u3059\u3002\u3053\u308C\u3089\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u306F\u3001Enterprise Manager\u3092\u4F7F\u7528\u3057\u3066\u3044\u3064\u3067\u3082\u5909\u66F4\u3067\u304D\u307E\u3059\u3002"}
				     //Description for the automated maintanence task page for reporting wizard
                                     , {"AUTOMATED_PAGE_DESCRIPTION", "Oracle Database 11g\u306B\u306F\u3001\u30AA\u30D7\u30C6\u30A3\u30DE\u30A4\u30B6\u7D71\u8A08\u53CE\u96C6\u3084\u30D7\u30ED\u30A2\u30AF\u30C6\u30A3\u30D6\u30FB\u30A2\u30C9\u30D0\u30A4\u30B6\u30FB\u30EC\u30DD\u30FC\u30C8\u306A\u3069\u306E\u30E1\u30F3\u30C6\u30CA\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF\u3092\u81EA\u52D5\u7BA1\u7406\u3059\u308B\u6A5F\u80FD\u304C\u5099\u308F\u3063\u3066\u3044\u307E\u3059\u3002"}
				     //Note for the automated dbua maintanence task page
                                     , {"AUTOMATED_DBUA_PAGE_NOTE", "\u6CE8\u610F: Oracle Database 10g\u81EA\u52D5\u30E1\u30F3\u30C6\u30CA\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF\u306B\u5BFE\u3059\u308B\u69CB\u6210\u306E\u5909\u66F4\u306F\u3001\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3057\u3066\u3082\u305D\u306E\u307E\u307E\u4FDD\u6301\u3055\u308C\u307E\u3059"}
                                     //Name of Oracle Data Miner
                                     , {"ODM_NAME", "Oracle Data Mining"}
                                     //Name of Oracle Data Mining operation
                                     , {"ODM_OPR_NAME", "Oracle Data Mining\u3092\u8FFD\u52A0\u4E2D"}
                                     //Name of Sample Schemas
                                     , {"SAMPLE_SCHEMA_NAME", "\u30B5\u30F3\u30D7\u30EB\u30FB\u30B9\u30AD\u30FC\u30DE"}
                                     //Operation to add SampleSchema
                                     , {"SAMPLE_SCHEMA_OPR_NAME", "\u30B5\u30F3\u30D7\u30EB\u30FB\u30B9\u30AD\u30FC\u30DE\u3092\u8FFD\u52A0\u4E2D"}
                                      , {"EM_REPOSITORY_NAME", "Enterprise Manager\u30EA\u30DD\u30B8\u30C8\u30EA"}
                                     //Operation to add EM Repository
                                     , {"EM_REPOSITORY_OPR_NAME", "Enterprise Manager\u30EA\u30DD\u30B8\u30C8\u30EA\u3092\u8FFD\u52A0\u4E2D"}
                                    //Name of .NET Extension
                                     , {"NET_EXTENSIONS_NAME", "Oracle Database Extensions for .NET"}
                                     //Operation to add .NET Extension
                                     , {"NET_EXTENSIONS_OPR_NAME", "Oracle Database Extensions for .NET\u3092\u8FFD\u52A0\u4E2D"}
                                     //Title for password change dialog
                                     , {"PSWD_CHANGE_DLG_TITLE", "\u30D1\u30B9\u30EF\u30FC\u30C9\u7BA1\u7406"}
                                     //Description of password change dialog
                                     , {"PSWD_CHANGE_DLG_DESC", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30E6\u30FC\u30B6\u30FC\u30FB\u30A2\u30AB\u30A6\u30F3\u30C8\u306E\u30ED\u30C3\u30AF/\u30ED\u30C3\u30AF\u89E3\u9664/\u30C7\u30D5\u30A9\u30EB\u30C8\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u5909\u66F4:"}
                                     //DBUser Header Label
                                     , {"DB_USER", "\u30E6\u30FC\u30B6\u30FC\u540D"}
                                     //AccountLocked Header Label
                                     , {"ACT_LOCKED", "\u30A2\u30AB\u30A6\u30F3\u30C8\u3092\u30ED\u30C3\u30AF\u3057\u307E\u3059\u304B\u3002"}
                                     //NewUserPassword Header Label
                                     , {"USER_PSWD", "\u65B0\u3057\u3044\u30D1\u30B9\u30EF\u30FC\u30C9"}
                                     //PasswordHeader Label
                                     , {"PASSWORD_HEADER", "\u30D1\u30B9\u30EF\u30FC\u30C9"}
                                     //ConfirmUserPassword Header Label
                                     , {"USER_PSWD_CONF", "\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D"}
                                     //Title of Directory Services tab
                                     , {"DS_TAB_TITLE", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9"}
                                     //Question to ask for registering database to directory service
                                     , {"DS_REG_QUESTION", "\u3053\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u767B\u9332\u3057\u307E\u3059\u304B\u3002"}
                                     //Question to ask for adding database to directory service when already registered
                                     , {"DS_REREG_ADDINST_QUESTION", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u767B\u9332\u3055\u308C\u3066\u3044\u307E\u3059\u3002\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9\u5185\u306B\u3042\u308BNet\u8A18\u8FF0\u5B50\u6587\u5B57\u5217\u3092\u3001\u30CE\u30FC\u30C9: {0}\u306E\u65B0\u898F\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u63A5\u7D9A\u60C5\u5831\u3067\u66F4\u65B0\u3057\u307E\u3059\u304B\u3002"}
                                     //Question to ask for deleting database from directory service when already registered
                                     , {"DS_REREG_DELETEINST_QUESTION", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u767B\u9332\u3055\u308C\u3066\u3044\u307E\u3059\u3002\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9\u5185\u306ENet\u8A18\u8FF0\u5B50\u6587\u5B57\u5217\u3092\u66F4\u65B0\u3057\u3066\u3001\u30CE\u30FC\u30C9: {0}\u3067\u524A\u9664\u3059\u308B\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u63A5\u7D9A\u60C5\u5831\u3092\u524A\u9664\u3057\u307E\u3059\u304B\u3002"}
                                     //Question to ask for unregistering database from directory service
                                     , {"DS_UN_REG_QUESTION", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u767B\u9332\u3055\u308C\u3066\u3044\u307E\u3059\u3002\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u767B\u9332\u3092\u89E3\u9664\u3057\u307E\u3059\u304B\u3002"}
                                     //Question to ask for the credentials required for registering database to directory service
                                     , {"DS_REG_CREDENTIALS_QUESTION", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u767B\u9332\u3059\u308B\u305F\u3081\u306E\u30E6\u30FC\u30B6\u30FCDN(\u8B58\u5225\u540D)\u304A\u3088\u3073\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}
                                     //Question to ask for the credentials required for unregistering database from directory service
                                     , {"DS_UN_REG_CREDENTIALS_QUESTION", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9\u3078\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u767B\u9332\u3092\u89E3\u9664\u3059\u308B\u305F\u3081\u306E\u30E6\u30FC\u30B6\u30FCDN(\u8B58\u5225\u540D)\u304A\u3088\u3073\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}
                                     //No radio for registration of database to directory service
                                     , {"DS_NO_REG_RADIO", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u767B\u9332\u3057\u306A\u3044"}
                                     //No radio for Re-Registration of database to directory service
                                     , {"DS_NO_REREG_RADIO", "\u3044\u3044\u3048\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A8\u30F3\u30C8\u30EA\u3092\u66F4\u65B0\u3057\u307E\u305B\u3093"}
                                     //Yes radio for registration of database to directory service
                                     , {"DS_YES_REG_RADIO", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u767B\u9332\u3059\u308B"}
                                     //Yes radio for Re-Registration of database to directory service
                                     , {"DS_YES_REREG_RADIO", "\u306F\u3044\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A8\u30F3\u30C8\u30EA\u3092\u66F4\u65B0\u3057\u307E\u3059"}
                                     //Do not UnRegister radio.
                                     , {"DS_KEEP_REG_RADIO", "\u3044\u3044\u3048\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u767B\u9332\u3092\u4FDD\u6301\u3057\u307E\u3059\u3002"}
                                     //Yes for UnRegister radio.
                                     , {"DS_UN_REG_RADIO", "\u306F\u3044\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u767B\u9332\u3092\u89E3\u9664\u3057\u307E\u3059\u3002"}
                                     //Label for the user name
                                     , {"DS_USER_NAME", "\u30E6\u30FC\u30B6\u30FCDN:"}
                                     //Label for the password
                                     , {"DS_PASSWORD_NAME", "\u30D1\u30B9\u30EF\u30FC\u30C9:"}
                                     //Description of the operation to register to directory service.
                                     , {"DS_REG_DB_DESC", "\u3053\u308C\u306B\u3088\u308A\u3001\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30DE\u30B7\u30F3\u306F\u3053\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u30ED\u30FC\u30AB\u30EB\u30FB\u30CD\u30FC\u30DF\u30F3\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB(tnsnames.ora)\u306A\u3057\u3067\u63A5\u7D9A\u3067\u304D\u307E\u3059\u3002\u307E\u305F\u3001Oracle Enterprise User Security\u6A5F\u80FD\u3092\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002"}
                                     //Description of the operation to unregister from directory service.
                                     , {"DS_UN_REG_DB_DESC", "\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u304C\u3053\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u63A5\u7D9A\u3059\u308B\u306B\u306F\u3001\u30ED\u30FC\u30AB\u30EB\u30FB\u30CD\u30FC\u30DF\u30F3\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB(tnsnames.ora)\u304C\u5FC5\u8981\u3067\u3059\u3002"}
                                     //Wallet notes string
                                     , {"WALLET_NOTE", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u767B\u9332\u306E\u4E00\u90E8\u3068\u3057\u3066\u3001\u3053\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3068\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9\u9593\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u8A8D\u8A3C\u306B\u9069\u3057\u305F\u8CC7\u683C\u8A3C\u660E\u3092\u4F7F\u7528\u3057\u3066\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306EOracle\u30A6\u30A9\u30EC\u30C3\u30C8\u304C\u4F5C\u6210\u3055\u308C\u307E\u3059\u3002\u65B0\u898F\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A6\u30A9\u30EC\u30C3\u30C8\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}
                                     //text displayed near the wallet password
                                     , {"WALLET_PASSWORD", "Wallet\u30D1\u30B9\u30EF\u30FC\u30C9: "}
                                     //label of password text field
                                     , {"CONFIRM_PASSWORD", "\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D:"}
                                     //Wallet notes string for unregistration operation
                                     , {"WALLET_UN_REG_NOTE", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u767B\u9332\u3092\u89E3\u9664\u3059\u308B\u305F\u3081\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A6\u30A9\u30EC\u30C3\u30C8\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}
                                     // button label to change the existing database password
                                     , {"REGENERATE_DB_PASSWORD", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u518D\u751F\u6210..."}
                                      // dilaog title for regenerate database password
                                     , {"REGENERATE_DB_PASSWORD_TITLE", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u518D\u751F\u6210"}
                                     // note to regenerate database password
                                     , {"REGENERATE_DB_PASSWORD_NOTE", "\u6CE8\u610F: \u300C\u7D42\u4E86\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3059\u308B\u307E\u3067\u306F\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306F\u30A6\u30A9\u30EC\u30C3\u30C8\u3067\u66F4\u65B0\u3055\u308C\u307E\u305B\u3093\u3002"}
                                     //Wallet notes string to re-generate the wallet password
                                     , {"WALLET_RE_GEN_NOTE", "\u30A6\u30A9\u30EC\u30C3\u30C8\u3067\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u66F4\u65B0\u3059\u308B\u305F\u3081\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A6\u30A9\u30EC\u30C3\u30C8\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}
                                     //Question to ask for the credentials required for regenerating database password in directory service
                                     , {"DS_RE_GEN_CREDENTIALS_QUESTION", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9\u3067\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u66F4\u65B0\u3059\u308B\u305F\u3081\u306E\u30E6\u30FC\u30B6\u30FCDN(\u8B58\u5225\u540D)\u304A\u3088\u3073\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}
                                     // Question to ask the credentials required for updating database entry in directory service
                                     , {"DS_UPDATE_CREDENTIALS_QUESTION", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9\u3067\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A8\u30F3\u30C8\u30EA\u3092\u66F4\u65B0\u3059\u308B\u305F\u3081\u306E\u30E6\u30FC\u30B6\u30FCDN(\u8B58\u5225\u540D)\u304A\u3088\u3073\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}
                                     //Title of Listeners tab
                                     , {"LISTENER_TAB_TITLE", "\u30EA\u30B9\u30CA\u30FC"}
                                     //Descriptions of Listeners tab
                                     , {"LISTENER_CONF_DESC", "\u3053\u306EOracle\u30DB\u30FC\u30E0\u306B\u306F\u30EA\u30B9\u30CA\u30FC\u304C\u8907\u6570\u3042\u308A\u307E\u3059\u3002\u3053\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u767B\u9332\u306B\u4F7F\u7528\u3059\u308B\u30EA\u30B9\u30CA\u30FC\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044:"}
                                     //Label for button for all Radio buttons
                                     , {"REG_ALL_LISTENERS", "\u3059\u3079\u3066\u306E\u30EA\u30B9\u30CA\u30FC\u306B\u3001\u3053\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u767B\u9332"}
                                     //Label for button to select individual Radio buttons
                                     , {"CONF_SELECTED_LISTENERS", "\u9078\u629E\u3055\u308C\u305F\u30EA\u30B9\u30CA\u30FC\u306E\u307F\u306B\u3001\u3053\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u767B\u9332"}
                                     //Label for JList displayed for available listeners
                                     , {"AVAIL_LISTENERS", "\u4F7F\u7528\u53EF\u80FD\u30EA\u30B9\u30CA\u30FC"}
                                     //Label for JList displayed for selected listeners
                                     , {"SELECTED_LISTENERS", "\u9078\u629E\u6E08\u30EA\u30B9\u30CA\u30FC"}
                                     //Label for updating network files dialog
                                     , {"UPDATE_NET_FILES", "\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u3092\u66F4\u65B0\u4E2D"}
                                     //XDB tab title
                                     , {"XDB_TAB_TITLE", "Oracle XML DB\u69CB\u6210"}
                                     //Title for XDB Configuration of Port Numbers
                                     , {"XDB_CONFIG_PORT", "\u30DD\u30FC\u30C8\u756A\u53F7\u306E\u69CB\u6210"}
                                     //Label for FTP Port
                                     , {"XDB_FTP_PORT", "FTP\u30DD\u30FC\u30C8:"}
                                     //Label HTTP Port
                                     , {"XDB_HTTP_PORT", "HTTP\u304A\u3088\u3073WebDAV\u30DD\u30FC\u30C8:"}
                                     //Default values for XDB Port Numbers
                                     , {"XDB_DEFAULT", "\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u306E\u4F7F\u7528"}
                                     //Custom values for XDB Port Numbers
                                     , {"XDB_CUSTOM", "\u30AB\u30B9\u30BF\u30E0\u5024\u306E\u6307\u5B9A"}
                                     // radio button to select enable option
                                     , {"XDB_ENABLE",  "Oracle XML DB\u30D7\u30ED\u30C8\u30B3\u30EB\u6709\u52B9\u5316"}
                                     // radio button to select disable option
                                     , {"XDB_DISABLE",  "Oracle XML DB\u30D7\u30ED\u30C8\u30B3\u30EB\u7121\u52B9\u5316"}
                                     //Description for Checkbox for XDB Configuration
                                     , {"XDB_DESCRIPTION", "Oracle XML DB\u3067\u306F\u3001HTTP\u3001FTP\u304A\u3088\u3073WebDAV\u30D7\u30ED\u30C8\u30B3\u30EB\u30FB\u30B5\u30FC\u30D0\u30FC\u304C\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u4E00\u90E8\u3068\u3057\u3066\u63D0\u4F9B\u3055\u308C\u307E\u3059\u3002\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304C\u8D77\u52D5\u3055\u308C\u308B\u3068\u3001\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u306F\u3053\u308C\u3089\u306E\u30B5\u30FC\u30D0\u30FC\u306B\u30A2\u30AF\u30BB\u30B9\u3067\u304D\u307E\u3059\u3002Oracle XML DB\u30D7\u30ED\u30C8\u30B3\u30EB\u30FB\u30B5\u30FC\u30D0\u30FC\u306F\u3001Oracle\u306E\u5171\u6709\u30B5\u30FC\u30D0\u30FC\u306E\u30A4\u30F3\u30D5\u30E9\u30B9\u30C8\u30E9\u30AF\u30C1\u30E3\u3092\u4F7F\u7528\u3057\u3066\u5B9F\u88C5\u3055\u308C\u307E\u3059\u3002"}
                                     //Note to be displayed if XDB is being enabled
                                     , {"XDB_ENABLE_NOTE","\u3053\u308C\u306B\u3088\u308A\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5185\u306EOracle XML DB\u304C\u69CB\u6210\u3055\u308C\u3001\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u306FOracle XML DB\u30D7\u30ED\u30C8\u30B3\u30EB\u306B\u63A5\u7D9A\u3067\u304D\u308B\u3088\u3046\u306B\u306A\u308A\u307E\u3059\u3002"}
                                     // Note to be displayed if XDB is being disabled.
                                     , {"XDB_DISABLE_NOTE","\u3053\u308C\u306B\u3088\u308A\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5185\u3067Oracle XML DB\u304C\u69CB\u6210\u3055\u308C\u307E\u3059\u304C\u3001\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u306FOracle XML DB\u30D7\u30ED\u30C8\u30B3\u30EB\u306B\u63A5\u7D9A\u3067\u304D\u306A\u304F\u306A\u308A\u307E\u3059\u3002"}
                                     //Note to be displayed after XDB port defaults
                                     , {"XDB_DEFAULT_NOTE","(FTP\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u30FB\u30DD\u30FC\u30C8\u306F2100\u3067\u3001HTTP\u304A\u3088\u3073WebDAV\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u30FB\u30DD\u30FC\u30C8\u306F8080\u3067\u3059\u3002)"}
                                     //Note to be displayed after XDB port info
                                     , {"XDB_PORT_NOTE","\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u4E0A\u306E\u7406\u7531\u306B\u3088\u308A\u3001\u30C7\u30D5\u30A9\u30EB\u30C8\u306EHTTP\u3001FTP\u304A\u3088\u3073WebDAV\u30DD\u30FC\u30C8\u306F\"0\"\u306B\u8A2D\u5B9A\u3055\u308C\u307E\u3059\u3002\u3053\u308C\u3089\u306F\u5FC5\u8981\u306B\u5FDC\u3058\u3066\u69CB\u6210\u3067\u304D\u307E\u3059\u3002"}
                                     // Note to be displayed for Secure File support for XDB
                                     , {"XDB_SECURE_FILES_NOTE","(LOB\u8A18\u61B6\u57DF\u306E\u304B\u308F\u308A\u306B)\u30BB\u30AD\u30E5\u30A2\u30FB\u30D5\u30A1\u30A4\u30EB\u8A18\u61B6\u57DF\u3092\u4F7F\u7528\u3057\u3066XML DB\u3092\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3059\u308B\u3088\u3046\u9078\u629E\u3067\u304D\u307E\u3059\u3002\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u4E00\u5EA6\u9078\u629E\u3059\u308B\u3068\u3001\u8A18\u61B6\u57DF\u3092LOB\u306B\u5909\u66F4\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093\u3002"}
                                     // Label for checkbox for XDB secure files option
                                     , {"XDB_SECURE_FILES_OPTION","XML DB\u30EA\u30DD\u30B8\u30C8\u30EA\u306B\u30BB\u30AD\u30E5\u30A2\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u4F7F\u7528"}
                                     //Return message when services are being configured
                                     , {"CONFIGURE_SERVICES", "\u30B5\u30FC\u30D3\u30B9\u3092\u69CB\u6210\u3057\u3066\u3044\u307E\u3059"}
                                     //Message to be displayed if service is not selected
                                     , {"NONE", "\u306A\u3057"}
                                     //Message disaplyed for basic connectivity service option
                                     , {"BASIC", "\u57FA\u672C"}
                                     //Message displayed for preconnect service option
                                     , {"PRECONNECT", "\u4E8B\u524D\u63A5\u7D9A"}
                                     //Label for configuring OLS with OID option
                                     , {"OLS_REG_QUESTION", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9\u3067Oracle Label Security\u3092\u69CB\u6210\u3057\u307E\u3059\u304B\u3002"}
                                     // Radio Label for OLS configuration with OID
                                     , {"OLS_YES_REG_RADIO", "\u306F\u3044\u3001OID\u3067\u69CB\u6210\u3057\u307E\u3059\u3002"}
                                     // Label for OLS not configuration with OID
                                     , {"OLS_NO_REG_RADIO", "\u3044\u3044\u3048\u3001OID\u3067\u69CB\u6210\u3057\u307E\u305B\u3093\u3002"}
                                     // Desc for ols registration with OID
                                     , {"OLS_REG_DESC", "\u3053\u308C\u3067OID\u3067OLS\u69CB\u6210\u304C\u53EF\u80FD\u306B\u306A\u308A\u307E\u3059\u3002"}
                                     // Label for the OLS credentials
                                     , {"OLS_DIP_CREDENTIALS_QUESTION", "DIP\u30E6\u30FC\u30B6\u30FC\u540D\u3068\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u63D0\u4F9B\u3057\u307E\u3059\u3002\u3053\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30E6\u30FC\u30B6\u30FC\u30FB\u30A2\u30AB\u30A6\u30F3\u30C8\u306FDIP\u3067\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002"}
                                       // Label for the user name for OLS
                                     , {"OLS_DIP_USER_NAME", "DIP\u30E6\u30FC\u30B6\u30FC\u540D"}
                                       // Label for the password for OLS
                                     , {"OLS_DIP_PASSWORD_NAME", "DIP\u30E6\u30FC\u30B6\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9"}
                                     // Message for VIP configuration info
                                     , {"VIRTUAL_IP_INFO","\u4EEE\u60F3IP\u30A2\u30C9\u30EC\u30B9\u306B\u306F\u3001Real Application Clusters High Availability\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304A\u3088\u3073\u30AF\u30E9\u30B9\u30BF\u30FB\u30CE\u30FC\u30C9\u306E\u69CB\u6210\u304C\u5FC5\u8981\u3067\u3059\u3002"}
                                     //Tile label for VIP tab
                                     , {"VIP_TAB_TITLE","\u4EEE\u60F3IP\u30A2\u30C9\u30EC\u30B9"}
                                     // Desc to configure Real Application Cluster
                                     , { "DB_VIP_SELECT_DESC","\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30AF\u30E9\u30B9\u30BF\u306E\u5225\u540D\u7528\u306B\u69CB\u6210\u3059\u308B\u4EEE\u60F3IP\u30A2\u30C9\u30EC\u30B9\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044:"}
                                     // message to configure VIP for RAC_ALIAS
                                     , { "DB_CLUA_MSG", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30AF\u30E9\u30B9\u30BF\u306E\u5225\u540D\u306E\u4EEE\u60F3IP\u30A2\u30C9\u30EC\u30B9\u306E\u5165\u529B"}
                                     // node name string
                                     , {"NODE_NAME" , "\u30CE\u30FC\u30C9\u540D"}
                                     // ip address string
                                     , {"IP_ADDRESS", "IP\u30A2\u30C9\u30EC\u30B9"}
                                     //ip alias string
                                     , {"IP_ALIAS", "IP\u5225\u540D"}
                                     // ip netmask string
                                     , {"IP_NETMASK", "IP\u30CD\u30C3\u30C8\u30DE\u30B9\u30AF"}
                                     // message to configure Node VIP
                                     , { "NODE_VIP_MSG", "\u30CE\u30FC\u30C9\u306E\u4EEE\u60F3IP\u30A2\u30C9\u30EC\u30B9\u306E\u5165\u529B"}
                                     //label for database services
                                     , { "DATABASE_SERVICES", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D3\u30B9"}
                                     //label for service details
                                     , { "SERVICE_DETAILS", "\u30B5\u30FC\u30D3\u30B9\u306E\u8A73\u7D30"}
                                     //label for database service insider groups and database service show details
                                     , { "DATABASE_SERVICE_DETAILS", "{0}\u306E\u8A73\u7D30" }
                                     //string for updating services for a choosen role
                                     , { "SERVICE_CONFIGURATION_INFO", "\u30C4\u30EA\u30FC\u3092\u958B\u304D\u3001\u5DE6\u30DA\u30A4\u30F3\u3067Oracle\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D3\u30B9\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u53F3\u30DA\u30A4\u30F3\u306B\u30B5\u30FC\u30D3\u30B9\u306E\u8A73\u7D30\u3092\u8868\u793A\u3057\u307E\u3059\u3002\n\u30B5\u30FC\u30D3\u30B9\u3054\u3068\u306B\u69CB\u6210\u306E\u8A73\u7D30\u3092\u78BA\u8A8D\u3057\u307E\u3059\u3002"}
                                     //String to edit services
                                     , { "EDIT_LABEL", "\u7DE8\u96C6"}
                                     //String to view TAF info for services
                                     ,{ "TAF_LABEL", "TAF\u30DD\u30EA\u30B7\u30FC"}
                                     //String used to indicate instance name
                                     , { "INSTANCE", "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"}
                                     //String used to indicate a service is not used by any instance
                                     , {"NOT_USED", "\u672A\u4F7F\u7528"}
                                     //String used to indicate preferred instance
                                     , { "PREFERRED", "\u512A\u5148"}
                                     //String used to indicate available instance
                                     , { "AVAILABLE", "\u4F7f\u7528\u53ef\u80fd"}
                                     // String used to identify the DB services details page
                                     , { "DB_SERVICES_PAGE_TITLE", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D3\u30B9"}
                                     //"Add Service" selection tree item label
                                     ,  {"ADD_SERVICE", "\u30B5\u30FC\u30D3\u30B9\u306E\u8FFD\u52A0"}
                                     // "Enter service name" rule for CreateDBService page
                                     ,  {"ENTER_SERVICE", "\u30B5\u30FC\u30D3\u30B9\u540D\u306E\u5165\u529B"}
                                     // "Service name" for CreateDBService page
                                     ,  {"SERVICE_NAME", "\u30B5\u30FC\u30D3\u30B9\u540D"}
                                     //Preffered Instance label
                                     ,  {"PREFERRED_INSTANCE", "\u512A\u5148\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"}
                                     //available Instance label
                                     ,  {"AVAILABLE_INSTANCE", "\u4F7F\u7528\u53EF\u80FD\u306A\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"}
                                     //Instance not used label for preferred and available instances
                                     ,  {"INSTANCE_NOT_USED", "\u4F7F\u7528\u3055\u308C\u3066\u3044\u306A\u3044\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"}
                                     // Cluster file system label for database services
                                     ,  {"CLUSTER_FILE_SYSTEM", "\u30AF\u30E9\u30B9\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB\u30B7\u30B9\u30C6\u30E0"}
                                     // Short description for cluster file system
                                     ,  {"CLUSTER_FILE_SYSTEM_DESC", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u8A18\u61B6\u57DF\u306B\u30AF\u30E9\u30B9\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB\u30B7\u30B9\u30C6\u30E0\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002"}
                                     // Database file location input page string
                                     ,  {"DATAFILE_DESTINATION", "\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u5148\u306E\u6307\u5B9A"}
                                     // RAW Device configuration file name
                                     ,  {"RAW_CONFIG_FILE", "RAW\u30C7\u30D0\u30A4\u30B9\u30FB\u30DE\u30C3\u30D4\u30F3\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u6307\u5B9A"}
                                     // RAW Device configuration dialog title
                                     ,  {"RAW_CONFIG_FILE_TITLE", "RAW\u30C7\u30D0\u30A4\u30B9\u30FB\u30DE\u30C3\u30D4\u30F3\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB"}
                                     // Short description for use of Username and password
                                     ,  {"SERVICE_CREDENTIALS_DESC", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D3\u30B9\u304C\u30B7\u30B9\u30C6\u30E0\u306B\u30ED\u30B0\u30AA\u30F3\u3059\u308B\u969B\u306B\u4F7F\u7528\u3059\u308B\u3001\u30E6\u30FC\u30B6\u30FC\u540D\u3068\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u6307\u5B9A\u3057\u305F\u30E6\u30FC\u30B6\u30FC\u30FB\u30A2\u30AB\u30A6\u30F3\u30C8\u306B\u306F\u300C\u30B5\u30FC\u30D3\u30B9\u3068\u3057\u3066\u30ED\u30B0\u30AA\u30F3\u300D\u6A29\u9650\u304C\u5FC5\u8981\u3067\u3059\u3002"}
                                     // OS user label
                                     ,  {"OS_USER_NAME", "OS\u30E6\u30FC\u30B6\u30FC\u540D:"}
                                     // OS password label
                                     ,  {"OS_PASSWORD_LABEL", "\u30D1\u30B9\u30EF\u30FC\u30C9:"}
                                     // DB Service Credentials Page String
                                     ,  {"SERVICE_CREDENTIALS_PAGE", "\u30B5\u30FC\u30D3\u30B9\u8CC7\u683C\u8A3C\u660E"}
                                     // String for the option selection page
                                     ,  {"MANAGEMENT_OPTIONS_TITLE", "\u7BA1\u7406\u30AA\u30D7\u30B7\u30E7\u30F3"}
                                     // OEM Installed home directory
                                     , {"MANAGEMENT_AGENT_HOME", "\u7BA1\u7406\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u306E\u30DB\u30FC\u30E0"}
                                     //Management info section title for EM
                                     , { "EM_INFORMATION", "Enterprise Manager\u306E\u69CB\u6210"}
                                     // OS password for EM
                                     , { "EM_OS_PASSWORD", "OS\u30D1\u30B9\u30EF\u30FC\u30C9:" }
                                     // EM Description for database
                                     , { "EM_INFO", "\u5404Oracle\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F\u3001Oracle Enterprise Manager Grid Control\u3092\u4F7F\u7528\u3057\u3066\u96C6\u4E2D\u7684\u306B\u3001\u307E\u305F\u306FOracle Enterprise Manager Database Control\u3092\u4F7F\u7528\u3057\u3066\u30ED\u30FC\u30AB\u30EB\u3067\u7BA1\u7406\u3067\u304D\u307E\u3059\u3002\u3053\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u7BA1\u7406\u306B\u4F7F\u7528\u3059\u308B\u7BA1\u7406\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002" }
                                     // EM configure option
                                     , {"EM_CONFIGURE_OPTION", "Enterprise Manager\u306B\u3088\u308B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u69CB\u6210"}
                                     // OEM central mode option label
                                     , { "CENTRAL_MODE", "\u96C6\u4E2D\u7BA1\u7406\u7528\u306BGrid Control\u306B\u767B\u9332"}
                                     // OEM select OMS option label
                                     , { "SELECT_OMS", "\u7BA1\u7406\u30B5\u30FC\u30D3\u30B9"}
                                     // String for agent not found
                                     , {"NO_AGENTS_FOUND", "\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093          "}
                                     // EM local mode option label
                                     , { "LOCAL_MODE", "\u30ED\u30FC\u30AB\u30EB\u7BA1\u7406\u7528\u306BDatabase Control\u3092\u69CB\u6210"}
                                     // Label for enabling alert notifications
                                     , { "ENABLE_EMAIL", "\u30A2\u30E9\u30FC\u30C8\u901A\u77E5\u306E\u6709\u52B9\u5316" }
                                     // String for SMTP server
                                     , { "SMTP_SERVER", "\u9001\u4FE1\u30E1\u30FC\u30EB(SMTP)\u30B5\u30FC\u30D0\u30FC:"}
                                     // String for Email address
                                     , {"EMAIL_ADDRESS","\u53D7\u4FE1\u8005\u306E\u96FB\u5B50\u30E1\u30FC\u30EB\u30FB\u30A2\u30C9\u30EC\u30B9:"}
                                     // Warning that EM management is unavailable
                                     // when no central agent is present
                                     , {"EM_WARNING", "\u3053\u306E\u30DE\u30B7\u30F3\u306B\u306F\u30BB\u30F3\u30C8\u30E9\u30EB\u30FB\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u304C\u5B58\u5728\u3057\u3066\u304A\u3089\u305A\u3001\u307E\u305F\u9078\u629E\u3057\u305F\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u306B\u306FEnterprise Manager\u30EA\u30DD\u30B8\u30C8\u30EA\u4F5C\u6210\u30B9\u30AF\u30EA\u30D7\u30C8\u304C\u542B\u307E\u308C\u3066\u3044\u306A\u3044\u305F\u3081\u3001Enterprise Manager\u306B\u3088\u308B\u7BA1\u7406\u306F\u4F7F\u7528\u3067\u304D\u307E\u305B\u3093\u3002"}
                                     // Use same passwords non-sys, system users label
                                     ,{ "SAME_PASSWORDS","\u3059\u3079\u3066\u306E\u30A2\u30AB\u30A6\u30F3\u30C8\u306B\u540C\u3058\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u4F7F\u7528"}
                                     // Use different passwords label
                                     ,{ "DIFFERENT_PASSWORDS", "\u5225\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u4F7F\u7528"}
                                     // Automatic Backup Enable label
                                     ,{ "ENABLE_BACKUP", "\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u3078\u306E\u65E5\u6B21\u30C7\u30A3\u30B9\u30AF\u30FB\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u306E\u6709\u52B9\u5316" }
                                     // Backup start time label
                                     ,{ "START_TIME","\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u958B\u59CB\u6642\u9593:"}
                                     // AM Label
                                     ,  {"AM_LABEL", "AM"}
                                     // PM Label
                                     ,  {"PM_LABEL", "PM"}
                                     //label for DG_DBCA_DATABASE_CREDENTIALS
                                     , {"DATABASE_CREDENTIAL_GROUP", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u8CC7\u683C\u8A3C\u660E"}
                                      //  Title for  Database Recovery configuration
                                      , {"DATABASE_RECOVERY_AREA_TITLE", "\u30EA\u30AB\u30D0\u30EA\u69CB\u6210"}
                                      //Description for recovery option choosing page
                                      , {"RECOVERY_PAGE_DESC", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30EA\u30AB\u30D0\u30EA\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u9078\u629E:"}
                                      //  Label string for recovery area option
                                      , {"RECOVERY_AREA_OPTION", "\u9AD8\u901F\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u306E\u6307\u5B9A"}
                                      //Description for recovery option checkbox
                                      , {"RECOVERY_AREA_DESC", "\u30C7\u30FC\u30BF\u4FDD\u8B77\u3068\u30D1\u30D5\u30A9\u30FC\u30DE\u30F3\u30B9\u306E\u305F\u3081\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB\u3068\u30EA\u30AB\u30D0\u30EA\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u3001\u7269\u7406\u7684\u306B\u5225\u306E\u30C7\u30A3\u30B9\u30AF\u306B\u4FDD\u7BA1\u3059\u308B\u3053\u3068\u3092\u304A\u85A6\u3081\u3057\u307E\u3059\u3002"}
                                      //Label for recovery area
                                      , {"RECOVERY_AREA", "\u9AD8\u901F\u30EA\u30AB\u30D0\u30EA\u9818\u57DF:"}
                                      //Label for recovery area size
                                    , {"RECOVERY_AREA_SIZE", "\u9AD8\u901F\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u306E\u30B5\u30A4\u30BA:"}
                                      //Description message for db_recovery_area size or asm disk group
                                      , {"DB_RECOVERY_FILE_DEST_LABEL", "\u9AD8\u901F\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u306F\u3001\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u304A\u3088\u3073\u30EA\u30AB\u30D0\u30EA\u95A2\u9023\u30D5\u30A1\u30A4\u30EB\u306E\u683C\u7D0D\u306B\u4F7F\u7528\u3059\u308B\u3001Oracle\u304C\u7BA1\u7406\u3059\u308B\u30C7\u30A3\u30B9\u30AF\u306E\u5834\u6240\u3067\u3059\u3002\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30AB\u30D0\u30EA\u30FB\u30D7\u30ED\u30BB\u30B9\u306E\u30B9\u30D4\u30FC\u30C9\u3001\u4FE1\u983C\u6027\u304A\u3088\u3073\u7BA1\u7406\u6027\u304C\u5927\u5E45\u306B\u5411\u4E0A\u3059\u308B\u305F\u3081\u3001\u9AD8\u901F\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u3092\u69CB\u6210\u3059\u308B\u3053\u3068\u3092\u5F37\u304F\u304A\u85A6\u3081\u3057\u307E\u3059\u3002"}
                                      //Description message for Archive Log destinations
                                     , {"ARCHIVE_LOG_DESC","\u9AD8\u901F\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u3092\u6307\u5B9A\u3057\u305F\u5834\u5408\u3001\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u306F\u3053\u3053\u306B\u683C\u7D0D\u3055\u308C\u307E\u3059\u3002\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u306E\u4FDD\u5B58\u5148\u3092\u5225\u306B\u6307\u5B9A\u3057\u305F\u5834\u5408\u3001\u3053\u306E\u4FDD\u5B58\u5148\u304C\u9AD8\u901F\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u306E\u304B\u308F\u308A\u306B\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u7570\u306A\u308B\u30C7\u30A3\u30B9\u30AF\u306B\u307E\u305F\u304C\u308B\u8907\u6570\u306E\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306B\u66F8\u304D\u8FBC\u3080\u3053\u3068\u3092\u304A\u85A6\u3081\u3057\u307E\u3059\u3002"}
                                    ,  {"SECURITY_INFO","\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u4E0A\u306E\u7406\u7531\u306B\u3088\u308A\u3001\u6B21\u306E\u30E6\u30FC\u30B6\u30FC\u30FB\u30A2\u30AB\u30A6\u30F3\u30C8\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"}
                                     // Note that an existing DBSNMP password will be changed
                                     ,{"DBSNMP_NOTE","\u6CE8\u610F: \u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5185\u306B\u3059\u3067\u306B\u30A2\u30AB\u30A6\u30F3\u30C8\u304C\u5B58\u5728\u3059\u308B\u5834\u5408\u3001DBSNMP\u30E6\u30FC\u30B6\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306F\u5909\u66F4\u3055\u308C\u307E\u3059\u3002"}
                                    //  Choose Browser Label
                                    ,  {"BROWSER_LOCATION", "\u4F7F\u7528\u3059\u308B\u30D6\u30E9\u30A6\u30B6\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044:" }
                                    //  String to spawn when UNIX browser is not found at a specified location
                                    ,  {"FILE_NOT_EXIST_ERROR", "\u6307\u5B9A\u3057\u305F\u30D5\u30A1\u30A4\u30EB\u306F\u5B58\u5728\u3057\u307E\u305B\u3093\u3002\u6709\u52B9\u306A\u30D5\u30A1\u30A4\u30EB\u3092\u691C\u7D22\u3057\u307E\u3059\u3002" }
                                    // Description for customization of HTML DB
                                    ,  {"HTMLDB_CUSTOMIZE_DESCRIPTION", "\u57CB\u8FBC\u307FPL/SQL\u30B2\u30FC\u30C8\u30A6\u30A7\u30A4\u3092\u69CB\u6210\u3057\u307E\u3059\u304B\u3002"}
                                    // Description for Enabling Embedded PL/SQL gateway
                                    ,  {"EMBEDDED_GATEWAY_ENABLE", "\u306F\u3044\u3002\u57CB\u8FBC\u307FPL/SQL\u30B2\u30FC\u30C8\u30A6\u30A7\u30A4\u3092\u69CB\u6210\u3057\u307E\u3059"}
                                    // Description for Disabling Embedded PL/SQL gateway
                                    ,  {"EMBEDDED_GATEWAY_DISABLE", "\u3044\u3044\u3048\u3002\u57CB\u8FBC\u307FPL/SQL\u30B2\u30FC\u30C8\u30A6\u30A7\u30A4\u3092\u69CB\u6210\u3057\u307E\u305B\u3093"}
				    // Descriptions for Embedded PL/SQL enable
				    , {"EMBEDDED_GATEWAY_ENABLE_NOTE", "Oracle HTML DB\u3092\u81EA\u52D5\u3067\u69CB\u6210\u3057\u3066\u3001\u57CB\u8FBC\u307FPL/SQL\u30B2\u30FC\u30C8\u30A6\u30A7\u30A4\u3067\u5B9F\u884C\u3059\u308B\u5834\u5408\u306F\u3001\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u57CB\u8FBC\u307F\u30B2\u30FC\u30C8\u30A6\u30A7\u30A4\u3092\u4F7F\u7528\u3059\u308B\u3068\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u306E\u65E2\u5B58\u306EXML DB HTTP\u30EA\u30B9\u30CA\u30FC\u3092\u4F7F\u7528\u3057\u305F\u914D\u7F6E\u304C\u7C21\u5358\u306B\u306A\u308A\u307E\u3059\u3002"}
				     // Descriptions for Embedded PL/SQL disable
				    , {"EMBEDDED_GATEWAY_DISABLE_NOTE",  "Oracle HTML DB\u3092\u624B\u52D5\u3067\u69CB\u6210\u3057\u3066\u3001Oracle HTTP Server\u304A\u3088\u3073mod_plsql\u3067\u5B9F\u884C\u3059\u308B\u5834\u5408\u3001\u307E\u305F\u306F\u5F8C\u3067\u57CB\u8FBC\u307F\u30B2\u30FC\u30C8\u30A6\u30A7\u30A4\u3092\u624B\u52D5\u3067\u69CB\u6210\u3059\u308B\u5834\u5408\u306F\u3001\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}
                                   // Description for instructing to select multiple languages
                                   ,{"HTMLDB_LANGUAGES_DESC", "\u82F1\u8A9E\u4EE5\u5916\u306E\u8A00\u8A9E\u3067HTML DB\u3092\u5B9F\u884C\u3059\u308B\u5834\u5408\u306F\u3001\u30EA\u30B9\u30C8\u304B\u3089\u8A00\u8A9E\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u6CE8\u610F: \u82F1\u8A9E\u4EE5\u5916\u306E\u8A00\u8A9E\u3092\u9078\u629E\u3059\u308B\u3068\u3001\u82F1\u8A9E\u3082\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u307E\u3059\u3002"}
                                   // Label for list of languages
                                   , {"LANGUAGE_LABEL", "\u8A00\u8A9E:"}
                                   // Describe string for no lang selected
                                   , {"NO_ADDITIONAL_LANGUAGE","<\u8FFD\u52A0\u306E\u8A00\u8A9E\u306A\u3057>"}
                                   // ASM password usage for dbca
                                   , { "ASM_PASSWORD_USAGE", "\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u3066ASM\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306B\u63A5\u7D9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u3053\u308C\u306F\u3001EM\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u3067ASM\u3068\u901A\u4FE1\u3059\u308B\u969B\u306B\u5FC5\u8981\u3067\u3059\u3002" }
                                   // Label for asmsnmp password
                                   , { "ASM_PASSWORD_LABEL", "ASMSNMP\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u6307\u5B9A:"}
                                   // Confirm password label for asmsnmp
                                   , { "ASM_CONFIRM_PASSWORD_LABEL", "ASMSNMP\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D:"}
                                    // Label for asm listner port
                                   , { "ASM_PORT", "ASM\u30EA\u30B9\u30CA\u30FC\u30FB\u30DD\u30FC\u30C8:"}
                                   // label to indicate redolog files
                                   , {"MULTIPLEX_REDO", "REDO\u30ED\u30B0\u304A\u3088\u3073\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u591A\u91CD\u5316..."}
                                   // Dialog title for redolog page
                                   , { "MULTIPLEX_REDO_TITLE", "REDO\u30ED\u30B0\u304A\u3088\u3073\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u591A\u91CD\u5316"}
                                   // Automatic archival label
                                   , { "AUTOMATIC_ARCHIVAL", "\u81EA\u52D5\u30A2\u30FC\u30AB\u30A4\u30D6"}
                                   // archive log format label
                                   , { "ARCHIVE_LOG_FORMAT", "\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u5F62\u5F0F"}
                                   // dialog title for dest. for archive log files
                                   , {"ARCHIVE_LOG_DEST_LABEL", "\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u5148"}
                                   // Note recommending multiplexed redo log and control file locations
                                   , {"DB_CREATE_ONLINE_LOG_DEST_NOTE", "\u30D5\u30A9\u30EB\u30C8\u30FB\u30C8\u30EC\u30E9\u30F3\u30B9\u3092\u9AD8\u3081\u308B\u305F\u3081\u306B\u3001\u30AA\u30F3\u30E9\u30A4\u30F3REDO\u30ED\u30B0\u304A\u3088\u3073\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u3092\u7570\u306A\u308B\u30C7\u30A3\u30B9\u30AF\u306B\u307E\u305F\u304C\u308B\u8907\u6570\u306E\u5834\u6240\u306B\u66F8\u304D\u8FBC\u3080\u3053\u3068\u3092\u304A\u85A6\u3081\u3057\u307E\u3059\u3002"}
                                   // Label for redo log and control file locations
                                   , {"DB_CREATE_ONLINE_LOG_DEST_LABEL", "REDO\u30ED\u30B0\u3068\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u5834\u6240"}
                                   // Selection string for check box column
                                   , {"DATABASE_SELECTION", "\u9078\u629E"}
                                   // Name string for disk group column
                                   , {"DG_NAME", "\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u540D"}
                                   // Size string for disk group column
                                   , {"DG_SIZE", "\u30B5\u30A4\u30BA(MB)"}
                                   // Free space on disk group column
                                   , {"DG_FREE", "\u7A7A\u304D(MB)"}
                                   // size unit for disk group column
                                   , {"DG_SIZE_UNIT", "\u5358\u4F4D"}
                                   // Redundanacy string for disk group table
                                   , {"DG_REDUNDANCY", "\u5197\u9577\u6027"}
                                   // state string for disk group table
                                   , {"DG_STATE", "\u72b6\u614b"}
                                   //Size in GB for sample schema
                                   , {"SIZE_GB", "\u30B5\u30A4\u30BA(GB)"}
                                   // Disks column note
                                   , {"FREEMB_NOTE", "\u6CE8\u610F: \u7A7A\u304D(MB)\u306F\u3001\u30DF\u30E9\u30FC\u30EA\u30F3\u30B0\u3092\u8003\u616E\u3057\u3066\u4F7F\u7528\u3067\u304D\u308B\u7A7A\u304D\u9818\u57DF\u3092\u53CD\u6620\u3057\u3066\u3044\u307E\u3059\u3002"}
                                   // Select disk group dialog box title string
                                   , {"SELECT_FROM_DISKGROUPS", "\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u306E\u9078\u629E"}
                                   // Available disk group label in the dialog box
                                   , {"AVAILABLE_DG", "\u4F7F\u7528\u53EF\u80FD\u306A\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7"}
                                   //Add Disk button
                                   ,{"DG_ADD_DISK", "\u30C7\u30A3\u30B9\u30AF\u306E\u8FFD\u52A0"}
                                   //"new.." button to launch rename disk group
                                   ,{"DG_NEW", "\u65B0\u898F\u4f5c\u6210"}
                                   // Mount option
                                   , {"MOUNT", "\u30DE\u30A6\u30F3\u30C8"}
                                   // Mount all option
                                   , {"MOUNTALL", "\u3059\u3079\u3066\u30DE\u30A6\u30F3\u30C8"}
                                   //Manage templates option
                                   , {"MANAGE_TEMPLATES", "\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8\u306E\u7BA1\u7406"}
                                   // Label showing where a disk group is mounted
                                   , { "OSM_MOUNTED_ON","\u30DE\u30A6\u30F3\u30C8\u6E08: {0}"}
                                   // Title for OSM credentials page
                                   ,  {"OSM_CREDENTIALS" , "ASM\u8CC7\u683C\u8A3C\u660E"}
                                   // Title label for specific connection for ASM
                                  ,  {"OSM_SPECIFIC_CREDENTIALS" , "ASM\u306B\u7279\u5B9A\u3057\u305FSYS\u30D1\u30B9\u30EF\u30FC\u30C9"}
                                   // Title label for asm specific asmsnmp password
                                   ,  {"ASMSNMP_SPECIFIC_CREDENTIALS", "ASM\u56FA\u6709\u306EASMSNMP\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u6307\u5B9A"}
                                   // Operation for configuring oracle ha services
                                   , { "HASI_DB_REGISTRATION", "Oracle Restart\u3092\u4F7F\u7528\u3057\u305F\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u767B\u9332\u4E2D"}
                                   // Operation label to register db with clusterware
                                   , { "MGMT_DB_REGISTRATION", "Oracle Grid Infrastructure\u3078\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u767B\u9332"}
                                   //Descripton for title for editdbconfiguration page
                                   , { "EDIT_ARCHIVE_PARAMS_TITLE", "\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u306E\u30D1\u30E9\u30E1\u30FC\u30BF"}
                                   //Label for listner configuration
                                   , { "LISTENER_CONFIGURATION", "\u30EA\u30B9\u30CA\u30FC\u69CB\u6210" }
                                   //label to diaplay location
                                   , { "LOCATION", "\u5834\u6240"}
                                   //Description for management options
                                   , {"MANAGEMENT_OPTIONS_DESC", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u7BA1\u7406\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002" }
                                   // label to configure EM Database Express
                                   , {"CONFIGURE_EM_EXPRESS", "Enterprise Manager (EM) Database Express\u306E\u69CB\u6210" }
                                   // label to specify EM Express Port
                                   , {"EM_EXPRESS_PORT", "EM Database Express\u30DD\u30FC\u30C8:" }
                                   // label to register with EM Cloud Control
                                   , {"REGISTER_GRID_CONTROL", "Enterprise Manager (EM) Cloud Control\u3078\u306E\u767B\u9332" }
                                   // label to deregister from EM Cloud Control
                                   , {"DEREGISTER_GRID_CONTROL", "Enterprise Manager (EM) Cloud Control\u304B\u3089\u306E\u767B\u9332\u89E3\u9664" }
                                   // OMS host label
                                   , {"OMS_HOST", "OMS\u30DB\u30B9\u30C8:" }
                                   // OMS port label
                                   , {"OMS_PORT", "OMS\u30DD\u30FC\u30C8:" }
                                   // EM admin password label
                                   , {"EM_ADMIN_PASSWORD", "EM\u7BA1\u7406\u30D1\u30B9\u30EF\u30FC\u30C9:" }
                                   // EM admin username label
                                   , {"EM_ADMIN_USERNAME", "EM\u7BA1\u7406\u30E6\u30FC\u30B6\u30FC\u540D:" }
                                   // Checkbox label to enable cvu checks for this db
                                   , {"REGISTER_CVU", "\u30AF\u30E9\u30B9\u30BF\u691C\u8A3C\u30E6\u30FC\u30C6\u30A3\u30EA\u30C6\u30A3(CVU)\u30FB\u30C1\u30A7\u30C3\u30AF\u7528\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u69CB\u6210"}
                                   // Checkbox label to enable cvu checks on a scheduled basis for this db
                                   , {"RUN_CVU_CHECKS", "\u30AF\u30E9\u30B9\u30BF\u691C\u8A3C\u30E6\u30FC\u30C6\u30A3\u30EA\u30C6\u30A3(CVU)\u30FB\u30C1\u30A7\u30C3\u30AF\u3092\u5B9A\u671F\u7684\u306B\u5B9F\u884C"}
                                   // Label to indicate that the dbsnmp password entered is invalid
                                   ,{"INVALID_DBSNMP_PASSWORD", "DBSNMP\u30E6\u30FC\u30B6\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u304C\u7121\u52B9\u3067\u3059"}
                                     };
}
