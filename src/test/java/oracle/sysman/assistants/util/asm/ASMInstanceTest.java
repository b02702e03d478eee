package oracle.sysman.assistants.util.asm;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** An ASM instance created on a home, found and validated, then deleted. */
@Timeout(120)
class ASMInstanceTest
{
  @TempDir Path tmp;

  @AfterEach
  void reset() throws Exception
  {
    AsmHost.reset();
  }

  @Test
  void createValidateDelete() throws Exception
  {
    AsmHost ctx = AsmHost.create(tmp);
    File dbs = new File(ctx.home, "dbs");
    ASMInstance asm = ASMInstance.getInstance(ctx);
    // The home has no ASM before createInstance.
    assertFalse(asm.isASMPresent());
    asm.createInstance();
    assertTrue(asm.isASMRunning());
    // The oratab entry has the form sid:home:N.
    assertEquals("+ASM:" + ctx.home + ":N", Files.readString(ctx.oratab.toPath()).trim());
    assertTrue(new File(dbs, "orapw+ASM").exists());
    assertTrue(Files.readString(dbs.toPath().resolve("spfile+ASM.ora")).contains("instance_type=asm"));

    // Registered with the clusterware, the instance is found and validated by another session.
    ASMInstance.destroy();
    // A fresh session finds the instance only through the clusterware file.
    ctx.clusterware("asm.+ASM.home=" + ctx.home, "asm.+ASM.instances=" + AsmHost.node() + ":+ASM",
        "asm.+ASM.state=ONLINE");
    // createInstance already started the instance, so only the parameter view is added here.
    ctx.sql("+ASM", "create table v$parameter(name varchar2(80), value varchar2(512), isdefault varchar2(9))",
        "insert into v$parameter values('instance_type', 'asm', 'FALSE')", "commit");
    asm = ASMInstance.getInstance(ctx);
    assertEquals("+ASM", asm.getSID());
    assertEquals(ASMInstance.ASM_PRESENT, asm.validateASM());

    // Deleting ASM removes its files, not the init file of the database the assistant works on.
    File dbInit = dbs.toPath().resolve("initorcl.ora").toFile();
    Files.writeString(dbInit.toPath(), "db_name=orcl\n");
    ctx.getInitParamAttributes().loadInitFile(dbInit.getPath());
    // false deletes single-instance ASM; the RAC test passes true.
    asm.deleteASM(false);
    assertEquals("", Files.readString(ctx.oratab.toPath()).trim());
    assertFalse(new File(dbs, "orapw+ASM").exists());
    assertFalse(new File(dbs, "spfile+ASM.ora").exists());
    assertTrue(dbInit.exists());
    // Nothing was shown to the user.
    assertEquals("[]", ctx.messages.toString());
  }
}
