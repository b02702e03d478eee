package oracle.sysman.assistants.util.wizard.dialog.dao;

import oracle.sysman.assistants.util.wizard.dialog.tree.Node;

/**
 *
 *
 * Interface for getting tree dialog objects.
 *
 */

public interface TreeDialogDAO
{
  /**
   * Returns the root node for the given type label, or null when the label is not one the
   * implementation recognizes.
   */
  public abstract Node getTreeNodes(String nodeType);
}
