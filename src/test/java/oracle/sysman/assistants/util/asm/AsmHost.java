package oracle.sysman.assistants.util.asm;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.sysman.assistants.util.DatabaseValidator;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * An assistant's context for the ASM tests: a home copied from stubs/home (also the ORACLE_HOME property), an
 * ORACLE_BASE beside it, the SYS password, and the messages shown. reset() undoes what the tests set JVM-wide.
 */
public class AsmHost extends StepContext
{
  public final File home;
  /**
   * create() calls TestHome.oratab() before constructing, so this property is read after that
   * call.
   */
  public final File oratab = new File(System.getProperty("ORATAB_FILE"));
  public final List<String> messages = new ArrayList<String>();
  private final MessageHandler m_handler = new MessageHandler("test")
  {
    // Records the message and returns the default choice, so no call waits for a user.
    public int showMessage(String error, String subTitle, int type, int choice, int defChoice)
    {
      messages.add(error);
      return defChoice;
    }
  };

  private AsmHost(File home)
  {
    super(home.getPath());
    this.home = home;
    // ORACLE_BASE is a "base" folder beside the home, e.g. home dir/h gives dir/base.
    getCommonAttributes().setVariable("ORACLE_BASE", new File(home.getParentFile(), "base").getPath());
    getCommonAttributes().setPassword(CommonAttributes.SYSDBA_USER_NAME, "Welcome1");
  }

  public static AsmHost create(Path dir) throws IOException
  {
    File home = TestHome.create(dir);
    TestHome.oratab();
    // ORACLE_HOME is set JVM-wide; reset() clears it.
    System.setProperty("ORACLE_HOME", home.getPath());
    return new AsmHost(home);
  }

  public String getScriptName() { return "asm"; }
  public String getLoggingFolder() { return home.getPath(); }
  public MessageHandler getMessageHandler() { return m_handler; }
  public DatabaseValidator getDatabaseValidator() { return null; }
  public Step[] getSteps() { return new Step[0]; }
  public StepSQLInterface getStepSQLInterface() { return null; }
  public void resetStepSQLInterface() {}
  public PerlEngine createPerlEngine() { return null; }

  /** Names the clusterware file, holding these lines ("key=value"); its home is this home unless they name one. */
  public void clusterware(String... lines) throws IOException
  {
    // The file sits beside the home, inside the test's temporary folder.
    Path file = home.toPath().resolveSibling("crs.properties");
    List<String> all = new ArrayList<String>(List.of("crs.home=" + home));
    all.addAll(List.of(lines));
    Files.write(file, all);
    System.setProperty("stubs.clusterware", file.toString());
    // The helper is built after the property is set, so it reads this file.
    HAUtils.getInstance(home.getPath(), false);
  }

  public static String node()
  {
    return ClusterRegistry.localNode();
  }

  /**
   * Back to a machine without clusterware or ORACLE_HOME; drops the shared ASM and clusterware helper objects and ends
   * the sessions left open, which would otherwise write to their instance's files while the test's folder is removed.
   */
  public static void reset() throws ReflectiveOperationException
  {
    ASMInstance.cleanup();
    ASMInstance.destroy();
    // All descendants are signalled first, then awaited, so they end together rather than one by
    // one.
    ProcessHandle.current().descendants().forEach(ProcessHandle::destroy);
    // Waiting for exit keeps a session from writing into the folder while JUnit deletes it.
    ProcessHandle.current().descendants().forEach(p -> p.onExit().join());
    // The next test connects with a new engine instead of one bound to a removed home.
    ASMInstance.m_sqlEngine = null;
    System.clearProperty("stubs.clusterware");
    System.clearProperty("ORACLE_HOME");
    // The private singleton is cleared so the next HAUtils.getInstance builds anew from the
    // current properties.
    Field shared = HAUtils.class.getDeclaredField("s_instance");
    shared.setAccessible(true);
    shared.set(null, null);
  }

  /** Starts the instance sid of the home and makes the views the ASM queries read; then runs the statements. */
  public void asmInstance(String sid, String... statements) throws Exception
  {
    // The instance starts first; the view columns match the inserts the tests pass, e.g. seven for
    // v$asm_diskgroup.
    List<String> all = new ArrayList<String>(List.of("startup",
        "create table v$parameter(name varchar2(80), value varchar2(512), isdefault varchar2(9))",
        "insert into v$parameter values('instance_type', 'asm', 'FALSE')",
        "create table v$asm_diskgroup(group_number number(4), name varchar2(30), state varchar2(12), type varchar2(6), "
        + "total_mb number(10), free_mb number(10), usable_file_mb number(10))",
        "create table v$asm_disk(group_number number(4), path varchar2(256), header_status varchar2(12), "
        + "os_mb number(10))",
        "create table v$asm_template(group_number number(4), name varchar2(30))"));
    all.addAll(List.of(statements));
    // commit is the last statement, so sql() runs it as the query.
    all.add("commit");
    sql(sid, all.toArray(new String[0]));
  }

  /** Runs statements in the instance sid of the home as SYSDBA; the rows of the last one. */
  public String[] sql(String sid, String... statements) throws Exception
  {
    SQLPlusEngine engine = new SQLPlusEngine(sid, new OracleHome(home.getPath()));
    try
    {
      // Empty user and password, connecting as SYSDBA.
      engine.connect("", "", "SYSDBA");
      // All statements but the last are executed; the last is run as a query. At least one is
      // needed, or statements[-1] throws ArrayIndexOutOfBoundsException.
      for (int i = 0; i < statements.length - 1; i++)
        engine.executeSql(statements[i]);
      return engine.executeQuery(statements[statements.length - 1]);
    }
    finally
    {
      // The session ends even when a statement fails.
      engine.done();
    }
  }
}
