/*
 * Lazily creates one shared holder for a single step progressor; registering replaces any earlier
 * one, and getProgressor returns null before any registration.
 */
package oracle.sysman.assistants.util.wizard;

import oracle.sysman.assistants.util.step.StepProgressor;

public class ProgressorDriver
{
	private static ProgressorDriver pDriver;
	StepProgressor m_progressor;

	private ProgressorDriver()
	{
	}

	public static ProgressorDriver getInstance()
	{
		if (pDriver == null)
		{
			pDriver = new ProgressorDriver();
		}
		return pDriver;
	}

	public void registerProgressor(StepProgressor progressor)
	{
		m_progressor = progressor;
	}

	public StepProgressor getProgressor()
	{
		return m_progressor;
	}

}
