/*
 * Supplies a single untyped value on demand through get.
 */
package app.callbacks;

public interface ValueHolder {
    Object get();
}
