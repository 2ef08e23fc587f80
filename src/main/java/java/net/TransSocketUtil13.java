/*
 * Sets the impl's address to host name localhost and the loopback int, first creating an empty
 * InetAddress when there is none; a null impl is left untouched.
 */
package java.net;

final class TransSocketUtil13 implements TransSocketUtil
{
    public void setSocketAddress(final SocketImpl socketImpl, final Socket socket) {
        if (socketImpl != null) {
            if (socketImpl.address == null) {
                socketImpl.address = new InetAddress();
            }
            socketImpl.address.holder().hostName = "localhost";
            socketImpl.address.holder().address = TransSocketUtil.loopback;
        }
    }
}
