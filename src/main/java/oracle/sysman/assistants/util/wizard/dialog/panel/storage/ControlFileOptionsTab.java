/*
 * Edits five control file limits (max datafiles, instances, log history, redo log files and log
 * members) with one spinner each, all bound to one ControlFileBean held for the panel's lifetime.
 * populateData copies the bean's values into the spinners, and onSubmit copies the spinner values
 * back and hands the bean to the DBStorageDAO. Call populateData before onSubmit: a fresh JSpinner
 * holds 0, so submitting first would write 0 into all five fields. Validation always passes, and
 * the tab supplies no name or title of its own.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JSpinner;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.ControlFileBean;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.dao.storage.DBStorageDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;

public class ControlFileOptionsTab extends TreePanel
{

  JLabel
    lblMaxDataFiles,
    lblMaxInst,
    lblMaxLogHist,
    lblMaxRedoLogFiles,
    lblMaxLogMember;

  JSpinner
    spnMaxDataFiles,
    spnMaxInst,
    spnMaxLogHist,
    spnMaxRedoLogFiles,
    spnMaxLogMember;

  /**
   * Shared, not copied: ControlFileSummaryPanel passes this same bean object to both of its tabs,
   * so writes here are visible through that panel's reference too.
   */
  private ControlFileBean
    m_controlFileBean;

  /**
   * Construct panel readable from given control file bean.
   *
   * @see oracle.sysman.assistants.util.storage.ControlFileBean
   */
  public ControlFileOptionsTab(StepContext context,
                               TreeDialogDAO dao,
                               ControlFileBean controlFileBean
                               )

  {
    // The DAO set here is the one onSubmit later casts to DBStorageDAO.
    setContext(context);
    setDao(dao);
    m_controlFileBean = controlFileBean;
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    setLayout(gbl);

    lblMaxDataFiles = new JLabel(StorageResource.getString("MAX_DATAFILES"));
    spnMaxDataFiles = new JSpinner();
    // Ties the label to its spinner, so the label's mnemonic moves focus to the spinner; each of
    // the five rows repeats this pattern.
    lblMaxDataFiles.setLabelFor(spnMaxDataFiles);
    Layout.AddComponent(lblMaxDataFiles, this, gbl,
          gbc, 2, 18, -1, -1, 1, 1, 1.0, 0.0,
          new Insets(10, 10, 0, 0));
    Layout.AddComponent(spnMaxDataFiles, this, gbl,
          gbc, 2, 18, -1, -1, 0, 1, 1.0, 0.0,
          new Insets(10, 0, 0, 10));

    lblMaxInst = new JLabel(StorageResource.getString("MAX_INSTANCES"));
    spnMaxInst = new JSpinner();
    lblMaxInst.setLabelFor(spnMaxInst);
    Layout.AddComponent(lblMaxInst, this, gbl,
          gbc, 2, 18, -1, -1, 1, 1, 0.0, 0.0,
          new Insets(10, 10, 0, 0));
    Layout.AddComponent(spnMaxInst, this, gbl,
          gbc, 2, 18, -1, -1, 0, 1, 1.0, 0.0,
          new Insets(10, 0, 0, 10));

    lblMaxLogHist = new JLabel(StorageResource.getString("MAX_LOG_HISTORY"));
    spnMaxLogHist = new JSpinner();
    lblMaxLogHist.setLabelFor(spnMaxLogHist);
    Layout.AddComponent(lblMaxLogHist, this, gbl,
          gbc, 2, 18, -1, -1, 1, 1, 0.0, 0.0,
          new Insets(10, 10, 0, 0));
    Layout.AddComponent(spnMaxLogHist, this, gbl,
          gbc, 2, 18, -1, -1, 0, 1, 1.0, 0.0,
          new Insets(10, 0, 0, 10));

    lblMaxRedoLogFiles = new JLabel(StorageResource.getString("MAX_REDO_FILES"));
    spnMaxRedoLogFiles = new JSpinner();
    lblMaxRedoLogFiles.setLabelFor(spnMaxRedoLogFiles);
    Layout.AddComponent(lblMaxRedoLogFiles, this, gbl,
          gbc, 2, 18, -1, -1, 1, 1, 0.0, 0.0,
          new Insets(10, 10, 0, 0));
    Layout.AddComponent(spnMaxRedoLogFiles, this, gbl,
          gbc, 2, 18, -1, -1, 0, 1, 1.0, 0.0,
          new Insets(10, 0, 0, 10));

    lblMaxLogMember = new JLabel(StorageResource.getString("MAX_LOG_MEMBERS"));
    spnMaxLogMember = new JSpinner();
    lblMaxLogMember.setLabelFor(spnMaxLogMember);
    Layout.AddComponent(lblMaxLogMember, this, gbl,
          gbc, 2, 18, -1, -1, 1, 1, 0.0, 0.0,
          new Insets(10, 10, 0, 0));
    Layout.AddComponent(spnMaxLogMember, this, gbl,
          gbc, 2, 18, -1, -1, 0, 1, 1.0, 0.0,
          new Insets(10, 0, 0, 10));

    /* place filler panel */
    Layout.AddComponent(new LWLabel(""), this, gbl,
          gbc, 1, 18, -1, -1, 0, 1, 1.0, 1.0,
          new Insets(0, 0, 0, 0));
  }

  /**
   *  Returns true because we do not need to do anything custom 
   *  during validation.
   */
  public boolean validatePage()
  {
    // Always true; the spinners need no check of their own.
    return true;
  }
  
  /**
  * Returns null, required by TreePanel.
  */
  public String getPanelName()
  {
    // Null; the summary panel that hosts this tab provides the panel name.
    return null;
  }

  /**
  * Populates control file bean values into fields. 
  */
  public void populateData(String itemBeanName, String parentBeanName)
  {
      // Both parameters are ignored; values always come from the bean given to the constructor.
      spnMaxDataFiles.setValue(m_controlFileBean.maxDatafiles);
      spnMaxInst.setValue(m_controlFileBean.maxInstances);
      spnMaxLogHist.setValue(m_controlFileBean.maxLogHistory);
      spnMaxLogMember.setValue(m_controlFileBean.maxLogMembers);
      spnMaxRedoLogFiles.setValue(m_controlFileBean.maxLogfiles);

  }

  /*
   * Writes data into bean and saves to DAO. 
   */
  public boolean onSubmit()
  {
      try
      {
            // Each cast expects the Integer that a default JSpinner number model returns.
            m_controlFileBean.maxDatafiles = (Integer)spnMaxDataFiles.getValue();
            m_controlFileBean.maxInstances = (Integer)spnMaxInst.getValue();
            m_controlFileBean.maxLogHistory = (Integer)spnMaxLogHist.getValue();
            m_controlFileBean.maxLogMembers = (Integer)spnMaxLogMember.getValue();
            m_controlFileBean.maxLogfiles = (Integer)spnMaxRedoLogFiles.getValue();
      }
      catch(NumberFormatException e)
      {
          //Do nothing.
      }
 
      ((DBStorageDAO)getDao()).setControlFileBean(m_controlFileBean);

      // Always false; ControlFileSummaryPanel.onSubmit returns this value as its own result.
      return false;
  }

  public void onCancel(String itemName)
  {
      // nothing
  }

  public boolean isModifiable()
  {
    return true;
  }

  /*
   * Dummy method - not relevant here
   */
  public String getPanelTitle(int operation, String nodeName)
  {
    return null;
  }

}
