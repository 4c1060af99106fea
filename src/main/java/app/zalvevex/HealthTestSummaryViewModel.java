/*
 * View model for the summary screen. It holds the three repositories and a settings wrapper built
 * from one of them, and posts through a SingleLiveEvent helper. Its single action launches a
 * coroutine in the view-model scope that receives this model, so the work is cancelled when the
 * model is cleared.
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

public final class HealthTestSummaryViewModel extends ViewModel {
    public final SingleLiveEvent helper;
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestSettings settings;

    public HealthTestSummaryViewModel(LoginRepository loginRepository,
                                      SettingsRepository settingsRepository,
                                      HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
        // One wrapper per model instance, built from the injected settings repository.
        this.settings = new HealthTestSettings(settingsRepository);
        // Created last, after all the repositories are stored.
        helper = new SingleLiveEvent();
    }

    /**
     * Loads the follow-up (tracing) downloads into helper, null on error.
     */
    public final void loadTracingData() {
        // Needs no Context, unlike the history and list models. Each call launches another job.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new Vo2MetricsPoster(this).post(continuation));
    }
}
