/*
 * Shows the listeners found for a database configuration step in a table with checkboxes, so the
 * user can pick which to register and, when upgrading, which to migrate; the user can also enter a
 * name and port for a new listener. onCreate builds the Swing layout first, then initializePage
 * reads the StepContext, fetches listeners through GetListenerInfo, fills the table model and
 * hides some columns. processInput later copies the choices back into CommonDO and its
 * StepContext. lsnrList and the model rows share indexes, so row i always describes
 * lsnrList.get(i). The checkbox's item events keep the new-listener fields enabled only while it
 * is ticked.
 */
package oracle.sysman.assistants.util.wizard;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import oracle.cluster.install.InstallException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.net.ca.cx.GetListenerInfo;
import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.exception.InvalidDataException;
import oracle.net.ca.cx.exception.NetCAFatalException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Registers itself as ItemListener on its own new-listener checkbox, so itemStateChanged sees only
 * that checkbox's events.
 */
public class ListenerSelectionPage extends MnemonicPanel implements ItemListener {

    StepContext m_stepContext;

    /**
     * True when the StepContext is not an upgrade; it picks the listener source, the description
     * text, whether the migration column shows and whether migrations are recorded.
     */
    boolean     bDbca = false;

    JTable      listenerTable = null;

    /**
     * Its order must match the table rows, because processInput maps a selected row index straight
     * back to lsnrList.get(index).
     */
    List<Listener> lsnrList;

    ListenerTableModel lsnrTableModel;

    ResourceBundle m_wizardbundle = ResourceBundle

    .getBundle("oracle.sysman.assistants.util.wizard.WizardResourceBundle");

    /**
     * Nine headers whose order matches the cell indexes filled in getListenerTableData: 0 select,
     * 1 name, 2 port, 3 protocol, 4 home, 5 existing, 6 registered, 7 status, 8 migration.
     */
    String[] columnNames = { m_wizardbundle.getString("SELECT"),
            m_wizardbundle.getString("NAME"),
            m_wizardbundle.getString("PORT"),
            m_wizardbundle.getString("PROTOCOL"),
            m_wizardbundle.getString("ORACLE_HOME"),
            m_wizardbundle.getString("IS_EXISTING"),
            m_wizardbundle.getString("IS_REGISTERED"),
            m_wizardbundle.getString("STATUS"),
            m_wizardbundle.getString("NEED_MIGRATION") };

    MultilineLabel lsnrDesc = new MultilineLabel(
                                m_wizardbundle.getString("DBUA_LSNR_DESC"));
        JPanel paneNewListener;

    JPanel paneLsnrNameSubsection;
    JPanel paneLsnrPortSubsection;
    JPanel paneLsnrHomeSubsection;

    JCheckBox addNewListenerChkBox;

    JLabel lblNewListenerName;
    JLabel lblNewListenerPort;
    JLabel lblNewListenerTargetHomeTag;
    JLabel lblNewListenerTargetHomeValue;

    JTextField txtNewListenerName;
    JTextField txtNewListenerPort;
    
    private final int TEXTFIELD_LENGTH = 20;
    private final int NEW_LISTENER_SUBSECTION_HEIGHT = 26;
    private final int NEW_LISTENER_COMPONENT_VERTICAL_SPACING = 3;

    /**
     * Starts with an empty list so the page has rows to count before initializePage loads the real
     * listeners.
     */
    public ListenerSelectionPage() {
        lsnrList = new ArrayList();
    }

    public ListenerSelectionPage(boolean skipMnemonics) {
        super(skipMnemonics);
        lsnrList = new ArrayList();
    }

    /**
     * Must run before initializePage, which uses listenerTable and the new-listener labels and
     * fields created here.
     */
    public void onCreate() {
        // Clears earlier children so a repeated call rebuilds the layout instead of stacking a
        // second copy.
        removeAll();

        setLayout(new GridBagLayout());

        listenerTable = new JTable();
        JScrollPane tableScroll = new JScrollPane(listenerTable);
        tableScroll
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        tableScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        listenerTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        LayoutUtils.addComponent(getNotesPanel(), this, 0, 0, 1, 1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0, 0, new Insets(5, 0, 5, 5));
        LayoutUtils.addComponent(new JLabel(m_wizardbundle.getString("SELECT_FROM_LISTENER_TABLE")), this, 0, 1, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0, new Insets(5, 5, 5, 5));

        // The table gets grid row 2 with weights 1.0, so it takes the extra space when the page
        // grows; the notes and caption above stay at their preferred height.
        LayoutUtils.addComponent(tableScroll, this, 0, 2, 1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0,
                1.0, new Insets(5, 5, 5, 5));
        // The cached new-listener section is reused on repeated calls, so text typed into its
        // fields survives a rebuild.
        LayoutUtils.addComponent(getAddNewListenerSection(), this, 0, 3, 2, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0, new Insets(5, 0, 5, 5));
        Trace.out("Exited on CreatePage");
    }

    /**
     * Builds the section once and caches it in paneNewListener; later calls return the same panel
     * and components.
     */
    private JPanel getAddNewListenerSection() {
        if(paneNewListener != null)
            return paneNewListener;
        paneNewListener = new JPanel();
        paneNewListener.setLayout(new GridBagLayout());
        addNewListenerChkBox = new JCheckBox(m_wizardbundle.getString("DBUA_LSNR_NEW_LSNR_OPTION"));
        addNewListenerChkBox.addItemListener(this);

        final int additionalVerticalOffsetFactor = 1;
        final int additionalLeftPaddingFactor = 2;

        //Create an outer subpanel for each of the key-button pair
        LayoutUtils.addComponent(addNewListenerChkBox, paneNewListener, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0);
        // The insets indent the sub-rows under the checkbox: the name row gets top 1 and left 22
        // (20 + 2*1), the port row top 3 and left 22, the home row top 1 and left 17 (15 + 2*1).
        LayoutUtils.addComponent(getNewListenerNameSubsection(), paneNewListener, 0, 1, 2, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1, 0, new Insets(additionalVerticalOffsetFactor*1, 20+additionalLeftPaddingFactor*1, 0, 0));
        LayoutUtils.addComponent(getNewListenerPortSubsection(), paneNewListener, 0, 2, 2, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.8f, 0, new Insets(additionalVerticalOffsetFactor*NEW_LISTENER_COMPONENT_VERTICAL_SPACING, 20+additionalLeftPaddingFactor*1, 0, 0));
        LayoutUtils.addComponent(getNewListenerHomeSubsection(), paneNewListener, 0, 3, 2, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1, 0, new Insets(additionalVerticalOffsetFactor*1, 15+additionalLeftPaddingFactor*1, 0, 0));
        return paneNewListener;
    }

    /**
     * Lazily builds the name row; the minimum size of 303 by 26 keeps the label and 20-column
     * field from collapsing when space is short.
     */
    private JPanel getNewListenerNameSubsection() {
        if (paneLsnrNameSubsection != null)
            return paneLsnrNameSubsection;

        paneLsnrNameSubsection = new JPanel();
        paneLsnrNameSubsection.setLayout(new GridBagLayout());

        lblNewListenerName = new JLabel(m_wizardbundle.getString("DBUA_LSNR_NEW_LSNR_NAME"));
        txtNewListenerName = new JTextField(TEXTFIELD_LENGTH);
        lblNewListenerName.setLabelFor(txtNewListenerName);

        LayoutUtils.addComponent(lblNewListenerName, paneLsnrNameSubsection, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, new Insets(NEW_LISTENER_COMPONENT_VERTICAL_SPACING, 0, 0, 0));
        final int leftAlignmentPadding = 10;
        LayoutUtils.addComponent(txtNewListenerName, paneLsnrNameSubsection, GridBagConstraints.RELATIVE, 0, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.50, 0, new Insets(NEW_LISTENER_COMPONENT_VERTICAL_SPACING, leftAlignmentPadding, 0 ,0));
        final int listenerNameSubpanelWidth = 303;
        paneLsnrNameSubsection.setMinimumSize(new Dimension(listenerNameSubpanelWidth, NEW_LISTENER_SUBSECTION_HEIGHT));
        return paneLsnrNameSubsection;
    }

    /**
     * Builds the port row the same way, with a 10-column field (TEXTFIELD_LENGTH/2) and a 200 by
     * 26 minimum size.
     */
    private JPanel getNewListenerPortSubsection() {
        if(paneLsnrPortSubsection != null)
            return paneLsnrPortSubsection;
        paneLsnrPortSubsection = new JPanel();
        paneLsnrPortSubsection.setLayout(new GridBagLayout());

        lblNewListenerPort = new JLabel(m_wizardbundle.getString("DBUA_LSNR_NEW_LSNR_PORT"));
        txtNewListenerPort = new JTextField(TEXTFIELD_LENGTH/2);
        lblNewListenerPort.setLabelFor(txtNewListenerPort);

        LayoutUtils.addComponent(lblNewListenerPort, paneLsnrPortSubsection, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, new Insets(NEW_LISTENER_COMPONENT_VERTICAL_SPACING, 0, 0, 0));
        final int leftAlignmentPadding = 18;
        LayoutUtils.addComponent(txtNewListenerPort, paneLsnrPortSubsection, GridBagConstraints.RELATIVE, 0, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.5, 0, new Insets(NEW_LISTENER_COMPONENT_VERTICAL_SPACING, leftAlignmentPadding, 0, 0));
        final int listenerPortSubpanelWidth = 200;
        paneLsnrPortSubsection.setMinimumSize(new Dimension(listenerPortSubpanelWidth, NEW_LISTENER_SUBSECTION_HEIGHT));
        return paneLsnrPortSubsection;
    }

    /**
     * The value label stays empty here; initializePage fills it with the configuration's Oracle
     * home.
     */
    private JPanel getNewListenerHomeSubsection() {
        if(paneLsnrHomeSubsection != null)
            return paneLsnrHomeSubsection;
        paneLsnrHomeSubsection = new JPanel();
        paneLsnrHomeSubsection.setLayout(new GridBagLayout());

        lblNewListenerTargetHomeTag = new JLabel(m_wizardbundle.getString("DBUA_LSNR_NEW_LSNR_HOME"));
        lblNewListenerTargetHomeValue = new JLabel();
        LayoutUtils.addComponent(lblNewListenerTargetHomeTag, paneLsnrHomeSubsection, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0);
        LayoutUtils.addComponent(lblNewListenerTargetHomeValue, paneLsnrHomeSubsection, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.5, 0);
        final int listenerTargetHomeWidth = 530;
        final int listenerTargetHomeHeightAdjustment = 4;
        // The minimum height is 26 + 4 = 30.
        paneLsnrHomeSubsection.setMinimumSize(new Dimension(listenerTargetHomeWidth, NEW_LISTENER_SUBSECTION_HEIGHT+listenerTargetHomeHeightAdjustment));
        return paneLsnrHomeSubsection;
    }

    /**
     * Rebuilds lsnrList from scratch each time, so calling initializePage again does not append
     * duplicate rows.
     */
    private void constructListenerList()
    {
        lsnrList = new ArrayList();
        ConfigContext context = m_stepContext.getConfigContext();

        HashMap params = new HashMap() ;
        // Sets the INCLUDE_GRID_HOME_LSNRS parameter on the shared ConfigContext before the
        // lookup, which GetListenerInfo receives through that context.
        params.put("INCLUDE_GRID_HOME_LSNRS", "true");
        context.setParameters(params);
        try
        {
            // Upgrade mode asks for listeners relevant to the upgrade; otherwise every listener is
            // requested.
            if(!bDbca)
                lsnrList = GetListenerInfo.addLsnrsToList(lsnrList,GetListenerInfo.getListenersForUpgrade(context));
            else
                lsnrList = GetListenerInfo.addLsnrsToList(lsnrList,GetListenerInfo.getAllListeners(context));
        }
        catch(NetCAFatalException nce)
        {
            // A fatal lookup error is only traced, and the page goes on with whatever listeners
            // the StepContext already holds to register.
            Trace.out(nce);
        }
        // Adds the listeners the StepContext already marks for registration after the discovered
        // ones.
        lsnrList = GetListenerInfo.addLsnrsToList(lsnrList,m_stepContext
                .getListenersToRegister());
    }

    /**
     * Each call builds a new panel around the single lsnrDesc label; Swing moves a component into
     * the container it is last added to.
     */
    public JPanel getNotesPanel()
    {
        JPanel notesPanel = new JPanel();
        notesPanel.setLayout(new GridBagLayout());

        LayoutUtils.addComponent(lsnrDesc, notesPanel, 0, 0, 4, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0.2f, 0.2f, new Insets(5, 5, 5, 5));

        return notesPanel;
    }

    /**
     * Reads the table model rather than the view, so columns hidden in initializePage are still
     * copied and indexed by their original model positions.
     */
    public void processInput(FlowContext flowContext) {
        CommonDO commonDO = (CommonDO)flowContext.getBean(CommonDO.class);
        ArrayList<Listener> migrateLsnrs = new ArrayList<Listener>();
        ArrayList<Listener> lsnrsToRegister = new ArrayList<Listener>();

        String[] lsnrParamsToCreate = new String[2];
        
        // Takes a full snapshot of every cell, including hidden columns, for
        // CommonDO.setLsnrTableData.
        Object lsnrTableData[][] = new Object[lsnrTableModel.getRowCount()][lsnrTableModel
                .getColumnCount()];
        for (int i = 0; i < lsnrTableModel.getRowCount(); i++)
        {
            for (int j = 0; j < lsnrTableModel.getColumnCount(); j++)
            {
                lsnrTableData[i][j] = lsnrTableModel.getValueAt(i, j);
                }
            // Identity comparison with Boolean.TRUE works because autoboxing in
            // getListenerTableData and the checkbox editor supply the canonical Boolean instances.
            if(lsnrTableModel.getValueAt(i, 0) == Boolean.TRUE)
            {
                lsnrsToRegister.add(lsnrList.get(i));
                // Column 8 is the migration cell; a ticked row whose cell reads the bundle's YES
                // text is also queued for migration, in upgrade mode only.
                if(!bDbca
                        && lsnrTableModel.getValueAt(i, 8)
                                .equals(m_wizardbundle.getString("YES")))
                    migrateLsnrs.add(lsnrList.get(i));
            }
        }
        // The name and port are stored as raw text, in that order, in a two-element array.
        if(addNewListenerChkBox.isSelected()) {
            lsnrParamsToCreate[0]=txtNewListenerName.getText();
            lsnrParamsToCreate[1]=txtNewListenerPort.getText();
            commonDO.getStepContext().setLsnrParamsToCreate(lsnrParamsToCreate);
        }
        else {
            // Null clears any earlier entry, so unticking the box drops a previously requested new
            // listener.
            commonDO.getStepContext().setLsnrParamsToCreate(null);
        }

        commonDO.setLsnrTableData(lsnrTableData);
        commonDO.setLsnrList(lsnrList);
        // In non-upgrade mode the migration list in the StepContext is left as it was.
        if(!bDbca)
            commonDO.getStepContext().setListenersToMigrate(migrateLsnrs);
        try
        {
            // A failure when storing the listeners to register is traced, so the page's other
            // results are still kept.
            commonDO.getStepContext().setListenersToRegister(lsnrsToRegister);
        }
        catch (Exception e)
        {
            Trace.out("Exception in setListenersToUpdate" + e.getMessage());
        }
    }
        /**
         * Inner class so isCellEditable can read the page's lsnrList size.
         */
        public class ListenerTableModel extends DefaultTableModel

    {
        public ListenerTableModel(Object[][] rowData, String[] header)
        {
            super(rowData, header);
        }

        public void setValueAt(Object value, int row, int column)
        {
            super.setValueAt(value, row, column);
        }

        /**
         * Uses the class of the row-0 cell: column 0 holds Boolean, so JTable draws and edits it
         * as a checkbox; the other columns hold String.
         */
        public Class getColumnClass(int c)
        {
            return getValueAt(0, c).getClass();
        }

        /**
         * Column 0 is editable in every row; name and port are editable only in the row at index
         * lsnrList.size(), and only while that row's column 0 is Boolean.TRUE.
         */
        public boolean isCellEditable(int row, int column)
        {
            return column == 0
                    || (row == lsnrList.size() && getValueAt(lsnrList.size(), 0) == Boolean.TRUE
                            && column == 1)
                    || (row == lsnrList.size() && getValueAt(lsnrList.size(), 0) == Boolean.TRUE
                            && column == 2);
        }
    }

    /**
     * Called after onCreate; it reloads the listeners and rebuilds the model each time, restoring
     * earlier choices from the StepContext.
     */
    public void initializePage(CommonDO dbCommon)
    {
        m_stepContext = dbCommon.getStepContext();
        bDbca = !m_stepContext.isUpgrade();

        // If HAUtils throws, crsConfigured keeps its earlier value, which starts as false.
        try {
            HAUtils haUtils = HAUtils.getInstance();
            crsConfigured = haUtils.isCluster() ||
                            (haUtils.isHASConfigured() && haUtils.isHASRunning());
            Trace.out( "isCluster() == +++" + haUtils.isCluster() );
            Trace.out( "isHASConfigured() == ++" + haUtils.isHASConfigured() );
            Trace.out( "isHASRunning() == ++" + haUtils.isHASRunning() );
        }
        catch ( InstallException ie ) {
            Trace.out( ie );
        }

        Trace.out( "isCRSConfigured == +++" + crsConfigured );

        // Without upgrade, the text depends on whether a cluster is present or HAS is both
        // configured and running; upgrade always uses the DBUA text.
        String description = null;
        if ( bDbca )
            description = (crsConfigured == Boolean.TRUE ? m_wizardbundle.getString("DBCA_LSNR_DESC") : m_wizardbundle.getString("DBCA_LSNR_NO_GRID_DESC"));
        else
            description = m_wizardbundle.getString("DBUA_LSNR_DESC");
        lsnrDesc.setText( description );

        // The list must be built before the model, because getListenerTableData sizes its array
        // from lsnrList.
        constructListenerList();
        lsnrTableModel = new ListenerTableModel(
                                getListenerTableData(), columnNames);
        listenerTable.setModel(lsnrTableModel);
        // Sets maximum widths while all nine columns are still present, so indexes 0 to 8 match
        // the header order.
        TableColumnModel columnModel = listenerTable.getColumnModel();
        columnModel.getColumn(0).setMaxWidth(35);
        columnModel.getColumn(1).setMaxWidth(100);
        columnModel.getColumn(2).setMaxWidth(40);
        columnModel.getColumn(3).setMaxWidth(50);
        columnModel.getColumn(4).setMaxWidth(1000);
        columnModel.getColumn(5).setMaxWidth(55);
        columnModel.getColumn(6).setMaxWidth(70);
        columnModel.getColumn(7).setMaxWidth(55);
        columnModel.getColumn(8).setMaxWidth(55);

        // Removing a column shifts the view indexes of the rest: removing 3 drops protocol, then
        // index 4 is IS_EXISTING, then index 4 is IS_REGISTERED, which leaves select, name, port,
        // home, status and migration at 0 to 5.
        columnModel.removeColumn(columnModel.getColumn(3));
        columnModel.removeColumn(columnModel.getColumn(4));
        columnModel.removeColumn(columnModel.getColumn(4));
        // After the removals above, index 5 is the migration column, which is hidden when not
        // upgrading.
        if (bDbca)
        {
            columnModel.removeColumn(columnModel.getColumn(5));
        }

        // One text editor instance serves both name and port, and a single click starts editing.
        JTextField valueField = new JTextField();
        DefaultCellEditor txtditor = new DefaultCellEditor( valueField );
        txtditor.setClickCountToStart( 1 );
        listenerTable.getColumnModel().getColumn(1).setCellEditor(
                txtditor );
        listenerTable.getColumnModel().getColumn(2).setCellEditor(
                txtditor );
        // Ends an open cell edit when the table loses focus, so a value typed in a cell is not
        // left in an open editor.
        listenerTable.putClientProperty("terminateEditOnFocusLost",
                Boolean.TRUE);
        listenerTable.validate();

        // Shows where a new listener would be created: the configuration's Oracle home.
        lblNewListenerTargetHomeValue.setText(
            m_stepContext.getConfigContext().getOracleHome());
        // Restores the name and port saved by an earlier processInput, so going back to this page
        // shows them again.
        String [] lsnrParamsToCreate = m_stepContext.getLsnrParamsToCreate();

        if( lsnrParamsToCreate != null && lsnrParamsToCreate.length >= 2 ) {
            txtNewListenerName.setText(lsnrParamsToCreate[0]);
            txtNewListenerPort.setText(lsnrParamsToCreate[1]);
        }
        else
            Trace.out("There were less Listener creation parameters than expected during Listener Selection Page initialization");

        // Runs last so the fields' enabled state matches the checkbox after the restore above.
        refreshNewListenerSection();
    }


    /**
     * Matches by identity, or by case-insensitive name plus a TCP endpoint whose first port equals
     * the entry's first TCP port plus an equal home string.
     */
    private boolean isListContainsListener(ArrayList list, Listener lsnr) {
        Iterator iter = list.iterator();
        while( iter.hasNext()) {
            try {
            Listener lsnrFromList = (Listener)iter.next();
                // The same object counts as a match without any field comparison.
                if(lsnr == lsnrFromList) {
                    return true;
                }
                else if( lsnr.getName().equalsIgnoreCase( lsnrFromList.getName() ) &&
                         lsnr.getEndpoints().isTCP() &&
                         lsnr.getEndpoints().getTCPPortArr()[0] ==
                         lsnrFromList.getEndpoints().getTCPPortArr()[0] &&
                         ( lsnr.getHome().equals(lsnrFromList.getHome() ) ) ) {
                    return true;
                }
            }
            catch(InvalidDataException ide) {
                // An entry whose data cannot be read is traced and skipped, and the search goes on
                // with the next entry.
                Trace.out("ide");
            }
        }
        return false;
    }

    /**
     * Builds one nine-cell row per lsnrList entry, in the column order of columnNames.
     */
    private Object[][] getListenerTableData() {
        Object[][] lsnrsConsolidated = new Object[lsnrList.size()][9];
        String lsnrName = "";
        String lsnrPort = "";
        // The try wraps each row, so an InvalidDataException on one listener fills that row's
        // missing cells with defaults and the later rows are still built.
        for (int i = 0; i < lsnrList.size(); i++)
        {
            try
            {
                Listener lsnr = lsnrList.get(i);
                String lsnrHome= lsnr.getHome();
                String lsnrVersion = null;
                String targetVersion = null;
                // A missing home leaves the version null, and needMigration then becomes false.
                if (lsnrHome != null)
                    lsnrVersion = new OracleHome(lsnrHome).getVersion();
                if (m_stepContext.getConfigContext().getTargetHome() != null)
                    targetVersion = new OracleHome(m_stepContext.getConfigContext().getTargetHome()).getVersion();
                // Migration is flagged only when both versions are known and compareVersion puts
                // the listener home's version below the target home's.
                boolean needMigration = (lsnrVersion != null && targetVersion != null ? InstallUtils.compareVersion(lsnrVersion, targetVersion) < 0 : false);
                // Pre-ticks the row when the listener already matches one the StepContext has
                // marked for registration.
                lsnrsConsolidated[i][0]=  isListContainsListener(m_stepContext.getListenersToRegister(), lsnr)? true : false;
                lsnrsConsolidated[i][1] = lsnr.getName();
                // Prefers the first TCP port, falls back to the first TCPS port, and uses an empty
                // string when neither endpoint exists; column 3 names the protocol the same way.
                lsnrsConsolidated[i][2] = (lsnr.getEndpoints().isTCP() ? new Integer(lsnr.getEndpoints().getTCPPortArr()[0]).toString() :
                                                                        (lsnr.getEndpoints().isTCPS() ? new Integer(lsnr.getEndpoints().getTCPSPortArr()[0]).toString() : ""));
                lsnrsConsolidated[i][3] = lsnr.getEndpoints().isTCP() ? "TCP" : (lsnr.getEndpoints().isTCPS() ? "TCPS" : "") ;
                lsnrsConsolidated[i][4] = lsnrHome != null ? lsnrHome : "";
                // Every listed row is marked as existing, and the registered cell is left blank.
                lsnrsConsolidated[i][5] = m_wizardbundle.getString("YES");
                lsnrsConsolidated[i][6] = "";
                lsnrsConsolidated[i][7] = lsnr.isRunning()? m_wizardbundle.getString("UP") : m_wizardbundle.getString("DOWN");
                lsnrsConsolidated[i][8] = needMigration ? m_wizardbundle.getString("YES") : m_wizardbundle.getString("NO");
            }
            catch (InvalidDataException ide)
            {
                Trace.out(ide);
                for (int j = 0; j < lsnrsConsolidated[i].length; j++)
                    if (lsnrsConsolidated[i][j] == null)
                        lsnrsConsolidated[i][j] = j == 0 ? Boolean.FALSE : "";
            }
        }
        return lsnrsConsolidated;
    }
    
    /**
     * Only events from the new-listener checkbox refresh the section.
     */
    public void itemStateChanged( final ItemEvent ie ) {
        if( ie.getSource() == addNewListenerChkBox)
            refreshNewListenerSection();
    }

    /**
     * Enables the name, port and home components only while the checkbox is ticked; typed text is
     * kept while they are disabled.
     */
    private void refreshNewListenerSection() {
        final boolean bIsNewListenerEnabled = addNewListenerChkBox.isSelected();
        lblNewListenerName.setEnabled(bIsNewListenerEnabled);
        txtNewListenerName.setEnabled(bIsNewListenerEnabled);
        lblNewListenerPort.setEnabled(bIsNewListenerEnabled);
        txtNewListenerPort.setEnabled(bIsNewListenerEnabled);
        lblNewListenerTargetHomeTag.setEnabled(bIsNewListenerEnabled);
        lblNewListenerTargetHomeValue.setEnabled(bIsNewListenerEnabled); 
    }

    /**
     * Set in initializePage from HAUtils and used only to choose the non-upgrade description text.
     */
    boolean crsConfigured = false;
}
