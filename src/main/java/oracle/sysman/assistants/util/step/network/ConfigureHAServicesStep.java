package oracle.sysman.assistants.util.step.network;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

/**
 * Creates the services of the database that the cluster service pages put into the context, in the
 * clusterware and as net service entries on every node.
 */
public class ConfigureHAServicesStep extends Step
{
  protected static final int PROGRESS_UNIT = 10;
  private static final String LOG_FILE_NAME = "configureHAServices.log";

  public ConfigureHAServicesStep()
  {
    super(StepID.CONFIGURE_SERVICES, StepID.getString("CONFIGURE_SERVICES"), PROGRESS_UNIT);
  }

  protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
  {
    CommonAttributes comnAtr = context.getCommonAttributes();
    CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
    // Only the services filed under this database's unique name.
    HAService[] services = context.getServices(comnAtr.getDBUniqueName());
    // With no services, the step returns before touching the clusterware or the net service
    // entries.
    if (services.length == 0)
    {
      Trace.out("No services to configure");
      return;
    }
    try
    {
      // A database registered through the HA database utilities gets its services through them, as
      // NetworkUpdateStepOPS chooses; otherwise through the cluster database configuration.
      HADatabaseUtils hadbUtils = opsAttr.getHAdbUtils();
      if (hadbUtils != null)
        hadbUtils.createServices(services, opsAttr.getInstanceNames(), opsAttr.getNodeNames());
      else
        opsAttr.getClustdbUtils().createHAServices(services);
      Trace.out("Created " + services.length + " services in the clusterware");

      // The net service entries are written for every node name in the cluster attributes.
      NetworkUtilsOPS netConfig = new NetworkUtilsOPS(opsAttr.getNodeNames(), comnAtr.getOracleHome(), context.validateShared());
      netConfig.setClustDbUtils(opsAttr.getClustdbUtils());
      // The last argument is true only when shared servers are not configured.
      netConfig.createHAServices(services, comnAtr.getDBDomain(), !context.getInitParamAttributes().isMTSConfigured());
    }
    catch (Exception e)
    {
      // A failure in either part fails the step; only its message is passed on.
      Trace.stackTrace(e);
      Trace.out("Exception while configuring services " + e.getMessage());
      throw new StepExecutionException(e.getMessage());
    }
  }

  public String getStepLogFileName()
  {
    return LOG_FILE_NAME;
  }
}
