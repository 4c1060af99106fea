/*
 * Value pair saying whether the contact dialog should show and whether it should show in its error
 * form. The three-argument constructor forces either flag false when its mask bit is set (1 for
 * the dialog, 2 for the error), so new ContactDialogEvent(true, true, 2) yields a dialog without
 * the error flag.
 */
package app.centerselect;

public final class ContactDialogEvent {
    public final boolean showContactDialog;
    public final boolean showDialogError;

    public ContactDialogEvent(boolean showContactDialog, boolean showDialogError, int mask) {
        this((mask & 1) != 0 ? false : showContactDialog, (mask & 2) != 0 ? false : showDialogError);
    }

    public ContactDialogEvent(boolean showContactDialog, boolean showDialogError) {
        this.showContactDialog = showContactDialog;
        this.showDialogError = showDialogError;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactDialogEvent)) {
            return false;
        }
        ContactDialogEvent other = (ContactDialogEvent) obj;
        return this.showContactDialog == other.showContactDialog && this.showDialogError == other.showDialogError;
    }

    @Override
    public final int hashCode() {
        // The hash multiplies showContactDialog's hash by 31 and adds showDialogError's, matching
        // the two fields equals compares.
        return Boolean.hashCode(this.showDialogError) + (Boolean.hashCode(this.showContactDialog) * 31);
    }

    @Override
    public final String toString() {
        return "Event(showContactDialog=" + this.showContactDialog + ", showDialogError=" + this.showDialogError + ")";
    }
}
