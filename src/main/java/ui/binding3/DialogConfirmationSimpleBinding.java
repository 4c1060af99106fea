package ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_confirmation_simple. Single-button confirmation dialog: title, message and accept button; color tints the accept button.
 */
public abstract class DialogConfirmationSimpleBinding extends ViewDataBinding {
    public final Button acceptButton;
    public final TextView messageText;
    public final TextView titleText;
    /** Color the views are tinted with; set through setColor. */
    public int color;

    public DialogConfirmationSimpleBinding(Object bindingComponent, View root, Button acceptButton, TextView messageText, TextView titleText) {
        // No observable fields, only the color variable.
        super(bindingComponent, root, 0);
        this.acceptButton = acceptButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setColor(int color);
}
