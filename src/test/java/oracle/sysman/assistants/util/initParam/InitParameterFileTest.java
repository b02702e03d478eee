/*
 * Tests InitParameterFile on text parameter files. The first test reads a file with a comment, a
 * SID-qualified entry, a value spread over two lines and an IFILE include. It then edits,
 * comments, deletes and adds entries, clones the object, saves it, and reloads it to check the
 * saved result and the backup left beside it. The second test lists the parameters of a file whose
 * IFILE names a file that doesn't exist.
 */
package oracle.sysman.assistants.util.initParam;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A parameter file is loaded, edited, cloned and saved. */
class InitParameterFileTest
{
  @TempDir
  Path dir;

  @Test
  void loadEditCloneSave() throws Exception
  {
    Path inc = Files.writeString(dir.resolve("inc.ora"), "db_block_size=8192\n");
    // The control_files value spans two lines, and IFILE pulls in db_block_size from inc.ora.
    Path pfile = Files.writeString(dir.resolve("initorcl.ora"),
        "# generated\n" + "db_name=orcl\n" + "orcl1.undo_tablespace=UNDOTBS1\n" + "processes=150\n"
        + "control_files=('/u01/c1.ctl',\n" + "  '/u01/c2.ctl')\n" + "IFILE='" + inc + "'\n");

    InitParameterFile file = new InitParameterFile(pfile.toString(), false);
    // The lookup ignores case: PROCESSES finds processes.
    assertEquals("150", file.getValue("PROCESSES"));
    assertEquals("UNDOTBS1", file.getValue("orcl1", "undo_tablespace"));
    assertEquals("8192", file.getValue("db_block_size"));
    // The two-line value is joined with ", " into one value.
    assertEquals("('/u01/c1.ctl', '/u01/c2.ctl')", file.getValue("control_files"));

    file.setParameter("processes", 300);
    file.addParameter("orcl2", "undo_tablespace", "UNDOTBS2");
    // Commenting and deleting each return true when the entry was found.
    assertTrue(file.commentParameter("db_name"));
    assertTrue(file.deleteParameter("orcl1", "undo_tablespace"));

    InitParameterFile copy = (InitParameterFile) file.clone();
    copy.setParameter("processes", 500);
    // Changes to the clone leave the original's value at 300.
    assertEquals("300", file.getValue("processes"));

    file.save();
    // The save keeps the old content in one backup file named initorcl.ora. plus a suffix.
    File[] backups = dir.toFile().listFiles((d, n) -> n.startsWith("initorcl.ora."));
    assertEquals(1, backups.length);
    assertTrue(Files.readString(backups[0].toPath()).contains("processes=150"));

    InitParameterFile saved = new InitParameterFile(pfile.toString(), false);
    // A commented-out parameter reads back as null.
    assertNull(saved.getValue("db_name"));
    assertNull(saved.getValue("orcl1", "undo_tablespace"));
    assertEquals("300", saved.getValue("processes"));
    assertEquals("UNDOTBS2", saved.getValue("orcl2", "undo_tablespace"));
    // The include still resolves after the file is rewritten.
    assertEquals("8192", saved.getValue("db_block_size"));
    List<String> lines = Files.readAllLines(pfile);
    // The added SID-qualified entry is written just before the first line that is exactly "#"; if
    // there is no such line, indexOf gives -1 and get(-2) throws.
    assertEquals("orcl2.undo_tablespace=UNDOTBS2", lines.get(lines.indexOf("#") - 1));

    copy.setName(dir.resolve("initcopy.ora").toString());
    copy.save();
    // Renaming the clone and saving it writes a separate file with its own value.
    assertEquals("500", new InitParameterFile(copy.getName(), false).getValue("processes"));
  }

  @Test
  void parametersOfAFileEndingInAnEmptyInclude() throws Exception
  {
    Path pfile = Files.writeString(dir.resolve("initorcl.ora"),
        "processes=150\n" + "IFILE='" + dir.resolve("missing.ora") + "'\n");
    List<String> names = new ArrayList<String>();
    for (Enumeration e = new InitParameterFile(pfile.toString(), false).getParameters(); e.hasMoreElements();)
      names.add(((Parameter) e.nextElement()).getName());
    // Only processes is listed, so the missing include adds nothing.
    assertEquals(List.of("processes"), names);
  }
}
