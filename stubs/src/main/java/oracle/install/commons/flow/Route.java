// Stand-in for the installer framework's route: the named path the flow takes next.
package oracle.install.commons.flow;

public class Route
{
  private final String m_name;

  public Route(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
