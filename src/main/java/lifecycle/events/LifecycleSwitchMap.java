/*
 * Lookup table from Lifecycle.Event ordinals to switch cases: ON_RESUME maps to 1, every other
 * event stays 0.
 */
package lifecycle.events;

import androidx.lifecycle.Lifecycle;

/**
 * Lifecycle switch
 */
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] cases = new int[Lifecycle.Event.values().length];
        try {
            cases[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = cases;
    }
}
