/*
 * Builds the storage data that the tree dialog edits for a pluggable database. The constructor
 * first fills m_customPDBLocationMap, keyed by each file's original path, either from a saved
 * customization in the PluggableDatabaseBean that still fits its ASM or file-system mode or from
 * backend values placed in the common PDB datafile folder; backend values are also copied into the
 * bean's own map. It then clones the bean's user tablespaces and their datafiles into the
 * inherited m_tablespaces and m_datafileList. getTreeNodes builds dialog tree nodes from those
 * clones, so edits in the dialog work on copies rather than on the bean's objects.
 */
package oracle.sysman.assistants.util.wizard.dialog.dao.storage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;
import oracle.sysman.assistants.util.wizard.dialog.tree.Node;

public class PluggableDBStorageDAO extends DBStorageDAO
{

	/**
	 * An Hashmap that holds the customized datafile location.The map has the name of the datafile in the XML as
	 * key and an array consisting of the value customize datafile name and customized location
	 * as value
	 */

	private HashMap<String, String[]> m_customPDBLocationMap = new HashMap<String, String[]>();

	public PluggableDBStorageDAO( StepContext context )
					throws CloneNotSupportedException, SQLFatalErrorException, InterruptedException, IOException
	{
		// The superclass is initialised before the inherited m_tablespaces is filled at the end of
		// this constructor.
		super(context);

		PluggableDatabaseBean pdbBean = context.getDBStorageAtributes().getPluggableDatabaseBean();
		CommonAttributes commonAttributes = context.getCommonAttributes();
		HashMap<String, String> existingCustomization = pdbBean.getCustomPDBLocationMap();

		// a check to verify whether the template is changed between FS and ASM. A location starting with +
		// is only valid for ASM, otherwise the customization map is invalid.

		boolean isCustomized = existingCustomization != null && !existingCustomization.isEmpty();
		boolean isValidCustomization = true;

		// Verify for a valid customization when the template is changed
		
		if (isCustomized)
		{
			@SuppressWarnings("unchecked")
			Iterator mapIterator = existingCustomization.keySet().iterator();
			// Only the first entry's location is checked; whether it starts with "+" decides
			// whether the whole saved map still fits the current mode.
			String customLocation = existingCustomization.get(mapIterator.next());
			
			if(pdbBean.isASM())
			{
				// A null location makes the customization invalid, so the dialog falls back to
				// backend values.
				isValidCustomization = customLocation != null && customLocation.startsWith("+");
			}
			else 
			{
				isValidCustomization = customLocation != null && !customLocation.startsWith("+");
			}
		}			
		
		// isValidCustomization starts as true, so an empty or null map still fails here through
		// isCustomized.
		if (isCustomized && isValidCustomization)
		{
			// populate with existing value
			Trace.out("Loading dialog with existing customization");
			@SuppressWarnings("unchecked")
			Iterator mapIterator = existingCustomization.entrySet().iterator();
			while (mapIterator.hasNext())
			{
				Map.Entry entry = (Map.Entry) mapIterator.next();
				String pdbXmlLoc = (String) entry.getKey();
				String customizedLocation = (String) entry.getValue();
				// Keeps the text after the last CommonAttributes.FILE_SEPARATOR; when there is
				// none, lastIndexOf gives -1 and the whole path is kept.
				String datafileName = pdbXmlLoc.substring(pdbXmlLoc.lastIndexOf(CommonAttributes.FILE_SEPARATOR) + 1);
				m_customPDBLocationMap.put(pdbXmlLoc, new String[] { datafileName, customizedLocation });
			}
		}
		else
		{
			// populate dialog with backend values
			Trace.out("Loading dialog with backend values");

			// PDB_NAME is set only on this path, not when a saved customization is reloaded.
			commonAttributes.setVariable("PDB_NAME", pdbBean.m_pdbDBName);

			String commonPDBLoc = pdbBean.getPdbDatafileFolder();
			// When getCreatePDBType() returns 1, the file list comes from the running database
			// over a SYSDBA connection; any other value reads it from the bean's metadata file
			// list.
			if (pdbBean.getCreatePDBType() == 1)
			{
				StepSQLInterface m_engine = context.getStepSQLInterface();
				m_engine.connect(CommonAttributes.SYSDBA_USER_NAME,
						commonAttributes.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
				m_engine.setEchoOn();

				// Both queries select rows whose con_id is 2; executeQuery returns one name per
				// row.
				String[] dataFiles = m_engine.executeQuery("select name from v$datafile  where con_id=2;");
				String[] tempFiles = m_engine.executeQuery("select name from v$tempfile where con_id =2;");
				
				// the common location is used for storing the datafiles
				for(String dataFile : dataFiles)
				{
					String dataFileName  = dataFile.substring(dataFile.lastIndexOf(CommonAttributes.FILE_SEPARATOR )+1);
					m_customPDBLocationMap.put(dataFile, new String[]{dataFileName, commonPDBLoc});
					// The bean's map gets only the folder, so a later dialog built from it takes
					// the saved-customization path above and derives the file name again.
					pdbBean.getCustomPDBLocationMap().put(dataFile, commonPDBLoc);
					
				}
				for(String tempFile : tempFiles)
				{
					String tempFileName  = tempFile.substring(tempFile.lastIndexOf(CommonAttributes.FILE_SEPARATOR )+1);
					m_customPDBLocationMap.put(tempFile, new String[]{tempFileName, commonPDBLoc});
					pdbBean.getCustomPDBLocationMap().put(tempFile, commonPDBLoc);
					
				}
			}
			else
			{
				// Populate the tab with the data files;
				// key is the datafile name in the XML and value is the datafile file name with the common location
				for (StorageTablespaceBean pluggableTablespace : pdbBean.getDataFileListFromMDFile())
				{					

					for (StorageDatafileBean pluggableDatafile : pluggableTablespace.getDatafilesList())
					{
						String xmlLoc = pluggableDatafile.getName();
						String[] customizationData = new String[]
						{ pluggableDatafile.getFileName(), commonPDBLoc };
						
						m_customPDBLocationMap.put(xmlLoc, customizationData);
						// Here the file name comes from the bean's getFileName() rather than being
						// cut from the path.
						pdbBean.getCustomPDBLocationMap().put(xmlLoc, commonPDBLoc);
					}
				}
			}
		}

		// An arraylist created to hold copies of all the custom tablespaces/datafiles for the PDB
		ArrayList<StorageTablespaceBean> userTablespaceList = new ArrayList<StorageTablespaceBean>();
		m_datafileList = new ArrayList<StorageDatafileBean>();

		for (StorageTablespaceBean userTablespace : pdbBean.getUserTableSpaces())
		{
			userTablespaceList.add((StorageTablespaceBean) userTablespace.clone());

			for (StorageDatafileBean userDatafile : userTablespace.getDatafilesList())
			{
				m_datafileList.add((StorageDatafileBean) userDatafile.clone());
			}

		}
		// The clones are stored under this PDB's container id, which getTreeNodes uses to find
		// them.
		m_tablespaces.put(pdbBean.getContainerId(), userTablespaceList);

	}

	@Override
	public Node getTreeNodes( String nodeType )
	{
		Node node = null;

		PluggableDatabaseBean pdbBean = getContext().getDBStorageAtributes().getPluggableDatabaseBean();

		if ("Datafiles".equals(nodeType))
		{
			node = new Node("Datafiles", "Datafiles",
					"/oracle/sysman/assistants/util/wizard/dialog/storage/images/Datafile.gif",
					"Datafiles", null);

		}

		else if ("Custom Tablespaces".equals(nodeType))
		{
			// The node's second argument is the container id as text, and each child below gets
			// the id "tablespace#containerId".
			node = new Node("Tablespaces", String.valueOf(pdbBean.getContainerId()),
					"/oracle/sysman/assistants/util/wizard/dialog/storage/images/Tablespace.gif",
					"Container Tablespace", "Tablespace");

			ArrayList<StorageTablespaceBean> userTablespaces = m_tablespaces.get(pdbBean.getContainerId());
			Node[] tablespaceNodes = new Node[userTablespaces.size()];
			int tablespaceIndex = 0;

			for (StorageTablespaceBean customTablespace : userTablespaces)
			{
				tablespaceNodes[tablespaceIndex] = new Node(customTablespace.getTablespaceName(),
						customTablespace.getTablespaceName() + "#" + pdbBean.getContainerId(),
						"/oracle/sysman/assistants/util/wizard/dialog/storage/images/Tablespace.gif",
						"Tablespace");
				tablespaceIndex++;
			}

			node.setChildren(tablespaceNodes);
			node.setChildType("Tablespace");
		}

		else if ("Custom Datafiles".equals(nodeType))
		{
			node = new Node("Datafiles", String.valueOf(pdbBean.getContainerId()),
					"/oracle/sysman/assistants/util/wizard/dialog/storage/images/Datafile.gif",
					"Container Datafile", "Datafile");

			Node[] datafileNodes = new Node[m_datafileList.size()];
			int datafileIndex = 0;
			String displayName = null;
			// Counts OMF or ASM datafiles per tablespace so each gets its own numbered placeholder
			// name.
			HashMap<String, Integer> tablespaceMapper = new HashMap<String, Integer>();

			for (StorageDatafileBean customDatafile : m_datafileList)
			{
				displayName = customDatafile.getName();

				if (customDatafile.OMFMode || customDatafile.ASMMode)
				{
					String tablespace = customDatafile.getTablespace();

					if (tablespaceMapper.containsKey(tablespace))
					{
						tablespaceMapper.put(tablespace, tablespaceMapper.get(tablespace) + 1);
					}
					else
					{
						tablespaceMapper.put(tablespace, 1);
					}

					// For example, two OMF datafiles in tablespace "users" are shown as
					// <OMF_USERS_DATAFILE_1> and <OMF_USERS_DATAFILE_2>; ASM files use the <ASM_
					// prefix. A file with OMFMode set gets the OMF name even when ASMMode is also
					// set.
					displayName = (customDatafile.OMFMode) ? "<OMF_" + customDatafile.getTablespace().toUpperCase()
							+ "_DATAFILE_" + tablespaceMapper.get(tablespace) + ">" : "<ASM_"
							+ customDatafile.getTablespace().toUpperCase() + "_DATAFILE_"
							+ tablespaceMapper.get(tablespace) + ">";
				}

				// The node id uses the placeholder only for OMF files; ASM and plain files keep
				// their real name, followed by "#" and the container id.
				datafileNodes[datafileIndex] = new Node(displayName, (customDatafile.OMFMode ? (displayName)
						: customDatafile.getName())
						+ "#" + pdbBean.getContainerId(),
						"/oracle/sysman/assistants/util/wizard/dialog/storage/images/Datafile.gif",
						"Datafile");

				datafileIndex++;
			}

			node.setChildren(datafileNodes);
			node.setChildType("Datafile");
		}

		return node;
	}

	public HashMap<String, String[]> getCustomPDBLocationMap()
	{
		return m_customPDBLocationMap;
	}

	/**
	 * Replaces the map reference itself, so later reads through getCustomPDBLocationMap see the
	 * caller's map.
	 */
	public void setCustomPDBLocationMap( HashMap<String, String[]> customPDBLocationMap )
	{
		m_customPDBLocationMap = customPDBLocationMap;
	}

	@Override
	public boolean isContainerDB()
	{
		// Always true, so the shared storage dialog treats this data as a container database.
		return true;
	}

	@Override
	public boolean isOMFDB()
	{
		return getContext().getDBStorageAtributes().getPluggableDatabaseBean().useOMFLocation();
	}

	@Override
	public boolean isASMDB()
	{
		return getContext().getDBStorageAtributes().getPluggableDatabaseBean().isASM();
	}
}
