package oracle.sysman.assistants.util;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;

/**
 * The archive destinations of MultiplexOMFLocationsDialog, one row a log_archive_dest_n
 * parameter (row 0 is log_archive_dest_1). A cell shows the destination without quotes and
 * LOCATION=; an edit goes straight into the parameter.
 */
public class ArchiveDestDataSource extends SpreadTableDataSource
{
  private InitParamAttributes m_initParams;

  public ArchiveDestDataSource(OneDDataSource rowHeader, InitParamAttributes initParams)
  {
    super(rowHeader, new String[] {
      UtilResource.getUtilResource().getStringResource().getString("ARCHIVE_LOG_DEST_LABEL") });
    m_initParams = initParams;
  }

  public Object getData(int column, int row)
  {
    // Row n reads log_archive_dest_(n+1). A missing or blank parameter shows as an empty cell.
    DBParameter param = m_initParams.getDBParameter(InitParamAttributes.getArchiveDestName(row));
    String value = param == null ? null : param.getStringValue();
    if (value == null || value.trim().length() == 0)
      return "";
    return InitParamAttributes.getArchDestinationFromParam(value);
  }

  /**
   * A blank value clears the parameter and leaves it out of the parameter file. Any other is
   * quoted and included: a folder becomes 'LOCATION=folder', a value given with SERVICE= or
   * LOCATION= keeps it.
   */
  public void setData(int column, int row, Object data)
  {
    DBParameter param = m_initParams.getDBParameter(InitParamAttributes.getArchiveDestName(row));
    // An edit on a row without a parameter is dropped.
    if (param == null)
      return;
    String value = data == null ? "" : data.toString().trim();
    // The SERVICE= and LOCATION= prefixes are matched in any case, and the value keeps the case it
    // was typed in.
    String upper = value.toUpperCase();
    if (value.length() == 0)
      param.setValue("", false);
    else if (upper.startsWith("SERVICE=") || upper.startsWith("LOCATION="))
      param.setValue("'" + value + "'", true);
    else
      param.setValue("'LOCATION=" + value + "'", true);
    // The cell is told to redraw, and getData then shows it without quotes and LOCATION=.
    fireTableCellUpdated(row, column);
  }
}
