package oracle.sysman.assistants.util.rmanEngine;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.TestHome;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(120)
class RMANEngineTest
{
  @TempDir
  Path dir;

  /**
   * After a fatal error the engine starts RMAN again and connects it before the next command; the spool set
   * before gets the output of both.
   */
  @Test
  void reconnectsAfterAFatalError() throws Exception
  {
    RMANEngine engine = RMANEngine.getRMANEngine("orcl", new OracleHome(TestHome.create(dir).getPath()));
    try
    {
      engine.connect("SYS", "se'cret");
      engine.setSpool(dir.resolve("rman.log").toString());
      engine.startup("nomount");
      RMANFatalErrorException e = assertThrows(RMANFatalErrorException.class, () -> engine.startup("nomount"));
      assertTrue(e.getMessage().contains("ORA-01081"), e.getMessage());
      engine.shutdown(RMANEngine.SHUTDOWN_MODE_ABORT);
      engine.startup("mount");
    }
    finally
    {
      engine.done();
    }
    String spool = Files.readString(dir.resolve("rman.log"));
    assertTrue(spool.contains("instance started") && spool.contains("ORA-01081") && spool.contains("Database mounted"), spool);
  }

  /** After a fatal error the connection made by connectPrimaryDB is made again before the next command. */
  @Test
  void reconnectsToThePrimaryAfterAFatalError() throws Exception
  {
    RMANEngine engine = RMANEngine.getRMANEngine("orcl", new OracleHome(TestHome.create(dir).getPath()));
    try
    {
      engine.connectPrimaryDB("SYS", "secret", "SYSDBA", "orcl");
      engine.startup("nomount");
      assertThrows(RMANFatalErrorException.class, () -> engine.startup("nomount"));
      engine.shutdown(RMANEngine.SHUTDOWN_MODE_ABORT);
    }
    finally
    {
      engine.done();
    }
  }

  /** After a fatal error the target connection and the auxiliary one are each made again, as what they were. */
  @Test
  void reconnectsTheTargetAndTheAuxiliaryAfterAFatalError() throws Exception
  {
    File home = TestHome.create(dir);
    RMANEngine engine = RMANEngine.getRMANEngine("orcl", new OracleHome(home.getPath()));
    try
    {
      engine.connect("SYS", "secret");
      engine.connectAuxilary("SYS", "secret", "SYSDBA", "orcl");
      engine.startup("nomount");
      assertThrows(RMANFatalErrorException.class, () -> engine.startup("nomount"));
      engine.shutdown(RMANEngine.SHUTDOWN_MODE_ABORT);
    }
    finally
    {
      engine.done();
    }
    String log = Files.readString(home.toPath().resolve("dbs/stubdb/orcl.rman.log"));
    assertTrue(log.contains("connect target ******;\nconnect auxiliary ******;\nshutdown abort;"), log);
  }
}
