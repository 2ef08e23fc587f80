// Stand-in for JDK 1.4's CORBA ORB internals (no JDK ships them): a source of ORB property values.
package com.sun.corba.se.internal.corba;

public abstract class GetPropertyCallback
{
    public abstract String get(final String name);
}
