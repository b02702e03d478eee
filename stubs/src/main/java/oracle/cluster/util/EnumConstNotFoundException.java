// Stand-in for the clusterware API: no constant of an enum has the name given.
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;

public class EnumConstNotFoundException extends ManageableEntityException
{
  public EnumConstNotFoundException(String msg)
  {
    super(msg);
  }

  public EnumConstNotFoundException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
