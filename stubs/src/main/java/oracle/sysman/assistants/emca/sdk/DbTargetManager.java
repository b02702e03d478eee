// Stand-in for the remote management server's SDK: no management service (OMS) can be reached from here.
package oracle.sysman.assistants.emca.sdk;

import java.text.MessageFormat;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.emca.exception.OMSValidationException;
import oracle.sysman.assistants.util.UtilResource;

/**
 * Registers, deregisters and upgrades database targets with a management service. Every such
 * operation needs the service, so it fails once the inputs are checked.
 */
public class DbTargetManager
{
  DbTargetManager()
  {
  }

  public ParamManager getParamManagerInstance()
  {
    return new ParamManager();
  }

  public DatabaseKeyParam getDatabaseKeyParamInstance()
  {
    return new DatabaseKeyParam();
  }

  /**
   * Checks the OMS port, then contacts the service, which cannot be reached.
   */
  public void validateOMSInputs(String omsHost, String omsPort, String userName, String password,
                                String localHost) throws OMSValidationException
  {
    Trace.out("Validating OMS " + omsHost + ":" + omsPort + " as " + userName + " from " + localHost);
    int port = -1;
    try
    {
      port = Integer.parseInt(omsPort.trim());
    }
    catch (RuntimeException e)
    {
      // null or not a number: reported below as an invalid port
    }
    if (port < 1 || port > 65535)
    {
      throw new OMSValidationException(UtilResource.getUtilResource().getMessageResource()
          .getString("INVALID_PORT"));
    }
    throw new OMSValidationException(MessageFormat.format(
        "The Enterprise Manager management service at {0}:{1} cannot be reached from {2}.",
        omsHost, String.valueOf(port), localHost));
  }

  /**
   * Sends the target operation to the management service the parameters name.
   */
  public void perform(ParamManager params) throws OMSValidationException
  {
    Trace.out("Target operation " + params.get(ParamManager.CONFIG_TYPE));
    validateOMSInputs((String) params.get(ParamManager.OMS_HOST), (String) params.get(ParamManager.OMS_PORT),
        (String) params.get(ParamManager.OMS_USER_NAME), (String) params.get(ParamManager.OMS_PASSWORD),
        (String) params.get(ParamManager.LOCAL_HOST));
  }

  /**
   * The management service a database of this base is registered with, or null. A registration
   * is only made through perform, which never reaches a service, so no database here has one.
   */
  public OMSAttributes isShowOMSInputScreenForDeleteDbTarget(String dbUniqueName, String oracleBase)
  {
    Trace.out("No management service registration for " + dbUniqueName + " under " + oracleBase);
    return null;
  }
}
