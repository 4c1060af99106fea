/*
 * Backs the profile health test screen. It keeps the login, health test and settings repositories
 * and starts the blood pressure load that fills a single event. event, bloodPressureLiveData and
 * helper name the same SingleLiveEvent, so observers of any of the three receive whatever the
 * loader sets.
 */
package app.zalvevex;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import app.continuation3.HealthTestRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SingleLiveEvent;

public final class ProfileHealthTestViewModel extends ViewModel {
    public final SingleLiveEvent event;
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestSettings settings;
    /** The blood pressure test as BloodPressureLoader posts it; the screen observes it as helper. */
    public final SingleLiveEvent bloodPressureLiveData;
    public final SingleLiveEvent helper;

    public ProfileHealthTestViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
        // HealthTestSettings wraps the same settings repository object stored in the field above.
        this.settings = new HealthTestSettings(settingsRepository);
        this.event = new SingleLiveEvent();
        // Both fields are assigned the event itself, so there is one object here, not three.
        this.bloodPressureLiveData = this.event;
        this.helper = this.event;
    }

    /**
     * Loads the blood pressure test into bloodPressureLiveData (helper), null on error.
     */
    public final void requestBanner(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // BloodPressureLoader gets the context and this model. Launching in viewModelScope ties
        // the load to the model's lifetime, and each call starts another load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BloodPressureLoader(context, this).load(scope, continuation));
    }
}
