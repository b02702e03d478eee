/*
 * Assigns keyboard mnemonics to labels, buttons and tab titles as components are added to a
 * container. It keeps one page-wide map from upper-case mnemonic character to the component
 * holding it, so that new keys avoid both reserved and already used characters. componentAdded
 * passes each new child to the recursive addMnemonics, which descends through panels, titled
 * panes, button bars and splitters, and gives each tab's content a fresh generator seeded with the
 * keys used so far. Labels and buttons that already have a key keep it and record it; the others
 * get one from generateMnemonicForLabel, or else borrow a letter of their text from a control that
 * can move to another letter. In Japanese, Chinese and Korean locales, letters are handed out from
 * A to Z in order and shown as a "(X)" suffix on the text.
 */
package oracle.sysman.assistants.util.wizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.border.TitledPane;
import oracle.bali.ewt.button.ButtonBar;
import oracle.ewt.EwtComponent;
import oracle.ewt.splitter.Splitter;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class implements <code>ContainerListener</code> and hence can listen to events from a container.
 * This class adds mnemonics to all <code>AbstractButton</code> and <code>JLabel</code> components from the container.
 * Accelerator keys (Mnemonics) can be chosen from the text present in the label or button.
 */
public class MnemonicGenerator implements ContainerListener
{
  /**
   * Keys are upper-case characters. The value can be null for tab titles, because they are
   * generated with no component; getUsedMnemonics builds its result from these keys.
   */
  private Map<Character, Component> pageMnemonicsMap;
  /**
   * Characters never handed out. The non-Asian path compares the upper-cased candidate against
   * this string, and addReservedMnemonic appends in upper case.
   */
  private String reservedMnemonics;

  //Characters in the ascii table between 'A' and 'Z'
  private static final int CHARACTER_A = 65;
  private static final int CHARACTER_Z = 90;
  /**
   * Asian-locale cursor that only moves upward. Once it passes 'Z', this instance returns 0 for
   * every later request.
   */
  private int nextMnemonicToUse = CHARACTER_A;

  /**
   * Evaluated once, when the class loads. Changing the default locale later does not change it.
   * Japanese and Korean are matched by language alone, so ja_JP also matches JAPANESE.
   */
  public static boolean isAsianLocale = Locale.getDefault().getLanguage().equals(Locale.JAPANESE.getLanguage()) ||
                                          Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE) ||
                                          Locale.getDefault().equals(Locale.TRADITIONAL_CHINESE) ||
                                          Locale.getDefault().getLanguage().equals(Locale.KOREAN.getLanguage());

  public MnemonicGenerator()
  {
    pageMnemonicsMap = new HashMap<Character, Component>();
    reservedMnemonics = "";
  }

  /**
   * Constructor for MnemonicGenerator -- could pass reservedMnemonics
   * @param reservedMnemonics
   */
  public MnemonicGenerator(String reservedMnemonics)
  {
    // Runs the no-argument constructor first so the map exists; a null argument leaves the
    // reserved string empty.
    this();
    if (reservedMnemonics != null)
      this.reservedMnemonics = reservedMnemonics;
  }

  @Override
  public void componentAdded(ContainerEvent e)
  {
    try
    {
      // The event source is the container itself, so passing it as the parent lets addMnemonics
      // see when the container is a JTabbedPane, meaning a tab was just added.
      addMnemonics(e.getChild(), (Component)e.getSource());
    }
    catch(ClassCastException exception)
    {
      Trace.out("Unhandled swing component:" + e.getChild().getClass().getName() + ". Mnemonic not generated.");
      Trace.out(exception);
    }
    catch(Exception exception)
    {
      Trace.out("Could not generate mnemonic.");
      Trace.out(exception);
    }
  }

  @Override
  public void componentRemoved(ContainerEvent e)
  {
  }

  /**
   * Recursive algorithm to add mnemonics .. will traverse the component tree and add mnemonics for each component
   * @param component
   * @param parentComponent
   */
  private void addMnemonics(Component component, Component parentComponent)
  {
    Container content = null;
    // A tab was added to a watched tabbed pane. Only tabs whose mnemonic is still -1 (none set)
    // are named, so tabs that were already named are not given a second "(X)" suffix.
    if (parentComponent instanceof JTabbedPane)
    {
      JTabbedPane tabbedPane = (JTabbedPane)parentComponent;
      for (int tabIndex = 0; tabIndex < tabbedPane.getTabCount(); tabIndex++)
      {
        if (tabbedPane.getMnemonicAt(tabIndex) == -1)
        {
          char mnemonic = generateMnemonicForLabel((tabbedPane.getTitleAt(tabIndex)), null);
          if(isAsianLocale){
            String mnemonicTitle = tabbedPane.getTitleAt(tabIndex) + "(" + mnemonic + ")";
            tabbedPane.setTitleAt(tabIndex, mnemonicTitle);
          }
          tabbedPane.setMnemonicAt(tabIndex, mnemonic);
        }
      }

      //Special case to handle inner tabs
      if (component instanceof JPanel || component instanceof LWComponent || component instanceof EwtComponent)
      {
        // The new tab's content gets its own generator, reserving every key this one has used,
        // including the tab letters just given.
        MnemonicGenerator subTabGenerator = new MnemonicGenerator(getUsedMnemonics());
        ((Container) component).addContainerListener(subTabGenerator);
        subTabGenerator.addMnemonics(component, null);
      }
    }
    else if (component instanceof JTabbedPane)
    {
      JTabbedPane tabbedPane = (JTabbedPane) component;
      for (int tabIndex = 0; tabIndex < tabbedPane.getTabCount(); tabIndex++)
      {
        // Every tab of a newly seen pane is named, even if it has a mnemonic. Example: with 'G'
        // already used, "General" gets 'E' and "Advanced" gets 'A'; if no letter is free, the tab
        // is given 0.
        char mnemonic = generateMnemonicForLabel((tabbedPane.getTitleAt(tabIndex)), null);
        if(isAsianLocale){
          String mnemonicTitle = tabbedPane.getTitleAt(tabIndex) + "(" + mnemonic + ")";
          tabbedPane.setTitleAt(tabIndex, mnemonicTitle);
        }
        tabbedPane.setMnemonicAt(tabIndex, mnemonic);
      }
      // Taken after the tab letters are recorded, so tab contents avoid them. Each tab has a
      // separate generator, so keys can repeat across tabs but not within one.
      String tabbedPaneReservedMnemonics = getUsedMnemonics();
      for (int tabIndex = 0; tabIndex < tabbedPane.getTabCount(); tabIndex++)
      {
        MnemonicGenerator subTabGenerator = new MnemonicGenerator(tabbedPaneReservedMnemonics);
        Component subTab = tabbedPane.getComponentAt(tabIndex);
        ((Container) subTab).addContainerListener(subTabGenerator);
        subTabGenerator.addMnemonics(subTab, null);
      }

      // Registering here routes tabs added later through the parent-is-JTabbedPane branch.
      tabbedPane.addContainerListener(this);
    }
    else if (component instanceof JPanel || component instanceof LWComponent || component instanceof EwtComponent)
    {
      // Plain containers are walked child by child in the loop at the end.
      content = (Container) component;
    }    
    else if (component instanceof TitledPane)
    {
      // The title is handled with the content as its parent, and then the content's children are
      // walked.
      content = (Container)((TitledPane)component).getContent();
      addMnemonics(((TitledPane)component).getTitle(), content);
    }
    else if (component instanceof ButtonBar)
    {
       Component[] buttons = ((ButtonBar)component).getComponents();
       for (Component button : buttons) {
         // Each child is treated as a leaf; the cast fails for a child that is not a Container and
         // is caught in componentAdded.
         addMnemonics((Container)button);
       }
    }
    else if (component instanceof Splitter)
    {
       Component[] panels = ((Container)component).getComponents();
       for (Component panel : panels) {
         // The splitter is passed as parent so each pane goes through the normal branches.
         addMnemonics(panel, component);
       }
    }
    else
    {
      // Everything else is tried as a leaf; the leaf method changes only JLabel and AbstractButton
      // and ignores other containers.
      addMnemonics((Container)component);
    }

    if (content != null)   
      for (int i = 0; i < content.getComponentCount(); i++)
        addMnemonics(content.getComponent(i), content);
  }

  /**
   * Attempts to add a mnemonic to a single label or button.
   * @param inputComponent
   */
  private void addMnemonics(Container inputComponent)
  {
      addMnemonics(inputComponent, false);
  }

  /**
   * @param inputComponent
   * @param replaceMnemonic = boolean to determine whether mnemonics should be replaced
   */
  private void addMnemonics(Container inputComponent, boolean replaceMnemonic)
  {
    int currentMnemonic = 0;
    char mnemonic = 0;
    JLabel label = null;
    AbstractButton button = null;
    boolean hasMnemonic = false;

    if (inputComponent instanceof JLabel)
    {
      label = (JLabel) inputComponent;
      currentMnemonic = label.getDisplayedMnemonic();
      // A label not attached to another component is not given a key. It counts as already having
      // one, and with value zero it records key 0, which the donor loop later skips.
      hasMnemonic = label.getLabelFor() == null || currentMnemonic != 0;
    }

    else if (inputComponent instanceof AbstractButton)
    {
      button = (AbstractButton) inputComponent;
      currentMnemonic = button.getMnemonic();
      hasMnemonic = currentMnemonic != 0;
    }


    if (label != null || button != null)
    {
      if (hasMnemonic && !replaceMnemonic)
      {
        // An existing key is recorded only if free. When two controls share a key, the first keeps
        // the map entry and the second is left as it is.
        mnemonic = Character.toUpperCase((char)currentMnemonic);
        if (!pageMnemonicsMap.containsKey(mnemonic))
        {
          pageMnemonicsMap.put(mnemonic, inputComponent);
        }
      }
      else
      {
        // When replacing, the old key is released first so it can be chosen again, even by this
        // same control.
        if (hasMnemonic && replaceMnemonic)
          pageMnemonicsMap.remove(new Character(Character.toUpperCase((char)currentMnemonic)));

        String labelStr = (label != null) ? label.getText() : button.getText();
        if (labelStr != null && labelStr.length() > 0)
        {
          // generateMnemonicForLabel records the new key itself.
          mnemonic = generateMnemonicForLabel(labelStr, inputComponent);
          if (mnemonic != 0)
          {
            boolean appendColon = false;
            if (isAsianLocale)
            {
              //a trailing colon is moved behind the "(X)" mnemonic suffix
              int lastColonIndex = labelStr.lastIndexOf(":");
              // Example: "Name:" becomes "Name(A):", so the colon stays at the end.
              if (lastColonIndex != -1 && lastColonIndex == labelStr.length() -1){
                labelStr = labelStr.substring(0, lastColonIndex);
                appendColon = true;
              }
            }
            if (label != null)
            {
              if(isAsianLocale)
                label.setText(labelStr + "(" + mnemonic + ")" + (appendColon ? ":" : ""));

              label.setDisplayedMnemonic(mnemonic);
            }
            else
            {
              if(isAsianLocale)
                button.setText(labelStr + "(" + mnemonic + ")" + (appendColon ? ":" : ""));

              button.setMnemonic(mnemonic);
            }
          }

          else
          {
            Trace.out("Could not add mnemonic for label \"" + labelStr + "\". Commencing backtracking");
            // Borrowing is only done outside Asian locales, because there the letters do not come
            // from the text.
            if (!isAsianLocale)
            {
              AbstractButton siblingButton;
              JLabel siblingLabel;
              Component sibling;
              String siblingText;
              boolean transplantSuccessful = false;
              // generateMnemonicForLabel adds a key only on success, and the loop breaks right
              // after that, so the map is not changed while the iteration goes on.
              for (Character usedMnemonic : pageMnemonicsMap.keySet())
              {
                siblingLabel = null;
                siblingButton = null;
                sibling = pageMnemonicsMap.get(usedMnemonic);
                siblingText = null;

                if (sibling == inputComponent) // skip the mnemonic held by the label/button itself
                  continue;

                if (sibling instanceof JLabel)
                {
                  siblingLabel = (JLabel) sibling;
                  siblingText = siblingLabel.getText();
                }
                else if (sibling instanceof AbstractButton)
                {
                  siblingButton = (AbstractButton) sibling;
                  siblingText = siblingButton.getText();
                }

                // Example: "Port" fails because P, O, R and T are all taken. The donor "Host"
                // holds 'O' and can move to a free 'H', so "Host" gets 'H' and "Port" takes 'O',
                // and the entry for 'O' is pointed at "Port".
                if (usedMnemonic != 0 &&
                        (labelStr.indexOf(Character.toUpperCase(usedMnemonic)) != -1 || labelStr.indexOf(Character.toLowerCase(usedMnemonic)) != -1) &&
                        (mnemonic = generateMnemonicForLabel(siblingText, sibling)) != 0)
                {
                  Trace.out("Successfully found a suitable donor. '" + siblingText + "' donated its mnemonic of '" + usedMnemonic + "' to '" + labelStr + "'");

                  if (siblingLabel != null)
                  {
                    siblingLabel.setDisplayedMnemonic(mnemonic);
                  }
                  else
                  {
                    siblingButton.setMnemonic(mnemonic);
                  }

                  // If everything was a success .. give the donated mnemonic from sibling to label
                  if (label != null)
                  {
                      label.setDisplayedMnemonic(usedMnemonic);
                  }
                  else
                  {
                      button.setMnemonic(usedMnemonic);
                  }
                  pageMnemonicsMap.put(usedMnemonic, inputComponent);
                  transplantSuccessful = true;
                  break;
                }
              }
              if (!transplantSuccessful)
              {
                Trace.out("Even the siblings could not help '" + labelStr + "'. Please change the label for this UI element.");
              }
            }
          }
        }
      }
    }
  }

  public char generateMnemonicForLabel(String label, Component component)
  {
    // Scans the trimmed text from left to right for the first letter or digit whose upper case is
    // neither reserved nor used. Example: "Next" with 'N' reserved gives 'E'. Returns 0 when no
    // character qualifies.
    char mnemonic = 0;
    if (!isAsianLocale)
    {
      char[] characters = label.trim().toCharArray();
      for (int i = 0; i < characters.length; i++)
      {
        char character = Character.toUpperCase(characters[i]);
        if(Character.isLetterOrDigit(character) && reservedMnemonics.indexOf(character) == -1 && !pageMnemonicsMap.containsKey(character))
        {
          pageMnemonicsMap.put(character, component);
          mnemonic = characters[i];
          break;
        }
      }
    }
    
    else if(nextMnemonicToUse != CHARACTER_Z + 1)
    {
      // Skips letters that are reserved or used. Example: with "AB" used, the cursor stops at 'C'.
      while(getUsedMnemonics().indexOf(Character.toUpperCase(nextMnemonicToUse)) != -1){
        nextMnemonicToUse++;
      }

      if(nextMnemonicToUse != CHARACTER_Z + 1)
      {
        mnemonic = (char)nextMnemonicToUse;
        pageMnemonicsMap.put(mnemonic, component);
        nextMnemonicToUse++;
      }
    }
    // Upper-casing 0 leaves 0, which callers read as "no mnemonic".
    return Character.toUpperCase(mnemonic);
  }

  /**
   * Helper to allow locale mutation dynamically
   * @param component
   */
  public void replaceMnemonic(Component component)
  {
    // Forces a new key: the old key is released from the map and one is generated from the current
    // text.
    addMnemonics((Container)component, true);
  }


  public String getReservedMnemonics()
  {
    return reservedMnemonics;
  }

  public void addReservedMnemonic(int mnemonic)
  {
    // The int is narrowed to a char and stored in upper case.
    addReservedMnemonic(Character.toUpperCase((char)mnemonic));
  }

  public void addReservedMnemonic(char mnemonic)
  {
    // Duplicates do no harm, since this string is only searched with indexOf.
    reservedMnemonics += Character.toUpperCase(mnemonic);
  }

  /**
   * Returns the string of reserved and used mnemonics .. dynamically calculated and does not store it..
   */
  public String getUsedMnemonics()
  {
    // Reserved characters come first, then the map keys in HashMap order. The result can hold key
    // 0 and repeats.
    String usedMnemonics = getReservedMnemonics();
    for (Character mnemonic : pageMnemonicsMap.keySet())
      usedMnemonics += mnemonic;
    return usedMnemonics;
  }


  public static String stripAsianMnemonic(String label)
  {
    // Drops the last three characters, so "Name(A)" becomes "Name". "Name(A):" ends with ':' and
    // is returned unchanged.
    if(isAsianLocale && hasAsianMnemonic(label))
      label = label.substring(0, label.length() - 3);
    return label;
  }


  //checks if the Asian mnemonic for the given label exists or not
  public static boolean hasAsianMnemonic( String tabTitle)
  {
    boolean hasAsianMnemonic = false;
    // Requires more than three characters, so a bare "(A)" is not treated as a suffix. Only the
    // brackets are checked, not the middle character.
    if( tabTitle != null && tabTitle.length() > 3)
    {
      String mnemonic = tabTitle.substring( tabTitle.length() - 3);
      if( mnemonic.startsWith("(") && mnemonic.endsWith(")") )
        hasAsianMnemonic = true;
    }
    return hasAsianMnemonic;
  }

}
