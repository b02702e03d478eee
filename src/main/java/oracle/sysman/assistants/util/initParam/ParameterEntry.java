package oracle.sysman.assistants.util.initParam;

import java.io.IOException;
import java.io.Writer;

/**
 * A "name=value" line of a parameter file, or a comment line when the name is empty.
 */
class ParameterEntry
    implements Parameter
{
    private String m_name;

    private String m_value;

    private boolean m_commented = false;

    ParameterEntry(String name, String value)
    {
        m_name = name.trim();
        m_value = value;
    }

    /** A comment line; the text is what follows the "#". */
    static ParameterEntry makeCommentEntry(String comment)
    {
        ParameterEntry entry = new ParameterEntry("", comment);
        entry.m_commented = true;
        return entry;
    }

    public String getName()
    {
        return m_name;
    }

    public String getValue()
    {
        return m_value;
    }

    public void setValue(String value)
    {
        m_value = value;
    }

    public boolean isCommented()
    {
        return m_commented;
    }

    public void commentIt()
    {
        m_commented = true;
    }

    public void save(Writer writer)
        throws IOException
    {
        if (m_commented)
            writer.write("#");
        if (m_name.length() > 0)
            writer.write(m_name + "=");
        if (m_value != null)
            writer.write(m_value);
        writer.write(InitLineParser.EOL);
    }

    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new InternalError();
        }
    }
}
