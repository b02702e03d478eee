/*
 * Creates four disk files and a state file under the home's asm directory, then checks what
 * KfodUtil and AFDToolUtil report. The state file gives a disk string, one DATA group with its
 * compatibility values, member and former disks, and one label. Every expected value follows from
 * those state lines: d1 and d2 are MEMBER of DATA, d3 is FORMER, and d4 appears only on a label
 * line.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.assistants.util.asm.DiskGroup;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** Disk discovery through the home's kfod and afdtool over disk files the test makes. */
class KfodUtilTest
{
  @TempDir
  Path dir;

  @Test
  @Timeout(120)
  void discoverDisksAndGroups() throws Exception
  {
    String home = TestHome.create(dir).getPath();
    Path disks = Files.createDirectories(dir.resolve("disks"));
    // Each entry is name:size in MB, e.g. "d1:2" becomes file d1 of 2 << 20 = 2097152 bytes.
    String[] sizesMb = {"d1:2", "d2:2", "d3:1", "d4:1"};
    for (String d : sizesMb)
      try (RandomAccessFile f = new RandomAccessFile(disks.resolve(d.split(":")[0]).toFile(), "rw"))
      {
        // The length is set without writing any data.
        f.setLength(Long.parseLong(d.split(":")[1]) << 20);
      }
    String ds = disks + "/d*";
    Files.createDirectories(Path.of(home, "asm"));
    // The last two fields of the group line come back below as the ASM and the database
    // compatibility.
    Files.writeString(Path.of(home, "asm", "state"), "diskstring " + ds + "\n"
        + "group DATA EXTERN 1 19.0.0.0.0 12.2.0.1.0\n"
        + "disk " + disks + "/d1 MEMBER DATA\n" + "disk " + disks + "/d2 MEMBER DATA\n"
        + "disk " + disks + "/d3 FORMER DATA\n" + "label LBL4 " + disks + "/d4\n");

    List<String> rows = new ArrayList<String>();
    for (Object row : KfodUtil.getDiskList(home, ds))
      rows.add(row.toString());
    // Rows print as [size in MB, status, path]. d4 is on no disk line, only a label line, and is
    // expected as PROVISIONED.
    assertEquals(List.of("[2, MEMBER, " + disks + "/d1]", "[2, MEMBER, " + disks + "/d2]",
        "[1, FORMER, " + disks + "/d3]", "[1, PROVISIONED, " + disks + "/d4]"), rows);
    // There is one entry per member disk, so DATA appears twice.
    assertEquals(List.of("DATA", "DATA"), KfodUtil.getDiskgroupList(home, ds));
    assertEquals(Map.of("DATA", List.of(disks + "/d1", disks + "/d2")), KfodUtil.getDiskgroupDiskMap(home, ds));
    // Only DATA's MEMBER disks are counted; d3, a former member, is left out.
    assertEquals(Map.of(disks + "/d1", "2", disks + "/d2", "2"), KfodUtil.getSizeOfDisksMap(home, "DATA", null));
    assertEquals(ds, KfodUtil.getDiskString(home).trim());

    DiskGroup group = (DiskGroup) KfodUtil.getDiskgroupsWithCompatibilityValues(home).get(0);
    assertEquals("DATA", group.getDiskGroupName());
    assertEquals("19.0.0.0.0", group.getASMCompatibility());
    assertEquals("12.2.0.1.0", group.getDBCompatibility());
    assertEquals("3", KfodUtil.getDiskgroupsFreeSize(home).get("DATA"));

    // LBL4 labels d4, which belongs to no group, so it is the only unused label.
    assertEquals(List.of("LBL4"), KfodUtil.getUnusedAFDLabels(home, "AFD:*"));
    HashMap<String, String> labels = AFDToolUtil.getAFDLabelMap(home);
    assertEquals(Map.of(disks + "/d4", "LBL4"), labels);
  }
}
