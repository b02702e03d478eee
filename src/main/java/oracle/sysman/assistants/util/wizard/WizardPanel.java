package oracle.sysman.assistants.util.wizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowDirection;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.validate.CompositeInlineValidator;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.UtilResource;

/**
 * Base class for one wizard page. The constructor calls onCreate, setNameForComponents,
 * addActiveHelp and registerInlineValidator in that order, and it does so before any subclass
 * field initializers have run. Those hooks must not rely on subclass fields.
 */
public abstract class WizardPanel extends MnemonicPanel implements View,
		CompositeValidator, HierarchyListener {
	/**
	 * Status messages that are populated by wizard panel.
	 */
	protected StatusMessages<ValidationStatusMessage> validationStatusMessages;
	/**
	 * This is set on every onEvent call. It stays null until the first event arrives, so
	 * getFlowContext and showWaitMessageAndLoadComp cannot be used before then.
	 */
	private FlowContext m_flowContext = null;
    private ArrayList<Object[]> backendLoadSupplyList = new ArrayList<Object[]>();
    /**
     * This is true between showWaitMessage and hideWaitMessage. validate() reads it to close a
     * wait message that a load started before validation.
     */
    private boolean isWaitMessageShown = false;

    //Keeps track of components with inline error
    private ArrayList<Component> componentsWithInlineErrors = new ArrayList<Component>();

	public WizardPanel() {
		this(false);
	}
	public WizardPanel(boolean skipMnemonics) {
		super(skipMnemonics);
		validationStatusMessages = new StatusMessages<ValidationStatusMessage>();
		onCreate();

        setNameForComponents();
		// Add active help
		addActiveHelp();

		//Register inline validators
		registerInlineValidator();
	}

	public abstract void onCreate();
	public abstract void initializePage();
	public abstract void addActiveHelp();
	public abstract void registerInlineValidator();

	/**
	 * This method is used to handle other events during different framework
	 * states.
	 *
	 * @param  flowContext Flow Context
	 * @param  eventType   event type
	 */

	public void doOnEvent(FlowContext flowContext, EventType eventType) {
	}
	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * oracle.install.commons.flow.validation.CompositeValidator#doValidate(
	 * oracle.install.commons.flow.FlowContext)
	 */
	public abstract void doValidate(FlowContext flowContext);
	/**
	 * When the panel becomes active.
	 *
	 */
	public abstract void onSetActive();

	/**
	 * Event process handler
	 *
	 * @param  flowContext Flow Context
	 * @param  eventType   Event Type
	 */
	final public void onEvent(FlowContext flowContext, EventType eventType) {
		// Store the flow context
		this.m_flowContext = flowContext;

		// INIT and LOAD both run first-time initialization. Only LOAD goes on to call onSetActive.
		if (eventType == EventType.INIT) {
			doOnSetActive(flowContext, eventType);

		}
		if (eventType == EventType.LOAD) {
			doOnSetActive(flowContext, eventType);

		}
		if (eventType == EventType.UNLOAD) {
			if (flowContext.getFlowDirection() == FlowDirection.FORWARD) {

				onNext(flowContext);
			}
			if (flowContext.getFlowDirection() == FlowDirection.BACKWARD) {

				onPrevious(flowContext);
			}

		}
		// doOnEvent runs after the built-in handling for every event type, so subclasses see state
		// that initializePage, onNext or onPrevious has already updated.
		doOnEvent(flowContext, eventType);
	}
	/*
	 * if the particular panel has never been activated before, this method
	 * initializes it call setInitNeeded(flowcontext) method to make sure that
	 * the same panel will be initialized if the user navigates to the same
	 * panel again
	 */
	final public void doOnSetActive(FlowContext flowContext, EventType eventType) {
		// The flag is cleared before initializePage runs. If initializePage throws, the page is
		// still marked as initialized and will not be initialized again on the next visit.
		if (this.isInitNeeded(flowContext)) {
			// initialization code
			final CommonDO commonDO = flowContext.getBean(CommonDO.class);
			// The key is getClass().toString(), for example "class pkg.MyPanel". Any code that
			// calls setInitNeeded(ctx, name) must pass the string in exactly this form.
			commonDO.initNeeded.put(this.getClass().toString(), false);

			initializePage();

		}
		if (eventType == EventType.LOAD)
			onSetActive();
	}
	/*
	 * this method is called when the next button is clicked if any information
	 * needs to be populated into the framework or DO class, it can be done in
	 * this method
	 */
	final public void validate(FlowContext flowContext) {
		//clear all messages
		getValidationStatusMessages().clear();
		//Call the doValidate of each Wizard
		doValidate(flowContext);

		//Hide the progress indicator (progress bar/percent completing dialog on a wait)
		if(isWaitMessageShown)
			hideWaitMessage();
	}
	/*
	 * this method is called when the panel is left in the forward direction
	 */
	public void onNext(FlowContext flowContext) {
	}
	/*
	 * this method is called when the panel is left in the backward direction
	 */
	public void onPrevious(FlowContext flowContext) {
	}
	/*
	 * This method set the flag for the flowcontext in the databaseObject so
	 * that the flowcontext will be initialized if needed
	 */
	@SuppressWarnings("unchecked")
	public void setInitNeeded(FlowContext flowContext) {
		setInitNeeded(flowContext, this.getClass().toString());

	}

	/**
	 * Marks the named page for re-initialization the next time INIT or LOAD reaches it. The remove
	 * before put has no effect of its own, because put replaces any existing value.
	 */
	@SuppressWarnings("unchecked")
	public void setInitNeeded(FlowContext flowContext,
			String pageToBeInitialized) {
		final CommonDO commonDO = flowContext.getBean(CommonDO.class);
		if (commonDO.initNeeded.get(pageToBeInitialized) != null) {
			commonDO.initNeeded.remove(pageToBeInitialized);
		}
		commonDO.initNeeded.put(pageToBeInitialized, true);

	}

	/**
	 * Clearing the map makes isInitNeeded return true for every page, since a missing key is
	 * treated as "needs init".
	 */
	@SuppressWarnings("unchecked")
	public void setInitializeAll(FlowContext flowContext) {
		final CommonDO commonDO = flowContext.getBean(CommonDO.class);
		commonDO.initNeeded.clear();

	}

	/**
	 * An absent entry means the page has never been initialized, so it returns true.
	 */
	@SuppressWarnings("unchecked")
	public boolean isInitNeeded(FlowContext flowContext) {
		final CommonDO commonDO = flowContext.getBean(CommonDO.class);
		if (commonDO.initNeeded.get(this.getClass().toString()) == null) {
			return true;
		}
		return (commonDO.initNeeded.get(this.getClass().toString()))
				.booleanValue();

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see oracle.install.commons.flow.View#getView()
	 */
	public Component getView() {
		return this;
	}
	/*
	 * (non-Javadoc)
	 *
	 * @see oracle.install.commons.flow.View#localize(oracle.install.commons.flow.FlowContext)
	 */
	public void localize(FlowContext flowContext) {
	}
	/**
	 * This message returns the internal reference to the wizard panel's status
	 * message used for taking the validation status messages.
	 *
	 * @return Status messages which are mapped to the panels.
	 */
	public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
		return validationStatusMessages;
	}
	public void registerWithInlineValidator(String className, String method,
											Component a_component) {
		registerWithInlineValidator(className, method, a_component, null);
	}

	/**
	 * Each call builds a new validator bound to the given class and method, and adds this panel as
	 * a hierarchy listener on the component. Registering the same component twice adds the
	 * listener twice.
	 */
	public void registerWithInlineValidator(String className, String method, Component a_component, Object... validatorArguments) {
		ConfigCompositeValidator compValidator = 
				new ConfigCompositeValidator(className, method, validatorArguments);
		InlineValidationHelper.registerInlineValidator(this, a_component,
				compValidator, ValidationComponent.MODEL_CHANGE_VALIDATOR);

		a_component.addHierarchyListener(this);
	}

	public FlowContext getFlowContext() {
		return m_flowContext;
	}

	/**
	 * Resolves the validation class and method by name on every validation, using reflection. The
	 * outer validationStatusMessages instance is cleared and reused here, so the result of one
	 * component's validation is replaced by the next one.
	 */
	private class ConfigCompositeValidator extends CompositeInlineValidator {
		String a_className;
		String a_methodName;
		Object[] a_validatorArguments;

		ConfigCompositeValidator(String className, String methodName, Object... validatorArguments) {
			a_className = className;
			a_methodName = methodName;
			a_validatorArguments = validatorArguments;
		}

		/**
		 * Invokes the configured validation method on the component's value.
		 */
		public StatusMessages<ValidationStatusMessage> doValidate(
				Component component, Object object) {
			//Clear all messages
			validationStatusMessages.clear();

			//No validations might be required for components which are not currently active (for ex. components in error page cards)
			//Status messages would accumulate, when they should've been cleared, because of such transitions
			if(!isVisible(component))
				return validationStatusMessages;

			// A null class name or null method name would fail here or in equals below, outside
			// the checked catch blocks.
			try {
				//Get a handle to the target validation class
				Class<?> validatorClass= Class.forName(a_className);
				Object validatorObj = null; /*This will be populated if (and only if) 
											it's a non-static method since otherwise, null will
											be used to try to invoke */
				/**The following block looks through the declared methods of the
				 *specified validation class for the first one with the given name
				 */
				//Get a handle to the target validation method
				Method[] allMethods = validatorClass.getDeclaredMethods();
				// Only methods declared directly on the class are searched, not inherited ones.
				// The first method with a matching name wins, whatever its parameters. If no
				// method matches, no messages are produced.
				for (Method method : allMethods) {
					//Look for a match for the currently-iterated method
					String name = method.getName();
					if (!name.equals(a_methodName))
						continue;

					//Instantiate the validation class if the target method is not static
					if (!Modifier.isStatic(method.getModifiers())) {
						// Non-static targets are instantiated fresh on every validation.
						// Constructor lookup uses the exact runtime classes of the arguments, so a
						// constructor that takes an int parameter will not match an Integer
						// argument. A null argument would throw at getClass.
						if(a_validatorArguments != null
								&& a_validatorArguments.length > 0) {
							Class[] argumentTypes = new Class[a_validatorArguments.length];
							for(int i = 0; i < a_validatorArguments.length; i++)
								argumentTypes[i] = a_validatorArguments[i].getClass();
							validatorObj = validatorClass.getConstructor(argumentTypes).newInstance(a_validatorArguments);
						}
						else 
							validatorObj = validatorClass.newInstance();
					}

					//Invoke the method
					try {
						// This allows private validator methods to be called. The method must
						// accept exactly one argument, the component value; any other arity makes
						// invoke throw IllegalArgumentException, which none of these catches
						// handle.
						method.setAccessible(true);
						Object returnObj = method.invoke(validatorObj,
								object);
						// A returned StatusMessages replaces the panel's list entirely, and
						// componentsWithInlineErrors is not updated for it. Any other return
						// value, including null, means the check passed.
						if (returnObj != null
								&& returnObj instanceof StatusMessages)
							//We have our status messages, we're done
							return (StatusMessages) returnObj;

						//Otherwise, stop at the first matching method
						break;
					} catch (InvocationTargetException x) {
						// A ValidationException keeps its own severity. Any other exception thrown
						// by the validator is reported with the default severity.
						if (x.getTargetException() instanceof ValidationException) {
							validationStatusMessages
									.add(new ValidationStatusMessage(x
											.getTargetException().getMessage(),
											((ValidationException) x
													.getTargetException())
													.getSeverity()));
							//We have our status messages, we're done
							break;
						}

						validationStatusMessages
								.add(new ValidationStatusMessage(x
										.getTargetException().getMessage()));
						//We have our status messages, we're done
						break;
					}
				}
			} catch (NoSuchMethodException e) {
				// Reflection failures do not propagate. They are shown as an inline validation
				// message and traced.
				Trace.out(e.getMessage());
				validationStatusMessages.add(new ValidationStatusMessage(e
						.getMessage()));
			} catch (InvocationTargetException e) {
				Trace.out(e.getMessage());
				validationStatusMessages.add(new ValidationStatusMessage(e
						.getMessage()));
			} catch (IllegalAccessException e) {
				Trace.out(e.getMessage());
				validationStatusMessages.add(new ValidationStatusMessage(e
						.getMessage()));
			} catch (ClassNotFoundException e) {
				Trace.out(e.getMessage());
				validationStatusMessages.add(new ValidationStatusMessage(e
						.getMessage()));
			} catch (InstantiationException e) {
				Trace.out(e.getMessage());
				validationStatusMessages.add(new ValidationStatusMessage(e
						.getMessage()));
			}
			/*****************************************************************************************
			 * After validation either status messages may or may not have an
			 * error message. Need to update components for message errors
			 * which would internally call hierarchy listener to display the
			 * message inline on page. Hence, updating the map based on
			 * validation status messages.
			 *****************************************************************************************/
			if (!validationStatusMessages.isEmpty()) {
				// The component is listed at most once. hierarchyChanged revalidates listed
				// components so their inline error is redrawn or cleared.
				if (!componentsWithInlineErrors.contains(component))
					componentsWithInlineErrors.add(component);
			} else
				componentsWithInlineErrors.remove(component);

			return validationStatusMessages;
		}
	}

	/**
	 * Revalidates a registered component when its hierarchy changes, but only if it is now hidden
	 * or currently has an error. A hidden component validates to an empty result, which clears its
	 * error.
	 */
	public void hierarchyChanged(HierarchyEvent e) {
		/********************************************************************************
		 *
		 * if the component is validated and has error, it should not likely to get
		 * validated upon hierarchy change apart from the cases below:
		 * 		1. If the hierarchy changes due to component becoming visible
		 * 		2. If error from component is to be removed because of above behavior.
		 */

		Set<ValidationComponent> validationComponents = InlineValidationHelper.getRegisteredInlineValidators(this);
		ValidationComponent validationComponent = null;

		boolean validate = false;

		if (validationComponents != null) {
			for (Iterator iterator = validationComponents.iterator(); iterator.hasNext();) {
				ValidationComponent comp = (ValidationComponent) iterator.next();
				// Components are matched by identity. A source that was never registered leaves
				// validationComponent null, and nothing is validated.
				if (comp.getComponent() == e.getSource()) {
					validationComponent = comp;
					break;
				}
			}
		}

		//Evaluate whether the component needs to be validated or not
		if(!isVisible((Component)e.getSource()))
			validate = true;
		else if(componentsWithInlineErrors.contains(e.getSource()))
			validate = true;

		if(validationComponent != null && validate)
			validationComponent.validateComponent(ValidationComponent.MODEL_CHANGE_VALIDATOR);
	}

	/**
	 * Determines whether the source component is visible

	 * @param sourceComp - Component whose visibility needs to be evaluated
	 * @return Indication on visibility
	 */
	public boolean isVisible(Component sourceComp) {
		// A component counts as visible only if it and every ancestor up to the root report
		// isVisible. A null component counts as not visible.
		boolean isVisibile = true;

		if(sourceComp == null)
			return false;
		else if(!(sourceComp.isVisible()))
			return false;

		Container parent = sourceComp.getParent();
		while(parent != null) {
			if(!parent.isVisible()) {
				isVisibile = false;
				break;
			}
			else
				parent = parent.getParent();
		}

		return isVisibile;
	}

    /**
     * This method controls the "push" of the data that's required to be
     * accessed from an inner class to do backend work.
     *
     * Under this FIFO model, successive "pushes" onto the Supply cannot have
     * an adverse impact on the data left at the "head" of the queue which is
     * what our inner "backend loader" class reads.
     *
     * @param supplies Data to constitute the FIFO (also a "push" into said FIFO)
     */
    private void addBackendLoadSupply(Object[] supplies) {
       // This is an unsynchronized ArrayList that the background job reads. Adds and removes from
       // different threads have no locking here.
       backendLoadSupplyList.add(supplies);
    }

   /******************************************************************************************
    * This method controls the "pop" of the data that's required to be
    * accessed from an inner class to do backend work.
    *
    * Under this FIFO model, even"pushes" happening in the middle of an ongoing "pop"
    * cannot have an adverse impact on this method since it is designed to
    * fetch the oldest data element in the FIFO only
    *
    * @return Object[] A data element of data fetched from the "head" of the FIFO
    *****************************************************************************************/
    private Object[] getSupplyForBackendLoad() {
        // Returns null when the queue is empty, for example when more jobs run than entries were
        // added.
        Object[] supplies = null;
       if(!backendLoadSupplyList.isEmpty()) {
            supplies = backendLoadSupplyList.remove(0);
       }

		return supplies;
    }

    /**
     * Application.showStatus and hideStatus are called from worker threads as well as the caller's
     * thread.
     */
    protected void showWaitMessage(String waitMessage) {
        isWaitMessageShown = true;
        Application.showStatus(waitMessage);
    }

    protected void hideWaitMessage() {
        isWaitMessageShown = false;
        Application.hideStatus();
     }

    /**
     * Facilitates loading of data corresponding to the "comp" component in a backend thread, all the
     * while displaying a 'wait' message through a redundant UI element (such as progress bar dialog)
     * with a wait time of zero seconds by default.
     *
     * Note that since this method relies on a call to its overloaded sibling, caution must be taken
     * to make sure by the user of this API that neither of the two are invoked while a previous
     * call hasn't been processed.
     *
     * @param comp Target Component whose data load is to be done on a backend thread
     * @param waitMessage String message to be displayed using the redundant UI element
     */
    public void showWaitMessageAndLoadComp(final Component comp, String waitMessage) {
        // A timeout of 0 means the load runs on the FlowWorker thread with no monitor and no
        // limit.
        showWaitMessageAndLoadComp(comp, waitMessage, 0);
    }

    /**
     * Facilitates loading of data corresponding to the "comp" component in a backend thread, all the
     * while displaying a 'wait' message through a redundant UI element (such as progress bar dialog).
     *
     * @param comp Target Component whose data load is to be done on a backend thread
     * @param waitMessage String message to be displayed using the redundant UI element
     * @param waitTimeInSecs Imposed timeout to wrap up so that the Wizard doesn't hang forever with
     * 						a potentially infinite load
     */
    public void showWaitMessageAndLoadComp(final Component comp, String waitMessage,
			final int waitTimeInSecs) {
    	//Ensure that a null Component is not passed
    	if(comp == null || waitMessage == null)
    		return;

    	// Only non-zero timeouts start the separate worker and monitor threads. Those threads are
    	// not joined here, so the method returns at once.
    	final FlowWorker flowWorker;

		//Add the wait message and passed along component to the "supply"; which is potentially FIFO
    	addBackendLoadSupply(new Object[] {waitMessage, comp, waitTimeInSecs});

		// This needs the FlowContext saved by onEvent. Calling it before any event passes null.
		flowWorker = FlowWorker.getInstance(getFlowContext());
    	//Submit a background thread to do the backend data loading for the passed along component
    	flowWorker.perform(new Callable<Void>() {
			public Void call() throws Exception {
				/***************************************************************************************
				 * Pop off the wait message, passed along component and the passed along
				 * timeout from the data "supply" that allowed us to communicate with our inner class
				 **************************************************************************************/
				Object[] supplies = getSupplyForBackendLoad();
				if (supplies != null) {
					// Entries are unboxed by position: [0] is the message String, [1] is the
					// Component, [2] is the Integer timeout in seconds.
					showWaitMessage((String) supplies[0]);
					/*****************************************************************************
					 * Do the backend loading of the data for the passed
					 * along component; note that it's possible that any
					 * interaction between the UI and this thread get PASSED
					 * ON to other threads -- any locking is handled at the
					 * UI layer. Namely, the Wizard that is kicking off this
					 * backend load task shouldn't itself be blocked on this
					 * job doing backend work
					 **************************************************************************
					 *
					 * Caution: a timeout of zero seconds basically means, the user doesn't want
					 * the timeout at all; a -ve is not permitted
					 */
					if (supplies[2].equals(0)) {
						updateComponentAfterBackendLoad((Component) supplies[1]);
						//We're done with this asynchronous job
						hideWaitMessage();
					} else {
						/********************************************************************************
						 * The user required a timeout for this backend job
						 *
						 * Kick off a worker thread to do this job; then keep a monitor on the worker to
						 * time out of the specified timeout. The latch is used to start the timer only
						 * once the worker has started
						 ********************************************************************************
						 */
						CountDownLatch latch = new CountDownLatch(1);
						// The monitor is started first but blocks on the latch until the worker
						// counts down. The timeout is therefore measured from the start of the
						// worker's run. For example, 5 seconds becomes a 5000 ms sleep after the
						// latch opens.
						Thread workerThread = new Thread(new BackendWorker((Component) supplies[1], latch));
						Thread monitorThread = new Thread(new TimeoutMonitor(workerThread, (Integer) supplies[2], latch));

						monitorThread.start();
						workerThread.start();
					}
				}

				return null;
			}
		});
	}

	/**
	 * Facilitates loading of data in a backend thread, all the
	 * while displaying a 'wait' message through a redundant UI element (such as progress bar dialog).
	 *
	 * This is essentially the "blocking" counterpart of its asynchronous sibling and works similar but
	 * with a crucial difference; it blocks until the work is done.
	 *
	 * @param waitMessage String message to be displayed using the redundant UI element
	 * @param waitTime Imposed timeout to wrap up so that the Wizard doesn't hang forever with
	 * 						a potentially infinite load
	 */
	public void showBlockingMessage(String waitMessage, int waitTime) {
	   	//Ensure that a non-null Message is passed
    	if(waitMessage == null)
    		return;

    	// The wait message is hidden by hideWaitMessage, on the zero path or at the end of the
    	// worker's run.
    	showWaitMessage(waitMessage);
    	/*****************************************************************************
		 * Caution: a timeout of zero seconds basically means, the user doesn't want
		 * the timeout at all; a -ve is not permitted. For reference note backendLoad call
		 * does the same
		 */
		if (waitTime == 0) {
			try {
				// With a zero timeout the load runs on the caller's thread and blocks it for as
				// long as the load takes. null is passed as the component because no component is
				// involved.
				updateComponentAfterBackendLoad(null);
			} catch (InterruptedException ie) {
				//Nothing else to do -- don't expect this from WizardPanel
			}

			hideWaitMessage();
		} else {
			//User asked us to block until the job is done, but also bound it at a timeout limit...
			CountDownLatch latch = new CountDownLatch(1);
			Thread workerThread = new Thread(new BackendWorker(null, latch));
			Thread monitorThread = new Thread(new TimeoutMonitor(workerThread, waitTime, latch));

			//Start off our threads
			monitorThread.start();
			workerThread.start();

			try {
				// Blocks until the worker ends, either by finishing or by being interrupted. The
				// monitor thread is never interrupted and stays asleep until its timeout even
				// after the worker is done.
				workerThread.join();
			} catch (InterruptedException ie) {
				//Nothing else to do
			}

			Trace.out("Worker thread completed. Main thread resumes");
		}
	}

    /**
     * Update the UI Component after data load on the backgroun thread is completed
     * @param comp Component to be updated after data load completion on the backgroun thread
     */
   //Default implementation
    public void updateComponentAfterBackendLoad(Component comp)
			throws InterruptedException {
	}

    /**
     * A callback to indicate to the subclasses that a timeout happened on the worker thread
     *
     * Default implementation does nothing
     *
     * @param comp Worker's job refreshed backend data onto this Component
	 */
    public void showTimeOutMessage(Component comp) {}

    /**
	 * A callback to indicate to the subclasses that a timeout happened on the worker thread
     *
     * Default implementation does nothing
     *
     * @param comp Worker's job refreshed backend data onto this Component
     */
    public void cleanupTimeOutInterrupt(Component comp) {}

   /*********************************************************************************
	* Used for worker threads from the EDT
	**********************************************************************************/
    private class BackendWorker implements Runnable {
        /******************************************************************************************************
        * @see Thread#Thread(Runnable)
        * @see Thread#interrupt()
        *******************************************************************************************************/
        private Component component = null;
        private CountDownLatch latch = null;

        /******************************************************************************************************
        *@see #WizardPanel#showWaitMessageAndLoadComp(Component, String)
        ******************************************************************************************************/
        public BackendWorker(Component comp, CountDownLatch cLatch) {
            component = comp;
            latch = cLatch;
        }

       /**
        * Calls the load hook, then always hides the wait message. Interruption and any other
        * exception both count as a timeout.
        */
       public void run() {
            boolean isInterrupted = false;

            try {
                /*****************************************************************************
                 * Release the monitor so that its timeout starts counting
                 * from the moment the worker begins its work
                 */
                getLatch().countDown();
                Trace.out("Worker commencing work");

   				// Subclasses must respond to interruption, for example by throwing
   				// InterruptedException. Otherwise the monitor's interrupt has no effect and the
   				// load keeps running past the timeout.
   				updateComponentAfterBackendLoad(getComponent());
   				Trace.out("Worker finished work");
   		 } catch (InterruptedException ie) {
   			Trace.out("Worker interrupted");
   			isInterrupted = true;
   		 } catch (Exception e) {
   			Trace.out("Worker's work threw some other exception while loading data for component=" + e.getMessage());
   			Trace.out(e);

   			isInterrupted = true;
   		 }

   		 /************************************************************************************************
   		 * The use of this thread is done since the backend load from here on
   		 * has reached completion -- in the form of a timeout or a finish
   		 ************************************************************************************************/
   		 hideWaitMessage();

   		 // cleanupTimeOutInterrupt runs before showTimeOutMessage. Both run on this worker thread,
   		 // not the UI thread.
   		 if(isInterrupted) {
			 //Wind down code for the Worker's timeout
   			cleanupTimeOutInterrupt(getComponent());

   		    /*************************************************************************************************
				* Delegate the telling of the info to the subclass permitting
				* them to decide how to display a timeout message
   		    ***************************************************************************************************/
   		   	showTimeOutMessage(getComponent());
   		 }
       }

        public Component getComponent() {
            return component;
        }

        public CountDownLatch getLatch() {
            return latch;
        }
    }

   /*********************************************************************************
    * Used to time out the Worker
    **********************************************************************************/
    private class TimeoutMonitor implements Runnable {
        /******************************************************************************************************
        * @see Thread#Thread(Runnable)
        * @see Thread#interrupt()
        *******************************************************************************************************/
        private Thread worker = null;
        private int timeoutIntervalInMillis = 0;
        private CountDownLatch latch = null;

        public TimeoutMonitor(Thread worker, int timeoutIntervalInSecs, CountDownLatch cLatch) {
            this.worker = worker;
            // Seconds are converted to milliseconds in int arithmetic. Values above about
            // 2,147,483 seconds overflow, and a negative result makes Thread.sleep throw
            // IllegalArgumentException.
            this.timeoutIntervalInMillis = (timeoutIntervalInSecs * 1000);
            this.latch = cLatch;
        }

         public void run() {
            try {
                /*****************************************************************************************
                 * This monitor runs on its own dedicated backend thread.
                 ****************************************************************************************
                 *
                 * Wait for the worker to actually come up and then proceed from that moment onwards
                 */
                getLatch().await();

                //Marks the instant we were told once to fly
                Thread.sleep(getTimeoutInterval());
                 /******************************************************************************
                 * Timeout has occurred; interrupt the worker
                 *****************************************************************************/
                Trace.out("Monitor about to interrupt Worker");
                // The worker is interrupted whether or not it has already finished. Interrupting a
                // finished thread has no effect.
                getWorker().interrupt();
                Trace.out("Monitor interrupted Worker");
             } catch (InterruptedException ie) {
                 /*****************************************************************************************
                 * The monitor was interrupted while waiting; there's nothing else to do here
                 ******************************************************************************************/
                Trace.out("Monitor interrupted");                
             }
        }

        public Thread getWorker() {
            return worker;
        }

        public int getTimeoutInterval() {
            return timeoutIntervalInMillis;
        }

        public CountDownLatch getLatch() {
            return latch;
        }
    }

  /**
	 * Method to reads message  from util message resource
	 * @param messageKey - key of message to be fetched
	 * @param  argsForString -  objects to replace the message placeholders
	 * @return message
	 */
	public String getUtilMessage(String messageKey, Object[] argsForString) {
		// MessageFormat is applied only when there are arguments. Without arguments, quotes and
		// braces in the resource text are returned unchanged rather than parsed.
		if(argsForString != null && argsForString.length > 0)
			return MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString(messageKey), argsForString);
		else
			return UtilResource.getUtilResource().getMessageResource().getString(messageKey);
	}
	/**
	 * Method to reads string from util string resource
	 * @param stringKey - key of string to be fetched
	 * @param  argsForString -  objects to replace the string placeholders
	 * @return string
	 */
	public String getUtilString(String stringKey, Object[] argsForString) {
		if(argsForString != null && argsForString.length > 0)
			return MessageFormat.format(UtilResource.getUtilResource().getStringResource().getString(stringKey), argsForString);
		else
			return UtilResource.getUtilResource().getStringResource().getString(stringKey);
	}
	/**
	 * Method to reads message  from util message resource
	 * @param messageKey - key of message to be fetched
	 * @return message
	 */
	public String getUtilMessage(String messageKey) {
		return getUtilMessage(messageKey, null);
	}
	/**
	 * Method to reads string from util string resource
	 * @param stringKey - key of string to be fetched
	 * @return string
	 */
	public String getUtilString(String stringKey) {
		return getUtilString(stringKey, null);
	}

	/**
	 * Hook called from the constructor before addActiveHelp. The default does nothing.
	 */
	public void setNameForComponents(){}
}
