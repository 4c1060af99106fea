/*
 * View model for the test-list screen: the same repository set as the other health-test models,
 * plus one load that needs a Context. The settings wrapper is exposed twice, as settings and as
 * components, and helper is a ResultLiveData. The work runs in the view-model scope, so it stops
 * when the model is cleared.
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

public final class HealthTestListViewModel extends ViewModel {
    public final ResultLiveData helper;
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestSettings settings;
    /** Colours for the screen's components, such as its progress bar. */
    public final HealthTestSettings components;

    public HealthTestListViewModel(LoginRepository loginRepository,
                                   SettingsRepository settingsRepository,
                                   HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
        // Wraps settingsRepository once, so every reader of this model sees the same settings
        // object.
        this.settings = new HealthTestSettings(settingsRepository);
        // Assigns the same reference, not a second wrapper, so components and settings cannot
        // drift apart.
        this.components = this.settings;
        helper = new ResultLiveData();
    }

    /**
     * Loads the test into helper, null on error.
     */
    public final void loadRockportTest(Context context) {
        // Rejects a null context up front rather than inside the coroutine.
        Intrinsics.checkNotNullParameter(context, "context");
        // The coroutine is given this model and the context, and a new job starts on every call.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadRockportTestCoroutine(this, context).invoke(continuation));
    }
}
