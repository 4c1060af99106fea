/*
 * Backs the flexibility test screen. It holds the repositories and settings, exposes the loaded
 * test through flexibilityEvent and a derived visibility flag, and starts the load coroutine.
 * storeSelectedDate follows flexibilityEvent: each value published there becomes true when it is
 * non-null and false when it is null. The loader started by load is given this model, and the
 * chart loader reads settingsRepository from it to choose between centimeters and inches.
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

public final class FlexibilityViewModel extends ViewModel {
    public final SingleLiveEvent event;
    public final HealthTestRepository healthTestRepository;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestSettings settings;
    /** The loaded test as the loader publishes it, null on error. */
    public final SingleLiveEvent flexibilityEvent;
    /** Whether the list is shown: true once a test has loaded, false after an error. */
    public final MediatorLiveData<Boolean> storeSelectedDate;

    public FlexibilityViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.settings = new HealthTestSettings(settingsRepository);
        this.flexibilityEvent = new SingleLiveEvent();
        this.storeSelectedDate = new MediatorLiveData<>();
        // A MediatorLiveData observes its sources only while it has an active observer itself, so
        // the flag updates only while someone watches storeSelectedDate.
        this.storeSelectedDate.addSource(this.flexibilityEvent, value -> this.storeSelectedDate.setValue(value != null));
        this.healthTestRepository = healthTestRepository;
        this.event = new SingleLiveEvent();
    }

    /**
     * Loads the flexibility test and its chart into flexibilityEvent.
     */
    public final void load(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This runs in viewModelScope, so clearing the model cancels a load in flight; each call
        // starts a separate load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FlexibilityTestLoad(this, context).load(scope, continuation));
    }
}
