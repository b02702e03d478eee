/*
 * Tests the cluster database pages of the assistant against a two-instance database orcl.
 * clusterDatabase() builds a StepContext wired to a Recorder that collects every message shown.
 * show() puts a page into a WizardExt inside one shared frame, and close() shuts all windows and
 * clears the clusterware setting. The first test adds a service through the Add dialog and sets
 * its instance roles and TAF. The second fills in a node VIP and netmask. The third sets services
 * on the page, runs the CONFIGURE_SERVICES step, and reads back the clusterware file and
 * tnsnames.ora that the step wrote.
 */
package oracle.sysman.assistants.util.ha;

import static oracle.sysman.assistants.util.UiSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.ewt.dTree.DTree;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.UiSupport;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepProgressor;
import oracle.sysman.assistants.util.step.TestStepContext;
import oracle.sysman.assistants.util.wizard.WizardExt;
import oracle.sysman.assistants.util.wizard.WizardObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The cluster database pages an assistant shows: services with their instances and TAF, node VIPs. */
@Timeout(60)
class HAPagesTest
{
  @TempDir
  Path dir;
  /**
   * The frame every page is shown in; the recorder reports its messages against this frame.
   */
  private final JFrame m_frame = new JFrame("Assistant");
  private final UiSupport.Recorder m_handler = new UiSupport.Recorder(m_frame);
  private StepContext m_context;
  private CommonOPSAttributes m_ops;

  @BeforeEach
  void clusterDatabase() throws Exception
  {
    // Messages raised through this context land in m_handler.messages.
    m_context = UiSupport.context(TestHome.create(dir), m_handler);
    m_context.getCommonAttributes().setVariable("DB_UNIQUE_NAME", "orcl");
    m_ops = m_context.getCommonAttributes().getOPSAttributes();
    m_ops.setOPSDatabase(true);
    // Two instances, which become the two rows of the services roles table.
    m_ops.setInstanceNames(new String[] {"orcl1", "orcl2"});
  }

  @AfterEach
  void close() throws Exception
  {
    closeAll();
    System.clearProperty("stubs.clusterware");
    // Called again once stubs.clusterware is cleared, matching the call that each clusterware test
    // makes after setting it.
    HAUtils.getInstance(m_context.getOracleHome());
  }

  /** Whether the wizard shows the page's picture (not a blank one) beside it. */
  private boolean pictured() throws Exception
  {
    // Copies the first icon in the frame onto an opaque label sized to the icon; paintsImage then
    // tells whether it renders anything.
    JLabel label = new JLabel(find(m_frame, JLabel.class, l -> l.getIcon() != null).getIcon());
    label.setOpaque(true);
    label.setSize(label.getPreferredSize());
    return paintsImage(label);
  }

  /** Shows the page in the assistant's wizard frame. */
  private void show(WizardPage page) throws Exception
  {
    // The frame is 800 by 600 and visible before the page is added, all on the EDT.
    edt(() -> {
      WizardExt wizard = new WizardExt(new WizardObject(null));
      m_frame.add(wizard);
      m_frame.setSize(800, 600);
      m_frame.setVisible(true);
      wizard.addPage(page);
    });
  }

  @Test
  void serviceAddedWithInstanceRolesAndTAF() throws Exception
  {
    HAConfigServicesPage page = new HAConfigServicesPage(m_context);
    show(page);
    DTree tree = find(m_frame, DTree.class, t -> true);
    // Selects the first child of the tree root, which the Add button then acts on.
    edt(() -> tree.getSelection().selectItem(tree.getRoot().getItem(0)));

    // Add opens a modal dialog, so the click runs asynchronously while showing waits for the
    // dialog to appear.
    CompletableFuture<Object> add = async(() -> { click(m_frame, "Add"); return null; });
    HAAddServiceDialog dialog = showing(HAAddServiceDialog.class);
    LWTextField name = find(dialog, LWTextField.class, f -> true);
    // OK with an empty name, then with 1sales, must not close the dialog; only sales is accepted,
    // and add.get returns once the modal call ends.
    click(dialog, "OK");
    edt(() -> name.setText("1sales"));
    click(dialog, "OK");
    assertTrue(dialog.isShowing());
    edt(() -> name.setText("sales"));
    click(dialog, "OK");
    add.get();

    SpreadTable roles = find(m_frame, SpreadTable.class, t -> t.isShowing());
    // One row per instance, in the order set in clusterDatabase.
    assertEquals(List.of("orcl1", "orcl2"), List.of(roles.getValueAt(0, 0), roles.getValueAt(1, 0)));
    // Selecting column 2 of row 0 and column 3 of row 1 gives orcl1 role 1 and orcl2 role 2, as
    // the getInstances checks below show.
    edt(() -> roles.changeSelection(0, 2, false, false));
    edt(() -> roles.changeSelection(1, 3, false, false));
    LWCheckbox basic = find(m_frame, LWCheckbox.class, c -> "Basic".equals(c.getLabel()));
    // Choosing Basic TAF yields the TAF value 20.
    edt(() -> basic.setState(true));

    assertTrue(page.validate(), m_handler.messages.toString());
    HAService[] services = m_context.getServices("orcl");
    assertEquals(1, services.length);
    assertEquals("sales", services[0].getName());
    assertArrayEquals(new String[] {"orcl1"}, services[0].getInstances(1));
    assertArrayEquals(new String[] {"orcl2"}, services[0].getInstances(2));
    assertEquals(20, services[0].getTAF());
    // Two messages are recorded over the whole dialog and page exchange.
    assertEquals(2, m_handler.messages.size(), m_handler.messages.toString());
  }

  @Test
  void nodeVirtualAddressReachesTheClusterDatabase() throws Exception
  {
    // A one-node cluster of localhost, read once HAUtils.getInstance is called.
    System.setProperty("stubs.clusterware", Files.writeString(dir.resolve("crs.properties"), "nodes=localhost\n").toString());
    HAUtils.getInstance(m_context.getOracleHome());
    ClusterDatabaseUtils cdb = new ClusterDatabaseUtils("orcl");
    m_ops.setConfiguredAttributes(cdb);
    m_ops.setNodeNames(new String[] {"localhost"});
    // With the configured attributes and a single node, the user must supply the VIP.
    assertTrue(m_context.isIPsReqdFromUser());
    HAVirtualIPPage page = new HAVirtualIPPage(m_context);
    show(page);
    SpreadTable vips = find(m_frame, SpreadTable.class, t -> t.isShowing());
    assertTrue(pictured());
    // The VIP table sits inside a scroll pane.
    assertNotNull(find(m_frame, JScrollPane.class, p -> p.getViewport().getView() == vips));
    assertEquals("localhost", vips.getValueAt(0, 0));

    // Next is refused while the VIP is empty, with a message naming the node.
    assertFalse(page.doNext());
    assertEquals("Enter a virtual IP address for the node \"localhost\".", m_handler.messages.get(0));
    edt(() -> {
      vips.editCellAt(0, 1);
      ((JTextField)vips.getEditorComponent()).setText("127.0.0.1");
      vips.getCellEditor().stopCellEditing();
      vips.editCellAt(0, 2);
      ((JTextField)vips.getEditorComponent()).setText("255.0.0.0");
      vips.getCellEditor().stopCellEditing();
    });
    assertTrue(page.doNext(), m_handler.messages.toString());
    // The VIP reaches the ClusterDatabaseUtils object passed to setConfiguredAttributes, and the
    // netmask is keyed by that address.
    assertEquals("127.0.0.1", cdb.getVipName("localhost"));
    assertEquals("255.0.0.0", m_context.getHAVirtualIP().getIPNetmask("127.0.0.1"));
  }

  /** The services set on the page are created by the services step in the clusterware, with their net entries. */
  @Test
  void servicesSetOnThePageAreCreatedByTheServicesStep() throws Exception
  {
    File home = new File(m_context.getOracleHome());
    // A policy-managed RAC database orcl in pool1 on localhost, with instance orcl_1; the services
    // step writes into this same file.
    Path crs = Files.writeString(dir.resolve("crs.properties"), "nodes=localhost\nserverpool.pool1.nodes=localhost\n"
        + "database.orcl.type=RAC\ndatabase.orcl.home=" + home + "\ndatabase.orcl.serverpools=pool1\ndatabase.orcl.instances=localhost:orcl_1\n");
    System.setProperty("stubs.clusterware", crs.toString());
    HAUtils.getInstance(home.getPath());
    Path admin = Files.createDirectories(home.toPath().resolve("network/admin"));
    Files.writeString(admin.resolve("listener.ora"), "LISTENER = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521)))\n");
    // This test uses its own TestStepContext, so its messages are read from context, not from
    // m_handler.
    TestStepContext context = new TestStepContext(home, "orcl_1", dir.toString());
    context.getCommonAttributes().setVariable("DB_UNIQUE_NAME", "orcl");
    CommonOPSAttributes ops = context.getCommonAttributes().getOPSAttributes();
    ops.setOPSDatabase(true);
    ops.setConfiguredAttributes("orcl");
    HAConfigServicesPage page = new HAConfigServicesPage(context);
    show(page);
    DTree tree = find(m_frame, DTree.class, t -> true);
    edt(() -> {
      tree.getSelection().selectItem(tree.getRoot().getItem(0));
      // Adds the services directly instead of going through the Add dialog.
      page.addServiceNode("oltp");
      page.addServiceNode("sales");
    });
    assertTrue(page.validate(), context.messages.toString());

    context.setSteps(StepFactory.getStep(StepID.CONFIGURE_SERVICES));
    // A StepProgressor whose every call returns null, so the step runs without progress output.
    StepProgressor none = (StepProgressor)Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {StepProgressor.class}, (p, m, a) -> null);
    // Runs only CONFIGURE_SERVICES in the current thread's flow; failure messages become the
    // assertion text.
    assertTrue(context.runMode(none, false), context.messages.toString());
    Properties state = new Properties();
    try (FileReader in = new FileReader(crs.toFile()))
    {
      // Reloads the clusterware file after the step has written to it.
      state.load(in);
    }
    assertEquals("oltp,sales", state.getProperty("database.orcl.services"));
    // The only instance, orcl_1, is the preferred instance for each service.
    assertEquals("orcl_1", state.getProperty("service.orcl/oltp.preferred"));
    assertEquals("orcl_1", state.getProperty("service.orcl/sales.preferred"));
    String tns = Files.readString(admin.resolve("tnsnames.ora"));
    // Net entries for both services are appended to tnsnames.ora in the home's network/admin.
    assertTrue(tns.contains("(SERVICE_NAME = oltp)") && tns.contains("(SERVICE_NAME = sales)"), tns);
  }
}
