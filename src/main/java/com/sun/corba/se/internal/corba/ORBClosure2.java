package com.sun.corba.se.internal.corba;

import com.sun.corba.se.internal.core.ORBVersionFactory;

class ORBClosure2 extends ThreadLocal
{
    private final ORB orb;
    
    ORBClosure2(final ORB orb) {
        this.orb = orb;
    }
    
    @Override
    protected Object initialValue() {
        return ORBVersionFactory.getORBVersion();
    }
}
