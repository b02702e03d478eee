// Stand-in for the network configuration API: the network/admin files of one home, and the directory named in ldap.ora.
package oracle.net.config;

import java.io.File;
import java.io.IOException;

import oracle.net.common.NetGetEnv;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.trace.Trace;

/**
 * The files live in TNS_ADMIN when that is set, else in $ORACLE_HOME/network/admin. They are
 * numbered TNSNAMES, PROFILE (sqlnet.ora), LISTENER and LDAP; setFilename points one at another
 * file, e.g. a node's copy.
 */
public class Config
{
  public static final int TNSNAMES = 0;
  public static final int PROFILE = 2;
  public static final int LISTENER = 3;
  public static final int LDAP = 4;
  private static final String[] FILES = {"tnsnames.ora", null, "sqlnet.ora", "listener.ora", "ldap.ora"};

  public String OraHomeDir;
  private String[] m_files = new String[FILES.length];
  private Boolean m_usesLDAP;

  /**
   * Opens the configuration of a home. kind 1 is the file-based configuration, the only one here;
   * adminDir names the network admin folder, null for the default.
   */
  public Config(String oracleHome, int kind, String adminDir) throws ConfigException
  {
    if (oracleHome == null || !new File(oracleHome).isDirectory())
    {
      throw new ConfigException("Oracle home not found: " + oracleHome);
    }
    OraHomeDir = oracleHome;
    String dir = adminDir;
    if (dir == null || dir.trim().length() == 0)
    {
      dir = NetGetEnv.get("TNS_ADMIN");
    }
    if (dir == null || dir.trim().length() == 0)
    {
      dir = oracleHome + File.separator + "network" + File.separator + "admin";
    }
    for (int i = 0; i < FILES.length; i++)
    {
      m_files[i] = FILES[i] == null ? null : dir + File.separator + FILES[i];
    }
  }

  public String getFilename(int file)
  {
    return m_files[file];
  }

  public void setFilename(int file, String name)
  {
    m_files[file] = name;
  }

  /** True when sqlnet.ora's NAMES.DIRECTORY_PATH names LDAP, unless set otherwise. */
  public boolean netConfigUsesLDAP()
  {
    if (m_usesLDAP == null)
    {
      String path = param(PROFILE, "NAMES.DIRECTORY_PATH");
      m_usesLDAP = Boolean.valueOf(path != null && path.toUpperCase().indexOf("LDAP") >= 0);
    }
    return m_usesLDAP.booleanValue();
  }

  public void netConfigUsesLDAP(boolean usesLDAP)
  {
    m_usesLDAP = Boolean.valueOf(usesLDAP);
  }

  /**
   * Whether ldap.ora names a directory server. Nothing connects to it here: callers bind to it
   * themselves.
   */
  public boolean getDS()
  {
    return getDirectoryServers().length > 0;
  }

  /** The DIRECTORY_SERVERS of ldap.ora, each "host:port:sslport"; empty when there are none. */
  public String[] getDirectoryServers()
  {
    String servers = param(LDAP, "DIRECTORY_SERVERS");
    if (servers == null || servers.replaceAll("[()\\s]", "").length() == 0)
    {
      return new String[0];
    }
    return servers.replaceAll("[()\\s]", "").split(",");
  }

  /** "cn=OracleContext" under ldap.ora's DEFAULT_ADMIN_CONTEXT; the file is the only source here. */
  public String getDefaultOracleContext(boolean fromFile)
  {
    String context = param(LDAP, "DEFAULT_ADMIN_CONTEXT");
    context = context == null ? "" : context.replace("\"", "").trim();
    return context.length() == 0 ? "cn=OracleContext" : "cn=OracleContext," + context;
  }

  /** The text of a plain NAME = value entry of a file, or null. */
  private String param(int file, String name)
  {
    try
    {
      NVPair pair = new NLParamParser(m_files[file]).getNLPListElement(name);
      return pair == null ? null : pair.valueToString();
    }
    catch (IOException e)
    {
      Trace.out(e);
    }
    catch (NLException e)
    {
      Trace.out(e);
    }
    return null;
  }
}
