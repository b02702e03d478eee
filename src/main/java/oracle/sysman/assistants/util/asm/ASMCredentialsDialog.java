/*
 * Shows a dialog that asks for a password, optionally under a description text, and checks it
 * against ASM through CommonVerifier.validateASMCredentials using the supplied ASMAttributes. OK
 * disables both buttons and runs the check with a wait cursor. The dialog is hidden only when the
 * password is accepted, and the buttons are re-enabled either way. Cancel hides the dialog and
 * sets the cancelled flag. After the dialog closes, a caller reads isCancelled to tell the two
 * outcomes apart and getPassword for the entered text.
 */
package oracle.sysman.assistants.util.asm;

import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.assistants.util.BufferedDialogExt;
import oracle.sysman.assistants.util.CommonVerifier;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.UIMessageHandler;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.step.StepContext;

public class ASMCredentialsDialog extends BufferedDialogExt
                                  implements ActionListener
{
  private LWButton        m_okButton;
  private LWButton        m_cancelButton;
  private boolean         m_bCancelled;
  private StepContext           m_context;
  private LWPasswordField m_userPswdEdit;
  private ASMAttributes   m_asmAttr;
  private String          m_description;

  public ASMCredentialsDialog(StepContext context, 
                              ASMAttributes asmAttr, String description)
  {
    // The owner frame comes from the message handler, so the context's handler must be a
    // UIMessageHandler or this cast throws ClassCastException.
    super(((UIMessageHandler)context.getMessageHandler()).getTopLevelFrame(), true);  
    m_context = context;
    m_asmAttr = asmAttr;
    m_description = description;
    ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();
    setTitle(rbundle.getString("OSM_CREDENTIALS"));
    onCreatePage(); 

    m_bCancelled = false;
    // Called after onCreatePage so m_cancelButton already exists; the method body below is empty,
    // so this class attaches no escape handling.
    addEscapeListener(this, m_cancelButton);
  }

  protected void addEscapeListener(BufferedDialog dialog,
                                 PushButton button)
  {
  }

  private void onCreatePage()
  {
    ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();
    GridBagLayout   gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    setLayout(gbl);  

    // A null or empty description adds no label, and setSize below then uses the shorter 130-pixel
    // height instead of 180.
    if (m_description != null && !m_description.equals(""))
    {
      ConstrainedMultiLineLabel dialogDesc = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                                              m_description);
      Layout.AddComponent(dialogDesc, this, gbl,  gbc, 
                          0,   17, -1,   -1,
                          0,    1, 0.0, 0.0, 
                          new Insets(10, 10 , 0, 0));
    }

    LWLabel userLabel = new LWLabel(rbundle.getString("ASMSNMP_SPECIFIC_CREDENTIALS"));
    Layout.AddComponent(userLabel, this, gbl,  gbc, 
                        2,   18, -1,   -1,    
                        1,   1, 0.0, 0.0, 
                        new Insets(10, 20, 0, 0));

    m_userPswdEdit = new LWPasswordField(); 
    userLabel.setLabelFor(m_userPswdEdit);
    Layout.AddComponent(m_userPswdEdit, this, gbl,  gbc, 
                        2,   18, -1,   -1,    
                        0,   1, 1.0, 0.0, 
                        new Insets(10, 10, 0, 10));

    // Buttons
    LWComponent buttonsPanel = new LWComponent();
    buttonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
    m_okButton = new LWButton(rbundle.getString("OK_BUTTON"));
    m_okButton.setLeftmost(true);
    m_okButton.addActionListener(this);
    buttonsPanel.add(m_okButton);

    m_cancelButton = new LWButton(rbundle.getString("CANCEL_BUTTON"));
    m_cancelButton.setRightmost(true);
    m_cancelButton.addActionListener(this);
    buttonsPanel.add(m_cancelButton);

    Layout.AddComponent(buttonsPanel, this, gbl, gbc, 
                        2,  15, -1,   -1,
                        0,     1, 0.0, 1.0,
                        new Insets(10, 20, 0, 0));

    if (m_description != null && !m_description.equals(""))
      setSize(450 ,180);
    else
      setSize(450 ,130);

    // Center the window

    WindowUtils.centerWindow(this, getParent());
  }

  /**
   * Returns whether the password was accepted; on failure the dialog stays visible with both
   * buttons enabled again, so the user can retry.
   */
  public boolean validateUsers()
  {
    setCursor(new Cursor(Cursor.WAIT_CURSOR));
    boolean valid = false;
    String pswd = m_userPswdEdit.getText();
    valid = CommonVerifier.validateASMCredentials(m_context, m_asmAttr, pswd);
    if(valid)
      setVisible(false);

    m_cancelButton.setEnabled(true);
    m_okButton.setEnabled(true);
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    return valid;
  }

  public void actionPerformed(ActionEvent event)
  {
    if(event.getSource() == m_okButton) 
    {
      // Both buttons are disabled before the check so a second OK or a Cancel cannot be pressed
      // while it runs; validateUsers re-enables them.
      m_cancelButton.setEnabled(false);
      m_okButton.setEnabled(false);
      validateUsers();   
    }
    else if(event.getSource() == m_cancelButton)
    {
      setVisible(false);
      // The flag is set to true only here, so a dialog closed by a successful OK reports not
      // cancelled.
      m_bCancelled = true;
    }
  }

  public boolean isCancelled()
  {
    return m_bCancelled;	
  }

  /**
   * Returns the field text whatever the outcome, including after Cancel.
   */
  public String getPassword()
  {
    return m_userPswdEdit.getText();
  }
}
