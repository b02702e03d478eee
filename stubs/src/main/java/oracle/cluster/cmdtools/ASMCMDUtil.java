// Stand-in for the clusterware API: runs the home's asmcmd against the ASM instance of this node.
package oracle.cluster.cmdtools;

import java.io.File;

import oracle.ops.mgmt.cluster.ClusterRegistry;

public class ASMCMDUtil
{
  private final String m_home;

  public ASMCMDUtil(String oracleHome)
  {
    m_home = oracleHome;
  }

  /** The local instance of the first registered ASM, "+ASM" when none is known. */
  private static String sid()
  {
    for (String asm : ClusterRegistry.names("asm"))
    {
      for (String inst : ClusterRegistry.list("asm." + asm + ".instances"))
      {
        if (inst.toLowerCase().startsWith(ClusterRegistry.localNode().toLowerCase() + ":"))
        {
          return inst.substring(inst.indexOf(':') + 1);
        }
      }
    }
    return "+ASM";
  }

  /** Runs asmcmd; returns its exit code, the output in out. */
  private int asmcmd(StringBuilder out, String... args) throws CmdToolUtilException
  {
    String[] cmd = new String[args.length + 1];
    cmd[0] = m_home + File.separator + "bin" + File.separator + "asmcmd";
    System.arraycopy(args, 0, cmd, 1, args.length);
    int rc = ClusterRegistry.run(cmd, new String[] { "ORACLE_HOME=" + m_home, "ORACLE_SID=" + sid() }, out);
    if (rc < 0)
    {
      throw new CmdToolUtilException("cannot run " + cmd[0] + ": " + out);
    }
    return rc;
  }

  public boolean checkASMFilePathExists(String path) throws CmdToolUtilException
  {
    return asmcmd(new StringBuilder(), "ls", path) == 0;
  }

  /** The space (MB) the directory of the disk group uses, as "asmcmd du" prints it last. */
  public int getConfiguredResourceSize(String diskGroup, String dir) throws CmdToolUtilException
  {
    StringBuilder out = new StringBuilder();
    String path = (diskGroup.startsWith("+") ? "" : "+") + diskGroup + "/" + dir;
    if (asmcmd(out, "du", path) != 0)
    {
      throw new CmdToolUtilException("asmcmd du " + path + " failed: " + out);
    }
    String[] lines = out.toString().trim().split("\\s*\n");
    String[] words = lines[lines.length - 1].trim().split("\\s+");
    try
    {
      return Integer.parseInt(words[0]);
    }
    catch (NumberFormatException e)
    {
      throw new CmdToolUtilException("asmcmd du " + path + " printed no size: " + out, e);
    }
  }
}
