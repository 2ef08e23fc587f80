// Stand-in for JDK 1.4's CORBA ORBVersionFactory (no JDK ships it): this ORB's version.
package com.sun.corba.se.internal.core;

public class ORBVersionFactory
{
    public static ORBVersion getORBVersion() {
        return ORBVersionImpl.NEWER;
    }
}
