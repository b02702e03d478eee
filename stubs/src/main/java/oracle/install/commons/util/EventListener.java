// Stand-in for the installer framework's typed event listener.
package oracle.install.commons.util;

public interface EventListener<E extends EventObject<?, ?>>
{
  void handleEvent(E event);
}
