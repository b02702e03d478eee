// Stand-in for the UI toolkit: a lightweight container, a JPanel that holds other components.
package oracle.ewt.lwAWT;

public class LWContainer extends LWComponent
{
  public LWContainer()
  {
  }
}
