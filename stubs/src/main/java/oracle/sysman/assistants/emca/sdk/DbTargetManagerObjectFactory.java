// Stand-in for the remote management server's SDK.
package oracle.sysman.assistants.emca.sdk;

/**
 * Hands out the manager that registers database targets with a management service.
 */
public class DbTargetManagerObjectFactory
{
  public static DbTargetManager createDbTargetManager()
  {
    return new DbTargetManager();
  }
}
