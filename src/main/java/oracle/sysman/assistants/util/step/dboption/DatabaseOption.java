/*
 * Declares what a database option step provides: identity and dependency lists, a feasibility
 * check against an Oracle home, detection and tablespace SQL, user lists, child options, UI hooks,
 * init parameters and undo. In the steps shown, generateDetectOption returns a count query over
 * DBA_REGISTRY or DBA_USERS, and getTablespaceNameSQLQuery builds a query for the option's schema
 * owner.
 */
package oracle.sysman.assistants.util.step.dboption;

import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

public interface DatabaseOption
{
  public String getName();
  
  public StepID getID();
  
  public StepID[] getDependents();
  
  public StepID[] getDependees();
  
  public boolean feasible(OracleHome oracleHome);
  
  public void undo() throws StepExecutionException;
  
  /**
   * Returns SQL text, not a result; in the steps shown it is a count(*) query that the caller
   * runs.
   */
  public String generateDetectOption();
  
  public String generateDetectOption0();
  
  public StorageTablespaceBean createDefaultTablespaceBean();
  
  public boolean needsTablespace();

  public String getTablespaceNameSQLQuery();

  public boolean isStandardOption();
  public boolean hasDedicatedUI();

  public void setAsStandardOption(boolean bool);


  public String[] getReqdUsernames();
 
  public boolean bounceDBAfterInstall();   
  public void setBounceDBAfterInstall(boolean bounce);
  
  public String[] getCreatedUsernames();  //Getnames of the users created

  /**
   * Options can form a tree; the children come back as a raw Vector.
   */
  public void addChildOption( DatabaseOption aChild );
  public Vector getChildOptions();
  
  public boolean isCustomizable(StepContext context);
  public LWComponent getCustomContent(StepContext context);
  public void createInitParams(boolean isNewInstall, StepContext context);
  
  public boolean isTransportable(String compbatibleVersion);

  public String getDefaultTablespaceName();
  public String getDefaultDatafileName();

  /**
   * Return the SQL Query used to detect whether the option is configured or not.
   */
  public String getOptionConfiguredQuery();

}// End of interface DatabaseOption
