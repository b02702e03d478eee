package oracle.sysman.assistants.util.asm;

/**
 * One template of a disk group, as read from v$asm_template: its name, whether it is a system
 * template, its striping, redundancy and the primary and secondary region. A template read from
 * the instance is not new.
 */
public class ASMTemplate
{
  private String m_name;
  private String m_system;
  private String m_stripe;
  private String m_redundancy;
  private String m_primary;
  private String m_secondary;
  /**
   * A template is new unless setNew(false) is called, so one built by hand counts as new.
   */
  private boolean m_bNew = true;

  /**
   * Only the name and redundancy can be read back; the other fields are only set.
   */
  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public void setSystem(String system)
  {
    m_system = system;
  }

  public void setStripe(String stripe)
  {
    m_stripe = stripe;
  }

  public String getRedundancy()
  {
    return m_redundancy;
  }

  public void setRedundancy(String redundancy)
  {
    m_redundancy = redundancy;
  }

  public void setPrimary(String primary)
  {
    m_primary = primary;
  }

  public void setSecondary(String secondary)
  {
    m_secondary = secondary;
  }

  public void setNew(boolean bNew)
  {
    m_bNew = bNew;
  }
}
