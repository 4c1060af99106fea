package auth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import signup.AuthApi;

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
}
