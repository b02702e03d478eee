/*
 * Drives real dialogs with UiSupport's helpers. As used here, async runs a blocking show call away
 * from the test thread, showing and find locate windows and components, click presses a button by
 * its text, and edt runs code on the event thread. Each check starts a dialog, acts on it, then
 * reads the result through the future. Teardown turns the look-and-feel flag off and closes
 * whatever is still open.
 */
package oracle.sysman.assistants.util;

import static oracle.sysman.assistants.util.UiSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ResourceBundle;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicArrowButton;

import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** File choosing and locating, the scrollable yes/no text, the spinner, the look-and-feel colours. */
class FileAndTextDialogsTest
{
  private final ResourceBundle strings = UtilResource.getUtilResource().getStringResource();

  @AfterEach
  void close() throws Exception
  {
    // ISLAFENABLED is a static flag, so resetting it keeps a test that sets it from affecting the
    // next test.
    LAFUtils.ISLAFENABLED = false;
    closeAll();
  }

  @Test
  @Timeout(60)
  void chooseAndLocateFiles(@TempDir Path dir) throws Exception
  {
    File init = Files.writeString(dir.resolve("init.ora"), "db_name=orcl\n").toFile();
    LAFUtils.ISLAFENABLED = true; // the Swing chooser
    Frame frame = new Frame();
    FileChooserUtil chooser = new FileChooserUtil(dir.toString(), "init.ora");
    CompletableFuture<String> chosen = async(() -> chooser.showFileDialog(frame, ".ora", "Init files", FileDialog.LOAD, "Init file"));
    // Cancelling makes showFileDialog return null.
    click(showing(JDialog.class), UIManager.getString("FileChooser.cancelButtonText"));
    assertNull(chosen.get(10, TimeUnit.SECONDS));
    chosen = async(() -> chooser.showFileDialog(frame, ".ora", "Init files", FileDialog.LOAD, "Init file"));
    JFileChooser fc = find(showing(JDialog.class), JFileChooser.class, c -> true);
    // The chooser was built with dir and init.ora, so approving at once is expected to return that
    // file's absolute path.
    click(fc, fc.getUI().getApproveButtonText(fc));
    assertEquals(init.getAbsolutePath(), chosen.get(10, TimeUnit.SECONDS));

    Recorder handler = new Recorder(frame);
    FileLocatorDialog locator = new FileLocatorDialog(context(TestHome.create(dir), handler), "Locate", "The init file", "File:");
    CompletableFuture<Void> shown = async(() -> { locator.setVisible(true); return null; });
    LWTextField field = find(showing(FileLocatorDialog.class), LWTextField.class, f -> true);
    edt(() -> field.setText(dir.resolve("missing.ora").toString()));
    // For a missing file, OK reports one message through the handler and leaves the dialog open.
    click(locator, strings.getString("OK_BUTTON"));
    assertEquals(1, handler.messages.size());
    assertTrue(locator.isShowing());
    // The spaces around the path are trimmed, so the stored filename equals init.getPath()
    // exactly.
    edt(() -> field.setText(" " + init.getPath() + " "));
    click(locator, strings.getString("OK_BUTTON"));
    shown.get(10, TimeUnit.SECONDS);
    assertEquals(init.getPath(), locator.getFilename());
    assertFalse(locator.isCancelled());
    frame.dispose();
  }

  @Test
  @Timeout(60)
  void textDialogSpinnerAndColours() throws Exception
  {
    Frame frame = new Frame();
    ScrollableTextDialog text = new ScrollableTextDialog(frame, "These files will be removed:", "Confirm",
                                                         "/u01/a.dbf\n/u01/b.dbf", "Continue?", 5);
    CompletableFuture<Void> shown = async(() -> { text.showDialog(); return null; });
    showing(ScrollableTextDialog.class);
    assertEquals("/u01/a.dbf\n/u01/b.dbf", find(text, LWTextArea.class, a -> true).getText());
    // No is the default button, so pressing Enter would decline rather than confirm.
    assertEquals(strings.getString("NO_LABEL"), text.getRootPane().getDefaultButton().getText());
    click(text, strings.getString("YES_LABEL"));
    shown.get(10, TimeUnit.SECONDS);
    assertEquals(MessageHandler.YES_PRESSED, text.getDialogReturnValue());

    // The range is 1 to 10 with a step of 2, so from 3 one click up gives 5.
    SpinnerEditBox spinner = new SpinnerEditBox(1, 10, 2);
    JFrame window = new JFrame();
    edt(() -> { window.add(spinner); window.pack(); window.setVisible(true); spinner.setCurrent(3); });
    BasicArrowButton up = find(spinner, BasicArrowButton.class, b -> b.getDirection() == BasicArrowButton.NORTH);
    edt(up::doClick);
    assertEquals(5, spinner.getCurrent());
    edt(() -> spinner.getEditBox().setText("12")); // above the range: refused
    // An empty edt call lets the events queued by the edit run before the text is read.
    edt(() -> {});
    assertEquals("5", spinner.getEditBox().getText());
    edt(() -> spinner.getEditBox().setText("9"));
    edt(up::doClick);
    // A step of 2 from 9 would pass 10, so the value stops at the maximum.
    assertEquals(10, spinner.getCurrent());

    // With the look and feel on, alert buttons take the assistant's colour.
    LAFUtils.ISLAFENABLED = true;
    UIMessageHandler ui = new UIMessageHandler(frame, "Assistant");
    CompletableFuture<Integer> answer = async(() -> ui.showMessage("Done", MessageHandler.INFO));
    Alert alert = showing(Alert.class);
    assertEquals(LAFUtils.DEFAULT_COLOR, find(alert, PushButton.class, b -> true).getBackground());
    click(alert, UtilResource.getUtilResource().getLocalizedMessageBoxResource().getString("okLabel"));
    // Pressing the alert's ok button makes showMessage return OK_PRESSED.
    assertEquals(MessageHandler.OK_PRESSED, answer.get(10, TimeUnit.SECONDS));
    frame.dispose();
  }
}
