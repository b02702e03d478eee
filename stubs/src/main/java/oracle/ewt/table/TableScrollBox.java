// Stand-in for the UI toolkit: the scroll box of a table, a ScrollBox (JScrollPane) whose view is the table.
package oracle.ewt.table;

import java.awt.Component;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class TableScrollBox extends ScrollBox
{
  public TableScrollBox()
  {
  }

  /** Display policies as ScrollBox's: 0 scroll bar as needed, 1 always, 2 never. */
  public TableScrollBox(SpreadTable table, int hPolicy, int vPolicy)
  {
    super(table, hPolicy, vPolicy);
  }

  /** Makes the component (the table) the scrolled view. */
  public Component add(Component view)
  {
    setContent(view);
    return view;
  }
}
