// Stand-in for the UI toolkit: edits a cell's text in a text field, a Swing cell editor; masked fields also show masked.
package oracle.ewt.grid;

import java.util.Arrays;

import javax.swing.DefaultCellEditor;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class TextFieldInputHandler extends DefaultCellEditor
{
  private static TextFieldInputHandler s_handler;

  // Shows a value as the field's echo characters, one per character
  private final DefaultTableCellRenderer m_maskRenderer = new DefaultTableCellRenderer()
  {
    protected void setValue(Object value)
    {
      char[] echo = new char[value == null ? 0 : value.toString().length()];
      Arrays.fill(echo, getLWTextField().getEchoChar());
      setText(new String(echo));
    }
  };

  private TextFieldInputHandler()
  {
    super(new LWTextField());
    setClickCountToStart(1);
    // Tab goes on to the grid, which moves to the next cell
    getComponent().setFocusTraversalKeysEnabled(false);
  }

  public static TextFieldInputHandler createTextFieldInputHandler()
  {
    return new TextFieldInputHandler();
  }

  /** The handler shared by the columns that need no settings of their own. */
  public static TextFieldInputHandler getCellInputHandler()
  {
    if (s_handler == null)
      s_handler = new TextFieldInputHandler();
    return s_handler;
  }

  public LWTextField getLWTextField()
  {
    return (LWTextField)getComponent();
  }

  /** The renderer that masks the column's values when the field echoes a character, else null. */
  TableCellRenderer getRenderer()
  {
    return getLWTextField().echoCharIsSet() ? m_maskRenderer : null;
  }
}
