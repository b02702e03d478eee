// Stand-in for the clusterware API: a file system resource on an ASM volume, kept as "acfs.<device>.*".
package oracle.cluster.asm;

import java.io.File;
import java.io.IOException;

public class AsmBaseFileSystem extends AsmEntity
{
  AsmBaseFileSystem(String device)
  {
    super("acfs", device);
  }

  public String getCanonicalVolumeDevice()
  {
    try
    {
      return new File(m_name).getCanonicalPath();
    }
    catch (IOException e)
    {
      return m_name;
    }
  }
}
