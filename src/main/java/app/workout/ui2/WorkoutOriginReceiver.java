/*
 * Broadcast receiver tied to one WorkoutViewModel. It starts a SyncDialogUpdate coroutine in that
 * model's scope when the intent's integer extra "origin" matches the WorkoutMobileOrigin id picked
 * by this receiver's mode.
 */
package app.workout.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import app.workout4.SyncDialogUpdate;
import app.workout4.WorkoutViewModel;

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin;

public final class WorkoutOriginReceiver extends BroadcastReceiver {
    public final int origin;
    public final WorkoutViewModel viewModel;

    public WorkoutOriginReceiver(WorkoutViewModel viewModel, int origin) {
        this.origin = origin;
        this.viewModel = viewModel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // 0 reacts to booking broadcasts, any other value to assigned-workout broadcasts
        switch (origin) {
            case 0 -> {
                // A null intent is ignored. A missing extra reads as -1, which triggers nothing
                // unless the compared id is itself -1.
                if (intent != null && intent.getIntExtra("origin", -1) == WorkoutMobileOrigin.FROM_BOOKING.getId()) {
                    WorkoutViewModel viewModel = this.viewModel;
                    // getClass() throws a NullPointerException here if the model is null, before
                    // any coroutine is launched.
                    viewModel.getClass();
                    // The coroutine belongs to the view model's scope, so it continues after
                    // onReceive returns and is cancelled when the model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncDialogUpdate(viewModel, null));
                }
            }
            // Arrow cases do not fall through, so mode 0 never also tests the ASSIGNED id.
            default -> {
                if (intent != null && intent.getIntExtra("origin", -1) == WorkoutMobileOrigin.ASSIGNED.getId()) {
                    WorkoutViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncDialogUpdate(viewModel, null));
                }
            }
        }
    }
}
