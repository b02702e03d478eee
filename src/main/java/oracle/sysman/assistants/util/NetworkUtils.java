package oracle.sysman.assistants.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.crypto.spec.SecretKeySpec;
import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.net.ca.cx.GetListenerInfo;
import oracle.net.ca.cx.backend.Endpoints;
import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.exception.InvalidDataException;
import oracle.net.ca.cx.exception.NetCAFatalException;
import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DirectoryService;
import oracle.net.config.ListenerException;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.SchemaObjectConfig;
import oracle.net.config.SchemaObjectConfigFactory;
import oracle.net.config.ServiceAlias;
import oracle.net.config.ServiceAliasException;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.trace.Trace;

/**
 * The network configuration of one Oracle home: listeners (listener.ora), net service names
 * (tnsnames.ora), sqlnet.ora settings, the directory named in ldap.ora and the database wallet.
 * NetworkUtilsOPS extends it to work on the copies of these files on each cluster node, which it
 * does by pointing m_netConfig's file names at a node's copy; so every method here reads and
 * writes the files through getFilename.
 */
public class NetworkUtils
{
  /** File numbers of getFilename, as the network configuration (Config) numbers them. */
  public static final int TNSNAMES_FILE = Config.TNSNAMES;
  /**
   * These values are passed to getFilename and compared with Config's own numbering.
   */
  public static final int PROFILE_FILE  = Config.PROFILE;
  public static final int LISTENER_FILE = Config.LISTENER;
  public static final int LDAP_FILE     = Config.LDAP;

  /** The wallet file of a wallet folder; the pages test for it by this name. */
  private static final String WALLET_FILE = "ewallet.p12";
  /**
   * These are the wallet aliases of the database's directory entry name and its password.
   */
  private static final String WALLET_DB_DN = "DATABASE.DN";
  private static final String WALLET_DB_PASSWORD = "DATABASE.PASSWORD";
  /**
   * This is compared as text after trim, and parsed as a number in needLocalListener(ArrayList).
   */
  private static final String DEFAULT_PORT = "1521";
  /** The least version (orclVersion) of the Oracle context that a registration needs. */
  private static final String REQUIRED_CONTEXT_VERSION = "10.1.0";

  protected Config m_netConfig;

  public NetworkUtils(String oracleHome) throws NetAPIException
  {
    try
    {
      // Only the message of a ConfigException is kept in the NetAPIException.
      m_netConfig = new Config(oracleHome, 1, null);
    }
    catch (ConfigException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
  }

  public Config getNetConfig()
  {
    return m_netConfig;
  }

  public String getFilename(int file)
  {
    // Every file access below goes through this method, so a subclass that points the names at a
    // node's copy sends every read and write there.
    return m_netConfig.getFilename(file);
  }

  /** The name of the net service name that LOCAL_LISTENER of an instance refers to. */
  public static String getLocalListenerEntryName(String sid)
  {
    return "LISTENER_" + sid;
  }

  /** The name of the listener that serves a listener's addresses on the virtual IPs. */
  protected String getHAListenerEntryName(String listenerName)
  {
    return listenerName + "_HA";
  }

  /** Qualifies a simple net service name with sqlnet.ora's NAMES.DEFAULT_DOMAIN, if one is set. */
  protected String appendDefaultDomain(String name)
  {
    // A name that has a dot counts as qualified. With domain "world", "orcl" becomes "orcl.world",
    // and "orcl.x" is left as it is.
    if (name == null || name.indexOf('.') >= 0)
    {
      return name;
    }
    NVPair domain = param(PROFILE_FILE, "NAMES.DEFAULT_DOMAIN");
    // A blank domain, a missing parameter or an unreadable sqlnet.ora leaves the name unqualified.
    String value = domain == null || domain.getAtom() == null ? "" : domain.getAtom().trim();
    return value.length() == 0 ? name : name + "." + value;
  }

  public String getHostName()
  {
    try
    {
      return InetAddress.getLocalHost().getHostName();
    }
    catch (UnknownHostException e)
    {
      Trace.out(e);
      return "localhost";
    }
  }

  /** The HOST of the first of these listeners that has a TCP address, or null. */
  public String getHostName(String[] listenerNames)
  {
    for (int i = 0; listenerNames != null && i < listenerNames.length; i++)
    {
      AddressConfig addr = getOneLocalListenerProtocolAddress(listenerNames[i]);
      // Only a TCP address that has a HOST counts. Other listeners are passed over.
      if (addr != null && "TCP".equals(addr.prot) && addr.getProtocolParam("HOST") != null)
      {
        return addr.getProtocolParam("HOST");
      }
    }
    return null;
  }

  // ---------------------------------------------------------------- listeners (listener.ora)

  /** The listeners defined in listener.ora. */
  public String[] getListeners() throws NetAPIException
  {
    return listenerNames(parser(LISTENER_FILE));
  }

  /** The listeners whose SID_LIST_<listener> holds a SID_DESC for this SID. */
  public String[] getListeners(String sid) throws NetAPIException
  {
    NLParamParser nlp = parser(LISTENER_FILE);
    String[] all = listenerNames(nlp);
    Vector found = new Vector();
    for (int i = 0; i < all.length; i++)
    {
      // The SID is matched against SID_NAME ignoring case.
      NVPair sids = nlp.getNLPListElement("SID_LIST_" + all[i]);
      if (sids != null && sidDesc(sids, sid) != null)
      {
        found.addElement(all[i]);
      }
    }
    return toArray(found);
  }

  /** The listeners of this home, as the net configuration assistant lists them. */
  public String[] getAllListeners() throws NetAPIException
  {
    try
    {
      // The names come from GetListenerInfo, not from parsing listener.ora as getListeners does.
      ArrayList<Listener> all = GetListenerInfo.getAllListeners(m_netConfig.OraHomeDir, false);
      String[] names = new String[all.size()];
      for (int i = 0; i < names.length; i++)
      {
        names[i] = all.get(i).getName();
      }
      return names;
    }
    catch (NetCAFatalException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
  }

  /**
   * The instance registers by itself only with a listener on the default port 1521; any other
   * port needs LOCAL_LISTENER. Listeners not defined in this home's listener.ora are skipped.
   */
  public boolean needLocalListener(String[] listenerNames)
  {
    // A null list gives false. A listener without an address or a PORT does not count.
    for (int i = 0; listenerNames != null && i < listenerNames.length; i++)
    {
      AddressConfig addr = getOneLocalListenerProtocolAddress(listenerNames[i]);
      String port = addr == null ? null : addr.getProtocolParam("PORT");
      // The port is trimmed, so " 1521" counts as the default.
      if (port != null && !DEFAULT_PORT.equals(port.trim()))
      {
        return true;
      }
    }
    return false;
  }

  /** The same for listeners found by the net configuration assistant: true when one has no TCP port 1521. */
  public boolean needLocalListener(ArrayList<Listener> listeners)
  {
    for (int i = 0; listeners != null && i < listeners.size(); i++)
    {
      Endpoints endpoints = listeners.get(i).getEndpoints();
      // Listeners without TCP endpoints are skipped.
      if (endpoints == null || !endpoints.isTCP())
      {
        continue;
      }
      try
      {
        boolean onDefault = false;
        int[] ports = endpoints.getTCPPortArr();
        for (int j = 0; j < ports.length; j++)
        {
          // One port of 1521 among its TCP ports is enough for a listener to count as on the
          // default port.
          onDefault |= ports[j] == Integer.parseInt(DEFAULT_PORT);
        }
        if (!onDefault)
        {
          return true;
        }
      }
      catch (InvalidDataException e)
      {
        // A listener whose ports cannot be read is skipped and does not make the result true.
        Trace.out(e);
      }
    }
    return false;
  }

  /** Every ADDRESS of the listener, in file order (AddressConfig objects). */
  protected Vector enumerateListenerAddresses(String listenerName) throws NetAPIException
  {
    Vector addresses = new Vector();
    try
    {
      // Addresses nested in descriptions or address lists are flattened in file order.
      Enumeration endpoints = new oracle.net.config.Listener(m_netConfig, listenerName).enumEndpoints();
      while (endpoints.hasMoreElements())
      {
        collectAddresses((SchemaObjectConfig)endpoints.nextElement(), addresses);
      }
    }
    catch (ListenerException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    return addresses;
  }

  protected AddressConfig getOneLocalListenerProtocolAddress(String listenerName)
  {
    return getOneLocalListenerProtocolAddress(listenerName, null);
  }

  /**
   * The listener's address on host (by name or IP address) when it has one, else its first TCP
   * address, else its first address; null when the listener has none or cannot be read.
   */
  protected AddressConfig getOneLocalListenerProtocolAddress(String listenerName, String host)
  {
    Vector addresses;
    try
    {
      addresses = enumerateListenerAddresses(listenerName);
    }
    catch (NetAPIException e)
    {
      // An unreadable listener is treated like one without addresses.
      return null;
    }
    AddressConfig first = null;
    AddressConfig tcp = null;
    for (int i = 0; i < addresses.size(); i++)
    {
      AddressConfig addr = (AddressConfig)addresses.elementAt(i);
      // An address on the host is returned at once, ahead of the TCP preference. sameHost may look
      // up names for each address.
      if (host != null && sameHost(host, addr.getProtocolParam("HOST")))
      {
        return addr;
      }
      // Only the first address, and the first TCP address, are remembered.
      first = first == null ? addr : first;
      tcp = tcp == null && "TCP".equals(addr.prot) ? addr : tcp;
    }
    return tcp != null ? tcp : first;
  }

  /** True when one of the listener's addresses is on host. */
  protected boolean isEndpointPresent(String listenerName, String host)
  {
    try
    {
      Vector addresses = enumerateListenerAddresses(listenerName);
      for (int i = 0; i < addresses.size(); i++)
      {
        if (sameHost(host, ((AddressConfig)addresses.elementAt(i)).getProtocolParam("HOST")))
        {
          return true;
        }
      }
    }
    catch (NetAPIException e)
    {
      Trace.out(e);
    }
    return false;
  }

  /**
   * The listener's endpoints with these addresses added: into its description list, each in a
   * description of its own, or else as endpoints of their own.
   */
  protected Vector updateListenerEndPoints(Enumeration endpoints, Vector addresses)
  {
    Vector result = new Vector();
    while (endpoints.hasMoreElements())
    {
      result.addElement(endpoints.nextElement());
    }
    // Addresses go into the existing list only when the listener has a single endpoint and it is a
    // DESCRIPTION_LIST. Otherwise they are added after the endpoints. The enumeration is used up.
    SchemaObjectConfig list = result.size() == 1 ? (SchemaObjectConfig)result.elementAt(0) : null;
    for (int i = 0; i < addresses.size(); i++)
    {
      if (list != null && list.isA() == SchemaObjectConfig.DESCRIPTION_LIST)
      {
        DescriptionConfig desc = new DescriptionConfig();
        desc.addChild((SchemaObjectConfig)addresses.elementAt(i));
        list.addChild(desc);
      }
      else
      {
        result.addElement(addresses.elementAt(i));
      }
    }
    return result;
  }

  /**
   * Registers the instance statically: a SID_DESC in SID_LIST_<listener>. An existing SID_DESC of
   * the SID is replaced when bReplace, else kept as it is.
   */
  public boolean addSidToListener(String listenerName, String globalDBName, String oracleHome,
                                  String sid, boolean bReplace) throws NetAPIException
  {
    NLParamParser nlp = parser(LISTENER_FILE);
    String entryName = "SID_LIST_" + listenerName;
    NVPair entry = nlp.getNLPListElement(entryName);
    // An existing SID_DESC with bReplace false returns true and leaves the file untouched.
    if (entry != null && sidDesc(entry, sid) != null && !bReplace)
    {
      return true;
    }
    // The list is rebuilt without the SID and the new SID_DESC goes at the end, so a replaced SID
    // moves last.
    NVPair list = sidListWithout(entry, sid);
    NVPair desc = new NVPair("SID_DESC");
    // GLOBAL_DBNAME is written only when it is given.
    if (globalDBName != null)
    {
      desc.addListElement(new NVPair("GLOBAL_DBNAME", globalDBName));
    }
    desc.addListElement(new NVPair("ORACLE_HOME", oracleHome));
    desc.addListElement(new NVPair("SID_NAME", sid));
    list.addListElement(desc);
    // An existing entry keeps its name as it is spelled in the file.
    NVPair newEntry = new NVPair(entry != null ? entry.getName() : entryName);
    newEntry.addListElement(list);
    nlp.addNLPListElement(newEntry);
    // The whole listener.ora is written back from the parser.
    save(nlp);
    return true;
  }

  public boolean addSidToListener(String listenerName, String globalDBName, String oracleHome,
                                  String sid) throws NetAPIException
  {
    return addSidToListener(listenerName, globalDBName, oracleHome, sid, false);
  }

  /** Removes the SID_DESC of the SID from SID_LIST_<listener>; false when the file cannot be written. */
  public boolean deleteSidFromListener(String listenerName, String sid)
  {
    try
    {
      NLParamParser nlp = parser(LISTENER_FILE);
      NVPair entry = nlp.getNLPListElement("SID_LIST_" + listenerName);
      // With nothing to remove, the result is true and no file is written.
      if (entry == null || sidDesc(entry, sid) == null)
      {
        return true;
      }
      NVPair list = sidListWithout(entry, sid);
      // An entry whose SID_LIST ends up empty is removed, not written empty.
      if (list.getListSize() == 0)
      {
        nlp.removeNLPListElement(entry.getName());
      }
      else
      {
        NVPair newEntry = new NVPair(entry.getName());
        newEntry.addListElement(list);
        nlp.addNLPListElement(newEntry);
      }
      save(nlp);
      return true;
    }
    catch (NetAPIException e)
    {
      Trace.out(e);
      return false;
    }
  }

  /** The listener's name when the service is registered with it in oracleHome's listener.ora, else null. */
  public String checkListenerStatus(String listenerName, String serviceName, String oracleHome)
  {
    // This uses the oracleHome argument, not this object's home.
    ArrayList<Listener> registered = GetListenerInfo.getRegisteredListenersFromOracleHome(oracleHome, serviceName);
    for (int i = 0; i < registered.size(); i++)
    {
      // The match ignores case, and the name is returned as registered.
      if (registered.get(i).getName().equalsIgnoreCase(listenerName))
      {
        return registered.get(i).getName();
      }
    }
    return null;
  }

  /** The listener control commands that reload these listeners, one a line. */
  public String getListenerReloadCommand(String[] listenerNames)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; listenerNames != null && i < listenerNames.length; i++)
    {
      // {"LISTENER", "L2"} gives "reload LISTENER\nreload L2\n". A null list gives "".
      sb.append("reload ").append(listenerNames[i]).append('\n');
    }
    return sb.toString();
  }

  /** The TCP port of the first of these listeners that has one, or null. */
  public String getPortNum(String[] listenerNames) throws NetAPIException
  {
    for (int i = 0; listenerNames != null && i < listenerNames.length; i++)
    {
      // Unlike getHostName(String[]), a listener that cannot be read throws here.
      Vector addresses = enumerateListenerAddresses(listenerNames[i]);
      for (int j = 0; j < addresses.size(); j++)
      {
        AddressConfig addr = (AddressConfig)addresses.elementAt(j);
        if ("TCP".equals(addr.prot) && addr.getProtocolParam("PORT") != null)
        {
          return addr.getProtocolParam("PORT").trim();
        }
      }
    }
    return null;
  }

  /** The port of the local listener entry (a net service name or an address), or null. */
  public String getPortFromLocalListenerParam(String localListener)
      throws NetAPIException, ServiceAliasException
  {
    // Quotes are dropped, so 'LISTENER_ORCL' becomes LISTENER_ORCL. A value starting with "(" is
    // parsed as an address. Anything else is a net service name, qualified with the default
    // domain.
    String value = localListener.replace("'", "").replace("\"", "").trim();
    Vector addresses = new Vector();
    try
    {
      if (value.startsWith("("))
      {
        collectAddresses(new SchemaObjectConfigFactory().create(NVPair.parse(value), null, null), addresses);
      }
      else
      {
        Enumeration endpoints = new ServiceAlias(m_netConfig, appendDefaultDomain(value)).enumEndpoints();
        while (endpoints.hasMoreElements())
        {
          collectAddresses((SchemaObjectConfig)endpoints.nextElement(), addresses);
        }
      }
    }
    catch (NLException e)
    {
      throw new NetAPIException(e.getMessage());
    }
    catch (SOExceptionConfig e)
    {
      throw new NetAPIException(e.getMessage());
    }
    // The first address with a PORT is used, whatever its protocol.
    for (int i = 0; i < addresses.size(); i++)
    {
      String port = ((AddressConfig)addresses.elementAt(i)).getProtocolParam("PORT");
      if (port != null)
      {
        return port.trim();
      }
    }
    return null;
  }

  /**
   * The first port of the range that can be bound here and that no listener of listener.ora
   * uses (a shared listener.ora holds the listeners of every node); "" when there is none.
   */
  public String getFreePortInRange(int from, int to, String[] nodeList)
  {
    Vector used = new Vector();
    try
    {
      String[] listeners = getListeners();
      for (int i = 0; i < listeners.length; i++)
      {
        Vector addresses = enumerateListenerAddresses(listeners[i]);
        for (int j = 0; j < addresses.size(); j++)
        {
          // An address without PORT adds "null", which never equals a number.
          used.addElement(String.valueOf(((AddressConfig)addresses.elementAt(j)).getProtocolParam("PORT")).trim());
        }
      }
    }
    catch (NetAPIException e)
    {
      // When listener.ora cannot be read, only the bind test below decides.
      Trace.out(e);
    }
    // When from is greater than to, the loop does not run and the result is "".
    for (int port = from; port <= to; port++)
    {
      if (used.contains(String.valueOf(port)))
      {
        continue;
      }
      // The bind test is made on this host, and the socket is closed at once.
      try (ServerSocket socket = new ServerSocket(port))
      {
        return String.valueOf(port);
      }
      catch (IOException e)
      {
        Trace.out("port " + port + " is in use");
      }
    }
    return "";
  }

  // ---------------------------------------------------------------- net service names (tnsnames.ora)

  /** The value of a net service name, e.g. "(DESCRIPTION=...)", or null when there is none. */
  public String getNetServiceNameValue(String netServiceName) throws NetAPIException
  {
    NLParamParser nlp = parser(TNSNAMES_FILE);
    // The name qualified with the default domain is looked up first, then the name as given.
    NVPair pair = nlp.getNLPListElement(appendDefaultDomain(netServiceName));
    pair = pair != null ? pair : nlp.getNLPListElement(netServiceName);
    return pair == null ? null : pair.valueToString();
  }

  /** An entry for the database over the listener's address. */
  public boolean addTNSEntry(String listenerName, String globalDBName, boolean bDedicated)
      throws NetAPIException
  {
    // The alias and the service name are both globalDBName. No host or SID is given.
    return addTNSEntry(new String[] {listenerName}, null, globalDBName, globalDBName, null, bDedicated);
  }

  /**
   * An entry aliasName = (DESCRIPTION = one address of each listener, host's where it has one
   * (CONNECT_DATA = service or SID)). False when no listener has an address.
   */
  public boolean addTNSEntry(String[] listenerNames, String host, String aliasName,
                             String serviceName, String sid, boolean bDedicated) throws NetAPIException
  {
    Vector addresses = new Vector();
    for (int i = 0; listenerNames != null && i < listenerNames.length; i++)
    {
      // Listeners without an address are skipped. If none has one, the result is false and nothing
      // is written.
      AddressConfig addr = getOneLocalListenerProtocolAddress(listenerNames[i], host);
      if (addr != null)
      {
        addresses.addElement(addr);
      }
    }
    return saveTNSEntry(aliasName, addresses, serviceName, sid, bDedicated);
  }

  /** An entry over TCP addresses hosts[i]:ports[i], e.g. the SCAN name and port. */
  public boolean addTNSEntry(String aliasName, String serviceName, String[] hosts, String[] ports,
                             String sid, boolean bDedicated) throws NetAPIException
  {
    Vector addresses = new Vector();
    // ports must be at least as long as hosts.
    for (int i = 0; i < hosts.length; i++)
    {
      addresses.addElement(tcpAddress(hosts[i], ports[i]));
    }
    return saveTNSEntry(aliasName, addresses, serviceName, sid, bDedicated);
  }

  /** An entry over the first TCP port of each listener, on the listener's host (this host when it names none). */
  public boolean addTNSEntry(ArrayList<Listener> listeners, String aliasName, String serviceName,
                             String sid, boolean bDedicated) throws NetAPIException
  {
    Vector hosts = new Vector();
    Vector ports = new Vector();
    for (int i = 0; listeners != null && i < listeners.size(); i++)
    {
      Endpoints endpoints = listeners.get(i).getEndpoints();
      try
      {
        if (endpoints != null && endpoints.isTCP())
        {
          String host = endpoints.getHostName();
          // Only the first TCP port is used. A read that fails adds neither the port nor the host,
          // so the two lists stay paired.
          ports.addElement(String.valueOf(endpoints.getTCPPortArr()[0]));
          hosts.addElement(host != null ? host : getHostName());
        }
      }
      catch (InvalidDataException e)
      {
        Trace.out(e);
      }
    }
    return addTNSEntry(aliasName, serviceName, toArray(hosts), toArray(ports), sid, bDedicated);
  }

  /** Removes the net service name (qualified with the default domain or as given). */
  public boolean deleteTNSEntry(String aliasName) throws NetAPIException
  {
    return deleteTNSEntries(new String[] {aliasName});
  }

  /** Removes the database's entry, the entries of its SIDs and the listener entries. */
  public boolean deleteNetServiceEntries(String globalDBName, String[] sids, String[] listenerAliases)
      throws NetAPIException
  {
    Vector names = new Vector();
    // Null names in this list are skipped when the entries are removed.
    names.addElement(globalDBName);
    for (int i = 0; sids != null && i < sids.length; i++)
    {
      names.addElement(sids[i]);
    }
    for (int i = 0; listenerAliases != null && i < listenerAliases.length; i++)
    {
      names.addElement(listenerAliases[i]);
    }
    return deleteTNSEntries(toArray(names));
  }

  /** A LOCAL_LISTENER entry: aliasName = the addresses of the listeners. */
  public boolean addLocalListenerEntry(String[] listenerNames, String aliasName) throws NetAPIException
  {
    return createTNSDispatcherEntry(listenerNames, aliasName, null);
  }

  /** An entry of the listeners' addresses (host's where they have one) for the dispatchers' LISTENER attribute. */
  protected boolean createTNSDispatcherEntry(String[] listenerNames, String aliasName, String host)
      throws NetAPIException
  {
    Vector addresses = new Vector();
    for (int i = 0; listenerNames != null && i < listenerNames.length; i++)
    {
      AddressConfig addr = getOneLocalListenerProtocolAddress(listenerNames[i], host);
      // Addresses are compared as text, so two listeners on the same address give a single entry.
      if (addr != null && !addresses.contains(addr.toString()))
      {
        addresses.addElement(addr.toString());
      }
    }
    if (addresses.isEmpty())
    {
      // Without addresses, the result is false and nothing is written.
      return false;
    }
    try
    {
      createAddressListAlias(m_netConfig, appendDefaultDomain(aliasName), toArray(addresses));
    }
    catch (ServiceAliasException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    return true;
  }

  /** Writes aliasName = (ADDRESS = ...), or an ADDRESS_LIST when there are several; no addresses leave it. */
  protected void createAddressListAlias(Config config, String aliasName, String[] addresses)
      throws ServiceAliasException
  {
    if (addresses == null || addresses.length == 0)
    {
      return;
    }
    Vector endpoints = new Vector();
    try
    {
      AddressListConfig list = new AddressListConfig();
      for (int i = 0; i < addresses.length; i++)
      {
        list.addChild(new AddressConfig(addresses[i], null));
      }
      // A single address is written bare. Several are written as an ADDRESS_LIST.
      endpoints.addElement(list.children.size() == 1 ? list.children.elementAt(0) : list);
    }
    catch (SOExceptionConfig e)
    {
      throw new ServiceAliasException(e);
    }
    ServiceAlias alias = new ServiceAlias(config, aliasName);
    alias.setEndpoints(endpoints);
    alias.save(config, true);
  }

  /** The endpoints of a description over host:port for the service. */
  protected Vector getDescConfig(String host, String port, String serviceName) throws NetAPIException
  {
    DescriptionConfig desc = new DescriptionConfig();
    desc.addChild(tcpAddress(host, port));
    desc.serviceName = serviceName;
    Vector endpoints = new Vector();
    endpoints.addElement(desc);
    return endpoints;
  }

  // ---------------------------------------------------------------- sqlnet.ora

  /** SQLNET.AUTHENTICATION_SERVICES of sqlnet.ora, e.g. "(NTS)", or null. */
  public String getSQLNetAuthenticationServices() throws NetAPIException
  {
    NVPair pair = parser(PROFILE_FILE).getNLPListElement("SQLNET.AUTHENTICATION_SERVICES");
    return pair == null ? null : pair.valueToString();
  }

  /** The DIRECTORY of sqlnet.ora's WALLET_LOCATION, or null. */
  public String getSqlnetWalletLocation()
  {
    NVPair pair = param(PROFILE_FILE, "WALLET_LOCATION");
    NVPair dir = pair == null ? null : find(pair, "DIRECTORY");
    // The DIRECTORY is found at any depth, for example under METHOD_DATA. "\"/u01/wallet\"" gives
    // /u01/wallet.
    return dir == null || dir.getAtom() == null ? null : dir.getAtom().replace("\"", "").trim();
  }

  // ---------------------------------------------------------------- directory (ldap.ora)

  /** True when ldap.ora names a directory server. */
  public boolean isDirSrvcConfigured()
  {
    return m_netConfig.getDS();
  }

  /** True when the directory serves its Oracle context without credentials. */
  public boolean isAutoAuthPossible()
  {
    // Null credentials bind anonymously.
    return bindToDirSrvc(null, null) == 0;
  }

  /** The LDAP_DIRECTORY_ACCESS that a registration sets. */
  public String getDefaultDirectoryAuthentication()
  {
    return "PASSWORD";
  }

  /**
   * Binds to the directory server and reads the Oracle context: 0 when bound, 6 for wrong
   * credentials, 7 for an access violation, 1 for other failures (no server reached, no context).
   */
  public int bindToDirSrvc(String dirUserName, String dirUserPassword)
  {
    try
    {
      DirContext ctx = bind(dirUserName, dirUserPassword);
      try
      {
        // Reading the context's cn shows both that the bind worked and that the context exists. A
        // missing context fails with code 1.
        ctx.getAttributes(m_netConfig.getDefaultOracleContext(true), new String[] {"cn"});
        return 0;
      }
      finally
      {
        ctx.close();
      }
    }
    catch (NamingException e)
    {
      return errorCode(e);
    }
  }

  /** The database's entry under the Oracle context that ldap.ora names. */
  public String getDBDistinguishedName(String databaseCN, String dirUserName, String dirUserPassword)
      throws NetAPIException
  {
    // No bind is made. The name comes from ldap.ora's context only.
    return dbDN(databaseCN);
  }

  /** Whether the directory holds the database's entry; false too when the directory cannot be asked. */
  public boolean isDBRegistered(String databaseCN, String dirUserName, String dirUserPassword)
  {
    try
    {
      DirContext ctx = bind(dirUserName, dirUserPassword);
      try
      {
        ctx.getAttributes(dbDN(databaseCN), new String[] {"cn"});
        return true;
      }
      finally
      {
        ctx.close();
      }
    }
    catch (NameNotFoundException e)
    {
      // A missing entry gives false. Any other failure is traced with its code and also gives
      // false.
      return false;
    }
    catch (NamingException e)
    {
      errorCode(e);
      return false;
    }
  }

  /** The Oracle context must be there with a version (orclVersion) of REQUIRED_CONTEXT_VERSION or later. */
  public void checkCompatibleOIDVersion(String oracleHome, String dirUserName, String dirUserPassword)
      throws NetAPIException
  {
    ResourceBundle messages = UtilResource.getUtilResource().getMessageResource();
    String version;
    try
    {
      DirContext ctx = bind(dirUserName, dirUserPassword);
      try
      {
        Attribute attr = ctx.getAttributes(m_netConfig.getDefaultOracleContext(true),
                                           new String[] {"orclVersion"}).get("orclVersion");
        // A context without orclVersion counts as "0" and fails the check.
        version = attr == null ? "0" : attr.get().toString();
      }
      finally
      {
        ctx.close();
      }
    }
    catch (NameNotFoundException e)
    {
      throw new NetAPIException(messages.getString("NO_CONTEXT_ERROR"));
    }
    catch (NamingException e)
    {
      throw directoryError(e);
    }
    Trace.out("Oracle context version " + version);
    if (InstallUtils.compareVersion(version, REQUIRED_CONTEXT_VERSION) < 0)
    {
      // The note is filled with the required version and then the one found.
      throw new NetAPIException(messages.getString("INCOMPATIBLE_CONTEXT_ERROR") + " "
                                + MessageFormat.format(messages.getString("REQUIRED_CONTEXT_NOTE"),
                                                       REQUIRED_CONTEXT_VERSION, version));
    }
  }

  /** Registers through the default listener of the HA stack (this host, port 1521) by service name. */
  public boolean registerDBWithDirSrvc(String serviceName, String gDbName, String walletPassword,
                                       String dirUserName, String dirUserPassword) throws NetAPIException
  {
    // This registers in the directory only, with no file entry and no SID.
    return registerDBWithDirSrvc(getDescConfig(getHostName(), DEFAULT_PORT, serviceName), gDbName, null,
                                 walletPassword, false, true, dirUserName, dirUserPassword);
  }

  /** Registers with the address of the listener. */
  public boolean registerDBWithDirSrvc(String listenerName, String serviceName, String gDbName, String sid,
                                       String walletPassword, boolean regWithFile, boolean regWithDS,
                                       String dirUserName, String dirUserPassword) throws NetAPIException
  {
    AddressConfig addr = getOneLocalListenerProtocolAddress(listenerName);
    if (addr == null)
    {
      throw new NetAPIException("No address for listener " + listenerName);
    }
    DescriptionConfig desc = new DescriptionConfig();
    desc.addChild(addr);
    desc.serviceName = serviceName;
    Vector endpoints = new Vector();
    endpoints.addElement(desc);
    return registerDBWithDirSrvc(endpoints, gDbName, sid, walletPassword, regWithFile, regWithDS,
                                 dirUserName, dirUserPassword);
  }

  /**
   * Writes the entry gDbName = endPoints into tnsnames.ora when regWithFile, and when regWithDS
   * the directory entry cn=gDbName under the Oracle context with the net description and the
   * password (walletPassword) that the database's wallet keeps; an entry there is replaced.
   */
  public boolean registerDBWithDirSrvc(Vector endPoints, String gDbName, String sid, String walletPassword,
                                       boolean regWithFile, boolean regWithDS, String dirUserName,
                                       String dirUserPassword) throws NetAPIException
  {
    if (regWithFile)
    {
      try
      {
        // The file entry is qualified with the default domain. The directory cn stays gDbName.
        ServiceAlias alias = new ServiceAlias(m_netConfig, appendDefaultDomain(gDbName));
        alias.setEndpoints(endPoints);
        alias.save(m_netConfig, true);
      }
      catch (ServiceAliasException e)
      {
        Trace.out(e);
        throw new NetAPIException(e.getMessage());
      }
    }
    if (regWithDS)
    {
      StringBuffer desc = new StringBuffer();
      for (int i = 0; i < endPoints.size(); i++)
      {
        // The endpoints are joined as text. Several are wrapped in a DESCRIPTION_LIST.
        desc.append(endPoints.elementAt(i));
      }
      // true makes the attribute names match ignoring case.
      BasicAttributes attrs = new BasicAttributes(true);
      BasicAttribute classes = new BasicAttribute("objectClass", "top");
      classes.add("orclDBServer");
      attrs.put(classes);
      attrs.put("cn", gDbName);
      attrs.put("orclNetDescString", endPoints.size() == 1 ? desc.toString() : "(DESCRIPTION_LIST=" + desc + ")");
      if (walletPassword != null)
      {
        // On replace, attributes not given here keep their values, such as an existing
        // userPassword when walletPassword is null.
        attrs.put("userPassword", walletPassword);
      }
      try
      {
        DirContext ctx = bind(dirUserName, dirUserPassword);
        try
        {
          // The entry is created first. When it is already bound, its attributes are replaced
          // instead.
          ctx.createSubcontext(dbDN(gDbName), attrs).close();
        }
        catch (NameAlreadyBoundException e)
        {
          ctx.modifyAttributes(dbDN(gDbName), DirContext.REPLACE_ATTRIBUTE, attrs);
        }
        finally
        {
          ctx.close();
        }
      }
      catch (NamingException e)
      {
        throw directoryError(e);
      }
    }
    return true;
  }

  /** Removes the database's entry from the directory; true also when there was none. */
  public boolean deleteDBFromDirSrvc(String databaseCN, String dirUserName, String dirUserPassword)
      throws NetAPIException
  {
    try
    {
      DirContext ctx = bind(dirUserName, dirUserPassword);
      try
      {
        ctx.destroySubcontext(dbDN(databaseCN));
        return true;
      }
      finally
      {
        ctx.close();
      }
    }
    catch (NamingException e)
    {
      throw directoryError(e);
    }
  }

  /** Sets a new password on the database's entry in the directory, then in the wallet. */
  public void regeneratePassword(String databaseCN, String walletFolder, String walletPassword,
                                 String dirUserName, String dirUserPassword) throws NetAPIException
  {
    // The directory is changed before the wallet. If the wallet update fails, the directory
    // already holds the new password.
    String password = getRandomPassword();
    try
    {
      DirContext ctx = bind(dirUserName, dirUserPassword);
      try
      {
        ctx.modifyAttributes(dbDN(databaseCN), DirContext.REPLACE_ATTRIBUTE,
                             new BasicAttributes("userPassword", password, true));
      }
      finally
      {
        ctx.close();
      }
    }
    catch (NamingException e)
    {
      throw directoryError(e);
    }
    createWalletEntry(walletFolder, walletPassword, password, dbDN(databaseCN));
  }

  /** A context bound to the first server of ldap.ora as the user; without a user, anonymously. */
  private DirContext bind(String dirUserName, String dirUserPassword) throws NamingException
  {
    String[] servers = m_netConfig.getDirectoryServers();
    // Only the first server of ldap.ora is used.
    if (servers.length == 0)
    {
      throw new NamingException("No DIRECTORY_SERVERS in " + getFilename(LDAP_FILE));
    }
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + DirectoryService.getHostFromDSAddr(servers[0]) + ":"
            + DirectoryService.getPortFromDSAddr(servers[0], false));
    // The connect timeout is 10000 ms (10 s).
    env.put("com.sun.jndi.ldap.connect.timeout", "10000");
    // The principal and the credentials are each set only when given. Without both, the bind is
    // anonymous.
    if (dirUserName != null)
    {
      env.put(Context.SECURITY_PRINCIPAL, dirUserName);
    }
    if (dirUserPassword != null)
    {
      env.put(Context.SECURITY_CREDENTIALS, dirUserPassword);
    }
    return new InitialDirContext(env);
  }

  private String dbDN(String databaseCN)
  {
    // For example, "orcl" gives "cn=orcl," followed by the Oracle context of ldap.ora.
    return "cn=" + databaseCN + "," + m_netConfig.getDefaultOracleContext(true);
  }

  /** The bind code of a directory failure: 6 wrong credentials, 7 access violation, 1 any other. */
  private static int errorCode(NamingException e)
  {
    Trace.out(e);
    // Codes: 6 for AuthenticationException, 7 for NoPermissionException, 1 for any other failure.
    return e instanceof AuthenticationException ? 6 : e instanceof NoPermissionException ? 7 : 1;
  }

  /** The message of the bind code, as StepContext shows it. */
  private static NetAPIException directoryError(NamingException e)
  {
    int code = errorCode(e);
    String key = code == 6 ? "DS_AUTHENTICATION_ERROR" : code == 7 ? "DS_ACCESS_CTL_ERROR" : "DS_UNKNOWN_ERROR";
    return new NetAPIException(UtilResource.getUtilResource().getMessageResource().getString(key));
  }

  // ---------------------------------------------------------------- wallet (PKCS#12, ewallet.p12)

  /** Eight or more characters, letters together with digits or other characters. */
  public static boolean validateWalletPasswordPolicy(String password)
  {
    // "password1" passes. "12345678" (no letter) and "abcdefgh" (no other character) fail. A space
    // counts as an other character.
    if (password == null || password.length() < 8)
    {
      return false;
    }
    boolean letter = false;
    boolean other = false;
    for (int i = 0; i < password.length(); i++)
    {
      // Letters of any script count.
      letter |= Character.isLetter(password.charAt(i));
      other |= !Character.isLetter(password.charAt(i));
    }
    return letter && other;
  }

  /** A password for the database's directory entry: ten letters and digits. */
  public String getRandomPassword()
  {
    String letters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    SecureRandom random = new SecureRandom();
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < 10; i++)
    {
      // Positions 2, 5 and 8 are digits and the rest letters, for example "abXcd7Ef2g". The result
      // always passes validateWalletPasswordPolicy.
      sb.append(i % 3 == 2 ? (char)('0' + random.nextInt(10)) : letters.charAt(random.nextInt(letters.length())));
    }
    return sb.toString();
  }

  /** True when the password opens the wallet of the folder. */
  public boolean validateWalletPassword(String walletFolder, String walletPassword)
  {
    File file = new File(walletFolder, WALLET_FILE);
    if (!file.exists() || walletPassword == null)
    {
      return false;
    }
    try (InputStream in = new FileInputStream(file))
    {
      // A wrong password makes load throw, which is caught below and gives false.
      KeyStore.getInstance("PKCS12").load(in, walletPassword.toCharArray());
      return true;
    }
    catch (IOException e)
    {
      Trace.out(e);
    }
    catch (GeneralSecurityException e)
    {
      Trace.out(e);
    }
    return false;
  }

  /** Stores the database's directory entry and password, creating the wallet when there is none. */
  public void createWalletEntry(String walletFolder, String walletPassword, String dbPassword, String dbDN)
      throws NetAPIException
  {
    // The wallet is created when it is missing.
    updateWallet(walletFolder, walletPassword, new String[] {WALLET_DB_DN, WALLET_DB_PASSWORD},
                 new Object[] {dbDN, dbPassword}, true);
  }

  /** Stores the credentials the database uses with a directory of another kind. */
  public void createWalletEntry(String walletFolder, String walletPassword, String dirUserPassword,
                                String dirUserName, String dirServiceUser) throws NetAPIException
  {
    updateWallet(walletFolder, walletPassword,
                 new String[] {"DIRECTORY.USER", "DIRECTORY.PASSWORD", "DIRECTORY.SERVICE_USER"},
                 new Object[] {dirUserName, dirUserPassword, dirServiceUser}, true);
  }

  /** Removes the database's entries from the wallet. */
  public void removeWalletEntry(String walletFolder, String walletPassword) throws NetAPIException
  {
    // Null values delete the two aliases where present.
    updateWallet(walletFolder, walletPassword, new String[] {WALLET_DB_DN, WALLET_DB_PASSWORD},
                 new Object[2], false);
  }

  /** Adds the X.509 certificate of the file as a trusted certificate; without bCreate the wallet must exist. */
  public void importCertificateIntoWallet(String certificatePath, String walletFolder, String walletPassword,
                                          boolean bCreate) throws NetAPIException
  {
    X509Certificate cert;
    try (InputStream in = new FileInputStream(certificatePath))
    {
      // Only the first certificate in the file is read. Its subject name becomes the alias, so a
      // certificate with the same subject replaces the earlier one.
      cert = (X509Certificate)CertificateFactory.getInstance("X.509").generateCertificate(in);
    }
    catch (IOException e)
    {
      throw new NetAPIException(e.getMessage());
    }
    catch (GeneralSecurityException e)
    {
      throw new NetAPIException(e.getMessage());
    }
    updateWallet(walletFolder, walletPassword, new String[] {cert.getSubjectX500Principal().getName()},
                 new Object[] {cert}, bCreate);
  }

  /** Sets entries of the wallet: a certificate, a secret (text), or none (null or "" removes it). */
  private void updateWallet(String walletFolder, String walletPassword, String[] names, Object[] values,
                            boolean bCreate) throws NetAPIException
  {
    File file = new File(walletFolder, WALLET_FILE);
    // A null password is used as an empty one.
    char[] password = walletPassword == null ? new char[0] : walletPassword.toCharArray();
    if (!file.exists() && !bCreate)
    {
      throw new NetAPIException(UtilResource.getUtilResource().getMessageResource().getString("WALLET_MODIFY_ERROR"));
    }
    try
    {
      KeyStore wallet = KeyStore.getInstance("PKCS12");
      if (file.exists())
      {
        try (InputStream in = new FileInputStream(file))
        {
          wallet.load(in, password);
        }
      }
      else
      {
        // This is an empty store. The parent folder is made so the file can be written below, and
        // getAbsoluteFile gives a bare file name a parent.
        wallet.load(null, password);
        file.getAbsoluteFile().getParentFile().mkdirs();
      }
      for (int i = 0; i < names.length; i++)
      {
        // A certificate is stored as trusted. Non-empty text is stored as a secret. Anything else
        // deletes the alias, and a missing alias is left alone.
        if (values[i] instanceof X509Certificate)
        {
          wallet.setCertificateEntry(names[i], (X509Certificate)values[i]);
        }
        else if (values[i] != null && values[i].toString().length() > 0)
        {
          // a secret of any length: the algorithm name only labels it
          SecretKeySpec secret = new SecretKeySpec(values[i].toString().getBytes(StandardCharsets.UTF_8), "HmacSHA256");
          // Each secret is protected with the wallet password too.
          wallet.setEntry(names[i], new KeyStore.SecretKeyEntry(secret), new KeyStore.PasswordProtection(password));
        }
        else if (wallet.containsAlias(names[i]))
        {
          wallet.deleteEntry(names[i]);
        }
      }
      try (OutputStream out = new FileOutputStream(file))
      {
        // The whole store is written back with the same password.
        wallet.store(out, password);
      }
    }
    catch (IOException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    catch (GeneralSecurityException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
  }

  // ---------------------------------------------------------------- helpers

  private NLParamParser parser(int file) throws NetAPIException
  {
    try
    {
      // The file is parsed anew on each call, so changes written since are seen.
      return new NLParamParser(getFilename(file));
    }
    catch (IOException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    catch (NLException e)
    {
      Trace.out(e);
      // A parse error message is prefixed with the file name.
      throw new NetAPIException(getFilename(file) + ": " + e.getMessage());
    }
  }

  /** The entry of a file, or null when there is none or the file cannot be read. */
  private NVPair param(int file, String name)
  {
    try
    {
      return parser(file).getNLPListElement(name);
    }
    catch (NetAPIException e)
    {
      // A file that cannot be read gives null, the same as a missing entry.
      return null;
    }
  }

  private void save(NLParamParser nlp) throws NetAPIException
  {
    try
    {
      nlp.saveNLParams();
    }
    catch (IOException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
  }

  /** The entries of listener.ora whose value is addresses. */
  private static String[] listenerNames(NLParamParser nlp)
  {
    String[] names = nlp.getNLPAllNames();
    Vector listeners = new Vector();
    SchemaObjectConfigFactory factory = new SchemaObjectConfigFactory();
    for (int i = 0; i < names.length; i++)
    {
      try
      {
        // An entry whose first element builds as a schema object counts as a listener.
        factory.create(nlp.getNLPListElement(names[i]).getListElement(0), null, null);
        listeners.addElement(names[i]);
      }
      catch (SOExceptionConfig e)
      {
        // a parameter such as SID_LIST_LISTENER
      }
    }
    return toArray(listeners);
  }

  /** The SID_DESC of the SID in a SID_LIST_<listener> entry, or null. */
  private static NVPair sidDesc(NVPair entry, String sid)
  {
    NVPair list = entry.getListElement("SID_LIST");
    for (int i = 0; list != null && i < list.getListSize(); i++)
    {
      NVPair name = list.getListElement(i).getListElement("SID_NAME");
      if (name != null && name.getAtom() != null && name.getAtom().equalsIgnoreCase(sid))
      {
        return list.getListElement(i);
      }
    }
    return null;
  }

  /** A new SID_LIST with the SID_DESCs of the entry (which may be null) but that of the SID. */
  private static NVPair sidListWithout(NVPair entry, String sid)
  {
    NVPair list = new NVPair("SID_LIST");
    NVPair old = entry == null ? null : entry.getListElement("SID_LIST");
    NVPair skip = entry == null ? null : sidDesc(entry, sid);
    for (int i = 0; old != null && i < old.getListSize(); i++)
    {
      // The comparison is by identity, so only the SID_DESC that sidDesc finds (the first for the
      // SID) is dropped.
      if (old.getListElement(i) != skip)
      {
        list.addListElement(old.getListElement(i));
      }
    }
    return list;
  }

  /** The first pair of that name at any depth under pair, or null. */
  private static NVPair find(NVPair pair, String name)
  {
    // The pair itself is tested first, then its children depth first. Names match ignoring case.
    if (pair.getName().equalsIgnoreCase(name))
    {
      return pair;
    }
    for (int i = 0; i < pair.getListSize(); i++)
    {
      NVPair found = find(pair.getListElement(i), name);
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }

  private static void collectAddresses(SchemaObjectConfig part, Vector addresses)
  {
    if (part.isA() == SchemaObjectConfig.ADDRESS)
    {
      addresses.addElement(part);
      return;
    }
    for (int i = 0; i < part.children.size(); i++)
    {
      collectAddresses((SchemaObjectConfig)part.children.elementAt(i), addresses);
    }
  }

  /** True when the names are equal or resolve to the same IP address. */
  private static boolean sameHost(String host, String other)
  {
    if (host == null || other == null)
    {
      return false;
    }
    // Equal text skips the address lookups. A name that cannot be resolved gives false.
    if (host.equalsIgnoreCase(other))
    {
      return true;
    }
    try
    {
      return InetAddress.getByName(host).equals(InetAddress.getByName(other));
    }
    catch (UnknownHostException e)
    {
      return false;
    }
  }

  private static AddressConfig tcpAddress(String host, String port) throws NetAPIException
  {
    try
    {
      // The host and port are put in the address as given.
      return new AddressConfig("(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port + "))", null);
    }
    catch (SOExceptionConfig e)
    {
      throw new NetAPIException(e.getMessage());
    }
  }

  /** Writes aliasName = (DESCRIPTION = addresses (CONNECT_DATA = ...)); false without addresses. */
  private boolean saveTNSEntry(String aliasName, Vector addresses, String serviceName, String sid,
                               boolean bDedicated) throws NetAPIException
  {
    if (addresses.isEmpty())
    {
      Trace.out("no address for net service name " + aliasName);
      return false;
    }
    DescriptionConfig desc = new DescriptionConfig();
    for (int i = 0; i < addresses.size(); i++)
    {
      desc.addChild((SchemaObjectConfig)addresses.elementAt(i));
    }
    desc.server = bDedicated ? "DEDICATED" : "SHARED";
    desc.serviceName = serviceName;
    if (sid != null)
    {
      // The SID is set as its own CONNECT_DATA, alongside the service name.
      desc.connectData = "(CONNECT_DATA=(SID=" + sid + "))";
    }
    Vector endpoints = new Vector();
    endpoints.addElement(desc);
    try
    {
      ServiceAlias alias = new ServiceAlias(m_netConfig, appendDefaultDomain(aliasName));
      alias.setEndpoints(endpoints);
      alias.save(m_netConfig, true);
    }
    catch (ServiceAliasException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    return true;
  }

  /**
   * Removes the entries, each by its name qualified with the default domain and as given. A
   * tnsnames.ora left empty is deleted.
   */
  private boolean deleteTNSEntries(String[] aliasNames) throws NetAPIException
  {
    NLParamParser nlp = parser(TNSNAMES_FILE);
    boolean removed = false;
    for (int i = 0; i < aliasNames.length; i++)
    {
      if (aliasNames[i] != null)
      {
        // Both forms are tried. Without a default domain they are the same name, and the second
        // removal finds nothing.
        removed |= nlp.removeNLPListElement(appendDefaultDomain(aliasNames[i])) != null;
        removed |= nlp.removeNLPListElement(aliasNames[i]) != null;
      }
    }
    if (removed && nlp.getNLPAllNames().length == 0)
    {
      // A tnsnames.ora left with no entries is deleted, not saved. The result is true even when
      // nothing was removed.
      new File(getFilename(TNSNAMES_FILE)).delete();
    }
    else if (removed)
    {
      save(nlp);
    }
    return true;
  }

  private static String[] toArray(Vector v)
  {
    String[] a = new String[v.size()];
    v.copyInto(a);
    return a;
  }
}
