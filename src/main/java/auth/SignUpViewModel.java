package auth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import androidx.lifecycle.ViewModelKt;

import app.ui.SingleLiveEvent;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import signup.AuthApi;

import java.io.InputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds the repositories for sign-up and exposes loading state, plus single-delivery navigation
 * and message events.
 */
public final class SignUpViewModel extends ViewModel {
   public final SettingsRepository settingsRepository;
   public final AuthApi signUpRepository;
   public final MutableLiveData loading;
   public final SingleLiveEvent navigationEvent;
   public final SingleLiveEvent messageEvent;
   /**
    * The outcome of the email check that submitting the form starts.
    */
   public final SingleLiveEvent<LoginValidationError> singleEventA;
   /**
    * The phone code of the device's country, or null when the list has none for it.
    */
   public final SingleLiveEvent<CountryPhoneCode> singleEventB;
   public final SignUpBranding brandingR = new SignUpBranding();

   public SignUpViewModel(SettingsRepository settingsRepository, AuthApi signUpRepository) {
      super();
      this.settingsRepository = settingsRepository;
      this.signUpRepository = signUpRepository;
      this.loading = new MutableLiveData();
      this.navigationEvent = new SingleLiveEvent();
      this.messageEvent = new SingleLiveEvent();
      this.singleEventA = new SingleLiveEvent<>();
      this.singleEventB = new SingleLiveEvent<>();
   }

   /**
    * Reads the phone prefixes of [prefixes] (the app's prefix.json) and gives the one of
    * [deviceCountry] through singleEventB, as the sign-up form does.
    */
   public final void loadPhonePrefixes(InputStream prefixes, String deviceCountry) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FindCountryPhoneCodeCoroutineKt.findCountryPhoneCode(this, prefixes, deviceCountry, continuation));
   }

   /** The phone prefix the member picked, given as the form's prefix through singleEventB. */
   public final void selectCountryCode(CountryPhoneCode code) {
      this.singleEventB.setValue(code);
   }

   /** The country the member picked in the prefix list: its prefix becomes the form's. */
   public final void selectCountry(CountryPhoneCode code) {
      selectCountryCode(code);
   }
}
