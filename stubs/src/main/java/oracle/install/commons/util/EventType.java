// Stand-in for the installer framework's event type: marks the enums that name event kinds.
package oracle.install.commons.util;

public interface EventType
{
}
