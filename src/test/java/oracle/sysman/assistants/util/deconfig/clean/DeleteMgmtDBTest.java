/*
 * Runs the generic deconfiguration check and clean over a Grid home whose management database
 * -MGMTDB is registered to run on node2 rather than on the local node. The test writes an oratab
 * entry and a clusterware properties file, and points the JVM-wide properties stubs.clusterware
 * and java.io.tmpdir at the temp directory. It starts the database through SQLPlusEngine, then
 * passes one Properties object to CheckConfig.checkConfig and after that to
 * CleanConfig.cleanConfig. restore() puts both system properties back after each test, because
 * otherwise they would leak into later tests.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.deconfig.CheckConfig;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test may take up to 300 seconds.
 */
@Timeout(300)
class DeleteMgmtDBTest
{
  @TempDir
  Path dir;

  /**
   * Read when the instance is constructed, before the test redirects it, so that restore() can put
   * back the original value.
   */
  private final String m_tmp = System.getProperty("java.io.tmpdir");

  @AfterEach
  void restore()
  {
    System.clearProperty("stubs.clusterware");
    System.setProperty("java.io.tmpdir", m_tmp);
  }

  /** In a Grid home the check finds the management database running on another node; the clean-up drops it there and removes its entries. */
  @Test
  void dropsTheManagementDatabaseOfAGridHome() throws Exception
  {
    File home = TestHome.create(dir);
    File oratab = TestHome.oratab();
    // The management database's oratab line, which the clean must remove.
    Files.writeString(oratab.toPath(), "-MGMTDB:" + home + ":N\n");
    String local = ClusterRegistry.localNode();
    // node2 is listed before the local node, and the only instance runs on node2, so the check has
    // to report a remote node.
    Files.writeString(dir.resolve("crs.properties"), String.join("\n", "crs.home=" + home, "nodes=node2," + local,
        "database.-MGMTDB.mgmt=true", "database.-MGMTDB.type=SIDB", "database.-MGMTDB.home=" + home,
        "database.-MGMTDB.instances=node2:-MGMTDB", "database.-MGMTDB.running=-MGMTDB"));
    System.setProperty("stubs.clusterware", dir.resolve("crs.properties").toString());
    // With no LOGDIR in the input, the copied log must land under this directory, as the final
    // assertion checks.
    System.setProperty("java.io.tmpdir", dir.toString());
    SQLEngine db = new SQLPlusEngine("-MGMTDB", new OracleHome(home.getPath()));
    // Connects with an empty user and password as SYSDBA, then starts the database; this creates
    // the dbs/stubdb file that must be gone after the clean.
    db.connect("", "", "SYSDBA");
    db.startup();
    db.done();

    Properties p = new Properties();
    p.setProperty("ORACLE_HOME", home.getPath());
    p.setProperty("HOME_TYPE", "CRS");
    // The same two nodes, in the same order as in the clusterware file.
    p.setProperty("CLUSTER_NODES", "node2," + local);
    CheckConfig.checkConfig(p);
    // The check picks node2, where the instance runs, and not the local node.
    assertEquals("node2", p.getProperty("MGMTDB_NODE"));
    assertEquals("true", p.getProperty("DROP_MGMTDB"));
    // The clean acts on MGMTDB_NODE and DROP_MGMTDB as set by the check in the same Properties.
    CleanConfig.cleanConfig(p);

    assertFalse(Files.exists(home.toPath().resolve("dbs/stubdb/-MGMTDB.mv.db")), "database left");
    assertFalse(Files.readString(oratab.toPath()).contains("-MGMTDB:"));
    // The delete log is expected at logs/-MGMTDB_delete/-MGMTDB.log under the redirected tmpdir.
    assertTrue(Files.isRegularFile(dir.resolve("logs/-MGMTDB_delete/-MGMTDB.log")), "dbca log copied under the default LOGDIR");
  }
}
