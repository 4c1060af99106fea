/*
 * View model that pairs the login, settings and health-test repositories with a ResultLiveData
 * helper and a settings wrapper, exposed both as settings and as components. Its one action
 * launches a coroutine in the view-model scope and passes it this model, so the job ends when the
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

public final class HealthTestViewModel extends ViewModel {
    public final ResultLiveData helper;
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestSettings settings;
    /** Colours for the screen's components, such as its progress bar. */
    public final HealthTestSettings components;

    public HealthTestViewModel(LoginRepository loginRepository,
                               SettingsRepository settingsRepository,
                               HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
        // Built once from settingsRepository. The next line shares it rather than building
        // another.
        this.settings = new HealthTestSettings(settingsRepository);
        // components and settings name one object.
        this.components = this.settings;
        helper = new ResultLiveData();
    }

    /**
     * Loads the test into helper, null on error.
     */
    public final void loadNutritionalAnalysis() {
        // Launches a fresh job per call, with no guard against overlapping calls.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReceiveTestResultCoroutine(this).invoke(continuation));
    }
}
