/*
 * Listener type for progress updates that steps send as ProgressUpdateEvent.
 */
package oracle.sysman.assistants.util;

import oracle.install.commons.util.EventListener;

public interface ProgressUpdateEventListener extends EventListener<ProgressUpdateEvent>
{
}
