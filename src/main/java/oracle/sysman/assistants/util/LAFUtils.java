/*
 * Applies an optional colour and colour scheme to the assistants' Swing and EWT components. A
 * static initializer reads the SET_LAF, COMP_COLOR, EWT_LAF and JEWT_LAF system properties once,
 * at class load, into public static fields. Every setter then checks isLookAndFeelEnabled and does
 * nothing unless SET_LAF was true. The button methods do not search the whole tree: each walks a
 * fixed chain of nested containers and paints only the buttons found at that exact depth, so a
 * change in a dialog's layout can leave its buttons unpainted.
 */
package oracle.sysman.assistants.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import oracle.bali.ewt.button.DialogButtonBar;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.alert.AlertPane;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.util.LookAndFeelUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.wizard.WizardExt;

public class LAFUtils 
{

  /** 
    * This is very important class which deals with the initialization of default 
    * Look and Feel (Color, Openlook,...) to assistants which are using BALI (OLAF)
    * and SWING components.
    *
    * By default, the colour is set to a light colour, the scheme set to Browser LAF and the
    * Swing LAF to BrowserLookAndFeel. These values can be overrided to something using
    * System properties.
    */

  public static Color DEFAULT_COLOR=new Color(-526361);
  /**
   * Gate for every setter below; it stays false unless the static initializer finds SET_LAF. It is
   * public and not final, so a caller can also change it after class load, and later calls then
   * see the new value.
   */
  public static boolean ISLAFENABLED = false;

  // Default LAF Class
  public static String DEFAULT_COLOR_SCHEME = "BLAF";
  /**
   * Name of the Swing look-and-feel class; JEWT_LAF replaces it at class load.
   */
  public static String DEFAULT_SWING_LAF_CLASS= "oracle.bali.ewt.olaf.BrowserLookAndFeel";

  // Static block to initialize flag for BALI components
  static 
  {
    // The steps run in order inside one try, so a failure stops the rest: a non-numeric COMP_COLOR
    // throws NumberFormatException at the Integer parse, which is traced, SET_LAF keeps the value
    // it was already given, and EWT_LAF and JEWT_LAF are never read.
    try 
    {
      // Setting LookAndFeel
      if ( 
           ((System.getProperty("SET_LAF")) != null) && 
           ((System.getProperty("SET_LAF")).equalsIgnoreCase("TRUE")) 
         ) 
      {
        // equalsIgnoreCase makes "true", "TRUE" or "True" all enable it; any other value, or no
        // property, leaves the flag false.
        ISLAFENABLED = true;
      }
      if (System.getProperty("COMP_COLOR") != null) 
      {
        // COMP_COLOR is parsed as a signed decimal int, and its low 24 bits become the RGB value
        // with full opacity; for example 16711680 (0xFF0000) gives pure red.
        Integer intColor = new Integer(System.getProperty("COMP_COLOR"));
        DEFAULT_COLOR = new Color((Integer.valueOf(intColor.intValue())).intValue());
      }
      if (System.getProperty("EWT_LAF") != null) 
      {
        DEFAULT_COLOR_SCHEME = System.getProperty("EWT_LAF");
      }
      if (System.getProperty("JEWT_LAF") != null) 
      {
        DEFAULT_SWING_LAF_CLASS = System.getProperty("JEWT_LAF");
      }
    } 
    catch(Exception e) { Trace.out("exception while initializing LookAndFeel properties. "+e);}

  }

  // Tells whether the look and feel has been enabled through the SET_LAF property
  public static boolean isLookAndFeelEnabled() { return ISLAFENABLED;}

  // Method to set colour scheme to BALI components
  public static void setComponentTreeColorScheme(Component  obj) 
  {
    if (LAFUtils.isLookAndFeelEnabled()) 
    {
    // Fetches the scheme named by DEFAULT_COLOR_SCHEME from the EWT look and feel installed at
    // call time, not the one present at class load.
    LookAndFeelUtils.setComponentTreeColorScheme(obj, (oracle.ewt.UIManager.getLookAndFeel()).getColorScheme(LAFUtils.DEFAULT_COLOR_SCHEME));
    }
  }

  // Method to set colour to SWING components
  public static void setBackground(Component component)
  {
    if (LAFUtils.isLookAndFeelEnabled())  component.setBackground(LAFUtils.DEFAULT_COLOR);
  }


  /** This sets the colour of alert buttons to the default color */
  public static void setAlertButtonsColor(Alert alert)
  {
    if(isLookAndFeelEnabled())
    {
      // Walks exactly three levels below the alert pane: its children, their children and the
      // children of those. Only PushButtons at that third level are touched.
      AlertPane alertPane = alert.getAlertPane();
      Component[] alertDialogDetails = alertPane.getComponents();
      for(int i=0; i<alertDialogDetails.length; i++)
      {
        if(alertDialogDetails[i] instanceof Container)
        {
          Component[] alertDialogComps = ((Container)alertDialogDetails[i]).getComponents();
          for(int j=0; j<alertDialogComps.length; j++)
          {
            if(alertDialogComps[j] instanceof Container)
            {
              Component[] alertDialogCompLayout = ((Container)alertDialogComps[j]).getComponents();
              for(int k=0; k<alertDialogCompLayout.length; k++)
              {
                if(alertDialogCompLayout[k] instanceof PushButton)
                {
                  // Besides being coloured, each button has its leftmost and rightmost flags
                  // cleared; setWizardButtonsColor does not do this.
                  alertDialogCompLayout[k].setBackground(LAFUtils.DEFAULT_COLOR);
                  ((PushButton)alertDialogCompLayout[k]).setRightmost(false);
                  ((PushButton)alertDialogCompLayout[k]).setLeftmost(false);
                }
              }
            }
          }
        }
      }
    }
  }


  // Same above method but for WizardExt window
  public static void setWizardButtonsColor(WizardExt  impWizard)
  {
    if(isLookAndFeelEnabled())
    {
      // Same three-level walk as setAlertButtonsColor, but it starts at the wizard's own children.
      Component[] wizardDetails = impWizard.getComponents();
      for(int i=0; i<wizardDetails.length; i++)
      {
        if(wizardDetails[i] instanceof Container)
        {
          Component[] wizardComps = ((Container)wizardDetails[i]).getComponents();
          for(int j=0; j<wizardComps.length; j++)
          {
            if(wizardComps[j] instanceof Container)
            {
              Component[] wizardCompLayout = ((Container)wizardComps[j]).getComponents();
              for(int k=0; k<wizardCompLayout.length; k++)
              {
                if(wizardCompLayout[k] instanceof PushButton)
                {
                  // Goes through setBackground, which checks the flag again before it applies
                  // DEFAULT_COLOR.
                  LAFUtils.setBackground(wizardCompLayout[k]);
                }
              }
            }
          }
        }
      }
    }
  }

  public static void setColorScheme(BufferedDialog dialog) 
  {
    if(isLookAndFeelEnabled())
    {
      // Gives the dialog the scheme named by DEFAULT_COLOR_SCHEME, looked up from the EWT look and
      // feel current at call time.
      dialog.setColorScheme((UIManager.getLookAndFeel()).getColorScheme(LAFUtils.DEFAULT_COLOR_SCHEME));
    }
  }

  // Sets the default colour on the buttons nested inside the file chooser panels and its button bar
  public static void setFileChooserColor(JFileChooser fileDlg)
  {
    if(isLookAndFeelEnabled())
    {
      // Two paths are followed from each second-level child. In the first, buttons are coloured
      // only at the sixth level, under four nested JPanels: chooser child, JPanel, JPanel, JPanel,
      // JPanel, button.
      Component[] fcDetails = fileDlg.getComponents();
      for(int i=0; i<fcDetails.length; i++)
      {
        if(fcDetails[i] instanceof Container)
        {
          Component[] fcComps = ((Container)fcDetails[i]).getComponents();
          for(int j=0; j<fcComps.length; j++)
          {
            if(fcComps[j] instanceof JPanel)
            {
              Component[] fcCompLayout = ((Container)fcComps[j]).getComponents();
              for(int k=0; k<fcCompLayout.length; k++)
              {
                if(fcCompLayout[k] instanceof JPanel)
                {
                  Component[] fcSubLayout = ((Container)fcCompLayout[k]).getComponents();
                  for(int l=0; l<fcSubLayout.length; l++)
                  {
                    if(fcSubLayout[l] instanceof JPanel)
                    {
                      Component[] fclowerSubLayout = ((Container)fcSubLayout[l]).getComponents();
                      for(int m=0; m<fclowerSubLayout.length; m++)
                      {
                        if(fclowerSubLayout[m] instanceof JPanel)
                        {
                          Component[] fcLowestSubLayout = ((Container)fclowerSubLayout[m]).getComponents();
                          for(int n=0; n<fcLowestSubLayout.length; n++)
                          {
                            // Both EWT push buttons and Swing toggle buttons are coloured at this
                            // depth; other component types are left alone.
                            if(fcLowestSubLayout[n] instanceof oracle.bali.ewt.button.PushButton || fcLowestSubLayout[n] instanceof JToggleButton)
                            {
                              fcLowestSubLayout[n].setBackground(LAFUtils.DEFAULT_COLOR);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            // This check runs for every second-level child, whether or not it matched the JPanel
            // branch above. Only JButtons that are direct children of the button bar are coloured.
            if((Object)fcComps[j] instanceof DialogButtonBar)
            {
              Component[] fcButtonLayout = ((Container)fcComps[j]).getComponents();
              for(int k=0; k<fcButtonLayout.length; k++)
              {
                if(fcButtonLayout[k] instanceof JButton)
                {
                  fcButtonLayout[k].setBackground(LAFUtils.DEFAULT_COLOR);
                }
              }
            }
          }
        }
      }
    }
  }
}
