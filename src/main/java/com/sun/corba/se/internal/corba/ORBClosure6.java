package com.sun.corba.se.internal.corba;

class ORBClosure6 extends GetPropertyCallback
{
    private final ORB orb;
    
    ORBClosure6(final ORB orb) {
        this.orb = orb;
    }
    
    @Override
    public String get(final String name) {
        return ORB.getSystemProperty(name);
    }
}
