/*
 * Drives the customizer the way a user would. It builds the customizer on an adaptor placed at
 * design time with a second default of "b", and flattens the widget tree into one list so fields,
 * buttons and the table's list can be found by type and position. The helpers set a value and then
 * dispatch the matching AWT event directly, so the page's listeners run without real input. Each
 * test presses Apply and checks the ports and defaults the adaptor ends up with. The design-time
 * flag that placed() sets is global, so it is reset after each test.
 */
package com.sun.jpro.vj.components.radaptor;

import static org.junit.Assert.*;

import com.sun.jpro.kfc.beans.table.Table;
import com.sun.jpro.vj.kernel.VJIntrospector;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.TextEvent;
import java.beans.Beans;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Works the customizer's widgets as a user does; needs a display. */
public class ReverseAdaptorPageTest {

    VJReverseAdaptor adaptor;
    /**
     * Filled depth-first with each parent before its children, so widget(type, n) counts matches
     * in that order.
     */
    Vector widgets = new Vector();
    TextField name, value;

    @Before
    public void openCustomizer() {
        adaptor = ReverseAdaptorTest.placed();
        adaptor.setDefValues(1, "b");
        VJReverseAdaptorCustomizer customizer = new VJReverseAdaptorCustomizer();
        customizer.setObject(adaptor);
        collect(customizer);
        // The first TextField found is taken as the name field and the second as the value field,
        // which follows the page's component order.
        name = (TextField)widget(TextField.class, 0);
        value = (TextField)widget(TextField.class, 1);
    }

    @After
    public void runTime() {
        Beans.setDesignTime(false);
    }

    void collect(Container container) {
        for (int i = 0; i < container.getComponentCount(); i++) {
            Component c = container.getComponent(i);
            widgets.addElement(c);
            // Recursing into containers also picks up the List inside the Table, which is the list
            // that select works.
            if (c instanceof Container) collect((Container)c);
        }
    }

    Component widget(Class type, int n) {
        for (int i = 0; i < widgets.size(); i++)
            if (type.isInstance(widgets.elementAt(i)) && n-- == 0) return (Component)widgets.elementAt(i);
        return null;
    }

    Button button(String label) {
        // There is no end bound: if no button carries the label, widget returns null and the loop
        // stops with a NullPointerException.
        for (int i = 0; ; i++)
            if (((Button)widget(Button.class, i)).getLabel().equals(label)) return (Button)widget(Button.class, i);
    }

    void type(TextField field, String text) {
        field.setText(text);
        field.dispatchEvent(new TextEvent(field, TextEvent.TEXT_VALUE_CHANGED));
    }

    void press(Component source) {
        source.dispatchEvent(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, ""));
    }

    void select(int row) {
        List list = (List)widget(List.class, 0);
        list.select(row);
        // A programmatic List.select sends no ItemEvent, so one is dispatched here; the Table
        // turns it into the LIST_SELECT event the page reacts to.
        list.dispatchEvent(new ItemEvent(list, ItemEvent.ITEM_STATE_CHANGED, Integer.valueOf(row), ItemEvent.SELECTED));
    }

    @Test
    public void objectsAddedAndRemovedOnThePageAreAppliedToTheComponent() {
        assertEquals(2, ((Table)widget(Table.class, 0)).getNumRows());
        // Keeps the second object's input port to check that it moves to index 0 once the first
        // object is removed.
        VJPort second = adaptor.getPortAt(2);
        type(name, "count");
        // Set without a TextEvent; the final check expects " 5 " to be stored trimmed, as "5".
        value.setText(" 5 ");
        press(button("Add"));

        select(0);
        assertEquals("Object", name.getText());
        assertTrue(button("Remove").isEnabled());
        press(button("Remove"));
        press(button("Apply"));

        VJPortDescriptor[] descriptors = VJIntrospector.getVJPortDescriptors(adaptor);
        // Four ports: the remaining "b" object plus the new "count" object.
        assertEquals(4, descriptors.length);
        assertSame(second, adaptor.getPortAt(0));
        assertEquals("count", descriptors[2].getDisplayName());
        assertArrayEquals(new String[] {"b", "5"}, adaptor.getDefValues());
    }

    @Test
    public void addIsDisabledForAnEmptyNameAndARowNeverAppliedLeavesNoPorts() {
        type(name, "");
        assertFalse(button("Add").isEnabled());
        type(name, "tmp");
        assertTrue(button("Add").isEnabled());
        // Pressing the name field adds "tmp" as row 2, just as Add would. Removing that row before
        // Apply leaves the two original objects.
        press(name);
        select(2);
        press(button("Remove"));
        press(button("Apply"));
        assertEquals(4, adaptor.getNumberOfPorts());
        assertArrayEquals(new String[] {"", "b"}, adaptor.getDefValues());
    }
}
