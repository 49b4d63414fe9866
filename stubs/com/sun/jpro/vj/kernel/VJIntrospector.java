// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package com.sun.jpro.vj.kernel;

import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

public class VJIntrospector {

    /**
     * The component's port descriptors in port order. A port made without one gets one named by
     * its index.
     */
    public static VJPortDescriptor[] getVJPortDescriptors(VJComponent comp) {
        VJPortDescriptor[] descriptors = new VJPortDescriptor[comp.getNumberOfPorts()];
        for (int i = 0; i < descriptors.length; i++) {
            VJPort port = comp.getPortAt(i);
            descriptors[i] = port.getVJPortDescriptor();
            if (descriptors[i] == null)
                descriptors[i] = new VJDynamicPortDescriptor(port, String.valueOf(i), "",
                    port.isInPort() ? VJPortDescriptor.IN_ONLY : VJPortDescriptor.OUT_ONLY, 0, comp.getClass());
        }
        return descriptors;
    }
}
