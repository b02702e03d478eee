package oracle.sysman.assistants.util.step.dboption;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageEntity;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

/**
 * Configures the sample schemas; the step itself runs the HR schema script.
 **/
public final class SampleSchemaDBOptionStep extends DBOptionStep
{
    private static final int PROGRESS_UNIT = 300;
    private static final String [] FATAL_ERRORS = new String[] {};
    private static final String [] IGNORABLE_ERRORS = new String[] {};
    private static final String LOG_FILE_NAME = "sampleSchema.log";
    private static final String TEMPLATES_FOLDER = "assistants"+CommonAttributes.FILE_SEPARATOR+"dbca"+CommonAttributes.FILE_SEPARATOR+"templates";
    public static final String DATAFILE_SIZE = "130";

    /**
     * The constructor
     */
    public SampleSchemaDBOptionStep()
    {
        super(StepID.SAMPLE_SCHEMA, StepID.getString("SAMPLE_SCHEMA_NAME"),
            StepID.getString("SAMPLE_SCHEMA_OPR_NAME"), PROGRESS_UNIT,
            FATAL_ERRORS, IGNORABLE_ERRORS);
    }

    /**
     * The main method of the step execute.
     * The exact steps are as follows
     * 1. Issue the command to execute the HR schema script
     *
     * @param context the StepContext object which holds all required info for
     *                the step.
     *
     * @exception StepExecutionException if step execution fails.
     */
    protected void executeImpl(StepContext context)
        throws StepExecutionException, InterruptedException
    {
        try
        {
            CommonAttributes comnAtr = context.getCommonAttributes();
            StepSQLInterface engine = context.getStepSQLInterface();
            //Read the Tablespace Name from the storage attributes, fail if none is set.
            String tablespaceName = null;
            tablespaceName = context.getDBStorageAtributes().getOptionTablespaceName(getID());
            // Unlike the other option steps, there is no default tablespace here. A null name
            // aborts the step with the OPTION_TABLESPACE_NOT_FOUND message, which is formatted
            // with this step's name.
            if (tablespaceName == null)
            {
                ResourceBundle msgBundle = UtilResource.getUtilResource().getMessageResource();
                Object[] values = {(Object)getName()};
                throw new SQLFatalErrorException(MessageFormat.format(msgBundle.getString("OPTION_TABLESPACE_NOT_FOUND"), values));
            }
            //SetUp Engine with SQLErrorHandler and also redirect the output to log file
            engine.setSqlStepLogging(getStepLogFileName());
            StepErrorHandler errHandler = context.getStepErrorHandler();
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());
            // The temporary tablespace defaults to TEMP when the context has none.
            String tempTablespace = context.getATempTablespace();
            if(tempTablespace == null)
            tempTablespace="TEMP";
            // Only the HR schema script is run by this step.
            configureHRSchema(comnAtr, engine, context, tablespaceName, tempTablespace );
            engine.spoolOff();
        }
        catch (IOException e)
        {
            System.out.println("ERROR :" + e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (SQLFatalErrorException e)
        {
            System.out.println("ERROR :" + e);
            throw new StepExecutionException(e.getMessage());
        }
    }//end executeImpl()

    /**
     * The undo method does nothing
     * @exception StepExecutionException
     */
    public void undo() throws StepExecutionException
    {
        //cannot do
    }

    /**
     * Returns true if the oracle home has the mksample.sql script needed for
     * configuring sample schemas and has an EE license.
     *
     * @param oracleHome the orale home string or object.
     *
     * @return true if oracle home has all the scripts needed to install and
     *              configure Sample Schema component.
     */
    public boolean feasible(OracleHome oracleHome)
    {
        String sqlScript = oracleHome.getHome() + CommonAttributes.FILE_SEPARATOR+"demo"
            + CommonAttributes.FILE_SEPARATOR+"schema" + CommonAttributes.FILE_SEPARATOR +
            "mksample.sql";
        File installFile = new File(sqlScript);
        // The script file alone is not enough; the home must also have an EE license.
        return( installFile.exists() && oracleHome.hasEELicense());
    }

    /**
     * Returns the log file for this step.
     *
     * @return the name of the step log file.
     */
    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }

    /**
     * Returns the SQL query string for Detecting sample schemas in this DB.
     * This returns a String with the SQL command which returns a number in the first column.
     * if the number is >0, the option is selected for this db
     *
     * @return The  SQL query string for detecting configuring Sample Schemas.
     */
    public String generateDetectOption()
    {
        // Detection counts HR, PM, QS, SH and OE. This list differs from the users queried for the
        // tablespace and from the users reported as created.
        return "select count(*) from DBA_USERS  where USERNAME IN ('HR', 'PM', 'QS', "
            + "'SH', 'OE')";
    }
    /**
     * Indicates if the schema needs tablespace for storage.
     *
     * @return true for sample schemas.
     */
    public boolean needsTablespace()
    {
        return true;
    }

    /**
     * Returns the SQL query string to be executed to obtain the tablespace name
     * that already exists for the component to reuse.
     *
     * @return The  SQL query string.
     */
    public String getTablespaceNameSQLQuery()
    {
        // This query can return one row per matching user. The caller receives every
        // DEFAULT_TABLESPACE found for HR, OE, PM, SH, IX and BI.
        return "select DEFAULT_TABLESPACE from dba_users where USERNAME IN ('HR', "
            + "'OE', 'PM', 'SH', 'IX', 'BI')";
    }

    /**
     * Returns the users that are necessary for this component.
     *
     * @return String [] the array of usernames necessary for the component.
     */
    public String [] getReqdUsernames()
    {
        String [] reqdUsers = new String[1];
        reqdUsers[0] = "SYSTEM";
        return(reqdUsers);
    }

    /**
     * Gets the users that are created as part of this component.
     */
    public  String[] getCreatedUsernames()
    {
        // Six users are reported as created, although configureHRSchema runs only the HR script.
        String [] reqdUsers = new String[6];
        reqdUsers[0] = "HR";
        reqdUsers[1] = "OE";
        reqdUsers[2] = "PM";
        reqdUsers[3] = "IX";
        reqdUsers[4] = "SH";
        reqdUsers[5] = "BI";
        return (reqdUsers);
    }

    /**
     * Gets the StepIDs of the steps that need to be installed if this
     * component is to be successfully installed.
     *
     * @return StepID[] the array of StepID's on which this step depends.
     */
    public StepID[] getDependents()
    {
        // Dependent on JSERVER, IMEDIA and SPATIAL
        StepID[] ids = new StepID[3];
        // JSERVER, IMEDIA and SPATIAL must be installed for this component to install
        // successfully.
        ids[0] = StepID.JSERVER;
        ids[1] = StepID.IMEDIA;
        ids[2] = StepID.SPATIAL;

        return(ids);
    }

    /**
     * Gets the default tablespace name associated with the the component
     *
     * @return String the default tablespace name for this component.
     */
    public String getDefaultTablespaceName()
    {
        return "EXAMPLE";
    }
    /**
     * Gets the default datafile associated with the the component
     *
     * @return String the default datafile name for this component.
     */
    public String getDefaultDatafileName()
    {
        return "example01.dbf";
    }
    /**
     * Returns boolean value indicating if transportable tablespace for installing this component exists or not
     *
     * @return boolean
     */
    public boolean isTransportable(String oracleHome)
    {
        //check if dump files exist
        String script = oracleHome + CommonAttributes.FILE_SEPARATOR + TEMPLATES_FOLDER
        + CommonAttributes.FILE_SEPARATOR + "example.dmp";
        // The template folder is resolved under the given Oracle home, and the files are looked
        // for there.
        File dumpFile = new File(script);
        
        // check 1st datafile example01.dfb
        script = oracleHome + CommonAttributes.FILE_SEPARATOR + TEMPLATES_FOLDER
        + CommonAttributes.FILE_SEPARATOR + "example01.dfb";
        File dataFile = new File(script);

        script = oracleHome+CommonAttributes.FILE_SEPARATOR+"demo"+CommonAttributes.FILE_SEPARATOR+"schema"
          +CommonAttributes.FILE_SEPARATOR+"mkplug.sql";
        File plugFile = new File(script);
        
        // Transport is possible only when the dump file, the datafile and mkplug.sql all exist.
        return (dumpFile.exists() && dataFile.exists() && plugFile.exists());
    }

    /** 
     * Creates the Stortage tablespace bean for the default tablespace along with the datafiles.
     * @return StorageTablespaceBean.
     */
    public StorageTablespaceBean createDefaultTablespaceBean()
    {
            StorageTablespaceBean tablespaceAttr = new StorageTablespaceBean();
            tablespaceAttr.setTablespaceName(getDefaultTablespaceName());
            tablespaceAttr.setTemporary(false);
            tablespaceAttr.setLocal(true);
            // These settings describe a locally managed, permanent tablespace. Its extents start
            // at 64 KB and grow by 64 KB with a 50 percent increase.
            tablespaceAttr.setAllocation(1);
            tablespaceAttr.setUniAllocationSize(-1);          
            tablespaceAttr.setUniAllocationSizeUnit(StorageEntity.KBYTES.stringValue());
            tablespaceAttr.setInitSize(64);
            tablespaceAttr.setInitSizeUnit(StorageEntity.KBYTES.stringValue());
            tablespaceAttr.setIncreaseSize(64);
            tablespaceAttr.setIncreaseSizeUnit(StorageEntity.KBYTES.stringValue());
            tablespaceAttr.setIncreasePercent(50);
            tablespaceAttr.setMinExtends(1);
            // The tablespace max size is 4096. No unit is set for it here.
            tablespaceAttr.setMaxSize(4096);
            tablespaceAttr.setMinExtendsSize(64);
            tablespaceAttr.setMinExtendsSizeUnit(StorageEntity.KBYTES.stringValue());
            tablespaceAttr.setLogging(true);
            tablespaceAttr.setRecovverable(false);
            tablespaceAttr.setMaxFreeSpace(0);
            
            // now add datafiles for this tablespace

            StorageDatafileBean datafile = new StorageDatafileBean();
            // The datafile path keeps the ORACLE_BASE and DB_UNIQUE_NAME markers. For example,
            // <ORACLE_BASE>/oradata/<DB_UNIQUE_NAME>/example01.dbf, with the separator taken from
            // FILE_SEPARATOR.
            datafile.setName( CommonAttributes.getVariableWithMarkers("ORACLE_BASE") +
            CommonAttributes.FILE_SEPARATOR + "oradata" + CommonAttributes.FILE_SEPARATOR
                    + CommonAttributes.getVariableWithMarkers("DB_UNIQUE_NAME") +
                    CommonAttributes.FILE_SEPARATOR + "example01.dbf");
                    
            datafile.setTemporary(false);
            datafile.setOnline(true);
            // The datafile starts at 150 MB, is reused if present, and autoextends in 640 KB
            // steps. A max size of -1 KB is set.
            datafile.setSize(150);
            datafile.setSizeUnit(StorageEntity.MBYTES.stringValue());
            datafile.setReuse(true);
            datafile.setAutoExtend(true);
            datafile.setIncrement(640);
            datafile.setIncrementUnit(StorageEntity.KBYTES.stringValue());
            datafile.setMaxSize(-1);
            datafile.setMaxSizeUnit(StorageEntity.KBYTES.stringValue());
            // The datafile is linked to the tablespace by the tablespace name and added to its
            // datafile list.
            datafile.setTablespace(tablespaceAttr.getTablespaceName());
            tablespaceAttr.getDatafilesList().add(datafile);

        return tablespaceAttr;
    }


    public static void configureHRSchema(CommonAttributes comnAtr,
      StepSQLInterface engine,
      StepContext context, String tablespaceName, String tempTablespace )
      throws StepExecutionException, InterruptedException
    {
        // The HR script lives under demo/schema/human_resources in the Oracle home.
        String script = comnAtr.getOracleHome()+CommonAttributes.FILE_SEPARATOR+"demo"+CommonAttributes.FILE_SEPARATOR+"schema"
          +CommonAttributes.FILE_SEPARATOR + "human_resources"
          +CommonAttributes.FILE_SEPARATOR+"hr_main_new.sql";
        Trace.out("Script to be Excecuted ::::="+script);
        try
        {
            File scriptFile = new File(script);
            // If hr_main_new.sql is missing, nothing runs and no error is raised.
            if(scriptFile.exists())
            {
                // The arguments are the HR password, the tablespace, the temporary tablespace and
                // the logging folder with a trailing separator, all separated by spaces.
                engine.executeScript(script + " " + comnAtr.getPassword(
                  "HR") + " " + tablespaceName + " " + tempTablespace + " " +
                  context.getLoggingFolder()+CommonAttributes.FILE_SEPARATOR);

            }
        }
        catch(SQLFatalErrorException e)
        {
            // Only SQLFatalErrorException is wrapped here. Other exceptions from executeScript
            // pass up unchanged.
            throw new StepExecutionException(e.getMessage());
        }
    }
} //end SampleSchemaDBOptionStep class definition
