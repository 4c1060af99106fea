package auth;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.CentersRepository;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;
import signup.AuthApi;
import device.UniqueIdDeviceRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds the repositories for picking a center and exposes single-delivery navigation and message
 * events; the e-mail verification screen's view model too.
 */
public final class CentersViewModel extends ViewModel {
   public final CentersRepository centersRepository;
   public final SettingsRepository settingsRepository;
   public final AuthApi signUpRepository;
   public final SingleLiveEvent navigationEvent;
   public final SingleLiveEvent messageEvent;
   public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
   /**
    * The e-mail verification screen's (VerifyEmailFragment) answers: whether the member's settings
    * came back once he is back in the app, that is whether his e-mail is verified (FetchSettings),
    * and whether the verification e-mail was sent again (CheckSettingsResult).
    */
   public final SingleLiveEvent<Boolean> singleEventA = new SingleLiveEvent<>();
   public final SingleLiveEvent<Boolean> singleEventB = new SingleLiveEvent<>();

   public CentersViewModel(CentersRepository centersRepository, SettingsRepository settingsRepository, AuthApi signUpRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
      super();
      this.centersRepository = centersRepository;
      this.settingsRepository = settingsRepository;
      this.signUpRepository = signUpRepository;
      this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
      this.navigationEvent = new SingleLiveEvent();
      this.messageEvent = new SingleLiveEvent();
   }

   /** singleEventA under the name the settings step uses (FetchSettings). */
   public final SingleLiveEvent<Boolean> getSettingsLoaded() {
      return this.singleEventA;
   }

   /** singleEventB under the name the resend step uses (CheckSettingsResult). */
   public final SingleLiveEvent<Boolean> getPendingResultLoaded() {
      return this.singleEventB;
   }

   /** Asks for the member's settings again (FetchSettings), as when he comes back to the app. */
   public final void fetchViewConfigAndSettings() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> new FetchSettings(this).invoke(continuation));
   }
}
