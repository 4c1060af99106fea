/*
 * Holds an immutable snapshot of the add-guest screen: the typed first and last name, the
 * selection id, the chosen tab, error and loading flags, and an optional guest id. Equality,
 * hashing and the text form all cover the same seven fields, so two snapshots with the same
 * contents compare equal and hash alike.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

public final class AddGuestToBookActivityState {
    public final String currentLastName;
    public final String currentName;
    public final String currentSelectionId;
    public final GuestTab currentTab;
    public final boolean error;
    /**
     * The only reference field left unchecked by the constructor, so it may be null; equals
     * compares it null-safely and hashCode maps null to 0.
     */
    public final String idGuest;
    public final boolean loading;

    /**
     * Throws at once if any of the three strings or the tab is null; the two booleans and idGuest
     * are stored as given.
     */
    public AddGuestToBookActivityState(String str, String str2, String str3, GuestTab guestTab, boolean z, String str4, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "currentName");
        Intrinsics.checkNotNullParameter(str2, "currentLastName");
        Intrinsics.checkNotNullParameter(str3, "currentSelectionId");
        Intrinsics.checkNotNullParameter(guestTab, "currentTab");
        this.currentName = str;
        this.currentLastName = str2;
        this.currentSelectionId = str3;
        this.currentTab = guestTab;
        this.error = z;
        this.idGuest = str4;
        this.loading = z2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddGuestToBookActivityState)) {
            return false;
        }
        AddGuestToBookActivityState addGuestToBookActivityState = (AddGuestToBookActivityState) obj;
        if (!Intrinsics.areEqual(this.currentName, addGuestToBookActivityState.currentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentLastName, addGuestToBookActivityState.currentLastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentSelectionId, addGuestToBookActivityState.currentSelectionId)) {
            return false;
        }
        // The tab is compared by reference, not with equals.
        if (this.currentTab != addGuestToBookActivityState.currentTab) {
            return false;
        }
        if (this.error != addGuestToBookActivityState.error) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idGuest, addGuestToBookActivityState.idGuest)) {
            return false;
        }
        if (this.loading != addGuestToBookActivityState.loading) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        // Folds currentName, currentLastName, currentSelectionId, currentTab and error with the
        // usual step h = h * 31 + next hash, starting from currentName's hash.
        int iHashCode = ((this.currentTab.hashCode() + ((this.currentSelectionId.hashCode() + ((this.currentLastName.hashCode() + (this.currentName.hashCode() * 31)) * 31)) * 31)) * 31) + Boolean.hashCode(this.error);
        String str = this.idGuest;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // idGuest and then loading are folded the same way, with idGuest adding 0 when null, so
        // snapshots equal under equals get equal hashes.
        return Boolean.hashCode(this.loading) + ((i + (iHashCode * 31)) * 31);
    }

    public String toString() {
        return "AddGuestToBookActivityState(currentName=" + this.currentName + ", currentLastName=" + this.currentLastName + ", currentSelectionId=" + this.currentSelectionId + ", currentTab=" + this.currentTab + ", error=" + this.error + ", idGuest=" + this.idGuest + ", loading=" + this.loading + ")";
    }
}
