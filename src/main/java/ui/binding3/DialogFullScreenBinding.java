package ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_full_screen. Full-screen waiting dialog; color tints its progress indicator.
 */
public abstract class DialogFullScreenBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    /** Color the views are tinted with; set through setColor. */
    public int color;

    public DialogFullScreenBinding(Object bindingComponent, View root, ProgressBar progressBar) {
        // No observable fields, only the color variable.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
    }

    public abstract void setColor(int color);
}
