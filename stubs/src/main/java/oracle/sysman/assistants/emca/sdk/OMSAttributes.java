// Stand-in for the remote management server's SDK.
package oracle.sysman.assistants.emca.sdk;

/**
 * Host and port of the management service a database target is registered with.
 */
public interface OMSAttributes
{
  public String getOMSHost();

  public String getOMSPort();
}
