/*
 * Shared integer limits and layout spacings plus three progress-status strings; because fields of
 * an interface are implicitly public static final, any class can read them or implement the
 * interface to use them unqualified.
 */
package oracle.sysman.assistants.util.wizard;

public interface WizardConstants
{
	public static final int MAX_PROGRESS_ITEMS = 400;
	public static final int HIDE_ICON_WIDTH = 20;
	public static final int LEVEL_INDENT = 30;
	public static final String PROGRESS_ITEM_STARTED = "STARTED";
	public static final String PROGRESS_ITEM_VALID = "FINISHED";
	public static final String PROGRESS_ITEM_SKIPPED = "OPTION OFF";
	public static final int SHOW_LOG_MAX_NO_LINE = 5000;
    public static final int HALF_CONTROL_SPACE = 5;
    public static final int CONTROL_SPACE = 10;
    public static final int LEFT_PADDING = 10;
    public static final int RIGHT_PADDING = 10;

}
