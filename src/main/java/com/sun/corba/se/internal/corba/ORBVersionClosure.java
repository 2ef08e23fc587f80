/*
 * Per-thread holder whose value on each thread starts as the version returned by
 * ORBVersionFactory.getORBVersion().
 */
package com.sun.corba.se.internal.corba;

import com.sun.corba.se.internal.core.ORBVersionFactory;

class ORBVersionClosure extends ThreadLocal
{
    private final ORB orb;
    
    ORBVersionClosure(final ORB orb) {
        this.orb = orb;
    }
    
    @Override
    protected Object initialValue() {
        return ORBVersionFactory.getORBVersion();
    }
}
