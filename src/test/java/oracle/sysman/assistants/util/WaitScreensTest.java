/*
 * Tests WaitDialog and SplashScreen by inspecting their windows. The wait test hands WaitDialog a
 * task that runs while the dialog is up. The task finds the BufferedDialog, records its title,
 * message and whether its image paints, then changes the message and keeps the dialog.
 * waitForProcessing returns after the task, by which time the dialog must be hidden. The splash
 * test draws a solid banner and checks that the splash shows it and the progress text. It then
 * shows the assistant frame and waits for the splash to be disposed.
 */
package oracle.sysman.assistants.util;

import static oracle.sysman.assistants.util.UiSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.statusBar.StatusBarTextItem;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The wait dialog around a background process, and the splash screen. */
class WaitScreensTest
{
  @AfterEach
  void close() throws Exception
  {
    closeAll();
  }

  @Test
  @Timeout(60)
  void waitDialogShowsUntilTheProcessEnds() throws Exception
  {
    Frame frame = new Frame();
    frame.setBounds(100, 100, 800, 600);
    // Exceptions inside the task are added to seen instead of thrown, so they show up in the
    // assertion message below.
    List<Object> seen = new ArrayList<Object>();
    // Array holder: the task refers to the dialog, which is only assigned once the constructor
    // returns.
    WaitDialog[] wait = new WaitDialog[1];
    wait[0] = new WaitDialog(frame, "Please wait", "Creating the database", () -> {
      try
      {
        BufferedDialog dialog = showing(BufferedDialog.class);
        seen.add(dialog.getTitle());
        seen.add(wait[0].getMessage());
        seen.add(paintsImage(find(dialog, ImageCanvas.class, c -> true)));
        wait[0].setMessage("Starting the instance");
        seen.add(dialog);
      }
      catch (Exception e)
      {
        seen.add(e);
      }
    });
    wait[0].waitForProcessing();
    // Only the first three entries are compared; the fourth is the dialog, checked after waiting.
    assertEquals(List.of("Please wait", "Creating the database", true), seen.subList(0, 3), seen.toString());
    assertEquals("Starting the instance", wait[0].getMessage());
    // Checked after waitForProcessing has returned: the dialog seen during the task must no longer
    // be showing.
    assertFalse(((BufferedDialog)seen.get(3)).isShowing());
    frame.dispose();
  }

  @Test
  @Timeout(60)
  void splashShowsTheBannerAndProgressUntilTheAssistantShows() throws Exception
  {
    JFrame assistant = new JFrame("Assistant");
    BufferedImage banner = new BufferedImage(300, 80, BufferedImage.TYPE_INT_RGB);
    Graphics g = banner.getGraphics();
    g.setColor(Color.BLUE);
    // A solid blue fill, so paintsImage finds pixels that differ from the canvas background.
    g.fillRect(0, 0, 300, 80);
    SplashScreen splash = new SplashScreen(assistant, banner, null, "Database Assistant", "Starting", "(c)");
    SplashScreenWindow window = splash.getSplashWindow();
    assertTrue(window.isShowing());
    assertTrue(paintsImage(find(window, ImageCanvas.class, c -> true)));
    splash.setProgressText("Reading the homes");
    assertNotNull(find(window, StatusBarTextItem.class, l -> "Reading the homes".equals(l.getText())));

    edt(() -> assistant.setVisible(true));
    // Polls up to 5 s (100 × 50 ms) for the splash to stop being displayable once the assistant
    // frame shows.
    for (int i = 0; i < 100 && window.isDisplayable(); i++)
      Thread.sleep(50);
    assertFalse(window.isDisplayable());
  }
}
