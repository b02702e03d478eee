package oracle.sysman.assistants.util;

import oracle.ewt.dataSource.NullOneDDataSource;

/**
 * A list of items that each have an id and a description shown for it, e.g. the languages of
 * HTMLDBConfigPanel: row 0 of the array holds the ids, row 1 the descriptions.
 */
public class IdDescriptionDataSource extends NullOneDDataSource
{
  private String[][] m_idsAndDescriptions;

  public IdDescriptionDataSource(String[][] idsAndDescriptions)
  {
    // The size comes from the ids row. The descriptions row must be at least as long, or getData
    // throws.
    super(idsAndDescriptions[0].length);
    m_idsAndDescriptions = idsAndDescriptions;
  }

  /** The description shown for the item. */
  public Object getData(int index)
  {
    return m_idsAndDescriptions[1][index];
  }

  public String getId(int index)
  {
    return m_idsAndDescriptions[0][index];
  }
}
