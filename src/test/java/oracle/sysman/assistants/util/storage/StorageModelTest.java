/*
 * Builds DatabaseStorageAttributes from tablespace, datafile and redo log beans and checks the SQL
 * text their generators give. It also checks the names listed per container, and that a clone is a
 * copy the original does not share. Further tests check a redo group clone, the megabyte
 * conversion of a datafile size, a pluggable database statement, and the control file limits read
 * through a step context's SQL interface.
 */
package oracle.sysman.assistants.util.storage;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;

import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.step.TestStepContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A storage model is built, its SQL generated, and its parts cloned. */
class StorageModelTest
{
  @TempDir
  Path dir;

  /**
   * Builds a locally managed tablespace with one reusable datafile of sizeMB megabytes; the name
   * and container ID are set on both beans, so the file belongs to the same tablespace and
   * container.
   */
  private static StorageTablespaceBean tablespace(String name, int conId, String file, int sizeMB)
  {
    StorageTablespaceBean ts = new StorageTablespaceBean();
    ts.setTablespaceName(name);
    ts.setContainerID(conId);
    ts.setLocal(true);
    StorageDatafileBean df = new StorageDatafileBean();
    df.setName(file);
    df.setTablespace(name);
    df.setContainerID(conId);
    df.setSize(sizeMB);
    df.setSizeUnit(StorageEntity.MBYTES.stringValue());
    df.setReuse(true);
    ts.setDatafile(df);
    return ts;
  }

  @Test
  void modelGivesSqlAndClones() throws Exception
  {
    DatabaseStorageAttributes storage = new DatabaseStorageAttributes(new InitParamAttributes());
    StorageTablespaceBean system = tablespace("SYSTEM", 1, "/u01/orcl/system01.dbf", 700);
    // SYSTEM adds logging and autoextend by 10M; a maxSize of -1 comes out as MAXSIZE UNLIMITED in
    // the statement.
    system.setLogging(true);
    StorageDatafileBean systemFile = system.getDatafilesList().get(0);
    systemFile.setAutoExtend(true);
    systemFile.setIncrement(10);
    systemFile.setIncrementUnit(StorageEntity.MBYTES.stringValue());
    systemFile.setMaxSize(-1);
    StorageTablespaceBean temp = tablespace("TEMP", 1, "/u01/orcl/temp01.dbf", 20);
    // TEMP is temporary with uniform 1M extents, so its file is a TEMPFILE and the clause ends
    // with UNIFORM SIZE 1M.
    temp.setTemporary(true);
    temp.setAllocation(StorageTablespaceBean.UNIFORM_ALLOCATION);
    temp.setUniAllocationSize(1);
    temp.setUniAllocationSizeUnit(StorageEntity.MBYTES.stringValue());
    storage.addTablespace(system);
    storage.addTablespace(temp);
    // USERS exists in containers 1 and 3 and SALES only in 3, so the name lists below differ by
    // container.
    storage.addTablespace(tablespace("USERS", 1, "/u01/orcl/users01.dbf", 5));
    storage.addTablespace(tablespace("USERS", 3, "/u01/orcl/pdb1/users01.dbf", 5));
    storage.addTablespace(tablespace("SALES", 3, "/u01/orcl/pdb1/sales01.dbf", 5));

    assertEquals("CREATE SMALLFILE TABLESPACE \"SYSTEM\" LOGGING  DATAFILE  '/u01/orcl/system01.dbf' SIZE 700M REUSE "
                 + "AUTOEXTEND ON NEXT  10M MAXSIZE UNLIMITED  EXTENT MANAGEMENT LOCAL  SEGMENT SPACE MANAGEMENT  AUTO ",
                 storage.getTablespace("SYSTEM").getSQLGenerator().getDefinitionText());
    assertEquals("CREATE SMALLFILE TEMPORARY TABLESPACE \"TEMP\" TEMPFILE  '/u01/orcl/temp01.dbf' SIZE 20M REUSE "
                 + "EXTENT MANAGEMENT LOCAL UNIFORM SIZE 1M", storage.getTablespace("TEMP").getSQLGenerator().getDefinitionText());
    RedoLogGroupBean redo = new RedoLogGroupBean();
    redo.setGroupId("1");
    // 51200 KB is 51200 / 1024 = 50M in the SIZE clause; each member is written as its directory
    // followed by its file name.
    redo.setFileSize(51200);
    redo.setFileUnit(StorageEntity.KBYTES.stringValue());
    redo.setReuse(true);
    redo.addRedoMember("redo01.log", "/u01/orcl/");
    redo.addRedoMember("redo01b.log", "/u02/orcl/");
    storage.addRedoLogGroup(redo);
    assertEquals("('/u01/orcl/redo01.log','/u02/orcl/redo01b.log') SIZE 50M REUSE",
                 storage.getRedoLogBean("1").getSQLGenerator().filespecsClause());

    // Names come back sorted within the container asked for: SALES before USERS in container 3.
    assertArrayEquals(new String[] {"SALES", "USERS"}, storage.getTablespaceNames(3));
    assertArrayEquals(new String[] {"SYSTEM", "TEMP", "USERS"}, storage.getTablespaceNames(1));

    // The clone has its own datafile: setting it to 900 leaves the model's SYSTEM file at 700.
    StorageTablespaceBean copy = storage.getClonedTablespace("SYSTEM", 1);
    copy.getDatafilesList().get(0).setSize(900);
    assertEquals(700, storage.getTablespace("SYSTEM").getDatafilesList().get(0).getSize());
    storage.getCloneDatabaseBean().setDatafile(new CloneDataFileAttributes("/u01/orcl/undotbs01.dbf", "UNDOTBS1", "3", 200, "UNDO"));
    // The clone-template list hands out copies, so renaming one leaves the clone bean's file name
    // unchanged.
    CloneDataFileAttributes undo = storage.getClonedDatafilesForCloneTemplate().get(0);
    undo.setName("/u02/orcl/undotbs01.dbf");
    assertEquals("/u01/orcl/undotbs01.dbf", storage.getCloneDatabaseBean().getDatafiles().get(0).getName());
    // The size 200 given to the constructor reads back as 200 × 1024 = 204800, and the UNDO type
    // makes isUndo true.
    assertEquals(204800, undo.getSize());
    assertTrue(undo.isUndo());
  }

  /** A cloned redo log group keeps each member's template, alias, ordinal and new flag. */
  @Test
  void redoGroupCloneKeepsMemberDetails()
  {
    RedoLogGroupBean redo = new RedoLogGroupBean();
    RedoFile member = new RedoFile("redo01.log", "ONLINELOG", "redo_g1");
    member.setOrdinal((short) 2);
    member.isNew = true;
    redo.addRedoMember(member);
    // clone returns Object, hence the cast; the member is looked up by its file name.
    RedoFile copy = ((RedoLogGroupBean) redo.clone()).getRedoMember("redo01.log");
    assertEquals("ONLINELOG", copy.getASMTemplate());
    assertEquals("redo_g1", copy.getAlias());
    assertEquals(2, copy.getOrdinal());
    assertTrue(copy.isNew);
    assertNotSame(member, copy);
  }

  /** A datafile's size in megabytes as a float follows its size unit. */
  @Test
  void datafileSizeMBfloatFollowsItsUnit()
  {
    StorageDatafileBean file = new StorageDatafileBean();
    file.setSize(2048);
    // With no unit set, the size is already read as megabytes.
    assertEquals(2048.0f, file.getSizeMBfloat());
    file.setSizeUnit(StorageEntity.KBYTES.stringValue());
    // In kilobytes, 1536 / 1024 = 1.5.
    file.setSize(1536);
    Locale locale = Locale.getDefault();
    // Locale.setDefault changes the whole JVM, so the old default is put back in finally.
    Locale.setDefault(Locale.GERMANY);
    try
    {
      assertEquals(1.5f, file.getSizeMBfloat(), "rounded the same where the decimal mark is a comma");
    }
    finally
    {
      Locale.setDefault(locale);
    }
  }

  /** A pluggable database's generator writes the statement of the bean it was asked for. */
  @Test
  void pluggableDatabaseSqlIsOfItsBean() throws Exception
  {
    TestStepContext context = new TestStepContext(TestHome.create(dir), "orcl", dir.toString());
    // The admin user and password, OMF creation and the 2G storage limit all show up in the
    // statement; OMF gives file_name_convert=NONE.
    PluggableDatabaseBean pdb = new PluggableDatabaseBean("PDB2", 4, "1234");
    pdb.setAdminUserName("pdbadmin");
    pdb.setAdminUserPassword("Secret1");
    pdb.setCreateFromOMF();
    pdb.setPdbStorageMAXSize("2G");
    assertEquals("CREATE PLUGGABLE DATABASE \"PDB2\" ADMIN USER pdbadmin IDENTIFIED BY \"Secret1\" ROLES=(CONNECT)  "
                 + "file_name_convert=NONE  STORAGE ( MAXSIZE 2G MAX_SHARED_TEMP_SIZE UNLIMITED) ",
                 pdb.getSQLGenerator(context).getDefinitionText());
  }

  /** The control file's limits and the character set are read from the instance through a SQL engine. */
  @Test
  void controlFileLimitsAreReadFromTheInstance() throws Exception
  {
    TestStepContext context = new TestStepContext(TestHome.create(dir), "orcl", dir.toString());
    // Seeds the section table with five record types and the character set. getMaxInfo maps REDO
    // LOG to l_mlogf, REDO LOG MEMBER to l_mlogm, DATAFILE to l_mdatf, REDO THREAD to l_minst, LOG
    // HISTORY to l_mlogh and NLS_CHARACTERSET to l_chset.
    context.setUp("create table v$controlfile_record_section(type varchar2(28), records_total number)",
        "insert into v$controlfile_record_section values('REDO LOG', 16), ('REDO LOG MEMBER', 3), ('DATAFILE', 100), "
        + "('REDO THREAD', 8), ('LOG HISTORY', 292)", "create table nls_database_parameters(parameter varchar2(128), "
        + "value varchar2(64))", "insert into nls_database_parameters values('NLS_CHARACTERSET', 'AL32UTF8')", "commit");
    try
    {
      assertEquals(Map.of("l_mlogf", "16", "l_mlogm", "3", "l_mdatf", "100", "l_minst", "8", "l_mlogh", "292",
                          "l_chset", "AL32UTF8"), ControlFileBean.getMaxInfo(context.getStepSQLInterface()));
    }
    finally
    {
      // Releases the context's SQL session even when the assert fails.
      context.resetStepSQLInterface();
    }
  }
}
