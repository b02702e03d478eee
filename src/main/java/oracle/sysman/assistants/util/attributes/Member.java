package oracle.sysman.assistants.util.attributes;

/** One member of a CloneRedoLogGr: its original file name and the name it is copied to. */
class Member
{
  String m_origName;
  String m_newName;

  /**
   * Neither name is checked; null is stored as given.
   */
  Member(String origName, String newName)
  {
    m_origName = origName;
    m_newName = newName;
  }
}
