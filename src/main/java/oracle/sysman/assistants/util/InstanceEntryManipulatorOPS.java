package oracle.sysman.assistants.util;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface InstanceEntryManipulatorOPS extends InstanceEntryManipulator
{	
	boolean addEntry(String instance,
                        String oracleHome,
                        String entryValue)
                        throws InstanceAccessException;

	/**
	 * Same as the three-argument addEntry, plus a useSpfile flag whose handling is up to the
	 * implementation.
	 */
	boolean addEntry(String instance,
                        String oracleHome,
                        String entryValue,
			boolean useSpfile)
            throws InstanceAccessException;

	boolean removeEntry(String instance,
                            String oracleHome,
                            String entry)
                            throws InstanceAccessException;

        /**
         * Unlike the other entry methods, this one can also throw IOException or
         * FileNotFoundException, so callers must handle file errors as well as
         * InstanceAccessException.
         */
        boolean removeOPSEntryLike(String instance,
                                   String oracleHome)
                                   throws InstanceAccessException, IOException, FileNotFoundException;

	boolean renameEntry(String instance,
                        String oracleHome,
                        String entry,
                           String newEntryName)
                           throws InstanceAccessException;

	/**
	 * Extends the four-argument renameEntry by also passing the old and new values alongside the
	 * old and new names.
	 */
	boolean renameEntry(String instance,
                        String oracleHome,
                        String oldEntry,
                           String newEntryName,
                           String oldValue,
                           String newValue)
                           throws InstanceAccessException;

	boolean renameASMEntry(String instance,
                                String oracleHome,
                                String entry,
                           String newEntryName)
                                throws  InstanceAccessException;

	void createSPFile(String instance,
			      String oracleHome,
			      String fileName) throws IOException;

	void createIFile(String instance,
			     String oracleHome,
			     String fileName) throws IOException;

	/**
	 * Returns a boolean and declares no checked exception, unlike createIFile, which declares
	 * IOException.
	 */
	boolean deleteIFile(String instanceName,
			      String oracleHome);

	boolean addSidToRegistry(String sid,
			         String oracleHome);

	boolean deleteSidFromRegistry(String sid,
				 String oracleHome);

	boolean startSidService(String sid,
				  String oracleHome);
	
	boolean stopSidService(String sid,
			   String oracleHome);

	boolean addOSMEntry(String instance, String oracleHome,
							   boolean useSpfile, String oracleVendor,
							   String cluster_database) throws InstanceAccessException;
  
	boolean removeOSMEntry(String instance, String oracleHome) throws InstanceAccessException;

	boolean checkWritePermission(String initFileName);

	/**
	 * Widest addEntry overload: the useSpfile form plus a variable name and a value.
	 */
	boolean addEntry (String instance, String oracleHome,
				 String entryValue, boolean useSpfile, String varName, String value) throws InstanceAccessException;
}
