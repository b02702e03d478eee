/*
 * Builds the CREATE ROLLBACK SEGMENT text for one RollbackSegmentBean by reading its public
 * fields. getDefinitionText appends the public, name, tablespace and storage parts, in that order,
 * into one builder. A -1 in an extent field leaves that option out. The storage part ends with a
 * newline and a second statement that brings the segment ONLINE. filespecsClause returns null
 * because no file spec is generated.
 */
package oracle.sysman.assistants.util.storage;

/**
 *
 * DESCRIPTION
 *
 *  This class is used to generate sql statements for rollback segment creation and alteration.
 *
 */


public class RollbackSegmentSQLGenerator extends SQLGenerator
{
  // CLASS VARIABLES
  private RollbackSegmentBean m_rbSegBean;
  /**
   * This builder is kept across calls and never cleared, so each call to getDefinitionText appends
   * the whole statement again.
   */
  private StringBuilder       m_sqlBuilder;


  /**
   * Constructor
   *
   */
  protected RollbackSegmentSQLGenerator( RollbackSegmentBean rbSegBean )
  {
    m_sqlBuilder = new StringBuilder();
    m_rbSegBean  = rbSegBean;
  }



 public String getDefinitionText()
 {
    // Take a public segment R1 in UNDOTS, with an initial extent of 64 in the unit matching
    // StorageEntity.KBYTES and every other extent field at -1. This gives CREATE PUBLIC ROLLBACK
    // SEGMENT "R1" TABLESPACE "UNDOTS" STORAGE ( INITIAL 64K OPTIMAL NULL), then a newline and
    // ALTER ROLLBACK SEGMENT "R1" ONLINE.
    m_sqlBuilder.append( publicClause());
    m_sqlBuilder.append( getNameClause() );
    m_sqlBuilder.append( tablespaceClause());
    m_sqlBuilder.append( storageClause() );
    return m_sqlBuilder.toString();
 }

  public String filespecsClause()
  {
    //No file used for rollback segements
    return null;
  }


  private String publicClause()
  {
      if ( m_rbSegBean.publicOwned )
          return "CREATE PUBLIC";
      else
          return "CREATE";
  }


  private String getNameClause()
  {
      // The name is double-quoted, so the database takes it exactly as written, case included; the
      // tablespace below is quoted the same way.
      return " ROLLBACK SEGMENT \"" + m_rbSegBean.name + "\"";
  }


  private String tablespaceClause()
  {
      return " TABLESPACE \"" + m_rbSegBean.tablespace + "\"";
  }


  private String storageClause()
  {
    String alterSQL     = "";
    String storageSQL   = "";

    storageSQL += iniExtentClause();
    storageSQL += nextExtentClause();
    storageSQL += optimalExtentClause();
    storageSQL += minExtentClause();
    storageSQL += maxExtentClause();

    //If there are no extent parameters, then no need of storage
    // clause thta is enclosed with in parantheses.
    if (storageSQL.equals(""))
      return storageSQL;
    else
      storageSQL = " STORAGE (" + storageSQL + ")";

    //To be executed only when success
    alterSQL = "ALTER ROLLBACK SEGMENT \""+m_rbSegBean.name+"\" ONLINE";

    storageSQL = storageSQL+"\n"+alterSQL;

    return storageSQL;
  }

  private String iniExtentClause()
  {
    // Int fields default to 0, so the bean must hold -1 for INITIAL to be left out. When the
    // extent is set, the unit string must be non-null. A unit that matches none of the four
    // constants, ignoring case, leaves the number without a suffix.
    int      iniExtent = -1;

    iniExtent = m_rbSegBean.iniExtent;
    if ( iniExtent == -1)
    {
      return "";
    }

    String storageSQL  = " INITIAL ";
    storageSQL += iniExtent;

    if ( m_rbSegBean.iniExtentUnit.equalsIgnoreCase(  StorageEntity.KBYTES.stringValue()))
        storageSQL+="K";
    else if ( m_rbSegBean.iniExtentUnit.equalsIgnoreCase(  StorageEntity.MBYTES.stringValue()))
        storageSQL+="M";
    else if ( m_rbSegBean.iniExtentUnit.equalsIgnoreCase(  StorageEntity.GBYTES.stringValue()))
        storageSQL+="G";
    else if ( m_rbSegBean.iniExtentUnit.equalsIgnoreCase(  StorageEntity.TBYTES.stringValue()))
    {
      storageSQL+="T";
    }
    return storageSQL;
  }

  private String nextExtentClause()
  {
    int      nextExtent = -1;

    nextExtent = m_rbSegBean.nextExtent;
    if ( nextExtent == -1)
    {
      return "";
    }

    String storageSQL  = " NEXT ";
    storageSQL += nextExtent;

    if ( m_rbSegBean.nextExtentUnit.equalsIgnoreCase(  StorageEntity.KBYTES.stringValue()))
        storageSQL+="K";
    else if ( m_rbSegBean.nextExtentUnit.equalsIgnoreCase(  StorageEntity.MBYTES.stringValue()))
        storageSQL+="M";
    else if ( m_rbSegBean.nextExtentUnit.equalsIgnoreCase(  StorageEntity.GBYTES.stringValue()))
        storageSQL+="G";
    else if ( m_rbSegBean.nextExtentUnit.equalsIgnoreCase(  StorageEntity.TBYTES.stringValue()))
       storageSQL+="T";

    return storageSQL;
  }

  private String optimalExtentClause()
  {
    int optimalExtent = -1;

    optimalExtent = m_rbSegBean.optimalExtent;

    String storageSQL  = " OPTIMAL ";
    // Unlike the other extent clauses, -1 here does not drop the option but yields OPTIMAL NULL,
    // so this option is always part of the storage text.
    if ( optimalExtent == -1)
        storageSQL += "NULL";
    else {
        storageSQL += optimalExtent;

        if ( m_rbSegBean.optimalExtentUnit.equalsIgnoreCase(  StorageEntity.KBYTES.stringValue()))
            storageSQL+="K";
        else if ( m_rbSegBean.optimalExtentUnit.equalsIgnoreCase(  StorageEntity.MBYTES.stringValue()))
            storageSQL+="M";
        else if ( m_rbSegBean.optimalExtentUnit.equalsIgnoreCase(  StorageEntity.GBYTES.stringValue()))
            storageSQL+="G";
        else if ( m_rbSegBean.optimalExtentUnit.equalsIgnoreCase(  StorageEntity.TBYTES.stringValue()))
           storageSQL+="T";
    }

    return storageSQL;
  }


  private String minExtentClause()
  {
    int minExtent = -1;

    minExtent = m_rbSegBean.minExtent;
    if ( minExtent == -1)
    {
      return "";
    }

    // MINEXTENTS is a plain count and takes no unit.
    return " MINEXTENTS " + minExtent;
  }

  private String maxExtentClause()
  {
    // UNLIMITED takes precedence over any maxExtent value. With the flag off, -1 leaves the option
    // out and any other value is written as a count.
    if ( !m_rbSegBean.maxExtentUnlimited && m_rbSegBean.maxExtent == -1 )
        return "";

    if ( m_rbSegBean.maxExtentUnlimited )
        return " MAXEXTENTS UNLIMITED";
    else {
      if ( m_rbSegBean.maxExtent== -1 )
          return "";
      return " MAXEXTENTS " + m_rbSegBean.maxExtent;
    }
  }

}
