/*
 * Receives a ValueHolder from which a value can be read.
 */
package app.callbacks;

public interface ValueProvider {
    void provideValue(ValueHolder valueHolder);
}
