/*
 * Property lookup callback that hands every name to ORB.getSystemProperty and returns its result
 * unchanged.
 */
package com.sun.corba.se.internal.corba;

class SystemPropertyClosure extends GetPropertyCallback
{
    private final ORB orb;
    
    SystemPropertyClosure(final ORB orb) {
        this.orb = orb;
    }
    
    @Override
    public String get(final String name) {
        return ORB.getSystemProperty(name);
    }
}
