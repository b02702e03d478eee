package oracle.sysman.assistants.util.validator;

import java.util.HashMap;

/**
 * This class is the mandatory super class which needs to be
 * extended by all the validation plugins.
 *
 * @see ValidatorInterface
 */
public abstract class Validator
        implements ValidatorInterface, ValidatorParametersInterface
{
    private String   validatorAspect;
    private String   name;
    /**
     * Starts out null. The getter returns null until a map is set or the first parameter is added.
     */
    private HashMap  validationParameters;

    public Validator()
    {}

    /**
     * This allows the user to set the validation parameters. All
     * validation parameters and setConstants for the validation
     * <B>MUST</B> be passed in via this method. This method may be
     * over-ridden, but it is advisable not to.
     *
     * @param parameters
     */
    public void setValidationParameters(HashMap parameters)
    {
        // The map is stored without copying, so later changes made by the caller show up in this
        // validator.
        this.validationParameters = parameters;
    }

    /**
     * This method gives the caller all the validation parameters that
     * have been set via the <CODE>setValidationParameters()</CODE> method.
     * This method may be
     * over-ridden, but it is advisable not to.
     *
     * @return HashMap
     * The Map of all Validation Parameters for this
     * Validation.
     */
    public HashMap getValidationParameters()
    {
        return this.validationParameters;
    }

    /**
     * This method is called to set a specific parameter.
     *
     * @param argName
     * param Name.
     * @param argValue
     * param Value
     */
    public void setValidationParameter(String argName, String argValue)
    {
        // A null name or value is ignored quietly, so the map never holds null keys or null
        // values.
        if((argName == null) || (argValue == null))
        {
            return;
        }

        // The map is created lazily. A map given to setValidationParameters is written into
        // directly.
        if(this.validationParameters == null)
        {
            validationParameters = new HashMap(5);
        }
        else if(validationParameters.containsKey(argName))
        {
            // Removing first has no effect, because put already replaces an existing key's value.
            validationParameters.remove(argName);
        }
        validationParameters.put(argName, argValue);
    }

    /**
     * This method is called to retrieve a particular
     * parameter.
     *
     * @param argName
     * param Name.
     *
     * @return String
     * param Value.
     */
    public String getValidationParameter(String argName)
    {
        if(this.validationParameters != null)
        {
            // Values are cast to String, so a map set from outside that holds other value types
            // throws ClassCastException here.
            return (String) this.validationParameters.get(argName);
        }

        return null;
    }

    /**
     * The default has no fixup. Subclasses override this to supply one.
     */
    public Fixup getFixup()
    {
        return null;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * @param validatorAspect The aspect definitions that apply to the validation operation
     * performed; the values may be dependent upon the type of validation performed.
     */
    public void setValidatorAspect(String validatorAspect)
    {
        this.validatorAspect = validatorAspect;
    }

	/**
	 * @return A definition of the aspects that apply to this validation operation. The
	 * contents of this string may be dependent upon the type of validation performed.
	 *
	 */
	public String getValidatorAspect() {
		return this.validatorAspect;
	}
        

}
