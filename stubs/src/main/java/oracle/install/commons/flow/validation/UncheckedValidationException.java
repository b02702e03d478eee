// Stand-in for the installer framework's unchecked validation exception: a ValidationException carried unchecked.
package oracle.install.commons.flow.validation;

public class UncheckedValidationException extends RuntimeException
{
  public UncheckedValidationException(ValidationException cause)
  {
    super(cause.getMessage(), cause);
  }
}
