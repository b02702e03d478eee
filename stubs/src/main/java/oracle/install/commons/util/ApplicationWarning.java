// Stand-in for the installer framework's application warning: a warning an application ends with.
package oracle.install.commons.util;

public interface ApplicationWarning
{
  String getMessage();
}
