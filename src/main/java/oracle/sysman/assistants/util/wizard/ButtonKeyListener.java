package oracle.sysman.assistants.util.wizard;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.lwAWT.AbstractButton;

public class ButtonKeyListener implements KeyListener
{
    /**
     * Starts as CHAR_UNDEFINED, which the constructor rejects, so a built listener always has a
     * real key code.
     */
    private int            m_keyCode         = KeyEvent.CHAR_UNDEFINED ;
    private AbstractButton m_button         = null                  ;

/****************************************************************************
 * ButtonKeyListener constructor. 
 * <p>
 * 
 * @param iKeyCode -- (IncomingKeyCode) integer variable that denotes the key code for 
 *                    the key combination used to cause the push button to be activated.
 *
 * @throws IllegalArgumentException if (iKeyCode==java.awt.event.KeyEvent.CHAR_UNDEFINED || i_pButton==null)
 * @see: ButtonKeyListener#ButtonKeyListener
 **/

    public  ButtonKeyListener ( 
                                  int            iKeyCode , 
                                  AbstractButton i_pButton 
                              )
    {
        // Both arguments are checked before any field is set. Without a button, keyPressed would
        // fail on m_button.
        if ( ( i_pButton==null ) || ( iKeyCode==KeyEvent.CHAR_UNDEFINED ) )
        {
            throw new IllegalArgumentException ( ) ;
        }
        m_keyCode = iKeyCode ;
        m_button  = i_pButton ;
    }



/****************************************************************************
 * This method is used to consume the raw KeyType event
 * <p>
 * 
 * @param i_EventKeyTyped -- KeyEvent object which may have been generated 
 * @return void
 * @throws Nothing
 * @see: ButtonKeyListener#keyTyped
 * @see: java.awt.event.KeyEvent#isConsumed
 * @see: java.awt.event.KeyEvent#consume
 **/
    public void keyTyped(KeyEvent i_EventKeyTyped ) 
    {
        // Every typed event is consumed, whatever the key, so the component never sees the
        // character the trigger key produces.
        i_EventKeyTyped.consume() ;
    }


/****************************************************************************
 * This method is here because it is required to implement the KeyListener 
 * <p>
 * 
 * @param i_EventKeyReleased -- KeyEvent object which may have been generated 
 * @return void
 * @throws Nothing
 * @see: ButtonKeyListener#keyReleased
 **/

    public void keyReleased(KeyEvent i_EventKeyReleased)
    {
    }

/****************************************************************************
 * This method will trap KeyPressedEvent and push the associated button. 
 * <p>
 * 
 * @param i_EventKeyPressed -- (EventKeyPressed) is an object of the java.awt.event.KeyEvent type and if required will be used 
 *                        to get event data and will contain the event that resulted in this method being called.
 * @return void
 * @throws Nothing
 * @see: ButtonKeyListener#keyPressed(KeyEvent ) 
 **/



    public void keyPressed(KeyEvent i_EventKeyPressed) 
    {
        // Confirm that another listener hasn't already consumed the event
        if ( !i_EventKeyPressed.isConsumed() )
        {
            // Confirm that the key code of the event matches
            if ( ( i_EventKeyPressed.getKeyCode() == m_keyCode)                || 
           // (This condition is true if the event doesn't have a physical key code)
           ( ( i_EventKeyPressed.getKeyCode() == KeyEvent.VK_UNDEFINED ) &&
              ( i_EventKeyPressed.getKeyChar() == m_keyCode )                    )
         )
            {
                // Make sure that the trigger button is still enabled
                if ( m_button.isEnabled ( ) )
                {
                    // Clicking is simulated only while the button is enabled. A disabled button
                    // still has its key event consumed, so the key is swallowed either way.
                    m_button.simulatePush ( ) ;
                }
           // Don't allow the event to continue to be processed
                i_EventKeyPressed.consume ( ) ;
            }
        }
    }
}
