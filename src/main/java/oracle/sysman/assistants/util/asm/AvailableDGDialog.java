/*
 * A dialog for picking one disk group: the constructor stacks a DiskGroupsPanel above a centred
 * OK/Cancel row, initializes the panel, then sizes and centres itself over its parent. Pressing OK
 * copies the panel's current selection into m_selection and hides the dialog, while Cancel only
 * hides it. Callers read the result through getSelectedDiskGroup once the dialog is no longer
 * visible.
 */
package oracle.sysman.assistants.util.asm;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.assistants.util.BufferedDialogExt;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.UIMessageHandler;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Dialog for selecting one of the available disk groups.
 */
public class AvailableDGDialog extends BufferedDialogExt implements ActionListener
{
  // Dialog Buttons
  protected LWButton m_dismissButton;              // Cancel button
  protected LWButton m_helpButton;                 // Help button

  private LWButton m_okButton;
  private DiskGroupsPanel m_diskGroupPanel;
  /**
   * Raw disk group name taken from the panel when OK is pressed; it stays null until then, and
   * Cancel does not clear a value left by an earlier OK.
   */
  private String m_selection;
  /**
   * Constructor
   */
  public AvailableDGDialog(StepContext context)
  {
    // Call super
    super(((UIMessageHandler)context.getMessageHandler()).getTopLevelFrame(), true);

    ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();
    // set title
    this.setTitle(rbundle.getString("SELECT_FROM_DISKGROUPS"));
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    setLayout(gbl);

    m_diskGroupPanel = new DiskGroupsPanel(context, false, true);
    m_diskGroupPanel.setSize(650, 200);
    Layout.AddComponent(m_diskGroupPanel, this, gbl, gbc, 1, 18, -1, -1, 0, 1, 1.0, 1.0, new Insets(5, 5, 5, 5));

    // Create OK and Cancel buttons
    LWComponent buttonsPanel = new LWComponent();
    buttonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
    m_okButton = new LWButton(rbundle.getString("OK_BUTTON"));
    m_okButton.addActionListener(this);
    m_okButton.setLeftmost(true);
    buttonsPanel.add(m_okButton);
    m_dismissButton = new LWButton(rbundle.getString("CANCEL_BUTTON"));
    m_dismissButton.addActionListener(this);
    m_dismissButton.setRightmost(true); 
    buttonsPanel.add(m_dismissButton);
    
    Layout.AddComponent(buttonsPanel, this, gbl, gbc, 0, 11, -1, -1, 0, 1, 1.0, 0.0, new Insets(10, 0, 0, 0));


    // Initalize panels
    m_diskGroupPanel.initialize();



    // resize and relocate window
    setSize(650, 350);
    WindowUtils.centerWindow(this, this.getParent());
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == m_okButton)
    {
        // The selection is read only at this moment, so later changes in the panel do not reach
        // m_selection until OK is pressed again.
        m_selection = m_diskGroupPanel.getSelectedDiskGroup();  
        this.setVisible(false);
    }
    else
      if (event.getSource() == m_dismissButton) {this.setVisible(false);}

   else
      if (event.getSource() == m_helpButton) {showHelp();}
  }

  public String getSelectedDiskGroup()
  {
    // Blank and null selections both mean nothing was chosen. For example, "DATA" becomes "+DATA",
    // while null, "" or "  " give null.
    if((m_selection==null) || (m_selection.trim().equals("")))
      return null;
    else
      return "+" + m_selection;
  }
}
