/*
 * Checks the answers StepErrorHandler gives the SQL engine for error lines: true lets the
 * statement go on, false stops it. Ignorable and fatal tables are consulted first, and other
 * errors go to the listener's handleNonIgnorableError. When collection is enabled, errors are
 * gathered without asking the listener.
 */
package oracle.sysman.assistants.util.step;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class StepErrorHandlerTest
{
  /** The decisions the SQL engine gets for error lines: tables nest, the listener decides the rest, or errors are collected. */
  @Test
  void errorLinesAreIgnoredStoppedAskedOrCollected()
  {
    List<String> heard = new ArrayList<String>();
    boolean[] goOn = {true};
    StepErrorHandler handler = new StepErrorHandler();
    handler.setErrorListener(new ErrorListener()
    {
      public void gotError() {}
      public void handleFatalError(String[] m) { heard.add("fatal " + m[0]); }
      public boolean handleNonIgnorableError(String[] m) { heard.add("ask " + m[0]); return goOn[0]; }
      public void showProgressSubStep(boolean skipped) {}
      public void showProgressSubStep(String item, String status) {}
    });
    Vector ignorable = new Vector(List.of("ORA-00955"));
    handler.setIgnorableErrors(ignorable);
    // The same table is set twice, so it takes two removals to be gone.
    handler.setIgnorableErrors(ignorable);
    handler.addFatalError("ORA-01034");

    handler.removeIgnorableErrors(ignorable);
    // After one removal ORA-00955 is still ignorable, so it passes without the listener, and the
    // ERROR at line text goes unreported too.
    assertTrue(handler.handleError(new String[] {"ERROR at line 1", "ORA-00955: name is already used"}));
    handler.removeIgnorableErrors(ignorable);
    // After the second removal ORA-00955 goes to the listener, which answers true.
    assertTrue(handler.handleError("ORA-00955: name is already used"));
    // A fatal error goes to handleFatalError and stops the statement.
    assertFalse(handler.handleError("ORA-01034: ORACLE not available"));
    goOn[0] = false;
    assertFalse(handler.handleError("ORA-00942: table or view does not exist"));
    assertEquals(List.of("ask ORA-00955: name is already used", "fatal ORA-01034: ORACLE not available",
        "ask ORA-00942: table or view does not exist"), heard);

    handler.enableErrorCollection(true);
    // While collecting, the error is stored and true is returned without asking the listener;
    // heard stays at three entries.
    assertTrue(handler.handleError("ORA-00942: table or view does not exist"));
    assertFalse(handler.handleError("ORA-01034: ORACLE not available"));
    handler.setAnyErrorIgnorable(true);
    // With any error ignorable even a fatal one passes, and it is not collected a second time.
    assertTrue(handler.handleError("ORA-01034: ORACLE not available"));
    assertEquals(1, handler.getCollectedFatalErrors().size());
    assertEquals(1, handler.getCollectedNonIgnorableErrors().size());
    assertEquals(3, heard.size());
  }
}
