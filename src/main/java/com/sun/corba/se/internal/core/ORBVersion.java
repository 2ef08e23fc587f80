/*
 * Contract for an ORB version that callers can compare, query for a type byte matching one of the
 * constants below, and write to a CORBA output stream.
 */
package com.sun.corba.se.internal.core;

import org.omg.CORBA.portable.OutputStream;

public interface ORBVersion extends Comparable
{
    public static final byte FOREIGN = 0;
    public static final byte OLD = 1;
    public static final byte NEW = 2;
    public static final byte JDK1_3_1_01 = 3;
    public static final byte NEWER = 20;
    
    byte getORBType();
    
    void write(final OutputStream os);
}
