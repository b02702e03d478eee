package oracle.sysman.assistants.util.initParam;

/**
 * Builds the entries of a parameter file.
 */
interface ParameterFactoryIF
{
    /**
     * The entry sets the named parameter to the given value.
     */
    public Parameter createParameter(String name, String value);

    /**
     * Like the two-argument form, but the entry is tied to the named instance.
     */
    public Parameter createParameter(String instance, String name, String value);

    /**
     * The entry is a comment line holding only the given text.
     */
    public Parameter createCommentedParameter(String value);
}
