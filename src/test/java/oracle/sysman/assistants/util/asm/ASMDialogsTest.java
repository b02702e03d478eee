/*
 * Tests the ASM credentials dialog and the available disk group dialog against a home with a
 * running ASM instance. Each test first builds that home: two 4 MiB disk files, an ASM state file
 * placing d1 in DATA and d2 in FRA, and clusterware entries that put an ONLINE +ASM instance on
 * this node. It then opens the dialog on the event thread and shows it from another thread. It
 * drives the dialog through UiSupport helpers and checks both the messages the Recorder caught and
 * the values the dialog hands back.
 */
package oracle.sysman.assistants.util.asm;

import static oracle.sysman.assistants.util.UiSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;

import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.UiSupport;
import oracle.sysman.assistants.util.step.StepContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The ASM credentials and disk group selection dialogs over the home's ASM (kfod state, password file). */
@Timeout(120)
class ASMDialogsTest
{
  @TempDir
  Path dir;
  /**
   * The shared home and clusterware registration; AsmHost.reset() in reset() undoes what create()
   * and clusterware() set JVM-wide.
   */
  private AsmHost m_host;
  /**
   * Catches every message the dialogs raise and answers with its answer field.
   */
  private final UiSupport.Recorder m_handler = new UiSupport.Recorder(new Frame());
  private StepContext m_context;

  @BeforeEach
  void asm() throws Exception
  {
    m_host = AsmHost.create(dir);
    m_host.clusterware("asm.+ASM.home=" + m_host.home, "asm.+ASM.instances=" + AsmHost.node() + ":+ASM",
        "asm.+ASM.state=ONLINE");
    Path disks = Files.createDirectories(dir.resolve("disks"));
    for (String d : new String[] {"d1", "d2"})
      try (RandomAccessFile f = new RandomAccessFile(disks.resolve(d).toFile(), "rw"))
      {
        // 4L << 20 is 4194304 bytes, so each disk file is 4 MiB.
        f.setLength(4L << 20);
      }
    Files.createDirectories(m_host.home.toPath().resolve("asm"));
    // The diskstring pattern d* matches both disk files, and each disk line ties one of them to a
    // group.
    Files.writeString(m_host.home.toPath().resolve("asm/state"), "diskstring " + disks + "/d*\n"
        + "group DATA EXTERN 1 19.0.0.0.0 19.0.0.0.0\ngroup FRA EXTERN 2 19.0.0.0.0 19.0.0.0.0\n"
        + "disk " + disks + "/d1 MEMBER DATA\ndisk " + disks + "/d2 MEMBER FRA\n");
    // Called only once the disk files, state file and clusterware entries exist.
    ASMUtils.getASMUtils().initialize();
    m_context = UiSupport.context(m_host.home, m_handler);
  }

  @AfterEach
  void reset() throws Exception
  {
    // closeAll() closes any dialog a failed assertion left open before the JVM-wide ASM and
    // clusterware state is cleared.
    closeAll();
    AsmHost.reset();
  }

  @Test
  void credentialsAreCheckedAgainstTheASMPasswordFile() throws Exception
  {
    // The stored digest is SHA-256 over the salt field s1 followed by the password, so only
    // Asm#Pass1 matches the entry written on the next line.
    byte[] hash = MessageDigest.getInstance("SHA-256").digest("s1Asm#Pass1".getBytes(StandardCharsets.UTF_8));
    Files.writeString(m_host.home.toPath().resolve("dbs/orapw+ASM"), "format=12\nASMSNMP:s1:" + HexFormat.of().formatHex(hash) + "\n");
    // A failed check shows a message; the Recorder returns ABORT_PRESSED for it, and the dialog
    // stays open (checked below).
    m_handler.answer = MessageHandler.ABORT_PRESSED;
    ASMCredentialsDialog[] dialog = new ASMCredentialsDialog[1];
    // A one-element array lets the event-thread lambda set the dialog, since a lambda can only
    // capture effectively final locals.
    edt(() -> dialog[0] = new ASMCredentialsDialog(m_context, new ASMAttributes(m_context), "ASM needs its monitoring user"));
    // A modal setVisible(true) blocks until the dialog closes, so it runs off the test thread.
    async(() -> { dialog[0].setVisible(true); return null; });
    assertEquals("ASM Credentials", showing(ASMCredentialsDialog.class).getTitle());
    LWPasswordField password = find(dialog[0], LWPasswordField.class, f -> true);

    edt(() -> password.setText("wrong"));
    click(dialog[0], "OK");
    assertTrue(dialog[0].isShowing());
    assertTrue(m_handler.messages.get(0).startsWith("Passwords cannot be verified because:"), m_handler.messages.toString());

    edt(() -> password.setText("Asm#Pass1"));
    click(dialog[0], "OK");
    assertFalse(dialog[0].isShowing());
    assertFalse(dialog[0].isCancelled());
    // Still the one message from the wrong password; the accepted password adds none.
    assertEquals(1, m_handler.messages.size());
    assertEquals("Asm#Pass1", m_context.getCommonAttributes().getPassword("ASMSNMP"));
  }

  @Test
  void diskGroupChosenFromTheList() throws Exception
  {
    AvailableDGDialog[] dialog = new AvailableDGDialog[1];
    edt(() -> dialog[0] = new AvailableDGDialog(m_context));
    async(() -> { dialog[0].setVisible(true); return null; });
    showing(AvailableDGDialog.class);
    SpreadTable table = find(dialog[0], SpreadTable.class, t -> true);
    // Column 1 holds the group names in state-file order, and column 0 a Boolean that is TRUE for
    // the first row.
    assertEquals(List.of("DATA", "FRA"), List.of(table.getValueAt(0, 1), table.getValueAt(1, 1)));
    assertEquals(Boolean.TRUE, table.getValueAt(0, 0));

    // Selecting row 1 picks FRA; getSelectedDiskGroup returns it with a leading '+'.
    edt(() -> table.getGrid().getGridSelection().setRowSelected(1, true));
    click(dialog[0], "OK");
    assertFalse(dialog[0].isShowing());
    assertEquals("+FRA", dialog[0].getSelectedDiskGroup());
  }
}
