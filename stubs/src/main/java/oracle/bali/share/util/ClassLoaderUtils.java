// Stand-in for the UI toolkit's class-loader helpers.
package oracle.bali.share.util;

public class ClassLoaderUtils
{
  public static ClassLoader getContextClassLoader()
  {
    return Thread.currentThread().getContextClassLoader();
  }
}
