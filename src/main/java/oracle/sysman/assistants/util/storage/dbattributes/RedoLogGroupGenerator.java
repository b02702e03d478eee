/*
 * Builds a RedoLogGroupBean for one redo log group from three queries keyed by the group ID: the
 * group's thread, its member files and the member size. getCurrentObject creates a fresh bean on
 * each call and stores the group ID and engine in fields. initGeneral then fills the bean, so it
 * relies on those fields having been set first.
 */
package oracle.sysman.assistants.util.storage.dbattributes;

import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.storage.RedoFile;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;
import oracle.sysman.assistants.util.storage.StorageEntity;
import oracle.sysman.assistants.util.storage.StorageException;

/*==============================================================================
  NAME
                RedoLogGroupGenerator.java

  DESCRIPTION
                Builds a RedoLogGroupBean for a given redo log group
                from the information reported by the database.

*/

public class RedoLogGroupGenerator
{
  // ------------------------------------------------------------------
  // Data Members
  // ------------------------------------------------------------------

  RedoLogGroupBean  _current = null;
  SQLEngine         _sqlEngine = null;
  /**
   * Set by getCurrentObject and read by initGeneral as the single binding of all three queries; it
   * is inserted without quote escaping.
   */
  String            _groupId = null;

  // ------------------------------------------------------------------
  // Methods
  // ------------------------------------------------------------------

  public RedoLogGroupBean getCurrentObject(String groupId, SQLEngine sqlEngine)
       throws StorageException
  {
      // A new bean is made per call, so results of earlier calls on this generator are not carried
      // over.
      _current = new RedoLogGroupBean();
      _current.setGroupId(groupId);
      _sqlEngine       = sqlEngine;
      _groupId         = groupId;

      initGeneral();

      return _current;
  } // end of getCurrentObject()


  /**
   * Method to initialize Basic Redo Log File Group Information:
   * the thread, the members and the member size.
   *
   */
  public void initGeneral() throws StorageException
  {
      String redoLogThreadInfo =  StorageSQLList.getInstance().getSQLQuery("redoLogThreadInfo");
      String [] bindings = new String[1];
      bindings[0] = _groupId;
      redoLogThreadInfo =  SQLEngine.doSQLSubstitution(redoLogThreadInfo, bindings);

      String redoLogMemberInfo = StorageSQLList.getInstance().getSQLQuery("redoLogMemberInfo");
      redoLogMemberInfo =   SQLEngine.doSQLSubstitution(redoLogMemberInfo, bindings);

      String redoLogMemberSize = StorageSQLList.getInstance().getSQLQuery("redoLogMemberSize");
      redoLogMemberSize =  SQLEngine.doSQLSubstitution(redoLogMemberSize, bindings);

      try
      {
          String[] result = _sqlEngine.executeQuery(redoLogThreadInfo);

          if ((result != null) && (result.length > 0)) {
            // Only the first row is used as the thread number; a non-numeric value throws
            // NumberFormatException, which is not wrapped.
            String thread = result[0];

            _current.setThread(new Integer(thread));
          }

          result = _sqlEngine.executeQuery(redoLogMemberInfo);
          if ((result != null) && (result.length > 0))
          {
            // Each returned row is one member file; the list is cleared first, and members get
            // ordinals 0, 1, 2 in row order.
            _current.getRedoMembers().clear();
            short ordinal = 0;

            String fileSeparator = "";

            for (int i=0; i<result.length; i++)
            {
              RedoFile member = new RedoFile();

              member.setOrdinal(ordinal);
              member.setName(result[i]);
              member.setPath("");

              // A member "/u01/oradata/redo01a.log" is split on "/" into path "/u01/oradata/" and
              // name "redo01a.log". Without a forward slash a backslash is used, and with neither
              // the full text stays as the name with an empty path.
              fileSeparator = ((member.getName().length()>0) && (member.getName().indexOf("/")!=-1)) ? "/" : "\\";

              int index = member.getName().lastIndexOf(fileSeparator);

                if (index >= 0)
                {
                  member.setPath(member.getName().substring(0, index+1));
                  member.setName(member.getName().substring(index+1));
                }

              member.isNew = false;
              _current.addRedoMember(member);

              ordinal++;
            }
          }

          result = _sqlEngine.executeQuery(redoLogMemberSize);

          if ((result != null) && (result.length > 0))
          {
            // The size from the first row is recorded in KB.
            _current.setFileSize(new Integer(result[0]));
            _current.setFileUnit(StorageEntity.KBYTES.stringValue());
          }
     }catch (SQLFatalErrorException e) {
       throw new StorageException(e.getMessage(), e);
     }catch (InterruptedException e) {
       throw new StorageException(e.getMessage(), e);
     }
  }


}
