/*
 * Builds a wizard page where the user chooses whether to run CVU checks, whether to configure an
 * EM express port, and whether to register (or, on delete, deregister) the database with an OMS,
 * entering host, port, admin credentials and, on upgrade, a dbsnmp password. onCreate lays out the
 * widgets and wires the checkbox listeners, initializePage seeds the port, and onSetActive adapts
 * visibility, labels, prefilled values and look-ahead routes to the step context's operation.
 * processInput copies the choices into CommonAttributes and a ManagementOptionBean on the step
 * context. doValidate checks them and appends any failure to the page's validation status
 * messages.
 */
package oracle.sysman.assistants.util.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.validation.NetworkValidationHelper;
import oracle.sysman.assistants.emca.exception.OMSValidationException;
import oracle.sysman.assistants.emca.sdk.DbTargetManager;
import oracle.sysman.assistants.emca.sdk.DbTargetManagerObjectFactory;
import oracle.sysman.assistants.emca.sdk.OMSAttributes;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.PasswordConfiguration;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.em.ManagementOptionBean;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Implements ItemListener so the page itself reacts when either of its two listened checkboxes is
 * toggled.
 */
@ViewDef(id = "mgmtOption")
public class ManagementOptionPage extends WizardPanel implements ItemListener
{

  private JLabel      lblMgmtOptionsTitle;

  private JLabel      lblAdminUsername;

  private JLabel      lblOmsHost;

  private JLabel      lblOmsPort;

  private JLabel      lblAdminPwd;

  private JLabel      lblDBSnmpPasswd;

  private JLabel      lblEmExpressPort;

  private JCheckBox   cbxConfEmExpress;

  private JCheckBox   cbxRegisterGridControl;

  private JCheckBox   cbxRunCVUChecks;

  private JTextField  txtOmsPort;

  private JTextField  txtOmsHost;

  private JTextField  txtAdminUsername;

  private JTextField  txtEmExpressPort;

  private JPasswordField     txtAdminPwd;

  private JPasswordField     txtDBSnmpPasswd;

  /**
   * Created per page instance by the initializer block below; used in doValidate to check OMS
   * inputs and in onSetActive to look up an existing registration when deleting.
   */
  private DbTargetManager targetManager = null;

  {
    targetManager=DbTargetManagerObjectFactory.createDbTargetManager();
  }

  @Override
  public void onCreate()
  {
    // Controls are added in display order; each sub-field label gets a 25-pixel left inset so it
    // appears indented under the checkbox that governs it, and each trailing glue fills the rest
    // of its row.
    setLayout(new GridBagLayout());
    String lblMgmtOptionsTitleStr = getUtilString("MANAGEMENT_OPTIONS_DESC");

    lblMgmtOptionsTitle = new JLabel(lblMgmtOptionsTitleStr);

    LayoutUtils.addComponent(lblMgmtOptionsTitle, this, -1, -1, 0, 1, 2, GridBagConstraints.WEST, 0, 0);

    String runCVUChecksStr = getUtilString("RUN_CVU_CHECKS");
    cbxRunCVUChecks = new JCheckBox(runCVUChecksStr);
    // Pre-checked, but processInput only records it as true for OPS contexts, and onSetActive
    // hides it for every other case.
    cbxRunCVUChecks.setSelected(true);
    LayoutUtils.addComponent(cbxRunCVUChecks, this, -1, -1, 0, 1, 1, GridBagConstraints.WEST, 0.0, 0.0);

    String confEmExpressStr = getUtilString("CONFIGURE_EM_EXPRESS");
    // Starts selected, so the port label and field begin enabled; later toggles are handled by
    // itemStateChanged.
    cbxConfEmExpress = new JCheckBox(confEmExpressStr, true);
    LayoutUtils.addComponent(cbxConfEmExpress, this, -1, -1, 0, 1, 1, GridBagConstraints.WEST, 0.0, 0.0);

    String emExpressPortStr = getUtilString("EM_EXPRESS_PORT");
    lblEmExpressPort = new JLabel(emExpressPortStr);
    txtEmExpressPort = new JTextField();
    lblEmExpressPort.setLabelFor(txtEmExpressPort);
    LayoutUtils.addComponent(lblEmExpressPort, this, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, new Insets(5, 25, 5, 5));
    LayoutUtils.addComponent(txtEmExpressPort, this, -1, -1, 1, 1, 2, GridBagConstraints.WEST, 0.5, 0.0);
    LayoutUtils.addComponent(Box.createGlue(), this, -1, -1, 0, 1, 1, GridBagConstraints.WEST, 1.0, 0.0);

    String registerGridControlStr = getUtilString("REGISTER_GRID_CONTROL");
    cbxRegisterGridControl = new JCheckBox(registerGridControlStr);
    LayoutUtils.addComponent(cbxRegisterGridControl, this, -1, -1, 0, 1, 1, GridBagConstraints.WEST, 0.0, 0.0);

    String omsHostStr = getUtilString("OMS_HOST");

    lblOmsHost = new JLabel(omsHostStr);
    txtOmsHost = new JTextField();
    lblOmsHost.setLabelFor(txtOmsHost);
    LayoutUtils.addComponent(lblOmsHost, this, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, new Insets(5, 25, 5, 5));
    LayoutUtils.addComponent(txtOmsHost, this, -1, -1, 1, 1, 2, GridBagConstraints.WEST, 0.5, 0.0);

    LayoutUtils.addComponent(Box.createGlue(), this, -1, -1, 0, 1, 1, GridBagConstraints.WEST, 1.0, 0.0);

    String omsPortStr = getUtilString("OMS_PORT");

    lblOmsPort = new JLabel(omsPortStr);
    txtOmsPort = new JTextField();
    lblOmsPort.setLabelFor(txtOmsPort);
    LayoutUtils.addComponent(lblOmsPort, this, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, new Insets(5, 25, 5, 5));
    LayoutUtils.addComponent(txtOmsPort, this, -1, -1, 1, 1, 2, GridBagConstraints.WEST, 0.5, 0.0);

    LayoutUtils.addComponent(Box.createGlue(), this, -1, -1, 0, 1, 1, GridBagConstraints.WEST, 1.0, 0.0);

    String adminUsnStr = getUtilString("EM_ADMIN_USERNAME");

    lblAdminUsername = new JLabel(adminUsnStr);
    txtAdminUsername = new JTextField();
    lblAdminUsername.setLabelFor(txtAdminUsername);

    String adminPwdStr = getUtilString("EM_ADMIN_PASSWORD");

    lblAdminPwd = new JLabel(adminPwdStr);
    txtAdminPwd = new JPasswordField();
    lblAdminPwd.setLabelFor(txtAdminPwd);

    LayoutUtils.addComponent(lblAdminUsername, this, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0,
        new Insets(5, 25, 5, 5));
    LayoutUtils.addComponent(txtAdminUsername, this, -1, -1, 1, 1, 2, GridBagConstraints.WEST, 0.5, 0.0);

    LayoutUtils.addComponent(Box.createGlue(), this, -1, -1, 0, 1, 1, GridBagConstraints.WEST, 1.0, 0.0);

    LayoutUtils.addComponent(lblAdminPwd, this, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, new Insets(5, 25, 5, 5));
    LayoutUtils.addComponent(txtAdminPwd, this, -1, -1, 1, 1, 2, GridBagConstraints.WEST, 0.5, 0.0);

    LayoutUtils.addComponent(Box.createGlue(), this, -1, -1, 0, 1, 1, GridBagConstraints.WEST, 1.0, 0.0);

      // Grid home lookup is traced only; any exception is caught and traced so the page is still
      // built.
      try
      {  
        Trace.out("siha home" +HAUtils.getInstance().getGridHome());
        
      }
      catch (Exception e)
      {
        Trace.out("I am out of hasi catch");
      }
      try
      {
        Trace.out("siha home" +HAUtils.getInstance().getGridHome());
        
      }
      catch (Exception e)
      {
        Trace.out("I am out inside getlfowcontext hasi trace");
      }
   


    // Unlike the other labels, this text comes from getUtilMessage rather than getUtilString.
    lblDBSnmpPasswd = new JLabel(getUtilMessage("DBSNMP_PASSWORD_USAGE"));
    txtDBSnmpPasswd = new JPasswordField();
    lblDBSnmpPasswd.setLabelFor(txtDBSnmpPasswd);
    LayoutUtils.addComponent(lblDBSnmpPasswd, this, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0,
        new Insets(5, 25, 5, 5));
    LayoutUtils.addComponent(txtDBSnmpPasswd, this, -1, -1, 1, 1, 2, GridBagConstraints.WEST, 0.5, 0.0);

    LayoutUtils.addComponent(Box.createGlue(), this, -1, -1, 0, 1, 1, GridBagConstraints.WEST, 1.0, 1.0);

    // Listeners are attached only after every field exists, because the handlers touch those
    // fields.
    cbxRegisterGridControl.addItemListener(this);
    cbxConfEmExpress.addItemListener(this);

    // The register checkbox starts unselected, so this first sync leaves the OMS host, port,
    // credential and dbsnmp fields disabled.
    enableDisableGridControlPane();
  }

  /**
   * Stores the page's choices into the step context; doValidate later reads the OMS bean saved
   * here rather than the host, user and password fields directly.
   */
  public void processInput(FlowContext flowContext)
  {
    CommonDO commonDO = flowContext.getBean(CommonDO.class);
    CommonAttributes commonAttributes = commonDO.getStepContext().getCommonAttributes();
    commonAttributes.setEMCentralMode(cbxRegisterGridControl.isSelected());
    commonAttributes.setDBExpressConfigSelected(cbxConfEmExpress.isSelected());

    // True only when the context is OPS and the box is checked; e.g. a single-instance run with
    // the box checked stores false.
    commonAttributes.setCVUCheckStatus(commonDO.getStepContext().isOPS() && cbxRunCVUChecks.isSelected());
    
    if (cbxRegisterGridControl.isSelected())
    {
      // Host and port are trimmed, with a null text treated as empty; the username is passed
      // untrimmed while the password is trimmed.
      String omsHost = txtOmsHost.getText() != null ? txtOmsHost.getText().trim() : "";
      String omsPort = txtOmsPort.getText() != null ? txtOmsPort.getText().trim() : "";
      ManagementOptionBean cloudRegBean = new ManagementOptionBean(omsHost, omsPort, txtAdminUsername.getText(),
          new String(txtAdminPwd.getPassword()).trim());

      commonDO.getStepContext().setManagementOptionBean(cloudRegBean);
      
      // The dbsnmp password is stored only on upgrade, the one case where onSetActive leaves its
      // field visible.
      if (commonDO.getStepContext().isUpgrade())
        commonAttributes.setPassword(CommonAttributes.DBSNMP_USER_NAME,
            new String(txtDBSnmpPasswd.getPassword()).trim());

    }

    // An unselected option stores a null port, overwriting any port saved on an earlier pass.
    if (cbxConfEmExpress.isSelected())
      commonAttributes.setEmExpressPort(txtEmExpressPort.getText());
    else
      commonAttributes.setEmExpressPort(null);

  }

  @Override
  public void itemStateChanged(ItemEvent e)
  {
    // Dispatches on the event source by identity, since both listened checkboxes share this
    // handler.
    if (e.getSource() == cbxRegisterGridControl)
    {
      enableDisableGridControlPane();
    }
    else if (e.getSource() == cbxConfEmExpress)
    {
      lblEmExpressPort.setEnabled(cbxConfEmExpress.isSelected());
      txtEmExpressPort.setEnabled(cbxConfEmExpress.isSelected());
    }
  }

  /** Enables or disables the controls for Grid Control setup */
  public void enableDisableGridControlPane()
  {
    // Only the input fields are toggled; their labels stay enabled. The dbsnmp field follows this
    // checkbox even though it is visible only on upgrade.
    boolean isGridControlRegistered = cbxRegisterGridControl.isSelected();

    txtOmsHost.setEnabled(isGridControlRegistered);
    txtOmsPort.setEnabled(isGridControlRegistered);
    txtAdminUsername.setEnabled(isGridControlRegistered);
    txtAdminPwd.setEnabled(isGridControlRegistered);
    txtDBSnmpPasswd.setEnabled(isGridControlRegistered);

  } 

  @Override
  public void initializePage()
  {
    CommonDO commonDo = getFlowContext().getBean(CommonDO.class);
    
    // A non-empty DBEXPRESS_HTTPS_PORT environment variable wins; an unset or empty one falls back
    // to the free port reported by the step context.
    String portEnvVar = System.getenv("DBEXPRESS_HTTPS_PORT"); 
    if (portEnvVar != null && portEnvVar.length() > 0)
    {
      txtEmExpressPort.setText(portEnvVar);
    }
    else 
    {
      txtEmExpressPort.setText(commonDo.getStepContext().getEMExpressFreePort());
    }
  }

  @Override
  public void addActiveHelp()
  {
    ActiveHelpManager.registerComponent(cbxConfEmExpress, "ManagementOptionPage.cbxConfEmExpress");
    ActiveHelpManager.registerComponent(txtEmExpressPort, "ManagementOptionPage.txtEmExpressPort");
    ActiveHelpManager.registerComponent(cbxRegisterGridControl, "ManagementOptionPage.cbxRegisterGridControl");
    ActiveHelpManager.registerComponent(txtOmsHost, "ManagementOptionPage.txtOmsHost");
    ActiveHelpManager.registerComponent(txtOmsPort, "ManagementOptionPage.txtOmsPort");
    ActiveHelpManager.registerComponent(txtAdminUsername, "ManagementOptionPage.txtAdminUsername");
    ActiveHelpManager.registerComponent(txtAdminPwd, "ManagementOptionPage.txtAdminPwd");
    ActiveHelpManager.registerComponent(txtDBSnmpPasswd, "ManagementOptionPage.txtDBSnmpPasswd");
    // The CVU checkbox is registered under the cbxConfCVU help key, not one matching its field
    // name.
    ActiveHelpManager.registerComponent(cbxRunCVUChecks, "ManagementOptionPage.cbxConfCVU");

  } // addActiveHelp

  /**
   * No inline validators are registered; all checks for this page run in doValidate.
   */
  @Override
  public void registerInlineValidator()
  {

    
  }

  /**
   * Runs up to three independent checks, OMS inputs, the dbsnmp password on upgrade, and the port,
   * collecting every failure instead of stopping at the first.
   */
  @Override
  public void doValidate(FlowContext flowContext)
  {
    CommonDO commonDO = flowContext.getBean(CommonDO.class);
    StepContext stepContext = commonDO.getStepContext();
    if (cbxRegisterGridControl.isSelected())
    {
      try
      {

        //validate OMS host and port
        ManagementOptionBean omsBean = commonDO.getStepContext().getManagementOptionBean();
        // Host, username and password come from the bean stored by processInput, while the port is
        // read untrimmed from the text field; the local host name from the network util is passed
        // as the last argument.
        targetManager.validateOMSInputs(omsBean.getOmsHost(), txtOmsPort.getText(),
                                        omsBean.getOmsUserName(), omsBean.getOmsPassword(),
                                        commonDO.getStepContext().getNetworkUtil().getHostName());

      }
      catch (OMSValidationException e)
      {

        // The exception's message becomes the user-facing status message as is.
        Trace.out("OMS Input validation failed");
        getValidationStatusMessages().add(new ValidationStatusMessage(e.getMessage()));
      }


      // For upgrade, a locked dbsnmp account is accepted because the given password will be set;
      // otherwise the password is checked and the session is reconnected as SYSDBA with the stored
      // SYSDBA password.
      if (stepContext.isUpgrade())
      {
        try
        {
          PasswordConfiguration passwordConfigure = new PasswordConfiguration(stepContext);

          Trace.out("checking whether dbsnmp accound locked or not");
          if (passwordConfigure.isLocked(CommonAttributes.DBSNMP_USER_NAME))
          {
            Trace.out("account is locked, we will set dbsnmp password given.");
          }
          else
          {
            Trace.out("account is not locked, checking the given password correctness");
            if (passwordConfigure.checkPassword(CommonAttributes.DBSNMP_USER_NAME,
                   new String(txtDBSnmpPasswd.getPassword()).trim(), null))
            {
              // The result of checkPassword only selects this trace line; a failure reported by
              // exception is what produces a status message.
              Trace.out("Validated successfully dbsnmp password");
            }
            stepContext.getStepSQLInterface().connect(CommonAttributes.SYSDBA_USER_NAME,
                stepContext.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
          }
        }
        catch (SQLFatalErrorException e)
        {

          Trace.out("Failed to verify dbsnmp password" + e.getMessage());
          // The message joins the localized invalid-password text and the exception message with a
          // newline.
          getValidationStatusMessages().add(new ValidationStatusMessage(getUtilString("INVALID_DBSNMP_PASSWORD")+"\n"+ e.getMessage()));
        }
        catch (InterruptedException e)
        {
          Trace.out("Failed to verify dbsnmp password" + e.getMessage());
          getValidationStatusMessages().add(new ValidationStatusMessage(getUtilString("INVALID_DBSNMP_PASSWORD")+"\n"+ e.getMessage()));
        }
        catch (IOException e)
        {
          // An IOException is only traced and adds no status message, so it does not block the
          // page.
          Trace.out("Failed to connect again as sysdba " + e.getMessage());
        }
      }// if (stepContext.isUpgrade())

    }
    
    // The visibility test skips port checks in delete mode, where onSetActive hides the checkbox
    // even if it is still selected.
    if (cbxConfEmExpress.isVisible() && cbxConfEmExpress.isSelected())
    {
      String portStr = txtEmExpressPort.getText();
      NetworkValidationHelper networkValidator  = null;
      try
      {
        networkValidator  = new NetworkValidationHelper(stepContext.getOracleHome());
        // The port is validated against every node name from the OPS attributes; a false result
        // adds PORT_NOT_VALID with the port string as its argument.
        String[] nodeList = stepContext.getCommonAttributes().getOPSAttributes().getNodeNames();
        if(!networkValidator.validatePort(portStr, nodeList))
          getValidationStatusMessages().add(new ValidationStatusMessage(getUtilMessage("PORT_NOT_VALID", new Object[]{portStr})));
      }
      catch (NetAPIException e)
      {
        getValidationStatusMessages().add(new ValidationStatusMessage(e.getMessage()));
      }
    }
}
  

  /**
   * Chooses among three setups: non-upgrade add, non-upgrade delete, and upgrade; other
   * non-upgrade operations only hide the dbsnmp fields.
   */
  @Override
  public void onSetActive()
  {
     CommonDO commonDo = getFlowContext().getBean(CommonDO.class);

      if(! commonDo.getStepContext().isUpgrade() )
      {
        if (commonDo.getStepContext().getContextOperation() == StepContext.ADD)
        {
          cbxConfEmExpress.setVisible(true);
          lblEmExpressPort.setVisible(true);
          txtEmExpressPort.setVisible(true);
          cbxRegisterGridControl.setText(getUtilString("REGISTER_GRID_CONTROL"));
          cbxRunCVUChecks.setVisible(commonDo.getStepContext().isOPS());
          // Re-registers help for the register checkbox because the delete branch unregisters it.
          ActiveHelpManager.registerComponent(cbxRegisterGridControl, 
              "ManagementOptionPage.cbxRegisterGridControl");
          if (getFlowContext() != null) {
            // Looks ahead along the CREATEDB route when a flow context is present.
            getFlowContext().getFlowControl().lookAhead(new Route("CREATEDB"));  
          }
        }
        else if (commonDo.getStepContext().getContextOperation() == StepContext.DELETE)
        {
          cbxConfEmExpress.setVisible(false);
          lblEmExpressPort.setVisible(false);
          txtEmExpressPort.setVisible(false);
          cbxRunCVUChecks.setVisible(false);

          cbxRegisterGridControl.setText(getUtilString("DEREGISTER_GRID_CONTROL"));
          // Asks the target manager for an existing registration keyed by the database unique name
          // and Oracle base.
          OMSAttributes omsAttributes=targetManager.isShowOMSInputScreenForDeleteDbTarget(commonDo.getStepContext()
                                                                                .getCommonAttributes().getDBUniqueName(),
                                                             commonDo.getStepContext()
                                                                     .getCommonAttributes().getOracleBase());
          
          ActiveHelpManager.getInstance().unregister(cbxRegisterGridControl);
          // With no result, or a missing host or port, registration is unchecked and the host,
          // port, username and password fields are cleared; otherwise the box is checked and only
          // host and port are prefilled.
          if(omsAttributes==null || omsAttributes.getOMSHost()==null || omsAttributes.getOMSPort()==null)
          {
            cbxRegisterGridControl.setSelected(false);
            txtOmsHost.setText("");
            txtOmsPort.setText("");
            txtAdminUsername.setText("");
            txtAdminPwd.setText("");
          }
          else
          {
            cbxRegisterGridControl.setSelected(true);
            txtOmsHost.setText(omsAttributes.getOMSHost());
            txtOmsPort.setText(omsAttributes.getOMSPort());
          }

          if (getFlowContext() != null) 
          {
                        
            
            // Databases or PDBs registered with a directory service look ahead along
            // DELETE_DB_OID; all others along DELETEDB.
            if(commonDo.getStepContext().isDBOrPDBRegisteredWithDS())
                getFlowContext().getFlowControl().lookAhead(new Route("DELETE_DB_OID"));  
            else
                getFlowContext().getFlowControl().lookAhead(new Route("DELETEDB"));  
            
          }
          cbxRegisterGridControl.requestFocus();
        }

        // Both non-upgrade cases hide the dbsnmp fields; in upgrade they keep the visibility set
        // in onCreate.
        lblDBSnmpPasswd.setVisible(false);
        txtDBSnmpPasswd.setVisible(false);
      }
      else
      {
        cbxConfEmExpress.setVisible(true);
        lblEmExpressPort.setVisible(true);
        txtEmExpressPort.setVisible(true);
        cbxRegisterGridControl.setText(getUtilString("REGISTER_GRID_CONTROL"));
        cbxRunCVUChecks.setVisible(false);
      }
      
    // Resyncs enabled state here because setSelected in the delete branch fires no item event when
    // the selection does not change.
    enableDisableGridControlPane();
    
  }

}
