/*
 * Makes a database home registered in an inventory through InventoryUtilTest.writeInventory, plus
 * an unregistered home, and checks what OracleHome reports about versions, components, nodes and
 * files. After each test the ORACLE_HOME value captured at construction is put back and the
 * inventory pointer property is cleared.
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

/** Version, components and files of a home the test makes. */
class OracleHomeTest
{
  @TempDir
  Path dir;

  /**
   * Captured when the test instance is created, before inspectHome sets the property, so restore
   * can put back the value the run started with.
   */
  private final String m_oracleHomeProperty = System.getProperty("ORACLE_HOME");

  @AfterEach
  void restore()
  {
    System.clearProperty("oracle.installer.invPtrLoc");
    if (m_oracleHomeProperty == null)
      System.clearProperty("ORACLE_HOME");
    else
      System.setProperty("ORACLE_HOME", m_oracleHomeProperty);
  }

  @Test
  @Timeout(60)
  void inspectHome() throws Exception
  {
    // Cleared so the home's oraInst.loc decides which inventory is read.
    System.clearProperty("oracle.installer.invPtrLoc");
    // The home is made under db so the grid directory and the inventory root sit beside it, not
    // inside it.
    File home = TestHome.create(dir.resolve("db"));
    InventoryUtilTest.writeInventory(dir, home, Files.createDirectories(dir.resolve("grid")).toString());
    System.setProperty("ORACLE_HOME", home.getPath());

    OracleHome oh = new OracleHome(home.getPath());
    assertEquals("19.3.0.0.0", oh.getVersion());
    assertTrue(oh.isVersion121OrHigher());
    assertEquals("19.3.0.0.0", oh.getLibraryVersion());
    assertTrue(oh.isCompFound(home.getPath(), "oracle.rdbms"));
    assertFalse(oh.isClientHome());
    assertEquals("OraDB19Home1", oh.getInventoryHomeName());
    assertArrayEquals(new String[] {"n1", "n2"}, oh.getNodeNames((String) null));

    assertEquals(home + "/bin/orapwd", oh.getOrapwd());
    // The home is not valid until bin/oracle exists; creating that one file is enough.
    assertFalse(oh.homeExistsAndIsValid());
    Files.createFile(home.toPath().resolve("bin/oracle"));
    assertTrue(oh.homeExistsAndIsValid());
    // The readme path is passed explicitly here; getTZVersion below is expected to give the same
    // value.
    assertEquals("32", oh.getTZVersionFromReadMe(home + "/oracore/zoneinfo/readme.txt"));
    // the options and time zone files of the home, as an instance started on it reports them
    Files.writeString(home.toPath().resolve("rdbms/options"), "OLAP\nReal Application Clusters\n");
    // Reads the rdbms/options file written above, which lists OLAP and Real Application Clusters
    // but not Data Vault.
    oh.initOptionsStopOnError();
    assertTrue(oh.isOLAPOn() && oh.isRacEnabled());
    assertFalse(oh.isDataVaultOn());
    assertEquals("32", oh.getTZVersion());

    // A home the inventory does not list: the version comes from the sqlplus banner.
    File other = TestHome.create(dir.resolve("other"));
    assertEquals("19.0.0.0.0", new OracleHome(other.getPath()).getVersion());
    assertEquals("19.0.0.0.0", OracleHome.getBannerVersion(other.getPath()));
    // A path where no home was made gives a null orapwd, while the made home gives bin/orapwd
    // under it.
    assertNull(new OracleHome(dir.resolve("none").toString()).getOrapwd());
  }
}
