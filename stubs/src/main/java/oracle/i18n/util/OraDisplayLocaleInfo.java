// Stand-in for the Oracle locale display names: names of Oracle languages in a display locale, from java.util.Locale.
package oracle.i18n.util;

import java.util.Locale;

public class OraDisplayLocaleInfo
{
  private final Locale m_locale;

  private OraDisplayLocaleInfo(Locale locale)
  {
    m_locale = locale;
  }

  public static OraDisplayLocaleInfo getInstance(Locale locale)
  {
    return new OraDisplayLocaleInfo(locale);
  }

  /**
   * The name of an Oracle language in this display locale: the language name (FRENCH gives "French"),
   * with the country for a regional one (BRAZILIAN PORTUGUESE gives "Portuguese (Brazil)"); an unknown
   * name comes back as given.
   */
  public String getDisplayLanguage(String oraLanguage)
  {
    for (Locale l : Locale.getAvailableLocales())
    {
      if (l.getVariant().isEmpty() && l.getScript().isEmpty() && !l.getLanguage().isEmpty()
          && LocaleMapper.getOraLanguage(l).equals(oraLanguage))
      {
        boolean regional = !LocaleMapper.getOraLanguage(new Locale(l.getLanguage())).equals(oraLanguage);
        return regional ? l.getDisplayName(m_locale) : l.getDisplayLanguage(m_locale);
      }
    }
    return oraLanguage;
  }
}
