/*
 * Tests the adaptor itself: its palette entry, the ports it has when placed at design time, how it
 * holds and sends messages, its defaults, and how it reads back from a saved design. placed()
 * repeats the host's steps of setting design time and then calling VJComponentInit. wire() faces
 * the adaptor with a Probe whose port i is joined to adaptor port i. Tests send on even probe
 * indexes, which are adaptor inputs, and read what arrived on odd ones from Probe.got. Design time
 * is a global flag, so it is reset after each test.
 */
package com.sun.jpro.vj.components.radaptor;

import static org.junit.Assert.*;

import com.sun.jpro.vj.kernel.VJIntrospector;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

import java.beans.Beans;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.After;
import org.junit.Test;

public class ReverseAdaptorTest {

    /** Faces the adaptor's ports one to one and notes what reaches it. */
    static class Probe extends VJComponent {
        /**
         * Holds "port=msg " entries in arrival order; an empty string means nothing has arrived
         * yet.
         */
        String got = "";

        public void receiveMessage(Object msg, int port) {
            got += port + "=" + msg + " ";
        }

        void send(int port, String value) {
            getPortAt(port).sendMessage(value);
        }
    }

    static Probe wire(VJReverseAdaptor adaptor) {
        Probe probe = new Probe();
        for (int i = 0; i < adaptor.getNumberOfPorts(); i++) {
            VJPort port = adaptor.getPortAt(i);
            // The probe port is added before connect, since delivery finds the receiving index
            // with indexOfPort.
            probe.addDynamicPort(new VJPort(probe,
                port.isInPort() ? new VJDynamicOutputTransfer() : new VJDynamicInputTransfer()));
            probe.getPortAt(i).connect(port);
        }
        return probe;
    }

    /** Placed on a design as the host does it. */
    static VJReverseAdaptor placed() {
        Beans.setDesignTime(true);
        VJReverseAdaptor adaptor = new VJReverseAdaptor();
        adaptor.VJComponentInit("com.sun.jpro.vj.components.radaptor");
        return adaptor;
    }

    @After
    public void runTime() {
        Beans.setDesignTime(false);
    }

    @Test
    public void paletteEntryNamesTheClassesAndFindsItsArtAndHelp() {
        VJReverseAdaptorVJComponentInfo info = new VJReverseAdaptorVJComponentInfo();
        VJComponentDescriptor descriptor = info.getVJComponentDescriptor();
        assertEquals(VJReverseAdaptor.class, descriptor.getBeanClass());
        assertEquals(VJReverseAdaptorCustomizer.class, descriptor.getCustomizerClass());
        assertEquals("Reverse Adaptor", descriptor.getDisplayName());
        assertEquals("Reverse Adaptor developers", descriptor.getManufacturerName());
        assertNotNull(info.getSmallImage());
        assertNotNull(info.getMediumImage());
        assertNotNull(info.getLargeImage());
        assertTrue(info.getHelpURL().getPath().endsWith("radaptor/help.html"));
    }

    @Test
    public void placedAtDesignTimeItHasTwoNamedPairsWithBlankDefaults() {
        VJReverseAdaptor adaptor = placed();
        VJPortDescriptor[] descriptors = VJIntrospector.getVJPortDescriptors(adaptor);
        assertEquals(4, descriptors.length);
        for (int i = 0; i < 4; i++) {
            // Ports alternate: even indexes are inputs and odd indexes are the outputs of the same
            // object.
            assertEquals(i % 2 == 0, adaptor.getPortAt(i).isInPort());
            assertEquals("Object", descriptors[i].getDisplayName());
        }
        assertArrayEquals(new String[] {"", ""}, adaptor.getDefValues());

        Beans.setDesignTime(false);
        VJReverseAdaptor running = new VJReverseAdaptor();
        running.VJComponentInit("com.sun.jpro.vj.components.radaptor");
        // Initialised at run time, the adaptor makes no ports at all.
        assertEquals(0, running.getNumberOfPorts());
    }

    @Test
    public void messagesAreHeldUntilEveryObjectHasOneThenAllAreSent() {
        Probe probe = wire(placed());
        probe.send(0, "a");
        assertEquals("", probe.got);
        probe.send(2, "b");
        // Nothing goes out until both objects hold a message; then both outputs fire, object 0
        // first.
        assertEquals("1=a 3=b ", probe.got);
    }

    @Test
    public void aBlankDefaultHoldsTheSendASetOneFillsInAndMessagesClearAfterASend() {
        VJReverseAdaptor adaptor = placed();
        // A whitespace-only default counts as none, so the send waits for input 0. The set default
        // "d" is used once messages clear: after the first send, "c" alone produces 1=c 3=d.
        adaptor.setDefValues(new String[] {"  ", "d"});
        Probe probe = wire(adaptor);
        probe.send(2, "b");
        assertEquals("", probe.got);
        probe.send(0, "a");
        assertEquals("1=a 3=b ", probe.got);
        probe.send(0, "c");
        assertEquals("1=a 3=b 1=c 3=d ", probe.got);
    }

    @Test
    public void disconnectingAnInputDropsItsMessageForTheDefault() {
        VJReverseAdaptor adaptor = placed();
        adaptor.setDefValues(0, "d");
        Probe probe = wire(adaptor);
        probe.send(0, "a");
        // Disconnecting input 0 drops its held "a", so sending "b" to input 2 uses default "d" for
        // object 0, giving 1=d 3=b.
        probe.getPortAt(0).disconnect(adaptor.getPortAt(0));
        probe.send(2, "b");
        assertEquals("1=d 3=b ", probe.got);
    }

    @Test
    public void savedAndReopenedItKeepsItsDefaultsAndSendsAgain() throws Exception {
        VJReverseAdaptor adaptor = placed();
        adaptor.setDefValues(new String[] {"x", ""});
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(adaptor);
        VJReverseAdaptor reopened = (VJReverseAdaptor)new ObjectInputStream(
            new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Called after readObject, as the host does when it reopens a saved design.
        reopened.loadTransient("adaptor");
        Probe probe = wire(reopened);
        probe.send(2, "b");
        assertEquals("1=x 3=b ", probe.got);

        // From the saved properties; an odd port count drops the last port.
        VJReverseAdaptor fromProperties = new VJReverseAdaptor();
        // Built at run time without VJComponentInit, only from the two properties a saved design
        // holds.
        fromProperties.setAdditionalDynamicPorts(reopened.getAdditionalDynamicPorts() + 1);
        fromProperties.setDefValues(reopened.getDefValues());
        assertEquals(4, fromProperties.getNumberOfPorts());
        probe = wire(fromProperties);
        probe.send(2, "b");
        assertEquals("1=x 3=b ", probe.got);
    }

    @Test
    public void defaultValuesAreReadAndWrittenWholeAndOneAtATime() {
        VJReverseAdaptor adaptor = placed();
        adaptor.setDefValues(new String[] {"x", "y"});
        adaptor.setDefValues(1, "z");
        assertEquals("z", adaptor.getDefValues(1));
        // An empty array is expected to leave the defaults unchanged.
        adaptor.setDefValues(new String[0]);
        assertArrayEquals(new String[] {"x", "z"}, adaptor.getDefValues());
    }
}
