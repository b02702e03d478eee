// Stand-in for the clusterware API: the general failure of an operation on a clusterware resource.
package oracle.cluster.common;

public class SoftwareModuleException extends ManageableEntityException
{
  public SoftwareModuleException(String msg)
  {
    super(msg);
  }

  public SoftwareModuleException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public SoftwareModuleException(Throwable cause)
  {
    super(cause.getMessage(), cause);
  }
}
