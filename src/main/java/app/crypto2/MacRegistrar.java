/*
 * Registers key managers when the class loads: a static block checks its single factory for a
 * duplicate by the factory's field a, then calls registerKeyManagers.
 */
package app.crypto2;

import V6.d_2;
import V6.g_2;
import V6.l_2;

import W6.f_2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class MacRegistrar {
    static {
        d_2[] registered = new d_2[]{new W6.d_2(11, g_2.class)};
        HashMap map = new HashMap();
        d_2 factory = registered[0];
        if (map.containsKey(factory.a)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory.a.getCanonicalName());
        }
        map.put(factory.a, factory);
        Collections.unmodifiableMap(map);
        try {
            registerKeyManagers();
        } catch (GeneralSecurityException e) {
            // A registration failure becomes ExceptionInInitializerError, so the class fails to
            // initialise and later uses of it fail too.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Public, so it can be called directly as well as from the static block.
     */
    public static void registerKeyManagers() throws GeneralSecurityException {
        l_2.e(new f_2(11), true);
        l_2.e(new f_2(10), true);
        l_2.f(new MacKeyManagerFactory());
    }
}
