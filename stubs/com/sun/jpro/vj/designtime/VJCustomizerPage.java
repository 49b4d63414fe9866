// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package com.sun.jpro.vj.designtime;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

/**
 * One page of a customizer, laid out with a GridBagLayout.
 */
public class VJCustomizerPage extends Panel {

    private Insets insets;

    public VJCustomizerPage() {
        setLayout(new GridBagLayout());
    }

    /** Reads the object being customized into the page. */
    public void initPage(Object object) {
    }

    /** Writes the page back to the object. */
    public void commitPage() {
    }

    public void setInsets(int top, int left, int bottom, int right) {
        insets = new Insets(top, left, bottom, right);
    }

    public Insets getInsets() {
        return insets == null ? super.getInsets() : insets;
    }

    public void makeLayout(Component component, int gridx, int gridy, int gridwidth, int gridheight,
                           double weightx, double weighty, int fill, int anchor) {
        makeLayout(component, gridx, gridy, gridwidth, gridheight, weightx, weighty, fill, anchor,
            new Insets(0, 0, 0, 0));
    }

    public void makeLayout(Component component, int gridx, int gridy, int gridwidth, int gridheight,
                           double weightx, double weighty, int fill, int anchor, Insets insets) {
        makeLayout(this, component, gridx, gridy, gridwidth, gridheight, weightx, weighty, fill,
            anchor, insets);
    }

    public void makeLayout(Container container, Component component, int gridx, int gridy,
                           int gridwidth, int gridheight, double weightx, double weighty, int fill,
                           int anchor, Insets insets) {
        container.add(component, new GridBagConstraints(gridx, gridy, gridwidth, gridheight,
            weightx, weighty, anchor, fill, insets, 0, 0));
    }
}
