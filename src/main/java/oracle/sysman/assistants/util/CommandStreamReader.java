/*
 * Runs on a thread of its own and reads a character stream line by line into a StringBuffer that
 * the caller shares, until the end of the stream.
 */
package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

class CommandStreamReader implements Runnable

{
    private BufferedReader m_reader;

    private StringBuffer m_strBuf;

    CommandStreamReader(InputStream in, StringBuffer strBuf)

    {
        m_reader = new BufferedReader(new InputStreamReader(in));
        m_strBuf = strBuf;
    }

    public void run()

    {

        try

        {
            while (true)

            {
                String parseString = m_reader.readLine();
                if (parseString == null)

                    break;
                // Each line is prefixed with a newline, so lines "a" and "b" leave "\na\nb" in the
                // buffer, which starts with a line break.
                m_strBuf.append("\n" + parseString);
            }
            m_reader.close();
        }

        catch (Exception e)

        {
            e.printStackTrace();
        }

        finally

        {

            // Dropping the reader also covers the case where an exception skipped close().
            m_reader = null;
        }

    }

}
