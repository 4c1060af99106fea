/*
 * Immutable pair of flags, loading and showError; equality, hash code and text are all formed from
 * both.
 */
package app.booking;

public final class BookingResumeUiEvent {
    public final boolean loading;
    public final boolean showError;

    public BookingResumeUiEvent(boolean z, boolean z2, int i) {
        // Bit 1 of i forces loading to false whatever z is, and bit 2 does the same for showError.
        // For example, (true, true, 1) gives loading = false and showError = true.
        z = (i & 1) != 0 ? false : z;
        z2 = (i & 2) != 0 ? false : z2;
        this.loading = z;
        this.showError = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingResumeUiEvent)) {
            return false;
        }
        BookingResumeUiEvent bookingResumeUiEvent = (BookingResumeUiEvent) obj;
        return this.loading == bookingResumeUiEvent.loading && this.showError == bookingResumeUiEvent.showError;
    }

    public final int hashCode() {
        return (Boolean.hashCode(this.loading) * 31) + Boolean.hashCode(this.showError);
    }

    public final String toString() {
        return "BookingResumeUiEvent(loading=" + this.loading + ", showError=" + this.showError + ')';
    }
}
