package oracle.sysman.assistants.util.wizard;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class handles custom tracing and logging operation 
 * during config assistants execution
 * 
 *          
 */

public class ConfigLogHandler extends Handler {

    /**
     * Handler will be closed. close() has to be called
     */
    public void close() throws SecurityException
    {
        // Clearing the static writer after closing means later publish or flush calls skip writing
        // instead of using a closed stream. The writer is static, so this affects every handler
        // instance.
        if(logWriter!=null)
        {
            logWriter.close();
            logWriter=null;
        }
    }

    /* (non-Javadoc)
     * @see java.util.logging.Handler#flush()
     */
    public void flush() {
        // Does nothing when no log file name has been set, or after close.
        if(logWriter!=null)
            logWriter.flush();
        
    }
    public static File getLogFile() {
        return logFile;
    }
    public static String getLogFileName() {
        return logFileName;
    }


    /*Sets Log file for this handler.
    * @param logName Log file name
    */
    public static void setLogFileName(String logName) {
        // The name is kept even if opening the file fails, so getLogFileName can return a name
        // whose writer is null.
        logFileName = logName;
        if(logFileName!=null)
        {
        	try
        	{
		        // Calling this again opens a new writer without closing the earlier one.
		        logFile = new File(logFileName);
		        /* 
		         logWriter opens log file in append mode and will write all logs till user closes log handler*/
		        logWriter = new PrintWriter(new BufferedWriter(new FileWriter(logFile,true)));
        	}
        	catch(IOException e)
        	{
        		// The failure is only traced and not rethrown, so logging silently drops to no
        		// file output.
        		Trace.out("Exception during setting LogFileName" + e);
        	}
        }
        
    }
    /**
     * Synchronized, so a message and its stack trace are not interleaved with other threads that
     * publish through this handler.
     */
    @Override
    public  synchronized void publish(LogRecord record) {
        SimpleFormatter simpleFormatter;
        // Let's output the message here
        if(super.isLoggable (record))
        {
            // SimpleFormatter will use its default setting
            simpleFormatter = new SimpleFormatter();
            // A new SimpleFormatter is created for each record.
            String logMessage = simpleFormatter.format(record);
            Level level = record.getLevel();
            if(logWriter!=null)
            {
                // The level name goes before the formatted text, which carries its own level too.
                logWriter.printf("%s: %s\n", level.getName(),logMessage);
                // Flushed after every record, so the log stays current if the process ends without
                // close.
                this.flush();
            }
            Throwable tt = record.getThrown();
            // Validation exceptions get no stack trace, because their message alone is logged. Any
            // other Throwable gets its full trace written.
            if(tt != null && !(tt instanceof ValidationException) && !((Object) tt instanceof UncheckedValidationException))
            {
                try 
                {

                        StringWriter sw = new StringWriter();
                        PrintWriter pw = new PrintWriter(sw);
                        tt.printStackTrace(pw);
                        pw.close();
                        // The ID has the form logger:sequence, for example "wizard:42", which
                        // links the trace to its record.
                        String stId = String.format("%s:%s", record.getLoggerName(), record.getSequenceNumber());
                        // The trace is built fully in memory first, so it is written in one printf
                        // and is never left partly written.
                        if(logWriter != null)
                        {
                            // We need to ensure that we have the whole stack trace or nothing!
                            // Or else the log file might be garbled.
                            logWriter.printf("---# Begin Stacktrace #---------------------------\nID: %s\n%s\n" +
                                    "---# End Stacktrace #-----------------------------\n",
                                stId, sw.toString());
                            this.flush();
                        }
                    
                }
                catch (Exception e) 
                {
                    // Errors in writing the trace go to stderr and are not propagated, so logging
                    // never breaks the caller.
                    System.err.println(e);
                }
            }
        	
            
        }
    

    }
    /**log file*/
    private static File logFile = null;
    /**log file name*/
    private static String logFileName;
    /**
     * A writer used for writing Log records to the disk file
     */
    private static PrintWriter logWriter = null;

}
