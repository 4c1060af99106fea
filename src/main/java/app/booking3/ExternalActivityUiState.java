/*
 * Immutable state that pairs the schedule task data of an external activity, which may be null,
 * with a loading flag. equals and hashCode compare both values, and toString labels the object
 * UiState.
 */
package app.booking3;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService;

public final class ExternalActivityUiState {
    public final GetSheduleTaskService externalActivityData;
    public final boolean loading;

    /**
     * There is no defaults mask here, so both values must be given.
     */
    public ExternalActivityUiState(GetSheduleTaskService getSheduleTaskService, boolean loading) {
        this.externalActivityData = getSheduleTaskService;
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExternalActivityUiState)) {
            return false;
        }
        ExternalActivityUiState other = (ExternalActivityUiState)object;
        // areEqual is null-safe, so two states with null data are equal when their loading flags
        // match.
        if (!Intrinsics.areEqual(this.externalActivityData, other.externalActivityData)) {
            return false;
        }
        return this.loading == other.loading;
    }

    @Override
    public final int hashCode() {
        // Null data hashes as 0, so the result is then just Boolean.hashCode(loading): 1231 for
        // true, 1237 for false.
        int n = 0;
        GetSheduleTaskService getSheduleTaskService = this.externalActivityData;
        if (getSheduleTaskService != null) {
            n = getSheduleTaskService.hashCode();
        }
        int n2 = n * 31;
        return n2 + Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UiState(externalActivityData=");
        stringBuilder.append((Object)this.externalActivityData);
        stringBuilder.append(", loading=");
        stringBuilder.append(this.loading);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
