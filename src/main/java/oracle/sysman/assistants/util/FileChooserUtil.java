/*
 * Asks the user for one file and returns its path, or null when nothing is chosen. showFileDialog
 * uses a Swing JFileChooser when LAFUtils reports the look and feel as enabled, and an AWT
 * FileDialog otherwise. Either way, names are filtered by the lowercase suffix in
 * m_filterCriteria: through SwingFilter in the Swing path and through this object as a
 * FilenameFilter in the AWT path. Call setDirectory and setFile before showFileDialog to preset
 * the starting location.
 */
package oracle.sysman.assistants.util;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.io.FilenameFilter;

import javax.swing.JFileChooser;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

import oracle.ops.mgmt.trace.Trace;

public class FileChooserUtil implements FilenameFilter {
    /**
     * Suffix that accepted names must end with; the default "" matches every name, since
     * endsWith("") is true.
     */
    String m_filterCriteria = "";
    String m_currentDirectory = "";
    String m_selectedFile = "";
    /**
     * Description that SwingFilter shows; only the Swing path of showFileDialog assigns it.
     */
    String m_tipText = null;
    JFileChooser m_fileDlg = null;
    FileDialog m_dialog = null;

    public FileChooserUtil() {
    }

    public FileChooserUtil(String currentDirectory, String selectedFile) {
        this.m_currentDirectory = currentDirectory;
        this.m_selectedFile = selectedFile;
    }

    /**
     * Stores the filter on the instance before branching, so both filters read the value from this
     * call. In the Swing path, a mode other than LOAD or SAVE opens no dialog and returns whatever
     * was preselected.
     */
    public String showFileDialog(Frame frame, String filter, String tipText, int mode, String title) {
        String fileName = null;
        JFileChooser m_fileDlg;
        m_filterCriteria = filter;
        if (LAFUtils.isLookAndFeelEnabled()) {
            m_tipText = tipText;
            try {
                UIManager.setLookAndFeel(LAFUtils.DEFAULT_SWING_LAF_CLASS);
            } catch (Exception e) {
                Trace.out("Exception while setting swing look and feel.");
            }
            m_fileDlg = new JFileChooser();
            LAFUtils.setFileChooserColor(m_fileDlg);
            // The selected file is preset only together with a non-blank directory.
            if (m_currentDirectory != null && !m_currentDirectory.trim().equals("")) {
                m_fileDlg.setCurrentDirectory(new File(m_currentDirectory));
                m_fileDlg.setSelectedFile(new File(m_selectedFile));
            }
            m_fileDlg.setMultiSelectionEnabled(false);

            // A blank filter installs no Swing file filter, so every file is listed.
            if (filter != null && !filter.trim().equals("")) {
                m_fileDlg.setFileFilter(new SwingFilter());
            }

            if (mode == FileDialog.LOAD) {
                // Clearing the selection on cancel makes the method return null instead of the
                // preset file.
                if (m_fileDlg.showOpenDialog(frame) != JFileChooser.APPROVE_OPTION) {
                    m_fileDlg.setSelectedFile(null);
                }
            } else if (mode == FileDialog.SAVE) {
                if (m_fileDlg.showSaveDialog(frame) != JFileChooser.APPROVE_OPTION) {
                    m_fileDlg.setSelectedFile(null);
                }
            }

            File file = m_fileDlg.getSelectedFile();
            if (file != null) {
                fileName = file.getAbsolutePath();
            }

        } else {
            // The title parameter is used only here; the Swing chooser keeps its default title.
            m_dialog = new FileDialog(frame, title, mode);
            if (m_currentDirectory != null && !m_currentDirectory.trim().equals("")) {
                m_dialog.setDirectory(m_currentDirectory);
                m_dialog.setFile(m_selectedFile);
            }

            m_dialog.setFilenameFilter(this);
            m_dialog.setVisible(true);

            String file = m_dialog.getFile();
            String directory = m_dialog.getDirectory();
            if (file != null) {
                // The name is joined straight onto the directory string FileDialog returns.
                fileName = directory + file;
            }
        }
        return fileName;
    }

    /**
     * Only has an effect when the value is non-blank.
     */
    public void setDirectory(String directory) {
        this.m_currentDirectory = directory;
    }

    public void setFile(String file) {
        this.m_selectedFile = file;
    }

    class SwingFilter extends FileFilter {

        @Override
        public boolean accept(java.io.File f) {
            boolean bRetVal = false;
            // Only the file name is lowercased, so the filter text must be lowercase to match;
            // directories are always shown so they can be navigated.
            bRetVal = f.isDirectory() || f.getName().toLowerCase().endsWith(m_filterCriteria);

            return bRetVal;
        }

        @Override
        public String getDescription() {
            return m_tipText;
        }
    }

    /**
     * Unlike SwingFilter, this gives directories no exemption. With filter ".rsp", the name
     * "INIT.RSP" is lowercased to "init.rsp" and accepted.
     */
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(m_filterCriteria);
    }
}
