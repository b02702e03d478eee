/*
 * Supplies the wizard's user-interface strings for the zh_CN locale as a ListResourceBundle. Each
 * row of a single static two-column table pairs a key such as OK_BUTTON or DS_PASSWORD_NAME with
 * its localized text, written as Java Unicode escapes. The text covers progress and log views,
 * listener selection and directory-service registration. The ResourceBundle machinery reads the
 * table through getContents and answers key lookups from it. Callers choose this class by its
 * locale suffix rather than by naming it.
 */
package oracle.sysman.assistants.util.wizard;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what ResourceBundle.getBundle matches against the requested locale when it
 * searches for a bundle with this base name. Renaming the class or moving its package would stop
 * it from being found for that locale. Lookups would then fall back to a less specific bundle.
 */
public class WizardResourceBundle_zh_CN extends
    ListResourceBundle
{
  /**
   * Each inner array must hold exactly two elements: a String key and a non-null value, because
   * ListResourceBundle casts the first element to String and rejects null values when it loads the
   * table. The key STATUS_INGROGRESS is spelled that way, and lookups must use that exact
   * spelling. The value under CANCEL_OPERATION_PROGRESS carries a {0} placeholder, so it needs
   * argument substitution, for example through java.text.MessageFormat, before it is shown.
   * Several values end with a colon, either ASCII or full-width, because they label input fields.
   */
  static Object[][] contents = 
    { { "PROGRESS_SUFFIX", "\u6b63\u5728\u8fdb\u884c..." },
      { "PROGRESS", "\u8fdb\u5ea6" }, 
      { "OK_BUTTON", "\u786e\u5b9a" },
      { "CANCEL_BUTTON", "\u53d6\u6d88" }, 
      { "STOP_BUTTON", "\u505c\u6b62" },
      { "DONE_BUTTON", "\u5b8c\u6210" }, 
      { "ALERT_LOG_LOCATION",
        "\u9884\u8b66\u65e5\u5fd7\u4f4d\u7f6e:" },
      { "DBCA_LOG_LOCATION",
        "DBCA \u65e5\u5fd7\u4f4d\u7f6e:" },
      { "ALERT_LOG_BUTTON", "\u9884\u8b66\u65e5\u5fd7" },
      { "ACTIVITY_LOG_BUTTON", "\u6d3b\u52a8\u65e5\u5fd7" },
      { "LOGS_LOCATION",
        "\u5f53\u524d\u64cd\u4f5c\u7684\u65e5\u5fd7\u6587\u4ef6\u4f4d\u4e8e:" },
      { "CANCEL_OPERATION_PROGRESS", 
          "\u662f\u5426\u786e\u5b9e\u8981\u505c\u6b62\u64cd\u4f5c\u8fdb\u7a0b \"{0}\"?" },
      { "HEADER_IMAGE", "" },
      { "HEADER_STEPS",
        "\u6b65\u9aa4" },
      { "HEADER_TIME",
        "\u65f6\u95f4" },
      { "HEADER_STATUS",
        "\u72b6\u6001" },
      { "STATUS_INGROGRESS",
        "\u6b63\u5728\u8fdb\u884c" },
      { "STATUS_SUCCEEDED",
        "\u5df2\u5b8c\u6210" },
      { "STATUS_SKIPPED",
        "\u5df2\u8df3\u8fc7" },
      { "ALERT_WINDOW_TITLE",
        "\u9884\u8b66\u65e5\u5fd7" },
      { "ACTIVITY_WINDOW_TITLE",
        "\u6d3b\u52a8\u65e5\u5fd7" },
      { "LOG_WINDOW_CLOSE",
        "\u5173\u95ed" },
      { "SID_NOT_VALID", "SID \u65e0\u6548" },
      { "SELECT", "\u9009\u62e9" },
      { "NAME", "\u540d\u79f0" },
      { "PORT", "\u7aef\u53e3" },
      { "ORACLE_HOME",
        "Oracle \u4e3b\u76ee\u5f55" },
      { "NEED_MIGRATION", "\u79fb\u690d" },
      { "STATUS",
        "\u72b6\u6001" },
      { "IS_EXISTING", "\u73b0\u6709" },
      { "IS_REGISTERED",
        "\u5df2\u6ce8\u518c" },
      { "PROTOCOL",
        "\u534f\u8bae" },
      { "DBUA_LSNR_DESC",
        "\u9009\u62e9\u9700\u8981\u5c06\u6b64\u6570\u636e\u5e93\u6ce8\u518c\u5230\u7684\u76d1\u542c\u7a0b\u5e8f\u3002\u5982\u679c\u4efb\u4f55\u6240\u9009\u76d1\u542c\u7a0b\u5e8f\u6765\u81ea\u6e90 Oracle \u4e3b\u76ee\u5f55, \u5219\u4f1a\u5c06\u8fd9\u4e9b\u76d1\u542c\u7a0b\u5e8f\u79fb\u690d\u5230\u76ee\u6807 Oracle \u4e3b\u76ee\u5f55\u4e2d\u5e76\u91cd\u65b0\u542f\u52a8\u3002" },
      { "DBUA_LSNR_NO_GRID_DESC",
        "\u5728\u76ee\u6807 Oracle \u4e3b\u76ee\u5f55\u4e2d\u627e\u5230\u76d1\u542c\u7a0b\u5e8f\u3002\u5728\u6e90 Oracle \u4e3b\u76ee\u5f55\u4e2d\u627e\u5230\u7684\u76d1\u542c\u7a0b\u5e8f\u7531\u6e90\u6570\u636e\u5e93\u6ce8\u518c\u3002DBUA \u4f1a\u5c06\u6240\u9009\u76d1\u542c\u7a0b\u5e8f\u79fb\u690d\u5230\u76ee\u6807 Oracle \u4e3b\u76ee\u5f55\u3002\u5728\u5347\u7ea7\u8fc7\u7a0b\u4e2d, \u5c06\u505c\u6b62\u5e76\u91cd\u65b0\u542f\u52a8\u6240\u9009\u76d1\u542c\u7a0b\u5e8f\u3002\u8981\u5728\u76ee\u6807 Oracle \u4e3b\u76ee\u5f55\u4e2d\u521b\u5efa\u65b0\u7684\u76d1\u542c\u7a0b\u5e8f, \u8bf7\u6307\u5b9a\u76d1\u542c\u7a0b\u5e8f\u540d\u79f0\u548c\u7aef\u53e3\u3002" },
      { "DBUA_LSNR_NEW_LSNR_OPTION",
        "\u521b\u5efa\u65b0\u7684\u76d1\u542c\u7a0b\u5e8f" },
      { "DBUA_LSNR_NEW_LSNR_NAME",
        "\u76d1\u542c\u7a0b\u5e8f\u540d\u79f0:" },
      { "DBUA_LSNR_NEW_LSNR_PORT",
        "\u76d1\u542c\u7a0b\u5e8f\u7aef\u53e3\uff1a" },
      { "DBUA_LSNR_NEW_LSNR_HOME",
        "\u76ee\u6807 Oracle \u4e3b\u76ee\u5f55:" },
      { "DBCA_LSNR_DESC",
        "\u4e0b\u9762\u5217\u51fa\u4e86\u7f51\u683c\u57fa\u7840\u7ed3\u6784\u4e3b\u76ee\u5f55\u548c\u6570\u636e\u5e93 Oracle \u4e3b\u76ee\u5f55\u4e2d\u7684\u76d1\u542c\u7a0b\u5e8f\u3002\u8981\u5728\u6570\u636e\u5e93 Oracle \u4e3b\u76ee\u5f55\u4e2d\u521b\u5efa\u65b0\u7684\u76d1\u542c\u7a0b\u5e8f, \u8bf7\u6307\u5b9a\u76d1\u542c\u7a0b\u5e8f\u540d\u548c\u7aef\u53e3\u3002" },
      { "DBCA_LSNR_NO_GRID_DESC",
        "\u4e0b\u9762\u5217\u51fa\u4e86\u5f53\u524d Oracle \u4e3b\u76ee\u5f55\u4e2d\u7684\u76d1\u542c\u7a0b\u5e8f\u3002\u8981\u5728\u5f53\u524d Oracle \u4e3b\u76ee\u5f55\u4e2d\u521b\u5efa\u65b0\u7684\u76d1\u542c\u7a0b\u5e8f, \u8bf7\u6307\u5b9a\u76d1\u542c\u7a0b\u5e8f\u540d\u548c\u7aef\u53e3\u3002" },
      { "LISTENER_SELECTION",
        "\u76d1\u542c\u7a0b\u5e8f\u9009\u62e9" },
      { "SELECT_FROM_LISTENER_TABLE",
        "\u9009\u62e9\u76d1\u542c\u7a0b\u5e8f\u3002" },
      { "DIRECTORY_SERVICE",
        "\u76ee\u5f55\u670d\u52a1" },
      { "YES",
        "\u662f" },
      { "NO",
        "\u5426" },
      { "DOWN",
        "\u5173\u95ed" },
      { "UP",
        "\u542f\u52a8" },
      { "PORT_NOT_VALID",
        "\u7aef\u53e3\u65e0\u6548" },
      { "LISTENER_NAME_EXISTS","\u76d1\u542c\u7a0b\u5e8f\u540d\u5df2\u5b58\u5728" },
      { "PORT_EMPTY",
        "\u7aef\u53e3\u4e3a\u7a7a" },
      { "LSNRNAME_EMPTY",
        "\u76d1\u542c\u7a0b\u5e8f\u540d\u4e3a\u7a7a" },
      { "DUPLICATE_LISTENER",
        "\u76d1\u542c\u7a0b\u5e8f\u91cd\u590d" },
      { "LISTENER_MIGRATION_VALDN",
        "\u65e0\u6cd5\u79fb\u690d\u76d1\u542c\u7a0b\u5e8f\u3002" },
      { "DS_TAB_TITLE",
        "\u76ee\u5f55\u670d\u52a1" },
      { "DS_REG_QUESTION",
        "\u662f\u5426\u8981\u5c06\u6b64\u6570\u636e\u5e93\u6ce8\u518c\u5230\u8be5\u76ee\u5f55\u670d\u52a1?" },
      { "DS_UN_REG_QUESTION",
        "\u6570\u636e\u5e93\u5df2\u6ce8\u518c\u5230\u76ee\u5f55\u670d\u52a1\u3002\u662f\u5426\u6ce8\u9500\u8be5\u6570\u636e\u5e93?" },
      { "DS_REG_CREDENTIALS_QUESTION",
        "\u8981\u5c06\u8be5\u6570\u636e\u5e93\u6ce8\u518c\u5230\u76ee\u5f55\u670d\u52a1, \u8bf7\u63d0\u4f9b\u7528\u6237 DN (\u552f\u4e00\u5224\u522b\u540d) \u548c\u53e3\u4ee4\u3002" },
      { "DS_UN_REG_CREDENTIALS_QUESTION",
        "\u8981\u5c06\u8be5\u6570\u636e\u5e93\u4ece\u76ee\u5f55\u670d\u52a1\u6ce8\u9500, \u8bf7\u63d0\u4f9b\u7528\u6237 DN (\u552f\u4e00\u5224\u522b\u540d) \u548c\u53e3\u4ee4\u3002" },
      { "DS_NO_REG_RADIO",
        "\u5426, \u4e0d\u6ce8\u518c\u8be5\u6570\u636e\u5e93" },
      { "DS_YES_REG_RADIO",
        "\u662f, \u6ce8\u518c\u8be5\u6570\u636e\u5e93" },
      { "DS_KEEP_REG_RADIO",
        "\u5426, \u4fdd\u6301\u6570\u636e\u5e93\u7684\u6ce8\u518c\u72b6\u6001" },
      { "DS_UN_REG_RADIO",
        "\u662f, \u6ce8\u9500\u8be5\u6570\u636e\u5e93" },
      { "DS_USER_NAME",
        "\u7528\u6237 DN " },
      { "DS_PASSWORD_NAME",
        "\u53e3\u4ee4:" },
      { "DS_REG_DB_DESC",
        "\u8fd9\u5c06\u4f7f\u5ba2\u6237\u673a\u4e0d\u9700\u8981\u672c\u5730\u547d\u540d\u6587\u4ef6 (tnsnames.ora) \u5c31\u53ef\u4ee5\u8fde\u63a5\u5230\u6b64\u6570\u636e\u5e93, \u800c\u4e14\u8fd8\u53ef\u4ee5\u4f7f\u8fd9\u4e9b\u5ba2\u6237\u673a\u4f7f\u7528 Enterprise User Security \u529f\u80fd\u3002" },
      { "DS_UN_REG_DB_DESC",
        "\u8981\u8fde\u63a5\u5230\u6b64\u6570\u636e\u5e93, \u5ba2\u6237\u673a\u5fc5\u987b\u5177\u6709\u4e00\u4e2a\u672c\u5730\u547d\u540d\u6587\u4ef6 (tnsnames.ora)\u3002" },
      { "CONFIRM_PASSWORD",
        "\u786e\u8ba4\u53e3\u4ee4:" },
      { "WALLET_PASSWORD",
        "Wallet \u53e3\u4ee4:" },
      { "WALLET_DESC",
        "\u4f5c\u4e3a\u6570\u636e\u5e93\u6ce8\u518c\u7684\u4e00\u90e8\u5206, \u5c06\u521b\u5efa\u4e00\u4e2a\u5177\u6709\u9002\u5f53\u8eab\u4efd\u8bc1\u660e\u7684 Oracle Wallet, \u8fd9\u4e9b\u8eab\u4efd\u8bc1\u660e\u9002\u7528\u4e8e\u6b64\u6570\u636e\u5e93\u548c\u76ee\u5f55\u670d\u52a1\u4e4b\u95f4\u7684\u53e3\u4ee4\u9a8c\u8bc1\u3002\u8bf7\u4e3a\u65b0\u7684\u6570\u636e\u5e93 Wallet \u63d0\u4f9b\u4e00\u4e2a\u53e3\u4ee4\u3002" },
      { "CUSTOM_DB_NAME",
        "\u6570\u636e\u5e93 CN" },
      { "UN_REG_WALLET_DESC",
        "\u8bf7\u63d0\u4f9b\u6570\u636e\u5e93 wallet \u53e3\u4ee4\u4ee5\u6ce8\u9500\u8be5\u6570\u636e\u5e93\u3002" },
    };

  /**
   * ResourceBundle.getBundle creates the bundle by reflection through a public no-argument
   * constructor. Removing this constructor, or narrowing its access, makes loading fail for this
   * locale. It needs no body because all data sits in the static table.
   */
  public WizardResourceBundle_zh_CN()
  {
  }

  /**
   * ListResourceBundle calls this once, lazily, on the first lookup. It copies the pairs into its
   * own map, so later changes to the array do not reach a bundle that has already loaded. A key
   * that is absent from the table makes getString on this bundle fall through to its parent
   * bundle. If no parent has the key either, MissingResourceException is thrown.
   */
  public Object[][] getContents()
  {
    // Each call returns the same shared static array object, not a copy.
    return contents;
  }
}
