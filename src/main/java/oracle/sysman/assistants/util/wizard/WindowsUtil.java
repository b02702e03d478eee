/*
 * Static AWT helpers for wizard windows: finding an enclosing frame or applet, loading images
 * synchronously, tiling or overlaying images into an offscreen buffer, and changing cursors across
 * a whole component tree. Image routines call waitForImage before reading sizes, because AWT
 * reports -1 until loading finishes. Cursor routines first pick a target, the nearest
 * BufferedDialog or else the top ancestor, then set the cursor on it and all its descendants.
 * setBusyCursor and unsetBusyCursor share a static nesting count and a saved cursor, so calls must
 * be paired.
 */
package oracle.sysman.assistants.util.wizard;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ops.mgmt.trace.Trace;

public class WindowsUtil
{
	/**
	 * Checks the component itself, then walks up the parents and returns the first BufferedFrame,
	 * or null at the top; a null argument throws NullPointerException.
	 */
	public static BufferedFrame getFrame(Component component)
	{
		Component c = component;

		if (c instanceof BufferedFrame)
		{
			return (BufferedFrame) c;
		}

		while ((c = c.getParent()) != null)
		{
			if (c instanceof BufferedFrame)
			{
				return (BufferedFrame) c;
			}
		}

		return null;
	}

	/**
	 * Same upward search as getFrame, for the nearest BufferedApplet.
	 */
	public static BufferedApplet getApplet(Component component)
	{
		Component c = component;

		if (c instanceof BufferedApplet)
		{
			return (BufferedApplet) c;
		}

		while ((c = c.getParent()) != null)
		{
			if (c instanceof BufferedApplet)
			{
				return (BufferedApplet) c;
			}
		}

		return null;
	}

	/**
	 * Blocks until the image finishes loading, fails or is aborted; an interrupt is only traced,
	 * so callers go on and may read the sizes of an unloaded image.
	 */
	public static void waitForImage(Component component, Image image)
	{
		MediaTracker tracker = new MediaTracker(component);

		try
		{
			tracker.addImage(image, 0);
			tracker.waitForID(0);
		}
		catch (InterruptedException e)
		{
			Trace.out(e.getMessage());
		}
	}

	// Tiles the image over the whole area of the component.
	public static void wallPaper(Component component, Graphics g, Image image)
	{
		Dimension compsize = component.getSize();

		waitForImage(component, image);

		int patchW = image.getWidth(component);
		int patchH = image.getHeight(component);

		if (patchW <= 0 || patchH <= 0) {
            return;
        }

		// Steps across in image-sized tiles; an unloaded image with a zero or negative width or
		// height is not drawn.
		for (int r = 0; r < compsize.width; r += patchW)
			for (int c = 0; c < compsize.height; c += patchH)
				g.drawImage(image, r, c, component);
	}

	// Routines for painting one image over another.
	public static Image overlayImages(Component c, Image img1, Image img2)
	{
		return (overlayImages(c, img1, img2, 0, 0, Color.white));
	}

	public static Image overlayImages(Component c, Image img1, Image img2, int xOffset, int yOffset)
	{
		return (overlayImages(c, img1, img2, xOffset, yOffset, Color.white));
	}

	public static Image overlayImages(Component c, Image img1, Image img2, Color background)
	{
		return (overlayImages(c, img1, img2, 0, 0, background));
	}

	/**
	 * The canvas covers both images: a 100x50 img1 and a 40x40 img2 at offset (70,20) give
	 * max(100,110) by max(50,60), so 110x60. img1 is drawn at the origin and img2 over it. With
	 * both images null and zero offsets the size is 0x0, so null is returned.
	 */
	public static Image overlayImages(Component c, Image img1, Image img2, int xOffset, int yOffset, Color background)
	{
		// Make sure both images are ready before doing anything with these.
		if (img1 != null) {
            WindowsUtil.waitForImage(c, img1);
        }
        if (img2 != null) {
            WindowsUtil.waitForImage(c, img2);
        }

		int img1Width = img1 == null ? 0 : img1.getWidth(c);
		int img2Width = img2 == null ? 0 : img2.getWidth(c);
		int imgWidth = Math.max(img1Width, img2Width + xOffset);

		int img1Height = img1 == null ? 0 : img1.getHeight(c);
		int img2Height = img2 == null ? 0 : img2.getHeight(c);
		int imgHeight = Math.max(img1Height, img2Height + yOffset);

		Dimension d = new Dimension(imgWidth, imgHeight);
		Image bgImage = createOffscreenImage(c, d);

		if (bgImage == null) {
            return (null);
        }

		Graphics g = bgImage.getGraphics();

		g.setColor(background);
		g.fillRect(0, 0, d.width, d.height);

		if (img1 != null) {
            g.drawImage(img1, 0, 0, c);
        }
		if (img2 != null) {
            g.drawImage(img2, xOffset, yOffset, c);
        }

		// Releases the graphics context taken from the buffer; the returned image itself stays
		// usable.
		g.dispose();

		return (bgImage);
	}

	/**
	 * Returns null for a zero or negative width or height, and also when Component.createImage
	 * returns null, which AWT does for a component that is not displayable.
	 */
	public static Image createOffscreenImage(Component c, Dimension size)
	{

		Image image = null;

		if (size.width > 0 && size.height > 0) {
            image = c.createImage(size.width, size.height);
        }

		// Wait for the image to be ready before returning it.
		if (image != null) {
            waitForImage(c, image);
        }

		return (image);
	}

	/**
	 * Returns the cursor the target component had before, or null when component is null.
	 */
	public static Cursor setCursor(int cursor, Component component)
	{
		Cursor myCursor = null;
		if (cursor == Cursor.DEFAULT_CURSOR)
        {
            myCursor = Cursor.getDefaultCursor();
        }
        else
        {
            myCursor = Cursor.getPredefinedCursor(cursor);
        }
		Component topComp = getCursorComponent(component);
		return setTheCursor(myCursor, topComp);
	}

	public static Cursor setCursor(Cursor cursor, Component component)
	{
		if (cursor == null) {
            return null;
        }
		Component topComp = getCursorComponent(component);
		return setTheCursor(cursor, topComp);
	}

	/**
	 * Chooses the component itself if it is a BufferedDialog, otherwise its nearest BufferedDialog
	 * ancestor, otherwise the root of its hierarchy.
	 */
	private static Component getCursorComponent(Component component)
	{
		if (component == null) {
            return null;
        }
		if (component instanceof BufferedDialog) {
            return component;
        }
		Component c = component;
		Component parent;
		while ((parent = c.getParent()) != null)
		{
			if (parent instanceof BufferedDialog) {
                return parent;
            }
			c = parent;
		}
		return c;
	}

	/**
	 * Sets the cursor depth-first on c and on every descendant, but returns only c's previous
	 * cursor, so the children's earlier cursors are not kept.
	 */
	private static Cursor setTheCursor(Cursor cursor, Component c)
	{
		if (c == null) {
            return null;
        }
		Cursor oldCursor = c.getCursor();
		c.setCursor(cursor);
		if (c instanceof Container)
		{
			Component clist[] = ((Container) c).getComponents();
			for (int i = 0; i < clist.length; i++) {
                setTheCursor(cursor, clist[i]);
            }
		}
		return oldCursor;
	}

	/**
	 * Nesting count and the cursor saved by the outermost setBusyCursor; only the count is changed
	 * under the lock.
	 */
	private static Object _busyCursorLevelLock = new Object();
	private static int _setBusyCursorLevel = 0;
	private static Cursor _origCursor = null;

	public static void setBusyCursor(Component c)
	{
		// Only the first of nested calls switches to the wait cursor and saves the old one; after
		// two sets and one unset the wait cursor stays.
		if (_incBusyCursorLevel() == 1) {
            _origCursor = setCursor(Cursor.WAIT_CURSOR, c);
        }
	}

	public static void unsetBusyCursor(Component c)
	{
		// Restores the saved cursor when the count returns to 0; an unset without a matching set
		// drives the count negative and skips the restore.
		if (_decBusyCursorLevel() == 0)
		{
			WindowsUtil.setCursor(_origCursor, c);
			_origCursor = null;
		}
	}

	private static int _incBusyCursorLevel()
	{
		synchronized (_busyCursorLevelLock)
		{
			_setBusyCursorLevel++;
			return _setBusyCursorLevel;
		}
	}

	private static int _decBusyCursorLevel()
	{
		synchronized (_busyCursorLevelLock)
		{
			_setBusyCursorLevel--;
			return _setBusyCursorLevel;
		}
	}
}
