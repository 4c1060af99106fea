/*
 * Handles both buttons of ConfirmationDialogFragment: each click dismisses the owning fragment,
 * then forwards the click to the data's listener if one is set. The type chosen at construction
 * decides between onSecondaryClick and onPrimaryClick.
 */
package app.dialog;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    // 0 handles the cancel button, any other value the accept button
    public final int type;
    public final ConfirmationDialogFragment owner;
    public final ConfirmationDialogData data;

    public DialogButtonClickListener(ConfirmationDialogFragment owner, ConfirmationDialogData data, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Dismiss runs before the callback, so the listener is called after the dialog has
                // been asked to close, and a null listener just closes it.
                this.owner.dismiss();
                DialogActionListener listener = this.data.listener;
                if (listener != null) {
                    listener.onSecondaryClick();
                }
                return;
            }
            default: {
                this.owner.dismiss();
                DialogActionListener listener = this.data.listener;
                if (listener != null) {
                    listener.onPrimaryClick();
                }
                return;
            }
        }
    }
}
