/*
 * Provides a wizard page that lists a database's services in a tree on the left and, on the right,
 * shows the selected service's instance table with radio columns and a three-way TAF policy
 * choice. initializePage fills the tree from the services held by the HAComponents, which is also
 * used as a StepContext; on a repeat visit it strips and rebuilds the tree. Tree selection events
 * enable the buttons and checkboxes and load the table through setServiceDetails. Add, Remove and
 * the TAF checkboxes write back to HAService objects and mark their state. validate checks
 * preferred instances and, when an instance is deleted, takes it out of the services. onCreatePage
 * must run before initializePage, because initializePage relies on the table data source and tree
 * root it creates.
 */
package oracle.sysman.assistants.util.ha;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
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

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.RadioPainter;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.HelpUtil;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.wizard.WizardExt;
import oracle.sysman.assistants.util.wizard.WizardObject;
import oracle.sysman.assistants.util.wizard.WizardPageExt;

/**
 * 
 * This class represents the HA database services page. It displays the
 * list of database services currently configured, and allows the user
 * to configure the services relative to the different instances.
 */

public class HAConfigServicesPage extends WizardPageExt
    implements DTreeSelectionListener,
       DTreeExpansionListener,
       TableCellSelectListener,
           TableResizeListener,
           ComponentListener,
       ItemListener,
       ActionListener

{

    /**
     * Owner frame for the add-service dialog, taken from the wizard in each initializePage call.
     */
    private Frame                         m_topFrame;
    private DTree                         m_dbTree;
    private DTreeSimpleRoot               m_rootNode;
    private ScrollBox                     m_treeScrollBox;
    private LWButton                      m_addButton;
    private LWButton                      m_removeButton;
    private SpreadTable                   m_servicesTable;
    private TableScrollBox                m_servicesTableScrollBox;
    /**
     * Table model for the instance grid, created in createSpreadTable and cleared and reloaded
     * whenever another service is shown.
     */
    private HAServicesListDataSource      m_haDataSource;
    /**
     * Database node that Add and Remove act on; its label is used as the database name for the
     * instance and service lookups.
     */
    private HATreeDeferringRoot           m_selectedDBItem;
    /**
     * Service node currently selected; itemStateChanged and removeServiceNode read its HAService,
     * and setServiceDetails compares it with m_selectedOldServiceItem.
     */
    private HATreeServiceItem             m_selectedServiceItem;
    /**
     * Service whose rows the table is showing, or null when it is empty; it lets setServiceDetails
     * skip reloading the same service and lets clearServiceDetails do nothing when there is
     * nothing to clear.
     */
    private HATreeServiceItem             m_selectedOldServiceItem = null;
    private String                        m_oracleHome;
    private String[]                      m_instances;
    private int                           m_numInstances = 0;
    private boolean                       m_nodeJustDeleted = false;
    /**
     * Set only by doNext.
     */
    private boolean                       m_goNextPage;
    /**
     * Base column widths passed to setColumnWidth; when m_bAdjustWidth is set, createSpreadTable
     * narrows the instance column by 10 and the other three by 25.
     */
    private static short                  NOT_USED_COLUMN_WIDTH   = 106;
    private static short                  PREFERRED_COLUMN_WIDTH  = 106;
    private static short                  AVAILABLE_COLUMN_WIDTH  = 106;
    private static short                  INSTANCE_COLUMN_WIDTH   = 130;
   
    /**
     * The three TAF checkboxes share m_TAFGroup, which setServiceDetails uses to check the one
     * matching the service's stored policy.
     */
    protected LWCheckbox                  m_noneTAF;
    protected LWCheckbox                  m_basicTAF;
    protected LWCheckbox                  m_preconnectTAF;
    protected LWCheckboxGroup             m_TAFGroup;
    /**
     * Tree data source holding the service children of the database node; a new one is built on
     * every initializePage, and reCreateDatabaseTree only works while it is non-null.
     */
    private HATreeServiceDataSource       m_haTreeServiceDataSource = null;
    private HAComponents                  m_haComp;
    /**
     * Fetched lazily in onSetActive from a WizardExt parent; it stays null under any other parent.
     */
    private WizardObject                  m_wizardObject = null;
    private HelpUtil                      m_helpUtil = null;
    private String                        m_pageDesc = null;    
    /**
     * When true, createSpreadTable uses narrower columns.
     */
    private boolean                       m_bAdjustWidth = false;
    /**
     * Copied from the context in initializePage only for the listed operations; it decides whether
     * Add may be enabled and which instance list the table shows.
     */
    private int                           m_operationType = 0;
    /**
     * Group-box panels kept so their borders can be retitled; m_servicesPanel shows the selected
     * service's name.
     */
    private EwtComponent                  m_treePanel = null;
    private EwtComponent                  m_servicesPanel = null;
    
    // resource bundle
    ResourceBundle             rbundle = UtilResource.getUtilResource().getStringResource();
    
    /**
     * Uses the default description text and the unadjusted column widths.
     */
    public HAConfigServicesPage( HAComponents haComp ) {
        this(haComp, null, false);
    }

    /**
     * Uses the default description text and lets the caller choose narrower columns.
     */
    public HAConfigServicesPage( HAComponents haComp, boolean bAdjustWidth ) {
        this(haComp, null, bAdjustWidth);
    }

    
    /**
     * Only records settings and sets the title and help topic; the components are built later in
     * onCreatePage.
     */
    public HAConfigServicesPage( HAComponents haComp, String pageDesc, boolean bAdjustWidth ) 
    {
        super();
        
        Trace.out("HAConfigServicesPage -> init");
        
        m_haComp = haComp;
        setImage(null);
        setLabel(rbundle.getString("DB_SERVICES_PAGE_TITLE"));
        setHelpTopic("rac_services_page");
        
        m_pageDesc = pageDesc;
        m_bAdjustWidth = bAdjustWidth;
        
    }

    
    /**
     * Builds the layout: a tree group box with Add and Remove, and a details group box with the
     * instance table and TAF choices, joined in a splitter under a description label. Buttons and
     * checkboxes start disabled and only a tree selection event enables them.
     */
    protected void onCreatePage() {
        Trace.out("inside onCreatePage()");

        LWComponent contentPanel = (LWComponent)getContent();
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        // Clears the content first so that building the page again does not add a second set of
        // components.
        contentPanel.removeAll();
        contentPanel.setLayout( gbl );

        //left-side panel
        EwtComponent lhsPanel = new EwtComponent();
        lhsPanel.setLayout(new BorderLayout() );
        lhsPanel.setBorderPainter(UIManager.createGroupBoxPainter
                                           (rbundle.getString("DATABASE_SERVICES")));

        m_treePanel = lhsPanel;

        m_dbTree = new DTree();
        // The simple root holds the database node that initializePage adds on each visit.
        m_rootNode = new DTreeSimpleRoot();
        m_dbTree.setRoot(m_rootNode);
        m_dbTree.addSelectionListener(this);
        m_dbTree.addExpansionListener(this);

        m_treeScrollBox =  new ScrollBox( m_dbTree,0,0 );
        lhsPanel.add( m_treeScrollBox, BorderLayout.CENTER );

        //Add, Remove buttons
        EwtComponent addRemoveButtonsPanel = new EwtComponent();
        addRemoveButtonsPanel.setLayout( new FlowLayout( FlowLayout.CENTER ) );

        m_addButton = new LWButton( rbundle.getString("ADD_LABEL") );
        // Stays disabled until dTreeSelectionChanged decides whether a service may be added.
        m_addButton.setEnabled(false);

        m_addButton.setLeftmost(true);
        m_addButton.addActionListener( this );
        addRemoveButtonsPanel.add( m_addButton );

        m_removeButton = new LWButton( rbundle.getString("REMOVE_LABEL") );
        m_removeButton.setEnabled(false);
        m_removeButton.setRightmost( true );
        m_removeButton.addActionListener( this );
        addRemoveButtonsPanel.add( m_removeButton );

        lhsPanel.add( addRemoveButtonsPanel, BorderLayout.SOUTH );

        // Right-side panel
        EwtComponent rhsPanel = new EwtComponent();
        rhsPanel.setLayout( new BorderLayout() );
        rhsPanel.setBorderPainter(UIManager.createGroupBoxPainter
                                      (rbundle.getString("SERVICE_DETAILS")));

        m_servicesPanel = rhsPanel;

        m_servicesTable = createSpreadTable();
 
        // The scroll box wraps the table created just above, which must already exist.
        TableScrollBox m_servicesTableScrollBox =
                       new TableScrollBox( m_servicesTable, 0,0 );

        rhsPanel.add( m_servicesTableScrollBox, BorderLayout.CENTER );

        EwtComponent TAFPanel = new EwtComponent();
        TAFPanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );

        m_TAFGroup     = new LWCheckboxGroup();
        // The None policy starts checked and the other two unchecked.
        m_noneTAF      = new LWCheckbox( rbundle.getString("NONE"), 
                                         m_TAFGroup, true  );
        m_basicTAF     = new LWCheckbox( rbundle.getString("BASIC"), 
                                         m_TAFGroup, false );
        m_preconnectTAF= new LWCheckbox( rbundle.getString("PRECONNECT"),
                                         m_TAFGroup, false);


        // Disabled because no service is selected yet; the service branch of dTreeSelectionChanged
        // and setServiceDetails enable them.
        m_noneTAF.setEnabled(false);
        m_basicTAF.setEnabled(false);
        m_preconnectTAF.setEnabled(false);
        LWLabel policyLabel = new LWLabel(rbundle.getString("TAF_LABEL")+":  ");
        TAFPanel.add(policyLabel);
        TAFPanel.add( m_noneTAF );
        LWLabel spaceLabel = new LWLabel("  ");
        TAFPanel.add(spaceLabel);
        TAFPanel.add( m_basicTAF );
        spaceLabel = new LWLabel("  ");
        TAFPanel.add(spaceLabel);
        TAFPanel.add( m_preconnectTAF );

        // All three share itemStateChanged, which finds the policy by comparing the event source.
        m_noneTAF.addItemListener( this );
        m_basicTAF.addItemListener( this );
        m_preconnectTAF.addItemListener( this );

        rhsPanel.add( TAFPanel, BorderLayout.SOUTH );

        // The splitter holds the tree panel first and the details panel second, and setSizeRatio
        // sets how the space is shared between them.
        Splitter splitter = new Splitter( false );
        
        splitter.add( lhsPanel );
        splitter.add( rhsPanel );
        splitter.setSizeRatio( 0.35 );

        ConstrainedMultiLineLabel servBrowseLabel = null;
        // A description passed to the constructor replaces the default explanatory text.
        if(m_pageDesc != null)
            servBrowseLabel = new ConstrainedMultiLineLabel( WordWrapper.getTextWrapper(), m_pageDesc);
        else
            servBrowseLabel = new ConstrainedMultiLineLabel( WordWrapper.getTextWrapper(),
                                                             rbundle.getString("SERVICE_CONFIGURATION_INFO"));

        //Add layouts to main panel

        Layout.AddComponent( servBrowseLabel, contentPanel, gbl, gbc,
                         0, 11,-1,-1, 0, 1,
                         1.0, 0.0, new Insets(0,0,0,0));
        
        // Empty label used as a vertical spacer with a 10-pixel top inset.
        LWLabel emptyLine      = new LWLabel(""); 
        Layout.AddComponent(emptyLine, contentPanel, gbl, gbc, 
                            2, 11,-1,-1, 0, 1, 
                            0.0, 0.0, 
                            new Insets(10, 0, 0, 0)); 

        // Only the splitter has weight 1.0 on both axes, so it takes all the extra space when the
        // page grows.
        Layout.AddComponent( splitter, contentPanel, gbl, gbc ,
                             1, 11,-1,-1, 0, 0,
                             1.0, 1.0, new Insets(10, 0, 0, 0));
        
    }

    
    /**
     * On first entry, loads the services straight into a new tree data source. On re-entry,
     * empties the old tree, adds a fresh database node, then adds service nodes via
     * createServiceNodes. Either way the table is cleared and the first service is selected.
     */
    protected void initializePage() 
    {
        Trace.out("HAServicesPage->initializePage:");        
        // The frame is fetched each time because the page may be shown under a different wizard
        // window.
        m_topFrame = getWizard().getFrame();

        boolean bReCreateTree = false;
        int noOfRootItems = 0;
        // A null root means onCreatePage has not run, so the count stays 0 and the page is treated
        // as new.
        if(m_rootNode != null)
            noOfRootItems = m_rootNode.getItemCount();

        Trace.out("No. of childs under root node = "+noOfRootItems);
        //If it is re-initializing, remove all the service items which are
        //under all the root items and create the entire tree of services again
        if(noOfRootItems > 0)
        {
            Trace.out("Re initailizing HAConfigServicesPage");
            removeDatabaseTree();
            bReCreateTree = true;
        }

        Trace.out("Removing existing service details in HADataSource");
        // Drops any rows left from an earlier visit so that no stale instance settings stay in the
        // table.
        m_haDataSource.removeRows( 0, m_haDataSource.getRowCount() );

        HATreeDeferringRoot haDataRoot = null;
        StepContext context = (StepContext)m_haComp;

        String gdbName = context.getCommonAttributes().getGlobalDBUniqueName();
        String dbName  = context.getCommonAttributes().getDBUniqueName();
        // Keyed by the DB unique name, while the database node below is labelled with the global
        // DB unique name.
        m_haTreeServiceDataSource = new HATreeServiceDataSource(dbName);
        // On a rebuild the data source stays empty here; reCreateDatabaseTree fills it afterwards
        // and skips services marked for removal.
        if(!bReCreateTree)
        {
            Trace.out("Loading data services information into DTree");
            m_haTreeServiceDataSource.loadData(m_haComp.getServices(dbName));
        }

        if(context.getContextOperation() == StepContext.ADD ||
           context.getContextOperation() == StepContext.MODIFY ||
           context.getContextOperation() == StepContext.ADD_INSTANCE ||
           context.getContextOperation() == StepContext.DELETE_INSTANCE ||
           context.getContextOperation() == StepContext.DELETE)
        {

            DTreeItemFactory rootFactory = HAOracleServiceFactory.getInstance();

            // The database node displays the global name and gets its service children from the
            // tree data source built above.
            haDataRoot = new HATreeDeferringRoot(gdbName,
                                                 null
                                                 ,m_haTreeServiceDataSource
                                                 ,rootFactory);
            m_operationType = context.getContextOperation();

        }

        // The database node must be attached before reCreateDatabaseTree, which walks the root's
        // items.
        m_rootNode.addItem(haDataRoot);
        if(bReCreateTree)
        {
            Trace.out("Re-constructing database tree");
            reCreateDatabaseTree();
        }

        // operation 5 allows no new services
        if(m_operationType == StepContext.DELETE_INSTANCE)
            m_addButton.setEnabled(false);

        Trace.out("Adding existing service details in HADataSource");
        // Announces to the table the rows the data source holds after the clear above;
        // setRootNodeSelected then loads the first service's rows.
        m_haDataSource.addRows( 0, m_haDataSource.getRowCount() );
        // Selects the database node and, if it has services, its first one, which also sets the
        // buttons and the table.
        setRootNodeSelected();

    }

    
    /**
     * Empties each database node's service data source and then removes the database nodes from
     * the root. initializePage adds one database node per visit, so a single pass normally clears
     * everything.
     */
    private void removeDatabaseTree()
    {
        Trace.out("Removing exiting database services tree");

        HATreeDeferringRoot haRootItem = null;
        HATreeServiceItem haServiceItem = null;

        HATreeServiceDataSource haTreeDataSource = null;
        int noOfRootItems = m_rootNode.getItemCount();

        for(int i=0 ; i<noOfRootItems ; i++)
        {
            Trace.out("Reloading the Dtree database node");
            haRootItem = (HATreeDeferringRoot)m_rootNode.getItem(i);
            Trace.out("Child ("+i+") under root = "+haRootItem.getLabel());
            haTreeDataSource = haRootItem.getServiceDataSource();
            int noOfServiceItems = haTreeDataSource.getItemCount();
            Trace.out("No. service (previously) created = "+noOfServiceItems);
            // The service nodes are removed through the node's own data source, which is the owner
            // of those children.
            haTreeDataSource.removeItems(0, noOfServiceItems);
            Trace.out("Removed all the service nodes");
            Trace.out("Removing the database items");
            // Removes every database node at once, so the root is empty before initializePage adds
            // the new one.
            m_rootNode.removeItems(0, noOfRootItems);
        }
    }

    /**
     * Adds service nodes under each database node after a rebuild, using createServiceNodes. If
     * the context reports no services for the DB unique name, it returns at once and the node
     * stays empty.
     */
    private void reCreateDatabaseTree()
    {
        int noOfRootItems = m_rootNode.getItemCount();
        StepContext context = (StepContext)m_haComp;
        context.getCommonAttributes().getGlobalDBUniqueName();
        String dbName  = context.getCommonAttributes().getDBUniqueName();

        // Nothing is rebuilt until initializePage has created the tree data source.
        if(m_haTreeServiceDataSource != null)
        {
            HATreeDeferringRoot haRootItem = null;
            HATreeServiceItem haServiceItem = null;
            HATreeServiceDataSource haTreeDataSource = null;

            for(int i=0 ; i<noOfRootItems ; i++)
            {
                Trace.out("Reloading the Dtree database node");
                haRootItem = (HATreeDeferringRoot)m_rootNode.getItem(i);
                Trace.out("Child ("+i+") under root = "+haRootItem.getLabel());
                HAService[] haServices = context.getServices(dbName);
                if(haServices.length == 0)
                {
                    Trace.out("No services to re create");
                    return;
                }
                int noOfServiceItems = haServices.length;
                Trace.out("No of childs under "+haRootItem.getLabel()+" = "+noOfServiceItems);
                Trace.out("Adding the service nodes");
                createServiceNodes(haRootItem);

            }
        }

    }

    /**
     * Makes the first database node the current one and expands it. If it has children, it selects
     * the first service through setServiceSelected so that the buttons and the table follow.
     */
    private void setRootNodeSelected()
    {
        Trace.out("Setting the root node selected");
        HATreeDeferringRoot haRootItem = (HATreeDeferringRoot)m_rootNode.getItem(0);
        m_selectedDBItem = haRootItem;
        m_selectedDBItem.setExpanded(true);
        int noOfItems = haRootItem.getItemCount();
        Trace.out("No of child items under '"+haRootItem+"' = "+noOfItems);

        if(noOfItems > 0)
            setServiceSelected(0);

    }

    /** Retrieves list of instances in the cluster being configured */

    private String[] getClusterInstances() 
    {
        // setServiceDetails uses these instance names for every operation except ADD_INSTANCE.
        Trace.out("Retrieving list of cluster instances");
        StepContext context = (StepContext)m_haComp;
        CommonOPSAttributes opsAttr = context.getCommonAttributes().getOPSAttributes();
        return opsAttr.getInstanceNames();
    }

    /**
     * Called when the page becomes active.
     * Calls super implementation and picks up the wizard object
     * of the parent wizard if not yet known.
     */
    public void onSetActive()
    {
        super.onSetActive();
        
        Trace.out("Setting the Help book for Util pages");
        // Looked up only once; if the parent is not a WizardExt the field stays null and the
        // lookup is tried again on the next activation.
        if(m_wizardObject == null)
        {
            Wizard wizparent = (Wizard)getParent();
            if(wizparent instanceof WizardExt)
                m_wizardObject = ((WizardExt)wizparent).getWizardObject();
        }
        Trace.out("m_wizardObject = "+m_wizardObject);

        
        Trace.out("Help book is set for Util");
    }

    /**
     * Only delegates to the base class; the service checks are done in validate.
     */
    public void wizardValidatePage(WizardEvent event)
    {
        super.wizardValidatePage(event);
    }
    /**
     * Creates service spread table
     */

    private SpreadTable createSpreadTable() 
    {
        // The empty one-dimensional source is wrapped by HAServicesListDataSource, which then
        // serves as both data arguments of the SpreadTable.
        NullOneDDataSource rDs = new NullOneDDataSource(0);
        m_haDataSource = new HAServicesListDataSource(rDs);
        
        SpreadTable table = new SpreadTable(m_haDataSource,
                                            m_haDataSource,
                                            null );
        Layout.setGenericSpreadTableProperties(table);
        
        int inst_col_width      = INSTANCE_COLUMN_WIDTH;
        int notUsed_col_width   = NOT_USED_COLUMN_WIDTH;
        int pref_col_width      = PREFERRED_COLUMN_WIDTH;
        int avail_col_width     = AVAILABLE_COLUMN_WIDTH;

        // Example: with adjustment on, the instance column becomes 130 - 10 = 120 and each radio
        // column 106 - 25 = 81.
        if(m_bAdjustWidth)
        {
            Trace.out("Adjusting spead table column widths");
            inst_col_width     -= 10;
            notUsed_col_width  -= 25;
            pref_col_width     -= 25;
            avail_col_width    -= 25;
        }

        Trace.out("inst_col_width = "+inst_col_width);
        Trace.out("notUsed_col_width = "+notUsed_col_width);
        Trace.out("pref_col_width = "+pref_col_width);
        Trace.out("avail_col_width = "+avail_col_width);

        // Column 0 holds the instance name; columns 1 to 3 get the not-used, preferred and
        // available widths in that order.
        table.setColumnWidth( 0, inst_col_width );
        table.setColumnWidth( 1, notUsed_col_width );
        table.setColumnWidth( 2, pref_col_width );
        table.setColumnWidth( 3, avail_col_width );

        Grid grid = table.getGrid();
        // Columns 1 to 3 are drawn as radio buttons, and cellSelected sets the clicked one.
        grid.setColumnPainter( 1, RadioPainter.getPainter() );
        grid.setColumnPainter( 2, RadioPainter.getPainter() );
        grid.setColumnPainter( 3, RadioPainter.getPainter() );

        // set appearance for instance column
        ComplexAppearanceManager am = new ComplexAppearanceManager();
        table.getGrid().setAppearanceManager(am);
        Appearance appearance = am.getColumnAppearance(0);
        appearance.setHorizontalJustify( 3 );
        am.setColumnAppearance(0, appearance);

        // Cell clicks drive the radio choice, and both column resizes and component resizes re-fit
        // the table through Layout.resizeSpreadTable.
        table.addCellSelectListener( this );
        table.addResizeListener(this);
         
        table.addComponentListener( this );

        return table;
    }


    /********* DTreeSelectionListener ********/
    public void dTreeSelectionChanging(DTreeSelectionEvent evt)
    {
    }

    /**
     * Handles real selection events and also the events built by setServiceSelected and the expand
     * and collapse handlers. Only the first selected item counts: none, a service node, or any
     * other item, which is treated as a database node. Add is enabled in every case except
     * DELETE_INSTANCE; Remove and TAF are enabled only for a service.
     */
    public void dTreeSelectionChanged(DTreeSelectionEvent evt)
    {
        Trace.out("evt.getSource() = "+evt.getSource());
        Trace.out("evt.getID() = "+evt.getID());
        DTreeRangeSet selectedRange = evt.getNewSelectionRanges();
        Trace.out("selectedRange = "+selectedRange);

        DTreeItem selectedItem = selectedRange.getFirstItem();
        Trace.out("selectedItem = "+selectedItem);

        // An empty selection leaves no current service, so the Remove and TAF controls go off and
        // the table is emptied.
        if(selectedItem == null)
        {
            Trace.out("None Selected, but event occured");
            if(m_operationType != StepContext.DELETE_INSTANCE)
                m_addButton.setEnabled(true);

            m_removeButton.setEnabled(false);
            m_noneTAF.setEnabled(false);
            m_basicTAF.setEnabled(false);
            m_preconnectTAF.setEnabled(false);
            m_selectedServiceItem = null;
            clearServiceDetails();
            return;
        }

        if(selectedItem instanceof HATreeServiceItem)
        {
            Trace.out("Service selected");

            if(m_operationType != StepContext.DELETE_INSTANCE)
                m_addButton.setEnabled(true);

            m_removeButton.setEnabled(true);
            m_noneTAF.setEnabled(true);
            m_basicTAF.setEnabled(true);
            m_preconnectTAF.setEnabled(true);
            m_selectedServiceItem =(HATreeServiceItem)selectedItem;
            Trace.out("m_selectedServiceItem = "+m_selectedServiceItem);
            // setServiceDetails reloads the table only if this item differs from the one already
            // shown.
            setServiceDetails(m_selectedServiceItem.getDataObject());

        }
        else
        {
            Trace.out("HAConfigServicesPage->dTreeSelectionChanged: root");
            if(m_operationType != StepContext.DELETE_INSTANCE)
                m_addButton.setEnabled(true);

            m_removeButton.setEnabled(false);
            m_noneTAF.setEnabled(false);
            m_basicTAF.setEnabled(false);
            m_preconnectTAF.setEnabled(false);
            
            // Any item that is not a service is cast to the database node type and becomes the
            // current database.
            m_selectedDBItem = (HATreeDeferringRoot)selectedItem;
            // A database with no instances cannot take new services, so Add is turned off again.
            if(!dbInstancesExists(m_selectedDBItem.getLabel()))
                m_addButton.setEnabled(false);

            clearServiceDetails();

        }

    }


    /**
     * When a database node collapses while Add is disabled, the node is activated and a one-item
     * selection of root index 0 is passed to dTreeSelectionChanged. That re-enables Add unless the
     * operation or the instance check forbids it.
     */
    public void dTreeItemCollapsed(DTreeItemEvent evt)
    {
        Trace.out("evt.getSource() = "+evt.getSource());
        Trace.out("evt.getItem() = "+evt.getItem());

        if(evt.getItem() instanceof HATreeDeferringRoot)
            if(!m_addButton.isEnabled())
            {

            Trace.out("Activating the root item");
            DTreeItem dTreeItem = evt.getItem();
            dTreeItem.activate();
            // Range of one item starting at index 0 under the root, which is the database node.
            DTreeRange dTreeRange = new DTreeRange(m_rootNode, 0, 1);
            DTreeRangeSet dTreeRangeSet = new DTreeRangeSet();
            dTreeRangeSet.addRange(dTreeRange);
            DTreeSelectionEvent dTreeSelcetionEvent = 
            new DTreeSelectionEvent(evt.getSource(),
                                    evt.getID(), dTreeRangeSet,
                                    dTreeRangeSet );
                Trace.out("Calling dTreeSelectionChanged");
                dTreeSelectionChanged(dTreeSelcetionEvent);

            }
    }

    public void dTreeItemCollapsing(DTreeItemEvent evt)
    {

    }

    /**
     * Expanding a database node always runs the database-node branch of dTreeSelectionChanged,
     * which empties the table and disables Remove and TAF.
     */
    public void dTreeItemExpanded(DTreeItemEvent evt)
    {
        Trace.out("evt.getSource() = "+evt.getSource());
        Trace.out("evt.getItem() = "+evt.getItem());

        if(evt.getItem() instanceof HATreeDeferringRoot)
        {

            Trace.out("Activating the root item");
            DTreeItem dTreeItem = evt.getItem();
            dTreeItem.activate();
            DTreeRange dTreeRange = new DTreeRange(m_rootNode, 0, 1);
            DTreeRangeSet dTreeRangeSet = new DTreeRangeSet();
            dTreeRangeSet.addRange(dTreeRange);
            DTreeSelectionEvent dTreeSelcetionEvent = 
            new DTreeSelectionEvent(evt.getSource(),
                                    evt.getID(), dTreeRangeSet,
                                    dTreeRangeSet );
            Trace.out("Calling dTreeSelectionChanged");
            dTreeSelectionChanged(dTreeSelcetionEvent);

        }
    }

    public void dTreeItemExpanding(DTreeItemEvent evt)
    {

    }

    /********* ItemListener ********/
    public void itemStateChanged(ItemEvent e) 
    {
        // Reads the current policy before changing it so the state update below runs only when the
        // policy really changed.
        Object source = e.getSource();
        HAService haService = m_selectedServiceItem.getDataObject();
        int prevTAF = haService.getTAF();

        // TAF policies: 10 none, 20 basic, 30 preconnect
        if( source ==  m_noneTAF ) 
        {
            // Acts only when the box is now checked, so an event for a box being unchecked leaves
            // the policy alone.
            if(m_noneTAF.getState())
            {
                Trace.out("No TAF Policy selected");
                haService.setTAF(HAService.NONE);
            }
        } 
        else if( source ==  m_basicTAF ) 
        {
            if(m_basicTAF.getState())
            {
                Trace.out("Basic TAF Policy selected");
                haService.setTAF(HAService.BASIC);
            }
        } 
        else if( source ==  m_preconnectTAF ) 
        {
            if(m_preconnectTAF.getState())
            {
                Trace.out("Preconnect TAF Policy selected");
                haService.setTAF(HAService.PRE);
            }
        }
        
        // service states: 200 new, 300 modified
        if (haService.getTAF() != prevTAF && haService.getState() != HAService.CREATE)
            haService.setState(HAService.MODIFY);

    }


    /********* Spread Table cell selection listener  **********/

    public void cellDeselected( TableEvent e )
    {

    }

    public void cellDeselecting( TableEvent e )
    {

    }

    /**
     * Clicking a radio column stores true for that row and column. The instance name column is
     * read-only, and the repaint makes the radio painters show the new value.
     */
    public void cellSelected( TableEvent e )
    {
        // Selecting any column but the instance name sets that cell
        if (e.getColumn() != 0) {
            m_haDataSource.setData(e.getColumn(),e.getRow(),new Boolean(true));
            m_servicesTable.getGrid().repaint();
        }
    }

    public void cellSelecting( TableEvent e )
    {

    }


    /****** Component Listener ********/
    public void componentResized(ComponentEvent e)
    {
        // Passes the base AVAILABLE_COLUMN_WIDTH, not the narrowed width, when the table is
        // re-fitted after a resize.
        Layout.resizeSpreadTable(m_servicesTable,
                                 AVAILABLE_COLUMN_WIDTH );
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

    /**********Table Resize Listener ************/
    public void columnResizing(TableEvent e)
    {

    }
    public void columnResized(TableEvent e)
    {
        // A user column drag re-fits the table the same way a component resize does.
        Layout.resizeSpreadTable(m_servicesTable,
                                 AVAILABLE_COLUMN_WIDTH );

    }

    public void rowResizing(TableEvent e)
    {

    }

    public void rowResized(TableEvent e)
    {

    }
    /****** Action Listener ********/
    public void actionPerformed( ActionEvent event ) 
    {

        // Add opens the dialog for the current database's label and waits until the dialog sets
        // done. If the dialog reports a service was added, a tree node is made for it, and the
        // dialog is disposed in both cases.
        if (event.getSource() == m_addButton) 
        {
            String dbName = m_selectedDBItem.getLabel();
            HAAddServiceDialog addDialog = new HAAddServiceDialog(m_topFrame,
                                                                  dbName,
                                                                  m_haComp);

            addDialog.show();

            while( !addDialog.done ) { }
            if( addDialog.added ) 
            {
                //add a node for the new service
                addServiceNode(addDialog.getServiceName());
                Trace.out(" new service is:"+addDialog.getServiceName());
            }
            addDialog.dispose();

        } else if (event.getSource() == m_removeButton) {
            
           //removing service
           removeServiceNode();

        } else if (event.getSource() == m_TAFGroup ) {
           //TAF policy changed
           Trace.out("TAF policy changed");
        }   

    } 

    /**
     * True when HAComponents reports at least one instance for the name; dTreeSelectionChanged
     * uses it to gate Add.
     */
    protected boolean dbInstancesExists(String dbName)
    {

        if(m_haComp.getInstances(dbName).length > 0)
            return true;

        return false;
    }
    /**
     * Creates an HAService for the current database with all its instances and the None policy,
     * registers it with HAComponents, and adds its node. It then selects the last child, where the
     * new node is expected: with 2 services before, the count is 3 and index 2 is selected.
     */
    public void addServiceNode(String serviceName)
    {
        String dbName = m_selectedDBItem.getLabel();
        HAService haService = new HAService(serviceName,
                                            dbName,
                                            m_haComp.getInstances(dbName));
        haService.setTAF(HAService.NONE);

        m_haComp.addService( haService );
        
        HATreeServiceDataSource haServiceDataSource =
                                m_selectedDBItem.getServiceDataSource();
        haServiceDataSource.addItems(haService);
        m_selectedDBItem.setExpanded(true);
        int noOfItems = m_selectedDBItem.getItemCount();
        Trace.out("No of child items under '"+dbName+"' = "+noOfItems);

        if(noOfItems > 0)
            setServiceSelected(noOfItems -1);

    }

    /**
     * Adds a tree node for each service HAComponents holds for the node's label, except those
     * marked for removal. A null array adds nothing.
     */
    private void createServiceNodes(HATreeDeferringRoot haRootItem)
    {
       String dbName = haRootItem.getLabel();
       HAService[] haServices = m_haComp.getServices( dbName );
       HATreeServiceDataSource haServiceDataSource =
                               haRootItem.getServiceDataSource();

       if( haServices != null ) 
       {
            
           for( int i=0; i< haServices.length; ++i ) 
           {
                //services marked for removal (state 400) get no tree node
                if(haServices[i].getState() != HAService.REMOVE)
                {
                    Trace.out("Re-creating service node :"+ haServices[i]);
                    haServiceDataSource.addItems(haServices[i]);
                }
                else
                    Trace.out("HA service "+ haServices[i]+" is marked for removal");
            }
        }
          
    }
    /**
     * The node's index is read before removal so the next selection can stay in place. New
     * services are dropped from HAComponents outright, while existing ones are only marked for
     * removal so they remain in the service list.
     */
    public void removeServiceNode()
    {
        String dbName = m_selectedDBItem.getLabel();

        int nChildItems = m_selectedDBItem.getItemCount();
        int removeIndex = m_selectedServiceItem.getIndex();
        
        
        HAService haService = m_selectedServiceItem.getDataObject();
        //If this service is newly added one, then only needs to delete from vector.
        //If it is an existing one, then mark it for deleting.
        if(haService.getState() == HAService.CREATE)
            m_haComp.removeService(haService);
        else
            haService.setState(HAService.REMOVE);

        HATreeServiceDataSource haServiceDataSource =
                                m_selectedDBItem.getServiceDataSource();
        // Removing the node changes the child count, so it is read again below.
        haServiceDataSource.removeItems( removeIndex );
        clearServiceDetails();
        nChildItems = m_selectedDBItem.getItemCount();
        Trace.out("No of child items under '"+dbName+"' = "+nChildItems);

        if(nChildItems > 0)
        {
            // Keeps the same position when possible, else takes the new last item. Example: 3
            // services, remove index 0 gives 2 left and keeps index 0; remove index 2 gives 2 left
            // and index 1.
            int displayIndex = (removeIndex < nChildItems -1) ? removeIndex : nChildItems -1;
            setServiceSelected(displayIndex);
        }
        else
        {
            // With no services left, the details border goes back to its plain title.
            m_servicesPanel.setBorderPainter(UIManager.createGroupBoxPainter
                                                 (rbundle.getString("SERVICE_DETAILS")));
            m_servicesTable.getGrid().repaint();
        }

    }


    /**
     * Depends on callers setting m_selectedServiceItem to the node of selectedService first, since
     * that field, not the argument, is compared and activated. Rows are cleared only if something
     * was shown, then loaded for ADD_INSTANCE from the service's own DB instances or else from the
     * cluster instances. A policy value other than the three known ones leaves the checkbox group
     * as it was.
     */
    public void setServiceDetails( HAService selectedService) 
    {
       
        if(m_selectedServiceItem != m_selectedOldServiceItem)
        {
            Trace.out("setting "+selectedService+ " details");
            if(m_selectedOldServiceItem != null)
            m_haDataSource.removeRows( 0, m_haDataSource.getRowCount() );
            
            m_haDataSource.loadData( selectedService, 
                                     m_operationType == StepContext.ADD_INSTANCE ?
                                     selectedService.getDBInstances() : 
                                     getClusterInstances());

            m_haDataSource.addRows( 0,m_haDataSource.getRowCount() );
            m_noneTAF.setEnabled(true);
            m_basicTAF.setEnabled(true);
            m_preconnectTAF.setEnabled(true);
            int tafPolicy = selectedService.getTAF();

            if( tafPolicy==HAService.NONE)
                m_TAFGroup.setSelectedCheckbox( m_noneTAF );
            else if( tafPolicy==HAService.BASIC)
                m_TAFGroup.setSelectedCheckbox( m_basicTAF );
            else if( tafPolicy==HAService.PRE)
                m_TAFGroup.setSelectedCheckbox( m_preconnectTAF );
        
            m_servicesTable.getGrid().repaint();
            
            // Recording the shown item makes a later call for the same node a no-op until
            // clearServiceDetails resets it.
            m_selectedOldServiceItem = m_selectedServiceItem;

            Trace.out("m_selectedServiceItem = "+m_selectedServiceItem);
            m_selectedServiceItem.activate();

            //Display service name in the service details panel
            Object[] args = new String[1];
            // The service name fills the DATABASE_SERVICE_DETAILS pattern in the border title.
            args[0] = selectedService.getName();

            m_servicesPanel.setBorderPainter(UIManager.createGroupBoxPainter
                         (MessageFormat.format(rbundle.getString("DATABASE_SERVICE_DETAILS"),args)));
        }

    }

    /**
     * Does nothing when no service is shown. Otherwise it empties the table and resets
     * m_selectedOldServiceItem so that the next setServiceDetails reloads, even for the same
     * service.
     */
    public void clearServiceDetails() 
    {
        if(m_selectedOldServiceItem!= null)
        {

        m_haDataSource.removeRows( 0, m_haDataSource.getRowCount() );
        m_servicesTable.getGrid().repaint();
        m_selectedOldServiceItem = null;

        }
    }

    /**
     * Needs m_selectedDBItem set and a valid child index. It runs dTreeSelectionChanged directly
     * with a one-item range so the buttons and table update, then marks the item in the tree's own
     * selection. If that change notifies the listener again, setServiceDetails skips the reload
     * because the item is already shown.
     */
    private void setServiceSelected(int itemIndex)
    {
        Trace.out("Setting the service selected");

        m_selectedServiceItem = (HATreeServiceItem)m_selectedDBItem.getItem(itemIndex);

        DTreeRange dTreeRange = new DTreeRange(m_selectedDBItem, itemIndex, 1);
        DTreeRangeSet dTreeRangeSet = new DTreeRangeSet();
        dTreeRangeSet.addRange(dTreeRange);
        DTreeSelectionEvent dTreeSelcetionEvent =
        new DTreeSelectionEvent(m_dbTree
                                ,0,
                                dTreeRangeSet,
                                dTreeRangeSet );
        Trace.out("Calling dTreeSelectionChanged from removeServiceNode");
        dTreeSelectionChanged(dTreeSelcetionEvent);
        DTreeSelection dTreeSelection = m_dbTree.getSelection();
        dTreeSelection.selectItem(m_selectedServiceItem);

    }

    /**
     * Always allows moving to the next page.
     */
    public boolean doNext()
    {
        m_goNextPage = true;

        return m_goNextPage;
    }

    /**
     * Checks that every service still has a preferred instance and, when an
     * instance is deleted, takes that instance out of the services using it.
     */
    public boolean validate()
    {      
       StepContext    context = (StepContext)m_haComp;
       CommonAttributes comnAttr = context.getCommonAttributes();
       // Services are read for the DB unique name, so all services of that database are checked.
       HAService[] haServices = context.getServices( comnAttr.getDBUniqueName());
 
       Vector npServices = new Vector(haServices.length);   // Services without preferred instances
       Vector naServices = new Vector(haServices.length);   // Services without available instances

       // The deleted instance's name is only needed, and only set, during DELETE_INSTANCE.
       String instanceName = (context.getContextOperation() == StepContext.DELETE_INSTANCE)?
                             comnAttr.getOPSAttributes().getModifiedInstanceName():null;
       
       for( int i=0; i<haServices.length; i++)
       {
           // 1 = preferred, 2 = available, 0 = not used
           String[] prefInstances = haServices[i].getInstances(HAService.PREFERRED);
           String[] availInstances = haServices[i].getInstances(HAService.AVAILABLE);
          
           if( context.getContextOperation() != StepContext.DELETE_INSTANCE)
           {
               // Check if any service has no preferred instance
               if ( prefInstances.length == 0)
                  npServices.addElement( haServices[i].getName() ); 
           }  
           else 
           {   // Operation is deleting instance. That instance may be 
               // in "non-deleted" lists (so should exist)
             
               if(prefInstances.length == 1 && prefInstances[0].equalsIgnoreCase(instanceName))
               {// only in 'preferred'
                  npServices.addElement(haServices[i].getName());
               }
               else if( availInstances.length ==1 && availInstances[0].equalsIgnoreCase(instanceName))
               {// only in 'available'
                  // When the deleted instance is the only available one, it is set to not used and
                  // the service is reported in naServices.
                  haServices[i].setState(HAService.MODIFY);
                  haServices[i].setInstanceStatus(instanceName, HAService.NOT_USED);
                  naServices.addElement(haServices[i].getName());
               }
               else
               {//exists in both lists
                   
                  int state = haServices[i].getState();
                  // Services marked for removal (400) are skipped.
                  if( state != HAService.REMOVE)
                  { //first check 'preferred' list
                     boolean prefMatched = false;
                     // Example: deleting instance "db2" from a service with preferred db1 and db2
                     // sets db2 to not used and marks the service modified, with no message. These
                     // loops compare case-sensitively, unlike the single-entry checks above.
                     for(int s=0; s<prefInstances.length; s++)
                     {
                         if (prefInstances[s].equals(instanceName) )
                         {
                             prefMatched = true;
                             haServices[i].setState(HAService.MODIFY);
                             haServices[i].setInstanceStatus(instanceName, 
                                                          HAService.NOT_USED);
                         }
                     }
                     // The available list is searched only when the preferred list did not match.
                     if(!prefMatched)
                     {//then check 'available' list
                        for(int s=0; s<availInstances.length; s++)
                        {
                            if (availInstances[s].equals(instanceName) )
                            {
                               haServices[i].setState(HAService.MODIFY);
                               haServices[i].setInstanceStatus(instanceName, 
                                                            HAService.NOT_USED);
                            }
                        }
                     }
                  }  
               }
           }
        }

       Trace.out("npServices="+npServices.toString());
       Trace.out("naServices="+naServices.toString());
       // Services without a preferred instance take priority: a message is shown and false is
       // returned.
       if( npServices.size() > 0 || naServices.size() > 0)
       {
           String msg;
           ResourceBundle msgBundle = UtilResource.getUtilResource().getMessageResource();
           if( npServices.size() > 0)
           {
               if(context.getContextOperation() != StepContext.DELETE_INSTANCE)
               {
                   Object[] args = new String[1];
                   args[0] =  npServices.toString();
                   msg = MessageFormat.format(msgBundle.getString("NO_PREF_INSTANCE"), args);
               }
               else
               {
                   Object[] args = new String[2];
                   args[0] =  instanceName;
                   args[1] =  npServices.toString();
                   msg = MessageFormat.format(msgBundle.getString("NO_PREF_INSTANCE_AFTER_DELINST"), args); 
               }
               context.getMessageHandler().showMessage(msg);
               return false;
           }
           else if( naServices.size() > 0 ) 
          {
              if(context.getContextOperation() != StepContext.DELETE_INSTANCE)
              { 
                  // Don't display to single-instance DB
                  String[] instances = comnAttr.getOPSAttributes().getInstanceNames();
                  // A missing or single-instance list skips the message, and validation passes.
                  if( instances != null && instances.length > 1)
                  {
                     Object[] args = new String[1];
                     args[0] =  naServices.toString();
                     context.getMessageHandler().showMessage( MessageFormat.format(msgBundle.getString("NO_AVAIL_INSTANCE"), args));
                     return false;
                  }
              }
              else
              {
                  Object[] args = new String[2];
                  args[0] =  instanceName;
                  args[1] =  naServices.toString();
                  // After deleting an instance this only informs the user; control falls through
                  // and validate returns true.
                  context.getMessageHandler().showMessage( MessageFormat.format(msgBundle.getString("NO_AVAIL_INSTANCE_AFTER_DELINST"), args));
              }
          }
      } 
    
      return true; 
    }
    
    /**
     * Always allows going back; it only writes a trace line.
     */
    public boolean doPrevious()
    {
        Trace.out("Resetting the help provider to previous UI pages");
        return true;
    }


 
}
