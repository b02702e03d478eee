package oracle.sysman.assistants.util.sqlEngine;

import java.io.IOException;

/**
 * A SQL session as the callers use it: run against an instance by the SQL engines, or written into
 * a script by step.SQLScript.
 */
public interface SQLInterface
{
  public void connect(String user, String password)
      throws SQLFatalErrorException, InterruptedException;

  /**
   * The role is the connection's privilege; the option steps pass "SYSDBA" here.
   */
  public void connect(String user, String password, String role)
      throws SQLFatalErrorException, InterruptedException;

  public void executeSql(String sqlStmt) throws SQLFatalErrorException, InterruptedException;

  public void executeScript(String script) throws SQLFatalErrorException, InterruptedException;

  /** The rows of the query, one string a row. */
  public String[] executeQuery(String sql) throws SQLFatalErrorException, InterruptedException;

  /**
   * Unlike executeQuery, each row comes back as an array of strings rather than a single string.
   */
  public String[][] getResultFromQuery(String sql) throws SQLFatalErrorException, InterruptedException;

  public void setSpool(String spoolFile) throws IOException;

  /**
   * Ends the spool started by setSpool.
   */
  public void spoolOff() throws IOException;

  public void setEchoOn() throws SQLFatalErrorException, InterruptedException;

  public void setEchoOff() throws SQLFatalErrorException, InterruptedException;

  public void shutdown() throws SQLFatalErrorException, InterruptedException;

  /**
   * The option steps set the handler before they connect.
   */
  public void setSQLErrorHandler(SQLErrorHandler errhdlr);

  /** Ends the session. */
  public void done() throws IOException;
}
