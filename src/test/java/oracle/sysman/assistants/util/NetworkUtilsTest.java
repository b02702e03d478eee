/*
 * Writes listener.ora and sqlnet.ora into a fresh home and checks NetworkUtils reading and editing
 * them. The steps build on one another: later lookups depend on the SID, net service entry and
 * local listener alias added earlier, and the deletes at the end undo them.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The net files of one home: listeners (listener.ora), net service names (tnsnames.ora), sqlnet.ora. */
class NetworkUtilsTest
{
  @TempDir
  Path dir;

  @Test
  void listenersNetServiceNamesAndSqlnet() throws Exception
  {
    File home = TestHome.create(dir);
    Path admin = Files.createDirectories(home.toPath().resolve("network/admin"));
    // LISTENER has an IPC address and a TCP address. Only the TCP one has a port, and 1522 is the
    // value getPortNum and the generated descriptions use.
    Files.writeString(admin.resolve("listener.ora"), "LISTENER =\n  (DESCRIPTION_LIST =\n    (DESCRIPTION =\n"
        + "      (ADDRESS = (PROTOCOL = IPC)(KEY = EXTPROC1522))\n      (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1522))))\n");
    Files.writeString(admin.resolve("sqlnet.ora"), "NAMES.DEFAULT_DOMAIN = example.com\nSQLNET.AUTHENTICATION_SERVICES = (NTS)\n"
        + "WALLET_LOCATION = (SOURCE = (METHOD = FILE)(METHOD_DATA = (DIRECTORY = /u01/wallet)))\n");
    NetworkUtils net = new NetworkUtils(home.getPath());

    assertArrayEquals(new String[] {"LISTENER"}, net.getListeners());
    assertEquals("1522", net.getPortNum(new String[] {"LISTENER"}));
    assertTrue(net.needLocalListener(new String[] {"LISTENER"}));
    assertTrue(net.addSidToListener("LISTENER", "orcl.example.com", home.getPath(), "orcl"));
    // After addSidToListener, LISTENER is the one listener returned for orcl.
    assertArrayEquals(new String[] {"LISTENER"}, net.getListeners("orcl"));
    assertEquals("LISTENER", net.checkListenerStatus("LISTENER", "orcl.example.com", home.getPath()));

    assertTrue(net.addTNSEntry("LISTENER", "orcl.example.com", true));
    // The entry was added for orcl.example.com but is looked up as orcl. Its compact value has
    // SERVER=DEDICATED and the full service name in CONNECT_DATA.
    assertEquals("(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=localhost)(PORT=1522))"
        + "(CONNECT_DATA=(SERVER=DEDICATED)(SERVICE_NAME=orcl.example.com)))", net.getNetServiceNameValue("orcl"));
    assertTrue(net.addLocalListenerEntry(new String[] {"LISTENER"}, "LISTENER_ORCL"));
    // The alias LISTENER_ORCL, built from LISTENER, resolves to port 1522.
    assertEquals("1522", net.getPortFromLocalListenerParam("LISTENER_ORCL"));
    assertEquals("(NTS)", net.getSQLNetAuthenticationServices());
    assertEquals("/u01/wallet", net.getSqlnetWalletLocation());

    // Removes both the service entry and the LISTENER_ORCL alias.
    assertTrue(net.deleteNetServiceEntries("orcl.example.com", null, new String[] {"LISTENER_ORCL"}));
    assertNull(net.getNetServiceNameValue("orcl"));
    assertTrue(net.deleteSidFromListener("LISTENER", "orcl"));
    // Once the SID is deleted, no listener is returned for orcl.
    assertEquals(0, net.getListeners("orcl").length);
  }
}
