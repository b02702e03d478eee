/*
 * Tests cluster ASM, where the two nodes are this machine under its own name and as localhost.
 * Clusterware entries, a listener.ora, oratab lines and password files set up the +ASM1 and +ASM2
 * instances. The CommonOPSAttributes settings mark the database as a cluster database, and
 * getInstance then returns an ASMInstanceRAC. The test checks that instance's disk group listing,
 * its remote mounts and deleteASM(true). It also checks that createInstance works on a context
 * that names no database instances.
 */
package oracle.sysman.assistants.util.asm;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;

/** Cluster ASM with an instance on each of two nodes (both this machine), reached through the listener. */
@Timeout(180)
class ASMInstanceRACTest
{
  /**
   * A fresh folder per test; reset() ends the instances started in it before JUnit removes it.
   */
  @TempDir Path tmp;

  @AfterEach
  void reset() throws Exception
  {
    AsmHost.reset();
  }

  @Test
  void diskGroupsOfTheClusterInstances() throws Exception
  {
    AsmHost ctx = AsmHost.create(tmp);
    String node = AsmHost.node();
    // +ASM1 runs on the local node name and +ASM2 on localhost, so both instances are local
    // processes.
    ctx.clusterware("nodes=" + node + ",localhost", "asm.+ASM.home=" + ctx.home, "asm.+ASM.state=ONLINE",
        "asm.+ASM.instances=" + node + ":+ASM1,localhost:+ASM2", "listener.LISTENER.state=ONLINE");
    // Port 1522 is the address the listener entry gives for this node.
    Files.writeString(Files.createDirectories(ctx.home.toPath().resolve("network/admin")).resolve("listener.ora"),
        "LISTENER=(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + node + ")(PORT=1522)))\n");
    Files.write(ctx.oratab.toPath(), List.of("+ASM1:" + ctx.home + ":N", "+ASM2:" + ctx.home + ":N"));
    // Without these settings getInstance would not return an ASMInstanceRAC, and the cast below
    // would fail.
    CommonOPSAttributes ops = ctx.getCommonAttributes().getOPSAttributes();
    ops.setOPSDatabase(true);
    ops.setLocalNodeName(node);
    ops.setNodeNames(new String[] {node, "localhost"});
    // Fields are the group number, name and state; total_mb is 100, free_mb 90 and usable_file_mb
    // 80.
    String dg = "insert into v$asm_diskgroup values(%d, '%s', '%s', 'EXTERN', 100, 90, 80)";
    // Each password uses Welcome1, the SYS password AsmHost puts in the context.
    for (String sid : new String[] {"+ASM1", "+ASM2"})
      new ProcessBuilder(ctx.home + "/bin/orapwd", "file=" + ctx.home + "/dbs/orapw" + sid, "password=Welcome1")
          .start().waitFor();
    // On +ASM2 itself DATA is dismounted and FRA mounted.
    ctx.asmInstance("+ASM2", String.format(dg, 1, "DATA", "DISMOUNTED"), String.format(dg, 2, "FRA", "MOUNTED"));
    // The gv$asm_diskgroup rows for inst_id 1 copy +ASM1's view, and those for inst_id 2 repeat
    // them all as DISMOUNTED. The listing therefore shows FRA dismounted on +ASM2 although it is
    // mounted there.
    ctx.asmInstance("+ASM1", String.format(dg, 1, "DATA", "MOUNTED"), String.format(dg, 2, "FRA", "MOUNTED"),
        "create table gv$instance(inst_id number, instance_name varchar2(16))",
        "insert into gv$instance values(1, '+ASM1')", "insert into gv$instance values(2, '+ASM2')",
        "create table gv$asm_diskgroup as select 1 inst_id, d.*, '19.0.0.0.0' compatibility, "
        + "'10.1.0.0.0' database_compatibility, 1048576 allocation_unit_size from v$asm_diskgroup d",
        "insert into gv$asm_diskgroup select 2, group_number, name, 'DISMOUNTED', type, total_mb, free_mb, "
        + "usable_file_mb, '19.0.0.0.0', null, 1048576 from v$asm_diskgroup");

    ASMInstanceRAC asm = (ASMInstanceRAC) ASMInstance.getInstance(ctx);
    // The local node's instance, +ASM1, is the one chosen.
    assertEquals("+ASM1", asm.getSID());
    assertEquals(ASMInstance.ASM_PRESENT, asm.validateASM());
    asm.loadDiskGroups();
    assertTrue(asm.isDiskGroupMounted("DATA", "+ASM1"));
    assertFalse(asm.isDiskGroupMounted("DATA", "+ASM2"));
    // 80 is the usable_file_mb value, not free_mb (90).
    assertEquals(80, asm.getDiskGroupByName("DATA").getFreeSize());

    // Mounting on the other node: DATA is mounted there, FRA already was (the listing is older).
    assertTrue(asm.mountDiskGroups(asm.getRemoteNodes(), "DATA", false));
    // FRA is already mounted on +ASM2, and the call still reports true.
    assertTrue(asm.mountDiskGroups(asm.getRemoteNodes(), "FRA", false));
    // Read straight from +ASM2, not from the cluster listing.
    assertArrayEquals(new String[] {"MOUNTED", "MOUNTED"}, ctx.sql("+ASM2", "select state from v$asm_diskgroup"));
    // Neither mount raised a message.
    assertEquals("[]", ctx.messages.toString());

    // Deleting cluster ASM removes its instances and their files, not the database's init file.
    File dbInit = new File(ctx.home, "dbs/initorcl.ora");
    Files.writeString(dbInit.toPath(), "db_name=orcl\n");
    // Loading the database's init file into the context lets the test check that deleteASM leaves
    // it in place.
    ctx.getInitParamAttributes().loadInitFile(dbInit.getPath());
    asm.deleteASM(true);
    // The clusterware registry keeps no asm entries after the delete.
    assertEquals(0, ClusterRegistry.names("asm").length);
    assertFalse(new File(ctx.home, "dbs/orapw+ASM2").exists());
    // Both oratab lines are removed.
    assertEquals("", Files.readString(ctx.oratab.toPath()).trim());
    assertTrue(dbInit.exists());
  }

  /** Created while the context names no database instances yet. */
  @Test
  void createWithNoDatabaseInstanceNames() throws Exception
  {
    AsmHost ctx = AsmHost.create(tmp);
    String node = AsmHost.node();
    // Only the node list is given; no ASM entries are registered.
    ctx.clusterware("nodes=" + node + ",localhost");
    CommonOPSAttributes ops = ctx.getCommonAttributes().getOPSAttributes();
    ops.setOPSDatabase(true);
    ops.setLocalNodeName(node);
    ops.setNodeNames(new String[] {node, "localhost"});

    ASMInstanceRAC asm = (ASMInstanceRAC) ASMInstance.getInstance(ctx);
    asm.createInstance();
    assertTrue(asm.isASMRunning());
    // One oratab line per node, numbered in node order: +ASM1 for the local node, +ASM2 for
    // localhost.
    assertEquals(List.of("+ASM1:" + ctx.home + ":N", "+ASM2:" + ctx.home + ":N"), Files.readAllLines(ctx.oratab.toPath()));
  }
}
