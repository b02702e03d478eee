package oracle.sysman.assistants.util.step;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import oracle.ewt.lwAWT.LWComponent;

/**
 * The picture on the left of the progress dialog: the caller's image, or without one a magic wand
 * painted in code. The image is scaled down to fit the component, and never taller than the
 * height given.
 */
public class WandImage extends LWComponent
{
   // the size the progress dialog lays the picture out at
   private static final int WAND_WIDTH  = 160;
   /**
    * The painted wand is drawn at this size.
    */
   private static final int WAND_HEIGHT = 217;

   private int   m_height;
   private Image m_image;

   public WandImage(int height, Image image)
   {
      m_height = height;
      setOpaque(false);
      setImage(image);
   }

   /** Shows the image, or the wand when it is null. */
   public void setImage(Image image)
   {
      // the icon waits until the image is loaded, so its size is known
      m_image = (image == null) ? createWand() : new ImageIcon(image).getImage();
      repaint();
   }

   /** The size given by setSize, as the dialog does, else the image's. */
   public Dimension getPreferredSize()
   {
      // Order: an explicit preferred size, then the laid-out size, then the image's own size with
      // its height capped at m_height.
      if (isPreferredSizeSet())
         return super.getPreferredSize();
      if (getWidth() > 0 && getHeight() > 0)
         return getSize();
      return new Dimension(m_image.getWidth(this), Math.min(m_image.getHeight(this), m_height));
   }

   protected void paintComponent(Graphics g)
   {
      super.paintComponent(g);
      int w = m_image.getWidth(this);
      int h = m_image.getHeight(this);
      // If the size is not yet known (-1) or is zero, nothing is painted.
      if (w <= 0 || h <= 0)
         return;
      // The scale is capped at 1, so the image is never enlarged. For example, a 320x434 image in
      // a 160-wide component gets 0.5 and is drawn at 160x217.
      double scale = Math.min(1.0, Math.min((double)getWidth() / w,
                                            (double)Math.min(getHeight(), m_height) / h));
      g.drawImage(m_image, 0, 0, (int)(w * scale), (int)(h * scale), this);
   }

   private static Image createWand()
   {
      BufferedImage img = new BufferedImage(WAND_WIDTH, WAND_HEIGHT, BufferedImage.TYPE_INT_ARGB);
      Graphics2D g = img.createGraphics();
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // the stick, from the lower left up to the star, with a white tip
      g.setStroke(new BasicStroke(9f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
      g.setColor(new Color(40, 40, 40));
      g.drawLine(30, 195, 105, 80);
      g.setColor(Color.WHITE);
      // The white tip is drawn over the stick's last stretch, next to the star.
      g.drawLine(96, 94, 105, 80);
      // the star at the tip
      GeneralPath star = new GeneralPath();
      double cx = 112, cy = 62;
      // Ten points, alternating outer radius 34 and inner radius 14, 36 degrees apart, starting
      // straight up at -90 degrees.
      for (int i = 0; i < 10; i++)
      {
         double r = (i % 2 == 0) ? 34 : 14;
         double a = Math.PI / 5 * i - Math.PI / 2;
         double x = cx + r * Math.cos(a), y = cy + r * Math.sin(a);
         if (i == 0)
            star.moveTo(x, y);
         else
            star.lineTo(x, y);
      }
      star.closePath();
      g.setColor(new Color(255, 204, 0));
      g.fill(star);
      g.setStroke(new BasicStroke(2f));
      g.setColor(new Color(204, 136, 0));
      g.draw(star);
      // sparkles
      g.setColor(new Color(255, 220, 80));
      g.fillOval(60, 40, 8, 8);
      g.fillOval(145, 110, 6, 6);
      g.fillOval(140, 20, 5, 5);
      g.dispose();
      return img;
   }
}
