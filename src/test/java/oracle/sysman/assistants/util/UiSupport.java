package oracle.sysman.assistants.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/** Screens under test: an assistant's step context, component look-up, clicks on the event thread, modal shows. */
public final class UiSupport
{
  private UiSupport() {}

  /** A UI message handler that records each message and answers it with the given choice. */
  public static class Recorder extends UIMessageHandler
  {
    public final List<String> messages = new ArrayList<String>();
    /**
     * Defaults to OK_PRESSED; set this field to answer with another choice.
     */
    public int answer = MessageHandler.OK_PRESSED;

    public Recorder(Frame frame)
    {
      super(frame, "test");
    }

    @Override
    public int showMessage(String msg, String subtitle, int type, int choice, int defaultChoice)
    {
      messages.add(msg);
      return answer;
    }
  }

  /** The step context an assistant builds for a home, with its message handler. */
  public static StepContext context(File home, final MessageHandler handler)
  {
    // getStepSQLInterface, getDatabaseValidator and createPerlEngine return null, so callers that
    // need them must not be given this context.
    return new StepContext(home.getPath())
    {
      public String getScriptName() { return "test"; }
      // Logs go under home/cfgtoollogs.
      public String getLoggingFolder() { return new File(home, "cfgtoollogs").getPath(); }
      public MessageHandler getMessageHandler() { return handler; }
      public DatabaseValidator getDatabaseValidator() { return null; }
      public Step[] getSteps() { return new Step[0]; }
      public StepSQLInterface getStepSQLInterface() { return null; }
      public void resetStepSQLInterface() {}
      public PerlEngine createPerlEngine() { return null; }
    };
  }

  /** A home whose listener.ora holds the listeners. */
  public static File networkHome(Path dir, String... listeners) throws Exception
  {
    File home = TestHome.create(dir);
    Path admin = Files.createDirectories(home.toPath().resolve("network/admin"));
    StringBuilder ora = new StringBuilder();
    // Ports count up from 1521 in order, so the third listener gets 1523.
    for (int i = 0; i < listeners.length; i++)
      ora.append(listeners[i]).append(" = (DESCRIPTION_LIST = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = ")
         .append(1521 + i).append("))))\n");
    Files.writeString(admin.resolve("listener.ora"), ora);
    return home;
  }

  public interface Action
  {
    void run() throws Exception;
  }

  /** Runs on the event thread and waits. */
  public static void edt(final Action a) throws Exception
  {
    // Checked exceptions are caught inside and rethrown here, so the caller sees the original and
    // not an InvocationTargetException. Errors still arrive wrapped. invokeAndWait must not be
    // called from the event thread.
    final Exception[] err = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try { a.run(); } catch (Exception e) { err[0] = e; }
    });
    if (err[0] != null)
      throw err[0];
  }

  /** Runs a blocking call (a modal show) on its own thread. */
  public static <T> CompletableFuture<T> async(final Callable<T> c)
  {
    final CompletableFuture<T> f = new CompletableFuture<T>();
    // A plain thread, not the event thread, so a modal show blocks only this thread; any failure
    // ends up in the future.
    new Thread(() -> {
      try { f.complete(c.call()); } catch (Throwable t) { f.completeExceptionally(t); }
    }).start();
    return f;
  }

  /** The first component of the type under root (root included) that passes the test, or null. */
  public static <T> T find(Component root, Class<T> type, Predicate<? super T> test)
  {
    // Depth-first search that checks the root before its children.
    if (type.isInstance(root) && test.test(type.cast(root)))
      return type.cast(root);
    if (root instanceof Container)
      for (Component c : ((Container)root).getComponents())
      {
        T t = find(c, type, test);
        if (t != null)
          return t;
      }
    return null;
  }

  /** Every component of the type under root. */
  public static <T> List<T> findAll(Component root, Class<T> type)
  {
    List<T> all = new ArrayList<T>();
    // The predicate adds each match and returns false, so the search never stops early and visits
    // every component.
    find(root, type, t -> !all.add(t));
    return all;
  }

  public static AbstractButton button(Component root, String text)
  {
    // The text must match exactly; the first button in tree order wins.
    return find(root, AbstractButton.class, b -> text.equals(b.getText()));
  }

  public static void click(Component root, String text) throws Exception
  {
    AbstractButton b = button(root, text);
    if (b == null)
      throw new AssertionError("no button " + text);
    // Listeners run inside the wait, so a click that opens a modal dialog blocks here until that
    // dialog closes.
    edt(b::doClick);
  }

  /** Waits up to 10 s for a showing window of the type. */
  public static <T extends Window> T showing(Class<T> type) throws InterruptedException
  {
    // Polls for up to 10 s (200 × 50 ms).
    for (int i = 0; i < 200; i++)
    {
      for (Window w : Window.getWindows())
        if (type.isInstance(w) && w.isShowing())
          return type.cast(w);
      Thread.sleep(50);
    }
    throw new AssertionError("no " + type.getSimpleName() + " shown");
  }

  /** Closes every window left (for @AfterEach). */
  public static void closeAll() throws Exception
  {
    edt(() -> {
      // Disposes every window in the JVM, including ones this test did not open.
      for (Window w : Window.getWindows())
        w.dispose();
    });
  }

  /** Whether the component paints something other than its background at its top left (an image shown there). */
  public static boolean paintsImage(Component c) throws Exception
  {
    final boolean[] r = new boolean[1];
    edt(() -> {
      java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(16, 16,
          java.awt.image.BufferedImage.TYPE_INT_ARGB);
      java.awt.Graphics g = img.getGraphics();
      c.paint(g);
      g.dispose();
      // Only the top-left 16 × 16 is examined; a component with zero width or height yields false.
      for (int x = 0; x < Math.min(16, c.getWidth()); x++)
        for (int y = 0; y < Math.min(16, c.getHeight()); y++)
          r[0] |= img.getRGB(x, y) != c.getBackground().getRGB();
    });
    return r[0];
  }
}
