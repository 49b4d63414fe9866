// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package com.sun.jpropub.vj.vjcomp;

import java.util.EventListener;

public interface VJConnectionChangeListener extends EventListener {
    public void connectionChange(VJConnectionChangeEvent evt);
}
