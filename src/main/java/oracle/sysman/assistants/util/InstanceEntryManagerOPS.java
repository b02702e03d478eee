package oracle.sysman.assistants.util;

/**
 * Hands out the cluster instance entry manipulator of this platform: OradimOPS on Windows, OratabOPS
 * elsewhere.
 */
public class InstanceEntryManagerOPS
{
  /**
   * bShared is passed through unchanged to the platform's class.
   */
  public static InstanceEntryManipulatorOPS getInstanceEntryManipulator(String oracleHome, boolean bShared)
  {
    if (OsUtilsBase.isWindows())
    {
      return new OradimOPS(oracleHome, bShared);
    }
    return new OratabOPS(oracleHome, bShared);
  }

  /**
   * This form works on the given cluster nodes. It has no bShared argument.
   */
  public static InstanceEntryManipulatorOPS getInstanceEntryManipulator(String[] nodeList, String oracleHome)
  {
    if (OsUtilsBase.isWindows())
    {
      return new OradimOPS(nodeList, oracleHome);
    }
    return new OratabOPS(nodeList, oracleHome);
  }
}
