package oracle.sysman.assistants.util.step;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.LAFUtils;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.PushButtonExt;
import oracle.sysman.assistants.util.UtilResource;

/**
 * ProgressDialog is an implementation of the StepProgressor interface.
 * This class encapsulates the display of the progress bar dialog box used
 * to display the progress of a step based operation.
 *
 */
public class
ProgressDialog
implements StepProgressor, ActionListener, Runnable
{
   private BoundedRangeModelImpl       m_model;
   private ProgressBar                 m_progressBar;
   private ConstrainedMultiLineLabel   m_progressDesc;
   private ConstrainedMultiLineLabel   m_operationMsg;
   private ConstrainedMultiLineLabel   m_LogfileMsg1;
   private ConstrainedMultiLineLabel   m_LogfileMsg2;
   private PushButtonExt               m_cancelOKButton;
   private StepContext                 m_context;
   private String                      m_operName;
   private SpreadTable                 m_stepsTable;
   private StepsDataSource             m_ds;
   private Window                      _delegate;
   private int                         m_height     = 425;
   private int                         m_width      = 610;
   private WandImage                   m_wand;
   private int                         m_wandHeight = 217;
   private int                         m_wandWidth  = 160;
   private String[]                    m_sSteps;
   private int                         m_nCurrentStep = -1;
   private boolean                     m_bProgressDone;
   private LWLabel                     m_currentStep;
   private LWLabel                     m_currentStatus;
   private LWLabel                     m_stepControls[];
   private Arrow                       m_stepPointers[];
   private boolean                     m_bShow;
   private ResourceBundle              m_rbundle;
   private String                      m_completionMsg;
   private EwtComponent                m_completionMsgPanel;

   /**
    * Constructor for the ProgressDialog class.
    * @param context used to query for contextual information.
    * @param topLevelFrame the top level active frame that owns this dialog box.
    * @param progressImage the image to be displayed on the left side
    *        of the progress dialog box.
    * @param completionMsg message shown when the progress is done, or null.
    * @param showBtn If true shows a cancel button on the dialog box,
    *        otherwise, does not display the cancel button.
    *
    */
   public
   ProgressDialog(StepContext context, Frame topLevelFrame, Image progressImage,  String completionMsg, boolean showBtn)
   {
      // With an owner frame the window is a modal dialog. Without one it is a standalone frame
      // that cannot be resized and, when the look and feel is off, takes a push button's
      // background colour.
      if (topLevelFrame != null)
      {
         this._delegate = new BufferedDialog(topLevelFrame, true);
	 LAFUtils.setComponentTreeColorScheme((BufferedDialog)this._delegate);
      }
      else
      {
         this._delegate = new BufferedFrame();
	 LAFUtils.setComponentTreeColorScheme((BufferedFrame)this._delegate);
         ((BufferedFrame) _delegate).setResizable(false);
         if (LAFUtils.isLookAndFeelEnabled() == false && _delegate instanceof BufferedFrame)
         {
            ((BufferedFrame)_delegate).setBackground((new PushButton()).getBackground());
         }
      }
      this.m_context       = context;
      // The wand image is given the dialog height, m_height, and the wand panel is later laid out
      // at the fixed size m_wandWidth by m_wandHeight.
      this.m_wand          = new WandImage(m_height, progressImage);
      this.m_progressDesc  = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), "");
      this.m_operationMsg  = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), "");
      this.m_LogfileMsg1   = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), "");
      this.m_LogfileMsg2   = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), "");
      this.m_bShow         = showBtn;
      this.m_rbundle       = UtilResource.getUtilResource().getStringResource();
      this.m_completionMsg = completionMsg;
   }

   /**
    * Constructor for the ProgressDialog class without a completion message.
    */
   public
   ProgressDialog(StepContext context, Frame topLevelFrame, Image progressImage, boolean showBtn)
   {
       this(context, topLevelFrame, progressImage, null, showBtn);
   }

   public
   ProgressDialog(StepContext context, Frame topLevelFrame, Image progressImage)
   {
	   this(context, topLevelFrame, progressImage, true);
   }

   /**
    * Method to change the image on the left side of the progress dialog at
    * a later point.
    * @param img The new image
    *
    */
   public void
   setImage(Image img)
   {
      m_wand.setImage(img);
   }

   /**
    * ContentPanel of the dialog is layed out here.
    * The grid bag layout is used, with the components being added and positioned
    * in terms of this layout.
    */
   private void
   onCreate()
   {
      // With no steps set, nothing is laid out and the fields built below stay null. A later
      // progressToNextStep, endProgressor or run would then fail.
      if (m_sSteps == null)
         // Null check
         return;
      EwtComponent contentPanel     = new EwtComponent();
      GridBagLayout gbl             = new GridBagLayout();
      GridBagConstraints gbc        = new GridBagConstraints();
      contentPanel.setLayout(gbl);
      // The label and arrow arrays are sized to the step list and must exist before
      // createStepsTable, which hands them to the data source.
      this.m_stepControls           = new LWLabel[this.m_sSteps.length];
      this.m_stepPointers           = new Arrow[this.m_sSteps.length];

      Layout.AddComponent(this.m_operationMsg,
                           contentPanel, gbl, gbc,
                           GridBagConstraints.HORIZONTAL,
                           GridBagConstraints.NORTH,
                           -1, -1,
                           GridBagConstraints.NONE,
                           1,
                           1.0, 0.0,
                           new Insets( 10, 0, 0, 10 ) );
      LWLabel m_infoLabel = new LWLabel("");
      Layout.AddComponent(m_infoLabel,
            contentPanel, gbl, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTHWEST,
            -1, -1,
            GridBagConstraints.NONE,
            1,
            0.0, 0.0,
            new Insets( 10, 0, 0, 0 ) );

      for (int i = 0; i < this.m_sSteps.length ; i++)
      {
         this.m_stepControls[i] = new LWLabel(this.m_sSteps[i]);
      }

      this.m_stepsTable = createStepsTable();

      TableScrollBox stepsTableScrollBox = new TableScrollBox(this.m_stepsTable, 2, (short) 0);
      LAFUtils.setComponentTreeColorScheme(stepsTableScrollBox);
      Layout.AddComponent( stepsTableScrollBox,
                                contentPanel, gbl, gbc,
                                GridBagConstraints.BOTH,
                                GridBagConstraints.NORTHWEST,
                                -1, -1,
                                GridBagConstraints.REMAINDER,
                                1,
                                1.0, 1.0,
                                new Insets( 10, 10, 10, 10 ) );

      EwtComponent progressPanel            = new EwtComponent();
      GridBagLayout gblProg            = new GridBagLayout();
      GridBagConstraints gbcProg       = new GridBagConstraints();
      progressPanel.setLayout( gblProg );

      Layout.AddComponent(this.m_progressDesc,
                           progressPanel, gblProg, gbcProg,
                           GridBagConstraints.HORIZONTAL,
                           GridBagConstraints.NORTHWEST,
                           -1, -1,
                           GridBagConstraints.NONE,
                           1,
                           0.0, 0.0,
                           new Insets( 0, 0, 0, 0 ) );
      // m_model is null here if setTotal was never called. progress() tolerates this by skipping
      // the update.
      this.m_progressBar = new ProgressBar(this.m_model);
      Layout.AddComponent(this.m_progressBar,
                           progressPanel, gblProg, gbcProg,
                           GridBagConstraints.BOTH,
                           GridBagConstraints.NORTHWEST,
                           -1, -1,
                           GridBagConstraints.REMAINDER,
                           1,
                           1.0, 0.0,
                           new Insets( 10, 0, 0, 0 ) );

      Layout.AddComponent(this.m_LogfileMsg1,
                           progressPanel, gblProg, gbcProg,
                           GridBagConstraints.HORIZONTAL,
                           GridBagConstraints.NORTHWEST,
                           -1, -1,
                           GridBagConstraints.NONE,
                           1,
                           0.0, 0.0,
                           new Insets( 10, 0, 0, 0 ) );

      Layout.AddComponent(this.m_LogfileMsg2,
                           progressPanel, gblProg, gbcProg,
                           GridBagConstraints.HORIZONTAL,
                           GridBagConstraints.NORTHWEST,
                           -1, -1,
                           GridBagConstraints.NONE,
                           1,
                           0.0, 0.0,
                           new Insets( 0, 0, 0, 0 ) );

      Layout.AddComponent( progressPanel,
                                contentPanel, gbl, gbc,
                                GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.NORTHWEST,
                                -1, -1,
                                GridBagConstraints.REMAINDER,
                                1,
                                1.0, 0.0,
                                new Insets( 0, 10, 0, 10 ) );


      if (m_completionMsg != null)
      {
         m_completionMsgPanel            = new EwtComponent();
         GridBagLayout gblCompMsg             = new GridBagLayout();
         GridBagConstraints gbcCompMsg        = new GridBagConstraints();
         m_completionMsgPanel.setLayout( gblCompMsg );

	 ConstrainedMultiLineLabel compMsg = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), m_completionMsg);

         Layout.AddComponent(compMsg,
                              m_completionMsgPanel, gblCompMsg, gbcCompMsg,
                              GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.SOUTH,
                              -1, -1,
                              GridBagConstraints.NONE,
                              1,
                              1.0, 0.0,
                              new Insets( 0, 0, 0, 10 ) );
         // Hidden until endProgressor shows it after the last step.
         m_completionMsgPanel.setVisible(false);
         Layout.AddComponent( m_completionMsgPanel,
                                   contentPanel, gbl, gbc,
                                   GridBagConstraints.HORIZONTAL,
                                   GridBagConstraints.NORTHWEST,
                                   -1, -1,
                                   GridBagConstraints.REMAINDER,
                                   1,
                                   1.0, 0.0,
                                   new Insets( 0, 0, 0, 0 ) );
      }
      this.m_cancelOKButton = new PushButtonExt(m_rbundle.getString("STOP_BUTTON"));
      this.m_cancelOKButton.setDefault(true);
      this.m_cancelOKButton.addActionListener(this);
      ButtonBar cancelOKBar = new ButtonBar();
      cancelOKBar.add(this.m_cancelOKButton);
       Layout.AddComponent( cancelOKBar,
                                contentPanel, gbl, gbc,
                                GridBagConstraints.NONE,
                                GridBagConstraints.CENTER,
                                -1, -1,
                                GridBagConstraints.NONE,
                                1,
                                1.0, 0.0,
                                new Insets( 10, 10, 10, 0 ) );

      // Add a dummy label to ensure the SpreadTable doesn't get too small when the
      // information displayed in the table is small.
      if (this.m_sSteps.length < 5)
      {
         m_infoLabel = new LWLabel("");
         Layout.AddComponent(m_infoLabel,
               contentPanel, gbl, gbc,
               GridBagConstraints.BOTH,
               GridBagConstraints.NORTHWEST,
               -1, -1,
               GridBagConstraints.REMAINDER,
               1,
               0.0, 1.0,
               new Insets( 10, 0, 0, 0 ) );
      }

      // The wand panel
      EwtComponent wandPanel = new EwtComponent();
      // The main layout object is reused for the wand panel, with the constraints continuing from
      // where the content panel left them.
      wandPanel.setLayout(gbl);
      this.m_wand.setSize(m_wandWidth, m_wandHeight);
      Layout.AddComponent( this.m_wand,
                                wandPanel, gbl, gbc,
                                GridBagConstraints.NONE,
                                GridBagConstraints.NORTHWEST,
                                -1, -1,
                                1,
                                1,
                                0.0, 1.0,
                                new Insets( 40, 10, 10, 10 ) );

      this._delegate.setLayout(new BorderLayout());
      this._delegate.add(wandPanel, BorderLayout.WEST);
      this._delegate.add(contentPanel, BorderLayout.CENTER);
      this.m_cancelOKButton.setVisible(this.m_bShow);
   }

   /**
    * Method to create the progress table.
    * @return  The table created.
    */
   private SpreadTable
   createStepsTable()
   {
      NullOneDDataSource rDs = new NullOneDDataSource(0);
      this.m_ds = new StepsDataSource(rDs, this.m_stepControls, this.m_stepPointers);
      SpreadTable table = new SpreadTable(this.m_ds, this.m_ds, rDs);
      table.setRowHeaderVisible(false);
      table.setColumnHeaderVisible(false);
      table.setScrollByRow(true);
      Layout.setGenericSpreadTableProperties(table);
      // The first column, 15 pixels wide, holds the arrow images and the second holds the step
      // names. Together they fill most of the 610 pixel dialog width.
      short COL_WIDTH1     = 15;
      short COL_WIDTH2     = 575;
      table.setColumnWidth(0, COL_WIDTH1);
      table.setColumnWidth(1, COL_WIDTH2);
      Grid grid = table.getGrid();
      grid.setGridSelection(NullGridSelection.getGridSelection());
      grid.setHorizontalSeparatorsVisible(false);
      grid.setVerticalSeparatorsVisible(false);
      grid.setPreferredColumnsOnScreen(2);
      // The first column is drawn as an image, which is why Arrow objects are stored there as the
      // cell data.
      table.getGrid().setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(0)));
      grid.setDrawFocusCellHighlite(false);

      // Make the spread table use the same background as the window.
      ComplexAppearanceManager am = new ComplexAppearanceManager();
      grid.setAppearanceManager(am);
      Appearance appearance = am.getAppearance();
      // The table takes the window background at build time, so the window's colours must be set
      // before onCreate runs.
      appearance.setBackground(_delegate.getBackground());
      am.setAppearance(appearance);
      grid.setBackground(_delegate.getBackground());
      return(table);
   }

   /** Dummy stub currently.
    * @param progressItem Progress item to progress to.
    * @param status Dummy
    */
   public void
   progressToNextStep(String progressItem, String status)
   {
   }

   /** Sets the next step in the table that we need to work on.
    * In addition to the change we want in the table, the table will be
    * refreshed and the screen redrawn as well.
    */
   public void
   progressToNextStep(boolean bSkipped)
   {
      Font f;
      Font f1;

      // Blocks the caller until the window is actually shown, polling every 10 ms, because
      // startProgressor only schedules setVisible on another task, so the first call can arrive
      // before the window exists on screen. If the window is never shown, this loop never returns;
      // interrupts are swallowed and the wait simply continues.
      synchronized(this) {
        while (_delegate.isVisible() == false) {
          try {
            this.wait(10);
          }
          catch (InterruptedException ex1) {
          }
        }
      }


      // Bold and plain fonts are derived from the window font to mark the current row. If the
      // window has no font, the step is not advanced at all.
      Font dlgFont = _delegate.getFont();
      if (dlgFont == null) {
        System.out.println("ERROR: Dialog Font is null");
        return;
      }

      f = new Font(dlgFont.getName(), Font.PLAIN, dlgFont.getSize());
      f1 = new Font(dlgFont.getName(), Font.BOLD, dlgFont.getSize());

      ComplexAppearanceManager am = (ComplexAppearanceManager) m_stepsTable.getGrid().getAppearanceManager();
      int countOfRowsVisible = m_stepsTable.getOnScreenRowCount();
      // Before advancing, the step that was current gets its final arrow image, chosen by
      // bSkipped, and its row drops back to the plain font. On the first call the index is -1, so
      // nothing is finished yet.
      if (this.m_nCurrentStep != -1)
      {
         this.m_stepPointers[this.m_nCurrentStep].setImage(bSkipped);
         Arrow imageData = this.m_stepPointers[this.m_nCurrentStep];
         m_ds.setData(0, this.m_nCurrentStep, imageData);
         Appearance appearance = am.getRowAppearance(this.m_nCurrentStep);
         appearance.setFont(f);
         am.setRowAppearance(this.m_nCurrentStep, appearance);
      }

      this.m_nCurrentStep++;
      // Moving past the last step resets the index to -1 and marks progress as done, so
      // endProgressor can switch the button to OK. A further call after this starts over at step
      // 0.
      if (this.m_nCurrentStep == this.m_sSteps.length)
      {
         this.m_nCurrentStep = -1;
         m_bProgressDone = true;
      }
      else
      {
         // Scrolling begins only once the current step would fall past the visible rows. The first
         // row is chosen so that the current row sits one row above the bottom. For example, with
         // 8 visible rows and step 8, the first row becomes 8 - 8 + 2 = 2, so rows 2 to 9 are
         // shown.
         if (this.m_nCurrentStep >= countOfRowsVisible)
         {
            int firstRow = this.m_nCurrentStep - countOfRowsVisible + 2;
            if (firstRow < this.m_sSteps.length)
               m_stepsTable.setFirstRowOnScreen(firstRow);
         }

         // A fresh Arrow is created for each step as it becomes current. This array slot stays
         // null until the step is reached, so the finishing branch above only ever touches slots
         // that were filled here.
         this.m_stepPointers[this.m_nCurrentStep] = new Arrow();
         this.m_stepPointers[this.m_nCurrentStep].showImage();
         Arrow imageData = this.m_stepPointers[this.m_nCurrentStep];
         m_ds.setData(0, this.m_nCurrentStep, imageData);
         Appearance appearance = am.getRowAppearance(this.m_nCurrentStep);
         appearance.setFont(f1);
         am.setRowAppearance(this.m_nCurrentStep, appearance);
      }

      _delegate.validate();
      _delegate.repaint();
   }

   /**
    * Builds the contents of the dialog
    * and makes the dialog visible on the screen.
    *
    */
   public void startProgressor()
   {
      m_bProgressDone = false;
      m_nCurrentStep = -1;

      // The window is rebuilt from scratch on every start. setSteps, and setTotal if a progress
      // bar is wanted, must be called before this, because onCreate reads both and builds nothing
      // at all when no steps are set.
      this._delegate.removeAll();
      this.onCreate();
      this._delegate.setSize(m_width, m_height);
      WindowUtils.centerWindow(_delegate);


      // Showing the window is handed to a scheduled task rather than done inline. A modal dialog's
      // setVisible would otherwise block this caller until the dialog closed.
      TaskScheduler _scheduler = new TaskScheduler();
      _scheduler.schedule(new Task() {
	public void
	runTask(TaskEvent e) {
	    ProgressDialog.this._delegate.setVisible(true);
	}
        }, 0);


      // The escape binding is applied only to the dialog form, which is used when an owner frame
      // was given.
      if (_delegate instanceof BufferedDialog) {
         this.addEscapeListener((BufferedDialog)_delegate, m_cancelOKButton);
      }
   }

    /**
     * Hook for binding the escape key to the given button; does nothing here.
     */
    protected void
    addEscapeListener(BufferedDialog dialog, PushButton button)
    {
    }

   /**
    * Finishes the progress display: once progress is done, shows the
    * completion message with an OK button, or hides the button.
    *
    */
   public void endProgressor()
   {
      // The completion panel exists only when a completion message was passed in, because onCreate
      // builds it under that same condition. Without a message, the button is hidden instead of
      // being relabelled.
      if (m_bProgressDone)
      {
         if (m_completionMsg != null)
         {
            this.m_cancelOKButton.setLabel(m_rbundle.getString("OK_BUTTON"));
            this.m_cancelOKButton.setEnabled(true);
            this.m_completionMsgPanel.setVisible(true);
            this.m_completionMsgPanel.validate();
            this.m_completionMsgPanel.repaint();
            this.m_progressDesc.setVisible(false);
         }
         else
            this.m_cancelOKButton.setVisible(false);
      }
      _delegate.validate();
      _delegate.repaint();

   }

   /**
    * Marks the progress status as DONE or not.
    *
    * @param progressDone
    *            Flag to indicate if the progress is done or not.
    */
   public void setProgressDone(boolean progressDone)
   {
      m_bProgressDone = progressDone;
   }

   /**
    * This is the progressor. Call this method with a non-zero positive
    * increment. The progressor has an upper limit of the total that was
    * specified in the setTotal method.
    *
    * @param incr
    *            the amount by which the progressor should be incremented
    */
   public void progress(int incr)
   {
      // This does nothing if setTotal was never called. The value is not checked here against the
      // total.
      if (this.m_model != null)
         this.m_model.setValue(m_model.getValue() + incr);
      _delegate.validate();
      _delegate.repaint();
   }

   /**
    * Displays a customizable message with the progress dialog.
    *
    * @param msg
    *            message to be displayed
    */
   public void setOperationMessage(String msg)
   {
      this.m_operationMsg.setText(msg);
      _delegate.validate();
      _delegate.repaint();
   }

   /**
    * Sets the name of the current operation.
    *
    * This name identifies the current operation that is being
    * executed, currently it will display "Operation Name Progress"
    * @param name name of the operation
    */
   public void setOperationName(String name)
   {
      this.m_operName = name;
      // The text is the name followed by a bundle suffix. The log folder shown comes from the
      // context, which must therefore be non-null by now.
      this.m_progressDesc.setText(name + this.m_rbundle.getString("PROGRESS_SUFFIX"));
      this.m_LogfileMsg1.setText(this.m_rbundle.getString("LOGS_LOCATION"));
      this.m_LogfileMsg2.setText(this.m_context.getLoggingFolder());
      _delegate.validate();
      _delegate.repaint();
   }

   /**
    * Sets the name of the activity log file.
    * @param logFile name of the activity log file
    */
   public void setActivityLogFile(String logFile)
   {
   }

   /**
    * Sets the name of the alert log file.
    * @param logFile name of the alert log file
    */
   public void setAlertLogFile(String logFile)
   {
   }

   /**
    * Method to set the list of steps that we need to work on.
    * The caller needs to ensure that each string has no line breaks.
    * If there are line breaks they may not be displayed on the screen
    * properly.
    *
    * @param stepNames - array of step names in the order that they need
    *            to be completed
    */
   public void setSteps(String[] stepNames)
   {
      this.m_sSteps = stepNames;
   }

   /**
    * Not supported by this implementation; the items are ignored.
    *
    * @param progressItems ignored.
    */
   public void setProgressItems(Vector progressItems)
   {
   }

   /**
    * Sets the logical total work that will be done during
    * the course of the progress operation. This is the limit value for
    * progress indicator.
    *
    * @param total   the total amount of work to be done.
    */
   public void setTotal(int total)
   {
      // The model is replaced on every call. It must be set before startProgressor, because the
      // progress bar is bound to it only during onCreate.
      this.m_model = new BoundedRangeModelImpl(0, total, 0);
   }

   /**
    * Called when user wants to pause the current work to
    * go back in wizard or cancel the operation altogether.
    */
   public void run()
   {
      // The button is disabled and the wait cursor shown while the confirmation is pending, so a
      // second press cannot start another cancel thread.
      m_cancelOKButton.setEnabled(false);
      _delegate.setCursor(new Cursor(Cursor.WAIT_CURSOR));
      m_context.suspendExecution();
      String[] values = new String[1];
      values[0] = this.m_operName;
      // The dialog suspends the work, then shows the confirmation. A return value of 4 cancels the
      // execution. Any other answer restores the cursor and the button and resumes, so every path
      // leaves the work either cancelled or running again.
      if (m_context.getMessageHandler().showMessage(
            MessageFormat.format(m_rbundle.getString("CANCEL_OPERATION_PROGRESS"), values),
            this.getTitle(),
            MessageHandler.WARNING,
            MessageHandler.YES_NO,
            MessageHandler.NO_PRESSED) == MessageHandler.YES_PRESSED)
            m_context.cancelExecution();
         else
         {
            _delegate.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            m_cancelOKButton.setEnabled(true);
            m_context.resumeExecution();
         }
   }

   /** Listens for the Cancel/OK button press.
    */
   public void actionPerformed(ActionEvent event)
   {
      Object source = event.getSource();

      // One button serves as both Stop and OK, and its current label decides the action. Stop runs
      // the cancel dialog on a separate thread so the event thread is not blocked while the work
      // is suspended. OK only hides the window. Both labels come from the bundle, so renaming a
      // key changes this dispatch.
      if (source == this.m_cancelOKButton &&
          this.m_cancelOKButton.getLabel().equalsIgnoreCase(m_rbundle.getString("STOP_BUTTON")))
      {
         new Thread(this).start();
      }
      else if (source == this.m_cancelOKButton &&
               this.m_cancelOKButton.getLabel().equalsIgnoreCase(m_rbundle.getString("OK_BUTTON")))
      {
         _delegate.setVisible(false);
      }
   }

   /**
    * Test cases
    */
   public static void
   main(String[] args)
   {
      // This demo passes a null context. Calling setOperationName or pressing Stop would fail, so
      // it exercises only steps and progress.
      ProgressDialog progressDlg = new ProgressDialog(null, new Frame(), null, "Database Upgrade Completed Successfully", true);
      progressDlg.setTitle("DBMA_TITLE: PROGRESS_SUBTITLE");
      progressDlg.setTotal(100);
      String[] steps = new String[100];

      for (int i = 0; i < steps.length; i++)
      {
         steps[i] = "Upgrading Oracle Multimedia" + i;
      }
      progressDlg.setSteps(steps);
      progressDlg.startProgressor();
      boolean bLastStepSkipped = true;

      // The skipped flag alternates so that both arrow images appear. The extra call after the
      // loop finishes the last step and sets progress to done.
      for (int i = 0; i < steps.length; i++)
      {
         progressDlg.progressToNextStep(bLastStepSkipped);
         bLastStepSkipped = !bLastStepSkipped;
         progressDlg.progress(1);
      }
      progressDlg.progressToNextStep(bLastStepSkipped);
      progressDlg.endProgressor();
      // This polls once a second until the window is hidden, for example by OK, then disposes it.
      synchronized(progressDlg) {

        try {
          while (progressDlg.isVisible()) {
            progressDlg.wait(1000);
          }
        }
        catch (Exception ex) {
        }
      }
      progressDlg.dispose();
   }

   /**
    * Method to conditionally disable the STOP button
    */
   public void
   disableStop()
   {
      this.m_cancelOKButton.setEnabled(false);
   }


  public String getTitle() {
    if (this._delegate != null) {
      // Any window that is not a Frame is assumed to be the BufferedDialog created in the
      // constructor.
      if (this._delegate instanceof Frame) {
        return ((Frame) this._delegate).getTitle();
      }
      else {
        return ((BufferedDialog) this._delegate).getTitle();
      }
    }

    return "";
  }

  public void setTitle(String title) {
    if (this._delegate != null) {
      if (this._delegate instanceof Frame) {
        ((Frame) this._delegate).setTitle(title);
      }
      else {
        ((BufferedDialog) this._delegate).setTitle(title);
      }
    }
  }

  public void setVisible(boolean bVal) {
    if (this._delegate != null) {
      if (this._delegate instanceof BufferedFrame) {
        ((BufferedFrame) this._delegate).setVisible(bVal);
      }
      else {
        ((BufferedDialog) this._delegate).setVisible(bVal);
      }
    }
  }

  public boolean isVisible() {
    if (this._delegate != null) {
      if (this._delegate instanceof BufferedFrame) {
        return((BufferedFrame) this._delegate).isVisible();
      }
      else {
        return((BufferedDialog) this._delegate).isVisible();
      }
     }

    return false;
  }

  public void dispose() {

    if (this._delegate != null) {
      if (this._delegate instanceof BufferedFrame) {
        ((BufferedFrame)this._delegate).dispose();
      }
      else {
        ((BufferedDialog)this._delegate).dispose();
      }
    }
  }

  public Container getParent() {
    if (this._delegate != null) {
      if (this._delegate instanceof BufferedFrame) {
        return (BufferedFrame)this._delegate;
      }
      else {
        // For the frame form the window itself is returned. For the dialog form its owner frame is
        // returned instead.
        return ((BufferedDialog)this._delegate).getParent();
      }
    }

    return null;
  }


}
