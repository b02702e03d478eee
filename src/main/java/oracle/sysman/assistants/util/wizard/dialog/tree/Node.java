package oracle.sysman.assistants.util.wizard.dialog.tree;

/**
 * One item of a tree dialog's hierarchy as the DAOs build it: the label shown in the tree, the
 * name of the bean it stands for, the icon resource, its type (which picks the panel) and the
 * type of the children it holds.
 */
public class Node
{
  private String m_displayName;
  private String m_beanName;
  private String m_image;
  private String m_type;
  private String m_childType;
  /**
   * Neither constructor sets this, so a new node is a leaf until setChildren is called.
   */
  private Node[] m_children;

  public Node(String displayName, String beanName, String image, String type)
  {
    // This leaves the child type null, and setChildType can fill it in later.
    this(displayName, beanName, image, type, null);
  }

  public Node(String displayName, String beanName, String image, String type, String childType)
  {
    m_displayName = displayName;
    m_beanName = beanName;
    m_image = image;
    m_type = type;
    m_childType = childType;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public String getBeanName()
  {
    return m_beanName;
  }

  /** Resource path of the item's icon. */
  public String getImage()
  {
    return m_image;
  }

  public String getType()
  {
    return m_type;
  }

  public String getChildType()
  {
    return m_childType;
  }

  public void setChildType(String childType)
  {
    m_childType = childType;
  }

  /** The child nodes, or null for a leaf. */
  public Node[] getChildren()
  {
    return m_children;
  }

  public void setChildren(Node[] children)
  {
    // The array is kept as given, and an empty array is not turned into null.
    m_children = children;
  }
}
