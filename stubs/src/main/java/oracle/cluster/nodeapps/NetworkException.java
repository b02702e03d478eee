// Stand-in for the clusterware API: a failure of an operation on a network resource.
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;

public class NetworkException extends SoftwareModuleException
{
  public NetworkException(String msg)
  {
    super(msg);
  }

  public NetworkException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
