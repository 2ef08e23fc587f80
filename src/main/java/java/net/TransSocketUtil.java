package java.net;

interface TransSocketUtil
{
    public static final int loopback = 2130706433;
    
    void setSocketAddress(final SocketImpl p0, final Socket p1);
}
