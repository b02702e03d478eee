/*
 * Reads the control file names the database reports and turns them into a ControlFileBean, with
 * one ControlFile entry per name, each split into a directory path and a bare file name. The bean
 * is created once per generator and filled by getCurrentObject, so repeated calls on the same
 * instance return the same bean with its list replaced by the latest query result.
 */
package oracle.sysman.assistants.util.storage.dbattributes;

import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.storage.ControlFile;
import oracle.sysman.assistants.util.storage.ControlFileBean;
import oracle.sysman.assistants.util.storage.StorageException;

/*==============================================================================
  NAME
                ControlFileGenerator.java

  DESCRIPTION
                Builds a ControlFileBean from the control files reported
                by the database.

*/
public class ControlFileGenerator
{
  //---------------------------------------------------------------------
  // Data Members
  //---------------------------------------------------------------------

  ControlFileBean _current = null;

  //---------------------------------------------------------------------
  // Constructor
  //---------------------------------------------------------------------

  public ControlFileGenerator()
  {
      // This is the single bean that this generator fills and returns; getCurrentObject clears and
      // refills its list rather than creating a new bean.
      _current = new ControlFileBean();
  }

  //---------------------------------------------------------------------
  // methods
  //---------------------------------------------------------------------

  public ControlFileBean getCurrentObject(SQLEngine sqlengine)
     throws StorageException
  {
     try{
        String controlFilesQuery = StorageSQLList.getInstance().getSQLQuery("ctrlFileNameQuery");
        String[] controlFiles = sqlengine.executeQuery(controlFilesQuery);
        // When the query returns null or no rows, the bean is returned untouched and keeps any
        // list from an earlier call.
        if ((controlFiles != null) && (controlFiles.length > 0))
        {
          /* Getting info individually */
          /** clear previous list of control files, if any (to avoid duplicates),
              so that the given set of control files replaces the previous one
          */
          _current.ctrlFileList.clear();
          String fileSeparator = "";

          for (int i=0; i<controlFiles.length; i++)
          {
            String name = controlFiles[i];
            ControlFile image = new ControlFile(name,"");

            // A name containing any forward slash is split on "/", otherwise on a backslash;
            // "/u01/oradata/control01.ctl" gives path "/u01/oradata/" and name "control01.ctl",
            // and "C:\oradata\ctl1.ctl" gives path "C:\oradata\" and name "ctl1.ctl".
            fileSeparator = ((image.getName().length()>0) && (image.getName().indexOf("/")!=-1)) ? "/" : "\\";

            int index = image.getName().lastIndexOf(fileSeparator);

            // A name with no separator keeps its whole text as the name, and no path is set.
            if (index >= 0)
            {
              image.setPath(image.getName().substring(0, index+1));
              image.setName(image.getName().substring(index+1));
            }

            _current.addControlfile(image);
          }
        }
     }catch (InterruptedException e) {
       throw new StorageException(e.getMessage(), e);
     }catch (SQLFatalErrorException e) {
       throw new StorageException(e.getMessage(), e);
     }
     return _current;
  }

} /* end class */
