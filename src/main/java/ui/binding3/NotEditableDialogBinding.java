package ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout not_editable_dialog. Message dialog with one accept button; color tints the accept button.
 */
public abstract class NotEditableDialogBinding extends ViewDataBinding {
    public final Button acceptButton;
    public final TextView messageText;
    /** Color the views are tinted with; set through setColor. */
    public int color;

    public NotEditableDialogBinding(Object bindingComponent, View root, Button acceptButton, TextView messageText) {
        // No observable fields, only the color variable.
        super(bindingComponent, root, 0);
        this.acceptButton = acceptButton;
        this.messageText = messageText;
    }

    public abstract void setColor(int color);
}
