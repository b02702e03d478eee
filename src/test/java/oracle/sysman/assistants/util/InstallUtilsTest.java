/*
 * Checks the paths InstallUtils gives for a home, using an orabasetab written under home/install,
 * then the helpers OsUtils provides on a Unix host for processes, memory, disk and files. The
 * orabasetab line holds the home, the base, the home name and a flag. Changing that flag from N to
 * Y moves the config, database and home-location paths from the home to under the base.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** OS services, native results, base/config/log locations of a home, host facts. */
class InstallUtilsTest
{
  @TempDir
  Path dir;

  @Test
  @Timeout(60)
  void locationsOfAHome() throws Exception
  {
    File home = TestHome.create(dir);
    String base = Files.createDirectories(dir.resolve("base")).toString();
    Path orabasetab = Files.createDirectories(home.toPath().resolve("install")).resolve("orabasetab");
    // With N, dbs and network/admin stay in the home, and logs go under base/cfgtoollogs/dbca.
    Files.writeString(orabasetab, "#orabasetab file\n" + home + ":" + base + ":OraDB19Home1:N:\n");
    String oh = home.getPath();

    assertEquals(base, InstallUtils.getOracleBase(oh));
    assertEquals(oh, InstallUtils.getOraBaseHomeLocation(oh));
    assertEquals(oh + "/dbs", InstallUtils.getDatabaseConfigLocation(oh));
    assertEquals(oh + "/network/admin", InstallUtils.getNetworkConfigLocation(oh));
    assertEquals(base + "/cfgtoollogs/dbca", InstallUtils.getLoggingLocation(oh, "dbca"));
    assertFalse(InstallUtils.isReadOnlyOracleHome(oh));

    Files.writeString(orabasetab, home + ":" + base + ":OraDB19Home1:Y:\n");
    assertTrue(InstallUtils.isReadOnlyOracleHome(oh));
    // With Y, the home location becomes base/homes/OraDB19Home1 and dbs moves to base/dbs, and
    // Oratab follows the same rule.
    assertEquals(base + "/homes/OraDB19Home1", InstallUtils.getOraBaseHomeLocation(oh));
    assertEquals(base + "/dbs", InstallUtils.getDatabaseConfigLocation(oh));
    assertEquals(base + "/dbs", new Oratab(oh).getDatabaseDirectory());

    Path none = Files.createDirectories(dir.resolve("bare"));
    // A directory with no orabasetab gives its own path as the config location.
    assertEquals(none.toString(), InstallUtils.getOraBaseConfigLocation(none.toString()));
  }

  @Test
  @Timeout(60)
  void osServicesAndHostFacts() throws Exception
  {
    OsUtils os = OsUtilsBase.getOsUtils();
    // getOsUtils returns the same instance every time, of the Unix kind on this host.
    assertTrue(os instanceof OsUtilsUnix);
    assertSame(os, OsUtilsBase.getOsUtils());

    // The shell writes to both streams and exits 3, so status is false, the exit code is 3 and the
    // two streams are kept apart.
    NativeResult failed = ((OsUtilsBase) os).execProgNReturnResult(
        new String[] {"/bin/sh", "-c", "echo out; echo err >&2; exit 3"}, null);
    assertFalse(failed.getStatus());
    assertEquals(3, failed.getExitCode());
    assertEquals("out", failed.getOutput().trim());
    assertEquals("err", failed.getError().trim());
    // The second argument is the environment, so X=1 makes echo print 1.
    NativeResult done = ((OsUtilsBase) os).execProgNReturnResult(new String[] {"/bin/sh", "-c", "echo $X"},
                                                                  new String[] {"X=1"});
    assertTrue(done.getStatus());
    assertEquals("1", done.getOutput().trim());
    // execProg throws IOException on a nonzero exit instead of returning a result.
    assertThrows(java.io.IOException.class, () -> os.execProg(new String[] {"/bin/sh", "-c", "exit 2"}));

    assertTrue(os.getTotalPhysicalMemory() > 0);
    assertTrue(os.getAvailablePhysicalMemory() <= os.getTotalPhysicalMemory());
    String volume = os.getMountPoint(dir.resolve("not/yet").toString());
    assertNotNull(volume);
    // The mount point of a path that does not exist yet must be a prefix of the temp directory's
    // real path.
    assertTrue((dir.toRealPath() + "/").startsWith(volume));
    assertTrue(os.getFreeDiskSpaceInKB(dir.toString(), true) > 0);

    Path plain = Files.createFile(dir.resolve("plain"));
    // A regular file is refused as a raw device.
    assertThrows(RawDeviceException.class, () -> os.validateRawDevice(plain.toString()));
    // Because plain already exists, the unique name appends 0.
    assertEquals(dir.resolve("plain0").toString(), os.getUniqueFileName(plain.toString()));
  }
}
