/*
 * Tests the checks CommonVerifier makes on the database name, SID and domain, given both as
 * strings and through a TestStepContext. The context's messages list collects what the verifier
 * reports. The oratab file from TestHome decides which SIDs count as already in use.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ResourceBundle;

import oracle.sysman.assistants.util.step.TestStepContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The checks a wizard runs on the names the user types. */
class CommonVerifierTest
{
  @TempDir
  Path dir;

  @Test
  void namesSidAndDomainAreChecked() throws Exception
  {
    File home = TestHome.create(dir);
    // An oratab entry named taken on this home makes that SID count as in use.
    Files.writeString(TestHome.oratab().toPath(), "taken:" + home + ":N\n");
    TestStepContext context = new TestStepContext(home, "orcl", dir.toString());
    CommonVerifier verifier = new CommonVerifier(context);
    ResourceBundle messages = UtilResource.getUtilResource().getMessageResource();

    // Valid values leave no message in the context.
    assertTrue(verifier.validate("orcl", "example.com", "orcl", home.getPath()));
    assertEquals(0, context.messages.size());
    assertEquals(messages.getString("DB_NAME_VALID_CHARS"), verifier.getDbNameError("my-db"));
    assertEquals(messages.getString("DB_NAME_LENGTH"), verifier.getDbNameError(""));
    // An underscore fails the SID character check, and thirteen letters fail the Unix length
    // check.
    assertEquals(messages.getString("SID_LENGTH_VALID_CHARS"), verifier.getSIDError("or_cl", home.getPath()));
    assertEquals(messages.getString("SID_LENGTH_UNIX"), verifier.getSIDError("abcdefghijklm", home.getPath()));
    // For a SID already listed in oratab, the message quotes the SID.
    assertTrue(verifier.getSIDError("taken", home.getPath()).contains("\"taken\""));
    assertEquals(messages.getString("DB_DOMAIN_VALID_CHARS"), verifier.getDbDomainError("example com"));
    // An empty domain gives no error.
    assertNull(verifier.getDbDomainError(""));
    assertFalse(verifier.validate("my-db", "example com", "taken", home.getPath()));
    // The three bad values produce a single message with one line for each failed item: 3 lines.
    assertEquals(3, context.messages.get(0).split("\n").length);
    assertFalse(CommonVerifier.checkPassword("pass\"word"));
    assertTrue(CommonVerifier.checkPassword("Welcome_1"));
  }

  /** Each flag of validate(long) checks its own item from the context. */
  @Test
  void validateChecksOnlyTheItemsAskedFor() throws Exception
  {
    File home = TestHome.create(dir);
    TestHome.oratab();
    TestStepContext context = new TestStepContext(home, "orcl", dir.toString());
    // The domain contains a space and is marked as included, so the DB_DOMAIN check reads it from
    // the context.
    context.getInitParamAttributes().getDBParameter("db_domain").setValue("bad domain");
    context.getInitParamAttributes().getDBParameter("db_domain").setInclude(true);
    CommonVerifier verifier = new CommonVerifier(context);

    assertTrue(verifier.validate(CommonVerifier.DB_NAME | CommonVerifier.DB_SID));
    assertFalse(verifier.validate(CommonVerifier.DB_DOMAIN));
    // CREATION_ITEMS includes the domain check, so it fails as well; the two failed calls leave
    // two messages.
    assertFalse(verifier.validate(CommonVerifier.CREATION_ITEMS));
    assertEquals(2, context.messages.size());
    // Only the flags passed are checked, so the bad SID is ignored because DB_SID is not among
    // them.
    context.getCommonAttributes().setVariable("SID", "bad sid");
    context.getInitParamAttributes().getDBParameter("db_domain").setValue("example.com");
    assertTrue(verifier.validate(CommonVerifier.DB_NAME | CommonVerifier.DB_DOMAIN));
  }
}
