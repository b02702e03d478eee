// Stand-in for the clusterware API: the credentials an instance is started and stopped with (the current user's).
package oracle.ops.mgmt.database;

public class Credentials
{
}
