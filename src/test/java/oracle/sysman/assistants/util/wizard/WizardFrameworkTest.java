/*
 * Exercises the wizard framework through a small page subclass, a ProgressPane with a nested list
 * of steps, a ConfigTable and ConfigLogHandler. The page test follows the framework's event order,
 * INIT then LOAD, and checks when initializePage, onSetActive, validation and processInput run and
 * how mnemonics are assigned. The progress test feeds step events and button clicks to a shown
 * pane, then polls for results that arrive later. The last test checks that a reset table model
 * keeps its selection, and what the log handler writes for plain records and for exceptions.
 */
package oracle.sysman.assistants.util.wizard;

import static oracle.sysman.assistants.util.UiSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.wizard.configtable.ConfigTable;
import oracle.sysman.assistants.util.wizard.configtable.ConfigTableDataSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** Wizard pages with mnemonics, the progress page, the configuration table and the log handler. */
class WizardFrameworkTest
{
  private final ResourceBundle strings = ResourceBundle.getBundle("oracle.sysman.assistants.util.wizard.WizardResourceBundle");

  @AfterEach
  void close() throws Exception
  {
    closeAll();
  }

  /** An assistant's page: a name with its label, a check box, a button and two tabs. */
  static class NamePage extends WizardPanel
  {
    JLabel label;
    JTextField name;
    JCheckBox cdb;
    JButton browse;
    TabbedWizardPanel tabs;
    /**
     * These two count the framework's calls to initializePage and onSetActive.
     */
    int inits;
    int activations;

    public void onCreate()
    {
      // No mnemonics are set on any control here; the test expects the framework to assign them.
      label = new JLabel("Global database name:");
      name = new JTextField(20);
      label.setLabelFor(name);
      cdb = new JCheckBox("Create as container database");
      browse = new JButton("Browse...");
      tabs = new TabbedWizardPanel();
      tabs.addTab("Basic", new JPanel());
      tabs.addTab("Advanced", new JPanel());
      for (java.awt.Component c : new java.awt.Component[] {label, name, cdb, browse, tabs})
        add(c);
    }

    public void initializePage()
    {
      inits++;
      // Fills the field from the flow's CommonDO, so a repeated initialisation overwrites whatever
      // was typed.
      name.setText(getFlowContext().getBean(CommonDO.class).getCustomDBName());
    }

    public void doValidate(FlowContext flow)
    {
      // An empty name adds one message; the test relies on the list being emptied by the next
      // validate.
      if (name.getText().isEmpty())
        getValidationStatusMessages().add(new ValidationStatusMessage("A name is needed"));
    }

    public void processInput(FlowContext flow)
    {
      flow.getBean(CommonDO.class).setCustomDBName(name.getText());
    }

    public void onSetActive() { activations++; }
    public void addActiveHelp() {}
    public void registerInlineValidator() {}
  }

  @Test
  @Timeout(60)
  void pagesInitializeOnceValidateAndGetDistinctMnemonics() throws Exception
  {
    FlowContext flow = new FlowContext();
    flow.getBean(CommonDO.class).setCustomDBName("orcl");
    NamePage[] page = new NamePage[1];
    edt(() -> {
      page[0] = new NamePage();
      // INIT then LOAD, the order the framework uses; initializePage and onSetActive each run
      // once.
      page[0].onEvent(flow, EventType.INIT);
      page[0].onEvent(flow, EventType.LOAD);
    });
    NamePage p = page[0];
    assertEquals(1, p.inits);
    assertEquals(1, p.activations);
    assertEquals("orcl", p.name.getText());
    // The mnemonics of the label, check box, button and both tabs are collected into a set, so any
    // duplicate would shrink it.
    Set<Integer> keys = Set.of(p.label.getDisplayedMnemonic(), p.cdb.getMnemonic(), p.browse.getMnemonic(),
                               p.tabs.getMnemonicAt(0), p.tabs.getMnemonicAt(1));
    assertEquals(5, keys.size()); // none shared, none of the wizard's Help, Back, Next, Messages, Finish
    for (int key : keys)
      assertTrue(key > 0 && "HBNMF".indexOf(key) < 0, "mnemonic " + (char)key);

    edt(() -> { p.name.setText(""); p.validate(flow); });
    assertEquals(1, p.getValidationStatusMessages().size());
    edt(() -> { p.name.setText("sales"); p.validate(flow); p.processInput(flow); });
    // A valid name leaves no messages, so this validate dropped the earlier message.
    assertEquals(0, p.getValidationStatusMessages().size());
    assertEquals("sales", flow.getBean(CommonDO.class).getCustomDBName());
    // setInitNeeded makes the next LOAD run initializePage again, which replaces "other" with the
    // stored "sales".
    edt(() -> { p.name.setText("other"); p.setInitNeeded(flow); p.onEvent(flow, EventType.LOAD); });
    assertEquals(2, p.inits);
    assertEquals("sales", p.name.getText());
  }

  @Test
  @Timeout(60)
  void progressPageFollowsTheStepsAndItsButtons(@TempDir Path dir) throws Exception
  {
    Recorder handler = new Recorder(new Frame());
    // The stop confirmation will be answered No, so the progress carries on.
    handler.answer = MessageHandler.NO_PRESSED; // do not stop
    StepContext context = context(TestHome.create(dir), handler);
    ProgressPane pane = new ProgressPane(context, "Database created.", true);
    pane.setFlowContext(new FlowContext());
    pane.setTotal(10);
    ProgressControl prep = new ProgressControl("prep", "Preparation", null, null);
    // prep is the parent of copy and inst, and post has no parent, so the table starts with two
    // top-level rows.
    Vector<ProgressControl> items = new Vector<ProgressControl>(List.of(prep, new ProgressControl("copy", "Copy files", prep, null),
        new ProgressControl("inst", "Create instance", prep, null), new ProgressControl("post", "Post configuration", null, null)));
    JFrame w = new JFrame();
    edt(() -> { pane.setProgressItems(items); pane.startProgressor(); w.add(pane); w.pack(); w.setVisible(true); });
    pane.setOperationName("Creation");
    Path log = Files.writeString(dir.resolve("copy.log"), "earlier run\n");
    pane.setActivityLogFile(log.toString());
    // Sets the bar to 4 of the total of 10 given earlier; the value is checked later.
    pane.progress(4);
    pane.progressToNextStep("copy", "STARTED");
    pane.progressToNextStep("copy", "FINISHED");
    // A status other than STARTED or FINISHED; inst is shown as skipped below.
    pane.progressToNextStep("inst", "OPTION OFF");
    // An empty task on the event thread returns only after the table updates queued before it have
    // run.
    edt(() -> {});
    JTable steps = find(pane, JTable.class, t -> true);
    assertEquals("Preparation", ((JLabel)steps.getValueAt(0, 1)).getText());
    // With copy finished and inst skipped, Preparation shows as succeeded.
    assertEquals(strings.getString("STATUS_SUCCEEDED"), steps.getValueAt(0, 2));
    assertTrue(((JLabel)steps.getValueAt(0, 0)).getIcon().getIconWidth() > 0);
    // The children are folded, so row 1 is the next top-level step.
    assertEquals("Post configuration", ((JLabel)steps.getValueAt(1, 1)).getText());
    JLabel folded = (JLabel)steps.getValueAt(0, 1);
    // Pressing the parent's label unfolds it, moving copy and inst to rows 1 and 2.
    edt(() -> folded.dispatchEvent(new MouseEvent(folded, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false)));
    assertEquals("Copy files", ((JLabel)steps.getValueAt(1, 1)).getText());
    assertEquals(strings.getString("STATUS_SKIPPED"), steps.getValueAt(2, 2));
    assertEquals(4, find(pane, JProgressBar.class, b -> true).getValue());

    click(pane, strings.getString("STOP_BUTTON")); // asks first; the answer No carries on
    // The message is recorded later, so this polls up to 100 times at 50 ms, five seconds in all.
    for (int i = 0; i < 100 && handler.messages.isEmpty(); i++)
      Thread.sleep(50);
    assertTrue(handler.messages.get(0).contains("\"Creation\""), handler.messages.toString());

    Files.writeString(log, "copying datafile 1\n", StandardOpenOption.APPEND);
    click(pane, strings.getString("ACTIVITY_LOG_BUTTON"));
    JTextPane shown = find(showing(MnemonicDialog.class), JTextPane.class, t -> true);
    for (int i = 0; i < 100 && !shown.getText().contains("copying datafile 1"); i++)
      Thread.sleep(50);
    // The dialog shows only what was appended after the log file was set, not the earlier run's
    // line.
    assertTrue(shown.getText().contains("copying datafile 1") && !shown.getText().contains("earlier run"), shown.getText());

    pane.setProgressDone(true);
    // After setProgressDone, endProgressor brings up the OK button.
    edt(pane::endProgressor);
    assertTrue(button(pane, strings.getString("OK_BUTTON")).isShowing());
    click(pane, strings.getString("OK_BUTTON"));

    // A pane built with false hides its stop button.
    ProgressPane silent = new ProgressPane(context, false);
    edt(() -> { silent.setTotal(1); silent.setProgressItems(new Vector<ProgressControl>()); silent.startProgressor(); });
    assertFalse(button(silent, strings.getString("STOP_BUTTON")).isVisible());
  }

  @Test
  @Timeout(60)
  void configTableKeepsTheChosenRowAndTheLogHandlerWrites(@TempDir Path dir) throws Exception
  {
    ConfigTableDataSet data = new ConfigTableDataSet(new String[] {"Name", "Size"}, ConfigTableDataSet.SINGLE_SELECTION);
    data.addRow(List.of("DATA", "100"));
    ConfigTable table = new ConfigTable(data);
    JFrame w = new JFrame();
    // The selection is set on the event thread, after the frame is shown.
    edt(() -> { w.add(table); w.pack(); w.setVisible(true); table.getSelectionModel().setSelectionInterval(0, 0); });
    assertEquals(List.of("DATA"), table.getSelectedColumn("Name"));
    data.addRow(List.of("RECO", "50")); // another row found later
    // Resetting to the grown data set keeps DATA selected rather than clearing the selection.
    edt(() -> table.resetModel(data));
    assertEquals(2, table.getRowCount());
    assertEquals(List.of("DATA"), table.getSelectedColumn("Name"));

    Path file = dir.resolve("assistant.log");
    // The file name is set on the class before the handler is built.
    ConfigLogHandler.setLogFileName(file.toString());
    ConfigLogHandler handler = new ConfigLogHandler();
    Logger logger = Logger.getLogger("oracle.sysman.assistants.test");
    // Records go only to this handler, not to the parent's console output.
    logger.setUseParentHandlers(false);
    logger.addHandler(handler);
    logger.info("Creating database orcl");
    logger.log(Level.SEVERE, "Step failed", new IOException("disk full"));
    logger.log(Level.WARNING, "Name rejected", new ValidationException("name too long"));
    logger.removeHandler(handler);
    // Closing the handler flushes and releases the file before it is read.
    handler.close();
    String text = Files.readString(file);
    assertTrue(text.contains("INFO: ") && text.contains("Creating database orcl") && text.contains("Name rejected"), text);
    assertTrue(text.contains("java.io.IOException: disk full"), text);
    // split with limit -1 keeps trailing empty pieces, so the piece count minus one is the number
    // of markers; only the IOException gets one.
    assertEquals(1, text.split("Begin Stacktrace", -1).length - 1, text); // none for a validation failure
  }
}
