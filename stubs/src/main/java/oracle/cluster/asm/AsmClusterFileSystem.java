// Stand-in for the clusterware API: an ASM cluster file system (ACFS) resource.
package oracle.cluster.asm;

import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;

public class AsmClusterFileSystem extends AsmBaseFileSystem
{
  AsmClusterFileSystem(String device)
  {
    super(device);
  }

  /** A mounted file system is a running resource. */
  public boolean isRunning() throws AsmClusterFileSystemException
  {
    return running();
  }

  public void start() throws AlreadyRunningException, AsmClusterFileSystemException
  {
    startEntity();
  }

  public void stop(boolean force) throws AlreadyStoppedException, AsmClusterFileSystemException
  {
    stopEntity();
  }

  public void remove(boolean force) throws AlreadyRunningException, AsmClusterFileSystemException
  {
    removeEntity(force);
  }
}
