/*
 * Wraps one LinearLayout reference in a final field.
 */
package app.ui.editor;

import android.widget.LinearLayout;

public final class LayoutHolder {

    public final LinearLayout layout;

    public LayoutHolder(LinearLayout layout) {
        this.layout = layout;
    }
}
