/*
 * Builds the CREATE TABLESPACE text for a StorageTablespaceBean it holds by reference.
 * getDefinitionText chooses BIGFILE or SMALLFILE, then the undo, temporary or permanent clause,
 * then an optional BLOCKSIZE. Each clause gets its file list from filespecsClause, which joins
 * each datafile's own generator output with commas. The temporary and permanent clauses also
 * append getExtentMgmtClause. Bean values are read at call time, so changes made after
 * construction appear in the output.
 */
package oracle.sysman.assistants.util.storage;

import oracle.ops.mgmt.trace.Trace;

/**
 *
 *  Generates the CREATE TABLESPACE SQL for a database storage tablespace.
 */
public class TablespaceSQLGenerator extends SQLGenerator
{

  private StorageTablespaceBean m_tableSpaceBean;

  /**
   * Protected, so same-package code such as StorageTablespaceBean.getSQLGenerator, or a subclass,
   * creates instances.
   */
  protected TablespaceSQLGenerator(StorageTablespaceBean tbleSpaceBean)
  {
    this.m_tableSpaceBean = tbleSpaceBean;
  }

  public String filespecsClause()
  {
    StringBuffer sb =  new StringBuffer();
    // count is compared with the list size so no comma follows the last entry; three files give
    // "a,b,c". A bigfile tablespace stops after the first file, leaving no comma. An empty list
    // gives an empty string.
    int count = 1;

    Trace.out("Number of datafiles: " + m_tableSpaceBean.getDatafilesList().size());

    for(StorageDatafileBean sdb : m_tableSpaceBean.getDatafilesList() )
    {
      sb.append( sdb.getSQLGenerator().filespecsClause() );

      if ( m_tableSpaceBean.isBigfile() ) 
        break;

      if (count != m_tableSpaceBean.getDatafilesList().size())
      {
        sb.append(",");
      }
      count++;
    }
    return sb.toString();
  }

  public String getDefinitionText() 
  {
    StringBuffer sb = new StringBuffer("CREATE ");

    String bigFileClause = null;
    // BIGFILE requires the bigfile flag, local management, and one of: undo, temporary, the name
    // SYSTEM, or automatic segment space management. Otherwise SMALLFILE is written.
    if (m_tableSpaceBean.isBigfile() &&
        m_tableSpaceBean.isLocal() && 
        (  m_tableSpaceBean.isUndo() ||
           m_tableSpaceBean.isTemporary() ||
           m_tableSpaceBean.getTablespaceName().equalsIgnoreCase("SYSTEM") ||
           m_tableSpaceBean.isAutomaticSegmentSpaceManagement() ) )
     {
      Trace.out("BIGFILE specified");
      bigFileClause = "BIGFILE";
     }
     else
     {
        bigFileClause = "SMALLFILE";
     }
     sb.append(bigFileClause);

    // Undo wins over temporary. A temporary bean named SYSAUX falls through to the permanent
    // clause.
    if (m_tableSpaceBean.isUndo()) {
        sb.append(getUndoTableSpaceClause());
     }
     else if (m_tableSpaceBean.isTemporary() &&
              !m_tableSpaceBean.getTablespaceName().equals("SYSAUX"))
     {
        sb.append(getTemporaryTableSpaceClause());
     }
     else 
     {
        sb.append(getPermanentTableSpaceClause());
     }

    // A block size of -1 means no BLOCKSIZE clause.
    if (m_tableSpaceBean.getBlockSize()!=-1) 
    {
        sb.append(" BLOCKSIZE ");
        sb.append(m_tableSpaceBean.getBlockSize());
    }
    return sb.toString();
  }

  private String getUndoTableSpaceClause() 
  {
    // A dictionary-managed undo bean contributes nothing here, so the statement becomes "CREATE
    // SMALLFILE" plus any BLOCKSIZE.
    if(!m_tableSpaceBean.isLocal()){
      return "";
    }

    StringBuffer sb = new StringBuffer(" UNDO TABLESPACE ");
    sb.append("\""+m_tableSpaceBean.getTablespaceName()+"\"");
    sb.append(" DATAFILE ");
    sb.append(filespecsClause());
    return sb.toString();
  }

  private String getTemporaryTableSpaceClause() 
  {
    StringBuffer sb = new StringBuffer(" TEMPORARY TABLESPACE ");
    sb.append("\""+m_tableSpaceBean.getTablespaceName()+"\"");
    sb.append(" TEMPFILE ");
    sb.append(filespecsClause());

    // extent management clause
    sb.append(getExtentMgmtClause());
    return sb.toString();
  }

  private String getPermanentTableSpaceClause() 
  {
    StringBuffer sb = new StringBuffer(" TABLESPACE ");
    sb.append("\""+m_tableSpaceBean.getTablespaceName()+"\"");
    if (m_tableSpaceBean.isLogging()) 
    {
        sb.append(" LOGGING ");
    }

    sb.append(" DATAFILE ");
    sb.append(filespecsClause());

    // extent management clause
    sb.append(getExtentMgmtClause());

    // Ends up true only for locally managed beans that are neither temporary nor undo. Temporary
    // reaches this clause only for SYSAUX.
    boolean setExtentMgmt = true;

    // Only for dictionary-managed tablespaces: emitted when the size is not -1, or when the unit
    // differs from the default unit.
    if (!m_tableSpaceBean.isLocal() && 
        ((m_tableSpaceBean.getMinExtendsSize() != StorageTablespaceBean.minExtentSizeDefault) ||
         !m_tableSpaceBean.getMinExtendsSizeUnit().equalsIgnoreCase(StorageTablespaceBean.minExtentSizeUnit_default)))
    {
      // With the bean's default of 128 KB, the size is not -1, so a dictionary-managed bean gets
      // MINIMUM EXTENT 128 followed by the unit text from getUnitForSQL.
      sb.append(" MINIMUM EXTENT ");
      sb.append(m_tableSpaceBean.getMinExtendsSize());
      sb.append(getUnitForSQL(m_tableSpaceBean.getMinExtendsSizeUnit()));
    }

    // segment space management applies only to locally managed permanent tablespaces
    if (m_tableSpaceBean.isLocal()) 
    {
      if ((m_tableSpaceBean.isTemporary()) ||
          (m_tableSpaceBean.isUndo())) 
      {
        setExtentMgmt = false;
      }
    }
    else 
    {
      setExtentMgmt = false;
    }

    if (setExtentMgmt) 
    {
      sb.append(" SEGMENT SPACE MANAGEMENT ");
      String segSMgmt = null;

      if (m_tableSpaceBean.isAutomaticSegmentSpaceManagement()) 
      {
            segSMgmt = " AUTO ";
      }
      else 
      {
        segSMgmt = " MANUAL ";
      }

      boolean isSYSAUX = m_tableSpaceBean.getTablespaceName().equals("SYSAUX");

      // SYSAUX always gets AUTO, even when automatic segment space management is off.
      if (isSYSAUX)
        segSMgmt = " AUTO ";

      sb.append( segSMgmt );
    }

    return sb.toString();
  }

  /**
   * LOCAL is chosen for SYSAUX, locally managed or bigfile beans. UNIFORM SIZE is added only for
   * UNIFORM_ALLOCATION; auto and user allocation add nothing. Otherwise DICTIONARY is written, and
   * the clause stops there when the default extent size is used. If not, each DEFAULT STORAGE item
   * is skipped when it equals its marker, and INITIAL and NEXT are also skipped at 0.
   */
  public String getExtentMgmtClause(){
    StringBuffer sb = new StringBuffer();

    sb.append(" EXTENT MANAGEMENT");

    boolean isSYSAUX = m_tableSpaceBean.getTablespaceName().equals("SYSAUX");

    if (isSYSAUX ||
        m_tableSpaceBean.isLocal() ||                   // is a locally managed
        m_tableSpaceBean.isBigfile() ) 
    { 
      sb.append(" LOCAL ");
      if (m_tableSpaceBean.getAllocation() == StorageTablespaceBean.UNIFORM_ALLOCATION) 
      {
        sb.append("UNIFORM SIZE " + m_tableSpaceBean.getUniAllocationSize());
        sb.append(getUnitForSQL(m_tableSpaceBean.getUniAllocationSizeUnit()));
      }
    }
    else
    {
      sb.append(" DICTIONARY");
      if(m_tableSpaceBean.isDefaultExtentSize()) {
        return sb.toString();
      }
      sb.append(" DEFAULT STORAGE (");
      if (m_tableSpaceBean.getInitSize()!=StorageTablespaceBean.initSizeDefault && m_tableSpaceBean.getInitSize()!=0) {
          sb.append(" INITIAL ");
          sb.append(m_tableSpaceBean.getInitSize());
          sb.append(getUnitForSQL(m_tableSpaceBean.getInitSizeUnit()));
      }

      if (m_tableSpaceBean.getIncreaseSize()!=StorageTablespaceBean.increaseSizeDefault && m_tableSpaceBean.getIncreaseSize()!=0){
          sb.append(" NEXT ");
          sb.append(m_tableSpaceBean.getIncreaseSize());
          sb.append(getUnitForSQL(m_tableSpaceBean.getIncreaseSizeUnit()));
      }

      if (m_tableSpaceBean.getMinExtends()!=StorageTablespaceBean.minExtendsDefault){
        sb.append(" MINEXTENTS ");
        sb.append(m_tableSpaceBean.getMinExtends());
      }
      if (m_tableSpaceBean.getMaxSize()!=StorageTablespaceBean.maxExtendsDefault){
          sb.append(" MAXEXTENTS ");
          if(m_tableSpaceBean.getMaxSize() == StorageTablespaceBean.UNLIMITEDSIZE)
            sb.append("UNLIMITED");
          else
            sb.append(m_tableSpaceBean.getMaxSize());
      }
      if(m_tableSpaceBean.getIncreasePercent()!=StorageTablespaceBean.increasePercentDefault){
          sb.append(" PCTINCREASE ");
          sb.append(m_tableSpaceBean.getIncreasePercent());
      }
      sb.append(" )");
    }
    return sb.toString();
  }

}
