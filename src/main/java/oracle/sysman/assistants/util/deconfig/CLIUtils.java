package oracle.sysman.assistants.util.deconfig;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import oracle.ops.mgmt.trace.Trace;

/**
 * Console prompts of the deconfiguration tool. Every prompt reads from one reader shared over
 * System.in, so answers piped in line by line are taken in order across calls.
 */
public class CLIUtils
{
  /**
   * s_stream records which System.in s_in wraps. When System.in is replaced, a fresh reader is
   * made and input buffered by the old one is lost.
   */
  private static BufferedReader s_in;
  private static InputStream s_stream;

  /**
   * Asks for a value; an empty answer takes the default (or "" when there is none).
   */
  public static String askFromUser(String prompt, String defaultValue)
    throws IOException
  {
    return askFromUser(prompt, defaultValue, true, null, null);
  }

  /**
   * Asks for a value. An empty answer takes the default; a blank result is accepted only when
   * allowEmpty is set. With a non-empty validValues list the answer must be one of them (case
   * ignored) and the value as listed is returned; otherwise the question is asked again.
   */
  public static String askFromUser(String prompt, String defaultValue,
    boolean allowEmpty, ArrayList validValues) throws IOException
  {
    return askFromUser(prompt, defaultValue, allowEmpty, validValues, null);
  }

  /**
   * As above; invalidMsg, when given, is printed each time an answer is rejected.
   */
  public static String askFromUser(String prompt, String defaultValue,
    boolean allowEmpty, ArrayList validValues, String invalidMsg)
    throws IOException
  {
    boolean hasList = (validValues != null) && (validValues.size() > 0);
    while (true)
    {
      String line = readAnswer(prompt, defaultValue);
      boolean eof = (line == null);
      // End of input is treated like an empty answer, so the default still applies.
      String answer = eof ? "" : line.trim();
      if (answer.length() == 0)
      {
        answer = (defaultValue == null) ? "" : defaultValue;
      }

      // A blank default with allowEmpty false is rejected, and the question is asked again.
      if (answer.trim().length() == 0)
      {
        if (allowEmpty)
        {
          return answer;
        }
      }
      else if (!hasList)
      {
        return answer;
      }
      else
      {
        for (int i = 0; i < validValues.size(); i++)
        {
          String v = (String) validValues.get(i);
          if (v != null && v.equalsIgnoreCase(answer))
          {
            // The spelling from the list is returned: "yes" typed against a listed "YES" gives
            // "YES".
            return v;
          }
        }
      }

      Trace.out("Answer not accepted: '" + answer + "'");
      // Reached only after a rejected answer; a default accepted at end of input is still returned
      // normally.
      if (eof)
      {
        // no more input: asking again would never end
        throw new EOFException(prompt);
      }
      if (invalidMsg != null)
      {
        System.out.println(invalidMsg);
      }
      else if (hasList)
      {
        System.out.println("(" + joinValues(validValues) + ")");
      }
    }
  }

  /**
   * Asks for a comma separated list; an empty answer keeps the default list.
   */
  public static ArrayList askFromUser(String prompt, ArrayList defaultValues)
    throws IOException
  {
    String line = readAnswer(prompt, StringUtil.listToString(defaultValues));
    if (line == null || line.trim().length() == 0)
    {
      // A copy, so changes by the caller leave the default list as it was.
      return (defaultValues == null) ? new ArrayList()
        : new ArrayList(defaultValues);
    }
    return StringUtil.convertToList(line);
  }

  /** Prints the prompt with its default and reads one line; null at the end of input. */
  private static String readAnswer(String prompt, String defaultValue)
    throws IOException
  {
    StringBuffer buf = new StringBuffer(prompt.trim());
    if (defaultValue != null && defaultValue.length() > 0)
    {
      buf.append(" [").append(defaultValue).append("]");
    }
    buf.append(": ");
    System.out.print(buf.toString());
    System.out.flush();

    String line = getReader().readLine();
    Trace.out("Prompt: " + prompt + " answer: " + line);
    return line;
  }

  /** The reader over System.in; a new one when System.in was replaced. */
  private static synchronized BufferedReader getReader()
  {
    // Synchronized so two threads cannot create separate readers, each buffering part of the same
    // input.
    if (s_in == null || s_stream != System.in)
    {
      s_stream = System.in;
      s_in = new BufferedReader(new InputStreamReader(System.in));
    }
    return s_in;
  }

  private static String joinValues(ArrayList values)
  {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < values.size(); i++)
    {
      if (i > 0)
      {
        buf.append("|");
      }
      buf.append(values.get(i));
    }
    return buf.toString();
  }
}
