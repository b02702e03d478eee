// Stand-in for the clusterware API: the grid management database (database.<name>.mgmt=true).
package oracle.cluster.database;

import java.util.List;

import oracle.cluster.crs.CRSResource;

public class MgmtDatabase extends CardinalDatabase
{
  MgmtDatabase(String name)
  {
    super(name);
  }

  /** Its one instance. */
  public DatabaseInstance getDBInstance() throws DatabaseException
  {
    List<DatabaseInstance> insts = instances();
    if (insts.isEmpty())
    {
      throw new DatabaseException("Database " + m_name + " has no instance");
    }
    return insts.get(0);
  }

  public CRSResource crsResource()
  {
    return new CRSResource("database", m_name);
  }
}
