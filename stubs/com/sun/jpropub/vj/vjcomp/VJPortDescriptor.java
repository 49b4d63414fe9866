// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package com.sun.jpropub.vj.vjcomp;

import java.io.Serializable;

/**
 * Describes a port: its name, what it carries and its direction.
 */
public class VJPortDescriptor implements Serializable {

    public static final int IN_ONLY = 1;
    public static final int OUT_ONLY = 2;

    private String displayName;
    private String description;
    private int direction;

    public VJPortDescriptor(String displayName, String description, int direction) {
        this.displayName = displayName;
        this.description = description;
        this.direction = direction;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isOutOnlyPort() {
        return direction == OUT_ONLY;
    }
}
