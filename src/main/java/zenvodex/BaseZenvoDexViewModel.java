/*
 * Abstract base for program view models. It keeps the settings repository and its custom-app
 * config for subclasses, and declares the load, reset and event-validation operations that each
 * subclass must supply.
 */
package zenvodex;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;

public abstract class BaseZenvoDexViewModel extends ViewModel {

    public final CustomAppConfig customAppRepository;
    public final SettingsRepository settingsRepository;

    public BaseZenvoDexViewModel(SettingsRepository settingsRepository) {
        super();

        // customAppRepository is read from settingsRepository, so both fields come from the same
        // settings object.
        CustomAppConfig customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");

        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }

    public abstract void loadProgram();

    public abstract void resetState();

    public abstract boolean canValidateEvent(WorkoutItemInProgram workoutItemInProgram);
}
