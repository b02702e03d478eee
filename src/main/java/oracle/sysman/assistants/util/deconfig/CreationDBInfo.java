/*
 * Groups the creation-time storage details of one database in package-visible fields that have no
 * accessors, so only classes in this package read or write them. The three lists start empty and
 * most strings start as empty text, while spFile starts null and archiveLogModeEnabled starts
 * false.
 */
package oracle.sysman.assistants.util.deconfig;

import java.util.ArrayList;

/**
 * <p>
 * Title: CreationDBInfo
 * </p>
 * <p>
 * Description: This class is used to store creation data of database.
 * </p>
 */
public class CreationDBInfo
{

  public static String DB_STORAGE_TYPE_ASM = "ASM";

  public static String DB_STORAGE_TYPE_CFS = "FS";

  public static String DB_STORAGE_TYPE_RAW = "RAW";

  String               spFile;

  String               storageType         = "";

  String               diskGroups          = "";

  String               rawMappingFile      = "";

  String               flashRecovery       = "";

  ArrayList            dbfFileList         = new ArrayList();
  
  ArrayList            configFileList      = new ArrayList();

  ArrayList            dumpDestination     = new ArrayList();

  boolean              archiveLogModeEnabled;

  String               asmHome             = "";

  String               asmLocalSid         = "";

  ArrayList            asmFilesList        = new ArrayList();

  public CreationDBInfo()
  {

  }
}
