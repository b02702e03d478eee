/*
 * Holds the settings of one redo log group: its id, a file size with a unit, the thread, a reuse
 * flag, mode flags and an ordered list of RedoFile members. getSQLGenerator hands this bean to
 * RedoLogGroupSQLGenerator, which reads the members, size, unit, reuse, OMFMode and the multiplex
 * flag to build the group's file spec clause. The member list is a public field and getRedoMembers
 * returns it directly, so callers share it and can change it. clone gives the copy its own list of
 * cloned members.
 */
package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;
import java.util.Iterator;

public  class RedoLogGroupBean implements Cloneable, StorageBean
{

  private String      m_groupid;
  private int         m_fileSize;
  private String      m_fileUnit;
  private int         m_thread = 1;
  private boolean     m_reuse;
  /**
   * When set, RedoLogGroupSQLGenerator leaves out the quoted member list and the REUSE keyword, so
   * only the SIZE part is written.
   */
  public  boolean     OMFMode;
  public  boolean     ASMMode;
  /**
   * When true, the SQL generator also leaves out the member list, though REUSE can still be added.
   */
  private              boolean    isMultiplexControlRedolog =false;
  public  ArrayList<RedoFile> redoMembers = new ArrayList<RedoFile>();
  private boolean     m_existing  = true;
  private Object newBeanObj;
  public static final int threadNum_default = 1;



  public String getGroupId()
  {
    return m_groupid;
  }

  public void setGroupId(String groupId)
  {
    m_groupid = groupId;
  }

  public int getFileSize()
  {
    return m_fileSize;
  }

  public void setFileSize(int fileSize)
  {
    m_fileSize = fileSize;
  }

  public String getFileUnit()
  {
    return m_fileUnit;
  }

  public void setFileUnit(String fileUnit)
  {
    m_fileUnit = fileUnit;
  }

  public int getSizeMB()
  {
    int sizeMB = m_fileSize;
    // m_fileUnit must be non-null here. GB multiplies by 1024 and KB divides with integer
    // division, so 3 GB gives 3072 and 1536 KB gives 1. Any other unit, MB included, returns the
    // size unchanged.
    if (m_fileUnit.equals("GB"))
    {
      sizeMB *= 1024;
    }
    else if (m_fileUnit.equals("KB"))
    {
              sizeMB = (sizeMB / 1024);
    }
    return sizeMB;
  }

  public void removeRedoMember(String redoMemberName)
  {
    RedoFile redoFileToRemove = null;
    Iterator<RedoFile> it = redoMembers.iterator();
    // The loop runs to the end, so with duplicate names the last match is picked, and at most one
    // list entry is then removed.
    while( it.hasNext() )
    {
      RedoFile redoFile = it.next();
      if ( redoFile.getName().equals(redoMemberName) )
      {
        redoFileToRemove = redoFile;
      }
    }
    if ( redoFileToRemove != null )
    {
      redoMembers.remove(redoFileToRemove);
    }
  }

  public RedoFile getRedoMember(String redoMemberName)
  {
    Iterator<RedoFile> it = redoMembers.iterator();
    while( it.hasNext() )
    {
      // Returns the first member whose name matches, or null when none does.
      RedoFile redoFile = it.next();
      if ( redoFile.getName().equals(redoMemberName) )
      {
        return redoFile;
      }
    }
    return null;
  }

  public ArrayList<RedoFile> getRedoMembers()
  {
    return redoMembers;
  }

  public String[] getRedoMemberNames()
  {
    RedoFile redoFile;
    // Names come out in list order, and an empty group gives an empty array.
    String[] names = new String[redoMembers.size()];
    int iCount = 0;
    Iterator<RedoFile> it = redoMembers.iterator();
    while( it.hasNext() )
    {
      redoFile = it.next();
      names[iCount++] = redoFile.getName();
    }
    return names;
  }

  /**
   * There is no check for an existing member with the same name, so duplicates can be added.
   */
  public void addRedoMember(String name, String path)
  {
    redoMembers.add(new RedoFile(name, path));
  }

  public void addRedoMember(RedoFile redoFile)
  {
    redoMembers.add(redoFile);
  }

  public void addRedoMember(ArrayList<RedoFile> redoFiles)
  {
    redoMembers.addAll(redoFiles);
  }

  public int getThread()
  {
    return m_thread;
  }

  public void setThread(int thread)
  {
    m_thread = thread;
  }

  public boolean isReuse()
  {
    return m_reuse;
  }

  public void setReuse(boolean reuse)
  {
    m_reuse = reuse;
  }

  public SQLGenerator getSQLGenerator()
  {
    // Each call makes a new generator bound to this bean, so it sees later changes to the group.
    return new RedoLogGroupSQLGenerator( this );
  }

  /**
   * Clones each member, template, alias, ordinal and new flag included, so the clone's list is
   * independent of this group. isMultiplexControlRedolog, m_existing and newBeanObj are carried
   * over only by super.clone(), which copies field values. Returns null if cloning is not supported.
   */
  public Object clone()
  {
    RedoLogGroupBean redoLogGroup = null;
    ArrayList<RedoFile> cloneMember = new ArrayList<RedoFile>();

    try
    {
      redoLogGroup = (RedoLogGroupBean)super.clone();
      redoLogGroup.setGroupId(m_groupid);
      redoLogGroup.setFileSize(m_fileSize);
      redoLogGroup.setFileUnit(m_fileUnit);
      redoLogGroup.setThread(m_thread);
      redoLogGroup.setReuse(m_reuse);
      redoLogGroup.OMFMode = OMFMode;
      redoLogGroup.ASMMode = ASMMode;
      for (int i = 0; i < redoMembers.size(); i++)
      {
        cloneMember.add((RedoFile) redoMembers.get(i).clone());
      }
      // Without this the clone would share this group's list, since super.clone copies only the
      // reference.
      redoLogGroup.redoMembers = cloneMember;
    }
    catch (CloneNotSupportedException e)
    {
      redoLogGroup = null;
    }
    return redoLogGroup;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("GroupId > " + m_groupid + "\n");
    sb.append("FileSize > " + m_fileSize + "\n");
    sb.append("FileUnit > " + m_fileUnit + "\n");
    sb.append("Thread > "   + m_thread   + "\n");
    for (int i = 0; i < redoMembers.size(); i++)
    {
      // Path and name are joined with nothing between them, the same way the SQL generator builds
      // each quoted file spec.
      sb.append("Member["+i+"] : " + redoMembers.get(i).getPath() + redoMembers.get(i).getName() + "\n");
    }
    return sb.toString();
  }

  public void setExisting(boolean m_existing)
  {
    this.m_existing = m_existing;
  }

  public boolean isExisting()
  {
    return m_existing;
  }

  /**
   * @return the isMultiplexControlRedolog
   */
  public boolean isMultiplexControlRedolog()
  {
    return isMultiplexControlRedolog;
  }

  /**
   * @param isMultiplexControlRedolog the isMultiplexControlRedolog to set
   */
  public void setMultiplexControlRedolog(boolean isMultiplexControlRedolog)
  {
    this.isMultiplexControlRedolog = isMultiplexControlRedolog;
  }

  public Object getNewBeanObj()
  {
    return newBeanObj;
  }

  public void setNewBeanObj(Object newBeanObj)
  {
    this.newBeanObj = newBeanObj;
  }

}
