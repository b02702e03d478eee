// Stand-in for the clusterware API: the choices of a file system resource.
package oracle.cluster.asm;

public class FSEnums
{
  public enum FSTypeEnum
  {
    ACFS, NTFS
  }

  public enum AutostartEnum
  {
    ALWAYS, NEVER
  }
}
