/*
 * Tests the Enterprise Manager choices of the database assistant at three levels.
 * ManagementOptionPage turns check boxes and fields into CommonAttributes and the
 * ManagementOptionBean. ServiceCredentialsPage collects account passwords into CommonAttributes.
 * EMConfigStep, run from inside a Step, applies the EM Express port to the database. database()
 * gives each test a new TestStepContext over a new TestHome, all Swing work runs through edt from
 * UiSupport, and close() shuts every window and resets the context's step SQL interface.
 */
package oracle.sysman.assistants.util.em;

import static oracle.sysman.assistants.util.UiSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.DefaultStatusMessage;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.TestStepContext;
import oracle.sysman.assistants.util.wizard.CommonDO;
import oracle.sysman.assistants.util.wizard.ManagementOptionPage;
import oracle.sysman.assistants.util.wizard.WizardExt;
import oracle.sysman.assistants.util.wizard.WizardObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The management options page, the credentials page and the EM Express port step. */
@Timeout(120)
class ManagementOptionsTest
{
  @TempDir
  Path dir;
  private TestStepContext m_context;

  @BeforeEach
  void database() throws Exception
  {
    // The instance is named orcl, and step logs go under dir/logs.
    m_context = new TestStepContext(TestHome.create(dir), "orcl", dir.resolve("logs").toString());
    m_context.setUp();
  }

  @AfterEach
  void close() throws Exception
  {
    closeAll();
    m_context.resetStepSQLInterface();
  }

  /**
   * Finds the first JLabel whose text starts with the given prefix and returns the component it
   * labels, cast to the requested type; the cast throws ClassCastException if the component is of
   * another type.
   */
  private static <T extends java.awt.Component> T labelled(java.awt.Container root, String label, Class<T> type)
  {
    return type.cast(find(root, JLabel.class, l -> l.getText().startsWith(label)).getLabelFor());
  }

  @Test
  void choicesAndCredentialsReachTheAttributes() throws Exception
  {
    FlowContext flow = new FlowContext();
    // The page reaches the test's step context through the CommonDO bean of this flow.
    flow.getBean(CommonDO.class).setStepContext(m_context);
    ManagementOptionPage page = new ManagementOptionPage();
    // INIT and then LOAD, in that order and in one EDT task; after LOAD the port field holds a
    // default.
    edt(() -> { page.onEvent(flow, EventType.INIT); page.onEvent(flow, EventType.LOAD); });
    JTextField port = labelled(page, "EM Database Express Port", JTextField.class);
    // The default port is 55 followed by two digits, for example 5500.
    assertTrue(port.getText().matches("55\\d\\d"), port.getText());
    JTextField omsHost = labelled(page, "OMS Host", JTextField.class);
    // The OMS fields stay disabled until the registration check box is clicked.
    assertFalse(omsHost.isEnabled());

    edt(() -> {
      // Clicking the check box enables the OMS host, port and user fields that are filled in next.
      find(page, JCheckBox.class, c -> c.getText().startsWith("Register with")).doClick();
      omsHost.setText("localhost");
      labelled(page, "OMS Port", JTextField.class).setText("4903");
      labelled(page, "EM Admin Username", JTextField.class).setText("sysman");
      port.setText("5599");
      // processInput and validate run after every field is set, within the same EDT task.
      page.processInput(flow);
      page.validate(flow);
    });
    List<String> problems = new ArrayList<String>();
    // Each status message is cast to DefaultStatusMessage to read its text.
    page.getValidationStatusMessages().forEach(m -> problems.add(((DefaultStatusMessage)m).getMessage()));
    // The unreachable OMS is the only complaint, with host:port 4903 and the local host name in
    // the text.
    assertEquals(List.of("The Enterprise Manager management service at localhost:4903 cannot be reached from "
        + m_context.getNetworkUtil().getHostName() + "."), problems);
    CommonAttributes attrs = m_context.getCommonAttributes();
    // The values still reach the attributes, even though validation reported the OMS.
    assertTrue(attrs.isEMCentralMode() && attrs.isDBExpressConfigSelected());
    assertEquals("5599", attrs.getEmExpressPort());
    // The OMS user name is stored in the ManagementOptionBean, not in CommonAttributes.
    assertEquals("sysman", m_context.getManagementOptionBean().getOmsUserName());

    // Cloud Control needs the monitoring account's password
    ServiceCredentialsPage credentials = new ServiceCredentialsPage(m_context);
    JFrame frame = new JFrame();
    // The credentials page is added to a WizardExt in a packed, visible frame, so that its table
    // and picture can be found and painted.
    edt(() -> { WizardExt w = new WizardExt(new WizardObject(null)); frame.add(w); w.addPage(credentials); frame.pack(); frame.setVisible(true); });
    JTable users = find(frame, JTable.class, t -> true);
    // Copies the wizard's icon onto an opaque label sized to the icon, so that paintsImage can
    // render it on its own.
    JLabel picture = new JLabel(find(frame, JLabel.class, l -> l.getIcon() != null).getIcon());
    picture.setOpaque(true);
    picture.setSize(picture.getPreferredSize());
    assertTrue(paintsImage(picture));
    // With Cloud Control chosen, the first row is the DBSNMP account.
    assertEquals(CommonAttributes.DBSNMP_USER_NAME, users.getValueAt(0, 0));
    // Puts the same password in columns 1 and 2 of the first row.
    edt(() -> { users.setValueAt("Dbsnmp#42", 0, 1); users.setValueAt("Dbsnmp#42", 0, 2); });
    assertTrue(credentials.validate(), m_context.messages.toString());
    // The accepted password is stored in CommonAttributes under the DBSNMP user name.
    assertEquals("Dbsnmp#42", attrs.getPassword(CommonAttributes.DBSNMP_USER_NAME));
  }

  @Test
  void withoutCloudControlTheLocalAccountsAreAsked() throws Exception
  {
    // EM central mode is never set in this test, and here the table lists both DBSNMP and SYSMAN.
    ServiceCredentialsPage credentials = new ServiceCredentialsPage(m_context);
    JFrame frame = new JFrame();
    edt(() -> { WizardExt w = new WizardExt(new WizardObject(null)); frame.add(w); w.addPage(credentials); frame.pack(); frame.setVisible(true); });
    JTable users = find(frame, JTable.class, t -> true);
    assertEquals(2, users.getRowCount());
    assertEquals(CommonAttributes.DBSNMP_USER_NAME, users.getValueAt(0, 0));
    assertEquals(CommonAttributes.SYSMAN_USER_NAME, users.getValueAt(1, 0));
    // Puts the same password in columns 1 and 2 of both rows.
    edt(() -> { for (int i = 0; i < 2; i++) { users.setValueAt("Agent#42x", i, 1); users.setValueAt("Agent#42x", i, 2); } });
    assertTrue(credentials.validate(), m_context.messages.toString());
    assertEquals("Agent#42x", m_context.getCommonAttributes().getPassword(CommonAttributes.SYSMAN_USER_NAME));
  }

  @Test
  void stepConfiguresTheExpressPortAndReportsTheUnreachableCloudControl() throws Exception
  {
    CommonAttributes attrs = m_context.getCommonAttributes();
    // Sets up EM Express on port 5507 together with Cloud Control at localhost:4903, user sysman,
    // password x.
    attrs.setDBExpressConfigSelected(true);
    attrs.setEmExpressPort("5507");
    attrs.setEMCentralMode(true);
    m_context.setManagementOptionBean(new ManagementOptionBean("localhost", "4903", "sysman", "x"));

    // the assistant's configuration step hands the work to the EM step
    new Step(null, "EM_CONFIG", 50)
    {
      protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
      {
        // Hands the whole context to EMConfigStep through callStep, with weight 100.
        callStep(new EMConfigStep(), context, 100);
      }
      // The outer step logs to em.log.
      public String getStepLogFileName() { return "em.log"; }
    }.execute(m_context);
    // The Express port set in the attributes is now the database's HTTPSPORT setting.
    assertArrayEquals(new String[] {"5507"}, m_context.getStepSQLInterface().executeQuery(
        "select value from dbms_xdb_config.settings where name='HTTPSPORT'"));
    // Exactly one message is reported, the EM configuration failure, and the port is still
    // configured.
    assertEquals(1, m_context.messages.size());
    assertTrue(m_context.messages.get(0).startsWith("Enterprise manager configuration failed"), m_context.messages.toString());
  }
}
