package com.sun.corba.se.internal.corba;

class ORBClosure extends ThreadLocal
{
    private final ORB orb;
    
    ORBClosure(final ORB orb) {
        this.orb = orb;
    }
    
    @Override
    protected Object initialValue() {
        return Boolean.FALSE;
    }
}
