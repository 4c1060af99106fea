/*
 * Immutable holder for the list of custom poll items. The no-argument constructor starts from an
 * empty list, and equality and hashing defer entirely to the list, so element order matters.
 */
package app.diary.poll;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CustomPollState {
    public final List<CustomPollItem> customPoll;

    public CustomPollState() {
        this(CollectionsKt.emptyList());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomPollState)) {
            return false;
        }
        return Intrinsics.areEqual(this.customPoll, ((CustomPollState) obj).customPoll);
    }

    @Override
    public final int hashCode() {
        return this.customPoll.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomPollState(customPoll=" + this.customPoll + ")";
    }

    /**
     * A null list is rejected here, which lets hashCode and toString use the field without checks.
     */
    public CustomPollState(List<CustomPollItem> customPoll) {
        Intrinsics.checkNotNullParameter(customPoll, "customPoll");
        this.customPoll = customPoll;
    }
}
