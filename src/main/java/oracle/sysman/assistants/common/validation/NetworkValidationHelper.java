package oracle.sysman.assistants.common.validation;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;

/**
 * Input checks on network settings of an Oracle home, over its network configuration.
 */
public class NetworkValidationHelper extends NetworkUtils
{
  public NetworkValidationHelper(String oracleHome) throws NetAPIException
  {
    super(oracleHome);
  }

  /**
   * True when the text is a port number (1 to 65535) that no listener of the home uses and that
   * can be bound here (the nodes share the listener configuration).
   */
  public boolean validatePort(String port, String[] nodeList)
  {
    int number;
    try
    {
      // trim lets " 1521 " through. A null port throws NullPointerException, which is also caught.
      number = Integer.parseInt(port.trim());
    }
    catch (RuntimeException e)
    {
      Trace.out("Not a port number: " + port);
      return false;
    }
    if (number < 1 || number > 65535)
      return false;
    // A range of one port returns that port or "", so equality means it is free. For example,
    // "1522" is valid only when getFreePortInRange(1522, 1522, ...) returns "1522".
    return String.valueOf(number).equals(getFreePortInRange(number, number, nodeList));
  }
}
