/*
 * Property lookup callback that answers each name from the Properties object given at
 * construction, returning null when the name is absent.
 */
package com.sun.corba.se.internal.corba;

import java.util.Properties;

class InitPropertyClosure extends GetPropertyCallback
{
    private final Properties initProps;
    private final ORB orb;
    
    InitPropertyClosure(final ORB orb, final Properties initProps) {
        this.orb = orb;
        this.initProps = initProps;
    }
    
    @Override
    public String get(final String name) {
        // Properties.getProperty also falls back to any defaults chained into initProps.
        return this.initProps.getProperty(name);
    }
}
