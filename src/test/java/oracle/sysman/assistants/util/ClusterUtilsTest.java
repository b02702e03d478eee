/*
 * Checks how ClusterUtils sees a cluster whose node list names this host and localhost, read from
 * the file named by stubs.clusterware. The property is cleared after each test, and also inside
 * the test to check the case with no cluster.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterRegistry;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Cluster topology from a clusterware whose two nodes are both this machine. */
class ClusterUtilsTest
{
  @TempDir
  Path dir;

  @AfterEach
  void noClusterware()
  {
    System.clearProperty("stubs.clusterware");
  }

  @Test
  void topology() throws Exception
  {
    // localNode gives this machine's name; it goes first in the list so that getLocalNode has a
    // match.
    String host = ClusterRegistry.localNode();
    Path crsHome = Files.createDirectories(dir.resolve("grid"));
    // crs.state=OFFLINE is why isCSSPresent is expected true while isCSSRunning is expected false.
    Path cw = Files.writeString(dir.resolve("clusterware.properties"), "nodes=" + host + ",localhost\n"
        + "crs.home=" + crsHome + "\ncrs.version=19.0.0.0.0\ncrs.state=OFFLINE\n");
    System.setProperty("stubs.clusterware", cw.toString());

    // getInstance() keeps the first instance the JVM made, which may predate this clusterware.
    ClusterUtils cluster = new ClusterUtils();
    assertTrue(cluster.isCluster());
    assertArrayEquals(new String[] {host, "localhost"}, cluster.getNodes());
    assertEquals(host, cluster.getLocalNode());
    // Node names match in any order and any case, but an unknown name throws instead of returning
    // false.
    assertTrue(cluster.validateNodes(new String[] {"LOCALHOST", host}));
    assertThrows(ClusterException.class, () -> cluster.validateNodes(new String[] {"localhost", "nosuch"}));
    // localhost maps to the host name that ClusterRegistry reports.
    assertEquals(host, cluster.getHostName("localhost"));
    assertTrue(cluster.isNodeAlive("localhost"));
    assertFalse(cluster.isNodeAlive("nosuch"));
    // The path does not exist yet and is still expected to count as shared across both nodes.
    assertTrue(ClusterUtils.isShared(dir.resolve("new/dir").toString(), cluster.getNodes()));

    assertEquals(crsHome.toString(), cluster.getCRSHome());
    assertEquals("19.0.0.0.0", cluster.getCRSActiveVersion());
    assertTrue(cluster.isCSSPresent());
    assertFalse(cluster.isLocalOnlyCSS());
    assertFalse(cluster.isCSSRunning());
    // With orcl1 and orcl3 taken, the lowest free number is 2, which gives orcl2.
    assertEquals("orcl2", cluster.getNewInstanceName(new String[] {"orcl1", "orcl3"}, "orcl"));

    System.clearProperty("stubs.clusterware");
    // With no clusterware file named, a new ClusterUtils reports no cluster and getNodes throws.
    assertFalse(new ClusterUtils().isCluster());
    assertThrows(ClusterException.class, () -> new ClusterUtils().getNodes());
  }
}
