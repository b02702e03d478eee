package oracle.sysman.assistants.util.wizard;

import java.util.ResourceBundle;

import javax.swing.JPanel;

import oracle.bali.share.nls.StringUtils;

/**
 * An implementation of <code>JPanel</code> adding <code>MnemonicGenerator</code> in it.
 * All panels must extend this to have mnemonic support.
 */
public class MnemonicPanel extends JPanel
{
  private MnemonicGenerator mnemonicGenerator;

  /**
   * Default Constructor:
   * <code>addMnemonics</code> Enabled by default.
   */
  public MnemonicPanel()
  {
    // False means mnemonics are enabled.
    this(false);
  }

  /**
    * To disable addMnemonic Support pass <code>skipMnemonics</code> as true
    * @param skipMnemonics== true if Mnemonic support is to be disabled
    */
  public MnemonicPanel(boolean skipMnemonics)
  {
    mnemonicGenerator = null;
    if(!skipMnemonics)
    {
      ResourceBundle wizardBundle = ResourceBundle.getBundle("oracle.bali.ewt.resource.JEWTBundle");
      // Reserves the key codes of the wizard's Help, Back, Next, validation messages and Finish
      // buttons, so that fields on the page never take those letters.
      String panelMnemonics = String.valueOf((char)(StringUtils.getMnemonicKeyCode (wizardBundle.getString("WIZARD.HELP"))))
                          + String.valueOf((char)(StringUtils.getMnemonicKeyCode(wizardBundle.getString("WIZARD.PREV"  ))))
                          + String.valueOf((char)(StringUtils.getMnemonicKeyCode(wizardBundle.getString("WIZARD.NEXT"  ))))
                          + String.valueOf((char)(StringUtils.getMnemonicKeyCode(wizardBundle.getString("VALIDATION.MESSAGES") )))
                          + String.valueOf((char)(StringUtils.getMnemonicKeyCode(wizardBundle.getString("WIZARD.FINISH") )));
      mnemonicGenerator = new MnemonicGenerator(panelMnemonics);
      // Only components added after this point are seen. Children added in a subclass constructor
      // are added after this, so they get mnemonics.
      addContainerListener(getMnemonicGenerator());
    }
  }
  
  protected MnemonicGenerator getMnemonicGenerator()
  {
    return mnemonicGenerator;
  }
}
