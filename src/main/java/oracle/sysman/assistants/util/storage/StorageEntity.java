/*
 * Holds the naming and placement data shared by storage items (logical name, filesystem path,
 * storage type, ASM template, alias and disk group) in an abstract base whose protected fields
 * subclasses use directly. Static helpers convert a size string between units. Each converter
 * takes the size as text plus a unit, given either as an int code or a unit string. It parses the
 * size as a double, scales it by powers of 1024 and truncates it to a long. The five shared unit
 * instances supply the codes and strings every converter compares against. The fields carry no
 * checks: constructors and setters store whatever is passed.
 */
package oracle.sysman.assistants.util.storage;

/**
* This is a storage abstract class.
* Size units are given either as int codes or as unit strings
* (B, KB, MB, GB, TB); unit strings are compared case-insensitively.
*/
public abstract class StorageEntity {
	/**
	 * Protected so subclasses read and write them directly. Any field that the chosen constructor
	 * or a setter does not set stays null.
	 */
	protected String m_name;
	protected String m_path;
	protected String m_storageType;
	protected String m_asmTemplate;
	protected String m_alias;
    protected String m_diskGroup;

    /**
     * Unlike the constants below, these three are public but not final, so any code can reassign
     * them at runtime.
     */
    public static String OSM_DEFAULT_TEMPLATE = "";
    public static String OSM_TEMPLATE_START = "";
    public static String OSM_TEMPLATE_END = "";
    public static String OSM_SEPARATOR              = "/";


    // Storage
    public final static String ASM = "ASM"; 
    public final static String OMF = "OMF"; 
    public final static String FILE_SYSTEM = "FILE_SYSTEM"; 
    public final static String ASM_PREFIX = "+"; 
    public final static String ASM_SEPARATOR = "/"; 
    public final static int DEFAULT_DATA_FILE_SIZE        = 100;
    public final static int DEFAULT_DATA_FILE_INCREMENT_SIZE = 10;
    public final static int DEFAULT_REDO_FILE_SIZE        = 50;
    public final static int CDB_ROOT_CON_ID = 1;
    public final static int PDB_SEED_CON_ID = 2;

    /**
     * Shared unit instances. Every converter identifies a unit only by comparing against their
     * intValue() codes or stringValue() strings.
     */
    public static final Bytes BYTES = new Bytes();
    public static final MBytes MBYTES = new MBytes();
    public static final KBytes KBYTES = new KBytes();
    public static final GBytes GBYTES = new GBytes();
    public static final TBytes TBYTES = new TBytes();

	/**
     * Constructor
	 */
	public StorageEntity() {
	}
	
	/**
     * constructor
	 * @param name logical name 
	 * @param path physical absolute path in filesystem 
	 */
	public StorageEntity(String name, String path) {
		// Path-based form: the ASM template and alias stay null.
		this.m_name = name;
		this.m_path = path;
	}
	
	/**
    * constructor
	 * @param name logical name 
	 * @param asmTemplate asm template
	 * @param alias asm alias 
	 */
	public StorageEntity(String name, String asmTemplate, String alias) {
		// ASM-based form: the path stays null. In both forms the disk group and storage type are
		// set only through their setters.
		this.m_name = name;
		this.m_asmTemplate = asmTemplate;
		this.m_alias = alias;
	}

    /**
     * @return diskGroup name
     */
    public String getDiskGroup(){
        return m_diskGroup;
    }

    /**
     * set diskGroup name
     */
    public void setDiskGroup(String dg){
        m_diskGroup = dg;
    }
    
	/**
    * @return logical name
	 */
	public String getName() {
		return this.m_name;
	}
	
	/**
	 * set logical name 
	 */
	public void setName(String name){
		this.m_name = name;
	}
	
	/**
    * @return physical absolute path in filesystem 
	 */
	public String getPath() {
		return this.m_path;
	}
	
	/**
	 * set physical path
	 */
	public void setPath(String path){
		this.m_path = path;
	}
 
	/**
     * @return storage type
	 */
	public String getStorageType() {
		return this.m_storageType;
	}
	
	/**
     * set storageType
	 */
	public void setStorageType(String storageType){
		this.m_storageType = storageType;
	}
 
	/**
     * @return ASM template 
	 */
	public String getASMTemplate() {
		return this.m_asmTemplate;
	}	
	
	/**
     * set ASMTemplate 
	 */
	public void setASMTemplate(String template){
		this.m_asmTemplate = template;
	}	
	/**
     * @return ASM Alias 
	 */
	public String getAlias() {
		return this.m_alias;
	}	
	
	/**
     * set ASM Alias
	 */
	public void setAlias(String alias){
		this.m_alias = alias;
	}	


    /**
     * @return long value in bytes
     */
    public static long getSizeInBytes(String size, int sizeUnit) {
        // Every branch assigns retVal, so its initial 0 is never returned. The multiplication
        // starts from a double, so each step is done in double arithmetic and even the TB factor
        // of 1024^4 cannot overflow int. For example, size "1.5" with MBYTES code 4 gives 1.5 *
        // 1048576 = 1572864. The cast to long drops any fraction and clamps values past the long
        // range to Long.MAX_VALUE.
        long retVal = 0; double doubleSize;
        if (sizeUnit == MBYTES.intValue()) {
            doubleSize = (new Double(size)).doubleValue() * 1024 * 1024;
            retVal = (long) doubleSize;
        } else if (sizeUnit == KBYTES.intValue()) {
            doubleSize = (new Double(size)).doubleValue() * 1024;
            retVal = (long) doubleSize;
        } else if (sizeUnit == GBYTES.intValue()) {
            doubleSize = (new Double(size)).doubleValue() * 1024 * 1024*1024;
            retVal = (long) doubleSize;
        } else if (sizeUnit == TBYTES.intValue()) {
            doubleSize = (new Double(size)).doubleValue() * 1024 * 1024*1024*1024;
            retVal = (long) doubleSize;
        } else {
            // The BYTES code and any unrecognised code both land here. The size must then be a
            // whole number, since Long.parseLong rejects text such as "1.5" with
            // NumberFormatException. There is no null guard in this method, so a null size throws
            // instead of yielding 0.
            retVal = Long.parseLong(size);
        }
        return retVal;
    }

    /**
     * @return long value in bytes
     */
    public static long getSizeInBytes(String size, String sizeUnit) {
        // Mirrors the int-coded form branch for branch. Units match case-insensitively, so "mb"
        // selects the MB branch. A null or unknown unit string fails every equalsIgnoreCase test
        // and falls through to the whole-number parse.
        long retVal = 0; double doubleSize;
        if (MBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
            doubleSize = (new Double(size)).doubleValue() * 1024 * 1024;
            retVal = (long) doubleSize;
        } else if (KBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
            doubleSize = (new Double(size)).doubleValue() * 1024;
            retVal = (long) doubleSize;
        } else if (GBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
            doubleSize = (new Double(size)).doubleValue() * 1024 * 1024*1024;
            retVal = (long) doubleSize;
        } else if (TBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
            doubleSize = (new Double(size)).doubleValue() * 1024 * 1024*1024*1024;
            retVal = (long) doubleSize;
        } else {
            // Reached for "B" as well as for any unknown unit string.
            retVal = Long.parseLong(size);
        }
        return retVal;
    }

    /**
     * @return long value in KB
     */
    public static long getSizeInKB(String size, int sizeUnit) {
        // Smaller units divide and larger units multiply. With bytes, 1500 / 1024 is about 1.46
        // and truncates to 1 KB, and anything under 1024 bytes gives 0. With GB, "2" gives 2 *
        // 1048576 = 2097152 KB.
        long retVal = 0; double doubleSize;
        if (sizeUnit == MBYTES.intValue()) {
            doubleSize = (new Double(size)).doubleValue() * 1024;
            retVal = (long) doubleSize;
        } else if (sizeUnit == BYTES.intValue()) {
            doubleSize = (new Double(size)).doubleValue() /1024;
            retVal = (long) doubleSize;
        } else if (sizeUnit == GBYTES.intValue()) {
            doubleSize = (new Double(size)).doubleValue() * 1024 * 1024;
            retVal = (long) doubleSize;
        } else if (sizeUnit == TBYTES.intValue()) {
            doubleSize = (new Double(size)).doubleValue() * 1024 * 1024 * 1024;
            retVal = (long) doubleSize;
        } else {
            // KBYTES has no branch of its own, so a KB value passes through here unchanged and
            // must be a whole number.
            retVal = Long.parseLong(size);
        }
        return retVal;
    }

    /**
     * @return long value in KB
     */
    public static long getSizeInKB(String size, String sizeUnit) {
        // Same conversions as the int-coded form, keyed on case-insensitive unit strings, with no
        // null guard on size.
        long retVal = 0; double doubleSize;
        if (MBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
            doubleSize = (new Double(size)).doubleValue() * 1024;
            retVal = (long) doubleSize;
        } else if (BYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
            doubleSize = (new Double(size)).doubleValue() /1024;
            retVal = (long) doubleSize;
        } else if (GBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
            doubleSize = (new Double(size)).doubleValue() * 1024 * 1024;
            retVal = (long) doubleSize;
        } else if (TBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
            doubleSize = (new Double(size)).doubleValue() * 1024 * 1024 * 1024;
            retVal = (long) doubleSize;
        } else {
            retVal = Long.parseLong(size);
        }
        return retVal;
    }

    /**
     * @return long value in MB
     */
    public static long getSizeInMB(String size, int sizeUnit) {
        // A null size skips parsing and returns the initial 0, so callers cannot tell it apart
        // from a real zero size.
        long retVal = 0; double doubleSize;
        if (size != null) {
            if (sizeUnit == KBYTES.intValue()) {
                doubleSize = (new Double(size)).doubleValue() / 1024;
                retVal = (long) doubleSize;
            } else if (sizeUnit == BYTES.intValue()) {
                // (1024 * 1024) is the int 1048576, which is widened to double for the division.
                // For example, 5000000 bytes gives about 4.77, which truncates to 4 MB.
                doubleSize = (new Double(size)).doubleValue() / (1024 * 1024);
                retVal = (long) doubleSize;
            } else if (sizeUnit == GBYTES.intValue()) {
                doubleSize = (new Double(size)).doubleValue() * 1024;
                retVal = (long) doubleSize;
            } else if (sizeUnit == TBYTES.intValue()) {
                doubleSize = (new Double(size)).doubleValue() * 1024 * 1024;
                retVal = (long) doubleSize;
            } else {
                // MBYTES and unknown codes both arrive here, so the size must parse as a whole
                // number.
                retVal = Long.parseLong(size);
            }
        }
        return retVal;
    }

    /**
     * @return long value in MB
     */
    public static long getSizeInMB(String size, String sizeUnit) {
        // Same null guard and conversions as the int-coded form, with unit strings matched
        // case-insensitively.
        long retVal = 0; double doubleSize;
        if (size != null) {
            if (KBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
                doubleSize = (new Double(size)).doubleValue() / 1024;
                retVal = (long) doubleSize;
            } else if (BYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
                doubleSize = (new Double(size)).doubleValue() / (1024 * 1024);
                retVal = (long) doubleSize;
            } else if (GBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
                doubleSize = (new Double(size)).doubleValue() * 1024;
                retVal = (long) doubleSize;
            } else if (TBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
                doubleSize = (new Double(size)).doubleValue() * 1024 * 1024;
                retVal = (long) doubleSize;
            } else {
                retVal = Long.parseLong(size);
            }
        }
        return retVal;
    }

    /**
     * @return long value in GB
     */
    public static long getSizeInGB(String size, int sizeUnit) {
        // Smaller units are divided down and truncated. For example, "3072" MB gives exactly 3 GB,
        // while "1536" MB gives 1.5, which truncates to 1.
        long retVal = 0; double doubleSize;
        if (size != null) {
            if (sizeUnit == KBYTES.intValue()) {
                doubleSize = (new Double(size)).doubleValue() / (1024 * 1024);
                retVal = (long) doubleSize;
            } else if (sizeUnit == BYTES.intValue()) {
                // 1024 * 1024 * 1024 = 1073741824 (2^30) still fits in an int, so computing this
                // divisor in int arithmetic is exact.
                doubleSize = (new Double(size)).doubleValue() / (1024 * 1024 * 1024);
                retVal = (long) doubleSize;
            } else if (sizeUnit == MBYTES.intValue()) {
                doubleSize = (new Double(size)).doubleValue() / 1024;
                retVal = (long) doubleSize;
            } else if (sizeUnit == TBYTES.intValue()) {
                doubleSize = (new Double(size)).doubleValue() * 1024;
                retVal = (long) doubleSize;
            } else {
                retVal = Long.parseLong(size);
            }
        }
        return retVal;
    }

    /**
     * @return long value in GB
     */
    public static long getSizeInGB(String size, String sizeUnit) {
        // Same null guard and conversions as the int-coded form, with unit strings matched
        // case-insensitively.
        long retVal = 0; double doubleSize;
        if (size != null) {
            if (KBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
                doubleSize = (new Double(size)).doubleValue() / (1024 * 1024);
                retVal = (long) doubleSize;
            } else if (BYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
                doubleSize = (new Double(size)).doubleValue() / (1024 * 1024 * 1024);
                retVal = (long) doubleSize;
            } else if (MBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
                doubleSize = (new Double(size)).doubleValue() / 1024;
                retVal = (long) doubleSize;
            } else if (TBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
                doubleSize = (new Double(size)).doubleValue() * 1024;
                retVal = (long) doubleSize;
            } else {
                retVal = Long.parseLong(size);
            }
        }
        return retVal;
    }

    /**
     * @return long value in TB
     */
    public static long getSizeInTB(String size, int sizeUnit) {
        // Only the TB unit and unknown codes reach the whole-number parse. Every other unit is
        // divided down and truncated.
        long retVal = 0; double doubleSize;
        if (size != null) {
            if (sizeUnit == KBYTES.intValue()) {
                doubleSize = (new Double(size)).doubleValue() / (1024 * 1024 * 1024);
                retVal = (long) doubleSize;
            } else if (sizeUnit == BYTES.intValue()) {
                // The 1024.0 literal makes the divisor a double. 1024^4 = 2^40 is beyond the int
                // range, and in int arithmetic the product would wrap to 0.
                doubleSize = (new Double(size)).doubleValue() / (1024.0 * 1024 * 1024 * 1024);
                retVal = (long) doubleSize;
            } else if (sizeUnit == MBYTES.intValue()) {
                doubleSize = (new Double(size)).doubleValue() / (1024 * 1024);
                retVal = (long) doubleSize;
            } else if (sizeUnit == GBYTES.intValue()) {
                // For example, "2048" GB gives 2 TB, while "512" GB gives 0.5, which truncates to
                // 0.
                doubleSize = (new Double(size)).doubleValue() / 1024;
                retVal = (long) doubleSize;
            } else {
                retVal = Long.parseLong(size);
            }
        }
        return retVal;
    }

    /**
     * @return long value in TB
     */
    public static long getSizeInTB(String size, String sizeUnit) {
        // Same null guard and conversions as the int-coded form, with unit strings matched
        // case-insensitively.
        long retVal = 0; double doubleSize;
        if (size != null) {
            if (KBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
                doubleSize = (new Double(size)).doubleValue() / (1024 * 1024 * 1024);
                retVal = (long) doubleSize;
            } else if (BYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
                // The double literal is needed here for the same reason as in the int-coded form:
                // 2^40 does not fit in an int.
                doubleSize = (new Double(size)).doubleValue() / (1024.0 * 1024 * 1024 * 1024);
                retVal = (long) doubleSize;
            } else if (MBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
                doubleSize = (new Double(size)).doubleValue() / (1024 * 1024);
                retVal = (long) doubleSize;
            } else if (GBYTES.stringValue().equalsIgnoreCase(sizeUnit)) {
                doubleSize = (new Double(size)).doubleValue() / 1024;
                retVal = (long) doubleSize;
            } else {
                retVal = Long.parseLong(size);
            }
        }
        return retVal;
    }
    
    /**
    * Definitions of units we support.
    */
    
    public static class Bytes {
        /**
         * The unit codes across the five classes are 1, 2, 4, 8 and 16, all distinct. intValue()
         * narrows the code to short, and the int-keyed converters compare it with their int
         * argument after widening. The constructor is package-private, so code outside this
         * package uses the shared static instances.
         */
        private final int iBytes = 1;
        private final String sBytes = "B";
        /**
         * The spelled-out template name is separate from the short unit string; the converters
         * match only the short string.
         */
        private final String sTemplateBytes = "BYTES";
        Bytes(){}
        public short intValue() {
            return (short)iBytes;
            }
        public String stringValue() {
            return sBytes;
            }
        public String templateStringValue() {
            return sTemplateBytes;
            }
        }

    public static class KBytes {
        /**
         * Code 2 with the short string "KB" matched by the converters.
         */
        private final int iKbytes = 2;
        private final String sKbytes = "KB";
        private final String sTemplateKbytes = "KBYTES";
        KBytes(){}
        public short intValue() {
            return (short)iKbytes;
            }
        public String stringValue() {
            return sKbytes;
            }
        public String templateStringValue() {
            return sTemplateKbytes;
            }
        }
    
    public static class MBytes {
        /**
         * Code 4 with the short string "MB" matched by the converters.
         */
        private final int iMbytes = 4;
        private final String sMbytes = "MB";
        private final String sTemplateMbytes = "MBYTES";
        MBytes(){}
        public short intValue() {
            return (short)iMbytes;
            }
        public String stringValue() {
            return sMbytes;
            }
        public String templateStringValue() {
            return sTemplateMbytes;
            }        
        }
    
    public static class GBytes {
        /**
         * Code 8 with the short string "GB" matched by the converters.
         */
        private final int iGbytes = 8;
        private final String sGbytes = "GB";
        private final String sTemplateGbytes = "GBYTES";
        GBytes(){}
        public short intValue() {
            return (short)iGbytes;
            }
        public String stringValue() {
            return sGbytes;
            }
        public String templateStringValue() {
            return sTemplateGbytes;
            }        
        }
    
    public static class TBytes {
        /**
         * Code 16 with the short string "TB" matched by the converters.
         */
        private final int iTbytes = 16;
        private final String sTbytes = "TB";
        private final String sTemplateTbytes = "TBYTES";
        TBytes(){}
        public short intValue() {
            return (short)iTbytes;
            }
        public String stringValue() {
            return sTbytes;
            }
        public String templateStringValue() {
            return sTemplateTbytes;
            }
        }	
}
