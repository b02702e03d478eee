// Stand-in for the UI toolkit: the body of an alert (icon, wrapped message, button bar), a JPanel laid out like a JOptionPane.
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import oracle.ewt.button.ButtonBar;

public class AlertPane extends JPanel
{
  private final ButtonBar m_buttons = new ButtonBar();

  /** type: 0 error, 1 warning, 2 information, other a question. */
  AlertPane(String message, int type)
  {
    super(new BorderLayout(12, 12));
    setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
    String[] icons = { "OptionPane.errorIcon", "OptionPane.warningIcon", "OptionPane.informationIcon" };
    Icon icon = UIManager.getIcon(type >= 0 && type < icons.length ? icons[type] : "OptionPane.questionIcon");
    add(new JLabel(icon), BorderLayout.WEST);

    JTextArea text = new JTextArea(message);
    text.setColumns(45);
    text.setLineWrap(true);
    text.setWrapStyleWord(true);
    text.setEditable(false);
    text.setOpaque(false);
    text.setFont(UIManager.getFont("Label.font"));
    // A width must be set before the wrapped height can be measured.
    text.setSize(text.getPreferredSize().width, Short.MAX_VALUE);
    add(text, BorderLayout.CENTER);

    JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
    south.setOpaque(false);
    south.add(m_buttons);
    add(south, BorderLayout.SOUTH);
  }

  ButtonBar getButtonBar()
  {
    return m_buttons;
  }
}
