package oracle.sysman.assistants.util;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.textWrapper.WordWrapper;

/**
 * This WaitDialog class displays a progress image and a message in a modal dialog box while a
 * background process runs.
 */

public class WaitDialog implements Runnable
{
  // Variables for the objects associated with the busy Dialog
  private BufferedDialog m_dialog;
  private Frame m_frame;
  private String m_tittle;
  private String m_message;
  private WaitDialogProcess m_busyObject;
  private ConstrainedMultiLineLabel m_msgLabel;

  /**
   * The WaitDialog displays the "progress.gif" image and the message in the dialog box. The
   * WaitDialog is made modal.
   * 
   * @param <p> <code>frame</code> - <i>Frame</i>. This is the parent Frame. The WaitDialog is made as
   * modal with the parent value as the <code>frame</code> </p> @param <p> <code>tittle</code> - <i>
   * String</i>. This is the title of the WaitDialog. </p> @param <p> <code>message</code> -
   * <i>String</i>. This is the message of the Busy Dialog Box .</p> @param <p> <code>obj</code> -
   * <i>WaitDialogProcess</i>. This is the a reference to an object that implements the
   * <code>WaitDialogProcess</code>.The doProcessing() method of this <code>obj</code> is called by
   * WaitDialog class. </p>
   */
  public WaitDialog(Frame frame, String tittle, String message, WaitDialogProcess obj)
  {
    m_frame = frame;
    m_tittle = tittle;
    m_message = message;
    m_busyObject = obj;
  }

  /**
   * This method constructs a modal BufferedDialog showing the progress image and the message,
   * starts the process thread and shows the WaitDialog until the processing is done.
   */
  public void waitForProcessing()
  {
    // The thread is created now but is only started once the dialog has been fully built and
    // placed.
    Thread processingThread = new Thread(this);

    // Set the cursor to busy
    m_frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

    m_dialog = new BufferedDialog(m_frame, m_tittle, true);

    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    m_dialog.setLayout(gbl);

    // Adding the busy gif image to the dialog box
    Image progressGif =
      ImageUtils.getImageResource(this.getClass(), "/oracle/sysman/assistants/util/images/progress.gif");
    ImageCanvas imageCanvas = new ImageCanvas(progressGif);
    Layout.AddComponent(imageCanvas, m_dialog, gbl, gbc, 1,
      GridBagConstraints.NORTHWEST, -1, -1, -1, 1, 0.5, .2, new Insets(20, 20, 0, 5));

    // Adding the message label to the dialog box
    m_msgLabel = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), m_message);
    Layout.AddComponent(m_msgLabel, m_dialog, gbl, gbc, 1,
      GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 1.00, 1.00, new Insets(10, 10, 10,
          5));

    Dimension dim = m_frame.getSize();
    Point location = m_frame.getLocation();

    // Taking the dlg size and adjusting the location of the dialog
    int dlgWidth = 550;
    int dlgHeight = 140;

    // This centres a 550x140 dialog over the frame. For example, a frame at (100,100) of size
    // 800x600 puts the dialog at (225,330).
    m_dialog.setLocation(new Point(location.x + (dim.width / 2) - (dlgWidth / 2), location.y
        + (dim.height / 2) - (dlgHeight / 2)));
    m_dialog.setSize(dlgWidth, dlgHeight);

    LAFUtils.setComponentTreeColorScheme(m_dialog);

    // The thread has to start before setVisible, because a modal dialog blocks this call until it
    // is disposed. run() waits for visibility so that dispose is not called before the show.
    processingThread.start();

    if (m_dialog != null)
      m_dialog.setVisible(true);

    try
    {
      // waiting for the background thread to complete
      processingThread.join();
    }
    catch (InterruptedException _iex)
    {
    }

    // Reset the cursor to default
    m_frame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  /** Run method for the Runnable interface. */
  @Override
  public void run()
  {
    // wait until the dialog is shown before processing
    synchronized (this)
    {
      // The loop polls every 10 ms until the modal dialog is visible, so that dispose cannot run
      // before the show and leave the dialog open forever.
      while ((m_dialog != null) && (!m_dialog.isVisible()))
      {
        try
        {
          wait(10);
        }
        catch (InterruptedException _iex)
        {
        }
      }
    }

    // This call runs on the background thread, not the event thread. Anything it does to the UI
    // has to be dispatched, for example through WaitDialogAlertHelper.
    try
    {
      m_busyObject.doProcessing();
    }
    finally
    {
      if (m_dialog != null)
      {
        // closing the Busy indicator
        m_dialog.dispose();
      }
    }
  }

  /** method for setting the WaitDialog message. */
  public void setMessage(String newMessage)
  {
    // m_msgLabel exists only once waitForProcessing has built the dialog; before that, this call
    // throws a NullPointerException.
    this.m_msgLabel.setText(newMessage);
  }

  /** method for getting the WaitDialog message. */
  public String getMessage()
  {
    return (this.m_msgLabel.getText());
  }
}
