// Stand-in for the installer's kernel parameter: its current value.
package oracle.sysman.oip.oipc.oipch;

public class OipchKernelProperty
{
  private final String m_value;

  OipchKernelProperty(String value)
  {
    m_value = value;
  }

  public Object getValue()
  {
    return m_value;
  }
}
