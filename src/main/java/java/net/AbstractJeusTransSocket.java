/*
 * Socket subclass whose impl is either set up here, with a new file descriptor and an address
 * filled in by a helper, or taken from another socket through a subclass hook. The static block
 * chooses that helper once, when the class loads.
 */
package java.net;

import java.io.FileDescriptor;

public abstract class AbstractJeusTransSocket extends Socket
{
    private static TransSocketUtil util;
    
    static {
        // Loading java.net.SocketAddress fails only when the class is absent; any exception then
        // selects TransSocketUtil13 instead of TransSocketUtil14.
        try {
            Class.forName("java.net.SocketAddress");
            AbstractJeusTransSocket.util = new TransSocketUtil14();
        }
        catch (Exception ex) {
            AbstractJeusTransSocket.util = new TransSocketUtil13();
        }
    }
    
    public AbstractJeusTransSocket() {
        this.impl.fd = new FileDescriptor();
        AbstractJeusTransSocket.util.setSocketAddress(this.impl, this);
    }
    
    public AbstractJeusTransSocket(final int localport) {
        this();
        this.impl.localport = localport;
    }
    
    /**
     * Skips the descriptor and address setup of the other constructors; the impl comes entirely
     * from getSocketImpl.
     */
    public AbstractJeusTransSocket(final Socket socket) {
        this.impl = this.getSocketImpl(socket);
    }
    
    protected abstract SocketImpl getSocketImpl(final Socket socket);
    
    public int getLocalPort() {
        // Reports -1 when there is no impl.
        return (this.impl == null) ? -1 : this.impl.localport;
    }
    
    public void setLocalPort(final int localport) {
        if (this.impl != null) {
            this.impl.localport = localport;
        }
    }
}
