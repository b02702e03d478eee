/*
 * Runs HAMigrateListener twice. The first run uses a home whose listener.ora defines
 * LSNR_RAC_LOCALHOST, with a one-node clusterware file; isMigratable, doProcessing and the result
 * getters all succeed, and afterwards that listener is running. The second run uses a home path
 * that doesn't exist, with two nodes; it is not migratable, and processing fails with exit code
 * -1.
 */
package oracle.sysman.assistants.util.ha;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.net.ca.cx.backend.Listener;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.TestHome;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** Migrating the listeners of a prefix to the current home with its netca. */
class HAMigrateListenerTest
{
  @TempDir
  Path dir;

  @AfterEach
  void noClusterware()
  {
    // Clears the JVM-wide clusterware setting after the test.
    System.clearProperty("stubs.clusterware");
  }

  @Test
  @Timeout(60)
  void migratesTheListenersOfThePrefixToTheHome() throws Exception
  {
    File home = TestHome.create(dir);
    Path admin = Files.createDirectories(home.toPath().resolve("network/admin"));
    // The listener name is the prefix LSNR_RAC plus _LOCALHOST, on TCP port 1525.
    Files.writeString(admin.resolve("listener.ora"),
        "LSNR_RAC_LOCALHOST =\n  (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1525))\n");
    // Files.writeString returns the path it wrote, which becomes the property value.
    System.setProperty("stubs.clusterware", Files.writeString(dir.resolve("crs.properties"),
        "nodes=localhost\nlistener.LISTENER_LOCALHOST.node=localhost\n").toString());
    String[] nodes = {"localhost"};

    // Migrates the listeners named with the prefix LSNR_RAC on the given nodes to this home.
    HAMigrateListener migration = new HAMigrateListener(home.getPath(), nodes, "LSNR_RAC", ClusterUtils.getInstance());
    // The boolean array has one entry per node in nodes.
    assertTrue(migration.isMigratable(new boolean[] {false}));
    migration.doProcessing();
    assertTrue(migration.getResult());
    // The command output is the failure text if the exit code is not 0.
    assertEquals(0, migration.getExitCode(), migration.getOutput());
    assertTrue(new Listener("LSNR_RAC_LOCALHOST", home.getPath(), null).isRunning());

    String[] twoNodes = {"localhost", "nonode"};
    // This constructor takes no prefix, and dir/nohome is never created.
    HAMigrateListener noNetca = new HAMigrateListener(dir.resolve("nohome").toString(), twoNodes, ClusterUtils.getInstance());
    // Two flags for the two nodes; even with the first set, it is not migratable.
    assertFalse(noNetca.isMigratable(new boolean[] {true, false}));
    noNetca.doProcessing();
    assertFalse(noNetca.getResult());
    // A failed run without netca reports exit code -1 instead of a process exit status.
    assertEquals(-1, noNetca.getExitCode());
  }
}
