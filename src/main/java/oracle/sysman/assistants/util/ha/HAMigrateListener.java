/*
 * Runs the netca tool from a given home directory with the arguments /migrate /listener and a
 * listener prefix, as a WaitDialogProcess task. doProcessing builds the command path for the
 * current operating system, runs it through OsUtils, and stores the output, the exit code and a
 * success flag. Callers read these through getOutput, getExitCode and getResult after the task has
 * run. isMigratable is a separate check that asks ClusterUtils whether the per-node listeners that
 * are not yet configured are HA listeners.
 */
package oracle.sysman.assistants.util.ha;

import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.NativeResult;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.WaitDialogProcess;

public class HAMigrateListener implements WaitDialogProcess
{
    public static final String FILE_SEPARATOR = System.
                                                    getProperty("file.separator");
    private String m_oracleHome;
    private String m_nodeList[];
    private boolean m_result;
    private String m_output;
    private String m_lsnrPrefix;
    private int m_exitCode;
    private ClusterUtils m_cUtils;


    public HAMigrateListener(String oh, String nodes[], ClusterUtils cUtils)
    {
        m_oracleHome = oh;
        m_nodeList = nodes;
        m_result = false;
        m_output = null;
        m_cUtils = cUtils;
        m_exitCode = 0;
        // When no prefix is given, the default listener prefix is "LISTENER".
        m_lsnrPrefix = "LISTENER";
    }

    public HAMigrateListener(String oh, String nodes[], String lsnrNamePrefix, ClusterUtils cUtils)
    {
        m_oracleHome = oh;
        m_nodeList = nodes;
        m_result = false;
        m_output = null;
        m_cUtils = cUtils;
        m_exitCode = 0;
        m_lsnrPrefix = lsnrNamePrefix;
    }

    /**
     * bListenerConfigured runs parallel to m_nodeList and needs at least as many entries.
     * Configured nodes are skipped, and each other node is checked under the upper-cased name
     * "LISTENER_" plus the node name, so node "rac1" is checked as "LISTENER_RAC1". The first
     * failed check returns false, and an empty node list returns true.
     */
    public boolean isMigratable(boolean bListenerConfigured[])
    {
        boolean bMigratable = true;

        for (int i=0; i<m_nodeList.length; i++)
        {
            if(bListenerConfigured[i]==true)
            {
                continue;
            }
            Trace.out("Listener is not configured at node="+i);
            String lisn = new String("listener_"+m_nodeList[i]).toUpperCase();
            if(m_cUtils.isHAListener(lisn, m_nodeList[i], null)==false)
            {
                bMigratable = false;
                break;
            }
        }
        return bMigratable;
    }

    public void doProcessing()
    {
        // With no nodes, netca is not run, getResult stays false and getOutput stays null.
        if ((m_nodeList == null) || (m_nodeList.length == 0))
        {
            return;
        }

        OsUtils osUtils = OsUtilsBase.getOsUtils();

        try
        {
            String nodeStr = "";
            /*
             * Builds a comma separated list of nodes,
             * e.g. ABC,DEF,HIJ
             */
            for (int i=0; i<m_nodeList.length-1; i++)
            {
                nodeStr += m_nodeList[i]+",";
            }
            nodeStr += m_nodeList[m_nodeList.length-1];


            /*
             * Run netca to migrate the listener
             */
            String args[] ={getNetCACmd(), "/migrate", "/listener", m_lsnrPrefix};

            Trace.out("Calling: "+args[0]+
                                " /migrate"+
                                " "+" /listener "+m_lsnrPrefix);
            NativeResult execResult = osUtils.execProgNReturnResult(args, null);
            m_output = execResult.getOutput();
            m_exitCode = execResult.getExitCode();
            // True means only that the program ran and returned; a netca failure still shows up as
            // a non-zero getExitCode.
            m_result = true;
        }
        catch (IOException e)
        {
            Trace.out(e);
            m_output = e.getMessage();
            // An exit code of -1 marks an IOException, and the output then holds the exception
            // message.
            m_exitCode = -1;
            m_result = false;
        }
    }

    public boolean getResult()
    {
        return m_result;
    }

    public String getOutput()
    {
        return m_output;
    }

    public int getExitCode()
    {
        return m_exitCode;
    }

    private String getNetCACmd()
    {
        // For example, a home of "/oh" gives "/oh/bin/netca" on Unix, and on Windows the file name
        // is netca.bat joined with the platform separator.
        String cmd = m_oracleHome+FILE_SEPARATOR+("bin")+FILE_SEPARATOR;
        if (OsUtilsBase.isWindows())
        {
            cmd += "netca.bat";
        }
        else
        {
            cmd += "netca";
        }
        return cmd;
    }
}
