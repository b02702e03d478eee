package oracle.sysman.assistants.util.step;

import java.util.List;

/**
 * Receives error texts one at a time as they come up, then the gathered list for handling all at
 * once.
 */
public interface ErrorCollectionListener {

    /**
     * Used to collect the encountered error texts.
     * 
     * @param error 
     *          the error text to be collected
     */
    public void fatalErrorCollected(String[] error);

    /**
     * May throw to stop processing after the collected fatal errors.
     */
    public void handleFatalErrorsCollected(List<String[]> error) throws Exception;

    /**
     * Used to collect the encountered error texts.
     * 
     * @param error 
     *          the error text to be collected
     */
    public void nonIgnorableErrorCollected(String[] error);

    public void handleNonIgnorableErrorsCollected(List<String[]> error) throws Exception;

}
