/*
 * Runs the home's password file operations through CommonUtils in turn. The test creates a file
 * with a password that passes the complexity check, reads its format, and has a weak password
 * rejected. It then upgrades the file to a copy in format 12 and deletes the original. The order
 * matters, since each step works on the file the previous step left.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(120)
class PasswordFileTest
{
  @TempDir
  Path dir;

  /** The home's orapwd makes a password file with the complexity check, describes it, migrates it and deletes it. */
  @Test
  void passwordFileIsMadeMigratedAndDeleted() throws Exception
  {
    OracleHome home = new OracleHome(TestHome.create(dir).getPath());
    String file = home.getHome() + "/dbs/orapworcl";
    CommonUtils.createPasswordFile(home, file, "Welcome1x", null, false);
    assertEquals("12.2", CommonUtils.getPasswordFileFormat(home, file));
    // The password must not appear in plain text in the file.
    assertFalse(Files.readString(Path.of(file)).contains("Welcome1x"));
    IOException weak = assertThrows(IOException.class, () -> CommonUtils.createPasswordFile(home, file, "weak", null, false));
    // The rejection surfaces as an IOException whose message carries the OPW-00029 code.
    assertTrue(weak.getMessage().contains("OPW-00029"), weak.getMessage());

    String copy = dir.resolve("orapwcopy").toString();
    CommonUtils.upgradePasswordFile(home, file, copy, "12");
    assertEquals("12", CommonUtils.getPasswordFileFormat(home, copy));
    CommonUtils.deletePasswordFileAtLocation(home, file);
    assertFalse(new File(file).exists());
    // Asking for the format of a file that no longer exists is expected to give an empty string,
    // not an exception.
    assertEquals("", CommonUtils.getPasswordFileFormat(home, file));
  }
}
