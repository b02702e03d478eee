// Stand-in for the installer framework's inline validation: runs a component's validator as its value changes and marks errors on it.
package oracle.install.commons.swing.validate;

import java.awt.Color;
import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.validate.JTextValidationHandler;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class InlineValidationHelper
{
  private static final Map<Component, Set<ValidationComponent>> s_validators =
    new WeakHashMap<Component, Set<ValidationComponent>>();

  /**
   * Registers the validator for the component under the view. Text components are checked on each
   * edit (through JTextValidationHandler), buttons and combo boxes on each selection change.
   */
  public static void registerInlineValidator(Component view, Component component,
                                             CompositeInlineValidator validator, int validatorType)
  {
    InlineValidation validation = new InlineValidation(component, validator);
    synchronized (s_validators)
    {
      Set<ValidationComponent> set = s_validators.get(view);
      if (set == null)
      {
        set = new LinkedHashSet<ValidationComponent>();
        s_validators.put(view, set);
      }
      set.add(validation);
    }
    if (component instanceof JTextComponent)
    {
      new JTextValidationHandler((JTextComponent) component, validation);
    }
    else if (component instanceof ItemSelectable)
    {
      ((ItemSelectable) component).addItemListener(validation);
    }
  }

  /** The validators registered under the view, in order; null if none. */
  public static Set<ValidationComponent> getRegisteredInlineValidators(Component view)
  {
    synchronized (s_validators)
    {
      Set<ValidationComponent> set = s_validators.get(view);
      return set == null ? null : new LinkedHashSet<ValidationComponent>(set);
    }
  }

  private static class InlineValidation implements ValidationComponent, ItemListener
  {
    private final Component m_component;
    private final CompositeInlineValidator m_validator;
    private final Border m_border;
    private final String m_toolTip;

    InlineValidation(Component component, CompositeInlineValidator validator)
    {
      m_component = component;
      m_validator = validator;
      m_border = component instanceof JComponent ? ((JComponent) component).getBorder() : null;
      m_toolTip = component instanceof JComponent ? ((JComponent) component).getToolTipText() : null;
    }

    public Component getComponent()
    {
      return m_component;
    }

    /** Runs the validator on the value; errors show as a red border and the messages as tooltip. */
    public void validateComponent(int validatorType)
    {
      StatusMessages<ValidationStatusMessage> messages = m_validator.doValidate(m_component, getValue());
      if (!(m_component instanceof JComponent))
      {
        return;
      }
      JComponent c = (JComponent) m_component;
      if (messages == null || messages.isEmpty())
      {
        c.setBorder(m_border);
        c.setToolTipText(m_toolTip);
        return;
      }
      StringBuilder text = new StringBuilder();
      for (Object message : messages)
      {
        text.append(text.length() == 0 ? "" : "\n").append(message instanceof DefaultStatusMessage
          ? ((DefaultStatusMessage) message).getMessage() : String.valueOf(message));
      }
      c.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.RED), m_border));
      c.setToolTipText(text.toString());
    }

    public void itemStateChanged(ItemEvent e)
    {
      validateComponent(MODEL_CHANGE_VALIDATOR);
    }

    private Object getValue()
    {
      if (m_component instanceof JTextComponent)
      {
        return ((JTextComponent) m_component).getText();
      }
      if (m_component instanceof AbstractButton)
      {
        return Boolean.valueOf(((AbstractButton) m_component).isSelected());
      }
      if (m_component instanceof JComboBox)
      {
        return ((JComboBox<?>) m_component).getSelectedItem();
      }
      return m_component;
    }
  }
}
