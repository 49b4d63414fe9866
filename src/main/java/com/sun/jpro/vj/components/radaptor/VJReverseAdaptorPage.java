/*
 * Customizer card that lets the user list, add and remove the reverse adaptor's objects, each
 * shown as a row of name and default value. initPage must run first: it binds the component, reads
 * one descriptor per input/output port pair into objectPairList with READ status and fills the
 * table, keeping table rows and list entries at the same indexes. Additions become NEW items and
 * removed READ items are queued in removedPorts; the component's ports change only when commitPage
 * creates ports for NEW items, rewrites the defaults in list order and removes the queued pairs.
 */
package com.sun.jpro.vj.components.radaptor;

import com.sun.jpro.kfc.beans.table.Table;
import com.sun.jpro.vj.designtime.VJCustomizerPage;
import com.sun.jpro.vj.kernel.VJIntrospector;
import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Event;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import sun.jws.vj.ui.util.VJButtonLayout;

/**
* Extends CustomizerPage.
* Allows the user to edit the list of Objects.
*/
class VJReverseAdaptorPage extends VJCustomizerPage implements ActionListener, TextListener {    

      protected VJReverseAdaptor compObj;
      private TextField portName = new TextField(
	VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.newStorage"), 15);
      private TextField defaultValue = new TextField("", 20);
      private Button addButton = new Button(
	VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.add"));
      private Button deleteButton = new Button(
	VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.remove"));
      private Button modifyButton = new Button(
	VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.modify"));
      private Table table;
      /**
       * Scratch row of two cells reused by initPage for each table row.
       */
      private Vector listVector = new Vector();
      
      /* Used to save the objects being removed */
      private Vector removedPorts;
      
      private ObjectPairItemList objectPairList = new ObjectPairItemList();

      /**
      *  Constructor for the VJReverseAdaptorPage object
      */
      public VJReverseAdaptorPage() {
          super();
          createPage();
      }

      /* create the controls for the page */
      private void createPage() {
          Panel itemValPanel = new Panel();
          itemValPanel.setLayout(new BorderLayout());
          
          // Setup the top-level panels 
          VJCustomizerPage fieldPanel = new VJCustomizerPage();
      	
          fieldPanel.makeLayout(new Label(
              VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.objectName"), 
              Label.LEFT), 0, 0, 1, 1, 0.0, 0.0, 1, GridBagConstraints.WEST);
          fieldPanel.makeLayout(portName, 0, 1, 1, 1, 1.0, 1.0, 2, GridBagConstraints.WEST);
          fieldPanel.makeLayout(new Label(
              VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.defaultValue"), 
              Label.LEFT), 1, 0, 1, 1, 0.0, 0.0, 1, GridBagConstraints.WEST, 
              new Insets(0, 2, 0, 0));
          fieldPanel.makeLayout(defaultValue, 1, 1, 1, 1, 1.0, 1.0, 2, GridBagConstraints.WEST, 
              new Insets(0, 2, 0, 0));
      	
          // The action listener lets Enter in the name field add an item, the same as the add
          // button; the text listener enables or disables that button.
          portName.addActionListener(this);
          portName.addTextListener(this);

          VJCustomizerPage buttonPanel = new VJCustomizerPage();	
          buttonPanel.setLayout(new VJButtonLayout());
          buttonPanel.add(addButton);
          addButton.addActionListener(this);

          buttonPanel.add(deleteButton);
          deleteButton.addActionListener(this);
          // Delete stays disabled until a row is selected.
          deleteButton.setEnabled(false);
    	
          fieldPanel.setInsets(10, 5, 5, 5);
          buttonPanel.setInsets(5, 5, 5, 5);
          itemValPanel.add("Center", fieldPanel);
          itemValPanel.add("South", buttonPanel);
      	
          // now setting up the list panel
          Panel listPanel = new Panel();
          listPanel.setLayout(new GridBagLayout());  
          makeLayout(listPanel, new Label(
    		      VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.existingConnectors")),
    		     0, 0, 0, 1, 0.0, 0.0, 0, GridBagConstraints.WEST, new Insets(5, 5, 0, 0));
      		
          // Two columns, name then default value, with single selection so getSelectedIndex
          // identifies one list entry.
          table = new Table(8);
          table.setNumColumns(2);
          table.showHorizontalScrollbar(true);
          table.showVerticalScrollbar(true);
          table.setMultipleSelections(false);
          table.setColumnsResizable(true);
          table.setColumnLabel(0, 
   	      VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.item"));
          table.setColumnLabel(1, 
   	      VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.value"));
          table.setColumnWidthInChars(0, 40);
          table.setColumnWidthInChars(1, 20);
          
          makeLayout(listPanel, table, 0, 1, 1, 1, 1.0, 1.0,
 	         GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(5, 5, 5, 5));      		      		      	   
    	   
   	      setLayout(new BorderLayout());
          add("North", itemValPanel);
          add("Center", listPanel);
      	
      }

      /**
      *  When user clicks on a item in the table
      */
      public boolean handleEvent(Event evt) {
          // Old-style AWT handler: a list selection on the table loads that row, and returning
          // false reports the event as unhandled.
          if (evt.target == table && evt.id == Event.LIST_SELECT) getSelectedRow();
    	
          return false;
      }

      /**
      *  Action listener code
      */
      public void actionPerformed(ActionEvent e) {
          Object src = e.getSource();

          if (src == addButton || src == portName) {
              createNewPort();
              return;
          } else if (src == deleteButton) {
              removePort();
          }
      }

      /**
      *  Change status of objects (this is called when a row is selected)
      */
      private void getSelectedRow() {
          int iCurRow = table.getSelectedIndex();

 	     // Row indexes match objectPairList positions, so the selected row fills the name and
 	     // value fields; -1 means nothing is selected and delete is disabled.
 	     if (iCurRow != -1) {
              ObjectPairItem objectItem = objectPairList.getObjectItem(iCurRow);
              portName.setText(objectItem.getObjectName());
      		   defaultValue.setText(objectItem.getDefValue());
      		   deleteButton.setEnabled(true);
    	    } else deleteButton.setEnabled(false);
      }

      /**
      *  Add a port when the add button is pressed
      */

      private void createNewPort() {
          String szItem = portName.getText();
          String szValue = defaultValue.getText();
          // Only the value is trimmed; the name is stored as typed.
          szValue = szValue.trim();
          // Index -1 and a null descriptor mark an item with no ports yet; commitPage creates
          // them.
          ObjectPairItem objectItem = new ObjectPairItem(szItem, szValue, ObjectPairItem.NEW, -1);
          objectPairList.addObjectItem(objectItem);

    	    Vector vector = new Vector();
      	
          vector.addElement(szItem);
          vector.addElement(szValue);
          table.addRow(vector);
          table.makeRowVisible(table.getNumRows());
      	
          // clear text controls after addition of item and add button too
          portName.setText(VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.newStorage"));
          // After an add both buttons are disabled until the user edits the name or selects a row.
          defaultValue.setText("");
          addButton.disable();
          deleteButton.disable();
      }

      /**
      *  Remove an object
      */
      private void removePort() {
          int iCurRow = table.getSelectedIndex();
      	
          if (iCurRow != -1) {
              ObjectPairItem objItem = objectPairList.getObjectItem(iCurRow);
              table.deleteRow(iCurRow);
          
              // A NEW item has no ports, so it is simply dropped; a READ item is queued so
              // commitPage can delete its ports. Either way the list entry goes at the same index
              // as the table row.
              if (objItem.getStatus() == ObjectPairItem.NEW) { // i.e, New Object
                  objectPairList.removeObjectItem(iCurRow);
              } else {
                  removedPorts.addElement(objItem);
                  objectPairList.removeObjectItem(iCurRow);
              }
          
              // disable delete button
              if (table.getSelectedIndex() < 0 ||
                  table.getNumRows() == 0) {
                  // Delete is disabled when no row remains selected or the table is empty.
                  deleteButton.setEnabled(false);
              }
          }
      }

      /**
      *  First time: check component object and and init. the table
      */
      public void initPage(Object comp) {
          compObj = (VJReverseAdaptor)comp;
          int numPorts = compObj.getNumberOfPorts();
          
          int staticPorts = compObj.getNumberOfStaticPorts();	
          
          // removedPorts is created here, so removePort and commitPage depend on initPage having
          // run.
          removedPorts = new Vector();
    	    Vector defValVector = compObj.getDefValVector();
          
          VJPortDescriptor descrips[];

          try {
              // If descriptors cannot be read the page stays empty.
              descrips = VJIntrospector.getVJPortDescriptors(compObj);
          } catch(Exception e) {
              return;
          }

          int objectIndex = 0; //Index for setting DefaultValue 
          try {
            // Steps one port pair per pass: when the descriptor at i is out-only it moves to i+1,
            // otherwise it skips the following output, and the loop increment reaches the next
            // pair. E.g. with no static ports and ports in,out,in,out, the passes read ports 0 and
            // 2.
            for(int i = staticPorts; i < numPorts; i++) {
     	        VJPortDescriptor descr = descrips[i];
      		
                if(descr.isOutOnlyPort()) {
    	            i++;
         	        descr = descrips[i];
          	        if(descr.isOutOnlyPort()) 
    		              ConsoleWarning.print("VJReverseAdaptorCustomizer:" +
    		                  "Erroneous port sequence");
      	        } else i++;
      		
                // objectIndex counts pairs, so the default at that index belongs to this pair.
                ObjectPairItem objectItem = new 
                    ObjectPairItem(descr.getDisplayName(), 
                    (String)defValVector.elementAt(objectIndex), 
                    ObjectPairItem.READ, objectIndex, descr);

                objectPairList.addObjectItem(objectItem);

    		        listVector.addElement(descr.getDisplayName());
                listVector.addElement(defValVector.elementAt(objectIndex));
                // listVector is emptied after each row so it holds only the next row's two cells.
                table.addRow(listVector);
                listVector.removeAllElements();
                
                objectIndex++;
            }      	
	        } catch(Exception e) { e.printStackTrace(); }
    	        
    	  }   

      /*
       * Enables the add button only while the object name is not empty.
       */
      public void textValueChanged(TextEvent evt) {
          Object src = evt.getSource();

          if(src == portName) {
              String str = portName.getText();
              if(str.length() == 0) addButton.disable();
              else addButton.enable();        	
          }
      }	
    	
      /**
      *  Applies the edited list of objects to the component.
      */
      public void commitPage() {
          int iCount = objectPairList.getSize();
    	  
          Vector defValVector = compObj.getDefValVector();
          // defValVector is rebuilt from the list in order, so removed items lose their defaults
          // and later ones move up; e.g. with items A, B, C and B removed it becomes {A's value,
          // C's value}.
          defValVector.removeAllElements();
          defValVector.setSize(objectPairList.getSize());
          
         	try {
     	      for(int i = 0; i < iCount; i++) {
                 ObjectPairItem objectItem = objectPairList.getObjectItem(i);
                 int iStatus = objectItem.getStatus();
                 
     	         // A NEW item gets its port pair now and becomes READ with the returned input
     	         // descriptor, so a later removal on this page can find its ports.
     	         if(iStatus == ObjectPairItem.NEW) { // i.e, New Object
     		            objectItem.setStatus(ObjectPairItem.READ);
     		            VJReverseAdaptorDynPortCreator dynCreator = 
     		                new VJReverseAdaptorDynPortCreator();
     		            VJDynamicPortDescriptor portDesc = 
     		                dynCreator.createDynamicPorts(compObj, 
                         objectItem.getObjectName());
             
                         if(portDesc != null) {
                             objectItem.setDescriptor(portDesc);
                         } else {
                             ConsoleWarning.print("VJReverseAdaptorCustomizer: "
                                 + "descriptor is null");
                         }
                 }
        
                 defValVector.setElementAt(objectItem.getDefValue(), i);
    	      }
     		
              // now removing old objects.
              if(removedPorts.size() > 0) {
                  // Each removed item's input port comes from its descriptor and its output port
                  // is taken at the next index, matching the order VJReverseAdaptorDynPortCreator
                  // adds them; all lookups finish before any port is removed, while the original
                  // indexes still hold.
                  VJPort remInPortList[] = new VJPort[removedPorts.size()];
                  VJPort remOutPortList[] = new VJPort[removedPorts.size()];
         
                  for(int i = 0; i < removedPorts.size(); i++) {
                      VJDynamicPortDescriptor portDescr = (VJDynamicPortDescriptor)((ObjectPairItem) 
                          removedPorts.elementAt(i)).getDescriptor();
                      remInPortList[i] = portDescr.getVJDynamicPort();
         
                      int iIndex = compObj.indexOfPort(remInPortList[i]);
                      remOutPortList[i] = compObj.getPortAt(iIndex + 1);
                  }
     
                  compObj.removeDynamicPorts(remInPortList);
                  compObj.removeDynamicPorts(remOutPortList);

                  // Clearing the queue keeps a second commit from removing the same ports again.
                  removedPorts.removeAllElements();
              }
          } catch(Exception e) { e.printStackTrace(); }	
      }
  }
