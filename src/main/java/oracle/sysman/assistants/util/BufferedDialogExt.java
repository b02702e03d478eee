package oracle.sysman.assistants.util;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedDialog;

/**
 * The toolkit's dialog as the util dialogs use it. Until a caller gives it a help provider, its
 * help topic is shown from the util help book of the ORACLE_HOME system property.
 */
public class BufferedDialogExt extends BufferedDialog
{
  public BufferedDialogExt(Frame owner, boolean modal)
  {
    super(owner, modal);
    // The property is read once, here. When it is unset the home is null, and HelpUtil only writes
    // a trace line.
    setHelpProvider(new HelpUtil(System.getProperty("ORACLE_HOME")));
  }
}
