package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.util.Properties;

import oracle.sysman.assistants.util.deconfig.CheckConfig;

public class RemoveFiles implements CleanAction
{
    /**
     * Main routine that has the logic for proceeding with the removal of
     * data files.
     *
     * @param  properties  filled with properties
     * @param  dbName      the name of the database being removed
     * @return true if cleanup succeeds otherwise false.
     */
    @Override
    public boolean clean(Properties properties, String dbName)
    {
        // Only the SYSAUX datafile recorded for this database is deleted. If that property is
        // absent, the result stays true.
        String sysauxDatafile =  properties.getProperty("DBUA.SYSAUX_DATAFILE_LOC." + dbName);
        boolean result = true;
        if(sysauxDatafile != null)
        {
            File sysauxFile = new File(sysauxDatafile);
            result = sysauxFile.delete();
        }
        String oracleHome =  properties.getProperty("ORACLE_HOME");
        String welFile =  oracleHome + CheckConfig.FILE_SEPARATOR + "cfgtoollogs" + CheckConfig.FILE_SEPARATOR +
            "dbua" + CheckConfig.FILE_SEPARATOR + "logs" + CheckConfig.FILE_SEPARATOR + "Welcome_" + dbName + ".txt";

        File welcomeFile =  new File(welFile);

        // Whether the welcome file is deleted never affects the return value. Only the SYSAUX
        // deletion does.
        if (welcomeFile.exists()) {
            welcomeFile.delete();
        }
        return result;
    }
}
