package oracle.sysman.assistants.util.deconfig;

/**
 * <p>
 * Title: UpgradeDBInfo
 * </p>
 * <p>
 * Description: This class is used to store upgrade data of database, the counterpart of
 * CreationDBInfo for a database that was upgraded into this home.
 * </p>
 */
public class UpgradeDBInfo
{

  String oldOracleHome;

  String oldDbVersion;

  /**
   * The restore script written at upgrade time, or "None" when there is none.
   */
  String backupLoc;

  /**
   * Asked for and kept only for a 9.x source, which had no SYSAUX tablespace.
   */
  String sysauxDbfLoc;

  public UpgradeDBInfo()
  {

  }

  public boolean isVersion9()
  {
    return oldDbVersion != null && oldDbVersion.startsWith("9");
  }
}
