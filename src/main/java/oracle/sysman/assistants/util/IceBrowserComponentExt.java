package oracle.sysman.assistants.util;

import ice.storm.ContentLoader;
import ice.storm.Pilot;
import ice.storm.StormBase;
import ice.storm.StormPrinter;
import ice.storm.Viewport;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.ListenerManager;
import oracle.help.htmlBrowser.URLEvent;
import oracle.help.htmlBrowser.URLListener;

/**
 *  Wrapper for the ICE Browser
 */
public class IceBrowserComponentExt extends StormBase implements PropertyChangeListener
{
    /**
     * Name of the viewport every rendering, printing and loading call acts on; configureViewPort
     * changes it.
     */
    private String m_viewPortName = "";
    private URL m_documentBase;

   // The Panel
   private EwtContainer m_panel = null;
   private TextStack m_textStack =  null ;
   private boolean m_bAddToStack = false;
   /**
    * Monitor that guards the text stack and the location update from property events.
    */
   private String m_lock = "IceBrowserComponent lock";
  private URL m_url;
   /**
        Creates new IceBrowserComponent panel 
    */
   public IceBrowserComponentExt(String viewPortName)
   {
        setComponentToolkitName(PILOT_TOOLKIT_NAME);
        m_panel  = new EwtContainer();
        setContainer(m_panel,viewPortName);
        m_viewPortName = viewPortName;
        addPropertyChangeListener(this, viewPortName);
        clearContent("text/html",viewPortName);
        
    }
    public IceBrowserComponentExt(String viewPortName, URL url)
    {
    	m_url = url;
          setComponentToolkitName(PILOT_TOOLKIT_NAME);
          m_panel  = new EwtContainer();
          setContainer(m_panel,viewPortName);
          m_viewPortName = viewPortName;
          addPropertyChangeListener(this, viewPortName);
          clearContent("text/html",viewPortName);
     }

    /**
     * Set the location of the default content
     *
     * @param resClassName the class to use when loading the resource
     * @param resName the name of the resource file
     */
  public IceBrowserComponentExt(String viewPortName,  String resClassName, 
											   String resName)
  {
        this(viewPortName);
        setHtmlBrowserResource(resClassName,resName);
   }
   /**
    * Shows the resource found relative to the class and returns its URL; null if the class cannot
    * be loaded or has no such resource.
    */
   public URL setHtmlBrowserResource(String className, String htmlResName)
   {
          Class cls = null;
          try
          {
            cls = Class.forName(className);
           } catch ( ClassNotFoundException e) {}
          String location = htmlResName;
          if(cls!=null)           
            {  
                URL url = cls.getResource(location);
                setHtmlBrowserResource(url);
                return url;
           }
          else return null;
  }

  /**
   * Set the url of the default content 
   * @param url the url to load
   */
    public void setHtmlBrowserResource(URL url)
    {
          // The location is kept even when null, so reloadURL then only clears the screen.
          _currentLocation = url;
          _renderContent(url);
     }
   /**
        Returns the IceBrowserComponent panel 
    */
    public EwtContainer getICEBrowserPanel()
    {
            return m_panel;
    }
    /**
     * Prints the page loaded in the HTML Browser, scaled to fit the paper.
     *
     * @param frame Parent frame for the print job
     * @param title Title of the print job spool title
     */
    public void printScript(Frame frame, String title)
    {
        frame.pack();
        PrintJob pj = frame.getToolkit().getPrintJob(frame, title, null);
        if (pj != null)
        {
            Viewport view = findViewportByName(m_viewPortName);
            Pilot pilot = view.getPilot();
            StormPrinter printer = pilot.createPrinter();
            Dimension pageDimension = pj.getPageDimension();
            // The margin is three quarters of an inch in device units, e.g. 72 dpi gives 54 on
            // each side.
            int marginWidth =  (int)(pj.getPageResolution() * .75);
            int contentWidth = pageDimension.width - marginWidth * 2;
            int contentHeight = pageDimension.height - marginWidth * 2;
            printer.setPageSize(contentWidth, contentHeight);
            // One page is laid out and printed per loop; pages with no Graphics are skipped with a
            // message on stderr.
            while (printer.layoutNextPage())
            {
                Graphics g = pj.getGraphics();
                if (g != null)
                {
                    g.translate(marginWidth, marginWidth);
                    printer.printPage(g);
                    g.dispose();
                }
                else
                {
                	System.err.println("IceBrowserComponent:: printScript Error -- unable to obtain graphics object from PrintJob");
                }
            }
            // The print job is ended before the printer is disposed.
            pj.end();
            printer.dispose();
        }
    }
    
    /**
     * Received when viewport property changes
     */
    public void propertyChange(PropertyChangeEvent e)
    {
        URLEvent dispatchEvent = null;
        String property = e.getPropertyName();
        synchronized(m_lock)
        {
            if (PROPERTY_LOCATION.equals(property))
            {
                try
                {
                    _currentLocation = new URL((String)e.getNewValue());
                }
                catch (Exception urlEx)
                {
                    // A value that cannot be parsed leaves the current location null, yet
                    // listeners are still told.
                    _currentLocation = null;
                }
                dispatchEvent = new URLEvent(this, 2000, _currentLocation);
            }
        }
        if (dispatchEvent != null)
        {
            _dispatchURLEvent(dispatchEvent);
        }
    }
    /**
     *  Interrupt any HTML loading
     */
    public void interruptHTMLLoading()
    {
        stopLoading(m_viewPortName);
    }
    /**
     * Clear the HTML screen
     */
    public void htmlClear()
    {
            clearContent("text/html",m_viewPortName);
    }
    //
    // Add more text to HMTL content
    //
    /**
     * Append new HTML text to the existing text in the HTML screen
     * @param text String - Test to add to the screen
     */
    public void htmlAppend(String text)
    {
        htmlAppend(text, false);
    }
    /**
     * Append new HTML text to the existing text in the HTML screen immediately (synchronous)
     * @param text String - Test to add to the screen
     */
    public void htmlAppendImmediate(String text)
    {
        htmlAppend(text, true);
    }
    /**
     * Renders text as HTML in the viewport and, while recording is on, pushes it onto the text
     * stack.
     */
    private void htmlAppend(String text, boolean bImmediate)
    {
        ByteArrayInputStream in = null;
        String localeVariant = OsUtilsBase.getLocaleVariantUpperCase();
        // Text is encoded as UTF-8 for a UTF locale variant and with the platform default
        // otherwise; if UTF-8 encoding fails the stream stays null.
        if (localeVariant.startsWith("UTF"))
        {
        	try
        	{
        		in = new ByteArrayInputStream(text.getBytes("UTF-8"));
        	}
        	catch(UnsupportedEncodingException ex) {}
        	    
        }
        else
        {
        	in = new ByteArrayInputStream(text.getBytes());
        }
        // m_url is the base for relative links; it is null unless the two-argument constructor was
        // used.
        ContentLoader cl = new ContentLoader(m_url, in, "text/html");
        // if immediate rendering required..
        if (bImmediate)
        {
            this.renderContentFully(cl, m_viewPortName);
        }
        else
        {
            this.renderContent(cl, m_viewPortName);
        }        
        // goBack and goForward clear m_bAddToStack around their own append so replayed text is not
        // pushed again.
        if (m_bAddToStack && m_textStack != null)
        {
            m_textStack.addElement(text);
        }
    }

    //
    // Reload the HMTL Current content
    //
    /**
     * Reload the text in the HTML screen
     */
    public void reload()
    {
        reload(m_viewPortName); 
    }       
    /**
     *  Stop any loading and close the viewport
     */
    public void closeViewport()
    {
            interruptHTMLLoading();
        closeViewport(m_viewPortName);
    }
    /**
     *  Configure a new ViewPort in place of the current one.
     */
    public void configureViewPort(String newviewPort)
    {
        Viewport newView = new Viewport(newviewPort);
        configureViewport(newView, m_viewPortName);
        m_viewPortName = newviewPort;
    }

    /**
     * Dispose ICE Browser resources
     */
    public void disposeICEBrowser()
    {
        // clean up URL Listeners
        _urlListeners = null;
        closeViewport();
        clearTextStack() ;
        dispose();
    }

    
    /**
     * Set the font size for the Ice Browser
     *
     * @param fontSize the ice base font size. Null or "0" will have no effect
     */
    public void setFont(String fontSize)
    {
      // The size goes into a JVM-wide system property, so it affects every browser in the process,
      // not just this one.
      if ((fontSize != null) && (!fontSize.equals("0")))
        System.getProperties().put("ice.pilots.html4.baseFontSize", fontSize);
    }                 
    /**
     * Add URL Listener 
     * @param listener URLListener
     */
    public void addURLListener(URLListener listener)
    {
        // Listener manager is made lazily on the first add.
        if (_urlListeners == null)
        {
            _urlListeners = new ListenerManager();
        }
        _urlListeners.addListener(listener);
    }
    /**
     * Remove URL Listener 
     *@param listener URLListener 
     */
    public void removeURLListener(URLListener listener)
    {        
        if (_urlListeners != null)
        {
            _urlListeners.removeListener(listener);
        }
    }
    private void _dispatchURLEvent(URLEvent event)
    {
        if (_urlListeners != null)
        {
            Enumeration enumList = _urlListeners.getListeners();
            if (enumList != null)
            {
                while(enumList.hasMoreElements())
                {
                    URLListener listener= (URLListener)enumList.nextElement();
                    listener.urlChanged(event);
                }
            }
        }
    }
    /**
     * Clears the viewport and renders the current location again; a null location only clears it.
     */
    public void reloadURL()
    {
        clearContent(null, m_viewPortName);
        _renderContent(_currentLocation);
    }
    private void _renderContent(URL url)
    {
        if (url != null)
        {
            ContentLoader loader = new ContentLoader(url, null);
            this.renderContent(loader, m_viewPortName);
        }
    }
    /**
     * Get Current URL
     * @return URL Current
     */
    public URL getURL()
    {
        return _currentLocation;
    }
    /**
     * Create Text stack
     */
    public void createTextStack()
    {
        synchronized(m_lock)
        {
            m_textStack = new TextStack();
            m_bAddToStack = true ;
        }
    }
    /**
     * Check if it possible to go back in the text stack
     * @return boolean
     */
    public boolean canGoBack()
    {
            synchronized (m_lock)
            {
                if (m_textStack == null)
                {
                    return false;
                }
                else
                {
                    return m_textStack.canGoBack();
                }
            }
    }
    /**
     * Move one step back in the text stack
     */
     public void goBack()
    {
        // The check and the step are not under one lock, so a concurrent clear between them can
        // make goBack return an empty string, which is then rendered.
        if (this.canGoBack())
        {
            m_bAddToStack = false;
            this.htmlAppend(m_textStack.goBack()); 
            m_bAddToStack = true;
        }
    }
    /**
     * Check if it possible to go forward in the text stack
     * @return boolean
     */
    public boolean canGoForward()
    {
        synchronized (m_lock)
        {
            if (m_textStack == null)
            {
                return false;
            }
            else
            {
                return m_textStack.canGoForward();
            }
        }
    }
    /**
     * Move one step forward in the text stack
     */
    public void goForward()
    {
        if (this.canGoForward())
        {
            m_bAddToStack = false;
            this.htmlAppend(m_textStack.goForward()); 
            m_bAddToStack = true;
        }
    }
    /**
     * Clean the text stack
     */
    public void clearTextStack()
    {
        synchronized (m_lock)
        {
            if (m_textStack != null)
            {
                m_textStack.clearStack();
            }
        }
    }
    /**
     * Inner class to store html text 
     */
    private class TextStack
    {
        private int _currentPosition;
        private Vector _stack = new Vector();
        public TextStack()
        {
            _currentPosition = 0;
        }
        public synchronized void clearStack()
        {
            _stack.removeAllElements();
            _currentPosition = 0;
        }
        public synchronized void addElement(String textItem)
        {
            // do not add null or duplicate items to the stack
            if ((textItem != null) && (!textItem.equals(this.getTextItem())))
            {
                // if the stack is "dirty" i.e. Back was executed
                // then remove all elements after current position
                if (_currentPosition < _stack.size())
                {
                    // After going back, a new item drops every item beyond the current one, like
                    // browser history.
                    _stack.setSize(_currentPosition);
                }
                _stack.addElement(textItem);
                _currentPosition = _currentPosition + 1;
            }    
        }
        public synchronized boolean canGoBack()
        {
            // if current position > 1 then there is something to go back to
            return (_currentPosition > 1);
        }
        public synchronized String goBack()
        {
            if (this.canGoBack())
            {
                _currentPosition= _currentPosition - 1;
                // After moving back, the item shown is at index position minus one; from position
                // 3 that is index 1.
                String textItem = (String)_stack.elementAt(_currentPosition - 1);
                return textItem;
            }
            else
            {
                // An empty string is returned, not null, when no step is possible.
                return "";
            }
        }
        public synchronized boolean canGoForward()
        {
            // if the stack contains more items than currentposition then we can go
            // forward
            return (_stack.size() > _currentPosition);
        }
        public synchronized String goForward()
        {
            if (this.canGoForward())
            {
                _currentPosition = _currentPosition + 1;
                return (String)_stack.elementAt(_currentPosition - 1);
            }
            else
            {
                return "";
            }
        }
        public synchronized String getTextItem()
        {
            String textItem = null;
            if (_stack.size() > 0)
            {
                // Non-empty stack always has a position of at least 1, so the index is never
                // negative.
                textItem = (String)_stack.elementAt(_currentPosition - 1);
            }
            return textItem;
        }
    }
    private static String PROPERTY_LOCATION = "location";
	private static String PROPERTY_PILOT_LOADING = "pilotLoading";
	private static String PROPERTY_CONTENT_LOADING = "contentLoading";
	private static String PROPERTY_CONTENT_RENDERING = "contentRendering";
    private static String PILOT_TOOLKIT_NAME = "ewt";
	private static String LOADING_CONNECT = "connect";
	private static String LOADING_BEGIN = "begin";
	private static String LOADING_END = "end";
	private static String LOADING_ERROR = "error";
	private static String RENDERING_BEGIN = "begin";
	private static String RENDERING_END = "end";
	private static String PILOT_BEGIN = "begin";
	private static String PILOT_END = "end";
	private static String PILOT_ERROR = "error";
    private URL _currentLocation;
	private String _loadingStatus;
    private ListenerManager _urlListeners;

}
