/*
 * Holds a single shared instance and no other state or behaviour.
 */
package app.observable;

public final class ObservableDelegates {
    public static final ObservableDelegates instance = new ObservableDelegates();
}
