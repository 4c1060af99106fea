/*
 * View model that holds the login, settings and health-test repositories and starts one background
 * load within its own view-model scope, so the job ends when the model is cleared. A settings
 * wrapper is built once from the settings repository and exposed under two field names. The
 * launched coroutine receives this model and has access to all of its public fields.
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

public final class HealthTestDetailViewModel extends ViewModel {
    public final ResultLiveData helper;
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Built from settingsRepository in the constructor, before helper exists.
     */
    public final HealthTestSettings settings;
    /** Colours for the screen's components, such as its progress bar. */
    public final HealthTestSettings components;

    public HealthTestDetailViewModel(LoginRepository loginRepository,
                                     SettingsRepository settingsRepository,
                                     HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
        this.settings = new HealthTestSettings(settingsRepository);
        // components refers to the same object as settings, so state read through either name is
        // identical.
        this.components = this.settings;
        helper = new ResultLiveData();
    }

    /**
     * Loads the test into helper, null on error.
     */
    public final void loadParQ() {
        // EmptyCoroutineContext adds nothing, so the job runs on the scope's own dispatcher. Each
        // call starts a separate job, and nothing stops two loads from overlapping.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReceiveHistoryCoroutine(this).invoke(continuation));
    }
}
