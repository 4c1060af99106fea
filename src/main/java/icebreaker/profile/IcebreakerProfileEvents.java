/*
 * Immutable event snapshot emitted on eventsState, holding loading, an error pair, success and
 * whether saving is enabled, with value equality over all four.
 */
package icebreaker.profile;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class IcebreakerProfileEvents {
    public final boolean activeSaveChanges;
    public final Pair error;
    public final boolean loading;
    public final boolean success;

    // Only the loading flag is given; bit 1 of mask resets it to false.
    public IcebreakerProfileEvents(boolean loading, int mask) {
        // Examples: (false, 15) gives the base view model's idle event, and (true, 14) keeps
        // loading true for ConfigLaterViewModel.
        this((mask & 1) != 0 ? false : loading, new Pair(Boolean.FALSE, null), false, false);
    }

    public IcebreakerProfileEvents(boolean loading, Pair error, boolean success, boolean activeSaveChanges) {
        // The error pair must not be null; callers pass Pair(FALSE, null) when there is no error.
        Intrinsics.checkNotNullParameter(error, "error");
        this.loading = loading;
        this.error = error;
        this.success = success;
        this.activeSaveChanges = activeSaveChanges;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IcebreakerProfileEvents)) {
            return false;
        }
        IcebreakerProfileEvents icebreakerProfileEvents = (IcebreakerProfileEvents) other;
        if (this.loading != icebreakerProfileEvents.loading) {
            return false;
        }
        // Kotlin's Pair is a data class, so this compares both components.
        if (!Intrinsics.areEqual(this.error, icebreakerProfileEvents.error)) {
            return false;
        }
        if (this.success != icebreakerProfileEvents.success) {
            return false;
        }
        if (this.activeSaveChanges != icebreakerProfileEvents.activeSaveChanges) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.loading) * 31;
        // The pair's hash is derived from its components, so equal pairs hash alike, as equals
        // needs.
        int withError = (this.error.hashCode() + hashCode) * 31;
        int withSuccess = (withError + Boolean.hashCode(this.success)) * 31;
        return Boolean.hashCode(this.activeSaveChanges) + withSuccess;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IcebreakerProfileEvents(loading=").append(this.loading).append(", ");
        sb.append("error=").append(this.error).append(", ");
        sb.append("success=").append(this.success).append(", ");
        sb.append("activeSaveChanges=").append(this.activeSaveChanges).append(")");
        return sb.toString();
    }
}
