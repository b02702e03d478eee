/*
 * Takes one listener resource named LISTENER through its life cycle against a one-node clusterware
 * file: it is absent, then created in the home with two ports, started, stopped and deleted. Fresh
 * HAListenerUtils objects check each state, and one of them uses a lower-case name.
 */
package oracle.sysman.assistants.util.hasi;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.assistants.util.TestHome;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A listener resource of the clusterware stand-in, from creation to removal. */
class HAListenerUtilsTest
{
  @TempDir
  Path dir;
  /**
   * Set by the test; noClusterware reads it after each test.
   */
  private File home;

  @AfterEach
  void noClusterware()
  {
    System.clearProperty("stubs.clusterware");
    HAUtils.getInstance(home.getPath());
  }

  @Test
  void createsStartsStopsAndDeletesAListener() throws Exception
  {
    home = TestHome.create(dir);
    System.setProperty("stubs.clusterware", Files.writeString(dir.resolve("crs.properties"), "nodes=localhost\n").toString());
    HAUtils.getInstance(home.getPath());

    HAListenerUtils lsnr = new HAListenerUtils("LISTENER");
    assertFalse(lsnr.exists());
    // The ports are given as one space-separated string and read back as an int array.
    lsnr.create(home.getPath(), "1521 1522");
    assertArrayEquals(new int[] {1521, 1522}, lsnr.getListenerPort());
    // A lower-case name finds the same listener and its home.
    assertEquals(home.getPath(), new HAListenerUtils("listener").getListenerHome());
    assertTrue(lsnr.startListener());
    assertTrue(new HAListenerUtils("LISTENER").isRunning());
    assertTrue(lsnr.stopListener());
    assertFalse(lsnr.isRunning());
    lsnr.delete();
    // A new object no longer finds the listener after delete.
    assertFalse(new HAListenerUtils("LISTENER").exists());
  }
}
