package oracle.sysman.assistants.util;

import oracle.install.commons.util.EventListener;

/**
 * A parameterized type that represents all classes that listen for StepContextEvents.
 * 
 */
public interface StepContextEventListener extends EventListener<StepContextEvent>
{
}
