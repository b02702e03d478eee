// Stand-in for the installer's host builder: describes this machine from the JDK's os.name.
package oracle.sysman.oip.oipc.oipch;

import java.util.Locale;

import oracle.sysman.oip.oipc.oipck.OipckIBuilder;

public class OipchHostBuilder implements OipckIBuilder
{
  /** A builder for this machine; the host name is not used (null means this host). */
  public static OipckIBuilder getBuilder(String hostName)
  {
    return new OipchHostBuilder();
  }

  public Object build()
  {
    String os = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);
    if (os.startsWith("linux"))
    {
      return new OipchHost(new OipchLinuxOS());
    }
    return new OipchHost(os.startsWith("windows") ? new OipchOS() : new OipchUnixOS());
  }
}
