/*
 * Exercises instance entries, init files and directories across two node names that both reach
 * this machine, with the node list read from a properties file named by the stubs.clusterware
 * property. Both names share one home and one oratab, so a change made through one node is checked
 * through the other.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterRegistry;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** Instance entries and files on every node; the nodes are two names of this machine. */
class InstanceEntryManagerOPSTest
{
  @TempDir
  Path dir;

  @AfterEach
  void noClusterware()
  {
    // Cleared after each test so the node list does not carry over into other tests that read this
    // property.
    System.clearProperty("stubs.clusterware");
  }

  @Test
  @Timeout(60)
  void entriesAndFilesOnEveryNode() throws Exception
  {
    String[] nodes = {ClusterRegistry.localNode(), "localhost"};
    // nodes[0] is the name ClusterRegistry gives for the local node and nodes[1] is "localhost",
    // so both names resolve to the same files.
    Path cw = Files.writeString(dir.resolve("crs.properties"), "nodes=" + nodes[0] + "," + nodes[1] + "\n");
    System.setProperty("stubs.clusterware", cw.toString());
    String home = TestHome.create(dir).getPath();
    File oratab = TestHome.oratab();

    InstanceEntryManipulatorOPS entries = InstanceEntryManagerOPS.getInstanceEntryManipulator(nodes, home);
    assertTrue(entries.addEntry("orcl", "orcl1", nodes[0]));
    assertTrue(entries.addEntry("orcl", "orcl2", nodes[1]));
    // Two adds for database orcl leave one oratab line, keyed by database and not by instance.
    assertEquals(List.of("orcl:" + home + ":N"), Files.readAllLines(oratab.toPath()));
    OsUtilsOPS os = OsUtilsBaseOPS.getOsUtilsOPS();
    assertTrue(os.isSIDPresent("orcl", home, new String[] {nodes[1]}));

    entries.createSPFile("+DATA/orcl/spfileorcl.ora", "orcl1", nodes[0]);
    Path init = Path.of(home, "dbs", "initorcl1.ora");
    assertEquals("SPFILE='+DATA/orcl/spfileorcl.ora'", Files.readString(init).trim());
    // The init file created for nodes[0] is deleted through nodes[1], which works because both
    // names share the home's dbs directory.
    assertTrue(entries.deleteIFile("orcl1", nodes[1]));
    assertFalse(Files.exists(init));

    assertTrue(entries.removeEntry("orcl", "orcl2", nodes[1]));
    // Removing orcl2 alone empties oratab, since its one line belongs to database orcl.
    assertEquals(List.of(), Files.readAllLines(oratab.toPath()));

    String adump = dir.resolve("admin/orcl/adump").toString();
    assertTrue(os.createDirectory(nodes, adump));
    assertTrue(os.dirExists(nodes[1], adump));
    // Deleting the parent admin directory must also remove the nested adump created above.
    assertTrue(os.deleteDirectory(nodes, dir.resolve("admin").toString(), true));
    assertFalse(os.dirExists(nodes[0], adump));
  }
}
