// Stand-in for the clusterware API: a command-line tool of the home failed or could not be run.
package oracle.cluster.cmdtools;

public class CmdToolUtilException extends Exception
{
  public CmdToolUtilException(String msg)
  {
    super(msg);
  }

  public CmdToolUtilException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
