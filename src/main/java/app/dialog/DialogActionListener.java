/*
 * Declares two no-argument callbacks, onPrimaryClick and onSecondaryClick, for implementers to
 * supply.
 */
package app.dialog;

public interface DialogActionListener {
    void onPrimaryClick();

    void onSecondaryClick();
}
