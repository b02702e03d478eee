package oracle.sysman.assistants.util;

/**
 * Hands out the instance entry manipulator of this platform: Oradim on Windows, Oratab elsewhere.
 */
public class InstanceEntryManager
{
  public static InstanceEntryManipulator getInstanceEntryManipulator(String oracleHome)
  {
    // A new manipulator is made on every call.
    if (OsUtilsBase.isWindows())
    {
      return new Oradim(oracleHome);
    }
    return new Oratab(oracleHome);
  }
}
