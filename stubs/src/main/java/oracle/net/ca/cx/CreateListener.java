// Stand-in for the net configuration assistant API: creates a listener entry in the listener.ora of $ORACLE_HOME.
package oracle.net.ca.cx;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.backend.NetConfigFactory;
import oracle.net.ca.cx.exception.ListenerException;
import oracle.net.ca.cx.exception.NetCAFatalException;
import oracle.net.config.AddressConfig;
import oracle.net.config.Config;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.ops.mgmt.trace.Trace;

public class CreateListener
{
  /**
   * Writes NAME = (DESCRIPTION_LIST = (DESCRIPTION = (ADDRESS = TCP, this host, the port))
   * (DESCRIPTION = (ADDRESS = IPC, KEY = EXTPROC<port>))). An existing listener of that name
   * is an error. The listener is not started.
   */
  public static Listener createListener(NetConfigInfo info) throws NetCAFatalException, ListenerException
  {
    String home = NetConfigFactory.getOracleHomeFromEnv();
    String name = info.getLsnrName();
    int port = info.getTcpPort();
    String host;
    try
    {
      host = InetAddress.getLocalHost().getHostName();
    }
    catch (UnknownHostException e)
    {
      host = "localhost";
    }
    Trace.out("creating listener " + name + " on " + host + ":" + port + " in " + home);
    try
    {
      Config config = new Config(home, 1, null);
      if (GetListenerInfo.listener(name, home) != null)
      {
        throw new ListenerException("listener " + name + " already exists in " + config.getFilename(Config.LISTENER));
      }
      AddressConfig tcp = new AddressConfig("(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port + "))", null);
      AddressConfig ipc = new AddressConfig("(ADDRESS=(PROTOCOL=IPC)(KEY=EXTPROC" + port + "))", null);
      DescriptionListConfig list = new DescriptionListConfig();
      DescriptionConfig desc = new DescriptionConfig();
      desc.addChild(tcp);
      list.addChild(desc);
      desc = new DescriptionConfig();
      desc.addChild(ipc);
      list.addChild(desc);
      Vector endpoints = new Vector();
      endpoints.addElement(list);
      oracle.net.config.Listener entry = new oracle.net.config.Listener(config, name);
      entry.setEndpoints(endpoints);
      entry.save(config, false);
    }
    catch (ListenerException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new NetCAFatalException("listener " + name + " could not be created: " + e.getMessage());
    }
    return GetListenerInfo.listener(name, home);
  }
}
