/*
 * Base for template view models: it holds the context, the settings and one mutable
 * MyWorkoutTemplate that the coroutine actions edit in place. Subclasses own the state flow and
 * decide how updateState turns the template and imageUri into a published StateSaveWorkoutUI.
 */
package app.workout3;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.WorkoutEventUiModel;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

public abstract class TemplateViewModel extends ViewModel {
    public final Context context;
    /**
     * Set by SavePhotoAction after a successful decode, and null until then.
     */
    public Uri imageUri;
    public final SettingsRepository settingsRepository;
    /**
     * Created once per view model and mutated in place by the name, favorite and photo actions.
     */
    public final MyWorkoutTemplate workoutTemplate;

    // Bits 2 and 4 of the mask reset saveError and loading to false; permissions is always null
    public static void updateStateWithDefaults(TemplateViewModel templateViewModel, boolean z, boolean z2, int i) {
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            z2 = false;
        }
        // Example: mask 7 sets bits 2 and 4, so updateState(null, false, false) runs whatever
        // flags were passed.
        templateViewModel.updateState(null, z, z2);
    }

    public abstract StateFlow getUiState();

    public abstract void load();

    public abstract void updateState(WorkoutEventUiModel uiModel, boolean errorSaving, boolean loading);

    public TemplateViewModel(Context context, SettingsRepository settingsRepository) {
        // customAppRepository is read before the parameter checks and must be non-null, or
        // construction fails.
        CustomAppConfig customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.workoutTemplate = new MyWorkoutTemplate();
    }
}
