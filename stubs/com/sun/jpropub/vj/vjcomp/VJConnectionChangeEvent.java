// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package com.sun.jpropub.vj.vjcomp;

import java.util.EventObject;

/**
 * Tells that a wire on a port was made or removed.
 */
public class VJConnectionChangeEvent extends EventObject {

    private int portIndex;
    private boolean connected;

    public VJConnectionChangeEvent(VJPort port, int portIndex, boolean connected) {
        super(port);
        this.portIndex = portIndex;
        this.connected = connected;
    }

    public int getVJPortIndex() {
        return portIndex;
    }

    public boolean isConnected() {
        return connected;
    }
}
