// Stand-in for the UI toolkit: a container panel, a JPanel.
package oracle.ewt;

public class EwtContainer extends EwtComponent
{
  public EwtContainer()
  {
  }
}
