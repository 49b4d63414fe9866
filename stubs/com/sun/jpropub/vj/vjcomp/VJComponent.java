// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package com.sun.jpropub.vj.vjcomp;

import java.io.Serializable;
import java.util.Vector;

/**
 * A component on a design: its ports in order, static ones first.
 */
public class VJComponent implements Serializable {

    private Vector portList = new Vector();
    private int staticPorts = 0;
    private boolean transitional;

    /** Called by the host once the component is placed or loaded. */
    public void VJComponentInit(String packageName) {
    }

    /** Puts the given static ports, with their descriptors, first; null for none. */
    public void VJComponentInit(VJPort[] ports, VJPortDescriptor[] descriptors, String packageName) {
        for (int i = 0; ports != null && i < ports.length; i++) {
            portList.insertElementAt(ports[i], staticPorts++);
            if (descriptors != null) ports[i].descriptor = descriptors[i];
        }
    }

    /** Called by the host with each message that reaches one of the input ports. */
    public void receiveMessage(Object msg, int port) {
    }

    /** Called by the host after the component is read back from a saved design. */
    public void loadTransient(String name) {
    }

    public void setTransitional(boolean transitional) {
        this.transitional = transitional;
    }

    public boolean isDesignTime() {
        return java.beans.Beans.isDesignTime();
    }

    public int getNumberOfPorts() {
        return portList.size();
    }

    public int getNumberOfStaticPorts() {
        return staticPorts;
    }

    public VJPort getPortAt(int index) {
        return (VJPort)portList.elementAt(index);
    }

    public int indexOfPort(VJPort port) {
        return portList.indexOf(port);
    }

    public void addDynamicPort(VJPort port) {
        portList.addElement(port);
    }

    public void removeDynamicPorts(VJPort[] ports) {
        for (int i = 0; i < ports.length; i++) portList.removeElement(ports[i]);
    }
}
