/*
 * Stops the ASM resource through the cluster ASM API with the ABORT option when ASM_HOME is set.
 * Getting the factory, getting the ASM handle and stopping each run in their own try block that
 * traces its exception and moves on to the next stage. Both branches return true whether or not
 * ASM was stopped, so this step never reports failure through its result.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.ArrayList;
import java.util.Properties;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.StopOptions;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

public class StopASM implements CleanAction {

    public StopASM() {
    }

    public boolean clean(Properties props_p, String multidbInstName) {
        Version version = new Version();
        // Only the presence of ASM_HOME is checked; its value is traced but not passed to the ASM
        // API.
        String oldAsmOH = props_p.getProperty("ASM_HOME");
        Trace.out("ASM Oracle Home " + oldAsmOH);
        if(oldAsmOH != null) {
            ASMFactory factory = null;
            try {
                factory = ASMFactory.getInstance();
            }
            catch(SoftwareModuleException e) {
                Trace.out((new StringBuilder()).append("exception while removing ASM resource ").append(e.getMessage()).toString());
            }
            ASM asm = null;
            try {
                asm = factory.getASM();
            }
            catch(ASMException ae) {
                Trace.out((new StringBuilder()).append("exception while removing ASM resource ").append(ae.getMessage()).toString());
            }
            catch(NotExistsException ne) {
                Trace.out((new StringBuilder()).append("exception while removing ASM resource ").append(ne.getMessage()).toString());
            }
            catch(Exception pe) {
                Trace.out((new StringBuilder()).append("exception while removing ASM resource ").append(pe.getMessage()).toString());
            }
            // ABORT is the only stop option passed, and an already stopped ASM surfaces as
            // AlreadyStoppedException, which is traced like every other outcome.
            ArrayList<StopOptions> options = new ArrayList<StopOptions>();
            options.add(StopOptions.ABORT);
            try {
                asm.stop(options, true);
            }
            catch(AlreadyStoppedException ase) {
                Trace.out((new StringBuilder()).append("already stopped exception ").append(ase.getMessage()).toString());
            }
            catch(CompositeOperationException cre) {
                Trace.out((new StringBuilder()).append("composite operation exception ").append(cre.getMessage()).toString());
            }
            catch(SoftwareModuleException sme) {
                Trace.out((new StringBuilder()).append("software mod exc").append(sme.getMessage()).toString());
            }
            catch(Exception ee) {
                Trace.out((new StringBuilder()).append("exception").append(ee.getMessage()).toString());
            }
            // true is returned even after any of the exceptions above, so callers cannot tell from
            // the result whether ASM stopped.
            return true;
        } else {
            return true;
        }
    }
}
