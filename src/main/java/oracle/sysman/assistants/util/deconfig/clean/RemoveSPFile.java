/*
 * Deletes the server parameter files listed for a database, skipping paths that start with '+'.
 * Cluster types (RAC_DB, RACONE_DB) delete on every listed host through OsUtilsBaseOPS and return
 * false if that helper or the node list is missing. Other types delete locally through OsUtils.
 * Names starting with '+' read the ASM keys.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.deconfig.CleanConfig;

public class RemoveSPFile implements CleanAction
{
    @Override
    public boolean clean(Properties properties, String dbName)
    {

        boolean result = false;
        String dbType = properties.getProperty("DB_TYPE." + dbName);

        OsUtils util = null;
        OsUtilsBaseOPS osUtlOps = null;

        boolean racDB = true;
        
        if (!("RAC_DB".equalsIgnoreCase(dbType) || "RACONE_DB".equalsIgnoreCase(dbType)) ) {
                //for non-cluster we call OsUtils
                util = OsUtilsBase.getOsUtils();
                racDB = false;
        }
        else {
                osUtlOps = (OsUtilsBaseOPS)OsUtilsBaseOPS.getOsUtilsOPS();
         		if(osUtlOps == null)
         			return false;
        }
  

		String hsts =  null;
		String fileLoc = null;
		if(dbName.startsWith("+")) {
              hsts =  properties.getProperty("ASM_NODE_LIST");
				fileLoc = properties.getProperty("ASM_SPFILE_LOC");
		}
		else {
              hsts = properties.getProperty("NODE_LIST." + dbName);
			fileLoc= properties.getProperty("SPFILE_LOC." + dbName);
			// A missing SPFILE_LOC becomes an empty string, so only an unset ASM_SPFILE_LOC
			// reaches the false return below.
			fileLoc = fileLoc != null ? fileLoc : "";
		}
		String[] hosts = null;
		if(hsts != null)
		{
			hosts = CleanConfig.toStringArray(hsts);
		}
		else {
			if(racDB)
				return false;
		}

		String[] files = null;
		if(fileLoc != null)
		{
			files = CleanConfig.toStringArray(fileLoc);

			if(files != null && files.length > 0)
			{
				for(int i = 0;i < files.length;i++)
				{
					if(!files[i].startsWith("+") && files[i].length() > 0 ) {
						// result is overwritten for each file, so the return value reflects the
						// last file deleted. It stays false if every entry was skipped.
						result = racDB ? 
                        osUtlOps.deleteFile(hosts, files[i]) : 
                        util.deleteFile(files[i]);
               }
				}
			}
    }
    else {
        return false;
    }
		return result;
	}

}
