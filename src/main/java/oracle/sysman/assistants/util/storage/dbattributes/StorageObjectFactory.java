package oracle.sysman.assistants.util.storage.dbattributes;

import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.storage.StorageBean;
import oracle.sysman.assistants.util.storage.StorageException;

/*==============================================================================
  NAME
    StorageObjectFactory.java

  DESCRIPTION
    Creates the storage bean matching a given bean class by delegating
    to the corresponding generator.

*/

public class StorageObjectFactory
{

  // -------------------------------------------------------------------------
  // PUBLIC METHODS
  // -------------------------------------------------------------------------
  /**
   * The main job of this method is to take the arguments and return the
   * right type of class.
   *
   * @param classId - classId
   * @param sqlEngine - sqlEngine
   * @param objectName - objectName
   * @return StorageBean, or null for an unknown class
   * @throws StorageException when an error occurs
   */
  public static StorageBean getDatabaseObject(final Class classId, SQLEngine sqlEngine,
      final String objectName) throws StorageException
  {
    // Classes are matched by their fully qualified name, so a renamed or subclassed bean class
    // falls through to null.
    if (classId.getName().equals("oracle.sysman.assistants.util.storage.StorageTablespaceBean")) {
      TableSpaceGenerator tableSpaceImpl = new TableSpaceGenerator();
      return tableSpaceImpl.getCurrentObject(objectName, sqlEngine);
    } else if (classId.getName().equals("oracle.sysman.assistants.util.storage.ControlFileBean")) {
      ControlFileGenerator controlfileImpl = new ControlFileGenerator();
      // Control files take no object name; objectName is ignored here.
      return controlfileImpl.getCurrentObject(sqlEngine);
    } else if (classId.getName().equals("oracle.sysman.assistants.util.storage.StorageDatafileBean")) {
      DatafileGenerator datafileImpl = new DatafileGenerator();
      return (StorageBean)datafileImpl.getCurrentObject(objectName, sqlEngine);
    } else if (classId.getName().equals("oracle.sysman.assistants.util.storage.RedoLogGroupBean")) {
      RedoLogGroupGenerator redofileImpl = new RedoLogGroupGenerator();
      return redofileImpl.getCurrentObject(objectName, sqlEngine);
    }
    // An unknown class gives null rather than an exception, so callers must check for null.
    return null;
  }

  /* Same as above; a tablespace is fetched from the container given by con_id */
  public static StorageBean getDatabaseObject(final Class classId, SQLEngine sqlEngine,
      final String objectName, int con_id) throws StorageException
  {
    // Only the tablespace branch uses con_id; the other generators look up or ignore the container
    // themselves.
    if(classId.getName().equals("oracle.sysman.assistants.util.storage.StorageTablespaceBean")){
      TableSpaceGenerator tableSpaceImpl = new TableSpaceGenerator();
      return (StorageBean)tableSpaceImpl.getCurrentObject(objectName, con_id, sqlEngine);
    }else if(classId.getName().equals("oracle.sysman.assistants.util.storage.ControlFileBean")){
      ControlFileGenerator controlfileImpl = new ControlFileGenerator();
      return (StorageBean)controlfileImpl.getCurrentObject(sqlEngine);
    }else if(classId.getName().equals("oracle.sysman.assistants.util.storage.StorageDatafileBean")){
      DatafileGenerator datafileImpl = new DatafileGenerator();
      return (StorageBean)datafileImpl.getCurrentObject(objectName, sqlEngine);
    }else if(classId.getName().equals("oracle.sysman.assistants.util.storage.RedoLogGroupBean")){
      RedoLogGroupGenerator redofileImpl = new RedoLogGroupGenerator();
      return (StorageBean)redofileImpl.getCurrentObject(objectName, sqlEngine);
    }
    return null;
  }

} /* end class */
