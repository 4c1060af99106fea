/*
 * Immutable snapshot of the workout's integration dialog state: loading, QR read results, the
 * delete and overwrite dialogs, an error flag, and the push notification and sync flags. One
 * constructor takes a bitmask that replaces chosen arguments with their defaults. Equals, hashCode
 * and toString cover all fourteen fields in declaration order. SyncDialogUpdate shows a typical
 * build, publishing one instance to the view model's dialog state.
 */
package app.workout4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationUtils;

import java.util.List;

/**
 * Estado de los eventos del workout que determinan
 * qué diálogo se muestra.
 */

    public final class StateWorkoutIntegrationEvent {
        public final boolean loading;
        /**
         * Nullable. Equals compares it through Intrinsics.areEqual, and hashCode counts it as 0
         * when it is null.
         */
        public final NavigationUtils deleteWorkoutIntegrationActions;
        public final boolean showReadQRSuccess;
        public final boolean showReadQRError;
        public final boolean showDialogDeleteExerciseIntegration;
        public final boolean showDialogDeleteSuperserieIntegration;
        public final boolean showDialogOverwrite;
        /**
         * Never null, because the constructor either substitutes the empty default or checks the
         * argument.
         */
        public final List listToOverwrite;
        public final boolean responseError;
        /**
         * Always null, since no constructor parameter feeds it; equals and hashCode only ever see
         * null here.
         */
        public final String errorMessage;
        public final boolean showPushNotificationDialog;
        public final boolean isSyncEnabled;
        public final boolean showSyncDataSuccess;
        public final boolean showSyncDialog;

        // Cada bit de la máscara indica que se usa el valor por defecto del campo correspondiente
        public StateWorkoutIntegrationEvent(int mask, NavigationUtils deleteWorkoutIntegrationActions, List listToOverwrite, boolean loading, boolean showReadQRSuccess, boolean showReadQRError, boolean showDialogDeleteExerciseIntegration, boolean showDialogDeleteSuperserieIntegration, boolean showDialogOverwrite, boolean responseError, boolean showPushNotificationDialog, boolean isSyncEnabled, boolean showSyncDataSuccess, boolean showSyncDialog) {
            // Bit layout, lowest first: 0x1 loading, 0x2 delete actions, 0x4 and 0x8 QR success
            // and error, 0x10 and 0x20 the delete dialogs, 0x40 overwrite dialog, 0x80 list, 0x100
            // responseError, 0x200 not read, 0x400 push dialog, 0x800 sync enabled, 0x1000 sync
            // data success, 0x2000 sync dialog.
            List list;
            // Bit 0x80 replaces listToOverwrite with the shared default list CollectionsKt.emptyList() before the
            // null check, so a null argument is accepted only when this bit is set.
            if ((mask & 0x80) != 0) {
                list = CollectionsKt.emptyList();
            } else {
                list = listToOverwrite;
            }
            Intrinsics.checkNotNullParameter(list, "listToOverwrite");
            // Every boolean defaults to false and deleteWorkoutIntegrationActions defaults to
            // null, and a set bit wins over the argument. Example: mask 13311 keeps only the push
            // dialog and isSyncEnabled arguments, because among the used bits 0x400 and 0x800 are
            // its only clear ones.
            this.loading = (mask & 1) != 0 ? false : loading;
            this.deleteWorkoutIntegrationActions = (mask & 2) != 0 ? null : deleteWorkoutIntegrationActions;
            this.showReadQRSuccess = (mask & 4) != 0 ? false : showReadQRSuccess;
            this.showReadQRError = (mask & 8) != 0 ? false : showReadQRError;
            this.showDialogDeleteExerciseIntegration = (mask & 0x10) != 0 ? false : showDialogDeleteExerciseIntegration;
            this.showDialogDeleteSuperserieIntegration = (mask & 0x20) != 0 ? false : showDialogDeleteSuperserieIntegration;
            this.showDialogOverwrite = (mask & 0x40) != 0 ? false : showDialogOverwrite;
            this.listToOverwrite = list;
            this.responseError = (mask & 0x100) != 0 ? false : responseError;
            this.errorMessage = null;
            this.showPushNotificationDialog = (mask & 0x400) != 0 ? false : showPushNotificationDialog;
            this.isSyncEnabled = (mask & 0x800) != 0 ? false : isSyncEnabled;
            this.showSyncDataSuccess = (mask & 0x1000) != 0 ? false : showSyncDataSuccess;
            // Same rule as the other flags, with the test written the other way round: a clear
            // 0x2000 keeps the argument.
            this.showSyncDialog = (mask & 0x2000) == 0 ? showSyncDialog : false;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StateWorkoutIntegrationEvent)) {
                return false;
            }
            StateWorkoutIntegrationEvent stateWorkoutIntegrationEvent = (StateWorkoutIntegrationEvent) other;
            // Compares field by field. Object fields go through Intrinsics.areEqual, which treats
            // two nulls as equal, and the last flag is compared in the return statement.
            if (this.loading != stateWorkoutIntegrationEvent.loading || !Intrinsics.areEqual(this.deleteWorkoutIntegrationActions, stateWorkoutIntegrationEvent.deleteWorkoutIntegrationActions) || this.showReadQRSuccess != stateWorkoutIntegrationEvent.showReadQRSuccess || this.showReadQRError != stateWorkoutIntegrationEvent.showReadQRError || this.showDialogDeleteExerciseIntegration != stateWorkoutIntegrationEvent.showDialogDeleteExerciseIntegration || this.showDialogDeleteSuperserieIntegration != stateWorkoutIntegrationEvent.showDialogDeleteSuperserieIntegration || this.showDialogOverwrite != stateWorkoutIntegrationEvent.showDialogOverwrite || !Intrinsics.areEqual(this.listToOverwrite, stateWorkoutIntegrationEvent.listToOverwrite) || this.responseError != stateWorkoutIntegrationEvent.responseError || !Intrinsics.areEqual(this.errorMessage, stateWorkoutIntegrationEvent.errorMessage) || this.showPushNotificationDialog != stateWorkoutIntegrationEvent.showPushNotificationDialog || this.isSyncEnabled != stateWorkoutIntegrationEvent.isSyncEnabled || this.showSyncDataSuccess != stateWorkoutIntegrationEvent.showSyncDataSuccess) {
                return false;
            }
            return this.showSyncDialog == stateWorkoutIntegrationEvent.showSyncDialog;
        }

        @Override
        public final int hashCode() {
            // 31-multiplier fold in declaration order, where a null object field adds 0. The
            // list's part is combined through OutlinedCode.addHashCode, and the final flag is
            // added without a further multiply.
            int loadingHash = Boolean.hashCode(this.loading) * 31;
            NavigationUtils deleteActions = this.deleteWorkoutIntegrationActions;
            int deleteActionsHash = (loadingHash + (deleteActions == null ? 0 : deleteActions.hashCode())) * 31;
            int readQRSuccessHash = (deleteActionsHash + Boolean.hashCode(this.showReadQRSuccess)) * 31;
            int readQRErrorHash = (readQRSuccessHash + Boolean.hashCode(this.showReadQRError)) * 31;
            int deleteExerciseHash = (readQRErrorHash + Boolean.hashCode(this.showDialogDeleteExerciseIntegration)) * 31;
            int deleteSuperserieHash = (deleteExerciseHash + Boolean.hashCode(this.showDialogDeleteSuperserieIntegration)) * 31;
            int overwriteHash = (deleteSuperserieHash + Boolean.hashCode(this.showDialogOverwrite)) * 31;
            int listHash = tvi.webrtc.OutlinedCode.addHashCode(this.listToOverwrite, overwriteHash, 31);
            int responseErrorHash = (listHash + Boolean.hashCode(this.responseError)) * 31;
            String errorMessage = this.errorMessage;
            int errorMessageHash = (responseErrorHash + (errorMessage != null ? errorMessage.hashCode() : 0)) * 31;
            int pushNotificationHash = (errorMessageHash + Boolean.hashCode(this.showPushNotificationDialog)) * 31;
            int syncEnabledHash = (pushNotificationHash + Boolean.hashCode(this.isSyncEnabled)) * 31;
            int syncDataSuccessHash = (syncEnabledHash + Boolean.hashCode(this.showSyncDataSuccess)) * 31;
            return Boolean.hashCode(this.showSyncDialog) + syncDataSuccessHash;
        }

        @Override
        public final String toString() {
            // Writes every field in declaration order. The last flag and the closing parenthesis
            // go to OutlineHelper.appendBooleanAndBuild, which finishes the text.
            return androidx.health.platform.client.proto.OutlineHelper.appendBooleanAndBuild(new StringBuilder("StateWorkoutIntegrationEvent(loading=")
                    .append(this.loading).append(", deleteWorkoutIntegrationActions=").append(this.deleteWorkoutIntegrationActions)
                    .append(", showReadQRSuccess=").append(this.showReadQRSuccess).append(", showReadQRError=").append(this.showReadQRError)
                    .append(", showDialogDeleteExerciseIntegration=").append(this.showDialogDeleteExerciseIntegration)
                    .append(", showDialogDeleteSuperserieIntegration=").append(this.showDialogDeleteSuperserieIntegration)
                    .append(", showDialogOverwrite=").append(this.showDialogOverwrite).append(", listToOverwrite=")
                    .append(this.listToOverwrite).append(", responseError=").append(this.responseError)
                    .append(", errorMessage=").append(this.errorMessage).append(", showPushNotificationDialog=")
                    .append(this.showPushNotificationDialog).append(", isSyncEnabled=").append(this.isSyncEnabled)
                    .append(", showSyncDataSuccess=").append(this.showSyncDataSuccess)
                    .append(", showSyncDialog="), this.showSyncDialog, ")");
        }
    }
