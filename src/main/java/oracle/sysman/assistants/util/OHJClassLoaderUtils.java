package oracle.sysman.assistants.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.help.Help;
import oracle.help.library.helpset.HelpSet;

/**
 * This class is a utility class to isolate ICE classes into a separate ClassLoader.
 * This permits multiple versions of the ICE classes to coexist
 * in the same JVM.
 *
 */
public class OHJClassLoaderUtils
{
  /**
   * The prefix has no trailing dot, so it matches ICEBrowser and any other class whose simple name
   * starts with ICE in that package.
   */
  private static final String _ICE_BROWSER_PREFIX = "oracle.help.htmlBrowser.ICE";
  private static final String _ICE_BROWSER_NAME = _ICE_BROWSER_PREFIX + "Browser";
  /**
   * Slash form of the prefix, used to build the resource path of the matching .class file in the
   * parent loader.
   */
  private static final String _ICE_BROWSER_PATH_PREFIX = _ICE_BROWSER_PREFIX.replace('.', '/');

  public static Class loadIceBrowserClass() throws Exception
  {
    // Create a Loader that will see jars from output classpath and
    // the relevant version of the ICE classes
    ClassLoader parent = ClassLoaderUtils.getContextClassLoader();
    // With no context loader set, fall back to the loader of this class so a parent is always
    // supplied.
    if (parent == null)
    {
      parent = OHJClassLoaderUtils.class.getClassLoader();
    }
    
    // The ORACLE_HOME property is read when the class is initialized; if it is unset the path
    // starts with "null" and neither jar exists, and the fallback jar URL is still built.
    URL   jarUrl   = null;
    //Initialize jarUrl with the oracle_ice.jar if it exists otherwise with oracle_ice5.jar
    if(new File(ICE_JAR).exists())
    {
      jarUrl = (new File(ICE_JAR)).toURL();
    }
    else
    {
      jarUrl = (new File(ICE5_JAR)).toURL();
    }
    // A new Loader is made per call, so each returned Class is distinct from classes loaded by
    // earlier calls.
    ClassLoader loader = new Loader(jarUrl, parent);

    // Return a Class object from that ClassLoader
    Class c = loader.loadClass(_ICE_BROWSER_NAME);
    
    return c;
  }
  
  public static void main(String[] args) throws Throwable
  {
    Class browser = OHJClassLoaderUtils.loadIceBrowserClass();
    Help help = new Help(browser);
    help.addBook(new HelpSet(new URL("file:///c:/src/ohw/ohw2-config/ohguide/ohguide.hs")));
    help.showNavigatorWindow();
  }

  ///////////////////////////////////////////////////////////////////////////////
  //
  // Inner class that loads the ICE classes and the oracle.help.htmlBrowser.ICE*
  // classes in a loader of their own.
  // The oracle.help.htmlBrowser.ICE* classes are read from the parent's
  // resources and defined here; "ice." classes are looked up in the ICE jar
  // first. Everything else is delegated to the parent.
  //
  ///////////////////////////////////////////////////////////////////////////////
  private static class Loader extends URLClassLoader
  {
    /** 
     * Construct a new ClassLoader
     * @param jarUrl ICE jar file to include for this ClassLoader.
     */
    public Loader(URL jarUrl, ClassLoader parent)
    {
      super(new URL[]{jarUrl}, parent);
    }
    
    /**
     * Load the ICE classes using a fresh ClassLoader distinct from the 
     * system ClassLoader to avoid separate versions from interfering
     * with each other.
     */
    @Override
    protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException
    {
      try
      {
        // These classes are defined here from the parent's bytes rather than delegated, so their
        // references to ice.* resolve through this loader's jar.
        if (name.startsWith(_ICE_BROWSER_PREFIX))
        {
          String suffix = "";
          // A name equal to the prefix gives an empty suffix and looks up ICE.class.
          if (name.length() > _ICE_BROWSER_PREFIX.length())
          {
            suffix += name.substring(_ICE_BROWSER_PREFIX.length());
          }
          
          InputStream in = getParent().getResourceAsStream(_ICE_BROWSER_PATH_PREFIX + suffix + ".class");
          
          // A missing resource falls through to normal parent-first loading.
          if (in != null)
          {
            // Read the class bytes from the parent's resource and define
            // the class in this loader so it links against the ICE jar.
            in = new BufferedInputStream(in);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            
            int nextVal;
            while ((nextVal = in.read()) > -1)
            {
              baos.write(nextVal);
            }
            
            byte[] array = baos.toByteArray();
            // Calling this twice for the same name in one loader throws LinkageError; no cache of
            // defined classes is checked first.
            Class c = defineClass(name, array, 0, array.length);
            
            if (resolve)
              resolveClass(c);
            
            return c;
          }
        }
        else if (name.startsWith("ice."))
        {
          // Assume that all ICE classes are in the jar file
          Class result = findClass(name);
          // findClass throws ClassNotFoundException instead of returning null, so a missing ice
          // class propagates rather than reaching the parent.
          if (result != null)
          {
            if (resolve)
              resolveClass(result);
              
            return result;
          }
        }
      }
      catch (IOException e)
      {
        /* Ignore IOExceptions reading the class data and pass this 
           on to the next Class loader, in this case our Parent */
      }
      // Reached for all other names, for ICE-prefixed names without a resource, and after an
      // IOException.
      return super.loadClass(name, resolve);
    }
  }

  /**
   * This class contains only static methods.
   * Prevent instances from being created.
   */
  private OHJClassLoaderUtils()
  {}
  
  /**
   * Both paths resolve under ORACLE_HOME/jlib; oracle_ice.jar is preferred when present.
   */
  private static final String ICE_JAR = System.getProperty("ORACLE_HOME") + File.separator + "jlib" + File.separator + "oracle_ice.jar";
  private static final String ICE5_JAR = System.getProperty("ORACLE_HOME") + File.separator + "jlib" + File.separator + "oracle_ice5.jar";
}
