/*
 * Immutable screen state made of a non-null schedule list, optional booking permissions and a
 * filter flag. Equality and hash code cover all three, and null permissions are allowed.
 */
package app.booking;

import com.zalnerix.common.entities.api.booking.BookingPermissions;

import java.util.List;

import androidx.health.platform.client.proto.OutlineHelper;
import kotlin.jvm.internal.Intrinsics;

public final class BookingResumeUiState {
    public final BookingPermissions permissions;
    public final boolean filterActive;
    public final List schedules;

    public BookingResumeUiState(List list, BookingPermissions bookingPermissions, boolean z) {
        // A null list throws here, which lets hashCode call schedules.hashCode without a null
        // test.
        Intrinsics.checkNotNullParameter(list, "schedules");
        this.schedules = list;
        this.permissions = bookingPermissions;
        this.filterActive = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingResumeUiState)) {
            return false;
        }
        BookingResumeUiState bookingResumeUiState = (BookingResumeUiState) obj;
        return Intrinsics.areEqual(this.schedules, bookingResumeUiState.schedules) && Intrinsics.areEqual(this.permissions, bookingResumeUiState.permissions) && this.filterActive == bookingResumeUiState.filterActive;
    }

    public final int hashCode() {
        int hash = this.schedules.hashCode() * 31;
        BookingPermissions bookingPermissions = this.permissions;
        // Null permissions hash as 0. The three parts are folded with the factor 31, as in ((s *
        // 31) + p) * 31 + f.
        return ((hash + (bookingPermissions == null ? 0 : bookingPermissions.hashCode())) * 31) + Boolean.hashCode(this.filterActive);
    }

    public final String toString() {
        // The text labels the permissions field "permission", not "permissions".
        return OutlineHelper.appendBooleanAndBuild(new StringBuilder("BookingResumeUiState(schedules=").append(this.schedules).append(", permission=").append(this.permissions).append(", filterActive="), this.filterActive, ")");
    }
}
