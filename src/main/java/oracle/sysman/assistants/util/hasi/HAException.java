package oracle.sysman.assistants.util.hasi;

/** Thrown when an operation on a clusterware resource fails. */
public class HAException extends Exception
{
  public HAException(String message)
  {
    super(message);
  }
}
