package oracle.sysman.assistants.util;

import java.util.StringTokenizer;

import oracle.ops.mgmt.trace.Trace;

/**
 A class to encapsulate the result of executing a native
 command.  The command could have completed, and output could be available from
 it, or the result could have failed, and error information made available.

 @see #getStatus
 @see #getOutput
 @see #getError
 @see #getExitCode

 */

public class NativeResult
{
  private boolean m_bStatus;
  private String m_output;
  private String m_error;
  private int    m_exitCode;

  /**
      Constructor to initialize this with no status, output, error or exit code.
   */
  public NativeResult()
  {
    m_bStatus   = false;
    m_output    = null;
    m_error     = null;
    m_exitCode  = 0;
  } // end constructor

  /**
      Constructor to take a "status|value" result String and 
      translate it into its respective member variables
   */
  public NativeResult(String result)
  {
      Trace.out("NativeResult: is" + result);
      
      // A missing token makes nextToken throw NoSuchElementException. Empty fields are skipped, so
      // in "1||x" the text taken is "x".
      StringTokenizer st = new StringTokenizer(result,"|",false);
      String statusString = st.nextToken();
      Trace.out("The status string is: " + statusString);
      // A non-numeric status throws NumberFormatException. The exit code keeps its default of 0
      // either way.
      int stat = Integer.parseInt(statusString, 10);

      if (stat == 1) // means this is a SUCCESS
      {
          m_bStatus = true;
          m_output = st.nextToken();
          m_error = null;
      }
      else   // otherwise we got an error
      {
          m_bStatus = false;
          m_output = null;
          m_error = st.nextToken();
      }
  } // end constructor

  /**
      Method to set the status of this NativeResult.  The status value
      is the first of four values pertaining to this NativeResult that you
      can set.  setStatus() tells the user whether the command succeeded.
   */
  public void setStatus(boolean status)
  {
    m_bStatus = status;
  } // end function

  /**
      Method to set the output of this NativeResult.  The output value is
      the "here's what you wanted" result.
   */
  public void setOutput(String output)
  {
    m_output = output;
  } // end function

  /**
      Method to set the error of this NativeResult.  The error value is the
      "here's why you didn't get what you wanted" result.
   */
  public void setError(String error)
  {
    m_error = error;
  } // end function

  public void setExitCode(int ec)
  {
    m_exitCode = ec;
  } // end function

  /**
      Method to get the status of this NativeResult.
   */
  public boolean getStatus()
  {
    return m_bStatus;
  } // end function

  /**
      Method to get the output of this NativeResult.
   */
  public String getOutput()
  {
    return m_output;
  } // end function

  /**
      Method to get the error of this NativeResult.
   */
  public String getError()
  {
    return m_error;
  } // end function

  /**
      Method to get the script exit code.
   */
  public int getExitCode()
  {
    return m_exitCode;
  } // end function
} // end class
/////////////////////// END NativeResult CLASS ///////////////////////////////////////////
