// Stand-in for the clusterware API: the protocol:ports end points of a listener, e.g. "TCP:1521,1522 IPC:key".
package oracle.cluster.nodeapps;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class Endpoints
{
  private final List<String> m_points = new ArrayList<String>();

  /** A bare port counts as TCP. */
  Endpoints(String text, String separator)
  {
    for (String p : text.trim().split(Pattern.quote(separator)))
    {
      if (p.trim().length() > 0)
      {
        m_points.add(p.indexOf(':') < 0 ? "TCP:" + p.trim() : p.trim());
      }
    }
  }

  /** The TCP and TCPS ports, comma-separated. */
  String ports()
  {
    StringBuilder sb = new StringBuilder();
    for (String p : m_points)
    {
      String proto = p.substring(0, p.indexOf(':'));
      if (proto.equalsIgnoreCase("TCP") || proto.equalsIgnoreCase("TCPS"))
      {
        sb.append(sb.length() > 0 ? "," : "").append(p.substring(p.indexOf(':') + 1));
      }
    }
    return sb.toString();
  }

  public String toCRSValue()
  {
    return String.join(" ", m_points);
  }
}
