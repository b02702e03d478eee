package oracle.sysman.assistants.util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.cluster.install.InstallException;
import oracle.ewt.EwtComponent;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.tabPanel.TabPanelPageExt;

/**
* This class defines the Network files page that allows
* the user to select the listeners to be configured
*/
public class NetworkFilesTabPage extends TabPanelPageExt implements ItemListener
{
   private StepContext m_context;
   
   // Checkboxes to register with all the listeners or only selected ones.
   private LWCheckbox m_allListenersChkbox;
   private LWCheckbox m_selListenersChkbox;

   // Two list boxes for the shuttle-lists
   private LWList m_fromListenerList;
   private LWList m_selectedListenerList;

   // The shuttle 
   private Shuttle m_shuttle;

   // The full set of listeners offered on this page, as first read from the context
   private String[] m_allListeners;


   public NetworkFilesTabPage(StepContext context, String helpID)
   {
       ResourceBundle rbundle = 
            UtilResource.getUtilResource().getStringResource();

       setLabel(rbundle.getString("LISTENER_TAB_TITLE"));
       m_context = context;

       setHelpTopic(helpID);
   }


   /**
    * The selected-listeners checkbox is the title of the group box, so the shuttle appears inside
    * the option that enables it.
    */
   protected void onCreatePage()
   {
      ResourceBundle rbundle = 
            UtilResource.getUtilResource().getStringResource();


      EwtComponent contentPanel = (EwtComponent) getContent();

      GridBagLayout gbl = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();

      contentPanel.setLayout(gbl);

      ConstrainedMultiLineLabel listenerConfigDesc = new ConstrainedMultiLineLabel(
                      WordWrapper.getTextWrapper(),
                      rbundle.getString("LISTENER_CONF_DESC"));
      
      Layout.AddComponent(listenerConfigDesc, contentPanel, gbl, gbc, 2, 
                          GridBagConstraints.NORTHWEST,-1,-1,0,1,1,0,new Insets(10,10,0,10));
        
      // The checkbox group makes the two checkboxes mutually exclusive.
      LWCheckboxGroup cbg = new LWCheckboxGroup();

      m_allListenersChkbox = 
          new LWCheckbox(rbundle.getString("REG_ALL_LISTENERS"), cbg, true);
      m_allListenersChkbox.addItemListener(this);
      
      Layout.AddComponent(m_allListenersChkbox, contentPanel, gbl, gbc, 2, 
                          GridBagConstraints.NORTHWEST,-1,-1,0,1,1,0,new Insets(10,26,0,0));
      
      m_selListenersChkbox = new LWCheckbox(rbundle.getString(
                                "CONF_SELECTED_LISTENERS"), cbg, false);
      m_selListenersChkbox.addItemListener(this);
      
      
      // 'Select Listeners' Panel
      EwtComponent selListenersPanel = new EwtComponent();
      // The same GridBagLayout object serves both this panel and the content panel.
      selListenersPanel.setLayout(gbl);
 
      GroupBoxContainer gbSelListenersPanel = 
          new GroupBoxContainer(m_selListenersChkbox, selListenersPanel);
    
     // the button-group will take care of which checkbox is selected
     // initially, hence we don't need explicitly to setEnabled 
     // & unset the value of the checkboxes
      
     Layout.AddComponent(gbSelListenersPanel, contentPanel, gbl, gbc, 2, 
                          GridBagConstraints.NORTHWEST,-1,-1,0,1,1,1,new Insets(5,10,0,10));

 
                                                  
      m_fromListenerList = new LWList(8,true);
      m_selectedListenerList = new LWList (8,true);

     
      m_shuttle = new Shuttle();
      m_shuttle.setFromPicker(new ListPicker(m_fromListenerList));


      // Shuttle in the form  filtered to unfiltered. The "from" list here    
      // is the unfiltered list and the "to" is the filtered list.          
      // List in "from" would contain values that would not be filtered out
      // where as the list in "to" is the one that is filtered. We don't want
      // the list to be reorderable only filterable.

      class MyListPicker extends ListPicker
      {
        public MyListPicker(LWList l)
        {
          super(l);
        }
        public boolean isReorderable()
        {
          return false;
        }
      }

     
     
      m_shuttle.setToPicker(new MyListPicker(m_selectedListenerList));
      
      LWLabel fromLabel =                                                           
        new LWLabel(rbundle.getString("AVAIL_LISTENERS"));
      fromLabel.setLabelFor(m_fromListenerList);
      m_shuttle.setFromHeader(fromLabel); 
    

      LWLabel toLabel =                                                            
        new LWLabel(rbundle.getString("SELECTED_LISTENERS")); 
      toLabel.setLabelFor(m_selectedListenerList);
      m_shuttle.setToHeader(toLabel);

      Layout.AddComponent(m_shuttle, selListenersPanel, gbl, gbc, 2, 
                          GridBagConstraints.NORTHWEST,-1,-1,0,1,1,1,new Insets(0,0,0,0));
                               
      // At creation the all-listeners option is selected, so this starts the shuttle disabled.
      setShuttleEnabled(m_selListenersChkbox.getState());
   }
   
   /**
   * This method initializes the page.
   */
   protected void initializePage()
   {
      m_fromListenerList.removeAll();
      List<String> selected = new ArrayList<String>();
      for (int i = 0; i < m_selectedListenerList.getItemCount(); i++)
      {
         selected.add(m_selectedListenerList.getItem(i));
      }
      if (m_allListeners == null)
         m_allListeners = m_context.getListenersToUpdate();
      String[] listeners = m_allListeners;
      HAUtils haUtils = HAUtils.getInstance();

      // Names of the listeners configured in the Grid Infrastructure home
      List<String> haListArr = new ArrayList<String>();
      boolean isGIEnabled = false;

      try
      {
         // An InstallException here is only traced, and the page then acts as though Grid
         // Infrastructure were absent.
         if (haUtils.isCluster() || (haUtils.isHASConfigured() && haUtils.isHASRunning()))
         {
            isGIEnabled = true;
         }
      }
      catch (InstallException e)
      {
         Trace.out(e.getMessage());
      }

      if(isGIEnabled)
      {
         String crsHome = null;

         try
         {
            crsHome = haUtils.getOracleRestartEnabledHome();
         }
         catch (InstallException ex)
         {
            Trace.out(ex.getMessage());
            Trace.out(ex);
         }

        List<String> haListener = haUtils.getLsnrConfiguredInGIHome();

        Trace.out("Number of Listener Registered with HA : "+ haListener.size());
        for (String haLsnrName: haListener)
        {
            // The bare name is recorded so the same listener is not added a second time below. The
            // entry shown to the user may carry a " [home]" suffix, which validate strips.
            haListArr.add(haLsnrName);

            if(crsHome!=null)
             haLsnrName = haLsnrName + " [" + crsHome + "]";

           if (!selected.contains(haLsnrName))
              m_fromListenerList.add(haLsnrName);
        }

        // With no Grid listeners, the user is made to pick listeners by hand and the all-listeners
        // option is disabled.
        if(haListener.size() == 0)
        {
            m_selListenersChkbox.setState(true);
            m_allListenersChkbox.setEnabled(false);
            setShuttleEnabled(true);
        }
      }

      // Add the remaining listeners not already listed from the Grid home or already chosen
      for (String listenerName : listeners)
      {
      if (haListArr.contains(listenerName) || selected.contains(listenerName))
         continue;
      else
           m_fromListenerList.add(listenerName);
      }   

      if (m_allListenersChkbox.getState() )
      {
          setShuttleEnabled(false);
      }
   }
   
   /**
   * This method adds all the moved items to be configured
   * In case of the All Listeners option all the items in fromlist will 
   * be added.
   * @return boolean : always true.
   */
   public boolean validate()
   {
   LWList listenerList = new LWList();
   if (m_allListenersChkbox.getState() )
   {
      for (int i = 0; i < m_fromListenerList.getItemCount(); i++)
      {
         listenerList.add(m_fromListenerList.getItem(i));
      }
      for (int i = 0; i < m_selectedListenerList.getItemCount(); i++)
      {
         listenerList.add(m_selectedListenerList.getItem(i));
      }
   }
   else
   {
      listenerList = m_selectedListenerList;
   }
   int count = listenerList.getItemCount();
   String[] listeners = new String[count];
   for (int i = 0; i < count; i++)
   {
       // Strip the home suffix from the listener name
       String lsnr = listenerList.getItem(i);
       // Only a suffix after the first character is stripped, so a name that starts with " ["
       // stays as it is.
       if(lsnr.indexOf(" [") > 0)
          lsnr = lsnr.substring(0, lsnr.indexOf(" ["));
       Trace.out("Adding listener " + lsnr);
       listeners[i] = lsnr;
   }
   m_context.setListenersToUpdate(listeners);

   return (true);
   }
   
   // 
   // Implementation of the ItemListener interface.
   //           
   public void itemStateChanged(ItemEvent event)
   {
      // Each option fires its own event, since the group makes them exclusive; only the shuttle's
      // enabled state follows the option.
      if(event.getSource() == m_allListenersChkbox)
      {
         setShuttleEnabled(false);
      }
      else if(event.getSource() == m_selListenersChkbox)
      {
         setShuttleEnabled(true);
      }
   }

   private void setShuttleEnabled(boolean enable)
   {
      m_shuttle.setEnabled(enable);
   }

   //
   // Implementation of the TabPanel interface.
   //
   protected void onSetActive()
   {
     super.onSetActive();
   }
}
//end class NetworkFilesTabPage
