/*
 * Extends the transceiver base so the test can call its members and read its fields on itself. An
 * accepted loopback channel is handed to the base, and the test checks the stored channel,
 * addresses and descriptor. A JeusTransSocketChannel is then built on that descriptor, and a write
 * through it must reach the client.
 */
package jeus.patch;

import static org.junit.Assert.*;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;
import org.junit.Test;
import sun.nio.ch.JeusChannelTransceiverBase;
import sun.nio.ch.JeusTransSocketChannel;
import sun.nio.ch.SelChImpl;

public class ChannelTransceiverTest extends JeusChannelTransceiverBase
{
    @Test
    public void transceiverAndTransChannelWorkOverAnAcceptedChannel() throws Exception {
        try (ServerSocketChannel server = ServerSocketChannel.open().bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
             SocketChannel client = SocketChannel.open(server.getLocalAddress());
             SocketChannel accepted = server.accept()) {
            // getChannelClass must be the class SocketChannel.open returns.
            assertSame(client.getClass(), getChannelClass());
            final int fd = this.getChannelFd(accepted);
            // Descriptors 0 to 2 are stdin, stdout and stderr, so a real socket's descriptor is
            // above 2. Each end of the connection has its own descriptor.
            assertTrue(fd > 2 && fd != this.getChannelFd(client));
            this.setChannel(accepted);
            assertSame(accepted, this.targetChannel);
            // The addresses are seen from the accepted end: its local address is the client's
            // remote one, and the reverse.
            assertEquals(client.getRemoteAddress(), this.localAddr);
            assertEquals(client.getLocalAddress(), this.remoteAddr);

            final JeusTransSocketChannel trans = new JeusTransSocketChannel(SelectorProvider.provider(), ((SelChImpl) accepted).getFD(), this.remoteAddr);
            // The trans channel's local address matches the base's, although only the descriptor
            // and remote address were passed in.
            assertEquals(this.localAddr, trans.getLocalAddress());
            assertEquals(this.remoteAddr, trans.getRemoteAddress());
            trans.write(ByteBuffer.wrap("hello".getBytes()));
            final ByteBuffer received = ByteBuffer.allocate(5);
            // A single read may return fewer than 5 bytes, so the loop reads until the buffer is
            // full or the stream ends (read returns -1).
            while (received.hasRemaining() && client.read(received) >= 0) {
            }
            assertEquals("hello", new String(received.array()));
        }
    }
}
