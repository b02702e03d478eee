package oracle.sysman.assistants.util;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Lightweight dialog to obtain a file name based on a given customized
 * description ! Provides a button to optionally browse for the file.
 */
public class FileLocatorDialog extends BufferedDialogExt implements ActionListener, FocusListener {

    // Context
    private StepContext m_UIContext;

    // Controls
    private PushButtonExt m_browseButton;

    /**
     * Modal dialog asking for an existing file's path; callers read isCancelled and getFilename
     * after it closes.
     */
    private LWButtonExt m_okButton;

    private LWButtonExt m_cancelButton;

    private LWTextField m_fileNameField;

    private String m_fileName;

    // Resources
    private ResourceBundle m_rbundle = UtilResource.getUtilResource().getStringResource();

    private String m_defaultDir;

    private String m_inputLabel;

    private boolean m_bCancelled;

    /**
     * Constructor
     * 
     * @param inputDesc
     *            Customized description. Only planned for simple texts for now.
     * @param inputLabel
     *            Label for the input text field.
     */
    public FileLocatorDialog(StepContext context, String title, String inputDesc, String inputLabel) {
        super(((UIMessageHandler) context.getMessageHandler()).getTopLevelFrame(), true);
        m_inputLabel = inputLabel;
        this.m_UIContext = context;
        setTitle(title);
        createPage(inputDesc, inputLabel);
        pack();
        WindowUtils.centerWindow(FileLocatorDialog.this);
        // The base hook does nothing, so Escape does not close the dialog unless a subclass
        // overrides it.
        addEscapeListener(this, m_okButton);
    }

    @Override
    public void setVisible(boolean isVisible) {
        // Hiding is ignored here; the dialog only closes through dispose.
        if (isVisible) {
            // Use a fixed size for the dialog
            setSize(400, 150);
            WindowUtils.centerWindow(FileLocatorDialog.this);
            super.setVisible(isVisible);
        }
    }

    /**
     * Method to construct the Dialog looking nice.
     * 
     * @param inputDesc
     * @param inputLabel
     */
    private void createPage(String inputDesc, String inputLabel) {
        setLayout(new BorderLayout());
        EwtComponent contentPanel = new EwtComponent();
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        contentPanel.setLayout(gbl);
        // Construct description label ontop of the Dialog
        ConstrainedMultiLineLabel pageDesc = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), inputDesc);
        Layout.AddComponent(pageDesc, contentPanel, gbl, gbc, 2,
                18, -1, -1, 0, 1, 1, 0, new Insets(10, 10, 0, 10));
        // Construct input label and text field pair
        LWLabel fileNameLabel = new LWLabel(inputLabel);
        Layout.AddComponent(fileNameLabel, contentPanel, gbl, gbc, 2,
                18, -1, -1, 1, 1, 0, 0, new Insets(10, 10, 0, 10));
        m_fileNameField = new LWTextField(40);
        fileNameLabel.setLabelFor(m_fileNameField);

        OsUtilsBase.getOsUtils();

        // m_fileName is still null at construction, so the field starts empty.
        m_fileNameField.setText(m_fileName);
        m_fileNameField.addFocusListener(this);
        Layout.AddComponent(m_fileNameField, contentPanel, gbl, gbc, 2,
                18, -1, -1, -1, 1, 1, 0,
                new Insets(10, 0, 0, 0));

        // Add browse button.
        m_browseButton = new PushButtonExt(m_rbundle.getString("BROWSE_BTN"));
        m_browseButton.addActionListener(this);
        Layout.AddComponent(m_browseButton, contentPanel, gbl, gbc, 2,
                18, -1, -1, 0, 1, 0, 0, new Insets(10, 10, 0, 10));
        add(BorderLayout.NORTH, contentPanel);

        EwtComponent buttonPanel = new EwtComponent();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

        m_okButton = new LWButtonExt(m_rbundle.getString("OK_BUTTON"));
        m_okButton.setLeftmost(true);
        m_okButton.addActionListener(this);

        buttonPanel.add(m_okButton);

        m_cancelButton = new LWButtonExt(m_rbundle.getString("CANCEL_BUTTON"));
        m_cancelButton.setRightmost(true);
        m_cancelButton.addActionListener(this);

        buttonPanel.add(m_cancelButton);
        add(BorderLayout.CENTER, buttonPanel);
    }

    protected void addEscapeListener(BufferedDialog dlg, PushButton btnOK) {
        // No escape handling by default.

    }

    /*
     * Handles the action events for Dialog buttons, including button states.
     * We will track whether the hit OK or cancel on the Dialog.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == m_cancelButton) {
            // Cancel clears the name so getFilename returns null after a cancel.
            this.m_bCancelled = true;
            this.m_fileName = null;
            setVisible(false);
            dispose();
        } else if (e.getSource() == m_okButton) {
            // The trimmed text is stored before validation, so after a rejected OK getFilename
            // holds the invalid entry while the dialog stays open.
            this.m_fileName = ((String) m_fileNameField.getText()).trim();
            ResourceBundle msgBundle = UtilResource.getUtilResource().getMessageResource();
            // Validate input
            if (this.m_fileName == null || this.m_fileName.trim().equals("")) {
                // Show message if invalid input.
                String[] values = new String[1];
                values[0] = this.m_inputLabel;
                m_UIContext.getMessageHandler().showMessage(
                        MessageFormat.format(msgBundle.getString("INVALID_VALUE"), (Object[]) values));
            } else {
                // Check file existence
                File file = new File(this.m_fileName);
                // Only existence is checked; a directory path is accepted too.
                if (!file.exists()) {
                    // Show message if file does not exist.
                    String[] values = new String[1];
                    values[0] = this.m_fileName;
                    m_UIContext.getMessageHandler().showMessage(
                            MessageFormat.format(msgBundle.getString("FILE_DOES_NOT_EXIST"), (Object[]) values));
                } else {
                    dispose();
                }
            }
        } else if (e.getSource() == m_browseButton) {
            // A fresh unshown Frame is the chooser's parent instead of this dialog.
            Frame frame = new Frame();
            FileChooserUtil fileDlg = new FileChooserUtil();
            // Mode 0 equals FileDialog.LOAD, and the empty filter shows every file.
            String filename = fileDlg.showFileDialog(frame, "", "", 0, "");
            if (filename != null) {
                m_fileName = filename;
                m_fileNameField.setText(m_fileName);
            }
        }
    }

    public void focusGained(FocusEvent event) {

    }

    public void focusLost(FocusEvent event) {

    }

    /*
     * Method the get status of dialog, that is whether CANCEL was hit.
     */
    public boolean isCancelled() {
        return m_bCancelled;
    }

    /*
     * Return the Filename.
     */
    public String getFilename() {
        return this.m_fileName;
    }

}
