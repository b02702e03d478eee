/*
 * Declares static setters for named parameters, flags, node and instance lists, and database or
 * ASM deconfigure and instance add or delete requests; every method body is empty, so each call
 * returns at once, storing no state and having no effect.
 */
package oracle.sysman.assistants.util.em;

public class ParamsManager
{
  public static void setFlag(String paramName, boolean paramValue)
  {
  }
 
  public static void setParam(String paramName, String paramValue)
  {
  }

  public static void clearParams()
  {
  }

  public static void setDeconfigureRACDB(String dbUniqueName)
  {
  }

  public static void setDeconfigureDB(String dbUniqueName, String sid)
  {
  }

  public static void setNodeList(String[] nodeList, String[] instanceList )
  {
  }

  public static void setDeconfigureASM(String asmSid)
  {
  }

  public static void setAddDBInst(String dbUniqueName, String instanceName, String nodeName)
  {
  }

  public static void setDeleteDBInst(String dbUniqueName, String instanceName, String nodeName)
  {
  }
    
}
