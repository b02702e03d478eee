package oracle.sysman.assistants.util.attributes;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Wraps one ResourceBundle, chosen once at construction, and turns a missing key into a marker
 * string instead of an exception.
 */
public class InitParamMsgBundle {
	private ResourceBundle m_resBundle;

	/**
	 * A null locale means the JVM default locale, as decided in the constructor below.
	 */
	public InitParamMsgBundle() {
		this(null);
	}

	public InitParamMsgBundle(Locale locale) {
		String iParamResourceString = "oracle.sysman.assistants.util.attributes.InitParamMsg";
		// ResourceBundle.getBundle throws MissingResourceException if no bundle with this base
		// name can be found at all. That exception escapes the constructor.
		if (locale != null) {
			// locale is coming as parameter, so use it to get the resource
			m_resBundle = ResourceBundle.getBundle(iParamResourceString, locale);
		} else {
			m_resBundle = ResourceBundle.getBundle(iParamResourceString, Locale
					.getDefault());
		}
	} // end of the constructor;
	/**
	 * get the message corresponding to given key
	 * 
	 * @param key
	 *            String , key for the message
	 * @return String , message for the given key, or "<null>" if missing
	 */
	public String getMessage(String key) {
		String msg = null;
		try {
			// A null key makes ResourceBundle.getString throw NullPointerException, which is not
			// caught here.
			msg = m_resBundle.getString(key);
		} catch (MissingResourceException e) {
			// Callers never get null back for an absent key. They get the literal text "<null>",
			// which will show up in any output as is.
			msg = "<null>";
		}
		return msg;
	} // end of getMessage()
}
