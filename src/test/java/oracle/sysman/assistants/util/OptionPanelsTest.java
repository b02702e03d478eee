/*
 * Hosts each option panel in a BufferedDialog or a tab panel, changes its controls as a user
 * would, presses OK, and checks whether the dialog closed and what the panel wrote to the
 * StepContext. A panel that fails validation keeps its dialog open and reports through the
 * Recorder; one that passes closes it. The HTML DB panel is also reopened under a French default
 * locale: the saved language is then shown in French while the stored value stays GERMAN.
 */
package oracle.sysman.assistants.util;

import static oracle.sysman.assistants.util.UiSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Frame;
import java.nio.file.Path;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JFrame;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The HTML DB, XML DB, label security and automated maintenance option panels. */
class OptionPanelsTest
{
  private final ResourceBundle strings = UtilResource.getUtilResource().getStringResource();
  /**
   * One Frame is shared as owner of each dialog and of the handler.
   */
  private final Frame frame = new Frame();

  @AfterEach
  void close() throws Exception
  {
    closeAll();
  }

  /** Shows the panel in a dialog as the assistant's options dialog does. */
  private BufferedDialog host(Component panel) throws Exception
  {
    // Added, packed and shown on the event thread. The dialog is returned so the test can check
    // whether OK closed it.
    BufferedDialog dialog = new BufferedDialog(frame, false);
    edt(() -> { dialog.add(panel); dialog.pack(); dialog.setVisible(true); });
    return dialog;
  }

  @Test
  @Timeout(60)
  void htmlDbAndXmlDbSettings(@TempDir Path dir) throws Exception
  {
    Recorder handler = new Recorder(frame);
    StepContext context = context(TestHome.create(dir), handler);
    CommonAttributes attrs = context.getCommonAttributes();
    HTMLDBConfigPanel htmldb = new HTMLDBConfigPanel(context);
    BufferedDialog dialog = host(htmldb);
    // Initially the embedded gateway is enabled and no additional language is selected.
    assertTrue(find(htmldb, LWCheckbox.class,
                    c -> strings.getString("EMBEDDED_GATEWAY_ENABLE").equals(c.getLabel())).getState());
    LWChoice languages = find(htmldb, LWChoice.class, c -> true);
    assertEquals(strings.getString("NO_ADDITIONAL_LANGUAGE"), languages.getSelectedItem());
    // Languages are listed by display name in the default locale, while attrs stores the value
    // GERMAN.
    edt(() -> languages.setSelectedItem(Locale.GERMAN.getDisplayLanguage()));
    click(htmldb, strings.getString("EMBEDDED_GATEWAY_DISABLE"));
    click(htmldb, strings.getString("OK_BUTTON"));
    assertEquals("GERMAN", attrs.getHTMLDBLanguage());
    // Choosing to disable the gateway clears the HTML DB config selection.
    assertFalse(attrs.isHTMLDBConfigSelected());
    assertFalse(dialog.isShowing());

    // The default locale is saved and restored in finally, so a failure cannot leave French for
    // later tests.
    Locale before = Locale.getDefault();
    try
    {
      Locale.setDefault(Locale.FRANCE); // reopened in French, the saved language stays
      HTMLDBConfigPanel reopened = new HTMLDBConfigPanel(context);
      LWChoice again = find(host(reopened), LWChoice.class, c -> true);
      // The stored GERMAN is shown by its French display name.
      assertEquals(Locale.GERMAN.getDisplayLanguage(Locale.FRANCE), again.getSelectedItem());
      assertEquals("GERMAN", attrs.getHTMLDBLanguage());
      assertFalse(find(reopened, LWCheckbox.class,
                       c -> strings.getString("EMBEDDED_GATEWAY_ENABLE").equals(c.getLabel())).getState());
      click(reopened, strings.getString("OK_BUTTON")); // "No" was saved: OK unchanged keeps it
      assertFalse(attrs.isHTMLDBConfigSelected());
    }
    finally
    {
      Locale.setDefault(before);
    }

    XDBConfigPanel xdb = new XDBConfigPanel(context);
    dialog = host(xdb);
    click(xdb, strings.getString("XDB_ENABLE"));
    click(xdb, strings.getString("XDB_CUSTOM"));
    // The first number field found is used as the FTP port and the other as the HTTP port, by
    // their order in the panel.
    NumberTextField ftp = find(xdb, NumberTextField.class, f -> true);
    NumberTextField http = find(xdb, NumberTextField.class, f -> f != ftp);
    // 70000 is above 65535, the highest TCP port, so OK must be refused.
    edt(() -> { ftp.setText("70000"); http.setText("8080"); });
    click(xdb, strings.getString("OK_BUTTON"));
    assertEquals(1, handler.messages.size()); // out of range
    assertTrue(dialog.isShowing());
    edt(() -> ftp.setText("2100"));
    click(xdb, strings.getString("OK_BUTTON"));
    assertFalse(dialog.isShowing());
    assertTrue(attrs.isXDBEnabled() && attrs.isXDBConfigSelected());
    assertEquals("2100", attrs.getXDBFtpPort());
    assertEquals("8080", attrs.getXDBHttpPort());
    // After OK, the init parameters are expected to report MTS as configured.
    assertTrue(context.getInitParamAttributes().isMTSConfigured());
  }

  @Test
  @Timeout(60)
  void labelSecurityAndMaintenanceSettings(@TempDir Path dir) throws Exception
  {
    StepContext context = context(TestHome.create(dir), new Recorder(frame));
    context.setDSRegistered(true); // registered earlier: directory credentials are asked for
    OLSConfigPanel ols = new OLSConfigPanel(context);
    BufferedDialog dialog = host(ols);
    click(ols, strings.getString("OLS_YES_REG_RADIO"));
    // After yes is chosen, the two showing text fields are taken as user then password, in panel
    // order.
    LWTextField user = find(ols, LWTextField.class, f -> f.isShowing());
    LWTextField password = find(ols, LWTextField.class, f -> f.isShowing() && f != user);
    edt(() -> { user.setText("cn=orcladmin"); password.setText("Welcome1"); });
    click(ols, strings.getString("OK_BUTTON"));
    assertFalse(dialog.isShowing());
    assertTrue(context.isConfigureOLSOID());
    assertEquals("cn=orcladmin", context.getDirServiceUserName());
    assertEquals("Welcome1", context.getDirServicePassword());

    // The maintenance page, shown in a tab panel, mirrors the setting.
    TabPanel tabs = new TabPanel();
    JFrame window = new JFrame();
    edt(() -> {
      tabs.addPage(new AutomatedMaintenanceTabPage(context));
      window.add(tabs);
      window.pack();
      window.setVisible(true);
    });
    JCheckBox task = find(tabs, JCheckBox.class, b -> b.getText().equals(strings.getString("AUTOMATED_TASK_LABEL")));
    // The maintenance checkbox is found by its label and starts selected; clicking it must clear
    // isAutoMaintenance.
    assertTrue(task.isSelected());
    edt(task::doClick);
    assertFalse(context.getCommonAttributes().isAutoMaintenance());
  }
}
