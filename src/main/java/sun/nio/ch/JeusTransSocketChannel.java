/*
 * Socket channel built from an existing file descriptor and remote address; it uses the IPv6
 * protocol family when Net reports IPv6 available and IPv4 otherwise, then passes everything on to
 * SocketChannelImpl.
 */
package sun.nio.ch;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.StandardProtocolFamily;
import java.nio.channels.spi.SelectorProvider;

public class JeusTransSocketChannel extends SocketChannelImpl
{
    public JeusTransSocketChannel(final SelectorProvider selectorProvider, final FileDescriptor fileDescriptor, final InetSocketAddress inetSocketAddress) throws IOException {
        super(selectorProvider, Net.isIPv6Available() ? StandardProtocolFamily.INET6 : StandardProtocolFamily.INET, fileDescriptor, inetSocketAddress);
    }
}
