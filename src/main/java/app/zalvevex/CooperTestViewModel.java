/*
 * Backs the Cooper test screen. It holds the login, settings and health test repositories, exposes
 * the distance unit read from the regional configuration, and starts the coroutine that publishes
 * the test and its chart. event, cooperTestEvent and helper are one SingleLiveEvent under three
 * names, so a value set through any of them reaches the observers of all three. The chart loader
 * calls usesMiles and getDistanceUnit while it builds points, so both read the settings at that
 * moment rather than at construction.
 */
package app.zalvevex;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import app.continuation3.HealthTestRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SingleLiveEvent;

public final class CooperTestViewModel extends ViewModel {
    public final SingleLiveEvent event;
    public final HealthTestRepository healthTestRepository;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestSettings settings;
    /** The Cooper test with its chart, as CooperTestLoad publishes it; the screen observes it as helper. */
    public final SingleLiveEvent cooperTestEvent;
    public final SingleLiveEvent helper;

    public CooperTestViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.settings = new HealthTestSettings(settingsRepository);
        this.healthTestRepository = healthTestRepository;
        this.event = new SingleLiveEvent();
        // These are aliases, not copies: the model has a single event object.
        this.cooperTestEvent = this.event;
        this.helper = this.event;
    }

    public final String getDistanceUnit() {
        return this.settingsRepository.getRegionalConfiguration().getMetersTextAlternative();
    }

    public final boolean usesMiles() {
        // Any centimeters text other than exactly "cm" counts as miles, including an empty text.
        return !Intrinsics.areEqual(this.settingsRepository.getRegionalConfiguration().getCentimetersText(), "cm");
    }

    /**
     * Loads the Cooper test and its chart into cooperTestEvent (helper), null on error.
     */
    public final void requestBanner(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The coroutine runs in viewModelScope, so clearing the model cancels it. Each call starts
        // another, independent load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CooperTestLoad(this, context).load(scope, continuation));
    }
}
