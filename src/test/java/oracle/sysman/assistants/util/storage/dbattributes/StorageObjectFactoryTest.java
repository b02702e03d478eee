/*
 * Builds a small set of dictionary tables and views in a test instance under a temporary Oracle
 * home. It then has StorageObjectFactory read from them a tablespace, a temporary tablespace, a
 * datafile, the control files and a redo log group. The engine is connected and started before the
 * tables are created, and it is shut down in the finally block whatever the assertions do. The
 * expected values show the unit conversions the factory applies to byte and block counts.
 */
package oracle.sysman.assistants.util.storage.dbattributes;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.storage.ControlFileBean;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The storage of a database is read back from the dictionary views of its instance. */
@Timeout(120)
class StorageObjectFactoryTest
{
  @TempDir
  Path dir;

  @Test
  void storageIsReadFromTheInstance() throws Exception
  {
    SQLEngine engine = SQLEngine.getSQLEngine("orcl", new OracleHome(TestHome.create(dir).getPath()));
    try
    {
      // Connects as SYS with SYSDBA and no password; startup follows, and all the SQL runs after
      // both.
      engine.connect("SYS", null, "SYSDBA");
      engine.startup();
      // Every row leaves con_id null. The TEMP row carries uniform extents of 1048576 bytes, and
      // props$ names TEMP as the default temporary tablespace, which the TEMP assertions rely on.
      engine.executeSql(new String[] {"create schema sys",
          "create table sys.cdb_tablespaces(tablespace_name varchar2(30), con_id integer, contents varchar2(9), logging varchar2(9), "
          + "extent_management varchar2(10), block_size integer, segment_space_management varchar2(6), bigfile varchar2(3), "
          + "initial_extent integer, next_extent integer, min_extents integer, max_extents integer, pct_increase integer, "
          + "min_extlen integer, allocation_type varchar2(9))",
          "insert into sys.cdb_tablespaces values('USERS', null, 'PERMANENT', 'LOGGING', 'LOCAL', 8192, 'AUTO', 'NO', 65536, null, 1, 2147483645, null, 65536, 'SYSTEM')",
          "insert into sys.cdb_tablespaces values('TEMP', null, 'TEMPORARY', 'NOLOGGING', 'LOCAL', 8192, 'MANUAL', 'NO', 1048576, 1048576, 1, null, 0, 1048576, 'UNIFORM')",
          "create table sys.cdb_data_files(file_name varchar2(200), file_id integer, tablespace_name varchar2(30), bytes integer, "
          + "autoextensible varchar2(3), increment_by integer, maxblocks integer, con_id integer)",
          "insert into sys.cdb_data_files values('/u01/orcl/users01.dbf', 7, 'USERS', 5242880, 'YES', 160, 4194302, null)",
          "create view cdb_data_files as select * from sys.cdb_data_files",
          "create table sys.cdb_temp_files(file_name varchar2(200), file_id integer, tablespace_name varchar2(30), bytes integer, "
          + "status varchar2(7), autoextensible varchar2(3), increment_by integer, maxblocks integer, con_id integer)",
          "insert into sys.cdb_temp_files values('/u01/orcl/temp01.dbf', 1, 'TEMP', 20971520, 'ONLINE', 'NO', 0, 0, null)",
          "create table sys.cdb_free_space(file_id integer, tablespace_name varchar2(30), bytes integer, con_id integer)",
          "create table v$datafile(name varchar2(200), status varchar2(7), con_id integer)",
          "insert into v$datafile values('/u01/orcl/users01.dbf', 'ONLINE', null)",
          "create view sys.v_$datafile as select * from v$datafile",
          "create table sys.props$(name varchar2(30), value$ varchar2(30))",
          "insert into sys.props$ values('DEFAULT_TEMP_TABLESPACE', 'TEMP')",
          "create table v$controlfile(name varchar2(200))",
          "insert into v$controlfile values('/u01/orcl/control01.ctl')", "insert into v$controlfile values('/u02/orcl/control02.ctl')",
          "create table v$log(group# integer, thread# integer, bytes integer)", "insert into v$log values(1, 1, 52428800)",
          "create table v$logfile(group# integer, member varchar2(200))", "insert into v$logfile values(1, '/u01/orcl/redo01.log')",
          "commit"});

      StorageTablespaceBean users = (StorageTablespaceBean) StorageObjectFactory.getDatabaseObject(StorageTablespaceBean.class, engine, "USERS");
      assertTrue(users.isLocal() && users.isLogging() && users.isAutomaticSegmentSpaceManagement());
      assertEquals(8192, users.getBlockSize());
      // The initial_extent of 65536 bytes is reported in KB: 65536 / 1024 = 64.
      assertEquals(64, users.getInitSize());
      StorageDatafileBean usersFile = users.getDatafilesList().get(0);
      assertEquals("/u01/orcl/users01.dbf", usersFile.getName());
      // Within the tablespace, the file's 5242880 bytes are reported as 5 MB.
      assertEquals(5, usersFile.getSize());
      assertEquals("MB", usersFile.getSizeUnit());
      assertTrue(usersFile.isAutoExtend());
      // increment_by is 160 blocks, and at 8 KB a block that is 1280 KB.
      assertEquals(1280, usersFile.getIncrement());
      // maxblocks 4194302 times 8192 is 34359721984 bytes, or 32767.98 MB, shown as 32767 MB with
      // the fraction dropped.
      assertEquals(32767, usersFile.getMaxSize());
      assertEquals("MB", usersFile.getMaxSizeUnit());

      // The same lookup with an extra argument of 1. TEMP's file exists only in cdb_temp_files, so
      // the file size checked below comes from there.
      StorageTablespaceBean temp = (StorageTablespaceBean) StorageObjectFactory.getDatabaseObject(StorageTablespaceBean.class, engine, "TEMP", 1);
      assertTrue(temp.isTemporary() && temp.isDefaultTemp());
      assertEquals(StorageTablespaceBean.UNIFORM_ALLOCATION, temp.getAllocation());
      // A next_extent of 1048576 bytes gives a uniform allocation of 1024 KB.
      assertEquals(1024, temp.getUniAllocationSize());
      // The 20971520 bytes in cdb_temp_files are 20 MB.
      assertEquals(20, temp.getDatafilesList().get(0).getSize());
      assertFalse(temp.getDatafilesList().get(0).isAutoExtend());

      StorageDatafileBean file = (StorageDatafileBean) StorageObjectFactory.getDatabaseObject(StorageDatafileBean.class, engine, "/u01/orcl/users01.dbf");
      assertEquals("USERS", file.getTablespace());
      // Looked up on its own, the same file reports 5120: its 5242880 bytes in KB rather than MB.
      assertEquals(5120, file.getSize());
      // Lowers maxblocks, then reads the file again to see the smaller maximum size.
      engine.executeSql(new String[] {"update sys.cdb_data_files set maxblocks = 2560", "commit"});
      file = (StorageDatafileBean) StorageObjectFactory.getDatabaseObject(StorageDatafileBean.class, engine, "/u01/orcl/users01.dbf");
      assertEquals(20480, file.getMaxSize()); // 2560 blocks of 8 KB, under 100 MB: in KB
      assertEquals("KB", file.getMaxSizeUnit());
      ControlFileBean control = (ControlFileBean) StorageObjectFactory.getDatabaseObject(ControlFileBean.class, engine, null);
      // Control file rows are split into bare names here, and into directories that keep their
      // trailing slash, as the next line checks.
      assertArrayEquals(new String[] {"control01.ctl", "control02.ctl"}, control.getControlfileNames());
      assertEquals("/u02/orcl/", control.getcontrolFiles().get(1).getPath());
      // The redo group is looked up by its group number, passed as a string.
      RedoLogGroupBean redo = (RedoLogGroupBean) StorageObjectFactory.getDatabaseObject(RedoLogGroupBean.class, engine, "1");
      assertArrayEquals(new String[] {"redo01.log"}, redo.getRedoMemberNames());
      // The 52428800 bytes of group 1 in v$log are reported as 51200 KB.
      assertEquals(51200, redo.getFileSize());
    }
    finally
    {
      // Runs even if an assertion fails, so the instance started above is released.
      engine.done();
    }
  }
}
