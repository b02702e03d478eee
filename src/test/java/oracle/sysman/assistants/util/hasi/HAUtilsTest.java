/*
 * Checks what HAUtils reports for a home built per test by TestHome. It covers the grid home read
 * from the inventory when no clusterware is configured, the databases of a server pool by type,
 * and instance numbers per node. The clusterware is supplied through the stubs.clusterware system
 * property, which names a properties file. Setup clears ORACLE_HOME and the inventory pointer
 * property, so that only the test's files count, and teardown puts ORACLE_HOME back.
 */
package oracle.sysman.assistants.util.hasi;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.cluster.database.Database;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.step.TestStepContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** What HAUtils reads of the clusterware and of the inventory of the home it is made for. */
class HAUtilsTest
{
  /**
   * System property cleared both before and after each test, so no inventory location set in the
   * JVM reaches a test.
   */
  private static final String PTR = "oracle.installer.invPtrLoc";

  @TempDir
  Path dir;
  private File home;
  /**
   * ORACLE_HOME as found before the test; it is restored afterwards only when it was set, so an
   * unset one stays cleared.
   */
  private String oracleHome;

  @BeforeEach
  void home() throws Exception
  {
    home = TestHome.create(dir);
    oracleHome = System.getProperty("ORACLE_HOME");
    System.clearProperty("ORACLE_HOME");
    System.clearProperty(PTR);
  }

  @AfterEach
  void restore()
  {
    System.clearProperty("stubs.clusterware");
    System.clearProperty(PTR);
    if (oracleHome != null)
      System.setProperty("ORACLE_HOME", oracleHome);
    // Fetched again after the properties are restored, so the instance for this home is obtained
    // under the settings the next test starts from.
    HAUtils.getInstance(home.getPath());
  }

  @Test
  void gridHomeOfAnUnconfiguredClusterwareComesFromTheInventory() throws Exception
  {
    // The inventory lists the database home and a second home marked CRS. oraInst.loc in the home
    // points at the inventory's directory, and the CRS home's LOC is the value getCRSHome returns.
    Path inv = Files.createDirectories(dir.resolve("oraInventory/ContentsXML"));
    Files.writeString(inv.resolve("inventory.xml"), "<?xml version=\"1.0\"?><INVENTORY><HOME_LIST>"
        + "<HOME NAME=\"OraDB\" LOC=\"" + home + "\" TYPE=\"O\" IDX=\"1\"/>"
        + "<HOME NAME=\"OraGI\" LOC=\"/u01/grid\" TYPE=\"O\" IDX=\"2\" CRS=\"true\"/></HOME_LIST></INVENTORY>");
    Files.writeString(home.toPath().resolve("oraInst.loc"), "inventory_loc=" + inv.getParent() + "\n");

    assertEquals("/u01/grid", HAUtils.getInstance(home.getPath()).getCRSHome());
  }

  @Test
  void databaseCentricDatabasesOfEachType() throws Exception
  {
    String group = "serverpool.dbgrp.group=true\n";
    String one = "database.one.type=RACOneNode\ndatabase.one.serverpools=dbgrp\ndatabase.one.home=" + home + "\n";
    String rac = "database.rac.type=RAC\ndatabase.rac.serverpools=dbgrp\ndatabase.rac.home=" + home + "\n";
    System.setProperty("stubs.clusterware",
        Files.writeString(dir.resolve("crs.properties"), "nodes=localhost\n" + group + one + rac).toString());
    HAUtils ha = HAUtils.getInstance(home.getPath());

    // Both databases are in pool dbgrp and on this home; type 1 selects the RAC one and type 2 the
    // RACOneNode one.
    assertEquals("rac", names(ha.getDBCentricDatabase(home.getPath(), 1)));
    assertEquals("one", names(ha.getDBCentricDatabase(home.getPath(), 2)));
    assertEquals("19.0.0.0.0", ha.getDatabaseVersion("rac").toString(), "the version of its home, not the clusterware's");
  }

  /** A node missing from the cluster's node map gets no instance number, not the one of the node before it. */
  @Test
  void nodeMissingFromTheNodeMapGetsNoInstanceNumber() throws Exception
  {
    // Instance numbers follow the nodes entry: node1 is 1 and node2 is 2.
    System.setProperty("stubs.clusterware", Files.writeString(dir.resolve("crs.properties"),
        "nodes=node1,node2\ncrs.home=" + home + "\n").toString());
    String[] nodes = {"NODE2", "gone", "node1"};

    // NODE2 matches node2 despite its case, and gone, absent from the map, gives null in its slot;
    // the static method and the step context agree.
    assertArrayEquals(new String[] {"2", null, "1"}, HAUtils.getInstanceNumbers(nodes));
    assertArrayEquals(new String[] {"2", null, "1"}, new TestStepContext(home, "orcl", dir.toString()).getInstanceNumbers(nodes));
  }

  private static String names(java.util.List<Database> dbs)
  {
    // Joins the user-assigned names with commas; an empty list gives an empty string.
    StringBuilder sb = new StringBuilder();
    for (Database db : dbs)
      sb.append(sb.length() > 0 ? "," : "").append(db.getUserAssignedName());
    return sb.toString();
  }
}
