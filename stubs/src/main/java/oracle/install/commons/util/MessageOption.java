// Stand-in for the installer framework's message options: the buttons a message dialog offers.
package oracle.install.commons.util;

public enum MessageOption implements Option
{
  OK, CANCEL, YES, NO, RETRY, ABORT, CONTINUE;

  public static final Option[] OPTIONS_OK = {OK};
  public static final Option[] OPTIONS_OK_CANCEL = {OK, CANCEL};
  public static final Option[] OPTIONS_YES_NO = {YES, NO};
  public static final Option[] OPTIONS_YES_NO_CANCEL = {YES, NO, CANCEL};
  public static final Option[] OPTIONS_CONTINUE_ABORT = {CONTINUE, ABORT};
  public static final Option[] OPTIONS_CONTINUE_RETRY_ABORT = {CONTINUE, RETRY, ABORT};
}
