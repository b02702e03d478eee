package oracle.sysman.assistants.util.attributes;

/**
 * How the datafiles of a database cloned from a copy are moved into place by RMAN: the target
 * storage follows the init parameters (Oracle-managed files, ASM disk groups).
 */
public class CloneDatabaseAttributes
{
  private InitParamAttributes m_initParamAttributes;

  // The copies replace the originals in the control file; the originals are kept.
  private boolean m_bSwitchToCopy = true;
  private boolean m_bDeleteOriginal = false;
  /**
   * The control file section is reset before the datafiles are copied. None of these three flags
   * has a setter.
   */
  private boolean m_bResetCtlFileSection = true;

  public CloneDatabaseAttributes(CommonAttributes commonAttributes, InitParamAttributes initParamAttributes)
  {
    m_initParamAttributes = initParamAttributes;
  }

  /** True when the copies get Oracle-managed file names. */
  public boolean getUseOMF()
  {
    return m_initParamAttributes.isOMFMode();
  }

  /** True when the copies go to an ASM disk group. */
  public boolean getUseASM()
  {
    DBParameter param = m_initParamAttributes.getDBParameter("db_create_file_dest");
    // ASM is used only in OMF mode and when db_create_file_dest, trimmed, starts with "+", as in
    // "+DATA".
    return getUseOMF() && param.getStringValue().trim().startsWith("+");
  }

  public boolean switchToCopyAfterRMANCopy()
  {
    return m_bSwitchToCopy;
  }

  public boolean deleteOriginalCopyAfterRMANCopy()
  {
    return m_bDeleteOriginal;
  }

  public boolean resetCtlFileSectionBeforeCopyingDatafiles()
  {
    return m_bResetCtlFileSection;
  }
}
