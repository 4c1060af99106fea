/*
 * Immutable value holder for a two-button confirmation dialog: title, message, optional button
 * labels, an optional DialogActionListener, and a color that ConfirmationDialogFragment binds into
 * its layout. equals and hashCode cover all six fields and compare the listener with its own
 * equals, so two instances match only if their listeners are equal too.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationDialogData {
    public final String acceptText;
    public final String cancelText;
    public final int colorCustom;
    public final DialogActionListener listener;
    public final String message;
    public final String title;

    public ConfirmationDialogData(String title, String message, String cancelText, String acceptText, DialogActionListener listener, int colorCustom) {
        super();
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.acceptText = acceptText;
        this.listener = listener;
        this.colorCustom = colorCustom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmationDialogData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((ConfirmationDialogData) other).title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ConfirmationDialogData) other).message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelText, ((ConfirmationDialogData) other).cancelText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptText, ((ConfirmationDialogData) other).acceptText)) {
            return false;
        }
        return Intrinsics.areEqual(this.listener, ((ConfirmationDialogData) other).listener) ? this.colorCustom == ((ConfirmationDialogData) other).colorCustom : false;
    }

    @Override
    public final int hashCode() {
        // message is dereferenced directly, so hashCode throws on a null message even though
        // equals accepts it; a null title hashes as 0.
        int hash = ((this.title == null ? 0 : this.title.hashCode()) * 0x1F + this.message.hashCode()) * 0x1F;
        int acceptHash = 0;
        String cancel = this.cancelText;
        // Each field extends the hash as h*31 + fieldHash. For example, a null title and message
        // "a" give (0*31 + 97)*31 = 3007 before the cancel text is added.
        int withCancel = (hash + (cancel == null ? 0 : cancel.hashCode())) * 0x1F;
        String accept = this.acceptText;
        if (accept != null) {
            acceptHash = accept.hashCode();
        }
        // A null cancelText, acceptText or listener contributes 0, and colorCustom is added last
        // without a further multiply.
        return ((this.listener == null ? 0 : this.listener.hashCode()) + (withCancel + acceptHash) * 0x1F) * 0x1F + Integer.hashCode(this.colorCustom);
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, so log searches must look for
        // DialogConfirmationData.
        return "DialogConfirmationData(title=" + this.title + ", message=" + this.message + ", cancelText=" + this.cancelText + ", acceptText=" + this.acceptText + ", listener=" + this.listener + ", colorCustom=" + this.colorCustom + ")";
    }
}
