// Stand-in for the clusterware API: an error that ends the operation.
package oracle.ops.util;

public class FatalException extends Exception
{
  public FatalException(String msg)
  {
    super(msg);
  }
}
