// Stand-in for the UI toolkit: an undecorated window, a JWindow.
package oracle.ewt.lwAWT;

import java.awt.Frame;

public class BufferedWindow extends javax.swing.JWindow
{
  public BufferedWindow(Frame owner)
  {
    super(owner);
  }
}
