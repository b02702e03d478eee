// Stand-in for the UI toolkit: runs a text component's inline validation on each edit, through a DocumentListener.
package oracle.bali.ewt.validate;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class JTextValidationHandler
{
  /** Attaches to the field's document a listener (a nested class of this one) that validates on change. */
  public JTextValidationHandler(JTextComponent field, ValidationComponent validation)
  {
    field.getDocument().addDocumentListener(new Listener(validation));
  }

  private static class Listener implements DocumentListener
  {
    private final ValidationComponent m_validation;

    Listener(ValidationComponent validation)
    {
      m_validation = validation;
    }

    public void insertUpdate(DocumentEvent e)
    {
      m_validation.validateComponent(ValidationComponent.MODEL_CHANGE_VALIDATOR);
    }

    public void removeUpdate(DocumentEvent e)
    {
      m_validation.validateComponent(ValidationComponent.MODEL_CHANGE_VALIDATOR);
    }

    public void changedUpdate(DocumentEvent e)
    {
    }
  }
}
