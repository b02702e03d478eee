// Stand-in for the clusterware API: the settings of a file system resource to create.
package oracle.cluster.asm;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ops.mgmt.cluster.ClusterRegistry;

public class FileSystemOptionalArgs
{
  /** Registry attribute name to value; the volume device names the resource. */
  final Map<String, String> m_attrs = new LinkedHashMap<String, String>();
  String m_device;

  public void setVolumeDevicePath(String device)
  {
    m_device = device;
  }

  public void setVolumeName(String name)
  {
    m_attrs.put("volume", name);
  }

  public void setDiskGroupName(String name)
  {
    m_attrs.put("diskgroup", name);
  }

  public void setMountPointPath(String path)
  {
    m_attrs.put("mountpoint", path);
  }

  public void setFSType(FSEnums.FSTypeEnum type)
  {
    m_attrs.put("fstype", type.name());
  }

  public void setFSOptions(String options)
  {
    m_attrs.put("options", options);
  }

  public void setAutostart(FSEnums.AutostartEnum autostart)
  {
    m_attrs.put("autostart", autostart.name());
  }

  public void setDescription(String description)
  {
    m_attrs.put("description", description);
  }

  public void setApplicationID(String appId)
  {
    m_attrs.put("appid", appId);
  }

  public void setNodeNames(String[] nodes)
  {
    m_attrs.put("nodes", ClusterRegistry.join(nodes));
  }
}
