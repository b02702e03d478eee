// Stand-in for the clusterware API: a failed listener operation.
package oracle.ops.mgmt.database;

public class ListenerException extends Exception
{
  public ListenerException(String msg)
  {
    super(msg);
  }

  /** The message, never null: callers search it. */
  public String getErrorMessage()
  {
    return getMessage() != null ? getMessage() : "";
  }
}
