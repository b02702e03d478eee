/*
 * Stores the display state of one progress item: nesting level, icon, status text, hide settings,
 * id, description, a linked ProgressControl, child count, an optional Step, an index, and elapsed
 * and start times. Each field has a plain getter and setter, so callers keep the fields
 * consistent; nothing here updates one field from another. The three constructors fill defaults
 * differently. The static time formatter turns a millisecond count into an hours:minutes:seconds
 * string.
 */
package oracle.sysman.assistants.util.wizard;

import javax.swing.ImageIcon;

import oracle.sysman.assistants.util.step.Step;

public class ProgressControl
{
	private int level; // level for the top-level progress controls, this
						// should be 0
	private ImageIcon image; // icon for this progress control
	private String status; // status indication
	private boolean hide; // indicate if the progress item has been hidden
	private boolean hideFlag; // flag to hide the progress item or not
	private String id; // unique identification for the progress item
	private String description; // the description for the progress item
	private ProgressControl progressc; // ProgressControl for the progress item
	private int childItems; // number of child items for this ProgressControl
	private boolean isStep; // indicating if a ProgressControl is created for
							// a step
	private Step step;
	private int index; // index of the progress item
	/**
	 * Neither time field is set by any constructor, so both read 0 until setTime or setStartTime
	 * is called.
	 */
	private long time;
	private long startTime;

	public ProgressControl(int level, ImageIcon image, String status, boolean hide, boolean hideFlag, String id,
			String description, ProgressControl progressc, int childItems, boolean isStep, Step step, int index)
	{
		this.level = level;
		this.image = image;
		this.status = status;
		this.hide = hide;
		this.hideFlag = hideFlag;
		this.id = id;
		this.description = description;
		this.progressc = progressc;
		this.childItems = childItems;
		this.isStep = isStep;
		this.step = step;
		this.index = index;
	}

	/**
	 * Defaults every field except id, description, the linked control and the step; isStep is true
	 * exactly when a non-null step is passed.
	 */
	public ProgressControl(String id, String description, ProgressControl progressc, Step step)
	{
		this.level = 0;
		this.image = null;
		this.status = "";
		this.hide = false;
		this.hideFlag = false;
		this.id = id;
		this.description = description;
		this.progressc = progressc;
		this.childItems = 0;
		if (step == null)
			this.isStep = false;
		else
			this.isStep = true;
		this.step = step;
		this.index = 0;
	}

	/**
	 * Takes the id from step.getName(), so a null step throws NullPointerException; unlike the
	 * four-argument constructor, isStep stays false even though a step is stored.
	 */
	public ProgressControl(Step step)
	{
		this.level = 0;
		this.image = null;
		this.status = "";
		this.hide = false;
		this.hideFlag = false;
		this.id = step.getName();
		this.description = null;
		this.progressc = null;
		this.childItems = 0;
		this.isStep = false;
		this.step = step;
		this.index = 0;
	}

	public int getLevel()
	{
		return level;
	}

	public void setLevel(int level)
	{
		this.level = level;
	}

	public ImageIcon getImage()
	{
		return image;
	}

	public void setImage(ImageIcon image)
	{
		this.image = image;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public boolean getHide()
	{
		return hide;
	}

	public void setHide(boolean hide)
	{
		this.hide = hide;
	}

	public boolean getHideFlag()
	{
		return hideFlag;
	}

	public void setHideFlag(boolean hideFlag)
	{
		this.hideFlag = hideFlag;
	}

	public String getID()
	{
		return this.id;
	}

	public void setID(String id)
	{
		this.id = id;
	}

	public String getDescription()
	{
		return this.description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public ProgressControl getProgressc()
	{
		return this.progressc;
	}

	/**
	 * Replaces the same linked control that getProgressc returns.
	 */
	public void setRequestVc(ProgressControl progressc)
	{
		this.progressc = progressc;
	}

	public int getChildItems()
	{
		return this.childItems;
	}

	public void setChildItems(int childItems)
	{
		this.childItems = childItems;
	}

	public boolean isStep()
	{
		return isStep;
	}

	/**
	 * A boolean argument changes only the isStep flag; the stored Step is set by the other
	 * overload.
	 */
	public void setStep(boolean isStep)
	{
		this.isStep = isStep;
	}

	public Step getStep()
	{
		return step;
	}

	public void setStep(Step step)
	{
		this.step = step;
	}

	public int getIndex()
	{
		return index;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	public long getTime()
	{
		return this.time;
	}

	/**
	 * Formats the elapsed time, not the start time.
	 */
	public String getTimeString()
	{
		return generateTimeString(time);
	}

	public void setTime(long time)
	{
		this.time = time;
	}

	public long getStartTime()
	{
		return startTime;
	}

	public void setStartTime(long time)
	{
		this.startTime = time;
	}
	
	/**
	 * Drops leftover milliseconds, then splits whole seconds: 3723500 becomes 3723 seconds, giving
	 * seconds 03, minutes 123/60 = 02 and hours 1, so "1:02:03". Hours are neither padded nor
	 * wrapped, so 90000000 gives "25:00:00".
	 */
	public static String generateTimeString(long timeValue)
	{
		long longTime = timeValue / 1000L;
		String seconds = String.format("%02d", (int) (longTime % 60));
		String minutes = String.format("%02d", (int) (longTime % 3600 / 60));
		String hours = Integer.toString((int) (longTime / 3600));
		return hours + ":" + minutes + ":" + seconds;
	}
}
