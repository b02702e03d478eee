/*
 * Drives ClusterDatabaseUtils through the life of a cluster database: create, add an instance,
 * create and start services, stop, and delete. The one-node clusterware is described by a
 * properties file whose path goes in the stubs.clusterware system property. Setup sets that
 * property before calling HAUtils.getInstance, and teardown clears it before calling getInstance
 * again. Each test checks what the class reports after each change: instances per node, domain,
 * alias, service roles and running state.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HAListenerUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A cluster database in the clusterware stand-in, whose one node is this machine. */
class ClusterDatabaseUtilsTest
{
  /**
   * JUnit gives each test a new empty directory, and both the home and the clusterware file are
   * created in it.
   */
  @TempDir
  Path dir;
  private File home;

  @BeforeEach
  void clusterware() throws Exception
  {
    home = TestHome.create(dir);
    // The clusterware file names a single node, localhost, and the property is set to the path
    // that Files.writeString returns.
    System.setProperty("stubs.clusterware", Files.writeString(dir.resolve("crs.properties"), "nodes=localhost\n").toString());
    HAUtils.getInstance(home.getPath());
  }

  @AfterEach
  void noClusterware()
  {
    // The order matches setup: the property is cleared first, and only then is getInstance called
    // again.
    System.clearProperty("stubs.clusterware");
    HAUtils.getInstance(home.getPath());
  }

  @Test
  void configuresADatabaseWithInstanceAliasAndServices() throws Exception
  {
    // The name carries a domain, and the test expects getDatabaseDomain to return example.com for
    // it.
    ClusterDatabaseUtils cdb = new ClusterDatabaseUtils("orcl.example.com");
    cdb.create(home.getPath(), "+DATA/orcl/spfileorcl.ora", new VIPAddress("orcl.example.com", "127.0.0.1", null, null));
    cdb.addInstance(new String[] {"orcl1"}, new String[] {"localhost"});
    assertTrue(cdb.isExists());
    // The instance was added on localhost but is looked up under LOCALHOST, so node names must
    // match without regard to case.
    assertArrayEquals(new String[] {"orcl1"}, cdb.getInstances("LOCALHOST"));
    assertEquals("example.com", cdb.getDatabaseDomain());
    assertEquals("127.0.0.1", cdb.getDBCluAlias());

    HAService oltp = new HAService("oltp", "orcl", new String[] {"orcl1"});
    // The PREFERRED role is set before the service is created and is read back from getHAServices
    // after start.
    oltp.setInstanceStatus("orcl1", HAService.PREFERRED);
    assertTrue(cdb.createHAServices(new HAService[] {oltp}));
    assertTrue(cdb.start());
    assertTrue(cdb.isRunning("orcl1"));
    HAService[] services = cdb.getHAServices();
    assertEquals("oltp", services[0].getName());
    assertEquals(HAService.PREFERRED, services[0].getInstanceStatus("orcl1"));
    // The services that were read back, not the ones built above, are the ones started.
    assertTrue(cdb.startHAServices(services));

    assertTrue(cdb.stop());
    // After stop, isRunning is asked with no instance name and must report false.
    assertFalse(cdb.isRunning());
    cdb.delete();
    assertFalse(cdb.isExists());
  }

  @Test
  void startsTheListenersThatServeTheNodesVirtualNames() throws Exception
  {
    Path admin = Files.createDirectories(home.toPath().resolve("network/admin"));
    // This listener.ora defines LISTENER_LOCALHOST on localhost-vip, port 1521, and it is written
    // before the listener resource is created on that port.
    Files.writeString(admin.resolve("listener.ora"),
        "LISTENER_LOCALHOST =\n  (ADDRESS = (PROTOCOL = TCP)(HOST = localhost-vip)(PORT = 1521))\n");
    new HAListenerUtils("LISTENER_LOCALHOST").create(home.getPath(), new int[] {1521});
    ClusterDatabaseUtils cdb = new ClusterDatabaseUtils("orcl");
    cdb.create(home.getPath());
    cdb.addInstance("orcl1", "localhost");
    // The test expects startListener to start LISTENER_LOCALHOST, the listener defined on the VIP
    // name mapped to localhost here.
    cdb.setVipName("localhost", "localhost-vip");

    assertTrue(cdb.startListener());
    assertTrue(new HAListenerUtils("LISTENER_LOCALHOST").isRunning());
  }

  @Test
  void aFreshHandleAddsAnInstanceAndStopsIt() throws Exception
  {
    // The database is created through one object and then used through new ones, so its state must
    // be read back from the clusterware rather than kept in the object.
    new ClusterDatabaseUtils("orcl").create(home.getPath());
    ClusterDatabaseUtils cdb = new ClusterDatabaseUtils("orcl");
    cdb.addInstance("orcl1", "localhost");
    assertTrue(cdb.isExists("orcl1", "localhost"));
    assertTrue(new ClusterDatabaseUtils("orcl").stopInstance("orcl1"));
    assertArrayEquals(new String[] {"localhost"}, new ClusterDatabaseUtils("orcl").getNodes());
  }
}
