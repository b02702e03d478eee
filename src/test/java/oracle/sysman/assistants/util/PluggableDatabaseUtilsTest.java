/*
 * Tests PluggableDatabaseUtils and SQLQueryExecutionHelper on a container database, cdb1, which
 * cdb() builds as plain tables. These are v$pdbs with the seed and two PDBs, dba_pdbs statuses,
 * the enable_pluggable_database parameter, the seed's file lists, and a registry$ per PDB schema
 * holding its CATPROC version. The first test reads all of these through the local session. The
 * second makes cdb1 a cluster database whose only instance runs on another node, so the same
 * versions must come back by the remote route. The stubs.clusterware property that test sets is
 * cleared after each test.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.step.TestStepContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(180)
class PluggableDatabaseUtilsTest
{
  @TempDir
  Path dir;

  @AfterEach
  void noClusterware()
  {
    // System properties are shared by the whole JVM, so the cluster registry would otherwise reach
    // every later test.
    System.clearProperty("stubs.clusterware");
  }

  /** A container database cdb1 with PDB1, PDB2 and the seed, set up through the stand-in. */
  private TestStepContext cdb() throws Exception
  {
    TestStepContext context = new TestStepContext(TestHome.create(dir), "cdb1", dir.toString());
    // The seed, with con_id 2, is a v$pdbs row like the two PDBs; getAllPDBs is expected to leave
    // it out.
    context.setUp("create table v$pdbs(con_id number, name varchar2(128))", "insert into v$pdbs values(2, 'PDB$SEED')",
        "insert into v$pdbs values(3, 'PDB1')", "insert into v$pdbs values(4, 'PDB2')",
        "create table dba_pdbs(pdb_name varchar2(128), status varchar2(16))",
        "insert into dba_pdbs values('PDB1', 'NORMAL')", "insert into dba_pdbs values('PDB2', 'UNPLUGGED')",
        "create table v$parameter(name varchar2(80), value varchar2(512))",
        "insert into v$parameter values('enable_pluggable_database', 'TRUE')",
        "create table v$containers(name varchar2(128))", "insert into v$containers values('PDB$SEED')",
        "create schema \"PDB$SEED\"", "create table \"PDB$SEED\".cdb_data_files(file_name varchar2(513))",
        "create table \"PDB$SEED\".cdb_temp_files(file_name varchar2(513))",
        "insert into \"PDB$SEED\".cdb_data_files values('/u01/seed/system01.dbf')",
        "create schema pdb1", "create table pdb1.registry$(cid varchar2(30), version varchar2(30))",
        "insert into pdb1.registry$ values('CATPROC', '19.0.0.0.0')",
        "create schema pdb2", "create table pdb2.registry$(cid varchar2(30), version varchar2(30))",
        "insert into pdb2.registry$ values('CATPROC', '12.2.0.1.0')", "commit");
    return context;
  }

  /** The PDBs of a container database, their status and versions, and a query run in the seed. */
  @Test
  void readsThePluggableDatabases() throws Exception
  {
    TestStepContext context = cdb();
    PluggableDatabaseUtils pdbs = new PluggableDatabaseUtils("cdb1", context);
    assertTrue(pdbs.isCDB("cdb1"));
    assertArrayEquals(new String[] {"PDB1", "PDB2"}, pdbs.getAllPDBs("cdb1"));
    // The lower-case name is expected to find PDB2's row.
    assertEquals("UNPLUGGED", pdbs.getPDBStatus("pdb2"));
    assertEquals(Map.of("PDB1", "19.0.0.0.0", "PDB2", "12.2.0.1.0"), pdbs.getPDBVersions());

    SQLEngine engine = (SQLEngine) context.getStepSQLInterface();
    assertTrue(SQLQueryExecutionHelper.isCDB(engine));
    // A path listed in the seed's cdb_data_files counts as a seed file; a path that is not listed
    // does not.
    assertTrue(SQLQueryExecutionHelper.isPDBSeedDataOrTempfile(engine, "/u01/seed/system01.dbf"));
    assertFalse(SQLQueryExecutionHelper.isPDBSeedDataOrTempfile(engine, "/u01/cdb1/system01.dbf"));
    // The raw query still returns 3 rows, seed included, so the seed is dropped by getAllPDBs and
    // not by the data.
    assertEquals(3, engine.executeQuery("select name from v$pdbs").length);
  }

  /** In a cluster with no local instance the PDBs are read through the listener's connect string. */
  @Test
  void clusterDatabaseWithoutLocalInstanceIsReadRemotely() throws Exception
  {
    TestStepContext context = cdb();
    String home = context.getCommonAttributes().getOracleHome();
    // Gives cdb1 a password file under the home's dbs folder before the cluster setup.
    CommonUtils.createPasswordFile(new OracleHome(home), home + "/dbs/orapwcdb1", "Secret12");
    // The registry lists this host and node2 as nodes, and cdb1's home. It names one instance,
    // cdb1_2 on node2, which is the running one, and LISTENER on port 1522.
    Path registry = Files.writeString(dir.resolve("crs.properties"), "nodes=" + InetAddress.getLocalHost().getHostName()
        + ",node2\ndatabase.cdb1.home=" + home + "\ndatabase.cdb1.instances=node2:cdb1_2\ndatabase.cdb1.running=cdb1_2\n"
        + "listener.LISTENER.port=1522\n");
    System.setProperty("stubs.clusterware", registry.toString());
    // Marks the database as a cluster database in the attributes, so the registry above is taken
    // into account.
    context.getCommonAttributes().getOPSAttributes().setOPSDatabase(true);

    PluggableDatabaseUtils pdbs = new PluggableDatabaseUtils("cdb1", context);
    // No instance of cdb1 is on the local host, so there is no local SID.
    assertNull(pdbs.getLocalNodeSID());
    // Node, port and database name combine as node2:1522/cdb1: node2 comes from the running
    // instance and 1522 from the LISTENER entry.
    assertEquals("node2:1522/cdb1", pdbs.getListenerConnectString());
    assertEquals(Map.of("PDB1", "19.0.0.0.0", "PDB2", "12.2.0.1.0"), pdbs.getPDBVersions());
  }
}
