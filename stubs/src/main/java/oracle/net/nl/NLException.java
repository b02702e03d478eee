// Stand-in for the network parameter-file API: a parameter file that cannot be parsed.
package oracle.net.nl;

public class NLException extends Exception
{
  public NLException(String msg)
  {
    super(msg);
  }
}
