/*
 * Force-stops and force-removes the ASM resource of the home named by ASM_HOME, then checks
 * whether it still exists. The method returns true when ASM_HOME is unset, when the stop reports
 * the resource as not existing, or when the final check finds no resource. It returns false only
 * when isASMExisting still reports ASM after removal. Stop and remove failures are otherwise only
 * traced.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.cluster.asm.ASMException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.hasi.HAASMUtils;

public class RemoveASMCRSResource implements CleanAction {

   public boolean clean(Properties p, String dbName) {
      boolean returnValue = true;
      String asmOH = null;
      HAASMUtils haAsmUtils = null;
      asmOH = p.getProperty("ASM_HOME");
      Trace.out("ASM Oracle Home " + asmOH);
      if (asmOH != null) {
         try {
            haAsmUtils = new HAASMUtils(asmOH);
            // If the constructor throws, haAsmUtils stays null, so removal and the check are
            // skipped and the result is true.
            haAsmUtils.stopForce();
         } catch (SoftwareModuleException e) {
            Trace.out(e);
            Trace.out(e.getMessage());
         } catch (AlreadyStoppedException ae) {
            Trace.out("exception while stopping ASM resource " + ae.getMessage());
         } catch (NotExistsException ne) {
            Trace.out("exception while stopping ASM resource " + ne.getMessage());
            // A resource that does not exist counts as already cleaned.
            return true;
         }
         if (null != haAsmUtils) {
            try {
               haAsmUtils.removeForce();
            } catch (ASMException e) {
               Trace.out(e);
               Trace.out(e.getMessage());
            } catch (AlreadyRunningException ae) {
               Trace.out(ae);
               Trace.out("exception while stopping ASM resource " + ae.getMessage());
            } catch (NotExistsException ne) {
               // Removal errors never change the result; only the existence check below can turn
               // it to false.
               returnValue = true;
               Trace.out("exception while stopping ASM resource " + ne.getMessage());
            }
            boolean isExists = false;
            try {
               isExists = haAsmUtils.isASMExisting();
               if (!isExists) {
                  return returnValue;
               } else {
                  return false;
               }
            } catch (ASMException e) {
               Trace.out(e);
               Trace.out(e.getMessage());
               // A failing existence check is treated as success.
               return returnValue;
            }
         }
      }
      return returnValue;
   }
}
