/*
 * A JDialog whose content pane reports child additions and removals to its own MnemonicGenerator;
 * each of the five constructors registers that listener right after the superclass builds the root
 * pane.
 */
package oracle.sysman.assistants.util.wizard;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JDialog;

public class MnemonicDialog extends JDialog
{
  private MnemonicGenerator mnemonicGenerator = new MnemonicGenerator();
  
  public MnemonicDialog()
  {
    super();
    getRootPane().getContentPane().addContainerListener(getMnemonicGenerator());
  }

  public MnemonicDialog(Frame owner, ModalityType modalityType)
  {
    super(owner, modalityType);
    getRootPane().getContentPane().addContainerListener(getMnemonicGenerator());
  }

  public MnemonicDialog(Frame owner)
  {
    super(owner);
    getRootPane().getContentPane().addContainerListener(getMnemonicGenerator());
  }

  public MnemonicDialog(Frame owner, boolean modal)
  {
    super(owner, modal);
    getRootPane().getContentPane().addContainerListener(getMnemonicGenerator());
  }

  public MnemonicDialog(Dialog owner)
  {
    super(owner);
    getRootPane().getContentPane().addContainerListener(getMnemonicGenerator());
  }

  /**
   * The constructors call this after super returns but before subclass field initializers run, so
   * an override must not rely on subclass fields.
   */
  protected MnemonicGenerator getMnemonicGenerator()
  {
    return mnemonicGenerator;
  }
}
