/*
 * Discovers the databases that belong to a home being deinstalled and gathers what is needed to
 * deconfigure each one, then writes the results into a Properties object using keys of the form
 * KEY.dbName. checkConfig is the entry point: it enables tracing, checks HOME_TYPE, and sends a
 * CRS home to discoverMgmtDBConfig and every other accepted home type to discoverAllConfig.
 * discoverAllConfig gets names from discoverDbsOnSystem, which reads oratab on Unix or the Windows
 * SIDs when no clusterware is running, and reads clusterware resources otherwise. It then builds a
 * CommonDBInfo per name with discoverCommonDBInfo, adds a creation or upgrade record, overlays
 * parameter values with resolveDBDetails, validates, displays, optionally prompts, and flattens
 * everything with convertToProperties. The static SILENT and isLocal flags are shared state set
 * from the "silent" and "local" properties and read by later steps, so checkConfig has to set
 * SILENT before discoverAllConfig runs.
 */
package oracle.sysman.assistants.util.deconfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import oracle.cluster.asm.ASMException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.FatalException;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * FILE_SEPARATOR is used unqualified in the path-building code below and can only come from the
 * implemented DBConstantsInterface, since the class has no superclass and no static imports.
 */
public class CheckConfig implements DBConstantsInterface
{
    /**
     * Set only by checkConfig from the "silent" property. When true, discoverAllConfig skips every
     * prompt and takes names from DB_UNIQUE_NAME_LIST. It is static, so the value stays in place
     * for later calls in the same JVM until checkConfig runs again.
     */
    private static boolean SILENT = false;
    /**
     * Every user-facing message key below is looked up in this bundle, and several are
     * MessageFormat patterns. Because the bundle loads in the static initializer, a missing bundle
     * makes the class fail to initialize, not just a single call.
     */
    public static ResourceBundle msgBundle = ResourceBundle.getBundle(
        "oracle.sysman.assistants.util.deconfig.DeconfigMessage");
    /**
     * Written by discoverAllConfig and discoverMgmtDBConfig from the "local" property. confirmDBs
     * reads it to pick the prompt text, and the creation summary reads it to add the per-database
     * operation line. checkConfig declares a local variable with the same name that does not touch
     * this field.
     */
    private static boolean isLocal = false;

    /**
     * Discover the list of databases deployed on user's system for the given Oracle home.    
     * 
     * @param   oh Oracle home
     * 
     * @return  Discovered database names
     */
    public static ArrayList discoverDbsOnSystemOld(String oh)
    {
        // Discovery variant that merges oratab or Windows SIDs with clusterware-registered
        // databases whose home matches oh. A database is recorded by db name when clusterware
        // knows its instance and by SID otherwise. Clusterware failures are traced and never
        // thrown, so the result may be partial but is never null.
        ArrayList ret = new ArrayList();
        oracle.sysman.assistants.util.hasi.HAUtils haUtils = oracle.sysman.assistants.util.hasi.HAUtils
                .getInstance(oh);
        boolean ha = false;

        // An InstallException only gets traced and leaves ha false. In that case clusterware maps
        // are read only when Cluster.isCluster() reports a cluster.
        try
        {
            /*
             * Check to see if clusterware is running only if it
             * has been configured on the system.
             * If it is not configured, skip that check.
             */
            ha = haUtils.isHASConfigured() && haUtils.isHASRunning();
        } catch (InstallException e)
        {
            Trace.out("Error getting ha information");
            Trace.out(e);
        }

        // Both maps start empty so that the oratab loop can call containsKey without null checks
        // when neither cluster nor HAS is active. sihadbs maps a SID to its db name, and
        // sihadbsHomeMap maps a SID to the home clusterware has registered for it.
        HashMap sihadbs = new HashMap();
        HashMap sihadbsHomeMap = new HashMap();

        if (Cluster.isCluster() || ha)
        {
            sihadbs = haUtils.getSIDBInstDBNameMap(oh);
            sihadbsHomeMap = haUtils.getSIDBHomeDBNameMap();
        }

        // Trace output only; the map is not changed here.
        Iterator insts = sihadbs.keySet().iterator();
        while (insts.hasNext())
        {
            String inst = (String) insts.next();
            Trace.out("SI db SID " + inst + " DB Name "
                + (String) sihadbs.get(inst));
        }

        OsUtils osUtils = OsUtilsBase.getOsUtils();

        Trace.out("Deinstall OH " + oh);

        if (OsUtilsBase.isUnix())
        {
            Trace.out("Enumerating oratab file");

            // Only oratab entries whose home string equals oh exactly are considered, so
            // "/u01/db/" and "/u01/db" count as different homes here. SIDs starting with "+" are
            // skipped.
            String[] sids = osUtils.enumerateSIDs();
            for (int i = 0; i < sids.length; i++)
            {
                String oracleHome = osUtils.getOracleHome(sids[i]);
                Trace.out("DB " + sids[i] + ", OH " + oracleHome);
                // If Oracle Home segment in the corresponding <db>:<Oracle Home> entry in oratab does not equal to
                // the Oracle_Home that is being deinstalled, continue to the next one; 
                // Otherwise add the sid to the list of the one can be deconfigured or upgraded. 
                // Ignore the database whose name starts with "+".

                if ((oracleHome != null) && oracleHome.equals(oh)
                    && !sids[i].startsWith("+"))
                {
                    Trace.out("Oracle Home in oratab matches deinstall home.");

                    // A SID that clusterware knows as a single-instance database instance is
                    // recorded under its db name. It is then removed from sihadbs so the leftover
                    // loop further down does not add the same database a second time. Example: SID
                    // orcl1 mapped to orcl puts "orcl" in the result.
                    if (sihadbs.containsKey(sids[i]))
                    {
                        ret.add(sihadbs.get(sids[i]));
                        sihadbs.remove(sids[i]);
                    } else if (sihadbsHomeMap.containsKey(sids[i]))
                    {
                        boolean addDB = false;
                        // The SID is clusterware-registered under a home. It is recorded only if
                        // that home matches oh under File.equals, which compares the path strings
                        // of the two File objects.
                        String sihadbhome = (String) sihadbsHomeMap.get
                            (sids[i]);

                        Trace.out("DB SID registered in SIHA " + sids[i]
                            + " OracleHome " + sihadbhome);

                        if ((sihadbhome != null) && (new File(sihadbhome)
                                    .equals(new File(oh))))
                        {
                            addDB = true;
                            Trace.out("Database " + sids[i]
                                + " is pointing to oracle home in oratab");
                        } else
                        {
                            Trace.out("Database " + sids[i]
                                + " is pointing to incorrect oracle home in oratab vs clusterware");
                        }

                        if (addDB)
                        {
                            ret.add(sids[i]);
                            sihadbsHomeMap.remove(sids[i]);
                        }
                    } else
                    {
                        // SIDs that clusterware does not know about are recorded exactly as
                        // written in oratab.
                        ret.add(sids[i]);
                    }
                }
            }

            // Whatever is still in sihadbs is a single-instance database for oh that has no
            // matching oratab line. These are added by db name after all oratab lines are
            // processed.
            Iterator it = sihadbs.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry entry = (Map.Entry) it.next();
                String dbName = (String) entry.getValue();
                Trace.out("Adding db to list: " + dbName);
                ret.add(dbName);
            }
        } else // Windows
        {
            Trace.out("Database discovery in Windows");

            // On Windows the SIDs are enumerated per home and upper-cased. The Windows cluster
            // branch below therefore compares against upper-case names.
            String[] sids = osUtils.enumerateSIDs(oh);
            for (int i = 0; i < sids.length; i++)
            {
                Trace.out("sid " + i + " on Windows " + sids[i]);
                ret.add(sids[i].toUpperCase());
            }
        }

        String[] clustDbs = null;

        ClusterUtils cUtils = ClusterUtils.getInstance();
        // Second pass over database resources registered for oh. Each resource's home and local
        // instance come from ClusterDatabaseUtils, or from HADatabaseUtils when the cluster
        // utility is null.
        if (Cluster.isCluster() || ha)
        {
            try
            {
                Trace.out("Enumerating RAC DB Resource");

                clustDbs = cUtils.getDatabases(oh);
                if (clustDbs != null)
                {
                    for (int i = 0; i < clustDbs.length; i++)
                    {
                        boolean isRacOne = false;

                        DeconfigClusterDatabaseUtils dcutils = DeconfigUtil
                            .getDeconfigClusterDatabaseUtils(null,
                                clustDbs[i]);
                        ClusterDatabaseUtils cdbUtls = dcutils
                            .getClusterDatabaseUtils();

                        String dboh = null;
                        String localInstance = null;
                        if (cdbUtls != null)
                        {
                            // A ConfigurationException leaves dboh null, so the home check below
                            // skips this resource.
                            try
                            {
                                dboh = cdbUtls.getOracleHome();
                                localInstance = cdbUtls.getInstance(cdbUtls
                                        .getLocalNodeName());
                            } catch (ConfigurationException e)
                            {
                                // do nothing
                            }
                        } else
                        {
                            HADatabaseUtils hadbUtil = dcutils
                                .getHADatabaseUtils();
                            if (hadbUtil != null)
                            {
                                try
                                {
                                    dboh = hadbUtil.getOracleHome();
                                    localInstance = hadbUtil
                                            .getLocalInstanceName();

                                    Trace
                                        .out("Oracle Home for db "
                                            + clustDbs[i] + " : " + dboh);
                                    isRacOne = hadbUtil.isRACOneDatabase();
                                } catch (NotExistsException e)
                                {
                                    // do nothing
                                } catch (DatabaseException e)
                                {
                                    // do nothing
                                } catch (ServerGroupException e)
                                {
                                    // do nothing
                                } catch (SoftwareModuleException e)
                                {
                                    // do nothing
                                }
                            }
                        }
                        Trace.out("LocalInstance " + localInstance);

                        // isSamePath is used instead of a string comparison, and a resource with
                        // an unknown home is never added.
                        if (dboh != null && osUtils.isSamePath(dboh, oh))
                        {
                            // On Unix, the cluster database is added by name unless the oratab
                            // pass already recorded that exact string.
                            if (OsUtilsBase.isUnix())
                            {
                                if (!ret.contains(clustDbs[i]))
                                {
                                    Trace.out("Adding database to list "
                                        + clustDbs[i]);
                                    ret.add(clustDbs[i]);
                                }
                            } else
                            {
                                // On Windows, the SID enumeration already recorded the local
                                // instance, so that SID is dropped before the database name is
                                // added. Example: database sales with local instance SALES2
                                // removes "SALES2" and then adds "sales".
                                if (localInstance != null)
                                {
                                    localInstance = localInstance
                                        .toUpperCase();
                                    if (ret.contains(localInstance))
                                    {
                                        Trace
                                            .out("Removed local instance from discovered db list "
                                                + localInstance);
                                        ret.remove(localInstance);
                                    }

                                    // For a RACOne database, instance names look like prefix_N,
                                    // and both the _1 and _2 variants of the local prefix are
                                    // removed. Example: local instance SALES_2 removes "SALES_1"
                                    // and "SALES_2".
                                    int indx = localInstance.lastIndexOf("_");
                                    if (indx != -1)
                                    {
                                        if (isRacOne)
                                        {
                                            String prefix = localInstance
                                                .substring(0, indx);
                                            ret.remove(prefix + "_1");
                                            ret.remove(prefix + "_2");
                                        }
                                    }
                                }

                                // The duplicate test ignores case because Windows names were
                                // upper-cased while resource names may not be.
                                boolean addToList = true;
                                for (int j = 0; j < ret.size(); j++)
                                {
                                    String dbName = (String) ret.get(j);
                                    if ((dbName != null)
                                        && dbName.equalsIgnoreCase
                                        (clustDbs[i]))
                                    {
                                        addToList = false;
                                    }
                                }

                                if (addToList)
                                {
                                    Trace
                                        .out("Adding dbname to the discovered list "
                                            + clustDbs[i]);
                                    ret.add(clustDbs[i]);
                                }

                                // Collects SIDs of the form dbname_number that belong to this
                                // database, so they can be removed after the scan. Removing them
                                // inside the index loop would shift the list and skip entries.
                                ArrayList<String> removeList = new ArrayList<String>();
                                for (int j = 0; j < ret.size(); j++)
                                {
                                    String dbName = (String) ret.get(j);
                                    // Example: with clustDbs[i] = "sales", "SALES_3" is collected
                                    // because "3" parses as an integer and "SALES" equals "sales"
                                    // ignoring case. "SALES_X" is kept because parseInt rejects
                                    // "X".
                                    int index = dbName.lastIndexOf("_");
                                    if (index != -1)
                                    {
                                        String sidNum = dbName.substring((index + 1), dbName.length());
                                        Trace.out("sidNum " + sidNum);
                                        boolean isNum = false;
                                        try
                                        {
                                            Integer.parseInt(sidNum);
                                            isNum = true;
                                        } catch (NumberFormatException nfe)
                                        {
                                            isNum = false;
                                        }
                                        Trace.out("isNum " + isNum);

                                        if (isNum && dbName.substring(0, index)
                                                    .equalsIgnoreCase(
                                                clustDbs[i]))
                                        {
                                            Trace
                                                .out("Policy SID removed "
                                                    + dbName);
                                            removeList.add(dbName);
                                        }
                                    }
                                }

                                // Remove policy managed SIDs which match the discovered db
                                Iterator sidItr = removeList.iterator();
                                // Uses ArrayList.remove(Object), which removes only the first
                                // equal entry.
                                while (sidItr.hasNext())
                                {
                                    String sid = (String) sidItr.next();
                                    Trace.out("Removed sid " + sid);
                                    ret.remove(sid);
                                }
                            }
                        }
                    }
                }
            } catch (ClusterException e)
            {
                // A ClusterException stops the resource loop but keeps every name collected before
                // it.
                Trace.out(e.getMessage());
            }
        }

        // Names may be a mix of SIDs and db names, depending on which branch recorded them.
        return ret;
    }

    /**
     * Discover the list of databases deployed on user's system for the given Oracle home.    
     * 
     * @param   oh Oracle home
     * 
     * @return  Discovered database names
     */
    public static ArrayList discoverDbsOnSystem(String oh) throws FatalException
    {
        // Picks its source by clusterware state. CRS is checked first, and HAS only when CRS is
        // not running. With neither running, names come from oratab on Unix or the SIDs on
        // Windows. Otherwise names come from clusterware resources, followed by an oratab
        // cross-check. Each name appears once, and the management database SID is removed at the
        // end.
        ArrayList ret = new ArrayList();
        oracle.sysman.assistants.util.hasi.HAUtils haUtils = oracle.sysman.assistants.util.hasi.HAUtils
                .getInstance(oh);

        OsUtils osUtils = OsUtilsBase.getOsUtils();

        // Both flags default to false, so any check that fails falls through to the oratab or
        // Windows discovery branch.
        boolean isHARunning = false;
        boolean isCRSRunning = false;

        Trace.out("Deinstall OH " + oh);
        Trace.out("Check isCRRunning first.");
        // An InstallException leaves isCRSRunning false, which leads on to the HAS check.
        try
        {
            isCRSRunning = (haUtils.isCRSConfigured()
                    && haUtils.isCRSRunning()) ? true : false;
        } catch (InstallException e)
        {
            Trace.out("Error getting CRS information " + e.getMessage());
            Trace.out(e);
        }
        Trace.out("CRSRunning " + isCRSRunning);

        // HAS is only checked when CRS is not running. With CRS up, isHARunning stays false, yet
        // the test further down still takes the clusterware branch.
        if (!isCRSRunning)
        {
            Trace.out("CRS is not configured or running, check HA running.");

            try
            {
                /*
                 * Check to see if clusterware is running only if it
                 * has been configured on the system.
                 * If it is not configured, skip that check.
                 */
                isHARunning = (haUtils.isHASConfigured()
                        && haUtils.isHASRunning()) ? true : false;
            } catch (InstallException e)
            {
                Trace.out("Error getting ha information " + e.getMessage());
                Trace.out(e);
            }
        }
        Trace.out("HARunning " + isHARunning);

        // No clusterware: discovery relies on local files only.
        if (!isCRSRunning && !isHARunning)
        {
            if (OsUtilsBase.isUnix())
            {
                Trace.out("Enumerating oratab file");
                // The map is keyed by absolute home path, and the lookup uses oh unchanged. oh
                // must therefore match that form. Example: an oratab home "/u01/db/" is stored as
                // "/u01/db", so calling with "/u01/db/" finds nothing.
                LinkedHashMap sidMap = getDBHomeMapFromOratab(oh);

                if (sidMap != null && !sidMap.isEmpty())
                {
                    // Gets the SIDs recorded under oh, in oratab order, without duplicates.
                    ArrayList<String> homeSidList = (ArrayList<String>) sidMap
                        .get(oh);

                    if (homeSidList != null && homeSidList.size() > 0)
                    {
                        for (String sid : homeSidList)
                        {
                            Trace
                                .out("Adding SID from oratab to the list "
                                    + sid);
                            if (!ret.contains(sid))
                            {
                                ret.add(sid);
                            }
                        }
                    }

                    // The anomaly check runs only when at least one SID for oh was found.
                    if (ret != null && ret.size() > 0)
                    {
                        // Any of these SIDs that oratab also lists under a different home aborts
                        // discovery with a FatalException, so the deinstall does not go ahead.
                        ArrayList anomalyDBs = getAnomalyOratabEntries
                            (sidMap, ret, oh);

                        if (anomalyDBs != null && anomalyDBs.size() > 0)
                        {
                            // The message takes one argument, the comma-joined anomaly names.
                            String mesg = MessageFormat.format(
                                    msgBundle
                                    .getString
                                    ("MSG_MULTIPLE_ENTRIES_ORATAB_SI"),
                                    StringUtil
                                    .listToString(anomalyDBs));
                            Trace.out(mesg);

                            throw new FatalException(mesg);
                        }
                    }
                }
            } else
            // Windows
            {
                Trace.out("Database discovery in Windows");

                // Windows SIDs are upper-cased and added once each.
                String[] sids = osUtils.enumerateSIDs(oh);
                for (int i = 0; i < sids.length; i++)
                {
                    Trace.out("sid " + i + " on Windows " + sids[i]);
                    if (!ret.contains(sids[i].toUpperCase()))
                    {
                        ret.add(sids[i].toUpperCase());
                    }
                }
            }
        } else
        {
            Trace.out("Enumerating SI DB Resources");
            // Values in this map are db names, so single-instance and HAS databases are listed by
            // db name, not by instance SID.
            HashMap sihadbs = haUtils.getSIDBInstDBNameMap(oh);

            if (sihadbs != null && sihadbs.size() > 0)
            {
                Iterator it = sihadbs.entrySet().iterator();

                while (it.hasNext())
                {
                    Map.Entry entry = (Map.Entry) it.next();
                    String sidb = (String) entry.getValue();
                    if (!ret.contains(sidb))
                    {
                        Trace
                            .out("Adding SI DB or SIHA DB to the list "
                                + sidb);
                        ret.add(sidb);
                    }
                }
            }

            // A ClusterException in this block skips the remaining resources but does not undo the
            // names already added.
            try
            {
                Trace.out("Enumerating RAC DB Resource");

                String[] clustDbs = null;
                ClusterUtils cUtils = ClusterUtils.getInstance();
                clustDbs = cUtils.getDatabases(oh);

                if (clustDbs != null)
                {
                    for (int i = 0; i < clustDbs.length; i++)
                    {
                        // Same home lookup as in the other discovery method: the cluster utility
                        // first, then HADatabaseUtils when it is null. Here every lookup failure
                        // is traced.
                        DeconfigClusterDatabaseUtils dcutils = DeconfigUtil
                            .getDeconfigClusterDatabaseUtils(null,
                                clustDbs[i]);
                        ClusterDatabaseUtils cdbUtls = dcutils
                            .getClusterDatabaseUtils();

                        String dboh = null;
                        if (cdbUtls != null)
                        {
                            try
                            {
                                dboh = cdbUtls.getOracleHome();
                            } catch (ConfigurationException e)
                            {
                                Trace.out(e.getMessage());
                            }
                        } else
                        {
                            HADatabaseUtils hadbUtil = dcutils
                                .getHADatabaseUtils();
                            if (hadbUtil != null)
                            {
                                try
                                {
                                    dboh = hadbUtil.getOracleHome();
                                    Trace
                                        .out("Oracle Home for db "
                                            + clustDbs[i] + " : " + dboh);
                                } catch (NotExistsException e)
                                {
                                    Trace.out(e.getMessage());
                                } catch (DatabaseException e)
                                {
                                    Trace.out(e.getMessage());
                                }
                            }
                        }

                        // Only resources whose configured home is the same path as oh are kept. A
                        // resource whose home is unknown is skipped.
                        if ((dboh != null) && osUtils.isSamePath(dboh, oh))
                        {
                            if (!ret.contains(clustDbs[i]))
                            {
                                Trace
                                    .out("Adding database to list "
                                        + clustDbs[i]);
                                ret.add(clustDbs[i]);
                            }
                        }
                    }
                }
            } catch (ClusterException e)
            {
                // The message is traced and discovery goes on to the oratab cross-check with the
                // names collected so far.
                Trace.out(e.getMessage());
            }

            // With clusterware running, oratab conflicts are only traced and printed as a warning.
            // They are not thrown, unlike in the no-clusterware branch.
            if (ret != null && ret.size() > 0 && OsUtilsBase.isUnix())
            {
                LinkedHashMap sidMap = getDBHomeMapFromOratab(oh);
                ArrayList anomalyDBs = getAnomalyOratabEntries(sidMap, ret,
                        oh);

                if (anomalyDBs != null && anomalyDBs.size() > 0)
                {
                    String mesg = MessageFormat
                        .format(msgBundle
                            .getString("MSG_MULTIPLE_ENTRIES_ORATAB_RAC"),
                            StringUtil.listToString(anomalyDBs));

                    Trace.out(mesg);
                    System.out.println(mesg);
                }
            }
        }

        // Removes the management database SID so it is never offered for ordinary deconfiguration.
        // The call does nothing if that SID is absent and removes only one occurrence.
        if (!ret.isEmpty())
        {
            ret.remove(HADatabaseUtils.getGridMgmtDBSid());
        }
        return ret;
    }

    /** 
     * The discovered database list for the deinstall home from clusterware
     * should match the ones discovered from the clusterware. This method
     * take a list of db names which matches the discovered db list and
     * removes them and generates when there are oratab entries pointing to the
     * deinstall home which does not correspond to discovered dbs from
     * clusterware. This should be worked on the assumption that clusterware
     * is restored. Logs the anomaly db list. This list will be used to warn
     * the user prohibiting from deinstalling the OH.
     *  
     * @param dbMap
     * @param homeDBList
     * @param deinstallOH
     * @return An ArrayList of db names which can be used to warn the user 
     */
    public static ArrayList getAnomalyOratabEntries(
        LinkedHashMap<String, ArrayList<String>> dbMap,
        ArrayList<String> homeDBList, String deinstallOH)
    {
        // Returns each name from homeDBList that oratab lists under a home other than deinstallOH,
        // with each name at most once. Example: dbMap {/u01/a:[orcl], /u01/b:[orcl,test]},
        // deinstallOH /u01/a and homeDBList [orcl] give [orcl]. An empty or null homeDBList gives
        // an empty list.
        ArrayList<String> anomalyList = new ArrayList<String>();

        if (homeDBList != null && homeDBList.size() > 0)
        {
            Trace
                .out("Current list of databases in deinstall home "
                    + deinstallOH + " from clusterware "
                    + StringUtil.listToString(homeDBList));

            // dbMap is dereferenced without a null check. Both callers pass the result of
            // getDBHomeMapFromOratab, which always returns a map.
            Collection<String> ohValues = dbMap.keySet();

            for (String oh : ohValues)
            {
                // The deinstall home itself is skipped through File.equals, so only the other
                // homes are searched.
                if ((oh != null) && deinstallOH != null
                    && !(new File(oh)).equals((new File(deinstallOH))))
                {
                    ArrayList currentOHDBList = dbMap.get(oh);
                    Trace.out("Current OH " + oh);

                    if (currentOHDBList != null && currentOHDBList.size() > 0)
                    {
                        Trace
                            .out("Databases in the current OH from oratab "
                                + StringUtil
                                .listToString(currentOHDBList));

                        // Membership is the case-sensitive ArrayList.contains, so "ORCL" under
                        // another home does not flag "orcl".
                        for (String db : homeDBList)
                        {
                            if (currentOHDBList.contains(db))
                            {
                                Trace
                                    .out("DB "
                                        + db
                                        + " is pointing to OH "
                                        + oh
                                        + " in oratab. Adding to anomaly list.");

                                if (!anomalyList.contains(db))
                                {
                                    anomalyList.add(db);
                                }
                            }
                        }
                    }
                }
            }
        }

        return anomalyList;
    }

    /**
     * Returns a reference to a LinkedHashMap which contains Oracle Homes
     * as entries and respective list of configured database names as its
     * values.
     * @return A reference to the Map object.
     */
    public static LinkedHashMap getDBHomeMapFromOratab(String oHome)
    {
        // Reads the oratab file named by the instance-entry manipulator into a map from home to
        // the SIDs listed under it. First-seen home order is kept. The method always returns a
        // map, which is empty if the file cannot be read, and keeps the entries parsed before an
        // IOException.
        LinkedHashMap dbMap = new LinkedHashMap();

        // The file name comes from the manipulator for oHome, but the parse itself collects
        // entries for every home in the file.
        InstanceEntryManipulator instanceObj = InstanceEntryManager
            .getInstanceEntryManipulator(oHome);
        String oratabFile = instanceObj.getOratabFileName();

        BufferedReader in = null;
        // bASM stays false, so only SIDs that do not start with "+" are collected. If it were
        // true, only "+" entries would be kept.
        boolean bASM = false;
        String line;
        int firstIndex = 0;
        int secondIndex = 0;

        try
        {
            in = new BufferedReader(new FileReader(oratabFile));

            // Lines that start with "#" are skipped as comments.
            while ((line = in.readLine()) != null)
            {
                if (!line.startsWith("#"))
                {
                    // firstIndex must be greater than 0, so at least one character must come
                    // before the first colon. Example: "orcl:/u01/app/db:N" gives firstIndex 4,
                    // sid "orcl", secondIndex 16 and home "/u01/app/db".
                    firstIndex = line.indexOf(':');
                    if (firstIndex > 0)
                    {
                        String sid = line.substring(0, firstIndex).trim();
                        Trace.out("checking sid: " + sid);

                        // The "*" entry is excluded.
                        if (!sid.equals("*")
                            && ((bASM) ? sid.startsWith("+")
                                : !sid.startsWith("+")))
                        {
                            // A line without a second colon, such as "orcl:/u01/app/db", is
                            // ignored entirely.
                            secondIndex = line.indexOf(':', firstIndex + 1);
                            if (secondIndex > 0)
                            {
                                // The home field is trimmed and made absolute, so trailing
                                // separators and relative forms collapse into a single map key.
                                String currOracleHome = new File(line
                                        .substring(firstIndex + 1,
                                            secondIndex).trim())
                                    .getAbsolutePath();

                                // Add the current siD to the list
                                ArrayList sids = null;

                                // SIDs are appended in file order and are not deduplicated, so a
                                // SID listed twice under the same home appears twice.
                                if (dbMap.get(currOracleHome) != null)
                                {
                                    sids = (ArrayList) dbMap
                                        .get(currOracleHome);
                                    sids.add(sid);
                                    continue;
                                }
                                sids = new ArrayList();
                                sids.add(sid);
                                dbMap.put(currOracleHome, sids);
                            }
                        }
                    } // line contains sid
                } // ignore comment
            }
        } catch (IOException e)
        {
            // Read errors are only traced, and the partly filled map is still returned.
            Trace.out(e);
        } finally
        {
            // The reader is closed on every path, and a failure to close is ignored.
            if (in != null)
            {
                try
                {
                    in.close();
                } catch (IOException ioe)
                {
                    // do nothing
                }
            }
        }

        return dbMap;
    }

    /**
     * Discover the properties of a database.
     * 
     * @param   dbn Database name
     * 
     * @return  properties of a database
     */
    public static CommonDBInfo discoverCommonDBInfo(String oh,
        String homeType, String dbn)
    {
        // Builds a CommonDBInfo for one name. When HAS or CRS is running, clusterware decides the
        // type, hosts and instances. Otherwise the database is taken as SI_DB on the local host.
        // Log, dump and diagnostic paths are derived from the Oracle base. On Windows the
        // database's service may be started as a side effect.
        CommonDBInfo inf = new CommonDBInfo();

        inf.setDbName(dbn);
        // The unique name starts out equal to dbn. discoverDiagnoseDestination can later replace
        // it with the db_unique_name parameter, which changes the paths built from it afterwards.
        inf.setDbUniqueName(dbn);
        inf.setHomeType(homeType);
        inf.setOracleHome(oh);
        // The base comes from the installer utilities. The config location is recorded separately
        // and is written out only by addPropsForCreatedDB.
        inf.setOracleBase(InstallUtils.getOracleBase(oh));
        Trace.out("oracle base  = " + inf.getOracleBase());
        inf.setOracleBaseConfig(InstallUtils.getDatabaseConfigLocation(oh));
        Trace.out("oracle base config  = " + inf.getOracleBaseConfig());
        // An empty base falls back to the home, so all later paths are built under oh.
        if (StringUtil.isEmpty(inf.getOracleBase()))
        {
            inf.setOracleBase(oh);
        }

        // The first diagnostic path uses no parameter value, so it is
        // <base>/diag/rdbms/<lower-cased name>. Example: base /u01/app and dbn ORCL give
        // /u01/app/diag/rdbms/orcl.
        inf.setDiagDest(getDiagDestinationForDB(null, dbn,
                inf.getOracleBase()));

        // Filled only for cluster database types.
        ArrayList hostNames = new ArrayList();
        ArrayList instNames = new ArrayList();

        oracle.sysman.assistants.util.hasi.HAUtils haUtils = oracle.sysman.assistants.util.hasi.HAUtils
                .getInstance(oh);

        Trace.out("Check ha/crs installed, configured and running");
        boolean ha_crs_installed = false;
        try
        {
            // True when either HAS or CRS is both configured and running. An InstallException
            // leaves it false, which leads to the SI_DB path.
            ha_crs_installed = (haUtils.isHASConfigured()
                    && haUtils.isHASRunning())
                || (haUtils.isCRSConfigured() && haUtils.isCRSRunning())
                ? true : false;
        } catch (InstallException e)
        {
            Trace.out("Error checking HA/CRS installed");
            Trace.out(e);
        }

        // hadbUtils stays null without clusterware. The non-cluster branch then skips the
        // clusterware host and instance lookups.
        HADatabaseUtils hadbUtils = null;
        boolean racdb = false;
        boolean dbExist = false;
        if (ha_crs_installed)
        {
            try
            {
                // If construction fails, hadbUtils stays null and no database type is assigned
                // inside this branch.
                hadbUtils = new HADatabaseUtils(dbn);
            } catch (SoftwareModuleException smEx)
            {
                Trace.out("Error instantiating HADatabaseUtils");
                Trace.out(smEx);
            }

            if (hadbUtils != null)
            {
                try
                {
                    // A DatabaseException leaves dbExist false, which maps the database to SI_DB
                    // below.
                    dbExist = hadbUtils.isDataBaseExist();
                } catch (DatabaseException e)
                {
                    Trace.out("Error getting db information");
                    Trace.out(e);
                }

                String localInst = null;
                // Starts as RAC. If getDatabaseType throws, the default stays RAC and a registered
                // database on a non-SIDB home becomes RAC_DB.
                DatabaseType dbType = DatabaseType.RAC;
                if (dbExist)
                {
                    try
                    {
                        // racdb is assigned here but the type mapping below uses dbType. A local
                        // instance name, when present, becomes the local SID.
                        racdb = hadbUtils.isClusteDB();
                        localInst = hadbUtils.getLocalInstanceName();
                        if (localInst != null)
                        {
                            inf.setLocalSid(localInst);
                        }

                        dbType = hadbUtils.getDatabaseType();
                    } catch (SoftwareModuleException e)
                    {
                        Trace.out("Error checking rac db");
                        Trace.out(e.getMessage());
                    } catch (NotExistsException e)
                    {
                        Trace.out("Error checking rac db");
                        Trace.out(e.getMessage());
                    }
                }

                // Mapping: on an SIDB home, a registered database becomes SIHA_DB and an
                // unregistered one SI_DB. On other homes, RACOneNode maps to RACONE_DB, RAC maps
                // to RAC_DB, any other registered type maps to SIHA_DB, and unregistered maps to
                // SI_DB.
                if ("SIDB".equals(homeType))
                {
                    if (dbExist)
                    {
                        inf.setDbType("SIHA_DB");
                    } else
                    {
                        inf.setDbType("SI_DB");
                    }
                } else
                {
                    if (dbExist)
                    {
                        if (dbType == DatabaseType.RACOneNode)
                        {
                            inf.setDbType("RACONE_DB");
                        } else if (dbType == DatabaseType.RAC)
                        {
                            inf.setDbType("RAC_DB");
                        } else
                        {
                            inf.setDbType("SIHA_DB");
                        }
                    } else
                    {
                        inf.setDbType("SI_DB");
                    }
                }
            }
        } else
        {
            // Without running clusterware every database is SI_DB.
            inf.setDbType("SI_DB");
        }

        Trace.out("db type=" + inf.getDbType());

        // Cluster types get their full host and instance lists. Other types get a single host and
        // a single instance in the else branch.
        if ("RAC_DB".equalsIgnoreCase(inf.getDbType())
            || "RACONE_DB"
            .equalsIgnoreCase(inf.getDbType()))
        {
            // For a database that DeconfigUtil.isTBDB identifies, DeconfigUtil.discoverTBDB fills
            // the host and instance lists and the info in place of the cluster utilities.
            if (DeconfigUtil.isTBDB(dbn))
            {
                DeconfigUtil.discoverTBDB(dbn, hostNames, instNames, inf);
            } else
            {
                // A null utility leaves both lists empty and the local host and SID unset.
                ClusterDatabaseUtils cdbUtils = DeconfigUtil
                    .getClusterDatabaseUtils(dbn);
                if (cdbUtils != null)
                {
                    String[] nodes = null;
                    String[] insts = null;

                    try
                    {
                        nodes = cdbUtils.getNodes();
                        insts = cdbUtils.getInstances();
                    } catch (ConfigurationException e)
                    {
                        Trace.out(e.getMessage());
                    }

                    // Nodes and instances are paired by index. insts[i] is read for every node
                    // index, so insts must be at least as long as nodes.
                    if (nodes != null && insts != null)
                    {
                        for (int i = 0; i < nodes.length; i++)
                        {
                            hostNames.add(nodes[i]);
                            instNames.add(insts[i]);
                        }
                    }

                    // The local SID is the instance configured on the local node.
                    try
                    {
                        inf.setLocalHost(cdbUtils.getLocalNodeName());
                        inf.setLocalSid(cdbUtils.getInstance(cdbUtils
                                .getLocalNodeName()));
                    } catch (ConfigurationException e)
                    {
                        // getLocalNodeName throws exception, assume it returns
                        // the first node
                        if (nodes != null && insts != null)
                        {
                            // If the local node cannot be determined, the first node and the first
                            // instance are used as a fallback.
                            inf.setLocalHost(nodes[0]);
                            inf.setLocalSid(insts[0]);
                        }
                    }
                }
            }
            // Host names pass through trimHostNames before they are stored.
            inf.setHostNames(DeconfigUtil.trimHostNames(hostNames));
            inf.setInstNames(instNames);
        } else
        {
            // Non-cluster types. The recorded local host is always empty here, while hostName is
            // only used locally to decide which host to list.
            String hostName = "";
            inf.setLocalHost(hostName);

            String[] insts = null;
            // dbHostName stays empty unless clusterware reports a node for the database.
            String dbHostName = hostName;

            if (hadbUtils != null)
            {
                try
                {
                    // hostName is the local node as clusterware sees it, and the first registered
                    // node is where the database is registered.
                    insts = hadbUtils.getInstances();
                    String[] sihosts = hadbUtils.getNodeNames();
                    hostName = haUtils.getLocalNode();

                    if (sihosts != null && sihosts.length > 0)
                    {
                        dbHostName = sihosts[0];
                    }
                } catch (NotExistsException e)
                {
                    Trace.out(e.getMessage());
                } catch (DatabaseException e)
                {
                    Trace.out(e.getMessage());
                } catch (NodeException e)
                {
                    Trace.out(e.getMessage());
                } catch (ClusterUtilException e)
                {
                    Trace.out(e.getMessage());
                }
            }

            // Falls back to the JVM's local host name when clusterware gave no local node.
            if (hostName == null || hostName.equals(""))
            {
                try
                {
                    hostName = InetAddress.getLocalHost().getHostName();
                } catch (UnknownHostException e)
                {
                    Trace.out(e.getMessage());
                }
            }

            Trace.out("DB type " + inf.getDbType());
            Trace.out("hostName " + hostName);
            Trace.out("dbHostName " + dbHostName);

            // A SIHA database registered on another host gets a blank local SID, its own host as
            // the only host, and dbn as the only instance name. A blank local SID is how later
            // steps recognise that no local instance exists.
            if ("SIHA_DB".equals(inf.getDbType())
                && !areHostsSame(hostName, dbHostName))
            {
                inf.setLocalSid("");
                ArrayList hosts = new ArrayList();
                hosts.add(dbHostName);
                inf.setHostNames(hosts);

                ArrayList dbns = new ArrayList();
                dbns.add(dbn);
                inf.setInstNames(dbns);
            } else
            {
                // Otherwise the local SID is the first registered instance, or dbn when none is
                // registered, and the only host is this machine.
                if (insts != null && insts.length > 0)
                {
                    inf.setLocalSid(insts[0]);
                } else
                {
                    inf.setLocalSid(dbn);
                }

                ArrayList hosts = new ArrayList();
                hosts.add(hostName);
                inf.setHostNames(hosts);

                ArrayList dbns = new ArrayList();
                dbns.add(dbn);
                inf.setInstNames(dbns);
            }
        }

        OsUtils osUtil = OsUtilsBase.getOsUtils();
        // On Windows the "OracleService" + SID service is started and waited on if it is not
        // running. The SQL discovery in discoverCreationDBInfo connects to the instance after this
        // call returns.
        if (OsUtilsBase.isWindows() && inf.getLocalSid() != null
            && inf.getLocalSid().trim().length() > 0)
        {
            if (!((OsUtilsWindows) osUtil).isServiceStarted(
                    "OracleService" + inf.getLocalSid()))
            {
                Trace.out("Start the OracleService" + inf.getLocalSid());
                ((OsUtilsWindows) osUtil).startService(
                    "OracleService" + inf.getLocalSid());
                ((OsUtilsWindows) osUtil).waitForServiceOperation(
                    "OracleService" + inf.getLocalSid(), true);
            }
        }

        // Example: base /u01/app and unique name orcl give /u01/app/cfgtoollogs/dbca/orcl. The
        // emca and admin paths below follow the same pattern.
        String configlogDir = inf.getOracleBase() + FILE_SEPARATOR
            + "cfgtoollogs" + FILE_SEPARATOR + "dbca" + FILE_SEPARATOR +
            inf.getDbUniqueName();
        inf.setDBConfigLog(configlogDir);

        // Same layout as the dbca path, with emca as the tool directory.
        String emcalogDir = inf.getOracleBase() + FILE_SEPARATOR
            + "cfgtoollogs" + FILE_SEPARATOR + "emca" + FILE_SEPARATOR +
            inf.getDbUniqueName();
        inf.setEMCAConfigLog(emcalogDir);

        // Example: /u01/app/admin/orcl for base /u01/app and unique name orcl.
        String dumpDest = inf.getOracleBase() + FILE_SEPARATOR
            + "admin" + FILE_SEPARATOR + inf.getDbUniqueName();
        inf.setDumpDest(dumpDest);

        // Mode "y" is the value that later code compares with "n" to choose upgrade handling, so
        // every discovered database starts on the creation path.
        inf.setMode("y");

        return inf;
    }

    /**
     * Discover the properties of a database for upgrade mode.
     * 
     * @param   dbComInf base db objec
     * 
     * @return properties of a database for upgrade mode
     */
    public static UpgradeDBInfo discoverUpgradeDBInfo(CommonDBInfo dbComInf)
    {
        // Builds the upgrade record: the old home and version for cluster databases, the restore
        // script location, and the SYSAUX datafile path derived from the SYSTEM datafile. Any
        // value that cannot be found stays null, and checkUpgradeDBInfo then rejects the record.
        UpgradeDBInfo inf = new UpgradeDBInfo();

        // Only cluster types look up an old home and version. Other types leave both null.
        if ("RAC_DB".equalsIgnoreCase(
                dbComInf.getDbType())
            || "RACONE_DB".equalsIgnoreCase(
                dbComInf.getDbType()))
        {
            DeconfigClusterDatabaseUtils dcfgUtil = DeconfigUtil
                .getDeconfigClusterDatabaseUtils(null,
                    dbComInf.getDbName());
            ClusterDatabaseUtils dbUtil = dcfgUtil
                .getClusterDatabaseUtils();
            // A version of "11.2" is skipped, so the old home and version remain null for that
            // case.
            if (dbUtil != null && !"11.2".equals(dcfgUtil.getVer()))
            {
                try
                {
                    inf.oldOracleHome = dbUtil.getOracleHome();
                } catch (ConfigurationException e)
                {
                    // do nothing
                }
                // Set only when the cluster utility exists and its version is not "11.2".
                inf.oldDbVersion = dcfgUtil.getVer();
            }
        }

        // Example: base /u01/app and name orcl on Unix give
        // /u01/app/admin/orcl/backup/orcl_restore.sh.
        String restoreScript = dbComInf.getOracleBase() + FILE_SEPARATOR
            + "admin" + FILE_SEPARATOR + dbComInf.getDbName()
            + FILE_SEPARATOR + "backup" + FILE_SEPARATOR
            + dbComInf.getDbName() + "_restore.";
        // The script extension follows the platform: .bat on Windows and .sh elsewhere.
        if (OsUtilsBase.isWindows())
        {
            restoreScript += "bat";
        } else
        {
            restoreScript += "sh";
        }

        // A missing script is recorded as the literal "None". confirmUpgradeDBInfo accepts "None"
        // without checking for a file.
        if ((new File(restoreScript)).exists())
        {
            inf.backupLoc = restoreScript;
        } else
        {
            inf.backupLoc = "None";
        }

        // Connects with an empty user and password as SYSDBA through the local SID.
        SQLEngine sqlEngine = DeconfigUtil.getSqlEngine(dbComInf
                .getOracleHome(), dbComInf.getLocalSid());
        if (sqlEngine != null)
        {
            String[] systemDatafileLocn = null;

            try
            {
                // Every exception from connecting, starting or querying is swallowed.
                // systemDatafileLocn then stays null, which leaves the SYSAUX location null.
                sqlEngine.connect("", "", "SYSDBA");

                // The query runs only when startUpDBifDown reports that the database is available.
                if (DeconfigUtil.startUpDBifDown(sqlEngine))
                {
                    systemDatafileLocn = sqlEngine
                        .executeQuery(DeconfigUtil.sGetSystemDatafile);
                }

                if (sqlEngine != null)
                {
                    sqlEngine.done();
                }
            } catch (Exception e)
            {
                // do nothing
            }

            // Only the first returned row is used.
            if (systemDatafileLocn != null && systemDatafileLocn.length > 0)
            {
                if ((systemDatafileLocn[0] != null)
                    && !systemDatafileLocn[0].equals(""))
                {
                    // SYSAUX is assumed to sit beside the SYSTEM datafile. Example:
                    // /d/orcl/system01.dbf gives /d/orcl/sysaux01.dbf.
                    File fileName = new File(systemDatafileLocn[0]);
                    inf.sysauxDbfLoc = fileName.getParent() +
                        FILE_SEPARATOR + "sysaux01.dbf";
                    // A derived path that does not exist is cleared back to null.
                    if (!(new File(inf.sysauxDbfLoc)).exists())
                    {
                        inf.sysauxDbfLoc = null;
                    }
                }
            }
        }

        return inf;
    }

    public static ArrayList discoverMgmtDBConfig(Properties params,
        String oh)
    {
        // Used for CRS homes. Detects whether the management database belongs to oh, collects its
        // SID, unique name, spfile, password file, node, node list and diagnostic directory, and
        // writes them into params as MGMTDB_* keys. It prints and returns yes/no summary lines.
        // Every value it writes defaults to an empty string.
        ArrayList checkSummary = new ArrayList();
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        // MGMTDB_ORACLE_BASE is written from this value even when no management database is found.
        String oracleBase = osUtils.getOracleBase(oh);

        // Everything in the next block is gathered only when a management database is configured
        // for oh.
        boolean isMgmtDB = HADatabaseUtils.isMgmtDBConfigured(oh);

        // Each value starts as an empty string, so keys for a home without a management database
        // are written as empty values.
        String gdbName = "";
        String spfile = "";
        String node = "";
        String sid = "";
        String nodeList = "";
        String diagDest = "";
        String dataLocation = "";
        String pwfile = "";

        if (isMgmtDB)
        {
            // Falls back to <home>/log when the inventory has no base for oh.
            diagDest = osUtils.getOracleBaseFromInventory(oh);
            if (diagDest == null || diagDest.trim().length() == 0)
            {
                diagDest = oh + OsUtils.FILE_SEPARATOR + "log";
            }

            // The same SID that discoverDbsOnSystem removes from ordinary discovery.
            sid = HADatabaseUtils.getGridMgmtDBSid();

            HAUtils haUtils = HAUtils.getInstance(oh);
            // Turns the comma-separated CLUSTER_NODES property into an array.
            String[] clusterNodes = (String[]) StringUtil.convertToList(
                        params
                        .getProperty
                        ("CLUSTER_NODES"))
                    .toArray
                    (new String[0]);

            if (clusterNodes != null)
            {
                // With more than one node, the list is replaced by the nodes that are currently
                // accessible. A single-node list is kept exactly as given.
                if (clusterNodes.length > 1)
                {
                    try
                    {
                        // If any of these calls throws, clusterNodes keeps the value it had at
                        // that point, either the original list or the accessible nodes.
                        clusterNodes = haUtils.getAccessibleNodes();

                        // In a big cluster only hub nodes are kept.
                        if (haUtils.isBigCluster())
                        {
                            clusterNodes = haUtils.getHubNodes(clusterNodes);
                        }
                    } catch (ClusterUtilException cue)
                    {
                        Trace
                            .out("Error getting accessible nodes "
                                + cue.getMessage());
                    } catch (InstallException ie)
                    {
                        Trace.out("Error getting hub nodes " + ie.getMessage());
                    } catch (ClusterException me)
                    {
                        Trace
                            .out("Error getting accessible nodes "
                                + me.getMessage());
                    }
                }

                // Example: [n1, n2] becomes "n1,n2".
                nodeList = StringUtil.getPrintableString(clusterNodes, ",");
            }

            // Positions used: 0 is the unique name, 1 the spfile, 2 the password file and 3 the
            // node, so the array needs at least four entries.
            String[] mgmtProps = HADatabaseUtils.getMgmtDBProperties();
            if (mgmtProps != null)
            {
                gdbName = mgmtProps[0];
                spfile = mgmtProps[1];
                // A null password file keeps the empty default.
                if (mgmtProps[2] != null)
                {
                    pwfile = mgmtProps[2];
                }
                node = mgmtProps[3];

                // A spfile that does not start with "+" gives its parent directory as the data
                // location. Example: /u01/mgmt/spfile.ora gives /u01/mgmt.
                if (spfile != null && !spfile.startsWith("+"))
                {
                    // get the datafile location
                    dataLocation = (new File(spfile)).getParent();
                }
            }
        }

        // DROP_MGMTDB stays true whenever a management database is found and becomes false
        // otherwise.
        boolean dropMgmtDB = true;
        if (isMgmtDB)
        {
            // These two flags are only traced here.
            boolean isOCRInDG = "true"
                .equalsIgnoreCase(params
                .getProperty("OCR_VOTINGDISK_IN_ASM"));
            boolean isDropDiskgroup = "true"
                .equalsIgnoreCase(params
                .getProperty("ASM_DROP_DISKGROUPS"));
            boolean mgmtDBInDG = false;

            Trace.out("IsOCRVD in Diskgroup " + isOCRInDG);
            Trace.out("IsDropDiskgroup " + isDropDiskgroup);

            // Updates the shared isLocal field, which confirmDBs and the summary code read.
            String local = params.getProperty("local");
            Trace.out("Local flag " + local);
            CheckConfig.isLocal = (local != null)
                && "true".equalsIgnoreCase(local);
            // A local deinstall gets the local-check summary line, and a cluster-wide one gets the
            // general line.
            if (isLocal)
            {
                System.out.println(msgBundle.getString("MSG_MGMT_DB_YES"));
                System.out.println();
                checkSummary.add(msgBundle.getString("MSG_MGMT_DB_YES"));
                checkSummary.add(msgBundle
                    .getString("MSG_MGMT_DB_LOCAL_CHECK_SUMMARY"));
            } else
            {
                // dropMgmtDB is still true at this point, so this block always runs when a
                // management database is present.
                if (dropMgmtDB)
                {
                    System.out.println(msgBundle.getString("MSG_MGMT_DB_YES"));
                    System.out.println();
                    checkSummary.add(msgBundle.getString("MSG_MGMT_DB_YES"));
                    checkSummary.add(msgBundle
                        .getString("MSG_MGMT_DB_CHECK_SUMMARY"));
                }
                Trace.out("DropMgmtDB " + dropMgmtDB);
            }
        }

        else
        {
            // No management database: only the "no" message is printed and returned.
            System.out.println(msgBundle.getString("MSG_MGMT_DB_NO"));
            System.out.println();
            checkSummary.add(msgBundle.getString("MSG_MGMT_DB_NO"));
            dropMgmtDB = false;
        }

        // Collected into a separate Properties object and merged with putAll, so these keys
        // overwrite any existing values in params.
        Properties p = new Properties();
        p.put("MGMTDB_IN_HOME", (isMgmtDB ? "true" : "false"));
        p.put("MGMTDB_DIAG", (diagDest == null ? "" : diagDest));
        // The SID and spfile values are wrapped in literal double quotes. Example: SID -MGMTDB is
        // stored as "-MGMTDB" with the quotes included.
        p.put("MGMTDB_SID", "\"" + (sid == null ? "" : sid) + "\"");
        p.put("MGMTDB_DB_UNIQUE_NAME", (gdbName == null ? "" : gdbName));
        p.put("MGMTDB_DATAFILE", (dataLocation == null ? "" : dataLocation));
        p.put("MGMTDB_PWDFILE", (pwfile == null ? "" : pwfile));
        p.put("MGMTDB_SPFILE", "\"" + (spfile == null ? "" : spfile) + "\"");
        p.put("MGMTDB_NODE", (node == null ? "" : node));
        p.put("MGMTDB_NODE_LIST", (nodeList == null ? "" : nodeList));
        p.put("DROP_MGMTDB", (dropMgmtDB ? "true" : "false"));
        p.put("MGMTDB_ORACLE_BASE", (oracleBase == null ? "" : oracleBase));

        // The caller reads these keys back from the same params object it passed in.
        params.putAll(p);
        return checkSummary;
    }

    /**
     * Discover all configuration on user's system.
     *
     * @param    params input from property file or default configuration of an assistant
     * @param    oh Oracle home
     * 
     * @return  properties of target databases
     */
    public static ArrayList discoverAllConfig(Properties params, String oh)
        throws IOException, FatalException
    {
        // Main flow for database homes. Three lists stay index-aligned throughout:
        // dbCommInfoList[i] holds the common info, and exactly one of dbCreateList[i] and
        // dbUpgradeList[i] is non-null. The method writes per-database keys and
        // DB_UNIQUE_NAME_LIST into params and returns summary lines. discoverDbsOnSystem can throw
        // a FatalException for oratab conflicts.
        ArrayList checkSummary = new ArrayList();
        ArrayList dbCommInfoList = new ArrayList();
        ArrayList dbCreateList = new ArrayList();
        ArrayList dbUpgradeList = new ArrayList();
        // The system property takes precedence. The params value is used only in silent mode, and
        // only to fill the message about the parameter file.
        String propFileName = System.getProperty("PROP_FILE_USED");

        // Common DB info discovered along with the db names, keyed by db name,
        // so it can be reused later instead of being discovered again
        HashMap dbCommonMap = new HashMap();

        // SILENT is set by checkConfig, so calling this method directly uses whatever value that
        // last run left.
        if (CheckConfig.SILENT)
        {
            if (propFileName == null)
            {
                propFileName = params
                    .getProperty("PROP_FILE_USED");
            }

            Trace.out("Param Name PROP_FILE_USED"
                + " : Param file name " + propFileName);
        }

        // Names are deduplicated, and the management database SID has been removed.
        ArrayList dbs = discoverDbsOnSystem(oh);
        // Stored in the static isLocal field, which later steps and other methods read.
        String local = params.getProperty("local");

        Trace.out("Local flag " + local);
        CheckConfig.isLocal = (local != null)
            && "true".equalsIgnoreCase(local);

        ArrayList<String> localDBList = new ArrayList<String>();
        ArrayList<String> localPolicyDBList = new ArrayList<String>();

        // A local deinstall of a RACDB home sorts every database so that only what belongs to this
        // node is deconfigured. Each database's info is cached in dbCommonMap so it is not
        // discovered twice.
        if (CheckConfig.isLocal
            && "RACDB".equalsIgnoreCase
            (params.getProperty("HOME_TYPE")))
        {
            ArrayList<String> adminDBListWithLocalInstance = new ArrayList<String>();

            ArrayList<String> adminDBListWithOnlyLocalInstance = new ArrayList<String>();

            ArrayList<String> localSIDBs = new ArrayList<String>();
            if (dbs != null && dbs.size() > 0)
            {
                // Only traces the discovered names.
                resolveDBs(oh, params, dbs);

                for (int i = 0; i < dbs.size(); i++)
                {
                    String dbn = (String) dbs.get(i);
                    // Full discovery runs here, including clusterware queries and, on Windows,
                    // possibly starting the database's service.
                    CommonDBInfo dInf = CheckConfig.discoverCommonDBInfo(oh,
                            params.getProperty("HOME_TYPE"),
                            dbn);

                    // Admin-managed databases other than RACONE are judged by whether the local
                    // SID is one of their instances. A database whose instance list does not
                    // contain the local SID is left out of the local list.
                    if (dInf.isAdminManaged()
                        && !"RACONE_DB"
                        .equalsIgnoreCase(dInf.getDbType()))
                    {
                        Trace.out("Admin managed database " + dbn);

                        ArrayList instList = dInf.getInstNames();
                        String localSid = dInf.getLocalSid();

                        // Example: instances [orcl1, orcl2] with local SID orcl1 qualify.
                        if (instList != null
                            && instList.contains(localSid))
                        {
                            Trace.out("Admin managed database " + dbn
                                + " contains local instance " + localSid);

                            // With several instances, only the local instance is deleted. With a
                            // single instance, the whole database goes.
                            if (instList.size() != 1)
                            {
                                Trace.out("Admin managed database " + dbn
                                    +
                                    " contains local instance, instance will be deleted "
                                    + localSid);
                                adminDBListWithLocalInstance.add(dbn);
                                dInf
                                    .setOperationType("DELETEINSTANCE");
                                dInf.setDeleteInstance(localSid);

                                // DELETE_INSTANCE_HOST becomes the first host whose name differs
                                // from the local host, ignoring case. Example: hosts [n1, n2] with
                                // local host n1 give n2.
                                ArrayList hosts = dInf.getHostNames();
                                String localHost = dInf.getLocalHost();

                                for (int j = 0; j < hosts.size(); j++)
                                {
                                    if (!localHost.equalsIgnoreCase
                                        ((String) hosts.get(j)))
                                    {
                                        dInf
                                            .setDeleteInstanceHost((String) hosts
                                            .get(j));
                                        break;
                                    }
                                }
                            } else
                            {
                                Trace.out("Admin managed database " + dbn
                                    +
                                    " contains only local instance, db will be deleted");
                                // The local instance is the only one, so the database is
                                // deconfigured completely.
                                adminDBListWithOnlyLocalInstance.add(dbn);
                            }
                        }
                    } else if (dInf.getDbType() == "SIHA_DB")
                    {
                        // A SIHA database counts as local only when its local SID is non-blank.
                        // discoverCommonDBInfo blanks it when the database is registered on
                        // another host.
                        String localSid = dInf.getLocalSid();
                        if (localSid != null && localSid.trim().length() > 0)
                        {
                            localSIDBs.add(dbn);
                        }
                    } else
                    {
                        // Databases that fall through here, policy-managed or RACONE, are kept in
                        // localPolicyDBList. Their entries and services are handled through
                        // POLICY_DB_LIST further down.
                        Trace.out("Policy managed database " + dbn);

                        if (CheckConfig.isLocal)
                        {
                            localPolicyDBList.add(dbn);
                        }
                    }

                    // Cached so the main loop can reuse this info without discovering it again.
                    dbCommonMap.put(dbn, dInf);
                }
            }

            // Builds the local list in a fixed order: databases with only a local instance, then
            // admin databases that lose one instance, then local SIHA databases.
            if (CheckConfig.isLocal)
            {
                for (String dbn : adminDBListWithOnlyLocalInstance)
                {
                    localDBList.add(dbn);
                }

                for (String dbn : adminDBListWithLocalInstance)
                {
                    localDBList.add(dbn);
                }

                for (String dbn : localSIDBs)
                {
                    localDBList.add(dbn);
                }

                for (String dbn : localPolicyDBList)
                {
                    if (!dbs.contains(dbn))
                    {
                        localDBList.add(dbn);
                    }
                }

                // The discovered list is replaced, so only local targets go on to confirmation.
                dbs = localDBList;
            }
        }

        // Interactive mode lets the user edit the list. In silent mode a non-empty
        // DB_UNIQUE_NAME_LIST in params replaces the discovered names, which are otherwise kept
        // and traced.
        if (!CheckConfig.SILENT)
        {
            dbs = confirmDBs(oh, params, dbs);
        } else
        {
            // Names from the parameter file are used as given. Their details have to come from the
            // parameter file through resolveDBDetails.
            if (!StringUtil
                .isEmpty(params
                .getProperty("DB_UNIQUE_NAME_LIST")))
            {
                dbs = StringUtil
                    .convertToList(params
                        .getProperty("DB_UNIQUE_NAME_LIST"));
                Trace
                    .out("User specified database names. Parameter file should contain all the necessary values");
            } else if (dbs != null)
            {
                // Traces the message only when something was discovered.
                if (dbs.size() > 0)
                {
                    String message = MessageFormat.format(msgBundle
                            .getString("MSG_SILENT_DBNAME_DELTA"), propFileName);
                    Trace.out(message);
                }
            }
        }

        // Comma lists of fully discovered and not fully discovered names, used for the
        // confirmation prompt.
        StringBuffer dscdDBs = new StringBuffer();
        StringBuffer undscdDBs = new StringBuffer();
        boolean firstd = true;
        boolean firstu = true;
        ArrayList undiscoveredDBlist = new ArrayList();

        // For each target: reuse or discover its common info, overlay parameter values, validate
        // it, then build and validate either an upgrade record or a creation record.
        if (dbs != null && dbs.size() > 0)
        {
            // Only traces the final list of names.
            resolveDBs(oh, params, dbs);

            for (int i = 0; i < dbs.size(); i++)
            {
                String dbn = (String) dbs.get(i);

                CommonDBInfo dInf = null;

                // Names that the local pass did not cache, such as those from the parameter file,
                // are discovered now.
                if (dbCommonMap.get(dbn) != null)
                {
                    dInf = (CommonDBInfo) dbCommonMap.get(dbn);
                } else
                {
                    dInf = CheckConfig.discoverCommonDBInfo(oh, params
                            .getProperty("HOME_TYPE"), dbn);
                }

                // The first overlay passes null records. Common fields such as type, hosts and
                // mode are therefore settled before the upgrade or creation branch is chosen.
                // resolveDBDetails builds a throwaway record for the null argument.
                resolveDBDetails(params, dInf, null, null);

                // The discovered flag starts as the result of the common check, and the record
                // check below can only turn it from true to false.
                dInf.setDiscovered(checkCommonDBInfo(dInf));

                CreationDBInfo cInfo = null;
                UpgradeDBInfo uInfo = null;

                // Upgrade mode is chosen from the mode after the overlay.
                if (dInf.isUpgradeMode())
                {
                    uInfo = CheckConfig.discoverUpgradeDBInfo(dInf);
                    // This second overlay lets parameter values such as DBUA.OLD_OH replace
                    // discovered upgrade fields.
                    resolveDBDetails(params, dInf, null, uInfo);

                    if (dInf.getDiscovered())
                    {
                        dInf
                            .setDiscovered(CheckConfig.checkUpgradeDBInfo(dInf, uInfo));
                    }
                    // A null placeholder keeps dbCreateList aligned with the other two lists.
                    dbUpgradeList.add(uInfo);
                    dbCreateList.add(null);
                } else
                {
                    // Creation discovery connects to the database and may start it and shut it
                    // down again.
                    cInfo = CheckConfig.discoverCreationDBInfo(dInf);
                    resolveDBDetails(params, dInf, cInfo, null);

                    if (dInf.getDiscovered())
                    {
                        dInf.setDiscovered(checkCreationDBInfo(dInf, cInfo));
                    }
                    // The matching null in dbUpgradeList keeps the index alignment.
                    dbCreateList.add(cInfo);
                    dbUpgradeList.add(null);
                }

                dbCommInfoList.add(dInf);

                // Only fully discovered databases are displayed now. The rest are prompted for in
                // the interactive loop further down.
                if (dInf.getDiscovered())
                {
                    DeconfigUtil.emptyLine();
                    System.out
                        .println(MessageFormat.format(msgBundle
                            .getString("MSG_DB_PROMPT"), dbn));
                    DeconfigUtil.emptyLine();
                    displayCommonDBInfo(dInf);

                    // The display follows the mode that was just resolved.
                    if (dInf.getMode().equals("n"))
                    {
                        uInfo = (UpgradeDBInfo) dbUpgradeList.get(i);
                        displayUpgradeDBInfo(dInf, uInfo);
                    } else
                    {
                        cInfo = (CreationDBInfo) dbCreateList.get(i);
                        displayCreationDBInfo(cInfo);
                    }
                }

                // Example: orcl discovered and test not gives dscdDBs "orcl" and undscdDBs "test",
                // and test is also placed in undiscoveredDBlist.
                if (dInf.getDiscovered())
                {
                    if (firstd)
                    {
                        firstd = false;
                    } else
                    {
                        dscdDBs.append(",");
                    }
                    dscdDBs.append(dInf.getDbName());
                } else
                {
                    undiscoveredDBlist.add(dInf.getDbName());
                    if (firstu)
                    {
                        firstu = false;
                    } else
                    {
                        undscdDBs.append(",");
                    }

                    undscdDBs.append(dInf.getDbName());
                }
            }
        } else
        {
            // With no targets, the list key is cleared right away. convertToProperties later
            // writes the same empty value.
            params.setProperty("DB_UNIQUE_NAME_LIST",
                "");
        }

        // Set only by a "y" answer in interactive mode. It forces re-prompting even for fully
        // discovered databases.
        boolean modify = false;

        // Policy-managed databases from the local pass get their own keys. All of them share one
        // Oracle base taken from oh, not a per-database base.
        if (localPolicyDBList.size() > 0)
        {
            OsUtils osUtils = OsUtilsBase.getOsUtils();
            String oracleBase = osUtils.getOracleBase(oh);

            Trace
                .out("Local policy databases added for removing oratab/service. "
                    + StringUtil.listToString(localPolicyDBList));
            params.setProperty("POLICY_DB_LIST",
                StringUtil.listToString(localPolicyDBList));

            // Example: base /u01/app and database sales give
            // UNIFIED_AUDIT_LOC.sales=/u01/app/audit and
            // DIAG_DEST.sales=/u01/app/diag/rdbms/sales.
            for (int i = 0; i < localPolicyDBList.size(); i++)
            {
                String dbName = localPolicyDBList.get(i);

                if (dbCommonMap != null)
                {
                    // SID_LIST is written only when the cached info has a non-empty instance list.
                    CommonDBInfo commonDBInfo = (CommonDBInfo)dbCommonMap.get(dbName);
                    if ((commonDBInfo != null) && 
                            (commonDBInfo.getInstNames() != null) &&
                            (commonDBInfo.getInstNames().size() > 0))
                    {
                        String instList = StringUtil.listToString(commonDBInfo.getInstNames());
                        params.setProperty("SID_LIST"
                            + "." + dbName, instList);
                    }
                }

                // The audit location is <base>/audit for every policy database.
                params.setProperty
                    ("UNIFIED_AUDIT_LOC"
                    + "." + dbName,
                    oracleBase + OsUtils.FILE_SEPARATOR + "audit");

                // No parameter value is passed, so the path is built from the base and the
                // lower-cased name.
                params.setProperty
                    ("DIAG_DEST" +
                     "." + dbName, 
                     getDiagDestinationForDB
                     (null, dbName, oracleBase));
            }
        }

        // In local mode, one database that is not fully discovered cancels the whole list, and
        // only the local-option message is returned. The policy keys written above stay in params.
        if (undiscoveredDBlist.size() > 0 && CheckConfig.isLocal)
        {
            Trace
                .out("Databases were not discovered fully and local option is passed. Will ignore discovered databases.");
            params
                .setProperty("DB_UNIQUE_NAME_LIST", "");

            checkSummary.add(msgBundle.getString("MSG_LOCAL_OPTION_MESG"));
            return checkSummary;
        }

        // Confirmation runs only in interactive mode and only when at least one database was fully
        // discovered.
        if (dscdDBs.length() != 0)
        {
            if (!CheckConfig.SILENT)
            {
                //show db list to ask user to confirm

                ArrayList valSet = new ArrayList();
                valSet.clear();
                valSet.add("y");
                valSet.add("n");
                String str = "";
                DeconfigUtil.emptyLine();
                // The two-argument message names both the discovered and the undiscovered
                // databases, and the default answer is "n".
                if (undscdDBs.length() != 0)
                {
                    Object[] objs = new Object[2];
                    objs[0] = dscdDBs;
                    objs[1] = undscdDBs;
                    str = CLIUtils.askFromUser(MessageFormat
                            .format(msgBundle.getString("MSG_DB_CONFIRM"),
                                objs), "n", false, valSet);
                } else
                {
                    Object[] objs = new Object[1];
                    objs[0] = dscdDBs;
                    str = CLIUtils.askFromUser(MessageFormat
                            .format(msgBundle.getString("MSG_DB_CONFIRM2"),
                                objs), "n", false, valSet);
                }
                DeconfigUtil.emptyLine();
                // Only an exact "y" turns modify on.
                if ("y".equals(str))
                {
                    modify = true;
                }
            }
        }

        // in non-silent mode, ask the user for the details of databases
        // that were not fully discovered or that the user wants to modify
        if (dbCommInfoList != null && dbCommInfoList.size() > 0)
        {
            if (!CheckConfig.SILENT)
            {
                // Prompts for every database that was not fully discovered, or for all of them
                // when modify is set, so the user can fill in or correct each value.
                for (int i = 0; i < dbCommInfoList.size(); i++)
                {
                    CommonDBInfo dInf = (CommonDBInfo) dbCommInfoList.get(i);
                    // Fully discovered databases are skipped unless the user asked to modify.
                    if (dInf.getDiscovered() && !modify)
                    {
                        continue;
                    }
                    String dbn = dInf.getDbName();

                    DeconfigUtil.emptyLine();
                    System.out
                        .println(MessageFormat.format(msgBundle
                            .getString("MSG_DB_PROMPT"), dbn));
                    DeconfigUtil.emptyLine();

                    confirmCommonDBInfo(dInf);

                    CreationDBInfo cInfo = null;
                    UpgradeDBInfo uInfo = null;

                    // The mode decides which record is confirmed. A missing record is discovered
                    // first, and the result is stored back at the same index.
                    if (dInf.getMode().equals("n"))
                    {
                        uInfo = (UpgradeDBInfo) dbUpgradeList.get(i);

                        // Can happen when the mode changed after discovery, since discovery stored
                        // null at this index for the other kind.
                        if (uInfo == null)
                        {
                            uInfo = CheckConfig.discoverUpgradeDBInfo(dInf);
                        }

                        confirmUpgradeDBInfo(dInf, uInfo);
                        // Writing back with set keeps the three lists aligned.
                        dbUpgradeList.set(i, uInfo);
                    } else
                    {
                        cInfo = (CreationDBInfo) dbCreateList.get(i);
                        if (cInfo == null)
                        {
                            cInfo = CheckConfig.discoverCreationDBInfo(dInf);
                        }
                        confirmCreationDBInfo(dInf, cInfo);
                        dbCreateList.set(i, cInfo);
                    }
                }
            }
        }
        // Overwrites DB_UNIQUE_NAME_LIST in params with the names that were actually processed, in
        // processing order.
        Properties p = convertToProperties(
                dbCommInfoList, dbCreateList, dbUpgradeList);
        params.putAll(p);

        // add summary messages
        if (dbCreateList != null && dbCreateList.size() > 0)
        {
            // First pass gathers creation-mode names for the header line. The second pass adds
            // detail lines per database.
            ArrayList dbList = new ArrayList();
            for (int i = 0; i < dbCreateList.size(); i++)
            {
                CommonDBInfo cinf = (CommonDBInfo) dbCommInfoList.get(i);
                CreationDBInfo crinf = (CreationDBInfo) dbCreateList.get(i);
                // Indices that hold an upgrade record have a null creation record and are skipped.
                if ((cinf == null) || (crinf == null))
                {
                    continue;
                }

                if (cinf.isUpgradeMode())
                {
                    continue;
                }
                dbList.add(cinf.getDbName());
            }

            // The header line is added only if at least one creation-mode database exists.
            if (dbList.size() > 0)
            {
                checkSummary.add(MessageFormat.format(
                        msgBundle.getString("MSG_DB_CREATE"),
                        StringUtil.listToString(dbList)));
            }

            // Each database gets a name line and a storage type line.
            for (int i = 0; i < dbCreateList.size(); i++)
            {
                CommonDBInfo cinf = (CommonDBInfo) dbCommInfoList.get(i);
                CreationDBInfo crinf = (CreationDBInfo) dbCreateList.get(i);

                if ((cinf == null) || (crinf == null))
                {
                    continue;
                }

                if (cinf.isUpgradeMode())
                {
                    continue;
                }

                checkSummary
                    .add(MessageFormat
                        .format
                        (msgBundle.getString
                        ("MSG_DB_CREATE_DETAILS1"),
                        cinf.getDbName()));
                checkSummary.add(MessageFormat.format(
                        msgBundle.getString("MSG_DB_CREATE_DETAILS2"),
                        crinf.storageType));
                // Local mode adds a line saying whether the database is deleted or only its local
                // instance.
                if (isLocal)
                {
                    String operationTypeMsg = null;

                    // The operation type set during the local pass, or overridden by the parameter
                    // file, chooses the message.
                    if ("DELETEINSTANCE"
                        .equalsIgnoreCase(cinf.getOperationType()))
                    {
                        operationTypeMsg = msgBundle
                            .getString("MSG_DBDECONFIG_DELETEINSTANCE");
                    } else
                    {
                        operationTypeMsg = msgBundle
                            .getString("MSG_DBDECONFIG_DELETEDB");
                    }

                    checkSummary.add(MessageFormat
                        .format
                        (msgBundle.getString
                        ("MSG_DB_CREATE_DETAILS3"),
                        operationTypeMsg));
                }
            }
        }

        if (dbUpgradeList != null && dbUpgradeList.size() > 0)
        {
            // Same two-pass layout for upgrade-mode databases, with the old home and old version
            // as the detail lines.
            ArrayList dbList = new ArrayList();
            for (int i = 0; i < dbUpgradeList.size(); i++)
            {
                CommonDBInfo cinf = (CommonDBInfo) dbCommInfoList.get(i);
                UpgradeDBInfo uinf = (UpgradeDBInfo) dbUpgradeList.get(i);

                if ((cinf == null) || (uinf == null))
                {
                    continue;
                }

                if (!cinf.isUpgradeMode())
                {
                    continue;
                }
                dbList.add(cinf.getDbName());
            }

            if (dbList.size() > 0)
            {
                checkSummary.add(MessageFormat.format(msgBundle
                        .getString("MSG_DB_UPGRADE"), StringUtil.listToString(
                            dbList)));
            }

            // The second pass writes three detail lines per upgrade-mode database.
            for (int i = 0; i < dbUpgradeList.size(); i++)
            {
                CommonDBInfo cinf = (CommonDBInfo) dbCommInfoList.get(i);
                UpgradeDBInfo uinf = (UpgradeDBInfo) dbUpgradeList.get(i);

                if ((cinf == null) || (uinf == null))
                {
                    continue;
                }

                if (!cinf.isUpgradeMode())
                {
                    continue;
                }

                checkSummary
                    .add(MessageFormat
                        .format
                        (msgBundle.getString
                        ("MSG_DB_UPGRADE_DETAILS1"),
                        cinf.getDbName()));
                checkSummary
                    .add(MessageFormat
                        .format(msgBundle.getString
                        ("MSG_DB_UPGRADE_DETAILS2"),
                        uinf.oldOracleHome));
                checkSummary.add(MessageFormat
                        .format(msgBundle.getString
                        ("MSG_DB_UPGRADE_DETAILS3"),
                        uinf.oldDbVersion));
            }
        }

        return checkSummary;
    }

    /**
     * Add the upgrade database info into the properties.
     * 
     * @param   p the property object 
     * @param   cInf the common DB info object
     * @param   uInf the upgrade DB info object
     */
    private static void addPropsForUpgradeDB(Properties p,
        CommonDBInfo cInf, UpgradeDBInfo uInf)
    {
        // Writes one upgrade database's values as KEY.dbName entries. Properties rejects null
        // values, so the mode, base, local SID, type and upgrade fields must all be non-null here.
        // Only the diagnostic path is optional.
        String dbName = cInf.getDbName();

        // Example: database orcl with mode n gives CREATION_MODE.orcl=n.
        p.setProperty("CREATION_MODE" + "." +
            dbName, cInf.getMode());
        p.setProperty("ORACLE_BASE" + "." + dbName,
            cInf.getOracleBase());
        // The diagnostic path is the only optional value and is written only when present.
        if (cInf.getDiagDest() != null)
        {
            p.setProperty("DIAG_DEST" + "." + dbName,
                cInf.getDiagDest());
        }
        p.setProperty("LOCAL_SID" + "." + dbName, cInf
            .getLocalSid());
        p.setProperty("DB_TYPE" + "." + dbName, cInf
            .getDbType());
        Trace.out("db type " + cInf.getDbType());
        Trace.out("db type " + p
            .getProperty("DB_TYPE" + "." + dbName));

        p.setProperty("NODE_LIST" + "." + dbName,
            StringUtil.listToString(cInf.getHostNames()));
        p.setProperty("SID_LIST" + "." + dbName,
            StringUtil.listToString(cInf.getInstNames()));

        // Example: DBUA.OLD_OH.orcl is set to the previous home of orcl.
        p.setProperty("DBUA.OLD_OH" + "." + dbName,
            uInf.oldOracleHome);
        p.setProperty("DBUA.OLD_DB_VERSION" + "." + dbName,
            uInf.oldDbVersion);
        p.setProperty("DBUA.BACKUP_LOC" + "." + dbName,
            uInf.backupLoc);
        // The SYSAUX location is written only when the record reports version 9.
        if (uInf.isVersion9())
        {
            p
                .setProperty("DBUA.SYSAUX_DATAFILE_LOC" + "." +
                    dbName, uInf.sysauxDbfLoc);
        }
    }

    /**
     * Convert a list of database objects into Java Properties.
     * 
     * @param    dbCommInfoList common DB info list
     * @param    dbCreateInfoList creation DB info list 
     * @param    dbUpgradeInfoList upgrade DB info list
     * 
     * @return  converted properties
     */
    public static Properties convertToProperties(ArrayList dbCommInfoList,
        ArrayList dbCreateInfoList, ArrayList dbUpgradeInfoList)
    {
        // Walks dbCommInfoList by index and reads the creation or upgrade record at the same
        // index, so the three lists must be the same length and aligned.
        Properties p = new Properties();
        String dbNames = null;

        if (dbCommInfoList != null)
        {
            for (int i = 0; i < dbCommInfoList.size(); i++)
            {
                CommonDBInfo di = (CommonDBInfo) dbCommInfoList.get(i);

                // The upgrade-mode flag decides which list is read. The entry in the other list is
                // expected to be null.
                if (di.isUpgradeMode())
                {
                    UpgradeDBInfo ui = (UpgradeDBInfo) dbUpgradeInfoList.get(i);
                    addPropsForUpgradeDB(p, di, ui);
                } else
                {
                    CreationDBInfo ci = (CreationDBInfo) dbCreateInfoList.get(i);
                    addPropsForCreatedDB(p, di, ci);
                }

                // Builds the name list in order. Example: [orcl, test] gives "orcl,test".
                if (dbNames == null)
                {
                    dbNames = di.getDbName();
                } else
                {
                    dbNames += "," + di.getDbName();
                }
            }
        }

        // An empty input still writes the key, as an empty string.
        if (dbNames != null)
        {
            p.setProperty("DB_UNIQUE_NAME_LIST",
                dbNames);
        } else
        {
            p.setProperty("DB_UNIQUE_NAME_LIST",
                "");
        }

        return p;
    }

    /**
     * Returns a list of warnings to be displayed.
     *
     * @param   op properties of target databases
     * 
     * @return  warnings to be displayed
     */
    public static ArrayList getDisplayWarnings(Properties op)
    {
        // Returns a one-element list with a fixed string, whatever op contains.
        ArrayList warnings = new ArrayList();

        warnings.add("Empty Display Warnings Assistants");

        return warnings;
    }

    /**
     * This is the main method of the assistant. This method writes out 
     * manifest file containing all discovered and user specified
     * system configuration.
     * 
     * @param   op input from property file or default configuration of an assistant
     * @return  summary of the check
     *
     * @throws FatalException Fatal Exception
     */
    public static ArrayList checkConfig(Properties op)
        throws FatalException
    {
        // Entry point. Sets up tracing, validates HOME_TYPE, sets SILENT, records whether the
        // binaries are usable, and dispatches discovery by home type. A SIHA home gives an empty
        // summary, and the result is null when discovery is skipped or an IOException occurs.
        ArrayList checkSummary = null;

        System.out.println(msgBundle.getString("MSG_DB_CHECK_START"));
        DeconfigUtil.emptyLine();

        // The trace directory is LOGDIR, or the JVM temp directory when LOGDIR is unset.
        String traceDir = op.getProperty("LOGDIR", System.getProperty(
                    "java.io.tmpdir"));
        // The log name is derived from "databasedc_check" inside that directory.
        String traceFile = InstallUtils.getLogFileName("databasedc_check",
                traceDir);

        // Tracing is turned on here and turned off again just before returning.
        Trace.enableLogging(traceFile);
        Trace.traceEnabled(true);
        Trace.enableDebugTracing();
        System.out.println(MessageFormat.format(msgBundle
                .getString("MSG_LOG_LOCATION"), traceFile));

        DeconfigUtil.emptyLine();

        try
        {
            // ORACLE_HOME may be null, and in that case nothing is discovered.
            String oh = op.getProperty("ORACLE_HOME");
            String homeType = op.getProperty("HOME_TYPE");
            Trace.out("home type " + homeType);

            DeconfigUtil.printAllEnvs(false);

            // A null HOME_TYPE passes this check and later leads to discoverAllConfig. Any value
            // other than the four accepted ones, compared ignoring case, is fatal.
            if (homeType != null
                && !"SIHA".equalsIgnoreCase(homeType)
                && !"CRS".equalsIgnoreCase(homeType)
                && !"SIDB".equalsIgnoreCase(homeType)
                && !"RACDB".equalsIgnoreCase(homeType))
            {
                Trace.out(msgBundle.getString("MSG_WRONG_HOME_TYPE"));
                throw new FatalException(msgBundle
                    .getString("MSG_WRONG_HOME_TYPE"));
            }

            // A SIHA home has no databases to deconfigure, so an empty summary is returned.
            if ("SIHA".equalsIgnoreCase(homeType))
                // SIHA home
            {
                checkSummary = new ArrayList();
                Trace.out("There is no DB to deconfigure in Oracle Restart Home");
            } else
                // RDBMS home /CRS home
            {
                // These system properties are only traced.
                String dcHome = System.getProperty("DC_HOME");
                Trace.out("DC home value " + dcHome);

                String installLibLoc = System
                    .getProperty(
                        "oracle.installer.library_loc");
                if (installLibLoc != null)
                {
                    Trace.out("Property value oracle.installer.library_loc "
                        + installLibLoc);
                }

                String ouiLoc = System
                    .getProperty(
                        "oracle.installer.oui_loc");
                Trace
                    .out("Property value oracle.installer.oui_loc " +
                        ouiLoc);

                // Set before discovery runs, because discoverAllConfig reads it to decide whether
                // to prompt.
                CheckConfig.SILENT = "true"
                    .equalsIgnoreCase(op.getProperty(
                            "silent"));
                if (CheckConfig.SILENT)
                {
                    Trace.out(msgBundle.getString("MSG_CHECK_SILENT_OPTION"));
                }

                // With no home there is no discovery, and the summary stays null.
                if (oh != null)
                {
                    // check Oracle home integrity

                    boolean binOK = DeconfigUtil.isBinaryOK(oh);
                    // Stored as "true" or "false" in op for later steps to read.
                    op.put("ORACLE_BINARY_OK", Boolean.toString(binOK));
                    // In silent mode, a failed binary check is only traced and discovery
                    // continues.
                    if (!binOK)
                    {
                        if (CheckConfig.SILENT)
                        {
                            Trace.out(msgBundle
                                .getString("MSG_BINARY_NOT_OK_SILENT"));
                        }
                    }

                    // discover db instances

                    boolean discover = true;

                    // A local variable; the static isLocal field is set later, inside the
                    // discovery methods.
                    boolean isLocal = "true".equalsIgnoreCase(op
                            .getProperty("local"));

                    // In a local deinstall, a rim node has nothing to deconfigure, so discovery is
                    // skipped.
                    if (isLocal)
                    {
                        HAUtils haUtils = HAUtils.getInstance(oh);
                        try
                        {
                            // A ClusterUtilException is traced and discovery goes ahead.
                            if ((haUtils != null) && haUtils.isLocalNodeRimNode())
                            {
                                Trace.out("Rim node, Nothing to deconfigure");
                                discover = false;
                            }
                        } catch (ClusterUtilException cuEx)
                        {
                            Trace.out(cuEx.getMessage());
                        }
                    }

                    // Only CRS homes look for the management database. All other accepted home
                    // types run full database discovery.
                    if (discover)
                    {
                        // A client cluster has nothing to deconfigure, so the summary stays null.
                        if ("CRS".equalsIgnoreCase(homeType))
                        {
                            HAUtils haUtils = HAUtils.getInstance(oh);
                            boolean isClientCluster = false;
                            try
                            {
                                // ASM and software module errors are traced and treated as "not a
                                // client cluster".
                                if ((haUtils != null) && haUtils.isClientCluster())
                                {
                                    Trace.out("Client cluster, Nothing to deconfigure");
                                    isClientCluster = true;
                                }
                            } catch(ASMException asmEx)
                            {
                                Trace.out(asmEx.getMessage());
                            } catch (SoftwareModuleException smEx)
                            {
                                Trace.out(smEx.getMessage());
                            }
                            Trace.out("isClientCluster " + isClientCluster);

                            // Runs only when the home is not a client cluster.
                            if (!isClientCluster)
                            {
                                checkSummary = discoverMgmtDBConfig(op, oh);
                            }
                        } else
                        {
                            // The FatalException from oratab conflicts passes through to the
                            // caller.
                            checkSummary = discoverAllConfig(op, oh);
                        }
                    }
                }
            }
        } catch (IOException e)
        {
            // An IOException from prompting is only traced. The end message is still printed and
            // the summary may be null.
            Trace.out(e.getMessage());
        }

        System.out.println(msgBundle.getString("MSG_DB_CHECK_END"));

        // Each summary line is copied into the trace log.
        if (checkSummary != null && checkSummary.size() > 0)
        {
            for (int i = 0; i < checkSummary.size(); i++)
            {
                Trace.out((String) checkSummary.get(i));
            }
        }

        // The installer-related system properties are traced again at the end.
        String dcHome = System.getProperty("DC_HOME");
        Trace.out("DC home value " + dcHome);

        String installLibLoc = System
            .getProperty(
                "oracle.installer.library_loc");
        Trace.out("Property value oracle.installer.library_loc " +
            installLibLoc);

        String installouiLoc = System
            .getProperty(
                "oracle.installer.oui_loc");
        Trace.out("Property value oracle.installer.oui_loc " +
            installouiLoc);

        // Turns off the tracing enabled at the start, for this run and any later calls.
        Trace.traceEnabled(false);

        // The caller also reads the discovery results from op, which was changed in place.
        return checkSummary;
    }

    /**
     * Main method for stand alone testing.
     * 
     * @param  argv ORACLE_HOME is the first parameter.
     * @throws Exception Exception
     */
    public static void main(String[] argv) throws Exception
    {
        // Command-line driver. It takes one argument, the home, runs checkConfig, prints every
        // resulting property, and optionally runs CleanConfig.cleanConfig with the same
        // properties.
        if (argv.length != 1)
        {
            System.out.println("Usage: program <OH>\n");

            return;
        }

        // Only ORACLE_HOME is set, so HOME_TYPE is null and checkConfig goes to discoverAllConfig.
        Properties p = new Properties();
        p.setProperty("ORACLE_HOME", argv[0]);

        new CheckConfig();
        // Results are read back from p, which checkConfig fills in place.
        checkConfig(p);

        // Prints every key, including the ones discovery added.
        Enumeration ks = p.propertyNames();
        while (ks.hasMoreElements())
        {
            String k = (String) ks.nextElement();

            System.out.println(k + "=" + p.getProperty(k));
        }

        // Cleanup runs only on an exact "y" answer.
        String answer = CLIUtils.askFromUser("Clean up databases? (y/n)",
                "n");
        if ("y".equals(answer))
        {
            CleanConfig.cleanConfig(p);
        }

        System.out.println("The clean-up has finished.");
    }

    /**
     *  Return the essential configuration files we need back-up BEFORE we start the
     *  deconfiguration.
     *
     * @param oracleBase DB Oracle base
     * @param dbName DB name
     * 
     * @return config file list
     */
    public static ArrayList getStaticConfigDirAndFiles(String oracleBase,
        String dbName)
    {
        // Builds six paths under <oracleBase>/dbs/ for dbName. Whether the files exist is not
        // checked. Example: base /u01/app and db orcl give /u01/app/dbs/dr1orcl.dat, dr2orcl.dat,
        // orapworcl, hc_orcl.dat, ab_orcl.dat and initorcl.ora.
        String cfgDir1 = oracleBase + OsUtils.FILE_SEPARATOR + "dbs" +
            OsUtils.FILE_SEPARATOR;
        ArrayList cfgList = new ArrayList();

        // The cfgDir1 prefix already ends with a separator, so the file names are appended
        // directly.
        cfgList.add(cfgDir1 + "dr1" + dbName + ".dat");
        cfgList.add(cfgDir1 + "dr2" + dbName + ".dat");
        cfgList.add(cfgDir1 + "orapw" + dbName);
        cfgList.add(cfgDir1 + "hc_" + dbName + ".dat");
        cfgList.add(cfgDir1 + "ab_" + dbName + ".dat");
        cfgList.add(cfgDir1 + "init" + dbName + ".ora");

        return cfgList;
    }

    /**
     *  Initialize database information from the parameter file, where the
     *  parameter file has values for the database details.
     *
     * @param params input from property file or default configuration of an assistant
     */
    public static void resolveDBDetails(Properties params,
        CommonDBInfo commonDBInf, CreationDBInfo cInf, UpgradeDBInfo uInf)
    {
        // Every field is combined with the parameter value under KEY.dbName through
        // DeconfigUtil.resolveStringParam or resolveArrayParamList, and the result is written
        // back. The record is changed in place. A null creation or upgrade argument is replaced by
        // a local object whose resolved values are then discarded.
        String dbName = commonDBInf.getDbName();

        // The type is resolved first, because checkCommonDBInfo and display depend on it.
        commonDBInf.setDbType(DeconfigUtil
            .resolveStringParam("DB_TYPE" + "." +
                dbName, commonDBInf.getDbType(),
                params.getProperty("DB_TYPE" + "." +
                    dbName)));

        // Host names are trimmed after resolution, as they are during discovery.
        commonDBInf.setHostNames(DeconfigUtil
            .trimHostNames(DeconfigUtil.resolveArrayParamList
            ("NODE_LIST" + "." + dbName,
                commonDBInf.getHostNames(), params
                .getProperty("NODE_LIST" + "." +
                    dbName), true)));

        // Example: SID_LIST.orcl in params is combined with the discovered instance names of orcl.
        commonDBInf.setInstNames(DeconfigUtil.resolveArrayParamList(
                "SID_LIST" + "." + dbName, commonDBInf
                .getInstNames(), params.getProperty(
                    "SID_LIST" + "." + dbName), true));

        // The remote host and running instance are used when there is no local SID.
        commonDBInf
            .setRemoteHostWithRunningInstance(DeconfigUtil
            .resolveStringParam
            ("HOST_WITH_RUNNING_INSTANCE" + "." +
             dbName, commonDBInf
             .getRemoteHostWithRunningInstance(),
                params
                .getProperty("HOST_WITH_RUNNING_INSTANCE"
                 + "." + dbName)));

        commonDBInf
            .setRemotehRunningInstance(DeconfigUtil
            .resolveStringParam
            ("RUNNING_INSTANCE" + "." +
                dbName, commonDBInf.getRemotehRunningInstance(), params
                .getProperty("RUNNING_INSTANCE"
                 + "." + dbName)));

        // The local SID and the log, dump and diagnostic paths follow the same pattern.
        commonDBInf.setLocalSid(DeconfigUtil.resolveStringParam(
                "LOCAL_SID" + "." + dbName, commonDBInf
                .getLocalSid(), params.getProperty(
                    "LOCAL_SID" + "." + dbName)));

        // The diagnostic path, the two log directories and the dump destination are combined the
        // same way.
        commonDBInf.setDiagDest(DeconfigUtil.resolveStringParam(
                "DIAG_DEST" + "." + dbName, commonDBInf
                .getDiagDest(), params.getProperty(
                    "DIAG_DEST" + "." + dbName)));
        commonDBInf.setDBConfigLog(DeconfigUtil.resolveStringParam(
                "DBCA_LOG" + "." + dbName, commonDBInf
                .getDBConfigLog(), params.getProperty(
                    "DBCA_LOG" + "." + dbName)));

        commonDBInf.setEMCAConfigLog(DeconfigUtil.resolveStringParam(
                "EMCA_LOG" + "." + dbName, commonDBInf
                .getEMCAConfigLog(), params.getProperty(
                    "EMCA_LOG" + "." + dbName)));

        commonDBInf.setDumpDest(DeconfigUtil.resolveStringParam(
                "DUMP_DESTINATION_LOC" + "." + dbName, commonDBInf
                .getDumpDest(), params.getProperty(
                    "DUMP_DESTINATION_LOC" + "." + dbName)));

        // The operation type is resolved before the check below, so a parameter value can switch a
        // database to DELETEINSTANCE.
        commonDBInf.setOperationType(DeconfigUtil.resolveStringParam(
                "OPERATION_TYPE" + "." + dbName, commonDBInf
                .getOperationType(), params.getProperty(
                    "OPERATION_TYPE" + "." + dbName)));

        // The instance to delete and its host are resolved only for DELETEINSTANCE.
        if ("DELETEINSTANCE"
            .equalsIgnoreCase(commonDBInf.getOperationType()))
        {
            commonDBInf
                .setDeleteInstance(DeconfigUtil
                .resolveStringParam
                ("DELETE_INSTANCE" + "." + dbName,
                    commonDBInf.getDeleteInstance(), params
                    .getProperty("DELETE_INSTANCE" + "." +
                    dbName)));
            commonDBInf
                .setDeleteInstanceHost(DeconfigUtil
                .resolveStringParam
                ("DELETE_INSTANCE_HOST" + "." + dbName,
                    commonDBInf
                    .getDeleteInstanceHost(), params
                    .getProperty("DELETE_INSTANCE_HOST" + "." +
                    dbName)));
        }

        // Mode "n" resolves upgrade fields. Any other mode resolves creation fields.
        if ("n".equalsIgnoreCase(commonDBInf.getMode()))
        {
            // The first call from discoverAllConfig passes null. The new object goes out of scope
            // when the method returns.
            if (uInf == null)
            {
                uInf = new UpgradeDBInfo();
            }

            // Each upgrade field is combined with its DBUA-prefixed key.
            uInf.oldOracleHome = DeconfigUtil.resolveStringParam(
                    "DBUA.OLD_OH" + "." + dbName, uInf.oldOracleHome, params
                    .getProperty("DBUA.OLD_OH" + "." + dbName));

            uInf.oldDbVersion = DeconfigUtil.resolveStringParam(
                    "DBUA.OLD_DB_VERSION" + "." + dbName, uInf.oldDbVersion, params
                    .getProperty("DBUA.OLD_DB_VERSION" + "." +
                    dbName));

            uInf.sysauxDbfLoc = DeconfigUtil
                .resolveStringParam
                ("DBUA.SYSAUX_DATAFILE_LOC" + "." + dbName,
                    uInf.sysauxDbfLoc, params
                    .getProperty("DBUA.SYSAUX_DATAFILE_LOC" + "." +
                    dbName));

            uInf.backupLoc = DeconfigUtil.resolveStringParam(
                    "DBUA.BACKUP_LOC" + "." + dbName, uInf.backupLoc, params
                    .getProperty("DBUA.BACKUP_LOC" + "." + dbName));
        } else
        {
            // A null creation record gets a temporary one, just as on the upgrade side.
            if (cInf == null)
            {
                cInf = new CreationDBInfo();
            }

            // The storage type is resolved first, because the spfile step depends on it.
            cInf.storageType = DeconfigUtil.resolveStringParam(
                    "STORAGE_TYPE" + "." + dbName, cInf
                    .storageType, params.getProperty(
                        "STORAGE_TYPE" + "." + dbName));

            cInf.flashRecovery = DeconfigUtil
                .resolveStringParam
                ("FLASH_RECOVERY_LOC" + "." + dbName,
                    cInf.flashRecovery, params
                    .getProperty("FLASH_RECOVERY_LOC" +
                    "." + dbName));

            // Round-trips through a string. Boolean.valueOf gives true only for "true" ignoring
            // case, so any other resolved value gives false.
            cInf.archiveLogModeEnabled = Boolean
                .valueOf(DeconfigUtil
                .resolveStringParam
                ("ARCHIVE_LOG_MODE_ENABLED" + "." + dbName,
                    String.valueOf(cInf.archiveLogModeEnabled), params
                    .getProperty("ARCHIVE_LOG_MODE_ENABLED"
                    + "." + dbName)))
                .booleanValue();

            // Data file locations are resolved as a list, in the same way as host and SID lists.
            cInf.dbfFileList = DeconfigUtil.resolveArrayParamList(
                    "DATAFILE_LOC" + "." + dbName, cInf
                    .dbfFileList, params.getProperty(
                        "DATAFILE_LOC" + "." + dbName), true);
            // The spfile location is combined only when storage is not ASM, so an ASM database
            // keeps its discovered value.
            if (!CreationDBInfo.DB_STORAGE_TYPE_ASM.equalsIgnoreCase(cInf.storageType))
            {
                cInf.spFile = DeconfigUtil.resolveStringParam(
                        "SPFILE_LOC" + "." + dbName, cInf
                        .spFile, params.getProperty(
                            "SPFILE_LOC" + "." + dbName));
            }
        }
    }

    /**
     *  Validate this creation database info object discovered or
     *  passed in via the parameter file.
     *
     * @param  dInf common DB info
     * @param crtnDBInfo Fully resolved creation db info
     * @return status of check
     */
    public static boolean checkCreationDBInfo(CommonDBInfo dInf,
        CreationDBInfo crtnDBInfo)
    {
        // Storage type must be set. CFS also needs at least one data file location. Every storage
        // type needs a spfile value. The first missing item ends the check.
        if (crtnDBInfo.storageType == null)
        {
            Trace.out("Database Storage Type not found");

            return false;
        }
        // Compared with equals, so the storage type has to match the CFS constant's case exactly.
        if (crtnDBInfo.storageType.equals(CreationDBInfo.DB_STORAGE_TYPE_CFS))
        {
            if ((crtnDBInfo.dbfFileList == null)
                || (crtnDBInfo.dbfFileList.size() == 0))
            {
                Trace.out("Database files not found for storage type FS");

                return false;
            }
        }

        // spfile is common to CFS, ASM, RAW database
        if (crtnDBInfo.spFile == null)
        {
            Trace.out("SPFile not found");

            return false;
        }

        return true;
    }

    /**
     *  Validate this upgrade database info object discovered or
     *  passed in via the parameter file.
     *
     * @param  dInf common DB info
     * @param  upInf upgrade DB info for the common DB info
     * @return status of check
     * @throws IOException IO Exception
     */
    public static boolean checkUpgradeDBInfo(CommonDBInfo dInf,
        UpgradeDBInfo upInf) throws IOException
    {
        // The old home, old version and backup location must all be non-null, and a version
        // starting with "9" also needs the SYSAUX location. Example: "9.2" requires it and "10.2"
        // does not. The backup location may be the literal "None".
        if (upInf.oldOracleHome == null)
        {
            Trace.out("old oracle home is null");

            return false;
        }

        if (upInf.oldDbVersion == null)
        {
            Trace.out("old db version is null");

            return false;
        }

        if (upInf.backupLoc == null)
        {
            Trace.out("backup location is null");

            return false;
        }

        // Only the leading character is tested, so every version string starting with "9" counts.
        if ((upInf.oldDbVersion != null && upInf.oldDbVersion.startsWith("9"))
            && upInf.sysauxDbfLoc == null)
        {
            Trace.out("sysaux location is null");

            return false;
        }

        return true;
    }

    /**
     *  Display creation information of this db
     *
     * @param crtnDBInfo creation information
     */

    public static void displayCreationDBInfo(CreationDBInfo crtnDBInfo)
    {
        // The storage type is always printed. Other details are printed only for CFS. storageType
        // must be non-null, which checkCreationDBInfo guarantees before discoverAllConfig displays
        // anything.
        System.out
            .println(MessageFormat
            .format
            (msgBundle.getString("MSG_STORAGE_TYPE_DISPLAY"),
                crtnDBInfo.storageType));
        // Compared with case-sensitive equals, the same test checkCreationDBInfo uses.
        if (crtnDBInfo.storageType.equals(CreationDBInfo.DB_STORAGE_TYPE_CFS))
        {
            String dbfDefault = StringUtil.listToString(crtnDBInfo.dbfFileList);
            System.out.println(MessageFormat.format(msgBundle
                    .getString("MSG_DBF_FILE_LOCATION_DISPLAY"), dbfDefault));

            String flashRecArea = crtnDBInfo.flashRecovery;
            // A missing recovery area is shown as the bundle's NOT_FOUND text.
            if (flashRecArea == null || flashRecArea.trim().length() == 0)
            {
                flashRecArea = msgBundle.getString("NOT_FOUND");
            }

            System.out.println(MessageFormat.format(msgBundle
                    .getString("MSG_FLASH_RECOVERY_DISPLAY"), flashRecArea));

            // The archive-log line appears only when the mode is enabled. There is no line for the
            // disabled case.
            if (crtnDBInfo.archiveLogModeEnabled)
            {
                System.out.println(msgBundle
                    .getString("MSG_ARCHIVE_LOG_MODE_ENABLED_FOUND"));
            }

            System.out.println(MessageFormat.format(msgBundle
                    .getString("MSG_DB_SPFILE_DISPLAY"), crtnDBInfo.spFile));
        }
    }

    /**
     *  Display upgrade information of this db
     *
     * @param  dInf common information of this db
     * @param  upInf upgrade information of this db
     * @throws IOException IO Exception
     */
    public static void displayUpgradeDBInfo(CommonDBInfo dInf,
        UpgradeDBInfo upInf) throws IOException
    {
        // Old home, old version and backup location are always printed, even when null.
        System.out
            .println(MessageFormat.format(msgBundle
            .getString("MSG_DB_OLDOH_DISPLAY"),
                upInf.oldOracleHome));
        System.out
            .println(MessageFormat.format(msgBundle
            .getString("MSG_DB_OLDVER_DISPLAY"),
                upInf.oldDbVersion));
        System.out.println(MessageFormat.format(msgBundle
                .getString("MSG_DB_BACKUPLOC_DISPLAY"), upInf.backupLoc));
        // The SYSAUX location is shown only for versions starting with "9", matching
        // checkUpgradeDBInfo.
        if (upInf.oldDbVersion != null && upInf.oldDbVersion.startsWith("9"))
        {
            System.out.println(MessageFormat.format(msgBundle
                    .getString("MSG_DB_SYSAUXLOC_DISPLAY"), upInf.sysauxDbfLoc));
        }
    }

    /**
     *  Ask from user for upgrade information of this db
     *
     * @param  dInf common information of this db
     * @param  upInf upgrade information of this db
     * @throws IOException IO Exception
     */
    public static void confirmUpgradeDBInfo(CommonDBInfo dInf,
        UpgradeDBInfo upInf) throws IOException
    {
        // Prompts in a fixed order: old home, then version, then backup script, then the SYSAUX
        // location for version-9 databases. Each prompt defaults to the current value. The home
        // and backup prompts repeat until the input is valid.
        boolean done = false;

        do
        {
            upInf.oldOracleHome = CLIUtils.askFromUser
                (msgBundle
                .getString("MSG_DB_OLDOH"), upInf.oldOracleHome);

            // Only an existing directory ends the home loop.
            File f = new File(upInf.oldOracleHome);

            if (!f.isDirectory())
            {
                System.out.println(MessageFormat.format(msgBundle
                        .getString("MSG_DIR_NOTEXIST"), upInf.oldOracleHome));
            } else
            {
                done = true;
            }
        } while (!done);

        // The answer must be one of the four listed versions.
        ArrayList valSet = new ArrayList();

        valSet.clear();
        valSet.add("9.2");
        valSet.add("10.1");
        valSet.add("10.2");
        valSet.add("11.1");

        // The prompt text shows the same four choices separated by "|".
        upInf.oldDbVersion = CLIUtils.askFromUser(
                MessageFormat.format(msgBundle.getString("MSG_DB_OLDVER"),
                    "9.2|10.1|10.2|11.1"), upInf.oldDbVersion, false, valSet);

        done = false;

        do
        {
            upInf.backupLoc = CLIUtils.askFromUser(msgBundle.getString(
                        "MSG_DB_BACKUPLOC"), upInf.backupLoc);

            // The literal "None" is accepted without a file check. Any other answer must be an
            // existing file.
            if (!upInf.backupLoc.equals("None"))
            {
                File f = new File(upInf.backupLoc);
                if (!f.isFile())
                {
                    System.out.println(MessageFormat.format(msgBundle
                            .getString("MSG_FILE_NOTEXIST"), upInf.backupLoc));
                } else
                {
                    done = true;
                }
            } else
            {
                done = true;
            }
        } while (!done);

        // SYSAUX is asked for only when the chosen version starts with "9".
        if (upInf.oldDbVersion.startsWith("9"))
        {
            upInf.sysauxDbfLoc = CLIUtils.askFromUser(msgBundle
                    .getString("MSG_DB_SYSAUXLOC"), upInf.sysauxDbfLoc);
        }
    }

    /**
     *  discover the db file locations
     *
     * @param sqlE sql engine
     * @param info common db information
     * @param cinfo db creation information
     * @return status of result
     */
    public static boolean discoverDBFFileLocations(SQLEngine sqlE,
        CommonDBInfo info, CreationDBInfo cinfo)
    {
        // Queries the file destination, data files and control files, collects their directories,
        // and sets the storage type. It does not connect by itself. In discoverCreationDBInfo,
        // discoverDiagnoseDestination has already connected sqlE. Returns true whenever sqlE is
        // non-null.
        boolean retStatus = false;

        if (sqlE != null)
        {
            // Names starting with "+" return right away, with nothing collected.
            if (info.getDbName().startsWith("+"))
            {
                return true;
            }

            String[] dbCreateFileDest = null;
            String[] dataFiles = null;
            String[] ctrlPath = null;

            // A failed query leaves its array null and the remaining steps skip that source. An
            // exception in an earlier query also means the later queries are never run.
            try
            {
                dbCreateFileDest = sqlE
                    .executeQuery("select value from v$parameter where name='db_create_file_dest'");
                dataFiles = sqlE
                    .executeQuery("select file_name from dba_data_files");
                ctrlPath = sqlE
                    .executeQuery("select name from v$controlfile");
            } catch (InterruptedException ie)
            {
                // do nothing
            } catch (SQLFatalErrorException se)
            {
                Trace.out(se.getMessage());
            }

            ArrayList dGroups = new ArrayList();
            ArrayList fileDbf = new ArrayList();
            ArrayList rawDbf = new ArrayList();

            String omfDbfLocation = null;
            // Only a non-empty first value is used.
            if (dbCreateFileDest != null && dbCreateFileDest.length > 0)
            {
                if (!StringUtil.isEmpty(dbCreateFileDest[0]))
                {
                    Trace.out("db_create_file_dest " + dbCreateFileDest[0]);

                    if (!dbCreateFileDest[0].startsWith("+"))
                    {
                        // For non-ASM managed files the directory is <dest>/<UNIQUE NAME>.
                        // Example: /oradata with unique name orcl gives /oradata/ORCL.
                        omfDbfLocation = dbCreateFileDest[0] +
                            OsUtils.FILE_SEPARATOR + info.getDbUniqueName()
                            .toUpperCase();
                        fileDbf.add(omfDbfLocation);
                    }
                }
            }

            // Control files stored on "+" are skipped.
            if (ctrlPath != null && ctrlPath.length > 0)
            {
                for (int i = 0; i < ctrlPath.length; i++)
                {
                    if (!ctrlPath[i].startsWith("+"))
                    {
                        // The directory is everything before the last separator. Example:
                        // /u02/orcl/control01.ctl gives /u02/orcl.
                        String dirPath = ctrlPath[i].substring(0,
                                ctrlPath[i].lastIndexOf(OsUtils.FILE_SEPARATOR));
                        // Directories below the managed-files directory are not added again,
                        // because it already covers them.
                        if (!fileDbf.contains(dirPath) &&
                            (omfDbfLocation == null ||
                                (omfDbfLocation != null &&
                                    !dirPath.startsWith(omfDbfLocation))))
                        {
                            fileDbf.add(dirPath);
                        }
                    }
                }
            }

            // The storage type is decided only when data files were returned. Otherwise it stays
            // unchanged.
            if (dataFiles != null && dataFiles.length > 0)
            {
                ClusterUtils util = ClusterUtils.getInstance();

                for (int i = 0; i < dataFiles.length; i++)
                {
                    if (dataFiles[i] == null || dataFiles[i].length() == 0)
                    {
                        continue;
                    }

                    // A data file starting with "+" sets ASM, and its disk group name is
                    // collected.
                    if (dataFiles[i].startsWith("+"))
                    {
                        // The disk group is the text before the first "/". Example:
                        // +DATA/orcl/system.dbf gives +DATA. A path without "/" makes indexOf
                        // return -1, and substring then throws StringIndexOutOfBoundsException.
                        String dgName = dataFiles[i].substring(0,
                                dataFiles[i].indexOf("/"));
                        if (!dGroups.contains(dgName))
                        {
                            dGroups.add(dgName);
                        }
                        cinfo.storageType = CreationDBInfo.DB_STORAGE_TYPE_ASM;
                    } else if (util.isRaw(dataFiles[i]))
                    {
                        // Raw devices are listed individually, not by directory.
                        if (!rawDbf.contains(dataFiles[i]))
                        {
                            rawDbf.add(dataFiles[i]);
                        }
                    } else
                    {
                        // Ordinary files contribute their parent directory, with the same
                        // de-duplication as control files.
                        String dirPath = dataFiles[i].substring(0,
                                dataFiles[i].lastIndexOf(OsUtils.FILE_SEPARATOR));
                        if (!fileDbf.contains(dirPath) &&
                            (omfDbfLocation == null ||
                                (omfDbfLocation != null &&
                                    !dirPath.startsWith(omfDbfLocation))))
                        {
                            fileDbf.add(dirPath);
                        }
                    }
                }

                // ASM wins over everything else. Otherwise any raw device means RAW and plain
                // files mean CFS.
                if (!CreationDBInfo.DB_STORAGE_TYPE_ASM.equalsIgnoreCase(cinfo.storageType))
                {
                    if (!rawDbf.isEmpty())
                    {
                        cinfo.storageType = CreationDBInfo.DB_STORAGE_TYPE_RAW;
                    } else
                    {
                        cinfo.storageType = CreationDBInfo.DB_STORAGE_TYPE_CFS;
                    }
                }
            }

            // The collected directories are joined with commas and passed to addStringToList
            // together with dbfFileList.
            StringUtil.addStringToList(cinfo.dbfFileList, StringUtil
                .listToString(fileDbf));
            retStatus = true;
        }

        return retStatus;
    }

    /**
     *  Ask the db file locations from user
     *
     * @param info common db information
     * @param cinfo db creation information
     */
    public static void askDBFFileLocations(CommonDBInfo info,
        CreationDBInfo cinfo)
    {
        // Asks for the storage type, then, for CFS, the data file locations and the recovery area.
        // An IOException ends the remaining prompts quietly and keeps the values set so far.
        ArrayList valSet = new ArrayList();

        try
        {
            String storageTypeMsg =
                MessageFormat.format(msgBundle.getString(
                    "MSG_STORAGE_TYPE"), CreationDBInfo.DB_STORAGE_TYPE_ASM + "|" +
                    CreationDBInfo.DB_STORAGE_TYPE_CFS);

            valSet.add(CreationDBInfo.DB_STORAGE_TYPE_ASM);
            valSet.add(CreationDBInfo.DB_STORAGE_TYPE_CFS);
            // The answer must be either the ASM or the CFS constant.
            cinfo.storageType = CLIUtils.askFromUser(storageTypeMsg,
                    cinfo.storageType, true, valSet);
            DeconfigUtil.emptyLine();

            // ASM needs no file locations, so the prompt ends here.
            if (CreationDBInfo.DB_STORAGE_TYPE_ASM.equalsIgnoreCase(cinfo.storageType))
            {
                return;
            }

            String dbfDefault = null;

            // The default is the current list joined with commas, or none when the list is empty.
            if ((cinfo.dbfFileList != null) && (cinfo.dbfFileList.size() > 0))
            {
                dbfDefault = StringUtil.listToString(cinfo.dbfFileList);
            }

            String dbfMsg = MessageFormat.format(msgBundle
                    .getString("MSG_DBF_FILE_LOCATION"), info.getDbName());
            String val = null;
            // The answer is passed to addStringToList together with the existing dbfFileList, the
            // same call discovery uses.
            val = CLIUtils.askFromUser(dbfMsg, dbfDefault, true, null);
            DeconfigUtil.emptyLine();

            // The null test keeps a missing answer out of the list.
            if (val != null && val != "")
            {
                StringUtil.addStringToList(cinfo.dbfFileList, val);
            }

            String flashDefault = null;
            if (cinfo.flashRecovery != null)
            {
                flashDefault = cinfo.flashRecovery;
            }

            String flashMsg = MessageFormat.format(msgBundle
                    .getString("MSG_FLASH_RECOVERY_LOCATION"), info.getDbName());
            // The recovery area answer replaces the current value.
            cinfo.flashRecovery = CLIUtils.askFromUser(flashMsg, flashDefault,
                    true, null);
            DeconfigUtil.emptyLine();
        } catch (IOException e)
        {
            // do nothing
        }
    }

    /**
     *  discover the db configuration file locations
     *
     * @param sqlE sql engine
     * @param info common db information
     * @param cinfo db creation information
     * @return status of result
     */
    public static boolean discoverConfigFileLocations(SQLEngine sqlE,
        CommonDBInfo info, CreationDBInfo cinfo)
    {
        // Connects and reads control_files and the two broker configuration parameters, then adds
        // them to configFileList. The return value is not used by discoverCreationDBInfo.
        String[] configFiles = null;

        if (sqlE != null)
        {
            try
            {
                // Connects again on the same engine before the query, and any error is ignored.
                sqlE.connect("", "", "SYSDBA");
                configFiles = sqlE
                    .executeQuery(
                        "select value from v$parameter where name in ('control_files', 'dg_broker_config_file1','dg_broker_config_file2')");
            } catch (InterruptedException ie)
            {
            } catch (SQLFatalErrorException se)
            {
            }

            // Every returned value is added, including values for parameters that are not set.
            if (configFiles != null && configFiles.length > 0)
            {
                StringUtil.addStringArrayToList(cinfo.configFileList, configFiles);
            }
        }

        // Returns false whatever was found.
        return false;
    }

    /**
     *  Ask configuration locations from user under manual mode
     *
     * @param info common db information
     * @param cinfo db creation information
     */
    public static void askConfigFileLocations(CommonDBInfo info,
        CreationDBInfo cinfo)
    {
    }

    /**
     *  Resolve the database names to deconfigure.
     *
     * @param   oh ORACLE_HOME
     * @param   params input from property file or default configuration of an assistant
     * @param   dbs database names discovered from the system, also used to pass in from parameter file
     */
    public static void resolveDBs(String oh, Properties params, ArrayList dbs)
    {
        // Traces the discovered names and, when DB_UNIQUE_NAME_LIST is set, a second message.
        // Neither dbs nor params is changed.
        if (dbs != null && dbs.size() > 0)
        {
            String dbDiscMsg =
                MessageFormat.format(msgBundle.getString(
                    "MSG_DISCOVERED_DATABASE_NAMES"), StringUtil
                    .listToString(dbs));
            Trace.out(dbDiscMsg);

            // The key's value decides only whether the second message is traced.
            String db = params
                .getProperty("DB_UNIQUE_NAME_LIST");
            if (db != null && db.trim().length() > 0)
            {
                String dbParamMsg =
                    MessageFormat.format(msgBundle.getString(
                        "MSG_PARAM_FILE_DATABASE_NAMES"), StringUtil.listToString(dbs));
                Trace.out(dbParamMsg);
            }
        }
    }

    /**
     *  Ask user for the list of database names to deconfigure. In silent mode,
     *  Wildcard is NOT supported.
     * @param   oh ORACLE_HOME
     * @param   params properties for user input
     * @param   dbs database names discovered
     * @return  names of databases user want to deinstall
     */
    public static ArrayList confirmDBs(String oh, Properties params,
        ArrayList dbs) throws IOException
    {
        // Prompts until the answer includes every discovered name or the user confirms a shorter
        // list. A copy of the original names is kept for that comparison. A "." answer means no
        // databases. Names beyond the discovered ones are accepted without confirmation.
        ArrayList discoveredDbs = new ArrayList(dbs);
        // The default answer is the discovered list, or DB_UNIQUE_NAME_LIST when that is set.
        String dbDefault = StringUtil.listToString(dbs);

        // The parameter list replaces only the default answer. The comparison below still uses the
        // discovered names.
        if (!StringUtil
            .isEmpty(params
            .getProperty("DB_UNIQUE_NAME_LIST")))
        {
            dbDefault = params
                .getProperty("DB_UNIQUE_NAME_LIST");
        }
        boolean done = true;

        // Each round resets done and lets the check below decide whether to ask again.
        do
        {
            done = true;

            try
            {
                System.out.println(msgBundle
                    .getString("MSG_COMMA_USAGE"));
                DeconfigUtil.emptyLine();

                String prompt = null;

                if (CheckConfig.isLocal)
                {
                    prompt = msgBundle.getString("MSG_DB_NAMES_LOCAL");
                } else
                {
                    prompt = msgBundle.getString("MSG_DB_NAMES");
                }

                // The prompt text depends on the static isLocal flag.
                String str = CLIUtils.askFromUser(prompt, dbDefault, true, null);

                // "." gives an empty list, so every discovered name counts as dropped.
                if (".".equals(str))
                {
                    dbs = new ArrayList();
                } else
                {
                    dbs = StringUtil.convertToList(str);
                }
            } catch (IOException e)
            {
                // do nothing
            }

            //test user input
            for (int i = 0; i < discoveredDbs.size(); i++)
            {
                boolean found = false;

                for (int j = 0; j < dbs.size(); j++)
                {
                    boolean eq;
                    // Windows compares names ignoring case, other platforms compare exactly.
                    if (OsUtilsBase.isWindows())
                    {
                        eq = ((String) discoveredDbs.get(i))
                            .equalsIgnoreCase((String) dbs.get(j));
                    } else
                    {
                        eq = ((String) discoveredDbs.get(i))
                            .equals((String) dbs.get(j));
                    }

                    if (eq)
                    {
                        found = true;
                        break;
                    }
                }

                // Stops at the first discovered name missing from the answer.
                if (!found)
                {
                    done = false;
                    break;
                }
            }

            // Example: discovered [orcl, test] with answer "orcl" asks for confirmation. "y" keeps
            // [orcl] and anything else asks for the names again.
            if (!done)
            {
                ArrayList valSet = new ArrayList();
                valSet.clear();
                valSet.add("y");
                valSet.add("n");
                String str = "";
                DeconfigUtil.emptyLine();

                Object[] objs = new Object[2];
                objs[0] = StringUtil.listToString(dbs);
                objs[1] = StringUtil.listToString(discoveredDbs);
                str = CLIUtils.askFromUser(MessageFormat
                        .format(msgBundle.getString("MSG_DBS_CONFIRM"), objs),
                    "n", false, valSet);
                DeconfigUtil.emptyLine();

                // Any answer other than "y" leaves done false and prompts for the names again.
                if ("y".equals(str))
                {
                    done = true;
                }
            }
        } while (!done);

        // Returns the user's list, which can be shorter than or different from the discovered one.
        return dbs;
    }

    /**
     *  discover the flash recovery destination
     *
     * @param sqlE sql engine
     * @param info common db information
     * @param cinfo db creation information
     * @return status of result
     */
    public static boolean discoverFlashRecoveryDestination(SQLEngine sqlE,
        CommonDBInfo info, CreationDBInfo cinfo)
    {
        // Reads db_recovery_file_dest and stores <dest>/<UNIQUE NAME> as the recovery area.
        // Example: /fra with unique name orcl gives /fra/ORCL. Returns true only when a non-empty
        // value was found.
        String[] recoveryDest = null;

        if (sqlE != null)
        {
            try
            {
                sqlE.connect("", "", "SYSDBA");
                recoveryDest = sqlE
                    .executeQuery("select value from v$parameter where name in ('db_recovery_file_dest')");
            } catch (InterruptedException ie)
            {
                // do nothing
            } catch (SQLFatalErrorException se)
            {
                // do nothing
            }

            // Only the first row is used.
            if (recoveryDest != null && recoveryDest.length > 0)
            {
                if (!StringUtil.isEmpty(recoveryDest[0]))
                {
                    // The directory name is the upper-cased unique name, in the same form as the
                    // managed-files directory.
                    String dirName = info.getDbUniqueName().toUpperCase();
                    cinfo.flashRecovery = recoveryDest[0] +
                        OsUtils.FILE_SEPARATOR + dirName;

                    return true;
                }
            }
        }

        return false;
    }

    public static boolean discoverArchiveLogModeEnabled(SQLEngine sqlE,
        CommonDBInfo info, CreationDBInfo cinfo)
    {
        // Sets the flag only when the first row of log_mode is ARCHIVELOG, ignoring case. Any
        // other result leaves the existing value unchanged and returns false.
        String[] logMode = null;

        if (sqlE != null)
        {
            try
            {
                sqlE.connect("", "", "SYSDBA");
                logMode = sqlE
                    .executeQuery("select log_mode from v$database");
            } catch (InterruptedException ie)
            {
                // do nothing
            } catch (SQLFatalErrorException se)
            {
                // do nothing
            }

            if (logMode != null && logMode.length > 0)
            {
                // logMode[0] is dereferenced directly, so a null first row raises a
                // NullPointerException.
                if (logMode[0].equalsIgnoreCase("ARCHIVELOG"))
                {
                    cinfo.archiveLogModeEnabled = true;

                    return true;
                }
            }
        }

        return false;
    }

    /**
     *  Ask from user whether archive log mode is enabled
     *
     * @param info common db information
     * @param cinfo db creation information
     */
    public static void askArchiveLogDestination(CommonDBInfo info,
        CreationDBInfo cinfo)
    {
        try
        {
            // Only "y", ignoring case, enables the mode. The default answer is "n", and an
            // IOException leaves the current value.
            cinfo.archiveLogModeEnabled =
                Boolean.valueOf("y".equalsIgnoreCase(CLIUtils.askFromUser(msgBundle
                    .getString("MSG_ARCHIVE_LOG_MODE_ENABLED"), "n", false, null)))
                .booleanValue();
        } catch (IOException e)
        {
            // do nothing
        }
    }

    /**
     *  discover the spfile locations
     *
     * @param sqlE sql engine
     * @param info common db information
     * @param cinfo db creation information
     * @return status of result
     */
    public static boolean discoverSPFileLocations(SQLEngine sqlE,
        CommonDBInfo info, CreationDBInfo cinfo)
    {
        // Reads the spfile parameter and stores it when non-empty. Names starting with "+" return
        // false before connecting.
        if (sqlE != null)
        {
            String[] spfileValue = null;

            // Those names are left for askSPFileLocations to handle.
            if (info.getDbName().startsWith("+"))
            {
                return false;
            }

            try
            {
                sqlE.connect("", "", "SYSDBA");
                spfileValue = sqlE
                    .executeQuery("select value from v$parameter where name='spfile'");
            } catch (InterruptedException ie)
            {
                // do nothing
            } catch (SQLFatalErrorException ee)
            {
                // do nothing
            }

            // Only a non-empty first row is stored, and only then does the method return true.
            if ((spfileValue != null) && (spfileValue.length > 0))
            {
                if (spfileValue[0] != null && spfileValue[0].length() > 0)
                {
                    cinfo.spFile = spfileValue[0];

                    return true;
                }
            }
        }

        return false;
    }

    /**
     *  Ask spfile locations from user under manual mode
     *
     * @param info common db information
     * @param cinfo db creation information
     */
    public static void askSPFileLocations(CommonDBInfo info,
        CreationDBInfo cinfo)
    {
        // Names starting with "+" get a fixed list of initialization files, one per host, without
        // prompting. Other names are prompted only when storage is CFS.
        if (info.getDbName().startsWith("+"))
        {
            StringBuffer sp1 = new StringBuffer();
            sp1.append(info.getOracleBase()).append(OsUtils.FILE_SEPARATOR)
                .append("admin")
                .append(OsUtils.FILE_SEPARATOR)
                .append("+ASM")
                .append(OsUtils.FILE_SEPARATOR)
                .append("pfile")
                .append(OsUtils.FILE_SEPARATOR)
                .append("init.ora");

            // Example: base /u01/app with two hosts gives
            // /u01/app/admin/+ASM/pfile/init.ora,/u01/app/dbs/init+ASM1.ora,/u01/app/dbs/init+ASM2.ora.
            cinfo.spFile = sp1.toString() + ",";
            // Files are numbered from 1 per host, and no comma follows the last entry.
            for (int j = 0; j < info.getHostNames().size(); j++)
            {
                StringBuffer sp2 = new StringBuffer();
                sp2.append(info.getOracleBase()).append(OsUtils.FILE_SEPARATOR)
                    .append("dbs").append(OsUtils.FILE_SEPARATOR).append(
                        "init+ASM").append((j + 1)).append(".ora");
                cinfo.spFile += sp2.toString();
                if (j < info.getHostNames().size() - 1)
                {
                    cinfo.spFile += ",";
                }
            }
        } else //the database spfile is not on asm
        {
            // The base-directory default is replaced by the current spfile before the prompt, so
            // it never appears as the default.
            try
            {
                String pfileDefault;
                pfileDefault = info.getOracleBase();

                // Non-CFS storage is not prompted and keeps its current spfile.
                if (CreationDBInfo.DB_STORAGE_TYPE_CFS
                    .equalsIgnoreCase(cinfo.storageType))
                {
                    pfileDefault = cinfo.spFile;

                    String pfileMsg = MessageFormat.format(msgBundle
                            .getString("MSG_DB_SPFILE"), info.getDbName());
                    cinfo.spFile = CLIUtils.askFromUser(pfileMsg, pfileDefault,
                            true, null);
                }
            } catch (IOException e)
            {
                // do nothing
            }
        }
    }

    /**
     * Validate the common DB info object discovered or 
     * passed in via the parameter file.
     *
     * @param   dInf particular db info
     * @return status of check
     */
    public static boolean checkCommonDBInfo(CommonDBInfo dInf)
    {
        // The type must be set. Cluster types also need host names, instance names and a local
        // host. The mode must be set. SIHA databases need host names. The first failure ends the
        // check.
        if (dInf.getDbType() == null)
        {
            Trace.out("db type is null");

            return false;
        }
        // Cluster types need host names, instance names and a local host. A blank local SID still
        // passes.
        if ("RAC_DB".equalsIgnoreCase(dInf.getDbType())
            || "RACONE_DB"
            .equalsIgnoreCase(dInf.getDbType()))
        {
            if (dInf.getHostNames() == null || dInf.getInstNames() == null
                || dInf.getLocalHost() == null)
            {
                Trace.out("host names or inst names or local host is null");

                return false;
            }
        }
        // Mode is checked after the type rules, and a null mode fails every type.
        if (dInf.getMode() == null)
        {
            Trace.out("mode is null");

            return false;
        }
        // SIHA needs host names but no instance names.
        if ("SIHA_DB".equals(dInf.getDbType()))
        {
            if (dInf.getHostNames() == null)
            {
                Trace.out("host names for SIHA db is null");

                return false;
            }
        }

        return true;
    }

    /**
     * Display common DB info
     *
     * @param   dInf particular db info
    */
    public static void displayCommonDBInfo(CommonDBInfo dInf)
    {
        // Prints the type line. Any type other than SI_DB, SIHA_DB or RACONE_DB, including null,
        // gets the RAC wording.
        if ("SI_DB".equals(dInf.getDbType()))
        {
            System.out
                .println(MessageFormat.format(msgBundle
                .getString("MSG_DB_TYPE_SI"), ""));
        } else
        {
            if ("SIHA_DB".equals(dInf.getDbType()))
            {
                System.out
                    .println(MessageFormat.format(msgBundle
                    .getString("MSG_DB_TYPE_SIHA"), ""));
            } else
            {
                if ("RACONE_DB".equals(dInf.getDbType()))
                {
                    System.out
                        .println(MessageFormat.format(msgBundle
                        .getString("MSG_DB_TYPE_RACONE"), ""));
                } else
                {
                    System.out
                        .println(MessageFormat.format(msgBundle
                        .getString("MSG_DB_TYPE_RAC"), ""));
                }
            }
        }
        // Lists are passed as objects, so MessageFormat prints them through toString, for example
        // "[n1, n2]".
        if ("RAC_DB".equalsIgnoreCase(dInf.getDbType())
            || "RACONE_DB"
            .equalsIgnoreCase(dInf.getDbType()))
        {
            System.out.println(MessageFormat.format(msgBundle
                    .getString("MSG_DB_HOSTS_DISPLAY"), dInf.getHostNames()));
            System.out.println(MessageFormat.format(msgBundle
                    .getString("MSG_DB_INSTS_DISPLAY"), dInf.getInstNames()));

            System.out.println(MessageFormat.format(msgBundle
                    .getString("MSG_DB_LOCALINST_DISPLAY"), dInf.getLocalSid()));
        }

        // The diagnostic path is shown for every type.
        System.out.println(MessageFormat.format(msgBundle
                .getString("MSG_DB_ADR_DISPLAY"), dInf.getDiagDest()));
    }

    /**
     * Ask from user common DB info for this db.
     *
     * @param  dInf DB info for this db
     */
    public static void confirmCommonDBInfo(CommonDBInfo dInf)
    {
        // Interactive edit of the common fields in a fixed order: type, then hosts and instances
        // for cluster types, then SIHA hosts, then the remote running instance when there is no
        // local SID, then the diagnostic path. An IOException ends the remaining prompts quietly.
        try
        {
            // SIDB homes offer options 1 and 2, and other homes offer 1 to 4.
            ArrayList valSet = new ArrayList();

            //si, siha, rac, raconenode (4)
            if ("SIDB".equalsIgnoreCase(dInf.getHomeType()))
            {
                valSet.add("1");
                valSet.add("2");
            } else
            {
                valSet.add("1");
                valSet.add("2");
                valSet.add("3");
                valSet.add("4");
            }

            // The default option follows the current type. Any type not listed, including null,
            // defaults to 4.
            String dbtn = "1";
            if ("SI_DB".equalsIgnoreCase(dInf.getDbType()))
            {
                dbtn = "1";
            } else if ("SIHA_DB".equalsIgnoreCase(dInf
                    .getDbType()))
            {
                dbtn = "2";
            } else if ("RAC_DB".equalsIgnoreCase(dInf
                    .getDbType()))
            {
                dbtn = "3";
            } else
            {
                dbtn = "4";
            }

            // The prompt text lists the matching option labels separated by "|".
            String prompt = "";
            if ("SIDB".equals(dInf.getHomeType()))
            {
                prompt = msgBundle.getString("MSG_DB_TYPE_OPT1") + "|" +
                    msgBundle.getString("MSG_DB_TYPE_OPT2");
            } else
            {
                prompt = msgBundle.getString("MSG_DB_TYPE_OPT1") + "|" +
                    msgBundle.getString("MSG_DB_TYPE_OPT2") + "|" +
                    msgBundle.getString("MSG_DB_TYPE_OPT3") + "|" +
                    msgBundle.getString("MSG_DB_TYPE_OPT4");
            }
            // The answer must be one of the offered options.
            String select = CLIUtils.askFromUser(MessageFormat.format(
                        msgBundle.getString("MSG_DB_TYPE"), prompt), dbtn, false,
                    valSet);
            // Maps the answer back to a type, with any answer other than 1, 2 or 3 becoming
            // RACONE_DB.
            String dbts = "SI_DB";
            if ("1".equals(select))
            {
                dbts = "SI_DB";
            } else if ("2".equals(select))
            {
                dbts = "SIHA_DB";
            } else if ("3".equals(select))
            {
                dbts = "RAC_DB";
            } else
            {
                dbts = "RACONE_DB";
            }

            dInf.setDbType(dbts);

            // valSet is reused and refilled with "y" and "n".
            valSet.clear();
            valSet.add("y");
            valSet.add("n");

            if ("RAC_DB".equalsIgnoreCase(dInf.getDbType())
                || "RACONE_DB"
                .equalsIgnoreCase(dInf.getDbType()))
            {
                //ask user for host names
                ArrayList hostNames = DeconfigUtil
                    .trimHostNames(CLIUtils.askFromUser(msgBundle
                        .getString("MSG_DB_HOSTS"), dInf.getHostNames()));
                //ask user for instances
                ArrayList instNames = CLIUtils.askFromUser(msgBundle
                        .getString("MSG_DB_INSTS"), dInf.getInstNames());

                // The counts are checked until they match, unless the first instance name contains
                // "_", which is read as the policy naming scheme and accepts any count.
                boolean invalidInstances = true;
                boolean policyDB = false;

                // Example: hosts [n1, n2] with instances [orcl1] trigger the mismatch message and
                // a new prompt, while instances [orcl_1] are accepted as entered.
                while (!policyDB && invalidInstances)
                {
                    if ((instNames != null) && (instNames.size() > 0))
                    {
                        // Only the first instance name is inspected.
                        String instName = (String) instNames.get(0);
                        if ((instName != null) && (instName.length() > 0) &&
                            (instName.indexOf("_") != -1))
                        {
                            policyDB = true;
                        }
                    }

                    if (policyDB)
                    {
                        invalidInstances = false;
                    } else
                    {
                        // Admin-style naming requires one instance per host.
                        if (hostNames.size() == instNames.size())
                        {
                            invalidInstances = false;
                        }
                    }

                    // The new prompts default to the stored info values, not to the last answer.
                    if (!policyDB && invalidInstances)
                    {
                        Trace
                            .out("Admin managed db instances does not match number of nodes.");
                        System.out
                            .println(msgBundle
                            .getString("MSG_ADMIN_DB_INSTANCE_MISMATCH"));
                        hostNames = DeconfigUtil.trimHostNames(CLIUtils
                                .askFromUser(msgBundle.getString("MSG_DB_HOSTS"),
                                    dInf.getHostNames()));
                        instNames = CLIUtils.askFromUser(msgBundle
                                .getString("MSG_DB_INSTS"), dInf
                                .getInstNames());
                    }
                }

                // The confirmed lists are stored only after the loop ends.
                dInf.setHostNames(hostNames);
                dInf.setInstNames(instNames);

                // The local host is shown in the prompt, or an empty string when it is unknown.
                String msg = MessageFormat.format(msgBundle
                        .getString("MSG_DB_LOCALINST"), StringUtil
                        .isEmpty(dInf.getLocalHost()) ? "" : dInf
                        .getLocalHost());

                // Choices are limited to the instance names only when a local SID is already
                // known. Otherwise an empty choice list is passed.
                ArrayList localInstToChooseFrom = new ArrayList();
                if ((dInf.getLocalSid() != null) &&
                    (dInf.getLocalSid().trim().length() > 0))
                {
                    // offer the instance names only when a local instance is known;
                    // otherwise the local instance value may be left blank
                    localInstToChooseFrom.addAll(dInf.getInstNames());
                }

                // The prompt defaults to the current local SID.
                dInf.setLocalSid(CLIUtils.askFromUser(msg, dInf
                        .getLocalSid(), true, localInstToChooseFrom));
            }

            // For SIHA, hosts are asked again and trimmed.
            if ("SIHA_DB".equals(dInf.getDbType()))
            {
                ArrayList hostNames = CLIUtils.askFromUser(msgBundle
                        .getString("MSG_DB_HOSTS"), dInf.getHostNames());
                dInf.setHostNames(DeconfigUtil.trimHostNames(hostNames));

                // A blank, but not null, local SID makes the first host the remote host with the
                // running instance.
                if ((dInf.getLocalSid() != null) &&
                    (dInf.getLocalSid().trim().length() == 0))
                {
                    // default to the first one in the list
                    if (hostNames.size() > 0)
                    {
                        dInf.setRemoteHostWithRunningInstance((String) hostNames
                            .get(0));
                    }
                }
            }

            // With no local SID, cluster types ask for a remote host and then for the instance
            // running on it.
            if ((dInf.getLocalSid() == null) ||
                (dInf.getLocalSid().trim().length() == 0))
            {
                if (("RAC_DB".equalsIgnoreCase(dInf
                            .getDbType())) ||
                    ("RACONE_DB".equalsIgnoreCase(dInf
                            .getDbType())))
                {
                    dInf
                        .setRemoteHostWithRunningInstance(CLIUtils.askFromUser
                        (msgBundle.getString
                        ("MSG_DB_REMOTE_HOST"),
                            dInf
                            .getRemoteHostWithRunningInstance(),
                            true,
                            null, null));

                    // The remote instance is asked for only when a non-blank host was given.
                    if ((dInf.getRemoteHostWithRunningInstance() != null) &&
                        (dInf.getRemoteHostWithRunningInstance().trim()
                                .length() != 0))
                    {
                        String str = "";
                        Object[] objs = new Object[1];
                        objs[0] = dInf.getRemoteHostWithRunningInstance();

                        str = CLIUtils.askFromUser(MessageFormat
                                .format(msgBundle.getString
                                ("MSG_DB_REMOTE_INST"),
                                objs),
                                dInf.getRemotehRunningInstance(), false, null);

                        dInf.setRemotehRunningInstance(str);
                    }
                }
            }

            Trace.out("diag_dest before confirm=" + dInf.getDiagDest());

            // The loop sets done on its first pass, so the diagnostic path is asked exactly once.
            boolean done = false;
            do
            {
                String adr_str = CLIUtils.askFromUser(MessageFormat.format
                        (msgBundle.getString("MSG_DB_ADR"), new Object[0]), dInf
                        .getDiagDest(), true, null, null);

                dInf.setDiagDest(adr_str);
                done = true;
            } while (!done);
        } catch (IOException ioe)
        {
            // do nothing
        }
    }

    /**
     * Ask user for creation DB info.
     *
     * @param info Common DB info
     * @param cinfo Creation DB info 
     */
    public static void confirmCreationDBInfo(CommonDBInfo info,
        CreationDBInfo cinfo)
    {
        // Order matters: askDBFFileLocations sets the storage type, and askSPFileLocations reads
        // it to decide whether to prompt.
        askDBFFileLocations(info, cinfo);

        // For CFS storage the user is asked for the spfile.
        askSPFileLocations(info, cinfo);

        // askConfigFileLocations does nothing for now.
        askConfigFileLocations(info, cinfo);

        DeconfigUtil.emptyLine();

        // The archive-log question comes last, after an empty line.
        askArchiveLogDestination(info, cinfo);
    }

    /**
     * Discover creation data for the database
     *
     * @param   info common db information
     * @return  Discovered creation information
     */
    public static CreationDBInfo discoverCreationDBInfo(CommonDBInfo info)
    {
        // Connects to the local instance, starts it if it is down, reads the diagnostic path, data
        // file directories, spfile, configuration files, archive mode and, for non-ASM storage,
        // the recovery area, then shuts the instance down again if it started it here.
        // Upgrade-mode databases and a missing SQL engine give an empty record.
        CreationDBInfo cinfo = new CreationDBInfo();

        // Upgrade-mode databases get an empty record without connecting.
        if (!info.isUpgradeMode())
        {
            Trace.out("OH " + info.getOracleHome());
            Trace.out("SID " + info.getLocalSid());

            // The engine is chosen by home and local SID. A blank SID depends on how
            // DeconfigUtil.getSqlEngine treats it.
            SQLEngine sqlE = DeconfigUtil.getSqlEngine(info.getOracleHome(),
                    info.getLocalSid());

            // Without an engine the record stays empty, so checkCreationDBInfo fails and the user
            // is prompted later.
            if (sqlE == null)
            {
                Trace.out("Null sqlE ");
                return cinfo;
            }

            // up records the state before this method touches the instance and decides whether to
            // shut down at the end.
            boolean up = DeconfigUtil.isDBStarted(sqlE);
            // started is true when the instance was down, and startUpDBifDown then replaces it
            // with its own result.
            boolean started = (up == false);
            Trace.out("Local instance up " + up);
            if (!up)
            {
                started = DeconfigUtil.startUpDBifDown(sqlE);
                Trace.out(info.getLocalSid() + " Started " + started);
            }

            boolean ret = false;

            // Must come first: it opens the SYSDBA connection that discoverDBFFileLocations relies
            // on, and it can replace the unique name used by the later directory names.
            ret = discoverDiagnoseDestination(sqlE, info);
            Trace.out("diag_dest=" + info.getDiagDest());
            Trace.out("diag_dest ret =" + ret);

            // The steps run in a fixed order. Only the storage type set by the data file step
            // changes later behaviour, through the recovery-area check.
            ret = discoverDBFFileLocations(sqlE, info, cinfo);
            ret = discoverSPFileLocations(sqlE, info, cinfo);
            ret = discoverConfigFileLocations(sqlE, info, cinfo);

            ret = discoverArchiveLogModeEnabled(sqlE, info, cinfo);
            // Only non-ASM storage asks for the recovery area.
            if (!CreationDBInfo.DB_STORAGE_TYPE_ASM.equalsIgnoreCase(cinfo.storageType))
            {
                ret = discoverFlashRecoveryDestination(sqlE, info, cinfo);
            }

            // Errors during shutdown or release are ignored, and the record is still returned.
            try
            {
                // shut down the instance again if it was started here
                if ((!up) && (sqlE != null) && (started == true))
                {
                    // Shuts the instance down only if this method started it, so the database is
                    // left as it was found.
                    sqlE.shutdown(1);
                }

                // The engine is released on every path that reaches this block.
                if (sqlE != null)
                {
                    sqlE.done();
                }
            } catch (Exception e)
            {
                // ignore
            }
        }

        return cinfo;
    }

    /**
     * Add the created database info into the properties.
     * 
     * @param    p property object
     * @param    cInf common DB info object
     * @param    crInf creation DB info object
     */
    public static void addPropsForCreatedDB(Properties p, CommonDBInfo cInf,
        CreationDBInfo crInf)
    {
        // Writes one creation-mode database's values as KEY.dbName entries. Optional paths, SIDs
        // and remote values are written only when non-null. The raw mapping file, storage type,
        // recovery area and operation type must be non-null, since Properties rejects null values
        // and getOperationType is dereferenced.
        String dbName = cInf.getDbName();

        p.setProperty("CREATION_MODE" + "." + dbName,
            cInf.getMode());
        p.setProperty("DB_TYPE" + "." + dbName,
            cInf.getDbType());

        p.setProperty("ORACLE_BASE" + "." + dbName,
            cInf.getOracleBase());
        // The config location from discoverCommonDBInfo is written only for creation-mode
        // databases.
        p.setProperty("ORACLE_BASE_CONFIG" 
        + "." + dbName,
            cInf.getOracleBaseConfig());

        // The audit location is always <base>/audit. Example: /u01/app/audit.
        p.setProperty
            ("UNIFIED_AUDIT_LOC" 
        + "." + dbName, 
            cInf.getOracleBase() + OsUtils.FILE_SEPARATOR + "audit");

        // Each optional key is skipped when its value is null, so an earlier value in the target
        // Properties is not overwritten.
        if (cInf.getDiagDest() != null)
        {
            p.setProperty("DIAG_DEST" + "." + dbName, 
                cInf.getDiagDest());
        }
        if (cInf.getDBConfigLog() != null)
        {
            p.setProperty("DBCA_LOG" + "." + dbName,
                cInf.getDBConfigLog());
        }
        if (cInf.getDumpDest() != null)
        {
            p.setProperty("DUMP_DESTINATION_LOC" + "." + dbName, 
                cInf.getDumpDest());
        }
        if (cInf.getEMCAConfigLog() != null)
        {
            p.setProperty("EMCA_LOG" + "." + dbName, cInf
                .getEMCAConfigLog());
        }
        if (cInf.getLocalSid() != null)
        {
            p.setProperty("LOCAL_SID" + "." + dbName, cInf
                .getLocalSid());
        }

        if (cInf.getRemotehRunningInstance() != null)
        {
            p
                .setProperty
                ("RUNNING_INSTANCE"
                 + "." + dbName,
                    cInf.getRemotehRunningInstance());
        }
        if (cInf.getRemoteHostWithRunningInstance() != null)
        {
            p
                .setProperty
                ("HOST_WITH_RUNNING_INSTANCE"
                 + "." +
                 dbName,
                    cInf.getRemoteHostWithRunningInstance());
        }

        // Lists are joined through StringUtil.listToString.
        p.setProperty("NODE_LIST" + "." + dbName, StringUtil
            .listToString(cInf.getHostNames()));
        p.setProperty("SID_LIST" + "." + dbName, StringUtil
            .listToString(cInf.getInstNames()));

        // rawMappingFile is written directly, although nothing in this class sets it.
        p.setProperty("RAW_MAPPING_FILE" + "." + dbName,
            crInf.rawMappingFile);
        p.setProperty("STORAGE_TYPE" + "." + dbName,
            crInf.storageType);
        // A missing spfile is written as an empty string.
        p.setProperty("SPFILE_LOC" + "." + dbName,
            StringUtil.isEmpty(crInf.spFile) ? "" : crInf.spFile);
        p
            .setProperty("DATAFILE_LOC" + "." +
                dbName, StringUtil.listToString(crInf.dbfFileList));
        p.setProperty("CONFIGFILE_LOC" + "." +
            dbName, StringUtil.listToString(crInf.configFileList));
        p.setProperty("ARCHIVE_LOG_MODE_ENABLED"
            + "." + dbName,
            String.valueOf(crInf.archiveLogModeEnabled));
        p
            .setProperty("FLASH_RECOVERY_LOC" + "." +
                dbName, crInf.flashRecovery);

        // The operation type is always written and has to be non-null.
        p.setProperty("OPERATION_TYPE" + "." + dbName,
            cInf.getOperationType());

        // DELETEINSTANCE adds the instance to delete and its host, and both must be non-null.
        if (cInf.getOperationType()
            .equalsIgnoreCase("DELETEINSTANCE"))
        {
            p.setProperty("DELETE_INSTANCE" + "." + dbName,
                cInf.getDeleteInstance());
            p
                .setProperty("DELETE_INSTANCE_HOST" + "." +
                    dbName, cInf.getDeleteInstanceHost());
        }
    }

    /**
     *  discover the diagnose destination location
     *
     * @param sqlE sql engine
     * @param info common db information
     * @return status of result
     */
    public static boolean discoverDiagnoseDestination(SQLEngine sqlE,
        CommonDBInfo info)
    {
        // Connects as SYSDBA, reads diagnostic_dest and db_unique_name, stores a non-empty unique
        // name on info, then builds <diag>/diag/rdbms/<lower-cased unique name>. Example:
        // diagnostic_dest /u01/app with db_unique_name ORCL_A gives /u01/app/diag/rdbms/orcl_a. It
        // returns true in every case.
        String[] diagValues = null;
        String[] uniqueNames = null;

        if (sqlE != null)
        {
            try
            {
                // This connection is the one the later discovery steps reuse on the same engine.
                sqlE.connect("", "", "SYSDBA");
                diagValues = sqlE
                    .executeQuery("select value from v$parameter where name in ('diagnostic_dest')");
                uniqueNames = sqlE
                    .executeQuery("select value from v$parameter where name in ('db_unique_name')");

                // A non-empty unique name replaces dbUniqueName, and the log and dump paths keep
                // their earlier values.
                if (uniqueNames != null && uniqueNames.length > 0)
                {
                    if (!StringUtil.isEmpty(uniqueNames[0]))
                    {
                        info.setDbUniqueName(uniqueNames[0]);
                    }
                }
            } catch (InterruptedException ie)
            {
                Trace.out(ie.getMessage());
            } catch (SQLFatalErrorException e)
            {
                Trace.out(e.getMessage());
            }

            // With no usable value, the diagnostic path set earlier from the base stays as it is.
            if (diagValues != null && diagValues.length > 0)
            {
                if (!StringUtil.isEmpty(diagValues[0]))
                {
                    // The unique name is preferred over the db name when it is not empty.
                    String name = info.getDbName();
                    if (info.getDbUniqueName() != null
                        && !StringUtil.isEmpty(info.getDbUniqueName()))
                    {
                        name = info.getDbUniqueName();
                    }

                    // The value from the database replaces the base-derived path set earlier.
                    info.setDiagDest(getDiagDestinationForDB(diagValues[0],
                            name, info.getOracleBase()));

                    return true;
                }
            }
        }

        return true;
    }

    private static String getDiagDestinationForDB(String diagValue,
        String dbName, String oracleBase)
    {
        // A null value falls back to oracleBase. The name is lower-cased in the result. Example:
        // base /u01/app and dbName Sales give /u01/app/diag/rdbms/sales.
        String diagReturn;
        if (diagValue != null && diagValue != "")
        {
            diagReturn = diagValue;
        } else
        {
            diagReturn = oracleBase;
        }
        // dbName must be non-null, since toLowerCase is called on it.
        return diagReturn + OsUtils.FILE_SEPARATOR + "diag" +
            OsUtils.FILE_SEPARATOR + "rdbms" + OsUtils.FILE_SEPARATOR +
            dbName.toLowerCase();
    }

    /**
     * Checks whether two host names resolve to the same address.
     * 
     * @param hostOne The first host name
     * @param hostTwo The second host name
     * @return true if hosts are same, otherwise false
     */
    public static boolean areHostsSame(String hostOne, String hostTwo)
    {
        // Resolves both names and compares the resulting addresses with InetAddress.equals, which
        // compares IP addresses. A null name or an unresolvable name gives false. Example: a host
        // name and the IP literal it resolves to compare as the same.
        boolean hostsSame = false;

        Trace.out("Host1 " + hostOne);
        Trace.out("Host2 " + hostTwo);

        // A null on either side skips the lookups and returns false.
        if ((hostOne != null) && (hostTwo != null))
        {
            try
            {
                InetAddress node1 = InetAddress.getByName(hostOne);
                InetAddress node2 = InetAddress.getByName(hostTwo);

                if ((node1 != null) && (node2 != null))
                {
                    // Only the first address each name resolves to is compared.
                    if (node1.equals(node2))
                    {
                        hostsSame = true;
                    }
                }
            } catch (UnknownHostException uhe)
            {
                // do nothing
            }
        }

        Trace.out("Hosts Are same " + hostsSame);
        // An unresolvable name ends up here as false, with no exception raised.
        return hostsSame;
    }
}
