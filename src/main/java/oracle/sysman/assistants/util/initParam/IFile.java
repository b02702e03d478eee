package oracle.sysman.assistants.util.initParam;

/**
 * What callers see of an IFILE entry of a parameter file.
 */
public class IFile
{
    private IFileParameterEntry m_entry;

    IFile(IFileParameterEntry entry)
    {
        m_entry = entry;
    }

    public boolean isCommented()
    {
        return m_entry.isCommented();
    }

    /** The included file's name, without quotes. */
    public String getInitFileName()
    {
        return m_entry.getInitFileName();
    }
}
