package com.sun.jpro.vj.components.radaptor;

import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;

/**
* Interface used for creating the required dynamic ports.
*/
public interface VJDynamicPortInterface {
  /**
   * Adds one object's input/output ports to comp and returns a descriptor, or null.
   */
  public VJDynamicPortDescriptor createDynamicPorts(VJComponent comp, String nameStr) ;
}
