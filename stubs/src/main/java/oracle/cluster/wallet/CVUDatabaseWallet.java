// Stand-in for the clusterware API: the cluster verification's wallet of database passwords ("cvuwallet.<db>.*").
package oracle.cluster.wallet;

import oracle.ops.mgmt.cluster.ClusterRegistry;

/**
 * In this stub passwords are kept as local registry entries, and open and close only toggle a flag
 * that every key lookup checks.
 */
public class CVUDatabaseWallet
{
  private boolean m_open;

  private CVUDatabaseWallet()
  {
  }

  public static CVUDatabaseWallet getInstance() throws CLSWException
  {
    if (!ClusterRegistry.isConfigured())
    {
      throw new CLSWException("no clusterware is configured on this machine");
    }
    return new CVUDatabaseWallet();
  }

  public void open() throws CLSWException
  {
    m_open = true;
  }

  public void close() throws CLSWException
  {
    m_open = false;
  }

  private String key(String db) throws CLSWException
  {
    if (!m_open)
    {
      throw new CLSWException("the wallet is not open");
    }
    return "cvuwallet." + db + ".password";
  }

  public boolean isWalletExists(String db) throws CLSWException
  {
    return ClusterRegistry.get(key(db)) != null;
  }

  public void createWallet(String db, String password) throws CLSWAlreadyExistException, CLSWException
  {
    if (isWalletExists(db))
    {
      throw new CLSWAlreadyExistException("a wallet for " + db + " exists already");
    }
    ClusterRegistry.set(key(db), password);
  }

  public void updateWallet(String db, String password) throws CLSWNotExistException, CLSWException
  {
    if (!isWalletExists(db))
    {
      throw new CLSWNotExistException("no wallet for " + db);
    }
    ClusterRegistry.set(key(db), password);
  }
}
