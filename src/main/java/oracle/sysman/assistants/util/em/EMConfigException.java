package oracle.sysman.assistants.util.em;

/**
 * A checked exception for DBConsole configuration failures. It is never treated as a warning.
 */
public class EMConfigException extends Exception {
    
	/**
	 * Whether this exception is only a warning
	 * @return always false
	 */
	public boolean isWarning() { return false; }

	/**
	 * Warning message of this exception<p>
	 * @return String warningMessage
	 */
	public String getWarningMessage() { return this.getMessage(); }
}
