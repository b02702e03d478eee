/*
 * Holds the setup of one database service: its name, an optional domain taken after the first dot,
 * its database, a role per instance (preferred, available or not used), a TAF policy, a lifecycle
 * state and several string attributes. Instance roles and TAF each keep a current value and a
 * previous value. The previous value is the baseline that the reset methods restore, and while the
 * state is CREATE, setTAF updates that baseline too. Instances live in a Hashtable keyed by name,
 * so every method that lists them returns them in the table's enumeration order, not in insertion
 * order.
 */
package oracle.sysman.assistants.util.ha;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class HAService implements Cloneable
{
    /**
     * Instance roles stored in each InstanceStatus; lookups return NOT_USED for unknown instances.
     */
    public static final int                 NOT_USED = 0;
    public static final int                 PREFERRED = 1;
    public static final int                 AVAILABLE = 2;

    /**
     * TAF policy codes; s_NONE, s_BASIC and s_PRE are their text forms, used by the string setTAF
     * and the TAF-string getters.
     */
    public static final int                 NONE = 10;
    public static final int                 BASIC = 20;
    public static final int                 PRE = 30;

    public static final String s_NONE = "none";
    public static final String s_BASIC = "basic";
    public static final String s_PRE = "preconnect";

    /**
     * Values for the service status; UNKNOWN is 0, the same as NOT_USED, which is the default of
     * m_serviceStatus.
     */
    public static final int                 EXISTS = 100;
    public static final int                 UNKNOWN = 0;
    public static final int                 DISABLED = 1000;
    public static final int                 STOPPED = 2000;
    public static final int                 RUNNING = 3000;

    /**
     * Values for m_serviceState. The constructor sets CREATE, which is the value setTAF checks.
     */
    public static final int                 CREATE = 200;
    public static final int                 MODIFY = 300;
    public static final int                 REMOVE = 400;
    public static final int                 START = 500;
    public static final int                 STOP = 600;

    private String                          m_dbName;
    /**
     * Maps each instance name to its InstanceStatus, which holds a current and a previous role.
     */
    private Hashtable                       m_instanceHAStatus;
    private String                          m_serviceName;
    private String                          m_serviceDomain;

    private int                             m_TAF = NOT_USED;
    private int                             m_previousTAF = NOT_USED;
    private int                             m_serviceState = NOT_USED;
    private int                             m_serviceStatus = NOT_USED;
    private String                          m_AQHANotification = null;
    private String                          m_CLBGoal = null;
    private String                          m_goal = null;
    private String                          m_dtp = null;
    private String                          m_failoverDelay = null;
    private String                          m_failoverMethod = null;
    private String                          m_failoverRetry = null;
    private String                          m_failoverType = null;

    public HAService(String serviceName, String dbName, String[] instances)
    {
	m_serviceName = serviceName;

	m_serviceDomain = null;
	// Only a dot after the first character starts a domain, so "sales.east" gets domain "east",
	// while ".east" and "sales" get none.
	int dotIndex = m_serviceName.indexOf(".");
	if (dotIndex > 0)
	    m_serviceDomain = serviceName.substring(dotIndex+1);

        m_dbName = dbName;
        // instances must not be null. Every listed instance starts as PREFERRED for both its
        // current and previous role.
        m_instanceHAStatus = new Hashtable(instances.length);
        m_TAF = NONE;
        m_serviceState = CREATE;
        // The TAF baseline starts equal to NONE, so resetTAF on a new service returns NONE.
        m_previousTAF = m_TAF;
	if (instances.length != 0)
	{
            for (int i = 0; i < instances.length; i++)
            {
                m_instanceHAStatus.put(instances[i],
                                        new InstanceStatus(instances[i],
                                                            PREFERRED,
                                                            PREFERRED));
            }
	}
    }

    /**
     * Leaves the database name null.
     */
    public HAService(String serviceName, String[] instances)
    {
	this(serviceName, null, instances);
    }

    /**
     * Copies the name, database, instance set, state, both TAF values and both roles of each
     * instance. The domain is derived again from the name, and the string attributes and service
     * status keep their defaults in the copy.
     */
    public Object clone()
    {
	HAService newHAService = new HAService(m_serviceName, m_dbName, getDBInstances());
        newHAService.setState(m_serviceState);
	newHAService.setPreviousTAF(m_previousTAF);
	// setTAF runs after setState and setPreviousTAF, so in a CREATE-state copy it overwrites the
	// copied previous TAF with the current one.
	newHAService.setTAF(m_TAF);

	// Overwrites the PREFERRED defaults set by the constructor with this object's current and
	// previous roles.
	String insts[] = newHAService.getDBInstances();
	for (int i=0; i<insts.length; i++)
	{
	    newHAService.setInstanceStatus(insts[i], getInstanceStatus(insts[i]));
	    newHAService.setInstancePreviousStatus(insts[i], getInstancePreviousStatus(insts[i]));
	}

	return newHAService;
    }

    public String toString()
    {
        return m_serviceName;
    }

    /**
     * Builds a two-line debug summary. For example: "svc=s taf=basic prevTaf=none state=200", then
     * "pref=[a] avail=[b] notUsed=[]" on the next line.
     */
    public String getString()
    {
        Vector pref = new Vector(m_instanceHAStatus.size());
        Vector avail = new Vector(m_instanceHAStatus.size());
        Vector notUsed = new Vector(m_instanceHAStatus.size());
	String instances[] = getDBInstances();
        for (int i=0; i<instances.length; i++)
        {
            int status = getInstanceStatus(instances[i]);
            if (status == PREFERRED)
            {
                pref.addElement(instances[i]);
            }
            else if (status == AVAILABLE)
            {
                avail.addElement(instances[i]);
            }
            else
            {
                // Any role other than PREFERRED or AVAILABLE, including NOT_USED, is listed under
                // notUsed.
                notUsed.addElement(instances[i]);
            }
        }

        return "svc=" + m_serviceName + 
		" taf=" + getTAFString() + 
		" prevTaf=" + getPreviousTAFString() + 
		" state=" + getState() + 
        	"\npref=" + pref.toString() + 
        	" avail=" + avail.toString() + 
        	" notUsed=" + notUsed.toString() ;
    }
    public String getName()
    {
        return m_serviceName;
    }
    public void setName(String serviceName)
    {
        m_serviceName = serviceName;
    }

    public String getDomain()
    {
        return m_serviceDomain;
    }
    public void setDomain(String serviceDomain)
    {
        m_serviceDomain = serviceDomain;
    }

    /**
     * Adds a preconnect suffix to the part before the first dot and keeps the domain. "SALES.east"
     * gives "SALES_PRECONNECT.east", and both "sales" and "Sales" give a lower-case suffix,
     * because only an all-upper-case name gets "_PRECONNECT".
     */
    public static String getBackupServiceName(String serviceName)
    {
        int index = serviceName.indexOf(".");
        String name = serviceName;
        String domain = "";
        if (index > 0)
        {
            name = serviceName.substring(0, index);
            domain = serviceName.substring(index+1);
        }
        String backupService;
	if (name.equals(name.toUpperCase()))
            backupService = name + "_PRECONNECT";
	else
	    backupService = name + "_preconnect";
	if (domain.length() > 0)
	    backupService += "." + domain;
	return backupService;
    }

    /* Sets the current status of instanceName, adding the instance if unknown */
    public void setInstanceStatus(String instanceName, int status)
    {
        // A null name is ignored. A new instance gets the status as both its current and previous
        // role, so a later reset does not change it.
        if (instanceName != null)
        {
            if (m_instanceHAStatus.containsKey(instanceName))
            {
                InstanceStatus instStatus =
                                (InstanceStatus)m_instanceHAStatus
                                                    .get(instanceName);
                instStatus.setCurrentStatus(status);
            }
            else
            {
		m_instanceHAStatus.put(instanceName,
                                        new InstanceStatus(instanceName,
                                                            status,
                                                            status));
            }
        }
    }
    /**
     * Only changes instances already known; an unknown name is ignored rather than added.
     */
    public void setInstancePreviousStatus(String instanceName, int status)
    {
        if (m_instanceHAStatus.containsKey(instanceName))
        {
            InstanceStatus instStatus =
				(InstanceStatus)m_instanceHAStatus
						.get(instanceName);
	    instStatus.setPreviousStatus(status);
        }
    }
    /**
     * Unknown instance names read as NOT_USED.
     */
    public int getInstanceStatus(String instanceName)
    {
        if (m_instanceHAStatus.containsKey(instanceName))
        {
            InstanceStatus instStatus =
			(InstanceStatus)m_instanceHAStatus.get(instanceName);
            return instStatus.getCurrentStatus();
        }
        else
        {
            return NOT_USED;
        }
    }
    /**
     * Unknown instance names read as NOT_USED here as well.
     */
    public int getInstancePreviousStatus(String instanceName)
    {
        if (m_instanceHAStatus.containsKey(instanceName))
        {
            InstanceStatus instStatus =
                        (InstanceStatus)m_instanceHAStatus.get(instanceName);
            return instStatus.getPreviousStatus();
        }
        else
        {
            return NOT_USED;
        }
    }
    public void resetInstanceStatus(String instanceName)
    {
        if (m_instanceHAStatus.containsKey(instanceName))
        {
            InstanceStatus instStatus = (InstanceStatus)m_instanceHAStatus.get(instanceName);
	    // Restores the current role from the stored previous role.
	    instStatus.setCurrentStatus(instStatus.getPreviousStatus());
        }
    }
    /**
     * Runs resetInstanceStatus on every known instance.
     */
    public void resetInstancesStatus()
    {
	String instances[] = getDBInstances();
	if (instances != null)
	{
	    for (int i=0; i<instances.length; i++)
	    {
		resetInstanceStatus(instances[i]);
	    }
	}
    }
    /**
     * The baseline follows the new value only while the state is CREATE; in any other state the
     * previous TAF is kept, so resetTAF can undo the change.
     */
    public void setTAF(int tafPolicy)
    {
        m_TAF = tafPolicy;
	if (m_serviceState == CREATE)
            m_previousTAF = m_TAF;
    }
    public void setPreviousTAF(int tafPolicy)
    {
        m_previousTAF = tafPolicy;
    }
    /**
     * Restores the TAF policy from the baseline kept in m_previousTAF.
     */
    public void resetTAF()
    {
        m_TAF = m_previousTAF;
    }
    /**
     * Matching ignores case, and any other text, including "none", maps to NONE. A null argument
     * throws NullPointerException at the first comparison.
     */
    public void setTAF(String tafString)
    {
	if (tafString.equalsIgnoreCase(s_BASIC))
	    m_TAF = BASIC;
	else if (tafString.equalsIgnoreCase(s_PRE))
	    m_TAF = PRE;
	else
	    m_TAF = NONE;
	if (m_serviceState == CREATE)
            m_previousTAF = m_TAF;
    }
    public int getTAF()
    {
        return m_TAF;
    }
    public int getPreviousTAF()
    {
        return m_previousTAF;
    }

    /**
     * Any value other than BASIC or PRE, including NOT_USED, is reported as "none".
     */
    public String getPreviousTAFString()
    {
        if (m_previousTAF == BASIC)
	    return s_BASIC;
        if (m_previousTAF == PRE)
	    return s_PRE;
        return s_NONE;
    }

    public String getTAFString()
    {
        if (m_TAF == BASIC)
	    return s_BASIC;
        if (m_TAF == PRE)
	    return s_PRE;
        return s_NONE;
    }

    public void setState(int serviceState)
    {
        m_serviceState = serviceState;
    }
    public int getState()
    {
        return m_serviceState;
    }
    public String getDBName()
    {
        return m_dbName;
    }
    
    /**
     * The array length equals the table size, and it is filled in enumeration order.
     */
    public String[] getDBInstances()
    {
        String instances[] = new String[m_instanceHAStatus.size()];
        int i = 0;
        for (Enumeration e = m_instanceHAStatus.keys(); e.hasMoreElements(); ) 
        {
	    instances[i] = (String)e.nextElement();
	    i++;
        }
        return instances;
    }

    /**
     * Returns the instances whose current role equals type, in enumeration order. A type with no
     * matches gives an empty array, never null.
     */
    public String[] getInstances(int type)
    {
        String instances[] = getDBInstances();
	Vector instancesOfType = new Vector(instances.length);
        for (int i = 0; i < instances.length; i++)
        {
            if (getInstanceStatus(instances[i]) == type)
            {
		instancesOfType.addElement(instances[i]);
            }
        }
	instances = new String[instancesOfType.size()];
	instancesOfType.copyInto(instances);
	return instances;
    }


    /**
     * Moves the existing InstanceStatus object to the new key, so both roles carry over. Nothing
     * happens when the old name is unknown or the new name is null, and an entry already under the
     * new name is replaced.
     */
    public void modifyInstanceName(String instOldName, String instNewName)
    {
        if (m_instanceHAStatus.containsKey(instOldName) && instNewName != null)
        {
	    InstanceStatus status = (InstanceStatus)m_instanceHAStatus.get(instOldName);
	    m_instanceHAStatus.remove(instOldName);
	    m_instanceHAStatus.put(instNewName, status);
        }
    }

    public String getAQHANotification()
    {
        return m_AQHANotification;
    }

    public void setAQHANotification(String AQHANotification)
    {
        m_AQHANotification = AQHANotification;
    }

    public String getCLBGoal()
    {
        return m_CLBGoal;
    }

    public void setCLBGoal(String CLBGoal)
    {
        m_CLBGoal = CLBGoal;
    }

    public String getGoal()
    {
        return m_goal;
    }

    public void setGoal(String goal)
    {
        m_goal = goal;
    }

    public String getdtp()
    {
        return m_dtp;
    }

    public void setdtp(String dtp)
    {
        m_dtp = dtp;
    }


    public String getFailoverDelay()
    {
        return m_failoverDelay;
    }

    public void setFailoverDelay(String failoverDelay)
    {
        m_failoverDelay = failoverDelay;
    }

    public String getFailoverMethod()
    {
        return m_failoverMethod;
    }

    public void setFailoverMethod(String failoverMethod)
    {
        m_failoverMethod = failoverMethod;
    }

    public String getFailoverRetry()
    {
        return m_failoverRetry;
    }

    public void setFailoverRetry(String failoverRetry)
    {
        m_failoverRetry = failoverRetry;
    }

    public String getFailoverType()
    {
        return m_failoverType;
    }

    public void setFailoverType(String failoverType)
    {
        m_failoverType = failoverType;
    }


    /**
     * A separate value from m_serviceState; it is changed only through setServiceStatus.
     */
    public int getServiceStatus()
    {
        return m_serviceStatus;
    }
 
    public void setServiceStatus(int targetStatus)
    {
        m_serviceStatus = targetStatus;
    }

}
