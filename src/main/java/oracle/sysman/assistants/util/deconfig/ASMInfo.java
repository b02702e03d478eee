/*
 * A mutable holder for the ASM-related settings of one home. Code that discovers them fills it
 * through the setters, and later steps read it back. Most members only store and return a value.
 * The few derived queries cover: the home type; the upgrade mode; whether OCR/voting locations are
 * known and whether any of them is in ASM; and whitespace removal in the disk string. Setters
 * store lists by reference, so later changes a caller makes to a passed list show through the
 * getters.
 */
package oracle.sysman.assistants.util.deconfig;

import java.util.ArrayList;

public class ASMInfo
{

  private String oracleHome;
  private String localSid;
  private String localHost;
  private String oracleBase;
  private ArrayList hostNames;
  private ArrayList instNames;
  private String mode;
  private String homeType;
  private String spfile;
  private String asmDiskString;
  private ArrayList diskGroups;
  private ArrayList asmVolumes;
  private ArrayList asmCFSs;
  private ArrayList asmClients;
  private String oldOracleHome;
  private boolean asmDiscoveredFully;
  private ArrayList localListeners;
  private String remoteListener;
  private String diagnosticDest;

  /**
   * Defaults to true, so disk groups count as droppable until a caller clears the flag.
   */
  private boolean dropDiskGroups = true;
  private ArrayList ocrVotingDiskLocations;
  /**
   * Starts as an empty string rather than null, so getDiskString returns "" until a setter runs.
   */
  private String diskString = "";
  /**
   * Defaults to false until setAfdConfigured(true) is called.
   */
  private boolean afdConfigured = false;
  private ArrayList afdLabelWithoutDGList;

  /**
   * The mode is held as text: "true" marks creation and "false" marks upgrade. Only MODE_UPGRADE
   * is tested in this class, through isUpgradeMode.
   */
  public static final String MODE_CREATION = "true";
  public static final String MODE_UPGRADE = "false";

  public ASMInfo()
  {
  }

  // set afdlabelWithoutDG list
  public void setAfdLabelWithoutDGList(ArrayList list)
  {
    this.afdLabelWithoutDGList = list;
  }

  // get afdlabelWithoutDG list
  public ArrayList getAfdLabelWithoutDGList()
  {
    return afdLabelWithoutDGList;
  }

  // set ASM Filter Driver is Configured/Not
  public void setAfdConfigured(boolean flag)
  {
    this.afdConfigured = flag;
  }

  // gets if ASM Filter Driver is Configured/Not
  public boolean isAfdConfigured()
  {
    return afdConfigured;
  }

  public String getOracleHome()
  {
    return oracleHome;
  }

  public void setOracleHome(String oracleHome)
  {
    this.oracleHome = oracleHome;
  }

  public String getLocalSid()
  {
    return localSid;
  }

  public void setLocalSid(String localSid)
  {
    this.localSid = localSid;
  }

  public String getLocalHost()
  {
    return localHost;
  }

  public void setLocalHost(String localHost)
  {
    this.localHost = localHost;
  }

  public String getOracleBase()
  {
    return oracleBase;
  }

  public void setOracleBase(String oracleBase)
  {
    this.oracleBase = oracleBase;
  }

  public ArrayList getHostNames()
  {
    return hostNames;
  }

  public void setHostNames(ArrayList hostNames)
  {
    this.hostNames = hostNames;
  }

  public ArrayList getInstNames()
  {
    return instNames;
  }

  public void setInstNames(ArrayList instNames)
  {
    this.instNames = instNames;
  }

  public String getMode()
  {
    return mode;
  }

  public void setMode(String mode)
  {
    this.mode = mode;
  }

  public String getHomeType()
  {
    return homeType;
  }

  public void setHomeType(String homeType)
  {
    this.homeType = homeType;
  }

  public String getSpfile()
  {
    return spfile;
  }

  public void setSpfile(String spfile)
  {
    this.spfile = spfile;
  }

  public String getAsmDiskString()
  {
    return asmDiskString;
  }

  public void setAsmDiskString(String asmDiskString)
  {
    this.asmDiskString = asmDiskString;
  }

  public ArrayList getDiskGroups()
  {
    return diskGroups;
  }

  public void setDiskGroups(ArrayList diskGroups)
  {
    this.diskGroups = diskGroups;
  }

  public ArrayList getAsmVolumes()
  {
    return asmVolumes;
  }

  public void setAsmVolumes(ArrayList asmVolumes)
  {
    this.asmVolumes = asmVolumes;
  }

  public ArrayList getAsmCFSs()
  {
    return asmCFSs;
  }

  public void setAsmCFSs(ArrayList asmCFSs)
  {
    this.asmCFSs = asmCFSs;
  }

  public ArrayList getAsmClients()
  {
    return asmClients;
  }

  public void setAsmClients(ArrayList asmClients)
  {
    this.asmClients = asmClients;
  }

  public String getOldOracleHome()
  {
    return oldOracleHome;
  }

  public void setOldOracleHome(String oldOracleHome)
  {
    this.oldOracleHome = oldOracleHome;
  }

  public boolean isAsmDiscoveredFully()
  {
    return asmDiscoveredFully;
  }

  public void setAsmDiscoveredFully(boolean asmDiscoveredFully)
  {
    this.asmDiscoveredFully = asmDiscoveredFully;
  }

  public boolean isCRSHome()
  {
    // The match ignores case, so "crs" also counts. A null home type returns false, because the
    // constant is the receiver of equalsIgnoreCase.
    return "CRS".equalsIgnoreCase(getHomeType());
  }

  public boolean isHAHome()
  {
    // Same rule as isCRSHome, but for the "SIHA" home type.
    return "SIHA".equalsIgnoreCase(getHomeType());
  }

  public String getRemoteListener()
  {
    return remoteListener;
  }

  public void setRemoteListener(String remoteListener)
  {
    this.remoteListener = remoteListener;
  }

  public ArrayList getLocalListeners()
  {
    return localListeners;
  }

  public void setLocalListeners(ArrayList localListeners)
  {
    this.localListeners = localListeners;
  }

  public boolean isUpgradeMode()
  {
    // True only when mode is "false" in any case. A null mode, "true", or any other text reads as
    // not upgrade.
    return MODE_UPGRADE.equalsIgnoreCase(mode);
  }

  public String getDiagnosticDest()
  {
    return diagnosticDest;
  }

  public void setDiagnosticDest(String diagnosticDest)
  {
    this.diagnosticDest = diagnosticDest;
  }

  public boolean isDropDiskGroups()
  {
    return dropDiskGroups;
  }

  public void setDropDiskGroups(boolean dropDiskGroups)
  {
    this.dropDiskGroups = dropDiskGroups;
  }

  public String getDiskString()
  {
    return diskString;
  }

  /**
   * A non-empty value loses all whitespace, including whitespace inside it, e.g. " /dev/a* ,
   * /dev/b* " is stored as "/dev/a*,/dev/b*". Null and "" are stored unchanged, so a null argument
   * replaces the "" default with null.
   */
  public void setDiskString(String diskString)
  {
    if (diskString != null && diskString.length() > 0)
      this.diskString = diskString.replaceAll("\\s+", "");
    else
      this.diskString = diskString;
  }

  public ArrayList getOcrVotingDiskLocations()
  {
    return ocrVotingDiskLocations;
  }

  public void setOcrVotingDiskLocations(ArrayList ocrVotingDiskLocations)
  {
    this.ocrVotingDiskLocations = ocrVotingDiskLocations;
  }

  /**
   * Returns true as soon as any non-null entry begins with "+", e.g. ["/u01/ocr", "+DATA"] gives
   * true. A null or empty list, or a list with no "+" entries, gives false. Each entry is cast to
   * String, so a non-String element throws ClassCastException.
   */
  public boolean isOcrVotingDiskInASM()
  {
    if (ocrVotingDiskLocations == null || ocrVotingDiskLocations.size() <= 0)
    {
      return false;
    }
    for (int i = 0; i < ocrVotingDiskLocations.size(); i++)
    {
      String location = (String) ocrVotingDiskLocations.get(i);
      if (location != null && location.startsWith("+"))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Only checks that the list is non-null and has at least one element; the contents are not
   * examined.
   */
  public boolean isOcrVotingInfoDiscovered()
  {
    if (ocrVotingDiskLocations == null || ocrVotingDiskLocations.size() <= 0)
    {
      return false;
    }
    return true;
  }

}
