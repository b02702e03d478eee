// Stand-in for the clusterware API: one instance of the ASM IO server.
package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;

public class IOServerInstance extends ASMInstance
{
  IOServerInstance(AsmEntity owner, String nodeAndSid)
  {
    super(owner, nodeAndSid);
  }

  public void start() throws AlreadyRunningException, SoftwareModuleException
  {
    if (isRunning())
    {
      throw new AlreadyRunningException("instance " + m_sid + " is already running");
    }
    mark(true);
  }

  public void stop(boolean force) throws AlreadyStoppedException, SoftwareModuleException
  {
    if (!isRunning())
    {
      throw new AlreadyStoppedException("instance " + m_sid + " is already stopped");
    }
    mark(false);
  }
}
