/*
 * Immutable holder for three flags (loading, confirm success, save error) that compares by value.
 * Its constructor can force any of the flags to false through a bit mask.
 */
package app.workout2;

import hashing.ComposeNodeReconciler;

public final class RateAndSaveEvents {
    public final boolean loading;
    public final boolean onConfirmProcessSuccess;
    public final boolean onSaveError;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateAndSaveEvents)) {
            return false;
        }
        RateAndSaveEvents rateAndSaveEvents = (RateAndSaveEvents) other;
        return this.loading == rateAndSaveEvents.loading && this.onConfirmProcessSuccess == rateAndSaveEvents.onConfirmProcessSuccess && this.onSaveError == rateAndSaveEvents.onSaveError;
    }

    public final int hashCode() {
        // Starts from loading's hash times 31, mixes in onConfirmProcessSuccess through
        // combineHash, then adds onSaveError's hash; only the three flags feed it, which keeps it
        // consistent with equals.
        return Boolean.hashCode(this.onSaveError) + ComposeNodeReconciler.combineHash(this.onConfirmProcessSuccess, Boolean.hashCode(this.loading) * 31, 31);
    }

    public final String toString() {
        return "RateAndSaveEvents(loading=" + this.loading + ", onConfirmProcessSuccess=" + this.onConfirmProcessSuccess + ", onSaveError=" + this.onSaveError + ")";
    }

    /**
     * Bits 1, 2 and 4 force loading, onConfirmProcessSuccess and onSaveError to false; for
     * example, mask 6 keeps loading and clears the other two.
     */
    public RateAndSaveEvents(boolean loading, boolean onConfirmProcessSuccess, boolean onSaveError, int mask) {
        this.loading = (mask & 1) != 0 ? false : loading;
        this.onConfirmProcessSuccess = (mask & 2) != 0 ? false : onConfirmProcessSuccess;
        this.onSaveError = (mask & 4) != 0 ? false : onSaveError;
    }
}
