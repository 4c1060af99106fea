/*
 * The static initializer sets defaultMode to 0 and registers the default JSON configuration once,
 * when the class loads.
 */
package app.serialization.json;

import app.workout.navigation.FilterWorkoutsScreen;

public abstract class StreamDefaults {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        FilterWorkoutsScreen.registerDefaults(JsonConfigurer.DEFAULT_CONFIG);
    }
}
