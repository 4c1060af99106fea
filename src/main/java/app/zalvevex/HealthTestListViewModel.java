package app.zalvevex;

import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import androidx.lifecycle.ViewModel;
import app.continuation3.HealthTestRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SingleLiveEvent;

/**
 * View model for the health test list. It keeps the shared repositories and its own one-shot
 * event.
 */
public final class HealthTestListViewModel extends ViewModel {
    public final SingleLiveEvent helper;
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;

    public HealthTestListViewModel(LoginRepository loginRepository,
                                   SettingsRepository settingsRepository,
                                   HealthTestRepository healthTestRepository) {
        // Null repositories throw before any field is set.
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
        // Created per instance, so list events are not replayed to other screens.
        helper = new SingleLiveEvent();
    }
}
