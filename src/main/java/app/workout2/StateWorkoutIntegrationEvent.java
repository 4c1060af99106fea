/*
 * Immutable snapshot of a workout integration screen: an optional NavigationUtils, an overwrite
 * list, an error message and eleven booleans for loading, QR results, confirmation dialogs,
 * errors, push notifications and sync. The constructor takes a defaults bitmask first and resolves
 * each argument against it. equals compares all fourteen fields one by one, and hashCode folds
 * them in the same order with the factor 31.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationUtils;

import kotlin.collections.EmptyList;

import java.util.List;

public final class StateWorkoutIntegrationEvent {
    public final boolean loading;
    /**
     * May be null: bit 2 forces null, and both equals and hashCode accept null here.
     */
    public final NavigationUtils deleteWorkoutIntegrationActions;
    public final boolean showReadQRSuccess;
    public final boolean showReadQRError;
    public final boolean showDialogOverwrite;
    /**
     * Set to the shared EmptyList when bit 0x20 is set.
     */
    public final List listToOverwrite;
    public final boolean showDialogDeleteExerciseIntegration;
    public final boolean showDialogDeleteSuperserieIntegration;
    public final boolean responseError;
    /**
     * Has no constructor parameter, so it is always null.
     */
    public final String errorMessage;
    public final boolean showPushNotificationDialog;
    public final boolean isSyncEnabled;
    public final boolean showSyncDataSuccess;
    public final boolean showSyncDialog;

    // Each bit of defaults makes the matching argument fall back to its default value.
    public StateWorkoutIntegrationEvent(int defaults, NavigationUtils deleteWorkoutIntegrationActions, List listToOverwrite,
            boolean loading, boolean showReadQRSuccess, boolean showReadQRError, boolean showDialogOverwrite,
            boolean showDialogDeleteExerciseIntegration, boolean showDialogDeleteSuperserieIntegration,
            boolean responseError, boolean showPushNotificationDialog, boolean isSyncEnabled,
            boolean showSyncDataSuccess, boolean showSyncDialog) {
        // Bit positions follow field declaration order, not parameter order. 1 is loading, 2
        // deleteWorkoutIntegrationActions, 4 and 8 the two QR flags, 0x10 showDialogOverwrite,
        // 0x20 listToOverwrite, 0x40 and 0x80 the two delete dialogs and 0x100 responseError.
        // 0x400 through 0x2000 are the push and sync flags, and 0x200 sits at errorMessage's
        // position and is never tested.
        List listToOverwriteValue;
        if ((defaults & 0x20) != 0) {
            listToOverwriteValue = EmptyList.INSTANCE;
        } else {
            listToOverwriteValue = listToOverwrite;
        }
        // For example, defaults 0x22 with loading true gives a null
        // deleteWorkoutIntegrationActions, an empty listToOverwrite and loading true, and every
        // other field comes from its argument.
        NavigationUtils deleteActionsValue = (defaults & 2) != 0 ? null : deleteWorkoutIntegrationActions;
        boolean showReadQRSuccessValue = (defaults & 4) != 0 ? false : showReadQRSuccess;
        boolean showReadQRErrorValue = (defaults & 8) != 0 ? false : showReadQRError;
        boolean showDialogOverwriteValue = (defaults & 0x10) != 0 ? false : showDialogOverwrite;
        boolean showDialogDeleteExerciseValue = (defaults & 0x40) != 0 ? false : showDialogDeleteExerciseIntegration;
        boolean showDialogDeleteSuperserieValue = (defaults & 0x80) != 0 ? false : showDialogDeleteSuperserieIntegration;
        boolean responseErrorValue = (defaults & 0x100) != 0 ? false : responseError;
        boolean showPushNotificationDialogValue = (defaults & 0x400) != 0 ? false : showPushNotificationDialog;
        boolean isSyncEnabledValue = (defaults & 0x800) != 0 ? false : isSyncEnabled;
        boolean showSyncDataSuccessValue = (defaults & 0x1000) != 0 ? false : showSyncDataSuccess;
        // This test is written the other way round from its neighbours but means the same: bit
        // 0x2000 set gives false, and clear keeps showSyncDialog.
        boolean showSyncDialogValue = (defaults & 0x2000) == 0 ? showSyncDialog : false;
        // loading is resolved inline with bit 1, the lowest bit, even though it is only the fourth
        // parameter.
        this.loading = (defaults & 1) != 0 ? false : loading;
        this.deleteWorkoutIntegrationActions = deleteActionsValue;
        this.showReadQRSuccess = showReadQRSuccessValue;
        this.showReadQRError = showReadQRErrorValue;
        this.showDialogOverwrite = showDialogOverwriteValue;
        this.listToOverwrite = listToOverwriteValue;
        this.showDialogDeleteExerciseIntegration = showDialogDeleteExerciseValue;
        this.showDialogDeleteSuperserieIntegration = showDialogDeleteSuperserieValue;
        this.responseError = responseErrorValue;
        this.errorMessage = null;
        this.showPushNotificationDialog = showPushNotificationDialogValue;
        this.isSyncEnabled = isSyncEnabledValue;
        this.showSyncDataSuccess = showSyncDataSuccessValue;
        this.showSyncDialog = showSyncDialogValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StateWorkoutIntegrationEvent)) {
            return false;
        }
        StateWorkoutIntegrationEvent other = (StateWorkoutIntegrationEvent) o;
        // The primitive flags are compared with != and the three reference fields with
        // Intrinsics.areEqual, which also treats two nulls as equal.
        if (loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(deleteWorkoutIntegrationActions, other.deleteWorkoutIntegrationActions)) {
            return false;
        }
        if (showReadQRSuccess != other.showReadQRSuccess) {
            return false;
        }
        if (showReadQRError != other.showReadQRError) {
            return false;
        }
        if (showDialogOverwrite != other.showDialogOverwrite) {
            return false;
        }
        if (!Intrinsics.areEqual(listToOverwrite, other.listToOverwrite)) {
            return false;
        }
        if (showDialogDeleteExerciseIntegration != other.showDialogDeleteExerciseIntegration) {
            return false;
        }
        if (showDialogDeleteSuperserieIntegration != other.showDialogDeleteSuperserieIntegration) {
            return false;
        }
        if (responseError != other.responseError) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) {
            return false;
        }
        if (showPushNotificationDialog != other.showPushNotificationDialog) {
            return false;
        }
        if (isSyncEnabled != other.isSyncEnabled) {
            return false;
        }
        if (showSyncDataSuccess != other.showSyncDataSuccess) {
            return false;
        }
        return showSyncDialog == other.showSyncDialog;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So when loading is false, the
        // hash starts at 1237*31 = 38347 before the next field is added.
        int result = Boolean.hashCode(loading) * 31;
        // A null reference adds 0, which keeps hashCode consistent with equals treating two nulls
        // as equal.
        result = (result + (deleteWorkoutIntegrationActions == null ? 0 : deleteWorkoutIntegrationActions.hashCode())) * 31;
        result = (result + Boolean.hashCode(showReadQRSuccess)) * 31;
        result = (result + Boolean.hashCode(showReadQRError)) * 31;
        result = (result + Boolean.hashCode(showDialogOverwrite)) * 31;
        result = tvi.webrtc.OutlinedCode.addHashCode(listToOverwrite, result, 31);
        result = (result + Boolean.hashCode(showDialogDeleteExerciseIntegration)) * 31;
        result = (result + Boolean.hashCode(showDialogDeleteSuperserieIntegration)) * 31;
        result = (result + Boolean.hashCode(responseError)) * 31;
        // errorMessage is always null from the constructor, so this term is always 0.
        result = (result + (errorMessage != null ? errorMessage.hashCode() : 0)) * 31;
        result = (result + Boolean.hashCode(showPushNotificationDialog)) * 31;
        result = (result + Boolean.hashCode(isSyncEnabled)) * 31;
        result = (result + Boolean.hashCode(showSyncDataSuccess)) * 31;
        return Boolean.hashCode(showSyncDialog) + result;
    }

    @Override
    public final String toString() {
        return androidx.health.platform.client.proto.OutlineHelper.appendBooleanAndBuild(new StringBuilder("StateWorkoutIntegrationEvent(loading=")
                .append(loading).append(", deleteWorkoutIntegrationActions=").append(deleteWorkoutIntegrationActions)
                .append(", showReadQRSuccess=").append(showReadQRSuccess).append(", showReadQRError=")
                .append(showReadQRError).append(", showDialogOverwrite=").append(showDialogOverwrite)
                .append(", listToOverwrite=").append(listToOverwrite)
                .append(", showDialogDeleteExerciseIntegration=").append(showDialogDeleteExerciseIntegration)
                .append(", showDialogDeleteSuperserieIntegration=").append(showDialogDeleteSuperserieIntegration)
                .append(", responseError=").append(responseError).append(", errorMessage=").append(errorMessage)
                .append(", showPushNotificationDialog=").append(showPushNotificationDialog)
                .append(", isSyncEnabled=").append(isSyncEnabled).append(", showSyncDataSuccess=")
                .append(showSyncDataSuccess).append(", showSyncDialog="), showSyncDialog, ")");
    }
}
