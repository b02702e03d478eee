// Stand-in for the clusterware API: a failure on a server pool.
package oracle.cluster.server;

public class ServerGroupException extends ServerException
{
  public ServerGroupException(String msg)
  {
    super(msg);
  }

  public ServerGroupException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
