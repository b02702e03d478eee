/*
 * Builds a wizard page that collects virtual IP addresses and netmasks, one pair for the database
 * cluster alias and one per cluster node. onCreatePage lays out two group boxes: two text fields
 * for the alias, and an editable three-column table backed by HAVirtualIPDataSource.
 * initializePage then fills them from the step context and HAVirtualIP, and sets two flags saying
 * which inputs are required. Key, mouse and cell-edit listeners check entries as they happen
 * through validIPAddress and validIPNetmask. doNext checks again, stores accepted values in
 * HAVirtualIP and passes them to ClusterDatabaseUtils.setVipName.
 */
package oracle.sysman.assistants.util.ha;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.Wizard;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.HelpUtil;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.wizard.WizardExt;
import oracle.sysman.assistants.util.wizard.WizardObject;
import oracle.sysman.assistants.util.wizard.WizardPageExt;

/**
 * The page registers itself as listener on its own table and on both alias text fields, so every
 * user action on them lands in one of the handler methods below; most handlers are empty and exist
 * only to satisfy the interfaces.
 */
public class HAVirtualIPPage extends WizardPageExt implements ComponentListener,
                                                              TableRowSelectListener,
                                                              TableCellSelectListener,
                                                              TableEditListener,
                                                              TableResizeListener,
                                                              KeyListener,
                                                              MouseListener {
    /**
     * Loaded once per page instance from a resource beside this class and shown as the page's
     * wizard image.
     */
    private final Image IMAGE = ImageUtils.getImageResource(getClass(), "images/vip.gif");
    /**
     * Column widths of the VIP table, in the order node name, IP address, netmask; the node-name
     * width is also handed to the layout helper on every resize.
     */
    private static short NODE_NAME_WIDTH   = 100;
    private static short IP_ADDRESS_WIDTH  = 120;
    private static short IP_NETMASK_WIDTH  = 120;
    
    /**
     * Result of the last doNext run, which is also its return value; doProcessing can force it to
     * true.
     */
    private boolean m_goNextPage;
    private ResourceBundle m_rbundle;
    private ResourceBundle m_errBundle;
    private MessageHandler m_msgHandler;
    private Frame m_topFrame;
    private StepContext m_context;
    /**
     * Holds the addresses and netmasks entered so far, keyed by node or database name for
     * addresses and by address for netmasks; taken from the step context in onCreatePage.
     */
    private HAVirtualIP m_haVIP;
    private int m_maxVIPsReqd;

    /**
     * Found lazily in onSetActive from the parent wizard, and only when that parent is a
     * WizardExt; it stays null otherwise.
     */
    private WizardObject m_wizardObject = null;
    /**
     * Created on activation and set back to null in doNext and doPrevious, so each later
     * activation builds a fresh help provider.
     */
    private HelpUtil m_helpUtil = null;

   //GUI components on the Step page.
    private LWTextField m_dbCluaIPAddr;
    private LWTextField m_dbCluaNetmask;
    private SpreadTable m_virtualIPTable;
    private TableScrollBox m_virtualIPTableScrollBox;
    /**
     * Created in createSpreadTable and shared by the table and by cellEdited, doNext and refresh,
     * which read and write cells as (column, row).
     */
    private HAVirtualIPDataSource m_vipDataSource;
    /**
     * True only when cluster aliases are supported and no alias VIP is configured yet; doNext
     * checks and stores the alias fields only when it is set.
     */
    private boolean m_bDBCluaInputReqd    = false;
    /**
     * True when the context names nodes that need a VIP; doNext walks the table rows only when it
     * is set.
     */
    private boolean m_bNodeVIPsInputReqd  = false;

    /**
     * Only labels, image, bundles and help topic are set up here; the widgets are created later in
     * onCreatePage, and their values are filled in by initializePage.
     */
    public HAVirtualIPPage(StepContext context)
    {
        m_context = context;
        setImage(IMAGE);
        m_msgHandler = m_context.getMessageHandler();
        m_rbundle = UtilResource.getUtilResource().getStringResource();
        m_errBundle = UtilResource.getUtilResource().getMessageResource();
        setLabel(m_rbundle.getString("VIP_TAB_TITLE"));
        setHelpTopic("racgutil_vipadd");
    } /* HAVirtualIPPage */

    protected void onCreatePage()
    {
        Trace.out("Creating virtual IP address list Page");
        // Fetched before createSpreadTable runs, because HAVirtualIP is the source of any values
        // loaded into the fields later.
        m_haVIP = m_context.getHAVirtualIP();
        EwtComponent contentPanel = (EwtComponent) getInteractiveArea();
        // The same GridBagLayout instance is reused for the content panel and both group panels;
        // GridBagLayout keeps constraints per component, so the panels do not disturb each other.
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        contentPanel.setLayout(gbl);

        ConstrainedMultiLineLabel vipTextLabel = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), m_rbundle.getString("VIRTUAL_IP_INFO"));

        Layout.AddComponent(vipTextLabel,
                            contentPanel,
                            gbl,
                            gbc,
                            1, 18,
                            -1, -1,
                            0, 1,
                            0.0, 0.0,
                            new Insets(0, 0, 0, 0));

        // An empty label with a top inset, adding vertical space between the info text and the
        // alias group box.
        LWLabel infoLabel = new LWLabel("");
        Layout.AddComponent(infoLabel, contentPanel, gbl, gbc,
                            2, 18,
                            -1, -1,
                            0, 1,
                            0.0, 0.0,
                            new Insets(10, 0, 0, 0));

        // Initialize the db cluster alias panel
        EwtComponent dbCluaPanel = new EwtComponent();
        dbCluaPanel.setLayout(gbl);
        dbCluaPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_rbundle.getString("DB_CLUA_MSG")));

        LWLabel dbCluaLabel = new LWLabel(m_rbundle.getString("IP_ADDRESS") + ": ");
        Layout.AddComponent(dbCluaLabel, dbCluaPanel, gbl, gbc,
                            0, 18,
                            -1, -1,
                            1, 1,
                            0.0, 0.0,
                            new Insets(10, 0, 0, 0));
        m_dbCluaIPAddr = new LWTextField();
        // Mouse and key listeners drive the cross-field checks in mouseClicked and keyPressed,
        // which cast the event source to LWTextField, so they must only be added to text fields.
        m_dbCluaIPAddr.addMouseListener(this);
        m_dbCluaIPAddr.addKeyListener(this);
        Layout.AddComponent(m_dbCluaIPAddr, dbCluaPanel, gbl, gbc,
                            2, 18,
                            -1, -1,
                            0, 1,
                            0.0, 0.0,
                            new Insets(10, 10, 0, 0));
        LWLabel netmaskLabel = new LWLabel(m_rbundle.getString("IP_NETMASK") + ": ");
        Layout.AddComponent(netmaskLabel, dbCluaPanel, gbl, gbc,
                            2, 18,
                            -1, -1,
                            1, 1,
                            0.0, 0.0,
                            new Insets(10, 0, 0, 0));
        m_dbCluaNetmask = new LWTextField();
        m_dbCluaNetmask.addMouseListener(this);
        m_dbCluaNetmask.addKeyListener(this);
        Layout.AddComponent(m_dbCluaNetmask, dbCluaPanel, gbl, gbc,
                            2, 18,
                            -1, -1,
                            0, 1,
                            0.0, 0.0,
                            new Insets(10, 10, 0, 0));

        Layout.AddComponent(dbCluaPanel, contentPanel, gbl, gbc, 
                            1, 17,
                            -1,-1,
                            0, 1,
                            1.0, 0.0,
                            new Insets(10, 0, 0, 0));

        // Initialize the Virtual IP panel
        EwtComponent nodeVIPPanel = new EwtComponent();
        nodeVIPPanel.setLayout(gbl);
        nodeVIPPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_rbundle.getString("NODE_VIP_MSG")));

        // createSpreadTable also assigns m_vipDataSource, which every later table method depends
        // on, so this must run before initializePage.
        m_virtualIPTable = createSpreadTable();
        m_virtualIPTableScrollBox =
            new TableScrollBox(m_virtualIPTable, 0, 0);

        Layout.AddComponent(m_virtualIPTableScrollBox, nodeVIPPanel, gbl, gbc, 
                            1, 18,
                            -1,-1,
                            0, 1,
                            1.0, 1.0,
                            new Insets(10, 0, 0, 0));

        Layout.AddComponent(nodeVIPPanel, contentPanel, gbl, gbc, 
                            1, 17,
                            -1, -1,
                            0, 1,
                            0.0, 1.0,
                            new Insets(10, 0, 0, 0));


    }
    
    /* initializePage 
       override this method when sub-classing WizardPage.
    */
    protected void initializePage()
    {
        Trace.out("HAVirtualIPPage->initializePage");
        // Both init methods write into widgets built in onCreatePage, so the page must be created
        // before it is initialized.
        initDBCluaPanel();
        initNodeVipPanel();
    }

    /* onSetActive 
       override this method when sub-classing WizardPage. */
    public void onSetActive() 
    {
        super.onSetActive();
        Trace.out("Setting the Help book for Util pages");
        // The wizard object and help utility are looked up only once and reused on later
        // activations until doNext or doPrevious clears the help utility.
        if (m_wizardObject == null)
        {
            Wizard wizparent = (Wizard)getParent();
            if (wizparent instanceof WizardExt)
            {
                m_wizardObject = ((WizardExt)wizparent).getWizardObject();
            }
        }
        Trace.out("m_wizardObject = "+m_wizardObject);
        if (m_helpUtil == null)
        {
            m_helpUtil = new HelpUtil (m_context.getCommonAttributes().getOracleHome());
            Trace.out("Setting the Util Help Provider");
            // Switches the help provider to the utility help book; doNext, doPrevious and validate
            // switch it back with resetToUIHelpProvider.
            m_helpUtil.setUtilHelpProvider(m_wizardObject);
        }
        Trace.out("Help book is set for Util");
    }

    public boolean validate()
    {
        Trace.out("Validate Called on HAVirtualIP Page");
        // Never blocks leaving the page: it only restores the UI help provider when both helpers
        // exist, and unlike doNext it leaves m_helpUtil in place. The input checks are done in
        // doNext.
        if (m_helpUtil != null && m_wizardObject != null)
        {
            m_helpUtil.resetToUIHelpProvider(m_wizardObject);
        }

        return true;
    } /* validate */

    private SpreadTable createSpreadTable() 
    {
        Trace.out("HAVirtualIPPage->createSpreadTable");
        // Starts at one row so the table is never empty; with three nodes from
        // getNodesForVipInput, for example, it becomes three.
        int noOfIPsReqd = 1;
        CommonAttributes commAttr = m_context.getCommonAttributes();

        String[] vipNodes = commAttr.getOPSAttributes().getNodesForVipInput();
        if (vipNodes != null &&
            vipNodes.length > 0)
        {
            noOfIPsReqd = vipNodes.length;
        }
        Trace.out("noOfIPsReqd = "+noOfIPsReqd);
        // The row data source and HAVirtualIPDataSource are both sized to the same count, and the
        // same object serves as both data sources of the table.
        NullOneDDataSource rDs = new NullOneDDataSource(noOfIPsReqd);
        m_vipDataSource = new HAVirtualIPDataSource(rDs);
        m_vipDataSource.setRowCount(noOfIPsReqd); 
        SpreadTable table = new SpreadTable(m_vipDataSource, m_vipDataSource, rDs);

        Layout.setGenericSpreadTableProperties(table);
         
        table.setColumnWidth(0, NODE_NAME_WIDTH);
        table.setColumnWidth(1, IP_ADDRESS_WIDTH);
        table.setColumnWidth(2, IP_NETMASK_WIDTH);

        // Only columns 1 (address) and 2 (netmask) get a text input handler, so the node names in
        // column 0 cannot be edited in the grid.
        Grid grid = table.getGrid();
        TextFieldInputHandler.createTextFieldInputHandler();
        grid.setColumnCellInputHandler(1, TextFieldInputHandler.getCellInputHandler());
        grid.setColumnCellInputHandler(2, TextFieldInputHandler.getCellInputHandler());
        
        // Allows one selected cell or row at a time.
        grid.setGridSelection(new SingleSelection());
        table.addComponentListener(this);
        table.addRowSelectListener(this);
        table.addResizeListener(this);
        table.addCellSelectListener(this);
        table.addEditListener(this);

        return table;
    }

    /**
     * Re-fits the table columns whenever the table itself is resized; events from other components
     * are ignored.
     */
    public void componentResized(ComponentEvent e) 
    {
        if (e.getComponent() == m_virtualIPTable)
        {
            Layout.resizeSpreadTable(m_virtualIPTable, NODE_NAME_WIDTH);
        }
    }

    public void componentMoved(ComponentEvent e) {}
    public void componentShown(ComponentEvent e) {}
    public void componentHidden(ComponentEvent e) {}



    // row select, row deselect interface


    public void rowDeselected(TableEvent e) 
    {
    }

    public void rowDeselecting(TableEvent e) {}

    public void rowSelected(TableEvent e) 
    {
        short rowIndex = (short)e.getRow();
    }

    public void rowSelecting(TableEvent e) 
    {
    }


    public void cellSelected(TableEvent e) {}

    public void cellSelecting(TableEvent e) {}

    public void cellDeselected(TableEvent e) {}

    public void cellDeselecting(TableEvent e) {}

    
    public void cellEditing(TableEvent e) {}
    
    /**
     * Called after a grid edit is committed. An address that fails validIPAddress is cleared, and
     * a bad netmask is reset to 255.255.255.0. Each validator has already shown its own message,
     * so here only the cell is reset and refresh makes the grid show the new value. Empty cells
     * are left alone and are caught later by doNext.
     */
    public void cellEdited(TableEvent e) 
    {
        int row = e.getRow();
        int col = e.getColumn();

        Trace.out("(row, col) = ("+row+", "+col+")");

        String cellData = (String)m_vipDataSource.getData(col, row);
        Trace.out("cellData = "+cellData);

        String nodeName = (String)m_vipDataSource.getData(0, row);
        if (cellData != null &&
            cellData.length() != 0)
        {
            // Column 1 holds addresses and column 2 holds netmasks; edits to other columns are not
            // checked.
            if (col == 1) // ip address
            {
                if (!validIPAddress(cellData))
                {
                    m_vipDataSource.setData(col, row, "");
                    refresh();
                }
            }
            else if (col == 2) // netmask
            {
                if (!validIPNetmask(cellData))
                {
                    m_vipDataSource.setData(col, row, "255.255.255.0");
                    refresh();
                }
            }
        }
    }


    public void focusGained(FocusEvent event)
    {
    }

    public void focusLost(FocusEvent event)
    {
    }

    /* keyTyped */
    public void keyTyped (KeyEvent e)
    {
    }

    /* keyPressed */
    public void keyPressed(KeyEvent e)
    {
        // Enter or Tab in an alias field checks the field being left. An empty field is skipped
        // here, and doNext reports it instead.
        LWTextField source = (LWTextField)e.getSource();
        int keyCode = e.getKeyCode();
        if (keyCode == KeyEvent.VK_ENTER || keyCode  == KeyEvent.VK_TAB)
        {
            if (source == m_dbCluaIPAddr)
            {
                String ipAddr = m_dbCluaIPAddr.getText().trim();

                if (ipAddr != null &&
                    ipAddr.length() != 0 &&
                    !validIPAddress(ipAddr))
                {
                    // Got invalid IP address, nothing to do here
                    Trace.out("Invalid IP Addr entered for db Clua");
                    m_dbCluaIPAddr.setText("");
                }
            }
            else if (source == m_dbCluaNetmask)
            {
                String ipNetmask = m_dbCluaNetmask.getText().trim();
                if (ipNetmask != null &&
                    ipNetmask.length() != 0 &&
                    !validIPNetmask(ipNetmask))
                {
                    // Got invalid netmask, reset it to the default
                    Trace.out("Invalid IP Addr entered for db Clua");
                    // A bad netmask is replaced by the default rather than cleared, so the field
                    // always holds a valid mask after this check; a bad address is cleared
                    // instead.
                    m_dbCluaNetmask.setText("255.255.255.0");
                }
            }
        }
    }
    /* keyReleased */
    public void keyReleased(KeyEvent e)
    {
    }

    /* mouseClicked
       clicking one field validates the other one. */
    public void mouseClicked(MouseEvent e)
    {
        // Moving between the two fields by mouse fires no Enter or Tab key, so the click checks
        // the field the user is leaving, the same way keyPressed does.
        LWTextField source = (LWTextField)e.getSource();
        if (source == m_dbCluaNetmask) 
        {
            String ipAddr = m_dbCluaIPAddr.getText().trim();

            if (ipAddr != null &&
                ipAddr.length() != 0 &&
                !validIPAddress(ipAddr))
            {
                // Got invalid IP address, nothing to do here
                Trace.out("Invalid IP Addr entered for db Clua");
                m_dbCluaIPAddr.setText("");
            }
        }
        else if (source == m_dbCluaIPAddr)
        {
            String ipNetmask = m_dbCluaNetmask.getText().trim();
            if (ipNetmask != null &&
                ipNetmask.length() != 0 &&
                !validIPNetmask(ipNetmask))
            {
                // Got invalid netmask, reset it to the default
                Trace.out("Invalid IP Addr entered for db Clua");
                m_dbCluaNetmask.setText("255.255.255.0");
            }
        }
    }

    public void mousePressed(MouseEvent e) {}
    public void mouseReleased(MouseEvent e) {}
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}


    // row and column resize events

    public void columnResizing(TableEvent e) {}

    /**
     * Any column width change re-runs the layout helper with the node-name width, the same call
     * made on componentResized.
     */
    public void columnResized(TableEvent e) 
    {
        Layout.resizeSpreadTable(m_virtualIPTable, NODE_NAME_WIDTH);
    }

    public void rowResizing(TableEvent e) {}

    public void rowResized(TableEvent e) {}

    /**
     * Fills the alias fields and sets m_bDBCluaInputReqd. The address comes from an existing
     * configuration through getVipName, from HAVirtualIP, or is left empty.
     */
    private void initDBCluaPanel()
    {
        if (m_context.getClusterUtils().isClusterAliasSupported())
        {
            CommonAttributes commAttr = m_context.getCommonAttributes();
            CommonOPSAttributes opsAttr = commAttr.getOPSAttributes();
            ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();

            String gdbName = commAttr.getGlobalDBUniqueName();
            commAttr.getDBUniqueName();

            String ipAddress = null;
            // When the OPS attributes carry no ClusterDatabaseUtils yet, one is created for this
            // database and stored there, so doNext can later call setVipName on it.
            if (cdbUtils == null) 
            {
                cdbUtils = new ClusterDatabaseUtils(gdbName);
                opsAttr.setConfiguredAttributes(cdbUtils);
            }
            // A VirtualIPException counts the same as no configured VIP, so the page falls back to
            // asking the user.
            try 
            {
                ipAddress = cdbUtils.getVipName(gdbName);
            }
            catch (VirtualIPException e)
            {
                ipAddress = null;
            }

            // An alias VIP that is already configured is shown read-only with an empty netmask,
            // and no input is required for it.
            if (ipAddress != null &&
                ipAddress.length() > 0)
            {
                m_dbCluaIPAddr.setText(ipAddress);
                m_dbCluaNetmask.setText("");
                m_dbCluaIPAddr.setEditable(false);
                m_dbCluaNetmask.setEditable(false);
                m_bDBCluaInputReqd = false;
            }
            else
            {
                // Otherwise the fields are prefilled from earlier entries in HAVirtualIP, if there
                // are any. The netmask is looked up by the address, not by the database name.
                ipAddress = m_haVIP.getIPAddress(gdbName);
                if (ipAddress != null &&
                    ipAddress.length() > 0)
                {
                    m_dbCluaIPAddr.setText(ipAddress);
                    m_dbCluaNetmask.setText(m_haVIP.getIPNetmask(ipAddress));
                }
                else
                {
                    // With nothing known yet, only the default netmask is offered and the address
                    // is left blank.
                    m_dbCluaNetmask.setText("255.255.255.0");
                }
                m_bDBCluaInputReqd = true;
            }
        }
        else
        {
            // When cluster aliases are not supported, both fields are disabled and doNext skips
            // them.
            m_dbCluaIPAddr.setEnabled(false);
            m_dbCluaNetmask.setEnabled(false);
            m_bDBCluaInputReqd = false;
        }

    }
    
    /**
     * Loads the node rows from HAVirtualIP for the nodes the context names, or disables the table
     * when there are none.
     */
    private void initNodeVipPanel()
    {
        CommonAttributes commAttr = m_context.getCommonAttributes();
        CommonOPSAttributes opsAttr = commAttr.getOPSAttributes();
        
        String[] nodesForVipInput = opsAttr.getNodesForVipInput();
        
        // Determine if the nodes for which virtual ips are required are 
        // already known and also determine 
        // their addresses if those already exist
        if (nodesForVipInput != null &&
            nodesForVipInput.length > 0)
        {
            Trace.out("nodesForVipInput.length = "+nodesForVipInput.length);
            // Reload the rows so the table shows the loaded data.
            m_vipDataSource.removeRows(0,m_vipDataSource.getRowCount());

            // The rows are dropped, the data source is loaded for the named nodes, and rows are
            // added back for the loaded count, so the table shows one row per node.
            m_vipDataSource.loadData(m_haVIP, nodesForVipInput);
            m_vipDataSource.addRows(0, m_vipDataSource.getRowCount());

            m_bNodeVIPsInputReqd = true;
        }
        else
        {
            // With no nodes to ask about, the table stays visible but disabled, keeping the single
            // placeholder row from createSpreadTable.
            m_virtualIPTable.setEnabled(false);
            m_bNodeVIPsInputReqd = false;
        }
    }
    
    /* doNext */
    public boolean doNext()
    {
        // Checks every required input in order and stops the node loop at the first bad row. Alias
        // values are stored only when both alias fields pass. Each valid node row is written to
        // HAVirtualIP as soon as it passes, so rows before a bad one stay stored. Only when
        // everything passes are the values pushed to ClusterDatabaseUtils and the help provider
        // restored.
        Trace.out("HAVirtualIPPage->doNext()");
        m_goNextPage = false;
        boolean bDataOK = true;

        CommonAttributes commAttr = m_context.getCommonAttributes();
        String gdbName = commAttr.getGlobalDBUniqueName();

        // Both alias fields are always checked, so an empty address and an empty netmask can each
        // show a message in one call.
        if (m_bDBCluaInputReqd)
        {
            String dbCluaIPAddr = m_dbCluaIPAddr.getText().trim();
            if (dbCluaIPAddr == null ||
                dbCluaIPAddr.length() == 0)
            {
                Object[] args = new String[1];
                args[0] = gdbName;
                m_msgHandler.showMessage(MessageFormat.format(m_errBundle.getString("ENTER_DBCLUA_IPADDR"), args));
                bDataOK = false;
            }
            else 
            {
                if (!validIPAddress(dbCluaIPAddr))
                {
                    Trace.out("Invalid IP Address entered for database clua");
                    bDataOK = false;
                }
            }

            // The netmask message names the address, for example "ENTER_NETMASK_FOR_IP" formatted
            // with the entered alias address.
            String dbCluaNetmask = m_dbCluaNetmask.getText().trim();
            if (dbCluaNetmask == null ||
                dbCluaNetmask.length() == 0)
            {
                Object[] args = new String[1];
                args[0] = dbCluaIPAddr;
                m_msgHandler.showMessage(MessageFormat.format(m_errBundle.getString("ENTER_NETMASK_FOR_IP"), args));
                bDataOK = false;
            }
            else if (!validIPNetmask(dbCluaNetmask))
            {
                Trace.out("Invalid netmask entered for ip: "+dbCluaIPAddr);
                bDataOK = false;
            }
            // Stored under the global database unique name, which is also the key used to read the
            // address back below.
            if (bDataOK)
            {
                m_haVIP.setIPAddress(gdbName,dbCluaIPAddr,dbCluaNetmask);
            }
        }
        // Node rows are checked only if the alias part passed, so the user sees at most one
        // group's problems at a time.
        if (bDataOK && m_bNodeVIPsInputReqd)
        {
            int i;
            m_vipDataSource.getRowCount();
            String nodeName = null;
            String ipAddr = null;
            String ipNetmask = null;
            // Rows are read as (column, row): column 0 is the node name, column 1 the address and
            // column 2 the netmask.
            for (i = 0; i < m_vipDataSource.getRowCount(); i++)
            {
                nodeName = (String)m_vipDataSource.getData(0, i);
                ipAddr = (String)m_vipDataSource.getData(1, i);
                ipNetmask = (String)m_vipDataSource.getData(2, i);
                if (ipAddr == null || ipAddr.trim().equals(""))
                {
                    Object[] args = new String[1];
                    args[0] = nodeName;
                    m_msgHandler.showMessage(MessageFormat.format(m_errBundle.getString("ENTER_IP_FOR_NODE"), args));
                    bDataOK = false;
                    break;
                }
                else 
                {
                    if (!validIPAddress(ipAddr))
                    {
                        // Nothing to do here
                        Trace.out("Invalid IP addr entered for node");
                        bDataOK = false;
                        break;
                    }
                    else if (ipNetmask == null || ipNetmask.length() == 0)
                    {
                        Object[] args = new String[1];
                        args[0] = ipAddr;
                        m_msgHandler.showMessage(MessageFormat.format(m_errBundle.getString("ENTER_NETMASK_FOR_IP"), args));
                        bDataOK = false;
                        break;
                    }
                    else if (!validIPNetmask(ipNetmask))
                    {
                        Trace.out("Invalid netmask: "+ipNetmask);
                        bDataOK = false;
                        break;
                    }
                    // Reached only when the address and netmask of this row both passed.
                    m_haVIP.setIPAddress(nodeName, ipAddr, ipNetmask);
                }
            }
        }

        // The result is also kept in the field, where doProcessing can later overwrite it.
        m_goNextPage = bDataOK;

        if (m_goNextPage)
        {
            Trace.out("Setting the IP information into OPS Attributes");
            CommonOPSAttributes opsAttr = commAttr.getOPSAttributes();
            ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
            // Reads back from HAVirtualIP rather than the fields, so the values passed to
            // setVipName are the ones stored above.
            if (m_bDBCluaInputReqd)
            {
                Trace.out("Setting VIP for database cluster alias");
                String ipAddress = m_haVIP.getIPAddress(gdbName);
                // Netmasks in HAVirtualIP are keyed by address, so the address is fetched first
                // and then used to look up its mask.
                String ipNetmask = m_haVIP.getIPNetmask(ipAddress);
                cdbUtils.setVipName(gdbName,ipAddress,ipNetmask);
            }
            // Iterates the node list from the OPS attributes, not the table rows; both come from
            // getNodesForVipInput, so they have the same length.
            if (m_bNodeVIPsInputReqd)
            {
                    String[] nodes = opsAttr.getNodesForVipInput();
                    for (int i=0;i<nodes.length;i++ )
                    {
                        String ipAddress = m_haVIP.getIPAddress(nodes[i]);
                        String ipNetmask = m_haVIP.getIPNetmask(ipAddress);
                        cdbUtils.setVipName(nodes[i],ipAddress,ipNetmask);
                    }
            }
            Trace.out("Resetting the help provider to UI class");
            // Relies on onSetActive having created m_helpUtil; clearing it makes the next
            // activation install the help book again.
            m_helpUtil.resetToUIHelpProvider(m_wizardObject);
            m_helpUtil = null;
        }
        return m_goNextPage;
    } /* doNext */
    /* doPrevious */
    public boolean doPrevious()
    {
        Trace.out("HAVirtualIPPage: doPrevious is called");
        // Going back does no checking and always succeeds; it only restores the UI help provider
        // if one was installed.
        if (m_helpUtil != null) 
        {
            m_helpUtil.resetToUIHelpProvider(m_wizardObject);
            m_helpUtil = null;
        }
        return true;
    } /* doPrevious */

    /* doProcessing
     * set flag to go on to the next page. */
    public void doProcessing()
    {
        m_goNextPage = true;
    } /* doProcessing. */


    /**
     * Returns true for four dot-separated integers, or for a string of letters, digits and dots,
     * and in either case only if InetAddress can resolve it. Each failure shows its own message,
     * so callers only reset fields. For example, "10.0.0" gives three parts and fails with
     * INVALID_IP_ADDRESS, and "db1vip" parses as no number, passes the character check and then
     * depends on name resolution.
     */
    public boolean validIPAddress(String ipString)
    {
     
        String ipAddress = ipString.trim();
        boolean bIPAddrOK = true;

        Trace.out("Validating IP Address: "+ipAddress);
        try
        {
            // An empty string has no tokens, so it yields length 0 and is rejected.
            int[] ipBytes = convertStringToIPBytes(ipAddress);
            Trace.out("ipBytes.length = "+ipBytes.length);
            if (ipBytes.length != 4)
            {
                bIPAddrOK = false;
            }
        }
        catch (NumberFormatException e)
        {
            Trace.out("NumberFormatException: "+e.getMessage());
            // A NumberFormatException means some part is not an integer, so the whole string is
            // treated as a host name and checked only for allowed characters.
            if (!validIPName(ipAddress))
            {                
                Trace.out("validIPName(ipAddress) = false");
                bIPAddrOK = false;
            }
        }


        // Format failures return here, before the resolution step, so at most one message is shown
        // per call.
        if (!bIPAddrOK)
        {
            Trace.out("Invalid IP Address: "+ipAddress);
            Object[] msgs = new String[1];
            msgs[0] = ipAddress;
            m_msgHandler.showMessage(MessageFormat.format(m_errBundle.getString("INVALID_IP_ADDRESS"), msgs));
            return false;
        }

        // Now check that the address can be resolved
        try 
        {
            Trace.out("checking IP address: "+ipAddress);
            // getByName may perform a name lookup, so this call can take time on the UI thread;
            // only the exception matters, and the host name is just traced.
            String host = InetAddress.getByName(ipAddress).getHostName();
            Trace.out("host = "+host);
        } 
        catch(UnknownHostException e) 
        {
            Trace.out("UnknownHostException: "+e.getMessage());
            bIPAddrOK = false;
        }
        if (!bIPAddrOK)
        {
            Object[] msgs = new String[1];
            msgs[0] = ipAddress;
            m_msgHandler.showMessage(MessageFormat.format(m_errBundle.getString("UNKNOWN_IP_ADDRESS"), msgs));
        }
        return bIPAddrOK;
    }

    public boolean validIPNetmask(String ipNetmaskStr)
    {
     
        boolean bNetmaskOK = true;
        String ipNetmask = ipNetmaskStr.trim();

        Trace.out("Validating IP netmask: "+ipNetmask);
        try
        {
            int[] ipBytes = convertStringToIPBytes(ipNetmask);
            if (ipBytes.length != 4)
            {
                bNetmaskOK = false;
            }
            // The first part over 255 stops the scan, since one bad part is enough to reject the
            // mask.
            for (int i=0; i<ipBytes.length; i++)
            {
                if (ipBytes[i] > 255)
                {
                    bNetmaskOK = false;
                    break;
                }
            }
        }
        catch (NumberFormatException e)
        {
            Trace.out("NumberFormatException: "+e.getMessage());
            bNetmaskOK = false;
        }

        if (!bNetmaskOK)
        {
            Trace.out("Invalid IP netmask: "+ipNetmask);
            Object[] args = new String[1];
            args[0] = ipNetmask;
            m_msgHandler.showMessage(MessageFormat.format(m_errBundle.getString("INVALID_NETMASK_FORMAT"), args));
            return false;
        }
        return true;
    }

    /**
     * Splits on dots and parses each part as a decimal int. A part that is not an integer throws
     * NumberFormatException, which both validators catch.
     */
    private int[] convertStringToIPBytes(String str)
    {
        Trace.out("Converting address:'"+str+"' into bytes");
        // StringTokenizer treats consecutive dots as one separator, so "10..0.1" yields three
        // parts and fails the four-part check.
        StringTokenizer tokens = new StringTokenizer(str,".");
        int[] ipBytes = new int[tokens.countTokens()];
        int i = 0;
        while (tokens.hasMoreTokens()) 
        {
            ipBytes[i] = Integer.parseInt(tokens.nextToken());
            i++;
        }
        return ipBytes;
    }

    /* Check if the IP addr contains only alphanumeric characters and dots */
    private boolean validIPName(String ipAddr)
    {
        Trace.out("Check if IP addr:'"+ipAddr+"' has valid characters");
        boolean bValid = true;
        int i;
        char ch;
        // Stops at the first character that is neither a letter, a digit nor a dot; an empty
        // string passes this check.
        for (i=0; i<ipAddr.length(); i++)
        {
            ch = ipAddr.charAt(i);
            if (!Character.isLetter(ch) &&
                !Character.isDigit(ch) &&
                ch != '.')
            {
                Trace.out("Invalid character:"+ch+" in IP address");
                bValid = false;
                break;
            }
        }        
        return bValid;
    }
    
    /* Refresh the table so as to render updated values directly*/
    public void refresh()
    {
        // cellEdited calls this after writing a replacement value with setData. Removing and
        // re-adding the row span, then repainting the grid, makes the table show the updated cell.
        m_vipDataSource.removeRows(0,m_vipDataSource.getRowCount());
        m_vipDataSource.addRows(0, m_vipDataSource.getRowCount());
        m_virtualIPTable.getGrid().repaint();
    }
} /* class HAVirtualIPPage */
