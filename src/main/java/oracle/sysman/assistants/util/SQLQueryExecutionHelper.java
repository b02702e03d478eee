package oracle.sysman.assistants.util;

import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

public class SQLQueryExecutionHelper
{
  /* DO NOT EDIT THESE UNLESS YOU KNOW THEY ARE NOT LOCALIZABLE */
  public static String PDB_SEED_NAME         = "pdb$seed";
  public static String CDB_SEED_NAME         = "cdb$seed";
  /* END OF NON-LOCALIZABLE PART */
  
  /**
   * Checks whether the database is in a CDB mode or not.
   * @param engine the SQL engine that executes the query.
   * @return true if the database is in a CDB mode, false otherwise.
   */
  public static boolean isCDB (SQLEngine engine)
  {
    if (engine != null)
    {
      final String initParamValueQuery = "select value from v$parameter where name='enable_pluggable_database';";

      String[] result = null;
      boolean cdb;
      try
      {
        result = engine.executeQuery(initParamValueQuery);

        if (result != null && result.length > 0)
        {
          cdb = Boolean.parseBoolean(result[0].toLowerCase());
          if (cdb)
            Trace.out("database is Container database");
          else
            Trace.out("database is not Container database");
          return cdb;
        }
      }
      catch (SQLFatalErrorException e)
      {
        Trace.out("SQLFatalErrorException occurred while checking whether database is cdb or not", new Object[]{e});
      }
      catch (InterruptedException e)
      {
        Trace.out("InterruptedException occurred while checking whether database is cdb or not", new Object[]{e});
      }
    }

    return false;
  }

  /**
   * This method takes engine, query and boolean parameters that determines whether or not the query 
   * should be executed in a container or a pdb. If it is a cdb and the query should be run in the container
   * only, it will switch to that container and do the query execution.
   *
   * @param engine SQLEngine reference
   * @param query the query string to be executed
   * @param executeOnPDBSeed if true it will use the PDBSEED container otherwise it will use the current container.
   * @return the result set from the query execution.
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public static String[] executeQuery (SQLEngine engine, String query, boolean executeOnPDBSeed) throws SQLFatalErrorException, InterruptedException
  {
    if(engine != null && query != null && query.length() > 0)
    {
      String[] result = null;
      if (executeOnPDBSeed)
      {
        if (isCDB(engine) && isPDBSeedExist(engine))
        {
          engine.executeSql("alter session set container=pdb$seed");
          try
          {
            result = engine.executeQuery(query);
          }
          finally
          {
            engine.executeSql("alter session set container=cdb$root");
          }
        }
      }
      else
      {
        result = engine.executeQuery(query);
      }
      
      return result;
    }
    
    return null;
  }
  
  /**
   * Checks whether the given file is a datafile or tempfile of the PDB seed.
   */
  public static boolean isPDBSeedDataOrTempfile (SQLEngine engine, String datafile)
  {
    if (engine != null && isCDB(engine))
    {
      try
      {
        String pdbSeedDatafiles[] = SQLQueryExecutionHelper.executeQuery(engine, "SELECT file_name FROM cdb_data_files" +
                " UNION SELECT file_name FROM cdb_temp_files",true);
        if (pdbSeedDatafiles == null || pdbSeedDatafiles.length <= 0)
        {
          return false;
        }
        else
        {
          List<String> dataAndTempFiles = Arrays.asList(pdbSeedDatafiles);

          if (dataAndTempFiles.contains(datafile))
            return true;
        }
      }
      catch (SQLFatalErrorException e)
      {
        Trace.out("SQLFatalErrorException occurred while getting pdbseed datafiles", new Object[]{e});
      }
      catch (InterruptedException e)
      {
        Trace.out("InterruptedException occurred while getting pdbseed datafiles", new Object[]{e});
      }
    }

    return false;
  }
  
  /**
   * Checks whether the container database contains the PDB seed.
   * @param engine the SQL engine that executes the query.
   * @return true if the PDB seed exists, false otherwise.
   */
  public static boolean isPDBSeedExist (SQLEngine engine)
  {
    if (engine != null)
    {
      final String containersSQL = "select name from V$CONTAINERS;";

      String[] result = null;
      boolean pdbseed;
      try
      {
        result = engine.executeQuery(containersSQL);

        if (result != null && result.length > 0)
        {
          List<String> containers = Arrays.asList(result);
          
          pdbseed = containsIgnoreCase(containers, PDB_SEED_NAME);

          if (pdbseed)
            Trace.out("Container database contain pdbseed");
          else
            Trace.out("Container database doesn't contain pdbseed");

          return pdbseed;
        }
      }
      catch (SQLFatalErrorException e)
      {
        Trace.out("SQLFatalErrorException occurred while checking whether database is cdb or not", new Object[]{e});
      }
      catch (InterruptedException e)
      {
        Trace.out("InterruptedException occurred while checking whether database is cdb or not", new Object[]{e});
      }
    }

    return false;
  }

  private static boolean containsIgnoreCase(List<String> strList, String str) {
    if (strList != null && strList.size() > 0 && str != null) {
      for (String strName : strList) {
        if ((strName != null) && strName.equalsIgnoreCase(str)) {
          return true;
        }
      }
    }
    return false;
  }
}
