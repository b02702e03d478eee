// Stand-in for the clusterware API: a failure on a server (node) of the cluster.
package oracle.cluster.server;

import oracle.cluster.common.ManageableEntityException;

public class ServerException extends ManageableEntityException
{
  public ServerException(String msg)
  {
    super(msg);
  }

  public ServerException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
