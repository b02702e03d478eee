// Stand-in for the clusterware API: a RAC One Node database resource (one instance, relocatable).
package oracle.cluster.database;

public class RACOneNodeDatabase extends CardinalDatabase
{
  RACOneNodeDatabase(String name)
  {
    super(name);
  }
}
