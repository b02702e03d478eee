/*
 * Shows the progress page of a step-running wizard: a progress bar, a table of steps that may nest
 * under parent items, lines giving log locations, and Stop/OK and activity-log buttons. Callers
 * supply the items with setSteps or setProgressItems and the bar range with setTotal, then call
 * startProgressor, which builds the components and fills the table. Each later progressToNextStep
 * call posts a Runnable to the event thread. That Runnable updates the ProgressControl objects in
 * progressControlLst and rebuilds the table model from them. Once progress is done, endProgressor
 * turns Stop into an OK button that moves the flow forward, and the activity-log window follows
 * log files on a background thread.
 */
package oracle.sysman.assistants.util.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedDeque;

import javax.swing.BorderFactory;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.Caret;
import javax.swing.text.Document;

import oracle.bali.ewt.border.TitledPane;
import oracle.install.commons.flow.DefaultView;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepProgressor;

public class ProgressPane
     extends DefaultView
  implements StepProgressor, ActionListener, Runnable
{
  /**
   * One button plays two roles, and actionPerformed picks between them by its current label: the
   * Stop text asks to cancel, and the OK text goes forward.
   */
  private JButton m_cancelOKButton;
  private JTextArea txtActivityLog;
  private JTextArea txtAlertLog;
  /**
   * Labels made once in getProgressPanel and reused for each rebuild, indexed by visible row, so
   * no more than 400 rows can be visible.
   */
  private JLabel[] progressIcon;
  /**
   * Step-column labels, also reused per visible row; each one carries the PopupListener that
   * toggles collapsing.
   */
  private JLabel[] descLbl;
  private JTable progressTable;
  private JScrollPane progressScrollpane;
  private JPanel paneProgress;
  /**
   * Ordered list of ProgressControl items, with parents reached through getProgressc; the order
   * sets step order and row order.
   */
  private Vector progressControlLst;
  private MouseListener popupListener;
  /**
   * Index of the first row that moveScreen treats as the top of the visible window.
   */
  private int indexOnScreen = 0;
  /**
   * Created only by setTotal; progress() ignores calls while it is null, and onCreate hands it to
   * the progress bar.
   */
  private DefaultBoundedRangeModel m_model;
  private JProgressBar m_progressBar;
  private MultilineLabel m_progressDesc;
  private MultilineLabel m_operationMsg;
  private MultilineLabel m_LogfileMsg1;
  private MultilineLabel m_LogfileMsg2;
  private String m_operName;
  /**
   * Set when RunNextStep runs out of steps; while true, RunNextProgressItem makes no changes, and
   * endProgressor acts only once it is true.
   */
  private boolean m_bProgressDone;
  /**
   * Position in progressControlLst of the step now running; -1 means no step has started yet, or
   * all have ended.
   */
  private int m_nCurrentStep = -1;
  /**
   * Text shown at the end; when null, endProgressor hides the button instead of turning it into
   * OK.
   */
  private String m_completionMsg;
  private String alertloglocation;
  private String strActivityLog;
  private String strAlertLog;
  private JPanel progressPanel;
  private StepContext m_context;
  private boolean m_bShow;
  /**
   * Adds a time column, so getProgressItems and updateProgressPane build rows and headers of four
   * columns instead of three.
   */
  private boolean m_showTime = false;
  private boolean m_hideOKCancel = false;
  private FlowContext m_flowContext;
  /**
   * A single tail runner kept for the life of the pane, so its read position and text buffer carry
   * over between openings of the log window.
   */
  private RunShowLog m_activityLog = new RunShowLog();

  //variables for resource bundle
  ResourceBundle m_wizardbundle = ResourceBundle.getBundle("oracle.sysman.assistants.util.wizard.WizardResourceBundle");

  /**
   * Label the button takes when progress ends; actionPerformed compares it case-insensitively to
   * choose the OK branch.
   */
  private String txtOKButton = m_wizardbundle.getString("OK_BUTTON") ;

  /**
   * Latest start time recorded for any item, in milliseconds; items that finish without having
   * started are timed from it.
   */
  private long baseStartTimestamp=0;

  /**
   * Only creates the message labels and stores the options; the visible components are built later
   * by onCreate through startProgressor.
   */
  public ProgressPane(StepContext context, String completionMsg, boolean showBtn)
  {
    // Added before any child exists, so every component added later passes through the mnemonic
    // listener.
    addContainerListener(new MnemonicGenerator());
    m_context = context;
    setLayout(new GridBagLayout());
    m_progressDesc = new MultilineLabel("");
    m_operationMsg = new MultilineLabel("");
    m_LogfileMsg1 = new MultilineLabel("");
    m_LogfileMsg2 = new MultilineLabel("");
    m_bShow = showBtn;
    m_completionMsg = completionMsg;
  }

  /**
   * Same as the three-argument form, plus showTime to add the elapsed-time column.
   */
  public ProgressPane(StepContext context, String completionMsg, boolean showBtn, boolean showTime)
  {
    this(context, completionMsg, showBtn);
    m_showTime = showTime;
  }

  /**
   * With no completion message, the button is hidden when progress ends instead of becoming OK.
   */
  public ProgressPane(StepContext context, boolean showBtn)
  {
    this(context, null, showBtn);
  }

  public ProgressPane(StepContext context)
  {
    this(context,true);
  }

  /**
   * onCreate reads this flag, so it has effect only if called before startProgressor.
   */
  public void hideOKButton() {
      m_hideOKCancel = true;
  }

  /**
   * Clears and rebuilds the whole page, so a repeated startProgressor does not stack copies; the
   * grid rows, from top to bottom, are the titled progress box, the operation message, the step
   * table, the two log lines and the buttons.
   */
  private void onCreate()
  {

	removeAll();
    TitledPane pane = new TitledPane();
    progressPanel = new JPanel();
    progressPanel.setLayout(new GridBagLayout());
    LayoutUtils.addComponent(m_progressDesc, progressPanel,
                             0, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 1.0);    
    // The bar is bound to the model made by setTotal, so setTotal must come first for progress()
    // to move it.
    m_progressBar = new JProgressBar(m_model);
    m_progressBar.setStringPainted(true);
    LayoutUtils.addComponent(m_progressBar, progressPanel, 0, 1, 1, 1, 1,
                             GridBagConstraints.NORTHWEST, 0.0, 0.0);

    pane.setTitle(new JLabel(m_wizardbundle.getString("PROGRESS")));
    pane.setContent(progressPanel);
    LayoutUtils.addComponent(pane, this, 0, 0, 3, 1, 1,
                             GridBagConstraints.NORTHWEST, 0.0, 0.0);
    LayoutUtils.addComponent(m_operationMsg, this, 0, 1, 3, 1, 1,
                             GridBagConstraints.NORTHWEST, 0.0, 0.0);

    // steps table
    popupListener = new PopupListener();
    // Returns the cached panel after the first call, so the table and the label arrays are created
    // only once.
    paneProgress = getProgressPanel();
    LayoutUtils.addComponent(paneProgress, this,
                                 0, 2, 3, 1, 1, GridBagConstraints.NORTHWEST, 1.0,
                                 1.0);    
    
    txtActivityLog = new JTextArea();
    // Resource prefix followed by the trace file path.
    strActivityLog = m_wizardbundle.getString("DBCA_LOG_LOCATION") + Trace.getTraceFile();
   
    if (strActivityLog != null && !strActivityLog.isEmpty())
    {
      txtActivityLog.setText(strActivityLog); 
    }
    
    txtActivityLog.setBorder(BorderFactory.createEmptyBorder());
    txtActivityLog.setLineWrap(true);
    txtActivityLog.setEditable(false);
    txtActivityLog.setBackground(this.getBackground());

    // The alert-log line stays hidden until a location is known; updateProgressPane checks again,
    // so a location set later makes it appear.
    txtAlertLog = new JTextArea();
    txtAlertLog.setVisible(false);
    strAlertLog = m_wizardbundle.getString("ALERT_LOG_LOCATION");
    if (strAlertLog != null && !strAlertLog.isEmpty())
    {
      txtAlertLog.setText(strAlertLog);
      String strAlertLogLocation = getAlertLoglocation();
      if (strAlertLogLocation != null && !strAlertLogLocation.isEmpty())
      {
        txtAlertLog.setText(strAlertLog + strAlertLogLocation);
        txtAlertLog.setVisible(true);
      }
    }
    
    txtAlertLog.setBorder(BorderFactory.createEmptyBorder());
    txtAlertLog.setLineWrap(true);
    txtAlertLog.setEditable(false);
    txtAlertLog.setBackground(this.getBackground());

    LayoutUtils.addComponent(txtActivityLog, this,
                             0, 3, 3, 1, 1,
                             GridBagConstraints.NORTHWEST, 0.0, 0.0,
                             new Insets(5, 5, 0, 5));
    LayoutUtils.addComponent(txtAlertLog, this,
                             0, 4, 3, 1, 1,
                             GridBagConstraints.NORTHWEST, 0.0, 0.0,
                             new Insets(5, 5, 0, 5));

    // The button starts with the Stop label; hideOKButton overrides the showBtn choice.
    m_cancelOKButton = new JButton(m_wizardbundle.getString("STOP_BUTTON"));
    m_cancelOKButton.addActionListener(this);
    if (m_hideOKCancel) {
        m_cancelOKButton.setVisible(false);
    }
    else {
        m_cancelOKButton.setVisible(m_bShow);
    }
    JButton activityLogButton = new JButton(m_wizardbundle.getString("ACTIVITY_LOG_BUTTON"));
    activityLogButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        showActivityLog();
      }
    });
    // Weight 1.0 makes this cell take the spare width, which pushes both buttons to the right
    // edge.
    LayoutUtils.addComponent(activityLogButton, this, 1, 5, 1, 1, 0, GridBagConstraints.EAST, 1.0, 0.0,
                             new Insets(5, 5, 5, 5));
    LayoutUtils.addComponent(m_cancelOKButton, this, 2, 5, 1, 1, 0, GridBagConstraints.EAST, 0.0, 0.0,
                             new Insets(5, 5, 5, 5));
    
    // First fill of the table; progressControlLst must already be set or the iteration fails.
    updateProgressPane();
  }

  /**
   * Builds, once only, the panel holding the scrolling step table, together with 400 icon labels
   * and 400 step labels reused as cell values.
   */
  public JPanel getProgressPanel()
  {
      if (paneProgress != null) {
            return paneProgress;
          }
      paneProgress = new JPanel();
          paneProgress.setLayout(new GridBagLayout());
          progressIcon = new JLabel[400];
          descLbl = new JLabel[400];
          for (int i = 0; i < 400; i++) {
            progressIcon[i] = new JLabel();
            descLbl[i] = new JLabel();
            descLbl[i].addMouseListener(popupListener);
          }
          // Repaints on every model change so that the JLabel cell values are drawn again when
          // their icons or text change.
          progressTable = new JTable(){
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                            repaint();
            }
          };
          progressScrollpane = new JScrollPane(progressTable);
          LayoutUtils.addComponent(progressScrollpane, paneProgress,
                               0, 0, 1, 1, 1,
                               GridBagConstraints.NORTHWEST, 1.0, 1.0);

      return paneProgress;
  }

  /**
   * Builds row arrays sized to the whole list, but fills only items that are not hidden, at
   * consecutive row indexes; rows past the last visible item stay null. It also stores each item's
   * row index, with -1 for hidden items; moveScreen and the change checks read that index.
   */
  private Object[][] getProgressItems()
  {
    Iterator it = progressControlLst.iterator();
    ProgressControl pc;
    Object[][] rowData = null;
    if (m_showTime == true)
      rowData = new Object[progressControlLst.size()][4];
    else
      rowData = new Object[progressControlLst.size()][3];

    int index = 0;
    int childItems;
    ImageIcon hideImg = null;

    while (it.hasNext())
      {
        pc = ( (ProgressControl) it.next());

        if (!pc.getHide()) //check if this item should be showed
          {
            childItems = pc.getChildItems();
            // Items with children get an arrow: right when collapsed (hide flag set), down when
            // expanded.
            if (childItems > 0) //only under the items that have sub items
              {
                boolean hideFlag = pc.getHideFlag();
                if (hideFlag)
                  hideImg = new ImageIcon(this.getClass().getResource("/oracle/sysman/assistants/util/images/blueRightArrow.gif"));
                else
                  hideImg = new ImageIcon(this.getClass().getResource("/oracle/sysman/assistants/util/images/down.gif"));

              }
            else
              hideImg = null;

            progressIcon[index].setIcon(pc.getImage());
            rowData[index][0] = progressIcon[index];

            Border border = null;
            // Indent is 30 pixels per level, plus 20 when there is no arrow so text lines up with
            // arrowed rows; for example, level 2 gives 80 with no arrow and 60 with one.
            if (hideImg==null)
              border = BorderFactory.createEmptyBorder(0,pc.getLevel() * 30 + 20, 0, 0);
            else
              border = BorderFactory.createEmptyBorder(0,pc.getLevel() * 30, 0, 0);

            descLbl[index].setBorder(border);
            descLbl[index].setText(pc.getDescription());
            descLbl[index].setIcon(hideImg);
            // PopupListener finds the item again through this name, matching on description.
            descLbl[index].setName(pc.getDescription());

            rowData[index][1] = descLbl[index];

            if (m_showTime == true)
              {
                 // The time cell stays empty until the item has a nonzero duration.
                 if (pc.getTime()!=0)
                      rowData[index][2] = pc.getTimeString();

                rowData[index][3] = pc.getStatus();
              }
            else
              rowData[index][2] = pc.getStatus();

            pc.setIndex(index);
            index++;

          }
        else
          pc.setIndex( -1); //hide items are index -1

      }
    return rowData;
  }

  /**
   * Recomputes each child's hidden state from its ancestors' collapse flags, then replaces the
   * table model and reapplies the column settings. Columns are looked up by header text, so the
   * header strings must be distinct.
   */
  public void updateProgressPane()
  {

    String strAlertLogLocation = getAlertLoglocation();

    if (strAlertLogLocation != null && !strAlertLogLocation.isEmpty())
    {
      txtAlertLog.setText(strAlertLog + strAlertLogLocation);
      txtAlertLog.setVisible(true);
    }

    Iterator it = progressControlLst.iterator();
    while (it.hasNext())
    {
      ProgressControl pc = ( (ProgressControl) it.next()); //get this item's hide flag
      boolean hideFlag = false;

      //get all it's parent, iterator it's parent's hide flag
      ProgressControl pc_up = pc.getProgressc();
      // Top-level items have no parent, so the loop does not run and their hidden state is left as
      // it was. A child ends up hidden as soon as any ancestor is collapsed. For C under B under
      // A, with B expanded and A collapsed, the first pass sets false and the next pass, at A,
      // sets true.
      for (; (pc_up != null); pc_up = pc_up.getProgressc())
      {
        if (pc_up.getHideFlag())
        {
          pc.setHide(true);
          break; //if any of it's parent items are set to hidden,this time is hidden
        }
        pc.setHide(false); //others are just not hidden
      }
    }

    Object[][] rowData = getProgressItems();
    String[] columnNames = null;
    if (m_showTime == true)
      {
        columnNames = new String[4];
        columnNames[0] = m_wizardbundle.getString("HEADER_IMAGE");
        columnNames[1] = m_wizardbundle.getString("HEADER_STEPS");
        columnNames[2] = m_wizardbundle.getString("HEADER_TIME");
        columnNames[3] = m_wizardbundle.getString("HEADER_STATUS");
      }
    else
      {
        columnNames = new String[3];
        columnNames[0] = m_wizardbundle.getString("HEADER_IMAGE");
        columnNames[1] = m_wizardbundle.getString("HEADER_STEPS");
        columnNames[2] = m_wizardbundle.getString("HEADER_STATUS");
    
      }
    
    // A new model on every call discards any active edit and rebuilds all rows from the current
    // item state.
    progressTable.setModel(new ProgressTableModel(rowData, columnNames));

    progressTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    progressTable.getColumnModel().setColumnMargin(2);
    progressTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // customize the table header
    progressTable.getTableHeader().setReorderingAllowed(false);
    progressTable.getColumn(m_wizardbundle.getString("HEADER_STEPS")).setMinWidth(180);
    progressTable.getColumn(m_wizardbundle.getString("HEADER_IMAGE")).setMaxWidth(20);
    progressTable.getColumn(m_wizardbundle.getString("HEADER_STATUS")).setMinWidth(100);
    progressTable.getColumn(m_wizardbundle.getString("HEADER_STATUS")).setMaxWidth(100);
    
    if (m_showTime ==true)
      progressTable.getColumn(m_wizardbundle.getString("HEADER_TIME")).setMaxWidth(80);

    // Customize the cell renderers
    progressTable.getColumn(m_wizardbundle.getString("HEADER_IMAGE")).setCellRenderer(new LabelRenderer());
    progressTable.getColumn(m_wizardbundle.getString("HEADER_STEPS")).setCellRenderer(new LabelRenderer());
    // Only the steps column is editable, and the editor returns the row's JLabel itself, so a
    // press on a step cell can reach the label and its PopupListener.
    progressTable.getColumn(m_wizardbundle.getString("HEADER_STEPS")).setCellEditor(new LabelEditor(new JCheckBox()));
    progressTable.setRowSelectionAllowed(false);
    progressTable.setColumnSelectionAllowed(false);

  }

  /**
   * The OK branch in actionPerformed is reached only if this text differs, ignoring case, from the
   * Stop label.
   */
  public void setTxtOKButton(String txtOKButton)
  {
    this.txtOKButton = txtOKButton;
  }

  public String getTxtOKButton()
  {
    return txtOKButton;
  }

  /**
   * Returns the stored JLabel itself as the cell's component; a null value yields null.
   */
  class LabelRenderer
    implements TableCellRenderer
  {
    public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column)
    {
      if (value == null)
      {
        return null;
      }

      JLabel c = (JLabel) value;
      //check if we need to change the backgroud color of the row
      if (isSelected)
      {
        int colCount = table.getColumnCount();
        for (int i = 0; i < colCount; i++)
        {
        }
      }

      return c;

    }

  }

  /**
   * Editor whose component and value are the cell's own JLabel; the checkbox only satisfies the
   * DefaultCellEditor constructor.
   */
  class LabelEditor
    extends DefaultCellEditor
  {
    private JLabel label;

    public LabelEditor(JCheckBox checkBox)
    {
      super(checkBox);
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected, int row,
                                                 int column)
    {
      if (value == null)
      {
        return null;
      }
      label = (JLabel) value;
      return (Component) value;
    }

    public Object getCellEditorValue()
    {
      return label;
    }
  }

  /**
   * Table model that allows editing only in column 1, the step label column.
   */
  private class ProgressTableModel
    extends DefaultTableModel
  {
    ProgressTableModel(Object[][] objData, String[] strHeader)
    {
      super(objData, strHeader);

    }

    public void setValueAt(Object value, int row, int column)
    {
      super.setValueAt(value, row, column);

    }

    public boolean isCellEditable(int iRow, int iCol)
    {

            if(iCol != 1)
                return false;
            else
                return true;
    }
  }

  /**
   * The button labelled Stop asks, on its own thread, whether to cancel. Once relabelled with the
   * OK text, it moves the flow forward.
   */
  public void actionPerformed(ActionEvent e)
  {
    JButton btn = (JButton) e.getSource();

    if (btn == m_cancelOKButton && m_cancelOKButton.getText().equalsIgnoreCase(m_wizardbundle.getString("STOP_BUTTON")))
    {
      // The confirmation prompt in run() blocks, so it runs on a new thread instead of the event
      // thread.
      new Thread(this).start();
    }
    else
    {
      if (btn == m_cancelOKButton && m_cancelOKButton.getText().equalsIgnoreCase(getTxtOKButton()) )
      {
        // setFlowContext must have been called before OK can be pressed.
        m_flowContext.getFlowControl().forward();
               validate();
               repaint();
      }
    }

  }

  /**
   * The first file becomes the tail target at once, and later files are queued; see
   * RunShowLog.setLogFile.
   */
  public void setActivityLogFile(String logFile)
  {
    m_activityLog.setLogFile(logFile);
  }

  /** Opens the log window on the activity log, following what the steps write to it. */
  private void showActivityLog()
  {
    // Nothing happens until an activity log file has been set.
    if (m_activityLog.getLogFile() == null)
      return;
    DetailsDialog dialog = createDetailsDialog(this);
    dialog.setTitle(m_wizardbundle.getString("ACTIVITY_WINDOW_TITLE"));
    m_activityLog.setDetailsDialog(dialog);
    dialog.setVisible(true);
    // Each click makes a new dialog and starts a new tail thread; the thread's loop ends when that
    // dialog is hidden.
    new Thread(m_activityLog).start();
  }

  public void setAlertLogFile(String logFile)
  {
    Trace.out("Setting the alert log file to: " + logFile);
    // updateProgressPane shows this location after the alert-log prefix on its next run.
    setAlertLoglocation(logFile);
  }

  private void setAlertLoglocation(String logFile)
  {
    this.alertloglocation = logFile;
  }

  private String getAlertLoglocation()
  {
    return this.alertloglocation;
  }

  /**
   * onCreate reassigns this field from the resource bundle, so a value set before startProgressor
   * is replaced.
   */
  public void setActivityLog(String strActivityLog)
  {
    this.strActivityLog = strActivityLog;
  }

  /**
   * Prefix placed before the alert log location; onCreate resets it from the bundle, and
   * updateProgressPane reads it on every run.
   */
  public void setAlertLog(String strAlertLog)
  {
    this.strAlertLog = strAlertLog;
  }
  
  /**
   * Uses the pane's enclosing Frame or Dialog as the owner, and a null Frame when the pane has no
   * such window.
   */
  private DetailsDialog createDetailsDialog(Component component)
  {
    DetailsDialog detailsDialog = null;

    // Find the parent Window
    Window window = SwingUtilities.windowForComponent(component);

    if(window instanceof Frame)
      detailsDialog = new DetailsDialog((Frame)window);
    else if(window instanceof Dialog)
      detailsDialog = new DetailsDialog((Dialog)window);
    else
      detailsDialog = new DetailsDialog((Frame)null);
    
    return detailsDialog;
  }
  
  /**
   * A queued log file path paired with the count passed to skip when that file is opened.
   */
  class LogFile
  {
    private String name;
    private long offset;
    
    public LogFile(String name, long offset)
    {
      this.name = name;
      this.offset = offset;
    }
    
    public String getName()
    {
      return name;
    }
    
    public long getOffset()
    {
      return offset;
    }
  }
  
  /**
   * Follows log files into a DetailsDialog, keeping a rolling buffer of up to 5000 lines, and
   * moves on to queued files once the current one reaches its end.
   */
  class RunShowLog implements Runnable
  {
    private DetailsDialog detailsDialog;
    
    /**
     * Text shown in the dialog; it is kept between runs, so reopening the window shows earlier
     * lines again.
     */
    private String lnString = "";
    private int noLn = 0;
    /**
     * Amount skipped when the current file is opened; run() sets it to the file length on exit so
     * the next opening resumes at the end.
     */
    private long offset = 0;
    
    private String logFile = null;
    /**
     * When set, the next pass of the loop writes a header naming the file instead of reading a
     * line.
     */
    private boolean showLogFileName = false;
    
    // Filled by the thread that sets the log file while the tail thread takes from it.
    private ConcurrentLinkedDeque<LogFile> logFiles = new ConcurrentLinkedDeque<LogFile>();
    
    /**
     * If nothing is being followed yet, this switches immediately and starts at the current end
     * of the file. Otherwise the file is queued together with its current length, to be tailed
     * later from that point.
     */
    public void setLogFile(String logFile)
    {
      if (this.logFile == null)
      {
        this.logFile = logFile;
        offset = new File(logFile).length();  //show from the latest
        showLogFileName = true;
      }
      else
      {
        LogFile logF = new LogFile(logFile, new File(logFile).length());
        logFiles.addLast(logF);
      }
    }
    
    public String getLogFile()
    {
      return logFile;
    }
    
    public void setDetailsDialog(DetailsDialog detailsDialog)
    {
      this.detailsDialog = detailsDialog;
    }
    
    /**
     * Hands the text to the dialog on the event thread, posting it there when called from the tail
     * thread.
     */
    private void setDialogDetailsText(final String lnString)
    {
      if (SwingUtilities.isEventDispatchThread())
      {
        detailsDialog.setDetails(lnString);
      }
      else
      {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run() {
                detailsDialog.setDetails(lnString);
            }    
        });
      }
    }
    
    /**
     * Waits one second at a time until the file exists, opens it past offset, and then reads line
     * by line while the dialog is visible. Lines gathered before the first end of file are shown
     * in one update, and after that each new line updates the dialog. IO and interrupt errors are
     * only traced, and the thread then ends.
     */
    public void run() 
    {
      if (detailsDialog.isVisible())
      {
        try
        {
          String logString = "";
          boolean display = false;
          
          while (!(new File(logFile)).exists())
          {
            Object waitMonitor = new Object();
            synchronized (waitMonitor)
            {
              waitMonitor.wait(1000);
            }
          }
          
          BufferedReader logReader = new BufferedReader(new InputStreamReader(new FileInputStream(logFile)));
          logReader.skip(offset);
  
          while (detailsDialog.isVisible() && !Thread.currentThread().isInterrupted())
          {
            if (showLogFileName)
            {
              logString = "\n######## Log File: " + logFile + "\n";
              showLogFileName = false;
            }
            else
            {
              logString = logReader.readLine();
            }
            
            if (logString != null)
            {
              //dont add more than 5000 lines to wait for the dialog to show
              if (noLn < 5000)
                noLn++;
              else
                lnString = lnString.substring(lnString.indexOf("\n") + 1);
              
              lnString = lnString + "\n" + logString;
              
              if (display)
                //show every line already out
                setDialogDetailsText(lnString);
            }
            else
            {
              // Reaching the end of file for the first time shows everything gathered so far, and
              // from then on each line is shown as it is read.
              if (display == false)
              {
                //show all lines already out, which may be more than 5000 lines
                setDialogDetailsText(lnString);
                display = true;
              }
              // A queued file is taken only after the current one is read to its end; its reader
              // opens at the length recorded when it was queued.
              if (!logFiles.isEmpty())
              {
                LogFile logF = logFiles.removeFirst();
                logFile = logF.getName();
                offset = logF.getOffset();
                showLogFileName = true;
                
                while (!(new File(logFile)).exists())
                {
                  Object waitMonitor = new Object();
                  synchronized (waitMonitor)
                  {
                    waitMonitor.wait(1000);
                  }
                }
                
                logReader = new BufferedReader(new InputStreamReader(new FileInputStream(logFile)));
                logReader.skip(offset);
              }
              else
              {
                // No queued file: waits one second, then tries readLine again so lines appended
                // meanwhile are picked up.
                Object waitMonitor = new Object();
                synchronized (waitMonitor)
                {
                  waitMonitor.wait(1000);
                }
              }
            }
          }
          
          //save position in the current log file
          offset = new File(logFile).length();
          
          //close the current log file
          logReader.close();
        }
        catch (IOException e)
        {
          Trace.out("cannot read log file " + logFile);
          Trace.out(e.getMessage());
          Trace.out(e);
        }
        catch (InterruptedException e)
        {
          Trace.out("interrupted when read log file " + logFile);
          Trace.out(e.getMessage());
          Trace.out(e);
        }
      }
    }
  }
  
  /**
   * Non-modal log window that stays on top, with a read-only text pane in a scroll pane and a
   * Close button that hides it.
   */
  class DetailsDialog extends MnemonicDialog
  {
    private JTextPane txaMessage;
    private JScrollPane scrollPane;
    private Caret caret;
    private Document document;
    
    private DetailsDialog(Frame parent)
    {
      super(parent);
      init((Window)parent);
    }
    
    private DetailsDialog(Dialog parent)
    {
      super(parent);
      init((Window)parent);
    }
    
    private void init(Window parent)
    {
      txaMessage = new JTextPane();
      document = txaMessage.getDocument();
      caret = txaMessage.getCaret();
      txaMessage.setEditable(false);
      txaMessage.setOpaque(false);
      setSize(new Dimension(400, 300));
      Point location = parent.getLocation();
      Dimension parentSize = parent.getSize();
      Dimension size = getSize();
      // Centers on the parent; for example, a parent at (100, 50) sized 800x600 with this 400x300
      // dialog gives x = 100 + 400 - 200 = 300 and y = 50 + 300 - 150 = 200.
      location.x += parentSize.width/2 - size.width/2;
      location.y += parentSize.height/2 - size.height/2;
      setLocation(location);
      setAlwaysOnTop(true);
      setLayout(new BorderLayout());
      scrollPane = new JScrollPane(txaMessage);
      add(scrollPane);
      JButton btnClose = new JButton();
      btnClose.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          doClose();
        }  
      });
      addWindowListener(new WindowAdapter()
      {
      public void windowClosing(WindowEvent we) {}});
      btnClose.setText(m_wizardbundle.getString("LOG_WINDOW_CLOSE"));
      JPanel space = new JPanel();
      space.setLayout(new BorderLayout());
      space.add(btnClose, BorderLayout.EAST);
      add(space, BorderLayout.PAGE_END);
    }
    
    /**
     * Replaces all the text, then puts the caret one character before the end so the view scrolls
     * to the latest lines.
     */
    public void setDetails(String message)
    {
      txaMessage.setText(message);
      txaMessage.setCaretPosition(0);
      caret.setDot(document.getLength() - 1);
    }
    
    private void doClose()
    {
      setVisible(false);
    }
  }

  /**
   * Finds the pressed label's item by matching its name against descriptions in list order, so the
   * first of any duplicate descriptions wins. If the item has children, it flips that item's
   * collapse flag and rebuilds the table.
   */
  class PopupListener extends MouseAdapter {
    public void mousePressed(MouseEvent e) {
      JLabel l = (JLabel)e.getSource();
      String v = l.getName();
      Iterator it = progressControlLst.iterator();
      int index = 0;
      ProgressControl pc;
      //get the index of selected line
          while (it.hasNext()) {
            pc = ( (ProgressControl) it.next());
            if (v.equals(pc.getDescription())) {
              break;
            }
            index++;
          }
      pc = (ProgressControl) progressControlLst.get(index);
          if (pc.getChildItems() > 0) {
        pc.setHideFlag( !pc.getHideFlag());
        updateProgressPane();
      }
    }
    
    
    public void mouseReleased(MouseEvent e) {
    }

  }

  /**
   * Neither LOAD nor INIT triggers any action here.
   */
  public void onEvent(FlowContext flowContext, EventType eventType)
  {
       if (eventType == EventType.LOAD)
       {

       }
       else if (eventType == EventType.INIT)
       {

       }

  }

  /**
   * Only traces the call; this page takes no input.
   */
  public void processInput(FlowContext flowContext)
  {
    Trace.out("enter processInput()");
  }

  public Component getView()
  {
    return this;
  }

  public void localize(FlowContext flowContext)
  {
    Trace.out("enter localize()");
  }

  public void setFlowContext(FlowContext flowContext)
  {
    m_flowContext = flowContext;
  }

  /**
   * Adds unit to the bar value; DefaultBoundedRangeModel clamps it, so with total 10 and value 9,
   * progress(3) gives 10.
   */
  public void progress(int unit)
  {
    if (m_model != null)
      m_model.setValue(m_model.getValue() + unit);
  }

  /**
   * The name is also inserted into the cancel prompt shown by run().
   */
  public void setOperationName(String name)
  {
    m_operName = name;
    m_progressDesc.setText(name + m_wizardbundle.getString("PROGRESS_SUFFIX"));
    m_LogfileMsg1.setText(m_wizardbundle.getString("LOGS_LOCATION"));
    m_LogfileMsg2.setText(m_context.getLoggingFolder());
  }

  public void setOperationMessage(String msg)
  {
    m_operationMsg.setText(msg);
  }


  /**
   * Keeps the caller's Vector itself; only items whose getStep() is non-null are marked as steps.
   */
  public void setProgressItems(Vector progressItems)
  {
    progressControlLst = progressItems;
    initializeProgressControlLst(false);
  }

  /**
   * Sets each item's level by counting ancestors (a grandchild gets 2), hides every item with
   * level above 0, marks every item collapsed, and adds one to each parent's child count. Counts
   * accumulate, so the list should be initialized once. Visible items get consecutive row indexes.
   */
  private void initializeProgressControlLst(boolean isStep)
  {    
    Iterator it = progressControlLst.iterator();
    ProgressControl pc;

    int screenIndex = 0;
    while (it.hasNext())
      {         
        int level = 0;
        ProgressControl pc_up;        
        
        pc = ( (ProgressControl) it.next()); //get this item's level
        for (pc_up = pc.getProgressc(); (pc_up != null); pc_up = pc_up.getProgressc())
          {
            level++;
          }
        pc.setLevel(level);        
        
        //default set the child(level>0) to hide        
        pc.setHide(level==0?false:true);
        //default set all the items in hide        
        pc.setHideFlag(true);

        // Items without a description show their ID.
        if (pc.getDescription() == null)
            pc.setDescription(pc.getID());    // for top item description

        //set the parent's child items count        
        pc_up = pc.getProgressc();
        if (pc_up != null)
            pc_up.setChildItems(pc_up.getChildItems() + 1);

        if (isStep)
            pc.setStep(true);
        else if (pc.getStep() != null)
            pc.setStep(true);        
                
        if (!pc.getHide()){
            pc.setIndex(screenIndex);
            screenIndex++;
        }
      }
     
  }

  /**
   * Builds a flat list where each name serves as both ID and description, with no parent, and
   * every item a step.
   */
  public void setSteps(String[] stepNames)
  {
    progressControlLst = new Vector();
    for (int i = 0; i < stepNames.length; i++)
    {
      ProgressControl pc = new ProgressControl(stepNames[i], stepNames[i], null, null);
      progressControlLst.add(pc);
    }
    initializeProgressControlLst(true);
  }

  /**
   * Value and extent start at 0 and the range is 0 to total; this must come before startProgressor
   * so the bar gets the model.
   */
  public void setTotal(int total)
  {
    m_model = new DefaultBoundedRangeModel(0, 0, 0, total);
  }

  /**
   * @param progressItem String
   * @param status String
   */
  public synchronized void progressToNextStep(String progressItem, String status)
  {
    SwingUtilities.invokeLater(new RunNextProgressItem(progressItem, status));    
  }

  /**
   * Carries one item ID and status to the event thread, where run() updates that item and its
   * ancestors.
   */
  class RunNextProgressItem implements Runnable {
    String progressItem;
    String status;
    
    public RunNextProgressItem(String progressItem, String status)
    {
      this.progressItem = progressItem;
      this.status = status;
    }
    
    public void run()
    {          
      boolean changed=false;
      
      //get the ProgressControl object based on progressItem
      ProgressControl pc = null;
      Iterator it = progressControlLst.iterator();
      while (it.hasNext())
      {
        ProgressControl ppc = ((ProgressControl)it.next());
        Trace.out("Progress Item passed" + progressItem);
        // First item whose ID matches wins; the search stops there.
        if (progressItem.equals(ppc.getID()))
        {
          pc = ppc;
          Trace.out("progress to next step " + ppc.getID());
          break;
        }
      }
      
      if (pc == null)
      {
        return;
      }
      
      // Once RunNextStep has marked progress done, later item updates are ignored.
      if (m_bProgressDone == false) {
        
        //move screen by make sure progress image is on visible area
        moveScreen(pc);
        
        if ("STARTED".equals(status)){
          // A repeated STARTED for an item already in progress does nothing, so its start time is
          // not reset.
          if (!m_wizardbundle.getString("STATUS_INGROGRESS").equals(pc.getStatus())) {        
            pc.setImage(new ImageIcon(getClass().getResource("/oracle/sysman/assistants/util/images/processWind_ena.gif")));

          //set start time for this step
	  long currentStartTimestamp = (Calendar.getInstance().getTime().getTime());
          if(baseStartTimestamp < currentStartTimestamp) //store the latest startTime
               baseStartTimestamp = currentStartTimestamp;
	  
              pc.setStartTime(currentStartTimestamp);

              //set status
              pc.setStatus(m_wizardbundle.getString("STATUS_INGROGRESS"));

            if (pc.getIndex()>=0)
              changed=true;
          }
        }
        else if ("FINISHED".equals(status)) {        //Done,checkmark,end time,up level
          if (!m_wizardbundle.getString("STATUS_SUCCEEDED").equals(pc.getStatus())) {        
          pc.setImage(new ImageIcon(getClass().getResource("/oracle/sysman/assistants/util/images/checkmark.gif")));
          
	  //set end time for this step
          if (pc.getStartTime() == 0)
              pc.setStartTime(baseStartTimestamp);
	  
	  long longTime = (Calendar.getInstance().getTime().getTime()-pc.getStartTime());
	  
	  Trace.out("longTime " + longTime);
              pc.setTime(longTime);
            
            //set status
            pc.setStatus(m_wizardbundle.getString("STATUS_SUCCEEDED"));
          // Only changes to visible rows count toward the rebuild at the end.
          if (pc.getIndex()>=0)
              changed=true;
          }
        }
        else if ("OPTION OFF".equals(status)) {        
          if (!m_wizardbundle.getString("STATUS_SKIPPED").equals(pc.getStatus())) {        
            pc.setImage(new ImageIcon(getClass().getResource("/oracle/sysman/assistants/util/images/checkskip.gif")));
       
	    //set end time for this step
            if (pc.getStartTime() == 0)
                pc.setStartTime(baseStartTimestamp);
				
	    long longTime = (Calendar.getInstance().getTime().getTime()-pc.getStartTime());
	    Trace.out("longTime " + longTime);
              pc.setTime(longTime);
            
            //set status
            pc.setStatus(m_wizardbundle.getString("STATUS_SKIPPED"));
            if (pc.getIndex()>=0)
                changed=true;

          }
        }
        //up level: check if all item of the same level is finished, if so, set the parent to Done, and do up level recursive
        for (ProgressControl ppc = pc.getProgressc();ppc != null;ppc = ppc.getProgressc())
          {
	    if (ppc.isStep())
	      continue;
            
          if ("STARTED".equals(status)){
            if (!m_wizardbundle.getString("STATUS_INGROGRESS").equals(ppc.getStatus())) {
              ppc.setImage(new ImageIcon(getClass().getResource("/oracle/sysman/assistants/util/images/processWind_ena.gif")));
              ppc.setStatus(m_wizardbundle.getString("STATUS_INGROGRESS"));
              if (ppc.getIndex()>=0)
                changed=true;
            }  
          } else if ("FINISHED".equals(status) || "OPTION OFF".equals(status)) {
            //check if all items on the same level is completed
              boolean finish = true;
              Iterator i = progressControlLst.iterator();
              while (i.hasNext())
            {
              ProgressControl tpc = ( (ProgressControl) i.next());
              if (tpc.getProgressc() == ppc && "".equals(tpc.getStatus()))
                {
                  finish = false;
                  break;
                }
            }

              if (finish && !m_wizardbundle.getString("STATUS_SUCCEEDED").equals(ppc.getStatus())) {
              ppc.setImage(new ImageIcon(getClass().getResource("/oracle/sysman/assistants/util/images/checkmark.gif")));
                ppc.setStatus(m_wizardbundle.getString("STATUS_SUCCEEDED"));
              if (!ppc.isStep()) {
                Iterator p = progressControlLst.iterator();
                long time=0;
                while (p.hasNext())
                {
                  ProgressControl tpc = ( (ProgressControl) p.next());
                  if (tpc.getProgressc() == ppc) {
                      time += tpc.getTime();
                  }
                }

                ppc.setTime(time);
              }
              if (ppc.getIndex() >= 0)
                  changed=true;
            }
          }
	    
          }
      }
      
      // The table is rebuilt only when some visible row changed.
      if(changed)
        updateProgressPane();
    }
  }
  
  /**
   * Scrolls so the item, or its nearest ancestor that is not hidden, is in view. Rows per screen
   * are the viewport height over the row height, minus 2: 200 / 16 - 2 = 10. With 40 items, index
   * 25 and the window at 0, the top becomes 25 - 10 + 1 = 16, so y = 256. Near the start the view
   * goes to the top, and near the end to the last page.
   */
  private void moveScreen(ProgressControl pc)
  {
    int lineHeight = progressTable.getRowHeight();
    int lineOnScreen = progressScrollpane.getHeight()/lineHeight - 2; 
    
    ProgressControl ppc = pc;

    while (ppc!= null){
       int index = ppc.getIndex();
        boolean hide = ppc.getHide();
        if (hide)
        {
          ppc = ppc.getProgressc();
          continue;
        }

        if (index >= 0 && (index < indexOnScreen || index >= indexOnScreen + lineOnScreen))
        {
              if (index < lineOnScreen)
                indexOnScreen = 0;
              else if (index >= progressControlLst.size() - lineOnScreen)
              indexOnScreen = progressControlLst.size() - lineOnScreen;
              else
                  indexOnScreen = index - lineOnScreen + 1;
              progressScrollpane.getViewport().setViewPosition(new Point(0, indexOnScreen*lineHeight));

          }
        // Only the first item found that is not hidden is considered; the loop always stops here.
        break;
      }
  }
  
  /**
   * Sequential mode: each call ends the current step and starts the next item marked as a step,
   * all on the event thread.
   */
  public synchronized void progressToNextStep(boolean bSkipped)
  {
    SwingUtilities.invokeLater(new RunNextStep(bSkipped));
  }
  
  class RunNextStep implements Runnable
  {  
    boolean bSkipped;
    public RunNextStep(boolean bSkipped)
    {
      this.bSkipped = bSkipped; 
    }
    
    /**
     * The first call only starts the first step, since m_nCurrentStep is -1. Later calls mark the
     * current step skipped or succeeded and complete any finished ancestors that are not steps.
     * When no step is left, progress is marked done. The table is always rebuilt.
     */
    public void run()
    {
      boolean changed=false;
      
      if (m_nCurrentStep != -1) 
      {
        ProgressControl pc = (ProgressControl) progressControlLst.get(m_nCurrentStep);
        if (bSkipped)
        {
          pc.setImage(new ImageIcon(getClass().getResource("/oracle/sysman/assistants/util/images/checkskip.gif")));
          pc.setStatus(m_wizardbundle.getString("STATUS_SKIPPED"));
                //set end of time for this step
	  if (pc.getStartTime() == 0)
              pc.setStartTime(baseStartTimestamp);
	  Trace.out("Start time for this ProgressItem saved: " + pc.getStartTime());
	  long longTime = (Calendar.getInstance().getTime().getTime()-pc.getStartTime());
	  Trace.out("longTime " + longTime);
              pc.setTime(longTime);
        }
        else 
        { 
          pc.setImage(new ImageIcon(getClass().getResource("/oracle/sysman/assistants/util/images/checkmark.gif"))); 
          pc.setStatus(m_wizardbundle.getString("STATUS_SUCCEEDED"));
                //set end of time for this step
	  if (pc.getStartTime() == 0)
              pc.setStartTime(baseStartTimestamp);
	  long longTime = (Calendar.getInstance().getTime().getTime()-pc.getStartTime());
	  Trace.out("longTime " + longTime);
              pc.setTime(longTime);
        }
                
        //up level: check if all item of the same level is finished, if so, set the parent to Done, and do up level recursive
        for (ProgressControl ppc = pc.getProgressc();ppc != null;ppc = ppc.getProgressc())
          {
	    if (!ppc.isStep()) 
	    {
              //check if all items on the same level is completed
              boolean finish = true;
              Iterator i = progressControlLst.iterator();
              while (i.hasNext())
          {
            ProgressControl tpc = ( (ProgressControl) i.next());
            if (tpc.getProgressc() == ppc && "".equals(tpc.getStatus()))
              {
                finish = false;
                break;
              }
          }
              // The ancestor's time becomes the sum of its direct children's times, computed the
              // same way as in RunNextProgressItem.
              if (finish == true){
                ppc.setImage(new ImageIcon(getClass().getResource("/oracle/sysman/assistants/util/images/checkmark.gif")));
	        if (!ppc.isStep()) 
                {
                  Iterator p = progressControlLst.iterator();
                  long time = 0;
                  while (p.hasNext())
                    {
                      ProgressControl tpc = ( (ProgressControl) p.next());
                      if (tpc.getProgressc() == ppc) {
                          time += tpc.getTime();
                      }
                    }

                    ppc.setTime(time);
                }
                ppc.setStatus(m_wizardbundle.getString("STATUS_SUCCEEDED"));
              }
          }
          }
      }
      
      // Moves to the next index and then skips items that are not steps, such as group headers
      // from setProgressItems.
      m_nCurrentStep++;
      if (m_nCurrentStep != progressControlLst.size()) 
      {
        ProgressControl pc = (ProgressControl) progressControlLst.get(m_nCurrentStep);
        while (!pc.isStep()) //find the first step
        {
           m_nCurrentStep++;
           if (m_nCurrentStep == progressControlLst.size())
           {
              m_nCurrentStep = -1;
              m_bProgressDone = true;
             break;
           }
           pc = (ProgressControl) progressControlLst.get(m_nCurrentStep);
       }

       if (!m_bProgressDone) {
         
         //move screen by make sure progress image is on visible area
         moveScreen(pc);
         
         pc.setImage(new ImageIcon(getClass().getResource("/oracle/sysman/assistants/util/images/processWind_ena.gif")));
         pc.setStatus(m_wizardbundle.getString("STATUS_INGROGRESS"));
         //set start time for this step
	 long currentStartTimestamp = (Calendar.getInstance().getTime().getTime());
         if (baseStartTimestamp < currentStartTimestamp) {//store the latest startTime
           baseStartTimestamp = currentStartTimestamp;
         }
	 
	 pc.setStartTime(currentStartTimestamp);

         // Every ancestor of the new step is marked in progress, whether or not it is a step.
         for (ProgressControl ppc = pc.getProgressc();ppc != null;ppc = ppc.getProgressc())
         {
           ppc.setImage(new ImageIcon(getClass().getResource("/oracle/sysman/assistants/util/images/processWind_ena.gif")));
           ppc.setStatus(m_wizardbundle.getString("STATUS_INGROGRESS"));
         }
       }
      }
      else
      {
        m_nCurrentStep = -1;
        m_bProgressDone = true;
      }
      
      updateProgressPane();      
    }
  }

  /**
   * Resets step state and builds the page; the item list and, for the bar, the total must already
   * be set.
   */
  public void startProgressor()
  {
    m_bProgressDone = false;
    m_nCurrentStep = -1;
    onCreate();
    validate();
    repaint();
  }

  /**
   * Does nothing unless progress is done. With a completion message, the button becomes an enabled
   * OK and the message replaces the progress description; otherwise the button is hidden.
   */
  public void endProgressor()
  {
    if (m_bProgressDone)
    {
      if (m_completionMsg!= null)
      {
        m_cancelOKButton.setText(getTxtOKButton());
        m_cancelOKButton.setEnabled(true);
        m_progressDesc.setText(m_completionMsg);
      }
      else
        m_cancelOKButton.setVisible(false);
    }
  }

  public void setProgressDone(boolean progressDone)
  {
    m_bProgressDone = progressDone;
  }

  /**
   * Runs on the thread started by actionPerformed. It disables the button and shows a wait cursor,
   * and it suspends execution while asking, with No as the default. Yes cancels execution and
   * leaves the button disabled; No resumes execution and enables the button again.
   */
  public void run()
  {
    m_cancelOKButton.setEnabled(false);
    setCursor(new Cursor(Cursor.WAIT_CURSOR));
    m_context.suspendExecution();
    Object[] values = new String[1];
    values[0] = m_operName;
    if (m_context.getMessageHandler().showMessage(MessageFormat.format(m_wizardbundle.getString("CANCEL_OPERATION_PROGRESS"), values),
                                                  MessageHandler.WARNING, MessageHandler.YES_NO, MessageHandler.NO_PRESSED) == MessageHandler.YES_PRESSED)
    {
      m_context.cancelExecution();
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    else
    {
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      m_cancelOKButton.setEnabled(true);
      m_context.resumeExecution();
    }
  }

    public void disableStop()
    {
      m_cancelOKButton.setEnabled(false);
    }
    
}
