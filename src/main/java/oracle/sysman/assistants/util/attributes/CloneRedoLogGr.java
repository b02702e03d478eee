/*
 * Describes one redo log group: a name, a size with unit, a thread number that starts at 1, and an
 * ordered list of member files. Members are added by path and read back by position. Each member
 * holds its original path and a new name that is set separately. An index outside the list makes
 * Vector.elementAt throw.
 */
package oracle.sysman.assistants.util.attributes;

import java.util.Vector;

import oracle.sysman.assistants.util.storage.StorageEntity;

public class CloneRedoLogGr 
{
	private Vector m_members;
	private String m_name;
	private int m_size;
	private short m_sizeUnit;
	private short m_thread;

	public CloneRedoLogGr(String name)
	{
		m_name = name;
		m_members = new Vector();
		m_thread = 1;
	}
	
	public String getName()
	{
		return m_name;
	}
	public String getSizeUnit()
	{
		// m_sizeUnit is only set by setSize, so before that call, or for any other unit value, the
		// result is "".
		if (m_sizeUnit == StorageEntity.KBYTES.intValue()) return "K";
		if (m_sizeUnit == StorageEntity.MBYTES.intValue()) return "M";
		if (m_sizeUnit == StorageEntity.GBYTES.intValue()) return "G";
		if (m_sizeUnit == StorageEntity.TBYTES.intValue()) return "T";
		
		return "";
	}
	public int getSize()
	{
		return m_size;
	}
	public void setSize(int value, short unit)
	{
		m_size= value;
		m_sizeUnit = unit;
	}
	public void addmember(String name)
	{
		// The given path is passed as both constructor arguments.
		Member member = new Member(name, name);
		m_members.addElement(member);
	}
	public int countMembers()
	{
		return m_members.size();
	}
	
	public String memberAt(int index)
	{
		Member member = (Member) m_members.elementAt(index);
		return member.m_origName;
	}
	
	public String memberNameAt(int index)
	{
		Member member = (Member) m_members.elementAt(index);
		String file = member.m_origName;
		// Returns only the part after the last separator, or the whole path if there is none.
		int idx = file.lastIndexOf(CommonAttributes.FILE_SEPARATOR);
		if (idx != -1) 
		{
			return file.substring(idx+1);
		}
		return file;
	}

	public String newMemberAt(int index){
		Member member = (Member) m_members.elementAt(index);
		return member.m_newName;
	}
	
	public void setNewMemberName(int index, String name)
	{
		Member member = (Member) m_members.elementAt(index);
		member.m_newName = name;
	}
	
	public short getThread()
	{
		return m_thread;
	}
	
	public void setThread(short thread)
	{
		m_thread = thread;
	}

}
