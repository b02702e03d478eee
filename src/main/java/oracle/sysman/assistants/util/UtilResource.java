/*
 * Loads the string, message and message-box bundles of this package on the first call to
 * getUtilResource, then hands every caller that same instance and its bundles.
 */
package oracle.sysman.assistants.util;

import java.util.ResourceBundle;

/**
 * Hands out the resource bundles of this package (StringList, MessageList and
 * LocalizedMessageBoxList) for the default locale, loaded once.
 */
public class UtilResource
{
  private static UtilResource s_utilResource;

  private ResourceBundle m_stringResource;
  private ResourceBundle m_messageResource;
  private ResourceBundle m_msgBoxResource;

  private UtilResource()
  {
    // ResourceBundle.getBundle throws MissingResourceException when a bundle cannot be found, so
    // the first getUtilResource call fails and leaves s_utilResource null; the next call tries
    // again.
    m_stringResource = ResourceBundle.getBundle("oracle.sysman.assistants.util.StringList");
    m_messageResource = ResourceBundle.getBundle("oracle.sysman.assistants.util.MessageList");
    m_msgBoxResource =
      ResourceBundle.getBundle("oracle.sysman.assistants.util.LocalizedMessageBoxList");
  }

  /**
   * Synchronized so that two threads making the first call together cannot each build an instance
   * and load the bundles twice.
   */
  public static synchronized UtilResource getUtilResource()
  {
    if (s_utilResource == null)
    {
      s_utilResource = new UtilResource();
    }
    return s_utilResource;
  }

  public ResourceBundle getStringResource()
  {
    return m_stringResource;
  }

  public ResourceBundle getMessageResource()
  {
    return m_messageResource;
  }

  public ResourceBundle getLocalizedMessageBoxResource()
  {
    return m_msgBoxResource;
  }
}
