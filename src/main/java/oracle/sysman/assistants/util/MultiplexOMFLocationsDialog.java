/*
 * A dialog edits either the archive-mode settings or the online redo log destinations, depending
 * on the flag passed to the constructor. The constructor builds the widgets in onCreatePage, fills
 * them from the context's InitParamAttributes in initializePage, then packs and centers the
 * window. The destination table is backed by a data source built over those same attributes, so
 * cell edits land there. OK runs validateDestinations and hides the dialog only when every check
 * passes, while Cancel just hides it. The auto-archival checkbox writes to the attributes on each
 * toggle, whether the user later presses OK or Cancel. The archive format is written only when it
 * validates.
 */
package oracle.sysman.assistants.util;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.dataSource.NumericOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.help.HelpProvider;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.step.StepContext;

public class MultiplexOMFLocationsDialog extends BufferedDialogExt
                                      implements  ActionListener,
                                                  ItemListener,
                                                  ComponentListener,
                                                  TableResizeListener                                                  
                                                                                     
{
  // JTable columns-widths
  private final short ARCH_VALUE_COL_WIDTH   = 300;
  /**
   * Supplies the init-parameter and common attributes read and written here. It also supplies the
   * message handler, which gives the parent frame and shows error messages.
   */
  private StepContext m_context;
  /**
   * Table model for the destination rows: an ArchiveDestDataSource or an OnlineLogDestDataSource,
   * depending on the mode. validateDestinations reads its column 0 back row by row.
   */
  private SpreadTableDataSource m_DS;

  /**
   * This field and the checkbox below are created only in archive mode, so they stay null in the
   * redo dialog. Every use of them is guarded by m_bArchiveDialog.
   */
  private LWTextField m_logArchiveFormatField;
  private LWCheckbox m_autoArchivalChkBox;


  private SpreadTableExt      m_logDestTable;
 
  /**
   * Selects the mode. It is read by onCreatePage, initializePage, createSpreadTable and
   * validateDestinations, so it must be set before any of them run.
   */
  private boolean m_bArchiveDialog = true;
  
  private LWButtonExt m_okButton;
  private LWButtonExt m_cancelButton;
  private LWButtonExt m_helpButton;

  private LWComponent m_contentPanel = null;

 public MultiplexOMFLocationsDialog( StepContext context, HelpProvider provider, boolean bArchive)
  {
    super(((UIMessageHandler) context.getMessageHandler()).getTopLevelFrame(),
          true);
    // Must be assigned before onCreatePage below, which reads the flag to pick which widgets and
    // which data source to create.
    m_bArchiveDialog = bArchive;
    m_context = context;

    setLayout(new BorderLayout());
    // The panel has to exist before onCreatePage, which sets its layout and adds every widget to
    // it.
    m_contentPanel = new LWComponent();
    onCreatePage();

    ResourceBundle rbundle =
        UtilResource.getUtilResource().getStringResource();
    
    if (bArchive)
    {
      setTitle(rbundle.getString("EDIT_ARCHIVE_PARAMS_TITLE"));
      setSize(450, 400);
    }
    else
    {
      setTitle(rbundle.getString("MULTIPLEX_REDO_TITLE"));
      setSize(450, 300);
    }

    setHelpProvider(provider);

    add(m_contentPanel);

    // Runs after onCreatePage because it writes into the format field and checkbox created there.
    initializePage();
    // pack resizes the window to the layout's preferred size, so the setSize values above are
    // replaced by that size. It runs after the content is added and initialized.
    pack();

    // Centered after pack so the final size is used in the calculation.
    WindowUtils.centerWindow(this, getParent());
   
  }


  /**
   * Stacks the rows from top to bottom in one GridBagLayout. Archive mode starts with the
   * auto-archival checkbox and the format label and field. Both modes then add the description
   * text, the destination table in a scroll box, and the OK, Cancel and Help row. In redo mode
   * only the description text and the help topic differ.
   */
  protected void onCreatePage()
  {
    ResourceBundle rbundle =
        UtilResource.getUtilResource().getStringResource();

    LWLabel logArchiveFormatLabel;



    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    m_contentPanel.setLayout(gbl);
    ConstrainedMultiLineLabel destDesc = null;
    if (m_bArchiveDialog)
    {
       setHelpTopic("edit_archive_mode_params");

      m_autoArchivalChkBox =
              new LWCheckbox(rbundle.getString("AUTOMATIC_ARCHIVAL"));
      m_autoArchivalChkBox.addItemListener(this);

      Layout.AddComponent(m_autoArchivalChkBox, m_contentPanel, gbl, gbc, 2,   
                      GridBagConstraints.NORTHWEST,-1,-1,0,1,0,0,new Insets(10,10,0,0));
          
      // Add the "Archive Log Format" label & text field
      String nlsLabel = rbundle.getString("ARCHIVE_LOG_FORMAT");
      logArchiveFormatLabel = new LWLabel(nlsLabel);

      Layout.AddComponent(logArchiveFormatLabel, m_contentPanel, gbl, gbc, 2, 
                          GridBagConstraints.WEST,-1,-1,1,1,0,0,new Insets(10,10,0,0));

      m_logArchiveFormatField = new LWTextField();

      logArchiveFormatLabel.setLabelFor(m_logArchiveFormatField);

      Layout.AddComponent(m_logArchiveFormatField, m_contentPanel, gbl, gbc, 2, 
                          GridBagConstraints.WEST,-1,-1,0,1,0,0,new Insets(10,10,0,10));
  
       nlsLabel = UtilResource.getUtilResource().getStringResource().getString
                                            ("ARCHIVE_LOG_DESC");

      destDesc = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
              nlsLabel);
    }
    else
    {
      setHelpTopic("multiplex_redo_controlfiles");

      destDesc = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
              rbundle.getString("DB_CREATE_ONLINE_LOG_DEST_NOTE"));
    }

    destDesc.setPreferredAspectRatio(9);
    Layout.AddComponent(destDesc, m_contentPanel, gbl, gbc, 2,
                        GridBagConstraints.NORTHWEST, -1, -1, 0, 1,
                        1, 0, new Insets(10, 10, 0, 10));

    // Relies on m_bArchiveDialog and m_context, both set in the constructor before this method is
    // called.
    m_logDestTable = createSpreadTable();

    TableScrollBox logDestTableScrollBox =
            new TableScrollBox(m_logDestTable, 0, 0);

    Layout.AddComponent(logDestTableScrollBox, m_contentPanel, gbl, gbc, 1,
                        GridBagConstraints.NORTHWEST, -1, -1, 0, 1,
                        1, 1, new Insets(10, 10, 10, 10));
    


    LWComponent buttonsPanel = new LWComponent();
    buttonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

    m_okButton = new LWButtonExt(rbundle.getString("OK_BUTTON"));
    m_okButton.setLeftmost(true);
    // All three buttons send their events to actionPerformed, which tells them apart by source.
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

    Layout.AddComponent(buttonsPanel, m_contentPanel, gbl, gbc, 2, 
                  GridBagConstraints.SOUTH,-1,-1,0,1,0,0,new Insets(10,20,0,0));
  }


  /**
   * Copies the current log_archive_format value and the auto-archive flag into the archive-mode
   * widgets. The redo dialog has nothing to copy, since its table reads the attributes through
   * m_DS.
   */
  protected void initializePage()
  {
    InitParamAttributes initParamAttrib = 
            m_context.getInitParamAttributes();

   
    // Set values of text fields from db-param obj
    DBParameter param = null;

    if(m_bArchiveDialog)
    {
      param = initParamAttrib.getDBParameter("log_archive_format");
      m_logArchiveFormatField.setText(param.getStringValue());

      m_autoArchivalChkBox.setState(m_context.getInitParamAttributes().
                                                     isAutoArchive()); 
    
    }




  }


  /**
   * Builds the destination table with one editable text column. The row count comes from the
   * attributes, wrapped in a NumericOneDDataSource: m_nTotalArchiveDests in archive mode,
   * m_nTotalRedoLogDests otherwise. The same m_DS object is passed as both of the table's first
   * two arguments.
   */
  private SpreadTableExt createSpreadTable()
  {
    InitParamAttributes initParamAttrib =
            m_context.getInitParamAttributes();
    
    NumericOneDDataSource rDs = null;

    if (m_bArchiveDialog)
    {
   
      rDs = new NumericOneDDataSource(initParamAttrib.m_nTotalArchiveDests);

         // The data source for the table
      m_DS = new ArchiveDestDataSource(rDs, initParamAttrib);
      
    }
    else
    { 
       rDs = new NumericOneDDataSource(initParamAttrib.m_nTotalRedoLogDests);

          // The data source for the table
       m_DS = new OnlineLogDestDataSource(rDs, initParamAttrib);

    }

    SpreadTableExt table = new SpreadTableExt (m_DS, m_DS, rDs);

    // we need this to grab the size of TableViewport initially
    // so that we can modify the layout to fill it up when
    // the user drags the dialog so that he can see
    // the table completely in his/her-screen real-estate.
    table.addComponentListener(this);
    // With these two listeners registered, componentResized and columnResized call
    // Layout.resizeSpreadTable, so the value column is refit whenever the table or a column
    // changes size.
    table.addResizeListener(this);

    // Set the column-widths
    table.setColumnWidth(0,ARCH_VALUE_COL_WIDTH);

    // Column 0 is the only column configured. It gets a focus outline and a text-field input
    // handler so its cells can be edited as text.
    Grid grid = table.getGrid();

    // Draw a rectangle around the focus cell.
    grid.setDrawFocusCellHighlite(true);

    // Install an implementation of CellInputHandler that
    // handles text-input for cell-editors.
    grid.setColumnCellInputHandler(0, TextFieldInputHandler.getCellInputHandler());


    // onscreen rows
    grid.setPreferredRowsOnScreen(5);

    return table;
    
  }
  /**
   * Writes the new state to the attributes at once, so pressing Cancel afterwards leaves the
   * change in place.
   */
  public void itemStateChanged(ItemEvent event)
  {
    
    if(event.getSource() == m_autoArchivalChkBox)
    {
        m_context.getInitParamAttributes().setAutoArchive(m_autoArchivalChkBox.getState());
    }
   
  }


  /**
   * Called only from validateLogArchiveFormat after the text has passed its checks, so a rejected
   * format never reaches the parameter.
   */
  private void onLogArchFormatChange()
  {

    InitParamAttributes initParamAttrib =
            m_context.getInitParamAttributes();

    DBParameter param = initParamAttrib.getDBParameter("log_archive_format");

    param.setValue(m_logArchiveFormatField.getText());
  }

  
  // Implementation of the ComponentListener interface.
  public void componentResized(ComponentEvent e)
  {
    // Ignores resize events from any other component.
    if (e.getComponent() == m_logDestTable)
    {
      Layout.resizeSpreadTable(m_logDestTable, ARCH_VALUE_COL_WIDTH);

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

  // Implementation of the TableResizeListener interface.
  public void columnResizing(TableEvent e)
  {
  }
  /**
   * Refits only after the user finishes dragging a column border; the in-progress columnResizing
   * events are ignored.
   */
  public void columnResized(TableEvent e)
  {
    Layout.resizeSpreadTable(m_logDestTable, ARCH_VALUE_COL_WIDTH);
  }
  public void rowResizing(TableEvent e)
  {
  }
  public void rowResized(TableEvent e)
  {
  }
  /**
   * OK hides the dialog only if validateDestinations returns true, so the dialog stays open after
   * an error message. Cancel hides it without any checks, and Help leaves it open.
   */
  public void actionPerformed(ActionEvent event)
  {
    if(event.getSource() == m_okButton)
    {
      if (validateDestinations())
      {
        this.setVisible(false);
      }
    }
    else if(event.getSource() == m_cancelButton)
    {
       this.setVisible(false);
    }
    else if(event.getSource() == m_helpButton)
    {
        this.showHelp();
    }
  }

  /**
   * Runs its checks in a fixed order and returns false at the first failure, after showing a
   * message. First the archive format is checked (archive mode only). Next, each non-blank row of
   * column 0 has its variables replaced. Last, CommonVerifier checks the expanded list. For
   * example, rows "/a", "" and "  " yield a one-entry list, since blank rows are skipped. Returns
   * true only when every step passes.
   */
  public boolean validateDestinations()
  {
    boolean retVal = true;

    ResourceBundle errBundle = UtilResource.getUtilResource().getMessageResource();
    String[] value = new String[1];


    if(m_bArchiveDialog)
    {
      if (!validateLogArchiveFormat())
      {
        value[0] = UtilResource.getUtilResource().getStringResource().
                                            getString("ARCHIVE_LOG_FORMAT");

        m_context.getMessageHandler().
                showMessage(MessageFormat.format
                            (errBundle.getString("INVALID_VALUE"), (Object[])value));
     
        return false;

      }
    }

    String archiveDestValue = null;
    // The capacity matches the row count, which is the most entries possible, since blank rows add
    // none.
    Vector vDirs = new Vector(m_DS.getRowCount());
    
    if(m_bArchiveDialog)
    {
       value[0] = UtilResource.getUtilResource().getStringResource().
                                           getString("ARCHIVE_LOG_DEST_LABEL");
    }
    else
    {
       value[0] = UtilResource.getUtilResource().getStringResource().
                                            getString("DB_CREATE_ONLINE_LOG_DEST_LABEL");
    }
    
    // Built once before the loop. A variable error appends the exception's message to it after a
    // line separator.
    String errMsg = MessageFormat.format(
                         errBundle.getString("INVALID_VALUE"), (Object[])value);

    
    for(int i = 0; i < m_DS.getRowCount(); i++)
    {
      // Each cell of column 0 is read as a String; a null cell counts as blank.
      archiveDestValue = (String)(m_DS.getData(0,i));

      // Don't worry if there are any blank rows, just ignore.
      if((archiveDestValue != null) && !(archiveDestValue.trim().equals("")))
      {
        try
        {
          // Checking for variable names
          archiveDestValue = m_context.getCommonAttributes().
                                      replaceVariables(archiveDestValue);
         
          vDirs.addElement(archiveDestValue);
        }
        catch(VariableFormatException formatEx)
        {
          Trace.out(formatEx.getMessage());
          m_context.getMessageHandler().showMessage(
                          errMsg + CommonAttributes.LINE_SEPARATOR
                          + formatEx.getMessage());
          return false;
        }
        catch(VariableNotFoundException notDefEx)
        {
          Trace.out(notDefEx.getMessage());
          m_context.getMessageHandler().showMessage(
                          errMsg + CommonAttributes.LINE_SEPARATOR
                           + notDefEx.getMessage());
          return false;
        } 
      }
    }
    
    //Use CommonVerifier to verify that the directories can be used for multiplexing.
    if(!CommonVerifier.validateMultiplexLocations(m_context, vDirs)) 
    {
	return false;
    }
    return retVal;
  }
 
  /**
   * Rejects null or blank text, and any '%' not followed by S, T or R in either case. For example,
   * "arch_%t_%s.arc" passes, and "arch_%d.arc" fails at 'd'. "arch%" fails as a trailing '%', and
   * "%%" fails because the second '%' is not a format letter. Text with no '%' passes. On success
   * the method also writes the text to log_archive_format.
   */
  private boolean validateLogArchiveFormat()
  {
    String archiveFormat = m_logArchiveFormatField.getText();
    if((archiveFormat == null) || (archiveFormat.trim().equals("")))
      return false;
    else
    {
      for(int i = 0; i < archiveFormat.length(); i++)
      {
        if(archiveFormat.charAt(i) == '%')
        {
          // A trailing '%' has no format letter after it
          if(i + 1 >= archiveFormat.length())
          {
            return false;
          }
          char nextLetter = archiveFormat.charAt(i + 1);
          if((Character.toUpperCase(nextLetter) != 'S') &&
             (Character.toUpperCase(nextLetter) != 'T') &&
             (Character.toUpperCase(nextLetter) != 'R'))
          {
            return false;
          }
        }
      }
      // If the validation succeeded, (remember %S,%T,%R is optional)
      onLogArchFormatChange();
      return true;
    }
  }
} 
//end class MultiplexOMFLocationsDialog
