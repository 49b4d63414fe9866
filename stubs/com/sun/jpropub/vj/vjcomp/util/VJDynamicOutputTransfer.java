// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package com.sun.jpropub.vj.vjcomp.util;

/** Marks a port that was added on the design as an output. */
public class VJDynamicOutputTransfer implements java.io.Serializable {
}
