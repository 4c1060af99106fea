/*
 * Immutable set of five flags for the Health Connect screen; HealthConnectViewModel seeds its
 * state flow with one. Equality and hashing cover all five flags.
 */
package app.sync2;

public final class HealthConnectState {
    public final boolean loading;
    public final boolean navToHealthConnectDownload;
    public final boolean navToSelectPermission;
    public final boolean onCloseActivity;
    public final boolean onRequestPermission;

    // Bits 2, 8 and 16 of mask replace the matching arguments with their default values.
    public HealthConnectState(boolean navToHealthConnectDownload, boolean onCloseActivity, boolean onRequestPermission, int mask) {
        // loading and navToSelectPermission are always false here, and only bits 2, 8 and 16 are
        // read; the view model's mask 31 (1+2+4+8+16) sets all three, so every flag ends up false.
        this(false, (mask & 2) != 0 ? false : navToHealthConnectDownload, false, (mask & 8) != 0 ? false : onCloseActivity, (mask & 16) != 0 ? false : onRequestPermission);
    }

    /**
     * Full constructor: sets all five flags exactly as given, with no mask or defaults.
     */
    public HealthConnectState(boolean loading, boolean navToHealthConnectDownload, boolean navToSelectPermission, boolean onCloseActivity, boolean onRequestPermission) {
        this.loading = loading;
        this.navToHealthConnectDownload = navToHealthConnectDownload;
        this.navToSelectPermission = navToSelectPermission;
        this.onCloseActivity = onCloseActivity;
        this.onRequestPermission = onRequestPermission;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthConnectState)) {
            return false;
        }
        HealthConnectState healthConnectState = (HealthConnectState) obj;
        // Every flag takes part, so two states differing only in onCloseActivity are not equal.
        return this.loading == healthConnectState.loading && this.navToHealthConnectDownload == healthConnectState.navToHealthConnectDownload && this.navToSelectPermission == healthConnectState.navToSelectPermission && this.onCloseActivity == healthConnectState.onCloseActivity && this.onRequestPermission == healthConnectState.onRequestPermission;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.loading) * 31;
        // Each flag is folded in by adding its hash and multiplying by 31, in the same order that
        // equals compares them, so swapping two flags changes the result.
        result = (Boolean.hashCode(this.navToHealthConnectDownload) + result) * 31;
        result = (Boolean.hashCode(this.navToSelectPermission) + result) * 31;
        result = (Boolean.hashCode(this.onCloseActivity) + result) * 31;
        return Boolean.hashCode(this.onRequestPermission) + result;
    }

    @Override
    public final String toString() {
        return androidx.health.platform.client.proto.OutlineHelper.appendBooleanAndBuild(new StringBuilder("HealthConnectState(loading=").append(this.loading)
                .append(", navToHealthConnectDonwload=").append(this.navToHealthConnectDownload).append(", navToSelectPermission=").append(this.navToSelectPermission)
                .append(", onCloseActivity=").append(this.onCloseActivity).append(", onRequestPermission="), this.onRequestPermission, ")");
    }
}
