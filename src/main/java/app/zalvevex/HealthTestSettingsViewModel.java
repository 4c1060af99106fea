/*
 * Decides whether a health test's info message should be shown. getPreference maps the test type
 * through ProfileTabCustomizationMapper's table to one of seven preference keys of
 * InfoMessagePrefs. It then reads the stored flag and sets signOffState with the result.
 * InfoMessagePrefs is resolved from Koin on each call rather than passed in through the
 * constructor.
 */
package app.zalvevex;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.prefs2.InfoMessagePrefs;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;
import org.koin.java.KoinJavaComponent;
import app.continuation3.HealthTestRepository;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SingleLiveEvent;

public final class HealthTestSettingsViewModel extends ViewModel {
    public final SingleLiveEvent event;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    /** Whether the test's info content is to be shown; false once the user dismissed it. */
    public final MutableLiveData<Boolean> signOffState = new MutableLiveData<>();

    public HealthTestSettingsViewModel(SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
        this.event = new SingleLiveEvent();
    }

    /**
     * Reads the stored show flag of the info message for the given test type and publishes it to
     * signOffState. Types without an info message, and flags never stored, count as shown.
     */
    public final void getPreference(ProfileTabCustomizationType type) {
        // This is looked up from Koin at each call, so Koin must already be started when this
        // runs.
        InfoMessagePrefs prefs = KoinJavaComponent.get(InfoMessagePrefs.class);
        String key = null;
        // A null type selects case 0, and types that have no entry in the table also hold 0. Both
        // fall to default and leave key null.
        switch (type == null ? 0 : ProfileTabCustomizationMapper.$SwitchMap$com$zalnerix$common$entities$uimodel$customapp$ProfileTabCustomizationType[type.ordinal()]) {
            case 1:
                key = prefs.showMeasurementsKey;
                break;
            case 2:
                key = prefs.showFlexibilityKey;
                break;
            case 3:
                key = prefs.showCooperKey;
                break;
            case 4:
                key = prefs.showRockportKey;
                break;
            case 5:
                key = prefs.showVO2Key;
                break;
            case 6:
                key = prefs.showStrengthKey;
                break;
            case 7:
                key = prefs.showBloodPressureKey;
                break;
            default:
                break;
        }
        // A null key gives true, and a key with no stored flag reads as true through the default.
        // Only a stored false hides the message.
        this.signOffState.setValue(key == null || prefs.prefs.getBoolean(key, true));
    }
}
