// Stand-in for the host designer's API, which cannot be had: only what the component calls.
package com.sun.jpro.kfc.beans.table;

import java.awt.BorderLayout;
import java.awt.Event;
import java.awt.Font;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * Rows of text under column labels, one line a row in fixed-width columns. Selecting a row posts
 * an Event.LIST_SELECT with this table as target to the containers above it.
 */
public class Table extends Panel implements ItemListener {

    private Label header = new Label();
    private List list;
    private String[] labels = new String[0];
    private int[] widths = new int[0];
    private Vector rows = new Vector();

    public Table(int visibleRows) {
        list = new List(visibleRows);
        setLayout(new BorderLayout());
        Font font = new Font("Monospaced", Font.PLAIN, 12);
        header.setFont(font);
        list.setFont(font);
        add("North", header);
        add("Center", list);
        list.addItemListener(this);
    }

    public void setNumColumns(int columns) {
        labels = new String[columns];
        widths = new int[columns];
        for (int i = 0; i < columns; i++) {
            labels[i] = "";
            widths[i] = 10;
        }
        redraw();
    }

    /** The list shows its scroll bars when it needs them. */
    public void showHorizontalScrollbar(boolean show) {
    }

    public void showVerticalScrollbar(boolean show) {
    }

    public void setMultipleSelections(boolean multiple) {
        list.setMultipleMode(multiple);
    }

    /** Columns keep the width set in characters. */
    public void setColumnsResizable(boolean resizable) {
    }

    public void setColumnLabel(int column, String label) {
        labels[column] = label;
        redraw();
    }

    public void setColumnWidthInChars(int column, int chars) {
        widths[column] = chars;
        redraw();
    }

    /** Adds a row holding the text of each element of cells; the vector is not kept. */
    public void addRow(Vector cells) {
        String[] row = new String[cells.size()];
        for (int i = 0; i < row.length; i++) row[i] = String.valueOf(cells.elementAt(i));
        rows.addElement(row);
        list.add(format(row));
    }

    public void deleteRow(int row) {
        rows.removeElementAt(row);
        list.remove(row);
    }

    public int getNumRows() {
        return rows.size();
    }

    public void makeRowVisible(int row) {
        list.makeVisible(row);
    }

    /** The selected row, or -1. */
    public int getSelectedIndex() {
        return list.getSelectedIndex();
    }

    public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED)
            postEvent(new Event(this, Event.LIST_SELECT, e.getItem()));
    }

    private String format(String[] cells) {
        StringBuffer line = new StringBuffer();
        for (int i = 0; i < cells.length; i++) {
            line.append(cells[i]);
            for (int n = cells[i].length(); n <= widths[i]; n++) line.append(' ');
        }
        return line.toString();
    }

    private void redraw() {
        header.setText(format(labels));
        list.removeAll();
        for (int i = 0; i < rows.size(); i++) list.add(format((String[])rows.elementAt(i)));
    }
}
