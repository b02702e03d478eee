/*
 * Checks RMANUtil operations against an instance that a SQLPlusEngine session starts on the same
 * test home. Results are read two ways: the instance status from v$instance over that session, and
 * the commands from the RMAN log under dbs/stubdb in the home. The first test fetches a new
 * RMANUtil from getRMANUtil for each operation, while the second reuses one object for two
 * operations. Each test ends the SQL*Plus session in finally, so the session is released even when
 * an assertion fails.
 */
package oracle.sysman.assistants.util.rmanUtil;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(120)
class RMANUtilTest
{
  @TempDir
  Path dir;

  /**
   * Fills in only SID orcl, the home, user SYS, the given password and role SYSDBA; callers add a
   * spool or other fields afterwards.
   */
  private static RMANConnectionInfo sysdba(File home, String password)
  {
    RMANConnectionInfo info = new RMANConnectionInfo();
    info.setSid("orcl");
    info.setOraHome(home.getPath());
    info.setUser("SYS");
    info.setPassword(password);
    info.setRole("SYSDBA");
    return info;
  }

  /** Through RMAN the instance goes down and up in MOUNT, and the backup runs on two channels. */
  @Test
  void restartsAndBacksUpThroughRman() throws Exception
  {
    File home = TestHome.create(dir);
    SQLPlusEngine db = new SQLPlusEngine("orcl", new OracleHome(home.getPath()));
    db.connect("SYS", "", "SYSDBA");
    db.startup();
    // The password holds a single quote, and every RMAN operation below still has to connect with
    // it.
    RMANConnectionInfo info = sysdba(home, "se'cret");
    info.setSpool(dir.resolve("rman.log").toString());
    RMANAttributes attribs = new RMANAttributes();
    attribs.setTag("nightly");
    attribs.setFormat(dir + "/%U");
    // A parallelism of 2 makes the backup allocate two channels, which the CH2 line in the log
    // shows.
    attribs.setParallelism("2");
    attribs.setDeviceType("DISK");
    try
    {
      RMANUtil.getRMANUtil(info, attribs).shutdownDB();
      RMANUtil.getRMANUtil(info, attribs).startupDB("mount");
      assertEquals("MOUNTED", db.executeQuery("select status from v$instance")[0]);
      RMANUtil.getRMANUtil(info, attribs).backupDataFiles(true);
      String log = Files.readString(home.toPath().resolve("dbs/stubdb/orcl.rman.log"));
      assertTrue(log.contains("ALLOCATE CHANNEL CH2 DEVICE TYPE DISK"), log);
      // The expected command must match the log exactly, including the double spaces before tag
      // and format.
      assertTrue(log.contains("BACKUP AS COMPRESSED BACKUPSET FILESPERSET=1024 DATABASE  tag  'nightly'  format  '" + dir + "/%U'"), log);
      // Starting an instance that is already mounted fails with ORA-01081, and RMANUtil's
      // exception carries the engine's error as its cause, so the ORA text is read from the cause.
      RMANFatalErrorException e = assertThrows(RMANFatalErrorException.class, () -> RMANUtil.getRMANUtil(info, attribs).startupDB(""));
      assertTrue(e.getCause().getMessage().contains("ORA-01081"), e.getCause().getMessage());
      RMANUtil.getRMANUtil(info, attribs).shutdownDB();
    }
    finally
    {
      db.done();
    }
  }

  /** Without a kept session, a second operation on the same util object runs as well. */
  @Test
  void runsTwoOperationsOnOneUtil() throws Exception
  {
    File home = TestHome.create(dir);
    SQLPlusEngine db = new SQLPlusEngine("orcl", new OracleHome(home.getPath()));
    db.connect("SYS", "", "SYSDBA");
    db.startup();
    RMANConnectionInfo info = sysdba(home, "secret");
    try
    {
      RMANUtil util = RMANUtil.getRMANUtil(info, new RMANAttributes());
      util.shutdownDB();
      util.startupDB("mount");
      assertEquals("MOUNTED", db.executeQuery("select status from v$instance")[0]);
    }
    finally
    {
      db.done();
    }
  }
}
