// Stand-in for the clusterware API: a failure of an operation on a VIP resource.
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;

public class VIPException extends SoftwareModuleException
{
  public VIPException(String msg)
  {
    super(msg);
  }

  public VIPException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
