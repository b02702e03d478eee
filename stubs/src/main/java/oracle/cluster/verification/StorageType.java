// Stand-in for the clusterware API: the shared file system types a verification reports.
package oracle.cluster.verification;

public enum StorageType
{
  ACFS, OCFS, OCFS2, NFS
}
