/*
 * Immutable value holder for a single-button dialog: optional title, required message, optional
 * accept label, optional DismissListener and a color, read by SingleButtonDialogFragment. equals
 * and hashCode cover all five fields, and the listener is compared by its own equals.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class SingleButtonDialogData {
    public final String acceptText;
    public final int customColor;
    public final DismissListener listener;
    public final String message;
    public final String title;

    public SingleButtonDialogData(String title, String message, String acceptText, DismissListener listener, int customColor) {
        // A null message fails here at construction, so hashCode can use message directly and the
        // fragment never receives a null message.
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
        this.acceptText = acceptText;
        this.listener = listener;
        this.customColor = customColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleButtonDialogData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((SingleButtonDialogData) other).title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((SingleButtonDialogData) other).message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptText, ((SingleButtonDialogData) other).acceptText)) {
            return false;
        }
        return Intrinsics.areEqual(this.listener, ((SingleButtonDialogData) other).listener) ? this.customColor == ((SingleButtonDialogData) other).customColor : false;
    }

    @Override
    public final int hashCode() {
        // title isn't checked in the constructor, so a null title hashes as 0.
        int hash = ((this.title == null ? 0 : this.title.hashCode()) * 0x1F + this.message.hashCode()) * 0x1F;
        int acceptHash = 0;
        String accept = this.acceptText;
        if (accept != null) {
            acceptHash = accept.hashCode();
        }
        // For example, a null title, message "a", no accept label, no listener and color 0 give
        // 3007, then (0 + 3007*31)*31 + 0 = 2889727.
        return ((this.listener == null ? 0 : this.listener.hashCode()) + (hash + acceptHash) * 0x1F) * 0x1F + Integer.hashCode(this.customColor);
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, so log searches must look for
        // DialogConfirmationDataSingleButton.
        return "DialogConfirmationDataSingleButton(title=" + this.title + ", message=" + this.message + ", acceptText=" + this.acceptText + ", listener=" + this.listener + ", customColor=" + this.customColor + ")";
    }
}
