package oracle.sysman.assistants.util.storage;

import oracle.ops.mgmt.trace.Trace;

/**
 *
 * DESCRIPTION
 *
 *  This class is used to generate sql statements for redo log grps creation it
 * takes redo log groups object as input and generates the file specification
 * clause for creating redo log groups
 */
public class RedoLogGroupSQLGenerator extends SQLGenerator
{
  // Variable declarations
  private RedoLogGroupBean m_redoLogGroup;

  /**
   * Constructor
   *
   */
  protected RedoLogGroupSQLGenerator(RedoLogGroupBean redoLogGroup)
  {
    m_redoLogGroup = redoLogGroup;
  }

  @Override
  public String getDefinitionText()
  {
    return null;
  }

  /**
   * Builds the file list and SIZE part of a redo log group clause. The quoted member list is left
   * out in OMF mode or when multiplexing control and redo logs, so the database chooses the files.
   * With no members and neither flag set, the list is written as "()".
   */
  public String filespecsClause()
  {
    StringBuffer sb = new StringBuffer("");

    if (!m_redoLogGroup.OMFMode && !m_redoLogGroup.isMultiplexControlRedolog())
    {
      sb.append("(");
      boolean needComma = false;
      for (RedoFile rf :m_redoLogGroup.getRedoMembers()) 
      {
        if (needComma)
        {
          sb.append(",");
        }
        sb.append(getRedoFilespecsClause(rf));
        needComma = true;
      }
      sb.append(")");
    }
    sb.append(" SIZE ");
    // The size is always written in megabytes, for example 2 GB becomes "SIZE 2048M".
    String mbUnit = getUnitForSQL(StorageEntity.MBYTES.stringValue());
    long fileSizeInMB = StorageEntity.getSizeInMB(String.valueOf(m_redoLogGroup.getFileSize()), m_redoLogGroup
        .getFileUnit());
    Trace.out("LOG FILE size in MB = " + fileSizeInMB);
    sb.append(fileSizeInMB+mbUnit);

    // REUSE is dropped in OMF mode, where no file names are given.
    if (m_redoLogGroup.isReuse() && !m_redoLogGroup.OMFMode)
    {
      sb.append(" REUSE");
    }
    Trace.out("RedoFile space clause " + sb.toString());
    return sb.toString();
  }

  /**
   * Path and name are joined directly inside single quotes, so the path must already end with a
   * separator.
   */
  private String getRedoFilespecsClause(RedoFile rf)
  {
    StringBuffer sb = new StringBuffer();
    sb.append("'");
    sb.append(rf.getPath());
    sb.append(rf.getName());
    sb.append("'");
    return sb.toString();
  }

}

//end RedoLogGroupSQLGenerator class
