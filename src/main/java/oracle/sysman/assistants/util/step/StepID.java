package oracle.sysman.assistants.util.step;

import oracle.sysman.assistants.util.UtilResource;

/**
 * This class is needed for representing the step type. Since step type is an enumeration, a class with
 * static final Strings is perfect.
 * <b>NOTES</b>
 * The StepTypes have a String equivalent that needs to be localizable. The localized strings are looked up
 * through the utility string resource, so when a new Step type is added to the enumeration, the string
 * equivalent needs to be added to that resource.
 */
public class StepID
{

    /**
     * The getString is needed to get the {@link String} part as defined in the localization
     * @param a_id The id of the string
     * @return The {@link String}
     */
    public static String getString(String a_id)
    {
        // Looks up the localized text for the key; a new step type needs its keys, such as
        // "CWMLITE_NAME", added to the utility string resource or this lookup fails at run time.
        return UtilResource.getUtilResource().getStringResource().getString(a_id);
    }

    /**
     * method to get StepID object for <code>String</code> representation of a <code>StepID</code> object
     * @param a_id
     * @return <code>StepID</code> object for String <code>id</code>
     */
    public static StepID getStepID(String a_id)
    {
        // Matching is case-insensitive, so "jserver" also maps to JSERVER. Only fourteen ids are
        // recognised here; ORD_INST, OLS_OID_CONFIG, CLEANUP, the network steps,
        // HA_REGISTRATION_SIDB, LISTENER_CONFIGURATION and ORACLE_R_CONFIG are not, and yield
        // null. A null argument throws NullPointerException.
        if (a_id.equalsIgnoreCase("JSERVER"))
        {
            return JSERVER;
        }
        else if (a_id.equalsIgnoreCase("IMEDIA"))
        {
            return IMEDIA;
        }
        else if (a_id.equalsIgnoreCase("SPATIAL"))
        {
            return SPATIAL;
        }
        else if (a_id.equalsIgnoreCase("DV"))
        {
            return DV;
        }
        else if (a_id.equalsIgnoreCase("XDB_PROTOCOLS"))
        {
            return XDB_PROTOCOLS;
        }
        else if (a_id.equalsIgnoreCase("ORACLE_TEXT"))
        {
            return ORACLE_TEXT;
        }
        else if (a_id.equalsIgnoreCase("CWMLITE"))
        {
            return CWMLITE;
        }
        else if (a_id.equalsIgnoreCase("OMS"))
        {
            return OMS;
        }
        else if (a_id.equalsIgnoreCase("SAMPLE_SCHEMA"))
        {
            return SAMPLE_SCHEMA;
        }
        else if (a_id.equalsIgnoreCase("EM_REPOSITORY"))
        {
            return EM_REPOSITORY;
        }
        else if (a_id.equalsIgnoreCase("EM_CONFIG"))
        {
            return EM_CONFIG;
        }
        else if (a_id.equalsIgnoreCase("APEX"))
        {
            return APEX;
        }
        else if (a_id.equalsIgnoreCase("OWB"))
        {
            return OWB;
        }
        else if (a_id.equalsIgnoreCase("NET_EXTENSIONS"))
        {
            return NET_EXTENSIONS;
        }
        else
        {
            // Unknown ids return null rather than throwing, so callers must check the result
            // before use.
            return null;
        }
    }

    /**
     * Since it is not possible to have an incrementing id for this class, we have to keep track
     * of all the id's created. This is useful if you want to create StepID objects on the fly and
     * assign it id's.
     */
    private static int m_totalIDs = 0;

    /**
     * The JSERVER option
     */
    public static final StepID JSERVER = new StepID("JSERVER", "oracle.sysman.assistants.util.step.dboption.JServerDBOptionStep");
    /**
     * The ORD_INST option
     */
    public static final StepID ORD_INST = new StepID("ORD_INST", "oracle.sysman.assistants.util.step.dboption.OrdInstDBOptionStep");
    /**
     * The IMEDIA option
     */
    public static final StepID IMEDIA = new StepID("IMEDIA", "oracle.sysman.assistants.util.step.dboption.IMediaDBOptionStep");
    /**
     * The ORACLE_TEXT option
     */
    public static final StepID ORACLE_TEXT = new StepID("ORACLE_TEXT", "oracle.sysman.assistants.util.step.dboption.OracleTextDBOptionStep");
    /**
     * The SPATIAL option
     */
    public static final StepID SPATIAL = new StepID("SPATIAL", "oracle.sysman.assistants.util.step.dboption.SpatialDBOptionStep");
    /**
     * The CWMLITE option
     */
    public static final StepID CWMLITE = new StepID("CWMLITE", "oracle.sysman.assistants.util.step.dboption.CWMLiteDBOptionStep");
    /**
     * The OMS option
     */
    public static final StepID OMS = new StepID("OMS", "oracle.sysman.assistants.util.step.dboption.OMSOptionStep");
    /**
     * The STEP to configure OID based authentication
     */
    public static final StepID OLS_OID_CONFIG = new StepID("OLS_OID_CONFIG", "oracle.sysman.assistants.util.step.dboption.OLSOIDConfigStep");
    /**
     * The sample schema as well as product schema option
     */
    public static final StepID SAMPLE_SCHEMA = new StepID("SAMPLE_SCHEMA", "oracle.sysman.assistants.util.step.dboption.SampleSchemaDBOptionStep");
    /**
     * The Cleanup step
     */
    public static final StepID CLEANUP = new StepID("CLEANUP", "oracle.sysman.assistants.util.step.CleanUpStep");

    /**
     * The network files update step
     */
    public static final StepID UPDATE_NET_FILES = new StepID("UPDATE_NET_FILES", "oracle.sysman.assistants.util.step.network.NetworkUpdateStep");
    /**
     * The network files update step for OPS-type of local databases
     */
    public static final StepID UPDATE_NET_FILES_OPS = new StepID("UPDATE_NET_FILES_OPS", "oracle.sysman.assistants.util.step.network.NetworkUpdateStepOPS");

    /**
     * The <code>DirServiceStep</code> option
     */
    public static final StepID DIR_SERVICE = new StepID("DIR_SERVICE", "oracle.sysman.assistants.util.step.network.DirServiceStep");

    /**
     * The <code>XDB_PROTOCOLS</code> option
     */
    public static final StepID XDB_PROTOCOLS = new StepID("XDB_PROTOCOLS", "oracle.sysman.assistants.util.step.dboption.XDBOptionStep");

    /**
     * The <code>ConfigureHAServicesStep</code> option
     */
    public static final StepID CONFIGURE_SERVICES = new StepID("CONFIGURE_SERVICES", "oracle.sysman.assistants.util.step.network.ConfigureHAServicesStep");

    /**
     * The <code>EM_REPOSITORY</code> option
     */
    public static final StepID EM_REPOSITORY = new StepID("EM_REPOSITORY", "oracle.sysman.assistants.util.step.dboption.EMRepositoryOptionStep");

    /**
     * The <code>EM_CONFIG</code> option
     */
    public static final StepID EM_CONFIG = new StepID("EM_CONFIG", "oracle.sysman.assistants.util.em.EMConfigStep");
    /**
     * The APEX option
     */
    public static final StepID APEX = new StepID("APEX", "oracle.sysman.assistants.util.step.dboption.HTMLDBOptionStep");

    /**
     * The OWB option
     */
    public static final StepID OWB = new StepID("OWB", "oracle.sysman.assistants.util.step.dboption.OWBOptionStep");

    /**
     * The DV  option
     */
    public static final StepID DV = new StepID("DV", "oracle.sysman.assistants.util.step.dboption.DataVaultOptionStep");

    /**
     * The NET_EXTENSIONS option
     */
    public static final StepID NET_EXTENSIONS = new StepID("NET_EXTENSIONS", "oracle.sysman.assistants.util.step.dboption.NETExtensionsOptionStep");

    /**
     * The HA_REGISTRATION_SIDB option
     */
    public static final StepID HA_REGISTRATION_SIDB = new StepID("HA_REGISTRATION_SIDB", "oracle.sysman.assistants.util.step.hasi.HASIDBRegistrationStep");

    /**
     * The LISTENER CONFIGURATION option
     */
    public static final StepID LISTENER_CONFIGURATION = new StepID("LISTENER_CONFIGURATION", "oracle.sysman.assistants.util.step.network.ListenerConfigurationStep");

    /**
     * The ORACLE_R option
     */
    public static final StepID ORACLE_R_CONFIG = new StepID("ORACLE_R", "oracle.assistants.common.backend.steps.OracleRConfigStep");

    /**
     * local variable to store the <code>String</code> representation of the <code>StepID</code> object
     */
    private String m_id;
    /**
     * local variable to store classname of the implementation class for this <code>StepID</code> object
     */
    private String m_implClass;

    /**
     * Constructor for creating a Step
     * @param id The id, in String representation, of the step
     * @param a_implClass The name of the implementation class of the step
     */
    public StepID(String id, String a_implClass)
    {
        // The id string is what toString returns and what getStepID matches against, so it should
        // be unique across all StepID instances.
        m_id = id;
        m_implClass = a_implClass;
        // Counts every construction, including the static constants and any instance created
        // later; nothing decrements it, so it is a running total, not a count of distinct ids.
        ++m_totalIDs;
    }

    /**
     * A simple toString for interpreting the StepID
     * @return The String id for this Object
     */
    public String toString()
    {
        return m_id;
    }

    /**
     * Method to get name of the implementation class for the StepID represented by this object
     * @return <code>String</code> name of the implementation class
     */
    public String getStepClass()
    {
        // Fully qualified class name of the step implementation, stored as given and never checked
        // to exist.
        return m_implClass;
    }

    /**
     * Simple method to return the total number of IDs
     * @return The total number of IDs
     */
    public static int getTotalIDs()
    {
        // Includes all the static constants once the class is initialised, plus any StepID built
        // afterwards.
        return m_totalIDs;
    }
}
