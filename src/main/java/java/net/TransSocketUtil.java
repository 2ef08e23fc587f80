/*
 * Strategy for filling in a socket impl's address; loopback is the int value that implementations
 * store in the address holder.
 */
package java.net;

interface TransSocketUtil
{
    public static final int loopback = 2130706433;
    
    void setSocketAddress(final SocketImpl socketImpl, final Socket socket);
}
