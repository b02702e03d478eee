// Stand-in for the Oracle locale mapper: Oracle language and NLS_LANG names of Java locales, from java.util.Locale.
package oracle.i18n.util;

import java.util.Locale;

public class LocaleMapper
{
  /** The Oracle language name of a locale, e.g. AMERICAN, BRAZILIAN PORTUGUESE, SIMPLIFIED CHINESE, FRENCH. */
  public static String getOraLanguage(Locale locale)
  {
    String lang = locale.getLanguage();
    String country = locale.getCountry();
    if (lang.equals("en"))
      return country.isEmpty() || country.equals("US") ? "AMERICAN" : "ENGLISH";
    if (lang.equals("pt") && country.equals("BR"))
      return "BRAZILIAN PORTUGUESE";
    if (lang.equals("zh"))
      return locale.getScript().equals("Hant") || country.matches("TW|HK|MO") ? "TRADITIONAL CHINESE" : "SIMPLIFIED CHINESE";
    if (lang.equals("es") && country.equals("MX"))
      return "MEXICAN SPANISH";
    if (lang.equals("fr") && country.equals("CA"))
      return "CANADIAN FRENCH";
    return new Locale(lang).getDisplayLanguage(Locale.ENGLISH).toUpperCase(Locale.ENGLISH);
  }

  /** The language and territory part of NLS_LANG for a locale, e.g. AMERICAN_AMERICA; the language alone without a country. */
  public static String getOraLocale(Locale locale)
  {
    String country = locale.getCountry();
    if (country.isEmpty())
      return getOraLanguage(locale);
    String territory = country.equals("US") ? "AMERICA" : country.equals("KR") ? "KOREA"
        : new Locale("", country).getDisplayCountry(Locale.ENGLISH).toUpperCase(Locale.ENGLISH);
    return getOraLanguage(locale) + "_" + territory;
  }
}
