/*
 * Backs the health test overview. It keeps the login, settings and health test repositories,
 * publishes the results loaded by ResultLoad into resultEvent, and derives a shown flag from them.
 * storeSelectedDate is fed by resultEvent and maps each published value to true when it is
 * non-null and false when it is null. load needs no context and can be called again, with each
 * call launching a new load.
 */
package app.zalvevex;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import androidx.lifecycle.MediatorLiveData;
import app.continuation3.HealthTestRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SingleLiveEvent;

public final class HealthTestOverviewViewModel extends ViewModel {
    public final SingleLiveEvent event;
    public final HealthTestRepository healthTestRepository;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestSettings settings;
    /** The loaded test as the loader publishes it, null on error. */
    public final SingleLiveEvent resultEvent;
    /** Whether the list is shown: true once a test has loaded, false after an error. */
    public final MediatorLiveData<Boolean> storeSelectedDate;

    public HealthTestOverviewViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
        this.settings = new HealthTestSettings(settingsRepository);
        this.resultEvent = new SingleLiveEvent();
        this.storeSelectedDate = new MediatorLiveData<>();
        // Because the mapping only tests for null, a result that is empty but non-null still sets
        // the flag to true.
        this.storeSelectedDate.addSource(this.resultEvent, value -> this.storeSelectedDate.setValue(value != null));
        this.event = new SingleLiveEvent();
    }

    /**
     * Loads the downloadable test results into resultEvent.
     */
    public final void load() {
        // ResultLoad receives only the continuation, not the scope. It runs inside viewModelScope,
        // so it stops when the model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ResultLoad(this).load(continuation));
    }
}
