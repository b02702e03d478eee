// Stand-in for the clusterware API: how many instances offer a service.
package oracle.cluster.database;

public enum ServiceCardinality
{
  COUNTED;

  private int m_count;

  public void setCount(int count)
  {
    m_count = count;
  }

  int getCount()
  {
    return m_count;
  }
}
