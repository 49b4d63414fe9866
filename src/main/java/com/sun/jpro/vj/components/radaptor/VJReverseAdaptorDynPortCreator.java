/*
 * Adds one input port and, right after it, one output port to a component, giving each a
 * descriptor whose name is looked up through VJReverseAdaptorCustomizer.getMessage. The input's
 * descriptor is returned so callers can later find and remove the pair, and null is returned if
 * creation fails.
 */
package com.sun.jpro.vj.components.radaptor;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJConnectionChangeListener;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

/**
* Class used creating the dynamic input and output ports.
*/
public class VJReverseAdaptorDynPortCreator implements VJDynamicPortInterface {

  public VJDynamicPortDescriptor createDynamicPorts (VJComponent comp, String nameStr) {
     VJDynamicPortDescriptor returnDesc = null;

     try {
        // For the Dynamic input port
        VJPort port = new VJPort(comp, new VJDynamicInputTransfer());
        VJDynamicPortDescriptor desc = new 
                VJDynamicPortDescriptor(port, VJReverseAdaptorCustomizer.getMessage(nameStr), 
                VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.inputMessage"), 
                VJPortDescriptor.IN_ONLY, 9, comp.getClass());
        returnDesc = desc;

        comp.addDynamicPort(port);
        // Only the input port gets the connection listener, and the cast requires the component to
        // implement VJConnectionChangeListener.
        port.addVJConnectionChangeListener((VJConnectionChangeListener)comp);
        
        // For the Dynamic output port
        port = new VJPort(comp, new VJDynamicOutputTransfer());
        desc = new VJDynamicPortDescriptor(port, 
            VJReverseAdaptorCustomizer.getMessage(nameStr), 
            VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.outputMessage"), 
            VJPortDescriptor.OUT_ONLY, 13, comp.getClass());
        // Adding the output directly after the input keeps it at the next port index, which
        // commitPage relies on when removing pairs.
        comp.addDynamicPort(port);
    } catch (Exception e) { ConsoleWarning.printStackTrace(e); }
    
    return returnDesc;
  }

}
