/*
 * Shows a header label, a read-only word-wrapped text area inside a scroll box, a footer label and
 * a Yes/No button bar, all stacked by one GridBagLayout. The constructors size the text area and
 * call onCreate to build the components. After that, showDialog packs the window, centres it over
 * the parent frame and makes it visible. Pressing a button stores a result code and disposes the
 * dialog, and getDialogReturnValue reads that code afterwards.
 */
package oracle.sysman.assistants.util;

import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;

public class ScrollableTextDialog extends BufferedDialogExt implements ActionListener
{
	private LWButtonExt  m_YesButton; 
	private LWButtonExt  m_NoButton;
	private ResourceBundle rbundle  = (UtilResource.getUtilResource()).getStringResource();
	/**
	 * Stays 0 unless Yes (4) or No (5) was pressed, so closing the window any other way reads back
	 * as 0.
	 */
	private int m_dialogReturnValue = 0;
	/**
	 * Caps the visible row count passed to the text area; it does not limit how much text can be
	 * scrolled.
	 */
	private static int MAX_ROWS = 20;
	ScrollBox  m_box;
	private Frame m_frame;
	
	public ScrollableTextDialog(Frame parent,String headertext,String title,String mainText,String footerText, int rows)
	{
		super(parent,true);
		m_frame =  parent;
		// Two rows are added to the caller's count before capping, e.g. rows 5 gives 7 and rows 30
		// gives 20.
		int numRows  = rows + 2 ;		
		if ( numRows > MAX_ROWS)  numRows = MAX_ROWS;
		onCreate(headertext,title,mainText,footerText,numRows);
	}

	
	
	public ScrollableTextDialog(Frame parent,String headertext,String title,String mainText,String footerText)
	{
		// Passing MAX_ROWS gives 22 after the +2, which the cap turns into 20.
		this(parent,headertext, title, mainText, footerText,MAX_ROWS);	
	}
	
	private void onCreate(String headertext,String title,String mainText,String footerText, int rows)
	{
		GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        setLayout( gbl );
        setTitle(title);
        EwtComponent pane = new EwtComponent();
        pane.setLayout(gbl);
		
        ConstrainedMultiLineLabel displayText2 = new ConstrainedMultiLineLabel(footerText);
		ConstrainedMultiLineLabel displayText = new ConstrainedMultiLineLabel(headertext);										
		LWTextArea area = new LWTextArea(mainText,rows,55);
		area.setTextWrapper(WordWrapper.getTextWrapper());
		m_box  = new ScrollBox(); 
		// The text area takes the footer label's background, so the read-only text looks like
		// label text rather than an input field.
		Color colorBack = displayText2.getBackground();
		area.setBackground(colorBack);
		area.setEditable(false);
		m_box.setContent(area);
		m_box.setVDisplayPolicy(0);
		m_box.setHDisplayPolicy(0);
		displayText.setTextWrapper(WordWrapper.getTextWrapper());
		displayText.setWrappingLocked( true);
		displayText.setWrapWidth(300);
		Layout.AddComponent(displayText , this, gbl, gbc, 1, GridBagConstraints.NORTHWEST,-1,-1, 0, 1, 1.0, 0.0, new Insets(10, 10, 0, 10));
		Layout.AddComponent(m_box , this, gbl, gbc, 1, GridBagConstraints.NORTHWEST,-1,-1, 0, 1, 1.0, 1.0, new Insets(10, 10, 0, 10));
		displayText2.setTextWrapper(WordWrapper.getTextWrapper());	
		displayText2.setWrappingLocked( true);
		displayText2.setWrapWidth(300);
		Layout.AddComponent(displayText2, this, gbl, gbc, GridBagConstraints.REMAINDER, GridBagConstraints.NORTHWEST,-1,-1, 0, 1, 1.0, -1.0, new Insets(10, 10, 0, 10));
		
		m_YesButton = new LWButtonExt((rbundle.getString("YES_LABEL")));
        m_YesButton.addActionListener(this);
        m_NoButton = new LWButtonExt((rbundle.getString("NO_LABEL")));
        // No is the default button, so the default action answers No rather than Yes.
        m_NoButton.setDefault(true);
        m_NoButton.addActionListener(this);
        ButtonBar buttonBar = new ButtonBar();
        buttonBar.add(m_YesButton);
        buttonBar.add(m_NoButton);
        Layout.AddComponent(buttonBar, this, gbl, gbc, GridBagConstraints.REMAINDER, GridBagConstraints.SOUTH,-1,-1, 0, 1, 1.0, -1.0, new Insets(10, 10, 0, 10));
        m_box.validate();
     		
	}
	
	public void  showDialog()
	{
		pack();
		WindowUtils.centerWindow( this, m_frame);
		// Validates the scroll box again after pack and centring, when the dialog has its final
		// size.
		m_box.validate();	
		setVisible(true);
		
	}
	
	@Override
	public void actionPerformed(ActionEvent event) {

        if (event.getSource() == m_YesButton) {
            m_dialogReturnValue = 4;
            dispose();
        }
        if (event.getSource() == m_NoButton) {    	  
            m_dialogReturnValue = 5;
            dispose();
        }
    }
    public int getDialogReturnValue() {
        return m_dialogReturnValue;
    }
}
