/*
 * Lookup table from Lifecycle.Event ordinals to switch case numbers, where ON_RESUME maps to 1 and
 * every other event to 0.
 */
package app.ui.home;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] eventMap = new int[Lifecycle.Event.values().length];
        // If the Event enum has no ON_RESUME, the error is swallowed and that slot stays 0.
        try {
            eventMap[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
    }
}
