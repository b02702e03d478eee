package oracle.sysman.assistants.util.step;

/** this is a class that assumes that the name and the resource bundle opid are
 * the same unless the opid is provided
 */
public abstract class Step extends BasicStep
{
    /**
     * step name, which will be translated
     */
    private String m_nameID = "";
    /**
     * step opID, identifying the operation performed by this step
     */
    private String m_opID = "";
    /**
     * Integer hint that indicates the number of units of progress to be
     * allocated to this step.
     */
    private int m_progressUnits;

    /**
     * Constructor providing a StepID for the Java class name, a name for the
     * Step and integer hint that indicates the number of units of progress to
     * be allocated to this step.
     * 
     * @param stepID StepID for the Step's Java class name and resource Bundle
     *            name
     * @param nameID the key for the name of the step in the resource bundle
     * @param opID the opID of the Tool that this step uses. If the tool has no gui representation, this is null.
     * @param progressUnits integer hint that indicates the number of units of
     *            progress to be allocated to this step.
     */
    public Step(StepID stepID, String nameID, String opID, int progressUnits)
    {
    	// BasicStep keeps the StepID; this class adds only the name, operation ID and progress
    	// units.
    	super(stepID);
    	m_nameID = nameID;
    	m_opID = opID;
    	m_progressUnits = progressUnits;
    }
    
    /**
     * Constructor providing a StepID for the Java class name, a name for the
     * Step and integer hint that indicates the number of units of progress to
     * be allocated to this step. The opID is the same as the name.
     * 
     * @param stepID StepID for the Step's Java class name and resource Bundle
     *            name
     * @param nameID the key for the name of the step in the resource bundle
     * @param progressUnits integer hint that indicates the number of units of
     *            progress to be allocated to this step.
     */
    public Step(StepID stepID, String nameID, int progressUnits)
    {
    	// The operation ID defaults to the name key. setName later does not change it.
    	this(stepID, nameID, nameID, progressUnits) ;
    }
    

    /**
     * Returns the name of this step, which is the same as the id, unless
     * it has been reset.
     * 
     * @return Name of this Step
     */
    public String getName()
    {
        return m_nameID;
    }
    
    /**
     * Returns the operation name of this step.
     * 
     * @return operation name of this Step
     */
    public String getOperationName()
    {
    	return m_opID;
    }
    
    /**
     * Executes this step with the number of progress units provided
     * via the constructor.
     */
    public final void execute(StepContext context) throws StepExecutionException, InterruptedException
    {
    	// Final, so subclasses cannot change how progress units are passed; they implement the
    	// two-argument execute instead.
    	execute(context, m_progressUnits);
    	
    }
    

    /**
     * For Step, to get an accurate progress percentage the constructor can provide a "guess",
     * or a value to be passed via the constructor.
     */
    public int getProgressUnits()
    {
    	// Fixed at construction; no setter changes it after that.
    	return m_progressUnits;
    }
    
    /**
     * Sets this step's new name
     */
    public void setName(String nameID){
    	m_nameID = nameID;
    }

    
    /**
     * Sets this step's new operation name
     */
    public void setOperationName(String opName){
    	m_opID = opName;
    }
    
    
}
