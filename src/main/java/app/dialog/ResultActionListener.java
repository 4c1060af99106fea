/*
 * One no-argument callback; ResultClickListener invokes it for the close and listener actions
 * before dismissing.
 */
package app.dialog;

public interface ResultActionListener {
    void onAction();
}
