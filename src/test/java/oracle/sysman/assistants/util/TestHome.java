package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import stubs.ldap.DirectoryServer;

/** A home for tests: a copy of stubs/home in a temporary folder; the oratab is the one the build names. */
public final class TestHome
{
  private TestHome() {}

  public static File create(Path dir) throws IOException
  {
    // The system property stubs.home overrides the source; the default is resolved against the
    // working directory.
    Path src = Path.of(System.getProperty("stubs.home", "stubs/home"));
    Path home = dir.resolve("home");
    try (Stream<Path> paths = Files.walk(src))
    {
      // Files.walk yields a directory before its contents, so each directory exists before files
      // are copied into it.
      for (Path p : (Iterable<Path>)paths::iterator)
      {
        // Resolving the string form means the path need not belong to the source's file system.
        Path to = home.resolve(src.relativize(p).toString());
        if (Files.isDirectory(p))
          Files.createDirectories(to);
        else
          Files.copy(p, to, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    // dbs always exists, even if the stub home lacks it.
    Files.createDirectories(home.resolve("dbs"));
    return home.toFile();
  }

  /** The oratab every test run uses (-DORATAB_FILE), emptied. */
  public static File oratab() throws IOException
  {
    // If ORATAB_FILE is not set, this throws a NullPointerException.
    File f = new File(System.getProperty("ORATAB_FILE"));
    f.getParentFile().mkdirs();
    // Emptied so that entries from earlier tests do not carry over.
    Files.writeString(f.toPath(), "");
    return f;
  }

  /** Starts the stand-in directory server (user cn=orcladmin, Welcome1) and points the home's ldap.ora at it. */
  public static InMemoryDirectoryServer directory(File home) throws Exception
  {
    // Port 0 lets the server choose a free port, and ldap.ora gets the port actually used.
    InMemoryDirectoryServer server = DirectoryServer.start(0, "dc=example,dc=com", "cn=orcladmin", "Welcome1");
    Path admin = Files.createDirectories(home.toPath().resolve("network/admin"));
    Files.writeString(admin.resolve("ldap.ora"), "DIRECTORY_SERVERS = (localhost:" + server.getListenPort()
                      + ")\nDEFAULT_ADMIN_CONTEXT = \"dc=example,dc=com\"\n");
    return server;
  }
}
