/*
 * Builds a small central inventory and per-home component files in a temporary directory, then
 * checks InventoryUtil's answers on version, home name, inventory location, Oracle base, nodes,
 * CRS homes and the list of homes. OracleHomeTest reuses writeInventory to get the same layout.
 * The pointer property is cleared both before and after each test, so no value set elsewhere
 * decides which inventory is read.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Inventory queries against an inventory the test writes; the home's oraInst.loc points to it. */
class InventoryUtilTest
{
  /**
   * System property holding an inventory pointer location; cleared around each test.
   */
  private static final String PTR = "oracle.installer.invPtrLoc";

  @TempDir
  Path dir;

  @BeforeEach
  @AfterEach
  void forgetInventory()
  {
    System.clearProperty(PTR);
  }

  /** oraInst.loc in the home and an inventory holding the home (index 1, nodes n1 n2) and a grid home. */
  static Path writeInventory(Path dir, File home, String grid) throws IOException
  {
    // The method returns the parent of ContentsXML, the inventory root. inventory_loc names that
    // root, and getOUILoc is expected to return it.
    Path inv = Files.createDirectories(dir.resolve("oraInventory/ContentsXML"));
    // Three homes are written. The database home has index 1 and nodes n1 and n2. The grid home is
    // flagged CRS="true" and has no node list. The third home is marked REMOVED="T", and
    // getAllOracleHomes is expected to leave it out.
    Files.writeString(inv.resolve("inventory.xml"), "<?xml version=\"1.0\"?><INVENTORY><HOME_LIST>"
        + "<HOME NAME=\"OraDB19Home1\" LOC=\"" + home + "\" TYPE=\"O\" IDX=\"1\"><NODE_LIST>"
        + "<NODE NAME=\"n1\"/><NODE NAME=\"n2\"/></NODE_LIST></HOME>"
        + "<HOME NAME=\"OraGI19Home1\" LOC=\"" + grid + "\" TYPE=\"O\" IDX=\"2\" CRS=\"true\"/>"
        + "<HOME NAME=\"Old\" LOC=\"/gone\" IDX=\"3\" REMOVED=\"T\"/></HOME_LIST></INVENTORY>");
    Files.writeString(home.toPath().resolve("oraInst.loc"),
        "inventory_loc=" + inv.getParent() + "\ninst_group=oinstall\n");
    // Both database components carry 19.3.0.0.0, the version getHomeVersion must report. The grid
    // home lists only oracle.crs.
    comps(home.toPath(), "<COMP NAME=\"oracle.server\" VER=\"19.3.0.0.0\"/><COMP NAME=\"oracle.rdbms\" VER=\"19.3.0.0.0\"/>");
    comps(Path.of(grid), "<COMP NAME=\"oracle.crs\" VER=\"19.3.0.0.0\"/>");
    return inv.getParent();
  }

  /**
   * Writes comps.xml under the given home's inventory/ContentsXML, wrapping the COMP elements in
   * PRD_LIST and TL_LIST.
   */
  private static void comps(Path home, String comps) throws IOException
  {
    Path contents = Files.createDirectories(home.resolve("inventory/ContentsXML"));
    Files.writeString(contents.resolve("comps.xml"), "<PRD_LIST><TL_LIST>" + comps + "</TL_LIST></PRD_LIST>");
  }

  @Test
  void queriesOfTheInventory() throws Exception
  {
    File home = TestHome.create(dir);
    String grid = Files.createDirectories(dir.resolve("grid")).toString();
    Path inv = writeInventory(dir, home, grid);
    // The Oracle base is read from this per-home properties file, not from the central inventory.
    Files.writeString(home.toPath().resolve("inventory/ContentsXML/oraclehomeproperties.xml"),
        "<ORACLEHOME_INFO><PROPERTY_LIST><PROPERTY NAME=\"ORACLE_BASE\" VAL=\"/u01/app/oracle\"/>"
        + "</PROPERTY_LIST></ORACLEHOME_INFO>");
    String oh = home.getPath();

    assertEquals("19.3.0.0.0", InventoryUtil.getHomeVersion(oh));
    assertEquals("OraDB19Home1", InventoryUtil.getHomeName(oh));
    assertEquals(inv.toString(), InventoryUtil.getOUILoc(oh));
    assertEquals("/u01/app/oracle", InventoryUtil.getOracleBase(oh));
    assertArrayEquals(new String[] {"n1", "n2"}, InventoryUtil.getNodeNamesFromStandardInventory(oh));
    // The same nodes are expected when the inventory.xml path is passed explicitly instead of
    // being found through oraInst.loc.
    assertArrayEquals(new String[] {"n1", "n2"},
        InventoryUtil.getNodesNamesFromCustomInventory(inv.resolve("ContentsXML/inventory.xml").toString(), oh));
    assertFalse(InventoryUtil.isCRSHome(oh));
    assertTrue(InventoryUtil.isCRSHome(grid));
    assertArrayEquals(new String[] {oh, grid}, InventoryUtil.getAllOracleHomes(oh));

    // Edge cases: the grid home's version is the empty string, not null. An unregistered path
    // gives a null name. The grid home has no NODE_LIST, so its node array is empty.
    assertEquals("", InventoryUtil.getHomeVersion(grid));
    assertNull(InventoryUtil.getHomeName("/not/registered"));
    assertEquals(0, InventoryUtil.getNodeNamesFromStandardInventory(grid).length);
  }
}
