package oracle.sysman.assistants.util.asm;

/**
 * One disk as listed from v$asm_disk: its path, header status (CANDIDATE, FORMER, PROVISIONED,
 * MEMBER, ...), ASM disk name and failure group (empty when it has none), size in MB, and whether
 * it is chosen.
 */
public class MemberDisk
{
  private String m_path;
  private String m_headerStatus;
  private String m_name;
  private String m_failGroup;
  private String m_size;
  private boolean m_bSelected;

  /**
   * Fields are set only here and there are no setters, so the selection and the size text stay as
   * listed.
   */
  public MemberDisk(String path, String headerStatus, String name, String failGroup,
                    String size, boolean bSelected)
  {
    m_path = path;
    m_headerStatus = headerStatus;
    m_name = name;
    m_failGroup = failGroup;
    m_size = size;
    m_bSelected = bSelected;
  }

  public String getPath()
  {
    return m_path;
  }

  public String getName()
  {
    return m_name;
  }

  public String getSize()
  {
    return m_size;
  }

  public boolean isSelected()
  {
    return m_bSelected;
  }
}
