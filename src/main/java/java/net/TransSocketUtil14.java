package java.net;

final class TransSocketUtil14 implements TransSocketUtil
{
    public void setSocketAddress(final SocketImpl socketImpl, final Socket socket) {
        if (socketImpl != null) {
            if (socketImpl.address == null) {
                // A new address gets loopback from its constructor.
                socketImpl.address = new Inet4Address("localhost", new byte[] { 127, 0, 0, 1 });
            }
            else {
                // An existing address is overwritten in place through its holder.
                socketImpl.address.holder().hostName = "localhost";
                socketImpl.address.holder().address = TransSocketUtil.loopback;
            }
        }
    }
}
