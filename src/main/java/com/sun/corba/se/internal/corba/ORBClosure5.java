package com.sun.corba.se.internal.corba;

import java.util.Properties;

class ORBClosure5 extends GetPropertyCallback
{
    private final Properties fileProps;
    private final ORB orb;
    
    ORBClosure5(final ORB orb, final Properties fileProps) {
        this.orb = orb;
        this.fileProps = fileProps;
    }
    
    @Override
    public String get(final String name) {
        return this.fileProps.getProperty(name);
    }
}
