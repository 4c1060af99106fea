/*
 * Subclass of WorkoutViewModel whose initializeWorkout, onCleared, onWorkoutChanged and
 * releaseResources overrides do nothing. Its fetchWorkout launches StateUpdateEffect in the view
 * model's scope instead of suspending.
 */
package app.workout4;

import app.account.usecase.SettingsRepository;
import repository.WorkoutRepository;
import manager.WorkoutManager;
import coroutines.ContextRepository;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Variante de WorkoutViewModel cuyos métodos de edición no hacen nada;
 * la carga del workout lanza StateUpdateEffect en el scope del ViewModel.
 */
public final class WorkoutViewModel2 extends WorkoutViewModel {
    @Override
    public final Object fetchWorkout(kotlin.coroutines.Continuation continuation) {
        // Starts the coroutine with the default start mode and no added context, then returns Unit
        // at once without waiting for it to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateUpdateEffect(this, null));
        return Unit.INSTANCE;
    }

    @Override
    public final void initializeWorkout() {
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onWorkoutChanged() {
    }

    @Override
    public final void releaseResources() {
    }

    public WorkoutViewModel2(String workoutId, boolean isEditable, SettingsRepository settingsRepository, WorkoutRepository workoutRepository, WorkoutManager workoutItemsKt, ContextRepository contextRepository) {
        // All six arguments go unchanged to the WorkoutViewModel constructor.
        super(workoutId, isEditable, settingsRepository, workoutRepository, workoutItemsKt, contextRepository);
    }
}
