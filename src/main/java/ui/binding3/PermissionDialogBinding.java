package ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Binding of layout permission_dialog (n2131558622). The permission dialog: its header's navigation
 * button, title and subtitle, the message and its description, accept and cancel; the primary colour
 * tints the accept button, the secondary colour the cancel text.
 */
public abstract class PermissionDialogBinding extends ViewDataBinding {
    public final ToolbarComponent dialogHeader;
    public final HeaderDoubleText headerDoubleTextView;
    public final TextView messageTextView;
    public final TextView descriptionTextView;
    public final Button acceptButton;
    public final Button cancelButton;

    public PermissionDialogBinding(Object bindingComponent, View root, ToolbarComponent dialogHeader, HeaderDoubleText headerDoubleTextView,
                                   TextView messageTextView, TextView descriptionTextView, Button acceptButton, Button cancelButton) {
        // No observable fields, only the colour variables.
        super(bindingComponent, root, 0);
        this.dialogHeader = dialogHeader;
        this.headerDoubleTextView = headerDoubleTextView;
        this.messageTextView = messageTextView;
        this.descriptionTextView = descriptionTextView;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
    }
}
