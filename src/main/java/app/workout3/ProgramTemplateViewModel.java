package app.workout3;

import android.content.Context;

import app.account.usecase.SettingsRepository;
import app.state.ReadOnlyStateStore;
import app.state.StateStore;
import app.state.StateStores;
import app.ui.WorkoutEventUiModel;
import app.workout.repository.WorkoutProgramsRepository;
import app.workout.ui.KotlinSupport;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import androidx.lifecycle.ViewModelKt;

/**
 * Template editor bound to a program id; state lives in a StateStore seeded with all defaults.
 */
public final class ProgramTemplateViewModel extends TemplateViewModel {
    public final String programId;
    public final StateStore state;
    public final WorkoutProgramsRepository workoutProgramsRepository;

    public ProgramTemplateViewModel(String idProgram, Context context, SettingsRepository settingsRepository, WorkoutProgramsRepository workoutProgramsRepository) {
        super(context, settingsRepository);
        KotlinSupport.checkNotNullParameter(idProgram, "idProgram");
        KotlinSupport.checkNotNullParameter(context, "context");
        KotlinSupport.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinSupport.checkNotNullParameter(workoutProgramsRepository, "workoutProgramsRepository");
        this.programId = idProgram;
        this.workoutProgramsRepository = workoutProgramsRepository;
        // Mask 63 sets bits 1 through 32, so every field takes its default and the passed values
        // are ignored.
        this.state = StateStores.create(new StateSaveWorkoutUI(false, false, null, null, null, false, 63));
    }

    @Override // app.workout3.TemplateViewModel
    public ReadOnlyStateStore getUiState() {
        // A new read-only wrapper is built on each call, unlike WorkoutTemplateViewModel which
        // keeps one.
        return new ReadOnlyStateStore(this.state);
    }

    @Override // app.workout3.TemplateViewModel
    public void updateState(WorkoutEventUiModel permissions, boolean saveError, boolean isLoading) {
        StateStore stateStore = this.state;
        String name = this.workoutTemplate.getName();
        String base64Photo = this.workoutTemplate.getBase64photo();
        boolean isFavorite = this.workoutTemplate.isFavorite();
        // Mask 32 only resets the confirm flag to false; the template is rebuilt from current
        // name, favorite and photo.
        stateStore.setValue(new StateSaveWorkoutUI(isLoading, saveError, permissions, this.imageUri, new MyWorkoutTemplate(name, isFavorite, base64Photo), false, 32));
    }

    @Override // app.workout3.TemplateViewModel
    public void load() {
        // Mask 3 has bit 2 set, so saveError becomes false; loading stays true as passed.
        TemplateViewModel.updateStateWithDefaults(this, false, true, 3);
        // Runs ClearPicturesCache in the view model scope; mask 3 defaults the context and start
        // arguments.
        KotlinSupport.launch(ViewModelKt.getViewModelScope(this), null, null, new ClearPicturesCache(this, null), 3);
    }
}
