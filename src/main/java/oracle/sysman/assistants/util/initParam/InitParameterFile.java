package oracle.sysman.assistants.util.initParam;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 *   An instance of this class holds a parameter file in memory.
 */

public class InitParameterFile implements Cloneable
{

    /** This name holds the name of the parameter file */
     private String m_fileName;

    /**
     * This data structure holds an ordered list of parameters in the initOra.sql
     * file.
     */
    private Vector m_paramList = new Vector();

    /**
     * This flag is used to determine whether the backup file can be saved or not
     *
     */
    private boolean m_saveToggle = true;

    private ParameterFactory m_oParameterFactory;



    /**
     * This is the public constructor that create the InitParameterFile object
     * The name of the parameter file and the creation flag is passed in.
     * @param initOraFile - The name of the file to use.
     * @param bCreate - When true, the method ensure a new InitParameterFile object
     * without any entries.  When false, will load the specified file into the
     * created object.
     * @exception FileNotFoundException - When the specified file is not found.
     * @exception IOException - When an I/O error is encountered.
     */

    public InitParameterFile(String initOraFile, boolean bCreate)
        throws FileNotFoundException, IOException
    {
        // The factory is a shared singleton, so every InitParameterFile builds entries through the
        // same instance and uses the same instance-name delimiter.
        m_oParameterFactory = ParameterFactory.getParameterFactory();
        m_fileName = initOraFile;
        if (bCreate == false)
            loadParameters();
    }

    /**
     * Unlike the two-argument constructor, this one never reads the file, so the list starts empty
     * until parameters are added.
     */
    public InitParameterFile(String initOraFile) {
        m_oParameterFactory = ParameterFactory.getParameterFactory();
        m_fileName = initOraFile;
    }

    /**
     * Only performs one backup regardless how many times save is called
     * @exception IOException - When an I/O error is encountered.
     */

    public synchronized void save()
        throws IOException
    {

        // The backup happens only on the first save after construction or after setName switches
        // to a different file; later saves overwrite the file with no new backup.
        if (m_saveToggle)
        {
            File file = new File(m_fileName);

            if (file.exists())
            {
                Calendar calndr = Calendar.getInstance();
                OsUtils osUtils = OsUtilsBase.getOsUtils();
                // The suffix joins the fields with no separators and MONTH is zero-based, so 5
                // March 2024 at 09:07:03 gives ".2520249 7 3" run together as ".252024973";
                // getUniqueFileName is relied on to avoid clashes between such ambiguous names.
                String newName =
                    osUtils.getUniqueFileName(m_fileName + "."
                                          +calndr.get(Calendar.MONTH)
                                      +calndr.get(Calendar.DAY_OF_MONTH)
                                      +calndr.get(Calendar.YEAR)
                                      +calndr.get(Calendar.HOUR_OF_DAY)
                                      +calndr.get(Calendar.MINUTE)
                                      +calndr.get(Calendar.SECOND));
                // The result of renameTo is ignored, so if the rename fails the original file is
                // simply overwritten by the write below.
                file.renameTo(new File(newName));
            }
            // Cleared even when no file existed yet, so a file first created by this save is never
            // backed up by a later save on the same name.
            m_saveToggle = false;
        }

        BufferedWriter writer = null;

        try
        {
            writer = new BufferedWriter(new FileWriter(m_fileName));
            int size = m_paramList.size();
            Parameter entry = null;

            Vector instParams = new Vector();

            // Entries without the delimiter keep their list order; entries whose name holds it
            // (instance-qualified, such as "inst1.param") are held back and written after all of
            // them, also in list order.
            for (int i = 0; i < size; i++)
            {
                entry = (Parameter) m_paramList.elementAt(i);

                String name = entry.getName();

                // Instance specific parameters left till end.
                if (name.indexOf(m_oParameterFactory.DELIMITER) >= 0)
                {
                    // Any name holding a dot is treated as instance-specific, including a plain
                    // parameter whose own name happens to contain one.
                    instParams.addElement(entry);
                }
                else
                {
                    entry.save(writer);
                    writer.flush();
                }
            }
            for (int i = 0; i < instParams.size(); i++)
            {
                entry = (Parameter) instParams.elementAt(i);
                entry.save(writer);
                writer.flush();
            }

            // Dummy commented line at the end of the file.
            entry = m_oParameterFactory.createCommentedParameter(InitLineParser.EOL+" ");
            entry.save(writer);
            writer.flush();

        }

        finally
        {
            if (writer != null)
                writer.close();

        }

    }

    /**
     * Save instance specific and non-instance specific parameters separately
     * @param bModify - When false, behaves like save(); when true, the file is
     *                  overwritten without making a backup
     * @exception IOException - When an I/O error is encountered.
     */

    public synchronized void save(boolean bModify)
        throws IOException
    {
        // With bModify true this writes the same layout as save() but never renames the existing
        // file and leaves the backup flag untouched.
        if(!bModify)
        {
            save();
        }
        else
        {
            BufferedWriter writer = null;

            try
            {
                writer =
                    new BufferedWriter(
                        new FileWriter(m_fileName));
                int size = m_paramList.size();
                Parameter entry = null;

                Vector instParams = new Vector();

                for (int i = 0; i < size; i++)
                {
                    entry = (Parameter) m_paramList.elementAt(i);

                    String name = entry.getName();

                    // Instance specific parameters left till end.
                    if (name.indexOf(m_oParameterFactory.DELIMITER) >= 0)
                    {
                        instParams.addElement(entry);
                    }
                    else
                    {
                        entry.save(writer);
                        writer.flush();
                    }
                }

                size = instParams.size();

                for (int i = 0; i < size; i++)
                {
                    entry = (Parameter) instParams.elementAt(i);
                    entry.save(writer);
                    writer.flush();
                }

                // Dummy commented line at the end of the file.
                entry = m_oParameterFactory.createCommentedParameter(InitLineParser.EOL+" ");
                entry.save(writer);
                writer.flush();
            }
            finally
            {
                if (writer != null)
                    writer.close();
            }
        }
    }

    /**
     * Gives a name to the InitParameterFile object. It's the name of the
     * initOra.sql file that is used by the object.
     * @param name - The name to assign to the file.
     */
    public synchronized void setName(String name)
    {
        // Naming a different file re-arms the one-time backup in save(); setting the same name
        // again keeps the current state.
        if (name.equals(m_fileName) == false)
            m_saveToggle = true;
        m_fileName = name;
    }

    /**
     *   Set a parameter in the InitParameterFile class with. The last non-comment
     * occurrence of the parameter will be changed.
     * @param param - The name of the parameter
     * @param value - The value of the parameter
     */
    public synchronized void setParameter(String param, String value)
    {
        // getEntry searches from the end and into IFILE-included files, so the changed entry may
        // belong to an included file rather than this one.
        Parameter entry = getEntry(param);

        // If the parameter is found entry is point at it, just
        // set its value.
        if (entry != null)
        {
            entry.setValue(value);
        }
        else
        {
            addParameter(param, value);
        }
    }

    /**
     * Returns the live list, not a copy; changes through it bypass this object's locking.
     */
    public Vector getParamList()
    {
        return m_paramList;
    }
    /**
     *   Set a parameter in the InitParameterFile class with. The last non-comment
     * occurrence of the parameter will be changed.
     * @param param - The name of the parameter
     * @param value - The value of the parameter
     */
    public void setParameter(String param, int value)
    {
        setParameter(param, String.valueOf(value));
    }

    /**
     *   Set a parameter in the InitParameterFile class with. The last non-comment
     * occurrence of the parameter will be changed.
     * @param param - The name of the parameter
     * @param value - The value of the parameter
     */
    public void setParameter(String param, long value)
    {
        setParameter(param, String.valueOf(value));
    }

    /**
     *   Set a parameter in the InitParameterFile class with a Boolean
     * value.
     * @param param - The name of the parameter
     * @param value - The value of the parameter
     */
    public void setParameter(String param, Boolean value)
    {
        setParameter(param, String.valueOf(value));
    }

    /**
     *   Set a parameter in the InitParameterFile class with a double
     * value.
     * @param param - The name of the parameter
     * @param value - The value of the parameter
     */
    public void setParameter(String param, double value)
    {
        setParameter(param, String.valueOf(value));
    }
    public void setParameter(String instance,
                             String param,
                             Object value)
    {

        // A null instance falls back to the plain name; otherwise the name becomes instance, dot,
        // param, for example "orcl1.undo_tablespace".
        if (instance == null)
        {
            setParameter(param, String.valueOf(value));
            return;
        }

        // String.valueOf turns a null value into the text "null", which is what gets stored.
        String paramName = instance  + m_oParameterFactory.DELIMITER + param;
        setParameter(paramName, String.valueOf(value));

    }

      /**
     *   Add a parameter to the InitParameterFile object. The parameter will be
     * placed at the end of the Vector list.
     * @param param - The name of the parameter
     * @param value - The value of the parameter
     */
    public synchronized void addParameter(String param, String value)
    {
        // An empty name yields a comment entry and the name IFILE, in any case, yields an include
        // entry, so this can add more than plain parameters.
        Parameter entry = m_oParameterFactory.createParameter(param,value);
        m_paramList.addElement(entry);
    }

    /**
     *   Add a parameter to the InitParameterFile object. The parameter will be
     * placed at the end of the Vector list.
     * @param param - The name of the parameter
     * @param value - The value of the parameter
     */
    public void addParameter(String param, int value)
    {
        addParameter(param, String.valueOf(value));
    }

    /**
     *   Add a parameter to the InitParameterFile object. The parameter will be
     * placed at the end of the Vector list.
     * @param param - The name of the parameter
     * @param value - The value of the parameter
     */
    public void addParameter(String param, long value)
    {
        addParameter(param, String.valueOf(value));
    }

    /**
     *   Add a parameter to the InitParameterFile object. The parameter will be
     * placed at the end of the Vector list.
     * @param param - The name of the parameter
     * @param value - The value of the parameter
     */
    public void addParameter(String param, boolean value)
    {
        addParameter(param, String.valueOf(value));
    }

    /**
     *   Add a parameter to the InitParameterFile object. The parameter will be
     * placed at the end of the Vector list.
     * @param param - The name of the parameter
     * @param value - The value of the parameter
     */
    public void addParameter(String param, double value)
    {
        addParameter(param, String.valueOf(value));
    }

    /**
     *   Add an instance specific parameter to the InitParameterFile object. Null 
     * is allowed for the instance and the parameter is added assuming it is not
     * instance specific
     * @param instance - The name of the instance
     * @param param - The name of the parameter
     * @param value - The value of the parameter
     */
    public void addParameter(String instance,
                             String param,
                             Object value)
    {
        // Traced before the null check so that both the global and instance-specific paths are
        // logged.
        Trace.out("InitParameterFile:addParameter, inst="+instance+" param="+param+" value="+value);

        if (instance == null)
        {
            addParameter(param, String.valueOf(value));
            return;
        }

        String paramName = instance + m_oParameterFactory.DELIMITER + param;
        addParameter(paramName, String.valueOf(value));
    }

    /**
     * Add the commented parameter to end of file
     * @param comment - The comment to add
     */
    public synchronized void addComment(String comment)
    {
        m_paramList.addElement(m_oParameterFactory.createCommentedParameter(comment));
    }

    /**
     *   Comments out all occurences of the specified parameter.
     * @param param - The name of the parameter
     * @return true if the parameter is found, else false.
     */
    public synchronized boolean commentParameter(String param)
    {
        boolean retval = false;
        Parameter entry = null;

        // Each pass comments the last live match, which getEntry then skips, so the loop ends once
        // no uncommented match remains; matches inside included files are commented too.
        do
        {
            entry = getEntry(param);

            // the parameter found
            if (entry != null)
            {

                retval = true;
                entry.commentIt();
            }
        }
        while (entry != null);

        return retval;
    }

   /**
     *   Comments out all occurences of the specified parameter.
     * @param instance - The name of the instance
     * @param param - The name of the parameter
     * @return true if the parameter is found, else false.
     */
    public synchronized boolean commentParameter(String instance,
                                                 String param)
    {
        if (instance == null)
            return commentParameter(param);

        String paramName = instance + m_oParameterFactory.DELIMITER + param;
        return commentParameter(paramName);

    }

    /**
     * Return the name of the parameter file.
     * @return m_fileName - The name of the parameter file repesented by
     *                           this object
     */
    public synchronized String getName()
    {
        return m_fileName;
    }

    /**
     * Get the value of the parameter passed in.
     * @param param - The name of the parameter to get the value
     * @return - The value of the parameter, if not found;
     *           null is returned if the parameter is not found.
     */
    public synchronized String getValue(String param)
    {
        Parameter entry = getEntry(param);

        // If the parameter is found entry is point at it, just
        // return its value.
        if (entry != null)
        {
            return entry.getValue();
        }
        else
        {
            return null;
        }
    }

    /**
     * Get the value of the parameter passed in.
     * @param instance - The name of the instance
     * @param param - The name of the parameter to get the value
     * @return - The value of the parameter, if not found;
     *           null is returned if the parameter is not found.
     */
    public synchronized String getValue(String instance,
                                        String param)
    {

        if (instance == null)
            return getValue(param);

        String paramName = instance + m_oParameterFactory.DELIMITER + param;

        Parameter entry = getEntry(paramName);

        // If the parameter is found entry is point at it, just
        // return the value
        if (entry != null)
        {
            return entry.getValue();
        }
        else
        {
            return null;
        }
    }

    /**
     * Get the value of specified parameter as an Integer.
     * @param param - The name of the parameter for which value is desired.
     * @return The int value of the desired parameter.
     * @exception NumberFormatException when the value cannot be converted to
     * an integer.
     */
    public synchronized Integer getIntValue(String param)
                    throws NumberFormatException
    {
        Parameter entry = getEntry(param);

        // If the parameter is found entry is point at it, just
        // return it's integer value
        if (entry != null)
        {
            // Throws NumberFormatException for any value that is not a plain integer, including
            // values with a size unit.
            return new Integer(entry.getValue());
        }
        else
        {
            return null;
        }

    }

    /**
     * Get the value of specified parameter as a Long.
     * @param param - The name of the parameter for which value is desired.
     * @return The Long value of the desired parameter.
     * @exception NumberFormatException when the value cannot be converted to
     * a Long.
     */
    public synchronized Long getLongValue(String param)
                    throws NumberFormatException
    {
        Parameter entry = getEntry(param);
        Long longValue = null;

        // If the parameter is found entry is point at it, just
        // return it's Long value
        if (entry != null)
        {
            String strValue = entry.getValue();
            try
            {
                // A value such as "512M" fails here; the catch drops exactly one trailing
                // character and retries, so "512M" gives 512 with the unit ignored, not scaled.
                longValue = new Long(strValue);
            }
            catch(NumberFormatException e)
            {
                // This is to handle the value of "xx"Units
                strValue = strValue.substring(0, strValue.length() - 1);
                // A value that still does not parse after stripping one character, or an empty
                // value, throws out of this method.
                Trace.out("May have unit. Stripping unit and trying with "
                            + strValue);
                longValue = new Long(strValue);
            }

        }
        return longValue;

    }

    /**
     * Get the value of specified parameter as a boolean.
     * @param param - The name of the parameter for which value is desired.
     * @return The boolean value of the desired parameter.
     * @exception BooleanFormatException when the value cannot be converted to
     * a boolean.
     */
    public synchronized Boolean getBooleanValue(String param)
                    throws BooleanFormatException
    {
        Parameter entry = getEntry(param);

        // If the parameter is found entry is point at it, just
        // return it's Boolean value.
        if (entry != null)
        {
            // Matching is case-insensitive after trimming, so " TRUE " is accepted; anything else,
            // such as "yes", throws BooleanFormatException.
            String value = entry.getValue().trim();
            if (value.equalsIgnoreCase(Boolean.TRUE.toString()))
                return Boolean.TRUE;
            else if (value.equalsIgnoreCase(Boolean.FALSE.toString()))
                return Boolean.FALSE;
            else
                throw new BooleanFormatException(value);
        }
        else
        {
            return null;
        }

    }

    /**
     * Get the value of specified parameter as a double.
     * @param param - The name of the parameter for which value is desired.
     * @return The double value of the desired parameter.
     * @exception NumberFormatException when the value cannot be converted to
     * a double.
     */
    public synchronized Double getDoubleValue(String param)
                    throws NumberFormatException
    {
        Parameter entry = getEntry(param);

        // If the parameter is found,
        // return it's Double value.
        if (entry != null)
        {
            return new Double(entry.getValue());
        }
        else
        {
            return null;
        }

    }

    /**
     * Removes the specified paramName from the parameterList. If paramName
     * is commented, it is not picked up and would remain in the file.
     * @param paramName - Name of the parameter to be removed.
     */
    public synchronized boolean deleteParameter(String paramName)
    {
        return deleteParameter(paramName, true);
    }

   /**
     * Removes the specified paramName from the parameterList.
     * @param paramName - Name of the parameter to be removed.
     * @param bAllOccurences - When set to false, the method looks for the first parameter.
     * @return - Returns true if an occurrence is removed.
     */
    public synchronized boolean deleteParameter(String paramName, boolean bAllOccurences)
    {
        boolean retVal = false;

        // IFILE entries are never removed by name; included files stay in the list.
        if (paramName.equalsIgnoreCase("IFILE"))
            return retVal;

        int size = m_paramList.size();
        paramName = paramName.trim();
        Parameter entry = null;
        Object oEntry = null;

        // find the requested parameter
        for (int i = size - 1; i >= 0; i--)
        {

            oEntry = m_paramList.elementAt(i);

            // If IFILE entry
            if (oEntry instanceof IFileParameterEntry)
            {
                IFileParameterEntry ifileInit = (IFileParameterEntry) oEntry;
                // Each included file is searched before its own entry is checked; a removal there
                // counts as a hit and, when only one occurrence is wanted, ends the search.
                if (ifileInit.getInitFile().deleteParameter(paramName, bAllOccurences) == true)
                {
                    retVal = true;
                    if (bAllOccurences == false)
                        return retVal;
                }
            }
            // The include entry itself is then tested like any other entry; its name never matches
            // here because IFILE was rejected above.
            entry = (Parameter) oEntry;

            // If the parameter is found, remove it
            if (entry != null
                && !entry.isCommented()
                && entry.getName().equalsIgnoreCase(paramName))
            {
                // removeElement deletes the first equal element in the list, which is expected to
                // be this same entry.
                m_paramList.removeElement(oEntry);
                retVal = true;
                if (bAllOccurences == false)
                    return retVal;
            }
        }
        return retVal;
    }

    /**
     * Removes the specified instance.paramName from the parameterList. If paramName
     * is commented, it is not picked up and would remain in the file
     * @param instance - This is the name of the instance
     * @param param - Name of the parameter to be removed.
     */
    public synchronized boolean deleteParameter(String instance, String param)
    {
        return deleteParameter(instance, param, true);
    }

    /**
     * Removes the specified instance.paramName from the parameterList. If paramName
     * is commented, it is not picked up and would remain in the file
     * @param instance - This is the name of the instance
     * @param param - Name of the parameter to be removed.
     * @param bAllOccurences - Whether all occurences are to be deleted or
     *                         only the first one found
     *
     */
    public synchronized boolean deleteParameter(String instance,
                                    String param,
                                    boolean bAllOccurences)
    {

        if (instance == null)
            return deleteParameter(param, bAllOccurences);

        String paramName = instance + m_oParameterFactory.DELIMITER + param;
        return deleteParameter(paramName, bAllOccurences);

    }




    // This is for private and the caller must lock the parameter list
    private synchronized Parameter getEntry(String paramName)
    {
        int size = m_paramList.size();
        // Names are trimmed and compared case-insensitively, and the last live match wins;
        // commented entries are never returned.
        paramName = paramName.trim();
        Parameter entry = null;
        Object oEntry = null;

        // find the requested parameter
        for (int i = size - 1; i >= 0; i--)
        {
            oEntry = m_paramList.elementAt(i);

            // If IFILE entry
            if (oEntry instanceof IFileParameterEntry)
            {
                IFileParameterEntry ifileInit = (IFileParameterEntry) oEntry;
                // An included file is searched at its position in the list, so a later entry in
                // this file overrides it and it overrides earlier ones.
                entry = ifileInit.getInitFile().getEntry(paramName);
                if (entry != null)
                {
                    return entry;
                }
                else
                {
                    continue;
                }
            }
            else
            {
                entry = (Parameter) oEntry;
            }

            // If the parameter is found, return it
            if (!entry.isCommented() && entry.getName().equalsIgnoreCase(paramName))
            {

                return entry;
            }
        }

        return null;
    }

    void loadParameters()
        throws FileNotFoundException, IOException
    {
        InitFileReader initReader = new InitFileReader(m_fileName);
        // Replaces the whole list; any entries added before loading are discarded.
        m_paramList = initReader.readInitFile();
    }

    public final synchronized Enumeration getIFiles()
    {
        return new IFileEnumerator();
    }

    public final synchronized Enumeration getParameters()
    {
        return new ParameterEnumerator();
    }

    /**
     * Walks the list in order and expands each IFILE entry into the included file's parameters,
     * depth first; the include entry itself is not returned.
     */
    final class ParameterEnumerator implements Enumeration
    {

        int count;
        Enumeration enumerator = null;

        ParameterEnumerator()
        {
            count = 0;
        }

        public boolean hasMoreElements()
        {

            if (enumerator != null)
            {
                if (enumerator.hasMoreElements())
                {
                    return true;
                }
                enumerator = null;
            }

            synchronized (m_paramList)
            {
                int size = m_paramList.size();
                Object oEntry = null;


                // An include entry counts only when its file holds parameters.
                for (int i = count; i < size; i++)
                {
                    oEntry = m_paramList.elementAt(i);

                    if (oEntry instanceof IFileParameterEntry)
                    {
                        if (((IFileParameterEntry) oEntry).getInitFile().getParameters().hasMoreElements())
                            return true;
                    }
                    else
                    {
                        return true;
                    }
                }
                return false;
            }
        }

        public Object nextElement()
        {
            if (enumerator != null)
                return enumerator.nextElement();

            synchronized (m_paramList)
            {
                int size = m_paramList.size();
                Object oEntry = null;

                for (int i = count; i < size; i++)
                {
                    oEntry = m_paramList.elementAt(i);

                    if (oEntry instanceof IFileParameterEntry)
                    {
                        count++;
                        IFileParameterEntry ifileInit = (IFileParameterEntry) oEntry;
                        // The nested enumerator is kept so later calls drain the included file
                        // before resuming this list at count.
                        enumerator = ifileInit.getInitFile().getParameters();
                        if (enumerator.hasMoreElements())
                        {
                            return enumerator.nextElement();
                        }
                        else
                        {
                            continue;
                        }
                    }
                    else
                    {
                        count++;
                        return oEntry;
                    }
                }
            }

            throw new NoSuchElementException("IFILE Enumerator");
        }
    }

    /**
     * Returns one IFile per include entry in list order; the included file's own includes are
     * fetched next through the nested enumerator.
     */
    final class IFileEnumerator implements Enumeration
    {

        int count;
        Enumeration enumerator = null;

        IFileEnumerator()
        {
            count = 0;
        }

        public boolean hasMoreElements()
        {

            if (enumerator != null)
            {
                if (enumerator.hasMoreElements())
                {
                    return true;
                }
                enumerator = null;
            }

            synchronized (m_paramList)
            {
                int size = m_paramList.size();
                Object oEntry = null;

                for (int i = count; i < size; i++)
                {
                    oEntry = m_paramList.elementAt(i);

                    if (oEntry instanceof IFileParameterEntry)
                    {
                        // Moves count forward to the next include entry so nextElement starts its
                        // scan there.
                        count = i;
                        return true;
                    }
                }
                return false;
            }
        }

        public Object nextElement()
        {
            if (enumerator != null)
                return enumerator.nextElement();


            synchronized (m_paramList)
            {
                int size = m_paramList.size();
                Object oEntry = null;

                for (int i = count; i < size; i++)
                {
                    oEntry = m_paramList.elementAt(i);

                    if (oEntry instanceof IFileParameterEntry)
                    {
                        count++;
                        IFileParameterEntry ifileInit = (IFileParameterEntry) oEntry;
                        enumerator = ifileInit.getInitFile().getIFiles();

                        // The nested enumerator is set before returning, so nested includes of
                        // this file follow it before the next entry of this list.
                        return new IFile(ifileInit);
                    }
                    else
                    {
                        count++;
                        continue;
                    }
                }
            }
            throw new NoSuchElementException("IFILE Enumerator");
        }
    }

    public void removeAll() {
        this.m_paramList.removeAllElements();
    }
    
    public void removeInstanceSpecificParams() {
        Parameter param = null;
        int size = m_paramList.size();
        Parameter entry = null;

        // Matches are gathered first and removed afterwards so the index loop is not disturbed by
        // removals.
        Vector<Parameter> paramToRem = new Vector();
        
        for (int i = 0; i < size; i++)
        {
            entry = (Parameter) m_paramList.elementAt(i);
            Trace.out("Parameter Name " + entry.getName());

            String name = entry.getName();
            // Instance specific parameters are collected for removal.
            if (name.indexOf(m_oParameterFactory.DELIMITER) >= 0)
            {
                paramToRem.add(entry);
            }
            
        }
        
        for (Parameter entryToRem : paramToRem) {
            Trace.out("Remove Parameter " + entryToRem.getName());
            m_paramList.remove(entryToRem);
        }
    }

/** Clones the initOraFile and returns the obect with independent object */

   public synchronized Object clone()
    {
        try
        {
            InitParameterFile initFile = (InitParameterFile)super.clone();
            // Each entry is cloned so edits to the copy do not touch the original's entries; the
            // copy keeps the same file name and backup state.
            initFile.m_fileName = new String(m_fileName);
            int size = m_paramList.size();
            Parameter entry = null;
            initFile.m_paramList = new Vector(size);

            for(int i=0;i<size;i++)
            {
                entry = (Parameter)m_paramList.elementAt(i);
                initFile.m_paramList.addElement(entry.clone());
            }
            initFile.m_saveToggle = m_saveToggle;
            initFile.m_oParameterFactory = ParameterFactory.getParameterFactory();

            return initFile;
        }
        catch(CloneNotSupportedException e)
        {
            throw new InternalError();
        }

    }


    /**
     *   Comments out all occurences of the parameters in the list
     * @param sourceFile - The name of the file in which to comment the parameters
     * @param targetFile - The name of the output file to which the  
     *                     sourceFile specified needs to be copied
     * @param initParams - All the init params need to be commented
     */

    public static void commentInitParams(String sourceFile, String targetFile, String[] initParams, String comment)
        throws FileNotFoundException, IOException
    {
        BufferedReader reader = null;
        BufferedWriter writer = null;
        String line = null;

        reader = new BufferedReader(new FileReader(sourceFile));
        writer = new BufferedWriter(new FileWriter(targetFile));

        while((line = reader.readLine()) != null)
        {
            if (line.trim().length() == 0)
            {
                writer.newLine();
            }
            else if (line.trim().startsWith("#"))
            {
                writer.write(line);
                writer.newLine();
            }
            else
            {
                boolean paramFound = false;
                for (int i = 0; i < initParams.length; i++)
                {
                    // Matching is case-insensitive and anywhere in the line, so a parameter name
                    // can also match as the tail of a longer name.
                    int index = line.toUpperCase().indexOf(initParams[i].toUpperCase());
                    int indexEquals = line.indexOf("=");

                    String chunkInBetween = "";
                    // The match only counts when nothing but spaces lies between the name and the
                    // first "=", which excludes most longer names that merely start with it.
                    if (index != -1 && indexEquals != -1 && indexEquals > index)
                        chunkInBetween = line.substring(index + initParams[i].length(), indexEquals).trim();

                    // A line with no "=" still matches if the name appears anywhere in it.
                    if (index != -1 && index < line.length() && chunkInBetween.length() == 0)
                    {
                        paramFound = true;
                        break;
                    }
                }

                if (paramFound)
                {
                    // Matched lines are kept but prefixed with "#", the optional comment and a
                    // space, for example "#old processes=150".
                    writer.write("#" + (comment != null && comment.trim().length() > 0 ? comment : "")
                                                                                + " " + line);
                    writer.newLine();
                }
                else
                {
                    writer.write(line);
                    writer.newLine();
                }
            }
        }
        // The streams are closed only on success; an exception while copying leaves both open.
        writer.flush();
        reader.close();
        writer.close();
    }

    /**
     * This is used for the purpose of testing the Class functionality
     * @param args A String Array, The arguments may be the name of the InitOra.sql
     * file to be loaded/saved.
     */
    public static void main(String[] args)
    {
        try
        {
        // The first argument is the file to load; a missing argument throws out of main.
        InitParameterFile file = new InitParameterFile(args[0], false);
        Enumeration params = file.getParameters();

        System.out.println("parameters of first file Before clone");
        while(params.hasMoreElements())
            {
            Parameter parameters = (Parameter)params.nextElement();
            System.out.println(parameters.getName()+" = "+parameters.getValue());
            }

        InitParameterFile file2 = (InitParameterFile)file.clone();
        System.out.println("\nCloned the file");

        System.out.println("Added param1");
        file2.addParameter("param1","value1");
        System.out.println("Changed name");
        // Changes go only to the clone; the listings below show whether the original's entries
        // stay unchanged.
        file2.setParameter("name","Jane Sample");


        params = file.getParameters();
        System.out.println("\nparameters of first file");
        while(params.hasMoreElements())
        {
            Parameter parameters = (Parameter)params.nextElement();
            System.out.println(parameters.getName()+" = "+parameters.getValue());
        }

        params = file2.getParameters();
        System.out.println("\nparameters of Second file");
        while(params.hasMoreElements())
        {
            Parameter parameters = (Parameter)params.nextElement();
            System.out.println(parameters.getName()+" = "+parameters.getValue());
        }

        }
        catch (IOException e)
        {
        System.out.println("IO error :"+e);
        }

    }

}
