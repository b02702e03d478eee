/*
 * Supplies Japanese display text for a wizard's progress, log, listener-selection and
 * directory-service screens as a ListResourceBundle. The _ja suffix follows the standard bundle
 * naming rule, so ResourceBundle.getBundle picks this class for a Japanese locale. Any key missing
 * here is looked up in the parent bundle chain, and getObject throws MissingResourceException if
 * no bundle has it. The only code is getContents, which hands the static key/value table to
 * ListResourceBundle. That class calls it once, on the first lookup, and builds its own map from
 * the pairs. The CANCEL_OPERATION_PROGRESS value contains a {0} placeholder in MessageFormat
 * pattern style, and nothing in this bundle fills it in, so a caller has to format it before
 * display.
 */
package oracle.sysman.assistants.util.wizard;

import java.util.ListResourceBundle;

// ----------------------------------------------------------------------
// ----------------------------------------------------------------------
// CLASS
// ----------------------------------------------------------------------
// ----------------------------------------------------------------------
/**
 * The wizard resource bundle
 */
public class WizardResourceBundle_ja
    extends ListResourceBundle
{
  // ---------------------------------------------------------------------
  // GETTERS & SETTERS
  // ---------------------------------------------------------------------

  public Object[][] getContents()
  {
    // This returns the shared static array itself, not a copy. Because contents is neither final
    // nor private, code in the same package can change it, and those changes count only if made
    // before the first lookup loads the bundle. ListResourceBundle reads each row as a {String
    // key, Object value} pair and throws NullPointerException on a null key or value. Keys are
    // case-sensitive, and if a key appears twice, the later row replaces the earlier one.
    return contents;
  }

  // ---------------------------------------------------------------------
  // DATA MEMBERS
  // ---------------------------------------------------------------------

  static Object[][] contents =
  {
    { "PROGRESS_SUFFIX", " 進行中..." },
    { "PROGRESS", "進行状況" },
    { "OK_BUTTON", "OK" },
    { "CANCEL_BUTTON", "取消" },
    { "STOP_BUTTON", "停止" },
    { "DONE_BUTTON", "完了" },
    { "ALERT_LOG_LOCATION", "アラート・ログの場所:" },
    { "DBCA_LOG_LOCATION", "DBCAログの場所:" },
    { "ALERT_LOG_BUTTON", "アラート・ログ" },
    { "ACTIVITY_LOG_BUTTON", "アクティビティ・ログ" },
    { "LOGS_LOCATION", "現在運用されているログ・ファイルは次の場所にあります: " },
    { "CANCEL_OPERATION_PROGRESS", "操作\"{0}\"を停止しますか。" },
    { "HEADER_IMAGE", "" },
    { "HEADER_STEPS", "ステップ" },
    { "HEADER_TIME", "時間" },
    { "HEADER_STATUS", "ステータス" },
    { "STATUS_INGROGRESS", "進行中" },
    { "STATUS_SUCCEEDED", "終了" },
    { "STATUS_SKIPPED", "スキップ" },
    { "ALERT_WINDOW_TITLE", "アラート・ログ" },
    { "ACTIVITY_WINDOW_TITLE", "アクティビティ・ログ" },
    { "LOG_WINDOW_CLOSE", "閉じる" },
    { "SID_NOT_VALID", "SIDは無効です" },
    { "SELECT", "選択" },
    { "NAME", "名前" },
    { "PORT", "ポート" },
    { "ORACLE_HOME", "Oracleホーム" },
    { "NEED_MIGRATION", "移行" },
    { "STATUS", "ステータス" },
    { "IS_EXISTING", "既存" },
    { "IS_REGISTERED", "登録済" },
    { "PROTOCOL", "プロトコル" },
    { "DBUA_LSNR_DESC", "このデータベースを登録する必要のあるリスナーを選択します。選択したリスナーのいずれかがソースOracleホームのリスナーである場合、これらのリスナーはターゲットOracleホームに移行され、再起動されます。" },
    { "DBUA_LSNR_NO_GRID_DESC", "リスナーがターゲットOracleホームで見つかりました。ソースOracleホームで見つかったリスナーはソース・データベースによって登録されます。DBUAでは、選択したリスナーをターゲットOracleホームに移行します。アップグレード処理中に、選択したリスナーが停止され、再起動されます。ターゲットOracleホームに新規リスナーを作成するには、リスナーの名前とポートを指定します。" },
    { "DBUA_LSNR_NEW_LSNR_OPTION", "新規リスナーの作成" },
    { "DBUA_LSNR_NEW_LSNR_NAME", "リスナー名:" },
    { "DBUA_LSNR_NEW_LSNR_PORT", "リスナー・ポート:" },
    { "DBUA_LSNR_NEW_LSNR_HOME", "ターゲットOracleホーム:" },
    { "DBCA_LSNR_DESC", "グリッド・インフラストラクチャ・ホームとデータベースOracleホームのリスナーを次に示します。データベースOracleホームに新規リスナーを作成するには、リスナーの名前とポートを指定します。" },
    { "DBCA_LSNR_NO_GRID_DESC", "現在のOracleホームのリスナーを次に示します。現在のOracleホームに新規リスナーを作成するには、リスナーの名前とポートを指定します。" },
    { "LISTENER_SELECTION", "リスナーの選択" },
    { "SELECT_FROM_LISTENER_TABLE", "リスナーを選択してください。" },
    { "DIRECTORY_SERVICE", "ディレクトリ・サービス" },
    { "YES", "はい" },
    { "NO", "いいえ" },
    { "DOWN", "停止中" },
    { "UP", "稼働中" },
    { "PORT_NOT_VALID", "ポートが無効です" },
    { "LISTENER_NAME_EXISTS", "リスナーの名前はすでに存在します" },
    { "PORT_EMPTY", "ポートが空です" },
    { "LSNRNAME_EMPTY", "リスナーの名前が空です" },
    { "DUPLICATE_LISTENER", "重複するリスナー" },
    { "LISTENER_MIGRATION_VALDN", "リスナーは移行できません。" },
    { "DS_TAB_TITLE", "ディレクトリ・サービス" },
    { "DS_REG_QUESTION", "このデータベースをディレクトリ・サービスに登録しますか。" },
    { "DS_UN_REG_QUESTION", "データベースはディレクトリ・サービスに登録されています。データベースの登録を解除しますか。" },
    { "DS_REG_CREDENTIALS_QUESTION", "ディレクトリ・サービスにデータベースを登録するためのユーザーDN(識別名)およびパスワードを指定してください。" },
    { "DS_UN_REG_CREDENTIALS_QUESTION", "ディレクトリ・サービスへのデータベースの登録を解除するためのユーザーDN(識別名)およびパスワードを指定してください。" },
    { "DS_NO_REG_RADIO", "データベースを登録しない" },
    { "DS_YES_REG_RADIO", "データベースを登録する" },
    { "DS_KEEP_REG_RADIO", "いいえ、データベースの登録を保持します。" },
    { "DS_UN_REG_RADIO", "はい、データベースの登録を解除します。" },
    { "DS_USER_NAME", "ユーザーDN" },
    { "DS_PASSWORD_NAME", "パスワード:" },
    { "DS_REG_DB_DESC", "これにより、クライアント・マシンはこのデータベースにローカル・ネーミング・ファイル(tnsnames.ora)なしで接続できます。また、Oracle Enterprise User Security機能を使用できます。" },
    { "DS_UN_REG_DB_DESC", "クライアントがこのデータベースに接続するには、ローカル・ネーミング・ファイル(tnsnames.ora)が必要です。" },
    { "CONFIRM_PASSWORD", "パスワードの確認:" },
    { "WALLET_PASSWORD", "ウォレット・パスワード:" },
    { "WALLET_DESC", "データベース登録の一部として、このデータベースとディレクトリ・サービス間のパスワード認証に適した資格証明を使用して、Oracleウォレットが作成されます。新規データベース・ウォレット・パスワードを指定してください。" },
    { "CUSTOM_DB_NAME", "データベースCN" },
    { "UN_REG_WALLET_DESC", "データベースの登録を解除するためのデータベース・ウォレット・パスワードを指定してください。" },
  };
}
