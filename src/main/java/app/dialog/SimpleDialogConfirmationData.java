/*
 * Immutable value that holds a confirmation dialog's message, cancel flag, accept-button text and
 * dismiss listener. It has field-by-field equality, a matching hash and a readable toString.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import hashing.ComposeNodeReconciler;

public final class SimpleDialogConfirmationData {
    public final String message;
    public final boolean isCancelable;
    public final String acceptText;
    public final DismissListener listener;
    /**
     * Only message and acceptText come from the caller; isCancelable is always true and listener
     * is always null.
     */
    public SimpleDialogConfirmationData(String message, String acceptText) {
        this.message = message;
        this.isCancelable = true;
        this.acceptText = acceptText;
        this.listener = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SimpleDialogConfirmationData)) return false;
        SimpleDialogConfirmationData that = (SimpleDialogConfirmationData) other;
        // Fields are compared null-aware with Intrinsics.areEqual, and all four must match.
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        if (this.isCancelable != that.isCancelable) return false;
        if (!Intrinsics.areEqual(this.acceptText, that.acceptText)) return false;
        if (!Intrinsics.areEqual(this.listener, that.listener)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed with the multiplier 31 in declaration order. A null acceptText or
        // listener contributes 0.
        int result = message.hashCode() * 31;
        result = ComposeNodeReconciler.hashBoolean(this.isCancelable, result, 31);
        String buttonText = acceptText;
        result = (result + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        DismissListener lst = listener;
        result += (lst != null ? lst.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SimpleDialogConfirmationData(message=" + message + ", isCancelable=" + isCancelable + ", acceptText=" + acceptText + ", listener=" + listener + ")";
    }
}
