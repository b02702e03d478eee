package oracle.sysman.assistants.common.resource;

import java.util.ListResourceBundle;

/**
 * Messages of the input checks shared by the assistants, looked up by key; {0} is the disk group
 * name.
 */
public class ValidationResourceBundle extends ListResourceBundle
{
  /**
   * The array is returned as it is, not copied.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * {0} is filled with the disk group name when the message is formatted.
   */
  static final Object[][] contents =
  {
    {"DG_NOT_MOUNTED", "Disk group \"{0}\" is not mounted on all the selected nodes."},
    {"DG_NOT_CONFIGURED", "Disk group \"{0}\" is not configured as a resource in the clusterware."},
  };
}
