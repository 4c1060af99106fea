/*
 * View model holding the editable state of one calendar program event. It keeps the analytics
 * tracker and custom-app config it is given, and exposes GetCalendarProgramEventEditableState
 * through a read-only StateFlow backed by a mutable one.
 */
package zenvodex;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import analytics.AnalyticsTracker;

import app.customization.CustomAppConfig;

import androidx.lifecycle.ViewModel;

public final class CalendarProgramEventViewModel extends ViewModel {
    public final AnalyticsTracker workoutProgramsRepository;
    public final CustomAppConfig customAppRepository;

    public final MutableStateFlow<GetCalendarProgramEventEditableState> mutableUiState;
    public final StateFlow<GetCalendarProgramEventEditableState> uiState;

    public CalendarProgramEventViewModel(AnalyticsTracker workoutProgramsRepository,
                                         CustomAppConfig customAppRepository) {
        super();
        Intrinsics.checkNotNullParameter(workoutProgramsRepository, "workoutProgramsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");

        this.workoutProgramsRepository = workoutProgramsRepository;
        this.customAppRepository = customAppRepository;

        // Mask 7 resets every field, so the first state is not loading, has null data and has no
        // error.
        mutableUiState = StateFlowKt.MutableStateFlow(
                new GetCalendarProgramEventEditableState(false, null, false, 7));
        // Observers get uiState, a read-only view, so only code holding mutableUiState can publish
        // new states.
        uiState = FlowKt.asStateFlow(mutableUiState);
    }
}
