/*
 * Prints the Reverse Adaptor's palette entry, then builds and initialises the adaptor the way the
 * host designer does when it places it on a design. With --customize it opens the customizer and
 * blocks until that window is closed. It then lists the ports as input/output pairs and wires a
 * Probe with one opposite-direction port for each adaptor port. Each PORT=VALUE argument is sent
 * out of probe port PORT into adaptor port PORT, and whatever the adaptor emits comes back to
 * Probe.receiveMessage and is printed.
 */
import com.sun.jpro.vj.components.radaptor.VJReverseAdaptor;
import com.sun.jpro.vj.components.radaptor.VJReverseAdaptorVJComponentInfo;
import com.sun.jpro.vj.kernel.VJIntrospector;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Beans;
import java.beans.Customizer;
import java.util.concurrent.CountDownLatch;

/**
 * Does the host designer's part for the Reverse Adaptor: reads its palette entry, places it on a
 * design, opens its customizer with --customize, then wires a probe to its ports and sends the
 * PORT=VALUE arguments through it.
 */
public class ReverseAdaptorExample {

    /** Has one port facing each adaptor port, so its port indexes are the adaptor's. */
    static class Probe extends VJComponent {
        /**
         * The port argument is the probe's own index, which equals the index of the adaptor output
         * it faces, because main adds the probe's ports in the adaptor's port order.
         */
        public void receiveMessage(Object msg, int port) {
            System.out.println("output " + port + ": " + msg);
        }
    }

    public static void main(String[] args) throws Exception {
        VJReverseAdaptorVJComponentInfo info = new VJReverseAdaptorVJComponentInfo();
        VJComponentDescriptor descriptor = info.getVJComponentDescriptor();
        System.out.println("name: " + descriptor.getDisplayName());
        System.out.println("manufacturer: " + descriptor.getManufacturerName());
        System.out.println("contact: " + info.getContactInformation());
        System.out.println("version: " + info.getVersionID() + ", id: " + info.getComponentID());
        System.out.println("help: " + info.getHelpURL());
        System.out.println("icons loaded: " + (info.getSmallImage() != null) + " "
            + (info.getMediumImage() != null) + " " + (info.getLargeImage() != null));

        // This must be set before VJComponentInit: the tests show that an adaptor initialised at
        // run time has no ports, so there would be nothing to wire.
        Beans.setDesignTime(true);
        Class componentClass = descriptor.getBeanClass();
        VJReverseAdaptor adaptor = (VJReverseAdaptor)componentClass.getDeclaredConstructor().newInstance();
        adaptor.VJComponentInit(componentClass.getPackage().getName());

        if (args.length > 0 && args[0].equals("--customize")) customize(adaptor, descriptor);

        VJPortDescriptor[] ports = VJIntrospector.getVJPortDescriptors(adaptor);
        // i + 1 < ports.length stops at the last complete pair. With 4 ports this prints object 0
        // (input 0, output 1) and object 1 (input 2, output 3), and a lone trailing port would be
        // skipped.
        for (int i = 0; i + 1 < ports.length; i += 2)
            System.out.println("object " + (i / 2) + ": input " + i + ", output " + (i + 1) + ", name "
                + ports[i].getDisplayName() + ", default \"" + adaptor.getDefValues(i / 2) + "\"");

        Probe probe = new Probe();
        // Each probe port gets the opposite transfer to its adaptor port, so that a probe output
        // feeds an adaptor input and the reverse.
        for (int i = 0; i < adaptor.getNumberOfPorts(); i++) {
            VJPort port = adaptor.getPortAt(i);
            VJPort end = new VJPort(probe,
                port.isInPort() ? new VJDynamicOutputTransfer() : new VJDynamicInputTransfer());
            // The port is added before it is connected because delivery looks up the receiving
            // port's index with indexOfPort.
            probe.addDynamicPort(end);
            end.connect(port);
        }
        for (int i = 0; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            // Arguments without '=' are skipped, such as --customize. For "2=b", eq is 1, so "b"
            // goes out of probe port 2 into the adaptor's input 2. An odd index is a probe input,
            // so sending on it reaches no input and does nothing.
            if (eq < 0) continue;
            System.out.println("send " + args[i]);
            probe.getPortAt(Integer.parseInt(args[i].substring(0, eq))).sendMessage(args[i].substring(eq + 1));
        }
        // Ends the process even if threads started for the customizer window are still running.
        System.exit(0);
    }

    /** Opens the customizer in a window and waits until the window is closed. */
    static void customize(VJComponent adaptor, VJComponentDescriptor descriptor) throws Exception {
        Customizer customizer = (Customizer)descriptor.getCustomizerClass().getDeclaredConstructor().newInstance();
        customizer.setObject(adaptor);
        final Frame frame = new Frame(descriptor.getDisplayName());
        final CountDownLatch closed = new CountDownLatch(1);
        // The customizer class must be an AWT Component for this cast to succeed.
        frame.add((Component)customizer);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                frame.dispose();
                closed.countDown();
            }
        });
        frame.pack();
        frame.setVisible(true);
        // Blocks the main thread while the user works the customizer, so the port listing in main
        // reflects anything applied there.
        closed.await();
    }
}
