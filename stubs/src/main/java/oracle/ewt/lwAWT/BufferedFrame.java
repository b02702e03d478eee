// Stand-in for the UI toolkit: a top-level frame, a JFrame.
package oracle.ewt.lwAWT;

public class BufferedFrame extends javax.swing.JFrame
{
  public BufferedFrame()
  {
  }

  /** Empties the frame's contents (its content pane), as the toolkit's frame does. */
  public void removeAll()
  {
    getContentPane().removeAll();
  }
}
