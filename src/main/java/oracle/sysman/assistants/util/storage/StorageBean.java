package oracle.sysman.assistants.util.storage;

/**
 * 
 * DESCRIPTION
 * 
 * This is a interface Which is implemented by various Storage beans like Tablespace,
 * RollbackSegment etc.
 * 
 */


public interface StorageBean
{

  /**
   * Returns a SQLGenerator for this storage bean.
   * 
   * @return SQLGenerator
   */
  public SQLGenerator getSQLGenerator();

  // end interface StorageBean
}
