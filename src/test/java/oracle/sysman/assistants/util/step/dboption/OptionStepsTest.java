/*
 * Runs database option steps on an instance started from a home built by TestHome, after each test
 * writes the option's scripts into that home. Each script records its arguments in a log table, so
 * the queries afterwards show which scripts ran, in what order and with what values. Steps run
 * through a TestStepContext whose messages list collects what would be shown to the user.
 * resetStepSQLInterface ends the step's session before the test's own engine reads results, and
 * the engine each test starts is closed in a finally block.
 */
package oracle.sysman.assistants.util.step.dboption;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import oracle.i18n.util.LocaleMapper;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.TestStepContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** Option steps run the scripts of the home on the instance, under the step's error policy. */
@Timeout(180)
class OptionStepsTest
{
  @TempDir
  Path dir;

  /**
   * Both are set by start, which every test calls first.
   */
  private File m_home;
  private TestStepContext m_context;

  /**
   * Takes the scripts as path/content pairs relative to the home; an odd count reads past the end
   * of the array at its last path. It starts the instance as SYS without a password, makes a
   * context that logs into logs, and registers OrdInstDBOptionStep for ORD_INST. The caller owns
   * the returned engine and must call done on it.
   */
  private SQLEngine start(String... scripts) throws Exception
  {
    m_home = TestHome.create(dir);
    for (int i = 0; i < scripts.length; i += 2)
    {
      Path script = m_home.toPath().resolve(scripts[i]);
      Files.createDirectories(script.getParent());
      Files.writeString(script, scripts[i + 1]);
    }
    SQLEngine engine = SQLEngine.getSQLEngine("orcl", new OracleHome(m_home.getPath()));
    engine.connect("SYS", null, "SYSDBA");
    engine.startup();
    m_context = new TestStepContext(m_home, "orcl", Files.createDirectories(dir.resolve("logs")).toString());
    // The registration lives in StepFactory, so it holds for any step that asks for ORD_INST.
    StepFactory.setBasicStep(StepID.ORD_INST, new OrdInstDBOptionStep());
    return engine;
  }

  @Test
  void spatialAndTextRunTheirScripts() throws Exception
  {
    // ordinst records its two arguments; with SPATIAL_TS set for SPATIAL below, the first row
    // reads ordinst SPATIAL_TS SYSAUX.
    SQLEngine engine = start("ord/admin/ordinst.sql", "create table opt_log(line varchar2(60));\ninsert into opt_log values('ordinst &1 &2');\n",
        "md/admin/mdinst.sql", "insert into opt_log values('mdinst');\n",
        "ctx/admin/catctx.sql", "create user CTXSYS identified by \"&1\";\ninsert into opt_log values('catctx &2 &3 &4');\n",
        "ctx/admin/defaults/dr0defin.sql", "create table dr_lang(lang varchar2(40));\ninsert into dr_lang values('&1');\ncommit;\n",
        "rdbms/admin/dbmsxdbt.sql", "insert into opt_log values('dbmsxdbt');\ncommit;\n");
    try
    {
      // Only Spatial gets a tablespace of its own. Text's catctx gets SYSAUX, SYSTEM and LOCK as
      // &2 to &4, while &1 becomes CTXSYS's password.
      m_context.getDBStorageAtributes().setOptionTablespace(StepID.SPATIAL, "SPATIAL_TS");
      new SpatialDBOptionStep().execute(m_context);
      new OracleTextDBOptionStep().execute(m_context);
      // Ends the step's session so that the engine can read the rows the step wrote.
      m_context.resetStepSQLInterface();
      assertArrayEquals(new String[] {"ordinst SPATIAL_TS SYSAUX", "mdinst", "catctx SYSAUX SYSTEM LOCK", "dbmsxdbt"},
                        engine.executeQuery("select line from opt_log"));
      // dr0defin receives the Oracle language of the default locale, upper-cased, as &1.
      assertEquals(LocaleMapper.getOraLanguage(Locale.getDefault()).toUpperCase(), engine.executeQuery("select lang from ctxsys.dr_lang")[0]);
      assertTrue(new File(m_context.getLoggingFolder(), "spatial.log").isFile());
      assertEquals(0, m_context.messages.size(), m_context.messages.toString());
    }
    finally
    {
      m_context.resetStepSQLInterface();
      engine.done();
    }
  }

  @Test
  void apexGetsItsSchemaPasswordWithoutWritingItToTheStepLog() throws Exception
  {
    // catapx takes the schema password as &1 and five more arguments, recorded as SYSAUX SYSAUX
    // SYSTEM /i/ NONE.
    SQLEngine engine = start("apex/catapx.sql", "create user FLOWS_030100 identified by \"&1\";\n"
        + "create table apx_log(line varchar2(60));\ninsert into apx_log values('catapx &2 &3 &4 &5 &6');\ncommit;\n");
    m_context.getCommonAttributes().setPassword("FLOWS_030100", "ApexPw9");
    try
    {
      new HTMLDBOptionStep().execute(m_context);
      m_context.resetStepSQLInterface();
      assertArrayEquals(new String[] {"catapx SYSAUX SYSAUX SYSTEM /i/ NONE"}, engine.executeQuery("select line from apx_log"));
      // Connecting with the password set in the common attributes proves the user was created with
      // it, while the log check below shows the password kept out of apex.log.
      engine.connect("FLOWS_030100", "ApexPw9");
      String log = Files.readString(dir.resolve("logs").resolve("apex.log"));
      assertFalse(log.contains("ApexPw9"), log);
      assertEquals(0, m_context.messages.size(), m_context.messages.toString());
    }
    finally
    {
      m_context.resetStepSQLInterface();
      engine.done();
    }
  }

  /** A non-ignorable error is shown and, answered with the default (ignore), the script goes on; a fatal one fails the step. */
  @Test
  void scriptErrorsFollowTheErrorPolicy() throws Exception
  {
    // ordinst first divides by zero, which gives ORA-01476, then prompts ORA-03113. The first
    // error is shown and ignored; the second fails the step before mdinst can run.
    SQLEngine engine = start("ord/admin/ordinst.sql", "select 1/0 from dual;\nprompt ORA-03113: end-of-file on communication channel\n",
        "md/admin/mdinst.sql", "create table md_log(line varchar2(20));\n");
    try
    {
      assertThrows(StepExecutionException.class, () -> new SpatialDBOptionStep().execute(m_context));
      assertEquals(2, m_context.messages.size(), m_context.messages.toString());
      assertTrue(m_context.messages.get(0).startsWith("ORA-01476"), m_context.messages.get(0));
      assertTrue(m_context.messages.get(1).startsWith("ORA-03113"), m_context.messages.get(1));
      m_context.resetStepSQLInterface();
      // A count of zero tables named MD_LOG confirms that mdinst was never reached.
      assertArrayEquals(new String[] {"0"}, engine.executeQuery("select count(*) from information_schema.tables where table_name='MD_LOG'"));
    }
    finally
    {
      m_context.resetStepSQLInterface();
      engine.done();
    }
  }

  /** Data Vault configured with the accounts set: both are created, the owner enforces it with its password. */
  @Test
  void dataVaultIsConfiguredAndEnforced() throws Exception
  {
    // catmac seeds both DV status rows as FALSE and exposes them through sys.dba_dv_status, which
    // needs the sys schema created on the next line.
    SQLEngine engine = start("rdbms/admin/catmac.sql", "create table dba_dv_status(name varchar2(30), status varchar2(5));\n"
        + "insert into dba_dv_status values('DV_CONFIGURE_STATUS', 'FALSE');\ninsert into dba_dv_status values('DV_ENABLE_STATUS', 'FALSE');\n"
        + "create view sys.dba_dv_status as select * from dba_dv_status;\ncommit;\n");
    engine.executeSql(new String[] {"create schema sys"});
    CommonAttributes attrs = m_context.getCommonAttributes();
    // Both the owner and the account manager are set, each with a password, so both accounts can
    // be created.
    attrs.setConfigureDV(true);
    attrs.setDVOwnerName("dvowner");
    attrs.setDVOwnerPassword("OwnerPw1");
    attrs.setDVAcctMgrName("dvacctmgr");
    attrs.setDVAcctMgrPassword("MgrPw1");
    try
    {
      new DataVaultOptionStep().execute(m_context);
      // configureDV and enforceDV run on the step's interface after the step itself, enforceDV
      // with true; afterwards each status query reports 1.
      DataVaultOptionStep.configureDV(attrs, m_context.getStepSQLInterface());
      DataVaultOptionStep.enforceDV(attrs, m_context.getStepSQLInterface(), true);
      m_context.resetStepSQLInterface();
      assertArrayEquals(new String[] {"1"}, engine.executeQuery(DataVaultOptionStep.DV_CONFIGURED_QUERY));
      assertArrayEquals(new String[] {"1"}, engine.executeQuery(DataVaultOptionStep.DV_ENFORCED_QUERY));
      // The account names come back upper-cased and sorted by the order by.
      assertArrayEquals(new String[] {"DVACCTMGR", "DVOWNER"},
                        engine.executeQuery("select user_name from information_schema.users where user_name like 'DV%' order by 1"));
      assertEquals(0, m_context.messages.size(), m_context.messages.toString());
    }
    finally
    {
      m_context.resetStepSQLInterface();
      engine.done();
    }
  }

  /** With consolidation on, the option's script runs through catcon in each container of the run list. */
  @Test
  void dataVaultRunsInEachContainer() throws Exception
  {
    // catmac records its two arguments; a row in both the root and PDB$SEED shows that it ran in
    // each container.
    SQLEngine engine = start("rdbms/admin/catmac.sql", "create table dv_log(line varchar2(60));\ninsert into dv_log values('catmac &1 &2');\ncommit;\n");
    engine.executeSql(new String[] {"create table v$containers(name varchar2(128))", "insert into v$containers values('CDB$ROOT')",
        "insert into v$containers values('PDB$SEED')", "create schema \"PDB$SEED\"", "commit"});
    m_context.getCommonAttributes().setEnableDBConsolidation(true);
    m_context.getCommonAttributes().getDBOptions().put(StepID.DV, Boolean.TRUE);
    m_context.getCommonAttributes().getPDBOptions().put(StepID.DV, Boolean.TRUE);
    try
    {
      new DataVaultOptionStep().execute(m_context);
      // No session reset comes before these reads; catmac commits its own insert.
      assertArrayEquals(new String[] {"catmac SYSAUX SYSTEM"}, engine.executeQuery("select line from dv_log"));
      assertArrayEquals(new String[] {"catmac SYSAUX SYSTEM"}, engine.executeQuery("select line from \"PDB$SEED\".dv_log"));
      assertEquals(0, m_context.messages.size(), m_context.messages.toString());
    }
    finally
    {
      m_context.resetStepSQLInterface();
      engine.done();
    }
  }
}
