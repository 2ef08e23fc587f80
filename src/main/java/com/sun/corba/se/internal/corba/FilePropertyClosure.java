/*
 * Property lookup callback that answers each name from the Properties object given at
 * construction, returning null when the name is absent.
 */
package com.sun.corba.se.internal.corba;

import java.util.Properties;

class FilePropertyClosure extends GetPropertyCallback
{
    private final Properties fileProps;
    private final ORB orb;
    
    FilePropertyClosure(final ORB orb, final Properties fileProps) {
        this.orb = orb;
        this.fileProps = fileProps;
    }
    
    @Override
    public String get(final String name) {
        // Properties.getProperty also falls back to any defaults chained into fileProps.
        return this.fileProps.getProperty(name);
    }
}
