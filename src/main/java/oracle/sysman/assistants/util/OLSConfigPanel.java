/*
 * Builds a light-weight panel that asks whether to register the label security setup with a
 * directory service, keeps the answer in the shared StepContext and collects bind credentials when
 * needed. The constructor stores the context and calls createUI, which lays out the question, two
 * grouped checkboxes, user-name and password fields and OK, Cancel and Help buttons, then calls
 * initializePage to set what is enabled, visible and selected from the context. The panel listens
 * to its own checkboxes and buttons: itemStateChanged writes the choice to the context at once,
 * and actionPerformed writes it again on OK, may bind with the typed credentials, and hides the
 * parent.
 */
package oracle.sysman.assistants.util;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.assistants.util.step.StepContext;

public class OLSConfigPanel
       extends       LWComponent
       implements    ActionListener, ItemListener
{
  /**
   * Groups the two checkboxes so only one is selected at a time; initializePage decides which one
   * from the context.
   */
  private   LWCheckboxGroup  m_chkGroup;
  protected LWButton         m_okButton;
  protected LWButton         m_cancelButton;
  protected LWButton         m_helpButton;
  private   LWCheckbox       m_chkDisable;
  private   LWCheckbox       m_chkEnable;
  private   LWTextField      m_regUserDNField;
  private   LWPasswordField  m_regPasswordField;
  /**
   * Shared wizard state, read by initializePage and written by both listeners.
   */
  private   StepContext      m_context;
  
  private LWLabel m_regUserDNLabel;
  private LWLabel m_regPasswordLabel;

  public OLSConfigPanel(StepContext context ) 
   {

	  // Assigned before createUI because initializePage, called at the end of createUI, reads the
	  // context; a null context would fail there.
	  this.m_context = context; 
	  
	   createUI();

   }

  
  protected void createUI() {
	  // Every label and button text comes from this bundle, so a missing key throws
	  // MissingResourceException while the panel is being constructed.
	  ResourceBundle rbundle = UtilResource.
			getUtilResource().getStringResource();
	  
      GridBagLayout    olsGBL = new GridBagLayout();
      GridBagConstraints olsGBC = new GridBagConstraints();

      this.setLayout( olsGBL );

      // Create the checkbox group and put into the UI.
      m_chkGroup = new LWCheckboxGroup();
      
      String olsQuestion = rbundle.getString("OLS_REG_QUESTION");
      
      
      ConstrainedMultiLineLabel regQuestLabel = new ConstrainedMultiLineLabel( WordWrapper.getTextWrapper(), olsQuestion );
      Layout.AddComponent( regQuestLabel, this, olsGBL, olsGBC,
                                             0, 18, -1, -1,
                                             0, 1, 0.0, 0.0, new Insets( 10, 10, 0, 0 ) );
      
      
     // Create the checkbox.
      m_chkEnable =
        new LWCheckbox( rbundle.getString("OLS_YES_REG_RADIO"), m_chkGroup, true );
      // Both checkboxes report to itemStateChanged, which updates the context as soon as the user
      // switches.
      m_chkEnable.addItemListener( this );
        
      Layout.AddComponent( m_chkEnable, this, olsGBL, olsGBC, 0, 18, -1, -1,
                                 0, 1, 0.0, 0.0, new Insets( 10, 20, 0, 0 ) );
      
      
      String olsEnableDesc = rbundle.getString("OLS_REG_DESC");
            
      ConstrainedMultiLineLabel olsRegDescLabel = new ConstrainedMultiLineLabel(
                                           WordWrapper.getTextWrapper(), olsEnableDesc );
      Layout.AddComponent( olsRegDescLabel, this, olsGBL, olsGBC, 0, 18, -1, -1,       
                               0, 1, 0.0, 0.0, new Insets( 0, 30, 0, 10 ) );
      
      String userName = rbundle.getString("DS_USER_NAME");
      m_regUserDNLabel = new LWLabel( userName );     
      Layout.AddComponent( m_regUserDNLabel, this, olsGBL, olsGBC, 0, 17, -1, -1,
                           1, 1, 0.0, 0.0, new Insets( 10, 40, 0, 0 ));    

      m_regUserDNField = new LWTextField();
      // The label and its field are shown, hidden, enabled and disabled together in initializePage
      // and itemStateChanged.
      m_regUserDNLabel.setLabelFor(m_regUserDNField);
      Layout.AddComponent( m_regUserDNField, this, olsGBL, olsGBC, 2, 17, -1, -1,
                                 0, 1, 1.0, 0.0, new Insets( 10, 10, 0, 10 ) );

      String passwordName = rbundle.getString("DS_PASSWORD_NAME");
      m_regPasswordLabel = new LWLabel(passwordName);
      Layout.AddComponent( m_regPasswordLabel, this, olsGBL, olsGBC, 0, 17, -1, -1,
    		                                                1, 1, 0.0, 0.0, new Insets( 10, 40, 0, 0 ));  
    		  

      m_regPasswordField = new LWPasswordField();
      m_regPasswordLabel.setLabelFor(m_regPasswordField);
      Layout.AddComponent( m_regPasswordField, this, olsGBL, olsGBC, 2, 18, -1, -1,
                                 0, 1, 1.0, 0.0, new Insets( 10, 10, 0, 10 ) );

      
      // Create the checkbox.
      m_chkDisable =
              new LWCheckbox( rbundle.getString("OLS_NO_REG_RADIO"), m_chkGroup, true );
      // Both checkboxes are built with state true; whatever selection that leaves does not matter,
      // because initializePage sets the selected checkbox explicitly.
      m_chkDisable.addItemListener( this );
      Layout.AddComponent( m_chkDisable, this, olsGBL, olsGBC,
                              0, 18, -1, -1,
                              0, 1, 0.0, 0.0, new Insets( 10, 20, 0, 0 ) );
      
      LWComponent buttonsPanel = new LWComponent();
      buttonsPanel.setLayout( new FlowLayout( FlowLayout.CENTER ) );

      m_okButton = new LWButton(rbundle.getString("OK_BUTTON"));
      m_okButton.setLeftmost(true);
      m_okButton.addActionListener(this);
      buttonsPanel.add(m_okButton);

      m_cancelButton = new LWButton(rbundle.getString("CANCEL_BUTTON"));
      m_cancelButton.setRightmost(true);
      m_cancelButton.addActionListener(this);
      buttonsPanel.add(m_cancelButton);

      m_helpButton = new LWButton(rbundle.getString("HELP_BUTTON"));
      m_helpButton.addActionListener(this);
      m_helpButton.setLeftmost(true);
      m_helpButton.setRightmost(true);
      
      buttonsPanel.add(m_helpButton);

      Layout.AddComponent( buttonsPanel, this, olsGBL, olsGBC,
                              2, 15, -1, -1,
                              0, 1, 0.0, 0.0, new Insets( 10, 10, 0, 10 ) );

      // Must run after every component exists, since it touches the checkboxes, labels and fields;
      // setSize then gives a starting size of 400 by 200.
      initializePage();
      this.setSize(400,200);
   }
   
   protected void initializePage()  
   {
	      // Registration can only be chosen when the directory service is either
	      // being registered now or already registered; the credential fields are
	      // shown only for an existing registration.
	      if(  ( !this.m_context.isDSRegistered()  && this.m_context.isDSRegistrationSelected() ) ||
	    		  (  this.m_context.isDSRegistered()  && !this.m_context.isDSRegistrationSelected() )
	         )
	      {
	    	  this.m_chkEnable.setEnabled(true);
	    	  // True only for an existing registration that is not being redone now; the
	    	  // credential row is shown and filled from any user name and password already in the
	    	  // context, and null values leave the fields empty.
	    	  if(this.m_context.isDSRegistered() && !this.m_context.isDSRegistrationSelected() )
	    	  {
	    		   
	    		   m_regUserDNLabel.setVisible(true); 
	    		   m_regUserDNField.setVisible(true);     
	    		   m_regPasswordLabel.setVisible(true);
	    		   m_regPasswordField.setVisible(true);
	    		   
	    		   if (this.m_context.getDirServiceUserName() != null)
	    	       {
	    		     m_regUserDNField.setText(this.m_context.getDirServiceUserName()  );
	    	       }
	    	       if (this.m_context.getDirServicePassword() != null)
	    	       {
	    	    	   m_regPasswordField.setText(this.m_context.getDirServicePassword());
	    	       }
	    	  }
	    	  else 
	    	  {
	    		   m_regUserDNLabel.setVisible(false); 
	    		   m_regUserDNField.setVisible(false);
	    		   
	    		   m_regPasswordLabel.setVisible(false);
	    		   m_regPasswordField.setVisible(false);
	    		  
	    	  }
	    	  
	     } 
	     else
	     {
	 	    	  // Reached when both flags are equal, for example registered and selected
	 	    	  // together, or neither; registration is not offered, so the context is forced to
	 	    	  // false, which makes the check below select the disable box.
	 	    	  this.m_chkEnable.setEnabled(false);
	 	    	  
	 	    	  m_context.setConfigureOLSOID(false);
	     }
	   
      // Runs in every case and mirrors the context value, possibly just cleared above, in the
      // selected box and in whether the credential row accepts input; rows hidden above can still
      // be enabled here.
      if ( this.m_context.isConfigureOLSOID() )
      {
    	  
    	  m_chkGroup.setSelectedCheckbox(this.m_chkEnable);
    	  
    	  m_regUserDNLabel.setEnabled(true);
    	  m_regUserDNField.setEnabled(true);
    	  m_regPasswordLabel.setEnabled(true);
    	  m_regPasswordField.setEnabled(true);
      }
      else 
      {
    	  m_chkGroup.setSelectedCheckbox(m_chkDisable);
    	  m_regUserDNLabel.setEnabled(false);
    	  m_regUserDNField.setEnabled(false);
    	  m_regPasswordLabel.setEnabled(false);
    	  m_regPasswordField.setEnabled(false);
    	  
    	  
      }
      
   }   
   
   @Override
   public void itemStateChanged( ItemEvent event )
   {
      // Writes to the context immediately rather than waiting for OK, so the value has already
      // changed if the user then presses Cancel.
      if ( event.getSource() == m_chkEnable )
      {
    	  m_context.setConfigureOLSOID(true);
    	  
    	  m_regUserDNLabel.setEnabled(true);
      	  m_regUserDNField.setEnabled(true);
      	  m_regPasswordLabel.setEnabled(true);
      	  m_regPasswordField.setEnabled(true);
      	  
      }
      else if ( event.getSource() == m_chkDisable )
      {
    	  m_context.setConfigureOLSOID(false);
    	  
    	  m_regUserDNLabel.setEnabled(false);
    	  m_regUserDNField.setEnabled(false);
    	  m_regPasswordLabel.setEnabled(false);
    	  m_regPasswordField.setEnabled(false);
    	  
      }
   }
   


@Override
public void actionPerformed(ActionEvent event)
{
      if ( event.getSource() == m_cancelButton )
      {
    	  // Cancel only hides the parent container; nothing that itemStateChanged wrote to the
    	  // context is undone.
    	  this.getParent().setVisible(false);
      }
      else if( event.getSource() == m_okButton )
      {
    	  
    	  // The enable box state decides the stored value, matching what itemStateChanged already
    	  // wrote.
    	  m_context.setConfigureOLSOID( this.m_chkEnable.getState() );
    	  
    	  // Same condition as the credential-showing case in initializePage; only then are the
    	  // credentials stored and checked by a bind.
    	  if ( this.m_chkEnable.getState() && 
    			       this.m_context.isDSRegistered() && 
    			       !m_context.isDSRegistrationSelected() )
    	  {
    		  // The typed values are stored in the context before the bind, so they remain there
    		  // even when doDirServiceBind returns false and the panel stays open for another try.
    		  this.m_context.setDirServiceUserName(this.m_regUserDNField.getText());
    		  this.m_context.setDirServicePassword(this.m_regPasswordField.getText());
    		  
    		  // Close only when the bind with the given credentials succeeds
    		  if ( this.m_context.doDirServiceBind() )
    		  {
            	  this.getParent().setVisible(false); 	  
    		  }
    	  }
    	  else
    	  {
    		  // Every other OK case closes the panel without a bind.
    		  this.getParent().setVisible(false);  	  
    	  }
        
      }
      
      else
      if ( event.getSource()==m_helpButton )
      {
    	  // Help leaves the panel open and does not touch the context.
    	  this.showHelp();

      }
     

   }




}
