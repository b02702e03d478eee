package oracle.sysman.assistants.util.storage;

public class ControlFile
  extends StorageEntity  implements Cloneable {

  public ControlFile(){
      super();
  }
/**
 * Constructor for the control file object
 * @param name - Control file name
 * @param path - Location where the file is to be created. It need not be same as Original location
 */
  public ControlFile(String name, String path){
      super(name, path);
  }

/**
 * Constructor for the control file object, when Oracle Managed Files are used.
 * @param name - control file name
 * @param asmTemplate - asm template
 * @param alias - alias
 */
  public ControlFile(String name, String asmTemplate, String alias){
      super(name, asmTemplate, alias);
  }
  
    /**
     * Creates a new instance of ControlFile whose data equals to this control file object
     */
    public Object clone() throws CloneNotSupportedException
    {
        ControlFile clonedBean = (ControlFile) super.clone();
        clonedBean.m_name           = m_name;
        clonedBean.m_path           = m_path;
        clonedBean.m_storageType    = m_storageType;
        clonedBean.m_asmTemplate    = m_asmTemplate;
        clonedBean.m_alias          = m_alias;
        clonedBean.m_diskGroup      = m_diskGroup;
        return clonedBean;
    }
}
