/*
 * Empty interface with no methods, so it declares no behaviour.
 */
package app.dialog;

public interface ResultCallback {
}
