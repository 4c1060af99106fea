/*
 * Holds the settings and add-or-replace repositories and one single-use event channel; apart from
 * creating that channel, construction does no other work.
 */
package app.training.exercise;

import androidx.lifecycle.ViewModel;
import app.network.coroutines.AddOrReplaceExerciseRepository;
import kotlin.jvm.internal.Intrinsics;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;

public final class AddOrReplaceViewModel extends ViewModel {
   public final AddOrReplaceExerciseRepository addOrReplaceRepository;
   public final SingleLiveEvent events;
   public final SettingsRepository settingsRepository;

   public AddOrReplaceViewModel(SettingsRepository settingsRepository, AddOrReplaceExerciseRepository addOrReplaceRepository) {
      super();
      // Dependencies are null-checked before any field is set, so construction fails at once on a missing
      // one.
      Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
      Intrinsics.checkNotNullParameter(addOrReplaceRepository, "addOrReplaceRepository");
      this.settingsRepository = settingsRepository;
      this.addOrReplaceRepository = addOrReplaceRepository;
      // Created once per view model and final, so an observer attached when the screen starts
      // stays valid for the whole life of the view model.
      this.events = new SingleLiveEvent<>();
   }

   static {
      int stable = SingleLiveEvent.$stable;
   }
}
