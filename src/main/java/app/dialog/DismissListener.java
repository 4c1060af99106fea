/*
 * Declares one no-argument callback, onDismiss, that implementers supply.
 */
package app.dialog;

public interface DismissListener {
    void onDismiss();
}
