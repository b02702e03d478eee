// Stand-in for the installer's host-facts builder interface.
package oracle.sysman.oip.oipc.oipck;

public interface OipckIBuilder
{
  Object build();
}
