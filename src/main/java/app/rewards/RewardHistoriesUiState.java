/*
 * Immutable UI state holding a loading flag and a list of reward histories. Equality, hashing and
 * the string form are all built from these two fields.
 */
package app.rewards;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RewardHistoriesUiState {
    public final boolean loading;
    public final List rewardHistories;

    // bits of defaultsMask select the default for each argument
    public RewardHistoriesUiState(boolean loading, List rewardHistories, int defaultsMask) {
        // A set bit 1 overrides the passed flag with false; with mask 2, only the list is replaced
        // by an empty list and loading keeps its argument.
        if ((defaultsMask & 1) != 0) {
            loading = false;
        }
        rewardHistories = (defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : rewardHistories;
        // This check sees the list after defaulting: a null argument with bit 2 set becomes an
        // empty list and passes, while without that bit it fails.
        Intrinsics.checkNotNullParameter(rewardHistories, "rewardHistories");
        this.loading = loading;
        this.rewardHistories = rewardHistories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardHistoriesUiState)) {
            return false;
        }
        RewardHistoriesUiState rewardHistoriesUiState = (RewardHistoriesUiState) obj;
        if (this.loading != rewardHistoriesUiState.loading) {
            return false;
        }
        return Intrinsics.areEqual(this.rewardHistories, rewardHistoriesUiState.rewardHistories);
    }

    @Override
    public final int hashCode() {
        // The flag's hash times 31 plus the list hash, so states that equals treats as equal also
        // produce the same hash.
        return this.rewardHistories.hashCode() + ((Boolean.hashCode(this.loading) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "UiState(loading=" + this.loading + ", rewardHistories=" + this.rewardHistories + ")";
    }
}
