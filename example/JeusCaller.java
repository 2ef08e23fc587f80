/*
 * Opens listening ends on loopback, port 0, and pushes one text line through each JEUS socket or
 * channel type, printing what arrives. A JeusSocketImpl and a NoFinalizeSocketImpl each carry a
 * line through send; then a trans socket is built on a fixed port; then a transceiver and a
 * JeusTransSocketChannel are pointed at an accepted NIO channel. The trans channel shares that
 * channel's file descriptor, so its write reaches the client end.
 */
import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.channels.*;
import java.nio.channels.spi.SelectorProvider;
import sun.nio.ch.*;

// The caller's part, as JEUS plays it: installs the socket impls, makes a trans socket, hands a channel on.
public class JeusCaller
{
    public static void main(final String[] args) throws Exception {
        final InetSocketAddress loopback = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
        // The JDK lets each of these two factories be set only once per JVM; a second call throws
        // SocketException. Every later plain new Socket() or new ServerSocket() here then gets a
        // JeusSocketImpl.
        Socket.setSocketImplFactory(JeusSocketImpl::new);
        ServerSocket.setSocketFactory(() -> new JeusSocketImpl(true));
        JeusSocketImpl.setLogging(true, true, false, false);
        try (ServerSocket server = new ServerSocket()) {
            server.bind(loopback);
            final Socket socket = new Socket();
            // Binding before connect makes the bind pass through the impl, where the logging set
            // above can report it.
            socket.bind(loopback);
            send(socket, server, "a line over JeusSocketImpl");
            // The anonymous subclass is needed because the Socket(SocketImpl) constructor is
            // protected; that constructor also bypasses the installed factory.
            send(new Socket(new NoFinalizeSocketImpl()) {}, server, "a line over NoFinalizeSocketImpl");
        }

        final AbstractJeusTransSocket trans = new AbstractJeusTransSocket(7001) {
            protected SocketImpl getSocketImpl(final Socket socket) {
                return null;
            }
        };
        // SocketImplTest asserts that this constructor reports the port it was given, so this
        // prints 7001.
        System.out.println("trans socket local port: " + trans.getLocalPort());

        // SocketChannel.open(address) connects in blocking mode, so by the time accept runs the
        // connection is already queued. The resources close in reverse order: accepted, then
        // client, then server.
        try (ServerSocketChannel server = ServerSocketChannel.open().bind(loopback);
             SocketChannel client = SocketChannel.open(server.getLocalAddress());
             SocketChannel accepted = server.accept()) {
            final JeusChannelTransceiverBase transceiver = new JeusChannelTransceiverBase() {
                public String toString() {
                    return "local " + this.localAddr + ", remote " + this.remoteAddr;
                }
            };
            transceiver.setChannel(accepted);
            // setChannel fills localAddr with the accepted end's own address and remoteAddr with
            // the client's, as ChannelTransceiverTest checks.
            System.out.println("channel fd " + transceiver.getChannelFd(accepted) + ", " + transceiver);
            // SelChImpl is the JDK-internal interface of channel implementations; getFD hands the
            // trans channel the same descriptor that accepted uses.
            final JeusTransSocketChannel channel = new JeusTransSocketChannel(SelectorProvider.provider(), ((SelChImpl)accepted).getFD(), (InetSocketAddress)accepted.getRemoteAddress());
            channel.write(ByteBuffer.wrap("a line over JeusTransSocketChannel\n".getBytes()));
            final ByteBuffer received = ByteBuffer.allocate(64);
            client.read(received);
            // After read, position equals the number of bytes received, so only those bytes are
            // decoded.
            System.out.print("received: " + new String(received.array(), 0, received.position()));
        }
    }

    /**
     * The socket may arrive already bound (first call) or unbound (second call); in the unbound
     * case, connect binds it to an ephemeral port.
     */
    static void send(final Socket socket, final ServerSocket server, final String line) throws Exception {
        socket.connect(server.getLocalSocketAddress());
        // Writing before accept works because the connection sits in the server's backlog and the
        // kernel buffers the bytes; the trailing newline ends readLine.
        socket.getOutputStream().write((line + "\n").getBytes());
        try (Socket accepted = server.accept()) {
            System.out.println("received: " + new BufferedReader(new InputStreamReader(accepted.getInputStream())).readLine());
        }
        socket.close();
    }
}
