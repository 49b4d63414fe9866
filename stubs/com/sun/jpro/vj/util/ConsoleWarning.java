// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package com.sun.jpro.vj.util;

/** Warnings for the user, on standard error. */
public class ConsoleWarning {

    public static void print(String message) {
        System.err.println(message);
    }

    public static void printStackTrace(Throwable t) {
        t.printStackTrace(System.err);
    }
}
