package oracle.sysman.assistants.util.step;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.GeneralPath;

import javax.swing.Icon;

/**
 * The mark of a step in the progress dialog's step list, painted in code: nothing until the step
 * is reached, an arrow while it runs, then a check mark when done or a dash when skipped.
 */
public class Arrow implements Icon
{
   /**
    * Width and height in pixels; every shape below is drawn inside 0..11 of this square.
    */
   private static final int SIZE    = 12;
   private static final int NONE    = 0;
   private static final int CURRENT = 1;
   private static final int DONE    = 2;
   private static final int SKIPPED = 3;

   private int m_state = NONE;

   /** Shows the arrow of the running step. */
   public void showImage()
   {
      m_state = CURRENT;
   }

   /** Shows how the step ended: skipped or done. */
   public void setImage(boolean bSkipped)
   {
      m_state = bSkipped ? SKIPPED : DONE;
   }

   public int getIconWidth()
   {
      return SIZE;
   }

   public int getIconHeight()
   {
      return SIZE;
   }

   public void paintIcon(Component c, Graphics g, int x, int y)
   {
      // A step not yet reached paints nothing but still takes its 12 pixels, so the names stay
      // aligned.
      if (m_state == NONE)
         return;
      // A copy, so the hint, translation and stroke set here stay off the caller's Graphics; it is
      // disposed at the end.
      Graphics2D g2 = (Graphics2D)g.create();
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g2.translate(x, y);
      if (m_state == CURRENT)
      {
         GeneralPath arrow = new GeneralPath();
         // Shaft from x 1 to 6, head from 6 to 11, with the tip at (11, 6) in the middle of the
         // icon.
         arrow.moveTo(1, 4);
         arrow.lineTo(6, 4);
         arrow.lineTo(6, 1);
         arrow.lineTo(11, 6);
         arrow.lineTo(6, 11);
         arrow.lineTo(6, 8);
         arrow.lineTo(1, 8);
         arrow.closePath();
         g2.setColor(new Color(0, 51, 153));
         g2.fill(arrow);
      }
      else
      {
         g2.setStroke(new BasicStroke(2f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
         if (m_state == DONE)
         {
            g2.setColor(new Color(0, 128, 0));
            // Check mark: down from (2, 6) to (5, 9), then up to (10, 2).
            g2.drawPolyline(new int[] { 2, 5, 10 }, new int[] { 6, 9, 2 }, 3);
         }
         else
         {
            g2.setColor(Color.GRAY);
            g2.drawLine(2, 6, 10, 6);
         }
      }
      g2.dispose();
   }
}
