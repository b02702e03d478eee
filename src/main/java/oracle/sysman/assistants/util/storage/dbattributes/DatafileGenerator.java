/*
 * Builds a StorageDatafileBean for one datafile or tempfile by running a sequence of lookups
 * against the database through SQLEngine. getCurrentObject stores the file name and engine in
 * fields, then calls the steps in a fixed order. The container ID is found first because every
 * later query binds it. The temporary flag comes next because the general and autoextend steps
 * choose their queries by it. Finally, the autoextend step converts block counts into KB or MB
 * using the tablespace block size. Each file or tablespace name put into SQL text passes through
 * escape first.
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

/*==============================================================================
  NAME
                DatafileGenerator.java

  DESCRIPTION
                Builds a StorageDatafileBean for a given datafile or tempfile
                from the information reported by the database.

*/


public class DatafileGenerator
{

  //---------------------------------------------------------------------
  // Data Members
  //---------------------------------------------------------------------

  StorageDatafileBean _current = null;
  /**
   * These hold the file name and engine of the current getCurrentObject call; the init methods
   * read them instead of taking parameters, so both must be set before any of those methods runs.
   */
  String              _datafileName = null;
  SQLEngine           _sqlEngine = null;

  //---------------------------------------------------------------------
  // Constructor
  //---------------------------------------------------------------------

  /** Creates a new instance of DatafileGenerator
  */
  public DatafileGenerator()
  {
      // There is one bean per generator, so a second getCurrentObject call on the same instance
      // updates this same bean rather than a fresh one.
      _current = new StorageDatafileBean();
  }

  //---------------------------------------------------------------------
  // Methods
  //---------------------------------------------------------------------

  /* Method to get the current Object and initalize the image.
  */
  public StorageDatafileBean getCurrentObject(String datafileName, SQLEngine sqlEngine)
         throws  StorageException
  {
      _datafileName = datafileName;
      _sqlEngine = sqlEngine;

      // Clearing the tablespace makes initContainerID and checkForTempFiles run their lookups,
      // since both skip them when a tablespace is already set.
      _current.setTablespace("");
      // Order matters: the container ID is bound into the queries of checkForTempFiles, and the
      // temporary flag set there picks the queries used by initGenral and initAutoExtend.
      initContainerID();
      checkForTempFiles();

      initGenral();
      initAutoExtend();

      return _current;

    } // end of getCurrentObject


   void initContainerID() throws StorageException{
        String containerID = null;
        try{
            containerID = StorageSQLList.getInstance().getSQLQuery("getContainerId");
            String [] bindings = new String[2];
            // The same escaped file name fills both placeholders of the container ID query.
            bindings[0] = escape(_datafileName);
            bindings[1] = escape(_datafileName);

            containerID =  SQLEngine.doSQLSubstitution(containerID, bindings);

            // This is always true when reached from getCurrentObject, which has just cleared the
            // tablespace.
            if(_current.getTablespace() == null || _current.getTablespace().equals("") ){
               String [] resultTS = null;
               // Files of PDB$SEED are looked up with the flag set,
               // all other files without it.
               boolean isPDBSeedDatafile = SQLQueryExecutionHelper.isPDBSeedDataOrTempfile(_sqlEngine, _datafileName);
               resultTS = SQLQueryExecutionHelper.executeQuery(_sqlEngine, containerID, isPDBSeedDatafile);
               if ( resultTS != null && resultTS.length > 0) {
                 // Only the first row is used; with no rows the container ID is left unchanged,
                 // and a non-numeric value throws NumberFormatException, which is not wrapped.
                 _current.setContainerID(Integer.valueOf(resultTS[0]));
               }
            }
        }
        catch (InterruptedException  e){
          throw new StorageException(e.getMessage(),e);
        }
        catch(SQLFatalErrorException e){
           throw new StorageException(e.getMessage(),e);
        }
    }

   /**
    * Method to initialize Basic Datafile Information.
    *
    */
   public void initGenral() throws StorageException
   {

      String name;
      String fileSeparator;
      int index;
      String fileInfo = null;

      try{
          name = _datafileName;
          // The name is split on "/" if it contains one, otherwise on a backslash; the bean keeps
          // the full name and only the path is cut out, so "/u01/oradata/users01.dbf" gives path
          // "/u01/oradata/".
          fileSeparator = ((name.length()>0) && (name.indexOf("/")!=-1)) ? "/" : "\\";

          index = name.lastIndexOf(fileSeparator);
          _current.setName(_datafileName);

        if (index >= 0)
        {
          _current.setPath(name.substring(0, index+1));
        }

        // Both branches bind the escaped file name and the container ID; only the query key
        // differs, chosen by the temporary flag from checkForTempFiles.
        if (_current.isTemporary()){
          fileInfo =  StorageSQLList.getInstance().getSQLQuery("tempDatafileInfoQuery");
          String [] bindings = new String[2];
          bindings[0] = escape(_datafileName);
          bindings[1] = Integer.toString(_current.getContainerID());
          fileInfo =  SQLEngine.doSQLSubstitution(fileInfo, bindings);
        }
        else{
          fileInfo =  StorageSQLList.getInstance().getSQLQuery("datafileInfoQuery");
          String [] bindings = new String[2];
          bindings[0] = escape(_datafileName);
          bindings[1] = Integer.toString(_current.getContainerID());
          fileInfo =  SQLEngine.doSQLSubstitution(fileInfo, bindings);
        }

        // The last argument is true only when the container ID is 2, the same test used by every
        // later query in this class.
        String[] result = SQLQueryExecutionHelper.executeQuery(_sqlEngine, fileInfo, _current.getContainerID() == 2);

        if ((result != null) && (result.length > 0))
        {
          // Only the first row is parsed, as pipe-separated tablespace, status and size; a row
          // "USERS|ONLINE|5120" sets tablespace USERS, online true, status 0, size 5120 KB and
          // reuse true.
          StringTokenizer tok = new StringTokenizer(result[0], "|");

          while (tok.hasMoreTokens())
          {
              String tblSpName = tok.nextToken().trim();
              String status = tok.nextToken().trim();
              String size = tok.nextToken().trim();

              Trace.out( tblSpName + "\t" + status );

              _current.setTablespace(tblSpName);

                _current.setOnline(status.equals("ONLINE") || status.equals("SYSTEM"));

                // ONLINE and SYSTEM map to 0, OFFLINE and SYSOFF to 1, and RECOVER to 2; any other
                // status leaves the previous status value in place.
                if(status.equals("ONLINE") || status.equals("SYSTEM"))
                    _current.setStatus(0);
                else if(status.equals("OFFLINE") || status.equals("SYSOFF") )
                    _current.setStatus(1);
                else if(status.equals("RECOVER"))
                    _current.setStatus(2);

                // A non-numeric size throws NumberFormatException, which is not turned into a
                // StorageException.
                _current.setSize(new Integer(size));
                _current.setSizeUnit(StorageEntity.KBYTES.stringValue());

                _current.setReuse(true);
            }
        }
      }catch(SQLFatalErrorException e){
       throw new StorageException(e.getMessage(),e);
      }
      catch (InterruptedException  e){
          throw new StorageException(e.getMessage(),e);
      } // end of try() catch()
  }


  /**
   * This method is used to initialize the autoextend properties
   * of the datafile.
   */
  private void initAutoExtend() throws StorageException
  {

      String autoExtendSQL = null;

      // Temporary files use their own autoextend query.
      if (_current.isTemporary()){
          autoExtendSQL = StorageSQLList.getInstance().getSQLQuery("autoExtendSQLTempDBF");
      }
      else{
          autoExtendSQL = StorageSQLList.getInstance().getSQLQuery("autoExtendSQL");
      }

      String [] bindings = new String[2];
      // The bean name is the full file name set by initGenral, so this binds the same text as the
      // other queries.
      bindings[0] = escape(_current.getName());
      bindings[1] = Integer.toString(_current.getContainerID());
      autoExtendSQL =  SQLEngine.doSQLSubstitution(autoExtendSQL, bindings);

      try{
        String[] result = SQLQueryExecutionHelper.executeQuery(_sqlEngine, autoExtendSQL, _current.getContainerID() == 2);

        if ((result != null) && (result.length > 0))
        {
            StringTokenizer tok = new StringTokenizer(result[0],"|");
            while (tok.hasMoreTokens()){
                 // increment_by and maxsize are numbers of blocks.
                 String increament = tok.nextToken().trim();
                 String maxExtent = tok.nextToken().trim();

                 // The flag must be set before the conversion, because fixAutoExtendSizeAndUnit
                 // does nothing for a bean not marked autoextend.
                 _current.setAutoExtend(true);
                 fixAutoExtendSizeAndUnit(_current,increament, maxExtent);
            }
        }
        else
        {
           // No row means the file does not autoextend, and increment and max size are left
           // untouched.
           _current.setAutoExtend(false);
        }
      }catch (InterruptedException  e){
          throw new StorageException(e.getMessage(),e);
      }catch(SQLFatalErrorException e){
         throw new StorageException(e.getMessage(),e);
      }
  }

  /**
   * This method converts the increment and max size, given in blocks,
   * into sizes with the proper unit and sets them on the datafile.
   * @param dfAttr dfAttr
   * @param incrementStr incrementStr
   * @param maxExtentStr maxExtent
   */
  public void fixAutoExtendSizeAndUnit(
      final StorageDatafileBean dfAttr,
      final String incrementStr,
      final String maxExtentStr)
      throws StorageException
  {
    // This only acts on a bean already marked autoextend; otherwise increment and max size stay as
    // they are.
    if (dfAttr.isAutoExtend())
    {

      long tempLong;
      // This default block size is kept when the block size query returns no row.
      int blockSize = 1024;

      try{
        String tblSpcNameQuery = StorageSQLList.getInstance().getSQLQuery("tableSpaceName");
        String [] bindings = new String[2];
        bindings[0] = escape(dfAttr.getName());
        bindings[1] = Integer.toString(_current.getContainerID());
        tblSpcNameQuery =  SQLEngine.doSQLSubstitution(tblSpcNameQuery, bindings);

        String tbsName = dfAttr.getTablespace();

        // The tablespace found by initGenral is reused; the extra lookup runs only when it is
        // still empty.
        if(tbsName == null || tbsName.equals("")){
            String [] result1 = SQLQueryExecutionHelper.executeQuery(_sqlEngine, tblSpcNameQuery, _current.getContainerID() == 2);
            if ((result1 != null) && (result1.length > 0))
                tbsName = result1[0];
        }

        String blkSizeQueryStr = StorageSQLList.getInstance().getSQLQuery("blkSizeQuery");
        bindings = new String[2];
        bindings[0] = escape(tbsName);
        bindings[1] = Integer.toString(_current.getContainerID());
        blkSizeQueryStr =  SQLEngine.doSQLSubstitution(blkSizeQueryStr, bindings);
        String[] result = SQLQueryExecutionHelper.executeQuery(_sqlEngine, blkSizeQueryStr, _current.getContainerID() == 2);

        if ((result != null) && (result.length > 0))
        {
          // A non-numeric block size throws NumberFormatException, which is not caught here.
          blockSize = Integer.parseInt(result[0]);
        }

      }catch(SQLFatalErrorException e){
           throw new StorageException(e.getMessage(),e);
      } catch(InterruptedException e){
         throw new StorageException(e.getMessage(),e);
      }
      try
      {
          tempLong = Long.parseLong(incrementStr);
          // Values of at least 100 MB (104857600 / blockSize blocks) are stored in MB, others in
          // KB. With 8192-byte blocks, 12800 blocks gives 100 MB, and
          // 1280 blocks gives 10240 KB.
          if (tempLong >= (1024*1024*100/blockSize))
          {
            // Counts of at least 104857600 blocks are divided by 1048576 before multiplying by the
            // block size, dropping the remainder of that division. Smaller counts are multiplied
            // first: 4194302 blocks of 8192 bytes give 34359721984 bytes, truncated to 32767 MB.
            if (tempLong >= (1024*1024*100))
            {
              dfAttr.setIncrement((int) ((tempLong/1024L/1024L)* blockSize ));
            }
            else
            {
              dfAttr.setIncrement((int) ((tempLong*blockSize/1024L /1024L)));
            }
            dfAttr.setIncrementUnit(StorageEntity.MBYTES.stringValue());
          }
          else
          {
            dfAttr.setIncrement((int) ((tempLong*blockSize/1024L)));
            dfAttr.setIncrementUnit(StorageEntity.KBYTES.stringValue());
          }
      }
      catch (NumberFormatException e)
      {
       // A non-numeric increment becomes a StorageException, and the max size is then not set.
       throw new StorageException(e.getMessage(),e);
      }

      try
      {
          tempLong = Long.parseLong(maxExtentStr);
          // Max size uses the same thresholds and units as the increment.
          if (tempLong >= (1024*1024*100/blockSize))
          {
            if (tempLong >= (1024*1024*100))
            {
              dfAttr.setMaxSize((int)((tempLong/1024L/1024L)* blockSize));
            }
            else
            {
              dfAttr.setMaxSize( (int)((tempLong*blockSize/1024L/1024L)));
            }
            dfAttr.setMaxSizeUnit(StorageEntity.MBYTES.stringValue());
          }
          else
          {
            // Below the threshold the result is in KB; for example, 1000 blocks of 8192 bytes give
            // 8000 KB.
            dfAttr.setMaxSize( (int)((tempLong*blockSize/1024L)));
            dfAttr.setMaxSizeUnit(StorageEntity.KBYTES.stringValue());
          }
      }
      catch (NumberFormatException e)
      {
         throw new StorageException(e.getMessage(),e);
      }
    }
  } // END: fixAutoExtendSizeAndUnit()

    /*
   Looks up the tablespace of this file. If none is found, the file is
   treated as a temporary file. Otherwise the tablespace type decides
   whether the file is temporary.
*/

protected void checkForTempFiles() throws StorageException
{
    // The query text is built with the container ID as it stands now, which getCurrentObject has
    // already set through initContainerID.
    String getTablespaceName = StorageSQLList.getInstance().getSQLQuery("tsNamesFromSysFiles");
    String [] bindings = new String[2];

    bindings[0] = escape(_datafileName);
    bindings[1] = Integer.toString(_current.getContainerID());
    getTablespaceName =  SQLEngine.doSQLSubstitution(getTablespaceName,bindings);

    try{
          // The tablespace is looked up by file name only when none is known; no row marks the
          // file temporary.
          if(_current.getTablespace() == null || _current.getTablespace().equals(""))
          {
              String [] resultTS = SQLQueryExecutionHelper.executeQuery(_sqlEngine, getTablespaceName, _current.getContainerID() == 2);
              if ((resultTS != null) && (resultTS.length > 0))
              {
                    _current.setTablespace(resultTS[0]);
              }
              else
              {
                    _current.setTemporary(true);
              }

              // A file marked temporary here, or by an earlier call on the same bean, returns
              // without running the type query.
              if(_current.isTemporary())
                return;
          }

          String tablespaceType = StorageSQLList.getInstance().getSQLQuery("tablespaceType");

          bindings = new String[2];
          // A null tablespace is passed as a null binding instead of being escaped.
          bindings[0] = _current.getTablespace() == null ? null : escape(_current.getTablespace());
          bindings[1] = Integer.toString(_current.getContainerID());
          tablespaceType =  SQLEngine.doSQLSubstitution(tablespaceType, bindings);

          String[] result = SQLQueryExecutionHelper.executeQuery(_sqlEngine, tablespaceType, _current.getContainerID() == 2);

          // parsing the result

          if ((result != null) && (result.length > 0)) {
            // create the string tokenizer
            StringTokenizer tok = new StringTokenizer(result[0], "|");

            // increment through the tokens and process each one..
            while(tok.hasMoreTokens()) {
              //Syntax of results are: TYPE | ALLOCATION_TYPE
              String contents = tok.nextToken().trim();
              String loc = tok.nextToken().trim();

              // The row holds contents and allocation type; only TEMPORARY contents with LOCAL
              // allocation (compared ignoring case) mark the file temporary. Any other pair clears
              // the flag, the last pair wins when there are several, and with no row the flag is
              // unchanged.
              if(contents.equals("TEMPORARY") && loc.equalsIgnoreCase("LOCAL")){
                  _current.setTemporary(true);
              }else{
                  _current.setTemporary(false);
              }
            } // end while() - parsing the result
          }

        }catch(SQLFatalErrorException e){
               throw new StorageException(e.getMessage(),e);
       }catch(InterruptedException e){
           throw new StorageException(e.getMessage(),e);
       }
}

    /**
     * Doubles every single quote, so "O'Neil.dbf" becomes "O''Neil.dbf" and can sit inside a
     * quoted SQL literal.
     */
    protected String escape(String str){
       StringBuffer buf = new StringBuffer(str);
       int len = str.length();

       // double every single quote, walking backwards so inserts do not shift unchecked chars
       for(int i=len-1;i>=0;i--){
          if(buf.charAt(i) == '\''){
              buf.insert(i,'\'');
          }
       }

       return buf.toString();
  }

} /* end class */
