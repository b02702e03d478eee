// Stand-in for the clusterware API: a failed cluster query or command.
package oracle.ops.mgmt.cluster;

public class ClusterException extends Exception
{
  public ClusterException(String msg)
  {
    super(msg);
  }

  public ClusterException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  /** The message, never null: callers search it. */
  public String getErrorMessage()
  {
    return getMessage() != null ? getMessage() : "";
  }
}
