// Stand-in for the UI toolkit: a component registered for inline validation and the check run on it.
package oracle.bali.ewt.validate;

import java.awt.Component;

public interface ValidationComponent
{
  /** Validation run because the component's value (its model) changed. */
  public static final int MODEL_CHANGE_VALIDATOR = 1;

  public Component getComponent();

  public void validateComponent(int validatorType);
}
