package oracle.sysman.assistants.util.storage;

/**
 *
 * DESCRIPTION
 *
 *  This class is used to generate sql statements for creating DB Entities.
 *
 */


public abstract class SQLGenerator
{
  // CLASS VARIABLES
  protected String SQL_UNIT_KB       = "K";
  protected String SQL_UNIT_MB       = "M";
  protected String SQL_UNIT_GB       = "G";
  protected String SQL_UNIT_TB       = "T";
  private   String m_errorMessage = null;


  /**
   * generates definition text without file specifications. Useful when tablespace are prepared
   * but files have to be used from elsewhere, such as from ASM.
   */
  public abstract String getDefinitionText();


  /**
   * returns file specs separated out from the Definition text. Useful when tablespace are prepared
   * but files have to be used from elsewhere, such as fromm ASM.
   */
  public abstract String filespecsClause();


  /**
   * Maps a unit name to its one-letter SQL suffix, or to an empty string for an unknown unit. A
   * null argument throws NullPointerException.
   */
  protected String getUnitForSQL(String incrementUnit)
  {

    if ( incrementUnit.equals( StorageEntity.KBYTES.stringValue()) )
      return SQL_UNIT_KB;
    else if( incrementUnit.equals( StorageEntity.MBYTES.stringValue()) )
      return SQL_UNIT_MB;
    else if( incrementUnit.equals( StorageEntity.GBYTES.stringValue()) )
      return SQL_UNIT_GB;
    else if ( incrementUnit.equals( StorageEntity.TBYTES.stringValue()))
      return SQL_UNIT_TB;
    else
      return "";
  }

  public void setErrorMessage(String errorMessage)
  {
    m_errorMessage = errorMessage;
  }

  public String getErrorMessage()
  {
    return m_errorMessage;
  }

}  // end class
