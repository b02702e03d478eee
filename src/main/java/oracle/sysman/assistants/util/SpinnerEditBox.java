/*
 * Provides a numeric entry field with an up/down spin button beside it, bounded by a start and end
 * value and stepped by an increment. Typed text goes through textValueChanged, which keeps
 * m_current and m_prevValueStr in step and restores the previous text on bad input. Spin events
 * re-read the field with getUpdated and then step m_current through UpdateEditBox, which speeds up
 * during continuous spinning. Finally, setCurrent writes the value back. An empty field is held as
 * the sentinel -1 or start minus increment.
 */
package oracle.sysman.assistants.util;

import java.awt.Dimension;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Date;

import oracle.ewt.button.SpinButton;
import oracle.ewt.button.SpinButtonEvent;
import oracle.ewt.button.SpinButtonListener;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.NumberTextField;

public class SpinnerEditBox extends LWContainer implements SpinButtonListener,
        TextListener {
    private static final int RATIO = 2;
    private NumberTextField m_editBox;
    private SpinButton m_spinButton;
    private int m_start;
    private int m_end;
    private int m_current;
    private String m_prevValueStr;
    private int m_increment;
    private int m_holdDownCount;
    private int m_doubleIncCount;
    private long m_curTime;
    private long m_lastTime;
    private long m_timeEllapsed; // time between each spin event
    private boolean m_bEditable;

    public SpinnerEditBox() {
        this(0, Integer.MAX_VALUE, 1, true);
    }

    public SpinnerEditBox(boolean bEditable) {
        this(0, Integer.MAX_VALUE, 1, bEditable);
    }

    public SpinnerEditBox(int start, int end) {
        this(start, end, 1, true);
    }

    public SpinnerEditBox(int start, int end, int increment) {
        this(start, end, increment, true);
    }

    public SpinnerEditBox(int start, int end, int increment, boolean bEditable) {
        setLayout(null);
        m_start = start;
        m_end = end;
        m_current = start;
        m_increment = increment;
        m_bEditable = bEditable;

        // continous hitting up/down button, find the spinning rate.
        m_holdDownCount = 0;
        m_doubleIncCount = 1;
        m_timeEllapsed = 0;
        m_curTime = 0;
        m_lastTime = 0;

        // Field width is the digit count of m_end, raised to 2 when m_end has one digit and
        // m_start is below 1; e.g. end 9 and start 0 give 2, and the default Integer.MAX_VALUE end
        // gives 10.
        int size = new String(Integer.toString(m_end)).length();
        if (size < RATIO && m_start < 1) {
            size = RATIO;
        }

        m_editBox = new NumberTextField(size);
        m_editBox.addTextListener(this);

        m_editBox.setMaximumChars(size);
        m_editBox.setSigned(false);

        add(m_editBox);
        // A non-editable box keeps its field disabled permanently, and setEnabled only toggles the
        // spin button in that case.
        if (!m_bEditable) {
            m_editBox.setEnabled(false);
        }

        m_spinButton = new SpinButton();
        m_spinButton.addSpinButtonListener(this);

        add(m_spinButton);
    }

    public void doLayout() {
        Dimension totalSize = getSize();

        Dimension editPref = m_editBox.getPreferredSize();
        // Each child is centred vertically. If the child is taller than the container, it is
        // pinned to the top and shrunk to the container height.
        int editY = (totalSize.height - editPref.height) / 2;
        if (editY < 0) {
            editY = 0;
            editPref.height = totalSize.height;
        }

        Dimension spinPref = m_spinButton.getPreferredSize();
        int spinY = (totalSize.height - spinPref.height) / 2;
        if (spinY < 0) {
            spinY = 0;
            spinPref.height = totalSize.height;
        }

        // The field fills the width left after the spin button and a 2-pixel gap; e.g. width 100
        // with a 16-wide button gives a field 82 wide and the button at x 84.
        m_editBox.setBounds(0, editY, totalSize.width - spinPref.width - RATIO, editPref.height);
        m_spinButton.setBounds(totalSize.width - spinPref.width, spinY, spinPref.width, spinPref.height);
    }

    public Dimension getPreferredSize() {
        Dimension editPref = m_editBox.getPreferredSize();
        Dimension spinPref = m_spinButton.getPreferredSize();

        return new Dimension(spinPref.width + editPref.width, Math.max(editPref.height, spinPref.height));
    }

    public Dimension getMinimumSize() {
        Dimension editPref = m_editBox.getMinimumSize();
        Dimension spinPref = m_spinButton.getMinimumSize();

        return new Dimension(spinPref.width + editPref.width, Math.max(editPref.height, spinPref.height));
    }

    public void requestFocus() {
        m_editBox.requestFocus();
    }

    public void setEnabled(boolean bEnable) {
        if (m_bEditable) {
            m_editBox.setEnabled(bEnable);
        }

        m_spinButton.setEnabled(bEnable);
    }

    public void setCurrent(int current) {
        m_current = current;
        // Both -1 and m_start - m_increment mean empty, matching the value getUpdated returns for
        // blank text; with defaults start 0 and increment 1, both sentinels are -1.
        if (current == -1 || current == m_start - m_increment) {
            m_editBox.setText("");
        }
        else
        {
        m_editBox.setText(Integer.toString(current));
        }
        m_prevValueStr = m_editBox.getText().trim();
    }

    public int getCurrent() {
        return m_current;
    }

    private int getUpdated() {
        int integer = m_start - m_increment;
        String text = m_editBox.getText().trim();
        if (text.length() != 0) {
            try {
                integer = Integer.parseInt(text);
            }
            catch (NumberFormatException e) {
                // Unparsable text keeps the current value instead of resetting to the empty
                // sentinel.
                integer = m_current; // string is not a valid number
            }
            return integer;
        }
        else {
            return integer;
        }
    }

    public void spinButtonSpinning(SpinButtonEvent event) {
        if (event.getID() == 2000) {
            m_editBox.requestFocus();

            // Reading the field first means a number typed just before spinning becomes the base
            // for the step.
            m_current = getUpdated();

            if (event.getType() == 1) {
                UpdateEditBox(true);
            }
            else if (event.getType() == 2) {
                UpdateEditBox(false);
            }

            // Saves this event's time so the next UpdateEditBox can measure the gap between spin
            // events.
            m_lastTime = m_curTime;
        }
    }

    private void UpdateEditBox(boolean bIsIncreasing) {

        // calculate the ticks between current spinning event and the last one.
        Date date = new Date();
        m_curTime = date.getTime();

        long timeEllapsed = m_lastTime - m_curTime;

        // used to determine whether if it's continuous spinning.
        final int moveOnMouse = 10;

        int inc = m_increment;
        // The stored m_timeEllapsed is the previous negative gap, so this difference is the
        // current gap minus the previous one. For example, gaps of 100 ms then 105 ms give 5,
        // which is under 10, so the spin counts as continuous.
        if ((m_timeEllapsed - timeEllapsed) < moveOnMouse) {

            m_holdDownCount++;
            // move on mouse, consider the continuous spining
            if (m_holdDownCount > 4) {

                // the increment doubles on every fifth consecutive spin event.
                if (m_holdDownCount % 5 == 0) {
                    m_doubleIncCount *= 2;
                }

                // With increment 1, events 1 to 4 step by 1, events 5 to 9 step by 4, and event 10
                // steps by 8.
                inc = m_increment * RATIO * m_doubleIncCount;
            }
        }
        else {
            // if mouse stops, and moves again, it's new spinning, reset...
            m_holdDownCount = 0;
            m_doubleIncCount = 1;
            inc = m_increment;
        }

        m_timeEllapsed = timeEllapsed;

        if (bIsIncreasing) {
            increment(inc);
        }
        else {
            decrement(inc);
        }

        setCurrent(m_current);
    }

    private void increment(int inc) {
        // overflow
        if (m_current + inc < 0) {
            m_current = Integer.MAX_VALUE;
        }
        // don't exceed the upper bond
        else if ((m_current + inc) <= m_end) {
            m_current = m_current + inc;
        }
        // use the upper bond directly
        else {
            m_current = m_end;
        }
    }

    private void decrement(int dec) {
        // don't exceed the lower bond
        if (m_current - dec >= m_start) {
            m_current = m_current - dec;
        }
        // use the lower bond directly
        else {
            m_current = m_start;
        }
    }

    /**
     * Changes only the bounds: m_current and the field's character limit set in the constructor
     * stay as they were.
     */
    public void SetRange(int start, int end) {
        m_start = start;
        m_end = end;
    }

    public void SetIncrement(int increment) {
        m_increment = increment;
    }

    public NumberTextField getEditBox() {
        return m_editBox;
    }

    public SpinButton getSpinButton() {
        return m_spinButton;
    }

    public void textValueChanged(TextEvent e) {
        Object source = e.getSource();
        if (source == m_editBox) {
            int value = 0;
            String text = m_editBox.getText().trim();
            if (text.length() != 0) {
                try {
                    value = Integer.parseInt(text);
                }
                catch (NumberFormatException exp) {
                    // not a valid number, restore the previous text
                    m_editBox.setText(m_prevValueStr);
                    return;
                }

                // don't allow user to enter a number above the upper bound
                if (value > m_end) {
                    m_editBox.setText(m_prevValueStr);
                    return;
                }

                m_current = value;
                m_prevValueStr = Integer.toString(m_current);
            }
            else {
                // empty field
                m_current = -1;
                m_prevValueStr = "";
            }
        }
    }

    /**
     * External listeners are attached to the inner field, so they see every raw text change,
     * including the ones this class reverts.
     */
    public synchronized void addTextListener(TextListener listener) {
        m_editBox.addTextListener(listener);
    }

}
