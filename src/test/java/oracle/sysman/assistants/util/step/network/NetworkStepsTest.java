/*
 * Runs the listener, net service name and directory steps on a test home whose network/admin
 * folder holds the net files, then checks the files, listener objects and directory entries they
 * leave. ORACLE_HOME is pointed at the test home for each test and restored afterwards. Every
 * context is a TestStepContext for SID orcl, with the exception of the second context in the
 * directory test, which uses SID sales. Failures that reach the user are checked through the
 * messages the context records.
 */
package oracle.sysman.assistants.util.step.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import oracle.net.ca.cx.GetListenerInfo;
import oracle.net.ca.cx.backend.Listener;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.TestStepContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The network steps add and remove the database's net service names and create and migrate listeners. */
@Timeout(120)
class NetworkStepsTest
{
  @TempDir
  Path dir;

  private File m_home;
  private Path m_admin;
  private String m_oracleHome;

  @BeforeEach
  void home() throws Exception
  {
    m_home = TestHome.create(dir);
    m_admin = Files.createDirectories(m_home.toPath().resolve("network/admin"));
    // Keeps the earlier value, which may be null, so restore can clear or reset it.
    m_oracleHome = System.getProperty("ORACLE_HOME");
    System.setProperty("ORACLE_HOME", m_home.getPath());
  }

  @AfterEach
  void restore()
  {
    if (m_oracleHome == null)
      System.clearProperty("ORACLE_HOME");
    else
      System.setProperty("ORACLE_HOME", m_oracleHome);
  }

  private TestStepContext context(File home) throws Exception
  {
    // Makes the logs folder on each call, so it is fine to call twice.
    return new TestStepContext(home, "orcl", Files.createDirectories(dir.resolve("logs")).toString());
  }

  @Test
  void listenerIsCreatedAndAnotherMigrated() throws Exception
  {
    File old = TestHome.create(dir.resolve("old"));
    Path oldOra = Files.createDirectories(old.toPath().resolve("network/admin")).resolve("listener.ora");
    // The old home's listener.ora defines LISTENER_OLD on port 15211 with a SID list for old.
    Files.writeString(oldOra, "LISTENER_OLD = (DESCRIPTION_LIST = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 15211))))\n"
                      + "SID_LIST_LISTENER_OLD = (SID_LIST = (SID_DESC = (SID_NAME = old)))\n");
    Listener oldListener = GetListenerInfo.getAllListeners(old.getPath(), false).get(0);
    TestStepContext context = context(m_home);
    // Name and port of the listener to create.
    context.setLsnrParamsToCreate(new String[] {"LISTENER_NEW", "15210"});
    // The register list starts with only the old listener.
    context.setListenersToRegister(new ArrayList<Listener>(java.util.List.of(oldListener)), false);
    context.setListenersToMigrate(new ArrayList<Listener>(java.util.List.of(oldListener)));

    new ListenerConfigurationStep().execute(context);

    // The new home's listener.ora now holds the created listener and the migrated SID list.
    String ora = Files.readString(m_admin.resolve("listener.ora"));
    assertTrue(ora.contains("LISTENER_NEW") && ora.contains("15210") && ora.contains("SID_LIST_LISTENER_OLD"), ora);
    // Migration takes LISTENER_OLD out of the old home's file.
    assertFalse(Files.readString(oldOra).contains("LISTENER_OLD"));
    ArrayList<Listener> registered = context.getListenersToRegister();
    // The migrated listener stays first in the register list, now under the new home, with the
    // created one after it.
    assertEquals("LISTENER_OLD", registered.get(0).getName());
    assertEquals(m_home.getPath(), registered.get(0).getHome());
    assertEquals("LISTENER_NEW", registered.get(1).getName());
    assertTrue(registered.get(0).isRunning() && registered.get(1).isRunning());
    // The created listener is the one to update.
    assertEquals("LISTENER_NEW", context.getListenersToUpdate()[0]);
  }

  @Test
  void netServiceNamesAreAddedAndRemoved() throws Exception
  {
    Files.writeString(m_admin.resolve("listener.ora"), "LISTENER = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 15212)))\n");
    // tnsnames.ora starts with an unrelated OTHER entry and a LISTENER_ORCL address on the
    // listener's port.
    Path tnsnames = Files.writeString(m_admin.resolve("tnsnames.ora"), "OTHER = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521))"
                                      + "(CONNECT_DATA = (SERVICE_NAME = other)))\nLISTENER_ORCL = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 15212))\n");
    TestStepContext context = context(m_home);
    context.setListenersToRegister(GetListenerInfo.getAllListeners(m_home.getPath(), false), false);

    new NetworkUpdateStep().execute(context);
    String added = Files.readString(tnsnames).toUpperCase();
    // Upper-cased so case does not matter; an ORCL entry must start a line and carry port 15212
    // from listener.ora and service name ORCL.
    assertTrue(added.matches("(?s).*\\nORCL\\s*=.*PORT\\s*=\\s*15212.*SERVICE_NAME\\s*=\\s*ORCL.*"), added);

    // With DELETE the same step takes the ORCL entry out and leaves OTHER in place.
    context.setContextOperation(StepContext.DELETE);
    new NetworkUpdateStep().execute(context);
    String left = Files.readString(tnsnames);
    assertTrue(left.contains("OTHER") && !left.contains("ORCL"), left);
    assertEquals(0, context.messages.size(), context.messages.toString());
  }

  /** A net file that cannot be written leaves the step done and the user told to update it by hand. */
  @Test
  void failedUpdateIsReported() throws Exception
  {
    Files.writeString(m_admin.resolve("listener.ora"), "LISTENER = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 15212)))\n");
    // A directory in place of tnsnames.ora makes writing the file fail.
    Files.createDirectories(m_admin.resolve("tnsnames.ora"));
    TestStepContext context = context(m_home);
    context.setListenersToRegister(GetListenerInfo.getAllListeners(m_home.getPath(), false), false);
    NetworkUpdateStep step = new NetworkUpdateStep();
    // The step is made the handler's listener, as SqlStep does for itself.
    context.getStepErrorHandler().setErrorListener(step);

    step.execute(context);
    // One message names tnsnames.ora and the quoted database, and execute returns without
    // throwing.
    assertEquals(1, context.messages.size(), context.messages.toString());
    assertTrue(context.messages.get(0).contains("tnsnames.ora") && context.messages.get(0).contains("\"orcl\""), context.messages.get(0));
  }

  /**
   * DirServiceStep registers two databases with the directory that ldap.ora names, each with its wallet, and
   * OLSOIDConfigStep one of them for label security; removing the other drops its entry.
   */
  @Test
  void databasesAreRegisteredWithTheDirectoryAndOneRemoved() throws Exception
  {
    Files.writeString(m_admin.resolve("listener.ora"), "LISTENER = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 15212)))\n");
    // The server TestHome.directory returns for this home is shut down in finally.
    InMemoryDirectoryServer server = TestHome.directory(m_home);
    Step register = new Step(null, "register", 10) // the assistant's step that calls the directory steps
    {
      protected void executeImpl(StepContext c) throws StepExecutionException, InterruptedException
      {
        callStep(StepFactory.getBasicStep(StepID.DIR_SERVICE), c, 50);
        callStep(StepFactory.getBasicStep(StepID.OLS_OID_CONFIG), c, 50);
      }
      public String getStepLogFileName() { return "register.log"; }
    };
    try
    {
      // Two databases, orcl and sales, share the home and the logs folder.
      TestStepContext[] contexts = {context(m_home), new TestStepContext(m_home, "sales", dir.resolve("logs").toString())};
      for (TestStepContext context : contexts)
      {
        context.setContextOperation(StepContext.MODIFY);
        context.setDSType("OID");
        context.setDSRegistration(true);
        context.setDirServiceUserName("cn=orcladmin");
        context.setDirServicePassword("Welcome1");
        context.setDatabaseCN(context.getCommonAttributes().getSID());
        context.setWalletPassword("Wallet123");
        // Only sales is set up for label security.
        context.setConfigureOLSOID(context == contexts[1]);
        context.getCommonAttributes().setPassword("LBACSYS", "Secret12");
        register.execute(context);
      }
      String orcl = "cn=orcl,cn=OracleContext,dc=example,dc=com";
      // The net description takes its port from listener.ora and its service name from the SID.
      assertEquals("(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=localhost)(PORT=15212))(CONNECT_DATA=(SERVICE_NAME=orcl)))",
                   server.getEntry(orcl).getAttributeValue("orclNetDescString"));
      KeyStore wallet = KeyStore.getInstance("PKCS12"); // the entry's password, kept in the database's wallet
      // The wallet is the PKCS12 file ewallet.p12 in the common attributes' wallet folder, opened
      // with the wallet password.
      wallet.load(Files.newInputStream(Path.of(contexts[0].getCommonAttributes().getWalletFolder(), "ewallet.p12")), "Wallet123".toCharArray());
      assertEquals(server.getEntry(orcl).getAttributeValue("userPassword"),
                   new String(wallet.getKey("DATABASE.PASSWORD", "Wallet123".toCharArray()).getEncoded()));

      String sales = "cn=sales,cn=OracleContext,dc=example,dc=com";
      // sales is a member of the LabelSecurity group and has its LBACSYS notify entry.
      assertEquals(sales, server.getEntry("cn=LabelSecurity,cn=Products,cn=OracleContext,dc=example,dc=com").getAttributeValue("uniqueMember"));
      assertNotNull(server.getEntry("cn=LBACSYS.ols_dip_ntfy," + sales));

      // Marked as registered and set to DELETE, orcl's network update removes its directory entry
      // and leaves sales alone.
      contexts[0].setDSRegistered(true);
      contexts[0].setContextOperation(StepContext.DELETE);
      contexts[0].setListenersToRegister(GetListenerInfo.getAllListeners(m_home.getPath(), false), false);
      new NetworkUpdateStep().execute(contexts[0]);
      assertNull(server.getEntry(orcl));
      assertNotNull(server.getEntry(sales));
      // Neither database's context recorded a message.
      assertEquals(0, contexts[0].messages.size() + contexts[1].messages.size(), contexts[0].messages.toString() + contexts[1].messages);
    }
    finally
    {
      server.shutDown(true);
    }
  }
}
