package oracle.sysman.assistants.util.attributes;

import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Constructs a java.util.Locale object from a string of the form
 * language_country[_variant].
 */
public class InitLocale
{
  /**
   * Returns a valid java.util.Locale object constructed from the input string
   * if the value is valid, otherwise, it returns the system default locale.
   */
  public static Locale getLocale(String localeString)
  {
    Locale locale;
    String language = null,country = null,variant = null;
    // Uses reference comparison with "", so only the literal empty string constant is caught here;
    // other empty strings get the default locale through the missing-country check below.
    if(localeString == null || localeString=="")
      return Locale.getDefault();

    StringTokenizer tokenizer = new StringTokenizer(localeString,"_");

    try
    {
      language = tokenizer.nextToken();    
    }catch(NoSuchElementException ex){} 
    
    try
    {
      country = tokenizer.nextToken();
    } catch(NoSuchElementException ex){} 
    
    try
    {
      variant = tokenizer.nextToken();
    }catch(NoSuchElementException ex){} 

    // Both language and country are required; a lone language such as "en" gives the system
    // default locale.
    if((language == null) || country == null)
    {
      return Locale.getDefault();
    }
    else if(variant != null)
       locale = new Locale(language,country,variant);
    else
     locale = new Locale(language,country);
   
    return locale;
  }
  

}
