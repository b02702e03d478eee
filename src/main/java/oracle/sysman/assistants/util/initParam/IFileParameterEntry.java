package oracle.sysman.assistants.util.initParam;

import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;

/**
 * An "IFILE=file" line: the named parameter file is loaded when the entry is made and is
 * searched as part of the including file. Saving writes only the IFILE line, never the
 * included file.
 */
class IFileParameterEntry
    extends ParameterEntry
{
    /** Includes nest at most three levels deep; deeper ones, and any cycle, are not loaded. */
    private static final int MAX_NESTING = 3;

    private static final ThreadLocal s_depth = new ThreadLocal();

    private InitParameterFile m_initFile;

    IFileParameterEntry(String value)
    {
        super("IFILE", value);
        String fileName = getInitFileName();
        Integer depth = (Integer) s_depth.get();
        int level = (depth == null) ? 0 : depth.intValue();
        if (level >= MAX_NESTING)
        {
            Trace.out("IFILE nested too deep, not loaded: " + fileName);
            m_initFile = new InitParameterFile(fileName);
            return;
        }
        s_depth.set(Integer.valueOf(level + 1));
        try
        {
            m_initFile = new InitParameterFile(fileName, false);
        }
        catch (IOException e)
        {
            // A missing or unreadable include counts as an empty file.
            Trace.out("IFILE " + fileName + " not loaded: " + e);
            m_initFile = new InitParameterFile(fileName);
        }
        finally
        {
            s_depth.set(depth);
        }
    }

    InitParameterFile getInitFile()
    {
        return m_initFile;
    }

    String getInitFileName()
    {
        return InitLineParser.unquote(getValue());
    }

    public Object clone()
    {
        IFileParameterEntry entry = (IFileParameterEntry) super.clone();
        entry.m_initFile = (InitParameterFile) m_initFile.clone();
        return entry;
    }
}
