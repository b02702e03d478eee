/*
 * Reads annotated label text on lightweight widgets, applies the mnemonic index and, for menu
 * items, an accelerator keystroke, then replaces the label with its unannotated form. The public
 * entry points walk menus, popup content, containers, tab bars and tab panels recursively, sending
 * each labelled widget through processMnemonic(LWComponent, String) or one of the tab overloads.
 * Parsing runs through getProcessInfo, which splits at the tab, then getMnemonicIndex for the
 * label part, and getKeyStroke with cvtStringToKeyEventCode for the accelerator part. All methods
 * are static and keep no state. The two setMnemonic methods serve Swing labels and buttons
 * separately and ignore accelerators.
 */
package oracle.sysman.assistants.util.wizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.StringTokenizer;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import oracle.bali.ewt.util.StringUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.KeyStroke;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.tabBar.TabBarItem;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;

/*
 *
 *  Description:
 *
 *    Mnemonic utilities for menus, buttons, and menu items. Handles mnemonics
 *    for both labels (underlined characters indicated by an ampersand) and for
 *    accelerators (keystroke combinations indicated by a tab). Note that a tab
 *    separates the label and keystroke combination, so if a component has both
 *    labels and accelerators. the tab should always appear in the component's
 *    label followed by the accelerator key (e.g., "Label\tA+E").
 *
 */

public class MnemonicUtils {
  /**
   * Optional prefix removed by cvtStringToKeyEventCode, so a key may be written either as F5 or
   * VK_F5, in any letter case.
   */
  private static final String VK_ = "VK_";  // prefix for key event code

  /*---<Public Methods>---------------------------------------------------------
  ----------------------------------------------------------------------------*/

  /**
   * Processes mnemonics for a Popup or Menu Bar.
   */
  public static void processMnemonic(BaseMIContainer popupOrMenuBar) {
    // Only the content container is walked; when a popup or menu bar has no content, nothing
    // happens.
    final Container cont = popupOrMenuBar.getContent();
    if (cont != null) {
      processMnemonic(cont);
    }
  }

  /**
   * Processes mnemonics for a menu item and its child menu items.
   */
  public static void processMnemonic(LWMenuItem item) {
    processMnemonicMenuItem(item);

    // A menu has its own label plus a popup of child items, so the submenu is processed after the
    // menu's own label, recursing to any nesting depth.
    if (item instanceof LWMenu) {
      LWPopupMenu menu = ((LWMenu)item).getSubMenu();
      if (menu != null) {
        processMnemonic(menu);
      }
    }
  }

  /**
   * Processes mnemonics for a single menu item.
   */
  private static void processMnemonicMenuItem(LWMenuItem item) {
    String label = item.getLabel();
    if (label != null) {
      // The label is replaced only when a mnemonic or accelerator was actually applied, so an item
      // whose text has no usable annotation keeps its text exactly.
      if (processMnemonic(item, label)) {
        item.setLabel(getUnannotatedLabel(label));
      }
    }
  }

  /**
   * Processes mnemonics for a container and all its children.
   */
  public static void processMnemonic(Container container) {
    // Walks direct children only; deeper levels are reached because processMnemonic(Component)
    // sends nested containers back here.
    for (int i = 0, nItems = container.getComponentCount(); i < nItems; i++) {
      processMnemonic(container.getComponent(i));
    }
  }

  /**
   * Processes mnemonics for a component, dispatching on its type.
   */
  private static void processMnemonic(Component component) {
    // The order of these tests matters: the specific widget types are tried first and the plain
    // Container branch comes last, so a widget matching an earlier type is handled by its own
    // overload rather than only having its children walked. Components of any other type are
    // ignored.
    if (component instanceof LWMenuItem) {
      processMnemonic((LWMenuItem)component);
    }
    else if (component instanceof LWLabel) {
      processMnemonic((LWLabel)component);
    }
    else if (component instanceof LWCheckbox) {
      processMnemonic((LWCheckbox)component);
    }
    else if (component instanceof PushButton) {
      processMnemonic((PushButton)component);
    }
    else if (component instanceof TabPanel) {
      processMnemonic((TabPanel)component);
    }
    else if (component instanceof TabBar) {
      processMnemonic((TabBar)component);
    }
    else if (component instanceof Container) {
      processMnemonic((Container)component);
    }
  }

  /*---<Public Methods>---------------------------------------------------------
  ----------------------------------------------------------------------------*/

  /**
   * Processes mnemonics for a button.
   */
  public static void processMnemonic(PushButton item) {
    String label = item.getLabel();
    if (label != null) {
      // Buttons never get an accelerator, because the LWComponent overload sets one only on
      // LWMenuItem; only a mnemonic index can make this true.
      if (processMnemonic(item, label)) {
        item.setLabel(getUnannotatedLabel(label));
      }
    }
  }

  /**
   * Processes mnemonics for a checkbox.
   */
  public static void processMnemonic(LWCheckbox item) {
    String label = item.getLabel();
    if (label != null) {
      if (processMnemonic(item, label)) {
        item.setLabel(getUnannotatedLabel(label));
      }
    }
  }

  /**
   * Processes mnemonics for a label.
   */
  public static void processMnemonic(LWLabel item) {
    String label = item.getText();
    if (label != null) {
      // Labels use getText and setText rather than getLabel and setLabel, but follow the same
      // rule: the text is rewritten only when something was applied.
      if (processMnemonic(item, label)) {
        item.setText(getUnannotatedLabel(label));
      }
    }
  }


  /*---<Public Methods>---------------------------------------------------------
  ----------------------------------------------------------------------------*/

  /**
   * Processes mnemonics for a TabBar and all its children.
   */
  public static void processMnemonic(TabBar item) {
    // Each item goes to the TabBarItem overload, which does not descend any further.
    for (int i = 0; i < item.getItemCount(); i++) {
      processMnemonic(item.getItem(i));
    }
  }

  /**
   * Processes mnemonics for a component.
   */
  public static void processMnemonic(TabBarItem item) {
    final String label    = item.getLabel();
    final ProcessInfo info = getProcessInfo(label);

    // Tab items take only the mnemonic part; an accelerator parsed from the text after a tab is
    // discarded, although getUnannotatedLabel still drops that text from the label. Nothing
    // changes when no valid mnemonic was found.
    if (item != null && info != null && info.m_index >= 0) {
      item.setMnemonicIndex(info.m_index);
      item.setLabel(getUnannotatedLabel(label));
    }
  }


  /*---<Public Methods>---------------------------------------------------------
  ----------------------------------------------------------------------------*/

  /**
   * Processes mnemonics for a TabPanel and all its children.
   */
  public static void processMnemonic(TabPanel item) {
    for (int i = 0; i < item.getPageCount(); i++) {
      processMnemonic(item.getPage(i));
    }
  }

  /**
   * Processes mnemonics for a component.
   */
  public static void processMnemonic(TabPanelPage item) {
    final String label    = item.getLabel();
    final ProcessInfo info = getProcessInfo(label);

    if (item != null && info != null && info.m_index >= 0) {
      item.setMnemonicIndex(info.m_index);
      item.setLabel(getUnannotatedLabel(label));
    }
    // Unlike a TabBarItem, a page owns content, which is walked through the Component dispatcher
    // so that labels inside each tab are processed as well.
    if(item.getContent()!=null)
    {
    	processMnemonic((Component)(item.getContent()));
    }
  }


  /*---<Private Methods>--------------------------------------------------------
  ----------------------------------------------------------------------------*/

  /**
   * Processes mnemonics for a component.
   */
  private static boolean processMnemonic(LWComponent item, String label) {
    // Returns true if at least one of the two settings was applied; callers use this to decide
    // whether to rewrite the label.
    boolean      changed = false;
    final ProcessInfo info    = getProcessInfo(label);

    if (item != null && info != null) {
      if (info.m_index >= 0) {
        item.setMnemonicIndex(info.m_index);
        changed = true;
      }

      // Accelerators apply to menu items alone; on buttons, checkboxes and labels a parsed
      // keystroke is ignored and does not count as a change.
      if (info.m_stroke != null && item instanceof LWMenuItem) {
        ((LWMenuItem)item).setAccelerator(info.m_stroke);
        changed = true;
      }
    }
    return changed;
  }


  /*---<Private Methods>--------------------------------------------------------
  ----------------------------------------------------------------------------*/

  private static ProcessInfo getProcessInfo(String label) {
    // Splits on tab: the first token is the visible label with its mnemonic marker and the second
    // is the accelerator text; any further tokens are ignored. StringTokenizer skips empty tokens,
    // so in a label that starts with a tab the accelerator text is read as the label part.
    StringTokenizer st   = new StringTokenizer(label, "\t");
    int             index  = -1;
    KeyStroke       stroke = null;

    if (st.hasMoreElements()) {
      index = getMnemonicIndex(st.nextToken());
    }

    if (st.hasMoreElements()) {
      stroke = getKeyStroke(st.nextToken(), false);
    }

    // Carries -1 and a null stroke for whichever part is absent or unusable; this method itself
    // never returns null.
    return new ProcessInfo(index, stroke);
  }


  /*---<Private Methods>--------------------------------------------------------
  ----------------------------------------------------------------------------*/

  private static int getMnemonicIndex(String text) {
    // only letters and digits are accepted as mnemonic characters
    int index = StringUtils.getMnemonicIndex(text);
    // The character after the returned index is the one tested, and anything other than an ASCII
    // letter or digit cancels the mnemonic by returning -1, which callers treat as no mnemonic.
    if (0 <= index) {
      char c = text.charAt(index + 1);
      if (('A' > c || c > 'Z') && ('a' > c || c > 'z') && ('0' > c || c > '9')) {
        index = -1;
      }
    }
    return index;
  }

  /**
   * Keeps only the text before the first tab and strips the mnemonic marker from it; null passes
   * through unchanged, and a label that yields no tokens is returned as given.
   */
  public static String getUnannotatedLabel(String label) {
    if (label != null) {
      StringTokenizer st = new StringTokenizer(label, "\t");
      if (st.hasMoreElements()) {
        label = StringUtils.stripMnemonic(st.nextToken());
      }
    }
    return label;
  }


  /*---<Private Methods>--------------------------------------------------------
  ----------------------------------------------------------------------------*/

  private static KeyStroke getKeyStroke(String text, boolean maskRequired) {
    KeyStroke stroke = null;

    if (text != null) {
      // Every token but the last is read as a modifier and OR-ed into the mask, and the last token
      // is the key. For Ctrl+Shift+S the mask becomes CTRL_MASK | SHIFT_MASK and S, being one
      // character, goes to the char constructor; for Alt+F4 the mask is ALT_MASK and F4 maps to
      // VK_F4. Because + is the separator, the plus key itself has to be spelled PLUS or ADD.
      StringTokenizer st    = new StringTokenizer(text, "+");
      int             mask  = 0;
      int             vkey  = 0;
      String          tok   = st.nextToken();

      while (st.hasMoreElements()) {
        // Unrecognised modifier names contribute 0, so Foo+X silently yields a plain X.
        mask |= cvtStringToInputEventMask(tok);
        tok   = st.nextToken();
      }

      // With maskRequired set, a stroke without any recognised modifier is rejected; the only
      // caller passes false, so bare keys such as F1 are accepted.
      if (tok != null && (!maskRequired || mask != 0)) {
        // A single-character key keeps its literal character; a longer name must resolve to a
        // non-zero key code, otherwise no stroke is made and null is returned.
        if (1 == tok.length()) {
          stroke = new KeyStroke(tok.charAt(0), mask);
        }
        else {
          int code = cvtStringToKeyEventCode(tok);
          if (code != 0) {
            stroke = new KeyStroke(code, mask);
          }
        }
      }
    }

    return stroke;
  }



  private static int cvtStringToInputEventMask(String text) {
    // A modifier is first resolved as a key name, so CTRL, CONTROL, VK_CONTROL and control all
    // give CTRL_MASK; any key other than the four modifier keys yields 0.
    int code = cvtStringToKeyEventCode(text);
    if      (code == KeyEvent.VK_SHIFT)   return InputEvent.SHIFT_MASK;
    else if (code == KeyEvent.VK_CONTROL) return InputEvent.CTRL_MASK;
    else if (code == KeyEvent.VK_ALT)     return InputEvent.ALT_MASK;
    else if (code == KeyEvent.VK_META)    return InputEvent.META_MASK;
    else                                  return 0;
  }

  private static int cvtStringToKeyEventCode(String text) {
    // Upper-casing makes every comparison below case-insensitive.
    text = text.toUpperCase();

    if (text.startsWith(VK_)) {
      text = text.substring(VK_.length());
    }

    if (1 == text.length()) {
      char c = text.charAt(0);
      // In AWT the virtual key codes for 0 to 9 and A to Z equal the character values themselves,
      // so the character is returned directly; lower-case letters were already upper-cased above.
      if ('0' <= c && c <= '9') {
        return c;                   // 0 through 9
      }
      else if ('A' <= c && c <= 'Z') {
        return c;                   // A through Z
      }
      else {
        // Other single punctuation characters map through this switch; one not listed falls
        // through to the name comparisons below, none of which is one character long, so it ends
        // with 0.
        switch (c) {
          case ' ' : return KeyEvent.VK_SPACE;
          case ',' : return KeyEvent.VK_COMMA;
          case '.' : return KeyEvent.VK_PERIOD;
          case '/' : return KeyEvent.VK_DIVIDE;
          case ';' : return KeyEvent.VK_SEMICOLON;
          case '=' : return KeyEvent.VK_EQUALS;
          case '[' : return KeyEvent.VK_OPEN_BRACKET;
          case '\\': return KeyEvent.VK_BACK_SLASH;
          case ']' : return KeyEvent.VK_CLOSE_BRACKET;
          case '`' : return KeyEvent.VK_BACK_QUOTE;
          case '"' : return KeyEvent.VK_QUOTE;
          case '*' : return KeyEvent.VK_MULTIPLY;
          case '+' : return KeyEvent.VK_ADD;
          case '-' : return KeyEvent.VK_SUBTRACT;
        }
      }
    }

    if (0 == text.compareTo("ENTER"))        return KeyEvent.VK_ENTER;
    if (0 == text.compareTo("BACK_SPACE"))   return KeyEvent.VK_BACK_SPACE;
    if (0 == text.compareTo("TAB"))          return KeyEvent.VK_TAB;
    if (0 == text.compareTo("CANCEL"))       return KeyEvent.VK_CANCEL;
    if (0 == text.compareTo("CLEAR"))        return KeyEvent.VK_CLEAR;
    if (0 == text.compareTo("SHIFT"))        return KeyEvent.VK_SHIFT;
    if (0 == text.compareTo("CONTROL"))      return KeyEvent.VK_CONTROL;
    if (0 == text.compareTo("ALT"))          return KeyEvent.VK_ALT;
    if (0 == text.compareTo("PAUSE"))        return KeyEvent.VK_PAUSE;
    if (0 == text.compareTo("CAPS_LOCK"))    return KeyEvent.VK_CAPS_LOCK;
    if (0 == text.compareTo("ESCAPE"))       return KeyEvent.VK_ESCAPE;
    if (0 == text.compareTo("SPACE"))        return KeyEvent.VK_SPACE;
    if (0 == text.compareTo("PAGE_UP"))      return KeyEvent.VK_PAGE_UP;
    if (0 == text.compareTo("PAGE_DOWN"))    return KeyEvent.VK_PAGE_DOWN;
    if (0 == text.compareTo("END"))          return KeyEvent.VK_END;
    if (0 == text.compareTo("HOME"))         return KeyEvent.VK_HOME;
    if (0 == text.compareTo("LEFT"))         return KeyEvent.VK_LEFT;
    if (0 == text.compareTo("UP"))           return KeyEvent.VK_UP;
    if (0 == text.compareTo("RIGHT"))        return KeyEvent.VK_RIGHT;
    if (0 == text.compareTo("DOWN"))         return KeyEvent.VK_DOWN;
    if (0 == text.compareTo("COMMA"))        return KeyEvent.VK_COMMA;
    if (0 == text.compareTo("PERIOD"))       return KeyEvent.VK_PERIOD;
    if (0 == text.compareTo("SLASH"))        return KeyEvent.VK_SLASH;
    if (0 == text.compareTo("SEMICOLON"))    return KeyEvent.VK_SEMICOLON;
    if (0 == text.compareTo("EQUALS"))       return KeyEvent.VK_EQUALS;
    if (0 == text.compareTo("OPEN_BRACKET")) return KeyEvent.VK_OPEN_BRACKET;
    if (0 == text.compareTo("BACK_SLASH"))   return KeyEvent.VK_BACK_SLASH;
    if (0 == text.compareTo("CLOSE_BRACKET"))return KeyEvent.VK_CLOSE_BRACKET;
    if (0 == text.compareTo("NUMPAD0"))      return KeyEvent.VK_NUMPAD0;
    if (0 == text.compareTo("NUMPAD1"))      return KeyEvent.VK_NUMPAD1;
    if (0 == text.compareTo("NUMPAD2"))      return KeyEvent.VK_NUMPAD2;
    if (0 == text.compareTo("NUMPAD3"))      return KeyEvent.VK_NUMPAD3;
    if (0 == text.compareTo("NUMPAD4"))      return KeyEvent.VK_NUMPAD4;
    if (0 == text.compareTo("NUMPAD5"))      return KeyEvent.VK_NUMPAD5;
    if (0 == text.compareTo("NUMPAD6"))      return KeyEvent.VK_NUMPAD6;
    if (0 == text.compareTo("NUMPAD7"))      return KeyEvent.VK_NUMPAD7;
    if (0 == text.compareTo("NUMPAD8"))      return KeyEvent.VK_NUMPAD8;
    if (0 == text.compareTo("NUMPAD9"))      return KeyEvent.VK_NUMPAD9;
    if (0 == text.compareTo("MULTIPLY"))     return KeyEvent.VK_MULTIPLY;
    if (0 == text.compareTo("ADD"))          return KeyEvent.VK_ADD;
    if (0 == text.compareTo("SEPARATER"))    return KeyEvent.VK_SEPARATER;
    if (0 == text.compareTo("SUBTRACT"))     return KeyEvent.VK_SUBTRACT;
    if (0 == text.compareTo("DECIMAL"))      return KeyEvent.VK_DECIMAL;
    if (0 == text.compareTo("DIVIDE"))       return KeyEvent.VK_DIVIDE;
    if (0 == text.compareTo("F1"))           return KeyEvent.VK_F1;
    if (0 == text.compareTo("F2"))           return KeyEvent.VK_F2;
    if (0 == text.compareTo("F3"))           return KeyEvent.VK_F3;
    if (0 == text.compareTo("F4"))           return KeyEvent.VK_F4;
    if (0 == text.compareTo("F5"))           return KeyEvent.VK_F5;
    if (0 == text.compareTo("F6"))           return KeyEvent.VK_F6;
    if (0 == text.compareTo("F7"))           return KeyEvent.VK_F7;
    if (0 == text.compareTo("F8"))           return KeyEvent.VK_F8;
    if (0 == text.compareTo("F9"))           return KeyEvent.VK_F9;
    if (0 == text.compareTo("F10"))          return KeyEvent.VK_F10;
    if (0 == text.compareTo("F11"))          return KeyEvent.VK_F11;
    if (0 == text.compareTo("F12"))          return KeyEvent.VK_F12;
    if (0 == text.compareTo("DELETE"))       return KeyEvent.VK_DELETE;
    if (0 == text.compareTo("NUM_LOCK"))     return KeyEvent.VK_NUM_LOCK;
    if (0 == text.compareTo("SCROLL_LOCK"))  return KeyEvent.VK_SCROLL_LOCK;
    if (0 == text.compareTo("PRINTSCREEN"))  return KeyEvent.VK_PRINTSCREEN;
    if (0 == text.compareTo("INSERT"))       return KeyEvent.VK_INSERT;
    if (0 == text.compareTo("HELP"))         return KeyEvent.VK_HELP;
    if (0 == text.compareTo("META"))         return KeyEvent.VK_META;
    if (0 == text.compareTo("BACK_QUOTE"))   return KeyEvent.VK_BACK_QUOTE;
    if (0 == text.compareTo("QUOTE"))        return KeyEvent.VK_QUOTE;

    // Alternative key names
    if (0 == text.compareTo("CTRL"))         return KeyEvent.VK_CONTROL;
    // Aliases accepted in addition to the AWT-style names above, for example PLUS for VK_ADD,
    // MINUS for VK_SUBTRACT, and bracket and backslash names written without the underscore.
    if (0 == text.compareTo("PLUS"))         return KeyEvent.VK_ADD;
    if (0 == text.compareTo("SEPARATER"))    return KeyEvent.VK_SEPARATER;
    if (0 == text.compareTo("MINUS"))        return KeyEvent.VK_SUBTRACT;
    if (0 == text.compareTo("OPENBRACKET"))  return KeyEvent.VK_OPEN_BRACKET;
    if (0 == text.compareTo("BACKSLASH"))    return KeyEvent.VK_BACK_SLASH;
    if (0 == text.compareTo("CLOSEBRACKET")) return KeyEvent.VK_CLOSE_BRACKET;

    // 0 means no match; getKeyStroke treats it as no key and cvtStringToInputEventMask as no
    // modifier.
    return 0;
  }

    /**
     * Swing counterpart for labels: the displayed text loses its mnemonic marker, and a key code
     * of 0 is taken to mean no mnemonic, leaving any earlier displayed mnemonic in place.
     * Tab-separated accelerators are not handled here.
     */
    public static void setMnemonic(JLabel label, String txt)
    {
        label.setText(StringUtils.stripMnemonic(txt));
        int keycode = StringUtils.getMnemonicKeyCode(txt);
        if(keycode != 0)
        {
            label.setDisplayedMnemonic(keycode);
        }
    }

    /**
     * Same handling for Swing buttons, setting the button mnemonic instead of a displayed
     * mnemonic.
     */
    public static void setMnemonic(AbstractButton button, String txt)
    {
        button.setText(StringUtils.stripMnemonic(txt));
        int keycode = StringUtils.getMnemonicKeyCode(txt);
        if(keycode != 0)
        {
            button.setMnemonic(keycode);
        }
    }
}
