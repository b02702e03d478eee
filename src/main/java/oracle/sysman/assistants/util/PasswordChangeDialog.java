package oracle.sysman.assistants.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.help.HelpProvider;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Modal dialog listing database users, where new passwords and account lock states are entered and
 * then applied through PasswordConfiguration when OK is pressed.
 */
public class PasswordChangeDialog extends BufferedDialogExt
  implements ActionListener, ComponentListener, HeaderItemInputHandler, TableResizeListener, Runnable
{
  //--------------------------------------------------------------------------
  // Member variables
  //--------------------------------------------------------------------------
  protected StepContext m_host;

  /**
   * Also the target of the resize and header listeners registered in createSpreadTable, so it must
   * exist before those callbacks fire.
   */
  protected SpreadTableExt           m_passwordChangeTable;
  protected LWButtonExt              m_okButton;
  protected LWButtonExt              m_cancelButton;
  protected LWButtonExt              m_helpButton;
  protected Header colHeader;
  protected Grid grid;

  // column width
  protected static short DB_USER_COL_WIDTH    = 150;
  /**
   * These widths are static and not final, so a change made through one dialog applies to every
   * later instance.
   */
  protected static short ACCT_LOCKED_COL_WIDTH = 90;
  protected static short PASSWORD_COL_WIDTH   = 150;
  protected static short CONFIRM_PASS_COL_WIDTH= 150;

  /**
   * Set only after the SYS password is applied without error; read through isSysPasswordChanged.
   */
  private boolean m_sysPswdChanged;
  /**
   * Set only after the SYSTEM password is applied without error; read through
   * isSystemPasswordChanged.
   */
  private boolean m_systemPswdChanged;

  protected PasswordConfiguration m_passConfig;

  //--------------------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------------------
  
  /**
   * Specifying the help ID
   */
  public PasswordChangeDialog(StepContext host, Frame fr
          ,HelpProvider helpProvider, String helpID)
            throws SQLFatalErrorException, InterruptedException
  {
    // The second argument makes the dialog modal.
    super(fr, true);

    setHelpProvider(helpProvider);
    setHelpTopic(helpID);

    // createUI must run before addEscapeListener, because it creates m_cancelButton, which is
    // passed to that hook.
    createUI(host);
    addEscapeListener(this, m_cancelButton);
  }

  //--------------------------------------------------------------------------
  // Function Information
  //   Function Name : addEscapeListener
  //   Arguments     : BufferedDialog dialog
  //                   PushButton button
  //   Return value  : void
  //   Description   : Hook for subclasses to attach an escape key handler;
  //                   does nothing here
  //--------------------------------------------------------------------------
  protected void addEscapeListener(BufferedDialog dialog, PushButton button)
  { }
  
  //--------------------------------------------------------------------------
  // Function Information
  //   Function Name : createUI
  //   Parameters Passed : host
  //   Return value      : void
  //   Description   : Creates the window
  //--------------------------------------------------------------------------
  /**
   * The main method for the UI creation will create all the attributes required
   * for the dialog and does implementation of Controls too.
   * @param host - reference of StepContext
   */
  public void createUI(StepContext host) throws SQLFatalErrorException, InterruptedException
  {
    // Stored for use by run, which reads the message handler and common attributes from it.
    m_host = host;
    
    // Created before the table is built, because createSpreadTable reads the user list and lock
    // states from it.
    m_passConfig = new PasswordConfiguration(host);
    
    // set the resources
    ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();

    setTitle(rbundle.getString("PSWD_CHANGE_DLG_TITLE"));

    // construct layout object
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    // end layout object
  
    // construct the child panels
    // this sets the main layout for this dialog
    // create a BorderLayout
    setLayout(new BorderLayout());

    // construct the password change dialog information and lead off some instructions.
    LWComponent m_passChangeTablePanel  = new LWComponent();

    // set that layout to the panel
    m_passChangeTablePanel.setLayout(gbl);

    ConstrainedMultiLineLabel pageDesc = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper()
      ,rbundle.getString("PSWD_CHANGE_DLG_DESC"));

    // add the text area to the panel
    Layout.AddComponent(pageDesc, m_passChangeTablePanel, gbl, gbc
      ,GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 1.0, 0.0, new Insets(10,10,0,10));

    // Construct the table, scroll pane and buttons
    m_passwordChangeTable = createSpreadTable();

    // The scroll box wraps the table so long user lists scroll instead of growing the dialog.
    TableScrollBox tableSclBox = new TableScrollBox(
      m_passwordChangeTable, 0, 0);

    // we set the GUI look& feel objects for all components in this box
    LAFUtils.setComponentTreeColorScheme(tableSclBox);

    // now add to the panel 
    Layout.AddComponent(tableSclBox, m_passChangeTablePanel, gbl, gbc
      ,GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 1, 1, new Insets(10,10,0,10));

    // construct the panel to hold all the buttons
    LWComponent passwordChangeTableButtonsPanel = new LWComponent();

    // set aligment for components
    passwordChangeTableButtonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

    m_okButton       = new LWButtonExt(rbundle.getString("OK_BUTTON"));
    // The OK and Cancel buttons are marked as the left and right ends of one button group; Help
    // gets both flags and so stands as a group of its own.
    m_okButton.setLeftmost(true);

    m_okButton.addActionListener(this);
    passwordChangeTableButtonsPanel.add(m_okButton);

    m_cancelButton   = new LWButtonExt(rbundle.getString("CANCEL_BUTTON"));
    m_cancelButton.setRightmost(true);

    m_cancelButton.addActionListener(this);
    passwordChangeTableButtonsPanel.add(m_cancelButton);

    m_helpButton  = new LWButtonExt(rbundle.getString("HELP_BUTTON"));
    m_helpButton.addActionListener(this);
    m_helpButton.setLeftmost(true);
    m_helpButton.setRightmost(true);
    passwordChangeTableButtonsPanel.add(m_helpButton);

    // add to the parent
    Layout.AddComponent(passwordChangeTableButtonsPanel, m_passChangeTablePanel, gbl, gbc
      ,GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH, -1, -1, 0, 1, 0.0,0.0, new Insets(10,10,0,10));

    add(m_passChangeTablePanel, BorderLayout.CENTER);

    // Fixed starting size; componentResized then fits the columns to the table's actual width.
    setSize(600, 400);

    // center the window
    WindowUtils.centerWindow(this, getParent() );
  }

  /**
   * Builds the four-column table from the current database users and their lock states; every user
   * is listed, whether or not a password is later entered.
   */
  private SpreadTableExt createSpreadTable() throws SQLFatalErrorException, InterruptedException
  {
    String[] users = m_passConfig.getAllUsers();
    ArrayList<String> alUsers = new ArrayList<String>();
    // XS$NULL is left out of the table entirely, so neither its password nor its lock state can be
    // changed from this dialog.
    for (String username : users) {
        // Skip the XS$NULL user
        if (username.equals("XS$NULL")) {
            Trace.out("Skipping user " + username);
            continue;
        }
        alUsers.add(username);
    }
    users = alUsers.toArray(new String[alUsers.size()]);
    
    PasswordChangeDataSource dataSource = new PasswordChangeDataSource(users);
    
    // Each row starts with the account's current lock state, so pressing OK without edits writes
    // back the same lock states.
    for (int i = users.length - 1; i > -1; i--)
        dataSource.setActLock(users[i], m_passConfig.isLocked(users[i]));
    
    SpreadTableExt table = new SpreadTableExt(dataSource, dataSource, null);
    Layout.setGenericSpreadTableProperties(table);
    
    // set column widths
    table.setColumnWidth(PasswordChangeDataSource.DB_USER,    DB_USER_COL_WIDTH);
    table.setColumnWidth(PasswordChangeDataSource.ACCT_LOCKED, ACCT_LOCKED_COL_WIDTH);
    table.setColumnWidth(PasswordChangeDataSource.PASSWORD,   PASSWORD_COL_WIDTH);
    table.setColumnWidth(PasswordChangeDataSource.CONFIRM_PASS,CONFIRM_PASS_COL_WIDTH);

    grid = table.getGrid();

    //-------------------------------------------------
    // set column handlers (edit handling)
    //-------------------------------------------------
    TextFieldInputHandler textField = TextFieldInputHandler.createTextFieldInputHandler();
  
    // set a filter, so that the displayed text is composed
    // of '*' characters.
    textField.getLWTextField().setDisplayStringFilter(new CharEchoFilter('*'));
    // Each password column gets its own input handler so the two columns edit independently; both
    // echo '*' instead of the typed text.
    grid.setColumnCellInputHandler(PasswordChangeDataSource.PASSWORD, textField);

    textField = TextFieldInputHandler.createTextFieldInputHandler();
    textField.getLWTextField().setDisplayStringFilter(new CharEchoFilter('*'));
    grid.setColumnCellInputHandler(PasswordChangeDataSource.CONFIRM_PASS, textField);
    
    // The lock column is edited as a boolean; the painter shows the image only for true and
    // nothing for false.
    grid.setColumnCellInputHandler(PasswordChangeDataSource.ACCT_LOCKED, BooleanInputHandler.getCellInputHandler());
    Image yesGif = ImageUtils.getImageResource(this.getClass(), 
        "/oracle/sysman/assistants/util/images/yes.gif");

    table.getGrid().setColumnPainter(PasswordChangeDataSource.ACCT_LOCKED, 
        new FixedAlignmentPainter(new TwoImagePainter(yesGif,null)));

    //-------------------------------------------------
    // Choose NullGridSelection, the standard selection
    // cannot be used because the edit handling depends
    // on ONE selected cell and the standard selection
    // supports multiple selection. 
    //-------------------------------------------------
    grid.setGridSelection(NullGridSelection.getGridSelection());
    
    // Both listeners keep the column widths fitted to the table width after the table or a column
    // is resized.
    table.addComponentListener(this);
    table.addResizeListener(this);
    colHeader = table.getColumnHeader();
    // Header clicks are routed to mouseClicked, which sorts the rows.
    colHeader.setItemInputHandler(this);
    
    return table;
  }

  //--------------------------------------------------------------------------
  // Function Information
  //   Function Name : refresh
  //   Parameters    : None
  //   Return value  : void
  //   Description   : Updates the passwrod change table displayed
  //--------------------------------------------------------------------------
  public void refresh()
  {
    // Refresh the dataSource
    Grid grid = m_passwordChangeTable.getGrid();
    PasswordChangeDataSource dataSource = (PasswordChangeDataSource) grid.getDataSource();
    dataSource.invalidateColumns(PasswordChangeDataSource.PASSWORD, 2);
  }
  
  //--------------------------------------------------------------------------
  // Function Information
  //   Function Name : run
  //   Arguments     : None
  //   Return value  : void
  //   Description   : Validates the entered passwords, applies the password
  //                   and account lock changes and closes the dialog on success
  //--------------------------------------------------------------------------
  public void run()
  {
    // show the wait cursor as the process is kicked off
    setCursor(new Cursor(Cursor.WAIT_CURSOR));

    // now disable the cancel button 
    m_cancelButton.setEnabled(false);
    
    // now disable the ok button 
    m_okButton.setEnabled(false);
    
    // now disable the help button 
    m_helpButton.setEnabled(false);

    // get the grid and its data source
    Grid grid = m_passwordChangeTable.getGrid();
    PasswordChangeDataSource dataSource =
      (PasswordChangeDataSource) grid.getDataSource();
    
    Vector validPswdUsers = new Vector();
    Vector invalidPswdUsers = new Vector();
    Vector notCplxPswdUsers = new Vector();
    Vector pwdWithQuote = new Vector();
  
    // check input values
    for (int i = 0; i < dataSource.getRowCount(); i++)
    {
      String user = dataSource.getUserName(i);
      String pswd = dataSource.getPassword(user);
      String confPswd = dataSource.getConfirmPassword(user);
      
      // We only check password when it is not null
      if (!((pswd == null) && (confPswd == null)))
      {
        // Both fields filled: the row counts as valid or invalid by whether the two values match.
        // The quote and complexity checks run on the first value even when they do not match.
        if((pswd != null && pswd.length() > 0)
           && (confPswd != null && confPswd.length() > 0))
        {
          // valid row
          if(pswd.equals(dataSource.getConfirmPassword(user)))
          {
            validPswdUsers.addElement(user);
          }
          else
          {
            invalidPswdUsers.addElement(user);
          }
          
          if (!CommonVerifier.checkPassword(pswd))
            pwdWithQuote.addElement(user);
          
          // Once the user has accepted non-complex passwords, the complexity check is skipped on
          // every later OK press from this dialog.
          if (!m_cplxPwdVerified && !CommonUtils.checkPasswordComplexity(pswd))
              notCplxPswdUsers.addElement(user);
          
        }
        else if((pswd != null && pswd.length() > 0) 
                || (confPswd != null && confPswd.length() > 0))
        {
          // Exactly one of the two fields filled is reported as a mismatch.
          invalidPswdUsers.addElement(user);
        }
      }
    }
    
    // if there are invalid values, report them
    if(invalidPswdUsers.size() > 0)
    {
      // initialize resource bundle
      ResourceBundle backendMsgBundle = UtilResource.getUtilResource().getMessageResource();
      StringBuffer  msg = new StringBuffer(backendMsgBundle.getString("CONF_PSWD_NOT_SAME_TO_PSEW") + "\n" );
      
      for(int i = 0; i < invalidPswdUsers.size(); i++)
      {
        msg.append(invalidPswdUsers.elementAt(i) + "\n");
      }
      
      // display message
      m_host.getMessageHandler().showMessage(msg.toString());

      // now enable the cancel button
      m_cancelButton.setEnabled(true);

      // now enable the ok button
      m_okButton.setEnabled(true);

      // now enable the help button
      m_helpButton.setEnabled(true);

      // restore the cursor as the process ends
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    else if(pwdWithQuote.size() > 0) 
    {   
      // initialize resource bundle
      ResourceBundle backendMsgBundle = UtilResource.getUtilResource().getMessageResource();
      StringBuffer  msg = new StringBuffer(backendMsgBundle.getString("PASSWORD_CONTAIN_QUOTE_FOR_USERS") + "\n" );
      
      for(int i = 0; i < pwdWithQuote.size(); i++)
      {
        msg.append(pwdWithQuote.elementAt(i) + "\n");
      }
      
      // display message
      m_host.getMessageHandler().showMessage(msg.toString());

      // now enable the cancel button
      m_cancelButton.setEnabled(true);

      // now enable the ok button
      m_okButton.setEnabled(true);

      // now enable the help button
      m_helpButton.setEnabled(true);

      // restore the cursor as the process ends
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    } 
    else 
    {
      // Unlike the two checks above, the complexity problem can be accepted. When the handler
      // returns 5 the dialog stays open for edits; any other answer proceeds and records the
      // acceptance.
      if (notCplxPswdUsers.size() > 0) 
      {
          // initialize resource bundle
          ResourceBundle backendMsgBundle = UtilResource.getUtilResource().getMessageResource();
          StringBuffer  msg = new StringBuffer(backendMsgBundle.getString("PASSWORD_NOT_COMPLEX_FOR_USERS") + "\n" );
          
          for(int i = 0; i < notCplxPswdUsers.size(); i++)
          {
            msg.append(notCplxPswdUsers.elementAt(i) + "\n");
          }
          msg.append("\n" + backendMsgBundle.getString("CONTINUE_CONFIRM"));
          if (m_host.getMessageHandler().showMessage(msg.toString(), MessageHandler.WARNING, MessageHandler.YES_NO, MessageHandler.NO_PRESSED) == MessageHandler.NO_PRESSED) 
          {
            
            // now enable the cancel button
            m_cancelButton.setEnabled(true);

            // now enable the ok button
            m_okButton.setEnabled(true);

            // now enable the help button
            m_helpButton.setEnabled(true);

            // restore the cursor as the process ends
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            return;
          } 
          m_cplxPwdVerified = true;
      }
      
      boolean bError = false;

      // SYS and SYSTEM passwords are also copied into the shared common attributes so later steps
      // use the new values.
      CommonAttributes comnAtr = m_host.getCommonAttributes();
      
      // set the password for users with valid values
      for(int i = 0; i < validPswdUsers.size(); i++)
      {
        String user = (String)validPswdUsers.elementAt(i);
        
        // Passwords are applied one user at a time. On the first failure the loop stops, the users
        // applied before it keep their new passwords, and the dialog stays open.
        try
        {
          m_passConfig.setPassword(user, dataSource.getPassword(user));
          if(user.equalsIgnoreCase(CommonAttributes.SYSDBA_USER_NAME))
          {
            comnAtr.setPassword(user, dataSource.getPassword(user));
            m_sysPswdChanged = true;
          }
          else if(user.equalsIgnoreCase("SYSTEM"))
          {
            comnAtr.setPassword(user, dataSource.getPassword(user));
            m_systemPswdChanged = true;
          }
        }
        catch(SQLFatalErrorException e)
        {
          // display Message
          m_host.getMessageHandler().showMessage(e.getMessage());
          bError = true;
          
          // exit the loop
          break;
        }
        catch(InterruptedException e)
        {
          // display Message
          m_host.getMessageHandler().showMessage(e.getMessage());
          bError = true;
          
          // exit the loop
          break;
        }
      }

      // now apply the lock status of each user's account
      if(!bError)
      {
        // Lock states are applied only when every password change succeeded, and for every row,
        // not only rows with a new password.
        for(int i = 0; i < dataSource.getRowCount(); i++)
        {
          String user = dataSource.getUserName(i);
          
          try
          {
            m_passConfig.setAccountLocked(user, dataSource.isAcctStatusLocked(user));
          }
          catch(SQLFatalErrorException e)
          {
            // display Message
            m_host.getMessageHandler().showMessage(e.getMessage());
            bError = true;
            
            // exit the loop
            break;
          }
          catch(InterruptedException e)
          {
            // display Message
            m_host.getMessageHandler().showMessage(e.getMessage());
            bError = true;
            
            // exit the loop
            break;
          }
        }
      }
  
      // now enable the cancel button 
      m_cancelButton.setEnabled(true);
  
      // now enable the ok button 
      m_okButton.setEnabled(true);
  
      // now enable the help button 
      m_helpButton.setEnabled(true);

      // restore the cursor as the process ends
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  
      // exit if no errors
      if(!bError)
        setVisible(false);
    }
  }
  

  //--------------------------------------------------------------------------
  // Function Information
  //   Function Name : actionPerformed
  //   Arguments     : event   - reference to the ActionEvent
  //   Return value  : void
  //   Description   : Overrides method to capture events
  //--------------------------------------------------------------------------
  public void actionPerformed(ActionEvent event)
  {
    if(event.getSource() == m_cancelButton)
    {
      // Just dismiss
  
      // close the dialog 
      setVisible(false);
    }
    else if(event.getSource() == m_okButton)
    {
      // Validation and database work run off the event thread so the dialog keeps repainting while
      // they run.
      new Thread(this).start();
    }
    else if(event.getSource() == m_helpButton)
    {
      showHelp();
    }
  }
  
  //--------------------------------------------------------------------------
  // Function Information
  //   Function Name : componentResized
  //   Arguments     : e   - reference to the ComponentEvent
  //   Return value  : void
  //   Description   : Overrides method to capture events. Automatically resizes
  //                   the table columns so that the table fills the width of the
  //                   table viewport.
  //--------------------------------------------------------------------------
  public void componentResized(ComponentEvent e)
  {
    // The event is also received for other components, so only the table's own resize refits the
    // columns.
    if(e.getComponent() == m_passwordChangeTable)
      Layout.resizeSpreadTable(m_passwordChangeTable, DB_USER_COL_WIDTH);
  }

  //--------------------------------------------------------------------------
  // Function Information
  //   Function Name : componentMoved
  //   Arguments     : e   - reference to the ComponentEvent
  //   Return value  : void
  //   Description   : Overrides method to capture events
  //--------------------------------------------------------------------------
  public void componentMoved(ComponentEvent e) { }

  //--------------------------------------------------------------------------
  // Function Information
  //   Function Name : componentShown
  //   Arguments     : e   - reference to the ComponentEvent
  //   Return value  : void
  //   Description   : Overrides method to capture events
  //--------------------------------------------------------------------------
  public void componentShown(ComponentEvent e) { }

  //--------------------------------------------------------------------------
  // Function Information
  //   Function Name : componentHidden
  //   Arguments     : e   - reference to the ComponentEvent
  //   Return value  : void
  //   Description   : Overrides method to capture events
  //--------------------------------------------------------------------------
 public void componentHidden(ComponentEvent e) { }

  /**
   * Sorts rows by the clicked header column; rows are redrawn only when sortParams reports that
   * the order changed.
   */
  public void mouseClicked(MouseEvent e, Header header, int itemIndex) {
    int index = itemIndex;

    Grid grid = m_passwordChangeTable.getGrid();
    PasswordChangeDataSource dataSource = (PasswordChangeDataSource)grid.getDataSource();
    if (dataSource.sortParams(index)) {
      PasswordChangeDataSource ds = (PasswordChangeDataSource)grid.getDataSource();
      ds.invalidateRows();
    }
  }
 
  public void mousePressed(MouseEvent e, Header header, int itemIndex) {}
  public void mouseDragged(MouseEvent e, Header header, int itemIndex) {}
  public void mouseReleased(MouseEvent e, Header header, int itemIndex) {}
  public void mouseEntered(MouseEvent e, Header header, int itemIndex) {}
  public void mouseExited(MouseEvent e, Header header, int itemIndex) {}
  public void mouseMoved(MouseEvent e, Header header, int itemIndex) {}  

  public void columnResizing(TableEvent e) {}

  /**
   * Refits the columns after a manual resize so the table keeps filling its viewport.
   */
  public void columnResized(TableEvent e) {
    Layout.resizeSpreadTable(m_passwordChangeTable, DB_USER_COL_WIDTH);
  }

  public void rowResizing(TableEvent e) {}
  public void rowResized(TableEvent e) {}

  /**
   * Tab order cycles OK, Cancel, Help, column header, grid and back to OK; any component outside
   * that cycle moves forward to OK and back to the column header.
   */
  public class PasswordManagementFocusPolicy extends FocusTraversalPolicy
  {
    public Component getComponentAfter(Container focusCycleRoot,
             Component aComponent)
    {
      if (aComponent == m_okButton)
        return m_cancelButton;
      else if (aComponent == m_cancelButton)
        return m_helpButton;
      else if (aComponent == m_helpButton)
        return colHeader;
      else if (aComponent == colHeader)
        return grid;
      else if (aComponent == grid)
        return m_okButton;
      
      return m_okButton;
    }
  
    public Component getComponentBefore(Container focusCycleRoot,
        Component aComponent)
    {
      if (aComponent == grid)
        return colHeader;
      else if (aComponent == m_okButton)
        return grid;
      else if (aComponent == m_cancelButton)
        return m_okButton;
      else if (aComponent == m_helpButton)
        return m_cancelButton;
      else if (aComponent == colHeader)
        return m_helpButton;
      
      return colHeader;
    }
  
    public Component getDefaultComponent(Container focusCycleRoot)
    {
      return m_okButton;
    }
  
    public Component getFirstComponent(Container focusCycleRoot)
    {
      return m_okButton;
    }
  
    public Component getLastComponent(Container focusCycleRoot)
    {
      return colHeader;
    }
  }

  public boolean isSysPasswordChanged()
  {
    return m_sysPswdChanged;
  }

  public boolean isSystemPasswordChanged()
  {
    return m_systemPswdChanged;
  }

    /**
     * Starts false for each dialog and is set only in run, after the user accepts passwords that
     * fail the complexity check.
     */
    private boolean m_cplxPwdVerified = false;
}
