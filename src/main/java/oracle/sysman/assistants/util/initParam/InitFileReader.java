package oracle.sysman.assistants.util.initParam;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;

/**
 * Reads a parameter file into the list of its entries, in file order. Blank lines and bare
 * "#" lines (such as the one save() writes at the end) are dropped; other "#" lines become
 * comment entries; continued lines are joined before they are parsed.
 */
class InitFileReader
{
    private String m_fileName;

    InitFileReader(String fileName)
    {
        m_fileName = fileName;
    }

    /**
     * @return a Vector of Parameter
     * @exception IOException also for a line that is not "name = value"
     */
    Vector readInitFile()
        throws FileNotFoundException, IOException
    {
        Trace.out("Reading parameter file " + m_fileName);
        ParameterFactoryIF factory = ParameterFactory.getParameterFactory();
        InitLineParser parser = new InitLineParser();
        Vector list = new Vector();
        BufferedReader reader = new BufferedReader(new FileReader(m_fileName));
        try
        {
            String line;
            int lineNo = 0;
            while ((line = reader.readLine()) != null)
            {
                lineNo++;
                String text = line.trim();
                if (text.length() == 0)
                    continue;
                if (text.startsWith("#"))
                {
                    if (text.substring(1).trim().length() > 0)
                        list.addElement(factory.createCommentedParameter(text.substring(1)));
                    continue;
                }
                int firstLine = lineNo;
                while (!InitLineParser.isComplete(text) && (line = reader.readLine()) != null)
                {
                    lineNo++;
                    text = InitLineParser.continueLine(text, line);
                }
                if (!parser.parse(text))
                    throw new IOException("Syntax error in " + m_fileName + " at line "
                                          + firstLine + ": " + text);
                list.addElement(factory.createParameter(parser.getInstance(),
                                                        parser.getName(),
                                                        parser.getValue()));
            }
        }
        finally
        {
            reader.close();
        }
        return list;
    }
}
