// Stand-in for the installer's Windows service calls: there are no Windows services on this machine.
package oracle.sysman.oii.oiix;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgPlatformNotSupportedException;

public class OiixServiceOps
{
  public static int queryService(String serviceName) throws OiipgPlatformNotSupportedException, OiilNativeException
  {
    throw notSupported();
  }

  public static void ntStartService(String serviceName) throws OiipgPlatformNotSupportedException, OiilNativeException
  {
    throw notSupported();
  }

  public static void ntStopService(String serviceName) throws OiipgPlatformNotSupportedException, OiilNativeException
  {
    throw notSupported();
  }

  public static void ntDeleteService(String serviceName) throws OiipgPlatformNotSupportedException, OiilNativeException
  {
    throw notSupported();
  }

  public static String[] getAllServices() throws OiipgPlatformNotSupportedException, OiilNativeException
  {
    throw notSupported();
  }

  private static OiipgPlatformNotSupportedException notSupported()
  {
    return new OiipgPlatformNotSupportedException("Windows services are not available on this machine");
  }
}
