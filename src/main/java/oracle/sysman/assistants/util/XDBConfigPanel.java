/*
 * Builds a panel that lets the user turn a feature on or off and choose between default ports and
 * custom FTP and HTTP port numbers. It reads its starting state from the step context's common
 * attributes and writes the choices back on OK. createUI lays out the controls and ends by calling
 * initializePage, which copies the stored settings into them. itemStateChanged keeps the two port
 * fields enabled only while the custom-port option is selected. On OK, validatePorts records the
 * on/off choice and checks any custom ports through validatePort, and the hosting parent is hidden
 * only when that check passes.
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
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepContext;

public class XDBConfigPanel extends LWComponent 
                            implements ActionListener, ItemListener
{
  /**
   * Port entry fields; they start disabled and are enabled only while m_chkModify is selected,
   * either from initializePage or from itemStateChanged.
   */
  private NumberTextField m_ftpPort;
  private NumberTextField m_httpPort;

  /**
   * Exclusive group holding m_chkDefaults and m_chkModify; validatePorts compares its selection
   * with m_chkModify to decide whether custom ports are checked and stored.
   */
  private LWCheckboxGroup m_chkGroup;
  private LWCheckbox      m_chkDefaults;
  private LWCheckbox      m_chkModify;

  protected LWButtonExt   m_okButton;
  protected LWButtonExt   m_cancelButton;
  protected LWButtonExt   m_helpButton;

  private LWCheckbox      m_chkDisable;
  private LWCheckbox      m_chkEnable;

  private StepContext m_context;
  /**
   * Exclusive group holding m_chkEnable and m_chkDisable; the enable box starts selected, and
   * initializePage switches to disable when the stored attributes say the feature is off.
   */
  private LWCheckboxGroup m_protocolGroup;

  public XDBConfigPanel(StepContext context)
  {
    m_context = context;
    createUI();
  }

  /**
   * Adds the controls in top-to-bottom order, so the order of the AddComponent calls is the visual
   * order of the rows. The port labels and fields go into portsPanel, which is framed by a group
   * box whose header is the m_chkModify checkbox itself rather than a separate row.
   */
  protected void createUI()
  {
    ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();
    GridBagLayout xdbGBL = new GridBagLayout();
    GridBagConstraints xdbGBC = new GridBagConstraints();
    setLayout(xdbGBL); 

    ConstrainedMultiLineLabel xdbDescLabel = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                 rbundle.getString("XDB_DESCRIPTION"));
    xdbDescLabel.setPreferredAspectRatio((float)9.0);
    Layout.AddComponent(xdbDescLabel, this, xdbGBL, xdbGBC, 2,
                        18, -1, -1, 0, 1, 
                        1.0, 0.0, new Insets(5, 10, 0, 10));

    //Enable buttons
    m_protocolGroup = new LWCheckboxGroup();
    m_chkEnable = new LWCheckbox(rbundle.getString("XDB_ENABLE"),
                               m_protocolGroup, true);
    m_chkEnable.addItemListener(this);
    Layout.AddComponent(m_chkEnable, this, xdbGBL, xdbGBC, 2,
                        18, -1, -1, 0, 1, 
                        0.0, 0.0, new Insets(10, 10, 0, 0));

    ConstrainedMultiLineLabel xdbEnableDesc = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                 rbundle.getString("XDB_ENABLE_NOTE"));
    Layout.AddComponent(xdbEnableDesc, this, xdbGBL, xdbGBC, 2,
                        18, -1, -1, 0, 1, 
                        0.0, 0.0, new Insets(0, 20, 0, 0));

    m_chkDisable = new LWCheckbox(rbundle.getString("XDB_DISABLE"),
                               m_protocolGroup, false);
    m_chkDisable.addItemListener(this);
    Layout.AddComponent(m_chkDisable, this, xdbGBL, xdbGBC, 2,
                        18, -1, -1, 0, 1, 
                        0.0, 0.0, new Insets(10, 10, 0, 0));

    ConstrainedMultiLineLabel xdbDisableDesc = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                 rbundle.getString("XDB_DISABLE_NOTE"));
    Layout.AddComponent(xdbDisableDesc, this, xdbGBL, xdbGBC, 2,
                        18, -1, -1, 0, 1, 
                        0.0, 0.0, new Insets(0, 20, 0, 0));

    ConstrainedMultiLineLabel xdbConfigDescLabel = new ConstrainedMultiLineLabel(
                                                   WordWrapper.getTextWrapper(),
                                                   rbundle.getString("XDB_CONFIG_PORT"));
    Layout.AddComponent(xdbConfigDescLabel, this, xdbGBL, xdbGBC, 0,
                        18, -1, -1, 0, 1, 
                        0.0, 0.0, new Insets(10, 10, 0, 0));

    m_chkGroup = new LWCheckboxGroup();
    m_chkDefaults = new LWCheckbox(rbundle.getString("XDB_DEFAULT"),
                                       m_chkGroup, true);
    m_chkDefaults.addItemListener(this);
    Layout.AddComponent(m_chkDefaults, this, xdbGBL, xdbGBC, 0,
                        18, -1, -1, 0, 1, 
                        0.0, 0.0, new Insets(0, 26, 0, 0));

    ConstrainedMultiLineLabel xdbDefaultNote = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                          rbundle.getString("XDB_DEFAULT_NOTE"));
    Layout.AddComponent(xdbDefaultNote, this, xdbGBL, xdbGBC, 2,
                        18, -1, -1, 0, 1, 
                        0.0, 0.0, new Insets(0, 52, 0, 0));

    m_chkModify = new LWCheckbox(rbundle.getString("XDB_CUSTOM"),
                                 m_chkGroup, false);
    m_chkModify.addItemListener(this);

    LWComponent portsPanel = new LWComponent();
    portsPanel.setLayout(xdbGBL);

    GroupBoxContainer gbPortsPanel = new GroupBoxContainer(m_chkModify, portsPanel);   
    Layout.AddComponent(gbPortsPanel, this, xdbGBL, xdbGBC, 2,
                        18, -1, -1, 0, 1, 
                        1.0, 0.0, new Insets(0, 10, 5, 10));

    //FTP port
    LWLabel xdbFtpLabel = new LWLabel(rbundle.getString("XDB_FTP_PORT"));
    Layout.AddComponent(xdbFtpLabel, portsPanel, xdbGBL, xdbGBC, 0,
                        18, -1, -1, 1, 1, 
                        0.0, 0.0, new Insets(10, 40, 0, 0));

    m_ftpPort = new NumberTextField();
    // Five characters is enough for the largest accepted port, 65535, but a value like 70000 also
    // fits and is rejected later by validatePort.
    m_ftpPort.setMaximumChars(5);
    m_ftpPort.setEnabled(false);

    xdbFtpLabel.setLabelFor(m_ftpPort);
    Layout.AddComponent(m_ftpPort, portsPanel, xdbGBL, xdbGBC, 2,
                        18, -1, -1, 0, 1, 
                        1.0, 0.0, new Insets(10, 10, 0, 10));

    //HTTP port
    LWLabel xdbHttpLabel = new LWLabel(rbundle.getString("XDB_HTTP_PORT"));
    Layout.AddComponent(xdbHttpLabel, portsPanel, xdbGBL, xdbGBC, 0,
                        18, -1, -1, 1, 1, 
                        0.0, 0.0, new Insets(10, 40, 0, 0));

    m_httpPort = new NumberTextField();
    m_httpPort.setMaximumChars(5);
    m_httpPort.setEnabled(false);

    xdbHttpLabel.setLabelFor(m_httpPort);
    Layout.AddComponent(m_httpPort, portsPanel, xdbGBL, xdbGBC, 2,
                        18, -1, -1, 0, 1, 
                        1.0, 0.0, new Insets(10, 10, 5, 10));


    LWComponent buttonsPanel = new LWComponent();
    buttonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
    m_okButton = new LWButtonExt(rbundle.getString("OK_BUTTON"));
    m_okButton.setLeftmost(true);
    m_okButton.addActionListener(this);
    buttonsPanel.add(m_okButton);

    m_cancelButton = new LWButtonExt(rbundle.getString("CANCEL_BUTTON"));
    m_cancelButton.setRightmost(true);
    m_cancelButton.addActionListener(this);
    buttonsPanel.add(m_cancelButton);

    m_helpButton = new LWButtonExt(rbundle.getString("HELP_BUTTON"));
    m_helpButton.addActionListener(this);
    m_helpButton.setLeftmost(true);
    m_helpButton.setRightmost(true);
    buttonsPanel.add(m_helpButton);

    Layout.AddComponent(buttonsPanel, this, xdbGBL, xdbGBC, 2,
                        15, -1,   -1, 0, 1, 
                        0.0, 0.0, new Insets(10, 10, 0, 10));
    setSize(600,400);
    // Runs last because it needs every checkbox and port field already built.
    initializePage();
  }

  protected void initializePage()
  {
    if(m_context.getCommonAttributes().isXDBConfigSelected())
    {
      // The port fields are enabled here directly, alongside selecting m_chkModify, so the stored
      // port values are editable as soon as the panel opens.
      m_chkGroup.setSelectedCheckbox(m_chkModify);
      m_ftpPort.setEnabled(true);
      m_ftpPort.setText(m_context.getCommonAttributes().getXDBFtpPort());
      m_httpPort.setEnabled(true); 
      m_httpPort.setText(m_context.getCommonAttributes().getXDBHttpPort());
    }
    else
    {
      m_chkGroup.setSelectedCheckbox(m_chkDefaults);
    } 

    if(!m_context.getCommonAttributes().isXDBEnabled())
      m_protocolGroup.setSelectedCheckbox(m_chkDisable);
  }

  /**
   * Writes the user's choices into the attributes and returns whether OK may close the panel. The
   * on/off choice, passed both to configureMTSForXDB and to setXDBEnabled, is recorded first and
   * stays recorded even when a port is rejected.
   */
  public boolean validatePorts()
  {
    boolean         rc = false;
    CommonAttributes comnAttr = m_context.getCommonAttributes();
    ResourceBundle  rbundle = UtilResource.getUtilResource().getStringResource();
    String          ftpField = rbundle.getString("XDB_FTP_PORT");
    String          httpField = rbundle.getString("XDB_HTTP_PORT");

    if(m_protocolGroup.getSelectedCheckbox() == m_chkDisable)
    {
      m_context.getInitParamAttributes().configureMTSForXDB(false);
      comnAttr.setXDBEnabled(false);
    }
    else
    {
      m_context.getInitParamAttributes().configureMTSForXDB(true);
      comnAttr.setXDBEnabled(true);
    }

    // With custom ports, setXDBConfigSelected(true) is stored before the ports are checked, but
    // the port values are stored only when both pass. With defaults, the stored port values are
    // left as they were and the result is always true.
    if(m_chkGroup.getSelectedCheckbox() == m_chkModify)
    {
      comnAttr.setXDBConfigSelected(true);
      // The && stops at the first bad port, so a bad FTP port yields one message and the HTTP port
      // is not checked.
      rc = validatePort(ftpField, m_ftpPort.getText()) &&
              validatePort(httpField, m_httpPort.getText()); 

      if(rc)
      {
        comnAttr.setXDBFtpPort(m_ftpPort.getText());
        comnAttr.setXDBHttpPort(m_httpPort.getText());
      }
    }
    else
    {
      comnAttr.setXDBConfigSelected(false);
      rc = true;
    }

    return rc;
  }

  /**
   * Returns true only for a non-empty value between 1 and 65535 inclusive. Otherwise it shows the
   * OUT_OF_RANGE message built from the field label and those two bounds, and returns false. For
   * example, "8080" passes, while "", "0" and "65536" each show the message.
   */
  private boolean validatePort(String field, String val)
  {
    boolean     rc = false;

    // A label ending in a colon has it removed so it reads correctly inside the message text.
    if(field.endsWith(":"))
       field = field.substring(0, field.length() - 1);
    Object[]    params = {field, new Integer(1),
                           new Integer(65535)};
    ResourceBundle  rbundle = UtilResource.getUtilResource().getMessageResource();

    if(val != null && val.length() > 0)
    {
      int port = Integer.parseInt(val);

      if(port >= 1 && port <= 65535)
        rc = true;
    }
    if(! rc)
      m_context.getMessageHandler().showMessage(MessageFormat.format(rbundle.getString("OUT_OF_RANGE"), params));
    return rc;
  }

  /**
   * Events from m_chkEnable and m_chkDisable match neither branch and are ignored; only the port
   * option changes the field state.
   */
  public void itemStateChanged(ItemEvent event)
  {
    if(event.getSource() == m_chkDefaults)
    {
      m_ftpPort.setEnabled(false);
      m_httpPort.setEnabled(false);
    }
    else if(event.getSource() == m_chkModify)
    {
      m_ftpPort.setEnabled(true);
      m_httpPort.setEnabled(true);
    }
  }

  /**
   * Cancel hides the parent container without writing any attributes. OK hides it only when
   * validatePorts succeeds, so a rejected port leaves the panel open after its message.
   */
  public void actionPerformed(ActionEvent event)
  {
    if(event.getSource() == m_cancelButton)
    {
      getParent().setVisible(false);
    }
    else if(event.getSource() == m_okButton)
    {
      if(validatePorts())
      {
        getParent().setVisible(false);
      }
    }
    else if(event.getSource() == m_helpButton)
    {
      showHelp();
    }
  }
}
