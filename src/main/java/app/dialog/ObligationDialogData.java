/*
 * Immutable value holder for a dialog with a title, a message and one accept label, read by
 * ObligationDialogFragment. cancelText exists, but the constructor always sets it to null, so no
 * instance carries a cancel label.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class ObligationDialogData {
    public final String acceptText;
    public final String cancelText;
    public final String message;
    public final String title;

    public ObligationDialogData(String title, String message, String acceptText) {
        this.title = title;
        this.message = message;
        this.cancelText = null;
        this.acceptText = acceptText;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ObligationDialogData)) {
            return false;
        }

        ObligationDialogData o = (ObligationDialogData) object;

        if (!Intrinsics.areEqual(this.title, o.title)) return false;
        if (!Intrinsics.areEqual(this.message, o.message)) return false;
        if (!Intrinsics.areEqual(this.cancelText, o.cancelText)) return false;
        if (!Intrinsics.areEqual(this.acceptText, o.acceptText)) return false;
        // Both sides of this comparison are null, so it always succeeds and equality rests on the
        // four strings.
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // hashCode throws if message is null; a null title and the constant null cancelText add 0.
        int result = ((this.title == null ? 0 : this.title.hashCode()) * 31 + this.message.hashCode()) * 31;
        String cancel = this.cancelText;
        // cancelText is always null, so this step only multiplies by 31. For example, a null
        // title, message "a" and a null accept label give 97*31*31*31 = 2889727.
        result = (result + (cancel == null ? 0 : cancel.hashCode())) * 31;
        String accept = this.acceptText;
        result = (result + (accept == null ? 0 : accept.hashCode())) * 31;
        return result;
    }

    @Override
    public final String toString() {
        // listener is printed as a fixed null because this class has no listener field.
        return "DialogObligationData(title=" + this.title + ", message=" + this.message + ", cancelText=" + this.cancelText + ", acceptText=" + this.acceptText + ", listener=null)";
    }
}
