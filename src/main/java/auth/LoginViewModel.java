package auth;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;

import app.account.usecase.CentersRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import app.signup.ClickDispatcher;
import app.ui.SingleLiveEvent;
import device.UniqueIdDeviceRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.List;

/**
 * Login screen state; scope is created lazily on first use.
 */
public final class LoginViewModel extends ViewModel {
   public final CentersRepository centersRepository;
   public final SingleLiveEvent loading;
   public final LoginRepository loginRepository;
   public final SingleLiveEvent loginSuccess;
   public final Lazy scope;
   public final SettingsRepository settingsRepository;
   public final SingleLiveEvent messageEvent;
   public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
   /**
    * The accounts the last login returned, for the account selector.
    */
   public final MutableLiveData<List<Account>> accountsList;
   /**
    * Whether the account selector may go on; false while a chosen account is being logged in.
    */
   public final MutableLiveData<Boolean> enableSelection;

   public LoginViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, CentersRepository centersRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
      super();
      this.loginRepository = loginRepository;
      this.settingsRepository = settingsRepository;
      this.centersRepository = centersRepository;
      this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
      this.loading = new SingleLiveEvent();
      this.messageEvent = new SingleLiveEvent();
      this.scope = LazyKt.lazy(new ClickDispatcher(2, this));
      this.loginSuccess = new SingleLiveEvent();
      this.accountsList = new MutableLiveData<>(loginRepository.getAccounts());
      this.enableSelection = new MutableLiveData<>();
   }

   /**
    * Logs in with the account picked in the selector; with none picked nothing happens.
    */
   public final void addPostLoginData(Account account) {
      if (account != null) {
         this.enableSelection.setValue(false);
         onLoginSuccess(account);
      }
   }

   public final void onLoginSuccess(Account account) {
      Unit unit = Unit.INSTANCE;
      // The success event is posted before the account and center are saved, so observers may run
      // before storage finishes.
      this.loginSuccess.postValue(unit);
      this.loginRepository.saveLoginData(account);
      // Only id, name and the 2FA flag come from the account; the other constructor fields take
      // their defaults.
      CentersData centersData = new CentersData(account.getCenterId(), account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false);
      this.centersRepository.saveCenter(centersData);
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, LoginSuccessCoroutineKt.LoginSuccessCoroutine(this));
   }

   /**
    * Runs an action a screen hands over (e.g. opening a tutorial activity from a menu entry).
    */
   public final void launchAction(kotlin.jvm.functions.Function0<?> action) {
      action.invoke();
   }
}
