// Stand-in for the ICE browser's printer: lays a viewport's document out in pages of a size and paints them.
package ice.storm;

import java.awt.Graphics;

import javax.swing.JEditorPane;

public class StormPrinter
{
  private JEditorPane m_printPane = new JEditorPane();
  private int m_width;
  private int m_height;
  private int m_page = -1;
  private int m_pages = -1;

  /** Prints through a pane of its own that shares the shown pane's document. */
  StormPrinter(JEditorPane pane)
  {
    m_printPane.setContentType(pane.getContentType());
    m_printPane.setDocument(pane.getDocument());
  }

  public void setPageSize(int width, int height)
  {
    m_width = width;
    m_height = height;
    m_page = -1;
    m_pages = -1;
  }

  /** Moves to the next page; false once every page has been laid out. */
  public boolean layoutNextPage()
  {
    if (m_pages < 0)
    {
      m_printPane.setSize(m_width, Short.MAX_VALUE);
      int height = m_printPane.getPreferredSize().height;
      m_printPane.setSize(m_width, height);
      m_pages = Math.max(1, (height + m_height - 1) / m_height);
    }
    m_page++;
    return m_page < m_pages;
  }

  public void printPage(Graphics g)
  {
    Graphics page = g.create(0, 0, m_width, m_height);
    page.translate(0, -m_page * m_height);
    m_printPane.print(page);
    page.dispose();
  }

  /** Lets go of the shared document. */
  public void dispose()
  {
    m_printPane.setDocument(m_printPane.getEditorKit().createDefaultDocument());
  }
}
