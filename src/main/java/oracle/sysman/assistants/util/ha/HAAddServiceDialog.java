/*
 * Shows a dialog that asks for a new service name for one database and accepts it only when it
 * passes the rules in isValidServiceName and matches no name from HAComponents.getServices for
 * that database. The OK button and the Enter key both read the text field and call
 * validateService, which sets the public done and added flags and either hides the dialog or keeps
 * it open. A rejected name is reported through the HAComponents message handler, and the field is
 * cleared so the user can type again. Cancel hides the dialog with added false, so callers should
 * read added before they use getServiceName.
 */
package oracle.sysman.assistants.util.ha;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.BufferedDialogExt;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.UtilResource;

public class HAAddServiceDialog extends BufferedDialogExt implements ActionListener, KeyListener
{
    private LWButton                        m_okButton;
    private LWButton                        m_cancelButton;
    private LWButton                        m_helpButton;
    private LWTextField                     m_serviceEntry;
    private LWLabel                         m_serviceLabel;
    /**
     * Holds the last text read from the field, and is reset to null when that text is rejected, so
     * after a rejection getServiceName returns null.
     */
    private String                          m_serviceName = null;
    /**
     * Becomes true when the dialog closes through Cancel or through an accepted name, and is set
     * false after each rejected or unread entry.
     */
    public boolean                          done = false;
    /**
     * Only validateService sets this true, and it does so only after the name has passed both
     * checks; Cancel sets it false.
     */
    public boolean                          added = false;
    private HAComponents                    m_haComp;
    private String                          m_dbName;

    public HAAddServiceDialog(Frame topFrame
				, String dbName
				, HAComponents haComp)
    {
        super(topFrame, true);

        m_dbName = dbName;
        m_haComp = haComp;
        Trace.out("init");

	ResourceBundle rbundle = UtilResource.getUtilResource()
                                    .getStringResource();
	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	setLayout(gbl);
	setHelpTopic("rac_add_service_page");

	String title = rbundle.getString("ADD_SERVICE");
	setTitle(title);

	m_serviceLabel = new LWLabel(rbundle.getString ("ENTER_SERVICE") + ": ");  
	m_serviceEntry = new LWTextField();
	// Sends key events from the field to keyPressed, so pressing Enter runs the same validation as
	// the OK button.
	m_serviceEntry.addKeyListener(this);
	m_serviceLabel.setLabelFor(m_serviceEntry);
	// The label sits in column 0 with weightx 0.0, and the field in column 2 gets weightx 1.0, so
	// any extra width goes to the field.
	Layout.AddComponent(m_serviceLabel,		
			this,		gbl, gbc,
			0,				// col		
			GridBagConstraints.WEST,	// anchor
			-1,				// width
			-1,				// height
			1,				// hspan
			1,				// vspan
			0.0,				// weightx
			0.0,				// weighty
			new Insets(10, 10, 0, 0));	// insets

	Layout.AddComponent(m_serviceEntry,		
			this,		gbl, gbc,
			2,				// col		
			GridBagConstraints.WEST,	// anchor
			-1,				// width
			-1,				// height
			0,				// hspan
			1,				// vspan
			1.0,				// weightx
			0.0,				// weighty
			new Insets(10, 10, 0, 0));	// insets

	// Add Buttons
	LWComponent buttonsPanel = new LWComponent();
	buttonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

	// "OK" button
	m_okButton = new LWButton(rbundle.getString("OK_BUTTON"));
	m_okButton.setLeftmost(true);
	m_okButton.addActionListener(this);
	buttonsPanel.add(m_okButton);

	// "Cancel" button
	m_cancelButton = new LWButton(rbundle.getString("CANCEL_BUTTON"));
	m_cancelButton.setRightmost(true);
	m_cancelButton.addActionListener(this);
	buttonsPanel.add(m_cancelButton);

	//"Help" button
	m_helpButton = new LWButton(rbundle.getString("HELP_BUTTON"));
	m_helpButton.addActionListener(this);
	m_helpButton.setLeftmost(true);
	m_helpButton.setRightmost(true);
	buttonsPanel.add(m_helpButton);

	// The button row shares column 2 with the field and is the only component with weighty 1.0, so
	// it takes up the extra height below the entry row.
	Layout.AddComponent(buttonsPanel,		
			this,		gbl, gbc,
			2,				// col		
			GridBagConstraints.WEST,	// anchor
			-1,				// width
			-1,				// height
			0,				// hspan
			1,				// vspan
			1.0,				// weightx
			1.0,				// weighty
			new Insets(10, 10, 0, 0));	// insets
	// The dialog has a fixed starting size of 400 by 120 and is then centred on its parent window.
	setSize(400,120);

	WindowUtils.centerWindow(this, this.getParent());
	addEscapeListener(this, m_cancelButton);
    }

    protected void addEscapeListener(BufferedDialog dialog, PushButton button)
    {
    }

    public void refresh()
    {
    }


    /**
     * Dispatches on the event source, and each of the three buttons has its own branch.
     */
    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == m_okButton)
        {
            m_serviceName = m_serviceEntry.getText();
            Trace.out("Service Name = " + m_serviceName);
            // A null text leaves the dialog open with done false and skips validation; any other
            // text, including an empty string, goes to validateService.
            if (m_serviceName != null)
            {
                Trace.out("Validating the service entered");
                validateService();
            }
            else
            {
                done = false;
            }
        }
        else if (event.getSource() == m_cancelButton)
        {
            added = false;
            done = true;
            // Hiding the dialog is the only step needed here, because done and added are already
            // set for the caller.
            setVisible(false);
        }
        else if (event.getSource() == m_helpButton)
        {
            // Opens help for the topic that the constructor set.
            showHelp();
        }

    }

    /**
     * Returns the accepted name after a successful entry, and null before any entry or after a
     * rejected one.
     */
    public String getServiceName()
    {
        return m_serviceName;
    }


    /**
     * Has three outcomes. A bad format shows INVALID_SERVICE_NAME, a new name closes the dialog
     * with added true, and a duplicate shows SERVICE_ALREADY_EXISTS. Both error cases leave the
     * dialog open.
     */
    private void validateService()
    {
        /*
         * Validate the service name
         */
        if (!isValidServiceName(m_serviceName))
        {
            ResourceBundle msgBundle = UtilResource.getUtilResource()
                                                    .getMessageResource();
            // The two entries fill arguments {0} and {1} of the message pattern with the typed
            // name and the database name.
            Object msgs[] = new String[2];
            msgs[0] = m_serviceName;
            msgs[1] = m_dbName;
            m_haComp.getMessageHandler()
                        .showMessage(MessageFormat.format(msgBundle
                                                            .getString
                                                                ("INVALID_SERVICE_NAME")
                                                                , msgs
                                                                ));
            // Clears both the stored name and the field, so a rejected value can't be returned by
            // getServiceName or submitted again by pressing Enter.
            m_serviceName = null;
            m_serviceEntry.setText("");
            done = false;
        }
        else if (!isExists(m_serviceName))
        {
            // Setting done and added alongside setVisible(false) is what tells the caller that the
            // dialog closed with a usable name.
            done = true;
            setVisible(false);
            added = true;
        }
        else
        {
            ResourceBundle msgBundle = UtilResource.getUtilResource()
                                                    .getMessageResource();
            Object msgs[] = new String[2];
            msgs[0] = m_serviceName;
            msgs[1] = m_dbName;
            m_haComp.getMessageHandler()
                        .showMessage(MessageFormat.format(msgBundle
                                                            .getString
                                                              ("SERVICE_ALREADY_EXISTS")
                                                                , msgs
                                                                ));
            // Same reset as in the invalid-format case, so the user has to type a different name.
            m_serviceName = null;
            m_serviceEntry.setText("");
            done = false;
        }
    }

    /**
     * Compares the name with each service of m_dbName using a case-sensitive equals, so "Sales" is
     * not treated as a duplicate of "sales". The loop has no early exit, but a single match is
     * enough to return true.
     */
    private boolean isExists(String serviceName)
    {
        boolean bExists = false;

        HAService haServices[] = m_haComp.getServices(m_dbName);
        for (int i = 0; i < haServices.length; i++)
        {
            if (haServices[i].getName().equals(serviceName))
            {
                bExists = true;
            }
        }
        return bExists;
    }

    /**
     * Valid names start with a letter and contain only letters, digits, '.' and '_'. For example
     * "sales.east_1" passes and "1sales" or "sa-les" fails. An empty string is not a name.
     */
    private boolean isValidServiceName(String serviceName)
    {
        boolean bValid = serviceName.length() > 0;
        for (int i=0; i<serviceName.length(); i++)
        {
            // Only the first character must be a letter. Later characters go to the else branch,
            // which allows letters, digits, '.' and '_'. Character.isLetter also accepts non-ASCII
            // letters, so "é1" passes.
            if ((i == 0) && (!isAlpha(serviceName.charAt(0))))
            {
                bValid = false;
                break;
            }
            else if ((serviceName.charAt(i) != '.') &&
                     (serviceName.charAt(i) != '_') &&
                     (!isAlphaNumeric(serviceName.charAt(i))))
            {
                bValid = false;
                break;
            }
        }
        return bValid;
    }
    private boolean isAlpha(char ch)
    {
        if (Character.isLetter(ch))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    private boolean isAlphaNumeric(char ch)
    {
        if (Character.isLetterOrDigit(ch))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Enter repeats the OK-button logic; keyReleased and keyTyped are empty because only the Enter
     * press matters.
     */
    public void keyPressed(KeyEvent e)
    {
        /* Enter Key */
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            Trace.out("keyPressed: ENTER");
            m_serviceName = m_serviceEntry.getText();
            Trace.out("Service Name = " + m_serviceName);
            if (m_serviceName != null)
            {
                Trace.out("Validating the service entered");
                validateService();
            }
            else
            {
                done = false;
            }
        }
    }
    public void keyReleased(KeyEvent e){}
    public void keyTyped(KeyEvent e) {}


}
