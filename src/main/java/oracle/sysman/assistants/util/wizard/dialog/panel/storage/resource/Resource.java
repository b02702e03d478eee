package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
  A java wrapper class for resource strings.
*/
public class Resource
{
  //internal map
  protected static HashMap<String, ResourceBundle> m_resBundleMap = new HashMap<>();

  //default common resource bundle
  private static ResourceBundle s_msgBundle = ResourceBundle.getBundle(StorageMsg.class.getName(), Locale.getDefault());


  /**
   * @param key the resource key to be searched for
   * @return the value corresponding to the given key,
   *         or null, if <CODE>key</CODE> is not valid.
   */
  public static final String getMessage(
    String key)
  {
    // Uses the bundle loaded once at class initialization for the default locale, so a later
    // change of the default locale does not affect this overload.
    return getMessage(s_msgBundle, key);
  } //getMessage(String)


  /**
   * @param key the resource key to be searched for
   * @return the value corresponding to the given key,
   *         or null, if <CODE>key</CODE> is not valid.
   * @param arguments the  message format arguments
   */
  public static final String getMessage(
    String key,
    Object[] arguments)
  {
     return getMessage(s_msgBundle, key, arguments);
  } //getMessage(String, Object[])


  /**
   * @param bundle the resource bundle
   * @param key the resource key to be searched for
   * @return the value corresponding to the given key,
   *         or null, if <CODE>key</CODE> is not valid.
   */
  public static final String getMessage(
    ResourceBundle bundle,
    String key)
  {
    String res = null;

    try
    {
      // getString throws MissingResourceException for an unknown key, which the catch turns into a
      // null return; a null bundle or key throws NullPointerException, which is not caught.
      res = bundle.getString(key);

      // keys containing '-' get the key prefixed to the message
      if (key.indexOf("-") > 0)
      {
        // The test is "> 0", so a '-' as the first character does not trigger the prefix. For a
        // key "ABC-12" with value "Failed" the result is "ABC-12:Failed". None of the keys in
        // StorageMsg contain '-', so their messages come back unprefixed.
        res = key + ":" + res;
      }
    }
    catch (MissingResourceException e)
    {
      // things are going to get hairy in this case
    }
    // Null here means the key was missing; callers must check for it before display.
    return res;
  } //getMessage(ResourceBundle, String)


  /**
   * @param bundle the resource bundle
   * @param key the resource key to be searched for
   * @return the value corresponding to the given key,
   *         or null, if <CODE>key</CODE> is not valid.
   * @param arguments the  message format arguments
   */
  public static final String getMessage(
    ResourceBundle bundle,
    String key,
    Object[] arguments)
  {
    String res = null;

    try
    {
      // MessageFormat treats single quotes as escapes and braces as placeholders, so a value such
      // as "Select a valid {0}." with argument "file" yields "Select a valid file.". Extra
      // arguments are ignored and missing ones leave "{n}" in the text. A malformed pattern throws
      // IllegalArgumentException, which is not caught.
      res = MessageFormat.format(bundle.getString(key), arguments);

      // keys containing '-' get the key prefixed to the message
      if (key.indexOf("-") > 0)
      {
        // The prefix is added after formatting, so the key itself is never run through
        // MessageFormat.
        res = key + ":" + res;
      }
    }
    catch (MissingResourceException e)
    {
      // things are going to get hairy in this case
    }
    return res;
  } //getMessage(ResourceBundle, String, Object[])


  /**
   * @param bundle the resource bundle
   * @return the value corresponding to the given key,
   *         or null, if <CODE>key</CODE> is not valid.
   * @param key String
   * @param argument String
   */
  public static final String getMessage(
    ResourceBundle bundle,
    String key,
    String argument)
  {
    String res = null;

    try
    {
      // Wraps the single argument so the string fills placeholder {0}; a null argument is
      // formatted as the text "null".
      Object[] arguments = {argument};

      // The callee already catches MissingResourceException, so the catch below is never reached
      // for a missing key.
      res = Resource.getMessage(bundle, key, arguments);
    }
    catch (MissingResourceException e)
    {
      // things are going to get hairy in this case
    }
    return res;
  } //getMessage(ResourceBundle, String, String)


  /**
   * Looks up a resource by key(rscKey) in the resource
   * bundle named 'rscClassName' and in the locale
   * specified by 'locale'.
   *
   * @param rscClassName the resource class name
   * @param locale the locale; if null it is assumed that the default locale is to be used.
   * @param key the resource key to be searched for
   * @param arguments the message format arguments to substitute
   *
   * @return the resource string if it is found, otherwise null.
   */
  public static final String getMessage(
    String rscClassName,
    Locale locale,
    String key,
    Object[] arguments)
  {
    // search cache of resource bundles
    // If the specified resource bundle is not cached, then load it
    // and cache it; then use it to get the message string
    // corresponding to the specified key.
    ResourceBundle bundle = null;

    // if the specified resource bundle has already been loaded, find
    // the message string and return it
    if ((bundle = Resource.m_resBundleMap.get(rscClassName)) == null)
    {
      // The resource bundle mechanism does a fuzzy match for the
      // [language, country] to get the appropriate resource bundle.
      // The bundle is cached under its class name, regardless of which
      // locale was actually matched.
      if (locale == null)
      {
        locale = Locale.getDefault();
      }

      try
      {
        // getBundle falls back from language plus country, to language, to the base bundle, so an
        // unsupported locale still gets the StorageMsg texts if the class name is StorageMsg.
        bundle = ResourceBundle.getBundle(rscClassName, locale);
      }
      catch (MissingResourceException mre)
      {
        bundle = null;
      }

      if (bundle == null)
      {
        // A failed load is not cached, so every later call for that name retries getBundle.
        return null;
      }
      else
      {
        // The cache key ignores the locale: the first locale requested for a class name wins, and
        // later calls with another locale get the same cached bundle. The HashMap is not
        // synchronized, so concurrent first loads may both load and overwrite.
        m_resBundleMap.put(rscClassName, bundle);
      }
    }

    // Missing keys in a found bundle yield null from the three-argument lookup.
    return Resource.getMessage(bundle, key, arguments);
  } //getMessage(String, Locale, String, Object[])


  /**
   * Looks up a resource by key(rscKey) in the resource
   * bundle named 'rscClassName' and in the locale
   * specified by 'locale'.
   *
   * @param rscClassName the resource class name
   * @param locale the locale; if null it is assumed that the default locale is to be used.
   * @param key the resource key to be searched for
   * @param argument1 String

   * @return the resource string if it is found, otherwise null.
   */
  public static final String getMessage(
    String rscClassName,
    Locale locale,
    String key,
    String argument1)
  {
    // Wrapping into an array lets this overload reuse the Object[] formatting path, so the message
    // is run through MessageFormat even with one argument.
    Object[] arguments = {argument1};

    // search cache of resource bundles
    // If the specified resource bundle is not cached, then load it
    // and cache it; then use it to get the message string
    // corresponding to the specified key.
    ResourceBundle bundle = null;

    // if the specified resource bundle has already been loaded, find
    // the message string and return it
    if ((bundle = Resource.m_resBundleMap.get(rscClassName)) == null)
    {
      // The resource bundle mechanism does a fuzzy match for the
      // [language, country] to get the appropriate resource bundle.
      // The bundle is cached under its class name, regardless of which
      // locale was actually matched.
      if (locale == null)
      {
        locale = Locale.getDefault();
      }

      try
      {
        bundle = ResourceBundle.getBundle(rscClassName, locale);
      }
      catch (MissingResourceException mre)
      {
        bundle = null;
      }

      if (bundle == null)
      {
        return null;
      }
      else
      {
        m_resBundleMap.put(rscClassName, bundle);
      }
    }
    // Same cache and locale rule as the Object[] overload; only the argument packaging differs.
    return Resource.getMessage(bundle, key, arguments);
  } //getMessage(String, Locale, String, String)


  /**
   * Looks up a resource by key(rscKey) in the resource
   * bundle named 'rscClassName' and in the locale
   * specified by 'locale'.
   *
   * @param rscClassName the resource class name
   * @param locale the locale; if null it is assumed that the default locale is to be used.
   * @param key the resource key to be searched for
   * @return the resource string if it is found, otherwise null.
   */
  public static final String getMessage(
    String rscClassName,
    Locale locale,
    String key)
  {
    // search cache of resource bundles
    // If the specified resource bundle is not cached, then load it
    // and cache it; then use it to get the message string
    // corresponding to the specified key.
    ResourceBundle bundle = null;

    // if the specified resource bundle has already been loaded, find
    // the message string and return it
    if ((bundle = Resource.m_resBundleMap.get(rscClassName)) == null)
    {
      // The resource bundle mechanism does a fuzzy match for the
      // [language, country] to get the appropriate resource bundle.
      // The bundle is cached under its class name, regardless of which
      // locale was actually matched.
      if (locale == null)
      {
        locale = Locale.getDefault();
      }

      try
      {
        bundle = ResourceBundle.getBundle(rscClassName, locale);
      }
      catch (MissingResourceException mre)
      {
        bundle = null;
      }

      if (bundle == null)
      {
        return null;
      }
      else
      {
        Resource.m_resBundleMap.put(rscClassName, bundle);
      }
    }

    // No formatting is applied here, so braces and quotes in the stored text are returned
    // literally.
    return Resource.getMessage(bundle, key);
  } //getMessage(String, Locale, String)
}
