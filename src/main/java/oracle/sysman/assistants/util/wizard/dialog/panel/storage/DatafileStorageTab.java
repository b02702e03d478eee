/*
 * Swing tab that edits the autoextend settings of one StorageDatafileBean. An autoextend checkbox
 * heads a titled pane holding the increment value and unit, with a nested maximum-size pane
 * offering Unlimited or Value plus a size and unit. populateData(StorageDatafileBean) copies the
 * bean into the widgets, turning unit codes "KB".."TB" into localized labels. validatePage checks
 * the numeric fields, and onSubmit writes the widgets back, turning labels into StorageEntity
 * string values. itemStateChanged is registered on the checkbox and both radio buttons and enables
 * or greys the dependent controls; populateData must run before onSubmit, because it sets the bean
 * that onSubmit writes to.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import oracle.bali.ewt.border.TitledPane;
import oracle.install.commons.swing.LayoutUtils;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageEntity;
import oracle.sysman.assistants.util.wizard.MnemonicUtils;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;

public class DatafileStorageTab extends TreePanel implements ItemListener {

  /**
   * Its selection gates everything else: itemStateChanged enables the other controls only while it
   * is checked, and onSubmit writes increment and maximum values only when it is set.
   */
  private JCheckBox chbxAutoExtend;

  private JTextField txtIncrementEdit;
  private JTextField txtMaxEdit;

  private JComboBox cbxIncrementUnit;
  private JComboBox cbxMaxUnit;

  /**
   * Assigned only in populateData(StorageDatafileBean), and onSubmit dereferences it without a
   * check.
   */
  private StorageDatafileBean m_datafileBean;

  private JRadioButton radioUnlimited;
  private JRadioButton radioValue;

  /**
   * Kept as a field so itemStateChanged can grey its title label together with the controls inside
   * it.
   */
  private TitledPane maximumSizePane = null;

  /**
   * The context and DAO go to TreePanel before any widget is built. A glue component follows the
   * content pane so that the pane stays at the northwest when the tab is taller than its content.
   */
  public DatafileStorageTab(StepContext context, TreeDialogDAO dao) {
    super();
    setContext(context);
    setDao(dao);
    setLayout(new GridBagLayout());
    LayoutUtils.addComponent(getDatafileExtensionContent(), this,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1,
        GridBagConstraints.NORTHWEST, 1.0, 0.0);
    LayoutUtils.addComponent(Box.createGlue(), this, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, GridBagConstraints.NORTHWEST, 0.0, 1.0);

  }

  /**
   * The checkbox becomes the title of the TitledPane. The listener is attached only after
   * construction, so controls change enabled state only when a later selection change fires an
   * item event.
   */
  private TitledPane getDatafileExtensionContent() {
    JPanel datafileExtPane = new JPanel();
    datafileExtPane.setLayout(new GridBagLayout());
    chbxAutoExtend = new JCheckBox(StorageResource.getString("AUTOEXTEND_ON"));
    JLabel incrementLabel = new JLabel(StorageResource.getString("INCREMENT"));
    txtIncrementEdit = new JTextField(StorageResource.getString("INCREMENT"));

    incrementLabel.setLabelFor(txtIncrementEdit);

    // Accept digits only
    ((AbstractDocument) txtIncrementEdit.getDocument()).setDocumentFilter(new DocumentFilter() {
      @Override
      public void insertString(DocumentFilter.FilterBypass fb, int offset, String text, AttributeSet attr)
          throws BadLocationException {
        // Every non-digit character is dropped before insertion, so pasting "1,024 MB" stores
        // "1024". Length is not limited, so the text can still exceed the int range.
        fb.insertString(offset, text.replaceAll("[^\\d]", ""), attr);
      }

      @Override
      public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String text, AttributeSet attr)
          throws BadLocationException {
        // Replacements such as pasting over a selection go through the same digit-only stripping.
        fb.replace(offset, length, text.replaceAll("[^\\d]", ""), attr);
      }
    });

    // The combo holds localized labels in the order KB, MB, GB, TB. populateData and onSubmit
    // match items by label text, not by index.
    cbxIncrementUnit = new JComboBox();
    cbxIncrementUnit.addItem(StorageResource.getString("KBYTES"));
    cbxIncrementUnit.addItem(StorageResource.getString("MBYTES"));
    cbxIncrementUnit.addItem(StorageResource.getString("GBYTES"));
    cbxIncrementUnit.addItem(StorageResource.getString("TBYTES"));

    LayoutUtils.addComponent(incrementLabel, datafileExtPane, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, 1, 1, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0);
    LayoutUtils.addComponent(txtIncrementEdit, datafileExtPane, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, 1, 1, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0);
    LayoutUtils.addComponent(cbxIncrementUnit, datafileExtPane, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0);
    // The maximum-size pane sits inside the autoextend pane, on its own row below the increment
    // controls.
    LayoutUtils.addComponent(getMaximumSizePane(), datafileExtPane, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0);

    TitledPane datafileExtensionContent = new TitledPane(chbxAutoExtend, datafileExtPane);

    chbxAutoExtend.addItemListener(this);
    return datafileExtensionContent;
  }

  /**
   * The two radio buttons share a ButtonGroup, so selecting one deselects the other and fires
   * events on both. Each listener branch sets the value controls to the same enabled state.
   */
  private TitledPane getMaximumSizePane() {
    JPanel maxPane = new JPanel();
    maxPane.setLayout(new GridBagLayout());
    radioUnlimited = new JRadioButton(StorageResource.getString("UNLIMITED"));
    MnemonicUtils.setMnemonic(radioUnlimited, StorageResource.getString("UNLIMITED"));
    radioUnlimited.addItemListener(this);
    radioValue = new JRadioButton(StorageResource.getString("VALUE"));
    MnemonicUtils.setMnemonic(radioValue, StorageResource.getString("VALUE"));
    radioValue.addItemListener(this);
    ButtonGroup buttonGroup = new ButtonGroup();
    buttonGroup.add(radioUnlimited);
    buttonGroup.add(radioValue);
    txtMaxEdit = new JTextField();
    // Accept digits only
    ((AbstractDocument) txtMaxEdit.getDocument()).setDocumentFilter(new DocumentFilter() {
      @Override
      public void insertString(DocumentFilter.FilterBypass fb, int offset, String text, AttributeSet attr)
          throws BadLocationException {
        fb.insertString(offset, text.replaceAll("[^\\d]", ""), attr);
      }

      @Override
      public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String text, AttributeSet attr)
          throws BadLocationException {
        fb.replace(offset, length, text.replaceAll("[^\\d]", ""), attr);
      }
    });
    cbxMaxUnit = new JComboBox();
    cbxMaxUnit.addItem(StorageResource.getString("KBYTES"));
    cbxMaxUnit.addItem(StorageResource.getString("MBYTES"));
    cbxMaxUnit.addItem(StorageResource.getString("GBYTES"));
    cbxMaxUnit.addItem(StorageResource.getString("TBYTES"));

    LayoutUtils.addComponent(radioUnlimited, maxPane, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
        1, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0);
    LayoutUtils.addComponent(radioValue, maxPane, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 2,
        GridBagConstraints.NORTHWEST, 0.0, 0.0);

    LayoutUtils.addComponent(txtMaxEdit, maxPane, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 2,
        GridBagConstraints.NORTHWEST, 0.5, 0.0);
    LayoutUtils.addComponent(cbxMaxUnit, maxPane, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0,
        GridBagConstraints.NORTHWEST, 1.0, 0.0);

    // A plain label is the title here, unlike the checkbox title of the outer pane.
    maximumSizePane = new TitledPane(new JLabel(StorageResource.getString("MAXIMUM_SIZE")), maxPane);
    return maximumSizePane;
  }

  /**
   * Empty; data reaches this tab only through the bean overload below.
   */
  @Override
  public void populateData(String itemBeanName, String parentBeanName) {
  }

  /**
   * Each unit code is mapped to its localized label. selectedItem is reused for the second
   * mapping, so an unknown maximum unit keeps the increment label. For example, increment unit
   * "MB" and maximum unit "XB" both select the MB label.
   */
  public void populateData(StorageDatafileBean dataFile) {

    String kbytes = StorageResource.getString("KBYTES");
    String mbytes = StorageResource.getString("MBYTES");
    String gbytes = StorageResource.getString("GBYTES");
    String tbytes = StorageResource.getString("TBYTES");

    m_datafileBean = dataFile;
    chbxAutoExtend.setSelected(m_datafileBean.isAutoExtend());
    String selectedItem = null;
    if ("KB".equals(m_datafileBean.getIncrementUnit()))
      selectedItem = kbytes;
    else if ("MB".equals(m_datafileBean.getIncrementUnit()))
      selectedItem = mbytes;
    else if ("GB".equals(m_datafileBean.getIncrementUnit()))
      selectedItem = gbytes;
    else if ("TB".equals(m_datafileBean.getIncrementUnit()))
      selectedItem = tbytes;
    cbxIncrementUnit.setSelectedItem(selectedItem);
    txtIncrementEdit.setText(String.valueOf(m_datafileBean.getIncrement()));
    // Selecting a radio button fires itemStateChanged, which sets the enabled state of the maximum
    // value field and unit.
    if (m_datafileBean.isUnlimited()) {
      radioUnlimited.setSelected(true);
    } else {
      radioValue.setSelected(true);
    }
    if ("KB".equals(m_datafileBean.getMaxSizeUnit()))
      selectedItem = kbytes;
    else if ("MB".equals(m_datafileBean.getMaxSizeUnit()))
      selectedItem = mbytes;
    else if ("GB".equals(m_datafileBean.getMaxSizeUnit()))
      selectedItem = gbytes;
    else if ("TB".equals(m_datafileBean.getMaxSizeUnit()))
      selectedItem = tbytes;
    cbxMaxUnit.setSelectedItem(selectedItem);
    // A maximum size of -1 means no value and shows an empty field. A size of 500 shows "500".
    if (m_datafileBean.getMaxSize() != -1)
      txtMaxEdit.setText(String.valueOf(m_datafileBean.getMaxSize()));
    else txtMaxEdit.setText("");
  }

  /**
   * Checks run only while autoextend is checked, and the maximum field is checked only when Value
   * is selected. An empty field fails Integer.parseInt, as does "3000000000", which is above
   * 2147483647. Zero passes. Both error messages can appear in one call.
   */
  @Override
  public boolean validatePage() {
    boolean isValid = true;
    if (chbxAutoExtend.isSelected()) {
      try {
        Integer.parseInt(txtIncrementEdit.getText());
      } catch (NumberFormatException e) {
        isValid = false;
        displayMessage("INVALID_DATAFILE_INCREMENT_SIZE", MessageHandler.ERROR);
      }
      if (radioValue.isSelected())
        try {
          Integer.parseInt(txtMaxEdit.getText());
        } catch (NumberFormatException e) {
          isValid = false;
          displayMessage("INVALID_DATAFILE_MAX_SIZE", MessageHandler.ERROR);
        }
    }

    return isValid;
  }

  @Override
  public String getPanelName() {
    return null;
  }

  /**
   * Integer.parseInt is not guarded here, so the fields must already have passed validatePage. A
   * unit item must be selected, because equals is called on getSelectedItem().
   */
  @Override
  public boolean onSubmit() {
    String selectedSizeUnit;
    m_datafileBean.setAutoExtend(chbxAutoExtend.isSelected());
    // With autoextend off, only the flag is written, and the bean keeps its earlier increment and
    // maximum values.
    if (m_datafileBean.isAutoExtend()) {
      selectedSizeUnit = null;
      if (cbxIncrementUnit.getSelectedItem().equals(StorageResource.getString("KBYTES")))
        selectedSizeUnit = StorageEntity.KBYTES.stringValue();
      else if (cbxIncrementUnit.getSelectedItem().equals(StorageResource.getString("MBYTES")))
        selectedSizeUnit = StorageEntity.MBYTES.stringValue();
      else if (cbxIncrementUnit.getSelectedItem().equals(StorageResource.getString("GBYTES")))
        selectedSizeUnit = StorageEntity.GBYTES.stringValue();
      else if (cbxIncrementUnit.getSelectedItem().equals(StorageResource.getString("TBYTES")))
        selectedSizeUnit = StorageEntity.TBYTES.stringValue();
      m_datafileBean.setIncrementUnit(selectedSizeUnit);
      m_datafileBean.setIncrement(Integer.parseInt(txtIncrementEdit.getText()));

      m_datafileBean.setUnlimited(radioUnlimited.isSelected());
      // When Unlimited is chosen, the bean's maximum size and unit are left as they were.
      if (!m_datafileBean.isUnlimited()) {
        String selectedMaxSizeUnit = null;
        if (cbxMaxUnit.getSelectedItem().equals(StorageResource.getString("KBYTES")))
          selectedMaxSizeUnit = StorageEntity.KBYTES.stringValue();
        else if (cbxMaxUnit.getSelectedItem().equals(StorageResource.getString("MBYTES")))
          selectedMaxSizeUnit = StorageEntity.MBYTES.stringValue();
        else if (cbxMaxUnit.getSelectedItem().equals(StorageResource.getString("GBYTES")))
          selectedMaxSizeUnit = StorageEntity.GBYTES.stringValue();
        else if (cbxMaxUnit.getSelectedItem().equals(StorageResource.getString("TBYTES")))
          selectedMaxSizeUnit = StorageEntity.TBYTES.stringValue();
        m_datafileBean.setMaxSizeUnit(selectedMaxSizeUnit);
        m_datafileBean.setMaxSize(Integer.parseInt(txtMaxEdit.getText()));
      }
    }
    // Every path returns false.
    return false;
  }

  @Override
  public void onCancel(String itemName) {
  }

  /**
   * Always reports the tab as editable.
   */
  @Override
  public boolean isModifiable() {
    return true;
  }

  /**
   * The checkbox branch sets all dependent controls, including the maximum value field and unit,
   * to the checkbox state whichever radio button is selected. The radio branches then adjust only
   * those two controls.
   */
  @Override
  public void itemStateChanged(final ItemEvent e) {
    boolean isSelected = (e.getStateChange() == ItemEvent.SELECTED);
    if (e.getSource() == chbxAutoExtend) {
      cbxIncrementUnit.setEnabled(isSelected);
      txtIncrementEdit.setEnabled(isSelected);
      radioUnlimited.setEnabled(isSelected);
      radioValue.setEnabled(isSelected);
      txtMaxEdit.setEnabled(isSelected);
      cbxMaxUnit.setEnabled(isSelected);
      // getTitle returns the MAXIMUM_SIZE label, so greying it marks the whole maximum-size
      // section as inactive.
      maximumSizePane.getTitle().setEnabled(isSelected);
    } else if (e.getSource() == radioUnlimited) {
      txtMaxEdit.setEnabled(!isSelected);
      cbxMaxUnit.setEnabled(!isSelected);
    } else if (e.getSource() == radioValue) {
      txtMaxEdit.setEnabled(isSelected);
      cbxMaxUnit.setEnabled(isSelected);
    }
  }

  /**
   * Returns null for every operation and node name.
   */
  @Override
  public String getPanelTitle(int operation, String nodeName) {
    return null;
  }
}
