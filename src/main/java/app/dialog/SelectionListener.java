/*
 * Callback that receives the position of the row chosen in a single-selector list.
 */
package app.dialog;

public interface SelectionListener {
    void onSelected(int selection);
}
