package ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_confirmation. Confirmation dialog: title, message, accept and cancel buttons; color tints the accept button and the cancel text.
 */
public abstract class DialogConfirmationBinding extends ViewDataBinding {
    public final Button acceptButton;
    public final Button cancelButton;
    public final TextView messageText;
    public final TextView titleText;
    /** Color the views are tinted with; set through setColor. */
    public int color;

    public DialogConfirmationBinding(Object bindingComponent, View root, Button acceptButton, Button cancelButton, TextView messageText, TextView titleText) {
        // No observable fields, only the color variable.
        super(bindingComponent, root, 0);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setColor(int color);
}
