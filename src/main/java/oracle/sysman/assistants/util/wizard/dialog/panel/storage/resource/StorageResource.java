package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Static access to the message bundle and the string bundle for the storage panels, both resolved
 * for the default locale.
 */
public class StorageResource
{

  /**
   * Constructor for the StorageResource class.
   * 
   */
  public StorageResource()
  {
    // Reassigns the static fields, so constructing an instance reloads both bundles for whatever
    // the default locale is now.
    m_bundle = ResourceBundle.getBundle(StorageMsg.class.getName(), Locale.getDefault());
    s_bundle = ResourceBundle.getBundle(StorageString.class.getName(), Locale.getDefault());
  }

  /**
   * Convenience constructor for the StorageResource class. The client provides the
   * classname of the Resource to read the message from, along with a
   * <code>Locale</code> specifying the language and formatting conventions
   * for the message.
   * 
   * 
   * @param rscClassName the String containing the name of the class containing 
   *                     the Resource text strings for this application.
   * @param locale       the Locale that is the formatting conventions.
   */
  public StorageResource(String rscClassName, Locale locale)
  {
    // A null locale falls back to the default, because ResourceBundle.getBundle rejects null.
    Locale localePlaceholder = locale;

    if (locale == null)
    {
      localePlaceholder = Locale.getDefault();
    }

    // Only the message bundle is replaced here. This changes the result of getMessage for every
    // caller, while getString keeps its current bundle.
    m_bundle = ResourceBundle.getBundle(rscClassName, localePlaceholder);
  }

  /**
   * All getters read the shared static bundles, so they work without any instance but reflect the
   * most recent constructor call.
   */
  public final static String getMessage(String msgID)
  {
    return Resource.getMessage(m_bundle, msgID);
  }

  public final static String getMessage(String msgID, Object[] msgData)
  {
    return Resource.getMessage(m_bundle, msgID, msgData);
  }

  public final static String getMessage(String msgID, String subst1)
  {
    return Resource.getMessage(m_bundle, msgID, subst1);
  }

  public final static String getString(String msgID)
  {
    return Resource.getMessage(s_bundle, msgID);
  }

  public final static String getString(String msgID, Object[] msgData)
  {
    return Resource.getMessage(s_bundle, msgID, msgData);
  }

  public final static String getString(String msgID, String subst1)
  {
    return Resource.getMessage(s_bundle, msgID, subst1);
  }

  /**
   * Loaded at class initialization, so lookups work before any constructor runs. A missing bundle
   * fails class loading.
   */
  private static ResourceBundle m_bundle = ResourceBundle.getBundle(StorageMsg.class.getName(), Locale.getDefault());

  private static ResourceBundle s_bundle = ResourceBundle.getBundle(StorageString.class.getName(), Locale.getDefault());

}
