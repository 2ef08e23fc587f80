/*
 * Socket implementation that acts like PlainSocketImpl but can print each bind to standard output.
 * setLogging sets four static switches that apply to every instance at once. On bind,
 * isServerSocket, set by the constructor or later by setServerSocket, chooses whether the server
 * pair or the client pair of switches governs the message and the optional stack trace. The
 * connect overrides only delegate to the superclass.
 */
package java.net;

import java.io.IOException;

public class JeusSocketImpl extends PlainSocketImpl
{
    /**
     * Chooses the server or client logging switches in bind; nothing in this class sets it back to
     * false once it is true.
     */
    private boolean isServerSocket;
    private static boolean printStack;
    private static boolean logPort;
    public static boolean logServerPort;
    public static boolean printServerStack;
    
    public JeusSocketImpl() {
        this(false);
    }
    
    public JeusSocketImpl(final boolean isServerSocket) {
        super(isServerSocket);
        this.isServerSocket = isServerSocket;
    }
    
    public static void setLogging(final boolean logServerPort, final boolean logPort, final boolean printServerStack, final boolean printStack) {
        JeusSocketImpl.logServerPort = logServerPort;
        JeusSocketImpl.logPort = logPort;
        JeusSocketImpl.printServerStack = printServerStack;
        JeusSocketImpl.printStack = printStack;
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
    
    protected synchronized void bind(final InetAddress address, final int lport) throws IOException {
        super.bind(address, lport);
        // Logging runs only after super.bind returns, so a bind that throws prints nothing.
        if (this.isServerSocket) {
            if (JeusSocketImpl.logServerPort) {
                System.out.println("[ServerSocket] bind port : " + lport + ", address : " + address);
                // The stack trace needs its own log switch on too, so printServerStack alone
                // prints nothing.
                if (JeusSocketImpl.printServerStack) {
                    new Exception("Server Socket Bind Stack").printStackTrace();
                }
            }
        }
        else if (JeusSocketImpl.logPort) {
            System.out.println("[Socket] bind port : " + lport + ", address : " + address);
            // Like the server case, printStack takes effect only when logPort is also true.
            if (JeusSocketImpl.printStack) {
                new Exception("Socket Bind Stack").printStackTrace();
            }
        }
    }
    
    /**
     * The argument is ignored; the call only marks this impl as a server socket, so later binds
     * use the server switches.
     */
    void setServerSocket(final ServerSocket serverSocket) {
        this.isServerSocket = true;
    }
}
