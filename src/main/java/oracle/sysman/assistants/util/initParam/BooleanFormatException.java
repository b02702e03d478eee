package oracle.sysman.assistants.util.initParam;

/**
 * Thrown when a parameter value is neither "true" nor "false"; unchecked, like
 * NumberFormatException for the numeric getters.
 */
public class BooleanFormatException extends IllegalArgumentException
{
    public BooleanFormatException(String value)
    {
        super(value);
    }
}
