package oracle.sysman.assistants.util.ha;

/**
 * The role of one instance in a service (HAService.NOT_USED, PREFERRED or AVAILABLE): the current
 * value and the previous one that an edit can be undone to.
 */
public class InstanceStatus
{
    private String m_instanceName;
    private int    m_currentStatus;
    private int    m_previousStatus;

    public InstanceStatus(String instanceName, int currentStatus, int previousStatus)
    {
        m_instanceName = instanceName;
        m_currentStatus = currentStatus;
        m_previousStatus = previousStatus;
    }

    public int getCurrentStatus()
    {
        return m_currentStatus;
    }

    public void setCurrentStatus(int status)
    {
        m_currentStatus = status;
    }

    public int getPreviousStatus()
    {
        return m_previousStatus;
    }

    public void setPreviousStatus(int status)
    {
        m_previousStatus = status;
    }
}
