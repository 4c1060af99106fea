/*
 * Holds the shared state of an event detail screen and runs each user action as a coroutine in the
 * view model scope. Two flows carry output: uiState holds the loaded event model and a loading
 * flag, and uiEvent holds one-shot flags for dialogs and results. Subclasses supply readEvent,
 * updateEvent and updateEventData, and publishData is where new detail data enters uiState.
 * Loading starts in the constructor, so no separate start call is needed.
 */
package app.workout.detail;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.SettingsRepository;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;

import analytics.AnalyticsTracker;

public abstract class BaseDetailEventViewModel extends ViewModel {

    public final String title;

    public final WorkoutItemInProgram program;

    public final SettingsRepository userSettings;

    public final AnalyticsTracker analytics;

    /**
     * Starts with mask 3, which resets both arguments, so loading is false and data is null until
     * publishData runs.
     */
    public final MutableStateFlow uiState;

    /**
     * Mask 127 resets every argument, so the screen starts with all event flags false.
     */
    public final MutableStateFlow uiEvent;

    public WorkoutItemInProgram workoutItem;

    public WorkoutEventUiModel detailData;

    /**
     * Kept so that a reload can cancel the previous observing job before it starts a new one.
     */
    public Job loadJob;

    public BaseDetailEventViewModel(String title, WorkoutItemInProgram workoutItemInProgram, SettingsRepository settingsRepository, AnalyticsTracker analyticsTracker) {
        this.title = title;
        this.program = workoutItemInProgram;
        this.userSettings = settingsRepository;
        this.analytics = analyticsTracker;
        this.uiState = StateFlowKt.MutableStateFlow(new DetailEventUiState(false, null, 3));
        this.uiEvent = StateFlowKt.MutableStateFlow(new DetailEventUiEvent(false, false, false, false, false, 127));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadEventCoroutine(this, null));
    }

    public final void cancelEvent(CancellationReasonWorkout cancellationReason) {
        Intrinsics.checkNotNullParameter(cancellationReason, "cancellationReason");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelEventContinuation(this, cancellationReason, null));
    }

    public final void clearUiEvent() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearUiEventContinuation(this, null));
    }

    public final void publishData(WorkoutEventUiModel data) {
        // detailData is assigned before readEvent runs, so a subclass that reads it there sees the
        // new value.
        this.detailData = data;
        this.workoutItem = readEvent();
        // Mask 1 forces loading to false while keeping the new data.
        DetailEventUiState state = new DetailEventUiState(false, this.detailData, 1);
        this.uiState.setValue(state);
    }

    public abstract WorkoutItemInProgram readEvent();

    public final boolean showWeightInKg() {
        // Returns true for any centimeters text other than exactly "cm", so a value such as "CM"
        // also counts as kilograms.
        return !Intrinsics.areEqual(this.userSettings.getSettings().getCentimetersText(), "cm");
    }

    public abstract Object updateEvent(continuations.Continuation continuation);

    public abstract void updateEventData(WorkoutEventUiModel data);

    public final void updateEventDetails(ProgramItemDetailsDto currentEventData) {
        Intrinsics.checkNotNullParameter(currentEventData, "currentEventData");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateEventDetailsCoroutine(this, currentEventData, null));
    }
}
