/*
 * Template view model keyed by a program id: it keeps a StateSaveWorkoutUI in a mutable state flow
 * and hands out a read-only view of it. Each updateState call copies the shared workoutTemplate's
 * name, favorite flag and base64 photo, plus the current imageUri, into a new StateSaveWorkoutUI
 * and publishes it in place of the previous one. load first publishes a loading state, then
 * launches clearPicturesCache in the view model's coroutine scope, so that work is cancelled when
 * the view model is cleared.
 */
package app.workout3;

import android.content.Context;

import app.account.usecase.SettingsRepository;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.ui.WorkoutEventUiModel;
import analytics.AnalyticsTracker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import androidx.lifecycle.ViewModelKt;

public final class ProgramTemplateViewModel extends TemplateViewModel {
    public final String programId;
    public final MutableStateFlow state;
    public final AnalyticsTracker workoutProgramsRepository;

    public ProgramTemplateViewModel(String idProgram, Context context, SettingsRepository settingsRepository, AnalyticsTracker workoutProgramsRepository) {
        super(context, settingsRepository);
        Intrinsics.checkNotNullParameter(idProgram, "idProgram");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(workoutProgramsRepository, "workoutProgramsRepository");
        this.programId = idProgram;
        this.workoutProgramsRepository = workoutProgramsRepository;
        // Mask 63 sets bits 1 through 32, so every argument takes its default: idle, no error,
        // null permissions and uri, an empty template and no confirm.
        this.state = StateFlowKt.MutableStateFlow(new StateSaveWorkoutUI(false, false, null, null, null, false, 63));
    }

    @Override // app.workout3.TemplateViewModel
    public StateFlow getUiState() {
        // A new read-only wrapper is made on each call, but every wrapper observes the same state.
        return FlowKt.asStateFlow(this.state);
    }

    @Override // app.workout3.TemplateViewModel
    public void updateState(WorkoutEventUiModel permissions, boolean saveError, boolean isLoading) {
        MutableStateFlow stateStore = this.state;
        String name = this.workoutTemplate.getName();
        String base64Photo = this.workoutTemplate.getBase64photo();
        boolean isFavorite = this.workoutTemplate.isFavorite();
        // Mask 32 only forces the confirm flag to false; the other five arguments pass through as
        // given.
        stateStore.setValue(new StateSaveWorkoutUI(isLoading, saveError, permissions, this.imageUri, new MyWorkoutTemplate(name, isFavorite, base64Photo), false, 32));
    }

    @Override // app.workout3.TemplateViewModel
    public void load() {
        // Mask 3 has bit 2 but not bit 4, so this posts loading=true with saveError=false and null
        // permissions before the cleanup starts.
        TemplateViewModel.updateStateWithDefaults(this, false, true, 3);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClearPicturesCacheKt.clearPicturesCache(this, continuation));
    }
}
