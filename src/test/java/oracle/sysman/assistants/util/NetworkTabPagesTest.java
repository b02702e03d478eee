/*
 * Shows the network configuration pages in a real TabPanel inside a JFrame, drives them by
 * clicking and typing, and checks the StepContext they write to. Directory registration binds to
 * the in-memory LDAP server that TestHome.directory returns for the home. Errors go to a Recorder
 * whose messages list the test reads. Switching tabs validates the page being left, and a failed
 * validation keeps the selection on it. The close method clears ORACLE_HOME and shuts down the
 * directory.
 */
package oracle.sysman.assistants.util;

import static oracle.sysman.assistants.util.UiSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.assistants.util.step.StepContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** Directory registration and listener choice in the network configuration tabs. */
class NetworkTabPagesTest
{
  private final ResourceBundle strings = UtilResource.getUtilResource().getStringResource();
  /**
   * Kept in a field so close can shut the server down even when an assertion fails partway
   * through.
   */
  private InMemoryDirectoryServer m_directory;

  @AfterEach
  void close() throws Exception
  {
    closeAll();
    System.clearProperty("ORACLE_HOME");
    m_directory.shutDown(true);
  }

  /** Types into the field of the showing label and tabs on. */
  private void type(Component root, String label, String text) throws Exception
  {
    // The label is matched on its bundle text and must be showing, so fields on a page not
    // currently displayed are skipped. The field is the one the label is attached to through
    // labelFor.
    LWTextField field = (LWTextField)find(root, JLabel.class, l -> l.isShowing() && strings.getString(label).equals(l.getText())).getLabelFor();
    // The text is set on the event thread, then every focus listener gets a FOCUS_LOST event. The
    // assertions that follow read the typed values back from the context only after this.
    edt(() -> {
      field.setText(text);
      for (FocusListener l : field.getFocusListeners())
        l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
    });
  }

  @Test
  @Timeout(60)
  void registrationAndListenerTabs(@TempDir Path dir) throws Exception
  {
    Recorder handler = new Recorder(new Frame());
    // The home is made with three listener names, which later show up as the three-item list.
    File home = networkHome(dir, "LISTENER", "LISTENER_A", "LISTENER_B");
    System.setProperty("ORACLE_HOME", home.getPath()); // as the assistant runs
    m_directory = TestHome.directory(home);
    StepContext context = context(home, handler);
    NetworkConfTabPanel pages = new NetworkConfTabPanel(context, "network_files", "dir_service");
    TabPanel tabs = new TabPanel();
    JFrame window = new JFrame();
    edt(() -> {
      for (int i = 0; i < pages.getNumPages(); i++)
        tabs.addPage(pages.getPageAt(i));
      window.add(tabs);
      window.pack();
      window.setVisible(true);
    });
    // Page 0 is directory registration and page 1 is NetworkFilesTabPage, as the cast below shows.
    assertEquals(2, tabs.getTabCount());

    // Registering binds to the directory that ldap.ora names: a wrong password keeps the tab with the error shown, the right user passes.
    click(tabs, strings.getString("DS_YES_REG_RADIO"));
    assertTrue(context.isDSRegistrationSelected());
    type(tabs, "DS_USER_NAME", "cn=orcladmin");
    type(tabs, "DS_PASSWORD_NAME", "wrong");
    assertEquals("cn=orcladmin", context.getDirServiceUserName());
    edt(() -> tabs.setSelectedIndex(1));
    // With the wrong password the switch is refused: the selection stays at 0 and exactly one
    // authentication error is recorded.
    assertEquals(0, tabs.getSelectedIndex());
    assertEquals(List.of(UtilResource.getUtilResource().getMessageResource().getString("DS_AUTHENTICATION_ERROR")), handler.messages);
    type(tabs, "DS_PASSWORD_NAME", "Welcome1");
    type(tabs, "WALLET_PASSWORD", "Wallet123");
    type(tabs, "CONFIRM_PASSWORD", "Wallet123");
    edt(() -> tabs.setSelectedIndex(1));
    // With the right password and matching wallet passwords the switch succeeds, and no further
    // message is recorded.
    assertEquals(1, tabs.getSelectedIndex());
    assertEquals(1, handler.messages.size());
    // A successful registration sets ldap_directory_access to PASSWORD. Choosing not to register
    // afterwards leaves the parameter excluded.
    assertEquals("PASSWORD", context.getInitParamAttributes().getDBParameter("ldap_directory_access").getStringValue());
    edt(() -> tabs.setSelectedIndex(0));
    click(tabs, strings.getString("DS_NO_REG_RADIO"));
    edt(() -> tabs.setSelectedIndex(1));
    assertEquals(1, tabs.getSelectedIndex());
    assertFalse(context.isDSRegistrationSelected());
    assertFalse(context.getInitParamAttributes().getDBParameter("ldap_directory_access").isInclude());

    // Chosen listeners, then all of them again.
    NetworkFilesTabPage listeners = (NetworkFilesTabPage)pages.getPageAt(1);
    click(tabs, strings.getString("CONF_SELECTED_LISTENERS"));
    // The available list is the JList holding all three listeners; ">" moves the selected one
    // across.
    JList<?> from = find(tabs, JList.class, l -> l.getModel().getSize() == 3);
    edt(() -> from.setSelectedValue("LISTENER_A", false));
    click(tabs, ">");
    assertTrue(listeners.validate());
    assertArrayEquals(new String[] {"LISTENER_A"}, context.getListenersToUpdate());
    edt(() -> { tabs.setSelectedIndex(0); tabs.setSelectedIndex(1); }); // shown again: the others are still offered
    // The two lists together must still hold three names: LISTENER_A on the chosen side and the
    // other two still available.
    assertEquals(3, findAll(listeners.getContent(), JList.class).stream().mapToInt(l -> l.getModel().getSize()).sum());
    click(tabs, strings.getString("REG_ALL_LISTENERS"));
    assertTrue(listeners.validate());
    assertEquals(Set.of("LISTENER", "LISTENER_A", "LISTENER_B"), Set.of(context.getListenersToUpdate()));
    edt(() -> { tabs.setSelectedIndex(0); tabs.setSelectedIndex(1); }); // shown again: each listener once
    // The total across both lists must stay 3 after choosing all, so no name is listed twice.
    assertEquals(3, findAll(listeners.getContent(), JList.class).stream().mapToInt(l -> l.getModel().getSize()).sum());
  }
}
