/*
 * Tests the ASM deconfiguration of a single-instance (SIHA) home in its two phases. asm() builds a
 * home that has a running +ASM instance with disk group DATA on one disk: a state file,
 * clusterware entries, an oratab line, a password file and rows in the instance's tables. input()
 * builds the Properties that USMCheckConfig.checkConfig reads and fills in. The same Properties
 * object then goes to USMCleanConfig.cleanConfig, so the check must run first. The second test
 * shows that a client database named in gv$asm_client makes the check throw before oratab changes.
 */
package oracle.sysman.assistants.util.deconfig;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.util.FatalException;
import oracle.sysman.assistants.util.asm.AsmHost;

/** The ASM of an Oracle Restart home found (USMCheckConfig) and removed with its disk group (USMCleanConfig). */
@Timeout(180)
class USMDeconfigTest
{
  /**
   * JUnit gives each test a new directory, which holds the AsmHost home, the disk file and the log
   * directory.
   */
  @TempDir Path tmp;

  @AfterEach
  void reset() throws Exception
  {
    AsmHost.reset();
  }

  /** A home with the instance +ASM running and disk group DATA on one disk; client: a database using it, or "". */
  private AsmHost asm(String client) throws Exception
  {
    AsmHost ctx = AsmHost.create(tmp);
    // The only disk file; it matches the diskstring pattern tmp/disk* written below.
    Path disk = tmp.resolve("disk1");
    try (RandomAccessFile f = new RandomAccessFile(disk.toFile(), "rw"))
    {
      // 8 << 20 is 8,388,608 bytes, i.e. 8 MiB; setLength extends the new empty file to that size.
      f.setLength(8 << 20);
    }
    // The state file lists the disk search pattern, the DATA group, the disk as a MEMBER of DATA,
    // and a client line built from the argument as given.
    Files.write(Files.createDirectories(ctx.home.toPath().resolve("asm")).resolve("state"),
        List.of("diskstring " + tmp + "/disk*", "group DATA EXTERN 2", "disk " + disk + " MEMBER DATA",
                "client " + client));
    // Registers the +ASM instance on the local node and the DATA group, both ONLINE; the clean
    // test later requires both registrations to be gone.
    ctx.clusterware("asm.+ASM.home=" + ctx.home, "asm.+ASM.instances=" + AsmHost.node() + ":+ASM",
        "asm.+ASM.state=ONLINE", "diskgroup.DATA.state=ONLINE");
    // A single oratab line; the clean must leave the file empty, and the failing check must leave
    // it unchanged.
    Files.writeString(ctx.oratab.toPath(), "+ASM:" + ctx.home + ":N\n");
    // The password file that the clean must delete.
    Files.createFile(ctx.home.toPath().resolve("dbs/orapw+ASM"));
    // Fills the instance's views; gv$asm_client is created here so that it can hold one row with
    // the same client value passed to asm.
    ctx.asmInstance("+ASM", "insert into v$asm_diskgroup values(1, 'DATA', 'MOUNTED', 'EXTERN', 8, 6, 6)",
        "insert into v$asm_disk values(1, '" + disk + "', 'MEMBER', 8)",
        "create table gv$asm_client(db_name varchar2(30))", "insert into gv$asm_client values('" + client + "')");
    return ctx;
  }

  /**
   * The check's input: the home path, home type SIHA, silent mode, and the temp directory as
   * LOGDIR.
   */
  private Properties input(AsmHost ctx)
  {
    Properties p = new Properties();
    p.setProperty("ORACLE_HOME", ctx.home.getPath());
    p.setProperty("HOME_TYPE", "SIHA");
    p.setProperty("silent", "true");
    p.setProperty("LOGDIR", tmp.toString());
    return p;
  }

  @Test
  void checkThenCleanASM() throws Exception
  {
    AsmHost ctx = asm("");
    Properties p = input(ctx);
    // The check writes what it finds back into p, which the clean below then reads.
    USMCheckConfig.checkConfig(p);
    assertEquals("true", p.getProperty("ASM_IN_HOME"));
    assertEquals("+ASM", p.getProperty("ASM_LOCAL_SID"));
    // The group name comes back with a leading + and wrapped in double quotes.
    assertEquals("\"+DATA\"", p.getProperty("ASM_DISK_GROUPS"));

    // The clean returns a collection, with exactly one element in this setup.
    assertEquals(1, USMCleanConfig.cleanConfig(p).size());
    // "startup" runs before the query so that the disk header can be read; it must now read FORMER
    // instead of MEMBER.
    assertArrayEquals(new String[] {"FORMER"}, ctx.sql("+ASM", "startup", "select header_status from v$asm_disk"));
    assertArrayEquals(new String[0], ctx.sql("+ASM", "select name from v$asm_diskgroup"));
    // The sum is zero only when both the asm and the diskgroup registrations are empty.
    assertEquals(0, ClusterRegistry.names("asm").length + ClusterRegistry.names("diskgroup").length);
    assertEquals("", Files.readString(ctx.oratab.toPath()));
    assertFalse(new File(ctx.home, "dbs/orapw+ASM").exists());
    assertFalse(new File(ctx.home, "dbs/spfile+ASM.ora").exists());
  }

  @Test
  void aDatabaseUsingASMStopsTheCheck() throws Exception
  {
    AsmHost ctx = asm("orcl");
    // The Properties are built inside the lambda, so the exception comes from checkConfig itself.
    FatalException e = assertThrows(FatalException.class, () -> USMCheckConfig.checkConfig(input(ctx)));
    // The message must name the client database; the message is also passed as the failure text.
    assertTrue(e.getMessage().contains("orcl"), e.getMessage());
    // Oratab is byte-for-byte unchanged, so the check stops before it edits anything.
    assertEquals("+ASM:" + ctx.home + ":N\n", Files.readString(ctx.oratab.toPath()));
  }
}
