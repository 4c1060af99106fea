/*
 * Immutable UI state that pairs a loading flag with a list of referrals. It has value equality, so
 * two states with the same flag and equal lists compare equal and hash alike.
 */
package app.rewards;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ReferralsUiState {
    public final boolean loading;
    public final List referrals;

    // bits of defaultsMask select the default for each argument
    public ReferralsUiState(boolean loading, List referrals, int defaultsMask) {
        // Bit 1 forces loading to false and bit 2 swaps in an empty list; for example, mask 3
        // gives loading false and an empty list whatever was passed.
        if ((defaultsMask & 1) != 0) {
            loading = false;
        }
        referrals = (defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : referrals;
        // The null check runs after defaulting, so a null list is accepted only when bit 2
        // replaced it; otherwise construction fails here.
        Intrinsics.checkNotNullParameter(referrals, "referrals");
        this.loading = loading;
        this.referrals = referrals;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralsUiState)) {
            return false;
        }
        ReferralsUiState referralsUiState = (ReferralsUiState) obj;
        if (this.loading != referralsUiState.loading) {
            return false;
        }
        return Intrinsics.areEqual(this.referrals, referralsUiState.referrals);
    }

    @Override
    public final int hashCode() {
        // Multiplies the flag's hash by 31 and adds the list hash, covering the same two fields
        // that equals compares.
        return this.referrals.hashCode() + ((Boolean.hashCode(this.loading) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "UiState(loading=" + this.loading + ", referrals=" + this.referrals + ")";
    }
}
