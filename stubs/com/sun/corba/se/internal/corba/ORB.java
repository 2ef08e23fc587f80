// Stand-in for JDK 1.4's CORBA ORB (no JDK ships it): holds its closures as that ORB did.
package com.sun.corba.se.internal.corba;

import java.util.Properties;

public class ORB
{
    final ThreadLocal isProcessingInvocation;
    final ThreadLocal orbVersionThreadLocal;
    private final GetPropertyCallback[] propertyCallbacks;
    
    public ORB(final Properties initProps, final Properties fileProps) {
        this.isProcessingInvocation = new ProcessingInvocationClosure(this);
        this.orbVersionThreadLocal = new ORBVersionClosure(this);
        this.propertyCallbacks = new GetPropertyCallback[] { new InitPropertyClosure(this, initProps), new SystemPropertyClosure(this), new FilePropertyClosure(this, fileProps) };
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
