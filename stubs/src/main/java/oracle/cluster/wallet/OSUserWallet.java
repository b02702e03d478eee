// Stand-in for the clusterware API: the wallet of Windows service users' passwords, kept as "wallet.<user>.password".
package oracle.cluster.wallet;

import java.io.File;

import oracle.cluster.winsecurity.Credentials;
import oracle.ops.mgmt.cluster.ClusterRegistry;

/**
 * In this stub each user's password sits under a local registry key built from the user name, and
 * initializeWalletContext and terminateWalletContext only set a flag; any lookup before
 * initialization throws CLSWException.
 */
public class OSUserWallet
{
  private boolean m_open;

  private OSUserWallet()
  {
  }

  /** Only a Windows machine with clusterware keeps this wallet. */
  public static OSUserWallet getInstance() throws CLSWException
  {
    if (File.separatorChar != '\\' || !ClusterRegistry.isConfigured())
    {
      throw new CLSWException("no OS user wallet on this machine: it needs Windows and clusterware");
    }
    return new OSUserWallet();
  }

  public void initializeWalletContext() throws CLSWException
  {
    m_open = true;
  }

  public void terminateWalletContext() throws CLSWException
  {
    m_open = false;
  }

  private String key(Credentials credentials) throws CLSWException
  {
    if (!m_open)
    {
      throw new CLSWException("the wallet context is not initialized");
    }
    return "wallet." + credentials.getUsername() + ".password";
  }

  public boolean isUserWalletExist(Credentials credentials) throws CLSWException
  {
    return ClusterRegistry.get(key(credentials)) != null;
  }

  public void createWallet(Credentials credentials) throws CLSWAlreadyExistException, CLSWException
  {
    if (isUserWalletExist(credentials))
    {
      throw new CLSWAlreadyExistException("a wallet for " + credentials.getUsername() + " exists already");
    }
    ClusterRegistry.set(key(credentials), credentials.getPassword());
  }

  public void updateWallet(Credentials credentials) throws CLSWNotExistException, CLSWException
  {
    if (!isUserWalletExist(credentials))
    {
      throw new CLSWNotExistException("no wallet for " + credentials.getUsername());
    }
    ClusterRegistry.set(key(credentials), credentials.getPassword());
  }

  /** Puts the stored password into the credentials. */
  public void getWalletContents(Credentials credentials) throws CLSWNotExistException, CLSWException
  {
    if (!isUserWalletExist(credentials))
    {
      throw new CLSWNotExistException("no wallet for " + credentials.getUsername());
    }
    credentials.setPassword(ClusterRegistry.get(key(credentials)));
  }
}
