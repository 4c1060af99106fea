package app.zalvevex;

import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import androidx.lifecycle.ViewModel;
import app.continuation3.HealthTestRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SingleLiveEvent;

import java.util.HashMap;

/**
 * View model for the strength test screen. It also holds a map used as a chart cache.
 */
public final class StrengthTestViewModel extends ViewModel {
    public final SingleLiveEvent helper;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestRepository healthTestRepository;
    public final HashMap chartCache;

    /**
     * All three repositories are required, and nulls throw before assignment.
     */
    public StrengthTestViewModel(LoginRepository loginRepository,
                                 SettingsRepository settingsRepository,
                                 HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        // The event and the cache are new per instance, so cached charts live only as long as this
        // view model.
        helper = new SingleLiveEvent();
        chartCache = new HashMap<>();
    }
}
