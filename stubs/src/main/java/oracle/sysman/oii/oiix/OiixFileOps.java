// Stand-in for the installer's file calls: DLL version resources are Windows-only, absent here.
package oracle.sysman.oii.oiix;

import oracle.sysman.oii.oiil.OiilNativeException;

public class OiixFileOps
{
  public static String getDllVersion(String fileName) throws OiilNativeException
  {
    throw new OiilNativeException("No version resource can be read from " + fileName + " on this machine");
  }
}
