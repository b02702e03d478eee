// Stand-in for the UI toolkit: a panel that shows an image behind its children, a JPanel painting the image at its top left.
package oracle.ewt.imageCanvas;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import oracle.ewt.EwtComponent;

public class ImageCanvas extends EwtComponent
{
  private final Image m_image;

  public ImageCanvas(Image image)
  {
    // The icon waits until the image is loaded, so its size is known.
    m_image = image == null ? null : new ImageIcon(image).getImage();
  }

  /** Children are drawn over the image, so they are made see-through. */
  protected void addImpl(Component comp, Object constraints, int index)
  {
    if (comp instanceof JComponent)
    {
      ((JComponent)comp).setOpaque(false);
    }
    super.addImpl(comp, constraints, index);
  }

  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    if (m_image != null && !isPreferredSizeSet())
    {
      d.width = Math.max(d.width, m_image.getWidth(this));
      d.height = Math.max(d.height, m_image.getHeight(this));
    }
    return d;
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (m_image != null)
    {
      g.drawImage(m_image, 0, 0, this);
    }
  }
}
