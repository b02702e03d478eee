package oracle.sysman.assistants.util;

import oracle.ewt.lwAWT.LWButton;

/**
 * The toolkit's lightweight button as the assistants' dialogs use it.
 */
public class LWButtonExt extends LWButton
{
  public LWButtonExt(String label)
  {
    // The label is passed through unchanged.
    super(label);
  }
}
