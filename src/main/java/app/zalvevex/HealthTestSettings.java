package app.zalvevex;

import app.account.usecase.SettingsRepository;
import com.zalnerix.common.entities.api.PersonalDataSettings;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

/**
 * The settings the health test screens read, taken from the stored settings: regional units, the
 * user's personal data and the app colours. The colours are reachable under the several names the
 * screens use (state, theme, palette, appColors); all are the same object.
 */
public final class HealthTestSettings {
    private final SettingsRepository settingsRepository;
    private final HealthTestColors colors;

    public HealthTestSettings(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
        this.colors = new HealthTestColors(settingsRepository.getCustomAppRepository());
    }

    public final RegionalConfigurationDataSettings regionalSettings() {
        return this.settingsRepository.getRegionalConfiguration();
    }

    public final PersonalDataSettings user() {
        return this.settingsRepository.getPersonalData();
    }

    public final HealthTestColors getAppColors() {
        return this.colors;
    }

    public final HealthTestColors getColors() {
        return this.colors;
    }

    public final HealthTestColors getTheme() {
        return this.colors;
    }

    public final HealthTestColors getPalette() {
        return this.colors;
    }

    public final HealthTestColors getProgressBar() {
        return this.colors;
    }

    public final HealthTestColors getState() {
        return this.colors;
    }
}
