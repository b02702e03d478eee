/*
 * Runs HASIDBRegistrationStep against a clusterware registry that is kept in a properties file
 * named by the stubs.clusterware system property. After each run the file is read back to see what
 * was registered. HAUtils.getInstance is called for the home after the property is set and again
 * after it is cleared, so both calls see the current setting. The same TestStepContext, with SID
 * orcl and the temp folder as its log folder, serves both tests.
 */
package oracle.sysman.assistants.util.step.hasi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.TestStepContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A single-instance database is registered in the clusterware, and removed again on cancel. */
class HASIDBRegistrationStepTest
{
  @TempDir
  Path dir;

  private Path m_registry;
  private TestStepContext m_context;
  private File m_home;

  @BeforeEach
  void clusterware() throws Exception
  {
    // The registry starts as an empty file.
    m_registry = Files.writeString(dir.resolve("crs.properties"), "");
    System.setProperty("stubs.clusterware", m_registry.toString());
    m_home = TestHome.create(dir);
    HAUtils.getInstance(m_home.getPath());
    m_context = new TestStepContext(m_home, "orcl", dir.toString());
  }

  @AfterEach
  void noClusterware()
  {
    System.clearProperty("stubs.clusterware");
    HAUtils.getInstance(m_home.getPath());
  }

  private Properties registry() throws Exception
  {
    Properties p = new Properties();
    // Loads every key the step wrote, so tests check single properties or that none are left.
    try (Reader in = new FileReader(m_registry.toFile()))
    {
      p.load(in);
    }
    return p;
  }

  @Test
  void databaseIsRegisteredDisabledAndRemovedOnCancel() throws Exception
  {
    HASIDBRegistrationStep step = new HASIDBRegistrationStep();
    step.execute(m_context);
    Properties crs = registry();
    assertEquals(m_home.getPath(), crs.getProperty("database.orcl.home"));
    assertEquals("SIDB", crs.getProperty("database.orcl.type"));
    assertEquals("orcl", crs.getProperty("database.orcl.dbname"));
    // Only the part after the colon is checked.
    assertTrue(crs.getProperty("database.orcl.instances").endsWith(":orcl"));
    // The database is registered but not enabled.
    assertEquals("false", crs.getProperty("database.orcl.enabled"));
    assertEquals("orcl", crs.getProperty("database.orcl.serverpools"));

    // Cancel removes every key the registration wrote, leaving the file empty.
    step.cancel(m_context);
    assertTrue(registry().isEmpty(), registry().toString());
  }

  /** When the database object cannot be made, the step fails with that error and registers nothing. */
  @Test
  void failureBeforeRegistrationFailsTheStep() throws Exception
  {
    // Without a SID the database object cannot be made; the error names SID, and no database. key
    // is written.
    m_context.getCommonAttributes().setVariable("SID", null);
    StepExecutionException e = assertThrows(StepExecutionException.class, () -> new HASIDBRegistrationStep().execute(m_context));
    assertTrue(e.getMessage().contains("SID"), e.getMessage());
    assertFalse(registry().stringPropertyNames().stream().anyMatch(k -> k.startsWith("database.")));
  }
}
