/*
 * Runs NetworkUtilsOPS with node lists written to a properties file named by stubs.clusterware,
 * and net files under the test home's network/admin. The first test creates a default listener,
 * then adds and removes net service names while a hand-written entry stays. The second does this
 * for two nodes. The third makes listener registration fail and checks that the existing
 * listener.ora is left as it was. Each test writes its own properties file, and the property is
 * cleared afterwards.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** Listeners and net service names on every node of the clusterware stand-in (this machine). */
class NetworkUtilsOPSTest
{
  @TempDir
  Path dir;

  @AfterEach
  void noClusterware()
  {
    System.clearProperty("stubs.clusterware");
  }

  @Test
  @Timeout(60)
  void listenersAndNetServiceNamesOnEveryNode() throws Exception
  {
    System.setProperty("stubs.clusterware", Files.writeString(dir.resolve("crs.properties"), "nodes=localhost\n").toString());
    File home = TestHome.create(dir);
    Path admin = Files.createDirectories(home.toPath().resolve("network/admin"));
    Files.writeString(admin.resolve("tnsnames.ora"), "other =\n  (DESCRIPTION =\n    (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521))\n"
        + "    (CONNECT_DATA = (SERVICE_NAME = other)))\n");
    String[] nodes = {"localhost"};
    NetworkUtilsOPS net = new NetworkUtilsOPS(nodes, home.getPath());

    // One flag per node. False for localhost means no listener on port 1521 is configured there
    // yet. The array is then passed to createDefaultListeners.
    boolean[] configured = net.validateListeners(null, nodes, "1521", false);
    assertFalse(configured[0]);
    assertTrue(net.createDefaultListeners(nodes, configured, "1521"));
    // The default listener name is LISTENER_ followed by the node name in upper case, e.g.
    // LISTENER_LOCALHOST for localhost.
    assertArrayEquals(new String[] {"LISTENER_LOCALHOST"}, net.getListeners("localhost"));
    // The no-argument overload validates the listeners that now exist.
    assertTrue(net.validateListeners());

    assertTrue(net.createNetServiceEntries("orcl.example.com", new String[] {"orcl1"}, null, null));
    String orcl1 = net.getNetServiceNameValue("localhost", "orcl1");
    // Values come back compact, without spaces, e.g. (PORT=1521), though the hand-written entry
    // uses spaces.
    assertTrue(orcl1.contains("(PORT=1521)") && orcl1.contains("(INSTANCE_NAME=orcl1)"), orcl1);
    assertTrue(net.getNetServiceNameValue("localhost", "orcl.example.com").contains("(SERVICE_NAME=orcl.example.com)"));

    // Removes both the per-instance entry and the service entry, while "other", written by the
    // test, must remain.
    assertTrue(net.deleteNetServiceEntries("orcl.example.com", new String[] {"orcl1"}, null));
    assertNull(net.getNetServiceNameValue("localhost", "orcl1"));
    assertNull(net.getNetServiceNameValue("localhost", "orcl.example.com"));
    assertNotNull(net.getNetServiceNameValue("localhost", "other"));
  }

  @Test
  @Timeout(60)
  void netServiceNamesOnTwoNodesLeaveOtherEntries() throws Exception
  {
    System.setProperty("stubs.clusterware", Files.writeString(dir.resolve("crs.properties"), "nodes=localhost,node2\n").toString());
    File home = TestHome.create(dir);
    Files.writeString(Files.createDirectories(home.toPath().resolve("network/admin")).resolve("tnsnames.ora"),
        "other =\n  (DESCRIPTION =\n    (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521))\n"
        + "    (CONNECT_DATA = (SERVICE_NAME = other)))\n");
    String[] nodes = {"localhost", "node2"};
    NetworkUtilsOPS net = new NetworkUtilsOPS(nodes, home.getPath());
    // The per-node flags from validateListeners go straight into createDefaultListeners.
    assertTrue(net.createDefaultListeners(nodes, net.validateListeners(null, nodes, "1521", false), "1521"));

    assertTrue(net.createNetServiceEntries("orcl.example.com", new String[] {"orcl1", "orcl2"}, null, null));
    assertTrue(net.getNetServiceNameValue("localhost", "other").contains("(SERVICE_NAME=other)"));
    // The second instance's entry is found through node2, and the pre-existing entry keeps its
    // SERVICE_NAME.
    assertTrue(net.getNetServiceNameValue("node2", "orcl2").contains("(INSTANCE_NAME=orcl2)"));
  }

  @Test
  @Timeout(60)
  void aListenerThatCannotBeRegisteredKeepsTheSharedListenerFile() throws Exception
  {
    // The clusterware already holds LISTENER_LOCALHOST for another node, so registering it fails.
    System.setProperty("stubs.clusterware", Files.writeString(dir.resolve("crs.properties"),
        "nodes=localhost\nlistener.LISTENER_LOCALHOST.node=node2\n").toString());
    File home = TestHome.create(dir);
    // The existing LISTENER uses port 1522; after the failure that port is still in the file, so
    // the 1521 request did not rewrite it.
    Path listenerOra = Files.writeString(Files.createDirectories(home.toPath().resolve("network/admin")).resolve("listener.ora"),
        "LISTENER =\n  (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1522))\n");
    String[] nodes = {"localhost"};
    NetworkUtilsOPS net = new NetworkUtilsOPS(nodes, home.getPath(), true);
    net.setClustDbUtils(new ClusterDatabaseUtils("orcl"));

    // The registration failure surfaces as a NetAPIException rather than a false return.
    assertThrows(NetAPIException.class, () -> net.createListeners(nodes, new boolean[] {false}, "1521", "LISTENER"));
    assertTrue(Files.readString(listenerOra).contains("(PORT = 1522)"));
  }
}
