/*
 * Plain client socket implementation that unregisters its descriptor from SocketCleanable as soon
 * as it is created and gives finalize an empty body. The connect overrides only delegate to the
 * superclass.
 */
package java.net;

import java.io.IOException;

public class NoFinalizeSocketImpl extends PlainSocketImpl
{
    public NoFinalizeSocketImpl() {
        super(false);
    }
    
    protected synchronized void create(final boolean stream) throws IOException {
        super.create(stream);
        // Has to follow super.create, which creates the descriptor that this call unregisters.
        SocketCleanable.unregister(this.fd);
    }
    
    protected void connect(final SocketAddress address, final int timeout) throws IOException {
        super.connect(address, timeout);
    }
    
    protected void connect(final String host, final int port) throws UnknownHostException, IOException {
        super.connect(host, port);
    }
    
    protected void connect(final InetAddress address, final int port) throws IOException {
        super.connect(address, port);
    }
    
    protected void finalize() throws IOException {
    }
}
