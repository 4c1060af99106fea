/*
 * Handles taps in HealthTestActivity according to a mode fixed at construction. Modes 0 and 1 only
 * hide the root with animation. Any other mode first writes false under the show key for the
 * current test type, then hides the root. The flag goes through the HealthTestRepository of the
 * activity's HealthTestSettingsViewModel into its InfoMessagePrefs SharedPreferences. The test
 * type is read from the test view model's state at click time.
 */
package app.healthtest;

import kotlin.jvm.internal.Intrinsics;

import app.continuation3.HealthTestRepository;
import app.zalvevex.HealthTestSettingsViewModel;
import app.prefs2.InfoMessagePrefs;

import android.view.View;

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;
import com.zalnerix.healthtest.ui.activities.HealthTestActivity;

public final class HealthTestClickListener implements View.OnClickListener {
    public final int mode;
    public final HealthTestActivity activity;

    public HealthTestClickListener(HealthTestActivity healthTestActivity, int i) {
        this.mode = i;
        this.activity = healthTestActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        HealthTestActivity healthTestActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = HealthTestActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(healthTestActivity, "this$0");
                healthTestActivity.hideRootWithAnimation();
                return;
            case 1:
                int i3 = HealthTestActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(healthTestActivity, "this$0");
                healthTestActivity.hideRootWithAnimation();
                return;
            default:
                int i4 = HealthTestActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(healthTestActivity, "this$0");
                HealthTestSettingsViewModel healthViewModel = healthTestActivity.getHealthViewModel();
                // The type must be non-null, or the check below throws before any preference is
                // written or the root is hidden.
                ProfileTabCustomizationType typeHealthTest = healthTestActivity.getTestViewModel().state.getTypeHealthTest();
                Intrinsics.checkNotNullParameter(typeHealthTest, "type");
                HealthTestRepository healthTestRepository = healthViewModel.healthTestRepository;
                // The switch keys on the enum's raw ordinal, so ordinals 0 to 4, 6 and 10 each
                // pick one key. Any other ordinal writes nothing, but the root is still hidden.
                // Reordering the enum constants changes which key each type writes.
                switch (typeHealthTest.ordinal()) {
                    case 0: {
                        InfoMessagePrefs prefs = healthTestRepository.infoMessagePreferences;
                        // apply() queues the disk write and returns at once, so
                        // hideRootWithAnimation runs without waiting for it.
                        prefs.prefs.edit().putBoolean(prefs.showCooperKey, false).apply();
                        break;
                    }
                    case 1: {
                        InfoMessagePrefs prefs = healthTestRepository.infoMessagePreferences;
                        prefs.prefs.edit().putBoolean(prefs.showStrengthKey, false).apply();
                        break;
                    }
                    case 2: {
                        InfoMessagePrefs prefs = healthTestRepository.infoMessagePreferences;
                        prefs.prefs.edit().putBoolean(prefs.showFlexibilityKey, false).apply();
                        break;
                    }
                    case 3: {
                        InfoMessagePrefs prefs = healthTestRepository.infoMessagePreferences;
                        prefs.prefs.edit().putBoolean(prefs.showRockportKey, false).apply();
                        break;
                    }
                    case 4: {
                        InfoMessagePrefs prefs = healthTestRepository.infoMessagePreferences;
                        prefs.prefs.edit().putBoolean(prefs.showMeasurementsKey, false).apply();
                        break;
                    }
                    case 6: {
                        InfoMessagePrefs prefs = healthTestRepository.infoMessagePreferences;
                        prefs.prefs.edit().putBoolean(prefs.showBloodPressureKey, false).apply();
                        break;
                    }
                    case 10: {
                        InfoMessagePrefs prefs = healthTestRepository.infoMessagePreferences;
                        prefs.prefs.edit().putBoolean(prefs.showVO2Key, false).apply();
                        break;
                    }
                }
                healthTestActivity.hideRootWithAnimation();
                return;
        }
    }
}
