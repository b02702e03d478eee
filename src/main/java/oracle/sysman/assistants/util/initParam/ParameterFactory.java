/*
 * Turns name/value pairs into Parameter entries for the parameter file, picking a comment entry,
 * an include-file entry or a plain entry from the name. A single factory instance is created on
 * first request and reused.
 */
package oracle.sysman.assistants.util.initParam;

/**
 * This class creates instances of Parameter type
 */
class ParameterFactory
    implements ParameterFactoryIF
{

    /**
     * Joins instance and parameter names, so "orcl" and "processes" become "orcl.processes"; the
     * parameter file writes names containing it last.
     */
    public static final String DELIMITER = String.valueOf('.');

    protected static oracle.sysman.assistants.util.initParam.ParameterFactory m_oParamFactory = null;

    private ParameterFactory()
    {

    }

    public static ParameterFactory getParameterFactory()
    {
        if (m_oParamFactory == null)
        {
            m_oParamFactory = new ParameterFactory();
        }
        return m_oParamFactory;

    }



    public Parameter createParameter(String name, String value)
    {
        // An empty name makes a comment holding the value, and "IFILE" in any case makes an
        // include-file entry.
        if (name.equalsIgnoreCase(""))
            return ParameterEntry.makeCommentEntry(value);
        else if (name.equalsIgnoreCase("IFILE"))
            return new IFileParameterEntry(value);
        else
            return new ParameterEntry(name, value);
    }

    public Parameter createParameter(String instance,
                                     String name,
                                     String value)
    {
        if (instance == null)
            return createParameter(name, value);
        String parameterName = instance + DELIMITER + name;

        // Only when both parts are empty is a comment made; an empty instance with name "x" gives
        // ".x".
        if (instance.equalsIgnoreCase("") && name.equalsIgnoreCase(""))
        {
            return ParameterEntry.makeCommentEntry(value);
        }
        else
            return new ParameterEntry(parameterName, value);
    }


    public Parameter createCommentedParameter(String value)
    {
        return ParameterEntry.makeCommentEntry(value);
    }

}
