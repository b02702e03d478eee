// Stand-in for the clusterware API: the kind of object whose ACLs are set.
package oracle.cluster.winsecurity;

public enum WindowsStorageType
{
  Directory, File
}
