package oracle.sysman.assistants.util.step;

import java.io.IOException;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

/**
 * SQL*Plus based engine used by steps. Step specific SQL logging is a no-op.
 */

public class StepSQLPlusEngine extends SQLPlusEngine implements StepSQLInterface
{

    public StepSQLPlusEngine(OracleHome a_oracleHome, String a_strSid) throws IOException
    {
        // Local SID form: remote connection support is off.
        this(a_oracleHome, a_strSid, false);
    }

    /**
     * The second argument is read as a SID or, with remote support on, as a connect string.
     */
    public StepSQLPlusEngine(OracleHome a_oracleHome, String a_strSidOrConnectString,
                             boolean a_bNeedRemoteConnSupport) throws IOException
    {
        super(a_oracleHome, a_strSidOrConnectString, a_bNeedRemoteConnSupport);
    }

    /**
     * Deliberately empty: steps using this engine get no separate SQL step log.
     */
    public void setSqlStepLogging(String a_newSqlLogFileName) throws IOException{}

}//end class StepSQLPlusEngine
