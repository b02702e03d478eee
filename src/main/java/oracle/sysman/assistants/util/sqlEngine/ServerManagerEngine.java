/*
 * Adapts the SQLEngine base to the Server Manager command-line tool. It launches the tool from the
 * Oracle home and supplies default settings. It also trims header and feedback lines from captured
 * output, and detects and strips prompts. A prompt is taken to be the text up to the first '>' in
 * a line. removePrompt then cuts everything through the last place that prompt appears. The two
 * removeHeaderFeedback variants are chosen by whether the output came from a query; the
 * one-argument form is also the fallback for non-query output.
 */
package oracle.sysman.assistants.util.sqlEngine;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.assistants.util.OracleHome;

  /**
   *ServerManagerEngine implements SQLEngine
   */

public class ServerManagerEngine extends SQLEngine
{
  /**
   * The variable printed here has the same name as the marker that SQLPlusEngine sets as its
   * sqlprompt.
   */
  private static final String DEFAULT_SETTINGS[] =
    { "set charwidth 2000",
      "variable SQL_ENGINE_END_OF_SQL char",
      "print SQL_ENGINE_END_OF_SQL"};
  
  public ServerManagerEngine(String sid,OracleHome home) throws IOException
   {
     super(sid,home);
   } 

   protected String[] getDefaultSettings()
    {
      return DEFAULT_SETTINGS;
    }
    
   /**
    * Only the executable path is passed, with no flags; the SQL*Plus engine instead adds -S, -N
    * and /NOLOG.
    */
   protected String[] getCmmdParams()
    {
      String cmmdLocation[] = new String[1];
      cmmdLocation[0]=m_home.getSvrMgr();
      return cmmdLocation;
    }
    
    /**
     * For queries, the 7 leading header lines and the last 2 lines are removed only when there are
     * more than 8 lines. Otherwise the 5 leading lines are removed when there are more than 5.
     * Smaller outputs are returned unchanged.
     */
    protected Vector  removeHeaderFeedback(Vector stripHeader,boolean bOnQuery)
     {
      if(bOnQuery == true)
      {
        int size = stripHeader.size();
        if(size > 8)
         {
          //remove the last 2 lines and the first 7 header lines
          stripHeader.removeElementAt(size-1);
          // Removing index size-1 first shifts nothing before it, so index size-2 is then the last
          // line. For 10 lines, this step leaves 8, and the loop below leaves 1.
          stripHeader.removeElementAt(size-2);
          for(int i=0;i<7;i++)
            stripHeader.removeElementAt(0);  
         }
      }
      else 
        stripHeader = removeHeaderFeedback(stripHeader);
        
      return stripHeader;
     }
    
   protected Vector  removeHeaderFeedback(Vector stripHeader)
     {
      int size = stripHeader.size();
      // With exactly 5 lines nothing is removed; 6 lines leave 1.
      if(size > 5)
       {
        for(int i=0;i<5;i++)
          stripHeader.removeElementAt(0);  
       }
      return stripHeader;
     }
    
  protected String catchPrompt(String parseString)
   {
    //Server Manager prompt of the following format
    //Server Manager: ...>
    //Server Manager: ...>(
    //b)rokers,e)xit.S:...>
    //Server > ...>

    int occurAt;
    // The prefix through the first '>' is the prompt, so "SVRMGR> x > 1" yields "SVRMGR>". A line
    // without '>' has no prompt.
    if( (occurAt = parseString.indexOf(">")) != -1)
    {
      return parseString.substring(0,occurAt+1);
    }
    else
     return null;
   }
  
  protected String removePrompt(String parseString,String stripPrompt)
  {
    int lastOccurence;
    // Because lastIndexOf is used, "SVRMGR> a SVRMGR> b" with prompt "SVRMGR>" gives "b". A null
    // prompt, or one that is not found, returns the input unchanged.
    if((stripPrompt != null) && ((lastOccurence = parseString.lastIndexOf(stripPrompt)) != -1))
    {
      return parseString.substring(lastOccurence+stripPrompt.length()).trim();
    }
    else
     return parseString;
  }
    
  public static void main(String args[])
  {
    SQLEngine engine = null;
    try
    {
      System.out.println("SQLEngine <oracle home> <sid>");   
      // The command-line arguments are not read; the SID and home are fixed here.
      engine = ServerManagerEngine.getSQLEngine("orcl817",
               new OracleHome("D:\\oracle81\\ora81"));
      engine.setSQLErrorHandler(
          new SQLErrorHandler() {
            public boolean handleError(String errorStr){
               return true;
            }
            public boolean handleError(String errorStrs[]){
              return true;
            }
            public Hashtable getIgnorableErrors(){
                return null;
             }
            public Hashtable getFatalErrors(){
              return null;
            }
            public void handleSubStep(boolean skippedStatus){}
            public void handleSubStep(String progressItem,String Status){}
           });
        engine.connect("sys","oracle","sysdba");
       String DB_RUNNING = "RUNNING";
        try
         {
           engine.setEchoOn();
           engine.spoolOff();
           engine.setSQLErrorHandler(
                 null
           );
            String value[];
           // The query selects a literal, so a first row equal to it shows the session can run
           // queries. Any exception is printed, and main goes on to the view queries.
           value =  engine.executeQuery("select '"+DB_RUNNING+"' from dual;");
           if (value.length >0 &&
               value[0].equals(DB_RUNNING))
               System.out.println("DB is running");
           else
              System.out.println("DB NOT is running");
         }
        catch(Exception e)
        {
          System.out.println(e);
        }
      engine.setSpool("sql.log",true);
      engine.setEchoOn();
      String res[]=engine.executeQuery("select name from v$datafile;");
      for(int i=0;i<res.length;i++)
       System.out.println("Datafile ["+i+"] = "+res[i]);
      res=engine.executeQuery("select * from v$version");
      for(int i=0;i<res.length;i++)
       System.out.println("Version ["+i+"] = "+res[i]);
      res=engine.executeQuery("select name from v$controlfile;");
      for(int i=0;i<res.length;i++)
       System.out.println("Controlfile ["+i+"] = "+res[i]);
      res=engine.executeQuery("select value from v$parameter where name='control_files';");
      for(int i=0;i<res.length;i++)
       System.out.println("control_files ["+i+"] = "+res[i]);
      // Returning from inside try still runs the finally block, so done() is called, but the
      // System.exit below is then skipped.
      return;
     }
     catch(Exception e)
     {
       System.out.println("ERROR :"+e);
       e.printStackTrace();
     }
     finally
     {
       try
        {
           engine.done();
        }
         catch(Exception e)
         {
          System.out.println("ERROR in finally:"+e);
          e.printStackTrace();
         }
     }
  System.exit(0);
  } 
}
