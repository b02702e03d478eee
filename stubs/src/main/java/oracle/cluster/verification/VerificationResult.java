// Stand-in for the clusterware API: the result of one verification check on this node.
package oracle.cluster.verification;

public class VerificationResult
{
  private final NodeResultStatus m_status;

  VerificationResult(NodeResultStatus status)
  {
    m_status = status;
  }

  public NodeResultStatus getNodeResultStatus()
  {
    return m_status;
  }
}
