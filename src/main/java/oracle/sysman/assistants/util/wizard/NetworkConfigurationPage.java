/*
 * Wizard page that hosts a tabbed pane with up to two tabs, a directory-service configuration
 * panel and a listener selection panel, chosen from the StepContext held by the flow's CommonDO
 * bean. onCreate builds both child pages and the pane once. initializePage must run before the
 * other callbacks because it sets m_stepContext, and it clears and rebuilds the tabs on every
 * call. Input is forwarded to the listener page only when its tab is shown, validation goes to the
 * directory panel, and every tab change recomputes the help topic.
 */
package oracle.sysman.assistants.util.wizard;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.step.StepContext;

@ViewDef(id = "networkConfigurationPage")
public class NetworkConfigurationPage extends WizardPanel implements ChangeListener {
	private TabbedWizardPanel listenerSelectionTabbedPane;
	private ListenerSelectionPage listenerSelectionPage;
	private DirectoryServiceConfigPage m_directoryServiceConfigPanel;
	/**
	 * Set in initializePage; onSetActive, processInput and updateHelpTopic dereference it, so they
	 * depend on initializePage having run first.
	 */
	private StepContext m_stepContext = null;
	ResourceBundle m_wizardbundle = null;
	/* indicates whether the listener panel is 
	 * to be shown or not in this page 
	 * */
	boolean m_showLsnrPage = false;

	@Override
	public void onCreate() {
		listenerSelectionPage = new ListenerSelectionPage(true);
		listenerSelectionPage.onCreate();

		m_directoryServiceConfigPanel = new DirectoryServiceConfigPage(true);
		m_directoryServiceConfigPanel.onCreate();

		listenerSelectionTabbedPane = new TabbedWizardPanel();
		
		
		
		setLayout(new GridBagLayout());
		
		LayoutUtils.addComponent(listenerSelectionTabbedPane,
		                this, -1, -1, 0, 0, 1, 18, 1.0, 1.0, new Insets(5, 5, 5,
		                                5));
		// Registering this page as the listener ties help updates to tab switches through
		// stateChanged.
		listenerSelectionTabbedPane.addChangeListener(this);
		
	}

	@Override
	public void initializePage() {
		m_wizardbundle = ResourceBundle.getBundle(
		                "oracle.sysman.assistants.util.wizard.WizardResourceBundle");
		this.m_stepContext = ((CommonDO)this.getFlowContext().getBean(CommonDO.class)).getStepContext();

		listenerSelectionPage.initializePage((CommonDO)this.getFlowContext()
		                .getBean(CommonDO.class));

		Trace.out("isDirServiceInstalled() " +
						this.m_stepContext.isDirServiceInstalled());

		Trace.out("ContextOperation " + +this.m_stepContext.getContextOperation());

		// The tabs are rebuilt from scratch each time, so revisiting the page after the context
		// changes does not duplicate them.
		listenerSelectionTabbedPane.removeAll();

		//directory service configuration
		if (this.m_stepContext.isDirServiceInstalled()) {
			listenerSelectionTabbedPane.addTab(m_wizardbundle
			                .getString("DIRECTORY_SERVICE"),
			                m_directoryServiceConfigPanel);

		}
		
		/* show the listener panel only when NOT an OPS DB configuration,
		 *  and only on upgrade or on ADD
		 *   */
		m_showLsnrPage = !this.m_stepContext.isUpgrade()? ((this.m_stepContext.getContextOperation()==StepContext.ADD)? true : false ) : true;
		
		if(!this.m_stepContext.isOPS() && m_showLsnrPage)
		{
			listenerSelectionTabbedPane.addTab(m_wizardbundle
					.getString("LISTENER_SELECTION"),
					listenerSelectionPage);
		}
		
		// The directory panel is initialized even when its tab was not added.
		if (m_directoryServiceConfigPanel != null) {
			m_directoryServiceConfigPanel.initializePage(this.m_stepContext);
			m_directoryServiceConfigPanel.addActiveHelp();
		}

	}

	public void processInput(FlowContext paramFlowContext) {
		// process the input of the listener panel only when it is shown
		if ((!this.m_stepContext.isOPS()) && m_showLsnrPage) {
			// The conditions mirror those used when the tab was added, so input is read only from
			// a listener page that is shown.
			this.listenerSelectionPage.processInput(getFlowContext());
		}
	}

	public void onNext() {

	}
	
	@Override
	public void onSetActive(){
		/* show the listener panel only on upgrade or on ADD */
		m_showLsnrPage= !this.m_stepContext.isUpgrade()? ((this.m_stepContext.getContextOperation()==StepContext.ADD)? true : false ) : true;
		// The flag is recomputed from the current context, but the tabs are not rebuilt here; the
		// help topic is refreshed for whichever tab is selected.
		updateHelpTopic();
	}
	
	@Override
	public void doValidate(FlowContext fc) {
		// Only the directory panel validates; the listener page contributes through processInput
		// alone.
		m_directoryServiceConfigPanel.doValidate(fc);
	}

	@Override
	public void addActiveHelp() {
		if (m_directoryServiceConfigPanel != null) {
			m_directoryServiceConfigPanel.addActiveHelp();
		}
	}

	@Override
	public void registerInlineValidator() {

	}
	
	// selects the help topic matching the currently selected tab
	private void updateHelpTopic() {
    	Application _application = Application.getInstance();
    	Trace.out("selected index : " + listenerSelectionTabbedPane.getSelectedIndex());
    	String additionalHelp = _application.getHelpManager().getHelpTopic("networkConfigPage");
        Trace.out("help topic : " + additionalHelp);
        boolean hasDirServTab = false;
        String lsTab = "";
        int tabs = listenerSelectionTabbedPane.getTabCount();
        // The directory tab, when present, is added first, so index 0 maps to its topic and index
        // 1 to the listener topic. A pane holding two tabs is also treated as having the directory
        // tab.
        if(m_stepContext.isDirServiceInstalled())
        {
        	hasDirServTab = true;
        }
        else if(tabs == 2)
        {
        	hasDirServTab = true;
        }
        // Upgrade and non-upgrade runs use different listener help topics.
        if(m_stepContext.isUpgrade())
        {
        	lsTab = "dbua_network_files";
        }
        else
        {
        	lsTab = "network_files";
        }
        if(hasDirServTab)
        {
        	if(listenerSelectionTabbedPane.getSelectedIndex() == 0)
        		_application.getHelpManager().setHelpTopic("networkConfigPage", "dir_service");
        	else if(listenerSelectionTabbedPane.getSelectedIndex() == 1)
        		_application.getHelpManager().setHelpTopic("networkConfigPage", lsTab);
        }
        else
    		_application.getHelpManager().setHelpTopic("networkConfigPage", lsTab);
        // Registration follows the topic change, so the view is bound to the value just chosen.
        _application.getHelpManager().registerComponentForHelp(getView(), "networkConfigPage");
        Trace.out("help topic : " + _application.getHelpManager().getHelpTopic("networkConfigPage"));
    }

    @Override
    public void stateChanged(ChangeEvent e)
    {
        updateHelpTopic();
    }
}
