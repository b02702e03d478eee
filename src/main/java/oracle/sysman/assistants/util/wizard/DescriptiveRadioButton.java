package oracle.sysman.assistants.util.wizard;

import javax.accessibility.AccessibleContext;
import javax.swing.JRadioButton;

import oracle.bali.ewt.text.MultiLineLabel;

public class DescriptiveRadioButton extends JRadioButton
{
  /**
   * Null for the first two constructors, in which case the standard description is used.
   */
  private MultiLineLabel descriptionLabel;

  public DescriptiveRadioButton()
  {
    super();
  }

  public DescriptiveRadioButton(String text)
  {
    super(text);
  }

  public DescriptiveRadioButton(String text,MultiLineLabel descriptionLabel)
  {
    super(text);
    this.descriptionLabel=descriptionLabel;

  }

/****************************************************************************
 * This method will return the instance variable accessibleContext.
 * 
 * 
 * AccessibleContext object returned contains accessibility properties
 * 
 * @return AccessibleContext object accessible context of individual radio
 * buttons
 * @exception Nothing
 * @see      DescriptiveRadioButton#getAccessibleContext
 **/	
  public AccessibleContext getAccessibleContext() {
    // Created lazily once and then reused. The inner type adds the description label to what
    // screen readers are given.
    if (accessibleContext == null) {
      accessibleContext = new AccessibleDescriptionRadioButton();
    }
    return accessibleContext;
  }

  class AccessibleDescriptionRadioButton extends AccessibleJRadioButton
  {

    AccessibleDescriptionRadioButton()
    {
      super();
    }

/****************************************************************************
 * This method will return the accessible name.
 * 
 * 
 * Accessible name
 * 
 * @return buff Accessible Name consisting of Accessible Name and Description
 * @exception Nothing
 * @see      DescriptiveRadioButton#getAccessibleName
 **/		
    public String getAccessibleName()
    {
      String superName;
      String descName;

      StringBuffer buff=new StringBuffer();

      // A null name is skipped, so the result can start directly with the separator.
      superName=super.getAccessibleName();
      if(superName!=null)
        buff.append(superName);

      descName=getAccessibleDescription();
      // Example: a name of "Typical" and a description of "Default settings" give "Typical.
      // Default settings". If both are null, the result is "".
      if(descName!=null)
      {
        buff.append(".");
        buff.append(" ");
        buff.append(descName);
      }
      return buff.toString();
    }

/****************************************************************************
 * This method will return the accessible description.
 * 
 * 
 * Accessible description
 * 
 * @return String accessible description of the DescriptiveRadioButton instance variable.
 * @exception Nothing
 * @see      DescriptiveRadioButton#getAccessibleDescription
 **/
    public String getAccessibleDescription()
    {
      // The label's current text is read on each call, so changes to the label show up without
      // resetting anything.
      return ((descriptionLabel!=null)?descriptionLabel.getText():super.getAccessibleDescription());
    }


  }
}
