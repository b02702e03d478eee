// Stand-in for the UI toolkit: a panel with a border painter, a JPanel whose painter is a Swing border.
package oracle.ewt;

import javax.swing.border.Border;

import oracle.ewt.lwAWT.LWContainer;

public class EwtComponent extends LWContainer
{
  public EwtComponent()
  {
  }

  /** The painters of this toolkit are Swing borders (see oracle.ewt.painter). */
  public void setBorderPainter(Border painter)
  {
    setBorder(painter);
  }
}
