package oracle.sysman.assistants.util.step;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;

/**
 * Decides per error line whether execution goes on. The order is: global flags, then ignorable
 * table, then fatal table, then listener or collection.
 */
public class StepErrorHandler implements SQLErrorHandler
{
    /**
     * Table containing ignorable errors. Errors detected are
     * <ul>
     * <li>compared to the error in the table
     * <li>ignored if present in this table
     * </ul>
     */
    protected Hashtable m_ignorableErrorTable   = new Hashtable();
    /**
     * Both tables map an error number to a count. The count is 0 after one add and goes up by one
     * for each later add, so removes nest with adds.
     */
    protected Hashtable m_fatalErrorTable = new Hashtable();

    /**
     * Listener listening for errors.
     */
    private ErrorListener               m_errorListener;
    private ErrorCollectionListener     m_errorCollectionListener;
    
    /** 
     * Collection of fatal errors that are collected
     */
    private List<String []> collectedFatalErrors;
    
    /** 
     * Collection of non-ignorable errors that are collected
     */
    private List<String []> collectedNonIgnorableErrors;

    /**
     * indicates if error collection is enabled
     */
    private boolean collectErrors;    

    /**
     * indicates if collected errors should be automatically 
     * handled periodically.
     */
    private boolean autoflushCollectedErrors;

    /**
     * Flag indicating whether or not any error should be treated as
     * Fatal.
     */
    private boolean     m_bAnyErrorFatal       = false;
    /**
     * Flag indicating whether or not any error should be ignored.
     */
    private boolean     m_bAnyErrorIgnorable   = false; 
    
    
	public StepErrorHandler()
	{
		collectedFatalErrors = new LinkedList<String []>();
		collectedNonIgnorableErrors = new LinkedList<String []>();
	}
	  

    public boolean handleError(String errorStr) 
    {
    	String [] errors=new String[1];
    	errors[0]=errorStr;
    	
        return handleError(errors); 
    }
    
    /**
     * Called when an error occurs. The part of each line before the
     * first colon is the error number, the rest is the description.
     * Lines without a colon are not treated as errors.
     * 
     * @param errorStr error lines
     * @return true to continue, false if an error stops execution
     */
    public boolean handleError(String[] errorStr) 
    {
  
    	// first, check if any error is fatal or ignorable
    	if (m_bAnyErrorFatal) {
    		// Fatal is checked before ignorable, so when both flags are set every error stops
    		// execution.
    		return false;
    	}
    	// continue on error
    	if (m_bAnyErrorIgnorable) {
    		return true;
    	}

    	// next, loop through each error
    	int index;    			
    	for (int i=0; i<errorStr.length; i++) {
    		// if there is no description, ignore the error
    		index = errorStr[i].indexOf(":");        	
    		// Lines with no colon are skipped, and they also do not reset the listener timeout.
    		if (index == -1) {
    			continue;            
    		}

    		if (m_errorListener != null)
    		{
        		// reset the timeout only if the line is an error.
    			m_errorListener.gotError();
    		}
    		
    		// trim out the error number
    		String error = errorStr[i].substring(0, index).trim();
    		
    		// now check in the ignorable list
    		if (!m_ignorableErrorTable.containsKey(error)) {
    			// error is not ignorable.  check whether it is fatal.  
    	  	
    			// in both (collect errors) or (listener and error fatal)
    			if ((collectErrors) || (m_errorListener!=null)) {
    				// With collection on, errors go into the lists instead of to the listener,
    				// even when a listener is set.
    				if (m_fatalErrorTable.containsKey(error)) {

    					if(collectErrors)
    					{
    						collectFatalError(errorStr);
    					}
    					else
    					{
    						m_errorListener.handleFatalError(errorStr);
    					}
    		      	
    					// error is fatal, regardless of Listeners
    					return false;                
    				} else if(collectErrors) {
    					// When collected, a non-ignorable error does not stop the loop; later
    					// lines are still checked, and the whole array is stored again for each
    					// such line.
    					collectNonIgnorableError(errorStr);
    				} else {
    					// the listener handles getting the user to ignore it		
    					return m_errorListener.handleNonIgnorableError(errorStr);              
    				}
    			} else {
    				// default if no listener and no error collection.
    				return false;
    			}
    		}
    	}
    	// if no errors are captured in the for loop, return true
    	return true;

    }

    /**
     * Adds the ignorable error
     */
    public void addIgnorableError(String error)
    {
    	int counter = 0;
    	Object n = m_ignorableErrorTable.get(error);
    	
    	if (n != null) {
    		// The count starts at 0, so after two adds the stored value is 1.
    		counter = ((Integer)n).intValue() + 1;
    	}
    	m_ignorableErrorTable.put(error, new Integer(counter));
    }

    /**
     * Remove an ignorable error
     */
    public void removeIgnorableError(String error)
    {
    	int counter = 0;
    	Object n = m_ignorableErrorTable.get(error);
    	
    	if (n != null) {
    		// Removing at count 0 takes the entry out; above 0 it only decrements, so the error
    		// stays ignorable until removes match adds.
    		if (((Integer)n).intValue() > 0) {
    			counter = ((Integer)n).intValue() - 1;
    			m_ignorableErrorTable.put(error, new Integer(counter));
    		} else {
    			// An absent error is left as it is; removing never makes a count go negative.
    			m_ignorableErrorTable.remove(error);
    		}
    	}
    }  

    /**
     * Sets a list of ignorable errors
     */
    public void setIgnorableErrors(Vector errors)
    {
    	for (int i=0; i<errors.size(); i++) {
    		String error = (String)errors.elementAt(i);
    	    Trace.out("setting Ignorable Error: "+error);
    		addIgnorableError(error);
    	}
    }

    /**
     * Adds the fatal error
     */
    public void addFatalError(String error)
    {
    	int counter = 0;
    	Object n = m_fatalErrorTable.get(error);
    	
    	if (n != null) {
    		counter = ((Integer)n).intValue() + 1;
    	}
    	m_fatalErrorTable.put(error, new Integer(counter));
    }
  
    /**
     * Remove a fatal error
     */
    public void removeFatalError(String error)
    {
    	int counter = 0;
    	Object n = m_fatalErrorTable.get(error);
    	
    	if (n != null) {
    		if (((Integer)n).intValue() > 0) {
    			counter = ((Integer)n).intValue() - 1;
    			m_fatalErrorTable.put(error, new Integer(counter));
    		} else {
    			m_fatalErrorTable.remove(error);
    		}
    	}
    }
  
    /**
     * setFatalErrors
     * 
     * Sets a list of fatal errors
     */
    public void setFatalErrors(Vector errors)
    {
    	for (int i=0; i<errors.size(); i++) {
    		String error = (String)errors.elementAt(i);
    	    Trace.out("setting Fatal Error: "+error);
    		addFatalError(error);
    	}
    } 
  
    public void setAnyErrorFatal(boolean bState)
    {
    	m_bAnyErrorFatal = bState; 
    } 
    
    public boolean isAnyErrorFatal()
    {
    	return m_bAnyErrorFatal; 
    }
    
    public void setAnyErrorIgnorable(boolean bState)
    {
    	m_bAnyErrorIgnorable = bState; 
    } 

    public boolean isAnyErrorIgnorable()
    {
    	return m_bAnyErrorIgnorable; 
    }

    public void setErrorListener(ErrorListener listener)
    {
        m_errorListener = listener;
    }
    
    public ErrorListener getErrorListener()
    {
        return m_errorListener;
    }
    
    public void setErrorCollectionListener(ErrorCollectionListener listener)
    {
        m_errorCollectionListener = listener;
    }
    
    public ErrorCollectionListener getErrorCollectionListener()
    {
        return m_errorCollectionListener;
    }
    
    public void clearErrors()
    {
        // Only clears the tables; the any-error flags and collected errors stay as they are.
        m_ignorableErrorTable.clear();
        m_fatalErrorTable.clear();
    }
  
    /**
     * Remove a vector of fatal errors
     * @param errors fatal errors to remove
     */
    public void removeFatalErrors(Vector errors)
    {
    	for (int i=0; i<errors.size(); i++) {
    		removeFatalError((String)errors.elementAt(i));
    	}
    }

    /**
     * Remove a vector of ignorable errors
     * @param errors ignorable errors to remove
     */
    public void removeIgnorableErrors(Vector errors)
    {
    	for (int i=0; i<errors.size(); i++) {
    		removeIgnorableError((String)errors.elementAt(i));
    	}
    }
    
    @Override
    public void handleSubStep(boolean skippedStatus) {
      // Assumes a listener is set; with none this throws NullPointerException.
      m_errorListener.showProgressSubStep(skippedStatus);
      
    }

    @Override
    public void handleSubStep(String progressItem, String Status) {
      m_errorListener.showProgressSubStep(progressItem, Status);
      
    }

    public boolean isErrorCollectionEnabled()
    {
        return collectErrors;
    }
    
    public void enableErrorCollection(boolean collect)
    {
        collectErrors = collect;
    }

    public boolean isErrorCollectionAutoFlushEnabled()
    {
        return autoflushCollectedErrors;
    }
    
    public void enableErrorCollectionAutoFlush(boolean flush)
    {
        autoflushCollectedErrors = flush;
    }

    
    public void collectNonIgnorableError(String... str)
    {
    	// push adds at the head, so the collected lists are newest first.
    	Trace.out("Collecting non-ignorable error :" + Arrays.toString(str));
    	
    	((LinkedList<String[]>)collectedNonIgnorableErrors).push(str);
        
    	if(m_errorCollectionListener != null)
    	{
    		m_errorCollectionListener.nonIgnorableErrorCollected(str);
    	}
    }
    
    public void collectFatalError(String... str)
    {
    	Trace.out("Collecting fatal error :" + Arrays.toString(str));
    	
    	((LinkedList<String[]>)collectedFatalErrors).push(str);
        
    	if(m_errorCollectionListener != null)
    	{
    		m_errorCollectionListener.fatalErrorCollected(str);
    	}
    }
    
    public void collectException(Exception e)
    {
    	// Turns the exception into one line, e.g. "IOException: msg", and stores it as fatal.
    	collectFatalError(e.getClass().getSimpleName() + ": " + e.getMessage());
    }
    
    public List<String[]> getCollectedFatalErrors()
    {
        return collectedFatalErrors;
    }
    
    public List<String[]> getCollectedNonIgnorableErrors()
    {
        return collectedNonIgnorableErrors;
    }
    
    /**
     * Does nothing without a collection listener; the lists are not cleared here.
     */
    public void handleCollectedErrors() throws Exception
    {
        if(m_errorCollectionListener != null)
    	{
    		m_errorCollectionListener.handleFatalErrorsCollected(collectedFatalErrors);
    		m_errorCollectionListener.handleNonIgnorableErrorsCollected(collectedNonIgnorableErrors);
    	}
    }
    
    public void clearCollectedErrors()
    {
        collectedFatalErrors.clear();
        collectedNonIgnorableErrors.clear();
        if(m_errorCollectionListener != null) {
           try {
        	   // Null tells the listener the lists are now empty; failures are only traced, so
        	   // clearing itself always happens.
        	   m_errorCollectionListener.handleFatalErrorsCollected(null);
        	   m_errorCollectionListener.handleNonIgnorableErrorsCollected(null);
           } catch (Exception ex) {
        	   Trace.out(ex);
           }
        }
    }

}
