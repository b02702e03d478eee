/*
 * Registers or unregisters a database's Label Security setup with a directory server over LDAP.
 * executeImpl filters on the context flags and operation type, decides whether to register, and
 * passes that choice to doOLSOIDSetup. That method gathers the directory address, a listener host
 * and port, and the database DN. It then updates the provisioning profile through
 * updateProvisioningProfile. Next it opens a JNDI directory context and drives Bootstrap either to
 * register, grant proxy permission and sync, or to unregister. getConnectString builds the
 * host:port/service strings used for the profile's connect info and the sync input.
 */
package oracle.sysman.assistants.util.step.dboption;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.install.commons.util.exception.ExceptionManager;
import oracle.ldap.util.provisioning.ProvisioningProfile;
import oracle.net.ca.cx.GetListenerInfo;
import oracle.net.ca.cx.backend.Endpoints;
import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.backend.NetConfigFactory;
import oracle.net.ca.cx.common.NetCAUtils;
import oracle.net.ca.cx.exception.InvalidDataException;
import oracle.net.ca.cx.exception.NetCAFatalException;
import oracle.net.config.Config;
import oracle.net.config.DirectoryService;
import oracle.ops.mgmt.trace.Trace;
import oracle.security.ols.policy.Bootstrap;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * Runs as the StepID.OLS_OID_CONFIG step, and any failure reaches the step framework as a
 * StepExecutionException.
 */
public final class OLSOIDConfigStep extends BasicStep
{
    protected final static int    PROGRESS_UNIT  = 10;

    private static final String   LOG_FILE_NAME  = "olsOIDConfig.log";

    public OLSOIDConfigStep()
    {
        super(StepID.OLS_OID_CONFIG);
    }

    protected void executeImpl(StepContext context)
            throws StepExecutionException , InterruptedException
    {
        boolean bToRegister = false;
        // The step goes on only when OLS directory configuration is requested and the database is
        // already registered or registration was selected. When both registration flags are false
        // there is nothing to add or remove.
        if (!context.isConfigureOLSOID() || !(context.isDSRegistered() || context.isDSRegistrationSelected()))
        {
            return;
        }

        // With DB consolidation only the pluggable database operations are processed
        if (context.getCommonAttributes().isEnableDBConsolidation() &&
            context.getEmbeddedOperation() != StepContext.PLUG_DATABASE &&
            context.getContextOperation()!=  StepContext.PLUG_DATABASE && 
            context.getContextOperation() != StepContext.CONFIGURE_PDB )
        {
            Trace.out("Skipping Bootstarp Sync for OLS policies");
            return;
        }
        
        // A plugged database registers only when the container database already has OLS with the
        // directory installed. A plug embedded in another operation needs only the selection
        // flags. In both cases a false result ends the step, so these paths never unregister.
        if (context.getContextOperation() == StepContext.PLUG_DATABASE)
        {
            bToRegister = context.isDSRegistrationSelected() && context.isConfigureOLSOID() && context.getCommonAttributes().isOLSOIDInstalledInCDB();
            if ( !bToRegister  ) return;
        }
        else if (context.getEmbeddedOperation() == StepContext.PLUG_DATABASE)
        {
            bToRegister = context.isDSRegistrationSelected() && context.isConfigureOLSOID();
            if ( !bToRegister  ) return;
        }
        else
            bToRegister = (!context.isDSRegistered() && context.isDSRegistrationSelected() && context.isConfigureOLSOID())
                        || ( context.isDSRegistered() && !context.isDSRegistrationSelected() && context.isConfigureOLSOID());
            
        // On the remaining path isConfigureOLSOID is already known to be true, so bToRegister
        // holds when exactly one of isDSRegistered and isDSRegistrationSelected is true. When both
        // are true, bToRegister is false and doOLSOIDSetup deletes the profile and unregisters.
        // Any exception is rethrown as StepExecutionException carrying only its message.
        try
        {
            doOLSOIDSetup(context, bToRegister);
        }
        catch (Exception e)
        {
            throw new StepExecutionException(e.getMessage());
        }
    }

    public void cancel(StepContext context) throws StepExecutionException
    {
    }

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }

    /**
     * bCreate chooses between two paths: profile create with Bootstrap register, or profile delete
     * with unregister. Failures in either directory stage surface as NetAPIException.
     */
    private void doOLSOIDSetup(StepContext context, boolean bCreate)
            throws NetAPIException, NamingException, SQLException
    {
        NetworkUtils netUtils = context.getNetworkUtil();

        Config netConfig = netUtils.getNetConfig();
        CommonAttributes comnAtr = context.getCommonAttributes();
        netConfig.getDS();
        // Only the first directory server address, dsAddr[0], supplies the LDAP host and port used
        // for both the profile update and the JNDI bind.
        String[] dsAddr = netConfig.getDirectoryServers();
        String ldapHost = DirectoryService.getHostFromDSAddr(dsAddr[0]);
        String ldapPort = DirectoryService.getPortFromDSAddr(dsAddr[0],false);
        
        String ldapUserDN = context.getDirServiceUserName();
        String ldapUserPassword = context.getDirServicePassword();
        String defaultContext = netConfig.getDefaultOracleContext(true);
        String []listenerNames = context.getListenersToUpdate();
        boolean foundLsnrWithTCPProtocol = false;
        String hostName = null;
        String portNum = null;

        // if there are no high availibility listeners, use an exisitng listener
        try
        {
	    String oracleHome = context.getOracleHome();
            if(NetCAUtils.isEmpty(oracleHome))
               oracleHome = NetConfigFactory.getOracleHomeFromEnv();
            List listeners = new ArrayList();
            // Collects the listeners known to the Oracle home and checks the requested listener
            // names in order. The first name that matches a listener case-insensitively and has a
            // TCP endpoint supplies hostName and a port. The flag then stops both loops.
            listeners=GetListenerInfo.addLsnrsToList(listeners, GetListenerInfo.getAllListeners(oracleHome,true));
            if ((listenerNames != null) && (listeners != null))
            {
                for(String lsnrName : listenerNames)
               {
                 if(foundLsnrWithTCPProtocol)
                     break;
                 for (Object listenerObject: listeners)
                 {
                    Listener lsnr = (Listener) listenerObject;
                    if ( lsnrName.equalsIgnoreCase(lsnr.getName()) )
                    {
                        //EndPoints typically will have an node attribute and address attribute
                        //Address attribute has the port and other protocol specific attribute
                        Endpoints lsnrEndPoint = lsnr.getEndpoints();
                        if (lsnrEndPoint.isTCP())
                        {
                            hostName = lsnrEndPoint.getHostName();
                            // Only the first TCP port is taken: ports {1521, 1522} give portNum
                            // "1521".
                            portNum = Integer.toString(lsnrEndPoint.getTCPPortArr()[0]);
                            foundLsnrWithTCPProtocol = true;
                            break;
                        }
                    }
                 }
               }
            }
        }
        catch (InvalidDataException e)
        {
             // Listener lookup errors go to ExceptionManager instead of propagating, so processing
             // continues, and hostName and portNum stay null if no listener was matched.
             ExceptionManager.handle(e);
        }
        catch (NetCAFatalException e)
        {
              ExceptionManager.handle(e);
        }

        
        // For HA listener registration, or when isOPS is set, non-empty default listener
        // properties replace the port and host found above. The host comes from the named default
        // listener and falls back to netUtils.getHostName() when that lookup returns null.
        if (context.registerWithHAListener() || comnAtr.isOPS() )
        {
            HAUtils haUtils = HAUtils.getInstance();
            HashMap prop = haUtils.getDefaultListenerProperties();
            Trace.out("Listener Properties size : " + prop.size() );
            if (!prop.isEmpty())
            {
                portNum = (String) prop.get("PORT");
                String listener = (String)prop.get("LISTENER");
                String []defLsnr = {listener };
                hostName = netUtils.getHostName(defLsnr);
                if (hostName == null)
                    hostName = netUtils.getHostName();
            }
        }
        
        String dipUser    = CommonAttributes.OLS_DIP_USER_NAME;
        String dipUserPassword = CommonAttributes.OLS_DIP_USER_PASSWORD;

        // The profile's interface connect info takes the form host:port/service:user:password, for
        // example h1:1521/orcl followed by the user and password. The trace below leaves out the
        // password.
        String connectDescriptor = getConnectString(context, hostName, portNum, "/");
        String connString = connectDescriptor + ":" + dipUser + ":" + dipUserPassword;
        Trace.out("connectString " + connectDescriptor + ":" + dipUser);

        String databaseCN = context.getDatabaseCN();
        String dirUserName = context.getDirServiceUserName();
        String dirUserPassword = context.getDirServicePassword();

        // The DN is looked up from the database CN using the directory credentials. It becomes
        // application_dn in the profile and the target of register or unregister.
        String databaseDN = netUtils.getDBDistinguishedName(databaseCN, dirUserName, dirUserPassword);

        //
        // Step 1: update provisioning profile with latest connect info
        //
        Trace.out("updating provisioning profile");
        updateProvisioningProfile(
                                  ldapHost,
                                  ldapPort,
                                  ldapUserDN,
                                  ldapUserPassword,
                                  defaultContext,
                                  connString,
                                  databaseDN,
                                  bCreate);
        //
        //Step 2: if bCreate is true, register the database. else unregister
        //
        try
        {
            // Create the initial directory context
            Hashtable env = new Hashtable();
            env.put(Context.INITIAL_CONTEXT_FACTORY,
                    "com.sun.jndi.ldap.LdapCtxFactory");

            // Specify host and port to use for directory service 
            env.put(Context.PROVIDER_URL, "ldap://" + ldapHost + ":" + ldapPort);
            env.put(Context.SECURITY_PRINCIPAL, ldapUserDN); // specify the username
            env.put(Context.SECURITY_CREDENTIALS,ldapUserPassword); // specify the password
            Trace.out("initialize dirContext");
            DirContext dirContext = new InitialDirContext(env);
            Trace.out("initialized dirContext");
            Bootstrap boot = new Bootstrap();
            // registerDB runs before addProxyPermission, and both act on databaseDN. sync then
            // receives the LBACSYS database login and the LDAP settings in one Hashtable.
            if( bCreate )
            {
                //1.) register the database 
                Trace.out("before registerDB");
                boot.registerDB(dirContext, defaultContext, databaseDN);
                Trace.out("after registerDB");
                //
                //2.) grant OLS resource prov user the proxy prov profile  priv
                //
                boot.addProxyPermission(dirContext, databaseDN);
                Trace.out("after addProxyPermission");
                //
                //3.) bootstrap the OID
                //
                Hashtable info = new Hashtable();
                info.put("dbuser", "LBACSYS");
                info.put("dbuserpassword", comnAtr.getPassword("LBACSYS") );
                // dbconnectstring is set only when a TCP listener was matched above. A host and
                // port taken from the HA properties alone do not add it, and without a match the
                // key is absent.
                if( foundLsnrWithTCPProtocol )
                {
                    info.put("dbconnectstring", getConnectString(context, hostName, portNum, "/"));
                }
                info.put("ldaphost", ldapHost);
                info.put("ldapport", ldapPort);
                info.put("ldapbinddn", ldapUserDN);
                info.put("bindpassword", ldapUserPassword);
                info.put("admincontext", defaultContext);
                Trace.out("Before boot sync");
                boot.sync(info);
                Trace.out("after boot sync");
            }
            else
            {
                //unregister the database
                Trace.out("before unregisterDB");
                boot.unregisterDB(dirContext, defaultContext, databaseDN);
                Trace.out("after unregisterDB");
            }
        }
        catch (Exception e)
        {
          Trace.out(e);
          // Any failure in the bind or the Bootstrap calls is traced and rethrown as
          // NetAPIException with the original message appended.
          throw new NetAPIException( "Error configuring OLS in OID -" + e.getMessage());
        }
    }

    /**
     * Builds twelve key=value arguments for ProvisioningProfile.ProfileHandler, with
     * operation=create or operation=delete chosen by bCreate.
     */
    private void updateProvisioningProfile(String ldapHost, String ldapPort, String ldapUser,
                                           String ldapPassword, String defaultContext,
                                           String connString, String databaseDN, boolean bCreate)
    throws NetAPIException
    {
        String olsDN = "cn=LabelSecurity,cn=Products," + defaultContext;
        String orgDN = "";
        
        // organization_dn is the default context without its first component. For example,
        // "cn=OracleContext,dc=example,dc=com" gives "dc=example,dc=com". A context with no comma
        // leaves it empty.
        int index = defaultContext.indexOf(",");
        if( index != -1 )
        {
            orgDN = defaultContext.substring( index+1);
        }

        String[] argList = new String[12];
        
        if( bCreate )
            argList[0] = "operation=create";
        else
            argList[0] = "operation=delete";

        argList[1] = "ldap_host=" + ldapHost;
        argList[2] = "ldap_port=" + ldapPort;
        argList[3] = "ldap_user_dn=" + ldapUser;
        argList[4] = "ldap_user_password=" + ldapPassword;
        argList[5] = "application_dn=" + databaseDN;
        argList[6] = "organization_dn=" + orgDN;
        argList[7] = "interface_name=LBACSYS.ols_dip_ntfy";
        argList[8] = "interface_connect_info=" + connString;
        // Three subscriptions cover ADD, MODIFY and DELETE of entries under the LabelSecurity
        // products entry of the default context.
        argList[9] = "event_subscription=ENTRY:" + olsDN + ":ADD(*)";
        argList[10] = "event_subscription=ENTRY:" + olsDN + ":MODIFY(*)";
        argList[11] = "event_subscription=ENTRY:" + olsDN + ":DELETE(*)";

        int i = 0;
        try
        {
            for (; i < argList.length; i++)
            {
               // arguments 4 and 8 carry passwords
               if ( i != 4 && i != 8 )
                 Trace.out("argList[" + i +"] " + argList[i]);
            }
            Trace.out("Before ProvisioningProfile");
            ProvisioningProfile.ProfileHandler(argList);
            Trace.out("after ProvisioningProfile");
        }
        catch( Exception e )
        {
          Trace.out(e);
          // Failures are traced and rethrown as NetAPIException with a provisioning-profile
          // prefix.
          throw new NetAPIException( "Error updating provisioning profile -" + e.getMessage());
        }  
    }

    /**
     * Returns hostName:portNum, then the separator, then a service name; both callers pass "/".
     * For plug or PDB-configure operations the service is the PDB name plus .domain. For example,
     * host h1, port 1521, PDB pdb1 and domain example.com give "h1:1521/pdb1.example.com". Other
     * operations use the database service name from the init parameters.
     */
    private String getConnectString(StepContext context, String hostName, String portNum, String separator ) {
            
       String serviceName = null;
       
       if(context.getEmbeddedOperation() == StepContext.PLUG_DATABASE  || 
          context.getContextOperation() == StepContext.PLUG_DATABASE  ||
          context.getContextOperation() == StepContext.CONFIGURE_PDB) {
         
          // Populate the PDB Name and Domain Name
          PluggableDatabaseBean pdbBean = context.getDBStorageAtributes().getPluggableDatabaseBean();
          serviceName = pdbBean.m_pdbDBName;
          String dbdomain = context.getCommonAttributes().getDBDomain();
          // A blank or whitespace-only domain adds nothing, so the service name never ends in a
          // dot.
          if(dbdomain != null && dbdomain.trim().length() > 0)
             serviceName = serviceName + "." + dbdomain; 

       }
       else
        // Populate the GlobalName of the Database
        serviceName = context.getInitParamAttributes().getDBServiceName();
	
       String connString = hostName+":" + portNum + separator + serviceName;
            Trace.out("connect String"+connString);
       return connString;
    }
}
