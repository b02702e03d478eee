// Stand-in for the clusterware API: the permission sets given to a home's service user (icacls grants).
package oracle.cluster.winsecurity;

public enum PermissionType
{
  DatabaseHomeBase("(OI)(CI)F"), DatabaseFiles("F");

  final String m_grant;

  PermissionType(String grant)
  {
    m_grant = grant;
  }
}
