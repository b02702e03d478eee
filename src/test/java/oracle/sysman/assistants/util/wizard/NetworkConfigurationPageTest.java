/*
 * Drives the network configuration page in a real Swing frame, against a test Oracle home and an
 * in-memory LDAP directory. It checks what validate and processInput write into the StepContext.
 * ORACLE_HOME is set as a system property before the page loads and cleared after each test, along
 * with closing the windows and stopping the directory. Swing work runs on the event thread through
 * edt, and controls are found by their resource-bundle labels.
 */
package oracle.sysman.assistants.util.wizard;

import static oracle.sysman.assistants.util.UiSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.step.StepContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** Directory registration and listener selection in the network configuration page. */
class NetworkConfigurationPageTest
{
  /**
   * Resolves the label texts the page shows, so the tests find controls by text rather than by
   * position.
   */
  private final ResourceBundle strings = ResourceBundle.getBundle("oracle.sysman.assistants.util.wizard.WizardResourceBundle");
  private InMemoryDirectoryServer m_directory;

  @AfterEach
  void close() throws Exception
  {
    closeAll();
    System.clearProperty("ORACLE_HOME");
    // Stops the in-memory directory that each test starts.
    m_directory.shutDown(true);
  }

  /** The page, loaded from the flow as the assistant does, shown in the frame. */
  private static NetworkConfigurationPage open(JFrame w, FlowContext flow) throws Exception
  {
    // A one-element array lets the lambda on the event thread hand the page back.
    NetworkConfigurationPage[] page = new NetworkConfigurationPage[1];
    edt(() -> {
      page[0] = new NetworkConfigurationPage();
      w.add(page[0]);
      // LOAD is sent before packing, so the page's controls exist when the frame is sized.
      page[0].onEvent(flow, EventType.LOAD);
      w.pack();
      w.setVisible(true);
    });
    return page[0];
  }

  private JTextField field(JFrame w, String label)
  {
    // Finds the label whose text matches the bundle string and returns the control it labels; a
    // JPasswordField is a JTextField, so this also serves the password fields.
    return (JTextField)find(w, JLabel.class, l -> strings.getString(label).equals(l.getText())).getLabelFor();
  }

  @Test
  @Timeout(60)
  void listenersAndDirectoryChoicesReachTheContext(@TempDir Path dir) throws Exception
  {
    Recorder handler = new Recorder(new Frame());
    // A home with two listeners, LISTENER and LISTENER_A, which become the two rows of the
    // listener table.
    File home = networkHome(dir, "LISTENER", "LISTENER_A");
    System.setProperty("ORACLE_HOME", home.getPath()); // as the assistant runs
    m_directory = TestHome.directory(home);
    StepContext context = context(home, handler);
    FlowContext flow = new FlowContext();
    CommonDO data = flow.getBean(CommonDO.class);
    data.setStepContext(context);
    JFrame w = new JFrame();
    NetworkConfigurationPage page = open(w, flow);
    TabbedWizardPanel tabs = find(w, TabbedWizardPanel.class, t -> true);
    assertEquals(2, tabs.getTabCount()); // directory service, listeners

    // Registration binds to the directory that ldap.ora names: a wrong password is refused with the error shown, the right user passes.
    click(w, strings.getString("DS_YES_REG_RADIO"));
    edt(() -> {
      field(w, "DS_USER_NAME").setText("cn=orcladmin");
      ((JPasswordField)field(w, "DS_PASSWORD_NAME")).setText("wrong");
      // With the wrong password, validation must record exactly the authentication error, yet the
      // choices are still stored in the context, as the next assertions show.
      page.validate(flow);
    });
    assertEquals(List.of(UtilResource.getUtilResource().getMessageResource().getString("DS_AUTHENTICATION_ERROR")), handler.messages);
    assertTrue(context.isDSRegistrationSelected());
    assertEquals("cn=orcladmin", context.getDirServiceUserName());
    edt(() -> {
      ((JPasswordField)field(w, "DS_PASSWORD_NAME")).setText("Welcome1");
      field(w, "WALLET_PASSWORD").setText("Wallet123");
      field(w, "CONFIRM_PASSWORD").setText("Wallet123");
      // With the right password and matching wallet passwords, no new message is added and
      // ldap_directory_access becomes PASSWORD.
      page.validate(flow);
    });
    assertEquals(1, handler.messages.size());
    assertEquals("PASSWORD", context.getInitParamAttributes().getDBParameter("ldap_directory_access").getStringValue());
    click(w, strings.getString("DS_NO_REG_RADIO"));

    // The listener table is picked out as the JTable with two rows; column 0 holds the selection
    // and column 1 the listener name.
    JTable listeners = find(w, JTable.class, t -> t.getRowCount() == 2);
    edt(() -> {
      tabs.setSelectedIndex(1);
      for (int row = 0; row < 2; row++) // not LISTENER_A
        listeners.setValueAt(!"LISTENER_A".equals(listeners.getValueAt(row, 1)), row, 0);
    });
    click(w, strings.getString("DBUA_LSNR_NEW_LSNR_OPTION"));
    edt(() -> {
      field(w, "DBUA_LSNR_NEW_LSNR_NAME").setText("LISTENER_NEW");
      field(w, "DBUA_LSNR_NEW_LSNR_PORT").setText("1530");
      page.validate(flow);
      page.processInput(flow);
    });
    // Switching back to No before processInput clears the registration choice.
    assertFalse(context.isDSRegistrationSelected());
    assertEquals(1, context.getListenersToRegister().size());
    assertEquals("LISTENER", context.getListenersToRegister().get(0).getName());
    assertArrayEquals(new String[] {"LISTENER_NEW", "1530"}, context.getLsnrParamsToCreate());
    // The new listener goes to getLsnrParamsToCreate rather than into the table data, which still
    // holds the two existing listeners.
    assertEquals(2, data.getLsnrTableData().length);
  }

  /** A listener on the default port (no PORT given) is listed with the others, and the later ones stay choosable. */
  @Test
  @Timeout(60)
  void listenerWithoutPortLeavesTheOtherRows(@TempDir Path dir) throws Exception
  {
    File home = networkHome(dir, "LISTENER_B");
    Path ora = home.toPath().resolve("network/admin/listener.ora");
    // Prepends a LISTENER entry with a host but no PORT, so it becomes row 0 and LISTENER_B
    // becomes row 1.
    Files.writeString(ora, "LISTENER = (DESCRIPTION_LIST = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost))))\n"
                      + Files.readString(ora));
    System.setProperty("ORACLE_HOME", home.getPath());
    m_directory = TestHome.directory(home);
    StepContext context = context(home, new Recorder(new Frame()));
    FlowContext flow = new FlowContext();
    flow.getBean(CommonDO.class).setStepContext(context);
    JFrame w = new JFrame();
    NetworkConfigurationPage page = open(w, flow);
    JTable listeners = find(w, JTable.class, t -> t.getRowCount() == 2);
    edt(() -> {
      find(w, TabbedWizardPanel.class, t -> true).setSelectedIndex(1);
      // Selects only row 1; the page must still map that row to LISTENER_B after the portless
      // entry.
      listeners.setValueAt(true, 1, 0);
      page.processInput(flow);
    });
    assertEquals("LISTENER_B", listeners.getValueAt(1, 1));
    assertEquals("LISTENER_B", context.getListenersToRegister().get(0).getName());
  }
}
