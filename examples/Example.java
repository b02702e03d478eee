// What an assistant does with the library: a home and oratab in a temporary folder, an instance entry,
// the stand-in instance started through the SQL engine, a statement and a query, an init parameter file
// edited and saved. Run it as README shows.
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

public class Example
{
  public static void main(String[] args) throws Exception
  {
    Path dir = Files.createTempDirectory("example");
    Path home = dir.resolve("home");
    // Files.walk gives each folder before anything inside it, so folders exist before files are
    // copied into them; the try closes the walk's stream.
    try (Stream<Path> files = Files.walk(Path.of("stubs/home")))
    {
      for (Path p : (Iterable<Path>)files::iterator)
      {
        // The source root relativizes to an empty path, so the first pass creates the home folder
        // itself.
        Path to = home.resolve(Path.of("stubs/home").relativize(p).toString());
        if (Files.isDirectory(p))
          Files.createDirectories(to);
        else
          Files.copy(p, to, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    // The init parameter file written below goes into this folder.
    Files.createDirectories(home.resolve("dbs"));
    // The property is set and the oratab created empty before the manipulator is asked for, so the
    // entry added next is the only line read back from that file.
    System.setProperty("ORATAB_FILE", dir.resolve("oratab").toString());
    Files.writeString(dir.resolve("oratab"), "");

    String sid = "orcl";
    InstanceEntryManipulator entries = InstanceEntryManager.getInstanceEntryManipulator(home.toString());
    entries.addEntry(sid, false, true, home.toString(), "19.0.0.0.0");
    System.out.println("oratab: " + Files.readString(dir.resolve("oratab")).trim());

    // The calls run in order: connect as sysdba, start the instance, run the statements, then done
    // to end the session.
    SQLEngine engine = SQLEngine.getSQLEngine(sid, new OracleHome(home.toString()));
    engine.connect("sys", "secret", "sysdba");
    engine.startup();
    engine.executeSql("create table accounts (name varchar2(30), status varchar2(10))");
    engine.executeSql("insert into accounts values ('SCOTT', 'OPEN')");
    // Both columns are joined in SQL, so each row comes back as one string, such as "SCOTT OPEN".
    for (String row : engine.executeQuery("select name || ' ' || status from accounts"))
      System.out.println("query: " + row);
    engine.done();

    File initFile = home.resolve("dbs").resolve("init" + sid + ".ora").toFile();
    // The file must exist with content before InitParameterFile reads it.
    Files.writeString(initFile.toPath(), "db_name=orcl\nprocesses=150\n");
    InitParameterFile init = new InitParameterFile(initFile.getPath(), false);
    init.setParameter("processes", 300);
    init.addParameter("open_cursors", 500);
    init.save();
    // A second object reads the saved file, so the printed values show what save wrote rather than
    // what the first object holds.
    InitParameterFile saved = new InitParameterFile(initFile.getPath(), false);
    System.out.println("init" + sid + ".ora: processes=" + saved.getValue("processes")
                       + " open_cursors=" + saved.getValue("open_cursors"));
  }
}
