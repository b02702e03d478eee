package oracle.sysman.assistants.util.step;

import java.util.Hashtable;

public class StepFactory
{
	/**
	 * A process-wide cache keyed by StepID, so every lookup of the same ID returns the same
	 * instance with its state.
	 */
	private static Hashtable m_steps = new Hashtable(20);

	
	/**
	 * Factory to create a {@link BasicStep} from it's
	 * {@link StepID}
	 * 
	 * Looks in a registry of existing steps and uses this step
	 * otherwise looks it up using the Java class name in the StepID. 
	 * 
	 * This method is not thread safe.
	 * 
	 * @param stepID The stepID of the intended step
	 * @return Corresponding basic step
	 * @throws StepCreationException if the step cannot be created
	 */
	public static BasicStep getBasicStep(StepID stepID) throws StepCreationException
	{
		// reuse the registered step if present
		BasicStep step = (BasicStep)m_steps.get(stepID);
		try
		{
			if (step == null)
			{
				// Needs a public no-argument constructor on the named class; the ID is set after
				// construction.
				Class stepClass = Class.forName(stepID.getStepClass());
				step = (BasicStep)stepClass.newInstance();
				step.setID(stepID);
				m_steps.put(stepID,step);
			}
			return step;
		}
		catch (ClassNotFoundException cnf)
		{
			// Only the message is kept, not the cause.
			throw new StepCreationException(cnf.getMessage());
		}
		catch (InstantiationException ie)
		{
			throw new StepCreationException(ie.getMessage());
		}
		catch (IllegalAccessException e)
		{
			throw new StepCreationException(e.getMessage());
		}
	}




	/**
	 * Factory to create a {@link Step} from it's
	 * {@link StepID}
	 * 
	 * Looks in a registry of existing steps and uses this step
	 * otherwise looks it up using the Java class name in the StepID. 
	 * 
	 * This method is not thread safe.
	 * 
	 * @param stepID The stepID of the intended step
	 * @return Corresponding step
	 * @throws StepCreationException if the step cannot be created
	 */
	public static Step getStep(StepID stepID) throws StepCreationException
	{
		BasicStep step =  getBasicStep(stepID);
		// Throws ClassCastException when the registered class is a BasicStep but not a Step.
		return  (Step)step;
	} 

	
	/**
	 * Replaces any cached instance, so later getBasicStep calls return basicStep without
	 * reflection.
	 */
	public static void setBasicStep(StepID stepID,BasicStep basicStep){
		BasicStep step =  (BasicStep)m_steps.get(stepID);
		m_steps.remove(stepID);
		m_steps.put(stepID,basicStep);
	}
	/**
	 * Factory to create an array of Steps from an array of
	 * {@link StepID}
	 * 
	 * @param stepIDs The stepIDs of the intended Steps
	 * @return Corresponding array of Steps, in the order of the stepIDs
	 * @throws StepCreationException if a step cannot be created
	 */
	public static Step[] getSteps(StepID[] stepIDs) throws StepCreationException
	{
		// An empty ID array gives an empty result; a failure partway through throws, and steps
		// made before it stay cached.
		Step[] steps = new Step[stepIDs.length];
		for (int i = 0; i < stepIDs.length; i++)
		{
			BasicStep step =  getBasicStep(stepIDs[i]);
			steps[i] = (Step)step;
			
		}
		return steps;
	}


  
}
