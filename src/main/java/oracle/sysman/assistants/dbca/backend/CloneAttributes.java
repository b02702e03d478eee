package oracle.sysman.assistants.dbca.backend;

import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * What the clone (template) attributes tell about the pluggable databases of a database.
 */
public class CloneAttributes
{
  /**
   * Whether the PDB is one of those a CDB template brings with it; its source name is then the
   * PDB's name inside the template.
   */
  public static boolean isPDBFromTemplate(PluggableDatabaseBean pdbBean)
  {
    // A null bean counts as not from a template.
    return pdbBean != null
        && pdbBean.getCreatePDBType() == PluggableDatabaseBean.CREATE_PDB_FROM_CDB_TEMPLATE;
  }
}
