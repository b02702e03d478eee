package oracle.sysman.assistants.util;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;

/**
 * The redo log and control file destinations of MultiplexOMFLocationsDialog, one row a
 * db_create_online_log_dest_n parameter (row 0 is db_create_online_log_dest_1). A parameter left
 * out of the parameter file shows blank; an edit goes straight into the parameter.
 */
public class OnlineLogDestDataSource extends SpreadTableDataSource
{
  private InitParamAttributes m_initParams;

  public OnlineLogDestDataSource(OneDDataSource rowHeader, InitParamAttributes initParams)
  {
    super(rowHeader, new String[] {
      UtilResource.getUtilResource().getStringResource().getString("DB_CREATE_ONLINE_LOG_DEST_LABEL") });
    m_initParams = initParams;
  }

  public Object getData(int column, int row)
  {
    // An absent parameter, one left out of the file, or one without a value all show as "", so the
    // cell never holds null.
    DBParameter param = m_initParams.getDBParameter(InitParamAttributes.getRedoLogDestName(row));
    if (param == null || !param.isInclude() || param.getStringValue() == null)
      return "";
    return param.getStringValue();
  }

  /** A blank value clears the parameter and leaves it out; any other is stored trimmed and included. */
  public void setData(int column, int row, Object data)
  {
    DBParameter param = m_initParams.getDBParameter(InitParamAttributes.getRedoLogDestName(row));
    // A row with no parameter behind it takes no edit and fires no update.
    if (param == null)
      return;
    String value = data == null ? "" : data.toString().trim();
    // "  /u01/log  " is stored as "/u01/log" and included. "   " becomes "" and is left out.
    param.setValue(value, value.length() > 0);
    fireTableCellUpdated(row, column);
  }
}
