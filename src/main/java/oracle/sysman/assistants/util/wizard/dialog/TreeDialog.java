package oracle.sysman.assistants.util.wizard.dialog;

import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.tree.Node;

/**
 * The interface specifies methods that can be implemented by any class that wishes to use Tree Dialog.
 */
public interface TreeDialog
{
  /**
   * Passed as the operation type to TreePanel.getPanelTitle; loadPanel uses CREATE_OPERATION when
   * no node name is given, as for the add button.
   */
  public static final int CREATE_OPERATION = 0;
  /**
   * Used by loadPanel whenever a node name is given, so that the panel title describes an existing
   * item.
   */
  public static final int MODIFY_OPERATION = 1;

  /**
   * Initializes the data access object used by the dialog.
   */
  public void initializeDao();

  /**
   * This method should add code for any controls that need to be added to the Panel.
   */
  public void createTreePanel();

  /**
   * Get the root node of the tree
   * 
   * @return root node
   */
  public Node getRootNode();

  /**
   * 
   * This method should build the Tree hierarchy of the Tree. It should take care of the following points : 1.
   * The nodes in the tree must be in line with the panel-node entries. 2. Every node that you build should
   * have a type 3. One can have the same node name in different hierarchy.<br><br> For the tree built
   * as<br><br> Storage [node-type : STORAGE] o File Systems [node-type : FILESYSTEMS][parent node-type :
   * STORAGE] - File System [node-type : FILESYSTEM][parent node-type : FILESYSTEMS] o Alerts [node-type :
   * ALERTS][parent node-type : STORAGE] - Alert [node-type : ALERT][parent node-type : ALERTS] <br><br> the
   * above tree is wrong as the "File Systems" and "Alerts" have the same name as the child nodes but the nodes
   * are not following the node hierarchy.<br><br> Storage [node-type : STORAGE] o File Systems [node-type :
   * FILESYSTEMS][parent node-type : STORAGE] o File System [node-type : FILESYSTEM][parent node-type :
   * FILESYSTEMS] o Alerts [node-type : ALERTS][parent node-type : STORAGE] o Alert [node-type :
   * ALERT][parent node-type : ALERTS] <br><br> The above tree hierarchy is logically correct. 4. Every child
   * node in the hierarchical tree should have a Display Name 5. Have more that 1 node at root. Do not create
   * the hierarchy as <br><br> Storage [node-type : STORAGE] o File Systems [node-type : FILESYSTEMS][parent
   * node-type : STORAGE] - File System [node-type : FILESYSTEM][parent node-type : FILESYSTEMS] o Alerts [node-type :
   * ALERTS][parent node-type : STORAGE] - Alert [node-type : ALERT][parent node-type : ALERTS] <br>
   * <br> instead structure it as <br><br> Storage [node-type : STORAGE] o File Systems [node-type :
   * FILESYSTEMS][parent node-type : STORAGE] - File System [node-type : FILESYSTEM][parent node-type :
   * FILESYSTEMS] o Alerts [node-type : ALERTS][parent node-type : STORAGE] - Alert [node-type :
   * ALERT][parent node-type : ALERTS] <br><br>
   * 
   * @return tree hierarchy
   */
  public Node generateTreeHierarchy();

  /**
   * Get the Panel for a particular node using the node name and parent of that node.
   * 
   * @param nodeName
   * @param parentName
   * 
   * @return TreePanel associated with the selected Tree Item.
   */
  public TreePanel getTreePanel(String nodeName, String parentName);

  /**
   * Implement this method to generate the panel to display on selection on any tree item using the variable
   * nodeType. Depending on the nodeType create the panel and return the object.
   * 
   * @param nodeType
   * 
   * @return TreePanel for the selected nodeType.
   */
  public TreePanel generateTreePanel(String nodeType);

  /**
   * Display the panel for the node passed. If the node name is null, the panel is chosen from the current
   * tree selection, otherwise the tree panel for the given node is loaded into the center panel and its
   * data is populated.
   * 
   * @param nodeName :
   *          Name of the node selected, it can be null.
   * @param parentName :
   *          Parent name, it can be null.
   */
  public void loadPanel(String nodeName, String parentName);

  /**
   * Get the ok button text to be used in the dialog.
   * 
   * @return oKButtonText
   */
  public String getOkButtonText();

  /**
   * Get Add button text.
   * 
   * @return addButtonText
   */
  public String getAddButtonText();

  /**
   * Get Remove button text.
   * 
   * @return removeButtonText
   */
  public String getRemoveButtonText();

  /**
   * Validates a remove request of the user. Note that we have pushed validation back out of the model tier
   * so it's up to the implementation of validateRemoveButtonClick() to return whether a particular user
   * action is valid.<br><br>
   * 1.)Validation should be put into this method<br>
   * 2.)This method should be called when the user has clicked the remove button and before any remove action
   * is taken so that wizard can return validation failure.<br>
   * 3.)This method should be called programatically from within a navigate previous button click as well.<br>
   * 4.)Should be called where person is attempting to exit via tree (the ok button)<br>
   * 
   * @return true if the removal is valid
   */
  public boolean validateRemoveButtonClick(String selectedNodeType, String dialogsTitle);

  /**
   * Get confirmation mesage from user. This warning message should be displayed by the concrete method of
   * the TreePanelInterface when the remove button is clicked on Panel. Should return false if the panel is
   * not in editable mode.
   * 
   * @return message for removal of the selected item.
   */

  public String getRemovalWarningMessage(String selectedLabel, String parentName);

  /**
   * Warning Message shown when user clicks Reject button in Panel.
   * 
   * @return rejection warning message
   */
  public String getRejectionWarningMessage();

  /**
   * Should fire operations necessary to remove the item be removed from the tree.
   * 
   * @param selectedNodeType
   * @param dialogsTitle
   * 
   * @return true if the operations are successfully done to remove the item from tree.
   */

  public boolean proceedRemoveButtonClick(String selectedNodeType, String dialogsTitle);

  /**
   * Returns the title of the dialog
   * 
   * @return dialog title
   */
  public String getDialogTitle();

  /**
   * This method is called when \tthe tree panel reflects any changes to the model.
   */
  public void refreshTree();

  /**
   * This method is called when the user presses the OK button. This method should save the changes made by
   * the user to the System.If the success of this method is depending on some other method then it should
   * called once the other method is successful else the first method should be called.<br>
   * Example:If the first method associated with this method is a bean method and the successful completion of
   * which is essential for call for saving the data of other methods. Then this method should be called once
   * bean method is successful.<br>
   * Also make sure that once after calling the bean method all the relevant remove operations of the items of
   * the tree should be called then only the data (which is successfully removed from the tree) will be
   * removed from the System.<br>
   */
  public void onOkButtonClick();

  /**
   * Call this method while determining PANEL to display for the particular nodeName and parentName.<br>
   * <br>
   * Note: -1. In a scenario where there is nodeType and a parentNode but no panel is activated. Make sure
   * this method is called to determine the child node under this parent node. Implement this method only for
   * determining children of node which do not use getTree()
   * 
   * @param nodeName
   * @param parentName
   * @return node type used to look up the panel
   */
  public String getChildNodeTypeForParent(String nodeName, String parentName);

}
