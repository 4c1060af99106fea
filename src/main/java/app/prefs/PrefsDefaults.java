/*
 * Builds one shared KeyedLambda at class load, wrapping PrefsContent.INSTANCE with false and a
 * fixed key.
 */
package app.prefs;

import app.compose.KeyedLambda;
import app.compose.LambdaSupport;

public abstract class PrefsDefaults {
    public static final KeyedLambda defaultPrefs;

    static {
        PrefsContent content = PrefsContent.INSTANCE;
        Object lock = LambdaSupport.LOCK;
        defaultPrefs = new KeyedLambda(content, false, -443232411);
    }
}
