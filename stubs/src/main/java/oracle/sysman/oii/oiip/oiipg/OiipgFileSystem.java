// Stand-in for the installer's file-system queries: free space from the JDK.
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

public class OiipgFileSystem
{
  /** Bytes this user can still write on the volume holding the path (0 if it does not exist). */
  public long getVolumeFreeSpace(String volume)
  {
    return new File(volume).getUsableSpace();
  }
}
