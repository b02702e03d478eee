// Stand-in for the UI toolkit: mouse input on one item (column) of a header.
package oracle.ewt.header;

import java.awt.event.MouseEvent;

public interface HeaderItemInputHandler
{
  public void mouseClicked(MouseEvent e, Header header, int itemIndex);

  public void mousePressed(MouseEvent e, Header header, int itemIndex);

  public void mouseDragged(MouseEvent e, Header header, int itemIndex);

  public void mouseReleased(MouseEvent e, Header header, int itemIndex);

  public void mouseEntered(MouseEvent e, Header header, int itemIndex);

  public void mouseExited(MouseEvent e, Header header, int itemIndex);

  public void mouseMoved(MouseEvent e, Header header, int itemIndex);
}
