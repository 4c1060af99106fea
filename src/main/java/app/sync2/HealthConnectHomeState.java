/*
 * Immutable snapshot of the Health Connect home screen: six flags plus today's activity and sleep
 * values as two maps. HealthConnectHomeViewModel never mutates a snapshot; each update builds a
 * whole new one and hands it to its state holder. Equality and hashing cover all eight fields, so
 * two snapshots built from the same flags and the same map contents compare equal.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class HealthConnectHomeState {
    public final boolean isLoading;
    public final boolean isConnected;
    public final boolean isPermissionRequested;
    public final boolean navToHealthConnectDownload;
    public final boolean navToSelectPermission;
    public final boolean onRequestPermission;
    /**
     * As filled by HealthConnectHomeViewModel.updateHomeState, this maps ActivityMetric keys to
     * positive Integer values, and it is the fallback map t_2.z when there is no health data.
     */
    public final Map todayActivityData;
    /**
     * Filled the same way as todayActivityData, with SleepMetric keys and only positive values.
     */
    public final Map todaySleepData;

    // Bit 1 of mask replaces isLoading with its default value.
    public HealthConnectHomeState(boolean isLoading, int mask) {
        // Mask bits other than 1 are ignored, and every other field is false or an empty map; the
        // view model passes (false, 255), which gives isLoading false.
        this((mask & 1) != 0 ? false : isLoading, false, false, false, false, false, MapsKt.emptyMap(), MapsKt.emptyMap());
    }

    public HealthConnectHomeState(boolean isLoading, boolean isConnected, boolean isPermissionRequested,
            boolean navToHealthConnectDownload, boolean navToSelectPermission, boolean onRequestPermission,
            Map todayActivityData, Map todaySleepData) {
        // Both maps must be non-null; the checks run before any field is assigned, so a failing
        // call never leaves a half-built object.
        Intrinsics.checkNotNullParameter(todayActivityData, "todayActivityData");
        Intrinsics.checkNotNullParameter(todaySleepData, "todaySleepData");
        this.isLoading = isLoading;
        this.isConnected = isConnected;
        this.isPermissionRequested = isPermissionRequested;
        this.navToHealthConnectDownload = navToHealthConnectDownload;
        this.navToSelectPermission = navToSelectPermission;
        this.onRequestPermission = onRequestPermission;
        this.todayActivityData = todayActivityData;
        this.todaySleepData = todaySleepData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthConnectHomeState)) {
            return false;
        }
        HealthConnectHomeState healthConnectHomeState = (HealthConnectHomeState) obj;
        // Flags are compared directly and the maps through Intrinsics.areEqual, so maps with equal
        // contents count as equal even when they are different instances.
        return this.isLoading == healthConnectHomeState.isLoading && this.isConnected == healthConnectHomeState.isConnected && this.isPermissionRequested == healthConnectHomeState.isPermissionRequested && this.navToHealthConnectDownload == healthConnectHomeState.navToHealthConnectDownload && this.navToSelectPermission == healthConnectHomeState.navToSelectPermission && this.onRequestPermission == healthConnectHomeState.onRequestPermission && Intrinsics.areEqual(this.todayActivityData, healthConnectHomeState.todayActivityData) && Intrinsics.areEqual(this.todaySleepData, healthConnectHomeState.todaySleepData);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isLoading) * 31;
        result = hashing.ComposeNodeReconciler.combineHash(this.isConnected, result, 31);
        result = hashing.ComposeNodeReconciler.combineHash(this.isPermissionRequested, result, 31);
        result = hashing.ComposeNodeReconciler.combineHash(this.navToHealthConnectDownload, result, 31);
        result = hashing.ComposeNodeReconciler.combineHash(this.navToSelectPermission, result, 31);
        result = hashing.ComposeNodeReconciler.combineHash(this.onRequestPermission, result, 31);
        // The maps add their content hash, so two equal snapshots get equal hashes, which keeps
        // hashCode consistent with equals.
        result = (this.todayActivityData.hashCode() + result) * 31;
        return this.todaySleepData.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HealthConnectHomeState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isConnected=");
        sb.append(this.isConnected);
        sb.append(", isPermissionRequested=");
        sb.append(this.isPermissionRequested);
        sb.append(", navToHealthConnectDonwload=");
        sb.append(this.navToHealthConnectDownload);
        sb.append(", navToSelectPermission=");
        sb.append(this.navToSelectPermission);
        sb.append(", onRequestPermission=");
        sb.append(this.onRequestPermission);
        sb.append(", todayActivityData=");
        sb.append(this.todayActivityData);
        sb.append(", todaySleepData=");
        sb.append(this.todaySleepData);
        sb.append(")");
        return sb.toString();
    }
}
