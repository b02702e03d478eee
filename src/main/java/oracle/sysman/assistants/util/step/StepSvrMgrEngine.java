package oracle.sysman.assistants.util.step;

import java.io.IOException;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.ServerManagerEngine;

/**
 * Server manager engine used by steps. Step specific SQL logging is a no-op.
 */

public class StepSvrMgrEngine extends ServerManagerEngine
                              implements StepSQLInterface
{

    /**
     * Constructor for initialising the SQL engine
     */
    public StepSvrMgrEngine(OracleHome a_oracleHome, String a_strSid) throws IOException
    {
        // Argument order is swapped for the superclass, which takes the SID first.
        super(a_strSid, a_oracleHome);
    }

    /**
     * Empty on purpose; no step-specific SQL log is written.
     */
    public void setSqlStepLogging(String a_newSqlLogFileName) throws IOException{}

}//end class StepSvrMgrEngine
