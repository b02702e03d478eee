package oracle.assistants.common.util;

/** Helpers for storage locations of a database. */
public class DBStorageLocationHelper
{
  /**
   * The location with its ASM template part "(name)" taken out: "+DATA(ARCHIVELOG)" gives "+DATA",
   * "+DATA(DATAFILE)/db/f1" gives "+DATA/db/f1". Null stays null.
   */
  public static String getLocationWithoutTemplate(String location)
  {
    if (location == null)
      return null;
    int open = location.indexOf('(');
    // The search for ')' starts after '(', so a ')' before it is not used. Only the first "(name)"
    // is removed.
    int close = location.indexOf(')', open + 1);
    if (open < 0 || close < 0)
      return location;
    return location.substring(0, open) + location.substring(close + 1);
  }
}
