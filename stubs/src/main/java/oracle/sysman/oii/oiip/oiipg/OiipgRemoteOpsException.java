// Stand-in for the installer's remote-operation error: an operation on another node that failed.
package oracle.sysman.oii.oiip.oiipg;

public class OiipgRemoteOpsException extends Exception
{
  public OiipgRemoteOpsException(String message)
  {
    super(message);
  }
}
