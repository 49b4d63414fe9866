/*
 * Releases messages from pairs of dynamic ports together: each object owns an input port followed
 * by an output port, so port p belongs to object p / 2. receiveMessage stores each input, and once
 * every object has a stored message or a non-blank default it sends one value per object out of
 * the output ports and clears the stored messages. Defaults live in defValVector, kept at one
 * entry per object by VJComponentInit and the customizer page, and connectionChange drops an
 * object's stored message when its port disconnects.
 */
package com.sun.jpro.vj.components.radaptor;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJConnectionChangeEvent;
import com.sun.jpropub.vj.vjcomp.VJConnectionChangeListener;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

import java.util.Vector;

public class VJReverseAdaptor extends VJComponent
    implements VJConnectionChangeListener
{

    private static final long serialVersionUID = -3500048797891122290L;
    
    private static final boolean TRANSITIONAL = true;
    private static final String PKG =  "com.sun.jpro.vj.components.radaptor";
    VJPort ports[];
        
    // These are the declarations that are transient that are created
    // at load time by using the method declared below
    private transient Vector objectVector = new Vector();
    
    /**
     * One default string per object, by object index; unlike objectVector it is not marked
     * transient.
     */
    private Vector defValVector = new Vector();
    
    private static final int FIXED_PORTS = 0;

    // Constructor sets up properties
    public VJReverseAdaptor()
    {
    	setTransitional(TRANSITIONAL);
    }    

    // Initializes the component; the default dynamic ports are created
    // at design time only
    public void VJComponentInit(String packageName)
    {
        try {
            super.VJComponentInit(null, null, null);
        
            if (isDesignTime()) {                    
                try {
                    Class myClass = 
                        Class.forName(PKG + ".VJReverseAdaptorDynPortCreator");

                    VJDynamicPortInterface intf = 
                        (VJDynamicPortInterface) myClass.newInstance();
                    // Add the dynamic port 
                    intf.createDynamicPorts (this, "VJReverseAdaptor.newStorage");
                    // Each call adds one input/output pair, so two calls give two objects, and the
                    // two empty strings keep defValVector at one entry per object.
                    intf.createDynamicPorts (this, "VJReverseAdaptor.newStorage");
                    defValVector.addElement("");
                    defValVector.addElement("");
                
                } catch (Exception x) {
                    ConsoleWarning.print("Cannot find Dyn Port Creator class: " + 
                                         x);
                    ConsoleWarning.printStackTrace(x);
                }    
            }
        } catch (Exception e) {
            ConsoleWarning.print("VJReverseAdaptor exception in VJComponentInit " + e);
            ConsoleWarning.printStackTrace(e);   
        }                     
    }


    // Stores the message of one input port and, once every object has a
    // message or a default value, sends them to the output ports
    public void receiveMessage(Object msg, int port)
    {
        Vector outputVector = new Vector();

        int portSize =  getNumberOfPorts();       
        
        try { 
            // Both vectors are sized to the object count, e.g. 4 ports give 2 slots (port 2 or 3
            // maps to object 1); objectVector keeps messages already stored in those slots.
            outputVector.setSize(portSize / 2);
            objectVector.setSize(portSize / 2);

            int objectIndex = port / 2;
            
            if (objectIndex > objectVector.size()) {
                ConsoleWarning.print("VJReverseAdaptor: " +
                    "Object Index is greated than Vector size");
                return;
            }

            // Sync message with input ports
            if (objectVector.size() > objectIndex) 
                objectVector.setElementAt(msg, objectIndex);
            else
                objectVector.insertElementAt(msg, objectIndex);            

            // Returns without sending while any object has neither a message nor a non-blank
            // default; e.g. defaults {"", "5"} with only object 0 set give outputs {msg, "5"}, but
            // with only object 1 set it waits.
            for (int i = 0; i < objectVector.size(); i++) {
                String strVal = (String)defValVector.elementAt(i);
                if (strVal == null) strVal = "";
                strVal = strVal.trim();

                if (objectVector.elementAt(i) == null && (
                    strVal.equals("") || strVal.equals(" "))) {
                        return;
                }

                if (objectVector.elementAt(i) != null) {
                    // Inserting at i pushes the padding nulls back, so the first positions end up
                    // holding the values in object order.
                    outputVector.insertElementAt(objectVector.elementAt(i), i);
                } else {
                    outputVector.insertElementAt(defValVector.elementAt(i), i);
                }
            }

            // objectIndex is reused as the output position, and the stored messages are cleared
            // before sending so the next round needs fresh input.
            objectIndex = 0;
                
            // Now propagate the message received to all of the output ports
            objectVector.removeAllElements();
                
            // Visits output ports only: with ports in,out,in,out the first pass sends value 0 on
            // port 1, the second finds port 2 is an input, moves to port 3 and sends value 1, and
            // the extra increment ends the loop.
            for(int i = 1; i < portSize; i++) {
                VJPort portObj = getPortAt(i); 
                if(portObj.isInPort()) {
                    i++;
                    portObj = getPortAt(i); 
                    if(portObj.isInPort()) 
                        ConsoleWarning.print("VJReverseAdaptor:" +
                            " Problem in sequence number of Ports");
                    else 
                        i++;
                }

                Object objMsg = outputVector.elementAt(objectIndex);
                
                // Null values are not sent, and a failing send is logged without stopping the
                // other ports.
                if (objMsg != null) {
                    try {
                        portObj.sendMessage(objMsg);
                    } catch (Exception e) {
                        ConsoleWarning.printStackTrace(e);
                    }
                }
                objectIndex++;
            }
        } catch(Exception e) {
            ConsoleWarning.printStackTrace(e);
        }
    }

    /* INTERFACE PART */
    public int getAdditionalDynamicPorts()
    {
        // Reports the current total of ports as the dynamic count.
        return getNumberOfPorts();
    }

    /* Dynamic port creation */
    public void setAdditionalDynamicPorts(int extra)
    {
        if(extra <= 0) {
            ;
        } else {
            // Adds extra / 2 input/output pairs, so an odd count drops its remainder, e.g. 5 adds
            // 2 pairs; an exception stops adding with no message.
            int objPorts = extra / 2;

            try {
                for(int i = 0; i < objPorts; i++) {
                    addDynamicPort(new VJPort(this, new VJDynamicInputTransfer()));
                    addDynamicPort(new VJPort(this, new VJDynamicOutputTransfer()));
                }
            } catch(Exception e) { }
        }
    }
        
    /**
    * Called whenever the connection of a port changes.
    */
    public void connectionChange(VJConnectionChangeEvent evt)
    {
        try {
            // On disconnect the object's stored message is dropped, so the next release uses its
            // default or waits; nothing happens while no messages are stored.
            int objectIndex = evt.getVJPortIndex() / 2;
            if(objectVector.size() < objectIndex || objectVector.size() == 0) return;
            if(!evt.isConnected()) objectVector.setElementAt(null, objectIndex);
        }
        catch(Exception e) {
            ConsoleWarning.printStackTrace(e);
        }
    }

    /**
    * Recreates the transient object vector if it is missing.
    */
    public void loadTransient(String name) 
    {        
        // objectVector is transient, so after deserialization it is null and is recreated here for
        // receiveMessage.
        if (objectVector == null)
            objectVector = new Vector();
    }
    
    public Vector getObjectVector() 
    {
        return objectVector;
    }
    
    public Vector getDefValVector() 
    {
        return defValVector;
    }
    
    public String [] getDefValues() 
    {
        String [] vec = new String[defValVector.size()];
        for(int i=0;i<vec.length;i++)
            vec[i] = (String)defValVector.elementAt(i);
            
        return vec;
    }   
    
    public String getDefValues(int i) 
    {
        return (String)defValVector.elementAt(i);
    }      
     
    public void setDefValues(int index, String value) 
    {
        // The index must be below the current size; this replaces an entry and never grows the
        // vector.
        defValVector.setElementAt(value, index);
    }  
       
    public void setDefValues(String [] vec) 
    {
        // An empty array keeps the current defaults; otherwise a new Vector replaces the old one,
        // so a Vector fetched earlier through getDefValVector no longer changes the component.
        if(vec.length <= 0) return;
        defValVector = new Vector(vec.length);
        for(int i=0;i<vec.length;i++)
            defValVector.addElement(vec[i]);
    }   
}
