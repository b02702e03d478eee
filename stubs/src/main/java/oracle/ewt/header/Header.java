// Stand-in for the UI toolkit: the column header of a grid, a JTableHeader passing mouse input per column to a handler.
package oracle.ewt.header;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class Header extends JTableHeader
{
  private HeaderItemInputHandler m_handler;

  public Header(TableColumnModel columns)
  {
    super(columns);
    MouseInputAdapter dispatch = new MouseInputAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        int i = item(e);
        if (i >= 0)
          m_handler.mouseClicked(e, Header.this, i);
      }

      public void mousePressed(MouseEvent e)
      {
        int i = item(e);
        if (i >= 0)
          m_handler.mousePressed(e, Header.this, i);
      }

      public void mouseDragged(MouseEvent e)
      {
        int i = item(e);
        if (i >= 0)
          m_handler.mouseDragged(e, Header.this, i);
      }

      public void mouseReleased(MouseEvent e)
      {
        int i = item(e);
        if (i >= 0)
          m_handler.mouseReleased(e, Header.this, i);
      }

      public void mouseEntered(MouseEvent e)
      {
        int i = item(e);
        if (i >= 0)
          m_handler.mouseEntered(e, Header.this, i);
      }

      public void mouseExited(MouseEvent e)
      {
        int i = item(e);
        if (i >= 0)
          m_handler.mouseExited(e, Header.this, i);
      }

      public void mouseMoved(MouseEvent e)
      {
        int i = item(e);
        if (i >= 0)
          m_handler.mouseMoved(e, Header.this, i);
      }
    };
    addMouseListener(dispatch);
    addMouseMotionListener(dispatch);
  }

  public void setItemInputHandler(HeaderItemInputHandler handler)
  {
    m_handler = handler;
  }

  // The column under the mouse, or -1 (also when no handler is set)
  private int item(MouseEvent e)
  {
    return m_handler == null ? -1 : columnAtPoint(e.getPoint());
  }
}
