// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package com.sun.jpropub.vj.vjcomp;

import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;

import java.io.Serializable;
import java.util.Vector;

/**
 * One port of a component; the transfer tells its direction. Wires join an output to inputs.
 */
public class VJPort implements Serializable {

    private VJComponent component;
    private Serializable transfer;
    private Vector listeners = new Vector();
    private Vector wires = new Vector();
    VJPortDescriptor descriptor;

    public VJPort(VJComponent component, Serializable transfer) {
        this.component = component;
        this.transfer = transfer;
    }

    public boolean isInPort() {
        return transfer instanceof VJDynamicInputTransfer;
    }

    /** Hands the message to each input port wired to this one. */
    public void sendMessage(Object message) {
        for (int i = 0; i < wires.size(); i++) {
            VJPort to = (VJPort)wires.elementAt(i);
            if (to.isInPort()) to.component.receiveMessage(message, to.component.indexOfPort(to));
        }
    }

    public void addVJConnectionChangeListener(VJConnectionChangeListener listener) {
        listeners.addElement(listener);
    }

    /** Host side: the descriptor made for this port, or null. */
    public VJPortDescriptor getVJPortDescriptor() {
        return descriptor;
    }

    /** Host side: wires this port to another. */
    public void connect(VJPort other) {
        wires.addElement(other);
        other.wires.addElement(this);
        fireConnectionChange(true);
        other.fireConnectionChange(true);
    }

    /** Host side: removes the wire between this port and another. */
    public void disconnect(VJPort other) {
        wires.removeElement(other);
        other.wires.removeElement(this);
        fireConnectionChange(false);
        other.fireConnectionChange(false);
    }

    private void fireConnectionChange(boolean connected) {
        VJConnectionChangeEvent evt = new VJConnectionChangeEvent(this, component.indexOfPort(this), connected);
        for (int i = 0; i < listeners.size(); i++)
            ((VJConnectionChangeListener)listeners.elementAt(i)).connectionChange(evt);
    }
}
