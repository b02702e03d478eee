/*
 * Drives PasswordConfiguration against accounts the test context creates: a dba_users table with
 * SYS and SYSTEM rows, users made by create user, and one account switched to EXTERNAL
 * authentication. lockAccounts runs first with HR kept open, and the statuses are read back by
 * query. The test then unlocks SCOTT and gives it a new password. Last, it checks that a password
 * check on the external account, and a password holding a double quote, each raise
 * SQLFatalErrorException.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.TestStepContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(120)
class PasswordConfigurationTest
{
  @TempDir
  Path dir;

  /** After creation every account but SYS, SYSTEM, the demo accounts and those kept is locked; one is opened again. */
  @Test
  void locksAccountsAndOpensOneAgain() throws Exception
  {
    TestStepContext context = new TestStepContext(TestHome.create(dir), "orcl", dir.toString());
    context.setUp("create table dba_users(username varchar2(128), account_status varchar2(32),"
        + " authentication_type varchar2(8) default 'PASSWORD', common varchar2(3) default 'NO')",
        "insert into dba_users(username, account_status) values('SYS', 'OPEN')",
        "insert into dba_users(username, account_status) values('SYSTEM', 'OPEN')",
        "create user scott identified by tiger", "create user hr identified by hr", "create user dip identified by dip",
        "create user ops$ext identified by x", "update dba_users set authentication_type='EXTERNAL' where username='OPS$EXT'",
        "commit");

    PasswordConfiguration accounts = new PasswordConfiguration(context);
    accounts.lockAccounts(new ArrayList<String>(List.of("HR")));
    // Expected after locking: SCOTT becomes EXPIRED & LOCKED, HR stays OPEN because it was passed
    // in, DIP stays OPEN, and the external OPS$EXT is LOCKED without EXPIRED.
    assertArrayEquals(new String[] {"SYS OPEN", "SYSTEM OPEN", "SCOTT EXPIRED & LOCKED", "HR OPEN", "DIP OPEN",
        "OPS$EXT LOCKED"}, context.getStepSQLInterface().executeQuery("select username || ' ' || account_status from dba_users"));
    assertTrue(accounts.isLocked("SCOTT"));

    // The unlock comes before setPassword, and SCOTT is then expected to read as unlocked.
    accounts.setAccountLocked("SCOTT", false);
    accounts.setPassword("SCOTT", "Tiger123");
    assertFalse(accounts.isLocked("SCOTT"));
    assertTrue(accounts.isLocked("OPS$EXT"));
    // All six rows count, SYS and SYSTEM included.
    assertEquals(6, accounts.getAllUsers().length);
    assertTrue(accounts.checkPassword("SCOTT", "Tiger123", null));
    assertThrows(SQLFatalErrorException.class, () -> accounts.checkPassword("OPS$EXT", "x", null));
    // A password containing a double quote is expected to fail with SQLFatalErrorException rather
    // than being sent as typed.
    assertThrows(SQLFatalErrorException.class, () -> accounts.setPassword("SCOTT", "a\"b"));
  }
}
