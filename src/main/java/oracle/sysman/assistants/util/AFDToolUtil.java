package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

import oracle.ops.mgmt.trace.Trace;

/**
 * Static helpers that locate afdtool and parse its device listing into a disk-to-label map.
 */
public class AFDToolUtil {
    /**
     * Determines the location of afdtool and returns the location as a String
     * 
     * @param oracleHome
     * @return String Path for afdtool
     */
    public static String getAFDToolBin(String oracleHome) {
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        String binaryName = "afdtool";
        String windowsBinaryExtension = ".exe";
        String binaryCommand = oracleHome + File.separator + "bin" + File.separator + binaryName;

        // Execute command with ".exe" if running on Windows system
        if (OsUtilsBase.isWindows()) {
            // The suffix is added before the existence test so the Oracle Home check looks for the
            // real Windows file name.
            binaryCommand = binaryCommand + windowsBinaryExtension;
        }
        // Determine the location of afdtool binary
        // First, check in Oracle Home folder
        if (!new File(binaryCommand).exists()) {
            // Not Found in Oracle Home folder. Check in SRCHOME folder
            String srcHome = osUtils.getEnvironmentValue("SRCHOME");
            // Fallback path is used without checking it exists, so the returned path may point at
            // nothing; an unset SRCHOME yields a path starting with "null".
            binaryCommand = srcHome + File.separator + "rdbms" + File.separator + "bin" + File.separator
                    + binaryName;
            if (OsUtilsBase.isWindows()) {
                binaryCommand = binaryCommand + windowsBinaryExtension;
            }
        }
        Trace.out("Obtained path for AFDTool: " + binaryCommand);
        return binaryCommand;
    }

    /**
     * Call the AFDTool commands like -getdevlist.
     * 
     * @param oracleHome
     *            Oracle Home here, expected to be Grid Home
     * @param args
     *            List of String arguments that needs to be passed
     * @param runOnly
     *            if false, "-nohdr" is appended to the command
     * @return NativeResult : result obtained from AFDTool command execution
     */
    public static NativeResult executeCommand(String oracleHome, List<String> args, boolean runOnly) {
        NativeResult commandResult = new NativeResult();
        // Obtain instance of OS specific utilities class
        OsUtilsBase osUtils = (OsUtilsBase) OsUtilsBase.getOsUtils();
        List<String> baseCommand = new ArrayList<String>();
        // Build the AFDTool command to execute
        String binaryLocation = getAFDToolBin(oracleHome);
        baseCommand.add(binaryLocation);
        // If we have any arguments, append them to the base command
        if (args != null && args.size() > 0) {
            baseCommand.addAll(args);
        }
        // Suppress headers so the output can be parsed
        if (!runOnly) {
            // With runOnly false the output carries no header row, which getAFDLabelMap relies on
            // to treat every line as data.
            baseCommand.add("-nohdr");
        }
        // A null environment array means no variables are added to the inherited environment.
        final String[] environmentVariables = null;
        final String[] executionArguments = baseCommand.toArray(new String[baseCommand.size()]);
        try {
            Trace.out("AFDTool command to be executed: " + Arrays.deepToString(executionArguments));
            osUtils.execProgInheritAddEnv(executionArguments, environmentVariables, commandResult);
        } catch (final IOException e) {
            Trace.out("There was an error while attempting to execute an AFDTool command: " + e.getMessage());
            Trace.out(e);
            Trace.stackTrace(e);
        }

        Trace.out("Result obtained from AFDTool command execution: " + commandResult.getOutput());
        return commandResult;
    }

    /**
     * Runs -getdevlist and maps disk path to upper-cased label; returns an empty map on failure,
     * empty output or nonzero exit.
     */
    public static HashMap<String, String> getAFDLabelMap(String oracleHome) {
        HashMap<String, String> resultMap = new HashMap<String, String>();
        List<String> commandArgs = new ArrayList<String>();
        NativeResult commandResult = new NativeResult();
        String rawOutput = null;
        commandArgs.add("-getdevlist");
        commandResult = executeCommand(oracleHome, commandArgs, false);
        rawOutput = commandResult.getOutput();
        /**
         * Check if the result returned by AFDTool command execution is empty or
         * not
         */
        if (rawOutput != null && !rawOutput.isEmpty() && commandResult.getExitCode() == 0) {
            Scanner dataTable = new Scanner(rawOutput);
            Scanner dataRow = null;
            while (dataTable.hasNextLine()) {
                // Each line is split on runs of whitespace, e.g. "data1   /dev/sdb" gives label
                // "data1" and disk "/dev/sdb".
                dataRow = new Scanner(dataTable.nextLine().trim()).useDelimiter("\\s+");
                // Blank lines are skipped here; a line with a label but no second token would make
                // the next call throw.
                if (dataRow.hasNext()) {
                    String label = dataRow.next().trim();
                    String disk = dataRow.next().trim();
                    if (disk != null && disk.length() > 0) {
                        Trace.out("Discovered disk path " + disk + " with label " + label);
                        // A repeated disk path keeps the label from its last line.
                        resultMap.put(disk, label.toUpperCase());
                    }
                }
            }
        }

        return resultMap;
    }

}
