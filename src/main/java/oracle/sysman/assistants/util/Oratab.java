/*
 * Reads and rewrites a colon-separated instance table file, where each non-comment line holds an
 * instance ID, a home directory and an autostart flag, scoped to the home given at construction.
 * Lookups scan the file line by line, skip lines starting with "#", and match on the first two
 * fields. Every change writes the full new content to a unique temporary file, copies that over
 * the table file, and deletes the temporary file. The table path is fixed once per JVM by the
 * static initializer and copied into each instance when it is built. Other methods build
 * echo-based script lines, derive per-instance file names under the dbs directory, or return true
 * without doing work.
 */
package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.ops.mgmt.trace.Trace;

public class Oratab implements InstanceEntryManipulator {
  /**
   * Home directory that entries must match in their second field; every lookup and write is scoped
   * to it.
   */
  protected String m_oracleHome;
  /**
   * Table path chosen once by the static initializer; script text reads this static value rather
   * than the per-instance copy.
   */
  public static String ORATAB_FILE;
  protected static final String TEMP_ORATAB_FILE = "/tmp/oratab";
  /**
   * Set in the constructor to the base config location for the home followed by "dbs"; password
   * and init file names hang off it.
   */
  protected String dbsDir;
  /**
   * Names the system property that the static initializer reads to override the table location.
   */
  public static final String ORA_TAB_FILE_PROPERTY = "ORATAB_FILE";
  public static String DEFAULT_ORATAB_FILE;
  /**
   * Per-instance copy of ORATAB_FILE taken at construction, so later changes to the static field
   * do not affect this object's file operations.
   */
  protected String m_oratabFile;

  static {
    Oratab.ORATAB_FILE = "/etc/oratab";
    Oratab.DEFAULT_ORATAB_FILE = "/etc/oratab";
    // The default path depends on the exact "os.name" value; only the three names listed switch to
    // the alternate location.
    final String os = System.getProperty("os.name");
    if (os.equals("Solaris") || os.equals("SunOS") || os.equals("z/OS")) {
      Oratab.DEFAULT_ORATAB_FILE = "/var/opt/oracle/oratab";
    }
    else {
      Oratab.DEFAULT_ORATAB_FILE = "/etc/oratab";
    }
    // A set system property wins over the OS default, so tests or callers can point the class at a
    // different file.
    final String oraTabFile = System.getProperty("ORATAB_FILE");
    if (oraTabFile != null) {
      Oratab.ORATAB_FILE = oraTabFile;
    }
    else {
      Oratab.ORATAB_FILE = Oratab.DEFAULT_ORATAB_FILE;
    }
  }
  
  public Oratab(final String oracleHome) {
    this.m_oracleHome = oracleHome;
    // String.valueOf turns a null config location into the text "null" rather than throwing.
    this.dbsDir = String.valueOf(InstallUtils.getOraBaseConfigLocation(this.m_oracleHome)) + File.separator + "dbs";
    this.m_oratabFile = Oratab.ORATAB_FILE;
  }
  
  @Override
  public String getDatabaseDirectory() {
    return this.dbsDir;
  }
  
  @Override
  public boolean isSIDPresent(final String sid) throws InstanceAccessException {
    // Throws before any reading if the table file is missing or unreadable.
    final File oratabFile = this.getOratabFile();
    return this.isSIDPresent(sid, this.m_oracleHome, oratabFile);
  }
  
  /**
   * Returns true on the first line whose trimmed ID equals sid and whose home equals oracleHome
   * after trailing-separator adjustment; any read or parse error is rethrown as
   * InstanceAccessException carrying the original message.
   */
  public boolean isSIDPresent(final String sid, final String oracleHome, final File oratabFile) throws InstanceAccessException {
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(oratabFile));
      String oratabEntry;
      while ((oratabEntry = reader.readLine()) != null) {
        if (oratabEntry.startsWith("#")) {
          continue;
        }
        // Cheap substring filter: lines that cannot contain the ID are skipped before tokenizing,
        // which also skips blank lines for a non-empty sid.
        if (oratabEntry.indexOf(sid) == -1) {
          continue;
        }
        // A non-comment line with fewer than two colon-separated fields makes nextToken throw,
        // which surfaces as InstanceAccessException.
        final StringTokenizer st = new StringTokenizer(oratabEntry, ":");
        final String currSID = st.nextToken().trim();
        String currOracleHome = st.nextToken().trim();
        // Normalizes only the file's home to the caller's trailing-separator style, e.g. file
        // "/u01/db/" against caller "/u01/db" becomes "/u01/db" and then matches.
        if (currOracleHome.endsWith(Oratab.FILE_SEPARATOR) && !oracleHome.endsWith(Oratab.FILE_SEPARATOR)) {
          currOracleHome = currOracleHome.substring(0, currOracleHome.length() - 1);
        }
        else if (!currOracleHome.endsWith(Oratab.FILE_SEPARATOR) && oracleHome.endsWith(Oratab.FILE_SEPARATOR)) {
          currOracleHome = String.valueOf(currOracleHome) + Oratab.FILE_SEPARATOR;
        }
        // Both fields must match exactly; a line that only contains sid as a substring, such as
        // "orcl2" for sid "orcl", is passed over here.
        if (currSID.compareTo(sid) != 0 || currOracleHome.compareTo(oracleHome) != 0) {
          continue;
        }
        reader.close();
        return true;
      }
      return false;
    }
    catch (Exception e) {
      throw new InstanceAccessException(e.getMessage());
    }
    finally {
      if (reader != null) {
        try {
          reader.close();
        }
        catch (IOException ex) {}
      }
    }
  }
  
  @Override
  public boolean removeEntry(final String sid) throws InstanceAccessException {
    try {
      return this.removeEntryImpl(sid);
    }
    catch (InstanceAccessException ife) {
      throw ife;
    }
    catch (Exception e) {
      throw new InstanceAccessException(e.getMessage());
    }
  }
  
  public boolean removeEntryImpl(final String sid) throws InstanceAccessException, IOException, FileNotFoundException {
    // An absent entry counts as removed, so the file is left untouched and true is returned.
    if (!this.isSIDPresent(sid)) {
      return true;
    }
    final File oratabFile = this.getOratabFile();
    final File tempFile = this.getTempFile();
    final FileOutputStream outputStream = new FileOutputStream(tempFile);
    final PrintWriter writer = new PrintWriter(outputStream);
    final BufferedReader reader = new BufferedReader(new FileReader(this.getOratabFile()));
    String oratabEntry;
    // Copies every line to the temp file except those matching sid and this home; the loop keeps
    // going after a match, so duplicate entries are all dropped.
    while ((oratabEntry = reader.readLine()) != null) {
      if (oratabEntry.startsWith("#")) {
        writer.println(oratabEntry);
      }
      else if (oratabEntry.indexOf(sid) != -1) {
        final StringTokenizer st = new StringTokenizer(oratabEntry, ":");
        final String currSID = st.nextToken().trim();
        String currOracleHome = st.nextToken().trim();
        if (currOracleHome.endsWith(Oratab.FILE_SEPARATOR) && !this.m_oracleHome.endsWith(Oratab.FILE_SEPARATOR)) {
          currOracleHome = currOracleHome.substring(0, currOracleHome.length() - 1);
        }
        else if (!currOracleHome.endsWith(Oratab.FILE_SEPARATOR) && this.m_oracleHome.endsWith(Oratab.FILE_SEPARATOR)) {
          currOracleHome = String.valueOf(currOracleHome) + Oratab.FILE_SEPARATOR;
        }
        if (currSID.compareTo(sid) == 0 && currOracleHome.compareTo(this.m_oracleHome) == 0) {
          continue;
        }
        writer.println(oratabEntry);
      }
      else {
        writer.println(oratabEntry);
      }
    }
    // The writer must be flushed and closed before the copy, or the temp file could be incomplete
    // when it replaces the table.
    reader.close();
    writer.flush();
    writer.close();
    try {
      // A false return from copyFile is turned into an IOException so both failure forms reach the
      // same handler below.
      if (!OsUtilsBase.getOsUtils().copyFile(tempFile.getAbsolutePath(), oratabFile.getAbsolutePath(), false)) {
        throw new IOException(oratabFile.getAbsolutePath());
      }
    }
    catch (IOException ie) {
      // The message gets the temp path and the table path as arguments {0} and {1} of
      // FILE_COPY_ERR.
      final String[] values = { tempFile.getAbsolutePath(), this.m_oratabFile };
      final ResourceBundle msgRbundle = UtilResource.getUtilResource().getMessageResource();
      throw new InstanceAccessException(MessageFormat.format(msgRbundle.getString("FILE_COPY_ERR"), (Object[])values));
    }
    finally {
      // Runs whether or not the copy succeeded, so a failed copy does not leave the temp file
      // behind.
      tempFile.delete();
    }
    return true;
  }
  
  @Override
  public boolean removeEntryLike(final String sid) throws InstanceAccessException, IOException, FileNotFoundException {
    final File oratabFile = this.getOratabFile();
    final File tempFile = this.getTempFile();
    final FileOutputStream outputStream = new FileOutputStream(tempFile);
    final PrintWriter writer = new PrintWriter(outputStream);
    final BufferedReader reader = new BufferedReader(new FileReader(this.getOratabFile()));
    String oratabEntry;
    while ((oratabEntry = reader.readLine()) != null) {
      // A line is kept if it is a comment or does not begin with sid; sid "orc" would drop both
      // "orc:..." and "orcl:...".
      if (oratabEntry.startsWith("#") || !oratabEntry.startsWith(sid)) {
        writer.println(oratabEntry);
      }
    }
    reader.close();
    writer.flush();
    writer.close();
    try {
      if (!OsUtilsBase.getOsUtils().copyFile(tempFile.getAbsolutePath(), oratabFile.getAbsolutePath(), false)) {
        throw new IOException(oratabFile.getAbsolutePath());
      }
    }
    catch (IOException ie) {
      final String[] values = { tempFile.getAbsolutePath(), this.m_oratabFile };
      final ResourceBundle msgRbundle = UtilResource.getUtilResource().getMessageResource();
      throw new InstanceAccessException(MessageFormat.format(msgRbundle.getString("FILE_COPY_ERR"), (Object[])values));
    }
    finally {
      tempFile.delete();
    }
    return true;
  }
  
  /**
   * Reports the third field of the first line whose ID equals sid and whose home equals this home,
   * compared without trailing-separator adjustment; returns false when no line matches.
   */
  public boolean isAutoStart(final String sid) throws InstanceAccessException {
    final File oratabFile = this.getOratabFile();
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(oratabFile));
      String oratabEntry;
      while ((oratabEntry = reader.readLine()) != null) {
        if (oratabEntry.startsWith("#")) {
          continue;
        }
        if (oratabEntry.indexOf(sid) == -1) {
          continue;
        }
        final StringTokenizer st = new StringTokenizer(oratabEntry, ":");
        // Short-circuit evaluation means the home token is only read when the ID matched.
        if (st.nextToken().trim().compareTo(sid) != 0 || st.nextToken().trim().compareTo(this.m_oracleHome) != 0) {
          continue;
        }
        // A matching line with no third field throws here and is rethrown as
        // InstanceAccessException.
        final String status = st.nextToken().trim();
        // Only "Y" in any case means autostart; "N" or any other value returns false.
        if (status != null && status.equalsIgnoreCase("Y")) {
          reader.close();
          return true;
        }
        reader.close();
        return false;
      }
      return false;
    }
    catch (Exception e) {
      throw new InstanceAccessException(e.getMessage());
    }
    finally {
      if (reader != null) {
        try {
          reader.close();
        }
        catch (IOException ex) {}
      }
    }
  }
  
  @Override
  public boolean renameEntry(final String oldSid, final String newSid, final boolean bASM, final boolean bAuto, final boolean before10g, final boolean useSPFile) throws InstanceAccessException {
    try {
      return this.renameEntryImpl(oldSid, newSid);
    }
    catch (InstanceAccessException ife) {
      throw ife;
    }
    catch (Exception e) {
      throw new InstanceAccessException(e.getMessage());
    }
  }
  
  public boolean renameEntryImpl(final String oldSid, final String newSid) throws InstanceAccessException, IOException, FileNotFoundException {
    // The old entry's flag must be read before removal, since the line no longer exists
    // afterwards; the new entry then keeps it, e.g. "a:/h:Y" renamed to b becomes "b:/h:Y".
    boolean status = this.isAutoStart(oldSid);
    this.removeEntryImpl(oldSid);
    this.addEntryImpl(newSid, false, status);
    return true;
  }
  
  @Override
  public boolean addEntry(final String sid, final boolean useSPFile, final String user, final String password) throws InstanceAccessException {
    return this.addEntry(sid, useSPFile);
  }
  
  @Override
  public boolean addEntry(final String sid, final boolean useSPFile, final boolean autoStart, final String user, final String password) throws InstanceAccessException {
    return this.addEntry(sid, useSPFile, autoStart);
  }
  
  @Override
  public boolean addEntry(final String sid, final boolean useSPFile) throws InstanceAccessException {
    try {
      return this.addEntryImpl(sid, false, false);
    }
    catch (Exception e) {
      throw new InstanceAccessException(e.getMessage());
    }
  }
  
  @Override
  public boolean addEntry(final String sid, final boolean useSPFile, final boolean autoStart) throws InstanceAccessException {
    try {
      return this.addEntryImpl(sid, useSPFile, autoStart);
    }
    catch (Exception e) {
      throw new InstanceAccessException(e.getMessage());
    }
  }
  
  /**
   * Builds the line "sid:home:Y" or "sid:home:N"; each existing line whose trimmed ID and
   * untrimmed home equal sid and this home is replaced by it, and if none matched it is appended
   * at the end.
   */
  private boolean addEntryImpl(final String sid, final boolean useSPFile, final boolean autoStart) throws InstanceAccessException, IOException, FileNotFoundException {
    final File oratabFile = this.getOratabFile();
    final File tempFile = this.getTempFile();
    final FileOutputStream outputStream = new FileOutputStream(tempFile);
    final PrintWriter writer = new PrintWriter(outputStream);
    final BufferedReader reader = new BufferedReader(new FileReader(this.getOratabFile()));
    String systemBootStartup;
    if (autoStart) {
      systemBootStartup = "Y";
    }
    else {
      systemBootStartup = "N";
    }
    // Example: sid "db1", home "/u01/h", autoStart true gives "db1:/u01/h:Y", which replaces an
    // existing "db1:/u01/h:N".
    final String newOratabEntry = String.valueOf(sid) + ":" + this.m_oracleHome + ":" + systemBootStartup;
    boolean bSidAdded = false;
    String oratabEntry;
    while ((oratabEntry = reader.readLine()) != null) {
      if (oratabEntry.startsWith("#")) {
        writer.println(oratabEntry);
      }
      else if (oratabEntry.indexOf(sid) != -1) {
        final StringTokenizer st = new StringTokenizer(oratabEntry, ":");
        // The home token is compared without trim, so spaces around it in the file stop it from
        // matching and lead to an appended entry instead.
        if (st.nextToken().trim().compareTo(sid) == 0 && st.nextToken().compareTo(this.m_oracleHome) == 0) {
          writer.println(newOratabEntry);
          bSidAdded = true;
        }
        else {
          writer.println(oratabEntry);
        }
      }
      else {
        writer.println(oratabEntry);
      }
    }
    // Appending after the loop places a new entry after all existing lines, including trailing
    // comments.
    if (!bSidAdded) {
      writer.println(newOratabEntry);
    }
    reader.close();
    writer.flush();
    writer.close();
    try {
      if (!OsUtilsBase.getOsUtils().copyFile(tempFile.getAbsolutePath(), oratabFile.getAbsolutePath(), false)) {
        throw new IOException(oratabFile.getAbsolutePath());
      }
    }
    catch (IOException ie) {
      final String[] values = { tempFile.getAbsolutePath(), this.m_oratabFile };
      final ResourceBundle msgRbundle = UtilResource.getUtilResource().getMessageResource();
      throw new InstanceAccessException(MessageFormat.format(msgRbundle.getString("FILE_COPY_ERR"), (Object[])values));
    }
    finally {
      tempFile.delete();
    }
    return true;
  }
  
  /**
   * Shared gate for every read and write path: returns the file only if it exists and is readable,
   * otherwise throws with the FILE_ACCESS_ERR message filled with the path.
   */
  private File getOratabFile() throws InstanceAccessException {
    final File oratabFile = new File(this.m_oratabFile);
    final ResourceBundle msgRbundle = UtilResource.getUtilResource().getMessageResource();
    final String[] values = { this.m_oratabFile };
    if (oratabFile.exists() && oratabFile.canRead()) {
      return oratabFile;
    }
    throw new InstanceAccessException(MessageFormat.format(msgRbundle.getString("FILE_ACCESS_ERR"), (Object[])values));
  }
  
  @Override
  public String getOratabFileName() {
    return this.m_oratabFile;
  }
  
  /**
   * Asks the OS utilities for a unique name derived from "/tmp/oratab" so concurrent rewrites do
   * not share a temp file, and fails early if the directory is not writable.
   */
  protected File getTempFile() throws InstanceAccessException {
    File tempFile = null;
    try {
      final String tempFileName = OsUtilsBase.getOsUtils().getUniqueFileName("/tmp/oratab");
      tempFile = new File(tempFileName);
      Trace.out("Temp oratab: " + tempFileName);
      if (!tempFile.getParentFile().canWrite()) {
        throw new IOException("Do not have write access to '" + tempFile.getParent() + "'");
      }
      return tempFile;
    }
    catch (Exception xe) {
      // Any failure, including the write-access check above, leaves as InstanceAccessException
      // with the underlying message.
      throw new InstanceAccessException(xe.getMessage());
    }
  }
  
  @Override
  public String getEntryToScript(final String sid, final boolean useSPFile) {
    return this.getEntryToScript(sid, useSPFile, true);
  }
  
  @Override
  public String getEntryToScript(final String sid, final boolean useSPFile, final boolean bAdd) {
    // Prefixes the formatted command with "echo ", producing a script line that prints the command
    // text.
    return "echo " + this.getAddEntryCommand(sid, bAdd);
  }
  
  public String getAddEntryCommand(final String sid, final boolean bAdd) {
    final ResourceBundle msgRbundle = UtilResource.getUtilResource().getMessageResource();
    // Message arguments are {0} table path from the static field, {1} sid, {2} home and {3} a
    // fixed "Y", for both the add and delete templates.
    final String[] values = { Oratab.ORATAB_FILE, sid, this.m_oracleHome, "Y" };
    String str;
    if (bAdd) {
      str = MessageFormat.format(msgRbundle.getString("ADD_ENTRY_ORATAB_SCRIPT"), (Object[])values);
    }
    else {
      str = MessageFormat.format(msgRbundle.getString("DELETE_ENTRY_ORATAB_SCRIPT"), (Object[])values);
    }
    return str;
  }
  
  @Override
  public String getRemoveEntryToScript(final String sid) {
    Trace.out("Oratab::getRemoveEntryToScript");
    // The delete command is built with autostart "Y" through the one-argument overload.
    return "echo " + this.getRemoveEntryCommand(sid);
  }
  
  @Override
  public String getRenameEntryToScript(final String oldSid, final String newSid, final boolean bASM, final boolean bAuto, final boolean before10g, final boolean useSPFile) {
    // Only the add line for newSid is produced; oldSid and the flags other than useSPFile do not
    // affect the result.
    return this.getEntryToScript(newSid, useSPFile, true);
  }
  
  /**
   * Same as the one-argument form, except the caller supplies argument {3} instead of the fixed
   * "Y".
   */
  public String getRemoveEntryCommand(final String sid, final String autoStart) {
    final ResourceBundle msgRbundle = UtilResource.getUtilResource().getMessageResource();
    final String[] values = { Oratab.ORATAB_FILE, sid, this.m_oracleHome, autoStart };
    return MessageFormat.format(msgRbundle.getString("DELETE_ENTRY_ORATAB_SCRIPT"), (Object[])values);
  }
  
  protected String getRemoveEntryCommand(final String sid) {
    final ResourceBundle msgRbundle = UtilResource.getUtilResource().getMessageResource();
    final String[] values = { Oratab.ORATAB_FILE, sid, this.m_oracleHome, "Y" };
    return MessageFormat.format(msgRbundle.getString("DELETE_ENTRY_ORATAB_SCRIPT"), (Object[])values);
  }
  
  @Override
  public String getPasswordFile(final String sid) {
    // Example: dbsDir "/b/dbs" and sid "db1" give "/b/dbs/orapw" followed by "db1" on a system
    // whose separator is "/".
    return String.valueOf(this.dbsDir) + File.separator + "orapw" + sid;
  }
  
  @Override
  public void createIFile(final String pfile, final String sid) throws IOException {
    // The expected init file is dbsDir/init<sid>.ora; when pfile already equals that path no link
    // is needed.
    final String iFile = String.valueOf(this.dbsDir) + File.separator + "init" + sid + ".ora";
    if (iFile.equals(pfile)) {
      return;
    }
    final OsUtils osUtls = OsUtilsBase.getOsUtils();
    // On Unix the init-file path and pfile are passed to createSymLink; on other systems nothing
    // is done.
    if (OsUtilsBase.isUnix()) {
      final OsUtilsUnix osutilsunix = (OsUtilsUnix)osUtls;
      osutilsunix.createSymLink(iFile, pfile);
    }
  }
  
  @Override
  public boolean deleteIFile(final String sid) throws IOException {
    final OsUtils osUtils = OsUtilsBase.getOsUtils();
    // Returns whatever deleteFile reports for the dbsDir/init<sid>.ora path.
    return osUtils.deleteFile(String.valueOf(this.dbsDir) + File.separator + "init" + sid + ".ora");
  }
  
  @Override
  public boolean addSidToRegistry(final String sid) {
    // No registry is kept for this file format, so the call succeeds without doing anything.
    return true;
  }
  
  @Override
  public boolean deleteSidFromRegistry(final String sid) {
    return true;
  }
  
  /**
   * Manual round trip: args[0] is the home, args[1] and args[2] are two IDs; it adds, renames
   * there and back, removes, and checks presence after each step.
   */
  public static void main(final String[] args) {
    try {
      final Oratab oratab = new Oratab(args[0]);
      System.out.println("Adding sid");
      oratab.addEntry(args[1], false);
      System.out.println("Checking new sid");
      if (oratab.isSIDPresent(args[1])) {
        System.out.println("sid exists");
      }
      else {
        System.out.println("Error : sid doesn't exist");
      }
      System.out.println("Renaming zee");
      oratab.renameEntry(args[1], args[2], false, false, false, false);
      if (oratab.isSIDPresent(args[1])) {
        System.out.println("Error : sid still exists");
      }
      else {
        System.out.println("sid doesn't exist");
      }
      System.out.println("Renaming back");
      oratab.renameEntry(args[2], args[1], false, false, false, false);
      if (oratab.isSIDPresent(args[1])) {
        System.out.println("zee exists");
      }
      else {
        System.out.println("Error : zee doesn't exist");
      }
      System.out.println("Removing zee");
      oratab.removeEntry(args[1]);
      System.out.println("Checking zee");
      if (oratab.isSIDPresent(args[1])) {
        System.out.println("Error : zee still exists");
      }
      else {
        System.out.println("zee doesn't exist");
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  @Override
  public String getIFileName(final String sid) {
    // Builds the same name as createIFile but joins with FILE_SEPARATOR rather than
    // File.separator.
    return String.valueOf(this.dbsDir) + Oratab.FILE_SEPARATOR + "init" + sid + ".ora";
  }
  
  @Override
  public boolean addOSMEntry(final String sid, final boolean useSPFile, final String user, final String password, final boolean bRAC) throws InstanceAccessException {
    // bRAC is ignored; the entry is added through the user/password overload, which ends in
    // autostart "N".
    return this.addEntry(sid, useSPFile, user, password);
  }
  
  @Override
  public boolean removeOSMEntry(final String sid) throws InstanceAccessException {
    return this.removeEntry(sid);
  }
  
  @Override
  public boolean isOSMPresent(final String sid) {
    // Any failure, including an unreadable table, is swallowed and reported as not present.
    boolean ret = false;
    try {
      ret = this.isSIDPresent(sid);
    }
    catch (Exception ex) {}
    return ret;
  }
  
  @Override
  public String checkWritePermission() throws InstanceAccessException {
    // Throws if the file is missing or unreadable; otherwise returns null when writable, or the
    // NO_WRITE_PERMISSIONS message filled with the current user name and absolute path.
    final File oratabFile = this.getOratabFile();
    if (!oratabFile.canWrite()) {
      final String[] args = { System.getProperty("user.name"), oratabFile.getAbsolutePath() };
      return MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("NO_WRITE_PERMISSIONS"), (Object[])args);
    }
    return null;
  }
  
  @Override
  public boolean editStartmodeEntry(final String sid, final boolean bAuto) {
    // The start mode in the file is not changed; the call only reports success.
    return true;
  }
  
  @Override
  public boolean renameEntry(final String oldSid, final String newSid, final boolean bASM, final boolean bAuto, final boolean before10g, final boolean useSPFile, final String userName, final String password) throws InstanceAccessException {
    // User name and password are dropped and the six-argument rename is used.
    return this.renameEntry(oldSid, newSid, bASM, bAuto, before10g, useSPFile);
  }
}
