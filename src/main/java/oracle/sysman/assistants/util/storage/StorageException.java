package oracle.sysman.assistants.util.storage;

/** Thrown when storage SQL cannot be generated or run. */
public class StorageException extends Exception
{
  public StorageException(String message)
  {
    super(message);
  }

  /**
   * Keeps the underlying failure as the cause.
   */
  public StorageException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
