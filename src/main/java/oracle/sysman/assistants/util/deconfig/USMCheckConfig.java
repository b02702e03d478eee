/*
 * Checks whether ASM is configured for a home and gathers the ASM settings that a later
 * deconfiguration step needs, then writes them back into the caller's Properties. checkConfig
 * makes a fresh instance and runs checkConfigInternal. That method sets up tracing, decides from
 * the home type and node role whether discovery applies, and then either calls discoverASMConfig
 * or fills every ASM key with an empty value. Discovery builds an ASMInfo from the home, kfod and
 * cluster helpers, and lets input properties override it. It fails with a FatalException while
 * client databases remain, and in interactive mode it lets the user review and edit each value.
 * The results travel through m_asmParameters, which checkConfigInternal resets,
 * addPropertiesForASM fills and discoverASMConfig merges into the input; m_oracleHome must be set
 * before any discovery method runs.
 */
package oracle.sysman.assistants.util.deconfig;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import oracle.cluster.asm.ASMException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.FatalException;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.KfodException;
import oracle.sysman.assistants.util.KfodUtil;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.hasi.HAASMUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

/**
 * Holds per-run state in instance fields (silent flag, home, collected parameters), so checkConfig
 * builds a new instance for every call instead of reusing one.
 */
public class USMCheckConfig implements DBConstantsInterface
{
  // Silent Mode
  private boolean m_silentMode = false;

  // Resource Bundle for message texts
  public static ResourceBundle msgBundle = ResourceBundle.getBundle("oracle.sysman.assistants.util.deconfig.DeconfigMessage");  

  /**
   * Client database names, leaving out the '+ASM' row; the SIHA variant reads the v$ view and the
   * RAC variant the gv$ view.
   */
  protected static String ASM_CLIENTS_SQL_SIHA="select unique(db_name) from v$asm_client where db_name != '+ASM'";
  protected static String ASM_CLIENTS_SQL_RAC="select unique(db_name) from gv$asm_client where db_name != '+ASM'";
  /**
   * Disk group names; discoverASMInstanceDetails picks the RAC query for CRS homes and the SIHA
   * query otherwise.
   */
  protected static String ASM_DISKGROUPS_SQL_SIHA="select unique(name) from v$asm_diskgroup";
  protected static String ASM_DISKGROUPS_SQL_RAC="select unique(name) from gv$asm_diskgroup";
  /**
   * Read by discoverASMInstanceDetails; only the first returned row is used, and only when it is
   * not null.
   */
  protected static String ASM_DIAGNOSTIC_DEST_SQL="select value from v$parameter where name='diagnostic_dest'";
 
  //ASM parameters computed
  private Properties m_asmParameters;
  /**
   * Set from the ORACLE_HOME input in checkConfigInternal and read by the discovery methods for
   * OS, kfod, AFD and instance lookups, rather than taking the home from their parameters.
   */
  private String m_oracleHome;
  /**
   * Taken from the DC_HOME JVM system property; in this class it is only written to the trace.
   */
  private String m_deconfigHome;

  /**
   * Static entry point that returns the summary messages. A FatalException from discovery, such as
   * databases still using ASM, propagates to the caller.
   */
  public static ArrayList checkConfig(Properties op)throws FatalException
  {
    USMCheckConfig checkConfig = new USMCheckConfig();
    return checkConfig.checkConfigInternal(op);
  }
      
  /**
   * entry point for checkconfig
   * @param inputProperties Inputs
   * @return ArrayList check summary messages
   * @throws FatalException unexpected error
   */

  public ArrayList checkConfigInternal(Properties inputProperties) throws FatalException
  {
    // Reset on each call so that addPropertiesForASM starts from an empty set and no keys from an
    // earlier run leak into params.
    m_asmParameters =  new Properties();
    ArrayList checkSummary = new ArrayList();

    System.out.println(msgBundle.getString("MSG_ASM_CHECK_START"));
    DeconfigUtil.emptyLine();
    
    // For Trace
    String traceDir = inputProperties.getProperty("LOGDIR", System.getProperty("java.io.tmpdir"));
    // The trace file goes under LOGDIR when given, else under the JVM temp directory; its path is
    // printed so the user can find it.
    String traceFile =InstallUtils.getLogFileName("asmcadc_check", traceDir);
    // Tracing is switched on before any discovery step so that every later Trace.out call is
    // recorded; it is switched off again just before returning.
    Trace.enableLogging(traceFile);
    Trace.traceEnabled(true);
    Trace.enableDebugTracing();
    
    System.out.println(MessageFormat.format(msgBundle.getString("MSG_ASM_LOG_LOCATION"), traceFile));
    DeconfigUtil.emptyLine();
    
    try
    {
      // Without ORACLE_HOME the whole check is skipped: no ASM keys are written and an empty
      // summary list is returned.
      m_oracleHome = inputProperties.getProperty("ORACLE_HOME");
      // Read from the JVM system properties, not from inputProperties like the other values.
      m_deconfigHome= System.getProperty("DC_HOME");

      DeconfigUtil.printAllEnvs(false);
      Trace.out("DC home value " + m_deconfigHome + " Oracle Home " + m_oracleHome);

      // Silent only when the property equals "true" ignoring case; a missing or other value means
      // interactive mode, where CLIUtils prompts run.
      m_silentMode = "true".equalsIgnoreCase(inputProperties.getProperty("silent"));
      if(m_silentMode)
      {
        Trace.out(msgBundle.getString("MSG_CHECK_SILENT_OPTION"));
      }
          
      //Check if the ASM is configured in this oracle home
      if(m_oracleHome != null)
      {
        // Check Binary Patch
        boolean binOK = DeconfigUtil.isBinaryOK(m_oracleHome);
        // Stored as "true"/"false" text. It reaches the caller's properties only if
        // discoverASMConfig gets to its final putAll, because the skip paths never merge
        // m_asmParameters.
        m_asmParameters.put("ORACLE_BINARY_OK", Boolean.toString(binOK));        
        if(!binOK && m_silentMode)
        {
          Trace.out(msgBundle.getString("MSG_BINARY_NOT_OK_SILENT"));
        }         
        
        // Discovery is the default. For CRS homes it is turned off on a client cluster, or on a
        // rim node when -local is given. An exception from either check is only traced and leaves
        // discover as it was, so an undetermined check still leads to discovery.
        boolean discover = true;
        boolean isLocal = "true".equalsIgnoreCase(inputProperties.getProperty("local"));
        boolean isCRSHome = "CRS".equalsIgnoreCase(inputProperties.getProperty("HOME_TYPE"));
        if(isCRSHome)
        {
          HAUtils haUtils = HAUtils.getInstance();
          try
          {
            if(haUtils.isClientCluster())
            {
              Trace.out("Client Cluster, Nothing to deconfigure");
              discover = false;
            }
          }
          catch(ASMException e)
          {
            Trace.out(e.getMessage());
          }
          catch(SoftwareModuleException e)
          {
            Trace.out(e.getMessage());
          }
          try
          {
            // isLocal is tested first, so the rim-node query runs only for -local runs.
            if(isLocal && haUtils.isLocalNodeRimNode())
            {
              Trace.out("Rim node, Nothing to deconfigure");
              discover = false;
            }        
          }
          catch(ClusterUtilException e)
          {
            Trace.out(e.getMessage());
          }       
        }
        else
        {
          Trace.out("Oracle Restart Home");
        }
        // Every home type other than CRS, SIHA included, reaches this test with discover still
        // true.
        if(discover)
        {
          checkSummary = discoverASMConfig(inputProperties);
        }
        else
        {
          // Even when nothing is discovered, ASM_IN_HOME and all ASM keys are written, so later
          // steps find each key present with an empty or false value.
          inputProperties.put("ASM_IN_HOME", "false");
          addEmptyPropertiesForASM(inputProperties);
        }
      }
    }
    catch(IOException e)
    {
      Trace.out("IOException " + e);
    } 

    // Each summary line is also traced, so the log holds the same outcome the caller receives.
    if(checkSummary != null  && checkSummary.size() >0)
    {
      for(int i=0; i < checkSummary.size(); i++)
      {
        Trace.out((String)checkSummary.get(i));
      }
    }
    
    // Disable Trace
    Trace.traceEnabled(false);    
    
    // If discovery threw IOException, this is still the empty list created at the top of the
    // method.
    return checkSummary;
  }

  /**
   * method to discover the infomation needed to to delete the ASM
   * @param params input parameters
   * @return ArrayList check summary messages
   */
  public ArrayList discoverASMConfig(Properties params)
    throws IOException, FatalException
  {
    ArrayList checkSummary = new ArrayList();
    ASMInfo asmInfo = null;
    // The property file name is only traced, in silent mode; the JVM system property wins, and the
    // input property is used only when the system one is absent.
    String propFileName = System.getProperty("PROP_FILE_USED");
    if (m_silentMode) 
    {
      if ( propFileName == null )
      {
        propFileName = params.getProperty("PROP_FILE_USED");
      }
      Trace.out("Param Name PROP_FILE_USED : Param file name "+ propFileName);
    }
    
    String oHome = params.getProperty("ORACLE_HOME");
    boolean isHAHome = "SIHA".equalsIgnoreCase(params.getProperty("HOME_TYPE"));
    String local = params.getProperty("local");
    //check if the ASM is configured in this oracle home
    if("true".equalsIgnoreCase(local) && !("SIHA".equalsIgnoreCase(params.getProperty("HOME_TYPE"))))
    {
      // With -local on a non-SIHA home, no ASM configuration is changed: the method returns this
      // one message after marking ASM_IN_HOME false.
      checkSummary.add("Option -local will not modify any ASM configuration.");
      params.put("ASM_IN_HOME", "false");
      addEmptyPropertiesForASM(params);
      return checkSummary;
    }

    boolean isASM = false;    
    /* SIHA check of ASM existence is different from CRS(RAC)*/
    // Check if ASM exists
    isASM = ASMUtils.checkASMExistenceForDeconfig(oHome, isHAHome?false:true);
    // A non-blank ASM_IN_HOME input overrides detection. Only "true" (any case) sets isASM; a
    // value such as "yes" forces it to false.
    String def1 = params.getProperty("ASM_IN_HOME");
    if((def1 != null) && !def1.isEmpty())
    {
      isASM = "true".equalsIgnoreCase(def1);  
    }

    String configuredHome = null;
    Trace.out("Using Oracle home for getting configured Home ," + oHome);
    try
    {
      // Failure to find the configured CRS home is traced and leaves configuredHome null, which
      // then counts as ASM not configured.
      ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
      configuredHome = clusterwareInfo.getConfiguredCRSHome(oHome);
    }
    catch(InstallException e)
    {
      Trace.out("Exception in getConfiguredCRSHome : " + e.getMessage());
    }
    Trace.out("Configured Home : " + configuredHome);
    if(configuredHome != null)
    {
      // File.equals compares path names without resolving links, so the same directory reached by
      // another path is treated as a different home.
      if(!(new File(oHome).equals(new File(configuredHome))))
      {
        // The cluster configuration belongs to another home, so this run reports no ASM and writes
        // empty ASM keys.
        System.out.println(msgBundle.getString("MSG_ASM_NOT_DETECTED"));
        checkSummary.add(msgBundle.getString("MSG_ASM_NOT_DETECTED"));
        params.put("ASM_IN_HOME", "false");
        addEmptyPropertiesForASM(params);
        return checkSummary;
      }
    }
    else
    {
      // ASM is not configured
      isASM = false;
    }

    // In interactive mode an undetected ASM can still be confirmed by the user; in silent mode
    // this branch always ends the method.
    if(!isASM)
    {
      if(!m_silentMode)
      {
        String strMsg1 =  MessageFormat.format(msgBundle.getString("MSG_ASM_CONFIGURED_YES_NO"), "(y|n)");
        ArrayList vals1 = new ArrayList();
        vals1.add("y");
        vals1.add("n");
        // The default answer is "y" only when ASM_IN_HOME was "true". That value would already
        // have set isASM, so it reaches here only when configuredHome was null, for example
        // ASM_IN_HOME=true with no configured CRS home gives default "y".
        def1 = def1 != null && "true".equalsIgnoreCase(def1) ? "y":"n";
        String ret1 = CLIUtils.askFromUser(strMsg1, def1, false, vals1);
        if("y".equalsIgnoreCase(ret1))
        {
          isASM = true;
        }
      }
      // Reached in silent mode, or after the user answered "n".
      if(!isASM)
      {
        System.out.println(msgBundle.getString("MSG_ASM_NOT_DETECTED"));
        checkSummary.add(msgBundle.getString("MSG_ASM_NOT_DETECTED"));
        params.put("ASM_IN_HOME", "false");
        addEmptyPropertiesForASM(params);
        return checkSummary;
      }
    }
    // From here on ASM is treated as belonging to this home, and full discovery follows.
    params.put("ASM_IN_HOME", "true");
    // Continue ASM Discovery

    // Node list
    String nodeList[] = (String[])StringUtil.convertToList(params.getProperty("CLUSTER_NODES")).toArray(new String[0]);
    // Discover ASM Details.  
    asmInfo = discoverASMDetails(params);

    // Override discovered values with input parameters
    resolveASMDetails(params, asmInfo);

    // ASM Client Databases
    ArrayList asmClients = asmInfo.getAsmClients();
    // Any remaining client database aborts the run with a FatalException that names them.
    // m_asmParameters is not merged in that case, so params keep only ASM_IN_HOME=true from above.
    if(asmClients != null && !asmClients.isEmpty())
    {
      String message = MessageFormat.format(msgBundle.getString("MSG_DBS_USING_ASM"),StringUtil.listToString(asmClients));
      Trace.out(message);
      throw new FatalException(message);      
    }
    /*
     * ASM Discovery Done, all the requisite information is now available in ASMInfo
     * 
     * In case of Interactive run confirmation needs to be done, this will lead to updating configuration
     */
    boolean isDetails = true;
    // Silent runs skip the summary and every prompt and write the discovered values as
    // resolveASMDetails left them.
    if(!m_silentMode)
    {
      // Interactive mode
      Trace.out("Interactive mode run");

      // If all the information is discovered show a summary
      if(asmInfo.isAsmDiscoveredFully())
      {
        Trace.out("ASM discovered fully");
        String summary1 = MessageFormat.format(msgBundle.getString("MSG_ASM_DETAILS_1"), m_oracleHome);
        System.out.println(summary1);

        String summary2 = MessageFormat.format(msgBundle.getString("MSG_ASM_DETAILS_2"), asmInfo.getDiagnosticDest());
        System.out.println(summary2);

        // dgList also drives the choice of drop messages below: no groups gives the not-dropped
        // text, and with groups the AFD or plain variant follows isAfdConfigured.
        ArrayList dgList = asmInfo.getDiskGroups();
        String summary3 = MessageFormat.format(msgBundle.getString("MSG_ASM_DETAILS_3"),
            StringUtil.listToString(asmInfo.getDiskGroups()));
        System.out.println(summary3);
        
        ArrayList labels = asmInfo.getAfdLabelWithoutDGList();
        if(labels != null && labels.size() >0)
        {
          String summary3AfdLabels = MessageFormat.format(msgBundle.getString("MSG_ASM_DETAILS_AFD_LABELS_3"),
              StringUtil.listToString(labels));
          System.out.println(summary3AfdLabels);        
        }

        // A null or blank disk string is shown as the bundle's default-diskstring text in angle
        // brackets.
        String summary7 = MessageFormat.format(msgBundle.getString("MSG_ASM_DETAILS_7"),(asmInfo.getDiskString() != null && !"".equals(asmInfo.getDiskString().trim())?asmInfo.getDiskString():"<"+msgBundle.getString("MSG_ASM_DISKSTRING_DEFAULT") +">") );
        System.out.println(summary7);

        String dropSummary = asmInfo.isAfdConfigured() ? "MSG_ASM_DISKGROUP_AFD_DROPPED" : "MSG_ASM_DISKGROUP_DROPPED";
        String summary4 = msgBundle.getString(dgList != null && dgList.size() > 0 ? dropSummary : "MSG_ASM_DISKGROUP_NOT_DROPPED");
        System.out.println(summary4);
        if(dgList != null && dgList.size() > 0)
        {
          System.out.println(msgBundle.getString(asmInfo.isAfdConfigured() ? "MSG_ASM_DETAILS_AFD_6":"MSG_ASM_DETAILS_6"));
        }
        
        String strMsg ="";
        String dropMessage = asmInfo.isAfdConfigured() ? "MSG_ASM_DETAILS_AFD_YES_NO" : "MSG_ASM_DETAILS_YES_NO";
        // The question text depends on isDropDiskGroups and AFD. Answering "n", the default, keeps
        // the values shown; "y" goes on to the per-value prompts in confirmASMDetails.
        strMsg = MessageFormat.format(msgBundle.getString(asmInfo.isDropDiskGroups() ? dropMessage : "MSG_ASM_DETAILS_DG_NOT_DROPPED_YES_NO"), "(y|n)");
        ArrayList vals = new ArrayList();
        vals.add("y");
        vals.add("n");
        String ret = CLIUtils.askFromUser(strMsg, "n", false, vals);

        if("n".equalsIgnoreCase(ret))
        {
          isDetails  = false;
        }
      }
      // isDetails starts true, so confirmation runs unless the user explicitly answered "n" to the
      // summary.
      if(isDetails)
      {
        confirmASMDetails(asmInfo);
      }
    }

    // Turns the final ASMInfo into properties. putAll then overwrites any same-named input keys,
    // including ORACLE_BINARY_OK stored earlier.
    addPropertiesForASM(asmInfo);
    params.putAll(m_asmParameters);
    checkSummary.add(msgBundle.getString("MSG_ASM_CREATE"));
    return checkSummary;
  }  

  /**
   * method to discover ASM instance details
   * @param params input parameters
   */
  public ASMInfo discoverASMDetails(Properties params)
  {
    ASMInfo asmInfo = discoverBasicASMInfo(params);
    // Instance names are worked out only when no local SID is known yet; AFD detection is done
    // only in this branch too.
    if(asmInfo.getLocalSid() == null)
    {
      boolean isAFD = ASMUtils.isAFDConfigured(m_oracleHome);
      Trace.out("isAFDConfigured "+ isAFD);
      asmInfo.setAfdConfigured(isAFD);
      Trace.out("Local ASM instance is null ");
      if(asmInfo.isCRSHome())
      {
        String nodeList[] = (String[])StringUtil.convertToList(params.getProperty("CLUSTER_NODES")).toArray(new String[0]);
        // On Windows each node gets a name from its instance number, e.g. nodes n1,n2 with numbers
        // 1,2 give +ASM1,+ASM2. getInstanceNumbers must return at least one entry per node.
        if(OsUtilsBase.isWindows() && nodeList != null && nodeList.length > 0)
        {
          String instNumbers[] = HAUtils.getInstanceNumbers(nodeList);
          String instances[] = new String[nodeList.length];
          
          for(int i=0; i<nodeList.length; i++)
          {
            instances[i] = "+ASM"+instNumbers[i];
            Trace.out("node:"+ nodeList[i] + " instance:"+instances[i]);
          }
          ArrayList sidList = new ArrayList();
          StringUtil.addStringArrayToList(sidList, instances);
          asmInfo.setInstNames(sidList);
        } 
        // For CRS homes the local SID comes from getLocalASMInstance; for other homes it is the
        // fixed name "+ASM".
        asmInfo.setLocalSid(getLocalASMInstance(nodeList));   
      }
      else
      {
        asmInfo.setLocalSid("+ASM");
      }      
      Trace.out("Local Sid "+ asmInfo.getLocalSid());
    }  
    // Set unconditionally here, so the interactive summary in discoverASMConfig is shown whenever
    // discovery ran.
    asmInfo.setAsmDiscoveredFully(true);

    // Discover DBs communicating with ASM
    discoverASMDBClients(asmInfo);
    // Discover clients for HA        
    if(asmInfo.isHAHome()) 
    {
      // For HA homes the ASMUtils client list replaces the list just set by discoverASMDBClients
      // rather than adding to it.
      discoverASMClients(asmInfo);
    }
    // Discover other details - disk groups and disk strings
    discoverASMInstanceDetailsByKfod(asmInfo);
    
    return asmInfo;    
  }

  /**
   * method to discover basic ASM instance details
   * @param params input parameters
   */
  public ASMInfo discoverBasicASMInfo(Properties params)
  {
    ASMInfo asmInfo = new ASMInfo();
    asmInfo.setOracleHome(m_oracleHome);

    OsUtils osUtils=OsUtilsBase.getOsUtils();
    String oracleBase = osUtils.getOracleBase(m_oracleHome);
    // With no Oracle base found, the home itself is used as the base.
    if(oracleBase == null || oracleBase.isEmpty())
    {
      oracleBase = m_oracleHome;
    }
    
    asmInfo.setOracleBase(oracleBase);

    // Dropping disk groups starts enabled; ASM_DROP_DISKGROUPS or the interactive prompt can turn
    // it off later.
    asmInfo.setDropDiskGroups(true);
    Trace.out("Home type "+ params.getProperty("HOME_TYPE"));
    asmInfo.setHomeType(params.getProperty("HOME_TYPE"));

    if(asmInfo.isCRSHome())
    {
      // Host names come from the comma-style CLUSTER_NODES input via StringUtil; they are only
      // filled for CRS homes.
      asmInfo.setHostNames(StringUtil.convertToList(params.getProperty("CLUSTER_NODES")));
    }

    //is OcrVotingDisk in ASM?
    if(!("SIHA".equalsIgnoreCase(params.getProperty("HOME_TYPE"))))
    {
      // OCR and voting disk locations are looked up only for non-SIHA homes, so SIHA keeps
      // whatever ASMInfo holds by default.
      Trace.out("RAC home, Discover OCR/VD locations");
      asmInfo.setOcrVotingDiskLocations(ASMUtils.getOCRVotingLocations(asmInfo.getOracleHome(), false));
    }
      
    return asmInfo;
  }
  
  /**
   * Gathers disk groups, disk string and diagnostic dest by SQL against a running instance, then
   * adds disk groups known from configuration.
   */
  public void discoverASMInstanceDetails(ASMInfo asmInfo)
  {  
     SQLEngine sqlEngine = null;
     // HA homes connect to the local SID with the SYSASM role; other homes use a two-task engine
     // for "+ASM". A null engine skips all queries, but configured groups are still merged below.
     if(asmInfo.isHAHome()) 
     {
       sqlEngine = DeconfigUtil.getSqlEngine(m_oracleHome, asmInfo.getLocalSid(), "SYSASM");
     }
     else
     {
       sqlEngine = ASMUtils.createASMTwoTaskSQLEngine("+ASM", m_oracleHome);
     }
     // Connect to ASM instance and get details
    String result[];
    ArrayList dList = new ArrayList();
    if(sqlEngine != null)
    {
      try
      {
        if(asmInfo.isHAHome())
        {
          // Only the HA engine needs an explicit connect; empty user and password are passed with
          // the SYSASM role.
          sqlEngine.connect("", "", "SYSASM");
        }  

        String dgSql = ASM_DISKGROUPS_SQL_SIHA;
        if(asmInfo.isCRSHome())
        {
          dgSql = ASM_DISKGROUPS_SQL_RAC;
        }

        result = sqlEngine.executeQuery(dgSql);
        if(result != null && result.length>0)
        {
          // Add result to list
          for(int k=0;k<result.length;k++)
          {
            dList.add(result[k]);
          }
        }
        // Discover asm diskstring
        result = sqlEngine.executeQuery("select value from v$parameter where name='asm_diskstring'");
        if(result != null && result.length>0)
        {
          Trace.out("asm_diskstring "+ result[0]);
          asmInfo.setDiskString(result[0]);
        }
        
        result = sqlEngine.executeQuery(ASM_DIAGNOSTIC_DEST_SQL);
        // diagnostic_dest is kept only when the first row is not null, leaving the previous value
        // otherwise.
        if(result != null && result.length>0 && result[0] != null)
        {
          asmInfo.setDiagnosticDest(result[0]);
        }
        
        if(sqlEngine != null)
        {
          sqlEngine.done();
        }
      }
      catch(Exception e)
      {
        Trace.out(e.getMessage());
      }
    }
    // Also discover DGs from configuration
   HAASMUtils utils = null;
   String dgList[] = null;
   // Configured group names are appended only when not already in the list, so a group found by
   // both SQL and configuration appears once.
   try
   {
     utils = new HAASMUtils(null);
     dgList = utils.getDiskGroupNames(); 
   
     if(dgList != null)
     {
       // Add result to list
       for(int k=0;k<dgList.length;k++)
       {
         if(!dList.contains(dgList[k]))
         {
           dList.add(dgList[k]);     
         }
       }
     }   
   }
   catch(Exception e)
   {
     Trace.out(e.getMessage());
   }
   
    // The list is joined, normalised by diskGroupNameManipulator and split again, so every stored
    // name goes through the same formatting.
    asmInfo.setDiskGroups(StringUtil.convertToList(StringUtil.diskGroupNameManipulator(StringUtil.listToString(dList),true)));      
  }
  public void discoverASMClients(ASMInfo asmInfo)
  {     
    String oh = asmInfo.getOracleHome();
    List clientsList = null;
    if(null!=oh)
    {
      // Replaces the client list with the result from ASMUtils; a null home only leaves a trace
      // message and the earlier list stays.
      clientsList = ASMUtils.discoverASMClients(oh, false);
      asmInfo.setAsmClients((ArrayList)clientsList);
    }
    else
    {
      Trace.out(" could not set asm clients since oracle home value is null") ;
    }

  }
  /**
   * Fills disk string, diagnostic dest, disk groups and unused AFD labels without connecting to an
   * instance: it uses kfod and configured disk group names.
   */
  public void discoverASMInstanceDetailsByKfod(ASMInfo asmInfo)
  {  
    ArrayList dList = new ArrayList();
    
    OsUtils osUtils = OsUtilsBase.getOsUtils(); 
    // Unlike discoverBasicASMInfo, there is no fallback to the home here, so diagnostic dest may
    // be set to null or empty.
    String oracleBase = osUtils.getOracleBase(m_oracleHome);
    
    // The disk string read here is also passed to the AFD label lookup below, so both agree on
    // which disks are scanned.
    String asmDiskString = KfodUtil.getDiskString(m_oracleHome);
    Trace.out("asm_diskstring "+ asmDiskString);
    asmInfo.setDiskString(asmDiskString);
    Trace.out("asm_diagnostic "+ oracleBase);
    asmInfo.setDiagnosticDest(oracleBase);
    
   HAASMUtils utils = null;
   String dgList[] = null;
   try
   {
     utils = new HAASMUtils(null);
     dgList = utils.getDiskGroupNames(); 
   
     if(dgList != null)
     {
       // Add result to list
       for(int k=0;k<dgList.length;k++)
       {
         if(!dList.contains(dgList[k]))
         {
           dList.add(dgList[k]);     
         }
       }
     }   
   }
   catch(SoftwareModuleException e)
   {
     Trace.out(e.getMessage());
   }
   catch(NotExistsException e)
   {
     Trace.out(e.getMessage());
   }
   
    // Duplicates were skipped while collecting, and the names are then normalised through
    // diskGroupNameManipulator.
    asmInfo.setDiskGroups(StringUtil.convertToList(StringUtil.diskGroupNameManipulator(StringUtil.listToString(dList),true)));      
    
    ArrayList afdLabelList = null;
    // isAfdConfigured is only set by discoverASMDetails when no local SID was known. Without AFD,
    // or when kfod fails, a null label list is stored.
    if(asmInfo.isAfdConfigured())
    {
      try
      {
        afdLabelList =KfodUtil.getUnusedAFDLabels(m_oracleHome, asmDiskString);
      }
      catch(KfodException e)
      {
        Trace.out(e.getMessage());
      }
    }
   
    asmInfo.setAfdLabelWithoutDGList(afdLabelList);
  }
  
  public void discoverASMDBClients(ASMInfo asmInfo)
  {
    String oh = asmInfo.getOracleHome();
    // Builds the union of kfod's client list and the databases HAUtils reports, e.g. kfod [db1]
    // and HAUtils [db1, db2] give [db1, db2].
    List clientsList = new ArrayList();
    if(null!=oh)
    {
      try
      {
        clientsList = KfodUtil.getClientList(oh, false);
      }
      catch(KfodException e)
      {
        Trace.out(e.getMessage());
      }
      
      // A null kfod result becomes an empty list so the HAUtils names can still be added.
      if(clientsList == null)
      {
        clientsList = new ArrayList();
      }
      List dbClients = HAUtils.getASMDatabases();
      if(dbClients != null && dbClients.size() > 0)
      {
        for(String str: (List<String>)dbClients)
        {
          if(!clientsList.contains(str))
          {
            clientsList.add(str);
          }
        }
      }
      asmInfo.setAsmClients((ArrayList)clientsList);
    }
    else
    {
      Trace.out("Could not set asm clients since oracle home value is null") ;
    }
  }
  public void resolveASMDetails(Properties params, ASMInfo asmInfo)
  {
    // Override with values from nm file if applicable
    
    // 1. Local SID ASM_LOCAL_SID
    asmInfo.setLocalSid(DeconfigUtil.resolveStringParam("ASM_LOCAL_SID",asmInfo.getLocalSid(), params.getProperty("ASM_LOCAL_SID")));

    //2. Drop disk groups flag
    String temp = params.getProperty("ASM_DROP_DISKGROUPS");
    // A blank ASM_DROP_DISKGROUPS keeps the discovered flag. Otherwise Boolean.parseBoolean
    // applies, so "yes" means false.
    asmInfo.setDropDiskGroups(temp != null && !temp.trim().equals("")?Boolean.parseBoolean(temp) : asmInfo.isDropDiskGroups());

    // The disk group list is overridden only in interactive mode; silent runs keep the discovered
    // groups whatever ASM_DISK_GROUPS holds.
    if(!m_silentMode)
    {
      //2. Override DG list i.e. to add DG list
      asmInfo.setDiskGroups(DeconfigUtil.resolveArrayParamList("ASM_DISK_GROUPS",asmInfo.getDiskGroups(), 
      StringUtil.removeQuotesFromString(params.getProperty("ASM_DISK_GROUPS")), true));
    }

    //3. Override ASM diagnostic dest   
    asmInfo.setDiagnosticDest(DeconfigUtil.resolveStringParam("ASM_DIAGNOSTIC_DEST",asmInfo.getDiagnosticDest(), params.getProperty("ASM_DIAGNOSTIC_DEST")));

    //4. OcrVoting Disk DG Option
    if(!("SIHA".equalsIgnoreCase(params.getProperty("HOME_TYPE"))))
    {
      if(OsUtilsBase.isWindows())
      {
        asmInfo.setInstNames(DeconfigUtil.resolveArrayParamList("ASM_SID_LIST",asmInfo.getInstNames(), 
        params.getProperty("ASM_SID_LIST"), true));
      } 
      
      boolean ocrVotingDiskInASM = "true".equalsIgnoreCase(params.getProperty("OCR_VOTINGDISK_IN_ASM"));    
      // The OCR/VD override is applied only when the key is present. Quotes are stripped and names
      // normalised before merging with the discovered locations.
      if(params.getProperty("OCR_VD_DISKGROUPS") != null)
      {
        asmInfo.setOcrVotingDiskLocations(DeconfigUtil.resolveArrayParamList("OCR_VD_DISKGROUPS", asmInfo.getOcrVotingDiskLocations(), 
        StringUtil.diskGroupNameManipulator(StringUtil.removeQuotesFromString(params.getProperty("OCR_VD_DISKGROUPS")),true), true));
      }
    }
  }
  /**
   * Writes the final ASMInfo into m_asmParameters. Null values are skipped here, so the caller's
   * params keep any input value for those keys after the merge.
   */
  public void addPropertiesForASM(ASMInfo asmInfo)
  {
    if(asmInfo.getOracleHome() != null)
    {
      m_asmParameters.setProperty("ASM_HOME", asmInfo.getOracleHome());
    }
    if(asmInfo.getOracleBase() != null)
    {
      m_asmParameters.setProperty("ASM_ORACLE_BASE", asmInfo.getOracleBase());
    }
    if(asmInfo.getLocalSid() != null)
    {
      m_asmParameters.setProperty("ASM_LOCAL_SID", asmInfo.getLocalSid());
    }
    
    // A null disk string is written as empty, which means the default disk string.
    m_asmParameters.setProperty("ASM_DISKSTRING", asmInfo.getDiskString() != null ? asmInfo.getDiskString() : "");
    
    // AFD_CONFIGURED is always written, as "true" or "false".
    m_asmParameters.setProperty("AFD_CONFIGURED", Boolean.toString(asmInfo.isAfdConfigured()));
    String afdLabels ="";
    if(asmInfo.isAfdConfigured())
    {
      ArrayList afdLabelList = asmInfo.getAfdLabelWithoutDGList();
      if(afdLabelList != null && afdLabelList.size() > 0)
      {
        afdLabels = StringUtil.listToString(afdLabelList);
      }
    }
    // Labels are written only when AFD is configured and at least one unused label was found;
    // otherwise the key is an empty string.
    m_asmParameters.setProperty("AFD_LABELS_NO_DG", afdLabels);
    
    // For non-SIHA homes the OCR/VD locations are written quoted; SIHA homes get fixed empty and
    // false values.
    if(!("SIHA".equalsIgnoreCase(asmInfo.getHomeType())))
    {
      // For non-SIHA homes, OCR_VD_DISKGROUPS is written from the OCR/VD locations, quoted.
      m_asmParameters.setProperty("OCR_VD_DISKGROUPS",
                                  StringUtil.addQuotesToString((StringUtil.listToString(asmInfo.getOcrVotingDiskLocations()))));
      m_asmParameters.setProperty("OCR_VOTINGDISK_IN_ASM", Boolean.valueOf(asmInfo.isOcrVotingDiskInASM()).toString());
    }
    else
    {
      m_asmParameters.setProperty("OCR_VD_DISKGROUPS", "");
      m_asmParameters.setProperty("OCR_VOTINGDISK_IN_ASM", "false");
      
    }
    // ASM_SID_LIST is written only on Windows and only when instance names exist.
    if(OsUtilsBase.isWindows() && asmInfo.getInstNames() != null && asmInfo.getInstNames().size() >0)
    {
      m_asmParameters.setProperty("ASM_SID_LIST", StringUtil.listToString(asmInfo.getInstNames()));      
    }

    if(asmInfo.getDiagnosticDest() != null)
    {
      m_asmParameters.setProperty("ASM_DIAGNOSTIC_DEST", asmInfo.getDiagnosticDest());      
    }
    m_asmParameters.setProperty("ASM_DROP_DISKGROUPS",Boolean.valueOf(asmInfo.isDropDiskGroups()).toString());
    // The group list is written only when dropping is enabled, e.g. groups [DATA] with drop false
    // give an empty ASM_DISK_GROUPS.
    if (asmInfo.getDiskGroups() != null && asmInfo.getDiskGroups().size() > 0 && asmInfo.isDropDiskGroups())
    {
      m_asmParameters.setProperty("ASM_DISK_GROUPS",StringUtil.addQuotesToString(StringUtil.listToString(asmInfo.getDiskGroups())));
    }
    else
    {
      m_asmParameters.setProperty("ASM_DISK_GROUPS","");      
    }
  }
  /**
   * Writes the values meaning nothing to deconfigure: blank strings, with "false" for the three
   * flag keys.
   */
  public void addEmptyPropertiesForASM(Properties asmParameters)
  {
    asmParameters.setProperty("ASM_HOME", "");
    asmParameters.setProperty("ASM_ORACLE_BASE","");
    asmParameters.setProperty("ASM_LOCAL_SID", "");
    asmParameters.setProperty("ASM_DISKSTRING","");
    asmParameters.setProperty("OCR_VD_DISKGROUPS","");
    asmParameters.setProperty("OCR_VOTINGDISK_IN_ASM", "false");
    asmParameters.setProperty("ASM_SID_LIST", "");      
    asmParameters.setProperty("ASM_DIAGNOSTIC_DEST","");      
    asmParameters.setProperty("ASM_DROP_DISKGROUPS","false");
    asmParameters.setProperty("ASM_DISK_GROUPS","");      
    asmParameters.setProperty("AFD_CONFIGURED","false");
  }
  public void confirmASMDetails(ASMInfo asmInfo)
  throws FatalException
  {
    confirmCreationASMDetails(asmInfo);
  }
  
  /**
   * Prompts for each ASM value in turn, using the current value as the default answer, and stores
   * the answers in asmInfo.
   */
  public void confirmCreationASMDetails(ASMInfo asmInfo)
  throws FatalException
  {
    ArrayList valSet = new ArrayList();
    valSet.add("y");
    valSet.add("n");
    // An IOException from any prompt ends the remaining questions; values already set are kept.
    try
    {
      if(!("SIHA".equalsIgnoreCase(asmInfo.getHomeType())))
      {
        // The default for the OCR/VD question reflects the discovered state; answering "n" leaves
        // the locations unchanged.
        String defaultPrompt = asmInfo.isOcrVotingDiskInASM()?"y":"n";
        String ocrvdASM = CLIUtils.askFromUser(MessageFormat.format(msgBundle.getString("MSG_OCR_VD_IN_ASM"), "(y|n)"), defaultPrompt, 
                            false, valSet);
        // After "y" the user edits the location list, which starts from the current locations and
        // is normalised like disk group names.
        if("y".equalsIgnoreCase(ocrvdASM))
        {
          asmInfo.setOcrVotingDiskLocations(StringUtil.convertToList(StringUtil.diskGroupNameManipulator(
              CLIUtils.askFromUser(msgBundle.getString("MSG_OCR_DISKGROUPS"),
                    StringUtil.listToString(asmInfo.getOcrVotingDiskLocations()),
                    true, null), true)));          
        }
      }

      asmInfo.setDiagnosticDest(CLIUtils.askFromUser(msgBundle.getString("MSG_ASM_DIAGNOSTIC_DEST"),
                                                     asmInfo.getDiagnosticDest(), 
                                                     true, null));
      
      // The default group list is computed before the disk string prompt, from the groups
      // discovered or resolved so far.
      String discoveredDG = StringUtil.diskGroupNameManipulator(StringUtil.listToString(asmInfo.getDiskGroups()),true);
      asmInfo.setDiskString(CLIUtils.askFromUser(msgBundle.getString("MSG_ASM_DISKSTRING"), 
                                                                asmInfo.getDiskString(), true, null));
      String asmDiskGroups =  CLIUtils.askFromUser(msgBundle.getString("MSG_ASM_DISKGROUPS"), 
                                                                discoveredDG, true, null);
      // A blank answer keeps the current groups; otherwise the answer replaces them after
      // normalisation.
      if (asmDiskGroups != null && !asmDiskGroups.trim().equals(""))
      {
        asmInfo.setDiskGroups(StringUtil.convertToList(StringUtil.diskGroupNameManipulator(asmDiskGroups, true)));
      }
      
      DeconfigUtil.emptyLine();

      // Without any groups the drop question is skipped, the list is set empty and dropping is
      // turned off.
      if(asmInfo.getDiskGroups() != null && asmInfo.getDiskGroups().size() > 0)
      {
        String defaultPrompt1 = asmInfo.isDropDiskGroups()?"y":"n";
        String dropWarning1 = asmInfo.isAfdConfigured() ? "MSG_ASM_DISKGROUPS_AFD_WARN" : "MSG_ASM_DISKGROUPS_WARN";
        String dropDG = CLIUtils.askFromUser(MessageFormat.format(msgBundle.getString(dropWarning1), "(y|n)"), defaultPrompt1,
                                             false, valSet);
        
        DeconfigUtil.emptyLine();
        // Only "n" turns dropping off; any other answer turns it on.
        if("n".equalsIgnoreCase(dropDG))
        {
          asmInfo.setDropDiskGroups(false);
        }
        else
        {
          asmInfo.setDropDiskGroups(true);
        }
      }
      else
      {
        asmInfo.setDiskGroups(new ArrayList());
        asmInfo.setDropDiskGroups(false);
      }
    }
    catch(IOException e)
    {
    }
  }
  /**
   * Collects values for an upgrade case: the old home, and for CRS homes the spfile and listeners.
   */
  public void confirmUpgradeASMDetails(ASMInfo asmInfo)
  {
    try
    {
      boolean done = false;
      // Repeats the question until the answer names an existing directory, printing a message
      // after each wrong answer.
      do
      {
        asmInfo.setOldOracleHome(CLIUtils.askFromUser(msgBundle.getString("MSG_ASM_OLDOH"), 
                                                      asmInfo.getOldOracleHome()));
        File f = new File(asmInfo.getOldOracleHome());
        if(!f.isDirectory())
        {
          System.out.println(MessageFormat.format(msgBundle.getString("MSG_DIR_NOTEXIST"),asmInfo.getOldOracleHome()));
        }
        else
        {
          done = true;
        }
      }while(!done);
  
      // Spfile and listener questions are asked only for CRS homes.
      if(asmInfo.isCRSHome())
      {
        asmInfo.setSpfile(askAsmSPFileLocation(asmInfo.getSpfile()));
        
        asmInfo.setLocalListeners(StringUtil.convertToList(
            CLIUtils.askFromUser(msgBundle.getString("MSG_ASM_LOCALLSNR"), 
                                                                  StringUtil.listToString(asmInfo.getLocalListeners()),
                                                                  true, null)));
        
        asmInfo.setRemoteListener(CLIUtils.askFromUser(msgBundle.getString("MSG_ASM_REMOTELSNR"), 
                                                    asmInfo.getRemoteListener(), true, null));
      }
    }catch(IOException e){}
  }
  
  /**
   * Returns the given spfile when it is not empty; otherwise asks until the answer is blank, ".",
   * or an existing file.
   */
  public String askAsmSPFileLocation(String currentSpFile)
  {
    boolean done = false;
      String spfile = null;
      if(!StringUtil.isEmpty(currentSpFile))
      {
        return currentSpFile;
      }
      do
      {
        try
        {
          spfile = CLIUtils.askFromUser(msgBundle.getString("MSG_ASM_SPFILE"), 
              currentSpFile, true, null);
        }
        catch(IOException e)
        {}
        // The loop ends by default. Only a non-blank path that is not "." and not an existing file
        // forces another round. An IOException leaves spfile null, which ends the loop and returns
        // null.
        done  = true;
        if(spfile != null && !spfile.trim().equals(""))
        {
          // "." means no spfile
          if(!spfile.equalsIgnoreCase("."))
          {
            File f = new File(spfile);
            if(!f.isFile())
            {
              done = false;
              System.out.println(MessageFormat.format(msgBundle.getString("MSG_FILE_NOTEXIST"),spfile));
            }
          }
          else
          {
            // "." is returned as an empty string.
            spfile = "";
          }
        }
      }while(!done);
    return spfile;
  }
  
  /**
   * Returns the local node's instance name from kfod, or from HAASMUtils when kfod gives nothing,
   * and otherwise derives a free +ASM<n> name.
   */
  public String getLocalASMInstance(String nodeList[])
  {
    HashMap kfodInstanceMap = null;
    String localNode = null;
    String localAsmInstance = null;
    //Get local node
    HAUtils haUtils = HAUtils.getInstance(m_oracleHome);
    // The local node comes from HAUtils, with the JVM host name as fallback when that lookup fails
    // or yields null.
    try
    {
      localNode = haUtils.getLocalNode();
      Trace.out("LocalNode "+localNode );
    }
    catch(ClusterUtilException e)
    {
      Trace.out("Null Local Node "+ e.getMessage());
    }
    if(localNode == null)
    {
      try
      {
        localNode = java.net.InetAddress.getLocalHost().getHostName();
        Trace.out("LocalNode "+localNode );
      }
      catch(UnknownHostException e){}
    }
    // kfod is queried only for a non-empty node list; a failure is traced and leaves the map null,
    // which triggers the HAASMUtils fallback.
    if(nodeList != null && nodeList.length >0)
    {    
        try
        {
          kfodInstanceMap=KfodUtil.getInstances(m_oracleHome, nodeList);
        }
        catch(KfodException e)
        {
          Trace.out(e);
          Trace.out(e.getMessage());
        }
    }
    if(kfodInstanceMap == null)
    {
      HAASMUtils utils = null;
      try
      {                                     
        utils = new HAASMUtils(m_oracleHome);
        kfodInstanceMap = utils.getInstances();
      }
      catch(SoftwareModuleException sme)
        {
          Trace.out("SoftwareModuleException during getInstances, " + sme.getMessage());
          Trace.stackTrace(sme);
        }
      catch(NotExistsException nee)
        {
          Trace.out("NotExistsException during getInstances, " + nee.getMessage());
          Trace.stackTrace(nee);
        }
    }
    // The map goes from node name to instance name. If the local node has no entry (a null
    // localNode included), the first unused +ASM<n> is picked.
    if(kfodInstanceMap != null && kfodInstanceMap.size() > 0)
    {
      //Verify if the name is in the map
       localAsmInstance = (String)kfodInstanceMap.get(localNode);
       Trace.out("localAsmInstance "+localAsmInstance);
       Collection insts = kfodInstanceMap.values();
       Iterator insts1 = insts.iterator();
       while(insts1.hasNext())
       {
         Trace.out("Kfod Insts "+insts1.next());
       }
       // Pick the first +ASM<n> name not used by another node
       int i =1;
       // Counts up from 1, e.g. map values {+ASM1, +ASM3} give +ASM2. The map is finite, so a free
       // name is always found.
       while(localAsmInstance == null)
       {
         String instance = "+ASM"+Integer.toString(i);
         Trace.out("Computed localAsmInstance "+instance);
         if(!insts.contains(instance))
         {
           Trace.out("Selected localAsmInstance "+instance);
           localAsmInstance=instance;
           break;
         }
         i++;
       }
    }
    else
    {
      Trace.out("No ASM instance from kfod");
      // With no instance information at all, +ASM1 is used.
      localAsmInstance = "+ASM1";
    }
    Trace.out("localAsmInstance "+localAsmInstance);
    return localAsmInstance;
  }
  
  /**
   * Fails with a FatalException when instances run on other nodes but none on the local node. The
   * message lists the nodes that do have an instance.
   */
  public String checkLocalASMInstance(String nodeList[])throws FatalException
  {
    HashMap kfodInstanceMap = null;
    HashMap localInstanceMap = null;
    String localNode = null;
    String localAsmInstance = null;
    //Get local node
    HAUtils haUtils = HAUtils.getInstance(m_oracleHome);
    try
    {
      localNode = haUtils.getLocalNode();
      Trace.out("LocalNode "+localNode );
    }
    catch(ClusterUtilException e)
    {
      Trace.out("Null Local Node "+ e.getMessage());
    }
    if(localNode == null)
    {
      try
      {
        localNode = java.net.InetAddress.getLocalHost().getHostName();
        Trace.out("LocalNode "+localNode );
      }
      catch(UnknownHostException e){}
    }
    if(nodeList != null && nodeList.length >0)
    {    
        try
        {
          kfodInstanceMap=KfodUtil.getInstances(m_oracleHome, nodeList);
        }
        catch(KfodException e)
        {
          Trace.out(e);
          Trace.out(e.getMessage());
        }
    }

    
    // The local node is queried on its own, so its result can be compared with the cluster-wide
    // map.
    if(localNode != null)
    {
      try
      {
        localInstanceMap=KfodUtil.getInstances(m_oracleHome, new String[] {localNode});
      }
      catch(KfodException e)
      {
        Trace.out(e);
        Trace.out(e.getMessage());
      }
    }
    // A non-null map here implies the node list was non-empty, because kfod was only called for
    // one; that keeps the loop below safe.
    if(kfodInstanceMap != null && kfodInstanceMap.size() > 0)
    {
      Trace.out("Atleast one instance is running ");
      // A null or empty local map counts as no local instance.
      if(localInstanceMap == null || (localInstanceMap != null && localInstanceMap.size() == 0))
      {
        Trace.out("Local ASM instance is not running ");
        String message="";
        ArrayList<Object> instanceNodeList  = new ArrayList<Object>(); 
        // Only nodes whose entry is a non-empty instance name are listed.
        for(int i=0; i<nodeList.length; i++)
        {
          String asmInst =(String)kfodInstanceMap.get(nodeList[i]);
          if(asmInst != null && asmInst.length() > 0 )
          {
              Trace.out("Adding instance "+asmInst + " Node "+nodeList[i]);
              instanceNodeList.add(nodeList[i]);
          }
        }
        message = msgBundle.getString("MSG_ASM_NO_LOCAL_INSTANCE");
        // The node names follow the bundle message on a new line, joined with commas.
        message = message+"\n"+StringUtil.getPrintableString(instanceNodeList.toArray(new String[instanceNodeList.size()]), ",");
        Trace.out(message);
        throw new FatalException(message);
      }
    }
    Trace.out("localAsmInstance "+localAsmInstance);
    return localAsmInstance;  
  }
 
}
