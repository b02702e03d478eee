// Stand-in for the UI toolkit: image loading from class resources; a missing image gives a blank placeholder.
package oracle.ewt.graphics;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

import oracle.ops.mgmt.trace.Trace;

public class ImageUtils
{
  /** Loads the resource named relative to the class (or absolute with a leading '/'), waiting until it is read. */
  public static Image getImageResource(Class<?> c, String name)
  {
    URL url = c.getResource(name);
    if (url != null)
    {
      ImageIcon icon = new ImageIcon(url);
      if (icon.getIconWidth() > 0)
      {
        return icon.getImage();
      }
    }
    Trace.out("Image not found, using a blank one: " + name);
    return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
  }
}
