// Stand-in for the clusterware API: looks up and registers ASM, disk groups, volumes and ACFS in the registry.
package oracle.cluster.asm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.cluster.Version;

public class ASMFactory
{
  private static final String ASM_NAME = "+ASM";

  private ASMFactory()
  {
  }

  public static ASMFactory getInstance() throws SoftwareModuleException
  {
    return new ASMFactory();
  }

  /** The registered name of a resource, matched ignoring case. */
  private static String find(String type, String name) throws NotExistsException
  {
    for (String n : ClusterRegistry.names(type))
    {
      if (n.equalsIgnoreCase(name))
      {
        return n;
      }
    }
    throw new NotExistsException(type + " " + name + " does not exist");
  }

  private static String first(String type, String what) throws NotExistsException
  {
    String[] names = ClusterRegistry.names(type);
    if (names.length == 0)
    {
      throw new NotExistsException(what + " is not configured");
    }
    return names[0];
  }

  public ASM getASM() throws NotExistsException, ASMException
  {
    String name = first("asm", "ASM");
    return "flex".equalsIgnoreCase(ClusterRegistry.get("asm." + name + ".mode")) ? new ClusterASM(name)
      : new ASM("asm", name);
  }

  public ClusterASM getClusterASM() throws NotExistsException, ASMException
  {
    ASM asm = getASM();
    if (!(asm instanceof ClusterASM))
    {
      throw new NotExistsException("Flex ASM is not configured");
    }
    return (ClusterASM) asm;
  }

  public ProxyASM getProxyASM() throws NotExistsException, ASMException
  {
    return new ProxyASM(first("asmproxy", "ASM proxy"));
  }

  public IOServer getIOServer() throws NotExistsException, ASMException
  {
    return new IOServer(first("ioserver", "ASM IO server"));
  }

  public ASMMode getASMMode() throws ASMException
  {
    try
    {
      String mode = ClusterRegistry.get("asm." + first("asm", "ASM") + ".mode", ASMMode.LEGACY.name());
      return ASMMode.valueOf(mode.toUpperCase());
    }
    catch (NotExistsException | IllegalArgumentException e)
    {
      throw new ASMException(e.getMessage(), e);
    }
  }

  public ASM createASM(Version version) throws AlreadyExistsException, ASMException
  {
    return createASM(null, version);
  }

  public ASM createASM(String pwfile, Version version) throws AlreadyExistsException, ASMException
  {
    register("legacy", pwfile);
    return new ASM("asm", ASM_NAME);
  }

  public ClusterASM createClusterASM(String pwfile, int cardinality, Version version)
    throws AlreadyExistsException, ASMException
  {
    register("flex", pwfile);
    ClusterRegistry.set("asm." + ASM_NAME + ".cardinality", String.valueOf(cardinality));
    return new ClusterASM(ASM_NAME);
  }

  private static void register(String mode, String pwfile) throws AlreadyExistsException, ASMException
  {
    if (!ClusterRegistry.isConfigured())
    {
      throw new ASMException("no clusterware is configured on this machine");
    }
    if (ClusterRegistry.names("asm").length > 0)
    {
      throw new AlreadyExistsException("ASM is already configured");
    }
    String key = "asm." + ASM_NAME + ".";
    ClusterRegistry.set(key + "home", ClusterRegistry.get("crs.home", ""));
    ClusterRegistry.set(key + "mode", mode);
    ClusterRegistry.set(key + "pwfile", pwfile);
    ClusterRegistry.set(key + "state", ClusterRegistry.OFFLINE);
  }

  /** Which ASM the clusterware's own start-up waits for: 1 local, 2 remote. */
  public void setOHASDDependencies(int kind) throws ASMException
  {
    try
    {
      ClusterRegistry.set("asm." + first("asm", "ASM") + ".ohasd", String.valueOf(kind));
    }
    catch (NotExistsException e)
    {
      throw new ASMException(e.getMessage(), e);
    }
  }

  public DiskGroup getDiskGroup(String name) throws NotExistsException, ASMException
  {
    return new DiskGroup(find("diskgroup", name));
  }

  public List<DiskGroup> getDiskGroups() throws NotExistsException, ASMException
  {
    List<DiskGroup> list = new ArrayList<DiskGroup>();
    for (String n : ClusterRegistry.names("diskgroup"))
    {
      list.add(new DiskGroup(n));
    }
    if (list.isEmpty())
    {
      throw new NotExistsException("no disk group is configured");
    }
    return list;
  }

  /** Volumes matching the arguments that are not null. */
  public List<Volume> getVolumes(String device, String diskGroup, String volume)
    throws NotExistsException, VolumeException
  {
    List<Volume> list = new ArrayList<Volume>();
    for (String n : ClusterRegistry.names("volume"))
    {
      Volume v = new Volume(n);
      if ((device == null || device.equals(n)) && (volume == null || volume.equalsIgnoreCase(v.attr("name")))
        && (diskGroup == null || diskGroup.equalsIgnoreCase(v.attr("diskgroup"))))
      {
        list.add(v);
      }
    }
    if (list.isEmpty())
    {
      throw new NotExistsException("no volume " + (device == null ? "" : device) + " is configured");
    }
    return list;
  }

  public AsmClusterFileSystem getAsmClusterFileSystem(String device)
    throws NotExistsException, AsmClusterFileSystemException
  {
    return new AsmClusterFileSystem(find("acfs", device));
  }

  public List<AsmBaseFileSystem> getFileSystems() throws NotExistsException, AsmClusterFileSystemException
  {
    List<AsmBaseFileSystem> list = new ArrayList<AsmBaseFileSystem>();
    for (String n : ClusterRegistry.names("acfs"))
    {
      list.add(new AsmClusterFileSystem(n));
    }
    if (list.isEmpty())
    {
      throw new NotExistsException("no ASM cluster file system is configured");
    }
    return list;
  }

  public AsmClusterFileSystem createAsmClusterFileSystem(FileSystemOptionalArgs args, Version version)
    throws AlreadyExistsException, AsmClusterFileSystemException
  {
    if (!ClusterRegistry.isConfigured() || args.m_device == null)
    {
      throw new AsmClusterFileSystemException("no clusterware here, or no volume device given");
    }
    if (ClusterRegistry.exists("acfs", args.m_device))
    {
      throw new AlreadyExistsException("ACFS on " + args.m_device + " already exists");
    }
    AsmClusterFileSystem fs = new AsmClusterFileSystem(args.m_device);
    for (Map.Entry<String, String> e : args.m_attrs.entrySet())
    {
      fs.attr(e.getKey(), e.getValue());
    }
    fs.attr("state", ClusterRegistry.OFFLINE);
    return fs;
  }

  /** host:port/service through the ASM listener (the default listener when ASM names none). */
  public ConnectionInfo getASMConnectionInfo(String service) throws ASMException
  {
    try
    {
      String lsnr = ClusterRegistry.get("asm." + first("asm", "ASM") + ".listener", "LISTENER");
      String[] ports = ClusterRegistry.list("listener." + lsnr + ".port");
      return new ConnectionInfo(ClusterRegistry.localNode() + ":" + (ports.length > 0 ? ports[0] : "1521") + "/"
        + service);
    }
    catch (NotExistsException e)
    {
      throw new ASMException(e.getMessage(), e);
    }
  }
}
