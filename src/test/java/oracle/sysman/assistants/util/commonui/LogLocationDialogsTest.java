/*
 * Tests the archive and redo log location dialogs in both toolkits, plus the disk group selection
 * dialog. The EWT dialog and the Swing archive dialog reject bad archive formats with a message
 * and write their destinations into the init parameters. The next dialog reads those values back.
 * The disk group test builds an ASM home and a clusterware file by hand, then clears the shared
 * ASMUtils so the groups are loaded from that home. close() clears the clusterware property, the
 * HAUtils home and the shared ASMUtils, so one test's setup does not leak into the next.
 */
package oracle.sysman.assistants.util.commonui;

import static oracle.sysman.assistants.util.UiSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ResourceBundle;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.assistants.util.SpreadTableExt;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.StepContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The archive and redo log location dialogs (both toolkits) and the disk group choice. */
class LogLocationDialogsTest
{
  /**
   * Button and checkbox labels come from the same bundle the dialogs use, so clicks find them by
   * their text.
   */
  private final ResourceBundle strings = UtilResource.getUtilResource().getStringResource();
  private final String ok = strings.getString("OK_BUTTON");

  @AfterEach
  void close() throws Exception
  {
    closeAll();
    System.clearProperty("stubs.clusterware");
    // Passing a null home drops the clusterware home set by the disk group test.
    HAUtils.getInstance(null, false);
    shareAsm(null);
  }

  /**
   * Sets the private static ASMUtils.m_instance through reflection; a null makes the next caller
   * build a new instance.
   */
  private static void shareAsm(ASMUtils utils) throws Exception
  {
    Field f = ASMUtils.class.getDeclaredField("m_instance");
    f.setAccessible(true);
    f.set(null, utils); // the next user loads the disk groups afresh
  }

  /**
   * Returns null for a parameter not marked included, so a cleared destination reads as null
   * rather than as an old value.
   */
  private static String param(StepContext c, String name)
  {
    DBParameter p = c.getInitParamAttributes().getDBParameter(name);
    return p.isInclude() ? p.getStringValue() : null;
  }

  @Test
  @Timeout(60)
  void archiveAndRedoLocationsGoIntoTheInitParameters(@TempDir Path dir) throws Exception
  {
    Recorder handler = new Recorder(new Frame());
    StepContext context = context(TestHome.create(dir), handler);
    String arch = dir.resolve("arch").toString();
    // The EWT-toolkit dialog from the util package; the Swing dialog of this package is used
    // further on.
    oracle.sysman.assistants.util.MultiplexOMFLocationsDialog ewt =
        new oracle.sysman.assistants.util.MultiplexOMFLocationsDialog(context, null, true);
    CompletableFuture<Void> shown = async(() -> { ewt.setVisible(true); return null; });
    showing(oracle.sysman.assistants.util.MultiplexOMFLocationsDialog.class);
    // The only text field in this dialog is the archive format.
    LWTextField format = find(ewt, LWTextField.class, f -> true);
    // The default archive format before any edit.
    assertEquals("%t_%s_%r.dbf", format.getText());
    // %x is not an accepted format element, so the first OK must be refused.
    edt(() -> { find(ewt, SpreadTableExt.class, t -> true).setValueAt(arch, 0, 0); format.setText("arch_%x.arc"); });
    click(ewt, strings.getString("AUTOMATIC_ARCHIVAL"));
    click(ewt, ok);
    // The refused OK leaves the dialog open with one message recorded.
    assertEquals(1, handler.messages.size()); // %x is no format
    edt(() -> format.setText("arch_%t_%s.arc"));
    click(ewt, ok);
    // Waits up to 10 s for the modal dialog to close, and fails the test if it does not.
    shown.get(10, TimeUnit.SECONDS);
    // Destinations are stored quoted with a LOCATION= prefix.
    assertEquals("'LOCATION=" + arch + "'", param(context, "log_archive_dest_1"));
    assertEquals("arch_%t_%s.arc", param(context, "log_archive_format"));
    assertTrue(context.getInitParamAttributes().isAutoArchive());

    JFrame frame = new JFrame();
    MultiplexOMFLocationsDialog archive = new MultiplexOMFLocationsDialog(context, frame, true);
    shown = async(() -> { archive.setVisible(true); return null; });
    // The field is found by the arch_ prefix, which proves the Swing dialog shows the format the
    // EWT dialog saved.
    JTextField swingFormat = find(showing(MultiplexOMFLocationsDialog.class), JTextField.class, f -> f.getText().startsWith("arch_"));
    JTable table = find(archive, JTable.class, t -> true);
    // In the Swing table the location sits in column 1.
    assertEquals(arch, table.getValueAt(0, 1));
    // The checkbox shows the automatic archival set through the EWT dialog.
    assertTrue(find(archive, JCheckBox.class, b -> true).isSelected());
    edt(() -> swingFormat.setText("arch_%q"));
    // arch_%q is refused too, which brings the recorder to two messages.
    click(archive, ok);
    assertEquals(2, handler.messages.size());
    // Row 0 is cleared, row 1 gets a path and row 2 only spaces; of the three, only row 1 should
    // remain a destination.
    edt(() -> { swingFormat.setText("arch_%t_%s_%r.arc"); table.setValueAt("", 0, 1); table.setValueAt(dir.toString(), 1, 1); table.setValueAt("   ", 2, 1); });
    click(archive, ok);
    shown.get(10, TimeUnit.SECONDS);
    assertNull(param(context, "log_archive_dest_1"));
    assertNull(param(context, "log_archive_dest_3")); // a row of spaces is blank too
    assertEquals("'LOCATION=" + dir + "'", param(context, "log_archive_dest_2"));

    // false opens the redo log form of the same dialog.
    MultiplexOMFLocationsDialog redo = new MultiplexOMFLocationsDialog(context, frame, false);
    shown = async(() -> { redo.setVisible(true); return null; });
    JTable redoTable = find(showing(MultiplexOMFLocationsDialog.class), JTable.class, t -> true);
    String logs = dir.resolve("redo").toString();
    // Leaves the cell editor open with the typed text, without ending the edit.
    edt(() -> { redoTable.editCellAt(0, 1); ((JTextField)redoTable.getEditorComponent()).setText(logs); });
    // The assertion below shows that OK takes the text still in the open editor.
    click(redo, ok); // still typing in the cell
    shown.get(10, TimeUnit.SECONDS);
    // Redo destinations are stored as the bare path, with no quotes or LOCATION= prefix.
    assertEquals(logs, param(context, "db_create_online_log_dest_1"));
    frame.dispose();
  }

  @Test
  @Timeout(60)
  void diskGroupIsChosenFromThoseOfTheAsmHome(@TempDir Path dir) throws Exception
  {
    File home = TestHome.create(dir);
    Path disk = dir.resolve("disk1");
    try (RandomAccessFile f = new RandomAccessFile(disk.toFile(), "rw"))
    {
      // 4 << 20 is 4194304 bytes; the dialog reports the group's size as 4.
      f.setLength(4 << 20);
    }
    Files.createDirectories(home.toPath().resolve("asm"));
    // DATA holds the one disk; RECO has no disk line.
    Files.writeString(home.toPath().resolve("asm/state"), "diskstring " + disk + "\n"
        + "group DATA EXTERN 1 19.0.0.0.0 19.0.0.0.0\ngroup RECO EXTERN 0 19.0.0.0.0 19.0.0.0.0\n"
        + "disk " + disk + " MEMBER DATA\n");
    // The clusterware file names only crs.home; no instance entries are written.
    Files.writeString(dir.resolve("crs.properties"), "crs.home=" + home + "\n");
    System.setProperty("stubs.clusterware", dir.resolve("crs.properties").toString());
    HAUtils.getInstance(home.getPath(), false);
    // Makes the dialog's ASMUtils load the groups of this home.
    shareAsm(null);

    JFrame frame = new JFrame();
    // The preset +reco is given in lower case with a '+'.
    DiskGroupSelectionDialog dialog = new DiskGroupSelectionDialog(frame, false, "+reco");
    CompletableFuture<Void> shown = async(() -> { dialog.setVisible(true); return null; });
    JTable groups = find(showing(DiskGroupSelectionDialog.class), JTable.class, t -> true);
    // Both groups are listed, even though RECO has no disk.
    assertEquals(2, groups.getRowCount());
    assertEquals("DATA", groups.getValueAt(0, DiskGroupSelectionDialog.DG_NAME));
    assertEquals("4", groups.getValueAt(0, DiskGroupSelectionDialog.DG_SIZE));
    click(dialog, ok);
    shown.get(10, TimeUnit.SECONDS);
    // Pressing OK without a choice yields RECO, so the preset was matched to the listed name
    // despite its '+' and case.
    assertEquals("RECO", dialog.getSelectedDiskGroup());
    frame.dispose();
  }
}
