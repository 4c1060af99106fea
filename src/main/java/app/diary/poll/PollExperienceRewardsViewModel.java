/*
 * View model for the experience-rewards poll screen. It keeps one MutableStateFlow of
 * PollExperienceRewardsUiState and hands out only its read-only StateFlow view. Each update method
 * reads the current state, copies it with one field replaced and writes it back, so the other
 * fields survive. reset swaps in the default state. Staff filtering is launched as a coroutine in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package app.diary.poll;

import app.workout.ui.KotlinRuntime;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.booking.Staff;

import java.util.List;

public final class PollExperienceRewardsViewModel extends WorkoutHeaderUi {
    public final MutableStateFlow<PollExperienceRewardsUiState> state;
    public final StateFlow<PollExperienceRewardsUiState> uiState;

    public PollExperienceRewardsViewModel() {
        MutableStateFlow<PollExperienceRewardsUiState> mutableStateFlow = StateFlowKt.MutableStateFlow(new PollExperienceRewardsUiState());
        this.state = mutableStateFlow;
        // Collectors get a read-only view; all writes go through state.
        this.uiState = FlowKt.asStateFlow(mutableStateFlow);
    }

    @Override
    public final StateFlow<PollExperienceRewardsUiState> getUiState() {
        return this.uiState;
    }

    @Override
    public final void reset() {
        this.state.setValue(new PollExperienceRewardsUiState());
    }

    @Override
    public final void filterStaff(String filter, List<Staff> staffList) {
        KotlinRuntime.checkNotNullParameter(filter, "filter");
        KotlinRuntime.checkNotNullParameter(staffList, "staffList");
        KotlinRuntime.launch(ViewModelKt.getViewModelScope(this), null, null, new LayoutEntry(this, filter, staffList, null), 3);
    }

    @Override
    public final void updateFeedbackText(String feedbackText) {
        KotlinRuntime.checkNotNullParameter(feedbackText, "feedbackText");
        MutableStateFlow<PollExperienceRewardsUiState> mutableStateFlow = this.state;
        PollExperienceRewardsUiState value = mutableStateFlow.getValue();
        // Mask 13 keeps the star count, selection and list, so only feedbackText changes.
        mutableStateFlow.setValue(PollExperienceRewardsUiState.copy$default(value, 0, feedbackText, (String) null, (List) null, 13));
    }

    @Override
    public final void updateStarRating(int starSelected) {
        MutableStateFlow<PollExperienceRewardsUiState> mutableStateFlow = this.state;
        // Mask 14 keeps the feedback, selection and list. The star value is stored as given, with
        // no range check.
        mutableStateFlow.setValue(PollExperienceRewardsUiState.copy$default(mutableStateFlow.getValue(), starSelected, (String) null, (String) null, (List) null, 14));
    }

    @Override
    public final void updateStaffSelected(String staffSelected) {
        KotlinRuntime.checkNotNullParameter(staffSelected, "staffSelected");
        MutableStateFlow<PollExperienceRewardsUiState> mutableStateFlow = this.state;
        PollExperienceRewardsUiState value = mutableStateFlow.getValue();
        // Mask 11 keeps the star count, feedback and list, and replaces only the selected staff
        // entry. A null selection is refused here even though the state field allows null.
        mutableStateFlow.setValue(PollExperienceRewardsUiState.copy$default(value, 0, (String) null, staffSelected, (List) null, 11));
    }
}
