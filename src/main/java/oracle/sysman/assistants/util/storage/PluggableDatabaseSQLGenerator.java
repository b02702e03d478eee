/*
 * Builds the text of a CREATE PLUGGABLE DATABASE statement from a PluggableDatabaseBean, picking
 * each clause by the bean's creation mode. getDefinitionText puts the parts in order: the quoted
 * PDB name, an admin-user clause, then the USING xml or FROM source part, then the file clause
 * from filespecsClause, and last a STORAGE clause. filespecsClause switches on the mode and calls
 * private helpers that build file_name_convert, source_file_name_convert and COPY or NOCOPY text
 * from file lists and maps held by the bean. Path variables are expanded through the step context
 * when one is set. Build failures are traced and stored with setErrorMessage.
 */
package oracle.sysman.assistants.util.storage;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;

public class PluggableDatabaseSQLGenerator extends SQLGenerator 
{
	/**
	 * Gives variable expansion, the logging folder, the operation kind and init parameters. It
	 * stays null with the bean-only constructor, so only code paths that go through
	 * replaceVariables work without it.
	 */
	private StepContext m_context = null;
	private PluggableDatabaseBean m_pluggableDatabaseBean = null;
	/**
	 * Used only in USING_XML mode, where null becomes NONE and a value missing its parentheses
	 * gets them added.
	 */
	private String m_sourceFileNameConvert = null;
	/**
	 * Used only in USING_XML mode, where null or empty gives file_name_convert=NONE.
	 */
	private String m_pdbFileNameConvert = null;
	/**
	 * Stays false with the shorter constructors, which makes USING_XML mode emit NOCOPY TEMPFILE
	 * REUSE.
	 */
	private boolean m_copyPDBFiles;
	
	//length of timestamp extension for temp files
	private static int TEMP_FILE_TIMESTAMP_PATH_LENGTH = 33;
	
	/**
	 * Constructor
	 * @param context
	 */
	protected PluggableDatabaseSQLGenerator (StepContext context, PluggableDatabaseBean pluggableDatabaseBean)
	{
		m_context = context;
		m_pluggableDatabaseBean = pluggableDatabaseBean;
	}
	
	protected PluggableDatabaseSQLGenerator (StepContext context, PluggableDatabaseBean pluggableDatabaseBean, String sourceFileNameConvert,
			                                 String pdbFileNameConvert, boolean copyPDBFiles)
	{
		// Delegates so the context and bean are set the same way as in the two-argument form,
		// before the convert settings are stored.
		this (context, pluggableDatabaseBean);
		m_sourceFileNameConvert = sourceFileNameConvert;
		m_pdbFileNameConvert = pdbFileNameConvert;
		m_copyPDBFiles = copyPDBFiles;
	}
	
	protected PluggableDatabaseSQLGenerator (PluggableDatabaseBean pluggableDatabaseBean)
	{
		m_pluggableDatabaseBean = pluggableDatabaseBean;
	}

	@Override
	public String getDefinitionText()
	{
		// The name is double-quoted, so Oracle keeps its case exactly as stored in the bean.
		StringBuffer plugDBSQL = new StringBuffer("CREATE PLUGGABLE DATABASE \"" +
				m_pluggableDatabaseBean.m_pdbDBName + "\"");
		// Returns empty text unless the mode is seed or CDB template.
		plugDBSQL.append(getIdentifyingClause());
		

		int pdbCreationMode = m_pluggableDatabaseBean.getCreatePDBType();

		if (pdbCreationMode == PluggableDatabaseBean.CREATE_PDB_FROM_ARCHIVE || 
				pdbCreationMode == PluggableDatabaseBean.CREATE_PDB_FROM_RMAN_BACKUP ||
				pdbCreationMode == PluggableDatabaseBean.CREATE_PDB_FROM_USING_XML)
		{
			if (m_pluggableDatabaseBean.isCreateAsCloneSet())
				plugDBSQL.append(" AS CLONE ");

			// An explicit clone XML location wins; otherwise the metadata file name is used,
			// joined to its folder when one is set, e.g. folder /stage and file pdb.xml give
			// /stage/pdb.xml.
			String pdbXml = m_pluggableDatabaseBean.getClonePDBXmlLoc();

			if (pdbXml == null)
			{
				pdbXml = m_pluggableDatabaseBean.m_metaDataFileName;
				if (m_pluggableDatabaseBean.m_metaDataFileLocation != null)
				{
					pdbXml = m_pluggableDatabaseBean.m_metaDataFileLocation + CommonAttributes.FILE_SEPARATOR + pdbXml;
				}
			}

			plugDBSQL.append(" USING '" + pdbXml + "' ");
		}
		else if (pdbCreationMode == PluggableDatabaseBean.CREATE_PDB_FROM_PDB)
		{
			plugDBSQL.append(" from \"" + m_pluggableDatabaseBean.getSourcePDBName() + "\"");
		}

		// Null comes back when a helper failed (the error message is already set) or when the mode
		// has no case in filespecsClause; the whole statement is then null.
		String convertClause = filespecsClause();
		if (convertClause == null)
			return convertClause;
		
		Trace.out("convertClause="+convertClause);

		plugDBSQL.append(convertClause);
		// Always appended, using whatever size strings the bean returns, after the file clause.
		String storageClause = " STORAGE ( MAXSIZE " + m_pluggableDatabaseBean.getPdbStorageMAXSize() +
		                       " MAX_SHARED_TEMP_SIZE " + m_pluggableDatabaseBean.getPdbStorageMAXTempSize() +
		                       ") ";
		plugDBSQL.append(storageClause);
		return plugDBSQL.toString();
	}
	
	@Override
	public String filespecsClause()
	{
		String filespecsClause = null; 
		
		int pdbCreationMode = m_pluggableDatabaseBean.getCreatePDBType();

		try
		{
			// A mode with no case here leaves the clause null.
			switch (pdbCreationMode)
			{
			case PluggableDatabaseBean.CREATE_PDB_FROM_SEED:
			case PluggableDatabaseBean.CREATE_PDB_FROM_CDB_TEMPLATE:
			case PluggableDatabaseBean.CREATE_PDB_FROM_PDB: filespecsClause = getDefaultFileNameConvert(); break;
			
			case PluggableDatabaseBean.CREATE_PDB_FROM_ARCHIVE: 
			{
				StringBuffer sb = new StringBuffer("");

				// With a metadata file, the files are used in place: conversion is off and nothing
				// is copied.
				if (m_pluggableDatabaseBean.useMetaDataFile())
				{
					sb.append(" file_name_convert=NONE ");
					sb.append(" NOCOPY ");
				}
				else
				{
					String commonDatafileDest = null;

					// For OMF or ASM, files are staged in a subfolder of the work area, or of the
					// logging folder when no work area is set. Example: work area /u01/work and
					// PDB SALES give /u01/work/SALES; PDB$SEED maps to the folder name pdbseed.
					if (m_pluggableDatabaseBean.useOMFLocation() || m_pluggableDatabaseBean.isASM())
					{
						commonDatafileDest = m_pluggableDatabaseBean.m_workArea ;

						if (commonDatafileDest == null || commonDatafileDest.trim().length() == 0)
							commonDatafileDest = m_context.getLoggingFolder();

						commonDatafileDest  = replaceVariables(commonDatafileDest);

						String pdbNameDir = m_pluggableDatabaseBean.m_pdbDBName;

						if (m_pluggableDatabaseBean.m_pdbDBName.equals("PDB$SEED"))
						{
							pdbNameDir = "pdbseed";
						}

						commonDatafileDest += CommonAttributes.FILE_SEPARATOR + pdbNameDir;
					}

					// For plain file systems, the bean's PDB datafile folder is used instead,
					// after variable expansion.
					if (commonDatafileDest == null)
					{
						commonDatafileDest = m_pluggableDatabaseBean.getPdbDatafileFolder();
						commonDatafileDest = replaceVariables(commonDatafileDest);
					}									

					Trace.out("PDB Common datafile loc="+commonDatafileDest);														

					// Maps every temp file and data file from the metadata file into
					// commonDatafileDest, or into custom locations.
					sb.append(getSFNConvertClause(commonDatafileDest));									

					// OMF adds file_name_convert=NONE and COPY. ASM adds a per-file convert from
					// the staging folder and COPY. Plain file systems get no file_name_convert and
					// NOCOPY.
					if(m_pluggableDatabaseBean.useOMFLocation())
					{
						sb.append(" file_name_convert=NONE ");
					}
					else if(m_pluggableDatabaseBean.isASM())
					{
						sb.append(getASMDBfromArchiveFLNConvert(commonDatafileDest));
					}

					if (!m_pluggableDatabaseBean.useOMFLocation() && !m_pluggableDatabaseBean.isASM())
					{
						sb.append(" NOCOPY ");
					}
					else
					{
						sb.append(" COPY ");
					}	
				}
				filespecsClause =sb.toString(); 
			}
			break;

			case PluggableDatabaseBean.CREATE_PDB_FROM_RMAN_BACKUP : 
			{
				StringBuffer sb = new StringBuffer("");

				// The RMAN source conversion is built only without a metadata file. Conversion is
				// NONE for a metadata file or OMF, and NOCOPY is always used.
				if (!m_pluggableDatabaseBean.useMetaDataFile())
				{
					sb.append(getSFNConvertForRmanBackup());
				}

				if(m_pluggableDatabaseBean.useMetaDataFile() || m_pluggableDatabaseBean.useOMFLocation())
				{
					sb.append(" file_name_convert=NONE ");								
				}

				sb.append(" NOCOPY ");

				filespecsClause = sb.toString();
			}
			break;

			case PluggableDatabaseBean.CREATE_PDB_FROM_USING_XML:
			{
				StringBuffer sb = new StringBuffer("");

				// Parentheses are added only where missing, e.g. '/a','/b' becomes ('/a','/b').
				String sfnClause = m_sourceFileNameConvert;

				if (sfnClause == null)
				{
					sfnClause = "NONE" ;
				}
				else
				{
					if (!sfnClause.startsWith("("))
						sfnClause = "(" + sfnClause; 

					if (!sfnClause.endsWith(")"))
						sfnClause = sfnClause + ")";
				}

				sb.append(" source_file_name_convert="+sfnClause);

				String fncClause = m_pdbFileNameConvert;

				if (fncClause== null || fncClause.isEmpty()) 
				{
					sb.append(" file_name_convert=NONE");
				}
				else
				{
					if (!fncClause.startsWith("("))
						fncClause = "(" + fncClause; 

					if (!fncClause.endsWith(")"))
						fncClause = fncClause + ")";

					sb.append(" file_name_convert="+fncClause);
				}

				boolean copypdbfiles = m_copyPDBFiles;
				// Needs m_context, so this mode needs one of the context-taking constructors.
				boolean isCDBOMF = m_context.getInitParamAttributes().isOMFMode();

				// COPY is chosen when copying was asked for and either a PDB convert string was
				// given (an empty non-null one counts here) or the CDB runs in OMF mode. Otherwise
				// it is NOCOPY with tempfiles reused.
				if (copypdbfiles && m_pdbFileNameConvert != null ||
						copypdbfiles && isCDBOMF)	
				{
					sb.append(" COPY ");
				}
				else
				{
					sb.append(" NOCOPY TEMPFILE REUSE");
				}				

				filespecsClause = sb.toString();
			}
			break;			

			}
		}
		catch (VariableNotFoundException e)
		{
			// Each failure is traced and stored as the error message, and the method then returns
			// null.
			Trace.out(e.getMessage());
			setErrorMessage(e.getMessage());
		}
		catch (VariableFormatException e)
		{
			Trace.out(e.getMessage());
			setErrorMessage(e.getMessage());
		}
		catch (SQLFatalErrorException e)
		{
			Trace.out(e.getMessage());
			setErrorMessage(e.getMessage());
		}
		catch (InterruptedException e)
		{
			Trace.out(e.getMessage());
			setErrorMessage(e.getMessage());
		}

		return filespecsClause;		
	}
	
	/**
	 * Identifying Clause for CREATE PDB statement
	 */
	private String getIdentifyingClause()
	{
		// Only seed and CDB-template creation add an admin user; every other mode gets empty text.
		StringBuffer identifyingClause = new StringBuffer("");
		
		int pdbCreationMode = m_pluggableDatabaseBean.getCreatePDBType();

		if (pdbCreationMode == PluggableDatabaseBean.CREATE_PDB_FROM_CDB_TEMPLATE ||
		    pdbCreationMode == PluggableDatabaseBean.CREATE_PDB_FROM_SEED)
		{
			// The password must be non-null. A missing double quote is added at either end, so an
			// already quoted value is left as it is.
			String pwd = m_pluggableDatabaseBean.getAdminUserPassword();
			if (!pwd.startsWith("\""))
				pwd = "\"" + pwd;

			if (!pwd.endsWith("\""))
				pwd = pwd + "\"";

			identifyingClause.append(" ADMIN USER " + m_pluggableDatabaseBean.getAdminUserName() + " IDENTIFIED BY " + pwd + " ROLES=(CONNECT) ");
		}

		return identifyingClause.toString();
	}
	
	private String getDefaultFileNameConvert()
	throws VariableFormatException, VariableNotFoundException, 
	SQLFatalErrorException, InterruptedException
	{
		StringBuffer sb = null;
		
		// In OMF mode the database names the new files itself, so no mapping is needed.
		if (m_pluggableDatabaseBean.useOMFLocation())
		{
			//oracle will do the translation - OMF enabled
			sb = new StringBuffer(" file_name_convert=NONE ");
		}
		else
		{
			// In script mode there is one pair: the pdbseed folder next to the PDB datafile
			// folder, mapped to that folder. E.g. /oradata/CDB/pdb1 gives
			// '/oradata/CDB/pdbseed','/oradata/CDB/pdb1'.
			if(m_context.getContextOperation() == StepContext.SCRIPT)
			{

			  String defPDBPath = m_pluggableDatabaseBean.getPdbDatafileFolder();
			  defPDBPath  = replaceVariables(defPDBPath);
			  File file = new File(defPDBPath);
			  String pdbSeedPath = file.getParent() + CommonAttributes.FILE_SEPARATOR + "pdbseed";
				
				sb = new StringBuffer(" file_name_convert=(");
				sb.append("'"+pdbSeedPath+"'");
				sb.append(",\n");
				sb.append("'"+defPDBPath +"'");
				sb.append(") ");
			}
			else
			{
				sb = new StringBuffer(" file_name_convert=(");
			
				// Each entry is written value first, then key, so values are source files and keys
				// are target datafiles. The count puts a separator only between pairs: two entries
				// give 'src1','dst1',\n'src2','dst2'.
				Map<String,String> datafileToSourceFileMap = m_pluggableDatabaseBean.getDatafileToSourceFileMap();

				Iterator mapIterator = datafileToSourceFileMap.entrySet().iterator();
				int count = 1;
				while(mapIterator.hasNext())
				{
					Map.Entry entry = (Map.Entry) mapIterator.next();
					sb.append("'"+entry.getValue()+"',");
					sb.append("'"+entry.getKey()+"'");
					
					if(count < datafileToSourceFileMap.size())
					{
						sb.append(",\n");
						count++;						
					}
				}
				sb.append(") ");
			}			
		}
		
		return sb.toString();
	}
	
	private String getFileNameForConvert(String seedFileName)
	{
		File file = new File(seedFileName);
		String fileName = file.getName();
		
		if (fileName.startsWith("pdbseed_") )
		{
			fileName = fileName.substring(fileName.indexOf("_")+1);			
		}

		if(m_pluggableDatabaseBean.isASM())
		{
			Trace.out("fileName =>" + fileName);
			if(fileName.indexOf(".") > 0)
			{
				fileName = fileName.substring(0,fileName.indexOf(".")) + ".dbf";
			}
			
			String tempFilName = m_pluggableDatabaseBean.getName()+"_"+fileName;
			if(tempFilName.length() > 48 )
			{
				/* Trim so the ASM file name stays within 48 characters */ 
				int fileLen = tempFilName.length();
				int extraChar = fileLen - 48;
				fileName = fileName.substring(extraChar);
			}

			fileName = m_pluggableDatabaseBean.getName()+"_"+fileName;
			Trace.out("fileName =>" + fileName);
		}
		else if(fileName.toLowerCase().startsWith("o1_mf"))
		{
			fileName = m_pluggableDatabaseBean.getName()+"_"+fileName;
			Trace.out("fileName =>" + fileName);
		}
		
		return fileName;
	}
	
	private String getSFNConvertClause(String commonDatafileDest)
	{
		/**
		 * Source datafiles and tempfiles related to the PDB source location
		 */
		HashMap<String, String> tarDatafileMap;
		// Custom per-file destinations, keyed by source path; they are used only for non-OMF,
		// non-ASM layouts when the map has entries.
		tarDatafileMap = m_pluggableDatabaseBean.getCustomPDBLocationMap();
		
		boolean isCustomized = !m_pluggableDatabaseBean.useOMFLocation() && !m_pluggableDatabaseBean.isASM() && (tarDatafileMap != null && !tarDatafileMap.isEmpty());
		
		StringBuffer sfnConvert = new StringBuffer(" source_file_name_convert = ");
		
		sfnConvert.append("(");
		
		/* construct temp file source file name conversion clause */
		HashMap metaTempFileMap = m_pluggableDatabaseBean.getTempfileIDNameMapFromMDFile();
		Iterator itTemp = metaTempFileMap.entrySet().iterator();
		
		// The platform separator is used for the separator checks and joins below.
		String pathSeparator = File.separator;
		int tempIdx =1;
		
		while(itTemp.hasNext()) 
		{
			Map.Entry entry = (Map.Entry)itTemp.next();
			
			String sourceDF = (String)entry.getValue();
			String destDF = null;
			
			String filedestPath = isCustomized ? tarDatafileMap.get(sourceDF): commonDatafileDest;
			filedestPath = CommonUtils.updatePathWithOSSeparator(filedestPath);
			
			// Temp files get new names in the destination folder: temp0, a 1-based index, a
			// timestamp, then .dbf. The timestamp keeps repeated runs apart, and a separator is
			// added only if the folder lacks one.
			destDF = filedestPath +(!filedestPath.endsWith(pathSeparator)?pathSeparator:"")+
					"temp0" + tempIdx + getTimeStamp() + ".dbf";
			
			// On ASM, temp files keep their source file name under the destination folder.
			if(m_pluggableDatabaseBean.isASM())
			{
				sourceDF = CommonUtils.updatePathWithOSSeparator(sourceDF);
				String filename = new File(sourceDF).getName();
				destDF = filedestPath + pathSeparator + filename;
			}	
		
			sfnConvert.append("'" +sourceDF +"',");
			sfnConvert.append("'" +destDF+"'");
							
			if(itTemp.hasNext())
			{
				sfnConvert.append(",\n");
			}
			tempIdx++;
		}
		// Joins the temp-file pairs to the data-file pairs only when there are temp pairs.
		if (metaTempFileMap.size() > 0)
		{
			sfnConvert.append(",\n");
		}
		
		/* construct datafile source file name conversion clause */
		HashMap metaDataFileMap = m_pluggableDatabaseBean.getDatafileIDNameMapFromMDFile();
		Iterator it = metaDataFileMap.entrySet().iterator();
		while(it.hasNext()) 
		{
			Map.Entry entry = (Map.Entry)it.next();
			String sourceDF = (String)entry.getValue();
			
		   	//Filenames will be same as that of source
			//Destination will be decided by tar datafile map when customized
			String destDF = null;
			
			// Unlike temp files, data files keep the source file name and change only their
			// folder.
			String filedestPath = isCustomized ? tarDatafileMap.get(sourceDF): commonDatafileDest;
			
			sourceDF = CommonUtils.updatePathWithOSSeparator(sourceDF);
			File srcDF = new File(sourceDF);
			//Get filename from source datafile for destination datafile
			String fileName = srcDF.getName();
			
			destDF = filedestPath +(!filedestPath.endsWith(pathSeparator)?pathSeparator:"")+ fileName; 			

			sfnConvert.append("'" +sourceDF +"',");
			sfnConvert.append("'" +destDF+"'");
							
			if(it.hasNext())
			{
				sfnConvert.append(",\n");
			}
					
		}
		sfnConvert.append(")");

		Trace.out("Source_File_Name_Convert clause " + sfnConvert.toString());
		return sfnConvert.toString();
	}
	
	/**
	 * Construct  source file name convert map for each data file  and the target location provided by the user.
	 */
	private String getSFNConvertForRmanBackup()
	throws VariableFormatException, VariableNotFoundException
	{
		// The mapping is wrapped in parentheses, so an empty mapping gives
		// source_file_name_convert = ().
		StringBuffer sfnConvert = new StringBuffer(" source_file_name_convert = ");
		String sourcefileNameConvert = null;
		sfnConvert.append("(");
	
		String datafileDestMaping = getDatafilesDestMapping();

		if (datafileDestMaping != null && !datafileDestMaping.isEmpty())
		{
			sfnConvert.append(datafileDestMaping);
		}

		sfnConvert.append(")");
		sourcefileNameConvert = sfnConvert.toString();
		Trace.out("sourcefileNameConvert : "+ sourcefileNameConvert);
		return sourcefileNameConvert;
	}

	/**
	 * Pairs each bean datafile with a destination. The source path is looked up by destination
	 * name, so the source map must be keyed by destination path.
	 */
	private String getDatafilesDestMapping()
	{
		StringBuffer sfnConvert = new StringBuffer();

		String pathSeparator = File.separator;

		Map<String,String> datafileToSourceFileMap  = m_pluggableDatabaseBean.getDatafileToSourceFileMap(); 

		ArrayList<CloneDataFileAttributes> datafiles = m_pluggableDatabaseBean.getDatafiles();

		if(datafiles != null && !datafiles.isEmpty())
		{
			String sourceFile = null, destfile = null;
			int tempIdx =1;
			int datafileSize = datafiles.size();
			int currentFileIndex =0;

			String tempfileDest = null;

			Map<String,String> datafileCopiesMap =	m_pluggableDatabaseBean.getDatafileCopiesMap();

			// The first non-temporary file's destination (its copy-map entry, or else its own
			// name) gives the folder for all temp files; the loop stops there.
			for(CloneDataFileAttributes datafile :datafiles)
			{
				if("TEMPORARY".equals(datafile.m_tblSpaceContents))
				{
					continue;
				}
				else
				{
					tempfileDest = datafileCopiesMap.get(datafile.m_ID);

					if(tempfileDest == null ||  tempfileDest.isEmpty())
					{
						tempfileDest = datafile.getName();
					}

					break;

				}
			}	

			for(CloneDataFileAttributes datafile :datafiles)
			{

				destfile = "";

				// A non-empty copy-map entry gives a custom location; without one, the file's own
				// name is the destination.
				if(!"TEMPORARY".equals(datafile.m_tblSpaceContents) &&
						datafileCopiesMap != null &&
						datafileCopiesMap.get(datafile.m_ID) != null && 
						!datafileCopiesMap.get(datafile.m_ID).isEmpty())
				{
					//NON-OMF Scenario-Customized Location configuration
					destfile = datafileCopiesMap.get(datafile.m_ID);
				}
				else
				{
					destfile = datafile.getName();
				}

				sourceFile = datafileToSourceFileMap.get(destfile);

				if("TEMPORARY".equals(datafile.m_tblSpaceContents))
				{
					// Temp files take the first data file's destination path, unless it is empty
					// or starts with &&pdbfile; then they keep their own name.
					if(tempfileDest != null && !tempfileDest.isEmpty() && !tempfileDest.startsWith("&&pdbfile"))
					{
						destfile = tempfileDest;
					}
					
					File datafileObj = new File(destfile);
					String datafileDir = datafileObj.getParent();

					String pdbNameDir = m_pluggableDatabaseBean.m_pdbDBName.equals("PDB$SEED")? "pdbseed":m_pluggableDatabaseBean.m_pdbDBName;

					if(m_pluggableDatabaseBean.isASM() && pdbNameDir != null && pdbNameDir.length() > 48 - TEMP_FILE_TIMESTAMP_PATH_LENGTH)
					{
						pdbNameDir = pdbNameDir.substring(0, 48 - TEMP_FILE_TIMESTAMP_PATH_LENGTH);
					}

					//In OMF mode with ASM temp files need to be put directed to db_create_file_dest
					if(m_context.getInitParamAttributes().isOMFMode() && m_pluggableDatabaseBean.isASM())
					{
						// For OMF on ASM, the temp file target is just the db_create_file_dest
						// value.
						destfile = m_context.getInitParamAttributes().getDBParameter("db_create_file_dest").getStringValue();						
					}
					else
					{
						// Otherwise a fresh temp0<n><timestamp>.dbf is made in that folder.
						// tempIdx counts temp files only, so the first is temp01.
						destfile = datafileDir+pathSeparator+"temp0" + tempIdx +getTimeStamp() +".dbf";
					}

					tempIdx++;
				}			

				destfile =CommonUtils.updatePathWithOSSeparator(destfile);

				currentFileIndex++;
				sfnConvert.append("'" +sourceFile +"',");
				sfnConvert.append("'" +destfile+"'");

				// A separator is added after every pair except the last in the datafile list.
				if(currentFileIndex < datafileSize )
				{
					sfnConvert.append(",\n");
				}
			}			
		}
		else
		{
			Trace.out("Customized location map is either null or empty");
		}

		return sfnConvert.toString();
	}
		
	/**
	 * Creates the file name convert clause of create pluggable statement for the DB ASM case
	 * The source files (that is the files in the untar location) are mapped to the destination 
	 * @param	untarLoc Untar Location 
	 * @return	String
	 */
	private String getASMDBfromArchiveFLNConvert (String untarLoc)
	{
		/**
		 * use the customized destination locations if given, 
		 * otherwise the default location 
		 */
		String destLoc = m_pluggableDatabaseBean.getPdbDatafileFolder();

		// Each metadata datafile gets one pair. The source is the untar folder plus the file name.
		// The destination is its custom location, or the PDB datafile folder, plus
		// pdbName_fileName. Example: untar /stage/SALES, file system01.dbf, folder +DATA/SALES
		// give '/stage/SALES/system01.dbf','+DATA/SALES/SALES_system01.dbf'.
		StringBuffer sb = new StringBuffer(" file_name_convert= (");

		String sourceFileName = "";
		int count=1;

		List<StorageDatafileBean> datafiles = getDataFiles();
		Trace.out("datafile list size "+ datafiles.size());
		HashMap<String,String> tarDatafileMap = m_pluggableDatabaseBean.getCustomPDBLocationMap();

		boolean isCustomized = tarDatafileMap != null && !tarDatafileMap.isEmpty();

		for(StorageDatafileBean datafileBean : datafiles)
		{
			String datafile = datafileBean.getName();
			
			Trace.out("datafile name : "+ datafile);
			
			datafile = CommonUtils.updatePathWithOSSeparator(datafile);

			File file = new File(datafile);
			sourceFileName = file.getName();

			sb.append("'" + untarLoc + File.separator + sourceFileName + "'");
			sb.append(",");

			String pdbName = m_pluggableDatabaseBean.getName();
			// Checked without regard to case, unlike the archive staging folder check.
			if(pdbName.equalsIgnoreCase("PDB$SEED"))
			{
				pdbName = "pdbseed";
			}
			
			String destFile = isCustomized ? tarDatafileMap.get(datafileBean.getName()) : destLoc;
			
			try {
				// A failed expansion is recorded, but the loop goes on with the raw path.
				destFile =replaceVariables(destFile);
			} catch (VariableFormatException e) {
				Trace.out(e.getMessage());
				setErrorMessage(e.getMessage());
			} catch (VariableNotFoundException e) {
				Trace.out(e.getMessage());
				setErrorMessage(e.getMessage());
			}
						
			destFile = CommonUtils.updatePathWithOSSeparator(destFile);
			destFile = destFile + File.separator + pdbName + "_" + sourceFileName;
			
			sb.append("'" + destFile + "'");
			
			if(count < datafiles.size())
			{
				sb.append(",\n");
				count ++;
			}
		}

		sb.append(") ");

		Trace.out(sb.toString());
		return sb.toString();
	}

	/**
	 * Collects the data files of all tablespaces listed in the metadata file
	 * @return 	list of data files
	 */
	private List<StorageDatafileBean> getDataFiles()
	{	
		 // Flattens the datafiles of each metadata tablespace, keeping tablespace order and then
		 // file order.
		 List<StorageDatafileBean> dataFileList = new ArrayList<StorageDatafileBean>();
		 
		 PluggableDatabaseBean  pdbAttr = m_pluggableDatabaseBean;
		 
		 StorageTablespaceBean stb = null;
		 List<StorageDatafileBean> dfList = null;
		 
		 for (int i = 0; i<pdbAttr.getDataFileListFromMDFile().size(); i++) {											
		
			 stb = pdbAttr.getDataFileListFromMDFile().get(i);														
		
			 dfList = stb.getDatafilesList();												
		
			 for (StorageDatafileBean dfBean : dfList)
			 {
				 dataFileList.add(dfBean);								
			 }																							
		 }
		 
		return dataFileList;
	}
							
	/**
	 * Paths come back unchanged when no context was given.
	 */
	public String replaceVariables(String path)
	throws VariableFormatException, VariableNotFoundException 
	{
		if (m_context != null)
		{
			path = m_context.getCommonAttributes().replaceVariables(path);
		}
				
		return path;
	}
	
	private String getTimeStamp()
	{
		// Gives time down to milliseconds with an AM/PM marker. The English locale keeps the
		// marker text the same on every platform.
		DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS-a", Locale.ENGLISH);
		return sdf.format(new Date());
	}	
}
