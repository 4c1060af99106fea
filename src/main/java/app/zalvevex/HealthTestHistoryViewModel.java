/*
 * View model for the history screen. It keeps the login, settings and health-test repositories and
 * launches a loader coroutine in its view-model scope, handing over itself and a caller's Context.
 * Its helper is a SingleLiveEvent, where the detail, list and main models use a ResultLiveData.
 */
package app.zalvevex;

import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import app.continuation3.HealthTestRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SingleLiveEvent;

public final class HealthTestHistoryViewModel extends ViewModel {
    public final SingleLiveEvent helper;
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestSettings settings;

    public HealthTestHistoryViewModel(LoginRepository loginRepository,
                                      SettingsRepository settingsRepository,
                                      HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
        // A wrapper over settingsRepository, created once and shared with every job this model
        // launches.
        this.settings = new HealthTestSettings(settingsRepository);
        helper = new SingleLiveEvent();
    }

    /**
     * Loads the VO2 test and its chart into helper, null on error.
     */
    public final void requestBanner(Context context) {
        // Checked before launching, so a null context fails at the call site rather than inside
        // the coroutine.
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call launches a new loader with this model and the context. The job is cancelled
        // when the view-model scope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new Vo2TestLoader(this, context).load(scope, continuation));
    }
}
