// Stand-in for the UI toolkit: edits a boolean cell by clicking, a check-box cell editor.
package oracle.ewt.grid;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

public class BooleanInputHandler extends DefaultCellEditor
{
  private static BooleanInputHandler s_handler;

  private BooleanInputHandler()
  {
    super(new JCheckBox());
    ((JCheckBox)getComponent()).setHorizontalAlignment(SwingConstants.CENTER);
  }

  public static BooleanInputHandler getCellInputHandler()
  {
    if (s_handler == null)
      s_handler = new BooleanInputHandler();
    return s_handler;
  }
}
