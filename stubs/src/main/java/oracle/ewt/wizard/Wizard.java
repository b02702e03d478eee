// Stand-in for the UI toolkit: a wizard, a card panel of pages with Back, Next, Finish and Cancel buttons that fire wizard events.
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;

public class Wizard extends LWComponent
{
  private final Vector<WizardPage> m_pages = new Vector<WizardPage>();
  private final CardLayout m_cards = new CardLayout();
  private final JPanel m_deck = new JPanel(m_cards);
  private final PushButton m_back = new PushButton("< Back");
  private final PushButton m_next = new PushButton("Next >");
  private final PushButton m_finish = new PushButton("Finish");
  private final PushButton m_cancel = new PushButton(UIManager.getString("OptionPane.cancelButtonText"));
  private final JLabel m_title = new JLabel();
  private final JLabel m_image = new JLabel();
  private int m_current = -1;

  public Wizard()
  {
    setLayout(new BorderLayout(8, 8));
    m_title.setFont(m_title.getFont().deriveFont(Font.BOLD));
    m_title.setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
    add(m_title, BorderLayout.NORTH);
    add(m_image, BorderLayout.WEST);
    add(m_deck, BorderLayout.CENTER);
    ButtonBar bar = new ButtonBar();
    bar.add(m_back);
    bar.add(m_next);
    bar.add(m_finish);
    bar.add(m_cancel);
    add(bar, BorderLayout.SOUTH);
    ActionListener buttons = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (e.getSource() == m_back)
        {
          showPage(m_current - 1);
        }
        else if (e.getSource() == m_next && validatePage())
        {
          showPage(m_current + 1);
        }
        else if (e.getSource() == m_finish && validatePage())
        {
          fire(WizardEvent.WIZARD_FINISH, getSelectedPage());
        }
        else if (e.getSource() == m_cancel)
        {
          fire(WizardEvent.WIZARD_CANCEL, getSelectedPage());
        }
      }
    };
    m_back.addActionListener(buttons);
    m_next.addActionListener(buttons);
    m_finish.addActionListener(buttons);
    m_cancel.addActionListener(buttons);
    updateButtons();
  }

  public void addPage(WizardPage page)
  {
    page.m_wizard = this;
    m_pages.add(page);
    m_deck.add(page.getContent(), String.valueOf(m_pages.size() - 1));
    if (m_current < 0)
    {
      showPage(0);
    }
    updateButtons();
  }

  public WizardPage getSelectedPage()
  {
    return m_current < 0 ? null : m_pages.get(m_current);
  }

  public void addWizardListener(WizardListener l)
  {
    listenerList.add(WizardListener.class, l);
  }

  // The page is asked first, then the listeners; any of them can refuse.
  private boolean validatePage()
  {
    WizardPage page = getSelectedPage();
    WizardEvent ev = new WizardEvent(this, WizardEvent.WIZARD_VALIDATE_PAGE, page);
    if (page != null)
    {
      page.wizardValidatePage(ev);
    }
    for (WizardListener l : listenerList.getListeners(WizardListener.class))
    {
      if (ev.isValid())
      {
        l.wizardValidatePage(ev);
      }
    }
    return ev.isValid();
  }

  private void showPage(int index)
  {
    if (index < 0 || index >= m_pages.size())
    {
      return;
    }
    m_current = index;
    m_cards.show(m_deck, String.valueOf(index));
    updateButtons();
    WizardPage page = m_pages.get(index);
    m_title.setText(page.getLabel());
    m_image.setIcon(page.getImage() == null ? null : new ImageIcon(page.getImage()));
    page.onSetActive();
    if (page.getInitialFocus() != null)
    {
      page.getInitialFocus().requestFocusInWindow();
    }
    fire(WizardEvent.WIZARD_SELECT_PAGE, page);
  }

  private void updateButtons()
  {
    m_back.setEnabled(m_current > 0);
    m_next.setEnabled(m_current < m_pages.size() - 1);
    m_finish.setEnabled(m_current >= 0);
  }

  private void fire(int id, WizardPage page)
  {
    WizardEvent ev = new WizardEvent(this, id, page);
    for (WizardListener l : listenerList.getListeners(WizardListener.class))
    {
      if (id == WizardEvent.WIZARD_SELECT_PAGE)
      {
        l.wizardSelectPage(ev);
      }
      else if (id == WizardEvent.WIZARD_FINISH)
      {
        l.wizardFinished(ev);
      }
      else
      {
        l.wizardCanceled(ev);
      }
    }
  }
}
