package sun.nio.ch;

import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;

public class JeusChannelTransceiverBase
{
    protected SocketChannelImpl targetChannel;
    protected InetSocketAddress localAddr;
    protected InetSocketAddress remoteAddr;
    static Class class$sun$nio$ch$SocketChannelImpl;
    
    public int getChannelFd(final SocketChannel socketChannel) {
        return ((SocketChannelImpl)socketChannel).getFDVal();
    }
    
    public void setChannel(final SocketChannel socketChannel) {
        this.targetChannel = (SocketChannelImpl)socketChannel;
        this.localAddr = (InetSocketAddress)this.targetChannel.localAddress();
        this.remoteAddr = (InetSocketAddress)this.targetChannel.remoteAddress();
    }
    
    public static Class getChannelClass() {
        return (JeusChannelTransceiverBase.class$sun$nio$ch$SocketChannelImpl == null) ? (JeusChannelTransceiverBase.class$sun$nio$ch$SocketChannelImpl = class$("sun.nio.ch.SocketChannelImpl")) : JeusChannelTransceiverBase.class$sun$nio$ch$SocketChannelImpl;
    }
    
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
