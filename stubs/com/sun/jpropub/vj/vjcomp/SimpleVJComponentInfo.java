// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package com.sun.jpropub.vj.vjcomp;

import java.awt.Image;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * Base of a component's palette information.
 */
public class SimpleVJComponentInfo {

    /** Reads the image resource beside the info class, or gives null where there is none. */
    public Image loadImage(String name) {
        URL url = getClass().getResource(name);
        try {
            return url == null ? null : ImageIO.read(url);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
