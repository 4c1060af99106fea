package app.training.exercise;

import androidx.lifecycle.ViewModel;
import app.network.coroutines.AddOrReplaceExerciseRepository;
import runtime.RuntimeHelpers;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;

/**
 * Add-or-replace view model holding its repository, settings and one single-use event channel.
 */
public final class AddOrReplaceViewModel extends ViewModel {
   public final AddOrReplaceExerciseRepository addOrReplaceRepository;
   public final SingleLiveEvent events;
   public final SettingsRepository settingsRepository;

   public AddOrReplaceViewModel(SettingsRepository settingsRepository, AddOrReplaceExerciseRepository addOrReplaceRepository) {
      // Dependencies are null-checked before super() so construction fails at once on a missing
      // one.
      RuntimeHelpers.checkParameterNotNull(settingsRepository, "settingsRepository");
      RuntimeHelpers.checkParameterNotNull(addOrReplaceRepository, "addOrReplaceRepository");
      super();
      this.settingsRepository = settingsRepository;
      this.addOrReplaceRepository = addOrReplaceRepository;
      this.events = new SingleLiveEvent<>();
   }

   static {
      // Reading this static field makes SingleLiveEvent initialise together with this class.
      int stable = SingleLiveEvent.$stable;
   }
}
