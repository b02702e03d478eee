package oracle.sysman.assistants.util;

import oracle.ewt.button.PushButton;

/**
 * The toolkit's push button as the assistants' dialogs use it.
 */
public class PushButtonExt extends PushButton
{
  public PushButtonExt(String label)
  {
    // The label is handed to the toolkit button unchanged.
    super(label);
  }
}
