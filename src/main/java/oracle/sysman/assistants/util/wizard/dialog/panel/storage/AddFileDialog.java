/*
 * Shows a dialog that asks where a new file should go and writes the answer into the StorageEntity
 * passed by the caller. The constructor saves the context, entity and mode, then onCreatePage
 * builds every widget once. File system fields show at first; an ASM choice is added to the
 * storage-type combo only when the context's storage type is 1. itemStateChanged swaps between the
 * file-system rows and the ASM rows as the selection changes. actionPerformed copies the visible
 * choices into the entity on OK and disposes the dialog. Both listeners compare the combo index
 * against the shared static ASM_INDEX.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.StorageEntity;
import oracle.sysman.assistants.util.wizard.MnemonicUtils;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;

public class AddFileDialog extends JEWTDialog implements ActionListener, ItemListener
{

  /**
   * Caller's entity, changed in place through its setters on OK, so the caller sees the values
   * after the dialog closes.
   */
  private StorageEntity m_storageEntity;
  
  private boolean m_addDatafileMode;
  
  /**
   * Related oracle.sysman.assistants.util.step context.
   */
  StepContext context;

 

  private JLabel m_storageTypeLabel;
 
  private JLabel m_diskGroupLabel;
  
  private JLabel m_nameLabel;
 
  private JLabel m_directoryLabel;
  
  private JLabel m_asmTemplateLbl;
  
  private JLabel m_asmAliaslbl;

  private JComboBox m_storageType;

  private JComboBox m_diskGroups;
 
  private JComboBox m_asmTemplate;
  
  private JTextField m_name = new JTextField();
 
  private JTextField m_directory = new JTextField();
 
  private JTextField m_asmFileAlias = new JTextField();

  private PushButton m_OKButton;
  /**
   * Index of combo box displayed for ASM in case Cluster database.
   */
  private static int ASM_INDEX = -1;

  /**
   * Links the OK button to the branch in actionPerformed through the button's action command.
   */
  private static String OK_ACTION = "OK";
  
  /**
   * Constructs a new AddFileDialog.
   * @param context
   * @param se
   * @param addMode
   */
  public AddFileDialog(StepContext context, StorageEntity se, boolean addMode)
  {
    this.context = context;
    this.m_storageEntity = se;
    this.m_addDatafileMode = addMode;
    onCreatePage();
  }


  /**
   * Creates and lays out the GUI components for this dialog.
   * GridBagLayout is used for layout management.
   */
  private void onCreatePage()
  {
    ArrayList<String> storageTypes = new ArrayList<String>();
    
    // File system is always added first, so it is index 0 and the initial selection.
    storageTypes.add(StorageResource.getString("FILE_SYSTEM")); //$NON-NLS-1$
    
    // Cluster database may need ASM as storage type
    if (context.getStorageType() == 1)
    {
    	// Read before the add, so it holds the new entry's position: 1, since file system is
    	// already at 0.
    	ASM_INDEX = storageTypes.size();
    	storageTypes.add(StorageResource.getString("ASM")); //$NON-NLS-1$
    	
    }
    m_storageType = new JComboBox(storageTypes.toArray());
    //Create the GridBagLayout
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints(); 
    
    //Main content panel.
    JPanel contentPanel =  new JPanel();
    contentPanel.setLayout(gbl);  
    
    m_storageTypeLabel = new JLabel(StorageResource.getString("STORAGE_TYPE_LABEL")); //$NON-NLS-1$
    MnemonicUtils.setMnemonic(m_storageTypeLabel, StorageResource
              .getString("STORAGE_TYPE_LABEL"));
    Layout.AddComponent(m_storageTypeLabel, contentPanel, gbl, gbc, 2, 18, -1, -1, 1, 1, 0, 0, new Insets(5, 10, 0, 0));
    m_storageTypeLabel.setLabelFor(m_storageType);
    Layout.AddComponent(m_storageType, contentPanel, gbl, gbc, 2, 18, -1, -1, 0, 1, 1, 0, new Insets(5, 10, 0, 10));
    // With one entry, as when storage type is not 1, there is nothing to choose, so the selector
    // and its label are hidden.
    m_storageType.setVisible(storageTypes.size() > 1);
    m_storageTypeLabel.setVisible(storageTypes.size() > 1);
    // Registered before the ASM and name widgets exist. The listener only runs on a selection
    // change, which needs user action after the dialog is built.
    m_storageType.addItemListener(this);
    
    
    
    
    
    // Find out what all disk groups are available for user to select
    // from drop down.
    
    m_diskGroupLabel = new JLabel(StorageResource.getString("DISKGROUP_LABEL")); //$NON-NLS-1$
    MnemonicUtils.setMnemonic(m_diskGroupLabel, StorageResource
              .getString("DISKGROUP_LABEL"));
    Layout.AddComponent(m_diskGroupLabel, contentPanel, gbl, gbc, 2, 18, -1, -1, 1, 1, 0, 0, new Insets(5, 10, 0, 0));
    // Offered disk groups are the key set of the ASM utility's disk-group map, listed in that
    // map's iteration order.
    String[] diskGroups = (String[]) ASMUtils.getASMUtils().getDGMap().keySet().toArray(new String[0]);
    
    m_diskGroups =  diskGroups != null ?
    		new JComboBox(diskGroups) : new JComboBox();
    m_diskGroupLabel.setLabelFor(m_diskGroups);
    Layout.AddComponent(m_diskGroups, contentPanel, gbl, gbc, 2, 18, -1, -1, 0, 1, 1, 0, new Insets(5, 10, 0, 10)); 
    // Hidden at first because index 0 (file system) is selected; itemStateChanged shows them when
    // ASM is picked.
    m_diskGroups.setVisible(false);
    m_diskGroupLabel.setVisible(false);
    
    // Show the list of templates from which user can select one.
    
    m_asmTemplateLbl = new JLabel("ASM Template"); //$NON-NLS-1$
    MnemonicUtils.setMnemonic(m_asmTemplateLbl, "ASM Template");
    Layout.AddComponent(m_asmTemplateLbl, contentPanel, gbl, gbc, 2, 18, -1, -1, 1, 1, 0, 0, new Insets(5, 10, 0, 0));
    // Filled from the same disk-group name array as m_diskGroups, not from a separate template
    // list.
    m_asmTemplate = new JComboBox(diskGroups);
    m_asmTemplateLbl.setLabelFor(m_asmTemplate);
    Layout.AddComponent(m_asmTemplate, contentPanel, gbl, gbc, 2, 18, -1, -1, 0, 1, 1, 0, new Insets(5, 10, 0, 10));
    m_asmTemplate.setVisible(false);
    m_asmTemplateLbl.setVisible(false);
    
    m_asmAliaslbl = new JLabel("Alias"); //$NON-NLS-1$
    MnemonicUtils.setMnemonic(m_asmAliaslbl, "Alias");
    Layout.AddComponent(m_asmAliaslbl, contentPanel, gbl, gbc, 2, 18, -1, -1, 1, 1, 0, 0, new Insets(5, 10, 0, 0));
    m_asmAliaslbl.setLabelFor(m_asmFileAlias);
    Layout.AddComponent(m_asmFileAlias, contentPanel, gbl, gbc, 2, 18, -1, -1, 0, 1, 1, 0, new Insets(5, 10, 0, 10));    
    // The alias row starts hidden like the other ASM rows and only appears with the ASM selection.
    m_asmFileAlias.setVisible(false);
    m_asmAliaslbl.setVisible(false);
  
    
        
    m_nameLabel = new JLabel(StorageResource.getString("FILE_NAME_LABEL")); //$NON-NLS-1$
    MnemonicUtils.setMnemonic(m_nameLabel, StorageResource
              .getString("FILE_NAME_LABEL"));
    Layout.AddComponent(m_nameLabel, contentPanel, gbl, gbc, 2, 18, -1, -1, 1, 1, 0, 0, new Insets(5, 10, 0, 0));
    m_nameLabel.setLabelFor(m_name);
    Layout.AddComponent(m_name, contentPanel, gbl, gbc, 2, 18, -1, -1, 0, 1, 1, 0, new Insets(5, 10, 0, 10));
        
    
    m_directoryLabel = new JLabel(StorageResource.getString("FILE_DIRECTORY_LABEL")); //$NON-NLS-1$
    MnemonicUtils.setMnemonic(m_directoryLabel, StorageResource
              .getString("FILE_DIRECTORY_LABEL"));
    Layout.AddComponent(m_directoryLabel, contentPanel, gbl, gbc, 2, 18, -1, -1, 1, 1, 0, 0, new Insets(5, 10, 0, 0));
    m_directoryLabel.setLabelFor(m_directory);
    Layout.AddComponent(m_directory, contentPanel, gbl, gbc, 2, 18, -1, -1, 0, 1, 1, 0, new Insets(5, 10, 0, 10));
    
        
    //Buttons
    
    m_OKButton = new PushButton(StorageResource.getString("OK_BUTTON"));

    MnemonicUtils.setMnemonic(m_OKButton, StorageResource
              .getString("OK_BUTTON"));    
    // The command string is what actionPerformed matches to tell this button's event from others.
    m_OKButton.setActionCommand(OK_ACTION);
    m_OKButton.addActionListener(this);
    // Added as a custom button, so its event goes to this dialog's actionPerformed.
    addCustomButton(m_OKButton);
    
    // Of the standard buttons only the cancel button is shown
    setButtonMask(2);
    
    setCancelButtonText(StorageResource.getString("CANCEL_BUTTON"));
    
    getContentPane().setLayout(gbl);
    // All component rows were added to contentPanel above, so the dialog shows them through this
    // single content call.
    setContent(contentPanel);

  }
  
  private void initializePage()
  {
    
  }
  
  /**
   * Implemenation of ActionListener.
   * @param evt
   */
  public void actionPerformed(ActionEvent evt)
  {
    if (evt.getActionCommand().equals(OK_ACTION))
    {
      // With ASM picked, the disk group (with its "+" prefix), template and alias are stored.
      // Otherwise a blank or all-space name leaves the storage entity untouched, but the dialog
      // still closes. The directory is stored as typed, even when empty.
      if (m_storageType.getSelectedIndex() == ASM_INDEX)
      {
        // The entity gets ASM_PREFIX joined directly to the chosen combo item. For example,
        // picking DATA yields ASM_PREFIX followed by DATA.
        m_storageEntity.setDiskGroup(StorageEntity.ASM_PREFIX + m_diskGroups.getSelectedItem());
        m_storageEntity.setASMTemplate((String) m_asmTemplate.getSelectedItem());
        m_storageEntity.setAlias(m_asmFileAlias.getText());
      }
      else if(m_name.getText() != null && m_name.getText().trim().length() > 0)
      {
        m_storageEntity.setName(m_name.getText());
        m_storageEntity.setPath(m_directory.getText());
      }
      // Runs after either branch and also after a rejected blank name, so OK always closes the
      // dialog.
      dispose();

    }
  }

  /**
   * Implemenation of ItemListener.
   * @param e
   */
  public void itemStateChanged(ItemEvent e)
  {
    // Only storage-type changes matter here; events from other sources are ignored.
    if (e.getSource() == m_storageType)
    {
      // With ASM at index 1, picking it shows the six disk-group, template and alias widgets and
      // hides the four name and directory widgets. Picking index 0 reverses this.
      boolean bASM = m_storageType.getSelectedIndex() == ASM_INDEX;
      m_diskGroups.setVisible(bASM);
      m_diskGroupLabel.setVisible(bASM);
      m_asmTemplateLbl.setVisible(bASM);
      m_asmTemplate.setVisible(bASM);
      m_asmAliaslbl.setVisible(bASM);
      m_asmFileAlias.setVisible(bASM);
      m_nameLabel.setVisible(!bASM);
      m_name.setVisible(!bASM);
      m_directoryLabel.setVisible(!bASM);
      m_directory.setVisible(!bASM);
      // Sets the file-name label's mnemonic again after each change in visibility.
      MnemonicUtils.setMnemonic(m_nameLabel, StorageResource
          .getString("FILE_NAME_LABEL"));
    
    }
  }
  
  
}
