// Stand-in for the installer framework's flow direction: which way the wizard moves.
package oracle.install.commons.flow;

public enum FlowDirection
{
  FORWARD, BACKWARD
}
