// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package com.sun.jpro.vj.designtime;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Customizer;
import java.util.Vector;

/**
 * A customizer made of pages (cards). Host side: setObject reads the object into every page, and
 * the Apply button commits every page.
 */
public class VJSimpleCustomizer extends Panel implements Customizer, ActionListener {

    private Panel cards = new Panel(new CardLayout());
    private Vector pages = new Vector();
    private Button applyButton = new Button("Apply");

    public VJSimpleCustomizer() {
        setLayout(new BorderLayout());
        add("Center", cards);
        Panel south = new Panel();
        south.add(applyButton);
        add("South", south);
        applyButton.addActionListener(this);
    }

    public void addCard(VJCustomizerPage page, String title) {
        pages.addElement(page);
        cards.add(page, title);
    }

    public void setObject(Object object) {
        for (int i = 0; i < pages.size(); i++) ((VJCustomizerPage)pages.elementAt(i)).initPage(object);
    }

    public void actionPerformed(ActionEvent e) {
        for (int i = 0; i < pages.size(); i++) ((VJCustomizerPage)pages.elementAt(i)).commitPage();
    }
}
