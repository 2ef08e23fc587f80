// Stand-in for JDK 1.4's CORBA ORB (no JDK ships it): holds its closures as that ORB did.
package com.sun.corba.se.internal.corba;

import java.util.Properties;

public class ORB
{
    final ThreadLocal isProcessingInvocation;
    final ThreadLocal orbVersionThreadLocal;
    private final GetPropertyCallback[] propertyCallbacks;
    
    public ORB(final Properties initProps, final Properties fileProps) {
        this.isProcessingInvocation = new ORBClosure(this);
        this.orbVersionThreadLocal = new ORBClosure2(this);
        this.propertyCallbacks = new GetPropertyCallback[] { new ORBClosure7(this, initProps), new ORBClosure6(this), new ORBClosure5(this, fileProps) };
    }
    
    static String getSystemProperty(final String name) {
        return System.getProperty(name);
    }
    
    public String getProperty(final String name) {
        for (final GetPropertyCallback callback : this.propertyCallbacks) {
            final String value = callback.get(name);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
