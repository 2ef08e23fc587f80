/*
 * Tests three socket types over loopback. JeusSocketImpl installed through both factories must log
 * binds only while logging is on and still carry data. A socket on a NoFinalizeSocketImpl must
 * keep its connection after it is garbage-collected. A TransSocket must report the port it was
 * given, or the port of another socket's impl. Private JDK fields are read through field; on
 * recent JDKs this needs java.net opened to the tests.
 */
package jeus.patch;

import static org.junit.Assert.*;

import java.io.*;
import java.lang.reflect.Field;
import java.net.*;
import org.junit.Test;

public class SocketImplTest
{
    static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

    /**
     * Reads a declared, possibly private field by reflection. Checked reflection errors are
     * wrapped in IllegalStateException so that tests need no throws clause for them.
     */
    static Object field(final Class<?> type, final String name, final Object target) {
        try {
            final Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static class TransSocket extends AbstractJeusTransSocket
    {
        TransSocket(final int localport) {
            super(localport);
        }

        TransSocket(final Socket socket) {
            super(socket);
        }

        /**
         * Returns the other socket's private impl, or null when there is no socket; the last test
         * shows a null impl gives port -1.
         */
        protected SocketImpl getSocketImpl(final Socket socket) {
            return socket == null ? null : (SocketImpl) field(Socket.class, "impl", socket);
        }
    }

    @Test
    public void jeusSocketImplLogsBindsAndCarriesALine() throws Exception {
        // Both factories can be set only once per JVM, so this test throws SocketException if any
        // factory was installed earlier in the same JVM.
        Socket.setSocketImplFactory(JeusSocketImpl::new);
        ServerSocket.setSocketFactory(() -> new JeusSocketImpl(true));
        final PrintStream stdout = System.out;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush makes each logged line reach out before it is compared.
        System.setOut(new PrintStream(out, true));
        JeusSocketImpl.setLogging(true, true, false, false);
        try (ServerSocket server = new ServerSocket(); Socket socket = new Socket()) {
            server.bind(new InetSocketAddress(LOOPBACK, 0));
            socket.bind(new InetSocketAddress(LOOPBACK, 0));
            socket.connect(server.getLocalSocketAddress());
            socket.getOutputStream().write("hello\n".getBytes());
            try (Socket accepted = server.accept()) {
                assertEquals("hello", new BufferedReader(new InputStreamReader(accepted.getInputStream())).readLine());
            }
            final String logged = out.toString();
            // The server's bind is logged first, with the requested port 0 rather than the
            // assigned port.
            assertTrue(logged, logged.startsWith("[ServerSocket] bind port : 0, address : " + LOOPBACK));
            assertTrue(logged, logged.contains("\n[Socket] bind port : 0"));
            // With logging off, the two binds below (the ServerSocket constructor binds, and
            // bind(null) picks an ephemeral port) must add nothing to out.
            JeusSocketImpl.setLogging(false, false, false, false);
            new ServerSocket(0, 1, LOOPBACK).close();
            new Socket().bind(null);
            assertEquals(logged, out.toString());
        } finally {
            System.setOut(stdout);
        }
    }

    @Test
    public void noFinalizeSocketStaysConnectedAfterCollection() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, LOOPBACK)) {
            Socket socket = new Socket(new NoFinalizeSocketImpl()) {};
            socket.connect(server.getLocalSocketAddress());
            final Socket peer = server.accept();
            // Dropping the only reference lets the collector reclaim the client socket; the loop
            // gives it several chances.
            socket = null;
            for (int i = 0; i < 5; i++) {
                System.gc();
                Thread.sleep(100);
            }
            peer.setSoTimeout(300);
            // If collecting the socket had closed it, read would return -1 at once. A timeout
            // proves the connection is still open.
            assertThrows(SocketTimeoutException.class, () -> peer.getInputStream().read());
        }
    }

    @Test
    public void transSocketTakesLoopbackAndLocalPortOrAnotherSocketsImpl() throws Exception {
        final TransSocket trans = new TransSocket(7001);
        final SocketImpl impl = (SocketImpl) field(Socket.class, "impl", trans);
        assertNotNull(field(SocketImpl.class, "fd", impl));
        // InetAddress.toString prints host name, slash, address, so this asserts that the impl
        // holds the IPv4 loopback address.
        assertEquals("localhost/127.0.0.1", field(SocketImpl.class, "address", impl).toString());
        assertEquals(7001, trans.getLocalPort());
        trans.setLocalPort(7002);
        assertEquals(7002, trans.getLocalPort());
        try (Socket other = new Socket(new NoFinalizeSocketImpl()) {}) {
            other.bind(new InetSocketAddress(LOOPBACK, 0));
            assertEquals(other.getLocalPort(), new TransSocket(other).getLocalPort());
        }
        final TransSocket none = new TransSocket((Socket) null);
        none.setLocalPort(7003);
        // With no socket there is no impl, so getLocalPort stays -1 even after setLocalPort.
        assertEquals(-1, none.getLocalPort());
    }
}
