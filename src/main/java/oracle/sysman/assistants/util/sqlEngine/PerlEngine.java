package oracle.sysman.assistants.util.sqlEngine;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.install.commons.util.StringUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;

/**
 * This class takes care of creating Perl Process and
 * interacting with perl process.
 */
public class PerlEngine implements Runnable
{

    /**
     * Constructor for the PerlEngine object
     *
     * @param oHome        Oracle Home directory to be used for the
     *                     script execution. In case if there are
     *                     multiple home installations, the engine
     *                     defaults to this home only for script
     *                     execution(PERL5LIB)
     * @exception IOException   Thrown when the input or output is
     *                          invalid.
     */
    public PerlEngine(String sid,OracleHome oHome) throws IOException
    {
        this.m_sid = sid;
        this.m_home = oHome;
        m_bResetOH = false;
    }

    public PerlEngine(String sid,OracleHome oHome,boolean overRideOH,OracleHome sourceHome) throws IOException
    {
        this.m_sid = sid;
        this.m_home = oHome;
        this.m_bResetOH = overRideOH;
        this.m_sourceOracleHome = sourceHome;
        
    }
     /**
     * @param showLogName if true, reported errors are prefixed with the name of the log they come from.
     */
    public void setReportErrorsWithLogName(boolean showLogName)
    {
       this.showLogName = showLogName;
    } 
    /**
     * Executes the command list.
     *
     * @param arg         An String array of commands to be executed.
     * @param logFiles    An String array of logFiles for errors.
     *
     * @exception IOException   Thrown when the input or output is
     *                          invalid.
     */
    public void execute(String[] arg,String [] logFiles) throws IOException
    {
            execute(arg,logFiles,null);
    }

    /**
     * Executes the command list.
     *
     * @param arg         An String array of commands to be executed.
     * @param logFiles    An String array of logFiles for errors.
     * @param secretArgs  An String array of passwords/secrets to be supplied to the executed program.
     *
     * @exception IOException   Thrown when the input or output is
     *                          invalid.
     */
    public void execute(String[] arg,String[] logFiles,String[] secretArgs) throws IOException
    {
        m_logFiles = logFiles;
        m_bReaderDone = false;
        m_bPerlProcessDone = false;
        String printEnvVarsValue = System.getProperty(PRINT_ENVIRONMENT_PROPERTY);
        String[] _command = getCmmdParams(arg);
        String[] _env = getEnvParams();

        for (String s : _command)
        {
            Trace.out(s);
        }
        try
        {
            // Environment lines are traced when the property is PRINT_ALWAYS, or when it is
            // PRINT_ON_DEBUG and the oracle.installer.debug system property is true. Because &&
            // binds tighter than ||, the debug check applies only to PRINT_ON_DEBUG.
            if (printEnvVarsValue != null &&
                    (printEnvVarsValue.equalsIgnoreCase(PrintEnvPropertyValues.PRINT_ALWAYS.toString()) ||
                            printEnvVarsValue.equalsIgnoreCase(PrintEnvPropertyValues.PRINT_ON_DEBUG.toString()) &&
                                    Boolean.getBoolean("oracle.installer.debug")))
            {
                for (String e : _env)
                {
                    Trace.out(e);
                }
            }
            Trace.out("Execing PERL process...");

            // When the home is overridden, the process runs with the source home's bin directory
            // as its working directory.
            if (m_bResetOH)
            {   // execute from the bin directory of the source oracle home
                m_perlEngineProcess =
                    Runtime.getRuntime().exec(_command, _env, new File(m_sourceOracleHome.getHome()+File.separator+"bin"));
            }
            else
            {   // in regular cases execute the script for the target oracle home.
                m_perlEngineProcess = Runtime.getRuntime().exec(_command, _env);
            }
        }
        catch(Exception e)
        {
            Object[] args = new String[2];
            StringBuffer cmdBuf = new StringBuffer();
            for (int i = 0; i < _command.length; i++)
            {
                cmdBuf.append(_command[i] + " ");
            }
            args[0] = cmdBuf.toString();
            //replace string for null so string concatenation doesnt cause npe
            args[1] = e.getMessage() == null ? "NULL" : e.getMessage();

            ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
            // print the environment on failure unless printing is disabled
            if (printEnvVarsValue == null || !printEnvVarsValue.equalsIgnoreCase(PrintEnvPropertyValues.NEVER.toString()))
            {
                for (String en : _env)
                {
                    Trace.out("env: " + en);
                }
            }

            throw new IOException(MessageFormat.format(rbundle.getString("EXEC_ERROR"),args));
        }
        m_perlEngineReader = null;
        m_perlEngineReader =
               new BufferedReader(new InputStreamReader(m_perlEngineProcess.getInputStream()));
        Trace.out("m_bReaderStarted: " + m_bReaderStarted);
        // The reader thread is started only if none is running. A reader still alive from an
        // earlier execute keeps going and picks up the new m_perlEngineReader assigned just above.
        if ( !m_bReaderStarted)
        {
            Trace.out("Starting Reader Thread... ");
            m_readerThread = new Thread(this);
            m_readerThread.start();
        }
        m_errStream = m_perlEngineProcess.getErrorStream();
        m_errorReader = new ErrorStreamReader(m_errStream);

        Thread errorThread = new Thread(m_errorReader);
        errorThread.start();
        File file=null;
        // logStreams and logThread are always allocated, with length 0 when there are no log
        // files, so the later loops and closeResources can index them without null checks.
        int logCount = (logFiles == null) ? 0 : logFiles.length;
        logStreams = new InputStream[logCount];
        LogStreamReader logReader = null;
        logThread = new Thread[logCount];

        if(logFiles != null && logFiles.length>0)
        {
            for(int i=0; i<logFiles.length; i++)
            {
                file=new File(logFiles[i]);
                try
                {
                    logStreams[i] = new FileInputStream(file);
                }
                catch(IOException e)
                {
                    closeResources();
                    throw e;
                }

                logReader = new LogStreamReader(logStreams[i],i);
                logReader.setLogName(file.getName());
                if (isCDBUpgrade())
                {
                    //the container may be given by the config assistant (in m_catupgrdContainer)
                    if (m_catupgrdContainer != null)
                    {
                        // A container value of "noncdb", in any letter case, means no container,
                        // so the reader gets null.
                        if (!m_catupgrdContainer.equalsIgnoreCase("noncdb"))
                        {
                            logReader.setCurrentContainer(m_catupgrdContainer);
                        }
                        else
                        {
                            logReader.setCurrentContainer(null);
                        }
                    }
                    else
                    {
                        // otherwise the container name is taken from the log file name, at [8,len-5).
                        Trace.out(file.getName());
                        // Without a container from the config assistant, the container name is cut
                        // out of the log file name: the first 8 characters and the last 5 are
                        // dropped. For example, a name of 8+N+5 characters yields the N middle
                        // characters, upper-cased. A name shorter than 13 characters throws
                        // StringIndexOutOfBoundsException here.
                        String pdbName = file.getName().substring(8,file.getName().length()-5);
                        logReader.setCurrentContainer(pdbName.toUpperCase());             
                    }
                }
                logThread[i] = new Thread(logReader);
                logReader.setThread(logThread[i]);
                logThread[i].start();
            }
        }

        OutputStream child_out = m_perlEngineProcess.getOutputStream();
        m_Writer = new PrintWriter(child_out);

        // Secrets are passed on the child's stdin, one per line, never on the command line. stdin
        // is then closed so the child sees end of input.
        if (secretArgs != null && secretArgs.length>0)
        {//need to login with "secrets"
            for (int i = 0; i < secretArgs.length; i++)
            {
                Trace.out("Inputing secret arg: "+i);
                m_Writer.println(secretArgs[i]);
            }
        }
        m_Writer.flush();
        // stdin is closed even when there are no secrets, so a child that reads stdin does not
        // block.
        m_Writer.close();
        String logFile = System.getProperty("SQL_LOG_FILE");
        if ( logFile != null)
        {
           //open the print writer for shared perl engine log
           try
           {
               m_sqlLogWriter = new PrintWriter(new FileOutputStream(logFile,true));
           }
           catch(Exception e)
           {
               Trace.out(e);
               Trace.out("****Could not create the sql log writer for file: "+ logFile);
               m_sqlLogWriter = null;
           }

           if ( m_sqlLogWriter !=null)
           {
              Calendar calndr = Calendar.getInstance();
              m_sqlLogWriter.println(lineSeparator+lineSeparator+ "New PerlEngine ----- "
                                 +calndr.getTime().toString()+lineSeparator);
              m_sqlLogWriter.flush();
           }
        }

        int status = 0;
        try
        {
            // Order matters: the process is waited for first, then m_bPerlProcessDone is set,
            // which is what lets the log pollers leave their loop, and only then are the threads
            // joined.
            status = m_perlEngineProcess.waitFor();

            Trace.out("Exit value = " + m_perlEngineProcess.exitValue());
            Trace.out(" status is  = " + status);
            m_bPerlProcessDone = true;

            m_readerThread.join();
            errorThread.join();
            if(logFiles != null && logFiles.length>0)
            {
                for(int i=0; i<logFiles.length; i++)
                {
                    logThread[i].join();
                }
            }
            
            // A non-zero exit status, or a fatal error the readers found, becomes an IOException.
            // This happens only after all reader threads have finished, so their errors have
            // already been reported.
            if(status != 0 || m_bFatalErrorOccured)
            {
                String[] values = new String[1];
                values[0] = _command[0];
                ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
                throw new IOException(MessageFormat.format(rbundle.getString("PROCESS_ERROR"),(Object[])values));
            }
        }
        catch(InterruptedException e)
        {
            throw new IOException(e.getMessage());
        }
        finally
        {
            // Always destroys the process and closes the streams, even on success or when an
            // exception is thrown.
            closeResources();
        }
    }

    /**
     * This method creates an array of command lines to execute the perl engine
     * process through java Runtime class.
     */
    protected String[] getCmmdParams(String[] arg)
    {
        String cmd = m_home.getHome()+fileSeparator+"perl"+fileSeparator+"bin"+fileSeparator;
        if(OsUtilsBase.isWindows())
            cmd = cmd+"perl.exe";
        else
            cmd = cmd+"perl";

        // The perl executable goes first, followed by the caller's arguments in their original
        // order. For example, 2 arguments give an array of 3.
        String[] args = new String[arg.length+1];
        args[0] = cmd;
        for(int i=1; i< args.length; i++)
        {
            args[i] = arg[i-1];
        }

        return args;
    }

    /**
     * This method adds the environment variables ORACLE_HOME and
     * ORACLE_SID to the existing environment variables before starting the
     * perl process.
     */
    private String[] getEnvParams()
    {
        // Builds "NAME=value" entries. The entries set here take precedence, because the copy loop
        // skips names already listed in addedProperties, compared without regard to case.
        Vector envVec = new Vector(7);
        ArrayList<String> addedProperties = new ArrayList<String>();

        OsUtils osUtils = OsUtilsBase.getOsUtils();
        String oracleBase = osUtils.getOracleBase(m_home.getHome());


        envVec.addElement("ORACLE_SID="+m_sid);
        addedProperties.add("ORACLE_SID");
        if(m_bResetOH)
        {//set the TARGET oracle_home to be the source Oracle Home    
           envVec.addElement("ORACLE_HOME="+m_sourceOracleHome.getHome());           
           // When the home is overridden, the source home's lib directory is put first on
           // LD_LIBRARY_PATH, LD_LIBRARY_PATH_64 and PATH, and ORACLE_HOME points at the source
           // home.
           String ldLibraryPath = m_sourceOracleHome.getHome()+File.separator+
                                      "lib"+File.pathSeparator+
                                      osUtils.getEnvironmentValue("LD_LIBRARY_PATH");           
           envVec.addElement("LD_LIBRARY_PATH="+ldLibraryPath);
           addedProperties.add("LD_LIBRARY_PATH");
           envVec.addElement("LD_LIBRARY_PATH_64="+ldLibraryPath);
           addedProperties.add("LD_LIBRARY_PATH_64");
           envVec.addElement("PATH="+m_sourceOracleHome.getHome()+File.separator+
                                      "bin"+File.pathSeparator+
                                      osUtils.getEnvironmentValue("PATH"));           
        }        
        else
        {
           envVec.addElement("ORACLE_HOME="+m_home.getHome());
           // m_home is concatenated directly here, so PATH gets whatever OracleHome.toString
           // produces rather than getHome().
           envVec.addElement("PATH="+m_home+File.separator+
                                      "bin"+File.pathSeparator+
                                      osUtils.getEnvironmentValue("PATH"));           
        }
        addedProperties.add("ORACLE_HOME");
        // ORACLE_BASE is added only when it is non-blank. Otherwise any inherited value is copied
        // by the loop below.
        if (oracleBase != null && !oracleBase.trim().equals(""))
        {
            envVec.addElement("ORACLE_BASE=" + oracleBase);
            addedProperties.add("ORACLE_BASE");
        }
        addedProperties.add("PATH");
        
        //copy the remaining environment from System.getenv()
        Map envVars = System.getenv();
        Iterator it = envVars.keySet().iterator();
        while(it.hasNext())
        {
            String name = (String)it.next();
            // SQLPATH is not passed on.
            if (!(StringUtils.containsIgnoreCase(addedProperties,name)) &&
                !"SQLPATH".equalsIgnoreCase(name))
            {
                String value = (String)envVars.get(name);
                // A blank inherited value is looked up again through osUtils. Entries that stay
                // blank are left out.
                if(value == null || value.trim().equals(""))
                {
                    value = osUtils.getEnvironmentValue(name);
                }
                if(value != null && !value.trim().equals(""))
                {
                    envVec.addElement(name + "=" + value);
                }
            }
        }

        // PERL5LIB is always set to the rdbms/admin directory of m_home, even when the source home
        // is overridden. It is added last.
        envVec.addElement("PERL5LIB="+m_home+File.separator+"rdbms"+File.separator+"admin");
        String[] _env = new String[envVec.size()];

        envVec.copyInto(_env);
        return _env;
    }

    public String getSID()
    {
        return m_sid;
    }

    public void run()
    {
        String parseString;

        // Set under the monitor so that execute sees that a reader is already running before
        // starting another one.
        synchronized(this)
        {
            m_bReaderStarted = true;
        }
        parseString = null;

        try
        {
            // Reads script after script until the output ends, an interrupt occurs, or a reader
            // marks the engine done.
            do
            {
                parseString = readPerlOutput();
            } while ( !m_bInterrupted && parseString!=null &&
                      !m_bReaderDone);
        }
        catch(IOException e)
        {
            Trace.out(e);
            m_bInterrupted = true;
        }
        finally
        {
            m_bReaderStarted = false;
        }
    }

    /**
     * Reads the output from the Perl prompt. The method
     * expects the input to be terminated by a newline character.
     * Note that this call is a blocking call.
     * If the error handler decides to stop the engine
     * or the output ends this method returns null.
     *
     * @return          One line of output text from the perl prompt,
     *                  <br>null, if the output ended or the engine is stopped.
     *
     * @exception IOException   Thrown when the input or output is
     *                          invalid.
     */
    public synchronized String readPerlOutput() throws IOException
    {
        Vector errorTrace = new Vector(5);
        String parseString = null;

        checkReaderSuspended();

        m_bFatalErrorOccured = false;

        Vector spoolTextList = new Vector();
        boolean bNotify = false;
        while( !m_bInterrupted && ((parseString = m_perlEngineReader.readLine()) != null))
        {
            Trace.out("perl engine output:"+parseString);
            if (m_readerThread.isInterrupted())
            {
                m_bInterrupted = true;
                break;
            }
            checkReaderSuspended();

            // add the text to the spoolTextList if it is open.
            if (m_spoolWriter != null)
            {
                spoolTextList.addElement(parseString);
            }
 
            // END_OF_SQL marks the end of one script's output. This call returns after the current
            // line is processed, so each call to readPerlOutput covers one script.
            if(parseString.trim().indexOf(END_OF_SQL) != -1)
            {
                bNotify =true;
                // The marker line was the last one added to the spool buffer, so it is dropped
                // from the buffer and never written to the spool file.
                if (spoolTextList.size()>0)
                {//remove END_OF_SQL from buffer
                    //in any case it is the last element added to the buffer
                    spoolTextList.setSize(spoolTextList.size()-1);
                }
                
            }

            // Consecutive identical error lines are collapsed. The error lines are only gathered
            // here; they are handed to the error handler on the next non-error line, together with
            // any buffered spool text, or when the output ends.
            if(hasError(parseString) &&
               (errorTrace.size()<=0 || !parseString.equals((String)errorTrace.lastElement())))
            {
                if (showLogName && errorTrace.size() == 0) {
                   String spool = getSpoolFileName();
                   if (spool != null && !spool.isEmpty()) {        
                       errorTrace.addElement("[" + new File(spool).getName() + "] ");
                   }
                }
                errorTrace.addElement(parseString);
                continue;
            }

            // if there are any spool specifications, write out the queued up text.
            if ( (m_spoolWriter != null) && ( (errorTrace.size()>0) || (spoolTextList.size() > FLUSH_LINE_THRESHOLD)))
            {
                int size = spoolTextList.size();
                for (int i = 0; i < size; i++)
                {
                    // Once any connect or ALTER USER line has been masked, all later spool lines
                    // go through getLogCommand as well.
                    if (m_bPasswordSpool)
                    {
                        m_spoolWriter.println(getLogCommand((String)spoolTextList.elementAt(i)));
                    }
                    else
                    {
                        m_spoolWriter.println(spoolTextList.elementAt(i));
                    }

                }
                m_spoolWriter.flush();

                // now take the spoolTextList out of the queue.
                for (int i = 0; i < size; i++)
                {
                    spoolTextList.removeElementAt(0);
                }
            }

            if(errorTrace.size() > 0 && handOnErrors(errorTrace))
            {
                m_bFatalErrorOccured = true;
                parseString = null;
                break;
            }
            if ( bNotify)
            {
                break;
            }
        }
        // Errors read just before the output ended have no later line to hand them on.
        if (errorTrace.size() > 0 && handOnErrors(errorTrace))
        {
            m_bFatalErrorOccured = true;
        }
        // flush out the spoolTextList.
        // if there are any spool specifications, write out the queued up text.
        if (m_spoolWriter != null)
        {
            for (int i = 0; i < spoolTextList.size(); i++)
            {
                if (m_bPasswordSpool)
                {
                    m_spoolWriter.println(getLogCommand((String)spoolTextList.elementAt(i)));
                }
                else
                {
                    m_spoolWriter.println(spoolTextList.elementAt(i));
                }

            }
            m_spoolWriter.flush();
        }

        // A null line or a fatal error means the output is over. Clearing m_bReaderStarted lets
        // the next execute start a new reader thread.
        if(parseString == null || m_bFatalErrorOccured)
        {
            m_bReaderDone = true;
            m_bReaderStarted = false;
        }
        return parseString;
    }

    protected void setReaderDone()
    {
        m_bReaderDone = true;
    }

    /**
     * Hands the gathered error lines to the error handler and empties the list. Returns true when
     * they are fatal: without an error handler every error is, and a handler returning false also
     * stops the reading.
     */
    private boolean handOnErrors(Vector errorTrace)
    {
        String[] errors = new String[errorTrace.size()];
        errorTrace.copyInto(errors);
        errorTrace.removeAllElements();
        return m_errHdlr == null || !m_errHdlr.handleError(errors);
    }

    private boolean hasError(String line)
    {
        if((line!= null) && (line.startsWith("ORA-") ||
                             line.startsWith("MGR-") ||
                             line.startsWith("PLS-") ||
                             line.startsWith("PL/SQL:")))
        {
            return true;
        }

        return false;
    }

    private boolean isStepComplete(String line)
    {
        return isStepComplete(line, null);
    }
    
    private boolean isStepComplete(String line, String logContainer)
    {
            // Expects at least "DBUA_TIMESTAMP component status date time". When status is OPTION
            // or NO, one more word belongs to it. A shorter line throws NoSuchElementException
            // from nextToken.
            if((line!= null) && line.startsWith("DBUA_TIMESTAMP"))
            {
                m_bsubStepSkippedStatus = "";
                String component = "";
                String status = "";
                StringTokenizer strTok = new StringTokenizer(line);
                String container = "";               
                strTok.nextToken();
                component = strTok.nextToken();
                status = strTok.nextToken();                
                if("OPTION".equals(status.trim()) || "NO".equals(status.trim()))
                {
                    status = status + " " + strTok.nextToken();
                }
                
                String date = strTok.nextToken();
                String time = strTok.nextToken();
                
                Trace.out("..Status of Upgraded Component:"+component +" is: "+status +" at "+date+" "+time);
                
                // In a CDB upgrade the component name is prefixed with the container name, e.g.
                // "PDB1_" + component. With no container set, the prefix is "null_".
                if(isCDBUpgrade()) {
                  setSubstepComponent(logContainer+"_"+component);
                } else {
                  setSubstepComponent(component);
                }
                setSubstepSkippedStatus(status.trim());

                return true;
            } else {  
                return false;            
            }
    }
    
    private void setSubstepComponent(String component)
    {
        m_bsubStepComponent = component;
    }

    private void setSubstepSkippedStatus(String status)
    {
        m_bsubStepSkippedStatus = status;
    }

    private String getSubstepComponent()
    {
        return m_bsubStepComponent;
    }

    private String getSubstepSkippedStatus()
    {
        return m_bsubStepSkippedStatus;
    }    
    // -------------------------------------------------------------------------------------------
    // Name     : getLogCommand(String commands)
    //
    // Purpose  : 1) Masks the string with the ****** if the commands contains
    //               the connect string, as different fomats to connect
    //               are allowed.
    //            2) Masks the string with the ****** if the commands contains
    //               ALTER USER identified by.
    //            3) Replaces the arguments of a script execution (@script args)
    //               with the number of arguments passed.
    //
    // Input Parameters :
    //             commands - String consisting of commands given to perl engine
    //
    // Return value :
    //            Masked String with "******" replacing the password.
    // -------------------------------------------------------------------------------------------
    private String getLogCommand(String commands)
    {
        commands = commands.trim();
        if ( commands.regionMatches(true,0,CONNECT,0,CONNECT_LEN))
        {
            int index = commands.indexOf(USER_PSWD_SEPARATOR);

            if (index == -1)
            {
                return commands;
            }
            String userStr = commands.substring(0,index);
            // A bare "connect /" line has no password to mask.
            if ( userStr.trim().equalsIgnoreCase(CONNECT))
            {
                return commands;
            }

            StringTokenizer entries = new StringTokenizer(commands, "\n\t /",true);
            int nTokens = entries.countTokens();
            StringBuffer logCommand = new StringBuffer();
            boolean bPasswordToken = false;

            for (int i = 0; i < nTokens; i++)
                {
                    String token = entries.nextToken();
                    if ( bPasswordToken)
                    {
                       if (token.trim().length() > 0)
                       {
                          bPasswordToken = false;
                          token = PASSWORD_MASK;
                          m_bPasswordSpool = true;
                       }
                    }
                    else if (token.equals(USER_PSWD_SEPARATOR))
                    {
                       bPasswordToken = true;
                    }
                    logCommand.append(token);

                }
            return logCommand.toString();
        }
        else if ( commands.regionMatches(true,0,ALTER,0,ALTER_LEN))
        {
            StringBuffer logCommand = new StringBuffer();
            StringTokenizer entries = new StringTokenizer(commands);

            int nTokens = entries.countTokens();
            // Masks the word after "IDENTIFIED BY" in ALTER USER lines. Any other ALTER line, or
            // one with 2 tokens or fewer, is returned unchanged. Tokens are rejoined with single
            // spaces.
            if ( nTokens > 2)
            {
                //ALTER(entries.nextToken()) USER(entries.nextToken()) id(entries.nextToken())
                String alter = entries.nextToken();
                logCommand.append(alter+" ");
                String user = entries.nextToken();
                logCommand.append(user+" ");
                if (user.equalsIgnoreCase("user"))
                {
                    boolean bPasswordToken = false;
                    boolean bIdentifiedToken = false;
                    for (int j=2; j < nTokens; j++)
                    {
                        String token = entries.nextToken();
                        if (bPasswordToken)
                        {
                            bPasswordToken = false;
                            token = PASSWORD_MASK;
                            m_bPasswordSpool = true;
                        }
                        else if (token.equalsIgnoreCase("identified"))
                        {
                            bIdentifiedToken = true;
                        }
                        else if (token.equalsIgnoreCase("by") && bIdentifiedToken)
                        {
                            bPasswordToken = true;
                        }
                        else
                        {
                            bIdentifiedToken = false;
                        }
                        logCommand.append(token+" ");
                     }
                }
                else
                {
                    logCommand.setLength(0);
                }

            }
            if (logCommand.length() == 0)
            {
                logCommand.append(commands);
            }
            return logCommand.toString().trim();
         } else if (commands.startsWith(SCRIPT_EXECUTION_SYMBOL) && commands.indexOf(" ") > 0) {
            //Running a SQL script taking arguments
            //In order to show what is being executed in the log -- the arguments are all removed
           //and replace with  << n arguments passed >> so the output can roughly match what the user entered
           StringTokenizer entries = new StringTokenizer(commands);
            int nTokens = entries.countTokens();
            int arguments = nTokens-1;
            StringBuffer logCommand = new StringBuffer();
            
            String ARGUMENT_REPLACEMENT = " << "+arguments+" arguments passed >>";
            
            String script = entries.nextToken();
            logCommand.append(script);
            logCommand.append(ARGUMENT_REPLACEMENT);
            
            return logCommand.toString().trim();
        }
        else
         {
             return commands;
         }
    }
    
    /**
     * Set the error handler for executing the scripts.Setting the
     * error hanlder is requried only if you want to handle
     * the errors yourself. Otherwise, all the errors are treated
     * as fatal and stop the reading of the output.
     *
     * @param errhdlr   the error handler would be set to this object
     *                  that follows SQLErrorHandler interface.
     */
    public void setSQLErrorHandler(SQLErrorHandler errhdlr)
    {
        m_errHdlr = errhdlr;
    }

    private void closeResources()
    {
        if(m_perlEngineProcess != null)
        {
            m_perlEngineProcess.destroy();
        }
        if (m_sqlLogWriter != null)
        {
            m_sqlLogWriter.close();
        }

        if(m_perlEngineReader != null)
        {
            try
            {
                m_perlEngineReader.close();
            }
            catch(IOException e)
            {
            }
        }
        if(m_errStream != null)
        {
            try
            {
                m_errStream.close();
            }
            catch(IOException e)
            {
            }
        }

        if(m_logFiles != null && m_logFiles.length>0)
        {
            for(int i=0; i<m_logFiles.length; i++)
            {
                if(logStreams[i] != null)
                {
                    try
                    {
                        logStreams[i].close();
                    }
                    catch(IOException e)
                    {
                    }
                }
            }
        }
    }

    /**
     * Blocks the calling reader while the engine is suspended. An interrupt while waiting counts
     * as an engine interrupt.
     */
    private void checkReaderSuspended()
    {
        if(m_bReaderSuspended)
        {
            synchronized(CancelMonitor)
            {
                try
                {
                    while(m_bReaderSuspended) CancelMonitor.wait();
                }
                catch(InterruptedException e)
                {
                    m_bInterrupted = true;
                }
            }
        }
    }

    /**
     * Interrupts the reader thread and closes the output of the perl process.
     * The perl process itself does not know of this interrupt and
     * might be still running.
     */
    public void interruptEngine()
    {
        m_readerThread.interrupt();
        try
        {
            // Closing the process output makes a readLine blocked in the reader thread return or
            // fail, which ends the loop.
            m_perlEngineProcess.getInputStream().close();
        }
        catch(IOException e)
        {
            Trace.out(e);
        }
        m_bInterrupted = true;
    }

    /**
     * Method is to suspend/break the reader thread.
     * This is useful when we want to perform some action before starting to read data
     */
    public void suspendEngine()
    {
        m_bReaderSuspended = true;
    }

    /**
     * Method is to resume the Suspended reader thread.
     * This is useful when we want to resume reader thread if it is suspeneded and now we want to read data
     */

    public void resumeEngine()
    {
        // The flag is changed under the same monitor the readers wait on, so a reader cannot miss
        // the wakeup. notify wakes only one waiting reader.
        synchronized(CancelMonitor)
        {
            m_bReaderSuspended = false;
            CancelMonitor.notify();
        }
    }

    /**
     * @return a flag to indicate whether the engine has been interrupted
     */
    public boolean isEngineInterrupted()
    {
        return m_bInterrupted;
    }

    /**
     * Any current spool is always closed first. A null file name just turns spooling off.
     */
    public void setSpool(String spoolFile, boolean bAppend) throws IOException
    {
        // close out any current spool.
        spoolOff();

        if ( spoolFile ==  null)
        {
            return;
        }

        Trace.out("old Spool  = " + m_spoolFile);
        Trace.out("Setting Spool  = " + spoolFile);
        Trace.out("Is spool appendable? --> " + bAppend);
        
        if (m_sqlLogWriter != null)
        {
           m_sqlLogWriter.println("Old Spool to [" + m_spoolFile+"]");
           m_sqlLogWriter.println("New spool to [" + spoolFile+"] appendable? = " + bAppend);
           m_sqlLogWriter.flush();
        }

        m_spoolFile = spoolFile;

        // now open up the spoolwriter with the specified file

        OutputStream spool_out = new FileOutputStream(spoolFile,bAppend);
        try
        {
           m_spoolWriter = new PrintWriter(spool_out);
        }
        catch(Exception e)
        {
           Trace.out(e);
           Trace.out("****Could not create the spool writer for Spool file: "+ m_spoolFile);
           m_spoolWriter = null;
        }
    }

    public String getSpoolFileName() {
       return m_spoolFile;
    }
    
    public void setSpool(String spoolFile) throws IOException
    {
        setSpool(spoolFile,true);

    }

    public void spoolOff() throws IOException
    {
        if ( m_spoolWriter != null)
        {
           try
           {
              m_spoolWriter.flush();
              m_spoolWriter.close();
           }
           finally
           {
              Trace.out("Setting spool off = " + m_spoolFile);
              if (m_sqlLogWriter != null)
              {
                  m_sqlLogWriter.println("Setting spool off = " + m_spoolFile);
                  m_sqlLogWriter.flush();
              }
              m_spoolWriter = null;
              m_spoolFile = null;
           }
        }
    }

    class ErrorStreamReader implements Runnable
    {
        ErrorStreamReader(InputStream in)
        {
            m_reader = new BufferedReader(new InputStreamReader(in));
            m_error = new StringBuffer();
        }

        public String getError()
        {
            return m_error.toString();
        }

        public void run()
        {
            try
            {
                String err = null;

                while((err=m_reader.readLine()) != null)
                {
                    m_error.append(err+"\n");
                    // if there are any spool specifications, write out the queued up text.
                    if ( m_spoolWriter != null)
                    {
                       m_spoolWriter.println(err);
                       m_spoolWriter.flush();
                    }
                }
                m_reader.close();
            }
            catch(Exception e)
            {
            }
            finally
            {
                try
                {
                    if(m_reader != null) m_reader.close();
                }
                catch(IOException e)
                {
                }
                m_reader = null;
            }
        }
        private BufferedReader m_reader;
        private StringBuffer m_error;
    }

    class LogStreamReader implements Runnable
    {
	LogStreamReader(InputStream in,int cpu)
	{
	    m_reader = new BufferedReader(new InputStreamReader(in));
	    m_error = new StringBuffer();
       m_cpu = cpu;
	}

	public String getError()
	{
	    return m_error.toString();
	}

    public void setLogName(String logName)
    {
        this.logName = logName;
    }
    
    public void setThread(Thread t)
    {
        m_thread = t;
    }

	public void run()
	{
       String parseString;
       

       try
       {
           parseString = null;
          do
          {
            parseString = readLogOutput(m_reader,m_thread);
          } while(!m_bInterrupted && parseString!=null && !m_bReaderDone);
       }
       catch(IOException e)
       {
           Trace.out(e);
           m_bInterrupted = true;
       }

       // A fatal error found in a log kills the perl process. That makes waitFor in execute
       // return, so the joins there can complete.
       if (m_bFatalErrorOccured && (m_perlEngineProcess != null))
       {
          m_perlEngineProcess.destroy();
       }
	}

	public String readLogOutput(BufferedReader in,Thread t) throws IOException
    {
        Vector errorTrace = new Vector(5);
        String parseString = null;

        checkReaderSuspended();

        m_bFatalErrorOccured = false;
   
        boolean bNotify = false;
        // Polls the log file, which the perl process is still writing, so a null from readLine
        // only means "nothing new yet". The loop ends only on interrupt, a fatal error, END_OF_SQL
        // or the perl process finishing (m_bPerlProcessDone, set in execute after waitFor
        // returns) with no line left to read.
        while( !m_bInterrupted && !m_bFatalErrorOccured)
        {
            // poll the log file until a new line is written or the perl process is done
            while (((parseString = in.readLine()) == null) && !m_bFatalErrorOccured && !m_bPerlProcessDone)
            {
                try
                {
                    // A fresh private monitor is used only to sleep for up to 5 seconds between
                    // polls. Nothing ever notifies it, so each empty read costs a full 5-second
                    // wait unless the thread is interrupted.
                    Object waitMonitor = new Object();
                    synchronized(waitMonitor)
                    {
                        waitMonitor.wait(5000L);
                    }
                }
                catch(Exception e)
                {
                }
            }
            if (parseString == null)
            {
                break;
            }
            if (t.isInterrupted())
            {
                m_bInterrupted = true;
                break;
            }
            checkReaderSuspended();
            

            if(parseString.trim().indexOf(END_OF_SQL) != -1)
            {
                bNotify =true;
            }

            if(hasError(parseString) &&
               (errorTrace.size()<=0 || !parseString.equals((String)errorTrace.lastElement())))
            {
                // The first error of a batch is prefixed with the log name, or else with the
                // current component's upgrade-error text when a component is known.
                if (errorTrace.size() == 0) {
                  if (showLogName) { 
                     errorTrace.addElement("["+logName+"] ");
                  } else if (m_currComp != null) {
                     ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
                     errorTrace.addElement(m_currComp+rbundle.getString("COMP_UPGRADE_ERROR"));
                  }
                }
                errorTrace.addElement(parseString);
                continue;
            }

            // A DBUA_TIMESTAMP line reports a component status to the error handler as a sub-step.
            // A STARTED status records the component so that later error traces can be prefixed
            // with it.
            if(isStepComplete(parseString, m_currentContainer) && m_errHdlr != null)
            {
                m_errHdlr.handleSubStep(getSubstepComponent(),getSubstepSkippedStatus());
                if("STARTED".equals(getSubstepSkippedStatus()))
                {
                    m_currComp = getSubstepComponent();
                }
            }

            if(errorTrace.size() > 0 && handOnErrors(errorTrace))
            {
                m_bFatalErrorOccured = true;
                parseString = null;
                break;
            }
            if ( bNotify)
            {
                break;
            }
        }

        // Errors read just before the output ended have no later line to hand them on.
        if (errorTrace.size() > 0 && handOnErrors(errorTrace))
        {
            m_bFatalErrorOccured = true;
        }

        // The shared m_bReaderDone flag is raised only when the log shows END_OF_SQL or a fatal
        // error occurs. This also stops the main output reader's loop, because both readers share
        // the flag.
        if ((parseString != null && parseString.trim().indexOf(END_OF_SQL) != -1) || m_bFatalErrorOccured)
        {
            m_bReaderDone = true;
        }
    return parseString;
    }
    
    public void setCurrentContainer(String currentContainer)
    {
        this.m_currentContainer = currentContainer;
    }
    
    public String getCurrentContainer()
    {
        return this.m_currentContainer;
    }

	private BufferedReader m_reader;
	private StringBuffer m_error;
    private Thread m_thread;
    //name of this log
    private String logName;
	private int m_cpu;
    private String m_currentContainer;
    private String m_currComp;
    }


    public void done()
    {
        closeResources();
    }
   
    
    public void setCDBUpgrade(boolean isCDBUpgrade)
    {
        m_isCDBUpgrade = isCDBUpgrade;
    }
    
    public boolean isCDBUpgrade()
    {
        return m_isCDBUpgrade;
    }
    
    public void setCatupgrdContainer(String catupgrdContainer)
    {
        this.m_catupgrdContainer = catupgrdContainer;
    }
    
    public String getCatupgrdContainer()
    {
        return this.m_catupgrdContainer;
    }
    
	private SQLErrorHandler m_errHdlr;
	private Process m_perlEngineProcess;
    private BufferedReader m_perlEngineReader;

	private InputStream m_errStream;
    private Thread m_readerThread;
    private ErrorStreamReader m_errorReader;

	private Thread logThread[];
	private InputStream logStreams[];
	private String[] m_logFiles;
	private PrintWriter m_Writer;
	private PrintWriter m_sqlLogWriter;
    protected OracleHome m_home;
    private String m_sid;
    private boolean m_isCDBUpgrade = false;
    private String m_catupgrdContainer;
    private OracleHome m_sourceOracleHome;

    private boolean m_bPasswordSpool = false;

    private static final String USER_PSWD_SEPARATOR = "/";
    private static final String PASSWORD_MASK = "******";
    private static final String ALTER = "ALTER";
    private static final int ALTER_LEN = ALTER.length();

    private static final String CONNECT = "CONNECT";
    private static final int CONNECT_LEN = CONNECT.length();
    
    private static final String SCRIPT_EXECUTION_SYMBOL = "@";
    
	/**
	 * Number of lines before we flush the 'spool' information.
	 */
	private final int FLUSH_LINE_THRESHOLD = 20;
    private boolean m_bReaderDone = false;
    private boolean m_bPerlProcessDone = false;
    private boolean m_bInterrupted = false;
    private volatile boolean m_bReaderStarted = false;
    private boolean m_bFatalErrorOccured = false;
    private boolean m_bResetOH=false;
    private boolean showLogName = false;

    private static final String lineSeparator = System.getProperty("line.separator");
    private static final String fileSeparator = System.getProperty("file.separator");
    private String m_bsubStepSkippedStatus = "";
    private String m_bsubStepComponent = "";


    // used for spooling.
    private PrintWriter m_spoolWriter;
    private String m_spoolFile=null;

	private Object CancelMonitor = new Object();
    private volatile boolean m_bReaderSuspended = false;

    /**
     * Marker line that ends one script's output; it is never written to the spool.
     */
    protected static final String END_OF_SQL = "PROCESS ENDED";

    /**
     * Takes one of the PrintEnvPropertyValues names, compared without regard to case.
     */
    public static final String PRINT_ENVIRONMENT_PROPERTY =
        "oracle.install.printEnvironmentVariables";


    public static void main(String [] argv) {
      try {

        String logPrefix = "catuppstScript";
        int secretIndex = 0;
        int numSecretArgs = 0;
        int logCrdinality = 1;
        boolean overrideOH = false;
        String  catuppstSql = "/scratch/devuser/app/devuser/product/12.1.0/dbhome_31/rdbms/admin/catuppst.sql";
         
        String scriptArg = "helpus.sql";
        String sqlplushlp ="/scratch/devuser/app/devuser/product/12.1.0/dbhome_31/" + fileSeparator+"sqlplus/admin/help/hlpbld.sql";
        String skipContainers = "'CDB$ROOT PDB$SEED'";
        try
        {
           CommonUtils.executeScriptUsingPerlEngine(skipContainers,null,"cdbte","/scratch/devuser/app/devuser/product/12.1.0/dbhome_31",null,false,"/scratch/devuser/app/devuser/cfgtoollogs/dbua/cdbte/upgrade1",
                                                    logPrefix,logCrdinality,catuppstSql,secretIndex,numSecretArgs,CommonAttributes.SYSDBA_USER_NAME,"<password>",new String[0]);
         logPrefix = "sqlplusHelp";
         CommonUtils.executeScriptUsingPerlEngine(skipContainers,null,"cdbte","/scratch/devuser/app/devuser/product/12.1.0/dbhome_31",null,false,"/scratch/devuser/app/devuser/cfgtoollogs/dbua/cdbte/upgrade1",
                                                    logPrefix,logCrdinality,sqlplushlp,secretIndex,numSecretArgs,CommonAttributes.SYSDBA_USER_NAME,"<password>",new String[]{scriptArg});

        }
        catch (Exception e) {
          System.out.println(e);
       
        }
        
        
        PerlEngine perlEngine = new PerlEngine("db121c",new OracleHome("/scratch/devuser/app/devuser/product/12.1.0/dbhome_31"));
        String [] allArgs =  new String[]
        {"/scratch/devuser/app/devuser/product/12.1.0/dbhome_31/rdbms/admin/catcon.pl","-n","1",
        "-l","/scratch/devuser/app/devuser/cfgtoollogs/dbua/db121c/upgrade3",
         "-g", "-b",
         "TZUpzOutPut","-C","  'CDB$ROOT PDB$SEED'","/scratch/devuser/app/devuser/cfgtoollogs/dbua/db121c/upgrade3/TZUpgPrepareSql.sql"};
        
        String [] allSecArgs =  new String[]
        {};
        String [] Utlprp0 =  new String[]
        {"/scratch/devuser/app/devuser/cfgtoollogs/dbua/db121c/upgrade3/TZUpzOutPut0.log"};

        System.out.println("before preupgrade");
        perlEngine.execute(allArgs,Utlprp0,allSecArgs);
        
        System.out.println("after  preupgrade");
      
        String [] allArgs1 =  new String[]
        {"/scratch/devuser/app/devuser/product/12.1.0/dbhome_31/rdbms/admin/catcon.pl","-n","1",
        "-l","/scratch/devuser/app/devuser/cfgtoollogs/dbua/db121c/upgrade3",
         "-g", "-b",
        "TZUpzOutPut","-C","  'CDB$ROOT PDB$SEED'","//scratch/devuser/app/devuser/cfgtoollogs/dbua/db121c/upgrade3/TZUpgBeginSql.sql"};
       
        SQLEngine sqlEngine = new StepSQLPlusEngine(new OracleHome("/scratch/devuser/app/devuser/product/12.1.0/dbhome_31"),"db121c");
        sqlEngine.connect("sys", "<password>", "sysdba");
        String alterClose="alter pluggable database all close immediate";
        sqlEngine.executeQuery(alterClose);
        String alterQry1="alter pluggable database all open  upgrade";
        sqlEngine.executeQuery(alterQry1);
        
            System.out.println("before begin");
            perlEngine.execute(allArgs1,Utlprp0,allSecArgs);
            System.out.println("after begin");
        sqlEngine.executeQuery(alterClose);
        String alterQry="alter pluggable database all open  ";
        sqlEngine.executeQuery(alterQry);
        
        
     
        allArgs1 =  new String[]
        {"/scratch/devuser/app/devuser/product/12.1.0/dbhome_31/rdbms/admin/catcon.pl","-n","1",
        "-l","/scratch/devuser/app/devuser/cfgtoollogs/dbua/db121c/upgrade3",
         "-g", "-b",
         "TZUpzOutPut","-C","  'CDB$ROOT PDB$SEED'","//scratch/devuser/app/devuser/cfgtoollogs/dbua/db121c/upgrade3/TZUpgUpgradeSql.sql"};
       System.out.println("before Upgrade");
       perlEngine.execute(allArgs1,Utlprp0,allSecArgs);
       
       System.out.println("after Upgrade");
        
      
      }
      
      catch (Exception e) {
          System.out.println(e);
       }
    }

    /**
    * Values for property oracle.install.printEnvironmentVariables
    */
    public enum PrintEnvPropertyValues
    {
        NEVER,
        PRINT_ON_EXCEPTION,
        PRINT_ON_DEBUG,
        PRINT_ALWAYS
    }
}
