/*
 * Runs a cancellation when invoked as a result-dialog action on the booking-detail screen. It
 * swaps the booking list for the loading view, then launches one of two cancel calls on the view
 * model's coroutine scope. A task with a staff-assignment ID is cancelled by task and assignment
 * IDs. Otherwise the stored booking is cancelled for its task.
 */
package app.navigation.args;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.dialog.ResultActionListener;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;

import databinding.InductionBookingDetailBinding;

import induction.assistant.TaskBookingActionsKt;
import induction.assistant.TaskBookingViewModel;

public final class BookingDetailRetryAction implements ResultActionListener {
    public final InductionBookingDetailFragment fragment;
    /**
     * The booking passed to cancelBooking when the task has no staff-assignment ID. It is not used
     * otherwise.
     */
    public final BookingData bookingData;

    public BookingDetailRetryAction(InductionBookingDetailFragment inductionBookingDetailFragment, BookingData bookingData) {
        this.fragment = inductionBookingDetailFragment;
        this.bookingData = bookingData;
    }

    @Override
    public final void onAction() {
        Unit unit;
        InductionBookingDetailFragment inductionBookingDetailFragment = this.fragment;
        InductionBookingDetailBinding inductionBookingDetailBinding = inductionBookingDetailFragment.binding;
        if (inductionBookingDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The list is hidden and the spinner shown before launching, so the screen shows loading
        // until a later emission, such as BookingDetailObserver's list branch, hides the spinner
        // again.
        inductionBookingDetailBinding.rvBookingDetailList.setVisibility(View.GONE);
        InductionBookingDetailBinding inductionBookingDetailBinding2 = inductionBookingDetailFragment.binding;
        if (inductionBookingDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        inductionBookingDetailBinding2.loadingView.setVisibility(View.VISIBLE);
        if (inductionBookingDetailFragment.getBookingDetail().bookingAction.getIdStaffAssignTask() != null) {
            TaskBookingViewModel viewModel = inductionBookingDetailFragment.getViewModel();
            Integer idTask = inductionBookingDetailFragment.getBookingDetail().bookingAction.getIdTask();
            // A null task ID is sent as 0. For example, idTask null with idStaffAssignTask 7
            // cancels with task 0 and assignment 7.
            int taskId = idTask != null ? idTask.intValue() : 0;
            Integer idStaffAssignTask = inductionBookingDetailFragment.getBookingDetail().bookingAction.getIdStaffAssignTask();
            int staffAssignTaskId = idStaffAssignTask != null ? idStaffAssignTask.intValue() : 0;
            // launch returns at once. The cancel runs on viewModelScope, which is cancelled when
            // the ViewModel is cleared, not when this view goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TaskBookingActionsKt.cancelStaffAssignTask(viewModel, taskId, staffAssignTaskId, continuation));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null exactly when there is no staff-assignment ID, so each action launches
        // exactly one of the two cancel calls.
        if (unit == null) {
            TaskBookingViewModel viewModel2 = inductionBookingDetailFragment.getViewModel();
            Integer idTask2 = inductionBookingDetailFragment.getBookingDetail().bookingAction.getIdTask();
            int taskId2 = idTask2 != null ? idTask2.intValue() : 0;
            BookingData data = this.bookingData;
            // Throws before anything is launched if no booking was supplied, leaving the loading
            // view showing.
            Intrinsics.checkNotNullParameter(data, "data");
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TaskBookingActionsKt.cancelBooking(viewModel2, taskId2, data, continuation));
        }
    }
}
