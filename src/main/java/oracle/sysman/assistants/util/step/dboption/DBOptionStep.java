package oracle.sysman.assistants.util.step.dboption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.CloneAttributes;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

/**
 * This is the base class for all the DBOption steps viz. Java, Text, Spatial etc.
 * The base class provides implementations for some of the mandatory methods of an {@link Step}.
 */
public abstract class DBOptionStep extends Step implements DatabaseOption
{
    private Vector m_optionFatalErrors;
    private Vector m_optionIgnorableErrors; 
    private Vector m_childs = new Vector();

    //
    // This array should contain all the common fatal and ignorable errors
    //
    public static final String[] COMMON_FATAL_ERRORS =
    {
        "ORA-03113"
    };

    //
    // Even if one syntax fails, we donot fail the creation of db
    //
    public static final String[] COMMON_IGNORABLE_ERRORS =
    {
        "ORA-00439",
        "ORA-00904",
        "ORA-00942",
        "ORA-00955",
        "ORA-01418",
        "ORA-01432",
        "ORA-01434",
        "ORA-01917",
        "ORA-01918",
        "ORA-01919",
        "ORA-01920",
        "ORA-01921",
        "ORA-02260",
        "ORA-02289",
        "ORA-02303",
        "ORA-04043",
        "ORA-04080",
        "ORA-06550",
        "ORA-29807",
        "ORA-29809",
        "ORA-29833",
        "ORA-01430",
        "ORA-29844",
        "ORA-29830",
        "ORA-04042",
        "ORA-29816",
        "PLS-00905",
        "ORA-06512",
        "ORA-29515",
        "ORA-22303",
        "PLS-00201", 
        "PL/SQL",
        "ORA-29931",
        "ORA-02024",
        "ORA-01927",
        "ORA-65040",
        "ORA-65087",
        "ORA-01952"
    };

    //
    // flag to determine whether this option is a standard option or not
    // default is not standard option
    private boolean m_bStandardOption;
    private boolean m_bouceDB;

    //
    // Sets up the step and merges the step specific errors with the common ones
    //
    protected DBOptionStep(StepID a_stepId, String a_name,
                           String a_oprName, int a_progUnits,
                           String[] a_fatalErrors,
                           String[] a_ignorableErrors)
    {
        super(a_stepId, a_name, a_oprName, a_progUnits);

        m_optionFatalErrors = new Vector();
        m_optionIgnorableErrors = new Vector();

        // The common lists are copied first, so step-specific errors are appended after them.
        for (int i = 0; i < COMMON_FATAL_ERRORS.length; i++)
            m_optionFatalErrors.addElement(COMMON_FATAL_ERRORS[i]);

        for (int i = 0; i < COMMON_IGNORABLE_ERRORS.length; i++)
            m_optionIgnorableErrors.addElement(COMMON_IGNORABLE_ERRORS[i]);

        // Duplicates of entries already in the list are skipped; the explicit length check is
        // redundant because an empty array skips the loop.
        if (a_fatalErrors.length > 0)
        {
            for (int i = 0; i < a_fatalErrors.length; i++)
            {
                if (!m_optionFatalErrors.contains(a_fatalErrors[i]))
                    m_optionFatalErrors.addElement(a_fatalErrors[i]);
            }
        }

        if (a_ignorableErrors.length > 0)
        {
            for (int i = 0; i < a_ignorableErrors.length; i++)
            {
                if (!m_optionIgnorableErrors.contains(a_ignorableErrors[i]))
                    m_optionIgnorableErrors.addElement(a_ignorableErrors[i]);
            }
        }

        // Passes the merged lists up to Step; later setFatalErrors or setIgnorableErrors calls
        // pass the same Vectors again.
        super.setFatalErrors(m_optionFatalErrors);
        super.setIgnorableErrors(m_optionIgnorableErrors);

        //
        // Set the default value for this isStandardOption flag as false
        //
        m_bStandardOption = false;
        // Same as above, Set the default value for this bounceDB flag as false
        m_bouceDB = false;
    } // DBOptionStep

    //
    // Uses the name as operation name and no step specific errors
    //
    protected DBOptionStep(StepID a_stepId, String a_name, int a_progUnits)
    {
        // The name doubles as operation name, and empty arrays leave only the common errors.
        this(a_stepId, a_name, a_name, a_progUnits, new String[0], new String[0]);
    }
    
    /**
     * Store the additional errors used by the specific step
     * and call the step base class to set them.
     */
    protected void setFatalErrors(Vector a_fatalErrors)
    {
      // Unlike the constructor, this appends without removing duplicates.
      for (int l_loop = 0; l_loop < a_fatalErrors.size(); l_loop++)
        m_optionFatalErrors.addElement(a_fatalErrors.elementAt(l_loop));

      super.setFatalErrors(m_optionFatalErrors);
    }
    /**
    * Store the additional errors used by the specific step
    * and call the step base class to set them.
    */
    protected void setIgnorableErrors(Vector a_ignorableErrors)
    {
      for (int l_loop = 0; l_loop < a_ignorableErrors.size(); l_loop++)
        m_optionIgnorableErrors.addElement(a_ignorableErrors.elementAt(l_loop));

      super.setIgnorableErrors(m_optionIgnorableErrors);
    }

    /**
     * Get IDs on which this step is dependent.
     * This needs to be overridden by other options, if needed
     * @return StepID[] Array of ids on which this step is dependent
     */
    public StepID[] getDependents()
    {
        return new StepID[0]; // [ids]
    } // getDependents

    /**
     * Get IDs on which this step depends on.
     * This needs to be overridden by other options, if needed
     * @return StepID[] Array of ids on which this step depends on
     */
    public StepID[] getDependees()
    {
        return new StepID[0]; // [ids]
    } // getDependees
 

    /**
     * Undoes the step - abstract as this step will be extended by all the DatabaseOptions
     */
    public abstract void undo() throws StepExecutionException;

    /**
     * Helper method to get to the DBOption step. The base implementation returns null.
     */
    public static DBOptionStep getOptionStep()
    {
        return null;
    }

    /**
   * SQL template for detecting a DBOption.
   */

  public String generateDetectOption(String nameOfTable, String nameOfWhereColumn, String nameOfObject)
  {
    // Values are concatenated into the SQL text, so a quote in nameOfObject breaks the query.
    // Example result: "select count(*) from DBA_USERS where USERNAME='OLAPSYS'".
    String outputString = "select count(*) from " + nameOfTable +
                    " where " + 
          nameOfWhereColumn + "='" + nameOfObject +"'";
    return(outputString);
  }
  public String generateDetectOption(String nameOfObject)
  {
    return(generateDetectOption("ALL_OBJECTS", "OBJECT_NAME", nameOfObject));
  }

  /**
   * Alternative detection query; the base implementation returns null.
   */
  public String generateDetectOption0()
  {
    return(null);
  }

  /**
   * Gets the default tablespaceBean for this option.
   *
   * @return null
   */
  public StorageTablespaceBean createDefaultTablespaceBean() 
  {
    return null;
  }

  /**
   * Checks whether this option requires a tablespace, regardless of whether it is user-determined
   * or automatically determined.
   *
   * @return false
   */
  public boolean needsTablespace() 
  {
    return false;
  }

  /**
   * Returns the query for the option's tablespace name; the base implementation returns null.
   */
  public String getTablespaceNameSQLQuery()
  {
    return null;
  }

  protected String constructTablespaceNameSQLQuery(String username)
  {
    // Returns the default tablespace of the given user, who is passed in as a literal string.
    return("select DEFAULT_TABLESPACE from dba_users where USERNAME ='" + username + "'");
  }

  
    /**
     * isStandardOption
     */

    public boolean isStandardOption()
    {
        return m_bStandardOption;
    }

    /**
     * hasDedicatedUI
     */

    public boolean hasDedicatedUI()
    {
        return false;
    }

    public void setAsStandardOption(boolean a_bStdStatus)
    {
        m_bStandardOption = a_bStdStatus;
    }
    
    /**
     * returns user accounts, if required by the database option
     */
    
    public String[] getReqdUsernames()
    {
      return new String[0];
    }

    /**
     * isBounceDBAfterInstall
     */
    public boolean bounceDBAfterInstall()
    {
        return m_bouceDB;
    }

    public void setBounceDBAfterInstall(boolean a_bounceStatus)
    {
        m_bouceDB = a_bounceStatus;
    }

    /**
     * Returns usernames created by this step.
     * @returns Array of Usernames by this step, empty array if none.
     */
    public String[] getCreatedUsernames()
    {
      return (new String[0]);
    }

    /**
     * Adds child step to this step to be installed when this step is enabled
    */
    public void addChildOption(DatabaseOption step)
    {
        m_childs.addElement(step);      
    }

    public Vector getChildOptions()
    {
        // Returns the live internal Vector, so callers can change the child list directly.
        return m_childs;
    }


    /**
     * Checks if the Step is customizable. It is the responsibility of the step
     * that extends this base class to override this method if it is customizable
     */
    public boolean isCustomizable(StepContext a_stepContext)
    {
        return false;
    }

    /**
     * This method can be used to augment the content UI of this step and
     * be used as a part of the overall content container.
     */
    public LWComponent getCustomContent(StepContext a_stepContext)
    {
        return null;
    }
 
    public void createInitParams(boolean a_bIsDefault, StepContext a_stepContext)
    {
    }

    /**
     * Determines if we are able to transport the option from one location to other
     */
    public boolean isTransportable(String a_oracleHome)
    {
        return false;
    } 
    
    /**
     * Returns the default tablespace if the option needed
     * specific tablespace name. Subclasses should override this function
     * to provide their own tablespace
     *
     * @return null
     */
    public String getDefaultTablespaceName()
    {
        return null;
    }

    /**
     * Returns the default datafile name if the option needed
     * specific datafile name in the database. Subclasses should override
     * this function to provide their own datafile
     *
     * @return null
     */
    public String getDefaultDatafileName()
    {
        return null;
    }


    /**
     * This string can be used to detect if an option is configured.
     *
     * @return null
     */
    public String getOptionConfiguredQuery() {
      return null;
    }
    /**
     * This string can be used to detect if an option is enforced.
     *
     * @return null
     */
    public String getOptionEnforcedQuery() {
      return null;
    }
    
   public ArrayList<String> getRunOnContainersList(CommonAttributes comnAtr,
            DatabaseStorageAttributes dbStorageAttributes, StepID id,int contextOperation) {
        boolean runOnCDB;
        boolean runOnPDB;

        // May be null; only the non-8 branch replaces a null list with an empty one.
        ArrayList<PluggableDatabaseBean> pdbBeanList = dbStorageAttributes.m_pdbBeanList;

        ArrayList<String> runOnContainersList = new ArrayList<>();
        // For operation 8, only the first PDB bean is used, and only when the id is in the PDB
        // options. A null or empty bean list here throws an exception.
        if (contextOperation == StepContext.CONFIGURE_PDB) {
            if (comnAtr.getPDBOptions().containsKey(id)) {
                runOnContainersList.add(pdbBeanList.get(0).getName());
            }
            if (runOnContainersList != null) {
                Trace.out(Arrays.toString(runOnContainersList.toArray()));
            } else {
                Trace.out("runOnContainersList is null");
            }

        } else {
            if (pdbBeanList == null) {
                pdbBeanList = new ArrayList<>();
            }
            runOnCDB = false;
            runOnPDB = false;

            if (comnAtr.getDBOptions().containsKey(id)) {
                // The map values are cast to Boolean; a stored null would throw a
                // NullPointerException on unboxing.
                runOnCDB = (Boolean) comnAtr.getDBOptions().get(id);
            }

            if (comnAtr.getPDBOptions().containsKey(id)) {
                runOnPDB = (Boolean) comnAtr.getPDBOptions().get(id);
            }

            // When no PDB comes from a template, PDB$SEED is used instead. For example, PDB and
            // CDB both enabled with no template PDBs gives [PDB$SEED, CDB$ROOT].
            if (runOnPDB) {

                for (PluggableDatabaseBean pdbBean : pdbBeanList) {
                    if (CloneAttributes.isPDBFromTemplate(pdbBean)) {
                        runOnContainersList.add(pdbBean.getSourcePDBName());
                    }
                }
                if (runOnContainersList.isEmpty()) {
                    runOnContainersList.add("PDB$SEED");
                }
            }
            // CDB$ROOT always comes after any PDB entries.
            if (runOnCDB) {
                runOnContainersList.add("CDB$ROOT");
            }
            // The list is never null here, so the else branch cannot run.
            if (runOnContainersList != null) {
                Trace.out(Arrays.toString(runOnContainersList.toArray()));
            } else {
                Trace.out("runOnContainersList is null");
            }

        }
        return runOnContainersList;
    }


} // class DBOptionStep
