// Stand-in for the installer's Windows registry calls: there is no registry on this machine.
package oracle.sysman.oii.oiix;

import oracle.sysman.oii.oiil.OiilNativeException;

public class OiixRegistryOps
{
  public static void RegCreateKey(String hive, String key) throws OiilNativeException
  {
    throw noRegistry();
  }

  public static void RegSetValue(String hive, String key, String name, String value, int flag) throws OiilNativeException
  {
    throw noRegistry();
  }

  public static String RegGetValue(String hive, String key, String name) throws OiilNativeException
  {
    throw noRegistry();
  }

  public static void RegDeleteValue(String hive, String key, String name) throws OiilNativeException
  {
    throw noRegistry();
  }

  static OiilNativeException noRegistry()
  {
    return new OiilNativeException("The Windows registry is not available on this machine");
  }
}
