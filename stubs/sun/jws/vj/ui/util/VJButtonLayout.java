// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package sun.jws.vj.ui.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays buttons out in a row, left to right, each at its preferred size.
 */
public class VJButtonLayout implements LayoutManager {

    private static final int GAP = 5;

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets in = parent.getInsets();
        Dimension size = new Dimension(in.left + in.right, 0);
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Dimension d = parent.getComponent(i).getPreferredSize();
            size.width += d.width + (i > 0 ? GAP : 0);
            size.height = Math.max(size.height, d.height);
        }
        size.height += in.top + in.bottom;
        return size;
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        int x = in.left;
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            Dimension d = c.getPreferredSize();
            c.setBounds(x, in.top, d.width, d.height);
            x += d.width + GAP;
        }
    }
}
