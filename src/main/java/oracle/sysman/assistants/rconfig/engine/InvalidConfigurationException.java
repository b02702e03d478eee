package oracle.sysman.assistants.rconfig.engine;

/** Thrown when the configuration a script is run with is not valid. */
public class InvalidConfigurationException extends Exception
{
}
