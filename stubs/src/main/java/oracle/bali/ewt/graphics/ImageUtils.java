// Stand-in for the UI toolkit: image loading through the class's resources; a missing image is a blank placeholder.
package oracle.bali.ewt.graphics;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImageUtils
{
  /** The image named by a resource path relative to the class; a 16x16 transparent image when missing. */
  public static Image getImageResource(Class cls, String name)
  {
    URL url = (cls != null && name != null) ? cls.getResource(name) : null;
    if (url != null)
    {
      ImageIcon icon = new ImageIcon(url);
      if (icon.getIconWidth() > 0)
        return icon.getImage();
    }
    return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
  }
}
