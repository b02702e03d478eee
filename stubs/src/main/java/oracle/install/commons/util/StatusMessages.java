// Stand-in for the installer framework's status message list.
package oracle.install.commons.util;

import java.util.ArrayList;

public class StatusMessages<T> extends ArrayList<T>
{
}
