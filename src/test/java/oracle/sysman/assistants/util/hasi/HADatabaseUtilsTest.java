/*
 * Tests HADatabaseUtils against a clusterware described by a properties file. clusterware()
 * creates a home and writes nodes=localhost plus the given entries, with $H replaced by the home
 * path. It then points stubs.clusterware at that file and calls HAUtils.getInstance with the home.
 * The tests cover registering, starting, stopping and deleting a database with a service; creating
 * services for a policy-managed database; disabling chosen root-container services of a CDB; and
 * building a SCAN connect string. Each test must call clusterware() first, because noClusterware()
 * reads home.
 */
package oracle.sysman.assistants.util.hasi;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.Service;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.ha.HAService;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Database resources of the clusterware stand-in, whose one node is this machine. */
class HADatabaseUtilsTest
{
  @TempDir
  Path dir;
  private File home;

  private void clusterware(String state) throws Exception
  {
    home = TestHome.create(dir);
    // $H in the entries becomes the home path, e.g. database.cdb.home=$H.
    Path file = Files.writeString(dir.resolve("crs.properties"), "nodes=localhost\n" + state.replace("$H", home.getPath()));
    System.setProperty("stubs.clusterware", file.toString());
    HAUtils.getInstance(home.getPath());
  }

  @AfterEach
  void noClusterware()
  {
    System.clearProperty("stubs.clusterware");
    HAUtils.getInstance(home.getPath());
  }

  @Test
  void registersStartsAndRemovesADatabase() throws Exception
  {
    clusterware("");
    HADatabaseUtils db = new HADatabaseUtils("orcl");
    DatabaseOptionalArgs args = new DatabaseOptionalArgs();
    args.setSPFile("+DATA/orcl/spfileorcl.ora");
    // Registers orcl in this home with the given spfile and an empty node array.
    db.create(home.getPath(), args, new String[0], true);
    db.addInstance("orcl1", "localhost", false);
    db.createService("oltp");
    assertTrue(db.isClusteDB());
    assertEquals(home.getPath(), db.getOracleHome());
    assertArrayEquals(new String[] {"orcl1"}, db.getInstances());

    assertTrue(db.start());
    // The instance was added as orcl1, but the upper-case name still matches.
    assertTrue(db.isInstanceRunning("ORCL1"));
    // An empty result from startServices means the service started.
    assertTrue(db.startServices().isEmpty());
    assertArrayEquals(new String[] {"oltp"}, db.getServicesNames());
    assertTrue(db.stop());
    assertFalse(db.isRunning());
    db.delete();
    // A new object sees no registration once delete has run.
    assertFalse(new HADatabaseUtils("orcl").isDataBaseExist());
  }

  /** Each service gets a server group of its own, within the server pool of a policy-managed database. */
  @Test
  void createsTwoServicesOnTheNodeOfAPolicyManagedDatabase() throws Exception
  {
    clusterware("serverpool.pool1.nodes=localhost\n");
    HADatabaseUtils db = new HADatabaseUtils("orcl");
    // A RAC database in server pool pool1, whose only node is localhost.
    db.create(home.getPath(), new DatabaseOptionalArgs(), "pool1", DatabaseType.RAC);
    db.addInstance("orcl_1", "localhost", false);
    HAService[] services = { new HAService("oltp", "orcl", new String[] {"orcl_1"}),
        new HAService("sales", "orcl", new String[] {"orcl_1"}) };
    // Both services get the one instance orcl_1 on localhost.
    db.createServices(services, new String[] {"orcl_1"}, new String[] {"localhost"});
    assertArrayEquals(new String[] {"oltp", "sales"}, db.getServicesNames());
    // The candidate servers come from pool1's nodes.
    assertArrayEquals(new String[] {"localhost"}, db.getCandidateServer());
  }

  @Test
  void disablesOnlyTheSelectedServicesOfTheRootContainer() throws Exception
  {
    // A CDB with two services in CDB$ROOT and one in PDB1.
    clusterware("database.cdb.type=RAC\ndatabase.cdb.home=$H\ndatabase.cdb.services=root_a,root_b,pdb_a\n"
        + "service.cdb/root_a.pdb=CDB$ROOT\nservice.cdb/root_b.pdb=CDB$ROOT\nservice.cdb/pdb_a.pdb=PDB1\n");
    HADatabaseUtils db = new HADatabaseUtils("cdb");
    // The name is given in upper case but matches the service root_a.
    db.disableCdbSelectedServices(List.of("ROOT_A"));
    StringBuilder enabled = new StringBuilder();
    for (Service s : db.getPdbAssociatedServices())
    {
      // Builds "name=enabled " for each service, so the expected string ends with a space.
      enabled.append(s.getUserAssignedName()).append('=').append(s.isEnabled()).append(' ');
    }
    // Only the selected root service is disabled; the other root service and the PDB service stay
    // enabled.
    assertEquals("root_a=false root_b=true pdb_a=true ", enabled.toString());
  }

  @Test
  void scanConnectStringUsesTheScanOfTheConfiguredNetwork() throws Exception
  {
    // SCAN cl-scan listens on port 1525 of network 2, which has its own subnet.
    clusterware("network.2.subnet=127.0.0.0/255.0.0.0\nscan.cl-scan.network=2\nscan.cl-scan.port=1525\n");
    // The connect string has the form scan:port/service.
    assertEquals("cl-scan:1525/orcl.example.com",
        new HADatabaseUtils("orcl").getScanListenerConnectString("orcl.example.com"));
  }
}
