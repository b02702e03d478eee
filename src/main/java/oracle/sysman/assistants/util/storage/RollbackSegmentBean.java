package oracle.sysman.assistants.util.storage;

/**
 *
 * DESCRIPTION
 *
 *  This class is a value object for ROllback segments.
 *
 */
public  class RollbackSegmentBean extends StorageEntity
{
  // CLASS VARIABLES
    public String   name;
    public String   iniExtentUnit;
    public String   nextExtentUnit;
    public String   optimalExtentUnit;
    public String   tablespace;
    public boolean  publicOwned;

    public boolean  offLine;
    public boolean  maxExtentUnlimited;

    public int      status;
    public int      iniExtent;
    public int      nextExtent;
    public int      optimalExtent;
    public int      minExtent;
    public int      maxExtent;


  /**
   * Returns a new SQLGenerator for this rollback segment.
   *
   * @return SQLGenerator
   */
  public SQLGenerator getSQLGenerator()
  {
    return new RollbackSegmentSQLGenerator( this );
  }

}  // end class RollbackSegmentBean
