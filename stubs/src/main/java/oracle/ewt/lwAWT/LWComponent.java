// Stand-in for the UI toolkit: the lightweight component base, a JPanel; wrappers keep their Swing widget as the peer.
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class LWComponent extends JPanel
{
  /** The Swing widget a wrapper shows (null for a plain panel); state setters are passed on to it. */
  protected JComponent m_peer;
  private int m_mnemonicIndex = -1;

  public LWComponent()
  {
  }

  /** Makes the widget the one child of this wrapper. */
  protected void setPeer(JComponent peer)
  {
    m_peer = peer;
    setLayout(new BorderLayout());
    setOpaque(false);
    add(peer, BorderLayout.CENTER);
  }

  /** Underlines the character at index of the wrapped label or button text. */
  public void setMnemonicIndex(int index)
  {
    m_mnemonicIndex = index;
    updateMnemonic();
  }

  /** Applies the mnemonic index to the peer's current text. */
  protected void updateMnemonic()
  {
    String text = null;
    if (m_peer instanceof JLabel)
    {
      text = ((JLabel)m_peer).getText();
    }
    else if (m_peer instanceof javax.swing.AbstractButton)
    {
      text = ((javax.swing.AbstractButton)m_peer).getText();
    }
    if (text == null || m_mnemonicIndex < 0 || m_mnemonicIndex >= text.length())
    {
      return;
    }
    char c = text.charAt(m_mnemonicIndex);
    if (m_peer instanceof JLabel)
    {
      ((JLabel)m_peer).setDisplayedMnemonic(c);
      ((JLabel)m_peer).setDisplayedMnemonicIndex(m_mnemonicIndex);
    }
    else
    {
      ((javax.swing.AbstractButton)m_peer).setMnemonic(c);
      ((javax.swing.AbstractButton)m_peer).setDisplayedMnemonicIndex(m_mnemonicIndex);
    }
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    if (m_peer != null)
    {
      m_peer.setEnabled(enabled);
    }
  }

  public void setFont(Font font)
  {
    super.setFont(font);
    if (m_peer != null)
    {
      m_peer.setFont(font);
    }
  }

  public void setForeground(Color color)
  {
    super.setForeground(color);
    if (m_peer != null)
    {
      m_peer.setForeground(color);
    }
  }

  public void setBackground(Color color)
  {
    super.setBackground(color);
    if (m_peer != null)
    {
      m_peer.setBackground(color);
    }
  }

  public void setToolTipText(String text)
  {
    super.setToolTipText(text);
    if (m_peer != null)
    {
      m_peer.setToolTipText(text);
    }
  }

  public void requestFocus()
  {
    if (m_peer != null)
    {
      m_peer.requestFocus();
    }
    else
    {
      super.requestFocus();
    }
  }

  /** Shows the help of the dialog this component is in. */
  public void showHelp()
  {
    java.awt.Window w = SwingUtilities.getWindowAncestor(this);
    if (w instanceof BufferedDialog)
    {
      ((BufferedDialog)w).showHelp();
    }
  }
}
