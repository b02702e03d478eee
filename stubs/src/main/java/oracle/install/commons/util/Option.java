// Stand-in for the installer framework's dialog option type: a choice a message can offer.
package oracle.install.commons.util;

public interface Option
{
}
