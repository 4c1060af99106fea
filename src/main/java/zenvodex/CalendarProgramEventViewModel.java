package zenvodex;

import app.workout.ui.KotlinHelpers;

import flow.MutableStateCell;
import flow.ReadOnlyStateCell;
import flow.StateFlowFactory;

import app.analytics.AnalyticsTracker;

import app.customization.CustomAppConfig;

import androidx.lifecycle.ViewModel;

/**
 * Holds the editable-event state. The constructor starts no loading; it only publishes the initial
 * state.
 */
public final class CalendarProgramEventViewModel extends ViewModel {
    public final AnalyticsTracker workoutProgramsRepository;
    public final CustomAppConfig customAppRepository;

    public final MutableStateCell<GetCalendarProgramEventEditableState> mutableUiState;
    public final ReadOnlyStateCell<GetCalendarProgramEventEditableState> uiState;

    public CalendarProgramEventViewModel(AnalyticsTracker workoutProgramsRepository,
                                         CustomAppConfig customAppRepository) {
        super();
        KotlinHelpers.checkNotNullParameter(workoutProgramsRepository, "workoutProgramsRepository");
        KotlinHelpers.checkNotNullParameter(customAppRepository, "customAppRepository");

        this.workoutProgramsRepository = workoutProgramsRepository;
        this.customAppRepository = customAppRepository;

        // Mask 7 discards the arguments, so the screen begins with no data, no loading and no
        // error.
        mutableUiState = StateFlowFactory.create(
                new GetCalendarProgramEventEditableState(false, null, false, 7));
        // Read-only view over the mutable cell, so observers cannot publish new states.
        uiState = new ReadOnlyStateCell(mutableUiState);
    }
}
