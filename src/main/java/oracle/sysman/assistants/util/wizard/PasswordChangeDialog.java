package oracle.sysman.assistants.util.wizard;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultRowSorter;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import oracle.bali.ewt.button.ButtonBar;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.install.commons.util.Application;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.CommonVerifier;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.PasswordConfiguration;
import oracle.sysman.assistants.util.PasswordParameter;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;

public class PasswordChangeDialog extends MnemonicDialog implements ActionListener,Runnable
{
    protected StepContext m_host;
    protected JButton m_okButton;
    protected JButton m_cancelButton;
    protected JButton m_helpButton;
    protected PasswordChangeDialogTable m_passwordChangeTable;
    protected Header colHeader;
    protected Grid grid;
    protected static short DB_USER_COL_WIDTH=150;
    protected static short ACCT_LOCKED_COL_WIDTH=100;
    protected static short PASSWORD_COL_WIDTH=150;
    protected static short CONFIRM_PASS_COL_WIDTH=150;
    private boolean m_sysPswdChanged;
    private boolean m_systemPswdChanged;
    protected PasswordConfiguration m_passConfig;
    /**
     * Set once the user has accepted passwords that are not complex
     */
    private boolean m_cplxPwdVerified = false;
    private PasswordChangeDialogTable m_pwdTable;
    private PasswordChangeDataSource m_ds;
    private JScrollPane m_scrollpane;

    public PasswordChangeDialog(StepContext host,
                                Frame fr) throws SQLFatalErrorException, InterruptedException
    {
        this(host, fr, true);
    }

    public PasswordChangeDialog(StepContext host,
                                Frame fr,
                                boolean showHelp) throws SQLFatalErrorException, InterruptedException
    {
        super(fr, true);
        //build the UI       		
        createUI(host, showHelp);
    }

    public void createUI(StepContext host,
                         boolean showHelp) throws SQLFatalErrorException, InterruptedException
    {

        //Save the Host
        m_host = host;
       
          m_passConfig = new PasswordConfiguration(host, true,m_host.getCommonAttributes().isConfigureDV());
         
        //Get the resource bundle.
        ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();

        setTitle(rbundle.getString("PSWD_CHANGE_DLG_TITLE"));
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        this.setLayout(new BorderLayout());
        Container m_passChangeTablePanel = this.getContentPane();
        m_passChangeTablePanel.setLayout(gbl);
        //Add the description label for the dialog.
        ConstrainedMultiLineLabel pageDesc = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                                                           rbundle.getString("PSWD_CHANGE_DLG_DESC"));
        Layout.AddComponent(pageDesc, m_passChangeTablePanel, gbl, gbc, 2, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 1.0, 0.0,
                            new Insets(10, 10, 0, 10));

        // Order matters here. createPasswordTable sets m_ds, m_pwdTable and m_scrollpane, and
        // addAllrows and the layout call below read all three.
        m_passwordChangeTable = createPasswordTable();
        addAllrows();
        // The cast holds because the table installs a TableRowSorter. The lock column's class is
        // Boolean, so false sorts before true and unlocked accounts are listed first.
        DefaultRowSorter sorter = ((DefaultRowSorter)m_passwordChangeTable.getRowSorter());
        ArrayList list = new ArrayList();        
        list.add(new RowSorter.SortKey(PasswordChangeDataSource.ACCT_LOCKED, SortOrder.ASCENDING));
        sorter.setSortKeys(list);
        sorter.sort();
        Layout.AddComponent(m_scrollpane, m_passChangeTablePanel, gbl, gbc, 1, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 1.0, 1.0,
                            new Insets(10, 10, 0, 10));

        //add the ok and cancel button
        ButtonBar passwordChangeTableButtonsPanel = new ButtonBar();

        passwordChangeTableButtonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        //The OK Button
        m_okButton = new JButton(rbundle.getString("OK_BUTTON"));
        m_okButton.addActionListener(this);
        passwordChangeTableButtonsPanel.add(m_okButton);

        //The cancel button
        m_cancelButton = new JButton(rbundle.getString("CANCEL_BUTTON"));
        m_cancelButton.addActionListener(this);
        passwordChangeTableButtonsPanel.add(m_cancelButton);

        //The help button.
        m_helpButton = new JButton(rbundle.getString("HELP_BUTTON"));
        m_helpButton.addActionListener(this);
        passwordChangeTableButtonsPanel.add(m_helpButton);

        Layout.AddComponent(passwordChangeTableButtonsPanel, m_passChangeTablePanel, gbl, gbc, 2, GridBagConstraints.SOUTH,
                            -1, -1, 0, 1, 0.0, 0.0, new Insets(10, 10, 0, 10));

        //Hide help if needed
        //showHelp indicates whether help is to be shown
        m_helpButton.setVisible(showHelp);

        //If help is to be shown
        //Register for help
        if (showHelp)
        {
            Application application = Application.getInstance();
            application.registerComponentForHelp(m_helpButton, "passwordChangeDialog");
        }
        //Set the dialog size
        setSize(600, 400);
        // Centring happens after setSize so that the final size is used.
        WindowUtils.centerWindow(this, this.getParent());
    }

    /**
     * Builds the user list without XS$NULL and OJVMSYS. When DV is configured it also leaves out
     * DVSYS and the DV account-manager and owner names, skipping either name check when it is
     * null. All names are compared case-insensitively.
     */
    private PasswordChangeDialogTable createPasswordTable() throws SQLFatalErrorException, InterruptedException{
    	
    	// Get the list of users to populate the account locked status    	
    	String[] users = m_passConfig.getAllUsers();
		ArrayList<String> alUsers = new ArrayList<String>();

		for (String username : users)
		{
			if (username.equalsIgnoreCase("XS$NULL") || username.equalsIgnoreCase("OJVMSYS"))
			{
				//Do not add XS$NULL or OJVMSYS in the list for password management
				Trace.out("Skipping user " + username);
			
			}
			else {
				if (m_host.getCommonAttributes().isConfigureDV()) {
					if (username.equalsIgnoreCase("DVSYS"))	{
                    Trace.out("Skipping user " + username);
                    continue;
				}
				if (m_host.getCommonAttributes().getDVAcctMgrName() != null && 
						username.equalsIgnoreCase(m_host.getCommonAttributes().getDVAcctMgrName())) {
					Trace.out("Skipping password management for DVMGR in DV enabled DB");
					continue;	
				}

				if (m_host.getCommonAttributes().getDVOwnerName() != null && 
							username.equalsIgnoreCase(m_host.getCommonAttributes().getDVOwnerName())) {
						Trace.out("Skipping password management for DVOWNER in DV enabled DB");
						continue;	
					}
			}
					alUsers.add(username);
			}
		}
		users = alUsers.toArray(new String[alUsers.size()]);
    	m_ds  = new PasswordChangeDataSource(users);
    	// The lock state is read from the database once per user before the table is built.
    	for ( int i= users.length-1; i>-1;i--){
            m_ds.setActLock(users[i], m_passConfig.isLocked(users[i]));            
        }
    	m_pwdTable = new PasswordChangeDialogTable(m_ds);
        m_pwdTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        m_pwdTable.repaint();
        
        m_pwdTable.getTableHeader().setReorderingAllowed(false);
        TableColumnModel colMod = m_pwdTable.getColumnModel();
        colMod.getColumn(PasswordChangeDataSource.DB_USER).setMinWidth(DB_USER_COL_WIDTH);
        colMod.getColumn(PasswordChangeDataSource.ACCT_LOCKED).setMinWidth(ACCT_LOCKED_COL_WIDTH);
        colMod.getColumn(PasswordChangeDataSource.PASSWORD).setMinWidth(PASSWORD_COL_WIDTH);
        colMod.getColumn(PasswordChangeDataSource.CONFIRM_PASS).setMinWidth(CONFIRM_PASS_COL_WIDTH);
        m_scrollpane = new JScrollPane(m_pwdTable);
        // Ends an in-progress cell edit when the table loses focus, so a value still being typed
        // is in the model when OK is pressed.
        m_pwdTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        
    	return m_pwdTable;
    }
  /*
   * Add rows into the datamodel
   * */
    private void addAllrows(){
    	DefaultTableModel dtm = ((DefaultTableModel)m_pwdTable.getModel());
    	for (PasswordParameter pwdPram:m_ds.m_passwordParameters){
    		Vector passwdRow= new Vector();
    		passwdRow.add(pwdPram.getUserName());
    		passwdRow.add(Boolean.valueOf(pwdPram.isAccountLocked()));
    		passwdRow.add(pwdPram.getPassword());
    		passwdRow.add(pwdPram.getConfPassword());
    		dtm.addRow(passwdRow);
    	}
    }
    
   
    /**
     * Runs on the worker thread that the OK button starts. All three buttons are disabled first so
     * a second OK press cannot start an overlapping run, and every path out of this method enables
     * them again.
     */
    public void run()
    {
        //For this duration make
        //the cursor as waiting
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        //Disable the cancel ok and 
        //help buttons
        m_cancelButton.setEnabled(false);
        m_okButton.setEnabled(false);
        m_helpButton.setEnabled(false);

        //
        //Check for Invalid passwords or if passwords and confirm passwords are different
        //
        Vector validPswdUsers = new Vector();
        Vector invalidPswdUsers = new Vector();
        Vector notCplxPswdUsers = new Vector();
        Vector pwdWithQuote = new Vector();

        for (int i = 0; i < m_pwdTable.getRowCount(); i++)
        {
             PasswordParameter pwdParam = m_pwdTable.getUserPassworParameter(i);
             String user = pwdParam.getUserName();
             String pswd = pwdParam.getPassword();
             String confPswd = pwdParam.getConfPassword();
	         // A row whose password and confirmation are both empty is left out of every list. Its
	         // password is not changed, but its lock state is still applied further down.
	         if((pswd!=null)||(confPswd!=null)){
	              if ((pswd!=null && pswd.length()>0)
	                      && (confPswd!=null&& confPswd.length()>0) )
	              {
	                   if (pswd.equals(confPswd))
	                   {
	                   
	                        validPswdUsers.addElement(user);
	                   }
	                   else
	                   {
	                        invalidPswdUsers.addElement(user);
	                   }
	                 
	                   if ( ! CommonVerifier.checkPassword(pswd) )
	                   {
	                       pwdWithQuote.addElement(user);
	                   }
	
	                   if ( !m_cplxPwdVerified && !CommonUtils.checkPasswordComplexity(pswd) )
	                   {
	                       notCplxPswdUsers.addElement(user);
	                   }
	                 
	              }
	              else if ((pswd!=null && pswd.length()>0) ||(confPswd!=null &&  confPswd.length()>0))
	              {
	                   invalidPswdUsers.addElement(user);                  
	              }
	               
              }

        }

        // Only one problem category is reported per press, in this order: mismatched or
        // half-filled passwords, then passwords failing CommonVerifier.checkPassword, then weak
        // passwords. A row can sit in several lists, but only the first non-empty list is shown.
        if (invalidPswdUsers.size() > 0)
        {
            ResourceBundle backendMsgBundle = UtilResource.getUtilResource().getMessageResource();
            StringBuffer msg = new StringBuffer(backendMsgBundle.getString("CONF_PSWD_NOT_SAME_TO_PSEW") + "\n");

            for (int i = 0; i < invalidPswdUsers.size(); i++)
            {
                msg.append(invalidPswdUsers.elementAt(i) + "\n");
            }
            m_host.getMessageHandler().showMessage(msg.toString());

            m_cancelButton.setEnabled(true);
            m_okButton.setEnabled(true);
            m_helpButton.setEnabled(true);

            // Set the cursor back to the default.
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        else if (pwdWithQuote.size() > 0)
        {
            //this list has passwords for which there should not be any quotes present
            //message box will be shown for this.
            ResourceBundle backendMsgBundle = UtilResource.getUtilResource().getMessageResource();
            StringBuffer msg = new StringBuffer(backendMsgBundle.getString("PASSWORD_CONTAIN_QUOTE_FOR_USERS") + "\n");

            for (int i = 0; i < pwdWithQuote.size(); i++)
            {
                msg.append(pwdWithQuote.elementAt(i) + "\n");
            }
            m_host.getMessageHandler().showMessage(msg.toString());

            m_cancelButton.setEnabled(true);
            m_okButton.setEnabled(true);
            m_helpButton.setEnabled(true);

            // Set the cursor back to the default.            		
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        else
        {
        if (notCplxPswdUsers.size() > 0)
        {
            //this list has passwords that are not complex
            // message box will be shown for the confirmation.
            ResourceBundle backendMsgBundle = UtilResource.getUtilResource().getMessageResource();
            StringBuffer msg = new StringBuffer(backendMsgBundle.getString("PASSWORD_NOT_COMPLEX_FOR_USERS") + "\n");

            for (int i = 0; i < notCplxPswdUsers.size(); i++)
            {
                msg.append(notCplxPswdUsers.elementAt(i) + "\n");
            }
            msg.append("\n" + backendMsgBundle.getString("CONTINUE_CONFIRM"));

            // When the prompt returns NO_PRESSED, nothing is changed and the dialog stays open for editing.
            // Any other answer accepts the weak passwords and carries on.
            if ( m_host.getMessageHandler().showMessage(msg.toString(), MessageHandler.WARNING, MessageHandler.YES_NO, 
                        MessageHandler.NO_PRESSED) == MessageHandler.NO_PRESSED)
            {
                m_cancelButton.setEnabled(true);
                m_okButton.setEnabled(true);
                m_helpButton.setEnabled(true);

                // Set the cursor back to the default.            		
                setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            else
            {
                //This will ensure that if a user again invoked password management
                //Complex password check is not done again for the same page. 
                m_cplxPwdVerified = true;
            }
        }

        //If there are valid passwords, then set them
        //and change the password for the users .     
        boolean bError = false;
        //Get the common attributes.
        CommonAttributes comnAtr = m_host.getCommonAttributes();

        // The first failing user stops the loop, and the lock-state pass is then skipped.
        // Passwords already set for earlier users stay set, and the dialog stays open so the user
        // can retry.
        for (int i = 0; i < validPswdUsers.size(); i++)
        {
            String user = (String) validPswdUsers.elementAt(i);
            try
            {
                //First set the password
                m_passConfig.setPassword(user, m_passwordChangeTable.getPassword(user));
                
                
                //If the user was sys ,set the sys password
                //since sys password can be provided
                //in several wizards we must save
                //sys password which can be used in other wizards.

                if (user.equalsIgnoreCase(CommonAttributes.SYSDBA_USER_NAME))
                {
                    comnAtr.setPassword(user, m_passwordChangeTable.getPassword(user));
                    m_sysPswdChanged = true;
                }
                else if (user.equalsIgnoreCase("SYSTEM"))
                {
                    comnAtr.setPassword(user, m_passwordChangeTable.getPassword(user));
                    m_systemPswdChanged = true;
                }
                // These administrative users also get the privilege that matches their name once
                // their password is set. The consolidation flag is passed through unchanged.
                if (user.equalsIgnoreCase("sysdg"))
                {
                    Trace.out("user found :" + user);
                    m_passConfig.grantPrivilege(user, "SYSDG", m_host.getCommonAttributes().isEnableDBConsolidation());
                }
                if (user.equalsIgnoreCase("sysbackup"))
                {
                    Trace.out("user found :" + user);
                    m_passConfig.grantPrivilege(user, "SYSBACKUP", m_host.getCommonAttributes().isEnableDBConsolidation());
                }
                if (user.equalsIgnoreCase("syskm"))
                {
                    Trace.out("user found :" + user);
                    m_passConfig.grantPrivilege(user, "SYSKM", m_host.getCommonAttributes().isEnableDBConsolidation());
                }
            }
            catch (SQLFatalErrorException e)
            {
                m_host.getMessageHandler().showMessage(e.getMessage());
                bError = true;

                break;
            }
            catch (InterruptedException e)
            {
                m_host.getMessageHandler().showMessage(e.getMessage());
                bError = true;

                break;
            }
        }

        //
        //Set the Lock Account attribute for the users
        //
        if (!bError)
        {
            //Set the Lock account attribute
            // 
            for (int i = 0; i < m_passwordChangeTable.getRowCount(); i++)
            {
                PasswordParameter pwdParam = m_pwdTable.getUserPassworParameter(i);
                String user = pwdParam.getUserName();
                try
                {
                    m_passConfig.setAccountLocked(user, pwdParam.isAccountLocked());
                }
                catch (SQLFatalErrorException e)
                {
                	m_host.getMessageHandler().showMessage(e.getMessage());
                    bError = true;

                    break;
                }
                catch (InterruptedException e)
                {
                	m_host.getMessageHandler().showMessage(e.getMessage());
                    bError = true;

                    break;
                }
            }
        }

        //Enable the cancel and
        //ok buttons
        m_cancelButton.setEnabled(true);
        m_okButton.setEnabled(true);
        m_helpButton.setEnabled(true);

        // Set the cursor back to the default.
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        //if there is no error making the changes
        //then the dialog should be made invisible.
        if (!bError)
        {
            setVisible(false);
        }
        }
    }

    /**
     * Returns true only after a SYS password was successfully set during this dialog's life.
     */
    public boolean isSysPasswordChanged()
    {
        return m_sysPswdChanged;
    }

    /**
     * OK runs the checks and database updates on a new thread so the event thread is not held up.
     * Cancel only hides the dialog, and any changes made by an earlier OK stay in place.
     */
    public void actionPerformed(ActionEvent event)
    {
        //If the use presses the cancel button close
        //the dialog.
        if (event.getSource() == m_cancelButton)
        {
            setVisible(false);
        }

        //If the user pressed the ok button
        //perform check for password and ConfirmPassword
        //fields.
        if (event.getSource() == m_okButton)
        {
            new Thread(this).start();
        }

        //If the use presses the help button.
        else if (event.getSource() == m_helpButton)
        {
            //The helpButton was pressed.
            //Launch the help tag defined.
            Application application = Application.getInstance();
            application.showHelpForComponent(m_helpButton);
        }

    }

}
