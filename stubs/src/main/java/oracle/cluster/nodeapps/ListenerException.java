// Stand-in for the clusterware API: a failure of an operation on a listener resource.
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;

public class ListenerException extends SoftwareModuleException
{
  public ListenerException(String msg)
  {
    super(msg);
  }

  public ListenerException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
