// Stand-in for the ICE browser's viewport: a named JEditorPane that loads content, follows links and reports its location.
package ice.storm;

import java.awt.BorderLayout;
import java.awt.Container;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.html.HTMLDocument;

import oracle.ops.mgmt.trace.Trace;

public class Viewport
{
  private final String m_name;
  private final JEditorPane m_pane = new JEditorPane();
  private final JScrollPane m_scroll = new JScrollPane(m_pane);
  private final PropertyChangeSupport m_changes = new PropertyChangeSupport(this);
  private Container m_container;
  private URL m_location;
  /** The load whose result is to be shown; null when none is. */
  private volatile Thread m_loading;

  public Viewport(String name)
  {
    m_name = name;
    m_pane.setEditable(false);
    m_pane.addHyperlinkListener(new HyperlinkListener()
    {
      public void hyperlinkUpdate(HyperlinkEvent e)
      {
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null)
        {
          render(new ContentLoader(e.getURL(), null), false);
        }
      }
    });
  }

  public Pilot getPilot()
  {
    return new Pilot(m_pane);
  }

  String getName()
  {
    return m_name;
  }

  void setContainer(Container container)
  {
    detach();
    m_container = container;
    container.setLayout(new BorderLayout());
    container.add(m_scroll, BorderLayout.CENTER);
    container.validate();
  }

  void addPropertyChangeListener(PropertyChangeListener listener)
  {
    m_changes.addPropertyChangeListener(listener);
  }

  /** Shows an empty document, of the content type if one is given. */
  void clear(String contentType)
  {
    m_loading = null;
    if (contentType != null)
    {
      m_pane.setContentType(contentType);
    }
    m_pane.setDocument(m_pane.getEditorKit().createDefaultDocument());
  }

  /** Loads the content now (fully), or on a thread of its own and shows it unless stopped or overtaken. */
  void render(final ContentLoader loader, boolean fully)
  {
    if (fully)
    {
      m_loading = null;
      load(loader, null);
      return;
    }
    Thread thread = new Thread("Viewport " + m_name)
    {
      public void run()
      {
        load(loader, this);
      }
    };
    thread.setDaemon(true);
    m_loading = thread;
    thread.start();
  }

  void stop()
  {
    m_loading = null;
  }

  void reload()
  {
    if (m_location != null)
    {
      render(new ContentLoader(m_location, null), false);
    }
  }

  void close()
  {
    stop();
    detach();
  }

  /** Takes the place of the old viewport: its container, listeners and content. */
  void takeOver(Viewport old)
  {
    old.stop();
    for (PropertyChangeListener listener : old.m_changes.getPropertyChangeListeners())
    {
      m_changes.addPropertyChangeListener(listener);
    }
    m_pane.setContentType(old.m_pane.getContentType());
    m_pane.setDocument(old.m_pane.getDocument());
    m_location = old.m_location;
    Container container = old.m_container;
    old.detach();
    if (container != null)
    {
      setContainer(container);
    }
  }

  private void detach()
  {
    if (m_container != null)
    {
      m_container.remove(m_scroll);
      m_container.validate();
      m_container = null;
    }
  }

  private void load(ContentLoader loader, final Thread loading)
  {
    try
    {
      URL url = loader.getURL();
      InputStream in = loader.getStream();
      String type = loader.getContentType();
      if (in == null)
      {
        URLConnection connection = url.openConnection();
        in = connection.getInputStream();
        type = type != null ? type : connection.getContentType();
      }
      type = (type == null || type.startsWith("content/unknown")) ? "text/html" : type.split(";")[0].trim();
      EditorKit kit = m_pane.getEditorKitForContentType(type);
      final Document doc = kit.createDefaultDocument();
      doc.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
      if (doc instanceof HTMLDocument && url != null)
      {
        ((HTMLDocument) doc).setBase(url);
      }
      Reader reader = new InputStreamReader(in);
      try
      {
        kit.read(reader, doc, 0);
      }
      finally
      {
        reader.close();
      }
      final String contentType = type;
      final URL location = loader.getStream() == null ? url : null;
      Runnable show = new Runnable()
      {
        public void run()
        {
          if (m_loading == loading)
          {
            show(contentType, doc, location);
          }
        }
      };
      if (loading == null)
      {
        show.run();
      }
      else
      {
        SwingUtilities.invokeLater(show);
      }
    }
    catch (IOException | BadLocationException e)
    {
      Trace.out("Viewport " + m_name + ": cannot load " + loader.getURL() + ": " + e);
    }
  }

  /** Shows the document; a new location is reported as the "location" property. */
  private void show(String contentType, Document doc, URL location)
  {
    m_pane.setContentType(contentType);
    m_pane.setDocument(doc);
    if (location != null)
    {
      String old = m_location == null ? null : m_location.toString();
      m_location = location;
      m_changes.firePropertyChange("location", old, location.toString());
    }
  }
}
