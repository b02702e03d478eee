package oracle.sysman.assistants.util.wizard.dialog;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.dTree.DTree;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.dTree.DTreeRange;
import oracle.bali.ewt.dTree.DTreeSelection;
import oracle.bali.ewt.dTree.DTreeSimpleChild;
import oracle.bali.ewt.dTree.DTreeSimpleParent;
import oracle.bali.ewt.dTree.DTreeSimpleRoot;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.wizard.MnemonicGenerator;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanelDecorator;
import oracle.sysman.assistants.util.wizard.dialog.tree.Node;

/**
 * Class to create a GenericTreeDialog. It can be used as follows: <br>
 * <br>
 * 1.)Model tier operations to be performed are : <br>
 * 2.)Determine the target audience for this information.<br>
 * <br>
 * 1.)Setting up the initial model and creating the panels for the model (at this time even if the underlying
 * modules do not have custom panels (ex STORAGESYSTEM),panels should be created which can then drill down to
 * the set of panels which are custom ex.FILESYSTEMS(this is typically the case where the underlying module
 * is the leaf node)<br>
 * <br>
 * 2.)Operation 1 should be done by the constructor of the extending class(in case there is an implied
 * operation performed by the constructor we have made it clear to only do a small number of operations here
 * more normally the constructors operations should be left, this way if there is a proble, it is immediately
 * apparent) <br>
 * <br>
 * 3.)Several panels need to be filled with data from the underlying model tier. These are typically the root
 * panels. this operation needs to be done by loadpanel, and can be done for other intermediate nodes by
 * calling loadpanel on them (in the case that this panel is already selected it is just as easy to pass null
 * for nodetype before refreshing this node), all models for all panels are passed into the populateData()
 * method<br>
 * <br>
 * 4.)Operation 3 (or a subset) needs to be done once initially to setup the model into the system. This is
 * typically the case where there is a bean. istraditionally done from within validateData().<br>
 * <br>
 * 5.)If data needs to be persistent (e.g. dumped to the model), the intent of user needs to be determined
 * typically by calling validateRemoveButtonClick(). this method is also where validation occurs - back to
 * 1) <br>
 * <br>
 * 6.)once the intent is determined. The actual action takes place by calling proceedRemoveButtonClick(). the
 * results of this action can be for one of two outcomes:<br>
 * - if the model remains as expected then the display should remove the item(s) associated with item(s)
 * deleted from model this case will return false<br>
 * - OR the model has changed 'behind our back' and it is no longer clear what should be deleted here, in
 * this case we return true, wich invokes refreshTree() and the model should be refreshed from operation 3.
 * <br>
 * <br>
 * <br>
 * 7.)Whenever anything changes in the model a call to refreshTree() can be made to cause all tree nodes to
 * be refreshed and then operations 2 and 3 will automatically take place.<br>
 * <br>
 * Please Note: There should be only one method in the extending class to generate the hierarchy<br>
 * 1.)All variables should be used VERY carefully <br>
 * 2.)practice is to determine case by case, all cases which modify a variable and all cases which SET a
 * variable, this should assist in identifying problems where a variable is SET in entry points which may not
 * be initial point. <br>
 * 3.)A variable should usually be allowed to fall into any of a set of states from currently available
 * methods - in other words we should be able to pick up any panel and test it equivalently.<br>
 * 4.)Sometimes variables to be affected by multiple states such as connection mode - read only or
 * connection write. These also need to be checked for in a general fashion.
 */
public abstract class TreeDialogImpl extends JEWTDialog implements TreeDialog, ActionListener,
    PropertyChangeListener
{

  /** Expandable tree to display the elements */
  private DTree             tree;

  /** Scroll pane to scroll the tree */
  private EWTScrollPane     treeScrollPane = null;

  /** The Split Pane which divides into left side for tree and right for panel */
  private JSplitPane        splitPane      = new JSplitPane();

  /** MnemonicGenerator to manage the mnemonics used for the buttons */
  private MnemonicGenerator mnemonicGenerator = new MnemonicGenerator();

  /**
   * The panel that is set as the left side of split pane and is composite of treescrollpane and tree buttons
   */
  private JPanel            leftPane;

  /**
   * The ButtonBar containing the Add and Remove buttons to be displayed below the Tree
   */
  private ButtonBar         treeButtons    = null;

  /**
   * The main panel where all the Tree View panels with specific data are added and loaded based on selection
   * of tree node.
   */
  private JPanel            centerPanel;

  /**
   * The table to hold the Node and its corresponding decorated Panel mapped with nodeName concat with
   * #nodeType. Example If there are odpm objects of type STORAGE then each of the node of type STORAGE is
   * differentiated by suffixing with "#" to the displayName
   */
  private Map<String, Object[]> nodePanelsMap = new HashMap<String, Object[]>();

  /** The Hashmap to hold the added panel with its title to avoid adding to the center areacontiuously */
  private Map<String, TreePanelDecorator> localLayoutMgr = new HashMap<String, TreePanelDecorator>();

  /** Current active panel in the Center Panel */
  private TreePanel         activePanel;

  /**
   * Variable to build the Tree hierarchy. This hold the root node and each and every node hold its children
   * nodes in turn.
   */
  private Node              rootNode       = null;

  /******************************************************************************************
   * Constants declaration
   ******************************************************************************************/
  private static String     OK_ACTION      = "OK";

  /** The default preferred height of the dialog. */
  public static final int   DEFAULT_PREFERRED_HEIGHT = 1000;

  /** The default preferred width of the dialog. */
  public static final int   DEFAULT_PREFERRED_WIDTH  = 1000;

  /** The default minimum height of the dialog. */
  public static final int   DEFAULT_MINIMUM_HEIGHT   = 0;

  /** The default minimum width of the dialog. */
  public static final int   DEFAULT_MINIMUM_WIDTH    = 0;
  /**
   * Initial pixel position of the split pane divider, which is the starting width of the tree
   * side.
   */
  public static final int   DEFAULT_DIVIDER_WIDTH    = 250;

  /******************************************************************************************
   * EWT Components to be used on the dialog
   ******************************************************************************************/
  private PushButton        addButton;
  private PushButton        removeButton;
  private PushButton        okButton;
  /** StepContext which gives access to the runtime log and other Utilities */
  private StepContext       context        = null;

  /**
   * TreeDialogDAO reference to perform all the data operations the tree dialog is going to make. This object
   * is there for the use of implementing classes. Use the functions which give access and use the DAO object.
   */
  private TreeDialogDAO     dao            = null;

  /**
   * Default Constructor
   */
  public TreeDialogImpl()
  {
    // This constructor does not set the context, the DAO or the panels, so getContext returns null
    // and the tree, buttons and panels do not exist until createTreePanel is called.
    super();
  }

  /**
   * Constructor with a <CODE>Frame</CODE> parent.
   * 
   * @param parent :
   *          The <CODE>Frame</CODE> from which the dialog is displayed.
   * @param context :
   *          Reference to the StepContext running this step
   */
  public TreeDialogImpl(Frame parent, StepContext context)
  {
    // Runs inside the superclass constructor chain, so subclass field initializers have not run
    // yet when initializeDao and createTreePanel call back into the subclass.
    super(parent);
    this.context = context;
    // The DAO is set up before createTreePanel, because building the hierarchy and panels may need
    // it.
    initializeDao();
    createTreePanel();
  }

  /**
   * A Constructor using a Dialog parent.
   * 
   * @param parent :
   *          The <CODE>Dialog</CODE> from which the dialog is displayed.
   * @param context :
   *          Reference to the StepContext running this step
   */
  public TreeDialogImpl(Dialog parent, StepContext context)
  {
    // The same steps as the Frame constructor: set the context, then the DAO, then build the
    // panels, in that order.
    super(parent);
    this.context = context;
    initializeDao();
    createTreePanel();
  }

  /**
   * (non-Javadoc)
   * 
   * @see oracle.sysman.assistants.util.wizard.dialog.TreeDialog#createTreePanel()
   */
  public void createTreePanel()
  {
    // Reused below as the loop variable when checking which panels the center panel already holds.
    TreePanel panel = null;
    // The tree must exist before the scroll pane wraps it. It also triggers getRootNode, which
    // caches the hierarchy that createPanels reads next.
    createTree();
    treeScrollPane = new EWTScrollPane(tree);

    // adding the buttons to the panel
    addButton = new PushButton(getAddButtonText());
    // Button labels come from the subclass, so these getters must not depend on state that only
    // this method sets up.
    removeButton = new PushButton(getRemoveButtonText());
    removeButton.setRightmost(true);
    addButton.setLeftmost(true);

    // adding actionlistener to buttons
    addButton.addActionListener(this);
    removeButton.addActionListener(this);
    // Lets the remove button be pressed without first running the input verifier of the focused
    // field.
    removeButton.setVerifyInputWhenFocusTarget(false);

    treeButtons = new ButtonBar();
    treeButtons.add(addButton);
    treeButtons.add(removeButton);

    leftPane = new JPanel();
    leftPane.setLayout(new BorderLayout());
    leftPane.add(treeScrollPane, BorderLayout.CENTER);
    leftPane.add(treeButtons, BorderLayout.SOUTH);

    // Adding the OK button to the dialog.
    okButton = new PushButton(getOkButtonText());
    okButton.setActionCommand(OK_ACTION);
    okButton.addActionListener(this);
    // The OK button stays disabled until a remove or an accepted submit changes something, which
    // is when actionPerformed enables it.
    addCustomButton(okButton);
    okButton.setEnabled(false);
    // 16 selects the dialog's standard button mask and mnemonic
    setButtonMask(16);
    // Reserves the dialog's standard button mnemonic so the generated mnemonics for OK, Add and
    // Remove do not clash with it.
    getMnemonicGenerator().addReservedMnemonic(getButtonMnemonic(16));
    getMnemonicGenerator().replaceMnemonic(okButton);
    getMnemonicGenerator().replaceMnemonic(addButton);
    getMnemonicGenerator().replaceMnemonic(removeButton);

    centerPanel = new JPanel();
    // A CardLayout shows one node panel at a time. loadPanel switches cards by panel name.
    centerPanel.setLayout(new CardLayout());

    // This fills nodePanelsMap. Nodes of the same type share one decorated panel, so the loop
    // below adds each distinct panel to the center panel only once.
    createPanels();

    // Entries are visited in hash order. A panel whose name is already in the center panel is
    // skipped, and addPanel also skips a node type that is already registered.
    if (nodePanelsMap != null)
    {
      Iterator<String> it = nodePanelsMap.keySet().iterator();
      while (it.hasNext())
      {
        String key = it.next();
        Object[] objNodePanelArray = nodePanelsMap.get(key);
        boolean addPanel = true;
        for (Component c : centerPanel.getComponents())
        {
          // This cast assumes every component in the center panel is a TreePanel. Only
          // TreePanelDecorator instances are ever added.
          panel = (TreePanel) c;
          if (panel.getPanelName().equals(((TreePanel) objNodePanelArray[1]).getPanelName()))
          {
            addPanel = false;
            break;
          }
        }

        if (addPanel)
        {
          addPanel(((Node) objNodePanelArray[0]).getType(), (TreePanelDecorator) objNodePanelArray[1]);
        }
      }
    }

    splitPane.setLeftComponent(leftPane);
    splitPane.setRightComponent(centerPanel);
    // A resize weight of 1.0 gives all extra width to the center panel, so the tree side keeps the
    // divider width.
    splitPane.setResizeWeight(1.0);
    splitPane.setOneTouchExpandable(true);
    // A zero minimum size lets the divider collapse either side completely.
    Dimension minimumSize = new Dimension(DEFAULT_MINIMUM_WIDTH, DEFAULT_MINIMUM_HEIGHT);
    leftPane.setMinimumSize(minimumSize);
    centerPanel.setMinimumSize(minimumSize);

    Dimension preferredSize = new Dimension(DEFAULT_PREFERRED_WIDTH, DEFAULT_PREFERRED_HEIGHT);
    // Both sides prefer 1000 by 1000 pixels, so the divider location, not the preferred size, sets
    // the initial split.
    leftPane.setPreferredSize(preferredSize);
    centerPanel.setPreferredSize(preferredSize);
    splitPane.setContinuousLayout(true);

    splitPane.setDividerLocation(DEFAULT_DIVIDER_WIDTH);
    splitPane.setPreferredSize(preferredSize);
    setContent(splitPane);
    // Registers this dialog for the dialog's own button events in addition to the buttons it
    // created.
    addActionListener(this);
    setTitle(getDialogTitle());
  }

  /**
   * Method to create the tree using the rootNode()
   */
  private void createTree()
  {
    // create the tree pane
    tree = new DTree();

    // create the root
    // and set the root into the tree
    DTreeSimpleRoot simpleRoot = new DTreeSimpleRoot();
    // The simple root itself is not a labelled item. The hierarchy root from getRootNode is added
    // beneath it by buildNodes.
    tree.setRoot(simpleRoot);
    // Counts the children of the hierarchy root. With a null root or no children it stays 0, and
    // the selection range below is empty.
    int lenNodes = 0;
    Node node = getRootNode();

    if (node != null)
    {
      buildNodes(node, simpleRoot);
      Node[] nodes = node.getChildren();

      if (nodes != null)
      {
        lenNodes = nodes.length;
      }
    }

    try
    {
      // select the top level items of the tree
      DTreeRange range = new DTreeRange(simpleRoot, 0, lenNodes);
      DTreeSelection selection = new DTreeSelection();
      selection.addRange(range);
      tree.setSelection(selection);
      // The listener is added after the initial selection, so building the tree does not trigger
      // propertyChange and loadPanel.
      tree.addPropertyChangeListener(this);
    }
    catch (PropertyVetoException e)
    {
      Trace.out(e.getMessage());
    }
  }

  /**
   * Create the panels for all the nodes of the tree
   */
  private void createPanels()
  {
    // Replaced on every call, so the panel lookup in buildPanels only matches nodes added during
    // this build.
    this.nodePanelsMap = new HashMap<String, Object[]>();

    // while building the panels assign the listeners for the button bar
    buildPanels(getRootNode());
  }

  /**
   * Build nodes of the tree
   * 
   * @param node
   * @param parent
   */
  private void buildNodes(Node node, DTreeSimpleParent parent)
  {
    // A node with children becomes an expanded parent item with an empty icon. A node without
    // children becomes a leaf whose icon is loaded from node.getImage() relative to this class.
    if (node != null)
    {
      Node[] nodes = node.getChildren();
      DTreeSimpleParent rootChild = null;

      if (nodes != null && nodes.length > 0)
      {
        // Tree items carry only the display name. Later lookups by label therefore depend on
        // display names being distinct, because getNode returns the first match in depth-first
        // order.
        rootChild = new DTreeSimpleParent(node.getDisplayName(), new ImageIcon());
        parent.addItem(rootChild);

        // Create the Nodes and then assign child to it
        for (Node n : nodes)
        {
          buildNodes(n, rootChild);
        }
        rootChild.setExpanded(true);
      }
      else
      {
        Image childNodeIcon = ImageUtils.getImageResource(this.getClass(), node.getImage());
        ImageIcon imageIcon = new ImageIcon(childNodeIcon);
        DTreeSimpleChild leaf = new DTreeSimpleChild(node.getDisplayName(), imageIcon);
        parent.addItem(leaf);
      }
    }
  }

  /**
   * Build panels required for the tree items.
   * 
   * @param node
   */
  private void buildPanels(Node node)
  {

    TreePanel panel = null;
    TreePanelDecorator decoratedPanel = null;
    if (node != null)
    {
      // reuse the panel of a node of the same type if one exists
      Iterator<String> it = nodePanelsMap.keySet().iterator();
      while (it.hasNext())
      {
        Object[] objNodePanelArray = nodePanelsMap.get(it.next());
        if (objNodePanelArray != null && objNodePanelArray.length == 2)
        {
          Node objNode = (Node) objNodePanelArray[0];
          if (objNode.getType().equals(node.getType()))
          {
            decoratedPanel = (TreePanelDecorator) objNodePanelArray[1];
            break;
          }
        }
      }

      if (decoratedPanel == null)
      {
        panel = generateTreePanel(node.getType());
        // Passing the mnemonics already in use lets the decorator give its own buttons mnemonics
        // that do not collide with the OK, Add or Remove buttons.
        decoratedPanel = new TreePanelDecorator(panel, getMnemonicGenerator().getUsedMnemonics());

        // add action listeners to the panel buttons
        for (Component msubCompToByAdd : decoratedPanel.getButtonBar().getComponents())
        {
          AbstractButton ebutton = (AbstractButton) msubCompToByAdd;
          // Accept and Reject clicks from the panel reach actionPerformed here. They are told
          // apart by button text.
          ebutton.addActionListener(this);
        }
      }

      // The key is the display name plus "#" plus the type, for example "Alerts#ALERTS". Two nodes
      // with the same name and type overwrite each other's entry.
      nodePanelsMap.put(node.getDisplayName() + "#" + node.getType(),
                        new Object[]
                        { node, decoratedPanel });

      Node[] nodes = node.getChildren();
      if (nodes != null && nodes.length > 0)
      {
        for (Node n : nodes)
        {
          buildPanels(n);
        }
      }
    }
  }

  /**
   * Add the panel to the center panel to be displayed in center Area. To avoid overlapping, check the
   * localLayoutMgr before adding and add to localLayoutMgr after adding to the center panel.
   * 
   * @param panelKey
   * @param panel
   */
  private void addPanel(String panelKey, TreePanelDecorator panel)
  {
    // Check if the panel is already added, if not add "panel" to the centerpanel
    if (centerPanel != null)
    {
      // The node type is the CardLayout key, but loadPanel shows cards by panel name. So the type
      // given here has to match what getPanelName returns.
      if (!localLayoutMgr.containsKey(panelKey))
      {
        centerPanel.add(panel, panelKey);
        localLayoutMgr.put(panelKey, panel);
      }
    }

  }

  /**
   * Refresh the tree
   */
  public void refreshTree()
  {
    // clear everything
    rootNode = null;

    createTree();
    // Entries from the old hierarchy stay in nodePanelsMap. This only adds keys and panels for
    // nodes that are new.
    checkTreePanels(getRootNode());

    // createTree made a new DTree, so a new scroll pane is needed. The button bar is re-added
    // below because removeAll detached it.
    treeScrollPane = new EWTScrollPane(tree);

    leftPane.removeAll();
    leftPane.add(treeScrollPane, BorderLayout.CENTER);
    leftPane.add(treeButtons, BorderLayout.SOUTH);

    leftPane.validate();
    leftPane.repaint();
  }

  /**
   * Build the Panels required for each and every Node of the tree generated.
   * 
   * @param node
   */
  private void checkTreePanels(Node node)
  {
    String nodePanelkey = node.getDisplayName() + "#" + node.getType();
    boolean hasNode = true;

    Object[] objMapArray = nodePanelsMap.get(nodePanelkey);

    // The exact key is missing, so the code looks for any mapped node of the same type and reuses
    // its panel rather than creating a second one.
    if (objMapArray == null || objMapArray.length != 2)
    {
      Node nd;
      hasNode = false; // if object has not matched
      Iterator<String> it = nodePanelsMap.keySet().iterator();

      while (it.hasNext())
      {
        objMapArray = nodePanelsMap.get(it.next());
        if (objMapArray != null && objMapArray.length == 2)
        {
          nd = (Node) objMapArray[0];
          if (nd.getType().equals(node.getType()))
          {
            nodePanelsMap.put(nodePanelkey,
                              new Object[]
                              { node, objMapArray[1] });
            hasNode = true;
            break;
          }
        }
      }
    }

    if (!hasNode)
    {
      // Construct the decorated panel and add the panel to the centerpanel of the tree dialog.
      TreePanelDecorator decoratedPanel = localLayoutMgr.get(node.getType());
      if (decoratedPanel == null)
      {
        decoratedPanel = new TreePanelDecorator(generateTreePanel(node.getType()),
                                                getMnemonicGenerator().getUsedMnemonics());

        // add the action listeners to the decorated buttons
        for (Component msubCompToByAdd : decoratedPanel.getButtonBar().getComponents())
        {
          AbstractButton ebutton = (AbstractButton) msubCompToByAdd;
          ebutton.addActionListener(this);
        }
      }

      nodePanelsMap.put(nodePanelkey,
                        new Object[]
                        { node, decoratedPanel });
      addPanel(node.getType(), decoratedPanel);
    }

    // Check for all children nodes and put the treepanels
    Node[] nodes = node.getChildren();
    if (nodes != null && nodes.length > 0)
    {
      for (Node n : nodes)
      {
        // Null children are skipped here. buildNodes and buildPanels do not skip them.
        if (n != null)
        {
          checkTreePanels(n);
        }
      }
    }
  }

  /**
   * PropertyChange Event Handler. TO check for tree item clicked and select the corresponding panel
   * 
   * @param e
   */
  public void propertyChange(PropertyChangeEvent e)
  {
    // Reacts to any tree property change, not only selection changes. With an empty selection, as
    // after loadPanel clears it, nothing happens.
    DTreeItem[] selectedNodes = tree.getSelection().getItems();
    if (selectedNodes.length >= 1)
    {
      String selectedLabel = selectedNodes[0].getLabel();
      String appendedLabel = selectedNodes[0].getParent().getLabel();

      TreePanel tx = getTreePanel(selectedLabel, appendedLabel);

      boolean addButtonState = false;
      boolean remButtonState = false;

      // An addable panel for the selected item enables both Add and Remove.
      if (tx != null && tx.isAddable())
      {
        addButtonState = true;
        remButtonState = true;
      }
      else if (selectedNodes[0].getItemCount() > 0)
      {
        tx = getTreePanel(selectedNodes[0].getItem(0).getLabel(), selectedLabel);
        if (tx != null && tx.isAddable())
        {
          addButtonState = true;
          remButtonState = false;
        }
      }
      else
      {
        // This is a leaf whose key lookup failed. The decision falls back to fresh panels for the
        // node's child type and then for its own type, and getNode must find the label, or this
        // throws.
        tx = generateTreePanel(getNode(selectedLabel, getRootNode()).getChildType());
        if (tx != null && tx.isAddable())
        {
          addButtonState = true;
          remButtonState = false;
        }
        else
        {
          tx = generateTreePanel(getNode(selectedLabel, getRootNode()).getType());
          if (tx != null && tx.isAddable())
          {
            addButtonState = true;
            remButtonState = true;
          }

        }
      }
      addButton.setEnabled(addButtonState);
      removeButton.setEnabled(remButtonState);

      // The panel is loaded after the button states are set, so the panel always follows the
      // current selection.
      loadPanel(selectedLabel, appendedLabel);
    }
  }

  /**
   * Display the panel for the nodeName and appendedLabel passed to it.
   * 
   * @param nodeName
   * @param appendedLabel
   */
  public void loadPanel(String nodeName, String appendedLabel)
  {
    if (activePanel != null)
    {
      // discard unsaved changes of the previous panel
      if (activePanel.isDirty())
      {
        // Passing null to onCancel drops unsaved edits of the previous panel before another is
        // shown, so edits are never carried across a selection change.
        activePanel.onCancel(null);
      }
    }
    TreePanel treePanel = null;

    // case for the 'add' button of the tree dialog
    if (nodeName == null)
    {
      DTreeItem[] treeSelectedItems = tree.getSelection().getItems();

      if (treeSelectedItems.length >= 1)
      {
        // Taking the first one as the selected ones
        treePanel = getTreePanel(treeSelectedItems[0].getLabel(), treeSelectedItems[0].getParent().getLabel());
        appendedLabel = treeSelectedItems[0].getParent().getLabel();
        if (treePanel == null)
        {
          if ((treeSelectedItems[0] instanceof DTreeSimpleParent))
          {
            // nothing to do for a parent item
          }
          else if ((treeSelectedItems[0] instanceof DTreeSimpleChild))
          {
            DTreeItem itmTemp = treeSelectedItems[0].getParent();
            if (itmTemp != null)
            {
              treePanel = getTreePanel(itmTemp.getLabel(), itmTemp.getParent().getLabel());
              appendedLabel = itmTemp.getParent().getLabel();
            }
          }
        }
        else if (!treePanel.isAddable())
        {
          DTreeItem itmTemp = treeSelectedItems[0];
          boolean childAddable = false;

          // descend along the first children until an addable panel is found
          while (itmTemp.getItemCount() > 0)
          {
            treePanel = getTreePanel(itmTemp.getItem(0).getLabel(), itmTemp.getLabel());

            // check now for this treePanel, if its addable we have right parent
            if (treePanel != null && treePanel.isAddable())
            {
              appendedLabel = itmTemp.getLabel();
              childAddable = true;
              break;
            }
            itmTemp = itmTemp.getItem(0);
          }

          // if no parent found, the current selection
          if (!childAddable)
          {
            appendedLabel = treeSelectedItems[0].getLabel();
            Node node = getNode(treeSelectedItems[0].getLabel(), getRootNode());
            // This assumes getNode finds the selected label. A null node here throws.
            String childNodeType = node.getChildType();

            treePanel = null;
            Iterator<String> it = nodePanelsMap.keySet().iterator();
            while (it.hasNext())
            {
              Object[] objNodePanelArray = nodePanelsMap.get(it.next());
              if (objNodePanelArray != null && objNodePanelArray.length == 2)
              {
                node = (Node) objNodePanelArray[0];
                if (node.getType().equals(childNodeType))
                {
                  treePanel = (TreePanel) objNodePanelArray[1];
                  break;
                }
              }
            }

            if (treePanel == null)
            {
              TreePanelDecorator decoratedPanel = localLayoutMgr.get(childNodeType);
              if (decoratedPanel == null)
              {
                decoratedPanel = new TreePanelDecorator(generateTreePanel(childNodeType),
                                                        getMnemonicGenerator().getUsedMnemonics());

                // add action listeners to the panel buttons
                for (Component msubCompToByAdd : decoratedPanel.getButtonBar().getComponents())
                {
                  AbstractButton ebutton = (AbstractButton) msubCompToByAdd;
                  ebutton.addActionListener(this);
                }
              }

              treePanel = decoratedPanel;
              addPanel(childNodeType, decoratedPanel);
            }
          }
        }
      }

      try
      {
        // clear the tree selection while adding
        tree.setSelection(null);
        addButton.setEnabled(false);
        removeButton.setEnabled(false);
      }
      catch (PropertyVetoException e)
      {
        // should never come here.
      }
    }

    CardLayout cl = (CardLayout) (centerPanel.getLayout());

    // For the Add path this looks up a null name, which usually finds nothing, so the panel chosen
    // above is kept.
    if (treePanel == null)
    {
      treePanel = getTreePanel(nodeName, appendedLabel);
    }

    Node node = getNode(nodeName, getRootNode());
    Node appendedNode = getNode(appendedLabel, getRootNode());

    // Falls back to a panel of the same node type. This assumes getNode found nodeName, because
    // node.getType() throws on null.
    if (treePanel == null)
    {
      Iterator<String> it = nodePanelsMap.keySet().iterator();
      while (it.hasNext())
      {
        Object[] objNodePanelArray = nodePanelsMap.get(it.next());
        if (objNodePanelArray != null && objNodePanelArray.length == 2)
        {
          Node objNode = (Node) objNodePanelArray[0];
          if (objNode.getType().equals(node.getType()))
          {
            treePanel = (TreePanel) objNodePanelArray[1];
            break;
          }
        }
      }

      if (treePanel == null)
      {
        // A panel created here is put into nodePanelsMap but not into the center panel, so cl.show
        // finds no card with its name.
        TreePanelDecorator decoratedPanel = new TreePanelDecorator(generateTreePanel(node.getType()),
                                                                   getMnemonicGenerator().getUsedMnemonics());

        // add action listeners to the panel buttons
        for (Component msubCompToByAdd : decoratedPanel.getButtonBar().getComponents())
        {
          AbstractButton ebutton = (AbstractButton) msubCompToByAdd;
          ebutton.addActionListener(this);
        }

        treePanel = decoratedPanel;
      }

      nodePanelsMap.put(nodeName + "#" + node.getType(),
                        new Object[]
                        { node, treePanel });
    }

    if (treePanel != null)
    {
      activePanel = treePanel;

      // set the panel as dirty
      activePanel.setDirty(true);

      String itemBeanName = nodeName;
      String parentBeanName = "";

      if (node != null)
      {
        // Panels are filled by bean name, not by display label. Without a matching node the label
        // itself is passed on, and an unknown parent gives an empty string.
        itemBeanName = node.getBeanName();
      }
      if (appendedNode != null)
      {
        parentBeanName = appendedNode.getBeanName();
      }

      activePanel.populateData(itemBeanName, parentBeanName);

      // based on whether dialog is modifiable, hide button bar or not.
      final int OPERATION_TYPE = nodeName != null ? TreeDialogImpl.MODIFY_OPERATION : TreeDialogImpl.CREATE_OPERATION;
      if (activePanel.isModifiable())
      {
        ((TreePanelDecorator) activePanel).getButtonBar().setVisible(true);
      }
      else
      {
        ((TreePanelDecorator) activePanel).getButtonBar().setVisible(false);
      }

      ((TreePanelDecorator) treePanel).setPanelTitle(treePanel.getPanelTitle(OPERATION_TYPE, nodeName));

      // The card is chosen by panel name, so the name must match the key used when the panel was
      // added.
      cl.show(this.centerPanel, treePanel.getPanelName());

      centerPanel.validate();
      centerPanel.repaint();
    }
  }

  /**
   * Get the root node of the tree
   * 
   * @return root node
   */

  public Node getRootNode()
  {
    // Built lazily, once per refresh. refreshTree clears it to force a rebuild.
    if (rootNode == null)
    {
      rootNode = generateTreeHierarchy();
    }

    return rootNode;
  }

  /**
   * This method is a general purpose method which will return the tree panel for all kinds of nodes. Use
   * this method to get the panel associated with any of the nodes which is a child of the node specifed by
   * appendedLabel. Returns null if no panel is mapped.
   * 
   * @param nodeName
   * @param appendedLabel
   * @return the mapped panel or null
   */
  public TreePanel getTreePanel(String nodeName, String appendedLabel)
  {
    TreePanel panel = null;

    if (nodePanelsMap != null)
    {
      // The key uses the node type that the subclass reports for this name and parent, so it must
      // return the same type that buildPanels used as the key suffix.
      String key = nodeName + "#" + getChildNodeTypeForParent(nodeName, appendedLabel);
      if (nodePanelsMap.containsKey(key))
      {
        Object[] objNodePanelArray = nodePanelsMap.get(key);
        panel = (TreePanel) objNodePanelArray[1];
      }

    }

    return panel;
  }

  /**
   * Finds the node with the given display name in the subtree of the given node.
   * 
   * @param label
   * @param node
   * @return the matching node or null
   */
  public Node getNode(String label, Node node)
  {
    Node bean = null;

    // Depth-first, with the first match winning. Only the display name is compared, so duplicate
    // names under different parents resolve to the first one found. This throws if node is null.
    if (node.getDisplayName().equals(label))
    {
      bean = node;
    }
    else
    {
      Node[] nodes = node.getChildren();

      if (nodes != null)
      {
        for (Node n : nodes)
        {
          if (n != null)
          {
            bean = getNode(label, n);
            if (bean != null)
            {
              return bean;
            }
          }
        }
      }
    }
    return bean;
  }

  /**
   * Finds the node of a tree item along the item's path, so a label that also stands under another
   * parent (a tablespace of another container) is not taken.
   */
  private Node getNode(DTreeItem item)
  {
    if (item.getParent() == null || item.getParent() == tree.getRoot())
      return getRootNode();
    Node parent = getNode(item.getParent());
    for (Node n : (parent == null || parent.getChildren() == null) ? new Node[0] : parent.getChildren())
      if (n != null && n.getDisplayName().equals(item.getLabel()))
        return n;
    return null;
  }

  /**
   * Finds the parent item of the current tree that has the same label path as the given item of an
   * earlier tree, or null if there is none.
   */
  private DTreeSimpleParent findInCurrentTree(DTreeItem oldItem)
  {
    if (oldItem.getParent() == null)
      return (DTreeSimpleParent) tree.getRoot();
    DTreeSimpleParent newParent = findInCurrentTree(oldItem.getParent());
    for (int i = 0; newParent != null && i < newParent.getItemCount(); i++)
      if (newParent.getItem(i) instanceof DTreeSimpleParent
          && newParent.getItem(i).getLabel().equals(oldItem.getLabel()))
        return (DTreeSimpleParent) newParent.getItem(i);
    return null;
  }

  /**
   * Action listener for the Action performed
   * 
   * @param e
   */
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    // The selection may be empty, for example after an Add cleared it. In that case selectedItem
    // stays null.
    DTreeItem[] treeSelectedItems = tree.getSelection().getItems();
    DTreeItem selectedItem = null;

    if (treeSelectedItems.length >= 1)
    {
      selectedItem = treeSelectedItems[0];
    }

    if (source == okButton)
    {
      onOkButtonClick();
      this.closeDialog(false);
    }
    else if (source == addButton)
    {
      loadPanel(null, null);
    }
    else if (source == removeButton)
    {

      if (selectedItem != null)
      {
        String label = selectedItem.getLabel();

        Node bean = getNode(selectedItem);

        // before removing the point under consideration display a warning to the user
        String selectedNodeType = bean.getType();

        int returnValue = (getContext().getMessageHandler()).showMessage(getRemovalWarningMessage(bean.getDisplayName(),
                                                                                                  selectedNodeType),
                                                                         MessageHandler.WARNING,
                                                                         MessageHandler.YES_NO,
                                                                         MessageHandler.YES_PRESSED);

        if (returnValue == MessageHandler.YES_PRESSED)
        {
          // validateRemoveButtonClick : This method will return true if validation has succeeded.
          boolean bln = validateRemoveButtonClick(bean.getBeanName(), selectedNodeType);

          if (bln)
          {
            // Update the underlying model.
            boolean isRefreshTree = proceedRemoveButtonClick(bean.getBeanName(), selectedNodeType);
            // Both ancestors are read before refreshTree replaces the tree, and after a refresh
            // they are looked up again in the new tree. This cast assumes the selected item is at
            // least two levels below the root.
            DTreeSimpleParent parentForRemove = (DTreeSimpleParent) selectedItem.getParent();
            DTreeSimpleParent gradparentForRemove = (DTreeSimpleParent) parentForRemove.getParent();
            if (isRefreshTree)
            {
              refreshTree();
              parentForRemove = findInCurrentTree(parentForRemove);
              gradparentForRemove = (parentForRemove != null) ? (DTreeSimpleParent) parentForRemove.getParent() : null;
            }
            else
            {
              // Removes only the selected display item. The model change is left to
              // proceedRemoveButtonClick.
              parentForRemove.removeItems(selectedItem.getIndex(), 1);
            }
            try
            {
              // Selects the parent of the removed item, which fires propertyChange and loads that
              // parent's panel.
              DTreeRange range = (gradparentForRemove != null)
                  ? new DTreeRange(gradparentForRemove, parentForRemove.getIndex(), 1)
                  : new DTreeRange(tree.getRoot(), 0, 1);
              DTreeSelection toSelect = new DTreeSelection();
              toSelect.addRange(range);
              tree.setSelection(toSelect);

            }
            catch (PropertyVetoException ex)
            {
              Trace.out(ex.getMessage());
            }

            okButton.setEnabled(true);
          }
        }

      }
    }
    else if (source != null && source instanceof PushButton)
    {
      String buttonText = ((PushButton) source).getText();
      // Accept and Reject are recognized by label text with the Asian mnemonic suffix stripped, so
      // two panel buttons with the same text would be treated the same way.
      if ((((TreePanelDecorator) activePanel).getAcceptButtonText()).equals(MnemonicGenerator.stripAsianMnemonic(buttonText)))
      {
        // validatePage : This method will return true if validation of the page has succeeded.
        boolean bln = activePanel.validatePage();

        if (bln)
        {
          if (activePanel.onSubmit())
          {
            // during the onSubmit the underlying model is changed! So refresh it!
            refreshTree();

          }
          else
          {
            // select the top level items of the tree
            DTreeRange range = new DTreeRange(tree.getRoot(), 0, getRootNode().getChildren().length);
            DTreeSelection toSelect = new DTreeSelection();
            toSelect.addRange(range);
            try
            {
              tree.setSelection(toSelect);
            }
            catch (PropertyVetoException ex)
            {
              // ignored
            }

          }

          okButton.setEnabled(true);

          // After a successful submit the dialog always goes back to the root node's panel.
          loadPanel(getRootNode().getDisplayName(), null);
        }

      }
      else if ((((TreePanelDecorator) activePanel).getRejectButtonText()).equals(MnemonicGenerator.stripAsianMnemonic(buttonText)))
      {
        final String MESSAGE = getRejectionWarningMessage();

        int returnValue = (getContext().getMessageHandler()).showMessage(MESSAGE,
                                                                         MessageHandler.WARNING,
                                                                         MessageHandler.YES_NO,
                                                                         MessageHandler.YES_PRESSED);

        if (returnValue == MessageHandler.YES_PRESSED)
        {
          String label = "";
          String appendedLabel = "";

          if (selectedItem != null)
          {
            Node node = getNode(selectedItem.getLabel(), getRootNode());
            label = node.getBeanName();
            appendedLabel = getNode(selectedItem.getParent().getLabel(), getRootNode()).getBeanName();

          }
          // The panel reverts to its saved state and is then reloaded by bean name. With no
          // selection, both names are empty strings.
          activePanel.onCancel(label);

          // reload the panel data after cancelling
          activePanel.populateData(label, appendedLabel);

        }
      }
    }

  }

  /**
   * Returns the step context of this dialog.
   * 
   * @return step context
   */
  public StepContext getContext()
  {
    return context;
  }

  public TreeDialogDAO getDao()
  {
    return dao;
  }

  protected void setDao(TreeDialogDAO dao)
  {
    this.dao = dao;
  }

  public MnemonicGenerator getMnemonicGenerator()
  {
    return mnemonicGenerator;
  }
}
