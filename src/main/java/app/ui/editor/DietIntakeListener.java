/*
 * Empty marker type; click handlers cast it back to DietFragment.
 */
package app.ui.editor;

public interface DietIntakeListener {
}
