/*
 * Immutable set of seven flags for a QR and sync integration screen: loading, QR read success and
 * error, a response error, and whether to show a push-notification dialog, a sync-success message
 * or a sync dialog. The constructor's last argument is a bitmask that can force any flag to false.
 * equals and hashCode cover all seven flags, and toString lists them by name.
 */
package app.workout2;

import androidx.health.platform.client.proto.OutlineHelper;

public final class WorkoutIntegrationState2 {

    public final boolean loading;
    public final boolean showReadQRSuccess;
    public final boolean showReadQRError;
    public final boolean responseError;
    public final boolean showPushNotificationDialog;
    public final boolean showSyncDataSuccess;
    public final boolean showSyncDialog;

    public WorkoutIntegrationState2(
            boolean loading,
            boolean showReadQRSuccess,
            boolean showReadQRError,
            boolean responseError,
            boolean showPushNotificationDialog,
            boolean showSyncDataSuccess,
            boolean showSyncDialog,
            int defaults
    ) {
        // each set bit in defaults resets the matching flag to false
        this.loading = (defaults & 1) != 0 ? false : loading;
        // Bit values double per flag in declaration order, from 1 up to 0x40; e.g. mask 0x0C
        // resets showReadQRError and responseError and leaves the rest as passed.
        this.showReadQRSuccess = (defaults & 2) != 0 ? false : showReadQRSuccess;
        this.showReadQRError = (defaults & 4) != 0 ? false : showReadQRError;
        this.responseError = (defaults & 8) != 0 ? false : responseError;
        this.showPushNotificationDialog = (defaults & 0x10) != 0 ? false : showPushNotificationDialog;
        this.showSyncDataSuccess = (defaults & 0x20) != 0 ? false : showSyncDataSuccess;
        // Bits above 0x40 match no flag and are ignored.
        this.showSyncDialog = (defaults & 0x40) != 0 ? false : showSyncDialog;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkoutIntegrationState2)) {
            return false;
        } else {
            WorkoutIntegrationState2 that = (WorkoutIntegrationState2)other;
            // The first differing flag ends the comparison with false.
            if (this.loading != that.loading) {
                return false;
            } else if (this.showReadQRSuccess != that.showReadQRSuccess) {
                return false;
            } else if (this.showReadQRError != that.showReadQRError) {
                return false;
            } else if (this.responseError != that.responseError) {
                return false;
            } else if (this.showPushNotificationDialog != that.showPushNotificationDialog) {
                return false;
            } else if (this.showSyncDataSuccess != that.showSyncDataSuccess) {
                return false;
            } else {
                return this.showSyncDialog == that.showSyncDialog;
            }
        }
    }

    public final int hashCode() {
        int result = Boolean.hashCode(this.loading);
        result = result * 31 + Boolean.hashCode(this.showReadQRSuccess);
        result = result * 31 + Boolean.hashCode(this.showReadQRError);
        result = result * 31 + Boolean.hashCode(this.responseError);
        result = result * 31 + Boolean.hashCode(this.showPushNotificationDialog);
        result = result * 31 + Boolean.hashCode(this.showSyncDataSuccess);
        // Hashes the same fields in the same order as equals, so equal states always hash alike.
        return result * 31 + Boolean.hashCode(this.showSyncDialog);
    }

    public final String toString() {
        // Every flag is printed by name, with the last one and the closing parenthesis added by
        // the helper call.
        return OutlineHelper.appendBooleanAndBuild(new StringBuilder("StateWorkoutIntegrationEvent(loading=")
                .append(this.loading).append(", showReadQRSuccess=").append(this.showReadQRSuccess)
                .append(", showReadQRError=").append(this.showReadQRError)
                .append(", responseError=").append(this.responseError)
                .append(", showPushNotificationDialog=").append(this.showPushNotificationDialog)
                .append(", showSyncDataSuccess=").append(this.showSyncDataSuccess)
                .append(", showSyncDialog="), this.showSyncDialog, ")");
    }
}
