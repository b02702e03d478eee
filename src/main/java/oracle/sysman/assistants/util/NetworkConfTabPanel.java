/*
 * A two-page tab panel for network settings, with the directory service page at index 0 and the
 * listener page at index 1. The constructor builds both pages. It then hides the listener page
 * when the context reports at most one listener, and the directory service page when the directory
 * service is not installed. getNumPages still reports 2 whatever is hidden, and getPageAt returns
 * null for any other index.
 */
package oracle.sysman.assistants.util;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.tabPanel.TabPanelObject;
import oracle.sysman.assistants.util.tabPanel.TabPanelPageExt;

/**
* class to create tabs
*/
public class NetworkConfTabPanel extends TabPanelObject
{
    private StepContext     m_context;
    private NetworkFilesTabPage m_netPage;
    private DirServiceTabPage m_dsPage;
    private String netHelpId, dirHelpId;
    public NetworkConfTabPanel(StepContext context, String networkFilesHelpID, String dirServiceHelpID)
    {
        m_context = context; 
        netHelpId = networkFilesHelpID;
        dirHelpId = dirServiceHelpID;
        m_netPage = new NetworkFilesTabPage(m_context, networkFilesHelpID);
        m_dsPage  = new DirServiceTabPage(m_context, dirServiceHelpID);

        // The listeners are read once at construction, so the visibility reflects only the
        // listeners known at that time.
        String[] listeners = m_context.getListenersToUpdate();

        // If there is at most one listener, hide this tab page
        if(listeners.length <=1)
        {
            Trace.out("m_netPage set visible false");
            m_netPage.setVisible(false);
            
        }

        // If directory service isn't installed, 
        // then hide this tab page
        if(!m_context.isDirServiceInstalled())
        {
            Trace.out("m_dsPage set visible false");
            m_dsPage.setVisible(false);
        }
    }

    
    public int getNumPages()
    {
        return(2);
    }

    public TabPanelPageExt getPageAt(int index)
    {
        switch(index)
        {
            case 0:
               return(m_dsPage);

            case 1:
               return(m_netPage);

            default:
                return(null);
        }
    }      
}
