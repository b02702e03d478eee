/*
 * Builds and checks a wizard page that collects passwords for the monitoring database accounts
 * and, when getStorageType() returns 1, an ASM password and port. onCreatePage lays out the
 * widgets once, and initializePage then fills the users table and shows or hides the ASM widgets
 * each time the page is shown. The two radio-style checkboxes choose between one shared password
 * pair and per-user rows in a spreadsheet table backed by CredentialsDatasource. validate reads
 * whichever input is active, writes accepted passwords into the step context's CommonAttributes,
 * and returns false after showing a message when any check fails.
 */
package oracle.sysman.assistants.util.em;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridKeyNavigator;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.grid.WrappingNavigator;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.CommonVerifier;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.SpreadTableExt;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.wizard.WizardPageExt;

public class ServiceCredentialsPage extends WizardPageExt
  implements TextListener, ItemListener, ComponentListener,
        TableResizeListener, HeaderItemInputHandler
{

  // column widthes
  protected static short DB_USER_COL_WIDTH = 150;
  /**
   * Column widths given to the table. Both resize handlers use only DB_USER_COL_WIDTH when they
   * refit the table.
   */
  protected static short PASSWORD_COL_WIDTH = 150;
  protected static short CONFIRM_PASS_COL_WIDTH = 150;
  /**
   * Null until the first initializePage call creates it. Later calls reuse it and only refill
   * m_ds, so the table is never added to the scroll box twice.
   */
  private SpreadTableExt m_usersTable;
  /**
   * Passed twice to the SpreadTableExt constructor as its data source. validate reads each row's
   * user, password and confirmation back from it through getData, getPassword and
   * getConfirmPassword.
   */
  private CredentialsDatasource m_ds;
  private final Image IMAGE = ImageUtils.getImageResource(this.getClass(),
                                                          "/oracle/sysman/assistants/util/images/db_credentials.gif");
  private LWPasswordField m_password;
  private LWPasswordField m_asmPassword;
  private LWPasswordField m_confirmPassword;
  private LWPasswordField m_confirmASMPassword;
  /**
   * Applied with setMaximumChars to all four password fields, so none of them accepts more than 30
   * characters.
   */
  private static int PASSWORD_MAX_CHAR = 30;
  private LWCheckbox m_sameChkBox;
  private LWCheckbox m_diffChkBox;
  private LWLabel m_passwordLabel;
  private LWLabel m_confirmLabel;
  private LWLabel m_asmPortLabel;
  private LWLabel m_asmPasswordLabel;
  private LWLabel m_asmPasswordConfirmLabel;
  private ConstrainedMultiLineLabel m_asmPasswordUsageLabel;
  private NumberTextField m_asmPortEdit;
  private TableScrollBox m_usersTableScrollBox;
  private StepContext m_context;
  /**
   * Set by initializePage from the storage type and upgrade flag, then read by validate to skip
   * checks on hidden widgets.
   */
  private boolean m_bshowASMPort = false;
  private boolean m_bshowASMPassword = false;
  /**
   * Set only to true, after the user accepts a weak password. It is never reset, so the complexity
   * prompt appears at most once for the life of this page, across both modes and later
   * validations.
   */
  private boolean m_cplxPwdVerified = false;

  /**
   * Keeps the context for later use. Widgets are built only in onCreatePage.
   */
  public ServiceCredentialsPage(StepContext context)
  {
    this.setImage(IMAGE);
    m_context = context;
    ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();
    this.setLabel(rbundle.getString("DATABASE_CREDENTIAL_GROUP"));

  }

  /**
   * Creates the layout and attaches the event handlers
   */
  protected void onCreatePage()
  {
    ResourceBundle ubundle = UtilResource.getUtilResource().getStringResource();
    EwtComponent contentPanel = (EwtComponent) getInteractiveArea();
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    setHelpTopic("em_credentials");

    contentPanel.setLayout(gbl);

    ConstrainedMultiLineLabel userInfoLabel = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                                                            ubundle.getString("SECURITY_INFO"));
    Layout.AddComponent(userInfoLabel, contentPanel, gbl, gbc, 1, 18, -1, -1, 0, 1, 1.0, 0.0, new Insets(0, 0, 0, 0));

    ConstrainedMultiLineLabel userExistNoteLabel = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                                                                 ubundle.getString("DBSNMP_NOTE"));
    Layout.AddComponent(userExistNoteLabel, contentPanel, gbl, gbc, 1, 18, -1, -1, 0, 1, 1.0, 0.0, new Insets(0, 0, 0,
                                                                                                              0));

    // Putting both checkboxes in one group makes them mutually exclusive, so turning one on turns
    // the other off and fires itemStateChanged for both.
    LWCheckboxGroup cbg = new LWCheckboxGroup();
    m_diffChkBox = new LWCheckbox(ubundle.getString("DIFFERENT_PASSWORDS"), cbg, true);
    m_diffChkBox.addItemListener(this);
    Layout.AddComponent(m_diffChkBox, contentPanel, gbl, gbc, 0, 18, -1, -1, 0, 1, 0.0, 0.0, new Insets(10, 10, 0, 0));

    // The scroll box starts empty. initializePage adds the users table on its first call, because
    // the user list depends on the central-mode attribute.
    m_usersTableScrollBox = new TableScrollBox();
    m_usersTableScrollBox.setHDisplayPolicy(0);
    m_usersTableScrollBox.setVDisplayPolicy(0);

    Layout.AddComponent(m_usersTableScrollBox, contentPanel, gbl, gbc, 1, 18, -1, -1, 0, 1, 1.0, 1.0, new Insets(5, 20,
                                                                                                                  0,
                                                                                                                  0));

    m_sameChkBox = new LWCheckbox(ubundle.getString("SAME_PASSWORDS"), cbg, false);
    m_sameChkBox.addItemListener(this);
    Layout.AddComponent(m_sameChkBox, contentPanel, gbl, gbc, 0, 18, -1, -1, 0, 1, 0.0, 0.0, new Insets(10, 10, 0, 0));

    m_passwordLabel = new LWLabel(ubundle.getString("OS_PASSWORD_LABEL"));

    Layout.AddComponent(m_passwordLabel, contentPanel, gbl, gbc, 0, 18, -1, -1, -1, 1, 0.0, 0.0, new Insets(5, 20, 0,
                                                                                                            0));

    m_password = new LWPasswordField();
    m_password.addTextListener(this);
    m_password.setMaximumChars(PASSWORD_MAX_CHAR);
    // the label is what a screen-reader reads for the field
    m_passwordLabel.setLabelFor(m_password);
    Layout.AddComponent(m_password, contentPanel, gbl, gbc, 2, 18, -1, -1, 0, 1, 1.0, 0.0, new Insets(5, 10, 0, 0));

    m_confirmLabel = new LWLabel(ubundle.getString("CONFIRM_PASSWORD"));
    Layout.AddComponent(m_confirmLabel, contentPanel, gbl, gbc, 0, 18, -1, -1, -1, 1, 0.0, 0.0, new Insets(5, 20, 0, 0));
    m_confirmPassword = new LWPasswordField();
    m_confirmPassword.addTextListener(this);
    m_confirmPassword.setMaximumChars(PASSWORD_MAX_CHAR);
    m_confirmLabel.setLabelFor(m_confirmPassword);
    Layout.AddComponent(m_confirmPassword, contentPanel, gbl, gbc, 2, 18, -1, -1, 0, 1, 1.0, 0.0, new Insets(5, 10, 0,
                                                                                                             0));

    // the ASM password and port.
    m_asmPasswordUsageLabel = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                                            ubundle.getString("ASM_PASSWORD_USAGE"));

    Layout.AddComponent(m_asmPasswordUsageLabel, contentPanel, gbl, gbc, 1, 18, -1, -1, 0, 1, 1.0, 0.0, new Insets(10,
                                                                                                                    0, 0,
                                                                                                                    0));

    m_asmPasswordLabel = new LWLabel(ubundle.getString("ASM_PASSWORD_LABEL"));

    Layout.AddComponent(m_asmPasswordLabel, contentPanel, gbl, gbc, 0, 18, -1, -1, -1, 1, 0.0, 0.0,
                        new Insets(5, 20, 0, 0));

    m_asmPassword = new LWPasswordField();
    m_asmPassword.addTextListener(this);
    m_asmPassword.setMaximumChars(PASSWORD_MAX_CHAR);
    // the label is what a screen-reader reads for the field
    m_asmPasswordLabel.setLabelFor(m_asmPassword);
    Layout.AddComponent(m_asmPassword, contentPanel, gbl, gbc, 2, 18, -1, -1, 0, 1, 1.0, 0.0, new Insets(5, 10, 0, 0));

    m_asmPasswordConfirmLabel = new LWLabel(ubundle.getString("ASM_CONFIRM_PASSWORD_LABEL"));
    Layout.AddComponent(m_asmPasswordConfirmLabel, contentPanel, gbl, gbc, 0, 18, -1, -1, -1, 1, 0.0, 0.0, new Insets(
            5, 20, 0, 0));
    m_confirmASMPassword = new LWPasswordField();
    m_confirmASMPassword.addTextListener(this);
    m_confirmASMPassword.setMaximumChars(PASSWORD_MAX_CHAR);
    m_asmPasswordConfirmLabel.setLabelFor(m_confirmASMPassword);
    Layout.AddComponent(m_confirmASMPassword, contentPanel, gbl, gbc, 2, 18, -1, -1, 0, 1, 1.0, 0.0, new Insets(5, 10,
                                                                                                                  0, 0));
    m_asmPortLabel = new LWLabel(ubundle.getString("ASM_PORT"));
    Layout.AddComponent(m_asmPortLabel, contentPanel, gbl, gbc, 2, 17, -1, -1, 1, 1, 0.0, 0.0, new Insets(5, 20, 0, 0));
    // A field of six columns. With setSigned(false) it takes only non-negative numbers, but
    // validate only checks that it is not empty.
    m_asmPortEdit = new NumberTextField(6);
    m_asmPortLabel.setLabelFor(m_asmPortEdit);
    m_asmPortEdit.setSigned(false); // don't accept negative value
    Layout.AddComponent(m_asmPortEdit, contentPanel, gbl, gbc, 2, 18, -1, -1, 0, 1, 0.0, 0.0, new Insets(5, 10, 0, 0));

    // An empty label with both weights at 1.0, which appears to take up the leftover space so the
    // rows above it keep their natural size.
    Layout.AddComponent(new LWLabel(""), contentPanel, gbl, gbc, 1, 18, -1, -1, 0, 1, 1.0, 1.0, new Insets(0, 0, 0, 0));

  }

  /**
   * Runs each time the page is shown. It rebuilds the user list, resets the password mode and
   * decides which ASM widgets are visible.
   */
  protected void initializePage()
  {
    CommonAttributes comnAttr = m_context.getCommonAttributes();

    Vector userVector = new Vector();
    userVector.addElement(CommonAttributes.DBSNMP_USER_NAME);
    // DBSNMP is always listed, and SYSMAN is added only outside central mode. This gives one row,
    // or two rows in the order DBSNMP then SYSMAN.
    if (!comnAttr.isEMCentralMode())
    {
      userVector.addElement(CommonAttributes.SYSMAN_USER_NAME);
    }
    String[] users = new String[userVector.size()];
    userVector.copyInto(users);

    if (m_usersTable == null)
    {
      m_usersTable = this.createSpreadTable(users);
      m_usersTableScrollBox.add(m_usersTable);
    }
    else
    {
      // The old rows are removed using the old count before setUsers replaces the list, and the
      // new rows are added with the new count. Example: going from two users to one removes rows 0
      // to 2 and then adds rows 0 to 1.
      m_ds.removeRows(0, m_ds.getRowCount());
      m_ds.setUsers(users);
      m_ds.addRows(0, m_ds.getRowCount());

    }
    m_usersTable.getGrid().getGridSelection().deselectAll();

    // bSame is the constant false, so only the else branch runs. Each visit starts in per-user
    // mode with focus on row 0's password cell.
    boolean bSame = false;
    if (bSame)
    {
      m_sameChkBox.setState(true);
      setInitialFocus(m_password);
      m_usersTable.setEnabled(false);

    }
    else
    {
      m_diffChkBox.setState(true);
      m_usersTable.setEnabled(true);
      m_usersTable.getGrid().requestFocus(CredentialsDatasource.PASSWORD, 0, new GridEvent(m_usersTable.getGrid(),
                                                                                           2019,
                                                                                           CredentialsDatasource.PASSWORD,
                                                                                           0));

    }

    // The shared fields are enabled to match the same-password checkbox, so after this call they
    // are disabled.
    m_password.setEnabled(m_sameChkBox.getState());
    m_passwordLabel.setEnabled(m_sameChkBox.getState());
    m_confirmPassword.setEnabled(m_sameChkBox.getState());
    m_confirmLabel.setEnabled(m_sameChkBox.getState());

    // the ASM password is asked only for ASM storage
    m_bshowASMPassword = false;
    if (m_context.getStorageType() == 1) m_bshowASMPassword = true;

    // the ASM port is asked only for ASM storage outside an ASM upgrade
    m_bshowASMPort = false;
    // The port field is filled from ASMUtils each time this runs, which replaces whatever the user
    // typed on an earlier visit.
    if (m_context.getStorageType() == 1 && !comnAttr.isASMUpgrade())
    {
      m_bshowASMPort = true;
      ASMUtils asmInstance = ASMUtils.getASMUtils();
      m_asmPortEdit.setText(asmInstance.getASMPort());
    }

    // show or hide asm components
    m_asmPasswordUsageLabel.setVisible(m_bshowASMPassword);
    m_asmPassword.setVisible(m_bshowASMPassword);
    m_confirmASMPassword.setVisible(m_bshowASMPassword);
    m_asmPasswordLabel.setVisible(m_bshowASMPassword);
    m_asmPasswordConfirmLabel.setVisible(m_bshowASMPassword);
    m_asmPortEdit.setVisible(m_bshowASMPort);
    m_asmPortLabel.setVisible(m_bshowASMPort);

  }

  /**
   * Checks the active password mode, then the ASM port, then the ASM password. Each failure
   * overwrites mesg and moves focus, so only the last failure found is shown. Passwords that pass
   * are already stored in CommonAttributes even when a later check fails.
   */
  public boolean validate()
  {

    ResourceBundle backResBundle = UtilResource.getUtilResource().getMessageResource();

    CommonAttributes comnAttr = m_context.getCommonAttributes();
    String mesg = null;

    //
    // same password for all users?
    //
    if (m_sameChkBox.getState())
    {
      // password or confirmation missing
      if (m_password.getText() == null || m_password.getText().length() == 0 || m_confirmPassword.getText() == null
          || m_confirmPassword.getText().length() == 0)
      {
        mesg = backResBundle.getString("PWD_INVALID_ERROR");
        m_password.requestFocus();
      }
      else
      {
        // The order of checks is match, then CommonVerifier.checkPassword, then complexity. A
        // mismatched pair is reported before any content rule runs.
        if (!m_password.getText().equals(m_confirmPassword.getText()))
        {
          mesg = backResBundle.getString("SAME_PWD_MATCH_ERROR");
          m_confirmPassword.requestFocus();
          m_confirmPassword.selectAll();
        }
        else if (!CommonVerifier.checkPassword(m_password.getText()))
        {
          mesg = backResBundle.getString("PASSWORD_CONTAIN_QUOTE");
          m_password.requestFocus();
        }
        else
        {
          // check password complexity
          if (!m_cplxPwdVerified)
          {
            if (!CommonUtils.checkPasswordComplexity(m_password.getText()))
            {
              // A result of 5 from this dialog returns false at once, without the message at the
              // end. Any other result accepts the weak password and sets m_cplxPwdVerified.
              int resus = m_context.getMessageHandler().showMessage(
                      backResBundle.getString("PASSWORD_NOT_COMPLEX") + "\n\n"
                              + backResBundle.getString("CONTINUE_CONFIRM"), 1, 3, 5);
              if (resus == 5)
              {
                m_password.requestFocus();
                return false; // user don't want to continue
              }
              else
              {
                m_cplxPwdVerified = true;
              }

            }
          }

          // The shared password is stored under every user name in the datasource, which is one or
          // two rows.
          for (int i = 0; i < m_ds.getRowCount(); i++)
          {
            String user = (String) m_ds.getData(CredentialsDatasource.DB_USER, i);

            m_context.getCommonAttributes().setPassword(user, m_password.getText());
          }
        }
      }

    }
    else
    {

      // Commits a cell that is still being edited so its text reaches the datasource before rows
      // are read. Without it, the value typed last could be missed.
      m_usersTable.getGrid().commitCellEdit();
      // Every row is checked even after one fails, so mesg ends up describing the last failing
      // row. Focus likewise ends on the last failing row's cell.
      for (int i = 0; i < m_ds.getRowCount(); i++)
      {
        String[] values = new String[1];
        values[0] = (String) m_ds.getData(CredentialsDatasource.DB_USER, i);
        String password = m_ds.getPassword(values[0]);
        String confirmPassword = m_ds.getConfirmPassword(values[0]);

        // password or confirmation missing
        if (password == null || password.trim().length() == 0 || confirmPassword == null
            || confirmPassword.trim().length() == 0)
        {
          // values holds the row's user name, so the message is formatted with that name, for
          // example the DBSNMP user when row 0 is blank.
          mesg = MessageFormat.format(backResBundle.getString("PWD_INVALID_ERROR"), (Object[]) values);
          m_usersTable.getGrid().requestFocus(CredentialsDatasource.PASSWORD, i, null);
        }
        else
        {
          if (!password.equals(confirmPassword))
          {
            mesg = MessageFormat.format(backResBundle.getString("PWD_MATCH_ERROR"), (Object[]) values);
            m_usersTable.getGrid().requestFocus(CredentialsDatasource.CONFIRM_PASS, i, null);
          }
          else if (!CommonVerifier.checkPassword(password))
          {
            // This branch sets the message but does not move focus to the row.
            mesg = backResBundle.getString("PASSWORD_CONTAIN_QUOTE");
          }
          else
          {
            // check password complexity
            if (!m_cplxPwdVerified)
            {
              if (!CommonUtils.checkPasswordComplexity(password))
              {
                int resus = m_context.getMessageHandler().showMessage(
                        backResBundle.getString("PASSWORD_NOT_COMPLEX") + "\n\n"
                                + backResBundle.getString("CONTINUE_CONFIRM"), 1, 3, 5);
                // Unlike the shared branch, no focus change happens here before returning false.
                if (resus == 5) return false; // user don't want to continue
                else
                  m_cplxPwdVerified = true;
              }
            }

            m_context.getCommonAttributes().setPassword(values[0], password);
          }
        }
      }
    }

    // check the ASM port
    if (m_bshowASMPort)
    {
      // Only emptiness is checked. The label text fills the INVALID_VALUE message, which names the
      // field for the user.
      if (m_asmPortEdit.getText() == null || m_asmPortEdit.getText().trim().equals(""))
      {

        Object[] value = new String[1];
        value[0] = m_asmPortLabel.getText();
        mesg = MessageFormat.format(backResBundle.getString("INVALID_VALUE"), value);
        m_asmPortEdit.requestFocus();
      }
    }

    // check ASM password
    if (m_bshowASMPassword)
    {
      // password or confirmation missing
      if (m_asmPassword.getText() == null || m_asmPassword.getText().length() == 0
          || m_confirmASMPassword.getText() == null || m_confirmASMPassword.getText().length() == 0)
      {
        mesg = backResBundle.getString("PWD_INVALID_ERROR");
        m_asmPassword.requestFocus();
      }
      else
      {
        // check ASM password against its confirmation
        if (!(m_asmPassword.getText().equals(m_confirmASMPassword.getText())))
        {
          Object[] values = new String[1];
          values[0] = "ASM";
          mesg = MessageFormat.format(backResBundle.getString("PWD_MATCH_ERROR"), values);
          m_confirmASMPassword.requestFocus();
          m_confirmASMPassword.selectAll();
        }
        else
        {
          // The ASM port is stored only here, when the ASM password pair is present and matches. A
          // valid port with a bad ASM password is not saved.
          comnAttr.setASMSNMPPassword(m_asmPassword.getText());
          // set ASM port
          comnAttr.setASMPort(m_asmPortEdit.getText());
        }
      }
    }

    // A non-null mesg means at least one check failed. Its text comes from the last check that set
    // it.
    if (mesg != null)
    {
      m_context.getMessageHandler().showMessage(mesg);
      return false;
    }
    else
    {
      return true;
    }

  }

  /**
   * Enables or disables the shared password fields or the users table
   * according to the selected checkbox
   */
  public void itemStateChanged(ItemEvent event)
  {
    // Both checkboxes report here. Each branch updates only the widgets tied to its own box, and
    // because the group fires an event for each box, both sides are kept in step.
    if (event.getSource() == m_sameChkBox)
    {
      m_password.setEnabled(m_sameChkBox.getState());
      m_passwordLabel.setEnabled(m_sameChkBox.getState());
      m_confirmPassword.setEnabled(m_sameChkBox.getState());
      m_confirmLabel.setEnabled(m_sameChkBox.getState());
    }
    else if (event.getSource() == m_diffChkBox)
    {
      m_usersTable.setEnabled(m_diffChkBox.getState());
    }
  }

  /**
   * Creates m_ds from the user list and builds a three-column table on it. The PASSWORD and
   * CONFIRM_PASS columns each get their own text editor showing '*' for every character. Selection
   * is turned off, and this page is attached for resize and header events.
   */
  private SpreadTableExt createSpreadTable(String[] users)
  {
    m_ds = new CredentialsDatasource(users);

    SpreadTableExt table = new SpreadTableExt(m_ds, m_ds, null);
    Layout.setGenericSpreadTableProperties(table);

    table.setColumnWidth(CredentialsDatasource.DB_USER, DB_USER_COL_WIDTH);
    table.setColumnWidth(CredentialsDatasource.PASSWORD, PASSWORD_COL_WIDTH);
    table.setColumnWidth(CredentialsDatasource.CONFIRM_PASS, CONFIRM_PASS_COL_WIDTH);

    TextFieldInputHandler textField;
    // tables grid
    Grid grid = table.getGrid();
    textField = TextFieldInputHandler.createTextFieldInputHandler();

    textField.getLWTextField().setDisplayStringFilter(new CharEchoFilter('*'));
    grid.setColumnCellInputHandler(CredentialsDatasource.PASSWORD, textField);

    // tab navigator - keeps the focus on the last cell instead of wrapping
    Wrap wrap = new Wrap();

    textField = TextFieldInputHandler.createTextFieldInputHandler();
    textField.getLWTextField().setDisplayStringFilter(new CharEchoFilter('*'));
    grid.setColumnCellInputHandler(CredentialsDatasource.CONFIRM_PASS, textField);
    // The custom navigator is installed after both editors are set, and it replaces the grid's
    // default tab handling.
    grid.setGridKeyNavigator(wrap);

    // remove the selections on the table.
    grid.setGridSelection(NullGridSelection.getGridSelection());

    table.addComponentListener(this);
    table.addResizeListener(this);

    Header colHeader = table.getColumnHeader();
    colHeader.setItemInputHandler(this);

    return table;
  }

  /**
   * Tab handler for the users grid. It stops Tab on the last cell and hands every other case to
   * the shared wrapping navigator.
   */
  class Wrap extends WrappingNavigator implements GridKeyNavigator
  {

    public Cell tab(Grid grid, Cell focusCell, KeyEvent e, boolean shiftDown)
    {

      int rowCount = grid.getRowCount();
      int colCount = grid.getColumnCount();
      // Worked example for two rows and three columns. lastCellWeight is 6, and only column 2, row
      // 1 gives (2+1)*(1+1) = 6, so Tab stays there. With one row, column 2 gives 3 and matches
      // 1*3.
      int lastCellWeight = rowCount * colCount; // weight of the last cell in the table
      int curCelWeight = 0;
      // The position is read from grid.getFocusCell(), not from the focusCell parameter. Shift+Tab
      // is always passed on, so backward movement from the last cell still works.
      if (((grid.getFocusCell().column + 1) * (grid.getFocusCell().row + 1)) == lastCellWeight && !shiftDown)
        return focusCell;
      else
        return WrappingNavigator.getTabKeyNavigator().tab(grid, focusCell, e, shiftDown);

    }

  }

  /**
   * Empty: typing triggers no checks. All password checks happen in validate.
   */
  public void textValueChanged(TextEvent event)
  {

  }

  /**
   * Resize events from other components are ignored. Only the users table is refitted, with the
   * user column's width as the base.
   */
  public void componentResized(ComponentEvent e)
  {
    if (e.getComponent() == m_usersTable)
    {
      Layout.resizeSpreadTable(m_usersTable, DB_USER_COL_WIDTH);
    }
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentShown(ComponentEvent e)
  {
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  //
  // HeaderItemInputHandler
  //

  public void mouseClicked(MouseEvent e, Header header, int itemIndex)
  {
  }

  /**
   * This page is the column header's item input handler, and every header mouse method here is
   * empty, so header clicks and drags cause no action from this page.
   */
  public void mousePressed(MouseEvent e, Header header, int itemIndex)
  {
  }

  public void mouseDragged(MouseEvent e, Header header, int itemIndex)
  {
  }

  public void mouseReleased(MouseEvent e, Header header, int itemIndex)
  {
  }

  public void mouseEntered(MouseEvent e, Header header, int itemIndex)
  {
  }

  public void mouseExited(MouseEvent e, Header header, int itemIndex)
  {
  }

  public void mouseMoved(MouseEvent e, Header header, int itemIndex)
  {
  }

  public void columnResizing(TableEvent e)
  {
  }

  /**
   * Refits the table after the user finishes dragging a column edge. Events fired during the drag,
   * handled by columnResizing, are ignored.
   */
  public void columnResized(TableEvent e)
  {
    Layout.resizeSpreadTable(m_usersTable, DB_USER_COL_WIDTH);
  }

  public void rowResizing(TableEvent e)
  {
  }

  /**
   * Row resizes are ignored. Only column resizes and component resizes refit the table.
   */
  public void rowResized(TableEvent e)
  {
  }

}
