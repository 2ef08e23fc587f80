/*
 * Per-thread flag that starts as Boolean.FALSE on every thread until set.
 */
package com.sun.corba.se.internal.corba;

class ProcessingInvocationClosure extends ThreadLocal
{
    private final ORB orb;
    
    ProcessingInvocationClosure(final ORB orb) {
        this.orb = orb;
    }
    
    @Override
    protected Object initialValue() {
        return Boolean.FALSE;
    }
}
