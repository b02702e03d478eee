/*
 * Runs a server manager tool on top of SQLEngine, launching the tool path from the OracleHome. The
 * engine is closed with setReaderDone and done right after construction and again after every
 * execution. Before each run it declares and prints a marker variable, plus a character-width
 * setting for queries, so the raw output can be cut at a known point. removeHeaderFeedback drops
 * everything up to that marker and, for queries, the last two lines and the column heading with
 * its dashed underline, leaving the data rows. Any active spool file is reopened in append mode
 * after each execution, and text up to the first '>' on a line is treated as the prompt.
 */
package oracle.sysman.assistants.util.sqlEngine;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.assistants.util.OracleHome;

public class SinglePassServerManagerEngine extends SQLEngine
{
  /**
   * getDefaultSettings returns this array as the engine's whole default command list, and it holds
   * only the exit command.
   */
  private static final String [] DEFAULT_SETTINGS=
  {
    "exit"
  };

  /**
   * Sent as 'set charwidth' when the next run is a query; removeHeaderFeedback also treats it as
   * the number of dash characters in a complete heading underline, so both uses read the same
   * value.
   */
  private int m_nCharWidth=2000;

  /**
   * Declares and then prints a variable named like END_OF_SVRMGR_HEADER_MARKER; the printed name
   * is the output line removeHeaderFeedback(Vector) searches for, so these commands and the marker
   * constant must use the same text.
   */
  private static final String [] HEADER_BREAKER_SETTINGS=
  {
	  "variable END_OF_SVRMGR_HEADER char","print END_OF_SVRMGR_HEADER"
  };

  private static final String END_OF_SVRMGR_HEADER_MARKER = "END_OF_SVRMGR_HEADER";
  private static final int    END_OF_SVRMGR_HEADER_MARKER_LEN = END_OF_SVRMGR_HEADER_MARKER.length();

  public SinglePassServerManagerEngine(String sid,OracleHome home)
      throws IOException
  {
    // The two calls after the superclass constructor are the same pair processPostExec makes after
    // each execution.
    super(sid, home);
    setReaderDone();
    done();
  }

  protected String[] getDefaultSettings()
  {
    return DEFAULT_SETTINGS;
  }

  protected String[] getCmmdParams()
  {
    String [] cmmdLocation=new String[1];
    // The tool path is the array's only element, so no arguments are added to the launch command
    // here.
    cmmdLocation[0]=m_home.getSvrMgr();
    return cmmdLocation;
  }

  protected Vector getPreDefaultSettings()
  {
    // insertIndex keeps the added commands at the front of the superclass list and in their own
    // order, e.g. for a query the list starts 'set charwidth 2000', 'variable END_OF_SVRMGR_HEADER
    // char', 'print END_OF_SVRMGR_HEADER', then the superclass's own entries.
    int insertIndex=0;
    Vector preDefs=super.getPreDefaultSettings();

    if(inQuery())
    {
      preDefs.insertElementAt("set charwidth " + m_nCharWidth,insertIndex++);
    }

    for(int i=0;i<HEADER_BREAKER_SETTINGS.length;i++)
    {
      preDefs.insertElementAt(HEADER_BREAKER_SETTINGS[i],insertIndex++);
    }

    return preDefs;
  }

  protected void processPostExec()
      throws IOException
  {
    setReaderDone();
    // The spool name is read before done() and reapplied afterwards with append set to true, so
    // output from successive executions accumulates in the same spool file.
    String spool=getSpoolFileName();
    done();
    if(spool != null)
    {
       setSpool(spool,true);
    }
  }

  /**
   * Overridden with an empty body, so this engine sends no commands at this point.
   */
  protected void setDefaultEngineSettings()
      throws IOException
  {
  }

  protected Vector removeHeaderFeedback(Vector stripHeader,boolean bOnQuery)
  {
    // For queries, after the marker strip the last two lines are dropped; with two or fewer lines
    // the vector is returned as it is. Then every line up to and including the first one starting
    // with '-' is removed, and following dash lines are removed until their summed length reaches
    // m_nCharWidth or a non-dash line appears. Example: dash lines of 1500 and 500 characters
    // total 2000, so removal stops after the second. With no dash line at all the vector ends up
    // empty.
    stripHeader=removeHeaderFeedback(stripHeader);
    if(bOnQuery)
    {
      int size=stripHeader.size();
      if(size>2)
      {
        stripHeader.removeElementAt(size-1);
        stripHeader.removeElementAt(size-2);
      }
      else
      {
        return stripHeader;
      }
      size=stripHeader.size();
      boolean bHeaderFound=false;
      int nDashes=0;
      while(stripHeader.size()>0)
      {
        String line=((String)stripHeader.elementAt(0)).trim();
        if(bHeaderFound)
        {
          if(line.length()>0 && line.charAt(0)=='-')
          {
            nDashes+=line.length();
            stripHeader.removeElementAt(0);
            if(nDashes>=m_nCharWidth)
            {
              return stripHeader;
            }
          }
          else
          {
            return stripHeader;
          }
        }
        else
        {
          stripHeader.removeElementAt(0);
          if(line.length()>0 && line.charAt(0)=='-')
          {
            bHeaderFound=true;
            nDashes+=line.length();
            if(nDashes>=m_nCharWidth)
            {
              return stripHeader;
            }
          }
        }
      }
    }
    return stripHeader;
  }

  /**
   * Removes feedback delimited header from returned results
   * @param
   *     stripHeader the line array
   * @return Vector the line array with header removed (if found)
   */
  protected Vector removeHeaderFeedback(Vector stripHeader)
  {
    // Lines are removed up to and including the one that starts with the marker; after it, blank
    // lines and lines starting with '-' are removed too, and the first other line ends the scan
    // and is kept. If the marker never appears, every line is removed and an empty vector is
    // returned.
    boolean bHeaderFound=false;
    while(stripHeader.size()>0)
    {
      String line=(String) stripHeader.elementAt(0);
      if(bHeaderFound)
      {
        line=line.trim();
        if(line.length()==0 ||
           (line.length()>0 && line.charAt(0)=='-'))
        {
          stripHeader.removeElementAt(0);
        }
        else
        {
          return stripHeader;
        }
      }
      else
      {
        stripHeader.removeElementAt(0);
      }
      if(line.length()>0 && line.trim().regionMatches(0,END_OF_SVRMGR_HEADER_MARKER,0,END_OF_SVRMGR_HEADER_MARKER_LEN))
      {
        bHeaderFound=true;
      }
    }
    return stripHeader;
  }


  /**
   * Catches the prompt in the line (if any)
   * @param
   *     parseString the line to check
   * @return String prompt the detected prompt ( null if prompt not found)
   */
  protected String catchPrompt(String parseString)
  {
    int occurAt;
    // The prompt includes the first '>' itself: 'ABC> select 1' gives 'ABC>', and a line without
    // '>' gives null.
    if( (occurAt=parseString.indexOf(">")) != -1 )
    {
      return parseString.substring(0,occurAt+1);
    }
    return null;
  }

  /**
   * Removes the prompt from the line
   * @param
   *     parseString the line to remove prompt from
   * @return String input string with prompt removed ( input string unchanged if prompt not found)
   */
  protected String removePrompt(String parseString,String stripPrompt)
  {
    int lastOccurence;
    // The last occurrence is used, so repeated prompts on one line all go: 'ABC> ABC> 5 ' with
    // prompt 'ABC>' gives '5'. Only a stripped result is trimmed; a null prompt or no match
    // returns the line unchanged.
    if(stripPrompt!=null && (lastOccurence=parseString.lastIndexOf(stripPrompt))!=-1)
    {
      return parseString.substring(lastOccurence+stripPrompt.length()).trim();
    }
    return parseString;
  }

  public void setEchoOn()
      throws SQLFatalErrorException,InterruptedException
  {
    // Only the flag is set; no command is sent to the tool.
    m_bEchoOn=true;
  }

      // Sample test driver
  public static void main(String[] args){

    SQLEngine engine=null;
    // Home and SID are required; the third argument, a second home, is optional and only enables
    // the rdbmsup.sql run below.
    if(args.length<2)
    {
      System.out.println("Args: <oracle home> <sid> <new oracle home>");
      System.exit(0);
    }
    try
    {
      boolean bDBRunning=false;
      engine=new SinglePassServerManagerEngine(args[1],new OracleHome(args[0]));

      // This handler prints every reported error under an 'Ignoring' heading and returns true, and
      // supplies no ignorable or fatal error tables, since both getters return null.
      engine.setSQLErrorHandler(new SQLErrorHandler()
                                {
                                   public boolean handleError(String errorStr)
                                   {
                                     String [] err=new String[1];
                                     err[0]=errorStr;
                                     return handleError(err);
                                   }

                                   public boolean handleError(String [] errorStr)
                                   {
                                     System.out.println("Ignoring following errors:");
                                     for(int i=0;i<errorStr.length;i++)
                                     {
                                       System.out.println(errorStr[i]);
                                     }
                                     System.out.println();
                                     return true;
                                   }

                                   public Hashtable getIgnorableErrors()
                                   {
                                     // do nothing
                                     return null;
                                   }

                                   public Hashtable getFatalErrors()
                                   {
									  // do nothing
									  return null;
								   }

								   public void handleSubStep(boolean status)
								   { // do nothing
								   }

								   public void handleSubStep(String subStep,
									   String Status)
								   { // do nothing
								   }
                                }
                              );
      engine.setSpool("sql.log",true);
      engine.connect("sys","oracle","sysdba");

      String DB_RUNNING = "RUNNING";
      // A fatal error from these probes is swallowed, leaving bDBRunning false so the database is
      // started below.
      try
      {
        String [] result=engine.executeQuery("select value$ from props$ where name='NLS_CHARACTERSET'");
        if(result!=null && result.length>0)
        {
          System.out.println("Res =" + result[0]);
        }

        result=engine.executeQuery("select value from v$parameter where name='os_authent_prefix'");
        if(result!=null && result.length>0)
        {
          System.out.println("Res for os_authent_prefix =[" + result[0] + "]");
        }

         String [] value = engine.executeQuery("select  \'DB_RUNNING\' from dual;");

        // The database counts as running only if the literal query returns its own text as the
        // first row.
        if(value!=null && value.length>0 && value[0].equals("DB_RUNNING"))
        {
          bDBRunning=true;
        }
      }
      catch(SQLFatalErrorException s)
      {
        ;
      }
      if(!bDBRunning)
      {
        engine.startup();
      }

      engine.setEchoOn();

      if(args.length>2)
      {
        // The script spools to its own log; sql.log is then reopened in append mode so its earlier
        // content is kept.
        engine.setSpool("rdbmsup.log");
        engine.executeScript(args[2]+File.separator+"rdbms"+File.separator+"admin"+File.separator+"rdbmsup.sql");
        engine.setSpool("sql.log",true);
      }

      String [] res=engine.executeQuery("select name from v$datafile;");
      for(int i=0;i<res.length;i++)
      {
        System.out.println("Datafile [" + i +  "] = " + res[i]);
      }

      res=engine.executeQuery("select * from v$version");
      for(int i=0;i<res.length;i++)
      {
        System.out.println("Version [" + i +  "] = " + res[i]);
      }

      res=engine.executeQuery("select name from v$controlfile;");
      for(int i=0;i<res.length;i++)
      {
        System.out.println("Controlfile [" + i +  "] = " + res[i]);
      }

      res=engine.executeQuery("select value from v$parameter where name=\'control_files1\';");
      for(int i=0;i<res.length;i++)
      {
        System.out.println("control_files [" + i +  "] = " + res[i]);
      }
      engine.spoolOff();
    }
    catch(Exception e)
    {
      System.out.println("ERROR :" +e);
      e.printStackTrace();
    }
    finally
    {
      try
      {
        // done() runs whether or not the work above failed, and the JVM exits with status 0 in
        // both cases.
        System.out.println("Executing done");
        if(engine!=null)
        {
          engine.done();
        }
      }
      catch(Exception e)
      {
        System.out.println("ERROR in finally:" +e);
        e.printStackTrace();
      }
      System.exit(0);
    }
  }
}
