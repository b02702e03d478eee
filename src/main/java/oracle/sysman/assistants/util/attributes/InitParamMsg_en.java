package oracle.sysman.assistants.util.attributes;

/**
 * English version of the init parameter messages.
 */
public class InitParamMsg_en extends InitParamMsg
{
}
