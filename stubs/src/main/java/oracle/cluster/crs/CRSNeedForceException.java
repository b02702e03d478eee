// Stand-in for the clusterware API: the operation needs the force flag.
package oracle.cluster.crs;

public class CRSNeedForceException extends CRSException
{
  public CRSNeedForceException(String msg)
  {
    super(msg);
  }

  public CRSNeedForceException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
