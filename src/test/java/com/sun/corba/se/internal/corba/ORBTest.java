/*
 * Checks the ORB's property lookup order and its thread-local closures. A name is looked up first
 * in the init properties, then in the system properties, then in the file properties, and the
 * first non-null value wins. Each ThreadLocal gives every thread its own starting value.
 */
package com.sun.corba.se.internal.corba;

import static org.junit.Assert.*;

import com.sun.corba.se.internal.core.ORBVersionFactory;
import java.util.Properties;
import org.junit.Test;

public class ORBTest
{
    @Test
    public void closuresKeepPerThreadStateAndLookUpPropertiesInOrder() throws Exception {
        final Properties init = new Properties();
        init.setProperty("orb.test.a", "init");
        final Properties file = new Properties();
        file.setProperty("orb.test.b", "file");
        file.setProperty("orb.test.c", "file");
        final ORB orb = new ORB(init, file);
        // The system properties are set after the ORB is built, so these assertions also show the
        // system source is read at lookup time.
        System.setProperty("orb.test.a", "system");
        System.setProperty("orb.test.b", "system");
        assertEquals("init", orb.getProperty("orb.test.a"));
        assertEquals("system", orb.getProperty("orb.test.b"));
        assertEquals("file", orb.getProperty("orb.test.c"));
        assertNull(orb.getProperty("orb.test.d"));
        // Cleared so the values do not leak into other tests in the same JVM.
        System.clearProperty("orb.test.a");
        System.clearProperty("orb.test.b");

        assertEquals(Boolean.FALSE, orb.isProcessingInvocation.get());
        assertSame(ORBVersionFactory.getORBVersion(), orb.orbVersionThreadLocal.get());
        // These values are set only in this thread. The other thread must still see the initial
        // FALSE and the factory's version.
        orb.isProcessingInvocation.set(Boolean.TRUE);
        orb.orbVersionThreadLocal.set(null);
        final Object[] seen = new Object[2];
        final Thread other = new Thread(() -> {
            seen[0] = orb.isProcessingInvocation.get();
            seen[1] = orb.orbVersionThreadLocal.get();
        });
        other.start();
        // join makes the other thread's writes to seen visible here before the assertion.
        other.join();
        assertArrayEquals(new Object[] { Boolean.FALSE, ORBVersionFactory.getORBVersion() }, seen);
    }
}
