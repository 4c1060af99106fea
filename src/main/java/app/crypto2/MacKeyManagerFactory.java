/*
 * Factory that reports g_2 for both of its type methods and wraps a given MultiHolder in a
 * KeysetMac; its LOGGER also records KeysetMac verification failures.
 */
package app.crypto2;

import V6.g_2;
import V6.j_2;

import app.support.MultiHolder;

import java.util.logging.Logger;

public final class MacKeyManagerFactory implements j_2 {
    public static final Logger LOGGER = Logger.getLogger(MacKeyManagerFactory.class.getName());

    @Override
    public final Class a() {
        return g_2.class;
    }

    @Override
    public final Object b(MultiHolder multiHolder) {
        return new KeysetMac(multiHolder);
    }

    @Override
    public final Class c() {
        return g_2.class;
    }
}
