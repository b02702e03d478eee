/*
 * Wizard page that asks whether to register a database with a directory service or, when a
 * registration already exists, whether to remove it, and collects the directory user, the
 * directory password and the wallet passwords for that choice. The page is a CardLayout holding a
 * registration card and an unregistration card; onCreate builds both, and initializePage picks one
 * from the StepContext operation and registration state, records the choice in m_showRegn, and
 * fills the card's fields from the context. Radio-button events enable or disable the credential
 * fields and, when isPDBCreate is set, update the context's registration flag. doValidate copies
 * the active card's values into the context and calls validateParams, which binds to the directory
 * and checks the wallet; any failure stops the flow.
 */
package oracle.sysman.assistants.util.wizard;

import java.awt.CardLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.swing.LayoutUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * Listens to its own four radio buttons; itemStateChanged tells them apart by comparing the event
 * source.
 */
public class DirectoryServiceConfigPage extends MnemonicPanel
  implements ItemListener
{
  private MultiLineLabel dsRegQnsLabel;
  private MultiLineLabel dsRegDescLabel;
  /**
   * Both card builders assign dnDetailsLabel, walletDescLabel, userDNLabel, passwordLabel and
   * walletPassLabel, so these members point at the components of whichever card was built last.
   */
  private MultiLineLabel dnDetailsLabel;
  private MultiLineLabel walletDescLabel;
  /**
   * Reassigned each time the registration card is built; the other methods read whichever instance
   * was built last.
   */
  public JRadioButton registerDB;
  public JRadioButton dontRegisterDB;
  private JLabel userDNLabel;
  private JLabel passwordLabel;
  private JLabel walletPassLabel;
  private JLabel walletPassConfirmLabel;
  private JLabel customDBLabel;
  public JTextField m_userDNEdit;
  public JTextField m_customDBEdit;
  private JPasswordField m_userpasswordEdit;
  private JPasswordField m_walletPassEdit;
  private JPasswordField m_walletPassConfirmEdit;
  /**
   * Unregistration-card fields, kept apart from the registration fields so each card holds its own
   * entries; doValidate reads them only when m_showRegn is false.
   */
  private JTextField m_userDNUnregEdit;
  private JPasswordField m_userpasswordUnregEdit;
  private JPasswordField m_walletPassUnregEdit;
  private MultiLineLabel dsUnRegQnsLabel;
  public JRadioButton keepRegnDB;
  public JRadioButton unRegisterDB;
  /**
   * Source of every label and radio text; getString throws MissingResourceException if a key is
   * absent.
   */
  ResourceBundle m_uiRbundle;
  /**
   * Decides which card is active and which fields doValidate, validateParams and addActiveHelp
   * read; it starts true and is changed only by initializePage and getDirectoryServiceConfigPage.
   */
  private boolean m_showRegn = true;
  /**
   * Set only by initializePage and getDirectoryServiceConfigPage; validation and the wallet
   * methods dereference it, so one of those two must run first.
   */
  private StepContext m_context;
  private JPanel m_regnPanel;
  private JPanel m_unRegnPanel;
  /**
   * Card names used both when onCreate adds the panels and when initializePage calls
   * CardLayout.show, so the two uses must match.
   */
  private String REGNPANELID = "regn";
  private String UNREGNPANELID = "unregn";
  /**
   * When true, radio-button changes also write the registration flag to the context, and the
   * register and don't-register buttons refresh the PDB CN.
   */
  public boolean isPDBCreate = false;

  /**
   * The CardLayout lets onCreate stack both cards in this one panel and initializePage show one at
   * a time.
   */
  public DirectoryServiceConfigPage()
  {
    m_uiRbundle = ResourceBundle.getBundle("oracle.sysman.assistants.util.wizard.WizardResourceBundle");
    setLayout(new CardLayout());
  }

  /**
   * Same as the no-argument constructor, but the mnemonic flag goes to MnemonicPanel.
   */
  public DirectoryServiceConfigPage(boolean skipMnemonics)
  {
    super(skipMnemonics);
    m_uiRbundle = ResourceBundle.getBundle("oracle.sysman.assistants.util.wizard.WizardResourceBundle");
    setLayout(new CardLayout());
  }

  /**
   * Must run before initializePage, which switches cards by name and writes to the fields these
   * builders create.
   */
  public void onCreate()
  {
    // Each builder attaches the listener and then selects its default button, so itemStateChanged
    // already runs here and sets the starting enabled state of the fields.
    m_regnPanel = getDirectoryServiceRegnPage();
    m_unRegnPanel = getDirectoryServiceUnRegnPage();
    add(REGNPANELID, m_regnPanel);
    add(UNREGNPANELID, m_unRegnPanel);
  }

  /**
   * Stores the context and picks a card with nearly the same rules as initializePage, but returns
   * a newly built panel instead of switching this page's cards; building it replaces the field
   * members, so later reads go to the returned panel.
   */
  public JPanel getDirectoryServiceConfigPage(StepContext stepContext)
  {
    m_context = stepContext;

    // PLUG_DATABASE always shows the registration card; DELETE hides it only when the database
    // or PDB is already registered, and otherwise keeps the previous value of m_showRegn, which
    // starts as true.
    if (m_context.getContextOperation() == StepContext.PLUG_DATABASE)
      m_showRegn = true;
    else if (m_context.getContextOperation() == StepContext.DELETE) {
      if (m_context.isDBOrPDBRegisteredWithDS())
        m_showRegn = false;
    }
    else if ((m_context.isDSRegistered()) && (m_context.getContextOperation() != StepContext.ADD_INSTANCE) && (m_context.getContextOperation() != StepContext.DELETE_INSTANCE))
    {
      m_showRegn = false;
    }
    else {
      m_showRegn = true;
    }

    if (m_showRegn)
    {
      Trace.out("Showing registration UI");
      // The panel returned here is a fresh one, not m_regnPanel.
      return getDirectoryServiceRegnPage();
    }
    Trace.out("Showing unregistration UI");
    return getDirectoryServiceUnRegnPage();
  }

  /**
   * Builds the registration card on a GridBagLayout, with rows 0 to 10 from top to bottom:
   * question and description span two columns, each label sits in column 0 with its field in
   * column 1, and the indented insets place the credential rows under the register button.
   */
  public JPanel getDirectoryServiceRegnPage()
  {
    JPanel networkConfigPanel = new JPanel();
    networkConfigPanel.setLayout(new GridBagLayout());

    String dsRegQuestion = m_uiRbundle.getString("DS_REG_QUESTION");
    this.dsRegQnsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), dsRegQuestion);
    LayoutUtils.addComponent(this.dsRegQnsLabel, networkConfigPanel, 0, 0, 2, 1, 2, 18, 1.0D, 0.0D, new Insets(5, 5, 5, 15));

    String regDatabaseDesc = m_uiRbundle.getString("DS_REG_DB_DESC");
    this.dsRegDescLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), regDatabaseDesc);
    LayoutUtils.addComponent(this.dsRegDescLabel, networkConfigPanel, 0, 1, 2, 1, 2, 18, 1.0D, 0.0D, new Insets(0, 5, 5, 15));

    String regDatabase = m_uiRbundle.getString("DS_YES_REG_RADIO");
    this.registerDB = new JRadioButton(regDatabase);
    LayoutUtils.addComponent(this.registerDB, networkConfigPanel, 0, 2, 1, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 5, 5, 15));

    String customDBLabelStr = m_uiRbundle.getString("CUSTOM_DB_NAME");
    this.customDBLabel = new JLabel(customDBLabelStr);
    this.m_customDBEdit = new JTextField();
    this.customDBLabel.setLabelFor(this.m_customDBEdit);
    LayoutUtils.addComponent(this.customDBLabel, networkConfigPanel, 0, 3, 1, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 35, 5, 5));
    LayoutUtils.addComponent(this.m_customDBEdit, networkConfigPanel, 1, 3, 2, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 0, 5, 15));

    // Glue components added between rows take up spare space.
    LayoutUtils.addComponent(Box.createGlue(), networkConfigPanel, -1, -1, 0, 0, 1, 18, 1.0D, 1.0D);

    String dnDetailsDesc = m_uiRbundle.getString("DS_REG_CREDENTIALS_QUESTION");
    this.dnDetailsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), dnDetailsDesc);
    LayoutUtils.addComponent(this.dnDetailsLabel, networkConfigPanel, 0, 4, 2, 1, 2, 18, 1.0D, 0.0D, new Insets(0, 25, 5, 15));
    LayoutUtils.addComponent(Box.createGlue(), networkConfigPanel, -1, -1, 0, 0, 1, 18, 1.0D, 1.0D);

    String userDNLabelStr = m_uiRbundle.getString("DS_USER_NAME");
    this.userDNLabel = new JLabel(userDNLabelStr);
    this.m_userDNEdit = new JTextField();
    this.userDNLabel.setLabelFor(this.m_userDNEdit);
    LayoutUtils.addComponent(this.userDNLabel, networkConfigPanel, 0, 5, 1, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 35, 5, 5));
    LayoutUtils.addComponent(this.m_userDNEdit, networkConfigPanel, 1, 5, 2, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 0, 5, 15));

    LayoutUtils.addComponent(Box.createGlue(), networkConfigPanel, -1, -1, 0, 0, 1, 18, 1.0D, 1.0D);

    String passwordLabelStr = m_uiRbundle.getString("DS_PASSWORD_NAME");
    this.passwordLabel = new JLabel(passwordLabelStr);
    this.m_userpasswordEdit = new JPasswordField();
    this.passwordLabel.setLabelFor(this.m_userpasswordEdit);
    LayoutUtils.addComponent(this.passwordLabel, networkConfigPanel, 0, 6, 1, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 35, 5, 5));
    LayoutUtils.addComponent(this.m_userpasswordEdit, networkConfigPanel, 1, 6, 2, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 0, 5, 15));

    LayoutUtils.addComponent(Box.createGlue(), networkConfigPanel, -1, -1, 0, 0, 1, 18, 1.0D, 1.0D);

    String walletDesc = m_uiRbundle.getString("WALLET_DESC");
    this.walletDescLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), walletDesc);
    LayoutUtils.addComponent(this.walletDescLabel, networkConfigPanel, 0, 7, 2, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 25, 5, 15));
    LayoutUtils.addComponent(Box.createGlue(), networkConfigPanel, -1, -1, 0, 0, 1, 18, 1.0D, 1.0D);

    String walletPassLabelStr = m_uiRbundle.getString("WALLET_PASSWORD");
    this.walletPassLabel = new JLabel(walletPassLabelStr);
    this.m_walletPassEdit = new JPasswordField();
    this.walletPassLabel.setLabelFor(this.m_walletPassEdit);
    LayoutUtils.addComponent(this.walletPassLabel, networkConfigPanel, 0, 8, 1, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 35, 5, 5));
    LayoutUtils.addComponent(this.m_walletPassEdit, networkConfigPanel, 1, 8, 2, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 0, 5, 15));

    LayoutUtils.addComponent(Box.createGlue(), networkConfigPanel, -1, -1, 0, 0, 1, 18, 1.0D, 1.0D);

    String walletPassConfirmLabelStr = m_uiRbundle.getString("CONFIRM_PASSWORD");
    this.walletPassConfirmLabel = new JLabel(walletPassConfirmLabelStr);
    this.m_walletPassConfirmEdit = new JPasswordField();
    this.walletPassConfirmLabel.setLabelFor(this.m_walletPassConfirmEdit);
    LayoutUtils.addComponent(this.walletPassConfirmLabel, networkConfigPanel, 0, 9, 1, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 35, 5, 5));
    LayoutUtils.addComponent(this.m_walletPassConfirmEdit, networkConfigPanel, 1, 9, 2, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 0, 5, 15));

    LayoutUtils.addComponent(Box.createGlue(), networkConfigPanel, -1, -1, 0, 0, 1, 18, 1.0D, 1.0D);

    String dontRegisterDBStr = m_uiRbundle.getString("DS_NO_REG_RADIO");
    this.dontRegisterDB = new JRadioButton(dontRegisterDBStr);
    LayoutUtils.addComponent(this.dontRegisterDB, networkConfigPanel, 0, 10, 0, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 5, 5, 15));

    LayoutUtils.addComponent(Box.createGlue(), networkConfigPanel, -1, -1, 0, 0, 1, 18, 1.0D, 1.0D);

    // The group makes the two buttons exclusive; the listener is attached before setSelected, so
    // the default selection already runs itemStateChanged and leaves the credential fields
    // enabled.
    ButtonGroup group = new ButtonGroup();
    group.add(this.registerDB);
    group.add(this.dontRegisterDB);
    this.registerDB.addItemListener(this);
    this.dontRegisterDB.addItemListener(this);
    this.registerDB.setSelected(true);

    return networkConfigPanel;
  }

  /**
   * Builds the unregistration card: keep or remove the registration, then the directory user, the
   * password and one wallet password with no confirm field. Keep is selected by default, which,
   * through the listener, starts the credential fields disabled.
   */
  public JPanel getDirectoryServiceUnRegnPage()
  {
    JPanel networkConfigPanel = new JPanel();
    networkConfigPanel.setLayout(new GridBagLayout());

    String dsUnRegQuestion = m_uiRbundle.getString("DS_UN_REG_QUESTION");
    this.dsUnRegQnsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), dsUnRegQuestion);
    LayoutUtils.addComponent(Box.createGlue(), networkConfigPanel, -1, -1, 0, 0, 1, 18, 1.0D, 1.0D);
    LayoutUtils.addComponent(this.dsUnRegQnsLabel, networkConfigPanel, 0, 0, 2, 1, 2, 18, 1.0D, 0.0D, new Insets(5, 5, 5, 15));

    String keepRegnText = m_uiRbundle.getString("DS_KEEP_REG_RADIO");
    this.keepRegnDB = new JRadioButton(keepRegnText);
    LayoutUtils.addComponent(this.keepRegnDB, networkConfigPanel, 0, 1, 2, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 5, 5, 15));

    String unRegnText = m_uiRbundle.getString("DS_UN_REG_RADIO");
    this.unRegisterDB = new JRadioButton(unRegnText);
    LayoutUtils.addComponent(this.unRegisterDB, networkConfigPanel, 0, 2, 1, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 5, 5, 15));

    String dnDetailsDesc = m_uiRbundle.getString("DS_UN_REG_CREDENTIALS_QUESTION");
    // Reassigns the shared label members that the registration builder set.
    this.dnDetailsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), dnDetailsDesc);
    LayoutUtils.addComponent(this.dnDetailsLabel, networkConfigPanel, 0, 3, 2, 1, 2, 18, 1.0D, 0.0D, new Insets(0, 25, 5, 15));

    String userDNLabelStr = m_uiRbundle.getString("DS_USER_NAME");
    this.userDNLabel = new JLabel(userDNLabelStr);
    this.m_userDNUnregEdit = new JTextField();
    this.userDNLabel.setLabelFor(this.m_userDNUnregEdit);
    LayoutUtils.addComponent(this.userDNLabel, networkConfigPanel, 0, 4, 1, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 35, 5, 5));
    LayoutUtils.addComponent(this.m_userDNUnregEdit, networkConfigPanel, 1, 4, 1, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 0, 5, 15));

    String passwordLabelStr = m_uiRbundle.getString("DS_PASSWORD_NAME");
    this.passwordLabel = new JLabel(passwordLabelStr);
    this.m_userpasswordUnregEdit = new JPasswordField();
    this.passwordLabel.setLabelFor(this.m_userpasswordUnregEdit);
    LayoutUtils.addComponent(this.passwordLabel, networkConfigPanel, 0, 5, 1, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 35, 5, 5));
    LayoutUtils.addComponent(this.m_userpasswordUnregEdit, networkConfigPanel, 1, 5, 2, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 0, 5, 15));

    String walletDesc = m_uiRbundle.getString("UN_REG_WALLET_DESC");
    this.walletDescLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), walletDesc);
    LayoutUtils.addComponent(this.walletDescLabel, networkConfigPanel, 0, 6, 2, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 25, 5, 15));

    String walletPassLabelStr = m_uiRbundle.getString("WALLET_PASSWORD");
    this.walletPassLabel = new JLabel(walletPassLabelStr);
    this.m_walletPassUnregEdit = new JPasswordField();
    this.walletPassLabel.setLabelFor(this.m_walletPassUnregEdit);
    LayoutUtils.addComponent(this.walletPassLabel, networkConfigPanel, 0, 7, 1, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 35, 5, 5));
    LayoutUtils.addComponent(this.m_walletPassUnregEdit, networkConfigPanel, 1, 7, 2, 1, 2, 18, 0.0D, 0.0D, new Insets(0, 0, 5, 15));

    LayoutUtils.addComponent(Box.createGlue(), networkConfigPanel, -1, -1, 0, 0, 1, 18, 1.0D, 1.0D);

    ButtonGroup group = new ButtonGroup();
    group.add(this.keepRegnDB);
    group.add(this.unRegisterDB);
    this.keepRegnDB.addItemListener(this);
    this.unRegisterDB.addItemListener(this);
    this.keepRegnDB.setSelected(true);

    return networkConfigPanel;
  }

  /**
   * Returns the stored CN unless it is null or only whitespace, in which case it falls back to the
   * source database's unique name; a CN of "  " yields the unique name, while "sales" stays
   * "sales".
   */
  private String getCustomDBName()
  {
    String databaseCN = this.m_context.getDatabaseCN();
    if ((databaseCN == null) || ((databaseCN != null) && (databaseCN.trim().length() == 0)))
    {
      databaseCN = this.m_context.getConfigContext().getSourceDbInfo().getDbUniqueName();
    }

    return databaseCN;
  }

  /**
   * Runs each time the page is shown: chooses the card, shows it and copies the stored user,
   * passwords and CN into that card's fields, with null values shown as empty text.
   */
  public void initializePage(StepContext stepContext)
  {
    this.m_context = stepContext;

    Trace.out("isDSRegistered " + this.m_context.isDSRegistered());

    // Same choice of card as getDirectoryServiceConfigPage, except that PLUG_DATABASE is not forced
    // to the registration card here.
    if (this.m_context.getContextOperation() == StepContext.DELETE) {
      Trace.out("isDBOrPDBRegisteredWithDS " + this.m_context.isDBOrPDBRegisteredWithDS());
      if (this.m_context.isDBOrPDBRegisteredWithDS()) {
        this.m_showRegn = false;
      }
    }
    else if ((this.m_context.isDSRegistered()) && (this.m_context.getContextOperation() != StepContext.ADD_INSTANCE) && (this.m_context.getContextOperation() != StepContext.DELETE_INSTANCE))
    {
      this.m_showRegn = false;
    }
    else {
      this.m_showRegn = true;
    }

    // The cast holds because both constructors install a CardLayout.
    CardLayout cardLayout = (CardLayout)getLayout();

    if (this.m_showRegn)
    {
      // Shows the card that onCreate added under this name.
      cardLayout.show(this, this.REGNPANELID);

      this.m_userDNEdit.setText(this.m_context.getDirServiceUserName() == null ? "" : this.m_context.getDirServiceUserName());

      // For CONFIGURE_PDB the registration flag follows the selected radio button; keepRegnDB is
      // read only when the service is already registered.
      if (this.m_context.getContextOperation() == StepContext.CONFIGURE_PDB) {
        if (this.m_context.isDSRegistered())
        {
          if (this.keepRegnDB.isSelected())
            this.m_context.setDSRegistration(false);
          else {
            this.m_context.setDSRegistration(true);
          }
        }
        else if (this.registerDB.isSelected())
          this.m_context.setDSRegistration(true);
        else {
          this.m_context.setDSRegistration(false);
        }
      }
      // For PLUG_DATABASE the CN field is not reset here, so a value typed or built by updatePDBCN
      // earlier is kept.
      if (this.m_context.getContextOperation() == StepContext.PLUG_DATABASE)
      {
        Trace.out("setDSRegistration" + this.registerDB.isSelected());
        // Plugging records the current radio choice at once, so the flag matches the card even
        // before doValidate runs.
        this.m_context.setDSRegistration(this.registerDB.isSelected());
      }
      else {
        // Every other operation overwrites the CN field with the stored CN, or with the unique
        // name of the source database when the stored CN is blank; CONFIGURE_PDB then refreshes
        // the PDB CN.
        this.m_customDBEdit.setText(getCustomDBName());
        if (this.m_context.getContextOperation() == StepContext.CONFIGURE_PDB) {
          updatePDBCN();
        }
      }
      // The stored wallet password goes into both the entry and the confirm field, so it passes
      // the match check in validateParams without being retyped.
      this.m_userpasswordEdit.setText(this.m_context.getDirServicePassword() == null ? "" : this.m_context.getDirServicePassword());

      this.m_walletPassEdit.setText(this.m_context.getWalletPassword() == null ? "" : this.m_context.getWalletPassword());

      this.m_walletPassConfirmEdit.setText(this.m_context.getWalletPassword() == null ? "" : this.m_context.getWalletPassword());

    }
    else
    {
      // The unregistration card gets the same stored user and passwords; it has no CN or confirm
      // field to fill.
      cardLayout.show(this, this.UNREGNPANELID);

      this.m_userDNUnregEdit.setText(this.m_context.getDirServiceUserName() == null ? "" : this.m_context.getDirServiceUserName());

      this.m_userpasswordUnregEdit.setText(this.m_context.getDirServicePassword() == null ? "" : this.m_context.getDirServicePassword());

      this.m_walletPassUnregEdit.setText(this.m_context.getWalletPassword() == null ? "" : this.m_context.getWalletPassword());
    }
  }

  /**
   * Builds a CN from the PDB name, an underscore and the source database's unique name; PDB name
   * "PDB1" with unique name "orcl" gives "PDB1_orcl". Nothing changes when the PDB name is null or
   * empty.
   */
  public void updatePDBCN()
  {
    DatabaseStorageAttributes storageAttr = this.m_context.getDBStorageAtributes();
    PluggableDatabaseBean pdbAttr = storageAttr.getPluggableDatabaseBean();

    Trace.out("PDB Name " + pdbAttr.m_pdbDBName);

    if (this.m_context.getContextOperation() == StepContext.PLUG_DATABASE)
    {
      // For PLUG_DATABASE a CN the user already entered is never overwritten; other operations
      // always replace it.
      if ((this.m_customDBEdit.getText().trim().length() == 0) && (pdbAttr.m_pdbDBName != null) && (pdbAttr.m_pdbDBName.length() > 0))
      {
        String databaseCN = pdbAttr.m_pdbDBName;
        databaseCN = databaseCN + "_" + this.m_context.getConfigContext().getSourceDbInfo().getDbUniqueName();
        this.m_customDBEdit.setText(databaseCN);
      }
    }
    else if ((pdbAttr.m_pdbDBName != null) && (pdbAttr.m_pdbDBName.length() > 0))
    {
      String databaseCN = pdbAttr.m_pdbDBName;
      databaseCN = databaseCN + "_" + this.m_context.getConfigContext().getSourceDbInfo().getDbUniqueName();
      this.m_customDBEdit.setText(databaseCN);
    }
  }

  /**
   * Events arrive on both selection and deselection; the enable and disable steps run on either,
   * and only the context updates check isSelected. Swing's ButtonGroup deselects the old button
   * before the new one reports selection, so the newly chosen button sets the final state.
   */
  @Override
  public void itemStateChanged(ItemEvent event)
  {
    if (event.getSource() == this.registerDB)
    {
      this.m_customDBEdit.setEditable(true);
      this.m_userDNEdit.setEnabled(true);
      this.m_userpasswordEdit.setEnabled(true);
      this.m_walletPassEdit.setEnabled(true);
      this.m_walletPassConfirmEdit.setEnabled(true);

      if ((this.registerDB.isSelected()) && (this.isPDBCreate))
      {
        // Refreshes the PDB CN before setting the flag; under PLUG_DATABASE this only fills an
        // empty CN field.
        updatePDBCN();
        this.m_context.setDSRegistration(true);
      }
    }
    if (event.getSource() == this.dontRegisterDB)
    {
      // Only the CN field is made non-editable rather than disabled, so its text stays shown
      // normally while the credential fields are greyed out.
      this.m_customDBEdit.setEditable(false);
      this.m_userDNEdit.setEnabled(false);
      this.m_userpasswordEdit.setEnabled(false);
      this.m_walletPassEdit.setEnabled(false);
      this.m_walletPassConfirmEdit.setEnabled(false);

      if ((this.dontRegisterDB.isSelected()) && (this.isPDBCreate))
      {
        updatePDBCN();
        this.m_context.setDSRegistration(false);
      }
    }
    // Removing a registration sets the same context flag that registerDB sets, because
    // validateParams runs its checks only when that flag is selected; keepRegnDB clears it.
    if (event.getSource() == this.unRegisterDB)
    {
      this.m_userDNUnregEdit.setEnabled(true);
      this.m_userpasswordUnregEdit.setEnabled(true);
      this.m_walletPassUnregEdit.setEnabled(true);
      if ((this.unRegisterDB.isSelected()) && (this.isPDBCreate))
      {
        this.m_context.setDSRegistration(true);
      }
      // For DELETE, when only the database or PDB is registered and the service is not, the
      // wallet field stays disabled, matching the skipped wallet check in validateParams.
      if (this.m_context.getContextOperation() == StepContext.DELETE) {
        Trace.out("isDBOrPDBRegisteredWithDS " + this.m_context.isDBOrPDBRegisteredWithDS());
        if ((!this.m_context.isDSRegistered()) && (this.m_context.isDBOrPDBRegisteredWithDS()))
        {
          this.m_walletPassUnregEdit.setEnabled(false);
        }
      }
    }
    if (event.getSource() == this.keepRegnDB)
    {
      this.m_userDNUnregEdit.setEnabled(false);
      this.m_userpasswordUnregEdit.setEnabled(false);
      this.m_walletPassUnregEdit.setEnabled(false);
      if ((this.keepRegnDB.isSelected()) && (this.isPDBCreate))
      {
        this.m_context.setDSRegistration(false);
      }
    }
  }

  /**
   * Runs when leaving the page: for the active card, the chosen action's values go into the
   * context before validateParams reads them back, and a failed check calls stop on the flow
   * control to halt the flow.
   */
  public void doValidate(FlowContext flowContext)
  {
    Trace.out("validateInput of DirectoryServiceConfigPage");

    if (this.m_showRegn)
    {
      if (this.registerDB.isSelected())
      {
        Trace.out("Setting registration parameters");
        this.m_context.setDSRegistration(true);
        // getPasswordFromField stores blank fields as null, which validateParams treats as a
        // missing wallet password.
        this.m_context.setWalletPassword(getPasswordFromField(this.m_walletPassEdit));
        this.m_context.setDirServicePassword(getPasswordFromField(this.m_userpasswordEdit));
        this.m_context.setDirServiceUserName(this.m_userDNEdit.getText());

        // The CN is stored as typed, untrimmed; validateParams later checks this exact name for an
        // existing registration.
        this.m_context.setDatabaseCN(this.m_customDBEdit.getText());
        Trace.out("DatabaseCN " + this.m_customDBEdit.getText());

        boolean valid = validateParams();

        if (!valid)
        {
          flowContext.getFlowControl().stop();
        }
      }
      else {
        // Choosing not to register only clears the flag, so no validation runs.
        this.m_context.setDSRegistration(false);
      }
    }
    else if (this.unRegisterDB.isSelected())
    {
      Trace.out("Setting unregistration parameters");
      this.m_context.setDSRegistration(true);
      // No CN is written from this card, so the CN already in the context is kept.
      this.m_context.setWalletPassword(getPasswordFromField(this.m_walletPassUnregEdit));
      this.m_context.setDirServicePassword(getPasswordFromField(this.m_userpasswordUnregEdit));
      this.m_context.setDirServiceUserName(this.m_userDNUnregEdit.getText());

      boolean valid = validateParams();

      if (!valid)
        flowContext.getFlowControl().stop();
    }
    else
    {
      this.m_context.setDSRegistration(false);
    }
  }

  /**
   * Turns the field's characters into a String and maps blank input to null: "" or "   " becomes
   * null, while " pw " is returned as is, spaces included.
   */
  private String getPasswordFromField(JPasswordField passwordField)
  {
    String pass = passwordField.getPassword() == null ? null : new String(passwordField.getPassword());

    if ((pass != null) && (pass.trim().length() == 0)) {
      pass = null;
    }

    return pass;
  }

  /**
   * Runs its checks only when the context's registration flag is selected and otherwise returns
   * true. It binds to the directory first, then checks the wallet password in one of two branches,
   * depending on whether the directory service is already registered; every failure returns false,
   * and all but the bind failure also show a message.
   */
  public boolean validateParams()
  {
    if (this.m_context.isDSRegistrationSelected())
    {
      String walletPasswordConfirm = null;
      String walletPassword = null;
      // Only the registration card has a confirm field, so on the unregistration card
      // walletPasswordConfirm stays null.
      if (this.m_showRegn) {
        walletPassword = getPasswordFromField(this.m_walletPassEdit);
        walletPasswordConfirm = getPasswordFromField(this.m_walletPassConfirmEdit);
      }
      else
      {
        walletPassword = getPasswordFromField(this.m_walletPassUnregEdit);
      }

      // Binding uses the user and password that doValidate wrote to the context just before.
      if (!this.m_context.doDirServiceBind())
      {
        Trace.out("Bind to directory service failed.");

        return false;
      }

      ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();

      // Read here but written only in the branch for a service that is not yet registered, after
      // every check there has passed.
      DBParameter param = this.m_context.getInitParamAttributes().getDBParameter("ldap_directory_access");

      if (this.m_context.isDSRegistered())
      {
        // For ADD_INSTANCE and DELETE_INSTANCE on an already registered service, the wallet password is stored
        // as entered, even when null, with no existence or match check.
        if ((this.m_context.getContextOperation() == StepContext.ADD_INSTANCE) || (this.m_context.getContextOperation() == StepContext.DELETE_INSTANCE))
        {
          this.m_context.setWalletPassword(walletPassword);
        }
        else
        {
          // Registered service: a non-blank password is required, and if the wallet file exists
          // the password must open it; no confirm match is checked on this path.
          if (walletPassword == null)
          {
            this.m_context.getMessageHandler().showMessage(rbundle.getString("WALLET_PASSWORD_ERROR"));
            return false;
          }

          if ((walletExists()) && (!validateWalletPassword(walletPassword)))
          {
            this.m_context.getMessageHandler().showMessage(rbundle.getString("WALLET_PASSWORD_ERROR"));
            return false;
          }

          this.m_context.setWalletPassword(walletPassword);
        }
      }
      else
      {
        boolean skipWalletValidation = false;
        // DELETE, with the database or PDB registered but the service not, skips every
        // wallet-password check, so a null password may be stored below.
        if ((this.m_context.getContextOperation() == StepContext.DELETE) && (!this.m_context.isDSRegistered()) && (this.m_context.isDBOrPDBRegisteredWithDS()))
        {
          skipWalletValidation = true;
        }

        if (!skipWalletValidation) {
          // Both entries must be non-blank.
          if ((walletPassword == null) || (walletPasswordConfirm == null)) {
            this.m_context.getMessageHandler().showMessage(rbundle.getString("WALLET_PASSWORD_ERROR"));
            return false;
          }

          // An existing wallet is checked by opening it with the password, and a mismatch can be
          // accepted as a modification; a new wallet instead needs the two entries to match and
          // the password to pass the policy check.
          if (walletExists())
          {
            if (!validateWalletPassword(walletPassword))
            {
              // A wrong password for an existing wallet can still go ahead, but only if the
              // message handler returns YES_PRESSED; any other answer stops validation.
              int result = this.m_context.getMessageHandler().showMessage(rbundle.getString("WALLET_MODIFY_ERROR"), MessageHandler.WARNING, MessageHandler.YES_NO, MessageHandler.YES_PRESSED);

              if (result != MessageHandler.YES_PRESSED) {
                return false;
              }
            }
          }
          else
          {
            // equals is case- and space-sensitive, and the entries are not trimmed, so "abc" and
            // "abc " do not match.
            if (!walletPassword.equals(walletPasswordConfirm))
            {
              this.m_context.getMessageHandler().showMessage(rbundle.getString("WALLET_PASSWORDS_DO_NOT_MATCH"));
              return false;
            }

            this.m_context.getNetworkUtil();
            if (!NetworkUtils.validateWalletPasswordPolicy(walletPassword))
            {
              this.m_context.getMessageHandler().showMessage(rbundle.getString("WALLET_PASSWORD_POLICY_ERROR"));
              return false;
            }

          }

        }

        this.m_context.setWalletPassword(walletPassword);

        // Looks up the CN that doValidate stored, using the stored directory credentials.
        String dbname = this.m_context.getDatabaseCN();

        if (this.m_context.getNetworkUtil().isDBRegistered(dbname, this.m_context.getDirServiceUserName(), this.m_context.getDirServicePassword()))
        {
          String[] values = { dbname };
          // The CN fills the first placeholder of the message; as above, only YES_PRESSED lets
          // the existing registration be overwritten.
          int result = this.m_context.getMessageHandler().showMessage(MessageFormat.format(rbundle.getString("OVERWRITE_DB_REG"), (Object[])values), MessageHandler.WARNING, MessageHandler.YES_NO, MessageHandler.YES_PRESSED);

          if (result != MessageHandler.YES_PRESSED) {
            return false;
          }

        }

        try
        {
          // If the version check throws NetAPIException, its message is shown as a warning and
          // validation fails.
          this.m_context.getNetworkUtil().checkCompatibleOIDVersion(this.m_context.getOracleHome(), this.m_context.getDirServiceUserName(), this.m_context.getDirServicePassword());
        }
        catch (NetAPIException e)
        {
          this.m_context.getMessageHandler().showMessage(e.getMessage(), MessageHandler.WARNING);
          return false;
        }

        // Reached only after every check above has passed, so the parameter is set only for a
        // registration that goes ahead.
        param.setValue(this.m_context.getNetworkUtil().getDefaultDirectoryAuthentication());
      }
    }

    return true;
  }

  /**
   * CONFIGURE_PDB looks in the PDB wallet folder instead of the common one; validateWalletPassword
   * must use the same folder rule.
   */
  public boolean walletExists()
  {
    // With a folder of "/u01/wallet" and "/" as the separator, the tested path is
    // "/u01/wallet/ewallet.p12"; only the file's presence is checked.
    String walletPasswordLoc = this.m_context.getCommonAttributes().getWalletFolder();

    if (this.m_context.getContextOperation() == StepContext.CONFIGURE_PDB) {
      walletPasswordLoc = this.m_context.getPDBWalletFolder();
    }
    File walletFile = new File(walletPasswordLoc + File.separator + "ewallet.p12");

    return walletFile.exists();
  }

  /**
   * Picks the folder by the same rule as walletExists and passes it with the password to the
   * network utility, returning that result unchanged.
   */
  public boolean validateWalletPassword(String password)
  {
    String walletPasswordLoc = this.m_context.getCommonAttributes().getWalletFolder();
    if (this.m_context.getContextOperation() == StepContext.CONFIGURE_PDB) {
      walletPasswordLoc = this.m_context.getPDBWalletFolder();
    }
    boolean bvalid = this.m_context.getNetworkUtil().validateWalletPassword(walletPasswordLoc, password);

    return bvalid;
  }

  /**
   * Must run after a card has been chosen, because it reads m_showRegn; the unregistration fields
   * reuse the help keys of the matching registration fields, so both cards show the same help.
   */
  public void addActiveHelp()
  {
    if (this.m_showRegn)
    {
      ActiveHelpManager.registerComponent(this.registerDB, "DirectoryServiceConfigPage.registerDB");
      ActiveHelpManager.registerComponent(this.dontRegisterDB, "DirectoryServiceConfigPage.dontRegisterDB");
      ActiveHelpManager.registerComponent(this.m_customDBEdit, "DirectoryServiceConfigPage.m_customDBEdit");
      ActiveHelpManager.registerComponent(this.m_userDNEdit, "DirectoryServiceConfigPage.m_userDNEdit");
      ActiveHelpManager.registerComponent(this.m_userpasswordEdit, "DirectoryServiceConfigPage.m_userpasswordEdit");
      ActiveHelpManager.registerComponent(this.m_walletPassEdit, "DirectoryServiceConfigPage.m_walletPassEdit");
      ActiveHelpManager.registerComponent(this.m_walletPassConfirmEdit, "DirectoryServiceConfigPage.m_walletPassConfirmEdit");
    }
    else
    {
      ActiveHelpManager.registerComponent(this.keepRegnDB, "DirectoryServiceConfigPage.keepRegnDB");
      ActiveHelpManager.registerComponent(this.unRegisterDB, "DirectoryServiceConfigPage.unRegisterDB");
      ActiveHelpManager.registerComponent(this.m_userDNUnregEdit, "DirectoryServiceConfigPage.m_userDNEdit");
      ActiveHelpManager.registerComponent(this.m_userpasswordUnregEdit, "DirectoryServiceConfigPage.m_userpasswordEdit");
      ActiveHelpManager.registerComponent(this.m_walletPassUnregEdit, "DirectoryServiceConfigPage.m_walletPassEdit");
    }
  }
}
