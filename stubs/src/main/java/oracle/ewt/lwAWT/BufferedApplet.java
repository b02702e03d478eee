// Stand-in for the UI toolkit: the root pane of an applet, a JPanel (browser applets are gone).
package oracle.ewt.lwAWT;

public class BufferedApplet extends javax.swing.JPanel
{
  public BufferedApplet()
  {
  }
}
