package oracle.sysman.assistants.util.step;

import java.io.IOException;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SinglePassServerManagerEngine;

/**
 * Single pass server manager engine used by steps. Step specific SQL logging is a no-op.
 */

public class StepSinglePassSvrMgrEngine extends SinglePassServerManagerEngine
                                        implements StepSQLInterface
{
    public StepSinglePassSvrMgrEngine(OracleHome a_oracleHome, String a_strSid) throws IOException
    {
        // The superclass takes the SID first and the Oracle home second, the reverse of this
        // constructor.
        super(a_strSid, a_oracleHome);
    }

    /**
     * Empty on purpose, so step-specific SQL logging is ignored.
     */
    public void setSqlStepLogging(String a_newSqlLogFileName) throws IOException{}

}//end class StepSinglePassSvrMgrEngine
