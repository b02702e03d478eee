package oracle.sysman.assistants.util.wizard;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JTextField;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import oracle.bali.ewt.validate.JTextValidationHandler;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class defines a JTextField derived class that can disable inline validation  while modifying the contents
 *
 */
public class InlineSensitiveTextField extends JTextField
{

    /**
     *  parentViewComponent : Component object whose registered inline validators is used
     * on the textfield.
     */
    Component parentViewComponent = null;

    /**
     * Constructor
     */
    public InlineSensitiveTextField(final int    columns,
                                    final Component inlineValidationParent
                                   )
    {
        // A null document lets JTextField create its default one. A null text leaves the field
        // empty.
        super(null, null, columns);
        this.parentViewComponent = inlineValidationParent;
    }


    /*
    This routine disables the inline validation document listeners while setting the new text.
    Afterwards the registered inline validator of this textfield, if any, is run once.

    *@param s : String value of text to be set

    */
    public void setText  ( String s )
    {
        try
        {        
            // Only AbstractDocument exposes its listener list. Other document types are replaced
            // without turning validation off.
            Document doc = getDocument();
            if (doc instanceof AbstractDocument)
            {
                AbstractDocument aDoc = (AbstractDocument) doc;
                DocumentListener[] docListenersArray;
                docListenersArray = aDoc.getDocumentListeners();
                ArrayList < DocumentListener > removedlistenerslist = new ArrayList < DocumentListener >();
                /*Iterate through the document listeners and compare them to the ones set
                              by inline validation module. Those are to be removed before changing the text*/
                Class enclosingClass;
                for (DocumentListener docListener : docListenersArray)
                {
                    // Inline-validation listeners are recognised as nested classes of
                    // JTextValidationHandler. Other listeners stay attached and still see this
                    // change.
                    enclosingClass = docListener.getClass().getDeclaringClass();
                    if (enclosingClass!=null && enclosingClass == JTextValidationHandler.class)
                    {
                        //Remove the listeners directly from the document
                        aDoc.removeDocumentListener(docListener);
                        // Removed listeners are saved so they can be put back after the text
                        // changes, which keeps later user edits validated.
                        removedlistenerslist.add(docListener); //Store the listener for reinstalling
                    }
                }
                // A single replace call fires the document events while validation listeners are
                // detached.
                aDoc.replace(0, doc.getLength(), s, null);
                /* The inline validation listeners are detached, so the document events fired here
                 * do not trigger inline validation */
                //Add the inline validation listeners back to the document, so that subsequent manual changes to the document
                // trigger the validation.
                for (DocumentListener removedlistener : removedlistenerslist)
                {
                    // Re-adding changes their order among the listeners, because they go back at
                    // the end.
                    aDoc.addDocumentListener(removedlistener);
                }
                // Validation is run once against the final text, after the listeners are back.
                Set < ValidationComponent > validationComps = InlineValidationHelper.getRegisteredInlineValidators(parentViewComponent);
                if (validationComps != null)
                {
                    for (ValidationComponent vc : validationComps)
                    {

                        // Only the validator bound to this field is run, and only the first match.
                        if (vc.getComponent() == this)
                        {
                            Trace.out("Running inline validation for textfield whose value is="+getText());
                            vc.validateComponent(ValidationComponent.MODEL_CHANGE_VALIDATOR);
                            break;
                        }

                    }
                }
            }
            else
            {

                // Remove and insert fire separate events, so attached validators see an empty
                // field in between.
                doc.remove(0, doc.getLength());
               
                // A BadLocationException here leaves the field empty, because it is ignored
                // quietly below.
                doc.insertString(0, s, null);
            }
        }
        catch (BadLocationException ble)
        {
            //Need not throw any exception here
        }
    }
}
