/*
 * Exercises the two PasswordChangeDialog classes, the grid one in this package and the one under
 * wizard, against accounts set up before each test, with SCOTT locked. Each test builds the dialog
 * on the event thread, then shows it modally from a thread of its own through async. Once the
 * dialog is showing, the test finds its table and edits the lock and password cells on the event
 * thread. It clicks OK and polls until the dialog closes. Results are read through a second
 * context with its own session, so they show only what the dialog has committed. closeAll disposes
 * any windows a failed test leaves open.
 */
package oracle.sysman.assistants.util;

import static oracle.sysman.assistants.util.UiSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import oracle.ewt.grid.Grid;
import oracle.sysman.assistants.util.step.TestStepContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** Both password management dialogs change passwords and locks of the accounts in the database. */
@Timeout(120)
class PasswordDialogsTest
{
  @TempDir
  Path dir;
  /**
   * Rebuilt for each test in accounts(); its messages list collects what the dialog reports, and
   * it is used in assertion texts.
   */
  private TestStepContext m_context;

  @BeforeEach
  void accounts() throws Exception
  {
    m_context = new TestStepContext(TestHome.create(dir), "orcl", dir.toString());
    // SYS is inserted directly; SYSTEM, HR and SCOTT are created as users, and SCOTT is then
    // locked.
    m_context.setUp("create table dba_users(username varchar2(128), account_status varchar2(32),"
        + " authentication_type varchar2(8) default 'PASSWORD', common varchar2(3) default 'NO')",
        "insert into dba_users(username, account_status) values('SYS', 'OPEN')",
        "create user system identified by manager", "create user hr identified by hr",
        "create user scott identified by tiger", "alter user scott account lock", "commit");
  }

  @AfterEach
  void close() throws Exception
  {
    closeAll();
  }

  /**
   * Scans column 0 for the user name and fails the test naming the user, rather than returning a
   * row index that is not in the table.
   */
  private static int row(JTable table, String user)
  {
    for (int i = 0; i < table.getRowCount(); i++)
      if (user.equals(table.getValueAt(i, 0)))
        return i;
    throw new AssertionError("no row " + user);
  }

  /** Whether the lock column of the row shows its mark (the cell rendered at the mark's size). */
  private static boolean marked(JTable table, int row) throws Exception
  {
    // A one-element array lets the lambda that runs on the event thread hand the renderer
    // component back to this thread.
    java.awt.Component[] cell = new java.awt.Component[1];
    edt(() -> {
      cell[0] = table.prepareRenderer(table.getCellRenderer(row, 1), row, 1);
      // A freshly prepared renderer has no size, and paintsImage only inspects the overlap with a
      // 16 by 16 image, so the size is set to match.
      cell[0].setSize(16, 16);
    });
    return paintsImage(cell[0]);
  }

  /** The accounts as a new session reads them, the dialog's session still open. */
  private void assertAccounts(String... expected) throws Exception
  {
    // A second context on the same home and SID, connected as SYS with SYSDBA, so the check sees
    // what another session can read.
    TestStepContext other = new TestStepContext(new File(m_context.getCommonAttributes().getOracleHome()), "orcl", dir.toString());
    try
    {
      other.getStepSQLInterface().connect("SYS", "", "SYSDBA");
      assertArrayEquals(expected, other.getStepSQLInterface().executeQuery(
          "select username || ' ' || account_status from dba_users order by username"));
    }
    finally
    {
      // Done in finally so the second context's SQL interface is reset even when the assertion
      // fails.
      other.resetStepSQLInterface();
    }
  }

  @Test
  void gridDialogUnlocksAndSetsAPassword() throws Exception
  {
    // Array holder: the dialog is built on the event thread and must be reachable from the test
    // thread.
    PasswordChangeDialog[] dialog = new PasswordChangeDialog[1];
    edt(() -> dialog[0] = new PasswordChangeDialog(m_context, new Frame(), null, "pswd"));
    // setVisible on a modal dialog blocks until the dialog closes, so it runs on its own thread;
    // showing() then waits up to 10 s for the window.
    async(() -> { dialog[0].setVisible(true); return null; });
    JTable table = find(showing(PasswordChangeDialog.class), Grid.class, g -> true);
    // Column 1 holds the lock flag: SCOTT, locked in setup, shows TRUE, and only its row is
    // expected to paint the lock mark.
    assertEquals(Boolean.TRUE, table.getValueAt(row(table, "SCOTT"), 1));
    assertTrue(marked(table, row(table, "SCOTT")) && !marked(table, row(table, "HR")));
    List<Integer> repainted = new ArrayList<Integer>();
    // Records the column of each model change; after refresh only the two password columns, 2 and
    // 3, are expected to be reported.
    table.getModel().addTableModelListener(e -> repainted.add(e.getColumn()));
    edt(dialog[0]::refresh);
    assertEquals(List.of(2, 3), repainted);

    int scott = row(table, "SCOTT");
    // Unlocks SCOTT and enters a password and a confirmation that differ (x against y), so the
    // first OK must be refused.
    edt(() -> {
      table.setValueAt(Boolean.FALSE, scott, 1);
      table.setValueAt("Tiger#123x", scott, 2);
      table.setValueAt("Tiger#123y", scott, 3);
    });
    click(dialog[0], "OK");
    // Polls up to 5 s (100 × 50 ms) for a message; the first message must name SCOTT, the account
    // whose entries differ.
    for (int i = 0; i < 100 && m_context.messages.isEmpty(); i++)
      Thread.sleep(50);
    assertTrue(m_context.messages.get(0).contains("SCOTT"), m_context.messages.toString());
    // With the confirmation now equal to the password, the second OK is expected to apply the
    // changes and close the dialog.
    edt(() -> table.setValueAt("Tiger#123x", scott, 3));
    click(dialog[0], "OK");
    // Polls up to 10 s (200 × 50 ms) for the dialog to close.
    for (int i = 0; i < 200 && dialog[0].isShowing(); i++)
      Thread.sleep(50);
    assertFalse(dialog[0].isShowing(), m_context.messages.toString());
    // Only SCOTT's status changes, from locked to OPEN.
    assertAccounts("HR OPEN", "SCOTT OPEN", "SYS OPEN", "SYSTEM OPEN");
    assertTrue(new PasswordConfiguration(m_context).checkPassword("SCOTT", "Tiger#123x", null));
  }

  @Test
  void wizardDialogSetsTheSystemPasswordAndLocksAnAccount() throws Exception
  {
    oracle.sysman.assistants.util.wizard.PasswordChangeDialog[] dialog =
        new oracle.sysman.assistants.util.wizard.PasswordChangeDialog[1];
    // The third argument is false here; the dialog is shown the same way as the grid dialog.
    edt(() -> dialog[0] = new oracle.sysman.assistants.util.wizard.PasswordChangeDialog(m_context, new Frame(), false));
    async(() -> { dialog[0].setVisible(true); return null; });
    JTable table = find(showing(oracle.sysman.assistants.util.wizard.PasswordChangeDialog.class), JTable.class, t -> true);
    assertTrue(marked(table, row(table, "SCOTT")) && !marked(table, row(table, "HR")));
    edt(() -> {
      // Locks HR and gives SYSTEM a matching password and confirmation, so a single OK is expected
      // to succeed.
      table.setValueAt(Boolean.TRUE, row(table, "HR"), 1);
      table.setValueAt("Manager#42", row(table, "SYSTEM"), 2);
      table.setValueAt("Manager#42", row(table, "SYSTEM"), 3);
    });
    click(dialog[0], "OK");
    for (int i = 0; i < 200 && dialog[0].isShowing(); i++)
      Thread.sleep(50);
    assertFalse(dialog[0].isShowing(), m_context.messages.toString());
    // HR is expected to be LOCKED without EXPIRED, and SCOTT stays LOCKED.
    assertAccounts("HR LOCKED", "SCOTT LOCKED", "SYS OPEN", "SYSTEM OPEN");
    // Besides changing the database password, the wizard dialog is expected to store the new
    // SYSTEM password in the common attributes.
    assertEquals("Manager#42", m_context.getCommonAttributes().getPassword("SYSTEM"));
    assertTrue(new PasswordConfiguration(m_context).checkPassword("SYSTEM", "Manager#42", null));
  }
}
