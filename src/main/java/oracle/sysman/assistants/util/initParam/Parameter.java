package oracle.sysman.assistants.util.initParam;

import java.io.IOException;
import java.io.Writer;

/**
 * One entry of a parameter file: a parameter, a comment (empty name) or an IFILE include.
 */
public interface Parameter extends Cloneable
{
    public String getName();

    public String getValue();

    public void setValue(String value);

    /** True for comment lines and for parameters commented out by commentIt. */
    public boolean isCommented();

    public void commentIt();

    /** Writes the entry as one line of the file. */
    public void save(Writer writer)
        throws IOException;

    public Object clone();
}
