/*
 * Holds the repositories for the add-or-replace exercise screen and one single-use event channel,
 * and checks both dependencies at construction.
 */
package app.training.exercise;

import androidx.lifecycle.ViewModel;
import app.network.coroutines.AddOrReplaceExerciseRepository;
import kotlin.jvm.internal.Intrinsics;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;

public final class AddOrReplaceExerciseViewModel extends ViewModel {
   public final AddOrReplaceExerciseRepository addOrReplaceExerciseRepository;
   public final SingleLiveEvent events;
   public final SettingsRepository settingsRepository;

   public AddOrReplaceExerciseViewModel(SettingsRepository settingsRepository, AddOrReplaceExerciseRepository addOrReplaceExerciseRepository) {
      super();
      // The checks run before assignment, so a null dependency throws before any field is set.
      Intrinsics.checkNotNullParameter(addOrReplaceExerciseRepository, "addOrReplaceExerciseRepository");
      Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
      this.addOrReplaceExerciseRepository = addOrReplaceExerciseRepository;
      this.settingsRepository = settingsRepository;
      // The channel is a raw SingleLiveEvent, so nothing here fixes the type of value it carries.
      this.events = new SingleLiveEvent<>();
   }

   static {
      int stable = SingleLiveEvent.$stable;
   }
}
