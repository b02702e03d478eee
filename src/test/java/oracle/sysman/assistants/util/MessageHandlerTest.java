/*
 * Checks three message handlers. The silent one returns an answer without any dialog, logs each
 * message to its file and tracks an exit status. The interactive and UI handlers show a dialog and
 * return the button pressed. Those dialogs block, so each showMessage runs through async on
 * another thread while the test finds and clicks the dialog with the UiSupport helpers.
 */
package oracle.sysman.assistants.util;

import static oracle.sysman.assistants.util.MessageHandler.*;
import static oracle.sysman.assistants.util.UiSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ResourceBundle;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;

import oracle.ewt.alert.Alert;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** Each message handler's answers; the silent one's log and exit status. */
class MessageHandlerTest
{
  private final ResourceBundle labels = UtilResource.getUtilResource().getLocalizedMessageBoxResource();

  @AfterEach
  void close() throws Exception
  {
    closeAll();
  }

  @Test
  void silentHandlerLogsAndPicksTheDefaults(@TempDir Path dir) throws Exception
  {
    SilentMessageHandler silent = new SilentMessageHandler(dir.resolve("silent.log").toString());
    // ABORT_PRESSED is passed as the default, yet the warning is answered IGNORE and the status
    // becomes SUCCEEDED_WITH_WARNING.
    assertEquals(IGNORE_PRESSED, silent.showMessage("disk nearly full", WARNING, IGNORE_ABORT, ABORT_PRESSED));
    assertEquals(SUCCEEDED_WITH_WARNING, silent.getExitStatus());
    // The error is answered ABORT even though IGNORE_PRESSED is the default, and the status
    // becomes FAILED.
    assertEquals(ABORT_PRESSED, silent.showMessage("no space left", ERROR, IGNORE_ABORT, IGNORE_PRESSED));
    assertEquals(FAILED, silent.getExitStatus());
    silent.setContinueOnNonFatalErrors(false);
    // With non-fatal errors no longer continued, the yes/no warning is answered NO although YES is
    // the default.
    assertEquals(NO_PRESSED, silent.showMessage("overwrite?", WARNING, YES_NO, YES_PRESSED));
    String log = Files.readString(Path.of(silent.getLogfileName()));
    // The check on the first message includes the "] " that precedes the message text in the log.
    assertTrue(log.contains("] disk nearly full") && log.contains("no space left") && log.contains("overwrite?"), log);

    // The wait dialog's helper runs a silent handler at once, on the caller's thread.
    WaitDialogAlertHelper helper = new WaitDialogAlertHelper(silent, "step failed", ERROR, SKIP_ABORT, SKIP_PRESSED);
    WaitDialogAlertHelper.displayMessage(helper);
    // As with the direct error above, SKIP_ABORT with a SKIP default still yields ABORT.
    assertEquals(ABORT_PRESSED, helper.getResultValue());
  }

  @Test
  @Timeout(60)
  void interactiveHandlersReturnTheButtonPressed(@TempDir Path dir) throws Exception
  {
    Frame frame = new Frame();
    InteractiveMessageHandler interactive = new InteractiveMessageHandler(frame, "Assistant");
    // Button labels are read from the message-box bundle, so the clicks match whatever locale the
    // labels use.
    CompletableFuture<Integer> answer = async(() -> interactive.showMessage("Continue?", null, WARNING, YES_NO, NO_PRESSED));
    click(showing(JDialog.class), labels.getString("yesLabel"));
    assertEquals(YES_PRESSED, answer.get(10, TimeUnit.SECONDS));

    // Skip/Abort with Abort as the default: Enter aborts, Skip skips.
    UIMessageHandler ui = new UIMessageHandler(frame, "Assistant");
    answer = async(() -> ui.showMessage("Step failed", null, ERROR, SKIP_ABORT, ABORT_PRESSED));
    Alert alert = showing(Alert.class);
    // The default argument decides which button is the root pane's default, checked here by its
    // label.
    assertEquals(labels.getString("abortLabel"), alert.getRootPane().getDefaultButton().getText());
    click(alert, labels.getString("skipLabel"));
    assertEquals(SKIP_PRESSED, answer.get(10, TimeUnit.SECONDS));

    // A helper made for the screen after one made for the log still asks on the screen.
    WaitDialogAlertHelper onScreen = new WaitDialogAlertHelper(ui, "Retry?", ERROR, RETRY_ABORT, RETRY_PRESSED);
    new WaitDialogAlertHelper(new SilentMessageHandler(dir.resolve("s.log").toString()), "logged");
    CompletableFuture<Integer> shown = async(() -> {
      // Called inside async so the test thread stays free to click the alert; the result is read
      // after displayMessage returns.
      WaitDialogAlertHelper.displayMessage(onScreen, WaitDialogAlertHelper.INVOKE_WAIT);
      return onScreen.getResultValue();
    });
    click(showing(Alert.class), labels.getString("abortLabel"));
    assertEquals(ABORT_PRESSED, shown.get(10, TimeUnit.SECONDS));
    frame.dispose();
  }
}
