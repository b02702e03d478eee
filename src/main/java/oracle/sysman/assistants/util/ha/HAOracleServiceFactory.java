package oracle.sysman.assistants.util.ha;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * Makes the tree item of a service of the services tree from its HAService.
 */
public class HAOracleServiceFactory implements DTreeItemFactory
{
    private static final HAOracleServiceFactory s_instance = new HAOracleServiceFactory();

    private HAOracleServiceFactory()
    {
    }

    public static HAOracleServiceFactory getInstance()
    {
        return s_instance;
    }

    public DTreeItem createItem(Object data)
    {
        return new HATreeServiceItem((HAService)data);
    }
}
