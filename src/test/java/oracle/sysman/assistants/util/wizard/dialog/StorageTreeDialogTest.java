/*
 * Tests drive a Swing storage dialog end to end. Each test builds a storage model in a test step
 * context, creates the dialog on the event thread and runs it asynchronously, then selects tree
 * items and clicks buttons through the UiSupport helpers. Afterwards it checks what reached the
 * dialog's DAO. StorageDialog is a minimal TreeDialogImpl that maps node types to panels, and the
 * item and select helpers find DTree items by their labels. The last test drives AddFileDialog
 * against a disk group placed in the shared ASMUtils map and removes it in a finally block.
 */
package oracle.sysman.assistants.util.wizard.dialog;

import static oracle.sysman.assistants.util.UiSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import oracle.bali.ewt.dTree.DTree;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.dTree.DTreeRange;
import oracle.bali.ewt.dTree.DTreeSelection;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.asm.DiskGroup;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.TestStepContext;
import oracle.sysman.assistants.util.storage.ControlFile;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageEntity;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;
import oracle.sysman.assistants.util.wizard.dialog.dao.storage.DBStorageDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.*;
import oracle.sysman.assistants.util.wizard.dialog.tree.Node;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The storage tree dialog an assistant builds over the storage DAO and panels. */
@Timeout(60)
class StorageTreeDialogTest
{
  /**
   * A fresh directory for each test, used to create the TestHome and as the context's path; one
   * test also points db_create_file_dest at it.
   */
  @TempDir
  Path dir;

  @AfterEach
  void close() throws Exception
  {
    // Runs after every test, whether it passed or failed, so a dialog one test left open does not
    // remain for the next.
    closeAll();
  }

  /** The assistant's dialog: the DAO's four trees under one root, a storage panel a node type. */
  static class StorageDialog extends TreeDialogImpl
  {
    StorageDialog(Frame parent, StepContext context) { super(parent, context); }
    /**
     * The cast holds because initializeDao is the only place here that sets the DAO, and it always
     * sets a DBStorageDAO.
     */
    DBStorageDAO dao() { return (DBStorageDAO)getDao(); }
    public void initializeDao()
    {
      // CloneNotSupportedException is checked, so it is wrapped in an unchecked exception to keep
      // initializeDao free of a throws clause.
      try { setDao(new DBStorageDAO(getContext(), false)); }
      catch (CloneNotSupportedException e) { throw new IllegalStateException(e); }
    }
    public Node generateTreeHierarchy()
    {
      Node root = new Node("Storage", "Storage", "", "Storage");
      // The array order sets the order of the four subtrees under the root; each subtree is the
      // DAO's node for that display name.
      root.setChildren(new Node[] {dao().getTreeNodes("Control Files"), dao().getTreeNodes("Tablespaces"),
          dao().getTreeNodes("Datafiles"), dao().getTreeNodes("Redo Log Groups")});
      return root;
    }
    public TreePanel generateTreePanel(String type)
    {
      StepContext c = getContext();
      // "Tablespaces" and "Datafiles" share one panel class that receives the type, and any type
      // not listed, the root's included, gets the storage summary; a null type throws
      // NullPointerException, as a switch on a String does.
      switch (type)
      {
        case "Control Files": return new ControlFileSummaryPanel(c, dao());
        case "Tablespaces": case "Datafiles": return new ContainerSummaryPanel(c, dao(), type);
        case "Container Tablespace": return new TablespaceSummaryPanel(c, dao());
        case "Tablespace": return new TablespaceDetailPanel(c, dao());
        case "Container Datafile": return new DatafileSummaryPanel(c, dao());
        case "Datafile": return new DatafileDetailPanel(c, dao());
        case "Redo Log Groups": return new RedoLogGroupSummary(c, dao());
        case "Redo Log Group": return new RedoLogDetailPanel(c, dao());
        default: return new StorageSummaryPanel(c, dao());
      }
    }
    public String getChildNodeTypeForParent(String name, String parentName)
    {
      // With no parent name, or when getNode finds nothing, parent stays null and only the root is
      // searched.
      Node parent = parentName == null ? null : getNode(parentName, getRootNode());
      // The candidates are the parent's children, or just the root when there is no parent or it
      // has no children; so name "Storage" with a null parent name returns the root's type.
      for (Node n : parent == null || parent.getChildren() == null ? new Node[] {getRootNode()} : parent.getChildren())
        if (n.getDisplayName().equals(name))
          return n.getType();
      // No candidate at that level has the given display name.
      return null;
    }
    public String getOkButtonText() { return "OK"; }
    public String getAddButtonText() { return "Add"; }
    public String getRemoveButtonText() { return "Remove"; }
    public String getDialogTitle() { return "Storage"; }
    /**
     * The second test on the dialog reads this text back from the context's messages, as "Remove
     * USERS?".
     */
    public String getRemovalWarningMessage(String label, String type) { return "Remove " + label + "?"; }
    public String getRejectionWarningMessage() { return "Revert?"; }
    /**
     * Removal is never vetoed; the DAO is changed only after confirmation, in
     * proceedRemoveButtonClick.
     */
    public boolean validateRemoveButtonClick(String beanName, String type) { return true; }
    public boolean proceedRemoveButtonClick(String beanName, String type)
    {
      dao().removeAttribute(beanName, type);
      return true;
    }
    /**
     * OK adds nothing of its own; the tests read the results from the DAO after runDialog has
     * finished.
     */
    public void onOkButtonClick() {}
  }

  /**
   * Builds one tablespace with a 10 MB datafile for each path, linking each file to the tablespace
   * and to the storage before adding the tablespace itself. The same name with another container
   * id makes a separate tablespace, and no paths give a tablespace with no files.
   */
  private static void tablespace(DatabaseStorageAttributes storage, String name, int conId, String... files)
  {
    StorageTablespaceBean ts = new StorageTablespaceBean();
    ts.setTablespaceName(name);
    ts.setContainerID(conId);
    for (String file : files)
    {
      StorageDatafileBean df = new StorageDatafileBean();
      df.setName(file);
      df.setTablespace(name);
      df.setContainerID(conId);
      df.setSize(10);
      df.setSizeUnit(StorageEntity.MBYTES.stringValue());
      ts.setDatafile(df);
      storage.addDatafile(df);
    }
    storage.addTablespace(ts);
  }

  /**
   * Walks down from the root, taking the first child whose label matches at each level. A label
   * that matches nothing leaves the walk where it is and goes on with the next label, so a wrong
   * path returns an ancestor rather than failing.
   */
  private static DTreeItem item(DTree tree, String... path)
  {
    DTreeItem item = tree.getRoot();
    for (String label : path)
      for (int i = 0; i < item.getItemCount(); i++)
        if (label.equals(item.getItem(i).getLabel()))
        {
          item = item.getItem(i);
          break;
        }
    return item;
  }

  /**
   * The selection is a range of one item, starting at the item's index within its parent, set on
   * the event thread.
   */
  private static void select(DTree tree, String... path) throws Exception
  {
    edt(() -> {
      DTreeItem item = item(tree, path);
      DTreeSelection selection = new DTreeSelection();
      selection.addRange(new DTreeRange(item.getParent(), item.getIndex(), 1));
      tree.setSelection(selection);
    });
  }

  /** Whether the tree shows a picture (not a blank one) beside the item. */
  private static boolean pictured(DTree tree, DTreeItem item) throws Exception
  {
    // Only the renderer's icon is copied into a fresh opaque label, sized to its preferred size,
    // so that paintsImage judges the icon alone and not the renderer's text.
    JLabel label = new JLabel(((JLabel)tree.getCellRenderer().getTreeCellRendererComponent(tree, item, false, false,
        true, 0, false)).getIcon());
    label.setOpaque(true);
    label.setSize(label.getPreferredSize());
    return paintsImage(label);
  }

  @Test
  void editsAndRemovalsReachTheModel() throws Exception
  {
    TestStepContext context = new TestStepContext(TestHome.create(dir), "orcl", dir.toString());
    context.getCommonAttributes().setVariable("DB_UNIQUE_NAME", "orcl");
    // The scripted reply to every message, so the removal confirmation goes ahead.
    context.answer = MessageHandler.YES_PRESSED;
    DatabaseStorageAttributes storage = context.getDBStorageAtributes();
    tablespace(storage, "SYSTEM", 1, "/u01/orcl/system01.dbf");
    tablespace(storage, "USERS", 1, "/u01/orcl/users01.dbf");
    // The same tablespace names again in container 3, which the PDB bean below names pdb1, giving
    // the summary a second row.
    tablespace(storage, "SYSTEM", 3, "/u01/pdb1/system01.dbf");
    tablespace(storage, "USERS", 3, "/u01/pdb1/users01.dbf", "/u01/pdb1/users02.dbf");
    storage.m_pdbBeanList.add(new PluggableDatabaseBean("pdb1", 3, "7"));
    // Two redo log groups, each 50 MB with one member.
    for (String id : new String[] {"1", "2"})
    {
      RedoLogGroupBean redo = new RedoLogGroupBean();
      redo.setGroupId(id);
      redo.setFileSize(50);
      redo.setFileUnit(StorageEntity.MBYTES.stringValue());
      redo.addRedoMember("redo0" + id + ".log", "/u01/orcl/");
      storage.addRedoLogGroup(redo);
    }

    // A one-slot array lets the lambda on the event thread hand the dialog back to the test
    // thread.
    StorageDialog[] dialog = new StorageDialog[1];
    edt(() -> dialog[0] = new StorageDialog(new Frame(), context));
    // runDialog runs off the test thread so the test can drive the dialog while it is open; the
    // future holds its boolean result.
    CompletableFuture<Boolean> ok = async(dialog[0]::runDialog);
    DTree tree = find(showing(StorageDialog.class), DTree.class, t -> true);
    assertTrue(pictured(tree, item(tree, "Storage", "Redo Log Groups", "1")));

    select(tree, "Storage", "Tablespaces");
    JTable counts = find(dialog[0], JTable.class, t -> t.isShowing());
    assertEquals("Number of Tablespaces", counts.getColumnModel().getColumn(1).getHeaderValue());
    // One row per container: orcl counts SYSTEM and USERS in container 1, pdb1 counts the same two
    // in container 3.
    assertEquals(List.of("orcl", 2, "pdb1", 2), List.of(counts.getValueAt(0, 0), counts.getValueAt(0, 1),
        counts.getValueAt(1, 0), counts.getValueAt(1, 1)));

    select(tree, "Storage", "Redo Log Groups");
    JTable sizes = find(dialog[0], JTable.class, t -> t.isShowing());
    // Edits the size column of the first row; Apply then commits the panel to the DAO.
    edt(() -> sizes.setValueAt("100", 0, 1));
    click(dialog[0], "Apply");

    select(tree, "Storage", "Tablespaces", "pdb1", "USERS");
    click(dialog[0], "Remove");
    // Exactly one confirmation was shown, with the text built from the selected label.
    assertEquals(List.of("Remove USERS?"), context.messages);
    click(dialog[0], "OK");

    assertTrue(ok.get());
    DBStorageDAO dao = dialog[0].dao();
    // Every group reads 100 MB after the first row was edited and applied.
    for (RedoLogGroupBean redo : dao.getRedoLogGroupBeans())
      assertEquals(100, redo.getSizeMB());
    // Only container 3 lost USERS; container 1 keeps its USERS, as the file list below shows.
    assertArrayEquals(new Object[] {"SYSTEM"}, dao.getTablespaceNames(3));
    List<String> files = new ArrayList<String>();
    dao.getDatafiles().forEach(f -> files.add(f.getName()));
    // Both pdb1 USERS files went with their tablespace.
    assertEquals(List.of("/u01/orcl/system01.dbf", "/u01/orcl/users01.dbf", "/u01/pdb1/system01.dbf"), files);
    // The context's own storage attributes still hold 50 MB, so the applied edits reached the DAO
    // but not them.
    assertEquals(50, storage.getRedoLogBean("1").getSizeMB());
  }

  /** A database of managed files: a file shows by its generated name, opens, and goes when removed. */
  @Test
  void managedDatafileIsRemoved() throws Exception
  {
    TestStepContext context = new TestStepContext(TestHome.create(dir), "orcl", dir.toString());
    context.getCommonAttributes().setVariable("DB_UNIQUE_NAME", "orcl");
    context.answer = MessageHandler.YES_PRESSED;
    // Sets db_create_file_dest to the temporary directory, and every datafile below is flagged as
    // a managed file.
    context.getInitParamAttributes().getDBParameter("db_create_file_dest").setValue(dir.toString(), true);
    DatabaseStorageAttributes storage = context.getDBStorageAtributes();
    tablespace(storage, "SYSTEM", 1, "{DB_UNIQUE_NAME}/system01.dbf");
    tablespace(storage, "USERS", 1, "{DB_UNIQUE_NAME}/users01.dbf", "{DB_UNIQUE_NAME}/users02.dbf");
    for (StorageDatafileBean df : storage.getDatafiles())
      df.OMFMode = true;

    StorageDialog[] dialog = new StorageDialog[1];
    edt(() -> dialog[0] = new StorageDialog(new Frame(), context));
    CompletableFuture<Boolean> ok = async(dialog[0]::runDialog);
    DTree tree = find(showing(StorageDialog.class), DTree.class, t -> true);
    // The tree labels the second USERS file with this generated name, not its stored path.
    select(tree, "Storage", "Datafiles", "<OMF_USERS_DATAFILE_2>");
    click(dialog[0], "Remove");
    click(dialog[0], "OK");

    assertTrue(ok.get());
    DBStorageDAO dao = dialog[0].dao();
    List<String> files = new ArrayList<String>();
    dao.getDatafiles().forEach(f -> files.add(f.getName()));
    // The remaining files keep their stored names, not the generated labels.
    assertEquals(List.of("{DB_UNIQUE_NAME}/system01.dbf", "{DB_UNIQUE_NAME}/users01.dbf"), files);
    // USERS in container 1 is left with one of its two files.
    assertEquals(1, dao.getTablespace("USERS", 1).getDatafilesList().size());
  }

  /** A tablespace of uniform extents keeps them when its panel is applied unchanged. */
  @Test
  void uniformAllocationSurvivesApply() throws Exception
  {
    TestStepContext context = new TestStepContext(TestHome.create(dir), "orcl", dir.toString());
    context.getCommonAttributes().setVariable("DB_UNIQUE_NAME", "orcl");
    DatabaseStorageAttributes storage = context.getDBStorageAtributes();
    tablespace(storage, "SYSTEM", 1, "/u01/orcl/system01.dbf");
    tablespace(storage, "USERS", 1, "/u01/orcl/users01.dbf");
    StorageTablespaceBean users = storage.getTablespace("USERS", 1);
    users.setLocal(true);
    // Local management with allocation 2 and a uniform size of 1 but a null unit, the edge case
    // that Apply must leave unchanged.
    users.setAllocation(2);
    users.setUniAllocationSize(1);
    users.setUniAllocationSizeUnit(null);

    StorageDialog[] dialog = new StorageDialog[1];
    edt(() -> dialog[0] = new StorageDialog(new Frame(), context));
    CompletableFuture<Boolean> ok = async(dialog[0]::runDialog);
    DTree tree = find(showing(StorageDialog.class), DTree.class, t -> true);
    select(tree, "Storage", "Tablespaces", "USERS");
    click(dialog[0], "Apply");
    click(dialog[0], "OK");

    assertTrue(ok.get());
    assertEquals(2, dialog[0].dao().getTablespace("USERS", 1).getAllocation());
  }

  /** A file added on ASM keeps the disk group, template and alias picked for it. */
  @Test
  void asmFileKeepsItsDiskGroupAndAlias() throws Exception
  {
    TestStepContext context = new TestStepContext(TestHome.create(dir), "orcl", dir.toString());
    // Storage type 1 is passed as it stands to put the context on ASM.
    context.setStorageType(1);
    // The disk group goes into a map held by the ASMUtils singleton, so the finally block removes
    // it to keep it out of other tests.
    ASMUtils.getASMUtils().getDGMap().put("DATA", new DiskGroup("DATA", "100", "50", "EXTERN", "MOUNTED"));
    try
    {
      ControlFile file = new ControlFile();
      AddFileDialog[] dialog = new AddFileDialog[1];
      edt(() -> dialog[0] = new AddFileDialog(context, file, true));
      CompletableFuture<Boolean> closed = async(dialog[0]::runDialog);
      showing(AddFileDialog.class);
      List<JComboBox> combos = findAll(dialog[0], JComboBox.class);
      // Picking index 1 of the first combo box is what later reads back as "+DATA".
      edt(() -> combos.get(0).setSelectedIndex(1));
      // The alias field is the only text field showing when the dialog opens.
      JTextField alias = find(dialog[0], JTextField.class, JTextField::isShowing);
      edt(() -> alias.setText("orcl/control01.ctl"));
      click(dialog[0], "OK");
      // Waits for the dialog to close, so the file has been updated before the assertions run.
      closed.get();

      assertEquals("+DATA", file.getDiskGroup());
      // The template is whatever the third combo box shows, its default here, since the test never
      // changes it.
      assertEquals(combos.get(2).getSelectedItem(), file.getASMTemplate());
      assertEquals("orcl/control01.ctl", file.getAlias());
    }
    finally
    {
      ASMUtils.getASMUtils().getDGMap().remove("DATA");
    }
  }
}
