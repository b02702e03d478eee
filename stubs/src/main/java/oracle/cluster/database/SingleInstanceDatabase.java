// Stand-in for the clusterware API: a single-instance database resource (type SIDB).
package oracle.cluster.database;

public class SingleInstanceDatabase extends Database
{
  SingleInstanceDatabase(String name)
  {
    super(name);
  }
}
