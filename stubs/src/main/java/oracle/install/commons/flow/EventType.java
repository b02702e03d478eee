// Stand-in for the installer framework's view events: the flow's calls into a view.
package oracle.install.commons.flow;

public enum EventType implements oracle.install.commons.util.EventType
{
  INIT, LOAD, UNLOAD
}
