// Stand-in for the help system: shows its help books in a window, one JEditorPane tab each, links followed.
package oracle.help;

import java.awt.GraphicsEnvironment;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import oracle.help.library.helpset.HelpSet;
import oracle.ops.mgmt.trace.Trace;

public class Help
{
  private final List<HelpSet> m_books = new ArrayList<HelpSet>();

  /** The browser class is not used: pages show in Swing's JEditorPane. */
  public Help(Class browserClass)
  {
  }

  public void addBook(HelpSet book)
  {
    m_books.add(book);
  }

  /**
   * This stub opens one tab per book that shows only the book's start page in a JEditorPane, with
   * none of the contents, index or search navigators of Oracle Help's navigator window.
   */
  public void showNavigatorWindow()
  {
    if (GraphicsEnvironment.isHeadless())
    {
      Trace.out("Help: no display for " + m_books.size() + " book(s)");
      return;
    }
    JTabbedPane tabs = new JTabbedPane();
    for (HelpSet book : m_books)
    {
      final JEditorPane pane = new JEditorPane();
      pane.setEditable(false);
      pane.addHyperlinkListener(new HyperlinkListener()
      {
        public void hyperlinkUpdate(HyperlinkEvent e)
        {
          if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null)
          {
            show(pane, e.getURL());
          }
        }
      });
      show(pane, book.getURL());
      String path = book.getURL().getPath();
      tabs.addTab(path.substring(path.lastIndexOf('/') + 1), new JScrollPane(pane));
    }
    JFrame frame = new JFrame("Help");
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.getContentPane().add(tabs);
    frame.setSize(640, 480);
    frame.setVisible(true);
  }

  private static void show(JEditorPane pane, URL url)
  {
    try
    {
      pane.setPage(url);
    }
    catch (IOException e)
    {
      Trace.out("Help: cannot load " + url + ": " + e);
    }
  }
}
