// Stand-in for the clusterware API: a failure on a server category.
package oracle.cluster.server;

public class ServerCategoryException extends ServerException
{
  public ServerCategoryException(String msg)
  {
    super(msg);
  }

  public ServerCategoryException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
