/*
 * Assembles a BasculeConfig solely from the user's personal data in SettingsRepository: birthdate,
 * height, gender and activity level.
 */
package app.healthsync;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;

import app.prefs2.BasculeConfigPrefs;

import app.account.usecase.CentersRepository;
import app.account.usecase.SettingsRepository;

public final class BasculeConfigProvider {
    public final BasculeConfigPrefs basculeConfigPreferences;
    public final CentersRepository centersRepository;
    public final Context context;
    public final SettingsRepository settingsRepository;

    /**
     * Each dependency is checked for null before any field is set, so a missing one fails
     * construction with an exception naming it.
     */
    public BasculeConfigProvider(Context context, CentersRepository centersRepository, BasculeConfigPrefs basculeConfigPreferences, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(basculeConfigPreferences, "basculeConfigPreferences");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.context = context;
        this.centersRepository = centersRepository;
        this.basculeConfigPreferences = basculeConfigPreferences;
        this.settingsRepository = settingsRepository;
    }

    /**
     * Calls getPersonalData once per field, so the four values come from separate reads. The
     * height is cast to int; if it is fractional, the fraction is dropped, so 175.9 becomes 175.
     */
    public final BasculeConfig buildBasculeConfig() {
        SettingsRepository settingsRepository = this.settingsRepository;
        return new BasculeConfig(
            settingsRepository.getPersonalData().getBirthdate(),
            (int)settingsRepository.getPersonalData().getHeight(),
            settingsRepository.getPersonalData().getGender(),
            settingsRepository.getPersonalData().getActivityLevel());
    }
}
