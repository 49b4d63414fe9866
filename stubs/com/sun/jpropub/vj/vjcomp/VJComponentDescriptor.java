// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package com.sun.jpropub.vj.vjcomp;

import java.beans.BeanDescriptor;

/**
 * What the palette shows of a component: its class, customizer, names.
 */
public class VJComponentDescriptor extends BeanDescriptor {

    private String manufacturerName;

    /** The middle argument is not used by this stand-in. */
    public VJComponentDescriptor(Class componentClass, Class beanInfoClass, Class customizerClass) {
        super(componentClass, customizerClass);
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }
}
