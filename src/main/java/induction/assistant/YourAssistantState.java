package induction.assistant;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.home.AssistantProgressData;

public final class YourAssistantState {
    public final boolean loading;
    public final AssistantProgressData data;

    /**
     * Each mask bit replaces an argument with its default: bit 1 forces loading to false, bit 2
     * forces data to null.
     */
    public YourAssistantState(boolean loading, AssistantProgressData data, int mask) {
        boolean loading2 = (mask & 1) != 0 ? false : loading;
        AssistantProgressData data2 = (mask & 2) != 0 ? null : data;
        this.loading = loading2;
        this.data = data2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YourAssistantState)) {
            return false;
        }
        YourAssistantState other = (YourAssistantState) o;
        if (this.loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the usual 31 multiplier; a null data adds 0, so equal states
        // hash alike.
        int result = Boolean.hashCode(this.loading) * 31;
        AssistantProgressData currentData = this.data;
        return result + (currentData == null ? 0 : currentData.hashCode());
    }

    @Override
    public final String toString() {
        return "YourAssistantState(loading=" + this.loading + ", data=" + this.data + ")";
    }
}
