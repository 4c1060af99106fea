/*
 * Lazily creates one CacheManager per process and hands the same instance to every caller.
 */
package app.instance;

import F5.CacheManager;

import android.content.Context;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
    public CacheManager repository = null;

    public static CacheManager getRepository(Context context) {
        // Locking on INSTANCE makes the null check and the creation one step, so concurrent first
        // calls build a single object.
        synchronized (INSTANCE) {
            if (INSTANCE.repository == null) {
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when it has no application context.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                INSTANCE.repository = new CacheManager(applicationContext);
            }
            return INSTANCE.repository;

        }
    }
}
