// Stand-in for the installer's "has installed packages" facet of an operating system.
package oracle.sysman.oip.oipc.oipch;

import java.util.Iterator;

public interface OipchIHasPackages
{
  /** The installed packages (OipchPackage). */
  Iterator getPackages();
}
