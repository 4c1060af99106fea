/*
 * Receives an int option; ResultClickListener passes 0, 1 or 2 here.
 */
package app.dialog;

public interface OptionSelectListener {
    void onOptionSelected(int option);
}
