// Stand-in for JDK 1.4's CORBA ORBVersionImpl (no JDK ships it): an ORB version by its type byte.
package com.sun.corba.se.internal.core;

import org.omg.CORBA.portable.OutputStream;

class ORBVersionImpl implements ORBVersion
{
    static final ORBVersion NEWER = new ORBVersionImpl(ORBVersion.NEWER);
    private final byte orbType;
    
    ORBVersionImpl(final byte orbType) {
        this.orbType = orbType;
    }
    
    public byte getORBType() {
        return this.orbType;
    }
    
    public void write(final OutputStream os) {
        os.write_octet(this.orbType);
    }
    
    public int compareTo(final Object other) {
        return this.orbType - ((ORBVersion)other).getORBType();
    }
}
