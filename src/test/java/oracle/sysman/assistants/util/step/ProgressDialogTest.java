/*
 * Runs steps through TestStepContext.runMode with a ProgressDialog, then finds and drives the
 * dialog's components with the UiSupport helpers. Work reports 4 of its 10 units and then loops.
 * The bar still ends full, which shows that each step's remaining units are counted when the step
 * ends. The endless variant keeps a step running so the test can press Stop during it. After each
 * test the static progressor and handleJobProgress on BasicStep are put back and every window is
 * closed, because both are shared between tests.
 */
package oracle.sysman.assistants.util.step;

import static oracle.sysman.assistants.util.UiSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.nio.file.Path;
import java.util.List;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.TestHome;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The progress dialog an assistant hands to runMode. */
@Timeout(60)
class ProgressDialogTest
{
  @TempDir
  Path dir;

  /** A step that reports part of its units, then works until it ends or the run is cancelled. */
  static class Work extends Step
  {
    private final int m_rounds;

    Work(String name, int rounds)
    {
      // Each Work step weighs 10 units, so two steps give the bar a maximum of 20.
      super(null, name, 10);
      m_rounds = rounds;
    }
    protected void executeImpl(StepContext context) throws InterruptedException
    {
      // Only 4 of the 10 units are reported here; the bar's final value of 20 relies on the rest
      // being added when the step ends.
      progress(4);
      for (int i = 0; i < m_rounds; i++)
      {
        // Each round checks the thread status and then sleeps, and either point lets a cancel end
        // the loop, which the endless step needs.
        context.checkCurrentThreadStatus();
        Thread.sleep(20);
      }
    }
    public String getStepLogFileName() { return "work.log"; }
  }

  @AfterEach
  void close() throws Exception
  {
    // These settings are static on BasicStep, so they must be reset or the next test would run
    // with this one's progressor.
    BasicStep.setProgressor(null);
    BasicStep.handleJobProgress = true;
    closeAll();
  }

  private TestStepContext context(Step... steps) throws Exception
  {
    TestStepContext context = new TestStepContext(TestHome.create(dir), "orcl", dir.resolve("logs").toString());
    context.setIsSqlIntReq(false);
    context.setSteps(steps);
    // Job progress handling is turned off on the first step before a run with a display, as the
    // display-driven run in RunModeTest also does.
    steps[0].setHandleJobProgress(false);
    return context;
  }

  @Test
  void runsTheStepsThenOkCloses() throws Exception
  {
    TestStepContext context = context(new Work("Copying files", 1), new Work("Creating the instance", 1));
    // A new RGB image starts all black, which the pixel check on the WandImage below relies on.
    java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(160, 217, java.awt.image.BufferedImage.TYPE_INT_RGB);
    ProgressDialog progress = new ProgressDialog(context, new Frame(), picture, "Database created", true);
    progress.setTitle("Assistant");
    progress.setOperationName("Database creation");

    // True means the run succeeded; if not, the recorded messages are shown in the failure.
    assertTrue(context.runMode(progress, true), context.messages.toString());
    BufferedDialog dialog = showing(BufferedDialog.class);
    assertEquals("Assistant", dialog.getTitle());
    WandImage wand = find(dialog, WandImage.class, w -> true);
    java.awt.image.BufferedImage shot = new java.awt.image.BufferedImage(wand.getWidth(), wand.getHeight(),
        java.awt.image.BufferedImage.TYPE_INT_ARGB);
    edt(() -> wand.paint(shot.getGraphics()));
    // Opaque black, as drawn from the picture passed to the dialog.
    assertEquals(0xFF000000, shot.getRGB(5, 5)); // the assistant's (black) picture
    SpreadTable table = find(dialog, SpreadTable.class, t -> true);
    assertEquals(List.of("Copying files", "Creating the instance"), List.of(table.getValueAt(0, 1), table.getValueAt(1, 1)));
    // Column 0 of each row holds an Arrow, and column 1 the step name.
    assertTrue(table.getValueAt(0, 0) instanceof Arrow && table.getValueAt(1, 0) instanceof Arrow);
    ProgressBar bar = find(dialog, ProgressBar.class, b -> true);
    assertEquals(20, bar.getMaximum());
    // Two steps that each reported 4 of 10 units still bring the bar to its maximum of 20.
    assertEquals(20, bar.getValue());
    assertNotNull(find(dialog, ConstrainedMultiLineLabel.class, l -> l.isShowing() && "Database created".equals(l.getText())));
    // The log folder path is shown in its own label.
    assertNotNull(find(dialog, ConstrainedMultiLineLabel.class, l -> dir.resolve("logs").toString().equals(l.getText())));
    click(dialog, "OK");
    assertFalse(dialog.isShowing());
  }

  /** Stop asks the user; Yes cancels the running step and the run ends CANCELED. */
  @Test
  void stopConfirmedCancelsTheRun() throws Exception
  {
    Work endless = new Work("Creating the instance", Integer.MAX_VALUE);
    TestStepContext context = context(new Work("Copying files", 1), endless);
    // Answers the stop confirmation with Yes instead of the default button.
    context.answer = MessageHandler.YES_PRESSED;
    ProgressDialog progress = new ProgressDialog(context, new Frame(), null, "Database created", true);
    progress.setOperationName("Database creation");

    // runMode blocks until the run ends, so it runs asynchronously while this thread presses the
    // dialog's buttons.
    java.util.concurrent.CompletableFuture<Boolean> run = async(() -> context.runMode(progress, true));
    BufferedDialog dialog = showing(BufferedDialog.class);
    // Waits until the endless step is current, so Stop cancels a running step rather than the
    // first one.
    while (context.getCurrentStep() != endless)
      Thread.sleep(20);
    click(dialog, "Stop");
    assertFalse(run.get());
    assertEquals(StepContext.CANCELED, context.getExitStatus());
    assertEquals(List.of("Do you really want to stop the progress of operation \"Database creation\"?"), context.messages);
    // The cancelled step never reaches done.
    assertFalse(endless.isDone());
  }
}
