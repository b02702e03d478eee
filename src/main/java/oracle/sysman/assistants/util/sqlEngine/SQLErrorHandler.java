package oracle.sysman.assistants.util.sqlEngine;

/**
 * Interface describing the behavior Class that wants to exposed to SQLEngine
 * for handling any errors during SQL execution
 */
 
public interface SQLErrorHandler
{
 /**
  * A true return from the handler signals that the error was handled.
  */
 public  abstract boolean handleError(String errorStr);
 public  abstract boolean handleError(String errorStrs[]);
 public  abstract void    handleSubStep(String progressItem,String Status);
 public  abstract void    handleSubStep(boolean skippedStatus);
}
