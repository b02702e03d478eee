/*
 * Drives ASMUtils and ASMInstance against an ASM host that AsmHost builds for each test under a
 * temp directory. The host has a clusterware entry for +ASM, an instance seeded with
 * v$asm_diskgroup and v$asm_disk rows, and a state file under the home's asm directory. The first
 * test reads the best group and the free space through ASMUtils, then creates, mounts and grows
 * groups through ASMInstance, and checks that both report the same sizes. The other tests expect
 * the calls to throw when no instance can be reached, and a parameter update to fail when one node
 * refuses the logon.
 */
package oracle.sysman.assistants.util.asm;

import static org.junit.jupiter.api.Assertions.*;

import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/** Disk groups listed, created and mounted; a directory made, found empty or not, and a file dropped on the stand-in ASM. */
@Timeout(120)
class ASMUtilsTest
{
  /**
   * A fresh directory for each test; the home and the disk files made by the tests live under it.
   */
  @TempDir Path tmp;

  /**
   * Runs after every test, passed or failed, so the next AsmHost.create does not start with the
   * clusterware entries or instances of the test before.
   */
  @AfterEach
  void reset() throws Exception
  {
    AsmHost.reset();
  }

  @Test
  void diskGroupsFilesAndDirectories() throws Exception
  {
    AsmHost ctx = AsmHost.create(tmp);
    Path disks = Files.createDirectories(tmp.resolve("disks"));
    // Makes four files of 8 << 20 bytes (8 MiB); the size 8 in each v$asm_disk row below matches
    // them, and the sizes asserted later count in these units.
    for (String d : new String[] {"a", "b", "c", "d"})
      try (RandomAccessFile f = new RandomAccessFile(disks.resolve(d).toFile(), "rw"))
      {
        f.setLength(8 << 20);
      }
    // The state file names the disk directory as diskstring, the DATA group, and disk a as its
    // only member, so b, c and d stay free to build FRA and to grow DATA.
    Files.write(Files.createDirectories(ctx.home.toPath().resolve("asm")).resolve("state"), List.of("diskstring "
        + disks + "/*", "group DATA EXTERN 2 19.0.0.0.0 19.0.0.0.0", "disk " + disks + "/a MEMBER DATA"));
    ctx.clusterware("asm.+ASM.instances=" + AsmHost.node() + ":+ASM", "asm.+ASM.state=ONLINE");
    ctx.asmInstance("+ASM", "insert into v$asm_diskgroup values(1, 'DATA', 'DISMOUNTED', 'EXTERN', 8, 6, 6)",
        "insert into v$asm_disk values(1, '" + disks + "/a', 'MEMBER', 8)",
        "insert into v$asm_disk values(0, '" + disks + "/b', 'CANDIDATE', 8)",
        "insert into v$asm_disk values(0, '" + disks + "/c', 'CANDIDATE', 8)",
        "insert into v$asm_disk values(0, '" + disks + "/d', 'CANDIDATE', 8)");

    ASMUtils utils = new ASMUtils();
    utils.initialize();
    // DATA is the only group known at this point; its free space of 6 comes from the seeded row.
    assertEquals("DATA", utils.getBestDiskgroup());
    assertEquals(6, utils.getFreeDiskSpace("DATA"));

    ASMInstance asm = ASMInstance.getInstance(ctx);
    assertEquals(ASMInstance.ASM_PRESENT, asm.validateASM());
    // FRA is built from b and c at 8 each, so its size and its free space are both 16 below.
    asm.setupInitialDiskGroup(disks + "/b," + disks + "/c", "FRA", "External");
    asm.loadDiskGroups();
    assertEquals("DISMOUNTED", asm.getDiskGroupByName("DATA").getState());
    // DATA is seeded DISMOUNTED and reads MOUNTED only after this call and a fresh loadDiskGroups.
    asm.iterateAndMountAllDiskGroups();
    asm.loadDiskGroups();
    assertEquals("MOUNTED", asm.getDiskGroupByName("DATA").getState());
    assertEquals(16, asm.getDiskGroupByName("FRA").getDiskSize());
    assertEquals("FRA", asm.getBestDiskgroup());
    utils.loadDiskGroups();
    assertEquals(16, ((DiskGroup) utils.getDGMap().get("FRA")).getFreeSize());
    // a disk added to a group: the instance and kfod report it grown by the disk
    asm.setupInitialDiskGroup(disks + "/d", "DATA", "External");
    // Both objects are reloaded so that the asserts below read the grown group: 8 + 8 = 16 in size
    // and 6 + 8 = 14 free.
    asm.loadDiskGroups();
    utils.loadDiskGroups();
    assertEquals(16, asm.getDiskGroupByName("DATA").getDiskSize());
    assertEquals(14, asm.getDiskGroupByName("DATA").getFreeSize());
    assertEquals(14, utils.getFreeDiskSpace("DATA"));

    // Its parent +DATA/orcl still counts as empty below, because the parent holds only this
    // directory and no file.
    utils.createDirOnDiskGroup("+DATA/orcl/datafile");
    assertTrue(utils.isDirOrFileExistInDiskGroup("+DATA/orcl/datafile"));
    assertTrue(utils.isDirEmptyInDiskGroup("+DATA/orcl"));
    // A file written directly into the home's asm/DATA tree shows up on the disk group, so the
    // parent stops being empty, and the drop removes that file from disk.
    Path dbf = Files.write(ctx.home.toPath().resolve("asm/DATA/orcl/datafile/users.dbf"), new byte[8192]);
    assertFalse(utils.isDirEmptyInDiskGroup("+DATA/orcl"));
    utils.dropFileOnDiskGroup("DATA", "+DATA/orcl/datafile/users.dbf");
    assertFalse(Files.exists(dbf));
    // No message was raised to the user during the whole run.
    assertEquals("[]", ctx.messages.toString());
  }

  @Test
  void failuresToReachTheInstanceAreThrown() throws Exception
  {
    // Only a clusterware entry is made here, with crs.home set to a newly created empty directory
    // and no instance set up through asmInstance; each call below is expected to end in
    // SQLFatalErrorException.
    AsmHost ctx = AsmHost.create(tmp);
    ctx.clusterware("asm.+ASM.instances=" + AsmHost.node() + ":+ASM", "asm.+ASM.state=ONLINE",
        "crs.home=" + Files.createDirectories(tmp.resolve("nohome")));
    ASMUtils utils = new ASMUtils();
    utils.initialize();
    assertThrows(SQLFatalErrorException.class, () -> utils.dropFileOnDiskGroup("DATA", "+DATA/orcl/users.dbf"));
    assertThrows(SQLFatalErrorException.class, () -> utils.dropDirOnDiskGroup("DATA", "+DATA/orcl"));
    assertThrows(SQLFatalErrorException.class, () -> utils.createDirOnDiskGroup(null, "DATA", "+DATA/orcl"));
    assertThrows(SQLFatalErrorException.class, () -> utils.validateASMSNMP("Welcome1"));
  }

  @Test
  void parameterUpdateFailsWhenANodeCannotBeReached() throws Exception
  {
    AsmHost ctx = AsmHost.create(tmp);
    String node = AsmHost.node();
    // Two instances, one on the local node and one on localhost, with a listener on port 1522 of
    // the local node written into the home's listener.ora.
    ctx.clusterware("asm.+ASM.home=" + ctx.home, "asm.+ASM.state=ONLINE",
        "asm.+ASM.instances=" + node + ":+ASM1,localhost:+ASM2", "listener.LISTENER.state=ONLINE");
    Files.writeString(Files.createDirectories(ctx.home.toPath().resolve("network/admin")).resolve("listener.ora"),
        "LISTENER=(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + node + ")(PORT=1522)))\n");
    // waitFor makes sure the password file for +ASM1 exists before any logon; +ASM2 gets none.
    new ProcessBuilder(ctx.home + "/bin/orapwd", "file=" + ctx.home + "/dbs/orapw+ASM1", "password=Welcome1")
        .start().waitFor();
    ctx.getCommonAttributes().getOPSAttributes().setConfiguredAttributes(new ClusterDatabaseUtils("orcl"));
    ctx.asmInstance("+ASM1");
    ctx.asmInstance("+ASM2");
    DBParameter[] params = {new DBParameter("asm_diskstring", "/dev/asm*", true)};
    ASMAttributes attributes = new ASMAttributes(ctx);
    // An update of the local node alone succeeds, and the value lands in +ASM1's v$parameter; when
    // the second node is added, one refused logon makes the whole call return false.
    assertTrue(attributes.updateASMParameter(new String[] {node}, params));
    assertArrayEquals(new String[] {"/dev/asm*"},
        ctx.sql("+ASM1", "select value from v$parameter where name='asm_diskstring'"));
    // +ASM2 has no password file, so its remote logon is refused
    assertFalse(attributes.updateASMParameter(new String[] {node, "localhost"}, params));
  }
}
