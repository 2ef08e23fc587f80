/*
 * Keeps a socket channel cast to SocketChannelImpl, along with its local and remote addresses
 * captured by setChannel; the other methods give the implementation class and a channel's
 * descriptor number.
 */
package sun.nio.ch;

import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;

public class JeusChannelTransceiverBase
{
    protected SocketChannelImpl targetChannel;
    protected InetSocketAddress localAddr;
    protected InetSocketAddress remoteAddr;
    
    public int getChannelFd(final SocketChannel socketChannel) {
        return ((SocketChannelImpl)socketChannel).getFDVal();
    }
    
    public void setChannel(final SocketChannel socketChannel) {
        // The cast throws ClassCastException for any other channel type; both addresses are read
        // once here and are not updated if the channel's addresses change later.
        this.targetChannel = (SocketChannelImpl)socketChannel;
        this.localAddr = (InetSocketAddress)this.targetChannel.localAddress();
        this.remoteAddr = (InetSocketAddress)this.targetChannel.remoteAddress();
    }
    
    public static Class getChannelClass() {
        return SocketChannelImpl.class;
    }
}
