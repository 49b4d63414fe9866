package com.sun.jpro.vj.components.radaptor;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

public class VJReverseAdaptorVJComponentInfo
        extends	SimpleVJComponentInfo {

    private Class vjClass;

    private static final String PKG = "com.sun.jpro.vj.components.radaptor";
    /**
     * These messages are read once, when this class is first initialized.
     */
    private static final String MANUFACTURER =
            VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.manufacturer");
    private static final String MANUFACTURER_CONTACT =
            VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.sunSupport");
    private static final String SMALL_IMG = "VJReverseAdaptor16.gif";
    private static final String MEDIUM_IMG = "VJReverseAdaptor24.gif";
    private static final String LARGE_IMG = "VJReverseAdaptor32.gif";
    private static final int COMP_ID = 4;

    public VJReverseAdaptorVJComponentInfo() {

        try {
            // Any failure is logged and leaves vjClass null rather than failing construction.
            vjClass = Class.forName(PKG+".VJReverseAdaptor");
        } catch(Exception e) {
            vjClass = null;
            ConsoleWarning.printStackTrace(e);
       }
    }

    public VJComponentDescriptor getVJComponentDescriptor() {

        // A failed class lookup in the constructor leaves vjClass null, so this method then
        // returns null without trying again.
        if (vjClass != null) {
            try {
                // The customizer is looked up by name under the same package; if it is missing,
                // the warning below is printed and null is returned.
                Class customizerClass =
                    Class.forName(PKG+".VJReverseAdaptorCustomizer");
                VJComponentDescriptor c =
                new VJComponentDescriptor(vjClass, null, customizerClass);
                c.setManufacturerName(MANUFACTURER);
                c.setDisplayName(VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.displayName"));

                return c;

            } catch (ClassNotFoundException e) {
                ConsoleWarning.print(VJReverseAdaptorCustomizer.getMessage("VJReverseAdaptor.exCompInfoClassNotFound"));
            }
        }
        return null;
    }

    public VJPortDescriptor[] getVJPortDescriptors() {
        return null;
    }

    public java.awt.Image getSmallImage() {
        return	loadImage(SMALL_IMG);
    }



    public java.awt.Image getMediumImage() {
        return	loadImage(MEDIUM_IMG);
    }

    public java.awt.Image getLargeImage() {

        return	loadImage(LARGE_IMG);
    }


    /**
     * @return  the ID number of this component.
     */
    public long getComponentID()
    {
	return COMP_ID;

    }

    public String getContactInformation() {
        return MANUFACTURER_CONTACT;
    }

    /**
     * @return  the URL of the HTML file that provides help to
     *		the user of this component, or null if it cannot be found.
     */
    public java.net.URL getHelpURL() {
        java.net.URL url = null;
        try {
            // A relative name resolves against the package of the runtime class, so help.html must
            // sit beside it; a missing file gives null.
            url = getClass().getResource("help.html");
        } catch(Exception e) {
            ConsoleWarning.printStackTrace(e);
       }
       return url;
    }

    /**
     * Returns an array of strings, each string being a relative
     * path of a class file that belongs to this component.
     * For example, if the components main class is
     * Test.VJTestComponent.class
     * and is located at ROOT/CLASSES/Test/VJTestComponent.class
     * then this method should return a single String "Test/VJTestComponent.class"
     */
    public String[] getDeployFilesList() {
        // Paths use '/' separators and are relative to the class root.
        String []files = {
            "com/sun/jpro/vj/components/radaptor/VJDynamicPortInterface.class",
            "com/sun/jpro/vj/components/radaptor/VJReverseAdaptor.class",
        };

        return files;
    }

    /**
     * @return  the version number of this component
     */
    public String getVersionID() {
        return "1.0";
    }
}
