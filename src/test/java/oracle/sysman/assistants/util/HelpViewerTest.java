/*
 * Loads a help page from the test's resources into IceBrowserComponentExt and checks the URL
 * events and back/forward history it keeps. It then opens a Help navigator window using the
 * browser class from OHJClassLoaderUtils. Pages load asynchronously, so await polls a component's
 * text before asserting.
 */
package oracle.sysman.assistants.util;

import static oracle.sysman.assistants.util.UiSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.JEditorPane;
import javax.swing.JFrame;

import oracle.help.Help;
import oracle.help.library.helpset.HelpSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The help viewer shows a page of the assistant's resources, keeps its history, and the help window opens with the isolated ICE browser. */
@Timeout(60)
class HelpViewerTest
{
  @AfterEach
  void close() throws Exception
  {
    closeAll();
  }

  private static void await(Supplier<String> text, String part) throws InterruptedException
  {
    // The loop polls up to 100 times, 50 ms apart (about five seconds), and then asserts with the
    // last text as the failure message.
    for (int i = 0; i < 100 && !text.get().contains(part); i++)
      Thread.sleep(50);
    assertTrue(text.get().contains(part), text.get());
  }

  @Test
  void showsTheResourcePageAndItsHistory() throws Exception
  {
    IceBrowserComponentExt browser = new IceBrowserComponentExt("main");
    List<URL> urls = new ArrayList<URL>();
    browser.addURLListener(e -> urls.add(e.getURL()));
    JFrame frame = new JFrame("Assistant help");
    edt(() -> { frame.add(browser.getICEBrowserPanel()); frame.setSize(400, 300); frame.setVisible(true); });
    JEditorPane pane = find(frame, JEditorPane.class, p -> true);

    // The class name locates createDatabase.html, and the returned URL must equal the one
    // Class.getResource finds beside this class.
    URL page = browser.setHtmlBrowserResource(HelpViewerTest.class.getName(), "createDatabase.html");
    assertEquals(HelpViewerTest.class.getResource("createDatabase.html"), page);
    await(() -> pane.getText(), "Creating a database");
    // An empty edt call flushes pending event-thread work, so the URL listener has run before urls
    // is checked.
    edt(() -> {});
    assertEquals(List.of(page), urls);
    assertEquals(page, browser.getURL());

    // After createTextStack, each htmlAppendImmediate adds a history entry; with two entries, back
    // is possible and forward is not.
    browser.createTextStack();
    browser.htmlAppendImmediate("<p>Storage options</p>");
    browser.htmlAppendImmediate("<p>Recovery options</p>");
    assertTrue(browser.canGoBack() && !browser.canGoForward());
    browser.goBack();
    await(() -> pane.getText(), "Storage options");
    assertTrue(browser.canGoForward());

    Class iceBrowser = OHJClassLoaderUtils.loadIceBrowserClass();
    assertEquals("oracle.help.htmlBrowser.ICEBrowser", iceBrowser.getName());
    // The two Class objects differ, so the loaded class comes from a separate class loader than
    // the default one.
    assertNotSame(Class.forName(iceBrowser.getName()), iceBrowser);
    Help help = new Help(iceBrowser);
    help.addBook(new HelpSet(page));
    edt(help::showNavigatorWindow);
    // The navigator is found as the showing frame titled Help.
    JFrame shown = (JFrame)java.util.Arrays.stream(java.awt.Window.getWindows())
        .filter(w -> w.isShowing() && w instanceof JFrame && "Help".equals(((JFrame)w).getTitle())).findFirst().get();
    JEditorPane helpPane = find(shown, JEditorPane.class, p -> true);
    await(() -> helpPane.getText(), "Creating a database");
  }
}
