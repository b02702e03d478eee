package oracle.sysman.assistants.util;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedWindow;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;

/**
 * Splash screen window showing a product banner, status text and copyright.
 */
public class SplashScreenWindow extends BufferedWindow implements Runnable 
{
  public Thread m_splashThread = null;	
  private Component   m_parent      = null;
  private Image       m_productImage;
  private Image       m_companyLogoImage;
  private String      m_productName;
  private String      m_initialStatus;
  private String      m_copyright;
  private LWLabel     m_labelAction;
  private StatusBar         m_statusBar;
  private StatusBarTextItem m_statusBarItem;
  private LWLabel     m_copyrightLabel;
  private boolean     m_initialized = false;
  private volatile boolean   m_stopflag = false;
  /**
   * Construct the panel with specified splash screen data
   * @param productImage product banner image
   * @param companyLogoImage company logo image
   * @param productName product/application name
   * @param initialStatus initial status/action string
   * @param copyright application copyright string
   */
  SplashScreenWindow(
      Component parent,
      Image     productImage, 
      Image     companyLogoImage,
      String    productName,
      String    initialStatus,
      String    copyright)
  {
    // The window is owned by a new hidden Frame instead of parent, so it can show before parent
    // exists.
    super(new Frame());
    m_parent = parent;
    m_productImage   = productImage;
    m_companyLogoImage = companyLogoImage;         
    m_productName    = productName;
    m_initialStatus  = initialStatus;
    m_copyright      = copyright;      
    init();
    // The window shows during construction, and then a thread starts that hides, shows and finally
    // disposes it.
    show();
    m_splashThread = new Thread( this);
    m_splashThread.start();
  }

  /**
   *  Initialize GUI controls.
   */
  void init()
  {
    initControls();
    pack();
    WindowUtils.centerWindow(this);
    enableEvents(
      AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK);
    // m_initialized is set under the lock, and notifyAll wakes any thread waiting for setup to
    // finish.
    synchronized(this) {
      m_initialized = true;
      notifyAll();
    }
  }

  /**
   * Clear references to big objects before the panel is destroyed.
   */  
  void destroy()
  {
    m_productImage   = null;
    m_companyLogoImage = null;         
    m_productName    = null;
    m_initialStatus  = null;
  }

  /**
   * Initalize and layout AWT controls
   */
  private void initControls()
  {
    // The top level panel
    setLayout(new BorderLayout());
    EwtComponent centerPanel = new EwtComponent();
    centerPanel.setLayout(new BorderLayout());
    add(centerPanel, BorderLayout.CENTER);
    
    // Banner panel
    centerPanel.add(createBannerPanel(), BorderLayout.CENTER);
    
    // Status panel
    centerPanel.add(createStatusPanel(), BorderLayout.SOUTH);
  }
  
	private EwtComponent createBannerPanel() 
	{	
		ImageCanvas imageCanvas = new ImageCanvas(m_productImage);
		imageCanvas.setLayout(new BorderLayout());

		MultiLineLabel productLabel = new MultiLineLabel(m_productName);
		productLabel.setTextWrapper(WordWrapper.getTextWrapper());
		// Alignment value 3 is used for the product name label, the same as the status labels.
		productLabel.setAlignment(3);

		productLabel.setForeground(UIManager.getColor(LookAndFeel.DARK_LOOK));
		productLabel.setFont(new Font("SansSerif", Font.BOLD, 30));

		EwtComponent productNamePanel = new EwtComponent();
		productNamePanel.setLayout(new BorderLayout());
		productNamePanel.setBorderPainter(new FixedBorderPainter(20, 6, 6, 0));
		productNamePanel.add(productLabel, BorderLayout.CENTER);

		imageCanvas.add(productNamePanel, BorderLayout.CENTER);
		return imageCanvas;
	}

	private EwtComponent createStatusPanel() {
	
		EwtComponent statusPanel = new EwtComponent();
		statusPanel.setBorderPainter(new SeparatorBorderPainter(new FixedBorderPainter(4, 8, 0, 8), 1, true, 0));
		statusPanel.setLayout(new GridLayout(2, 1, 0, 0));		

		statusPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
		statusPanel.setForeground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));

		m_statusBar = new StatusBar();

		m_statusBarItem = new StatusBarTextItem(m_initialStatus);
		m_statusBar.addItem(m_statusBarItem);
		
		m_statusBar.setFont(new Font("SansSerif", Font.PLAIN, 11));

		m_labelAction = new LWLabel(m_initialStatus, 3);
		m_labelAction.setForeground(Color.white);
		m_labelAction.setFont(new Font("SansSerif", Font.PLAIN, 12));
		
		m_copyrightLabel = new LWLabel(m_copyright, 3);
		m_copyrightLabel.setForeground(Color.lightGray);
		m_copyrightLabel.setFont(new Font("SansSerif", Font.PLAIN, 9));
		
		statusPanel.add(m_statusBar);
		statusPanel.add(m_copyrightLabel);

		return statusPanel;
	}
	
    /**
     * Display yet another action in the window GUI.
     * Take into account the window can be called before it was constructed.
     * @param action new action string. 
     */  
    void setActionText(String action)
    {
        // Do not set anything if the window was left uninitialized.
        synchronized(this) 
        {
            // This polls with sleep while holding the window's monitor, which is not released as
            // wait would release it.
            while (!m_initialized)
            {
                try { 
                    // Sleep and check again.
                    Thread.sleep(100);
                } catch (InterruptedException e) { ; }
            }
        }

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        m_statusBarItem.setText(action);
        requestFocus();
        m_statusBar.setEnabled(true);
    }
  
  @Override
  public void requestFocus() {
      m_statusBar.requestFocus();
  }
  
  /**
   * For some reasons, the window can be covered by some other application 
   * windows. This method will bring it back and rise it on top
   */
  protected void processMouseEvent( MouseEvent e )
  {
    super.processMouseEvent(e);
    // Any mouse event raises the window, so the extra toFront on click repeats this.
    toFront();
    switch( e.getID() )
    {
      case MouseEvent.MOUSE_CLICKED:
        if( contains( e.getX(), e.getY() ) )
        {
          toFront();
        }
        break;
      default:
        break;
    }
  }
	  
  protected void processKeyEvent( KeyEvent e )
  {
    super.processKeyEvent(e);
    switch( e.getID() )
    { 
      case KeyEvent.KEY_TYPED:
        toFront();
        break;
      default:
        break;
    }
  }/**
   * Stop the Splash Screen
   *@param stop boolean flag
   */
  public void stopSplash( boolean stop )
  {
    // Visibility only changes on the thread's next check, within about 500 ms.
    m_stopflag = stop;
  }

  /**
   * Show or hide the Splash Screen
   */
  public void run() 
  {
    boolean threadState = true;;
    while ( threadState)
    {
        if( m_stopflag)
         this.hide();
        if( !m_stopflag)
         this.show();
        // Once parent is showing, the splash disposes itself and the thread ends. stopSplash has
        // no effect after that.
        if( m_parent.isShowing() )
        {
          this.dispose();
          m_parent.repaint();
          threadState = false;
        }
        
        try
        {
            // Thread.sleep is static, so this pauses the current thread, which is the splash
            // thread.
            m_splashThread.sleep(500);
        }
        catch ( InterruptedException e ) 
        {
          System.out.println ("Interrupted Exception: " + e);              
        }
    }
  }

}
