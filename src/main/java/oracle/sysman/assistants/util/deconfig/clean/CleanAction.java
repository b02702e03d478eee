package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

/**
 * One named clean-up step of the deconfiguration. CleanConfig and USMCleanConfig keep one shared
 * instance per name and run it for each database.
 */
public interface CleanAction
{
  String FILE_SEPARATOR = System.getProperty("file.separator");

  /**
   * Cleans what this action covers for the database dbName, using the resolved deconfiguration
   * properties p. Returns whether it succeeded.
   */
  boolean clean(Properties p, String dbName);
}
