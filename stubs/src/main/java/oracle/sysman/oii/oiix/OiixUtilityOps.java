// Stand-in for the installer's utility calls: the session time stamp, fixed when the JVM first asks.
package oracle.sysman.oii.oiix;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OiixUtilityOps
{
  private static final String s_timeStamp = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ssa", Locale.US).format(new Date());

  /** The same stamp for the whole session, fit for file names, e.g. 2024-05-01_10-15-30AM. */
  public static String getSessionTimeStamp()
  {
    return s_timeStamp;
  }
}
