/*
 * Builds a StorageTablespaceBean describing one existing tablespace by running StorageSQLList
 * templates through an SQLEngine and splitting their '|'-joined rows into fields. getCurrentObject
 * stores the engine, then calls initGeneral, initDatafiles and initExtend in that order.
 * initDatafiles depends on the local and temporary flags that initGeneral sets to choose between
 * the temp-file and the datafile query. Names are quoted through escape before substitution, and
 * query errors are rethrown as StorageException. Every call fills and returns the same bean
 * created in the constructor.
 */
package oracle.sysman.assistants.util.storage.dbattributes;

import java.util.StringTokenizer;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.SQLQueryExecutionHelper;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageEntity;
import oracle.sysman.assistants.util.storage.StorageException;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

public class TableSpaceGenerator
{
  /**
   * One bean per generator, reused by every getCurrentObject call; its container ID feeds every
   * query binding.
   */
  StorageTablespaceBean _current = null;
  /**
   * Set by getCurrentObject and used by every query method, so those methods must not run before
   * it is set.
   */
  SQLEngine _sqlEngine = null;
  
  public TableSpaceGenerator()
  {
    _current = new StorageTablespaceBean();
  }
  
  /**
   * Leaves the container ID as the bean already holds it, so queries use the bean's current value.
   */
  public StorageTablespaceBean getCurrentObject(String tablespaceName, SQLEngine sqlEngine)
   throws StorageException
  {
    _sqlEngine = sqlEngine;
    _current.setTablespaceName(tablespaceName);

    initGeneral(tablespaceName);
    initDatafiles(tablespaceName);
    initExtend(tablespaceName);

    return _current;
  }

  /**
   * Sets the container ID first because initGeneral, initDatafiles and initExtend all bind it into
   * their queries.
   */
  public StorageTablespaceBean getCurrentObject(String tablespaceName, int con_id, SQLEngine sqlEngine)
    throws StorageException
  {
    _current.setContainerID(con_id);
    _sqlEngine = sqlEngine;
    _current.setTablespaceName(tablespaceName);

    initGeneral(tablespaceName);
    initDatafiles(tablespaceName);
    initExtend(tablespaceName);
    
    return _current;
  }

  
  /**
   * Only the first result row is read. Its seven tokens follow the column order of the
   * tableSpaceExtendInfo template, sizes already in kilobytes. A row with fewer tokens makes
   * nextToken throw NoSuchElementException.
   */
  private void initExtend(String tablespaceName)
    throws StorageException
  {
    String tblSpcExtendInfo = StorageSQLList.getInstance().getSQLQuery("tableSpaceExtendInfo");

    String[] bindings = { escape(tablespaceName),Integer.toString(_current.getContainerID()) };
    
    tblSpcExtendInfo = SQLEngine.doSQLSubstitution(tblSpcExtendInfo, bindings);

    String[] result;

    try
    {
      // The third argument is true only when the container ID is 2.
      result = SQLQueryExecutionHelper.executeQuery(_sqlEngine, tblSpcExtendInfo, (_current.getContainerID() == 2));

      StringTokenizer tok = new StringTokenizer(result[0], "|");

      while (tok.hasMoreTokens())
      {
        String initExt = tok.nextToken().trim();
        String nextExt = tok.nextToken().trim();
        String minExt = tok.nextToken().trim();
        String maxExt = tok.nextToken().trim();
        String pctIncrease = tok.nextToken().trim();
        String minExtentSize = tok.nextToken().trim();
        String allocation = tok.nextToken().trim();

        _current.setInitSize(new Integer(initExt).intValue());
        _current.setInitSizeUnit(StorageEntity.KBYTES.stringValue());
        _current.setIncreaseSize(new Integer(nextExt).intValue());
        _current.setIncreaseSizeUnit(StorageEntity.KBYTES.stringValue());
        _current.setMinExtends(new Integer(minExt).intValue());
        _current.setMaxSize(new Integer(maxExt).intValue());
        _current.setIncreasePercent(new Integer(pctIncrease).intValue());
        _current.setMinExtendsSize(Integer.valueOf(minExtentSize).intValue());

        // Allocation codes: SYSTEM gives 1; UNIFORM gives 2 and copies the initial extent size and
        // unit into the uniform allocation fields; any other value gives 3.
        if (allocation.equalsIgnoreCase("SYSTEM"))
        {
          _current.setAllocation(1);
        }
        else
        {
          if (allocation.equalsIgnoreCase("UNIFORM"))
          {
            _current.setAllocation(2);
            _current.setUniAllocationSize(_current.getInitSize());
            _current.setUniAllocationSizeUnit(_current.getInitSizeUnit());
          }
          else
            _current.setAllocation(3);
        }
      }
    }
    catch (InterruptedException e)
    {
      throw new StorageException(e.getMessage(), e);
    }
    catch (SQLFatalErrorException e)
    {
      throw new StorageException(e.getMessage(), e);
    }
    
    

  }

  
  /**
   * Reads the six '|'-joined columns of the first row in template order: contents, logging, extent
   * management, block size, segment space management and bigfile. It sets the matching bean flags
   * and marks the tablespace as the default temporary one when its name matches.
   */
  private void initGeneral(String tablespaceName)
    throws StorageException
  {
    try
    {
      String tablSpcInfoQuery = StorageSQLList.getInstance().getSQLQuery("tablSpcInfo");
      
      String[] bindings = { escape(tablespaceName), Integer.toString(_current.getContainerID()) };
      
      tablSpcInfoQuery = SQLEngine.doSQLSubstitution(tablSpcInfoQuery,bindings);

      Trace.out("sqlQuery " + tablSpcInfoQuery);

      String result[] = null;
      
      result = SQLQueryExecutionHelper.executeQuery(_sqlEngine, tablSpcInfoQuery, (_current.getContainerID() == 2));
      
      StringTokenizer tok = new StringTokenizer(result[0], "|");

      while (tok.hasMoreTokens())
      {

        String content = tok.nextToken().trim();
        // contents is compared case-sensitively, so only exact TEMPORARY or UNDO set these flags.
        _current.setTemporary(content.equals("TEMPORARY"));
        _current.setUndo(content.equals("UNDO"));
        String logging = tok.nextToken().trim();
        _current.setLogging(logging.equalsIgnoreCase("LOGGING"));
        String extMgmt = tok.nextToken().trim();
        _current.setLocal(extMgmt.equalsIgnoreCase("LOCAL"));
        String blkSize = tok.nextToken().trim();
        _current.setBlockSize(new Integer(blkSize).intValue());
        String segSpaceMgmt = tok.nextToken().trim();
        _current.setAutomaticSegmentSpaceManagement(segSpaceMgmt.equalsIgnoreCase("AUTO"));

        String bigFile = tok.nextToken().trim();
        _current.setBigfile(bigFile.equalsIgnoreCase("YES"));
        
        // Runs an extra query on each pass of the loop; the name match ignores case.
        _current.setDefaultTemp(getDefaultTempTablespace().equalsIgnoreCase(tablespaceName));
        
      }
    }
    catch (InterruptedException e)
    {
      throw new StorageException(e.getMessage(), e);
    }
    catch (SQLFatalErrorException e)
    {      
      throw new StorageException(e.getMessage(),e);
    }

  }

  
  /**
   * Each result row becomes a new StorageDatafileBean handed to setDatafile. A null or empty
   * result returns without touching the bean's datafiles.
   */
  private void initDatafiles(String tableSpaceName)
    throws StorageException
  {
    StorageDatafileBean dfAttr = new StorageDatafileBean();

    String sqlQuery = null;
    try
    {
      // Locally managed temporary tablespaces keep their files in cdb_temp_files, so they use the
      // two-placeholder temp query.
      if (_current.isLocal() && _current.isTemporary())
      {
        sqlQuery = StorageSQLList.getInstance().getSQLQuery("tempDatafileInfo");
        
        String[] bindings = 
        { escape(tableSpaceName), 
          Integer.toString(_current.getContainerID())
        };
        
        sqlQuery = SQLEngine.doSQLSubstitution(sqlQuery,bindings) ;
      }
      else
      {
        sqlQuery = StorageSQLList.getInstance().getSQLQuery("datafileInfo");
        
        // The datafileInfo template repeats the name and container ID, so both are bound twice.
        String[] bindings = 
        { escape(tableSpaceName), 
          Integer.toString(_current.getContainerID()),
          escape(tableSpaceName), 
          Integer.toString(_current.getContainerID())
        };
              
        sqlQuery = SQLEngine.doSQLSubstitution(sqlQuery,bindings);
      }

      String[] result = SQLQueryExecutionHelper.executeQuery(_sqlEngine, sqlQuery, (_current.getContainerID() == 2));

      if (result == null || result.length == 0)
      {
        return;
      }

      for (String datafileDet : result)
      {

        dfAttr = new StorageDatafileBean();

        StringTokenizer tok = new StringTokenizer(datafileDet, "|");

        while (tok.hasMoreTokens())
        {
          // Six tokens in the template's column order; the size token is megabytes with three
          // decimals.
          String df_name = tok.nextToken().trim();
          String df_status = tok.nextToken().trim();
          String size = tok.nextToken().trim();
          String autoextend = tok.nextToken().trim();
          String incrementStr = tok.nextToken().trim();
          String maxExtentStr = tok.nextToken().trim();
          
          dfAttr.setContainerID(_current.getContainerID());

          dfAttr.setName(df_name);
          dfAttr.setTemporary(_current.isLocal() && _current.isTemporary());
          // Use the correct separator for the platform the path comes from
          String fileSeparator = (df_name.length() > 0 && df_name.indexOf("/") != -1) ? "/" : "\\";
          int index = df_name.lastIndexOf(fileSeparator);

          if (index >= 0)
            dfAttr.setPath(df_name.substring(0, index + 1));
          

          dfAttr.setOnline(df_status.equals("ONLINE") || df_status.equals("SYSTEM"));

          // Status codes: ONLINE or SYSTEM gives 0, OFFLINE or SYSOFF gives 1, RECOVER gives 2;
          // any other status leaves the status unset.
          if (df_status.equals("ONLINE") || df_status.equals("SYSTEM"))
            dfAttr.setStatus(0);
          else if (df_status.equals("OFFLINE") || df_status.equals("SYSOFF"))
            dfAttr.setStatus(1);
          else if (df_status.equals("RECOVER"))
            dfAttr.setStatus(2);

          if (size != null && !size.equals(""))
          {
            // Megabytes times 1024 gives whole kilobytes, truncated: "0.500" becomes 512 and
            // "100.000" becomes 102400.
            int iSize = (int) (Float.valueOf(size).floatValue() * 1024);
            dfAttr.setSize(iSize);
          }
          else
          {
            dfAttr.setSize(0);
          }

          // init size to Kbytes first.
          dfAttr.setSizeUnit(StorageEntity.KBYTES.stringValue());
          dfAttr.setReuse(true); // need to get something from the database.

          // adjust unit to Mbytes if possible!
          if (dfAttr.getSize() - (dfAttr.getSize() / 1024) * 1024 == 0)
          {
            dfAttr.setSize(dfAttr.getSize() / 1024);
            dfAttr.setSizeUnit(StorageEntity.MBYTES.stringValue());
          }

          if (autoextend != null && !autoextend.equals(""))
          {
            dfAttr.setAutoExtend(autoextend.equalsIgnoreCase("YES"));
            // The called method does nothing unless autoextend was YES.
            fixAutoExtendSizeAndUnit(dfAttr, incrementStr, maxExtentStr);
          }
          else
          {
            dfAttr.setAutoExtend(false);
          }

        }
        
        _current.setDatafile(dfAttr);
      }
      
      
    }
    catch (InterruptedException e)
    {
      throw new StorageException(e.getMessage(), e);
    }
    catch (SQLFatalErrorException e)
    {
      throw new StorageException(e.getMessage(), e);

    }
   
  }

  /**
   * @param dfAttr
   * @param incrementStr
   * @param maxExtentStr
   * @throws StorageException
   */
  public void fixAutoExtendSizeAndUnit(StorageDatafileBean dfAttr, String incrementStr,
      String maxExtentStr) throws StorageException
  {
    // Converts the increment and max size, both counted in blocks, into KB or MB values using the
    // tablespace's block size. The result is in MB when the value reaches 100 MB, otherwise in KB.
    // A failed block-size lookup that returns no rows leaves the 1024 default.
    if (dfAttr.isAutoExtend())
    {
      // First get the block size of the datafile's tablespace
      // so we can convert increment/maxsize (given in blocks) :
      int blockSize = 1024; // set a default for now

      try
      {
        // convert the filename back to the tablespace name, since the
        // block size query is made on the tablespace instead of the file
        String tblSpcNameQuery = StorageSQLList.getInstance().getSQLQuery("tableSpaceName");
        String[] bindings = { escape(dfAttr.getName()),Integer.toString(_current.getContainerID()) };
        
        tblSpcNameQuery = SQLEngine.doSQLSubstitution(tblSpcNameQuery,bindings);
        
        String result[] = null;
        
        // Uses the tablespace already on the bean when it is set and only then falls back to
        // looking it up by file name.
        String tbsName = dfAttr.getTablespace();

        if (tbsName == null || tbsName.equals(""))
        {
          result = SQLQueryExecutionHelper.executeQuery(_sqlEngine, tblSpcNameQuery, (_current.getContainerID() == 2));

          if (result != null && result.length > 0)
          {
            tbsName = result[0];
          }
        }
        

        String blkSizeQueryStr = StorageSQLList.getInstance().getSQLQuery("blkSizeQuery");
        bindings = new String[]{ escape(tbsName),Integer.toString(_current.getContainerID()) };
        
        blkSizeQueryStr = SQLEngine.doSQLSubstitution(blkSizeQueryStr, bindings);
        
        result = SQLQueryExecutionHelper.executeQuery(_sqlEngine, blkSizeQueryStr, (_current.getContainerID() == 2));

        if (result != null && result.length > 0)
        {
          blockSize = Integer.parseInt(result[0]);
        }
      }
      catch (SQLFatalErrorException e)
      {
        throw new StorageException(e.getMessage(), e);
      }
      catch (InterruptedException e)
      {
        throw new StorageException(e.getMessage(), e);
      }
      
      try
      {
        long tempLong = Long.parseLong(incrementStr);

        // 104857600 bytes is 100 MB, so dividing it by the block size gives the block count equal
        // to 100 MB. With 8192-byte blocks the threshold is 12800 blocks: 12800 * 8192 / 1024 /
        // 1024 = 100 MB, while 128 blocks gives 128 * 8192 / 1024 = 1024 KB.
        if (tempLong >= (104857600 / blockSize)) // the increment is >= 100M
        {
          // At 104857600 blocks or more, the count is divided before multiplying by the block
          // size, which truncates the blocks-to-MB part.
          if (tempLong >= 104857600)
          {
            dfAttr.setIncrement((int) ((tempLong / 1024 / 1024) * blockSize));
          }
          else
          {
            dfAttr.setIncrement((int) ((tempLong * blockSize) / 1024 / 1024));
          }

          dfAttr.setIncrementUnit(StorageEntity.MBYTES.stringValue());
        }
        else
        {
          dfAttr.setIncrement((int) ((tempLong * blockSize) / 1024));
          dfAttr.setIncrementUnit(StorageEntity.KBYTES.stringValue());
        }
      }
      catch (NumberFormatException e)
      {
        // The original exception is not attached as the cause here, only its message.
        throw new StorageException(e.getMessage());
      }

      try
      {
        // need to convert to the correct units: MB from 100M, else Kilobytes:
        long tempLong = Long.parseLong(maxExtentStr);

        // Same rule as the increment. For example, 4194302 blocks of 8192 bytes gives 34359721984
        // / 1048576 = 32767 MB after integer truncation.
        if (tempLong >= (104857600 / blockSize)) // the maxextent is >= 100M
        {
          if (tempLong >= 104857600)
          {
            dfAttr.setMaxSize((int) ((tempLong / 1024 / 1024) * blockSize));
          }
          else
          {
            dfAttr.setMaxSize((int) ((tempLong * blockSize) / 1024 / 1024));
          }

          dfAttr.setMaxSizeUnit(StorageEntity.MBYTES.stringValue());
        }
        else
        {
          dfAttr.setMaxSize((int) ((tempLong * blockSize) / 1024));
          dfAttr.setMaxSizeUnit(StorageEntity.KBYTES.stringValue());
        }
      }
      catch (NumberFormatException e)
      {
        throw new StorageException(e.getMessage());
      }
    }
  }

  /**
   * @param str
   *          String to escape '
   * @return The escaped string
   */
  protected String escape(String str)
  {
    StringBuffer buf = new StringBuffer(str);
    for (int i = str.length() - 1; i >= 0; i--)
    {
      if (buf.charAt(i) == '\'')
      {
        buf.insert(i, '\'');
      }
    }
    return buf.toString();
  }

  /**
   * Returns the default temporary tablespace if it exists
   * 
   * @return The default temporary tablespace
   * @throws StorageException
   */
  private String getDefaultTempTablespace() throws StorageException
  {

    String tablespace = null;

    try
    {
      String sqlQuery = "";

      sqlQuery = StorageSQLList.getInstance().getSQLQuery("getDefaultTempTablespace");
      
      String[] result = _sqlEngine.executeQuery(sqlQuery);
      
      if (result == null || result.length == 0)
      {
        return "";
      }
      else
        tablespace = result[0];
    }
    catch (InterruptedException e)
    {
      throw new StorageException(e.getMessage(), e);
    }
    catch (SQLFatalErrorException e)
    {
      throw new StorageException(e.getMessage(), e);
    }

    if (tablespace == null)
    {
      tablespace = "";
    }
    
    return tablespace;
  }
  
  
}
