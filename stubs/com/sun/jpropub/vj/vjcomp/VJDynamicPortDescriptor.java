// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package com.sun.jpropub.vj.vjcomp;

/**
 * Describes a port added while the component is on a design; the port keeps it.
 */
public class VJDynamicPortDescriptor extends VJPortDescriptor {

    private VJPort port;
    private int position;
    private Class componentClass;

    public VJDynamicPortDescriptor(VJPort port, String displayName, String description,
                                   int direction, int position, Class componentClass) {
        super(displayName, description, direction);
        this.port = port;
        this.position = position;
        this.componentClass = componentClass;
        port.descriptor = this;
    }

    public VJPort getVJDynamicPort() {
        return port;
    }
}
