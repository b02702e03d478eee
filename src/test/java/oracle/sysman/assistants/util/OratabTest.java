/*
 * Checks oratab handling for one home. The first test writes an oratab with a comment line and two
 * entries. It gets the manipulator for the home, then adds, looks up, renames and removes an
 * entry, and finally compares the file line by line. The second test checks that the longer
 * addEntry overload writes a single entry with the Y flag. Both tests share the file named by
 * ORATAB_FILE, which TestHome.oratab empties, so each test rewrites it before use.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** Instance entries in the oratab, through the manipulator the platform hands out. */
class OratabTest
{
  @TempDir
  Path dir;

  @Test
  @Timeout(60)
  void addLookUpRenameRemove() throws Exception
  {
    String home = TestHome.create(dir).getPath();
    File oratab = TestHome.oratab();
    // orcl is listed under another home here, so the test expects isSIDPresent("orcl") to be false
    // for this home until it is added. orcl2 is under this home.
    Files.writeString(oratab.toPath(), "# oratab\norcl:/other/home:Y\norcl2:" + home + ":N\n");

    InstanceEntryManipulator entries = InstanceEntryManager.getInstanceEntryManipulator(home);
    assertTrue(entries instanceof Oratab);
    assertFalse(entries.isSIDPresent("orcl"));
    assertTrue(entries.addEntry("orcl", false, true));
    assertTrue(entries.isSIDPresent("orcl"));
    assertFalse(entries.isSIDPresent("orc"));
    // SIDs come back in file order: orcl2, already in the file, comes before the orcl just
    // appended.
    assertArrayEquals(new String[] {"orcl2", "orcl"}, OsUtilsBase.getOsUtils().enumerateSIDs(home));
    // The expected init file name is <home>/dbs/init<SID>.ora, for example
    // <home>/dbs/initorcl.ora.
    assertEquals(home + File.separator + "dbs" + File.separator + "initorcl.ora", entries.getIFileName("orcl"));

    assertTrue(entries.renameEntry("orcl", "orclnew", false, false, false, false));
    assertFalse(entries.isSIDPresent("orcl"));
    // The rename passes all flags false, yet the renamed entry is expected to stay auto-started,
    // as orcl was added with the third argument true.
    assertTrue(((Oratab) entries).isAutoStart("orclnew"));

    assertTrue(entries.removeEntry("orclnew"));
    // Removing an entry that is already gone is still expected to return true.
    assertTrue(entries.removeEntry("orclnew"));
    // The file must end as it began: the comment, the other home's orcl and orcl2 keep their text
    // and order.
    assertEquals(List.of("# oratab", "orcl:/other/home:Y", "orcl2:" + home + ":N"),
                 Files.readAllLines(oratab.toPath()));
  }

  /** The overload that also takes a home and a version keeps the auto start flag. */
  @Test
  @Timeout(60)
  void addEntryWithHomeAndVersionKeepsAutoStart() throws Exception
  {
    String home = TestHome.create(dir).getPath();
    File oratab = TestHome.oratab();
    Files.writeString(oratab.toPath(), "");

    InstanceEntryManipulator entries = InstanceEntryManager.getInstanceEntryManipulator(home);
    assertTrue(entries.addEntry("orcl", false, true, home, "19.0.0.0.0"));
    // The third argument true shows as the Y flag in the written line.
    assertEquals(List.of("orcl:" + home + ":Y"), Files.readAllLines(oratab.toPath()));
  }
}
