/*
 * Tab pane that, in an Asian locale, appends a tab's mnemonic to its title as a three-character
 * "(X)" suffix, and can return titles with that suffix stripped.
 */
package oracle.sysman.assistants.util.wizard;

import javax.swing.JTabbedPane;

public class TabbedWizardPanel extends JTabbedPane
{

    /**
     * With the flag set, an Asian locale and a detected suffix, the last three characters are cut,
     * so "Summary(S)" reads as "Summary".
     */
    public String getTitleAt(int tabIndex, boolean withoutAsianMnemonic)
    {
        String title = getTitleAt(tabIndex);
        if (withoutAsianMnemonic && MnemonicGenerator.isAsianLocale && hasAsianMnemonic(title))
        {
            title = title.substring(0, title.length() - 3);
        }

        return title;

    }

    @Override
    public void setTitleAt(int tabIndex, String title)
    {
        if (title != null)
        {
            String oldTitle = super.getTitleAt(tabIndex);
            int mnemonic = getMnemonicAt(tabIndex);
            // A mnemonic of -1 means none is set, so nothing is appended; otherwise the key code
            // is appended as a character.
            if (MnemonicGenerator.isAsianLocale && !hasAsianMnemonic(title) && mnemonic != -1)
            {
                title += "(" + (char) mnemonic + ")";
            }
            // Skips the superclass call when the final title equals the current one.
            if (!title.equals(oldTitle))
            {
                super.setTitleAt(tabIndex, title);
            }
        }
    }

    /**
     * The title must be longer than three characters, so a bare "(S)" does not count; only the
     * parentheses are checked, not the middle character.
     */
    public static boolean hasAsianMnemonic(String tabTitle)
    {
        boolean hasAsianMnemonic = false;
        if (tabTitle != null && tabTitle.length() > 3)
        {
            String mnemonic = tabTitle.substring(tabTitle.length() - 3);
            if (mnemonic.startsWith("(") && mnemonic.endsWith(")"))
            {
                hasAsianMnemonic = true;
            }
        }
        return hasAsianMnemonic;
    }

}
