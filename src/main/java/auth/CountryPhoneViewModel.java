/*
 * Holds a country phone code list, starting empty, and one SingleLiveEvent published under two
 * field names.
 */
package auth;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;

public final class CountryPhoneViewModel extends ViewModel {
   public final SingleLiveEvent countryLiveData;
   public final SingleLiveEvent countryEvent;
   public CountryPhoneCodeList countryPhoneCodes;
   public final SettingsRepository settingsRepository;

   public CountryPhoneViewModel(SettingsRepository settingsRepository) {
      super();
      this.settingsRepository = settingsRepository;
      this.countryLiveData = new SingleLiveEvent();
      // The same object as countryLiveData, so observing either one sees every value posted to the
      // other.
      this.countryEvent = this.countryLiveData;
      this.countryPhoneCodes = new CountryPhoneCodeList();
   }
}
