/*
 * Holds a SettingsRepository and one SingleLiveEvent created at construction; no code here posts
 * to that event.
 */
package auth;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;

public final class WelcomeViewModel extends ViewModel {
   public final SettingsRepository settingsRepository;
   public final SingleLiveEvent singleEvent;

   public WelcomeViewModel(SettingsRepository settingsRepository) {
      super();
      this.settingsRepository = settingsRepository;
      this.singleEvent = new SingleLiveEvent();
   }
}
