package app.zalvevex;

import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import androidx.lifecycle.ViewModel;
import app.continuation3.HealthTestRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SingleLiveEvent;

/**
 * Holds the shared repositories and a single-shot event for the health test screen. The
 * constructor rejects null repositories before anything is stored.
 */
public final class HealthTestViewModel extends ViewModel {
    public final SingleLiveEvent helper;
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;

    public HealthTestViewModel(LoginRepository loginRepository,
                               SettingsRepository settingsRepository,
                               HealthTestRepository healthTestRepository) {
        // The checks run before any assignment, so a null argument fails fast and leaves no partly
        // built instance.
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
        // Each instance creates its own event, so events are never shared between screens.
        helper = new SingleLiveEvent();
    }
}
