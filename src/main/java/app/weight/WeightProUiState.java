/*
 * Immutable snapshot of the weight detail screen: a loading flag, the current measurement, two
 * item lists and two error flags. The constructor takes a bitmask that replaces chosen arguments
 * with defaults, and equals, hashCode and toString all cover the same six fields in declaration
 * order.
 */
package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeightProUiState {
    public final List healthData;
    public final List healthStatus;
    public final boolean loading;
    public final boolean showError;
    public final boolean showErrorDelete;
    public final WeightDataPro weightDataPro;

    /**
     * Bits in i pick defaults: 1 loading false, 2 weightDataPro null, 4 healthData empty, 8
     * healthStatus empty, 16 showError false, 32 showErrorDelete false; i of 62 keeps only the
     * loading argument, and i of 0 keeps all.
     */
    public WeightProUiState(boolean loading, WeightDataPro weightDataPro, List healthData, List healthStatus, boolean showError, boolean showErrorDelete, int i) {
        loading = (i & 1) != 0 ? false : loading;
        weightDataPro = (i & 2) != 0 ? null : weightDataPro;
        List defaultValues = CollectionsKt.emptyList();
        healthData = (i & 4) != 0 ? defaultValues : healthData;
        healthStatus = (i & 8) != 0 ? defaultValues : healthStatus;
        // The null checks run after defaults are applied, so a null list is accepted only when its
        // bit is set.
        Intrinsics.checkNotNullParameter(healthData, "healthData");
        Intrinsics.checkNotNullParameter(healthStatus, "healthStatus");
        showError = (i & 16) != 0 ? false : showError;
        showErrorDelete = (i & 32) != 0 ? false : showErrorDelete;
        this.loading = loading;
        this.weightDataPro = weightDataPro;
        this.healthData = healthData;
        this.healthStatus = healthStatus;
        this.showError = showError;
        this.showErrorDelete = showErrorDelete;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightProUiState)) {
            return false;
        }
        WeightProUiState weightProUiState = (WeightProUiState) obj;
        // Lists and the measurement are compared with equals, so two states built from equal lists
        // are equal even when the list objects differ.
        if (this.loading != weightProUiState.loading || !Intrinsics.areEqual(this.weightDataPro, weightProUiState.weightDataPro) || !Intrinsics.areEqual(this.healthData, weightProUiState.healthData) || !Intrinsics.areEqual(this.healthStatus, weightProUiState.healthStatus) || this.showError != weightProUiState.showError || this.showErrorDelete != weightProUiState.showErrorDelete) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.loading) * 31;
        // A null measurement adds 0 to the hash.
        WeightDataPro weightDataPro = this.weightDataPro;
        return Boolean.hashCode(this.showErrorDelete) + tvi.webrtc.OutlinedCode.addHashCode(this.showError, tvi.webrtc.OutlinedCode.addHashCode(this.healthStatus, tvi.webrtc.OutlinedCode.addHashCode(this.healthData, (hashCode + (weightDataPro == null ? 0 : weightDataPro.hashCode())) * 31, 31), 31), 31);
    }

    public final String toString() {
        return androidx.health.platform.client.proto.OutlineHelper.appendBooleanAndBuild(new StringBuilder("WeightProUiState(loading=").append(this.loading)
                .append(", weightDataPro=").append(this.weightDataPro).append(", healthData=").append(this.healthData)
                .append(", healthStatus=").append(this.healthStatus).append(", showError=").append(this.showError)
                .append(", showErrorDelete="), this.showErrorDelete, ")");
    }
}
