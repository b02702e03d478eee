package oracle.sysman.assistants.util.ha;

import oracle.ewt.dTree.DTreeItem;

/**
 * A service node of the services tree, labelled with the service name and holding the HAService.
 */
public class HATreeServiceItem extends DTreeItem
{
    private HAService m_service;

    public HATreeServiceItem(HAService service)
    {
        super(service == null ? null : service.getName(), null);
        m_service = service;
    }

    public HAService getDataObject()
    {
        return m_service;
    }
}
