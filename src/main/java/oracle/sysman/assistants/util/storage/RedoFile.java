/*
 * Describes one redo log file, reusing StorageEntity's name, path, ASM template and alias, and
 * adding an ordinal and a public isNew flag. clone copies through the superclass and then sets the
 * four inherited fields again.
 */
package oracle.sysman.assistants.util.storage;

/**
 * Redo Log File Information
 */
public class RedoFile extends StorageEntity implements Cloneable
{
  
  /**
   * Stays 0 until setOrdinal is called.
   */
  private short m_ordinal;
  public boolean isNew;

  public RedoFile() {}
  
  public RedoFile(String name, String path)
  {
    super(name, path);
  }
  
  public RedoFile(String name, String asmTemplate, String alias)
  {
    super(name, asmTemplate, alias);
  }
  
  public short getOrdinal()
  {
    return m_ordinal;
  }
  
  public void setOrdinal(short ordinal)
  {
    m_ordinal = ordinal;
  }
  
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    RedoFile clonedBean = (RedoFile) super.clone();
    clonedBean.m_name = m_name;
    clonedBean.m_path = m_path;
    clonedBean.m_asmTemplate = m_asmTemplate;
    clonedBean.m_alias = m_alias;
    return clonedBean;
  }
}
