// Stand-in for the clusterware API: the kind of a database resource (the registry's database.<db>.type).
package oracle.cluster.database;

public enum DatabaseType
{
  SIDB, RAC, RACOneNode
}
