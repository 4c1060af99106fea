/*
 * Template view model keyed by a workout id, built like the program variant, except that it
 * creates its read-only state view once and clears cached pictures through the fallback helper.
 * updateState copies the shared workoutTemplate's name, favorite flag and base64 photo, plus
 * imageUri, into a new StateSaveWorkoutUI and publishes it in place of the previous state. load
 * posts a loading state first and then launches the cleanup in viewModelScope, so that work is
 * cancelled when the view model is cleared.
 */
package app.workout3;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.account.usecase.SettingsRepository;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.ui.WorkoutEventUiModel;
import repository.WorkoutRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

public final class WorkoutTemplateViewModel extends TemplateViewModel {
    public final MutableStateFlow state;
    public final StateFlow uiState;
    public final WorkoutRepository workoutRepository;
    public final String workoutId;

    public WorkoutTemplateViewModel(Context context, SettingsRepository settingsRepository, WorkoutRepository workoutRepository, String argsWorkoutId) {
        super(context, settingsRepository);
        Intrinsics.checkNotNullParameter(argsWorkoutId, "argsWorkoutId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(workoutRepository, "workoutRepository");
        this.workoutRepository = workoutRepository;
        this.workoutId = argsWorkoutId;
        // Mask 63 defaults every argument, so the first state is idle with an empty template and
        // no uri.
        MutableStateFlow stateStore = StateFlowKt.MutableStateFlow(new StateSaveWorkoutUI(false, false, null, null, null, false, 63));
        this.state = stateStore;
        // Built once here, so getUiState returns the same read-only object on every call.
        this.uiState = FlowKt.asStateFlow(stateStore);
    }

    @Override // app.workout3.TemplateViewModel
    public StateFlow getUiState() {
        return this.uiState;
    }

    @Override // app.workout3.TemplateViewModel
    public void updateState(WorkoutEventUiModel permissions, boolean saveError, boolean isLoading) {
        MutableStateFlow stateStore = this.state;
        String name = this.workoutTemplate.getName();
        String base64Photo = this.workoutTemplate.getBase64photo();
        boolean isFavorite = this.workoutTemplate.isFavorite();
        // Mask 32 only forces onSavedWorktoutConfirm to false; for example, load's call passes
        // isLoading=true and saveError=false, which yields a loading state with no error.
        stateStore.setValue(new StateSaveWorkoutUI(isLoading, saveError, permissions, this.imageUri, new MyWorkoutTemplate(name, isFavorite, base64Photo), false, 32));
    }

    @Override // app.workout3.TemplateViewModel
    public void load() {
        // Mask 3 resets saveError but leaves loading true, so the loading state is posted before
        // the cleanup is launched.
        TemplateViewModel.updateStateWithDefaults(this, false, true, 3);
        // launch returns at once and does not wait; CoroutineStart.DEFAULT schedules the lambda on
        // the scope's dispatcher right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClearPicturesCacheFallbackKt.clearPicturesCacheFallback(this, continuation));
    }
}
