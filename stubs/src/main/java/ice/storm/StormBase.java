// Stand-in for the ICE browser's base: its named viewports (JEditorPanes) and the calls that load, stop and close them.
package ice.storm;

import java.awt.Container;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;

public class StormBase
{
  private final Map<String, Viewport> m_viewports = new HashMap<String, Viewport>();

  /** Content always shows through Swing, whatever toolkit is named. */
  public void setComponentToolkitName(String toolkitName)
  {
    Trace.out("StormBase: toolkit " + toolkitName + " shown through Swing");
  }

  public void setContainer(Container container, String viewportName)
  {
    viewport(viewportName).setContainer(container);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener, String viewportName)
  {
    viewport(viewportName).addPropertyChangeListener(listener);
  }

  public void clearContent(String contentType, String viewportName)
  {
    viewport(viewportName).clear(contentType);
  }

  public void renderContent(ContentLoader loader, String viewportName)
  {
    viewport(viewportName).render(loader, false);
  }

  public void renderContentFully(ContentLoader loader, String viewportName)
  {
    viewport(viewportName).render(loader, true);
  }

  public void stopLoading(String viewportName)
  {
    Viewport viewport = findViewportByName(viewportName);
    if (viewport != null)
    {
      viewport.stop();
    }
  }

  public void reload(String viewportName)
  {
    Viewport viewport = findViewportByName(viewportName);
    if (viewport != null)
    {
      viewport.reload();
    }
  }

  public void closeViewport(String viewportName)
  {
    Viewport viewport;
    synchronized (m_viewports)
    {
      viewport = m_viewports.remove(viewportName);
    }
    if (viewport != null)
    {
      viewport.close();
    }
  }

  /** The viewport takes the place of the one named. */
  public void configureViewport(Viewport viewport, String viewportName)
  {
    Viewport old;
    synchronized (m_viewports)
    {
      old = m_viewports.remove(viewportName);
      m_viewports.put(viewport.getName(), viewport);
    }
    if (old != null)
    {
      viewport.takeOver(old);
    }
  }

  public Viewport findViewportByName(String viewportName)
  {
    synchronized (m_viewports)
    {
      return m_viewports.get(viewportName);
    }
  }

  /** Closes every viewport. */
  public void dispose()
  {
    ArrayList<String> names;
    synchronized (m_viewports)
    {
      names = new ArrayList<String>(m_viewports.keySet());
    }
    for (String name : names)
    {
      closeViewport(name);
    }
  }

  private Viewport viewport(String viewportName)
  {
    synchronized (m_viewports)
    {
      Viewport viewport = m_viewports.get(viewportName);
      if (viewport == null)
      {
        viewport = new Viewport(viewportName);
        m_viewports.put(viewportName, viewport);
      }
      return viewport;
    }
  }
}
