package com.sun.corba.se.internal.corba;

import java.util.Properties;

class InitPropertyClosure extends GetPropertyCallback
{
    private final Properties finalArg;
    private final ORB orb;
    
    InitPropertyClosure(final ORB orb, final Properties finalArg) {
        this.orb = orb;
        this.finalArg = finalArg;
    }
    
    @Override
    public String get(final String name) {
        return this.finalArg.getProperty(name);
    }
}
